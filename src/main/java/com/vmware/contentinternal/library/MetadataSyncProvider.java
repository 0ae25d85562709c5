package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * This interface has methods which provides ability to read and write the
 * key-value metadata for the libraries.
 */
public abstract interface MetadataSyncProvider extends Service, MetadataTypes {

    /**
     * Creates the key-value entries in the metadata for a library.
     *
     * @param libraryId The identifier of the library to use.
     * @param metadata The list of the info to be added to the library metadata.
     */
    void create(String libraryId, List<MetadataTypes.Info> metadata, InvocationContext ctx);

    /**
     * Deletes the key-value entries for the given keys from the metadata of a
     * library.
     *
     * @param libraryId The identifier of the library to use.
     * @param keys The list of the keys for which metadata has to be deleted
     */
    void delete(String libraryId, List<String> keys, InvocationContext ctx);

    /**
     * Returns the information of all the metadata entries from the library.
     *
     * @param libraryId The identifier of the library to use.
     * @return List of the Info structures representing the metadata entries.
     */
    List<MetadataTypes.Info> list(String libraryId, InvocationContext ctx);

    /**
     * Returns the information of single metadata entries corresponding to the
     * key which is specified.
     *
     * @param libraryId The identifier of the library to use.
     * @param key The key for which metadata has to be returned
     * @return Info structure representing the metadata entry.
     */
    MetadataTypes.Info get(String libraryId, String key, InvocationContext ctx);

}
