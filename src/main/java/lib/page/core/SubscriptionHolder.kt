/*
 * Collects Subscription objects and closes them on release. addSubscription ignores null and
 * Subscription.EMPTY, and closeAllSubscription closes each one in the order it was added, then
 * empties the list.
 */
package lib.page.core

interface SubscriptionHolder : Releasable {
    fun getSubscriptions(): MutableList<Subscription>

    fun addSubscription(newSubscription: Subscription?) {
        if (newSubscription != null && newSubscription !== Subscription.EMPTY) {
            this.getSubscriptions().add(newSubscription)
        }
    }

    fun closeAllSubscription() {
        for (item in this.getSubscriptions()) {
            item.close()
        }
        this.getSubscriptions().clear()
    }

    override fun release() {
        closeAllSubscription()
    }
}
