package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;

/**
 * {@link Metadata} service implementation should implement this interface.
 */
public interface MetadataProvider extends Service, com.vmware.contentinternal.library.MetadataTypes {

    /**
     * The implementation of this method should add the given metadata information.
     *
     *  
     * @param libraryId The library id owner for the metadata
     * @param metadata The metadata information
     * @param asyncCtx The context that will be used by the implementation to
     *                 pass back the results to the caller
     *<pre>
     * @throws VAPI status codes
     *</pre>
     *     Exception that should be passed back in the case errors occur while
     *     processing the request
     */
    void create(String libraryId,
            java.util.List<com.vmware.contentinternal.library.MetadataTypes.Info> metadata,
            com.vmware.vapi.bindings.server.AsyncContext<Void> asyncCtx);

    /**
     * The implementation of this method should delete metadata information identified by the given keys.
     *
     *
     * @param libraryId The library id owner for the metadata
     * @param keys The keys of metadata to be removed
     * @param asyncCtx The context that will be used by the implementation to
     *                 pass back the results to the caller
     *<pre>
     * @throws VAPI status codes
     *</pre>
     *     Exception that should be passed back in the case errors occur while
     *     processing the request
     */
    void delete(String libraryId,
            java.util.List<String> keys,
            com.vmware.vapi.bindings.server.AsyncContext<Void> asyncCtx);

    /**
     * The implementation of this method should pass back all metadata stored for given library,
     * as a list of {@link com.vmware.contentinternal.library.MetadataTypes.Info} instances.
     *
     *
     * @param libraryId The library id owner for the metadata
     * @param asyncCtx The context that will be used by the implementation to
     *                 pass back the results to the caller
     *<pre>
     * @throws VAPI status codes
     *</pre>
     *     Exception that should be passed back in the case errors occur while
     *     processing the request
     */
    void list(String libraryId,
            com.vmware.vapi.bindings.server.AsyncContext<java.util.List<com.vmware.contentinternal.library.MetadataTypes.Info>> asyncCtx);

    /**
     * The implementation of this method should retrieve metadata for some key, as a
     * {@link com.vmware.contentinternal.library.MetadataTypes.Info} instance.
     *
     *
     * @param libraryId The library id owner for the metadata
     * @param key The key of the metadata
     * @param asyncCtx The context that will be used by the implementation to
     *                 pass back the results to the caller
     *<pre>
     * @throws VAPI status codes
     *</pre>
     *     Exception that should be passed back in the case errors occur while
     *     processing the request
     */
    void get(String libraryId,
            String key,
            com.vmware.vapi.bindings.server.AsyncContext<com.vmware.contentinternal.library.MetadataTypes.Info> asyncCtx);
}
