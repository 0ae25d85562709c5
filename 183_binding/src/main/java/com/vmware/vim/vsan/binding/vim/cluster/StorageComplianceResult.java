/*
 * Carries one compliance evaluation for a storage object: when it was checked, the profile and
 * object UUID, a status string, a mismatch flag, the violated policies and an operational status.
 * Only complianceStatus and mismatch lack @optional, so every other property may be null. The
 * nested enum lists status names, but complianceStatus is declared as a String rather than as that
 * enum.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * propertyOrder fixes the order in which the eight properties are exchanged, so a new accessor
 * pair also needs its name added to this list.
 */
@versionClass(version9.class)
@wsdlName("VsanStorageComplianceResult")
@data
@propertyOrder({"checkTime",
   "profile",
   "objectUUID",
   "complianceStatus",
   "mismatch",
   "violatedPolicies",
   "operationalStatus",
   "objPolicyGenerationId"})
public interface StorageComplianceResult extends DynamicData {

   @optional
   @versionClass(version9.class)
   public Calendar getCheckTime();

   @optional
   @versionClass(version9.class)
   public void setCheckTime(Calendar checkTime);


   @optional
   @versionClass(version9.class)
   public String getProfile();

   @optional
   @versionClass(version9.class)
   public void setProfile(String profile);


   @optional
   @versionClass(version9.class)
   public String getObjectUUID();

   @optional
   @versionClass(version9.class)
   public void setObjectUUID(String objectUUID);


   // Typed as String, so nothing at compile time ties its value to the StorageComplianceStatus
   // constants.
   @versionClass(version9.class)
   public String getComplianceStatus();

   @versionClass(version9.class)
   public void setComplianceStatus(String complianceStatus);


   // Primitive boolean, so unlike the optional properties it has no null state for an absent
   // value.
   @versionClass(version9.class)
   public boolean isMismatch();

   @versionClass(version9.class)
   public void setMismatch(boolean mismatch);


   // @list array of per-policy entries, each holding an id with expected and current values; being
   // optional, it may be null rather than empty.
   @list
   @optional
   @versionClass(version9.class)
   public StoragePolicyStatus[] getViolatedPolicies();

   @list
   @optional
   @versionClass(version9.class)
   public void setViolatedPolicies(StoragePolicyStatus[] violatedPolicies);


   // Nested status object; its own fields are all optional wrappers.
   @optional
   @versionClass(version9.class)
   public StorageOperationalStatus getOperationalStatus();

   @optional
   @versionClass(version9.class)
   public void setOperationalStatus(StorageOperationalStatus operationalStatus);


   // Names the vsan version9 class in full, because the imported version9 used by every other
   // member is the vim one.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public String getObjPolicyGenerationId();

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setObjPolicyGenerationId(String objPolicyGenerationId);


   // Four status names; they are not referenced by any accessor in this type.
   @versionClass(version9.class)
   @wsdlName("VsanStorageComplianceResultStorageComplianceStatus")
   public enum StorageComplianceStatus {
      unknown,
      compliant,
      nonCompliant,
      notApplicable }

}
