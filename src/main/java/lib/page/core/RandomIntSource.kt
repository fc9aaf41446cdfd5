/*
 * Random source that sends both unbounded and bounded int requests to the java.util.Random that
 * subclasses supply.
 */
package lib.page.core

public abstract class RandomIntSource : BaseRandom() {
    final override fun nextRandomInt(): Int {
        return random().nextInt()
    }

    /**
     * java.util.Random.nextInt(until) requires until > 0 and returns a value from 0 to until - 1.
     */
    final override fun nextRandomIntBounded(until: Int): Int {
        return random().nextInt(until)
    }

    public abstract fun random(): java.util.Random
}
