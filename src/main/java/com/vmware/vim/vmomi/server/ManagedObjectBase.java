package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

/**
 * The base of a managed object that an {@link AdapterServer} serves: its reference has the wire
 * type of the binding interface that the subclass implements and the given id.
 */
public abstract class ManagedObjectBase implements ManagedObject {
   protected final ManagedObjectReference _ref;

   protected ManagedObjectBase(String moId, AdapterServer server) {
      this(moId, server == null ? null : server.getServerGuid());
   }

   /** A reference that carries the guid of the server that serves the object. */
   protected ManagedObjectBase(String moId, String serverGuid) {
      _ref = new ManagedObjectReference(managedType(getClass()).getWsdlName(), moId, serverGuid);
   }

   @Override
   public ManagedObjectReference _getRef() {
      return _ref;
   }

   /**
    * The managed-object type of the first binding interface that the class implements, directly
    * or through an interface of its own.
    */
   private static ManagedObjectType managedType(Class<?> clazz) {
      for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
         java.util.Deque<Class<?>> ifaces = new java.util.ArrayDeque<Class<?>>(
               java.util.Arrays.asList(c.getInterfaces()));
         while (!ifaces.isEmpty()) {
            Class<?> iface = ifaces.poll();
            if (iface != ManagedObject.class && ManagedObject.class.isAssignableFrom(iface)) {
               EvdatixType type = TypeBuilder.typeOf(iface);
               if (type instanceof ManagedObjectType) {
                  return (ManagedObjectType) type;
               }
               ifaces.addAll(java.util.Arrays.asList(iface.getInterfaces()));
            }
         }
      }
      throw new IllegalArgumentException(clazz.getName() + " implements no managed-object binding");
   }
}
