/*
 * Declares a data type for a cluster's status report: a status and a goal state as strings, the
 * untracked hosts, and per-host status results for the tracked hosts, using the host-package
 * result type.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHealthSystemStatusResult;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystemStatusResult")
@data
@propertyOrder({
   "status",
   "goalState",
   "untrackedHosts",
   "trackedHostsStatus",
})
public interface VsanClusterHealthSystemStatusResult extends DynamicData {

   // Status and goal state lack @optional, unlike the host properties, so they form the required
   // part of the result.
   @versionClass(version9.class)
   public String getStatus();

   @versionClass(version9.class)
   public void setStatus(String status);


   @versionClass(version9.class)
   public String getGoalState();

   @versionClass(version9.class)
   public void setGoalState(String goalState);


   // untrackedHosts is tagged @map but declared as a flat String array, so callers see plain
   // strings rather than key and value objects.
   @map
   @optional
   @versionClass(version9.class)
   public String[] getUntrackedHosts();

   @map
   @optional
   @versionClass(version9.class)
   public void setUntrackedHosts(String[] untrackedHosts);


   // Tracked hosts reuse VsanHostHealthSystemStatusResult from the host package, one array element
   // per host result.
   @list
   @optional
   @versionClass(version9.class)
   public VsanHostHealthSystemStatusResult[] getTrackedHostsStatus();

   @list
   @optional
   @versionClass(version9.class)
   public void setTrackedHostsStatus(VsanHostHealthSystemStatusResult[] trackedHostsStatus);
}
