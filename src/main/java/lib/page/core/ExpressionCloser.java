/*
 * Releasable handle that, when closed, removes one change callback from the observer list the
 * owning resolver keeps for a raw expression string. Closing more than once just repeats the
 * removal.
 */
package lib.page.core;

public final class ExpressionCloser implements Releasable {
    public final ExpressionResolver owner;
    public final String rawExpression;
    public final ChangeCallback callback;

    public ExpressionCloser(ExpressionResolver owner, String rawExpression, ExpressionRuntime$Observer$Callback callback) {
        this.owner = owner;
        this.rawExpression = rawExpression;
        this.callback = callback;
    }

    @Override
    public final void close() {
        ExpressionResolver owner = this.owner;
        Checks.checkNotNull(owner, "this$0");
        String rawExpression = this.rawExpression;
        Checks.checkNotNull(rawExpression, "$rawExpression");
        ChangeCallback callback = this.callback;
        Checks.checkNotNull(callback, "$callback");
        // The list is found by the exact raw expression string. If no entry exists there is
        // nothing to detach, so close does nothing.
        ObserverList path = (ObserverList) owner.expressions.get(rawExpression);
        if (path != null) {
            path.removeObserver(callback);
        }

    }
}
