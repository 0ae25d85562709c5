/*
 * Keeps an element description's key alongside the label and summary that the ElementDescription
 * superclass takes, as a mutable bean whose getter returns whatever the constructor or setter last
 * stored; toString prints the key, then the superclass's text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ElementDescription;

public class ElementDescriptionImpl extends ElementDescription
{
   private static final long serialVersionUID = 1L;

   /**
    * Key for this element
    */
   private String key;

   /**
    * Default constructor.
    */
   public ElementDescriptionImpl()
   {
   }

   /**
    * Fully initializing constructor.
    */
   public ElementDescriptionImpl(
         final String label,
         final String summary,
         final String key)
   {
      // Label and summary are handed to the superclass constructor; this class stores only the
      // key.
      super(label, summary);
      this.key = key;
   }

   /**
    * Key for this element
    *
    * @return currently set value
    */
   @Override
   public String getKey()
   {
      return key;
   }

   /**
    * Assigns property key
    *
    * @see #getKey
    */
   @Override
   public void setKey(final String key)
   {
      this.key = key;
   }

   @Override
   public String toString()
   {
      final StringBuilder bldr = new StringBuilder(40);
      bldr.append("com.vmware.vim.binding.impl.vim.ElementDescriptionImpl").append(":\n");
      // A null key prints as "null", because StringBuilder.append does that for null strings.
      bldr.append("key = ").append(this.key);
      bldr.append("\ninherited from ").append(super.toString());
      return bldr.toString();
   }
}
