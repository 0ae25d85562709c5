/*
 * A data interface for one group of health tests: its id, name and health string, the
 * VsanClusterHealthTest entries it contains, and detail results. The three strings are required,
 * while the two arrays are optional lists.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthGroup")
@data
@propertyOrder({
    "groupId",
    "groupName",
    "groupHealth",
    "groupTests",
    "groupDetails"
})
public interface VsanClusterHealthGroup extends DynamicData {

    @versionClass(version9.class)
    String getGroupId();

    @versionClass(version9.class)
    void setGroupId(String groupId);

    @versionClass(version9.class)
    String getGroupName();

    @versionClass(version9.class)
    void setGroupName(String groupName);

    @versionClass(version9.class)
    String getGroupHealth();

    @versionClass(version9.class)
    void setGroupHealth(String groupHealth);

    // The group's tests as VsanClusterHealthTest elements; the array may be null.
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterHealthTest[] getGroupTests();

    @list
    @optional
    @versionClass(version9.class)
    void setGroupTests(VsanClusterHealthTest[] groupTests);

    // Details are typed as VsanClusterHealthResultBase, whose only property is an optional label.
    // Because the element type is an interface, the array can hold any type that extends it.
    @list
    @optional
    @versionClass(version9.class)
    VsanClusterHealthResultBase[] getGroupDetails();

    @list
    @optional
    @versionClass(version9.class)
    void setGroupDetails(VsanClusterHealthResultBase[] groupDetails);

}
