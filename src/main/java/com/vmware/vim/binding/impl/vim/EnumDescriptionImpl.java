package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * This data object type describes a particular enumeration type.
 */
public class EnumDescriptionImpl extends EnumDescription
{
   private static final long serialVersionUID = 1L;

   /**
    * Key for the enumeration (example: typename)
    */
   private TypeName key;

   /**
    * Objects labeled by this description
    */
   private ElementDescription[] tags;

   /**
    * Default constructor.
    */
   public EnumDescriptionImpl()
   {
   }

   /**
    * Fully initializing constructor.
    */
   public EnumDescriptionImpl(
         final TypeName key,
         final ElementDescription[] tags)
   {
      // Both values are stored as given and may be null. tags is kept by reference, not copied,
      // and nothing here relates the tags to key.
      super();
      this.key = key;
      this.tags = tags;
   }

   /**
    * Key for the enumeration (example: typename)
    *
    * @return currently set value
    */
   @Override
   public TypeName getKey()
   {
      return key;
   }

   /**
    * Assigns property key
    *
    * @see #getKey
    */
   @Override
   public void setKey(final TypeName key)
   {
      this.key = key;
   }

   /**
    * Objects labeled by this description
    *
    * @return currently set value
    */
   @Override
   public ElementDescription[] getTags()
   {
      // Returns the internal array; changing its elements changes this description.
      return tags;
   }

   /**
    * Assigns property tags
    *
    * @see #getTags
    */
   @Override
   public void setTags(final ElementDescription[] tags)
   {
      this.tags = tags;
   }

   @Override
   public String toString()
   {
      final StringBuilder bldr = new StringBuilder(80);
      bldr.append("com.vmware.vim.binding.impl.vim.EnumDescriptionImpl").append(":\n");
      // key is appended via String.valueOf, so null prints as "null". tags prints as the array
      // type and hash code, not its elements.
      bldr.append("key = ").append(this.key).append(",\n");
      bldr.append("tags = ").append(this.tags);
      bldr.append("\ninherited from ").append(super.toString());
      return bldr.toString();
   }
}
