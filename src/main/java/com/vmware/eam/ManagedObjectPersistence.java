package com.vmware.eam;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * An agent-manager object that keeps its state in the management server's key/value store (see
 * {@code VcKeyValueStore}): it is saved after each change and loaded again at start.
 */
public interface ManagedObjectPersistence {
   void loadFromDatabase(ManagedObjectReference moRef) throws Exception;

   void saveToDatabase();
}
