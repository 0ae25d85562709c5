package com.vmware.vim.license.core;

/**
 * A generic interface implemented by classes which may support several adapter implementations.
 *
 */
public interface Adaptable {

    <T> T getAdapter(Class<T> adapterClass);

}
