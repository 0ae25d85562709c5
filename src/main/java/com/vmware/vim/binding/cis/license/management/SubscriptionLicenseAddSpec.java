/*
 * Extends LicenseAddSpec with what is needed to add a subscription license: a username and
 * password plus an entitlement account number and a subscription service id. All four are plain
 * strings in that declared order, and none is marked @optional.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A specification that allows the user to add a new subscription
 * based license to the license server.
 */
@versionClass(dev.class) @wsdlName("CisLicenseManagementSubscriptionLicenseAddSpec") @data @propertyOrder({ "username", "password", "entitlementAccountNumber", "subscriptionServiceId", }) public interface SubscriptionLicenseAddSpec extends LicenseAddSpec {
    @versionClass(dev.class)
    String getUsername();
    @versionClass(dev.class)
    void setUsername(String username);

    // Paired with the username; SubscriptionLicensePreviewSpec declares the same two properties.
    @versionClass(dev.class)
    String getPassword();
    @versionClass(dev.class)
    void setPassword(String password);

    @versionClass(dev.class)
    String getEntitlementAccountNumber();
    @versionClass(dev.class)
    void setEntitlementAccountNumber(String entitlementAccountNumber);

    @versionClass(dev.class)
    String getSubscriptionServiceId();
    @versionClass(dev.class)
    void setSubscriptionServiceId(String subscriptionServiceId);
}
