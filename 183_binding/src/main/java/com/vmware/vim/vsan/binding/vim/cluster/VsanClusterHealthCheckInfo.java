/*
 * A data interface identifying one health check by a test id and a group id, each paired with a
 * display name. The two ids lack @optional while both names carry it, and all four are tagged
 * version3.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanClusterHealthCheckInfo")
@data
@propertyOrder({
    "testId",
    "testName",
    "groupId",
    "groupName"
})
public interface VsanClusterHealthCheckInfo extends DynamicData {

    @versionClass(version3.class)
    String getTestId();

    @versionClass(version3.class)
    void setTestId(String testId);

    // testName is optional and may be null even when testId is set; the same holds for groupName
    // beside groupId.
    @optional
    @versionClass(version3.class)
    String getTestName();

    @optional
    @versionClass(version3.class)
    void setTestName(String testName);

    @versionClass(version3.class)
    String getGroupId();

    @versionClass(version3.class)
    void setGroupId(String groupId);

    @optional
    @versionClass(version3.class)
    String getGroupName();

    @optional
    @versionClass(version3.class)
    void setGroupName(String groupName);

}
