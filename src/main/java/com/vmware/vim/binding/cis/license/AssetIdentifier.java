/*
 * Names an asset by an instance id string and a scope id string, with instanceId first in the
 * @propertyOrder list. Only the scope id pair is marked @optional, so an identifier can carry an
 * instance id alone.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseAssetIdentifier")
@data
@propertyOrder({"instanceId", "scopeId"})
public interface AssetIdentifier extends DynamicData {
   @versionClass(version1.class)
   String getInstanceId();

   @versionClass(version1.class)
   void setInstanceId(String instanceId);

   @optional
   @versionClass(version1.class)
   String getScopeId();

   @optional
   @versionClass(version1.class)
   void setScopeId(String scopeId);
}
