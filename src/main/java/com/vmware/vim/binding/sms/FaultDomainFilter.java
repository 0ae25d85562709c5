package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault Domain input criteria to retrieve the corresponding Fault Domain information.
 */
@versionClass(version11.class)
@wsdlName("FaultDomainFilter")
@data
@propertyOrder({"providerId"})
public interface FaultDomainFilter extends DynamicData {
    /**
     * Storage provider ID to be used for discovering Fault Domains.
     *
     * @return The accessor method for the <code>providerId</code> property.
     */
    @optional
    @versionClass(version11.class)
    public String getProviderId();

    /**
     * Sets the value of the <code>providerId</code> property.
     * This property is optional.
     *
     * @param providerId New <code>providerId</code> property value.
     */
    @optional
    @versionClass(version11.class)
    public void setProviderId(String providerId);
}
