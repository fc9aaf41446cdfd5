package net.melsara.main

/**
 * {@code Function1<Int, Unit>} 의 categoryContract 위임.
 */
class CategoryLauncher(
    private val activity: MainActivity,
) : Function1<Int, Unit> {
    /**
     * The integer becomes the contract launch input.
     */
    override fun invoke(p1: Int) { activity.categoryContract.launch(p1) }
}
