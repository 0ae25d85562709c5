package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

/**
 * Path holder for ClusterComputeResourceHostConfigurationValidation. It has one collection, info,
 * plus plain paths for host and the validity flags.
 */
public final class CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_VALIDATION {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceHostConfigurationValidation";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceHostConfigurationValidation";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the info property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String INFO;

  /**
   * XPath to the length of the collection property info of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String INFO_LENGTH_;

  /**
   * XPath to obtain the length of the collection property info of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String INFO_LENGTH_PC;

  /**
   * Nested paths of the info property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final LOCALIZABLE_MESSAGE INFO_;

  /**
   * XPath to the host property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String HOST;

  /**
   * XPath to the isDvsSettingValid property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String IS_DVS_SETTING_VALID;

  /**
   * XPath to the isVmknicSettingValid property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String IS_VMKNIC_SETTING_VALID;

  /**
   * XPath to the isNtpSettingValid property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String IS_NTP_SETTING_VALID;

  /**
   * XPath to the isLockdownModeValid property of the
   * ClusterComputeResourceHostConfigurationValidation.
   */
  public final String IS_LOCKDOWN_MODE_VALID;

  /**
   * Initialize the ClusterComputeResourceHostConfigurationValidation field list
   * that are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_VALIDATION(String xpathTailNode) {
    // properties of ClusterComputeResourceHostConfigurationValidation
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.INFO = xpathTailNode + ".info";
    // Reads this.INFO, so it stays after the INFO assignment. Prefix "x" gives "x.info._length"
    // here and "x.info.length" next.
    this.INFO_LENGTH_ = this.INFO + "._length";
    this.INFO_LENGTH_PC = this.INFO + ".length";
    // LOCALIZABLE_MESSAGE is imported from another package. Its nested paths sit under "x.info",
    // with no element index.
    this.INFO_ = new LOCALIZABLE_MESSAGE(xpathTailNode + ".info");
    this.HOST = xpathTailNode + ".host";
    // These flags are plain paths under the prefix, for example "x.isNtpSettingValid". None has a
    // nested holder or length path.
    this.IS_DVS_SETTING_VALID = xpathTailNode + ".isDvsSettingValid";
    this.IS_VMKNIC_SETTING_VALID = xpathTailNode + ".isVmknicSettingValid";
    this.IS_NTP_SETTING_VALID = xpathTailNode + ".isNtpSettingValid";
    this.IS_LOCKDOWN_MODE_VALID = xpathTailNode + ".isLockdownModeValid";
  }
}
