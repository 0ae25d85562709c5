package com.vmware.vim.constants.vim;

  /// <summary>
  /// The vim25:ResourcePoolSummary data object defines the resource
  /// configuration and run-time information of a vim25:ResourcePool.
  /// </summary>
  public final class RESOURCE_POOL_SUMMARY {
    // The constant for the dynamic type of this data object.
    public static final String NS_TYPE_ = "vim25:ResourcePoolSummary";

    // The constant for the static type name of this data object.
    public static final String TYPE_ = "ResourcePoolSummary";

    /// The dynamic type.
    public final String DYNAMIC_TYPE;

    /// <summary>
    /// Resource pool name.
    /// </summary>
    public final String NAME;

    /// <summary>
    /// Resource pool configuration information.
    /// </summary>
    public final String CONFIG;
    public final RESOURCE_CONFIG_SPEC CONFIG_;

    /// <summary>
    /// Resource pool run time information.
    /// </summary>
    public final String RUNTIME;
    public final RESOURCE_POOL_RUNTIME_INFO RUNTIME_;

    /// <summary>
    /// Additional information about values in a vim25:ResourcePoolSummary.
    /// These statistics complement and augment the information in
    /// vim25:ResourcePoolSummary.runtime.
    /// </summary>
    public final String QUICK_STATS;
    public final RESOURCE_POOL_SUMMARY_QUICK_STATS QUICK_STATS_;

    /// <summary>
    /// Amount of memory resource (in MB) configured for this vim25:ResourcePool.
    /// </summary>
    public final String CONFIGURED_MEMORY_MB;

    /**
     * Through RESOURCE_POOL.SUMMARY_, CONFIGURED_MEMORY_MB is "summary.configuredMemoryMB" and
     * RUNTIME_.CPU_.MAX_USAGE is "summary.runtime.cpu.maxUsage".
     */
    public RESOURCE_POOL_SUMMARY(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.NAME = prefix + ".name";
      this.CONFIG = prefix + ".config";
      this.CONFIG_ = new RESOURCE_CONFIG_SPEC(prefix + ".config");
      this.RUNTIME = prefix + ".runtime";
      this.RUNTIME_ = new RESOURCE_POOL_RUNTIME_INFO(prefix + ".runtime");
      this.QUICK_STATS = prefix + ".quickStats";
      // Each nested helper receives the same string stored in its sibling field, so the two
      // assignments must change together.
      this.QUICK_STATS_ = new RESOURCE_POOL_SUMMARY_QUICK_STATS(prefix + ".quickStats");
      this.CONFIGURED_MEMORY_MB =  prefix + ".configuredMemoryMB";
    }
  }
