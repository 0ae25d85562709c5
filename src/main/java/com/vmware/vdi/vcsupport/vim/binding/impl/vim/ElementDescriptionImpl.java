package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ElementDescription;

/**
 * Adds a String key on top of DescriptionImpl, which receives label and summary. EVCModeImpl and
 * ExtendedElementDescriptionImpl build on this class.
 */
public class ElementDescriptionImpl extends ElementDescription {
   private static final long serialVersionUID = 1L;

   private String key;

   public ElementDescriptionImpl() {
   }

   public ElementDescriptionImpl(String label, String summary, String key) {
      super(label, summary, key);
      this.key = key;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder
            .append(
                  "com.vmware.vdi.vcsupport.vim.binding.impl.vim.ElementDescriptionImpl")
            .append(":\n");
      // A null key prints as "null".
      builder.append("key").append(" = ").append(key).append("\n");
      builder.append("inherited from").append(" ").append(super.toString());
      return builder.toString();
   }
}
