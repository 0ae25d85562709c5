package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC;

/**
 * Holds dotted property paths for one
 * ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping node. Each instance field is the
 * constructor prefix plus a fixed suffix. NS_TYPE_ and TYPE_ are static and shared by all
 * instances.
 */
public final class CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE_DVPORTGROUP_SPEC_TO_SERVICE_MAPPING {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the dvPortgroupSpec property of the
   * ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping.
   */
  public final String DV_PORTGROUP_SPEC;

  /**
   * Nested paths of the dvPortgroupSpec property of the
   * ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping.
   */
  public final DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC DV_PORTGROUP_SPEC_;

  /**
   * XPath to the dvPortgroup property of the
   * ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping.
   */
  public final String DV_PORTGROUP;

  /**
   * XPath to the service property of the
   * ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping.
   */
  public final String SERVICE;

  /**
   * Initialize the ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping field list
   * that are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE_DVPORTGROUP_SPEC_TO_SERVICE_MAPPING(String xpathTailNode) {
    // properties of ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.DV_PORTGROUP_SPEC = xpathTailNode + ".dvPortgroupSpec";
    // Built from the same segment as DV_PORTGROUP_SPEC, so with prefix "m" both are rooted at
    // "m.dvPortgroupSpec". The literal is repeated rather than read from that field, so change
    // both together.
    this.DV_PORTGROUP_SPEC_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC(xpathTailNode + ".dvPortgroupSpec");
    this.DV_PORTGROUP = xpathTailNode + ".dvPortgroup";
    this.SERVICE = xpathTailNode + ".service";
  }
}
