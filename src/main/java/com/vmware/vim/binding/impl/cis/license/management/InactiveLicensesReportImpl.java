package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.InactiveLicensesReport;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * InactiveLicensesReport data object implementation.
 */
public class InactiveLicensesReportImpl extends DynamicDataImpl implements InactiveLicensesReport {
   private static final long serialVersionUID = 1L;

   private Binary data;
   private String version;
   private int inactiveLicensesTotal;

   public InactiveLicensesReportImpl() {
   }

   public InactiveLicensesReportImpl(Binary data, String version, int inactiveLicensesTotal) {
      this.data = data;
      this.version = version;
      this.inactiveLicensesTotal = inactiveLicensesTotal;
   }

   public Binary getData() {
      return this.data;
   }

   public void setData(Binary data) {
      this.data = data;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public int getInactiveLicensesTotal() {
      return this.inactiveLicensesTotal;
   }

   public void setInactiveLicensesTotal(int inactiveLicensesTotal) {
      this.inactiveLicensesTotal = inactiveLicensesTotal;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.InactiveLicensesReport) {\n");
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
      objString.append(",\n");
      objString.append("   ").append("version = ");
      objString.append(getVersion());
      objString.append(",\n");
      objString.append("   ").append("inactiveLicensesTotal = ");
      objString.append(getInactiveLicensesTotal());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
