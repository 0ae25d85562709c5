/*
 * Declares a data type that pairs a policy blob String with the namespace it applies to.
 * HostSpbmPolicyInfo holds an array of these, so one policy can carry a separate blob for each
 * namespace.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("HostSpbmPolicyBlobInfo")
@data
@propertyOrder({"policyBlob", "namespace"})
public interface HostSpbmPolicyBlobInfo extends com.vmware.vim.binding.evdatix.DynamicData {
    // The blob is a plain String, and nothing here declares an encoding for it.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getPolicyBlob();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setPolicyBlob(String policyBlob);

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getNamespace();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setNamespace(String namespace);
}
