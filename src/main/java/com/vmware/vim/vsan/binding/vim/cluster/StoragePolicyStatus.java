/*
 * Records one policy check as a policy id with its expected and current values, all as strings;
 * StorageComplianceResult holds an array of these as its violated policies. All three properties
 * are optional, so any of them may be null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanStoragePolicyStatus")
@data
@propertyOrder({"id",
   "expectedValue",
   "currentValue"})
public interface StoragePolicyStatus extends DynamicData {

   // Optional identifier of the policy that this entry describes.
   @optional
   @versionClass(version9.class)
   public String getId();

   @optional
   @versionClass(version9.class)
   public void setId(String id);


   // The expected and current values are both plain strings, so any comparison between them is
   // left to whoever reads this object.
   @optional
   @versionClass(version9.class)
   public String getExpectedValue();

   @optional
   @versionClass(version9.class)
   public void setExpectedValue(String expectedValue);


   @optional
   @versionClass(version9.class)
   public String getCurrentValue();

   @optional
   @versionClass(version9.class)
   public void setCurrentValue(String currentValue);

}
