/*
 * Builds the paths of one port-forward rule (type, name, hostPort, guestPort, guestIpAddress)
 * under a root. NAT_SERVICE_SPECIFICATION roots it at ".portForward", giving e.g.
 * "s.portForward.hostPort".
 */
package com.vmware.vim.constants.vim.host;

public final class NAT_SERVICE_PORT_FORWARD_SPECIFICATION {
  public static final String NS_TYPE_ = "vim25:HostNatServicePortForwardSpec";

  /**
   * TYPE__ because TYPE holds the rule's type path.
   */
  public static final String TYPE__ = "HostNatServicePortForwardSpec";

  public final String DYNAMIC_TYPE;

  public final String TYPE;

  public final String NAME;

  public final String HOST_PORT;

  public final String GUEST_PORT;

  public final String GUEST_IP_ADDRESS;

  public NAT_SERVICE_PORT_FORWARD_SPECIFICATION(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.TYPE = root + ".type";
    this.NAME = root + ".name";
    this.HOST_PORT = root + ".hostPort";
    this.GUEST_PORT = root + ".guestPort";
    this.GUEST_IP_ADDRESS = root + ".guestIpAddress";
  }
}
