package com.vmware.vim.constants.vim;

  /// <summary>
  /// The vim25:ResourcePoolRuntimeInfo data object defines the run-time
  /// information for a vim25:ResourcePool.
  /// </summary>
  public final class RESOURCE_POOL_RUNTIME_INFO {
    // The constant for the dynamic type of this data object.
    public static final String NS_TYPE_ = "vim25:ResourcePoolRuntimeInfo";

    // The constant for the static type name of this data object.
    public static final String TYPE_ = "ResourcePoolRuntimeInfo";

    // The dynamic type.
    public final String DYNAMIC_TYPE;

    /// <summary>
    /// Runtime information about a resourcePool's memory resources.
    /// </summary>
    public final String MEMORY;
    public final RESOURCE_POOL_RESOURCE_USAGE MEMORY_;

    /// <summary>
    /// Runtime information about a resourcePool's CPU resources.
    /// </summary>
    public final String CPU;
    public final RESOURCE_POOL_RESOURCE_USAGE CPU_;

    /// <summary>
    /// Overall health of the resourcePool
    /// </summary>
    public final String OVERALL_STATUS;

    /// <summary>
    /// True if the resourcePool shares are heirarchical and can be scaled
    /// when the parent resourcePool is reconfigured.
    /// </summary>
    public final String SHARES_SCALABLE;

    /**
     * MEMORY and MEMORY_ share the ".memory" path, so the helper's paths extend the string held in
     * MEMORY. For prefix "runtime", MEMORY is "runtime.memory" and MEMORY_.OVERALL_USAGE is
     * "runtime.memory.overallUsage". The cpu branch follows the same pattern.
     */
    public RESOURCE_POOL_RUNTIME_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.MEMORY = prefix + ".memory";
      this.MEMORY_ = new RESOURCE_POOL_RESOURCE_USAGE(prefix + ".memory");
      this.CPU = prefix + ".cpu";
      this.CPU_ = new RESOURCE_POOL_RESOURCE_USAGE(prefix + ".cpu");
      this.OVERALL_STATUS = prefix + ".overallStatus";
      this.SHARES_SCALABLE = prefix + ".sharesScalable";
    }
  }
