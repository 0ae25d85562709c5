package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object for vim.host.MaintenanceSpec with a single optional field. The no-arg constructor
 * leaves vsanMode null, and setVsanMode accepts null.
 */
public class MaintenanceSpecImpl extends MaintenanceSpec {
   private static final long serialVersionUID = 1L;

   // Property definition
   private com.vmware.vim.binding.vim.vsan.host.DecommissionMode vsanMode;

   // Constructors
   public MaintenanceSpecImpl() {
   }

   public MaintenanceSpecImpl(com.vmware.vim.binding.vim.vsan.host.DecommissionMode vsanMode) {
      this.vsanMode = vsanMode;
   }

   // Property accessors
   public com.vmware.vim.binding.vim.vsan.host.DecommissionMode getVsanMode() {
      return this.vsanMode;
   }

   public void setVsanMode(com.vmware.vim.binding.vim.vsan.host.DecommissionMode vsanMode) {
      this.vsanMode = vsanMode;
   }

   public java.lang.String toString() {
      final StringBuilder s = new StringBuilder(120);
      s.append("(vim.host.MaintenanceSpec) {\n");
      s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      s.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         s.append("null");
      } else {
         s.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               s.append(",");
            }
            s.append("\n");
         }
         s.append("   ").append("]");
      }
      s.append(",\n");
      s.append("   ").append("vsanMode = ");
      // A null vsanMode prints the literal "null". Otherwise its own toString is indented under
      // the key, and as the only field its line ends with "\n".
      if (getVsanMode() == null) {
         s.append("null");
      } else {
         s.append(StringUtil.indent("" + getVsanMode(), false));
      }
      s.append("\n");
      s.append("}");
      return s.toString();
   }

}
