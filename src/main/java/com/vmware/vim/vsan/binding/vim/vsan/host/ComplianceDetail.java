/*
 * Holds the compliance result for one object: its UUID, a compliance status string, an integer
 * health value and an optional array of violated PolicyStatus entries. ComplianceResult holds an
 * array of these, one element per object, under objComplianceDetail.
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
@wsdlName("VsanComplianceDetail")
@data
@propertyOrder({"objectUUID", "complianceStatus", "objectHealth", "violatedPolicies" })
public interface ComplianceDetail
         extends DynamicData {
   @versionClass(version18.class)
   public String getObjectUUID();

   @versionClass(version18.class)
   public void setObjectUUID(String objectUUID);

   // Typed as a plain String, although this package also declares a ComplianceStatus enum.
   @versionClass(version18.class)
   public String getComplianceStatus();

   @versionClass(version18.class)
   public void setComplianceStatus(String complianceStatus);

   @versionClass(version18.class)
   public int getObjectHealth();

   @versionClass(version18.class)
   public void setObjectHealth(int objectHealth);

   // The only property marked optional here; objectUUID, complianceStatus and objectHealth are
   // required.
   @list
   @optional
   @versionClass(version18.class)
   public PolicyStatus[] getViolatedPolicies();

   @list
   @optional
   @versionClass(version18.class)
   public void setViolatedPolicies(PolicyStatus[] violatedPolicies);
}
