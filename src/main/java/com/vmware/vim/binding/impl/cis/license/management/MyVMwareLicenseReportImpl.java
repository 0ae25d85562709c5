package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareLicenseReport;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MyVMwareLicenseReport data object implementation.
 */
public class MyVMwareLicenseReportImpl extends DynamicDataImpl implements MyVMwareLicenseReport {
   private static final long serialVersionUID = 1L;

   private Binary data;

   public MyVMwareLicenseReportImpl() {
   }

   public MyVMwareLicenseReportImpl(Binary data) {
      this.data = data;
   }

   public Binary getData() {
      return this.data;
   }

   public void setData(Binary data) {
      this.data = data;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.MyVMwareLicenseReport) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("data = ");
      if (getData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getData(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
