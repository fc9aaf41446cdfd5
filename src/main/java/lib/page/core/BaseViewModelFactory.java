/*
 * Abstract base that joins Hilt's view-model factory contract with Restorable and adds no members.
 */
package lib.page.core;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseViewModelFactory implements HiltViewModelFactory.c, Restorable {

}
