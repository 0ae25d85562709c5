/*
 * Builds the property paths of a NAS volume specification from a root, one appended field name per
 * final string; it creates no nested helpers. remoteHostNames also gets "._length" and ".length"
 * variants. The NAS volume config instantiates it at root + ".spec".
 */
package com.vmware.vim.constants.vim.host;

public final class NAS_VOLUME_SPECIFICATION {
  public static final String NS_TYPE_ = "vim25:HostNasVolumeSpec";

  /**
   * TYPE__ carries the type name because TYPE is the path of the spec's own type property.
   */
  public static final String TYPE__ = "HostNasVolumeSpec";

  public final String DYNAMIC_TYPE;

  public final String REMOTE_HOST;

  public final String REMOTE_PATH;

  public final String LOCAL_PATH;

  public final String ACCESS_MODE;

  public final String TYPE;

  public final String USER_NAME;

  /**
   * Holds only the path of the password property, such as "c.spec.password", never a credential
   * value.
   */
  public final String PASSWORD;

  public final String REMOTE_HOST_NAMES;

  public final String REMOTE_HOST_NAMES_LENGTH_;

  public final String REMOTE_HOST_NAMES_LENGTH_PC;

  public final String SECURITY_TYPE;

  public final String VMKNIC_TO_BIND;

  public final String VMKNIC_BOUND;

  public final String CONNECTIONS;

  public NAS_VOLUME_SPECIFICATION(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.REMOTE_HOST = root + ".remoteHost";
    this.REMOTE_PATH = root + ".remotePath";
    this.LOCAL_PATH = root + ".localPath";
    this.ACCESS_MODE = root + ".accessMode";
    this.TYPE = root + ".type";
    this.USER_NAME = root + ".userName";
    this.PASSWORD = root + ".password";
    this.REMOTE_HOST_NAMES = root + ".remoteHostNames";
    this.REMOTE_HOST_NAMES_LENGTH_ = root + ".remoteHostNames._length";
    this.REMOTE_HOST_NAMES_LENGTH_PC = root + ".remoteHostNames.length";
    this.SECURITY_TYPE = root + ".securityType";
    this.VMKNIC_TO_BIND = root + ".vmknicToBind";
    this.VMKNIC_BOUND = root + ".vmknicBound";
    this.CONNECTIONS = root + ".connections";
  }
}
