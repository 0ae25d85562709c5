/*
 * Groups the result of one compliance check: when it ran, the policy id and generation it refers
 * to, and the per-object ComplianceDetail array. Only checkTime is required; the other three
 * properties carry @optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanComplianceResult")
@data
@propertyOrder({"checkTime", "policyId", "policyGen", "objComplianceDetail" })
public interface ComplianceResult
         extends DynamicData {
   // Check time is held as a java.util.Calendar.
   @versionClass(version18.class)
   public java.util.Calendar getCheckTime();

   @versionClass(version18.class)
   public void setCheckTime(java.util.Calendar checkTime);

   @optional
   @versionClass(version18.class)
   public String getPolicyId();

   @optional
   @versionClass(version18.class)
   public void setPolicyId(String policyId);

   // Boxed Integer, so the generation can be null when unset, which a primitive int could not
   // express.
   @optional
   @versionClass(version18.class)
   public Integer getPolicyGen();

   @optional
   @versionClass(version18.class)
   public void setPolicyGen(Integer policyGen);

   // Array of ComplianceDetail, one per object, tagged @list and optional.
   @list
   @optional
   @versionClass(version18.class)
   public ComplianceDetail[] getObjComplianceDetail();

   @list
   @optional
   @versionClass(version18.class)
   public void setObjComplianceDetail(ComplianceDetail[] objComplianceDetail);
}
