package com.vmware.vim.common.lifecycle;

/**
 *
 * Life cycle manager for long initialization processes.<br/>
 * To use together with {@link InitializerExecutor}.
 *
 */
public interface Initializer extends Destroyable {

    /**
     * Initializes this object.
     *
     * @throws Exception when something goes wrong during the initialization process
     */
    void init() throws Exception;
}
