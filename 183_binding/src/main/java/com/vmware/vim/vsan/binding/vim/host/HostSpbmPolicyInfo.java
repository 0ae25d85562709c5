/*
 * Declares the record for one policy: a profile id, a name, an optional description, a numeric
 * generation id and an array of HostSpbmPolicyBlobInfo entries, one per namespace. HostSpbm's
 * pushPolicyInfo takes an array of these records and retrieveAllPolicyInfo returns one.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("HostSpbmPolicyInfo")
@data
@propertyOrder({"profileId", "name", "description", "generationId", "policyBlobInfo"})
public interface HostSpbmPolicyInfo extends com.vmware.vim.binding.evdatix.DynamicData {
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getProfileId();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setProfileId(String profileId);

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getName();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setName(String name);

    // Description is the only property in this type marked optional, so callers may leave it
    // unset.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getDescription();

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setDescription(String description);

    // The generation id is a primitive long, so unlike the String and array properties it has no
    // null state.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    long getGenerationId();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setGenerationId(long generationId);

    // The list annotation on both the getter and the setter marks this as a repeated property,
    // holding one HostSpbmPolicyBlobInfo entry per namespace.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @list
    HostSpbmPolicyBlobInfo[] getPolicyBlobInfo();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @list
    void setPolicyBlobInfo(HostSpbmPolicyBlobInfo[] policyBlobInfo);
}
