package com.vmware.vim.constants.vim;

/**
 * Path holder for ClusterComputeResourceHCIConfigSpec. Only dvsProf is a collection; each other
 * property pairs a path string with a nested holder built on the same segment.
 */
public final class CLUSTER_COMPUTE_RESOURCE_HCICONFIG_SPEC {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceHCIConfigSpec";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceHCIConfigSpec";

  /**
   * XPath to the dynamicType property of the ClusterComputeResourceHCIConfigSpec.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the dvsProf property of the ClusterComputeResourceHCIConfigSpec.
   */
  public final String DVS_PROF;

  /**
   * XPath to the length of the collection property dvsProf of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final String DVS_PROF_LENGTH_;

  /**
   * XPath to obtain the length of the collection property dvsProf of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final String DVS_PROF_LENGTH_PC;

  /**
   * Nested paths of the dvsProf property of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE DVS_PROF_;

  /**
   * XPath to the hostConfigProfile property of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final String HOST_CONFIG_PROFILE;

  /**
   * Nested paths of the hostConfigProfile property of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_PROFILE HOST_CONFIG_PROFILE_;

  /**
   * XPath to the vSanConfigSpec property of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final String V_SAN_CONFIG_SPEC;

  /**
   * Nested paths of the vSanConfigSpec property of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final SDDCBASE V_SAN_CONFIG_SPEC_;

  /**
   * XPath to the vcProf property of the ClusterComputeResourceHCIConfigSpec.
   */
  public final String VC_PROF;

  /**
   * Nested paths of the vcProf property of the
   * ClusterComputeResourceHCIConfigSpec.
   */
  public final CLUSTER_COMPUTE_RESOURCE_VCPROFILE VC_PROF_;

  /**
   * Initialize the ClusterComputeResourceHCIConfigSpec field list that are
   * specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_HCICONFIG_SPEC(String xpathTailNode) {
    // properties of ClusterComputeResourceHCIConfigSpec
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.DVS_PROF = xpathTailNode + ".dvsProf";
    this.DVS_PROF_LENGTH_ = this.DVS_PROF + "._length";
    this.DVS_PROF_LENGTH_PC = this.DVS_PROF + ".length";
    // Rooted at the collection path without an index, like the length paths above; prefix "s"
    // gives nested paths under "s.dvsProf".
    this.DVS_PROF_ = new CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE(xpathTailNode + ".dvsProf");
    this.HOST_CONFIG_PROFILE = xpathTailNode + ".hostConfigProfile";
    this.HOST_CONFIG_PROFILE_ =
        new CLUSTER_COMPUTE_RESOURCE_HOST_CONFIGURATION_PROFILE(xpathTailNode + ".hostConfigProfile");
    this.V_SAN_CONFIG_SPEC = xpathTailNode + ".vSanConfigSpec";
    // vSanConfigSpec nests an SDDCBASE holder. The property name and the holder name differ, so
    // match them by this line, not by name.
    this.V_SAN_CONFIG_SPEC_ = new SDDCBASE(xpathTailNode + ".vSanConfigSpec");
    this.VC_PROF = xpathTailNode + ".vcProf";
    // CLUSTER_COMPUTE_RESOURCE_VCPROFILE is not imported; it resolves from this same package.
    this.VC_PROF_ = new CLUSTER_COMPUTE_RESOURCE_VCPROFILE(xpathTailNode + ".vcProf");
  }
}
