package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.host.DATE_TIME_CONFIG;

/**
 * Path holder for ClusterComputeResourceHostConfigurationProfile.
 */
public final class CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_PROFILE {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceHostConfigurationProfile";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceHostConfigurationProfile";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceHostConfigurationProfile.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the dateTimeConfig property of the
   * ClusterComputeResourceHostConfigurationProfile.
   */
  public final String DATE_TIME_CONFIG;

  /**
   * Nested paths of the dateTimeConfig property of the
   * ClusterComputeResourceHostConfigurationProfile.
   */
  public final DATE_TIME_CONFIG DATE_TIME_CONFIG_;

  /**
   * XPath to the lockdownMode property of the
   * ClusterComputeResourceHostConfigurationProfile.
   */
  public final String LOCKDOWN_MODE;

  /**
   * Initialize the ClusterComputeResourceHostConfigurationProfile field list
   * that are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_PROFILE(String xpathTailNode) {
    // properties of ClusterComputeResourceHostConfigurationProfile
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.DATE_TIME_CONFIG = xpathTailNode + ".dateTimeConfig";
    // The field DATE_TIME_CONFIG shares its name with the imported class. "new DATE_TIME_CONFIG"
    // is a type context, so it resolves to the class, not the String field.
    this.DATE_TIME_CONFIG_ = new DATE_TIME_CONFIG(xpathTailNode + ".dateTimeConfig");
    // lockdownMode is a plain path with no nested holder.
    this.LOCKDOWN_MODE = xpathTailNode + ".lockdownMode";
  }
}
