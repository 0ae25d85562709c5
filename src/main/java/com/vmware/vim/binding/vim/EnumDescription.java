/*
 * Describes an enumerated type as a data bean holding its type name and an array of
 * ElementDescription entries for its tags. Both constructors and both setters store the given
 * references as they are, without copies or null checks, and toString prints the two properties
 * followed by the parent's text.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes an enumerated type by its type name and the descriptions of its
 * tags.
 */
@data
@versionClass(value = version5.class)
@wsdlName("EnumDescription")
@propertyOrder({"key", "tags"})
public class EnumDescription extends DynamicDataImpl {
   // Fixed serialization identifier, so it is not derived from the class shape.
   private static final long serialVersionUID = 1L;

   public TypeName key;
   
   // The array is kept as passed, so later changes by the caller show through; it may be null.
   public ElementDescription[] tags;

   /**
    * Default constructor for EnumDescription.
    */
   public EnumDescription() {
   }

   /**
    * Convenience constructor for EnumDescription.
    *  
    * @param key {@link #getKey}.
    * @param tags {@link #getTags}.
    */
   public EnumDescription(
         final TypeName key,
         final ElementDescription[] tags) {
      this.key = key;
      this.tags = tags;
   }

   @versionClass(value = version5.class)
   public TypeName getKey() {
      return this.key;
   }

   @versionClass(value = version5.class)
   public void setKey(final TypeName key) {
      this.key = key;
   }

   @map
   @versionClass(value = version5.class)
   public ElementDescription[] getTags() {
      return this.tags;
   }

   @map
   @versionClass(value = version5.class)
   public void setTags(final ElementDescription[] tags) {
      this.tags = tags;
   }

   /**
    * @return String representation of EnumDescription
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.EnumDescription");
      objString.append(":\n");
      objString.append("key = ");
      // The key is appended through String.valueOf, so TypeName's own toString supplies the text
      // and a null key prints "null".
      objString.append(this.key);
      objString.append(",\n");
      objString.append("tags = ");
      // Prints the array's type descriptor and identity hash, not the individual tag descriptions.
      objString.append(this.tags);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
