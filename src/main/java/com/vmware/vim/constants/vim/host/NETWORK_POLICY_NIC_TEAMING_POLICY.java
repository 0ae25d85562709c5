package com.vmware.vim.constants.vim.host;

/**
 * Property paths of the HostNicTeamingPolicy type.
 */
public final class NETWORK_POLICY_NIC_TEAMING_POLICY {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNicTeamingPolicy";
   public static final String TYPE_ = "HostNicTeamingPolicy";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: policy (string,optional)
    * Network adapter teaming policy. One of:
    *    loadbalance_ip: Perform NIC teaming based on the IP hash of the source and destination IP addresses.
    *    loadbalance_srcmac: Perform NIC teaming based on the source MAC address.
    *    loadbalance_srcid: Perform NIC teaming based on the source port ID.
    *    failover_explicit: Use explicit failover order.
    */
   public final String POLICY;

   /**
    * Property: reversePolicy (boolean,optional)
    * Whether to use the option of reverse policy for the host. If true, use reverse policy.
    */
   public final String REVERSE_POLICY;

   /**
    * Property: notifySwitches (boolean,optional)
    * Whether to notify the physical switch if a link fails. If true, notify the switch.
    */
   public final String NOTIFY_SWITCHES;

   /**
    * Property: rollingOrder (boolean,optional)
    * Whether to use a rolling policy for the host.
    */
   public final String ROLLING_ORDER;

   /**
    * Property: failureCriteria (NicFailureCriteria,optional)
    * When a network adapter (NIC) acts as a failover NIC for another NIC, the failover NIC does not begin sending traffic until the other NIC experiences a failure.
    */
   public final String FAILURE_CRITERIA;

   /**
    * Property: failureCriteria (NicFailureCriteria,optional)
    * When a network adapter (NIC) acts as a failover NIC for another NIC, the failover NIC does not begin sending traffic until the other NIC experiences a failure.
    */
   public final NETWORK_POLICY_NIC_FAILURE_CRITERIA FAILURE_CRITERIA_;

   /**
    * Property: nicOrder (NicOrderPolicy,optional)
    * List of active and standby network adapters used for failover.
    */
   public final String NIC_ORDER;

   /**
    * Property: nicOrder (NicOrderPolicy,optional)
    * List of active and standby network adapters used for failover.
    */
   public final NETWORK_POLICY_NIC_ORDER_POLICY NIC_ORDER_;

   /**
    * For "t", POLICY is "t.policy". The allowed policy names in the field documentation are not
    * enforced, since only the path string is stored.
    */
   public NETWORK_POLICY_NIC_TEAMING_POLICY(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.POLICY = path + ".policy";
      this.REVERSE_POLICY = path + ".reversePolicy";
      this.NOTIFY_SWITCHES = path + ".notifySwitches";
      this.ROLLING_ORDER = path + ".rollingOrder";
      this.FAILURE_CRITERIA = path + ".failureCriteria";
      // Both nested objects are built with this prefix extended. Constructing a teaming policy
      // always constructs the failure criteria and NIC order paths too, for example
      // "t.failureCriteria.checkBeacon" and "t.nicOrder.standbyNic".
      this.FAILURE_CRITERIA_ = new NETWORK_POLICY_NIC_FAILURE_CRITERIA(path + ".failureCriteria");
      this.NIC_ORDER = path + ".nicOrder";
      this.NIC_ORDER_ = new NETWORK_POLICY_NIC_ORDER_POLICY(path + ".nicOrder");
   }
}
