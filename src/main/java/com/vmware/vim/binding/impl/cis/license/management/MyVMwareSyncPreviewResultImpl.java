package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.management.InactiveLicensesReport;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncPreviewResult;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MyVMwareSyncPreviewResult data object implementation.
 */
public class MyVMwareSyncPreviewResultImpl extends DynamicDataImpl implements MyVMwareSyncPreviewResult {
   private static final long serialVersionUID = 1L;

   private int inventoryLicensesTotal;
   private License[] matchedLicenses;
   private LicenseInfo[] newLicenses;
   private InactiveLicensesReport inactiveLicensesReport;
   private InactiveLicensesReport upgradedLicensesReport;
   private String[] myVMwareReportErrors;
   private License[] inactiveUnassignedLicenses;

   public MyVMwareSyncPreviewResultImpl() {
   }

   public MyVMwareSyncPreviewResultImpl(int inventoryLicensesTotal, License[] matchedLicenses, LicenseInfo[] newLicenses, InactiveLicensesReport inactiveLicensesReport, InactiveLicensesReport upgradedLicensesReport, String[] myVMwareReportErrors, License[] inactiveUnassignedLicenses) {
      this.inventoryLicensesTotal = inventoryLicensesTotal;
      this.matchedLicenses = matchedLicenses;
      this.newLicenses = newLicenses;
      this.inactiveLicensesReport = inactiveLicensesReport;
      this.upgradedLicensesReport = upgradedLicensesReport;
      this.myVMwareReportErrors = myVMwareReportErrors;
      this.inactiveUnassignedLicenses = inactiveUnassignedLicenses;
   }

   public int getInventoryLicensesTotal() {
      return this.inventoryLicensesTotal;
   }

   public void setInventoryLicensesTotal(int inventoryLicensesTotal) {
      this.inventoryLicensesTotal = inventoryLicensesTotal;
   }

   public License[] getMatchedLicenses() {
      return this.matchedLicenses;
   }

   public void setMatchedLicenses(License[] matchedLicenses) {
      this.matchedLicenses = matchedLicenses;
   }

   public LicenseInfo[] getNewLicenses() {
      return this.newLicenses;
   }

   public void setNewLicenses(LicenseInfo[] newLicenses) {
      this.newLicenses = newLicenses;
   }

   public InactiveLicensesReport getInactiveLicensesReport() {
      return this.inactiveLicensesReport;
   }

   public void setInactiveLicensesReport(InactiveLicensesReport inactiveLicensesReport) {
      this.inactiveLicensesReport = inactiveLicensesReport;
   }

   public InactiveLicensesReport getUpgradedLicensesReport() {
      return this.upgradedLicensesReport;
   }

   public void setUpgradedLicensesReport(InactiveLicensesReport upgradedLicensesReport) {
      this.upgradedLicensesReport = upgradedLicensesReport;
   }

   public String[] getMyVMwareReportErrors() {
      return this.myVMwareReportErrors;
   }

   public void setMyVMwareReportErrors(String[] myVMwareReportErrors) {
      this.myVMwareReportErrors = myVMwareReportErrors;
   }

   public License[] getInactiveUnassignedLicenses() {
      return this.inactiveUnassignedLicenses;
   }

   public void setInactiveUnassignedLicenses(License[] inactiveUnassignedLicenses) {
      this.inactiveUnassignedLicenses = inactiveUnassignedLicenses;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.MyVMwareSyncPreviewResult) {\n");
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
      objString.append("   ").append("inventoryLicensesTotal = ");
      objString.append(getInventoryLicensesTotal());
      objString.append(",\n");
      objString.append("   ").append("matchedLicenses = ");
      if (getMatchedLicenses() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.License) [\n");
         for (int i = 0; i < getMatchedLicenses().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMatchedLicenses()[i], true));
            if (i < getMatchedLicenses().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("newLicenses = ");
      if (getNewLicenses() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.LicenseInfo) [\n");
         for (int i = 0; i < getNewLicenses().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getNewLicenses()[i], true));
            if (i < getNewLicenses().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("inactiveLicensesReport = ");
      if (getInactiveLicensesReport() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInactiveLicensesReport(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("upgradedLicensesReport = ");
      if (getUpgradedLicensesReport() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUpgradedLicensesReport(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("myVMwareReportErrors = ");
      if (getMyVMwareReportErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getMyVMwareReportErrors().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMyVMwareReportErrors()[i], true));
            if (i < getMyVMwareReportErrors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("inactiveUnassignedLicenses = ");
      if (getInactiveUnassignedLicenses() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.License) [\n");
         for (int i = 0; i < getInactiveUnassignedLicenses().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getInactiveUnassignedLicenses()[i], true));
            if (i < getInactiveUnassignedLicenses().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
