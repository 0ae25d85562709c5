/*
 * Extends VasaAlarm with compliance data: a status string, a profile id, the violated PolicyStatus
 * entries and an OperationalStatus. Each setter stores what it is given without checks, including
 * null or an empty array.
 */
package com.vmware.vim.sms.domain;

import com.vmware.vim.vasa.data.policy.compliance.xsd.OperationalStatus;
import com.vmware.vim.vasa.data.policy.compliance.xsd.PolicyStatus;

import java.util.Arrays;

public class ComplianceAlarm extends VasaAlarm {

   private String complianceStatus;
   private String profileId;
   private PolicyStatus[] violatedPolicy;
   private OperationalStatus operationalStatus;

   public String getComplianceStatus() {
      return complianceStatus;
   }

   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   public String getProfileId() {
      return profileId;
   }

   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   public PolicyStatus[] getViolatedPolicy() {
      return violatedPolicy;
   }

   public void setViolatedPolicy(PolicyStatus[] violatedPolicy) {
      this.violatedPolicy = violatedPolicy;
   }

   public OperationalStatus getOperationalStatus() {
      return operationalStatus;
   }

   public void setOperationalStatus(OperationalStatus operationalStatus) {
      this.operationalStatus = operationalStatus;
   }

   /**
    * Only the four fields declared here are printed, and nothing from VasaAlarm appears because
    * super is not called. violatedPolicy goes through Arrays.toString, so its entries are shown
    * rather than the array identity, or null when unset.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ComplianceAlarm [complianceStatus=");
      builder.append(complianceStatus);
      builder.append(", profileId=");
      builder.append(profileId);
      builder.append(", violatedPolicy=");
      builder.append(Arrays.toString(violatedPolicy));
      builder.append(", operationalStatus=");
      builder.append(operationalStatus);
      builder.append("]");
      return builder.toString();
   }

}
