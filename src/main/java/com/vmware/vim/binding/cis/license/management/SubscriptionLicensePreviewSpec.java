package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A specification that allows the user to query a set of licenses that
 * can be added to a given subscription service.
 */
@versionClass(dev.class) @wsdlName("CisLicenseManagementSubscriptionLicensePreviewSpec") @data @propertyOrder({ "username", "password", }) public interface SubscriptionLicensePreviewSpec extends LicenseAddSpec {
    // This type extends LicenseAddSpec yet carries only credentials, with no account or service
    // id.
    @versionClass(dev.class)
    String getUsername();
    @versionClass(dev.class)
    void setUsername(String username);

    // The password is a plain String; avoid logging this spec.
    @versionClass(dev.class)
    String getPassword();
    @versionClass(dev.class)
    void setPassword(String password);
}
