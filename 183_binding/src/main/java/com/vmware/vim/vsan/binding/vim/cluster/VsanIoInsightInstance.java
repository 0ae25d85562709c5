package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo;
import com.vmware.vim.vsan.binding.vsan.version.version13;

import java.util.Calendar;

/**
 * This data object represents an instance of IO insight.
 */
@versionClass(version13.class)
@wsdlName("VsanIoInsightInstance")
@data
@propertyOrder({
   "runName",
   "state",
   "startTime",
   "endTime",
   "hostsIoInsightInfo",
   "hostUuids",
   "vmUuids"
})
public interface VsanIoInsightInstance
      extends DynamicData {
   /**
    * This property reflects the name of the current run of IO insight.
    */
   @versionClass(version13.class)
   String getRunName();

   // runName is the only property without @optional, so every instance must carry it.
   @versionClass(version13.class)
   void setRunName(String runName);

   /**
    * This property reflects the current state of the IO insight.
    */
   @optional
   @versionClass(version13.class)
   String getState();

   // The state is a plain String rather than the enum type, so unrecognized values pass through
   // unchanged.
   @optional
   @versionClass(version13.class)
   void setState(String state);

   /**
    * This property reflects the start time of the IO insight.
    */
   @optional
   @versionClass(version13.class)
   Calendar getStartTime();

   @optional
   @versionClass(version13.class)
   void setStartTime(Calendar startTime);

   /**
    * This property reflects the end time of the IO insight.
    */
   @optional
   @versionClass(version13.class)
   Calendar getEndTime();

   // The start and end times are independent optionals, and nothing here requires the end to
   // follow the start.
   @optional
   @versionClass(version13.class)
   void setEndTime(Calendar endTime);

   /**
    * This property reflects the host-level IO insight info.
    */
   @list
   @optional
   @versionClass(version13.class)
   VsanHostIoInsightInfo[] getHostsIoInsightInfo();

   @list
   @optional
   @versionClass(version13.class)
   void setHostsIoInsightInfo(VsanHostIoInsightInfo[] hostsIoInsightInfo);

   /**
    * This property stores all the hosts uuids past run monitors.
    */
   @map
   @optional
   @versionClass(version13.class)
   String[] getHostUuids();

   // Both uuid arrays carry @map rather than @list, unlike hostsIoInsightInfo. Each setter's
   // annotations must match its getter's.
   @map
   @optional
   @versionClass(version13.class)
   void setHostUuids(String[] hostUuids);

   /**
    * This property stores all the vms uuids past run monitors.
    */
   @map
   @optional
   @versionClass(version13.class)
   String[] getVmUuids();

   @map
   @optional
   @versionClass(version13.class)
   void setVmUuids(String[] vmUuids);

}
