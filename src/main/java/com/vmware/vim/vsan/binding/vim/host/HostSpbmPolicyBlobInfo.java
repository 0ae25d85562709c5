/*
 * Declares a data object pairing a policy blob string with its namespace. HostSpbmPolicyInfo holds
 * an array of these, one per namespace. Both properties are marked version15, and neither is
 * marked @optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Encapsulates the policy blob and namespace
 */
@versionClass(version15.class)
@wsdlName("HostSpbmPolicyBlobInfo")
@data
@propertyOrder({"policyBlob", "namespace"})
public interface HostSpbmPolicyBlobInfo extends DynamicData {

   /**
    * Policy blob for the given namespace
    */
   @versionClass(version15.class)
   public String getPolicyBlob();
   // The blob is held as a plain String, with no @optional marker.
   @versionClass(version15.class)
   public void setPolicyBlob(String policyBlob);

   /**
    * Namespace of the policy
    */
   @versionClass(version15.class)
   public String getNamespace();
   // Namespace that the blob above belongs to.
   @versionClass(version15.class)
   public void setNamespace(String namespace);
}
