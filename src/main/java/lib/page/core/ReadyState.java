/*
 * State contract reporting ready, started and finished flags plus its content.
 */
package lib.page.core;

public interface ReadyState extends BaseState {
    boolean isReady();
    boolean isStarted();
    boolean isFinished();

    ConstantValue<?> getContent();
}
