package com.vmware.vim.constants.vim;

  /// <summary>
  /// The vim25:ResourcePoolResourceUsage data object reports on the utilization
  /// of a single resource type.
  /// </summary>
  public final class RESOURCE_POOL_RESOURCE_USAGE {
    // The constant for the dynamic type of this data object.
    public static final String NS_TYPE_ = "vim25:ResourcePoolResourceUsage";

    // The constant for the static type name of this data object.
    public static final String TYPE_ = "ResourcePoolResourceUsage";

    /// <summary>
    /// The dynamic type.
    /// </summary>
    public final String DYNAMIC_TYPE;

    /// <summary>
    /// Reservation used by this vim25:ResourcePool or VMs within this
    /// vim25:ResourcePool.
    /// </summary>
    public final String RESERVATION_USED;

    /// <summary>
    /// Reservation used by directly contained VMs within this
    /// vim25:ResourcePool.
    /// </summary>
    public final String RESERVATION_USED_FOR_VM;

    /// <summary>
    /// Unreserved resources for this vim25:ResourcePool. This value takes into
    /// account the expandable reservation semantics that are, whether this
    /// resourcePool can "borrow" more resources from its parent resourcePool.
    /// This value also takes into account the reservation of this
    /// vim25:ResourcePool.
    /// </summary>
    public final String UNRESERVED_FOR_POOL;

    /// <summary>
    /// Unreserved resources left over by allocating to child resource pools.
    /// This value takes into account the expandable reservation semantics that
    /// are, whether this vim25:ResourcePool can "borrow" more resources from
    /// its parent resource pool.
    /// This value also takes into account the reservation of this
    /// vim25:ResourcePool.
    /// </summary>
    public final String UNRESERVED_FOR_VM;

    /// <summary>
    /// Overall resource utilization for this vim25:ResourcePool.
    /// </summary>
    public final String OVERALL_USAGE;

    /// <summary>
    /// Current aggregate maximum possible resource utilization for this
    /// vim25:ResourcePool.
    /// </summary>
    public final String MAX_USAGE;

    /**
     * Each path is prefix followed by "." and the property name, so prefix must not end in a dot.
     * Through RESOURCE_POOL.RUNTIME_.CPU_, RESERVATION_USED is "runtime.cpu.reservationUsed". The
     * same class serves both the cpu and memory branches, so every name here must fit both.
     */
    public RESOURCE_POOL_RESOURCE_USAGE(String prefix) {
      // A null prefix gives "null.dynamicType" under Java string concatenation, and no error is
      // raised.
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.RESERVATION_USED = prefix + ".reservationUsed";
      this.RESERVATION_USED_FOR_VM = prefix + ".reservationUsedForVm";
      this.UNRESERVED_FOR_POOL = prefix + ".unreservedForPool";
      this.UNRESERVED_FOR_VM = prefix +".unreservedForVm";
      this.OVERALL_USAGE = prefix + ".overallUsage";
      this.MAX_USAGE = prefix + ".maxUsage";
    }
  }
