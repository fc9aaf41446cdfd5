package lib.page.core;

/**
 * Callbacks for the start of a transaction and its end by commit or rollback.
 */
public interface TransactionListener {

    void onBegin();

    // commit or rollback

    void onCommit();
    void onRollback();
}
