/*
 * Builds the property paths of a NAT name-service spec from a root, covering the dns and nb
 * settings. Only dnsNameServer is treated as an array, with "._length" and ".length" variants
 * alongside its plain path.
 */
package com.vmware.vim.constants.vim.host;

public final class NAT_SERVICE_NAME_SERVICE_SPEC {
  public static final String NS_TYPE_ = "vim25:HostNatServiceNameServiceSpec";

  public static final String TYPE_ = "HostNatServiceNameServiceSpec";

  public final String DYNAMIC_TYPE;

  public final String DNS_AUTO_DETECT;

  public final String DNS_POLICY;

  public final String DNS_RETRIES;

  public final String DNS_TIMEOUT;

  public final String DNS_NAME_SERVER;

  public final String DNS_NAME_SERVER_LENGTH_;

  public final String DNS_NAME_SERVER_LENGTH_PC;

  public final String NBDS_TIMEOUT;

  public final String NBNS_RETRIES;

  public final String NBNS_TIMEOUT;

  /**
   * Every field is set exactly once here, and all are final, so the instance cannot change
   * afterwards.
   */
  public NAT_SERVICE_NAME_SERVICE_SPEC(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.DNS_AUTO_DETECT = root + ".dnsAutoDetect";
    this.DNS_POLICY = root + ".dnsPolicy";
    this.DNS_RETRIES = root + ".dnsRetries";
    this.DNS_TIMEOUT = root + ".dnsTimeout";
    this.DNS_NAME_SERVER = root + ".dnsNameServer";
    // Root "s.nameService" yields "s.nameService.dnsNameServer._length"; the next field drops the
    // underscore.
    this.DNS_NAME_SERVER_LENGTH_ = root + ".dnsNameServer._length";
    this.DNS_NAME_SERVER_LENGTH_PC = root + ".dnsNameServer.length";
    this.NBDS_TIMEOUT = root + ".nbdsTimeout";
    this.NBNS_RETRIES = root + ".nbnsRetries";
    this.NBNS_TIMEOUT = root + ".nbnsTimeout";
  }
}
