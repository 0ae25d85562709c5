package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/** The config of the data protection */
@versionClass(version11.class)
@wsdlName("VsanDataProtectionInfo")
@data
@propertyOrder({
                "archivalTarget",
                "usageThreshold",
                "pairingInfo",
                "incomingReplicationPort",
               })
public interface DataProtectionInfo extends DynamicData
{
   /** vSAN archival location */
   /** @optional */
   @optional
   @versionClass(version12.class)
   DataProtectionArchivalLocation getArchivalTarget();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setArchivalTarget(final DataProtectionArchivalLocation archivalTarget);
   /** The usage threshold for warning events */
   /** @optional */
   @optional
   @versionClass(version11.class)
   Integer getUsageThreshold();
   /** @optional */
   @optional
   @versionClass(version11.class)
   void setUsageThreshold(final Integer usageThreshold);
   /** Pairing information */
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   DataProtectionPairingInfo[] getPairingInfo();
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   void setPairingInfo(final DataProtectionPairingInfo[] pairingInfo);
   /** The port of incoming replication traffic */
   /** @optional */
   @optional
   @versionClass(version12.class)
   Integer getIncomingReplicationPort();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setIncomingReplicationPort(final Integer incomingReplicationPort);
}
