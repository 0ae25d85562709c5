/*
 * Holds SMART statistics for one disk: a disk name, an array of parameter entries, and an
 * Exception describing a failure, all stored and returned as given. The error field is ordinary
 * data here, and nothing in this class throws it. toString prints the inherited dynamic fields,
 * the disk name, each parameter indented, and the error's own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanSmartDiskStats;
import com.vmware.vim.vsan.binding.vim.host.VsanSmartParameter;

/**
 * Extends VsanSmartDiskStats instead of DynamicDataImpl, so the getDynamicType and
 * getDynamicProperty calls in toString resolve to that superclass.
 */
public class VsanSmartDiskStatsImpl extends VsanSmartDiskStats {

   private static final long   serialVersionUID = 1L;
   private String              disk;
   private VsanSmartParameter[] stats;
   private Exception           error;

   /**
    * disk, stats and error all start null.
    */
   public VsanSmartDiskStatsImpl() {
   }

   /**
    * stats and error are independent: both may be set at once, since nothing here makes them
    * exclusive.
    */
   public VsanSmartDiskStatsImpl(
      String disk,
      VsanSmartParameter[] stats,
      Exception error
   ) {
      this.disk = disk;
      this.stats = stats;
      this.error = error;
   }

   /**
    * @return String
    */
   public String getDisk() {
      return disk;
   }
   public void  setDisk(String disk) {
      this.disk =  disk;
   }

   /**
    * @return VsanSmartParameter[]
    */
   public VsanSmartParameter[] getStats() {
      return stats;
   }
   public void  setStats(VsanSmartParameter[] stats) {
      this.stats =  stats;
   }

   /**
    * @return Exception
    */
   public Exception getError() {
      return error;
   }
   public void  setError(Exception error) {
      this.error =  error;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanSmartDiskStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("disk = ").append(getDisk()).append(",\n");
      objString.append("   ").append("stats = ");
      if (getStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanSmartParameter) [\n");
         for (int i = 0; i < getStats().length; i++) {
            // Each parameter's toString is passed through StringUtil.indent; a null slot prints as
            // null.
            objString.append("      ").append(StringUtil.indent("" + getStats()[i], true));
            if (i < getStats().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null error prints null. Otherwise the exception's toString is indented; for a standard
      // Exception that is the class name, followed by the message when one is set.
      objString.append("   ").append("error = ").append((getError() == null) ? "null" : StringUtil.indent("" + getError(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
