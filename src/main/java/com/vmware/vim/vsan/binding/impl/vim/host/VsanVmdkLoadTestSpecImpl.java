/*
 * Groups a disk creation spec, a single I/O load spec, an array of I/O load specs and an optional
 * step length in seconds, and prints them as nested indented text. All four fields are references
 * or boxed values that may be null. Nothing checks whether the single spec and the array are both
 * set, neither is set, or only one is. toString nests each child's own text, passing the two
 * single objects through StringUtil.indent with false and each array entry with true.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanVmdkLoadTestSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.VirtualDiskManager.FileBackedVirtualDiskSpec vmdkCreateSpec;
   private com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec vmdkIOSpec;
   /**
    * Stored by reference without copying, and printed in index order.
    */
   private com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec[] vmdkIOSpecSequence;
   /**
    * Boxed Long, so it may be null; nothing checks it against the array length or the other
    * fields.
    */
   private Long stepDurationSec;

   public VsanVmdkLoadTestSpecImpl() {
   }

   /**
    * Arguments are stored in declaration order without copies, so the caller's array stays shared
    * with this object.
    */
   public VsanVmdkLoadTestSpecImpl(
      com.vmware.vim.binding.vim.VirtualDiskManager.FileBackedVirtualDiskSpec vmdkCreateSpec /* in */,
      com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec vmdkIOSpec /* in */,
      com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec[] vmdkIOSpecSequence /* in */,
      Long stepDurationSec /* in */) {
      this.vmdkCreateSpec = vmdkCreateSpec;
      this.vmdkIOSpec = vmdkIOSpec;
      this.vmdkIOSpecSequence = vmdkIOSpecSequence;
      this.stepDurationSec = stepDurationSec;
   }

   public com.vmware.vim.binding.vim.VirtualDiskManager.FileBackedVirtualDiskSpec getVmdkCreateSpec() {
      return this.vmdkCreateSpec;
   }
   public void setVmdkCreateSpec(com.vmware.vim.binding.vim.VirtualDiskManager.FileBackedVirtualDiskSpec vmdkCreateSpec) {
      this.vmdkCreateSpec = vmdkCreateSpec;
   }

   public com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec getVmdkIOSpec() {
      return this.vmdkIOSpec;
   }
   public void setVmdkIOSpec(com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec vmdkIOSpec) {
      this.vmdkIOSpec = vmdkIOSpec;
   }

   public com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec[] getVmdkIOSpecSequence() {
      return this.vmdkIOSpecSequence;
   }
   public void setVmdkIOSpecSequence(com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec[] vmdkIOSpecSequence) {
      this.vmdkIOSpecSequence = vmdkIOSpecSequence;
   }

   public Long getStepDurationSec() {
      return this.stepDurationSec;
   }
   public void setStepDurationSec(Long stepDurationSec) {
      this.stepDurationSec = stepDurationSec;
   }

   public String toString() {
      // Starting capacity only; nested specs make the text much longer, and the builder grows to
      // fit.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanVmdkLoadTestSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmdkCreateSpec = ");
      // Null children print as the bare word null and skip StringUtil.indent.
      if (this.getVmdkCreateSpec() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVmdkCreateSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmdkIOSpec = ");
      if (this.getVmdkIOSpec() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVmdkIOSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmdkIOSpecSequence = ");
      // A null array prints null; a zero-length one prints an empty bracket pair split over two
      // lines. With three entries, commas follow indexes 0 and 1 but not 2.
      if (this.getVmdkIOSpecSequence() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanVmdkIOLoadSpec) [\n");
         for (int i=0; i<this.getVmdkIOSpecSequence().length; i++) {
            objString.append("      ");
            // A null entry in the array becomes the text null through the string concatenation
            // before indenting.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVmdkIOSpecSequence()[i], true));
            if (i < this.getVmdkIOSpecSequence().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("stepDurationSec = ");
      // Null prints as stepDurationSec = null, and the closing brace follows without a comma.
      objString.append(this.getStepDurationSec());
      objString.append("\n}");
      return objString.toString();
   }
}
