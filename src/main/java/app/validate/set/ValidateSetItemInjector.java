/*
 * One method lets ValidateSetItemActivity receive its dependencies from the activity component
 * that implements this interface.
 */
package app.validate.set;

import selmerex.com.diablostoragemanager.ui.validateset.ValidateSetItemActivity;

/**
 * BaseValidateSetActivity casts its generated component to this type to inject the activity.
 */
public interface ValidateSetItemInjector {
    void injectValidateSetItem(ValidateSetItemActivity activity);
}
