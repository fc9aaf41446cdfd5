/*
 * Sends an abort request into the operation pipeline: the transaction is wrapped as an operation
 * target and given to an executor with a single default interceptor.
 */
package lib.page.core;

public final class TransactionAbortHandler implements AbortCallback {
    public final TransactionManager owner;

    public TransactionAbortHandler(TransactionManager transactionManager) {
        this.owner = transactionManager;
    }

    // Runs the abort operation for the transaction, then lets the manager finish it.
    @Override // lib.page.core.AbortCallback
    public final void abortTransaction(Storage.Transaction transaction) {
        OperationExecutor executor = new OperationExecutor(new TransactionOperationTarget(transaction));
        OperationInterceptor[] interceptors = {new DefaultOperationInterceptor()};
        executor.execute(TransactionOperation.ABORT_TRANSACTION, interceptors);
        // The manager is told only after execute returns, so an exception from execute skips this
        // notice.
        TransactionManager.onTransactionAborted(transaction);
    }
}
