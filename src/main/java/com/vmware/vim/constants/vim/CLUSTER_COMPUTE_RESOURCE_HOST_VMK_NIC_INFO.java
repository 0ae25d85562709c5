package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.host.VIRTUAL_NIC_SPECIFICATION;

/**
 * Path holder for ClusterComputeResourceHostVmkNicInfo.
 */
public final class CLUSTER_COMPUTE_RESOURCE_HOST_VMK_NIC_INFO {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceHostVmkNicInfo";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceHostVmkNicInfo";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceHostVmkNicInfo.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the nicSpec property of the ClusterComputeResourceHostVmkNicInfo.
   */
  public final String NIC_SPEC;

  /**
   * Nested paths of the nicSpec property of the
   * ClusterComputeResourceHostVmkNicInfo.
   */
  public final VIRTUAL_NIC_SPECIFICATION NIC_SPEC_;

  /**
   * XPath to the service property of the
   * ClusterComputeResourceHostVmkNicInfo.
   */
  public final String SERVICE;

  /**
   * Initialize the ClusterComputeResourceHostVmkNicInfo field list that are
   * specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_HOST_VMK_NIC_INFO(String xpathTailNode) {
    // properties of ClusterComputeResourceHostVmkNicInfo
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.NIC_SPEC = xpathTailNode + ".nicSpec";
    // Uses the same segment as NIC_SPEC, so prefix "n" roots both at "n.nicSpec". The holder class
    // is imported from another package.
    this.NIC_SPEC_ = new VIRTUAL_NIC_SPECIFICATION(xpathTailNode + ".nicSpec");
    // Plain path, for example "n.service".
    this.SERVICE = xpathTailNode + ".service";
  }
}
