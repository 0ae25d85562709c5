package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds a TypeName key to the label and summary kept by DescriptionImpl.
 */
public class TypeDescriptionImpl extends TypeDescription {
   private static final long serialVersionUID = 1L;

   private TypeName key;
   public TypeDescriptionImpl()
   {
   }
   public TypeDescriptionImpl(
      String label, String summary, TypeName key)
   {
      // Label and summary are passed to the parent, and only the key is stored here.
      super(label, summary, key);
      this.key = key;
   }
   /**
    * @see com.vmware.vim.binding.vim.TypeDescription#getKey()
    */
   public TypeName getKey()
   {
      return key;
   }
   /**
    * @see com.vmware.vim.binding.vim.TypeDescription#setKey(TypeName)
    */
   public void setKey(TypeName key)
   {
      this.key = key;
   }
   public String toString()
   {
      StringBuilder sb = new StringBuilder( 40 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.TypeDescriptionImpl" ).append( ":\n" );
      // The key is appended through its own toString, or as "null" when unset.
      sb.append( "key" ).append( " = " ).append( this.key ).append( "\n" );
      sb.append( "inherited from " ).append( super.toString() );
      return sb.toString();
   }
}
