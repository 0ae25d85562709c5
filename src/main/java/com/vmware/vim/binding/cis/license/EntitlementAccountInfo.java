/*
 * Describes an entitlement account as a data interface made of a number, a name and an optional
 * array of key/value properties. The number and name are plain strings with a getter and setter
 * each. SubscriptionLicenseInfo holds one of these, and the propertyOrder annotation fixes the
 * sequence as number, name, properties.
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
 * An entitlement account information.
 */
@versionClass(dev.class) @wsdlName("CisLicenseEntitlementAccountInfo") @data @propertyOrder({ "number", "name", "properties", })
public interface EntitlementAccountInfo extends DynamicData {
    /**
     * Entitlement account number.
     */
    @versionClass(dev.class)
    String getNumber();
    @versionClass(dev.class)
    void setNumber(String number);

    /**
     * Entitlement account name.
     */
    @versionClass(dev.class)
    String getName();
    @versionClass(dev.class)
    void setName(String name);

    /**
     * Entitlement account properties.
     */
    @map @optional @versionClass(dev.class)
    KeyAnyValue[] getProperties();
    // The array is replaced whole, and it is marked @map and @optional like its getter, so an
    // account with no extra properties can leave it unset.
    @map @optional @versionClass(dev.class)
    void setProperties(KeyAnyValue[] properties);
}
