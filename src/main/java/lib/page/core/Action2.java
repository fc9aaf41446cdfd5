/*
 * Callback interface with one execute method and a shared DEFAULT StringHashes constant.
 */
package lib.page.core;

public interface Action2 {
    public static final StringHashes DEFAULT = new StringHashes();
    public void execute();
}
