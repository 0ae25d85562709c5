package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Pairs a type name with its element descriptions. The tags array is stored and returned by
 * reference, without a copy.
 */
public class EnumDescriptionImpl extends EnumDescription {
   private static final long serialVersionUID = 1L;

   private TypeName key;
   private ElementDescription[] tags;

   public EnumDescriptionImpl() {
   }

   public EnumDescriptionImpl(TypeName key, ElementDescription[] tags) {
      this.key = key;
      this.tags = tags;
   }

   public TypeName getKey() {
      return key;
   }

   public void setKey(TypeName key) {
      this.key = key;
   }

   public ElementDescription[] getTags() {
      return tags;
   }

   public void setTags(ElementDescription[] tags) {
      this.tags = tags;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(80);
      builder
            .append(
                  "com.vmware.vdi.vcsupport.vim.binding.impl.vim.EnumDescriptionImpl")
            .append(":\n");
      // key is appended as an Object, so its own toString is used. A null key prints "null".
      builder.append("key").append(" = ").append(key).append(",\n");
      // Prints the array's type and hash, not the individual tags.
      builder.append("tags").append(" = ").append(tags).append("\n");
      builder.append("inherited from").append(" ").append(super.toString());
      return builder.toString();
   }

}
