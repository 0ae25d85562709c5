package com.vmware.vdi.rest.inventory.helper;

/**
 * Defines methods for work with PersistentDisk create and update operations.
 *
 * @param <C> The spec used for creation of the persistent disk.
 * @param <I> The output model of the created persistent disk.
 */
public interface PersistentDiskWriteOperation<C, U, I> {
    String createPersistentDisk(C persistentDiskCreateSpec);
    /**
     * U is the update spec; info is the model passed along with the update.
     */
    void   updatePersistentDisk(String persistentDiskID, U persistentDiskUpdateSpec, I info);
}
