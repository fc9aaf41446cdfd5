/*
 * Abstract type combining four listener and state interfaces, with no members of its own.
 */
package lib.page.core;

public abstract class BaseInteractionListener implements InteractionListener, ComponentHost.Listener, InteractionSource.Callback, Restorable {
}
