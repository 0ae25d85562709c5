package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Pairs a datastore URL and namespace with the profile Id of that datastore's default profile.
 * Arrays of it are passed to HostSpbm.pushDatastoreInfo and returned by retrieveAllDatastoreInfo.
 * None of the three properties is marked optional.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("HostSpbmDatastoreInfo")
@data
@propertyOrder({"datastoreUrl", "namespace", "defaultProfileId"})
public interface HostSpbmDatastoreInfo extends com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * The url of the datastore for which to fetch the default policy
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getDatastoreUrl();

    /**
     * The url of the datastore for which to fetch the default policy
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setDatastoreUrl(String datastoreUrl);

    /**
     * The namespace for which the policy is applicable
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getNamespace();

    /**
     * The namespace for which the policy is applicable
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setNamespace(String namespace);

    /**
     * The profile Id for the default profile for this datastore
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getDefaultProfileId();

    /**
     * The profile Id for the default profile for this datastore
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setDefaultProfileId(String defaultProfileId);
}
