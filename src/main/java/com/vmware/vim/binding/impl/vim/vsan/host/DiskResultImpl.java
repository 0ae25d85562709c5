/*
 * Carries the result for one disk: the ScsiDisk, a state string, a vSAN UUID, an optional
 * Exception and a nullable degraded flag. Values pass through the constructor or setters
 * unchanged, and no check ties error to state. toString prints the inherited dynamic fields and
 * every field here as an indented, multi-line block, and nested objects print through their own
 * toString.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DiskResultImpl
   extends DiskResult {

   private static final long serialVersionUID = 1L;

   private ScsiDisk disk;
   private String state;
   private String vsanUuid;
   /**
    * The exception is stored as data and never thrown here, and a non-null value is shown in
    * toString through its own text.
    */
   private Exception error;
   /**
    * The flag is boxed so it can be left unset, and toString then prints null rather than false.
    */
   private Boolean degraded;

   public DiskResultImpl() {
   }

   public
   DiskResultImpl(
         ScsiDisk disk,
         String state,
         String vsanUuid,
         Exception error,
         Boolean degraded
   ) {
      this.disk = disk;
      this.state = state;
      this.vsanUuid = vsanUuid;
      this.error = error;
      this.degraded = degraded;
   }

   public ScsiDisk getDisk() {
      return this.disk;
   }

   public void setDisk(ScsiDisk disk) {
      this.disk = disk;
   }

   public String getState() {
      return this.state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public String getVsanUuid() {
      return this.vsanUuid;
   }

   public void setVsanUuid(String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * This reads the same field as getDegraded, so the two always agree, and both can return null,
    * which callers must check before unboxing.
    */
   public Boolean isDegraded() {
      return this.degraded;
   }

   public Boolean getDegraded() {
      return this.degraded;
   }

   public void setDegraded(Boolean degraded) {
      this.degraded = degraded;
   }

   @Override
   public String toString() {
      // The larger starting capacity of 280 reflects the extra fields, and the builder still grows
      // past it if needed.
      StringBuilder sb = new StringBuilder(280);
      sb.append("(vim.vsan.host.DiskResult) {\n")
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
        .append("   ").append("disk = ");
      if (getDisk() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + getDisk(), false));
      }
      // state and vsanUuid are appended directly, so a null string prints as null, while the disk
      // and error objects go through StringUtil.indent.
      sb.append(",\n")
        .append("   ").append("state = ").append(getState()).append(",\n")
        .append("   ").append("vsanUuid = ").append(getVsanUuid()).append(",\n")
        .append("   ").append("error = ");
      if (getError() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + getError(), false));
      }
      sb.append(",\n")
        .append("   ").append("degraded = ").append(isDegraded()).append("\n}");
      return sb.toString();
   }

}
