/*
 * Holds one vSAN disk mapping as a plain data bean, with a single ScsiDisk in the ssd slot and an
 * array of ScsiDisk in nonSsd. Values can be set through the two-argument constructor or the
 * setters, in any order. Nothing is checked or copied, so null values and the caller's own array
 * are kept as given. toString renders the inherited dynamic fields and both disk fields as an
 * indented, multi-line block.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DiskMappingImpl
   extends DiskMapping {

   private static final long serialVersionUID = 1L;

   private ScsiDisk ssd;
   /**
    * This holds the caller's array itself, so later changes to that array's elements show through
    * getNonSsd and toString.
    */
   private ScsiDisk[] nonSsd;

   public DiskMappingImpl() {
   }

   public
   DiskMappingImpl(
         ScsiDisk ssd,
         ScsiDisk[] nonSsd
   ) {
      this.ssd = ssd;
      this.nonSsd = nonSsd;
   }

   public ScsiDisk getSsd() {
      return this.ssd;
   }

   public void setSsd(ScsiDisk ssd) {
      this.ssd = ssd;
   }

   public ScsiDisk[] getNonSsd() {
      return this.nonSsd;
   }

   public void setNonSsd(ScsiDisk[] nonSsd) {
      this.nonSsd = nonSsd;
   }

   @Override
   public String toString() {
      // The capacity of 160 is only a starting size, and the builder grows when the nested disk
      // text is longer.
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.vsan.host.DiskMapping) {\n")
        .append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n")
        .append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n")
        .append("   ").append("ssd = ");
      if (getSsd() == null) {
         sb.append("null");
      } else {
         // The single disk is indented with flag false, while list elements below are indented
         // with true.
         sb.append(StringUtil.indent("" + getSsd(), false));
      }
      sb.append(",\n")
        .append("   ").append("nonSsd = ");
      if (getNonSsd() == null) {
         sb.append("null");
      } else {
         // An empty but non-null array prints this header and the closing bracket with no entries,
         // which keeps it distinct from null.
         sb.append("(vim.host.ScsiDisk) [\n");
         for (int i = 0; i < getNonSsd().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getNonSsd()[i], true));
            // The comma goes after every element but the last, so two disks give "d0," and "d1" on
            // separate lines before "   ]".
            if (i < getNonSsd().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append("\n}");
      return sb.toString();
   }

}
