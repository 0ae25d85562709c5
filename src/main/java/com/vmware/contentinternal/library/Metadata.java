package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * The Metadata service manages key-value metadata associated with a library.
 */
public interface Metadata extends Service, MetadataTypes {
    /**
     * <p>Associates metadata(key-value) to a library.</p>
     * 
     * @param libraryId Library identifier.
     * @param metadata Metadata entries to associate.
     */
    void create(String libraryId, List<MetadataTypes.Info> metadata
    );

    /**
     * <p>Associates metadata(key-value) to a library.</p>
     * 
     * @param libraryId Library identifier.
     * @param metadata Metadata entries to associate.
     * @param config InvocationConfig instance or null
     * 
     * @throws NotFound
     * @throws InvalidArgument
     */
    void create(String libraryId, List<MetadataTypes.Info> metadata, InvocationConfig config
    );

    /**
     * <p>Associates metadata(key-value) to a library.</p>
     * 
     * @param libraryId Library identifier.
     * @param metadata Metadata entries to associate.
     * @param callback OperationResultCallback
     * 
     */
    void create(String libraryId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> callback
    );

    /**
     * <p>Associates metadata(key-value) to a library.</p>
     * 
     * @param libraryId Library identifier.
     * @param metadata Metadata entries to associate.
     * @param callback OperationResultCallback
     * @param config InvocationConfig instance or null
     * 
     * @throws NotFound
     * @throws InvalidArgument
     */
    void create(String libraryId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> callback
     , InvocationConfig config
    );

    /**
     * Delete all the metadata in a library.
     * 
     * @param libraryId Library identifier.
     * @param keys An optional list of metadata keys to be deleted. If set, only the metadata items with the provided keys will be deleted.
     * 
     * @throws NotFound
     */
    void delete(String libraryId, List<String> keys
    );

    /**
     * Delete all the metadata in a library.
     * 
     * @param libraryId Library identifier.
     * @param keys An optional list of metadata keys to be deleted. If set, only the metadata items with the provided keys will be deleted.
     * @param config InvocationConfig instance or null
     * 
     * @throws NotFound
     */
    void delete(String libraryId, List<String> keys, InvocationConfig config
    );

    /**
     * Delete all the metadata in a library.
     * 
     * @param libraryId Library identifier.
     * @param keys An optional list of metadata keys to be deleted. If set, only the metadata items with the provided keys will be deleted.
     * @param callback OperationResultCallback
     * 
     */
    void delete(String libraryId, List<String> keys, AsyncCallback<Void> callback
    );

    /**
     * Delete all the metadata in a library.
     * 
     * @param libraryId Library identifier.
     * @param keys An optional list of metadata keys to be deleted. If set, only the metadata items with the provided keys will be deleted.
     * @param callback OperationResultCallback
     * @param config InvocationConfig instance or null
     * 
     * @throws NotFound
     */
    void delete(String libraryId, List<String> keys, AsyncCallback<Void> callback
     , InvocationConfig config
    );

    /**
     * <p>Enumerates the metadata present in a library.</p>
     * 
     * @param libraryId Library identifier.
     * 
     * @return List<MetadataTypes.Info>
     * 
     * @throws NotFound
     */
    List<MetadataTypes.Info> list(String libraryId
    );

    /**
     * <p>Enumerates the metadata present in a library.</p>
     * 
     * @param libraryId Library identifier.
     * @param config InvocationConfig instance or null
     * 
     * @return List<MetadataTypes.Info>
     * 
     * @throws NotFound
     */
    List<MetadataTypes.Info> list(String libraryId, InvocationConfig config
    );

    /**
     * <p>Enumerates the metadata present in a library.</p>
     * 
     * @param libraryId Library identifier.
     * @param callback OperationResultCallback
     * 
     */
    void list(String libraryId, AsyncCallback<List<MetadataTypes.Info>> callback
    );

    /**
     * <p>Enumerates the metadata present in a library.</p>
     * 
     * @param libraryId Library identifier.
     * @param callback OperationResultCallback
     * @param config InvocationConfig instance or null
     * 
     * @throws NotFound
     */
    void list(String libraryId, AsyncCallback<List<MetadataTypes.Info>> callback
     , InvocationConfig config
    );

    /**
     * <p>Gets a metadata entry by key.</p>
     * 
     * @param libraryId Library identifier.
     * @param key Identifier of the metadata entry.
     * 
     * @return MetadataTypes.Info
     * 
     * @throws NotFound
     */
    MetadataTypes.Info get(String libraryId, String key
    );

    /**
     * <p>Gets a metadata entry by key.</p>
     * 
     * @param libraryId Library identifier.
     * @param key Identifier of the metadata entry.
     * @param config InvocationConfig instance or null
     * 
     * @return MetadataTypes.Info
     * 
     * @throws NotFound
     */
    MetadataTypes.Info get(String libraryId, String key, InvocationConfig config
    );

    /**
     * <p>Gets a metadata entry by key.</p>
     * 
     * @param libraryId Library identifier.
     * @param key Identifier of the metadata entry.
     * @param callback OperationResultCallback
     * 
     */
    void get(String libraryId, String key, AsyncCallback<MetadataTypes.Info> callback
    );

    /**
     * <p>Gets a metadata entry by key.</p>
     * 
     * @param libraryId Library identifier.
     * @param key Identifier of the metadata entry.
     * @param callback OperationResultCallback
     * @param config InvocationConfig instance or null
     * 
     * @throws NotFound
     */
    void get(String libraryId, String key, AsyncCallback<MetadataTypes.Info> callback
     , InvocationConfig config
    );

}
