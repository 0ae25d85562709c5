package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specify the criteria attributes used when selecting DVPort instances.
 *
 * <p>
 * All attributes are optional.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchPortCriteria")
@data
@propertyOrder({
    "connected",
    "active",
    "uplinkPort",
    "scope",
    "portgroupKey",
    "inside",
    "portKey"})
public interface PortCriteria
      extends
         DynamicData
{

   /**
    * Selection criteria based on the DVPorts' 'connected' state
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isConnected();

   /**
    * Selection criteria based on the DVPorts' 'connected' state
    */
   @optional
   @versionClass(version5.class)
   public Boolean getConnected();

   /**
    * @see #getConnected()
    */
   @optional
   @versionClass(version5.class)
   public void setConnected(Boolean connected);

   /**
    * Selection criteria based on the DVPort 'active' state.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isActive();

   /**
    * Selection criteria based on the DVPort 'active' state.
    */
   @optional
   @versionClass(version5.class)
   public Boolean getActive();

   /**
    * @see #getActive()
    */
   @optional
   @versionClass(version5.class)
   public void setActive(Boolean active);

   /**
    * Selection criteria based on the DVPort 'uplinkPort' property.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isUplinkPort();

   /**
    * Selection criteria based on the DVPort 'uplinkPort' property.
    */
   @optional
   @versionClass(version5.class)
   public Boolean getUplinkPort();

   /**
    * @see #getUplinkPort()
    */
   @optional
   @versionClass(version5.class)
   public void setUplinkPort(Boolean uplinkPort);

   /**
    * Selection criteria based on the parent entity of the DVPort target.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getScope();

   /**
    * @see #getScope()
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public void setScope(ManagedObjectReference scope);

   /**
    * Selection criteria based on the keys of the portgroups the DVPorts
    * belong to.
    */
   @map
   @optional
   @versionClass(version5.class)
   public String[] getPortgroupKey();

   /**
    * @see #getPortgroupKey()
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setPortgroupKey(String[] portgroupKey);

   /**
    * Selection criteria based on the DVPort 'inside' property.
    *
    * @see #getScope()
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isInside();

   /**
    * Selection criteria based on the DVPort 'inside' property.
    *
    * @see #getScope()
    */
   @optional
   @versionClass(version5.class)
   public Boolean getInside();

   /**
    * @see #getInside()
    */
   @optional
   @versionClass(version5.class)
   public void setInside(Boolean inside);

   /**
    * Selection criteria based on the DVPort key.
    */
   @map
   @optional
   @versionClass(version5.class)
   public String[] getPortKey();

   /**
    * @see #getPortKey()
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setPortKey(String[] portKey);
}
