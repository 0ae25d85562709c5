package com.vmware.vdi.rest.inventory.helper;

import java.util.List;

/**
 * Defines methods for retrieving PersistentDisk information.
 *
 * @param <I> The infomodel that can contain persistent disk info
 */
public interface PersistentDiskReadOperation<I> {
    List<I> listPersistentDisks();

    /**
     * Looks up a single persistent disk by its identifier.
     */
    I getPersistentDisk(String identifier);
}
