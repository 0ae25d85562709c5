/*
 * Holds a single type name string and is the base class of GenericTypeInfoImpl in this package.
 * The value is set through the constructor or the setter, and toString prints it followed by the
 * superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.TypeInfo;

public class TypeInfoImpl
              extends DynamicDataImpl
           implements TypeInfo {

   private static final long serialVersionUID = 1L;
   private String typeName;

   public TypeInfoImpl() {
   }

   /**
    * Stores the name as given; null is accepted.
    */
   public TypeInfoImpl(String typeName) {
      this.typeName = typeName;
   }

   public String getTypeName() {
      return typeName;
   }

   public void setTypeName(String typeName) {
      this.typeName = typeName;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder ( 40 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.TypeInfoImpl" );
      sb.append ( ":\n" );
      sb.append ( "typeName = " );
      // A null typeName prints "null".
      sb.append ( typeName );
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      // GenericTypeInfoImpl reaches this method through its own super call.
      sb.append ( super.toString () );
      return sb.toString ();
   }

}
