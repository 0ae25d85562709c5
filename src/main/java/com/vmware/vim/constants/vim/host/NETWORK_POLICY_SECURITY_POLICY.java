package com.vmware.vim.constants.vim.host;

/**
 * Property paths of the HostNetworkSecurityPolicy type.
 */
public final class NETWORK_POLICY_SECURITY_POLICY {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNetworkSecurityPolicy";
   public static final String TYPE_ = "HostNetworkSecurityPolicy";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: allowPromiscuous (boolean,optional)
    * Promiscuous mode.
    */
   public final String ALLOW_PROMISCUOUS;

   /**
    * Property: macChanges (boolean,optional)
    * Indicates whether to allow the effective MAC address to differ from the initial MAC address.
    */
   public final String MAC_CHANGES;

   /**
    * Property: forgedTransmits (boolean,optional)
    * Indicates whether forged transmits are allowed.
    */
   public final String FORGED_TRANSMITS;

   /**
    * The three flags are scalar booleans, so each gets only a plain path; for "s", MAC_CHANGES is
    * "s.macChanges".
    */
   public NETWORK_POLICY_SECURITY_POLICY(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ALLOW_PROMISCUOUS = path + ".allowPromiscuous";
      this.MAC_CHANGES = path + ".macChanges";
      this.FORGED_TRANSMITS = path + ".forgedTransmits";
   }
}
