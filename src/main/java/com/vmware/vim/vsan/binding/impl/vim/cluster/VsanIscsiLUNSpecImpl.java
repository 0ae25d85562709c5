/*
 * Adds a storage policy, as a ProfileSpec, and a newLunId to the shared LUN fields of
 * VsanIscsiLUNCommonInfoImpl. The full constructor forwards lunId, alias, lunSize and status to
 * the parent and keeps the other two as given. toString prints all six fields after the dynamic
 * properties, passing the policy's own text through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiLUNSpec;

public class VsanIscsiLUNSpecImpl extends VsanIscsiLUNCommonInfoImpl implements VsanIscsiLUNSpec {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vm.ProfileSpec storagePolicy;
   /**
    * Held apart from the inherited lunId, so both ids can be set at once; it is boxed and may stay
    * null.
    */
   private java.lang.Integer newLunId;



   public VsanIscsiLUNSpecImpl() {
   }

   public VsanIscsiLUNSpecImpl (
      java.lang.Integer lunId,
      java.lang.String alias,
      long lunSize,
      java.lang.String status,
      com.vmware.vim.binding.vim.vm.ProfileSpec storagePolicy,
      java.lang.Integer newLunId
   ) {
      // The parent constructor has to run first and stores the four shared values; only
      // storagePolicy and newLunId live in this class.
      super(lunId,alias,lunSize,status);
      this.storagePolicy = storagePolicy;
      this.newLunId = newLunId;
   }

   @Override
   public com.vmware.vim.binding.vim.vm.ProfileSpec getStoragePolicy() { return storagePolicy; }

   @Override
   public void setStoragePolicy(com.vmware.vim.binding.vim.vm.ProfileSpec storagePolicy) { this.storagePolicy = storagePolicy; }

   @Override
   public java.lang.Integer getNewLunId() { return newLunId; }

   @Override
   public void setNewLunId(java.lang.Integer newLunId) { this.newLunId = newLunId; }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.VsanIscsiLUNSpec) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                    objString.append("   ").append("dynamicProperty = ");
                    if (getDynamicProperty() == null) {
                       objString.append("null");
                    } else {
                       objString.append("(evdatix.DynamicProperty) [\n");
                       // Elements are separated by commas, none after the last; with an empty
                       // array the loop body never runs.
                       for (int i = 0; i < getDynamicProperty().length; i++) {
                          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                          if (i < getDynamicProperty().length - 1) {
                             objString.append(",");
                          }
                          objString.append("\n");
                       }
                       objString.append("   ").append("]");
                    }
                    objString.append(",\n");
                        objString.append("   ").append("lunId = ").append(getLunId()).append(",\n");
                        objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
                      objString.append("   ").append("lunSize = ").append(getLunSize()).append(",\n");
                        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
                    objString.append("   ").append("storagePolicy = ");
          // A null policy prints as null; otherwise its text goes through StringUtil.indent before
          // it is added.
          if (getStoragePolicy() == null) {
             objString.append("null");
          } else {
             objString.append(StringUtil.indent("" + getStoragePolicy(), false));
          }
            objString.append(",\n");
                        // The newline ends the last field and the closing brace is added
                        // separately, giving the same ending as the sibling classes.
                        objString.append("   ").append("newLunId = ").append(getNewLunId()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
