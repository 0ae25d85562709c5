package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder lists the fields in the order the four-argument constructor takes them; keep the
 * two in step when adding or reordering a property.
 */
@internal
@versionClass(v6_8_7.class)
@wsdlName("ComputePolicyStatus")
@data @propertyOrder({
   "complianceStatus",
   "lastStatusChangeTime",
   "policyName",
   "policyIdentifier"
})
public class ComputePolicyStatus extends DynamicDataImpl {
   /**
    * The {@code ComputePolicyStatus.ComplianceStatus} enum defines the values
    * that can be used in the complianceStatus.
    *
    * <dl>
    *    <dt>{@code Unknown}</dt>
    *    <dd>
    *       The compliance status of this compute policy is not known.
    *    </dd>
    *    <dt>{@code NotApplicable}</dt>
    *    <dd>
    *        The compliance status of this compute policy can't be defined.
    *    </dd>
    *    <dt>{@code Compliant}</dt>
    *    <dd>VM is in compliance with the VM compute policy.</dd>
    *    <dt>{@code NonCompliant}</dt>
    *    <dd>VM is out of compliance with the VM compute policy.</dd>
    * </dl>
   */
   @internal
   @versionClass(v6_8_7.class)
   @wsdlName("ComputePolicyStatusComplianceStatus")
   public enum ComplianceStatus {
      Unknown,
      NotApplicable,
      Compliant,
      NonCompliant;
   }

  /**
   * <p><span>current compliance status of this compute policy of VM.</span></p>
   * <p>See {@link com.vmware.vim.binding.vim.ComputePolicyStatus.ComplianceStatus}.</p>
   */
   public String complianceStatus;
   @versionClass(v6_8_7.class)
   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   // The value is stored unchecked, so any string, or null, is accepted; the expected values are
   // the names of the ComplianceStatus constants.
   @versionClass(v6_8_7.class)
   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus=complianceStatus;
   }

   /**
    * <p><span>Timestamp of when compliance status of entity last changed.</span></p>
    */
   public Calendar lastStatusChangeTime;
   // Optional and tied to v7_0, so this may be null when the status was built for an older version
   // or left unset.
   @optional
   @versionClass(v7_0.class)
   public Calendar getLastStatusChangeTime() {
      return this.lastStatusChangeTime;
   }

   @optional
   @versionClass(v7_0.class)
   public void setLastStatusChangeTime(Calendar lastStatusChangeTime) {
      this.lastStatusChangeTime=lastStatusChangeTime;
   }

  /**
   * <p><span>Name for the compute policy.</span></p>
   */
   public String policyName;
   @versionClass(v6_8_7.class)
   public String getPolicyName() {
      return this.policyName;
   }

   @versionClass(v6_8_7.class)
   public void setPolicyName(String policyName) {
      this.policyName=policyName;
   }

  /**
   * The {@code policyIdentifier} is a string identifying the compute policy.
   */
   public String policyIdentifier;
   // Optional like lastStatusChangeTime, so callers must handle null.
   @optional
   @versionClass(v7_0.class)
   public String getPolicyIdentifier() {
      return this.policyIdentifier;
   }

   @optional
   @versionClass(v7_0.class)
   public void setPolicyIdentifier(String policyIdentifier) {
      this.policyIdentifier=policyIdentifier;
   }

   public ComputePolicyStatus() {
   }

   // Arguments are stored as given, with no null or range checks.
   public ComputePolicyStatus(
      String complianceStatus,
      Calendar lastStatusChangeTime,
      String policyName,
      String policyIdentifier
   ) {
      this.complianceStatus=complianceStatus;
      this.lastStatusChangeTime=lastStatusChangeTime;
      this.policyName=policyName;
      this.policyIdentifier=policyIdentifier;
   }

   @Override
   public String toString() {
      // The 240 capacity is only a starting size; the builder grows past it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.ComputePolicyStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null rather than as an empty list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()
				[i], true));
            // A comma goes after every element but the last, so a one-element array prints with no
            // comma.
            if (i < getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("complianceStatus = ").append(getComplianceStatus()).append(",\n");
      objString.append("   ").append("lastStatusChangeTime = ").append(getLastStatusChangeTime()).append(",\n");
      objString.append("   ").append("policyName = ").append(getPolicyName()).append(",\n");
      objString.append("   ").append("policyIdentifier = ").append(getPolicyIdentifier()).append("\n");
      objString.append("}");

      return objString.toString();
   }

   // Changing this value breaks Java deserialization of instances written with the current value.
   private static final long serialVersionUID = 1L;
}
