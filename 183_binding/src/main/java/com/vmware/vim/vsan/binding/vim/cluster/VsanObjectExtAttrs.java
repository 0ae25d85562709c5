/*
 * Carries a cluster object's extended attributes as a data value: an identifier plus type, path,
 * group identifier and directory name, each read and written through a getter and setter pair. The
 * @propertyOrder list fixes these five properties in the same order as the accessors, so a new
 * property needs both an accessor pair and an entry there.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanClusterObjectExtAttrs")
@data
@propertyOrder({"uuid", "objectType", "objectPath", "groupUuid", "directoryName"})
public interface VsanObjectExtAttrs extends DynamicData {
    // The uuid pair is the only one without @optional, so uuid is the one property expected to be
    // set; the other four may be null.
    @versionClass(version7.class)
    public String getUuid();

    @versionClass(version7.class)
    public void setUuid(String uuid);

    @optional
    @versionClass(version7.class)
    public String getObjectType();

    @optional
    @versionClass(version7.class)
    public void setObjectType(String objectType);

    @optional
    @versionClass(version7.class)
    public String getObjectPath();

    @optional
    @versionClass(version7.class)
    public void setObjectPath(String objectPath);

    @optional
    @versionClass(version7.class)
    public String getGroupUuid();

    @optional
    @versionClass(version7.class)
    public void setGroupUuid(String groupUuid);

    @optional
    @versionClass(version7.class)
    public String getDirectoryName();

    @optional
    @versionClass(version7.class)
    public void setDirectoryName(String directoryName);

}
