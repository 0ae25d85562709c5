/*
 * Describes one configuration issue found in a stretched cluster: a required type string, an
 * optional reference to the affected entity and an optional summary. A nested enum names the issue
 * kinds. The interface is marked internal, and all its members use the vim version10 class.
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
 * Information about a config issue in a VSAN stretchedcluster
 */
@internal
@versionClass(version10.class)
@wsdlName("VimClusterVSANStretchedClusterConfigIssueInfo")
@data
@propertyOrder({"type","target","summary"})
public interface VSANStretchedClusterConfigIssueInfo extends DynamicData {

  // A String rather than the nested VSANStretchedClusterConfigIssueEnum, so the compiler does not
  // check the value against that enum's constants.
  @versionClass(version10.class)
  public String getType();

  @versionClass(version10.class)
  public void setType(String type);


  /**
   * The entity the issue applies to.
   */
  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
  @optional
  @versionClass(version10.class)
  public ManagedObjectReference getTarget();

  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
  @optional
  @versionClass(version10.class)
  public void setTarget(ManagedObjectReference target);


  /**
   * A summary of the issue.
   */
  @optional
  @versionClass(version10.class)
  public String getSummary();

  @optional
  @versionClass(version10.class)
  public void setSummary(String summary);

  // The wsdlName joins the outer type's wire name with the enum's own name. The constants include
  // an _Unknown entry and are not sorted, so ordinal() follows declaration order and changes if
  // they are reordered.
  @versionClass(version10.class)
  @wsdlName("VimClusterVSANStretchedClusterConfigIssueInfoVSANStretchedClusterConfigIssueEnum")
  public enum VSANStretchedClusterConfigIssueEnum {

    ClusterWithoutTwoDataFaultDomains,

    ClusterWithMultipleUnicastAgents,

    HostUnicastAgentUnset,

    WitnessPreferredFaultDomainInvalid,

    VSANStretchedClusterConfigIssueEnum_Unknown,

    WitnessInsideVcCluster,

    SharedWitnessClusterDataHostNumExceed,

    ClusterWithoutOneWitnessHost,

    WitnessFaultDomainInvalid,

    WitnessPreferredFaultDomainNotExist,

    WitnessWithNoDiskMapping,

    SharedWitnessComponentLimitScaledDown,

    HostWithInvalidUnicastAgent,

    HostWithNoStretchedClusterSupport;
  }

}
