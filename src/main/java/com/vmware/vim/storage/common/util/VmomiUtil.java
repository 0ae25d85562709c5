package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

/**
 * Small helpers over a VMOMI client.
 */
public final class VmomiUtil {

   private VmomiUtil() {
   }

   /** A stub of the managed object, of the binding type given, whose calls go through the client. */
   public static <T extends ManagedObject> T createStub(Client client, Class<T> clazz,
         ManagedObjectReference moRef) {
      return client.createStub(clazz, moRef);
   }
}
