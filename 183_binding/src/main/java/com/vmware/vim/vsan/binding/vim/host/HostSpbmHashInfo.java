/*
 * Declares a data type holding two String hashes, one over policy info and one over datastore
 * info, as getter/setter pairs. HostSpbm's computeHashInfo methods return this type.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Each name in propertyOrder matches one getter/setter pair below, so keep the list and the
 * accessors in step when changing either.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("HostSpbmHashInfo")
@data
@propertyOrder({"policyInfoHash", "datastoreInfoHash"})
public interface HostSpbmHashInfo extends com.vmware.vim.binding.evdatix.DynamicData {
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getPolicyInfoHash();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setPolicyInfoHash(String policyInfoHash);

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getDatastoreInfoHash();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setDatastoreInfoHash(String datastoreInfoHash);
}
