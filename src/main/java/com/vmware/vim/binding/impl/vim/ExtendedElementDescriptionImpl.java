package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * This data object type describes an element of a particular description.
 */
public class ExtendedElementDescriptionImpl extends ExtendedElementDescription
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
   public ExtendedElementDescriptionImpl()
   {
   }

   /**
    * Fully initializing constructor.
    */
   public ExtendedElementDescriptionImpl(
         final String label,
         final String summary,
         final String key,
         final String messageCatalogKeyPrefix,
         final KeyAnyValue[] messageArg)
   {
      // label, summary and key are all Strings and go to ElementDescriptionImpl in that order.
      // Passing them in another order compiles but fills the wrong fields.
      super(label, summary, key);
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
      // messageArg is kept by reference, not copied, and may be null.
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
      bldr.append("com.vmware.vim.binding.impl.vim.ExtendedElementDescriptionImpl").append(":\n");
      // This class's fields print first, and the inherited text then adds key and the
      // DescriptionImpl output. The array shows as its type and hash code, not its entries.
      bldr.append("messageCatalogKeyPrefix = ").append(this.messageCatalogKeyPrefix).append(",\n");
      bldr.append("messageArg = ").append(this.messageArg);
      bldr.append("\ninherited from ").append(super.toString());
      return bldr.toString();
   }
}
