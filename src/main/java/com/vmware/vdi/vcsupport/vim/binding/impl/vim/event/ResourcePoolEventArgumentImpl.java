package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Event argument pairing a name, held by EntityEventArgumentImpl, with a resourcePool reference.
 */
public class ResourcePoolEventArgumentImpl extends com.vmware.vim.binding.vim.event.ResourcePoolEventArgument {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private ManagedObjectReference resourcePool;


   // Constructors
   public ResourcePoolEventArgumentImpl() {
      super();
   }
   /**
    * name goes to the superclass; resourcePool is kept here and may be null.
    */
   public ResourcePoolEventArgumentImpl(String name, ManagedObjectReference resourcePool) {
      super(name, resourcePool);
      this.resourcePool = resourcePool;
   }
   // Properties
   @Override
   public ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }
   @Override
   public void setResourcePool(ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }
   // Object properties
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ResourcePoolEventArgumentImpl")
      .append(":\n");

      builder.append("resourcePool = ");
      if (this.resourcePool == null) {
         builder.append("null");
      }
      else {
         // Prints the class name and hex hash code, not the reference's contents.
         builder.append(this.resourcePool.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.resourcePool.hashCode()));
      }
      // Superclass text follows this field.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}
