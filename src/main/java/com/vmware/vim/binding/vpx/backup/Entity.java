/*
 * Defines the data types that carry distributed virtual switch and portgroup configuration for
 * backup and restore, nested inside the Entity marker type, which declares no properties of its
 * own. A DistributedVirtualSwitch record holds the switch config, capability, resource pools and
 * opaque data, plus an array of DistributedVirtualPortgroup records for its uplink portgroups.
 * Each portgroup record in turn names its switch by UUID. UplinkPortConfig describes a single
 * uplink port by key, name, physical NIC and portgroup key.
 */
package com.vmware.vim.binding.vpx.backup;

import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information specific to backing up a data object.
 */
@versionClass(version8.class)
@wsdlName("VpxBackupEntity")
@data

public interface Entity extends DynamicData {

  /**
   * Key, name, physical NIC and portgroup of an uplink port,
   * used when restoring a distributed virtual switch.
   */
  @versionClass(version8.class)
  @wsdlName("VpxBackupEntityUplinkPortConfig")
  @data @propertyOrder({
    "uplinkPortKey",
    "uplinkPortName",
    "pnicDevice",
    "uplinkPortgroupKey"
  })
  public interface UplinkPortConfig extends DynamicData {

    // Key and name carry no @optional, so every uplink port record is expected to have both.
    @versionClass(version8.class)
    public String getUplinkPortKey();

    @versionClass(version8.class)
    public String getUplinkPortName();

    // The physical NIC and portgroup key may be absent, for example for an uplink port with no NIC
    // assigned.
    @optional @versionClass(version8.class)
    public String getPnicDevice();

    @optional @versionClass(version8.class)
    public String getUplinkPortgroupKey();

    @versionClass(version8.class)
    public void setUplinkPortKey(String uplinkPortKey);

    @versionClass(version8.class)
    public void setUplinkPortName(String uplinkPortName);

    @optional @versionClass(version8.class)
    public void setPnicDevice(String pnicDevice);

    @optional @versionClass(version8.class)
    public void setUplinkPortgroupKey(String uplinkPortgroupKey);
  }

  /**
   * Configuration related to a
   * {@link com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup}.
   */
  @versionClass(version8.class)
  @wsdlName("VpxBackupEntityDistributedVirtualPortgroup")
  @data @propertyOrder({
    "config",
    "portKeys",
    "dvsUuid",
    "opaqueDataConfig"
  })
  public interface DistributedVirtualPortgroup extends DynamicData {

    // Fully qualified because the enclosing nested type has the same simple name and would shadow
    // the vim.dvs portgroup type.
    @versionClass(version8.class)
    public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo getConfig();

    // Optional, so a portgroup backup may omit port keys entirely.
    @map @optional @versionClass(version8.class)
    public String[] getPortKeys();

    // Required link from a portgroup record back to its owning switch, matched by UUID.
    @versionClass(version8.class)
    public String getDvsUuid();

    @map @optional @versionClass(version8.class)
    public OpaqueData[] getOpaqueDataConfig();

    @versionClass(version8.class)
    public void setConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo config);

    // Keeps the same @map and @optional annotations as getPortKeys so both accessors describe one
    // property.
    @map @optional @versionClass(version8.class)
    public void setPortKeys(String[] portKeys);

    @versionClass(version8.class)
    public void setDvsUuid(String dvsUuid);

    @map @optional @versionClass(version8.class)
    public void setOpaqueDataConfig(OpaqueData[] opaqueDataConfig);
  }

  /**
   * Configuration related to a
   * {@link com.vmware.vim.binding.vim.DistributedVirtualSwitch}.
   */
  @versionClass(version8.class)
  @wsdlName("VpxBackupEntityDistributedVirtualSwitch")
  @data @propertyOrder({
    "config",
    "capability",
    "networkResourcePool",
    "opaqueDataConfig",
    "uplinkPortgroups"
  })

  public interface DistributedVirtualSwitch extends DynamicData {

    // Qualified for the same shadowing reason: the nested type reuses the vim switch type's simple
    // name.
    @versionClass(version8.class)
    public com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo getConfig();

    @versionClass(version8.class)
    public com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability getCapability();

    @map @optional @versionClass(version8.class)
    public NetworkResourcePool[] getNetworkResourcePool();

    @map @optional @versionClass(version8.class)
    public OpaqueData[] getOpaqueDataConfig();

    // Each entry is the nested portgroup backup type, so an uplink portgroup carries its own
    // config, port keys, switch UUID and opaque data.
    @list @optional @versionClass(version8.class)
    public DistributedVirtualPortgroup[] getUplinkPortgroups();

    @versionClass(version8.class)
    public void setConfig(com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo config);

    @versionClass(version8.class)
    public void setCapability(com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability capability);

    @map @optional @versionClass(version8.class)
    public void setNetworkResourcePool(NetworkResourcePool[] networkResourcePool);

    @map @optional @versionClass(version8.class)
    public void setOpaqueDataConfig(OpaqueData[] opaqueDataConfig);

    // Annotated @list like its getter, unlike the @map arrays above; the setter and getter
    // annotations must match.
    @list @optional @versionClass(version8.class)
    public void setUplinkPortgroups(DistributedVirtualPortgroup[] uplinkPortgroups);
  }
}
