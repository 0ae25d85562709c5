/*
 * Describes one license description to add through addLicenseDescriptions. It holds a name, a
 * content string and key-value properties, declared in that property order.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementSerialKeyLicenseDescriptionAddSpec")
@data
@propertyOrder({ 
    "name",
    "content",
    "properties",
})
public interface SerialKeyLicenseDescriptionAddSpec extends LicenseDescriptionAddSpec {

    // Name and content carry no optional marker, while properties does.
    @versionClass(version1.class)
    public String getName();

    @versionClass(version1.class)
    public void setName(
            String name
    );

    @versionClass(version1.class)
    public String getContent();

    @versionClass(version1.class)
    public void setContent(
            String content
    );

    // Properties are KeyAnyValue entries, marked as a map and as optional, so a description spec
    // can leave them unset.
    @versionClass(version1.class)
    @map
    @optional
    public KeyAnyValue[] getProperties();

    @versionClass(version1.class)
    @map
    @optional
    public void setProperties(
            KeyAnyValue[] properties
    );

}
