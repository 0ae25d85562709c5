package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.host.ComplianceResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.*;

/**
 * The implementation of the ComplianceResult data type: it holds each property in a field.
 */
public class ComplianceResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ComplianceResult {
   private static final long serialVersionUID = 1L;

   private java.util.Calendar checkTime;
   private String policyId;
   private Integer policyGen;
   private ComplianceDetail[] objComplianceDetail;

   public ComplianceResultImpl() {
   }

   public java.util.Calendar getCheckTime() {
      return this.checkTime;
   }

   public void setCheckTime(java.util.Calendar checkTime) {
      this.checkTime = checkTime;
   }

   public String getPolicyId() {
      return this.policyId;
   }

   public void setPolicyId(String policyId) {
      this.policyId = policyId;
   }

   public Integer getPolicyGen() {
      return this.policyGen;
   }

   public void setPolicyGen(Integer policyGen) {
      this.policyGen = policyGen;
   }

   public ComplianceDetail[] getObjComplianceDetail() {
      return this.objComplianceDetail;
   }

   public void setObjComplianceDetail(ComplianceDetail[] objComplianceDetail) {
      this.objComplianceDetail = objComplianceDetail;
   }
}
