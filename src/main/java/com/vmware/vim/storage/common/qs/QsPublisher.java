package com.vmware.vim.storage.common.qs;

import com.vmware.vim.storage.common.kv.VersionedObject;

import java.io.Serializable;

/**
 * The two methods take the same versioned object; update publishes the key:value pair and delete
 * removes it.
 */
public interface QsPublisher {

   /**
    * Sends a version increment to the inventory with the key:value pair
    */
   void update(VersionedObject<? extends Serializable> versionedObject);

   /**
    * Deletes a key:value pair from the IS and publishes a normal increment.
    */
   void delete(VersionedObject<? extends Serializable> versionedObject);
}
