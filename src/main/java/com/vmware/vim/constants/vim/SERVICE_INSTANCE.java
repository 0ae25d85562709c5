package com.vmware.vim.constants.vim;

/// <summary>
/// The vim25:ServiceInstance is the root object for navigating to the key
/// services, such as authentication and performance monitoring on the host
/// or the vCenter Server.
/// </summary>
public final class SERVICE_INSTANCE {
  // The dynamic type string for SERVICE_INSTANCE.
  public static final String NS_TYPE_ = "vim25:ServiceInstance";

  // The type string for SERVICE_INSTANCE.
  public static final String TYPE_ = "ServiceInstance";

  /// Gets the current date and time on the host.
  public static final String SERVER_CLOCK = "serverClock";

  /// <summary>
  /// Capabilities and limits for the vCenter Server, either the
  /// vCenter Server or a host attached to the vCenter Server
  /// </summary>
  public static final String CAPABILITY = "capability";
  /**
   * In "new CAPABILITY(CAPABILITY)" the type and the String field share a name. The argument
   * resolves to the field value "capability".
   */
  public static final CAPABILITY CAPABILITY_ = new CAPABILITY(CAPABILITY);

  /// <summary>
  /// Content of the service instance.
  /// </summary>
  public static final String CONTENT = "content";
  /**
   * CONTENT_ roots every service content path at "content", for example "content.rootFolder".
   */
  public static final SERVICE_INSTANCE_CONTENT CONTENT_ = new SERVICE_INSTANCE_CONTENT(CONTENT);
}
