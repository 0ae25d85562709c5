/*
 * Holds one deprecated name-value entry attached to a Node, with a required name and an optional
 * value, both String and both tagged version1.
 */
package com.vmware.vim.binding.sms.topology;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NodeProperty")
@Deprecated
@data
@propertyOrder({
    "name",
    "value"
})
public interface NodeProperty
    extends DynamicData
{
    @versionClass(version1.class)
    String getName();

    @versionClass(version1.class)
    void setName(String name);

    // Only the value is optional, so a property may have a name with no value.
    @optional
    @versionClass(version1.class)
    String getValue();

    @optional
    @versionClass(version1.class)
    void setValue(String value);
}
