package com.vmware.vim.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VSanClusterConfigInfo is a configuration for VSAN at the cluster level.
 * e.g. enabled
 */
@versionClass(version9.class)
@wsdlName("VsanClusterConfigInfo")
@data
@propertyOrder({"enabled", "defaultConfig"})
public interface ConfigInfo extends DynamicData {

  // Per-host defaults, held in defaultConfig and used when a host joins the cluster. Both uuid and
  // autoClaimStorage are @optional, so either may be null. isAutoClaimStorage is a deprecated twin
  // of getAutoClaimStorage, since autoClaimStorage appears once in @propertyOrder. The wire name
  // is VsanClusterConfigInfoHostDefaultInfo, so renaming the Java interface does not change what
  // is serialized.
  @versionClass(version9.class)
  @wsdlName("VsanClusterConfigInfoHostDefaultInfo")
  @data
  @propertyOrder({"uuid", "autoClaimStorage"})
  public interface HostDefaultInfo extends DynamicData {

    /**
     * Vsan node UUID.
     */
    @optional
    @versionClass(version9.class)
    java.lang.String getUuid();

    /**
     * Vsan node UUID.
     */
    @optional
    @versionClass(version9.class)
    void setUuid(java.lang.String uuid);

    /**
     * Whether necessary steps (including disk group ceation) should be executed to add storage to vsan.
     */
    @optional
    @versionClass(version9.class)
    @Deprecated java.lang.Boolean isAutoClaimStorage();

    /**
     * Whether necessary steps (including disk group ceation) should be executed to add storage to vsan.
     */
    @optional
    @versionClass(version9.class)
    java.lang.Boolean getAutoClaimStorage();

    /**
     * Whether necessary steps (including disk group ceation) should be executed to add storage to vsan.
     */
    @optional
    @versionClass(version9.class)
    void setAutoClaimStorage(java.lang.Boolean autoClaimStorage);

  }


  /**
   * flag indicating Vsan is enabled for this cluster.
   */
  @optional
  @versionClass(version9.class)
  @Deprecated java.lang.Boolean isEnabled();

  /**
   * flag indicating Vsan is enabled for this cluster.
   */
  @optional
  @versionClass(version9.class)
  java.lang.Boolean getEnabled();

  /**
   * flag indicating Vsan is enabled for this cluster.
   */
  @optional
  @versionClass(version9.class)
  void setEnabled(java.lang.Boolean enabled);

  /**
   * Default configurations used when joing a host to Vsan cluster.
   */
  @optional
  @versionClass(version9.class)
  HostDefaultInfo getDefaultConfig();

  /**
   * Default configurations used when joing a host to Vsan cluster.
   */
  @optional
  @versionClass(version9.class)
  void setDefaultConfig(HostDefaultInfo defaultConfig);

}
