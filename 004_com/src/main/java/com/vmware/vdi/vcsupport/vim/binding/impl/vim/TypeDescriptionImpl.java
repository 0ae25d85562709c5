package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vdi.vcsupport.vim.binding.vim.TypeDescription;
import com.vmware.vdi.vcsupport.vim.binding.evdatix.TypeName;

/**
 * Adds a TypeName key to the label and summary kept by DescriptionImpl.
 */
public class TypeDescriptionImpl extends DescriptionImpl
   implements TypeDescription
{
   private static final long serialVersionUID = 1L;

   private TypeName key;
   public TypeDescriptionImpl()
   {
   }
   public TypeDescriptionImpl(
      String label, String summary, TypeName key)
   {
      // Label and summary are passed to the parent, and only the key is stored here.
      super(label, summary);
      this.key = key;
   }
   /**
    * @see com.vmware.vdi.vcsupport.vim.binding.vim.TypeDescription#getKey()
    */
   public TypeName getKey()
   {
      return key;
   }
   /**
    * @see com.vmware.vdi.vcsupport.vim.binding.vim.TypeDescription#setKey(TypeName)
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
