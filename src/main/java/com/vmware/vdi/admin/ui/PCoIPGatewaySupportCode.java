package com.vmware.vdi.admin.ui;

/**
 * Whether a connection server and the security servers paired with it support the PCoIP secure
 * gateway, as {@link ConfigBeanFlexAdapter#getHasPCoIPGatewaySupport} reports it to the console.
 */
public enum PCoIPGatewaySupportCode {
   /** The connection server lacks gateway support. */
   ConnectionServerNoPSG,
   /** A security server paired with it lacks gateway support. */
   SecurityServerNoPSG,
   /** No security server is paired with it. */
   NoSecurityServerPaired,
   /** The connection server and all its paired security servers support it. */
   AllServerWithPSG
}
