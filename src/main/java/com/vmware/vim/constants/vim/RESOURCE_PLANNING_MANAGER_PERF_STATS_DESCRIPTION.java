package com.vmware.vim.constants.vim;

/// <summary>
/// The vim25:PerformanceStatisticsDescription data object contains
/// information on the planning resource resourcePool and hosts performance
/// statistics.
/// </summary>
public final class RESOURCE_PLANNING_MANAGER_PERF_STATS_DESCRIPTION {
  // The dynamic type string for RESOURCE_PLANNING_MANAGER_PERF_STATS_DESCRIPTION.
  public static final String NS_TYPE_ = "vim25:PerformanceStatisticsDescription";

  // The type string for RESOURCE_PLANNING_MANAGER_PERF_STATS_DESCRIPTION.
  public static final String TYPE_ = "PerformanceStatisticsDescription";

  /// The properties of RESOURCE_PLANNING_MANAGER_PERF_STATS_DESCRIPTION.
  public final String DYNAMIC_TYPE;

  /// <summary>
  /// Historical intervals of the
  /// vim25:ResourcePlanningManager.perfStats.
  /// </summary>
  public final String INTERVALS;
  public final String INTERVALS_LENGTH_;
  public final String INTERVALS_LENGTH_PC;
  public final HISTORICAL_INTERVAL INTERVALS_;

  /**
   * INTERVALS_ is built on the same ".intervals" string stored in INTERVALS, with no element
   * index, so its nested paths extend the list path directly. For prefix "x", INTERVALS_LENGTH_ is
   * "x.intervals._length" and INTERVALS_LENGTH_PC is "x.intervals.length".
   */
  public RESOURCE_PLANNING_MANAGER_PERF_STATS_DESCRIPTION(String prefix) {
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.INTERVALS = prefix + ".intervals";
    this.INTERVALS_LENGTH_ = prefix + ".intervals._length";
    this.INTERVALS_LENGTH_PC = prefix + ".intervals.length";
    this.INTERVALS_ = new HISTORICAL_INTERVAL(prefix + ".intervals");
  }
}
