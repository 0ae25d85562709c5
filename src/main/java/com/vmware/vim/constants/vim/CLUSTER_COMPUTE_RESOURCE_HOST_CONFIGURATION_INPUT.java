package com.vmware.vim.constants.vim;

/**
 * Path holder for ClusterComputeResourceHostConfigurationInput. Fields are assigned in declaration
 * order, but only the length paths depend on that order.
 */
public final class CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_INPUT {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceHostConfigurationInput";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceHostConfigurationInput";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceHostConfigurationInput.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the host property of the
   * ClusterComputeResourceHostConfigurationInput.
   */
  public final String HOST;

  /**
   * XPath to the hostVmkNics property of the
   * ClusterComputeResourceHostConfigurationInput.
   */
  public final String HOST_VMK_NICS;

  /**
   * XPath to the length of the collection property hostVmkNics of the
   * ClusterComputeResourceHostConfigurationInput.
   */
  public final String HOST_VMK_NICS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property hostVmkNics of the
   * ClusterComputeResourceHostConfigurationInput.
   */
  public final String HOST_VMK_NICS_LENGTH_PC;

  /**
   * Nested paths of the hostVmkNics property of the
   * ClusterComputeResourceHostConfigurationInput.
   */
  public final CLUSTER_COMPUTE_RESOURCE_HOST_VMK_NIC_INFO HOST_VMK_NICS_;

  /**
   * XPath to the allowedInNonMaintenanceMode property of the
   * ClusterComputeResourceHostConfigurationInput.
   */
  public final String ALLOWED_IN_NON_MAINTENANCE_MODE;

  /**
   * Initialize the ClusterComputeResourceHostConfigurationInput field list that
   * are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_INPUT(String xpathTailNode) {
    // properties of ClusterComputeResourceHostConfigurationInput
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.HOST = xpathTailNode + ".host";
    this.HOST_VMK_NICS = xpathTailNode + ".hostVmkNics";
    // Derived from HOST_VMK_NICS, so it must follow it. Prefix "c" gives "c.hostVmkNics._length"
    // here and "c.hostVmkNics.length" next.
    this.HOST_VMK_NICS_LENGTH_ = this.HOST_VMK_NICS + "._length";
    this.HOST_VMK_NICS_LENGTH_PC = this.HOST_VMK_NICS + ".length";
    // The nested holder receives the bare collection path "c.hostVmkNics", with no element index.
    // This is the same base the length paths use.
    this.HOST_VMK_NICS_ = new CLUSTER_COMPUTE_RESOURCE_HOST_VMK_NIC_INFO(xpathTailNode + ".hostVmkNics");
    // Plain path with no nested holder.
    this.ALLOWED_IN_NON_MAINTENANCE_MODE = xpathTailNode + ".allowedInNonMaintenanceMode";
  }
}
