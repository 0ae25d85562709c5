package com.vmware.vim.constants.vim.host;

/**
 * Property paths of the HostNicOrderPolicy type.
 */
public final class NETWORK_POLICY_NIC_ORDER_POLICY {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNicOrderPolicy";
   public static final String TYPE_ = "HostNicOrderPolicy";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: activeNic (string[],optional)
    * Active network adapters used for load balancing.
    */
   public final String ACTIVE_NIC;

   /**
    * Property: activeNic (string[],optional)
    * Active network adapters used for load balancing.
    */
   public final String ACTIVE_NIC_LENGTH_;

   /**
    * Property: activeNic (string[],optional)
    * Active network adapters used for load balancing.
    */
   public final String ACTIVE_NIC_LENGTH_PC;

   /**
    * Property: standbyNic (string[],optional)
    * Standby network adapters used for failover.
    */
   public final String STANDBY_NIC;

   /**
    * Property: standbyNic (string[],optional)
    * Standby network adapters used for failover.
    */
   public final String STANDBY_NIC_LENGTH_;

   /**
    * Property: standbyNic (string[],optional)
    * Standby network adapters used for failover.
    */
   public final String STANDBY_NIC_LENGTH_PC;

   /**
    * For "o", ACTIVE_NIC is "o.activeNic".
    */
   public NETWORK_POLICY_NIC_ORDER_POLICY(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ACTIVE_NIC = path + ".activeNic";
      // Both properties are string arrays, so they get the plain path and the "._length"/".length"
      // pair. There is no nested object because the elements are plain strings.
      this.ACTIVE_NIC_LENGTH_ = path + ".activeNic._length";
      this.ACTIVE_NIC_LENGTH_PC = path + ".activeNic.length";
      this.STANDBY_NIC = path + ".standbyNic";
      this.STANDBY_NIC_LENGTH_ = path + ".standbyNic._length";
      this.STANDBY_NIC_LENGTH_PC = path + ".standbyNic.length";
   }
}
