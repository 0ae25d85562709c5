/*
 * Carries the current CPU and memory failover resource percentages of a cluster as two plain ints,
 * on top of the admission control info inherited from the superclass, and formats them for
 * display. Values are stored as given: nothing checks that they lie between 0 and 100, and the
 * no-argument constructor leaves both at 0, which toString cannot tell apart from a real zero
 * reading.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FailoverResourcesAdmissionControlInfoImpl extends DasAdmissionControlInfoImpl implements FailoverResourcesAdmissionControlInfo {

   private static final long serialVersionUID = 1L;

   private int currentCpuFailoverResourcesPercent;

   @Override
   public int getCurrentCpuFailoverResourcesPercent() {
      return currentCpuFailoverResourcesPercent;
   }

   @Override
   public void setCurrentCpuFailoverResourcesPercent(final int currentCpuFailoverResourcesPercent) {
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
   }

   private int currentMemoryFailoverResourcesPercent;

   @Override
   public int getCurrentMemoryFailoverResourcesPercent() {
      return currentMemoryFailoverResourcesPercent;
   }

   @Override
   public void setCurrentMemoryFailoverResourcesPercent(final int currentMemoryFailoverResourcesPercent) {
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   /**
    * Implicitly calls the superclass's no-argument constructor, so inherited fields get no values
    * here; only the two percentages are set.
    */
   public FailoverResourcesAdmissionControlInfoImpl(final int currentCpuFailoverResourcesPercent, final int currentMemoryFailoverResourcesPercent) {
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   public FailoverResourcesAdmissionControlInfoImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.FailoverResourcesAdmissionControlInfo) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // The "" + element concatenation turns a null array entry into the text null rather than
         // failing; commas go after every entry except the last.
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("currentCpuFailoverResourcesPercent = ").append(this.getCurrentCpuFailoverResourcesPercent()).append(",\n");
      // The last field ends with a bare newline instead of a comma, so the closing brace that
      // follows sits on its own line.
      sb.append("   ").append("currentMemoryFailoverResourcesPercent = ").append(this.getCurrentMemoryFailoverResourcesPercent()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
