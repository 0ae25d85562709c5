/*
 * Holds a deprecated VMDK load-test result that joins an optional Task reference, a cluster-level
 * proactive test result and per-host results. Every accessor is deprecated and optional, so any of
 * the three may be null. They serialize in the order task, clusterResult, hostResults.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanHostVmdkLoadTestResult;

/**
 * Result of a VM load test.
 */
@Deprecated
@wsdlName("VsanClusterVmdkLoadTestResult")
@versionClass(version9.class)
@data
@propertyOrder({ "task", "clusterResult", "hostResults" })
public interface VsanClusterVmdkLoadTestResult extends DynamicData {
   // @managedObjectType limits this reference to a Task managed object.
   @Deprecated
   @optional
   @versionClass(version9.class)
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference getTask();

   @Deprecated
   @optional
   @versionClass(version9.class)
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   void setTask(ManagedObjectReference _value);

   @Deprecated
   @optional
   @versionClass(version9.class)
   VsanClusterProactiveTestResult getClusterResult();

   @Deprecated
   @optional
   @versionClass(version9.class)
   void setClusterResult(VsanClusterProactiveTestResult _value);

   // @list marks a repeated element holding one entry per host result. The array may be null
   // because it is optional.
   @Deprecated
   @list
   @optional
   @versionClass(version9.class)
   VsanHostVmdkLoadTestResult[] getHostResults();

   @Deprecated
   @list
   @optional
   @versionClass(version9.class)
   void setHostResults(VsanHostVmdkLoadTestResult[] _value);
}
