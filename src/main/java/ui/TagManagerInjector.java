/*
 * Single-method contract the generated activity component implements so it can inject
 * TagManagerActivity.
 */
package ui;

import selmerex.com.diablostoragemanager.ui.tag.TagManagerActivity;

/**
 * BaseBindingActivity casts its generated component to this type to inject the activity.
 */
public interface TagManagerInjector {
    void injectTagManager(TagManagerActivity activity);
}
