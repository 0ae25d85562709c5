/*
 * Immutable pairing of a server object reference with an optional datastore reference, validated
 * once in the constructor. The object reference is always required, while the datastore becomes
 * required only when the object type is the virtualDiskUUID constant and the key is not the
 * StorageProvisioning name.
 */
package com.vmware.vim.storage.common.data;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.data.policy.placement.ProvisioningEnum;

/**
 * This class represents the server object that has to be placed
 */
public class ServerObjectSpec {

   private final ServerObjectRef serverObjectRef;
   private final ManagedObjectReference datastoreMoRef;

   public ServerObjectSpec(ServerObjectRef serverObjectRef, ManagedObjectReference datastoreMoRef) {

      Preconditions.checkNotNull(serverObjectRef, "serverObjectRef");
      // Example: type virtualDiskUUID with a key other than StorageProvisioning and a null
      // datastore makes Guava's checkNotNull throw NullPointerException, while the same type with
      // the StorageProvisioning key accepts a null datastore.
      if (serverObjectRef.getObjectType().equals(ServerObjectRef.ObjectType.virtualDiskUUID.toString())
            && ! serverObjectRef.getKey().equals(ProvisioningEnum.StorageProvisioning.name())) {
         Preconditions.checkNotNull(datastoreMoRef, "Datastore moRef cannot be null or empty for FCD.");
      }

      // Both references are stored as given and never reassigned, so the getters return exactly
      // what the constructor received.
      this.serverObjectRef = serverObjectRef;
      this.datastoreMoRef = datastoreMoRef;
   }

   public ServerObjectRef getServerObjectRef() {
      return serverObjectRef;
   }

   public ManagedObjectReference getDatastoreMoRef() {
      return datastoreMoRef;
   }
}
