package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

/**
 * Makes stubs of a client whose binding classes come from the given class loader (the plug-in's),
 * whatever the calling thread's context class loader is.
 */
public final class VmomiClientHelper {
   private VmomiClientHelper() {
   }

   /** A stub of the managed object of that type and id. */
   public static <T extends ManagedObject> T createStub(Client client, Class<T> type, String moId,
         ClassLoader classLoader) {
      Thread thread = Thread.currentThread();
      ClassLoader original = thread.getContextClassLoader();
      thread.setContextClassLoader(classLoader);
      try {
         return client.createStub(type, moId);
      } finally {
         thread.setContextClassLoader(original);
      }
   }

   public static <T extends ManagedObject> T createStub(Client client, Class<T> type,
         ManagedObjectReference moRef, ClassLoader classLoader) {
      Thread thread = Thread.currentThread();
      ClassLoader original = thread.getContextClassLoader();
      thread.setContextClassLoader(classLoader);
      try {
         return client.createStub(type, moRef);
      } finally {
         thread.setContextClassLoader(original);
      }
   }
}
