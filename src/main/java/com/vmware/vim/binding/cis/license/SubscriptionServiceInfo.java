/*
 * Describes a subscription service by a string identifier and an optional array of key/value
 * properties, the same shape EntitlementAccountInfo uses for accounts. SubscriptionLicenseInfo
 * holds exactly one of these.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A subscription service information.
 */
@versionClass(dev.class) @wsdlName("CisLicenseSubscriptionServiceInfo") @data @propertyOrder({ "id", "properties", }) public interface SubscriptionServiceInfo extends DynamicData {
    /**
     * Subscription service identifier.
     */
    @versionClass(dev.class)
    String getId();
    @versionClass(dev.class)
    void setId(String id);

    /**
     * Subscription service properties.
     */
    @map @optional @versionClass(dev.class)
    KeyAnyValue[] getProperties();
    // Replaces the whole property array of KeyAnyValue pairs; both accessors carry @map and
    // @optional.
    @map @optional @versionClass(dev.class)
    void setProperties(KeyAnyValue[] properties);
}
