package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DatacenterMismatch;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Containing class for the data objects nested in
 * <code>DatacenterMismatch</code>.
 * @see com.vmware.vim.binding.vim.fault.DatacenterMismatch
 */
public class DatacenterMismatchImpl
{

   /**
    * Holds the entity and the datacenter that was given for it. The outer class holds only this
    * type.
    */
   public static class ArgumentImpl
          extends DatacenterMismatch.Argument
   {

      /**
       * Fixed version id. Changing it breaks deserialization of existing serialized instances.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;
      private ManagedObjectReference inputDatacenter;

      /**
       * Default no-argument constructor for
       * <code>DatacenterMismatch.Argument</code>.
       */
      public ArgumentImpl()
      {
      }

      /**
       * Stores both references as given, not copied. Either one may be null, and the two are never
       * compared here.
       */
      public ArgumentImpl(ManagedObjectReference entity,
             ManagedObjectReference inputDatacenter)
      {
         this.entity = entity;
         this.inputDatacenter = inputDatacenter;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.DatacenterMismatch.Argument.entity</code>
       * property.
       * @return the <code>ManagedObjectReference</code> property value.
       * @see #setEntity(ManagedObjectReference)
       */
      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.DatacenterMismatch.Argument.entity</code>
       * property.
       * @param entity
       * the <code>ManagedObjectReference</code> property value to set.
       * @see #getEntity()
       */
      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.DatacenterMismatch.Argument.inputDatacenter</code>
       * property.
       * @return the <code>ManagedObjectReference</code> property value.
       * @see #setInputDatacenter(ManagedObjectReference)
       */
      public ManagedObjectReference getInputDatacenter()
      {
         return this.inputDatacenter;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.DatacenterMismatch.Argument.inputDatacenter</code>
       * property.
       * @param inputDatacenter
       * the <code>ManagedObjectReference</code> property value to set.
       * @see #getInputDatacenter()
       */
      public void setInputDatacenter(ManagedObjectReference inputDatacenter)
      {
         this.inputDatacenter = inputDatacenter;
      }

      /**
       * Prints both references as class name plus hex hashCode, or "null", so two instances can be
       * told apart without expanding either reference.
       */
      public String toString()
      {
         final int INITIAL_SIZE = 80;
         StringBuilder sb = new StringBuilder(INITIAL_SIZE);
         final String NEW_LINE = ",\n";

         sb.append("com.vmware.vim.binding.impl.vim.fault.DatacenterMismatchImpl.ArgumentImpl");
         sb.append(":\n");
         sb.append("entity = ");
         // A negative hashCode such as -16 prints as "@fffffff0", because toHexString treats it as
         // unsigned.
         if (this.entity == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.entity.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.entity.hashCode()));
         }
         sb.append(NEW_LINE);
         sb.append("inputDatacenter = ");
         // Printed the same way as entity. No comma follows it, because the "inherited from" line
         // comes next.
         if (this.inputDatacenter == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.inputDatacenter.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.inputDatacenter.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return (sb.toString());
      }
   }
}
