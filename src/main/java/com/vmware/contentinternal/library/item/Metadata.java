package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Provides methods for library item metadata
 */
public interface Metadata extends Service, MetadataTypes {

    /**
     * Create metadata for a library item.
     *
     * @param libraryItemId Library Item Id associated with the metadata.
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @param metadata metadata info
     */
    void create(String libraryItemId,
                List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata);

    /**
     * Create metadata for a library item.
     *
     * @param libraryItemId Library Item Id associated with the metadata.
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @param metadata metadata info
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration
     *        parameters to be used for this method invocation
     */
    void create(String libraryItemId,
                List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata,
                InvocationConfig _params);

    /**
     * Asynchronous version of {@link #create(String, List)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #create(String, List)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     */
    void create(String libraryItemId,
                List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata,
                AsyncCallback<Void> _callback);

    /**
     * Asynchronous version of {@link #create(String, List)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #create(String, List)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration parameters
     *        to be used for this method invocation
     */
    void create(String libraryItemId,
                List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata,
                AsyncCallback<Void> _callback,
                InvocationConfig _params);

    /**
     * Delete the metadata for the given list of keys.
     *
     * @param libraryItemId Library Item Id associated with the metadata.
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @param keys list of keys to delete.
     */
    void delete(String libraryItemId,
                List<String> keys);

    /**
     * Delete the metadata for the given list of keys.
     *
     * @param libraryItemId Library Item Id associated with the metadata.
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @param keys list of keys to delete.
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration
     *        parameters to be used for this method invocation
     */
    void delete(String libraryItemId,
                List<String> keys,
                InvocationConfig _params);

    /**
     * Asynchronous version of {@link #delete(String, List)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #delete(String, List)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     */
    void delete(String libraryItemId,
                List<String> keys,
                AsyncCallback<Void> _callback);

    /**
     * Asynchronous version of {@link #delete(String, List)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #delete(String, List)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration parameters
     *        to be used for this method invocation
     */
    void delete(String libraryItemId,
                List<String> keys,
                AsyncCallback<Void> _callback,
                InvocationConfig _params);

    /**
     * Retrieves the list of metadata entries for the library item.
     *
     * @param libraryItemId
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @return The list of metadata entries for the library item
     */
    List<com.vmware.contentinternal.library.item.MetadataTypes.Info> list(String libraryItemId);

    /**
     * Retrieves the list of metadata entries for the library item.
     *
     * @param libraryItemId
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration
     *        parameters to be used for this method invocation
     * @return The list of metadata entries for the library item
     */
    List<com.vmware.contentinternal.library.item.MetadataTypes.Info> list(String libraryItemId,
                                         InvocationConfig _params);

    /**
     * Asynchronous version of {@link #list(String)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #list(String)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     */
    void list(String libraryItemId,
              AsyncCallback<List<com.vmware.contentinternal.library.item.MetadataTypes.Info>> _callback);

    /**
     * Asynchronous version of {@link #list(String)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #list(String)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration parameters
     *        to be used for this method invocation
     */
    void list(String libraryItemId,
              AsyncCallback<List<com.vmware.contentinternal.library.item.MetadataTypes.Info>> _callback,
              InvocationConfig _params);

    /**
     * Retrieves the metadata entry for the library item and the given key.
     *
     * @param libraryItemId
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @param key metadata key
     * @return The metadata entry for the library item
     */
    com.vmware.contentinternal.library.item.MetadataTypes.Info get(String libraryItemId,
                String key);

    /**
     * Retrieves the metadata entry for the library item and the given key.
     *
     * @param libraryItemId
     *  This parameter must be an identifier for the resource type:
     *  <tt>com.vmware.content.library.Item</tt>.
     * @param key metadata key
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration
     *        parameters to be used for this method invocation
     * @return The metadata entry for the library item
     */
    com.vmware.contentinternal.library.item.MetadataTypes.Info get(String libraryItemId,
                String key,
                InvocationConfig _params);

    /**
     * Asynchronous version of {@link #get(String, String)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #get(String, String)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     */
    void get(String libraryItemId,
             String key,
             AsyncCallback<com.vmware.contentinternal.library.item.MetadataTypes.Info> _callback);

    /**
     * Asynchronous version of {@link #get(String, String)}.
     *
     * @param _callback Callback to be notified when
     *    {@link #get(String, String)} is successfully executed or when an
     *    error is reported during the execution of the operation.
     * @param _params {@link InvocationConfig.Key#INVOCATION_CONFIG_KEY}
     *        can be used to specify the invocation configuration parameters
     *        to be used for this method invocation
     */
    void get(String libraryItemId,
             String key,
             AsyncCallback<com.vmware.contentinternal.library.item.MetadataTypes.Info> _callback,
             InvocationConfig _params);

}
