/*
 * Reports, as a mutable data object with a text rendering, whether a compliance resource check
 * passed overall, using a nullable Boolean, together with per-fault-domain check results. The flag
 * and the array are set separately. Nothing here derives one from the other or keeps them
 * consistent. toString prints the dynamic type and properties, then isValid, then each
 * fault-domain entry in array order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanComplianceResourceCheckReport;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFaultDomainComplianceResourceCheck;

public class VsanComplianceResourceCheckReportImpl extends DynamicDataImpl implements VsanComplianceResourceCheckReport {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed, so null means not reported; isIsValid and getIsValid both return this field.
    */
   private Boolean isValid;
   private VsanFaultDomainComplianceResourceCheck[] faultDomains;

   public VsanComplianceResourceCheckReportImpl() {
   }

   /**
    * Stores the flag and the array reference as given, without copying and without checking that
    * they agree.
    */
   public VsanComplianceResourceCheckReportImpl(Boolean isValid, VsanFaultDomainComplianceResourceCheck[] faultDomains) {
      this.isValid = isValid;
      this.faultDomains = faultDomains;
   }

   @Override
   public Boolean isIsValid() {
      return this.isValid;
   }

   @Override
   public Boolean getIsValid() {
      return this.isValid;
   }

   @Override
   public void setIsValid(Boolean isValid) {
      this.isValid = isValid;
   }

   @Override
   public VsanFaultDomainComplianceResourceCheck[] getFaultDomains() {
      return this.faultDomains;
   }

   @Override
   public void setFaultDomains(VsanFaultDomainComplianceResourceCheck[] faultDomains) {
      this.faultDomains = faultDomains;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanComplianceResourceCheckReport) {\n");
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
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("isValid = ");
      // Read through isIsValid; a null value prints as the text null.
      objString.append(this.isIsValid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultDomains = ");
      if (this.getFaultDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanFaultDomainComplianceResourceCheck) [\n");
         // Each entry is rendered with "" + entry and indented. Commas are placed only between
         // entries: two entries give a single comma after index 0.
         for(int i = 0; i < this.getFaultDomains().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultDomains()[i], true));
            if (i < this.getFaultDomains().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // Ends the block with the closing brace on a new line; the fault-domain list is the last
      // field printed.
      objString.append("\n}");
      return objString.toString();
   }
}
