package lib.page.core;

/**
 * Mutable int box, changed in place through a shared reference.
 */
public final class IntHolder
{
    public int value;
    
}
