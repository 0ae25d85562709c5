/*
 * Stores a disk name string and a disk type string as a data object on top of DynamicDataImpl.
 * Instances are collected into the array held by TrimDiskSpecImpl, whose toString embeds each
 * entry's own toString output. The setters and getters pass values through unchanged, and toString
 * prints both strings after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.TrimDiskEntry;

/**
 * <code>TrimDiskEntry</code> implementation.
 */
public class TrimDiskEntryImpl extends DynamicDataImpl
   implements TrimDiskEntry {

   private static final long serialVersionUID = 1L;

   private String diskName;
   private String diskType;

   /**
    * Both strings start null and are printed as null until they are set.
    */
   public TrimDiskEntryImpl() {
      this.diskName = null;
      this.diskType = null;
   }

   /**
    * The parameter order is diskName, then diskType; both are Strings, so the compiler cannot
    * catch a swap.
    */
   public TrimDiskEntryImpl(String diskName,
                            String diskType) {
      this.diskName = diskName;
      this.diskType = diskType;
   }

   @Override
   public String getDiskName() {
      return this.diskName;
   }

   @Override
   public void setDiskName(String diskName) {
      this.diskName = diskName;
   }

   @Override
   public String getDiskType() {
      return this.diskType;
   }

   @Override
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   /**
    * When this entry is printed inside a TrimDiskSpecImpl, the whole block below becomes one
    * indented element of that spec's list.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.TrimDiskEntry) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               // A comma is written between properties only, never after the final one.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskName = ").append(this.getDiskName()).append(",\n");
      objString.append("   ").append("diskType = ").append(this.getDiskType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
