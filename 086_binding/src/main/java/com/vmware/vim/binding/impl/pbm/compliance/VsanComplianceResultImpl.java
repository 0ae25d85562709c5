/*
 * Holds the outcome of a compliance check for one entity and adds two free-form VSAN health
 * strings to the ten values kept by ComplianceResultImpl. The parameterized constructor hands its
 * first ten arguments to the superclass and keeps the last two here. The default constructor
 * leaves every field null, so setters must fill it in later. The accessors store and return values
 * as given, with no checks. toString reads the inherited and local values back through their
 * getters and writes them as a multi-line listing wrapped in braces.
 */
package com.vmware.vim.binding.impl.pbm.compliance;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.OperationalStatus;
import com.vmware.vim.binding.pbm.compliance.PolicyStatus;
import com.vmware.vim.binding.pbm.compliance.VsanComplianceResult;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Extension to ComplianceResult that also carries VSAN health status values.
 */
public
class VsanComplianceResultImpl
   extends ComplianceResultImpl
   implements VsanComplianceResult
{
   /**
    * Fixed at 1 so Java serialization keeps accepting streams written by this class; changing it
    * makes earlier serialized instances fail to load with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Free-form text with no validation; it stays null until set, and toString then prints the word
    * null.
    */
   private String vsanHealthStatus;

   /**
    * Independent of vsanHealthStatus; it is only written by its own setter or by the last
    * constructor argument.
    */
   private String vsanDpHealthStatus;

   /**
    * Default constructor
    */
   public VsanComplianceResultImpl() {}

   /**
    * Parameterized constructor
    */
   public VsanComplianceResultImpl(Calendar checkTime, ServerObjectRef entity, ProfileId profile, String complianceTaskStatus, String complianceStatus, boolean mismatch, PolicyStatus[] violatedPolicies, Exception[] errorCause, OperationalStatus operationalStatus, ExtendedElementDescription info, String vsanHealthStatus, String vsanDpHealthStatus)
   {
      // The ten leading arguments must line up, in order, with the superclass constructor's
      // parameters; the two VSAN values are assigned only after it returns.
      super(checkTime, entity, profile, complianceTaskStatus, complianceStatus, mismatch, violatedPolicies, errorCause, operationalStatus, info);
      this.vsanHealthStatus = vsanHealthStatus;
      this.vsanDpHealthStatus = vsanDpHealthStatus;
   }

   /**
    * Get the vsanHealthStatus property.
    *
    * Gives the health status of VSAN.
    *
    * @return String type.
    */
   @Override()
   public String getVsanHealthStatus()
   {
      return this.vsanHealthStatus;
   }

   /**
    * Set the vsanHealthStatus property.
    *
    * Gives the health status of VSAN.
    *
    * @param vsanHealthStatus String type.
    * @see #getVsanHealthStatus
    */
   @Override()
   public void setVsanHealthStatus(String vsanHealthStatus)
   {
      this.vsanHealthStatus = vsanHealthStatus;
   }

   /**
    * Get the vsanDpHealthStatus property.
    *
    * Gives the health status of VSAN dp.
    *
    * @return String type.
    */
   @Override()
   public String getVsanDpHealthStatus()
   {
      return this.vsanDpHealthStatus;
   }

   /**
    * Set the vsanDpHealthStatus property.
    *
    * Gives the health status of VSAN dp.
    *
    * @param vsanDpHealthStatus String type.
    * @see #getVsanDpHealthStatus
    */
   @Override()
   public void setVsanDpHealthStatus(String vsanDpHealthStatus)
   {
      this.vsanDpHealthStatus = vsanDpHealthStatus;
   }

   @Override()
   public String toString()
   {
      // 560 is only the starting capacity; the builder grows when the listing is longer, so it
      // affects allocation and not output.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(pbm.compliance.VsanComplianceResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null array prints as the word null; otherwise a type label and an opening bracket start
      // a block that the following loop fills and then closes.
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null)
      {
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            // Each element goes on its own line behind six spaces, and the comma test skips only
            // the last element, so a two-element array gets one comma; an empty array prints the
            // label and then the closing bracket straight away.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("checkTime = ").append(this.getCheckTime()).append(",\n");
      objString.append("   ").append("entity = ").append(this.getEntity() == null ? "null" : StringUtil.indent("" + this.getEntity(), false)).append(",\n");
      objString.append("   ").append("profile = ").append(this.getProfile() == null ? "null" : StringUtil.indent("" + this.getProfile(), false)).append(",\n");
      objString.append("   ").append("complianceTaskStatus = ").append(this.getComplianceTaskStatus()).append(",\n");
      objString.append("   ").append("complianceStatus = ").append(this.getComplianceStatus()).append(",\n");
      objString.append("   ").append("mismatch = ").append(this.isMismatch()).append(",\n");
      // Uses the same block layout as dynamicProperty, here headed by the
      // pbm.compliance.PolicyStatus label.
      objString.append("   ").append("violatedPolicies = ").append(this.getViolatedPolicies() == null ? "null" : "(pbm.compliance.PolicyStatus) [\n");
      if (this.getViolatedPolicies() != null)
      {
         for (int i = 0; i < this.getViolatedPolicies().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getViolatedPolicies()[i], true));
            if (i < this.getViolatedPolicies().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The errorCause elements are listed under the evdatix.MethodFault label, whatever their
      // exception class.
      objString.append("   ").append("errorCause = ").append(this.getErrorCause() == null ? "null" : "(evdatix.MethodFault) [\n");
      if (this.getErrorCause() != null)
      {
         for (int i = 0; i < this.getErrorCause().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getErrorCause()[i], true));
            if (i < this.getErrorCause().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operationalStatus = ").append(this.getOperationalStatus() == null ? "null" : StringUtil.indent("" + this.getOperationalStatus(), false)).append(",\n");
      objString.append("   ").append("info = ").append(this.getInfo() == null ? "null" : StringUtil.indent("" + this.getInfo(), false)).append(",\n");
      objString.append("   ").append("vsanHealthStatus = ").append(this.getVsanHealthStatus()).append(",\n");
      // As the last entry, it ends with a newline and no comma, so the closing brace follows
      // directly.
      objString.append("   ").append("vsanDpHealthStatus = ").append(this.getVsanDpHealthStatus()).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
