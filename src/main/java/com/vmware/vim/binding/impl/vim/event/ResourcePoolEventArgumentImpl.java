/*
 * Wraps a managed object reference to a resource pool together with a name that the superclass
 * constructor stores. The two-argument constructor sets both at once. The empty constructor leaves
 * the reference null until setResourcePool is called.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class ResourcePoolEventArgumentImpl extends ResourcePoolEventArgument {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference resourcePool;

   public ResourcePoolEventArgumentImpl() {
   }

   public ResourcePoolEventArgumentImpl(String name, ManagedObjectReference resourcePool) {
      super(name);
      this.resourcePool = resourcePool;
   }

   public ManagedObjectReference getResourcePool() {
      return resourcePool;
   }

   public void setResourcePool(ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * The reference is shown only by class name and hex hash code, so this part never prints the
    * pool's own fields; whatever the superclass renders follows the marker.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ResourcePoolEventArgumentImpl");
      objString.append(":\n");
      objString.append("resourcePool = ");
      if (resourcePool == null) {
         objString.append("null");
      } else {
         objString.append(resourcePool.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(resourcePool.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
