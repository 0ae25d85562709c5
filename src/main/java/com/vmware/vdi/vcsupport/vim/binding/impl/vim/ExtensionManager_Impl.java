/*
 * Carries one extension key together with two long counters, numKeys and size, as a mutable value
 * object. It subclasses ExtensionManager.ExtensionDataUsage and overrides its accessors. Callers
 * fill it through the constructor or the setters, and toString renders the three fields before the
 * inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensionManager;

public class ExtensionManager_Impl {
   public static class ExtensionDataUsageImpl extends ExtensionManager.ExtensionDataUsage {
      private static final long serialVersionUID = 1L;

      private String extensionKey;
      private long numKeys;
      private long size;

      /**
       * Leaves extensionKey null and both counters at zero until the setters run.
       */
      public ExtensionDataUsageImpl() {
      }

      /**
       * Stores its arguments as given, without checks, so a null key or negative counts are kept.
       */
      public ExtensionDataUsageImpl(String extensionKey, long numKeys, long size) {
         this.extensionKey = extensionKey;
         this.numKeys = numKeys;
         this.size = size;
      }

      public String getExtensionKey() {
         return extensionKey;
      }

      public void setExtensionKey(String extensionKey) {
         this.extensionKey = extensionKey;
      }

      public long getNumKeys() {
         return numKeys;
      }

      public void setNumKeys(long numKeys) {
         this.numKeys = numKeys;
      }

      public long getSize() {
         return size;
      }

      public void setSize(long size) {
         this.size = size;
      }

      public String toString() {
         // 120 is only a starting capacity, and the builder grows when the key is longer.
         StringBuilder builder = new StringBuilder(120);
         builder
               .append(
                     "com.vmware.vdi.vcsupport.vim.binding.impl.vim.ExtensionManager_Impl.ExtensionDataUsageImpl")
               .append(":\n");
         builder.append("extensionKey").append(" = ").append(extensionKey)
               .append(",\n");
         builder.append("numKeys").append(" = ").append(numKeys).append(",\n");
         builder.append("size").append(" = ").append(size).append("\n");
         // Adds the superclass's own toString output after this class's three fields.
         builder.append("inherited from").append(" ").append(super.toString());
         return builder.toString();
      }

   }

}
