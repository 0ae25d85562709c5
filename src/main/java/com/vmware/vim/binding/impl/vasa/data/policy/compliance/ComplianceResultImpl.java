/*
 * Holds one compliance check result: the check time, the device and profile involved, a generation
 * id, a container id, a status string, the violated policies, an operational status, a descriptive
 * element and a list of error causes. Each of the ten fields is set through the ten-argument
 * constructor or its own setter, always by plain assignment with no validation, and read back by
 * the matching getter; the no-arg constructor leaves all ten null. toString is the one method that
 * combines them. It prints the inherited dynamic data first and then each field in declaration
 * order, in three styles: direct append for scalars, indented nested text for single objects, and
 * bracketed lists for arrays.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.compliance;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult;
import com.vmware.vim.binding.vasa.data.policy.compliance.OperationalStatus;
import com.vmware.vim.binding.vasa.data.policy.compliance.PolicyStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ComplianceResultImpl extends DynamicDataImpl implements
      ComplianceResult {

   private final static long   serialVersionUID = 1L;

   /**
    * Calendar is mutable and kept by reference, so a caller that changes it after a set call
    * changes this result too.
    */
   private Calendar            checkTime;
   private DeviceId            entity;
   private ProfileId           profile;
   private Long                generationId;
   /**
    * An object rather than the String container id used by the association classes, so toString
    * prints it as nested, indented text.
    */
   private ContainerId         containerId;
   /**
    * Any text, including null, is stored and printed as given; no set of allowed values is
    * enforced here.
    */
   private String              complianceStatus;
   private PolicyStatus[]      violatedPolicies;
   private OperationalStatus   operationalStatus;
   private ExtendedElementDescription info;
   /**
    * toString prints this list under the fixed label "(evdatix.MethodFault)", whatever the runtime
    * class of each element.
    */
   private Exception[]         errorCause;

   public ComplianceResultImpl() {
   }

   /**
    * Arguments follow field declaration order, which is also the toString order; a new field has
    * to be added to the constructor, a getter/setter pair and toString in matching position.
    */
   public ComplianceResultImpl(
      final Calendar checkTime,
      final DeviceId entity,
      final ProfileId profile,
      final Long generationId,
      final ContainerId containerId,
      final String complianceStatus,
      final PolicyStatus[] violatedPolicies,
      final OperationalStatus operationalStatus,
      final ExtendedElementDescription info,
      final Exception[] errorCause) {
      super();
      this.checkTime = checkTime;
      this.entity = entity;
      this.profile = profile;
      this.generationId = generationId;
      this.containerId = containerId;
      this.complianceStatus = complianceStatus;
      this.violatedPolicies = violatedPolicies;
      this.operationalStatus = operationalStatus;
      this.info = info;
      this.errorCause = errorCause;
   }

   public Calendar getCheckTime() {
      return this.checkTime;
   }

   public void setCheckTime(final Calendar arg) {
      this.checkTime = arg;
   }

   public DeviceId getEntity() {
      return this.entity;
   }

   public void setEntity(final DeviceId arg) {
      this.entity = arg;
   }

   public ProfileId getProfile() {
      return this.profile;
   }

   public void setProfile(final ProfileId arg) {
      this.profile = arg;
   }

   public Long getGenerationId() {
      return this.generationId;
   }

   public void setGenerationId(final Long arg) {
      this.generationId = arg;
   }

   public ContainerId getContainerId() {
      return this.containerId;
   }

   public void setContainerId(final ContainerId arg) {
      this.containerId = arg;
   }

   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   public void setComplianceStatus(final String arg) {
      this.complianceStatus = arg;
   }

   /**
    * Returns the stored array itself, so writing into it changes this result and what toString
    * prints.
    */
   public PolicyStatus[] getViolatedPolicies() {
      return this.violatedPolicies;
   }

   public void setViolatedPolicies(final PolicyStatus[] arg) {
      this.violatedPolicies = arg;
   }

   public OperationalStatus getOperationalStatus() {
      return this.operationalStatus;
   }

   public void setOperationalStatus(final OperationalStatus arg) {
      this.operationalStatus = arg;
   }

   public ExtendedElementDescription getInfo() {
      return this.info;
   }

   public void setInfo(final ExtendedElementDescription arg) {
      this.info = arg;
   }

   public Exception[] getErrorCause() {
      return this.errorCause;
   }

   public void setErrorCause(final Exception[] arg) {
      this.errorCause = arg;
   }

   @Override
   public String toString() {
      // 480 is a starting capacity hint only; the builder grows for longer output.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vasa.data.policy.compliance.ComplianceResult) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // append(Object) writes "null" for a null Calendar, and otherwise writes Calendar's own
      // toString rather than a formatted date.
      objString.append("   ").append("checkTime = ")
         .append(this.getCheckTime()).append(",\n");
      objString.append("   ").append("entity = ");
      // Single nested objects follow one pattern: the word null when absent, otherwise their
      // toString passed to StringUtil.indent with false.
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("generationId = ")
         .append(this.getGenerationId()).append(",\n");
      objString.append("   ").append("containerId = ");
      if (this.getContainerId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getContainerId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("complianceStatus = ")
         .append(this.getComplianceStatus()).append(",\n");
      objString.append("   ").append("violatedPolicies = ");
      if (this.getViolatedPolicies() == null) {
         objString.append("null");
      } else {
         // Each violated policy goes through StringUtil.indent with true; two entries give "
         // s0,\n      s1\n   ]", and an empty array gives the label line followed directly by "
         // ]".
         objString.append("(vasa.data.policy.compliance.PolicyStatus) [\n");
         for (int i = 0; i < this.getViolatedPolicies().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getViolatedPolicies()[i], true));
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
         objString.append(StringUtil
            .indent("" + this.getOperationalStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("errorCause = ");
      if (this.getErrorCause() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getErrorCause().length; i++) {
            // A null element still prints, because "" + null yields "null" before indenting.
            objString.append("      ").append(
               StringUtil.indent("" + this.getErrorCause()[i], true));
            if (i < this.getErrorCause().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // errorCause is last, so the object closes with "\n}" after its list or the word null.
      objString.append("\n}");
      return objString.toString();
   }
}
