/*
 * Describes one configuration problem found in a stretched cluster through a required type string,
 * an optional reference to the affected managed entity and an optional summary text. The nested
 * enum names the issue kinds, including an _Unknown constant, but type is declared as a String, so
 * the interface itself does not restrict it to those names.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Unlike most data types here, this one is marked internal.
 */
@internal
@versionClass(version10.class)
@wsdlName("VimClusterVSANStretchedClusterConfigIssueInfo")
@data
@propertyOrder({"type",
   "target",
   "summary"})
public interface VSANStretchedClusterConfigIssueInfo extends DynamicData {

   // Required property; it is a plain String, not the nested enum.
   @versionClass(version10.class)
   public String getType();

   @versionClass(version10.class)
   public void setType(String type);


   // A ManagedObjectReference constrained by managedObjectType to a ManagedEntity; optional, so
   // issues without a specific target leave it null.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getTarget();

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version10.class)
   public void setTarget(ManagedObjectReference target);


   // Optional free-form text accompanying the issue type.
   @optional
   @versionClass(version10.class)
   public String getSummary();

   @optional
   @versionClass(version10.class)
   public void setSummary(String summary);


   // Issue kinds exchanged under their own wsdlName; the constant names keep their mixed
   // capitalization exactly as declared.
   @versionClass(version10.class)
   @wsdlName("VimClusterVSANStretchedClusterConfigIssueInfoVSANStretchedClusterConfigIssueEnum")
   public enum VSANStretchedClusterConfigIssueEnum {
      ClusterWithMultipleUnicastAgents,
      WitnessFaultDomainInvalid,
      ClusterWithoutOneWitnessHost,
      WitnessPreferredFaultDomainNotExist,
      ClusterWithoutTwoDataFaultDomains,
      HostUnicastAgentUnset,
      HostWithNoStretchedClusterSupport,
      HostWithInvalidUnicastAgent,
      WitnessPreferredFaultDomainInvalid,
      WitnessInsideVcCluster,
      VSANStretchedClusterConfigIssueEnum_Unknown,
      WitnessWithNoDiskMapping }

}
