package com.vmware.vdi.vcsupport.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * Plain data holder for a description's label, summary, key, catalog key prefix and message
 * arguments. The no-arg constructor leaves all fields null.
 */
public class ExtendedElementDescriptionImpl extends DynamicDataImpl
   implements ExtendedElementDescription {
   private static final long serialVersionUID = 1;

   public ExtendedElementDescriptionImpl() {
   }

   /**
    * The messageArg array is stored as given, not copied.
    */
   public ExtendedElementDescriptionImpl(String label, 
                                         String summary, 
                                         String key, 
                                         String messageCatalogKeyPrefix, 
                                         KeyAnyValue[] messageArg) {
      this.label = label;
      this.summary = summary;
      this.key = key;
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
      this.messageArg = messageArg;
   }

   public String getLabel() {
      return this.label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getSummary() {
      return this.summary;
   }

   public void setSummary(String summary) {
      this.summary = summary;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getMessageCatalogKeyPrefix() {
      return this.messageCatalogKeyPrefix;
   }

   public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix) {
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
   }

   /**
    * Returns the stored array itself, so changes made by the caller show in this object.
    */
   public KeyAnyValue[] getMessageArg() {
      return this.messageArg;
   }

   public void setMessageArg(KeyAnyValue[] messageArg) {
      this.messageArg = messageArg;
   }

   private String label;

   private String summary;

   private String key;

   private String messageCatalogKeyPrefix;

   private KeyAnyValue[] messageArg;

   public String toString() {
      // 200 is only the initial capacity; the builder grows as needed.
      StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.ExtendedElementDescriptionImpl");
      builder.append(":\n");
      builder.append("label = ");
      builder.append(this.label);
      builder.append(",\n");
      builder.append("summary = ");
      builder.append(this.summary);
      builder.append(",\n");
      builder.append("key = ");
      builder.append(this.key);
      builder.append(",\n");
      builder.append("messageCatalogKeyPrefix = ");
      builder.append(this.messageCatalogKeyPrefix);
      builder.append(",\n");
      builder.append("messageArg = ");
      // Appending an array prints its type and identity hash, not its elements.
      builder.append(this.messageArg);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
