package com.vmware.vim.constants.vim;

/**
 * Path holder for ClusterComputeResourceHCIConfigInfo. Constructing it also constructs the nested
 * holders for dvsSetting and hostConfigProfile, so each instance carries their path trees as well.
 */
public final class CLUSTER_COMPUTE_RESOURCE_HCICONFIG_INFO {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceHCIConfigInfo";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceHCIConfigInfo";

  /**
   * XPath to the dynamicType property of the ClusterComputeResourceHCIConfigInfo.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the workflowState property of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final String WORKFLOW_STATE;

  /**
   * XPath to the dvsSetting property of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final String DVS_SETTING;

  /**
   * XPath to the length of the collection property dvsSetting of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final String DVS_SETTING_LENGTH_;

  /**
   * XPath to obtain the length of the collection property dvsSetting of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final String DVS_SETTING_LENGTH_PC;

  /**
   * Nested paths of the dvsSetting property of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final CLUSTER_COMPUTE_RESOURCE_DVSSETTING DVS_SETTING_;

  /**
   * XPath to the configuredHosts property of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final String CONFIGURED_HOSTS;

  /**
   * XPath to the length of the collection property configuredHosts of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final String CONFIGURED_HOSTS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property configuredHosts of
   * the ClusterComputeResourceHCIConfigInfo.
   */
  public final String CONFIGURED_HOSTS_LENGTH_PC;

  /**
   * XPath to the hostConfigProfile property of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final String HOST_CONFIG_PROFILE;

  /**
   * Nested paths of the hostConfigProfile property of the
   * ClusterComputeResourceHCIConfigInfo.
   */
  public final CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_PROFILE HOST_CONFIG_PROFILE_;

  /**
   * Initialize the ClusterComputeResourceHCIConfigInfo field list that are
   * specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_HCICONFIG_INFO(String xpathTailNode) {
    // properties of ClusterComputeResourceHCIConfigInfo
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.WORKFLOW_STATE = xpathTailNode + ".workflowState";
    this.DVS_SETTING = xpathTailNode + ".dvsSetting";
    this.DVS_SETTING_LENGTH_ = this.DVS_SETTING + "._length";
    this.DVS_SETTING_LENGTH_PC = this.DVS_SETTING + ".length";
    // The nested holder is rooted at the collection path itself with no element index. With prefix
    // "i", its paths start with "i.dvsSetting." rather than naming a single element. The literal
    // repeats DVS_SETTING's suffix and must match it.
    this.DVS_SETTING_ = new CLUSTER_COMPUTE_RESOURCE_DVSSETTING(xpathTailNode + ".dvsSetting");
    // configuredHosts gets only its path and length paths, with no nested holder.
    this.CONFIGURED_HOSTS = xpathTailNode + ".configuredHosts";
    this.CONFIGURED_HOSTS_LENGTH_ = this.CONFIGURED_HOSTS + "._length";
    this.CONFIGURED_HOSTS_LENGTH_PC = this.CONFIGURED_HOSTS + ".length";
    this.HOST_CONFIG_PROFILE = xpathTailNode + ".hostConfigProfile";
    // Uses the same segment as HOST_CONFIG_PROFILE, so the nested holder receives
    // "i.hostConfigProfile" as its prefix.
    this.HOST_CONFIG_PROFILE_ =
        new CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_PROFILE(xpathTailNode + ".hostConfigProfile");
  }
}
