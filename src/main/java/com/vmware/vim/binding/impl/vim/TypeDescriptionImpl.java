package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * The Implementation for the 
 * <code>vim.TypeDescription</code> data object type.
 *
 */
public class TypeDescriptionImpl 
extends TypeDescription {

   private static final long serialVersionUID = 1L;

   private TypeName key;
   
   /**
    * The default constructor
    *
    */
   public TypeDescriptionImpl() {
      super();
   }
   
   /**
    * Fully parameterized constructor
    *
    * @param label -
    * @param summary -
    * @param key -
    */
   public TypeDescriptionImpl(
      String label,
      String summary,
      TypeName key
   ) {
      // label and summary go to the DescriptionImpl constructor; this class stores only key.
      super(
         label,
         summary
      );
      this.key = key;
   }

   /**
    * @return the key
    */
   public TypeName getKey() {
      return this.key;
   }

   /**
    * @param key the key to set
    */
   public void setKey(TypeName key) {
      this.key = key;
   }

   /**
    *
    * @return a faithful string representation of
    *    this <code>TypeDescriptionImpl</code> object. 
    */
   public String toString() {
      final StringBuilder sb = new StringBuilder (40);
      sb.append("com.vmware.vim.binding.impl.vim.TypeDescriptionImpl");
      sb.append(":\n");
      sb.append("key = ");
      // key is appended through its own toString; a null key prints as "null".
      sb.append(key);
      sb.append("\n");
      sb.append("inherited from ");
      // label and summary can appear only in this inherited part, since this class does not print
      // them.
      sb.append(super.toString());
      return sb.toString();
   }
}
