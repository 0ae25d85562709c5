/*
 * Records a vSAN UUID together with an integer format version. The values are set by the
 * constructor or the setters and read back unchanged. toString prints them after the inherited
 * dynamic fields in the same indented layout as the other vsan host beans.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VsanDiskInfoImpl
   extends VsanDiskInfo {

   private static final long serialVersionUID = 1L;

   private String vsanUuid;
   /**
    * The format version is a primitive int, so the no-argument constructor leaves it at 0, and
    * toString can never print null for it.
    */
   private int formatVersion;

   public VsanDiskInfoImpl() {
   }

   public
   VsanDiskInfoImpl(
         String vsanUuid,
         int formatVersion
   ) {
      this.vsanUuid = vsanUuid;
      this.formatVersion = formatVersion;
   }

   public String getVsanUuid() {
      return this.vsanUuid;
   }

   public void setVsanUuid(String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   public int getFormatVersion() {
      return this.formatVersion;
   }

   public void setFormatVersion(int formatVersion) {
      this.formatVersion = formatVersion;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 is only a hint for the builder.
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.vsan.host.VsanDiskInfo) {\n")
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
      // A null vsanUuid prints as null, while formatVersion always prints a number, for example 0
      // when it was never set.
      sb.append(",\n")
        .append("   ").append("vsanUuid = ").append(getVsanUuid()).append(",\n")
        .append("   ").append("formatVersion = ").append(getFormatVersion()).append("\n}");
      return sb.toString();
   }

}
