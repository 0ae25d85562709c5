/*
 * Declares a provisioning resource as three required properties: a String id and two
 * ExtendedElementDescription values for its name and description. None of the three is marked
 * optional.
 */
package com.vmware.vim.binding.vasa.data.policy.placement;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("VasaProvisioningResource")
@data
@propertyOrder({
    "id",
    "name",
    "description",
    })
public interface ProvisioningResource extends DynamicData {

    // The id is a String, the same type that ProvisioningResourceUsage uses for its
    // provisioningResourceId.
    @versionClass(version1.class)
    public String getId();
    @versionClass(version1.class)
    public void setId(String id);

    @versionClass(version1.class)
    public ExtendedElementDescription getName();
    @versionClass(version1.class)
    public void setName(ExtendedElementDescription name);

    @versionClass(version1.class)
    public ExtendedElementDescription getDescription();
    @versionClass(version1.class)
    public void setDescription(ExtendedElementDescription description);

}
