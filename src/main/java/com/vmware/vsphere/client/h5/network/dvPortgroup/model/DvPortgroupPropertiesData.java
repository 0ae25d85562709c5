/*
 * Query-bound snapshot of a portgroup's editable properties, together with switch-level data
 * reached through its distributed switch. Fields with both Relationship and Property first follow
 * the relationship path to the switch, then read the named property there. Together they give the
 * portgroup config, uplink status, network I/O control version, and the resource pools and
 * capabilities of the owning switch.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool;

@QueryBinding(value = "DistributedVirtualPortgroup")
public class DvPortgroupPropertiesData {

   @Property(value = "DistributedVirtualPortgroup/config/name")
   public String name;

   @Property(value = "DistributedVirtualPortgroup/config/description")
   public String description;

   @Property(value = "DistributedVirtualPortgroup/config/type")
   public String type;

   @Property(value = "DistributedVirtualPortgroup/config/autoExpand")
   public Boolean autoExpand;

   /**
    * Primitive int, so it reads 0 rather than null when no value is supplied.
    */
   @Property(value = "DistributedVirtualPortgroup/config/numPorts")
   public int numPorts;

   @Property(value = "DistributedVirtualPortgroup/config/vmVnicNetworkResourcePoolKey")
   public String vmVnicNetworkResourcePoolKey;

   /**
    * Reads only the value part of the default port config's pool key, so the result is a plain
    * string.
    */
   @Property(value = "DistributedVirtualPortgroup/config/defaultPortConfig/networkResourcePoolKey/value")
   public String networkResourcePoolKey;

   @Property(value = "DistributedVirtualPortgroup/isUplinkPortgroup")
   public Boolean isUplink;

   @Property(value = "DistributedVirtualPortgroup/networkResourceManagementVersion")
   public Integer niocVersion;

   @Property(value = "DistributedVirtualPortgroup/config/policy")
   public PortgroupPolicy policy;

   /**
    * Property of the switch reached through the relationship, so every portgroup on one switch
    * sees the same pools.
    */
   @Relationship(value = "DistributedVirtualPortgroup/config/distributedVirtualSwitch")
   @Property(value = "AnyDistributedVirtualSwitch/config/vmVnicNetworkResourcePool")
   public VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool;

   @Relationship(value = "DistributedVirtualPortgroup/config/distributedVirtualSwitch")
   @Property(value = "AnyDistributedVirtualSwitch/networkResourcePool")
   public NetworkResourcePool[] networkResourcePool;

   @Relationship(value = "DistributedVirtualPortgroup/config/distributedVirtualSwitch")
   @Property(value = "AnyDistributedVirtualSwitch/capability")
   public Capability dvsCapability;

}
