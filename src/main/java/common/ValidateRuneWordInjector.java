/*
 * One method lets ValidateRuneWordActivity receive its dependencies from the activity component
 * that implements it.
 */
package common;

import selmerex.com.diablostoragemanager.ui.validaterunword.ValidateRuneWordActivity;

/**
 * ValidateRuneWordBaseActivity casts its generated component to this type to inject the activity.
 */
public interface ValidateRuneWordInjector {
    void injectValidateRuneWord(ValidateRuneWordActivity activity);
}
