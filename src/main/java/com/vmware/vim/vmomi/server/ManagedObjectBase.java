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
   private final ManagedObjectReference _ref;

   protected ManagedObjectBase(String moId, AdapterServer server) {
      _ref = new ManagedObjectReference(managedType(getClass()).getWsdlName(), moId);
   }

   @Override
   public ManagedObjectReference _getRef() {
      return _ref;
   }

   /** The managed-object type of the first binding interface that the class implements. */
   private static ManagedObjectType managedType(Class<?> clazz) {
      for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
         for (Class<?> iface : c.getInterfaces()) {
            if (iface != ManagedObject.class && ManagedObject.class.isAssignableFrom(iface)) {
               EvdatixType type = TypeBuilder.typeOf(iface);
               if (type instanceof ManagedObjectType) {
                  return (ManagedObjectType) type;
               }
            }
         }
      }
      throw new IllegalArgumentException(clazz.getName() + " implements no managed-object binding");
   }
}
