/*
 * Wraps an array of TrimDiskEntry objects as a data object on top of DynamicDataImpl. The array is
 * passed in through the constructor or setDisks and handed back by getDisks as the same reference.
 * toString prints the inherited dynamic fields and then every entry, each rendered by its own
 * toString and passed through StringUtil.indent, as a bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.TrimDiskEntry;
import com.vmware.vim.vsan.binding.vim.vsan.host.TrimDiskSpec;

/**
 * <code>TrimDiskSpec</code> implementation.
 */
public class TrimDiskSpecImpl extends DynamicDataImpl
   implements TrimDiskSpec {

   private static final long serialVersionUID = 1L;

   /**
    * The array is kept by reference, so changes to the caller's array, or to the one returned by
    * getDisks, show up in this object.
    */
   private TrimDiskEntry[] disks;

   public TrimDiskSpecImpl() {
      this.disks = null;
   }

   /**
    * A null argument and an empty array are both accepted; toString prints them differently.
    */
   public TrimDiskSpecImpl(TrimDiskEntry[] disks) {
      this.disks = disks;
   }

   @Override
   public TrimDiskEntry[] getDisks() {
      return this.disks;
   }

   @Override
   public void setDisks(TrimDiskEntry[] disks) {
      this.disks = disks;
   }

   @Override
   public String toString() {
      // Starts small at 120 and grows as each entry's block is appended.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.TrimDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("disks = ");
      // null prints null; an empty array prints the list's opening line and then its closing
      // bracket with no entries in between.
      if (this.getDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.TrimDiskEntry) [\n");
         for (int i = 0; i < this.getDisks().length; i++) {
            // Each entry's own block is turned into text by string concatenation, so a null
            // element prints as null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDisks()[i], true));
            if (i < this.getDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // disks is the last field, so its line ends without a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
