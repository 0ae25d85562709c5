/*
 * Builds the property paths of a NAT service spec from a root, with one appended name for each
 * scalar setting. portForward is an array with plain, "._length" and ".length" paths plus a nested
 * rule helper. nameService gets a flat path plus a nested helper. Each helper is rooted at the
 * same prefix as its matching flat field.
 */
package com.vmware.vim.constants.vim.host;

public final class NAT_SERVICE_SPECIFICATION {
  public static final String NS_TYPE_ = "vim25:HostNatServiceSpec";

  public static final String TYPE_ = "HostNatServiceSpec";

  public final String DYNAMIC_TYPE;

  public final String VIRTUAL_SWITCH;

  public final String ACTIVE_FTP;

  public final String ALLOW_ANY_OUI;

  public final String CONFIG_PORT;

  public final String IP_GATEWAY_ADDRESS;

  public final String UDP_TIMEOUT;

  public final String PORT_FORWARD;

  public final String PORT_FORWARD_LENGTH_;

  public final String PORT_FORWARD_LENGTH_PC;

  public final NAT_SERVICE_PORT_FORWARD_SPECIFICATION PORT_FORWARD_;

  public final String NAME_SERVICE;

  public final NAT_SERVICE_NAME_SERVICE_SPEC NAME_SERVICE_;

  public NAT_SERVICE_SPECIFICATION(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.VIRTUAL_SWITCH = root + ".virtualSwitch";
    this.ACTIVE_FTP = root + ".activeFtp";
    this.ALLOW_ANY_OUI = root + ".allowAnyOui";
    this.CONFIG_PORT = root + ".configPort";
    this.IP_GATEWAY_ADDRESS = root + ".ipGatewayAddress";
    this.UDP_TIMEOUT = root + ".udpTimeout";
    this.PORT_FORWARD = root + ".portForward";
    this.PORT_FORWARD_LENGTH_ = root + ".portForward._length";
    this.PORT_FORWARD_LENGTH_PC = root + ".portForward.length";
    // Element fields carry no index: root "s" gives PORT_FORWARD_.HOST_PORT
    // "s.portForward.hostPort".
    this.PORT_FORWARD_ = new NAT_SERVICE_PORT_FORWARD_SPECIFICATION(root + ".portForward");
    this.NAME_SERVICE = root + ".nameService";
    // For root "s", NAME_SERVICE_.DNS_TIMEOUT becomes "s.nameService.dnsTimeout".
    this.NAME_SERVICE_ = new NAT_SERVICE_NAME_SERVICE_SPEC(root + ".nameService");
  }
}
