package com.vmware.vim.binding.impl.vim.dvs;

/**
 * Selection identified only by dvsUuid. The no-arg constructor leaves it null, and the setter
 * accepts null.
 */
public class DistributedVirtualSwitchSelectionImpl extends com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchSelection {

   private static final long serialVersionUID = 1L;

   private String dvsUuid;

   public DistributedVirtualSwitchSelectionImpl() {
   }

   public DistributedVirtualSwitchSelectionImpl(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public String getDvsUuid() {
      return dvsUuid;
   }

   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(120);
      sb.append("(vim.dvs.DistributedVirtualSwitchSelection) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty array prints "[" and then "]" on the next line.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // This is the last field, so it ends with "\n" rather than ",\n".
      sb.append("   ").append("dvsUuid = ").append(getDvsUuid()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
