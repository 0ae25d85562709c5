package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MethodDescription;
import com.vmware.vim.binding.evdatix.MethodName;

/**
 * Represents a method description.
 */
public class MethodDescriptionImpl extends DescriptionImpl implements MethodDescription
{
   private static final long serialVersionUID = 1L;

   /***************************************************************************
    * The method name represented by this data object.
    *
    */
   private MethodName key;
   
   /**
    * Public constructor for MethodDescriptionImpl
    */
   public MethodDescriptionImpl()
   {
      super();
   }
   
   /**
    * Public constructor for MethodDescriptionImpl
    */
   public MethodDescriptionImpl(
      String label,
      String summary,
      MethodName key
   )
   {
      // DescriptionImpl holds the label and summary; only the key lives here.
      super(
         label,
         summary
      );
      
      this.key = key;
   }
   
   /**
    * The method name represented by this data object.
    *
    */
   public MethodName getKey()
   {
      return this.key;
   }
   
   /**
    * The method name represented by this data object.
    *
    */
   public void setKey(MethodName key)
   {
      this.key = key;
   }
   
   @Override
   public String toString()
   {
      // 40 only seeds the capacity; the output grows past it when needed.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.MethodDescriptionImpl");
      sb.append(":\n");
      sb.append("key = ");
      // Prints through MethodName's own toString; a null key prints as "null".
      sb.append(this.key);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
