package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.LastEventFilterSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.LastEventFilterSpec
 */
public class LastEventFilterSpecImpl extends LastEventFilterSpec
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference[] entity;
   private String[] type;

   public LastEventFilterSpecImpl()
   {
      super();
   }

   /**
    * Both arrays are kept by reference, so later changes the caller makes to them show through
    * this object. Null is accepted for either.
    */
   public LastEventFilterSpecImpl(
      ManagedObjectReference[] entity,
      String[] type)
   {
      super();

      this.entity = entity;
      this.type = type;
   }

   public ManagedObjectReference[] getEntity()
   {
      return this.entity;
   }

   public void setEntity(ManagedObjectReference[] entity)
   {
      this.entity = entity;
   }

   public String[] getType()
   {
      return this.type;
   }

   public void setType(String[] type)
   {
      this.type = type;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LastEventFilterSpecImpl" );
      objString.append(":\n");

      objString.append( "entity = ");
      // Appending an array writes its type name and hex hash code, not its elements. A null array
      // writes "null".
      objString.append( this.entity );
      objString.append( ",\n" );

      objString.append( "type = ");
      objString.append( this.type );

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
