/*
 * Builds the property paths of a NAS volume from a root. Every field is a final string fixed in
 * the constructor, and none nests a further helper. remoteHostNames is an array property, so it
 * has the plain path plus "._length" and ".length" variants.
 */
package com.vmware.vim.constants.vim.host;

public final class NAS_VOLUME {
  public static final String NS_TYPE_ = "vim25:HostNasVolume";

  /**
   * Called TYPE__ rather than TYPE_, since the instance field TYPE holds the path of the volume's
   * type property.
   */
  public static final String TYPE__ = "HostNasVolume";

  public final String DYNAMIC_TYPE;

  public final String TYPE;

  public final String NAME;

  public final String CAPACITY;

  public final String REMOTE_HOST;

  public final String REMOTE_PATH;

  public final String USER_NAME;

  public final String REMOTE_HOST_NAMES;

  public final String REMOTE_HOST_NAMES_LENGTH_;

  public final String REMOTE_HOST_NAMES_LENGTH_PC;

  public final String SECURITY_TYPE;

  public final String PROTOCOL_ENDPOINT;

  public NAS_VOLUME(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.TYPE = root + ".type";
    this.NAME = root + ".name";
    this.CAPACITY = root + ".capacity";
    this.REMOTE_HOST = root + ".remoteHost";
    this.REMOTE_PATH = root + ".remotePath";
    this.USER_NAME = root + ".userName";
    this.REMOTE_HOST_NAMES = root + ".remoteHostNames";
    // Root "ds.info.nas" yields "ds.info.nas.remoteHostNames._length".
    this.REMOTE_HOST_NAMES_LENGTH_ = root + ".remoteHostNames._length";
    this.REMOTE_HOST_NAMES_LENGTH_PC = root + ".remoteHostNames.length";
    this.SECURITY_TYPE = root + ".securityType";
    this.PROTOCOL_ENDPOINT = root + ".protocolEndpoint";
  }
}
