package com.vmware.vim.constants.vim;

/// <summary>
/// The vim25:HostVMotionCompatibility data object contains the list of
/// features compatible with a host. This structure is used in generating host
/// compatibility strings.
/// </summary>
public final class SERVICE_INSTANCE_HOST_VMOTION_COMPATIBILITY {
  // The dynamic type string for SERVICE_INSTANCE_HOST_VMOTION_COMPATIBILITY.
  public static final String NS_TYPE_ = "vim25:HostVMotionCompatibility";

  // The type string for SERVICE_INSTANCE_HOST_VMOTION_COMPATIBILITY.
  public static final String TYPE_ = "HostVMotionCompatibility";

  // The properties of SERVICE_INSTANCE_HOST_VMOTION_COMPATIBILITY.
  public final String DYNAMIC_TYPE;

  /// <summary>
  /// The host being examined by CompatibilityChecker
  /// </summary>
  public final String HOST;

  /// <summary>
  /// List of affinity values of a host.
  /// </summary>
  public final String COMPATIBILITY;
  public final String COMPATIBILITY_LENGTH_;
  public final String COMPATIBILITY_LENGTH_PC;

  /**
   * The compatibility list has no element helper, only its own path and two length paths that
   * differ solely by the underscore. For prefix "x" these are "x.compatibility._length" and
   * "x.compatibility.length".
   */
  public SERVICE_INSTANCE_HOST_VMOTION_COMPATIBILITY(String prefix) {
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.HOST = prefix + ".host";
    this.COMPATIBILITY = prefix + ".compatibility";
    this.COMPATIBILITY_LENGTH_ = prefix + ".compatibility._length";
    this.COMPATIBILITY_LENGTH_PC = prefix + ".compatibility.length";
  }
}
