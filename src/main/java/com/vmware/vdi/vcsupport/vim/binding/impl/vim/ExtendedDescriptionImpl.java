package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * Adds a message catalog key prefix and message arguments to DescriptionImpl. Unlike
 * ExtendedElementDescriptionImpl, it has no key.
 */
public class ExtendedDescriptionImpl extends ExtendedDescription {
   private static final long serialVersionUID = 1L;

   private String messageCatalogKeyPrefix;
   private KeyAnyValue[] messageArg;

   public ExtendedDescriptionImpl() {
   }

   public ExtendedDescriptionImpl(String label, String summary,
         String messageCatalogKeyPrefix, KeyAnyValue[] messageArg) {
      super(label, summary, messageCatalogKeyPrefix, messageArg);
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
      // messageArg is stored and later returned as the same array, not a copy.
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
                  "com.vmware.vdi.vcsupport.vim.binding.impl.vim.ExtendedDescriptionImpl")
            .append(":\n");
      builder.append("messageCatalogKeyPrefix").append(" = ").append(
            messageCatalogKeyPrefix).append(",\n");
      // Prints the array's type and hash, not the key/value pairs. A null array prints "null".
      builder.append("messageArg").append(" = ").append(messageArg).append("\n");
      builder.append("inherited from").append(" ").append(super.toString());
      return builder.toString();
   }
}
