package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult;
import java.util.Calendar;
import com.vmware.vim.vsan.binding.vim.cluster.*;

/**
 * The implementation of the StorageComplianceResult data type: it holds each property in a field.
 */
public class StorageComplianceResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements StorageComplianceResult {
   private static final long serialVersionUID = 1L;

   private Calendar checkTime;
   private String profile;
   private String objectUUID;
   private String complianceStatus;
   private boolean mismatch;
   private StoragePolicyStatus[] violatedPolicies;
   private StorageOperationalStatus operationalStatus;
   private String objPolicyGenerationId;

   public StorageComplianceResultImpl() {
   }

   public Calendar getCheckTime() {
      return this.checkTime;
   }

   public void setCheckTime(Calendar checkTime) {
      this.checkTime = checkTime;
   }

   public String getProfile() {
      return this.profile;
   }

   public void setProfile(String profile) {
      this.profile = profile;
   }

   public String getObjectUUID() {
      return this.objectUUID;
   }

   public void setObjectUUID(String objectUUID) {
      this.objectUUID = objectUUID;
   }

   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   public boolean isMismatch() {
      return this.mismatch;
   }

   public void setMismatch(boolean mismatch) {
      this.mismatch = mismatch;
   }

   public StoragePolicyStatus[] getViolatedPolicies() {
      return this.violatedPolicies;
   }

   public void setViolatedPolicies(StoragePolicyStatus[] violatedPolicies) {
      this.violatedPolicies = violatedPolicies;
   }

   public StorageOperationalStatus getOperationalStatus() {
      return this.operationalStatus;
   }

   public void setOperationalStatus(StorageOperationalStatus operationalStatus) {
      this.operationalStatus = operationalStatus;
   }

   public String getObjPolicyGenerationId() {
      return this.objPolicyGenerationId;
   }

   public void setObjPolicyGenerationId(String objPolicyGenerationId) {
      this.objPolicyGenerationId = objPolicyGenerationId;
   }
}
