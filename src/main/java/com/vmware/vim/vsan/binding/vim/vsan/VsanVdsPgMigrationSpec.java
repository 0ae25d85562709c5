/*
 * Maps one source name, vssPgName, to a target name, dvPgName. It carries the port policy and type
 * string to apply, the hosts involved as VsanVdsPgMigrationHostInfo entries, and a collisionRename
 * flag. Every property except hosts is required. It is an element of VsanVdsMigrationPlan.pgs.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanVdsPgMigrationSpec")
@data
@propertyOrder({
    "vssPgName",
    "dvPgName",
    "vdsPgSetting",
    "vdsPgType",
    "hosts",
    "collisionRename"
})
public interface VsanVdsPgMigrationSpec
    extends DynamicData
{
    // vssPgName is required.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getVssPgName();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVssPgName(String vssPgName);

    // dvPgName is required.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getDvPgName();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setDvPgName(String dvPgName);

    // vdsPgSetting reuses the VmwarePortConfigPolicy type of VmwareDistributedVirtualSwitch rather
    // than defining its own policy type.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy getVdsPgSetting();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVdsPgSetting(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy vdsPgSetting);

    // vdsPgType is a plain required string with no enumerated type.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getVdsPgType();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVdsPgType(String vdsPgType);

    // hosts is the only optional property here and holds nested host entries as a @list.
    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    VsanVdsPgMigrationHostInfo[] getHosts();

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setHosts(VsanVdsPgMigrationHostInfo[] hosts);

    // collisionRename is a primitive boolean read through isCollisionRename, so it always has a
    // value.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    boolean isCollisionRename();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setCollisionRename(boolean collisionRename);
}
