/*
 * Holds one compliance check result that adds two status strings to the fields it inherits from
 * ComplianceResultImpl, and renders the whole object as readable text. The full constructor hands
 * the ten inherited values to the superclass in order and keeps the last two itself. Getters and
 * setters read and write the two fields directly, with no checks, so null or any string is
 * accepted. toString reads every field through its getter and prints them in a fixed order, one
 * per line, ending with the two vsan fields.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.compliance;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.data.policy.compliance.OperationalStatus;
import com.vmware.vim.binding.vasa.data.policy.compliance.PolicyStatus;
import com.vmware.vim.binding.vasa.data.policy.compliance.VsanComplianceResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class VsanComplianceResultImpl
   extends ComplianceResultImpl
   implements VsanComplianceResult {

   private static final long serialVersionUID = 1L;

   /**
    * Free-form status text with no validation; the constructor and setter store whatever is
    * passed, including null.
    */
   private String vsanHealthStatus;

   private String vsanDpHealthStatus;

   /**
    * Leaves both vsan fields null; inherited fields keep whatever the superclass no-arg
    * constructor gives them.
    */
   public VsanComplianceResultImpl() {
   }

   public VsanComplianceResultImpl(
      Calendar checkTime,
      DeviceId entity,
      ProfileId profile,
      Long generationId,
      ContainerId containerId,
      String complianceStatus,
      PolicyStatus[] violatedPolicies,
      OperationalStatus operationalStatus,
      ExtendedElementDescription info,
      Exception[] errorCause,
      String vsanHealthStatus,
      String vsanDpHealthStatus)
   {
      // Java requires the superclass call first, so the two local fields can only be set after it
      // returns; the argument order must match the superclass constructor's parameter order.
      super (
         checkTime,
         entity,
         profile,
         generationId,
         containerId,
         complianceStatus,
         violatedPolicies,
         operationalStatus,
         info,
         errorCause);
      this.vsanHealthStatus = vsanHealthStatus;
      this.vsanDpHealthStatus = vsanDpHealthStatus;
   }

   public String getVsanHealthStatus() {
      return this.vsanHealthStatus;
   }

   public void setVsanHealthStatus(String vsanHealthStatus) {
      this.vsanHealthStatus = vsanHealthStatus;
   }

   public String getVsanDpHealthStatus() {
      return this.vsanDpHealthStatus;
   }

   public void setVsanDpHealthStatus(String vsanDpHealthStatus) {
      this.vsanDpHealthStatus = vsanDpHealthStatus;
   }

   @Override
   public String toString() {
      // 560 is only the starting capacity; the builder grows if the text is longer, so a wrong
      // estimate costs only a reallocation.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vasa.data.policy.compliance.VsanComplianceResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the literal null, while a non-null empty array prints its header line
      // and a closing bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma goes on every element but the last: with two elements, index 0 gets "," and
         // index 1 does not, since 1 is not less than length - 1.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" before it is
            // indented; array elements pass true to StringUtil.indent, while single nested values
            // below pass false.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // checkTime and generationId are appended directly, so a null value prints as "null" through
      // StringBuilder.append.
      objString.append("   ").append("checkTime = ").append(this.getCheckTime()).append(",\n");
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         // Nested objects are turned into text by their own toString and passed to
         // StringUtil.indent, so their lines sit under this object's field.
         objString.append(StringUtil.indent(""+this.getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("generationId = ").append(this.getGenerationId()).append(",\n");
      objString.append("   ").append("containerId = ");
      if (this.getContainerId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getContainerId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("complianceStatus = ").append(this.getComplianceStatus()).append(",\n");
      objString.append("   ").append("violatedPolicies = ");
      if (this.getViolatedPolicies() == null) {
         objString.append("null");
      } else {
         objString.append("(vasa.data.policy.compliance.PolicyStatus) [\n");
         for (int i = 0; i < this.getViolatedPolicies().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getViolatedPolicies()[i], true));
            if (i < this.getViolatedPolicies().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operationalStatus = ");
      if (this.getOperationalStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getOperationalStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("errorCause = ");
      if (this.getErrorCause() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getErrorCause().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getErrorCause()[i], true));
            if (i < this.getErrorCause().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Every field line so far ends in ",\n"; the last field below ends in plain "\n" so no comma
      // comes before the closing brace.
      objString.append("   ").append("vsanHealthStatus = ").append(this.getVsanHealthStatus()).append(",\n");
      objString.append("   ").append("vsanDpHealthStatus = ").append(this.getVsanDpHealthStatus()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
