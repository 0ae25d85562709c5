/*
 * Adds a generic type name to the typeName held by TypeInfoImpl. The two-argument constructor
 * passes typeName up and keeps genericTypeName here. toString prints this field, then
 * TypeInfoImpl's output, which in turn ends with DynamicDataImpl's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.pbm.capability.GenericTypeInfo;

public class GenericTypeInfoImpl
              extends TypeInfoImpl
           implements GenericTypeInfo {

   private static final long serialVersionUID = 1L;
   private String genericTypeName;

   /**
    * Implicitly calls TypeInfoImpl's no-arg constructor, so both names start null.
    */
   public GenericTypeInfoImpl() {
   }

   public GenericTypeInfoImpl(String typeName, String genericTypeName) {
      super(typeName);
      this.genericTypeName = genericTypeName;
   }

   public String getGenericTypeName() {
      return genericTypeName;
   }

   public void setGenericTypeName(String genericTypeName) {
      this.genericTypeName = genericTypeName;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder ( 40 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.GenericTypeInfoImpl" );
      sb.append ( ":\n" );
      sb.append ( "genericTypeName = " );
      sb.append ( genericTypeName );
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      // Through this chain, the output contains both this class's header and TypeInfoImpl's
      // header.
      sb.append ( super.toString () );
      return sb.toString ();
   }
}
