/*
 * Builds property paths for a VimVasaProvider value under the obj prefix, each a dot-joined name
 * fixed in the constructor. The vhostConfig property gets both a String path and a
 * VIM_VASA_PROVIDER_VIRTUAL_HOST_CONFIG path object built from that same prefix.
 */
package com.vmware.vim.constants.vim;

public final class VIM_VASA_PROVIDER {
  public static final String NS_TYPE_ = "vim25:VimVasaProvider";
  public static final String TYPE_ = "VimVasaProvider";

  public final String DYNAMIC_TYPE;
  public final String UID;
  public final String URL;
  public final String NAME;
  public final String SELF_SIGNED_CERTIFICATE;
  public final String VHOST_CONFIG;
  public final VIM_VASA_PROVIDER_VIRTUAL_HOST_CONFIG VHOST_CONFIG_;
  public final String VERSION_ID;

  public VIM_VASA_PROVIDER(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.UID = obj + '.' + "uid";
    this.URL = obj + '.' + "url";
    this.NAME = obj + '.' + "name";
    this.SELF_SIGNED_CERTIFICATE = obj + '.' + "selfSignedCertificate";
    this.VHOST_CONFIG = obj + '.' + "vhostConfig";
    this.VHOST_CONFIG_ = new VIM_VASA_PROVIDER_VIRTUAL_HOST_CONFIG(obj + '.' + "vhostConfig");
    // For obj "p", SELF_SIGNED_CERTIFICATE is "p.selfSignedCertificate" and VERSION_ID is
    // "p.versionId".
    this.VERSION_ID = obj + '.' + "versionId";
  }
}
