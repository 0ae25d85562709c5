package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * Adds a message catalog key prefix and its arguments to the label and summary kept by
 * DescriptionImpl. Neither value is checked, and either may be null.
 */
public class ExtendedDescriptionImpl extends ExtendedDescription
{
   private static final long serialVersionUID = 1L;

   /**
    * Prefix for the message catalog key for this description.
    */
   private String messageCatalogKeyPrefix;

   /**
    * Arguments for the message.
    */
   private KeyAnyValue[] messageArg;

   /**
    * Default constructor.
    */
   public ExtendedDescriptionImpl()
   {
   }

   /**
    * Fully initializing constructor.
    */
   public ExtendedDescriptionImpl(
         final String label,
         final String summary,
         final String messageCatalogKeyPrefix,
         final KeyAnyValue[] messageArg)
   {
      super(label, summary);
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
      // messageArg is stored by reference, not copied, so later edits by the caller show through
      // this object.
      this.messageArg = messageArg;
   }

   /**
    * Prefix for the message catalog key for this description.
    *
    * @return currently set value
    */
   @Override
   public String getMessageCatalogKeyPrefix()
   {
      return messageCatalogKeyPrefix;
   }

   /**
    * Assigns property messageCatalogKeyPrefix
    *
    * @see #getMessageCatalogKeyPrefix
    */
   @Override
   public void setMessageCatalogKeyPrefix(final String messageCatalogKeyPrefix)
   {
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
   }

   /**
    * Arguments for the message.
    *
    * @return currently set value
    */
   @Override
   public KeyAnyValue[] getMessageArg()
   {
      return messageArg;
   }

   /**
    * Assigns property messageArg
    *
    * @see #getMessageArg
    */
   @Override
   public void setMessageArg(final KeyAnyValue[] messageArg)
   {
      this.messageArg = messageArg;
   }

   @Override
   public String toString()
   {
      final StringBuilder bldr = new StringBuilder(80);
      bldr.append("com.vmware.vim.binding.impl.vim.ExtendedDescriptionImpl").append(":\n");
      bldr.append("messageCatalogKeyPrefix = ").append(this.messageCatalogKeyPrefix).append(",\n");
      // The array prints as its type and hash code, not the key-value pairs it holds.
      bldr.append("messageArg = ").append(this.messageArg);
      bldr.append("\ninherited from ").append(super.toString());
      return bldr.toString();
   }
}
