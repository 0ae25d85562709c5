/*
 * Extends LicenseInfo with subscription details: a username, an EntitlementAccountInfo and a
 * SubscriptionServiceInfo, declared in that property order. None of the three is marked @optional,
 * unlike the property maps inside the two nested types.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * License information for subscription based licenses
 */
@versionClass(dev.class) @wsdlName("CisLicenseSubscriptionLicenseInfo") @data @propertyOrder({ "username", "entitlementAccountInfo", "subscriptionServiceInfo", }) public interface SubscriptionLicenseInfo extends LicenseInfo {
    @versionClass(dev.class)
    String getUsername();
    @versionClass(dev.class)
    void setUsername(String username);

    // Holds the nested account record whole; that record's own properties map stays optional.
    @versionClass(dev.class)
    EntitlementAccountInfo getEntitlementAccountInfo();
    @versionClass(dev.class)
    void setEntitlementAccountInfo(EntitlementAccountInfo entitlementAccountInfo);

    @versionClass(dev.class)
    SubscriptionServiceInfo getSubscriptionServiceInfo();
    @versionClass(dev.class)
    void setSubscriptionServiceInfo(SubscriptionServiceInfo subscriptionServiceInfo);
}
