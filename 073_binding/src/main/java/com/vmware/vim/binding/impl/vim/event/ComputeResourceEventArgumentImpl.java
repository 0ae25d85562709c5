package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds a computeResource reference to the name kept by EntityEventArgumentImpl. Both are null
 * under the default constructor.
 */
public class ComputeResourceEventArgumentImpl extends EntityEventArgumentImpl implements ComputeResourceEventArgument {

   /**
    * Fixed at 1L. Changing it breaks deserialization of instances written under the current value.
    */
   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ComputeResourceEventArgumentImpl() {
   }

   /**
    * Fully-initializing constructor; sets all
    * <code>EntityEventArgument</code> fields as well as its
    * own <code>computeResource</code> field to the passed-in values.
    */
   public ComputeResourceEventArgumentImpl(
      String name,
      ManagedObjectReference computeResource) {
      // Only name goes to the superclass. computeResource is assigned after the superclass
      // constructor returns.
      super(
         name);
      this.computeResource = computeResource;
   }

   private ManagedObjectReference computeResource;

   /**
    * Gets the value for <code>computeResource</code>
    */
   @Override
   public ManagedObjectReference getComputeResource() {
      return computeResource;
   }

   /**
    * Sets the value for <code>computeResource</code>
    */
   @Override
   public void setComputeResource(ManagedObjectReference computeResource) {
      this.computeResource = computeResource;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return String
    * @hidden
    */
   @Override
   public String toString() {
      // 40 is an initial capacity for the single own field.
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ComputeResourceEventArgumentImpl");
      objString.append(":\n");

      objString.append("computeResource = ");
      // The reference is shown as class name and hex hash code, not through its own toString. A
      // null prints as "null" instead of throwing.
      if (computeResource == null)
         objString.append("null");
      else {
      objString.append(computeResource.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(computeResource.hashCode()));
       }

      // The inherited name field appears after this marker.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
