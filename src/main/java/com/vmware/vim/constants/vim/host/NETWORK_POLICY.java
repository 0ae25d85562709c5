package com.vmware.vim.constants.vim.host;

/**
 * Network policies that can be applied on a standard switch or a port group.
 */
public final class NETWORK_POLICY {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNetworkPolicy";
   public static final String TYPE_ = "HostNetworkPolicy";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: security (HostNetworkSecurityPolicy,optional)
    * A NetworkPolicySecurityPolicy object stores the security settings on a standard switch (vSwitch) or port group.
    */
   public final String SECURITY;

   /**
    * Property: security (HostNetworkSecurityPolicy,optional)
    * A NetworkPolicySecurityPolicy object stores the security settings on a standard switch (vSwitch) or port group.
    */
   public final NETWORK_POLICY_SECURITY_POLICY SECURITY_;

   /**
    * Property: nicTeaming (HostNicTeamingPolicy,optional)
    * A NetworkPolicyNicTeamingPolicy object represents the configuration of network adapter (NIC) teaming policies
    * such as load balancing algorithm and failover detection on a standard switch (vSwitch) or port group.
    */
   public final String NIC_TEAMING;

   /**
    * Property: nicTeaming (HostNicTeamingPolicy,optional)
    * A NetworkPolicyNicTeamingPolicy object represents the configuration of network adapter (NIC) teaming policies
    * such as load balancing algorithm and failover detection on a standard switch (vSwitch) or port group.
    */
   public final NETWORK_POLICY_NIC_TEAMING_POLICY NIC_TEAMING_;

   /**
    * Property: offloadPolicy (HostNetOffloadCapabilities,optional)
    * Whether to use TCP segmentation offload (TSO) on the ports of the standard switch or on the port group.
    */
   public final String OFFLOAD_POLICY;

   /**
    * Property: offloadPolicy (HostNetOffloadCapabilities,optional)
    * Whether to use TCP segmentation offload (TSO) on the ports of the standard switch or on the port group.
    */
   public final NET_OFFLOAD_CAPABILITIES OFFLOAD_POLICY_;

   /**
    * Property: shapingPolicy (HostNetworkTrafficShapingPolicy,optional)
    * Traffic shaping policies for the standard switch or port group.
    */
   public final String SHAPING_POLICY;

   /**
    * Property: shapingPolicy (HostNetworkTrafficShapingPolicy,optional)
    * Traffic shaping policies for the standard switch or port group.
    */
   public final NETWORK_POLICY_TRAFFIC_SHAPING_POLICY SHAPING_POLICY_;

   /**
    * Nested objects carry the prefix down through each level. For "p",
    * NIC_TEAMING_.FAILURE_CRITERIA_.SPEED is "p.nicTeaming.failureCriteria.speed". One call builds
    * the security, teaming, offload and shaping subtrees, and the teaming subtree builds two more
    * levels below it.
    */
   public NETWORK_POLICY(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.SECURITY = path + ".security";
      // All four properties are optional, but their path objects are always created. A path says
      // nothing about whether a value is present.
      this.SECURITY_ = new NETWORK_POLICY_SECURITY_POLICY(path + ".security");
      this.NIC_TEAMING = path + ".nicTeaming";
      this.NIC_TEAMING_ = new NETWORK_POLICY_NIC_TEAMING_POLICY(path + ".nicTeaming");
      this.OFFLOAD_POLICY = path + ".offloadPolicy";
      // The offload policy is typed NET_OFFLOAD_CAPABILITIES, the same class NETWORK_SYSTEM uses
      // for offloadCapabilities. The member names match and only the prefix differs.
      this.OFFLOAD_POLICY_ = new NET_OFFLOAD_CAPABILITIES(path + ".offloadPolicy");
      this.SHAPING_POLICY = path + ".shapingPolicy";
      this.SHAPING_POLICY_ = new NETWORK_POLICY_TRAFFIC_SHAPING_POLICY(path + ".shapingPolicy");
   }
}
