package net.melsara.main

/**
 * {@code { MainItemAdapter() }} — 호출마다 새 MainItemAdapter 생성.
 */
object MainItemAdapterFactory : Function0<MainItemAdapter> {
    /**
     * Every call returns a fresh adapter; nothing is cached.
     */
    override fun invoke(): MainItemAdapter = MainItemAdapter()
}
