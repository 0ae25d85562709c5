/*
 * Reports the IO insight monitoring of one host through four properties. They are a reference to
 * the host, the id of the world running the monitor, an optional fault message, and the nested
 * VsanIoInsightInfo with the state and monitored VMs. Only the host is required, so a record may
 * hold just the host and a fault message.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Monitoring information of a host.
 */
@data()
@propertyOrder({
 "host",
 "ioinsightWorldId",
 "faultMessage",
 "ioinsightInfo"
})
@versionClass(version14.class)
@wsdlName("VsanHostIoInsightInfo")
public interface VsanHostIoInsightInfo extends
   DynamicData
{
   /**
    * The host running IO insight.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version14.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getHost();

   // The setter carries the same managedObjectType constraint as the getter, so the reference
   // stored here points to a HostSystem.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version14.class)
   void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference toSet);

   /**
    * The worldId of ioinsight running with the host.
    */
   @optional()
   @versionClass(version14.class)
   java.lang.Long getIoinsightWorldId();

   // The world id is a boxed Long and optional, so null means no world id was reported.
   @optional()
   @versionClass(version14.class)
   void setIoinsightWorldId(java.lang.Long toSet);

   /**
    * Error message when monitoring fails with certain error.
    */
   @optional()
   @versionClass(version14.class)
   java.lang.String getFaultMessage();

   @optional()
   @versionClass(version14.class)
   void setFaultMessage(java.lang.String toSet);

   /**
    * The monitoring information reported by the ioinsight world.
    */
   @optional()
   @versionClass(version14.class)
   VsanIoInsightInfo getIoinsightInfo();

   @optional()
   @versionClass(version14.class)
   void setIoinsightInfo(VsanIoInsightInfo toSet);
}
