package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Hashes of the policy and datastore information held on the host
 */
@versionClass(version15.class)
@wsdlName("HostSpbmHashInfo")
@data
@propertyOrder({"policyInfoHash", "datastoreInfoHash"})
public interface HostSpbmHashInfo extends DynamicData {

   /**
    * Hash of all the policy blobs
    */
   @versionClass(version15.class)
   public String getPolicyInfoHash();
   // Both hashes are required Strings. Nothing in this type computes them; it holds whatever value
   // it is given.
   @versionClass(version15.class)
   public void setPolicyInfoHash(String policyInfoHash);

   /**
    * Hash of the datastore info
    */
   @versionClass(version15.class)
   public String getDatastoreInfoHash();
   @versionClass(version15.class)
   public void setDatastoreInfoHash(String datastoreInfoHash);
}
