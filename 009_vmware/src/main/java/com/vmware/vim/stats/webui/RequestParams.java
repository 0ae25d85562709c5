package com.vmware.vim.stats.webui;

/**
 * String constants for used in session request parameters
 */
public interface RequestParams {

  /**
   * Default servlet name
   */
  String SERVLET_NAME = "StatsChartServlet";

  /**
   * Request parameter for "locale"
   */
  String REQUEST_PARAM_LOCALE               = "locale";
  /**
   * Request parameter for Timezone
   */
  String REQUEST_PARAM_TIMEZONE             = "timeZone";
  /**
   * Chart description
   */
  String REQUEST_PARAM_CHART_DESC           = "chartDesc";
  /**
   * Type of chart
   */
  String REQUEST_PARAM_CHART_TYPE           = "chartType";
  /**
   * Format of chart
   */
  String REQUEST_PARAM_CHART_FORMAT         = "chartFormat";
  /**
   * Entity, for ex: VM.
   */
  String REQUEST_PARAM_ENTITY               = "entity";
  /**
   * SubEntity type, for ex: VM.
   */
  String REQUEST_PARAM_SUBENTITIES          = "subentities";
  /**
   * Page index of subentities *
   */
  String REQUEST_PARAM_SUBENTITIES_PAGE_INDEX  = "subentitiesPageIndex";
  /**
   * Page size of subentities *
   */
  String REQUEST_PARAM_SUBENTITIES_PAGE_SIZE   = "subentitiesPageSize";
  /**
   * DeviceId used for specific measurement in the chart
   */
  String REQUEST_PARAM_DEVICE_ID            = "deviceId";
  /**
   * TopN parametetr *
   */
  String REQUEST_PARAM_TOP_N                = "topN";
  /**
   * If thumbnail is used *
   */
  String REQUEST_PARAM_IS_THUMBNAIL              = "isThumbnail";
  /**
   * TimeRangeType *
   */
  String REQUEST_PARAM_TIME_RANGE_TYPE      = "timeRangeType";
  /**
   * StartTime of time range *
   */
  String REQUEST_PARAM_TIME_RANGE_START     = "timeRangeStart";
  /**
   * EndTime of time range *
   */
  String REQUEST_PARAM_TIME_RANGE_END       = "timeRangeEnd";
  /**
   * Chart Unit, for ex: kbps *
   */
  String REQUEST_PARAM_UNIT                 = "unit";
  /**
   * Chart Width *
   */
  String REQUEST_PARAM_WIDTH                = "width";
  /**
   * Chart Height *
   */
  String REQUEST_PARAM_HEIGHT               = "height";
  /**
   * Title Text Provider *
   */
  String REQUEST_PARAM_TEXT_PROVIDER             = "textProvider";
  /**
   * Color Provider *
   */
  String REQUEST_PARAM_COLOR_PROVIDER             = "colorProvider";
  /**
   * Report transformer *
   */
  String REQUEST_PARAM_REPORT_TRANSFORMER = "reportTransformer";
  /**
   * String used as a tooltip on returned chart *
   */
  String REQUEST_PARAM_TOOLTIP                = "imageTooltip";
}
