/*
 * Wraps one array of PropertyInstance values, set through the constructor or the setter and
 * returned as that same array. toString prints the array's type and hash code rather than its
 * elements, then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;

public class ConstraintInstanceImpl
              extends DynamicDataImpl
           implements ConstraintInstance {

   private static final long serialVersionUID = 1L;
   /**
    * Null and an empty array are both stored as given; toString prints "null" for the first and a
    * type with hash code for the second.
    */
   private PropertyInstance[] propertyInstance;

   public ConstraintInstanceImpl() {
   }

   public ConstraintInstanceImpl(PropertyInstance[] propertyInstance) {
      this.propertyInstance = propertyInstance;
   }

   public PropertyInstance[] getPropertyInstance() {
      return propertyInstance;
   }

   public void setPropertyInstance(PropertyInstance[] propertyInstance) {
      this.propertyInstance = propertyInstance;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder ( 40 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.ConstraintInstanceImpl" );
      sb.append ( ":\n" );
      sb.append ( "propertyInstance = " );
      // Appending the array as an Object does not list the individual property instances.
      sb.append ( propertyInstance );
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      sb.append ( super.toString () );
      return sb.toString ();
   }
}
