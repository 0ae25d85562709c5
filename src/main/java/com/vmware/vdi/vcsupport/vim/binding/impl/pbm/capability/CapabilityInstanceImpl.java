/*
 * Pairs a capability identifier of type CapabilityMetadata.UniqueId with an array of
 * ConstraintInstance values, both stored as given. toString prints the id as class name and hex
 * hashCode, the array through its default form, then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;

public class CapabilityInstanceImpl
              extends DynamicDataImpl
           implements CapabilityInstance {

   private static final long serialVersionUID = 1L;
   private CapabilityMetadata.UniqueId id;
   /**
    * The array is kept by reference, and the getter hands back that same array, so a caller that
    * changes its elements changes this object too.
    */
   private ConstraintInstance[] constraint;

   public CapabilityInstanceImpl() {
   }

   /**
    * Neither argument is copied or checked; null is stored as null.
    */
   public CapabilityInstanceImpl(CapabilityMetadata.UniqueId id, ConstraintInstance[] constraint) {
      this.id = id;
      this.constraint = constraint;
   }

   public CapabilityMetadata.UniqueId getId() {
      return id;
   }

   public void setId(CapabilityMetadata.UniqueId id) {
      this.id = id;
   }

   public ConstraintInstance[] getConstraint() {
      return constraint;
   }

   public void setConstraint(ConstraintInstance[] constraint) {
      this.constraint = constraint;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder ( 80 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.CapabilityInstanceImpl" );
      sb.append ( ":\n" );
      sb.append ( "id = " );
      if ( null == id ) {
         sb.append ( "null" );
      } else {
         sb.append ( id.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( id.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "constraint = " );
      // Appending an array as an Object prints its runtime type and hash code, not its elements; a
      // null array prints "null".
      sb.append ( constraint );
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      sb.append ( super.toString () );
      return sb.toString ();
   }
}
