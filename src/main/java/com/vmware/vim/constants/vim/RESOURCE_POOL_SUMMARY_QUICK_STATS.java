package com.vmware.vim.constants.vim;

  /// <summary>
  /// The vim25:ResourcePoolQuickStats data object defines
  /// additional information about values in a vim25:ResourcePoolSummary.
  /// These statistics are retrieved directly from the runtime state, and they
  /// complement and augment the information in vim25:ResourcePoolRuntimeInfo.
  /// </summary>
  public final class RESOURCE_POOL_SUMMARY_QUICK_STATS {
    // The constant for the dynamic type of this data object.
    public static final String NS_TYPE_ = "vim25:ResourcePoolQuickStats";

    // The constant for the static type name of this data object.
    public static final String TYPE_ = "ResourcePoolQuickStats";

    // The dynamic type.
    public final String DYNAMIC_TYPE;

    /// <summary>
    /// CPU usage (in MHz).
    /// </summary>
    public final String OVERALL_CPU_USAGE;

    /// <summary>
    /// CPU demand (in MHz).
    /// </summary>
    public final String OVERALL_CPU_DEMAND;

    /// <summary>
    /// Guest memory usage (in MB).
    /// </summary>
    public final String GUEST_MEMORY_USAGE;

    /// <summary>
    /// Host memory usage (in MB).
    /// </summary>
    public final String HOST_MEMORY_USAGE;

    /// <summary>
    /// Distributed CPU entitlement for this vim25:ResourcePool. This value lets
    /// you monitor the distributed entitlement (in MHz) for the resource pool,
    /// as recomputed by the distributed resource scheduler (DRS) primarily for
    /// placement and load balancing operations.
    /// </summary>
    public final String DISTRIBUTED_CPU_ENTITLEMENT;

    /// <summary>
    /// Distributed memory entitlement for this vim25:ResourcePool. This value
    /// lets you monitor the distributed entitlement (in MB) for the resource
    /// pool, as recomputed by the distributed resource scheduler (DRS)
    /// primarily for placement and load balancing operations.
    /// </summary>
    /// <remarks>
    /// <p> Note that this entitlement is for the pool itself vs the pool's
    /// children. <code>RESOURCE_POOL_RUNTIME_INFO.MEMORY_.UNRESERVED_FOR_VM</code>
    /// can be used for the entitlement of the pool's children. </p>
    /// </remarks>
    public final String DISTRIBUTED_MEMORY_ENTITLEMENT;

    /// <summary>
    /// Static CPU entitlement for this vim25:ResourcePool. This value lets you
    /// monitor the static entitlement (in MHz) assigned to the resource pool by
    /// the administrator directly or derived from vim25:ResourceAllocationInfo.
    /// </summary>
    public final String STATIC_CPU_ENTITLEMENT;

    /// <summary>
    /// Static memory entitlement for this vim25:ResourcePool. This value lets
    /// you monitor the static entitlement (in MB) assigned to the resource pool
    /// by the administrator or derived from vim25:ResourceAllocationInfo.
    /// </summary>
    /// <remarks>
    /// <p> Similar to
    /// DISTRIBUTED_MEMORY_ENTITLEMENT,
    /// this reflects the entitlement of the pool
    /// itself vs the entitlement of the pool's children.</p>
    /// </remarks>
    public final String STATIC_MEMORY_ENTITLEMENT;

    /// <summary>
    /// Private machine memory usage (in MB).
    /// </summary>
    public final String PRIVATE_MEMORY;

    /// <summary>
    /// Shared machine memory usage (in MB)
    /// </summary>
    public final String SHARED_MEMORY;

    /// <summary>
    /// Swapped machine memory usage (in MB).
    /// </summary>
    public final String SWAPPED_MEMORY;

    /// <summary>
    /// Ballooned machine memory usage (in MB).
    /// </summary>
    public final String BALLOONED_MEMORY;

    /// <summary>
    /// vim25:VirtualMachine overhead memory (in MB).
    /// </summary>
    public final String OVERHEAD_MEMORY;

    /// <summary>
    /// vim25:VirtualMachine overhead that was consumed memory(in MB).
    /// </summary>
    public final String CONSUMED_OVERHEAD_MEMORY;

    /// <summary>
    /// Memory that is compressed (in MB).
    /// </summary>
    public final String COMPRESSED_MEMORY;

    /**
     * Every path is a flat child of prefix, and no nested helpers exist. Through
     * RESOURCE_POOL.SUMMARY_.QUICK_STATS_, OVERALL_CPU_USAGE is
     * "summary.quickStats.overallCpuUsage". The units named in the field comments describe server
     * values. These constants hold only property names.
     */
    public RESOURCE_POOL_SUMMARY_QUICK_STATS(String prefix) {
      this.DYNAMIC_TYPE =  prefix + ".dynamicType";
      this.OVERALL_CPU_USAGE =  prefix + ".overallCpuUsage";
      this.OVERALL_CPU_DEMAND =  prefix + ".overallCpuDemand";
      this.GUEST_MEMORY_USAGE =  prefix + ".guestMemoryUsage";
      this.HOST_MEMORY_USAGE =  prefix + ".hostMemoryUsage";
      this.DISTRIBUTED_CPU_ENTITLEMENT =  prefix + ".distributedCpuEntitlement";
      this.DISTRIBUTED_MEMORY_ENTITLEMENT =  prefix + ".distributedMemoryEntitlement";
      this.STATIC_CPU_ENTITLEMENT =  prefix + ".staticCpuEntitlement";
      // The strings must match the server's camel-case names exactly. The upper-case Java field
      // names are only renderings of them, and renaming a field leaves its path unchanged.
      this.STATIC_MEMORY_ENTITLEMENT = prefix + ".staticMemoryEntitlement";
      this.PRIVATE_MEMORY =  prefix + ".privateMemory";
      this.SHARED_MEMORY = prefix + ".sharedMemory";
      this.SWAPPED_MEMORY =  prefix + ".swappedMemory";
      this.BALLOONED_MEMORY = prefix + ".balloonedMemory";
      this.OVERHEAD_MEMORY =  prefix + ".overheadMemory";
      // "consumedOverheadMemory" is a sibling key of "overheadMemory", not a child path beneath
      // it, although the names overlap.
      this.CONSUMED_OVERHEAD_MEMORY = prefix + ".consumedOverheadMemory";
      this.COMPRESSED_MEMORY = prefix + ".compressedMemory";
    }
  }
