package com.vmware.vim.binding.vasa.data.notification;

import com.vmware.vim.binding.pbm.compliance.OperationalStatus;
import com.vmware.vim.binding.pbm.compliance.PolicyStatus;
import com.vmware.vim.binding.sms.storage.StorageAlarm;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a compliance alarm. A VASA provider should send the
 * Compliance Alarm to VC server to notify VC server about compliance
 * issues. In VC server, this compliance alarm will be visible on
 * UI to the end users.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaComplianceAlarm")
@data
@propertyOrder({
   "complianceStatus",
   "profileId",
   "violatedPolicy",
   "operationalStatus",
})
public interface ComplianceAlarm extends StorageAlarm {

   /**
    * Compliance status of the entity which the provider likes to
    * notify. The compliance status can have either of the following
    * value:
    * notCompliant - the object is not compliant than its current status
    * compliant - the object is compliant with policy than its current status
    * unknown - the object's compliance status is not known
    * nonCompliant - the object does not have any policy set on it.
    */
   @versionClass(version1.class)
   String getComplianceStatus();
   /**
    * Compliance status of the entity which the provider likes to
    * notify. The compliance status can have either of the following
    * value:
    * notCompliant - the object is not compliant than its current status
    * compliant - the object is compliant with policy than its current status
    * unknown - the object's compliance status is not known
    * nonCompliant - the object does not have any policy set on it.
    * @param complianceStatus the new value of complianceStatus
    */
   @versionClass(version1.class)
   void setComplianceStatus(String complianceStatus);

   /**
    * Id of the policy for which the compliance status is reported.
    */
   @versionClass(version1.class)
   String getProfileId();
   /**
    * Id of the policy for which the compliance status is reported.
    * @param profileId the new value of profileId
    */
   @versionClass(version1.class)
   void setProfileId(String profileId);

   /**
    * List of policy and status pairs describing the compliance status
    * for each policy.
    */
   @versionClass(version1.class)
   @optional
   @list
   PolicyStatus[] getViolatedPolicy();
   /**
    * List of policy and status pairs describing the compliance status
    * for each policy.
    * @param violatedPolicy the new value of violatedPolicy
    */
   @versionClass(version1.class)
   @optional
   @list
   void setViolatedPolicy(PolicyStatus[] violatedPolicy);

   /**
    * The operational status of the object which the provider likes to
    * notify. The operational status can have either of the following values:
    * green - the object is functioning properly
    * yellow - the object is experiencing an operational problem, such as the
    * hardware is operating outside of recommended operating conditions
    * red - the object has ceased to function
    * gray - The operational status of the object is unknown
    * M - an error occurred while trying to determine the operational status.
    */
   @versionClass(version1.class)
   @optional
   OperationalStatus getOperationalStatus();
   /**
    * The operational status of the object which the provider likes to
    * notify. The operational status can have either of the following values:
    * green - the object is functioning properly
    * yellow - the object is experiencing an operational problem, such as the
    * hardware is operating outside of recommended operating conditions
    * red - the object has ceased to function
    * gray - The operational status of the object is unknown
    * M - an error occurred while trying to determine the operational status.
    * @param operationalStatus the new value of operationalStatus
    */
   @versionClass(version1.class)
   @optional
   void setOperationalStatus(OperationalStatus operationalStatus);
}
