package com.vmware.vim.constants.vim;

/// <summary>
/// The vim25:ServiceLocator data object uniquely identifies an external
/// vCenter Server that needs to be contacted.
/// </summary>
public final class SERVICE_LOCATOR {
  // The dynamic type string for SERVICE_LOCATOR.
  public static final String NS_TYPE_ = "vim25:ServiceLocator";

  // The type string for SERVICE_LOCATOR.
  public static final String TYPE_ = "ServiceLocator";

  // The properties of SERVICE_LOCATOR.
  public final String DYNAMIC_TYPE;

  /// <summary>
  /// The instance id of the external vCenter Server, as it is configured in
  /// that vCenter Server. It must uniquely identify the vCenter Server
  /// instance. This string is used to verify the SSL certificate of the
  /// vCenter Server.
  /// </summary>
  public final String INSTANCE_UUID;

  /// <summary>
  /// URL of the external vCenter Server that needs to be contacted.
  /// </summary>
  /// <remarks>
  /// <p>A single vCenter Server may have multiple IP addresses. In that case,
  /// this parameter would be set to the result of executing a reverse lookup on the certificate CN.</p>
  /// </remarks>
  public final String URL;

  /// <summary>
  /// Credentials to authentication to vCenter Server. There are two types of
  /// credentials: a. Password credentials, which supply a username and
  /// password b. SAML token credentials, which supply a SAML token as a
  /// credential
  /// </summary>
  public final String CREDENTIAL;
  public final SERVICE_LOCATOR_CREDENTIAL CREDENTIAL_;

  /// <summary>
  /// SHA1 thumbprint of the vCenter Server SSL certificate. This is the
  /// fallback verification mechanism if the InstanceUuid does not match, that is,
  /// the vCenter Server is behind a router, etc.
  /// </summary>
  public final String SSL_THUMBPRINT;

  /**
   * These fields hold property path names only, never the URL, credential or thumbprint values
   * themselves. For prefix "x", SSL_THUMBPRINT is "x.sslThumbprint" and INSTANCE_UUID is
   * "x.instanceUuid".
   */
  public SERVICE_LOCATOR(String prefix) {
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.INSTANCE_UUID = prefix + ".instanceUuid";
    this.URL = prefix + ".url";
    this.CREDENTIAL = prefix + ".credential";
    // CREDENTIAL_ is built on the same ".credential" string stored in CREDENTIAL, so its nested
    // paths extend that path, and the two lines change together.
    this.CREDENTIAL_ = new SERVICE_LOCATOR_CREDENTIAL(prefix + ".credential");
    this.SSL_THUMBPRINT = prefix + ".sslThumbprint";
  }
}
