/*
 * Describes one IO insight run: its name, an optional state string, optional start and end times,
 * per-host info records, and the UUIDs of the hosts and VMs involved. Only runName lacks the
 * optional mark. VsanIoInsightManager returns arrays of this type from queryIoInsightInstances and
 * takes one as the instance argument of saveIoInsightInstanceToDB.
 */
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
import com.vmware.vim.vsan.binding.vsan.version.version14;

import java.util.Calendar;

@versionClass(version14.class)
@wsdlName("VsanIoInsightInstance")
@data
@propertyOrder({
    "runName",
    "state",
    "startTime",
    "endTime",
    "hostsIoInsightInfo",
    "hostUuids",
    "vmUuids",
    })
public interface VsanIoInsightInstance extends DynamicData
{

   @versionClass(version14.class)
   String getRunName();

   @versionClass(version14.class)
   void setRunName(String runName);

   // state is a String rather than the VsanIoInsightInstanceState enum, so this type does not
   // check it against completed, running or crashed.
   @optional
   @versionClass(version14.class)
   String getState();

   @optional
   @versionClass(version14.class)
   void setState(String state);

   @optional
   @versionClass(version14.class)
   Calendar getStartTime();

   @optional
   @versionClass(version14.class)
   void setStartTime(Calendar startTime);

   @optional
   @versionClass(version14.class)
   Calendar getEndTime();

   @optional
   @versionClass(version14.class)
   void setEndTime(Calendar endTime);

   @list
   @optional
   @versionClass(version14.class)
   VsanHostIoInsightInfo[] getHostsIoInsightInfo();

   @list
   @optional
   @versionClass(version14.class)
   void setHostsIoInsightInfo(VsanHostIoInsightInfo[] hostsIoInsightInfo);

   // hostUuids and vmUuids are String arrays tagged map, while hostsIoInsightInfo is a record
   // array tagged list.
   @map
   @optional
   @versionClass(version14.class)
   String[] getHostUuids();

   @map
   @optional
   @versionClass(version14.class)
   void setHostUuids(String[] hostUuids);

   @map
   @optional
   @versionClass(version14.class)
   String[] getVmUuids();

   @map
   @optional
   @versionClass(version14.class)
   void setVmUuids(String[] vmUuids);
}
