package com.vmware.vim.common.lifecycle;

/**
 * A simple common interface for objects that need<br/>
 * to be destroyed in a controlled way.
 *
 */
public interface Destroyable {

    /**
     * Releases this object in a controlled way. BaseDestroyable gives a version that runs its
     * cleanup at most once.
     */
    void destroy();
}
