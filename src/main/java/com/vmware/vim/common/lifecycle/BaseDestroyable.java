/*
 * Runs a subclass's cleanup at most once per instance, however often or from whichever threads
 * destroy is called.
 */
package com.vmware.vim.common.lifecycle;

public abstract class BaseDestroyable implements Destroyable {
    private boolean destroyed = false;


    protected BaseDestroyable() {
    }


    @Override
    public final synchronized void destroy() {
        if (!this.destroyed) {
            destroyInternal();

            // Set only after destroyInternal returns, so if it throws, the flag stays false and a
            // later destroy call runs it again.
            this.destroyed = true;
        }
    }


    protected abstract void destroyInternal();
}
