/*
 * Carries a request for a cluster power action: a required target status string, plus an optional
 * orchestration flag, a starting status and a power-off reason. The status fields are Strings, so
 * the compiler does not check them against ClusterPowerStatus names.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Specification for power action against the cluster.
 */
@versionClass(version18.class)
@wsdlName("PerformClusterPowerActionSpec")
@data
@propertyOrder({"targetPowerStatus","isOrchestration","initialPowerStatus","powerOffReason"})
public interface PerformClusterPowerActionSpec extends DynamicData {

  /**
   * The final power state on the cluster.
   */
  @versionClass(version18.class)
  public String getTargetPowerStatus();

  @versionClass(version18.class)
  public void setTargetPowerStatus(String targetPowerStatus);


  /**
   * Whether the request comes from orchestration.
   */
  @optional
  @versionClass(version18.class)
  @Deprecated
  public Boolean isIsOrchestration();

  // This is the accessor without the Deprecated mark, unlike isIsOrchestration above. The Boolean
  // is boxed, so null stands for a flag that was not given.
  @optional
  @versionClass(version18.class)
  public Boolean getIsOrchestration();

  @optional
  @versionClass(version18.class)
  public void setIsOrchestration(Boolean isOrchestration);


  // Optional, unlike targetPowerStatus, so a caller may leave the starting status null and supply
  // only the target.
  @optional
  @versionClass(version18.class)
  public String getInitialPowerStatus();

  @optional
  @versionClass(version18.class)
  public void setInitialPowerStatus(String initialPowerStatus);


  @optional
  @versionClass(version18.class)
  public String getPowerOffReason();

  @optional
  @versionClass(version18.class)
  public void setPowerOffReason(String powerOffReason);

}
