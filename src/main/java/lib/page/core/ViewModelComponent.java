/*
 * Holds an app component as a delegate and adds no behaviour of its own.
 */
package lib.page.core;

public final class ViewModelComponent {

    public final AppComponent delegate;

    public ViewModelComponent(AppComponent appComponent) {
        this.delegate = appComponent;
    }
}
