package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * Same two fields as ExtendedDescriptionImpl, but it extends ElementDescriptionImpl so it also
 * carries a key. The fields are declared again here because the two classes have different
 * parents.
 */
public class ExtendedElementDescriptionImpl extends ExtendedElementDescription {
   private static final long serialVersionUID = 1L;

   private String messageCatalogKeyPrefix;
   private KeyAnyValue[] messageArg;

   public ExtendedElementDescriptionImpl() {
   }

   /**
    * label, summary and key go to the parent constructor. The prefix and arguments are stored
    * here.
    */
   public ExtendedElementDescriptionImpl(String label, String summary,
         String key, String messageCatalogKeyPrefix, KeyAnyValue[] messageArg) {
      super(label, summary, key, messageCatalogKeyPrefix, messageArg);
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
      // The array is kept by reference; changes the caller makes afterwards show through
      // getMessageArg.
      this.messageArg = messageArg;
   }

   public String getMessageCatalogKeyPrefix() {
      return messageCatalogKeyPrefix;
   }

   public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix) {
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
   }

   public KeyAnyValue[] getMessageArg() {
      return messageArg;
   }

   public void setMessageArg(KeyAnyValue[] messageArg) {
      this.messageArg = messageArg;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(80);
      builder
            .append(
                  "com.vmware.vdi.vcsupport.vim.binding.impl.vim.ExtendedElementDescriptionImpl")
            .append(":\n");
      builder.append("messageCatalogKeyPrefix").append(" = ").append(
            messageCatalogKeyPrefix).append(",\n");
      // Prints the array's type and hash, not its contents.
      builder.append("messageArg").append(" = ").append(messageArg).append("\n");
      builder.append("inherited from").append(" ").append(super.toString());
      return builder.toString();
   }
}
