package com.vmware.vdi.vcsupport.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          The {@code CapabilityProviderInfo} data object describes provider
 *         instance.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmCapabilityProviderInfo")
@data
@propertyOrder({
        "uniqueId"
})
public interface CapabilityProviderInfo extends DynamicData {

    /**
     *
     * Obtain the {@code uniqueId} property of type
     * {@code java.lang.String}.
     *
     * <P>The {@code uniqueId} property contains
     * {@code CapabilityProviderUniqueId} constructed from provider
     * {@code namespace} and {@code namespaceId}.</P>

     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    String getUniqueId();

    /**
     *
     * Assign a value to the {@code uniqueId} property.
     *
     * <P>The {@code uniqueId} property contains
     * {@code CapabilityProviderUniqueId} constructed from provider
     * {@code namespace} and {@code namespaceId}.</P>

     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    void setUniqueId(
            String uniqueId);
}
