package com.vmware.vim.license.core;

/**
 * A generic adapter factory interface.
 * <p>
 * Adapter factories are used to get alternate representations for an object.
 * Any object which needs to support multiple representation models may register
 * an adapter factory to be called, based on whether the object object is
 * {@link Adaptable}, or someone explicitly asks the factory to find an alternate
 * representation.
 * <p>
 */
public interface AdapterFactory {

    /**
     * Get a representation of type T for the object.
     * Returns null if one cannot be found.
     * @param adaptable the object to be adapted.
     * @param adapterClass the requested adapter class.
     * @return the adapter object, of type T, representing the adaptable.
     */
    <T, E> T getAdapter(E adaptable, Class<T> adapterClass);


}
