/*
 * Collects the servlet name and the request parameter keys as shared string constants, so that
 * each key is written the same way wherever it is used.
 */
package com.vmware.vim.stats.webui;

/**
 * This interface includes all the constants for used for request parameters to the Stats Chart Servlets.
 */
public interface RequestParams {

   /**
    * This servlet name is kept beside the parameter keys, but it is not a request parameter
    * itself.
    */
   public static final String SERVLET_NAME = "StatsChartServlet";

   /**
    * The locale and time zone keys carry the client's display settings.
    */
   public static final String REQUEST_PARAM_LOCALE = "locale";
   public static final String REQUEST_PARAM_TIMEZONE = "timeZone";
   public static final String REQUEST_PARAM_CHART_DESC = "chartDesc";
   public static final String REQUEST_PARAM_CHART_TYPE = "chartType";
   public static final String REQUEST_PARAM_CHART_FORMAT = "chartFormat";
   public static final String REQUEST_PARAM_LOAD_LATER = "loadLater";
   /**
    * The entity key and the entity name key are separate parameters.
    */
   public static final String REQUEST_PARAM_ENTITY = "entity";
   public static final String REQUEST_PARAM_ENTITY_NAME = "entityName";
   public static final String REQUEST_PARAM_SUBENTITIES = "subentities";
   /**
    * The page index and page size keys page through the subentities given under the key above.
    */
   public static final String REQUEST_PARAM_SUBENTITIES_PAGE_INDEX = "subentitiesPageIndex";
   public static final String REQUEST_PARAM_SUBENTITIES_PAGE_SIZE = "subentitiesPageSize";
   public static final String REQUEST_PARAM_DEVICE_ID = "deviceId";
   public static final String REQUEST_PARAM_TOP_N = "topN";
   public static final String REQUEST_PARAM_IS_THUMBNAIL = "isThumbnail";
   /**
    * A time range is sent as a type plus start and end bounds, spread over three separate keys.
    */
   public static final String REQUEST_PARAM_TIME_RANGE_TYPE = "timeRangeType";
   public static final String REQUEST_PARAM_TIME_RANGE_START = "timeRangeStart";
   public static final String REQUEST_PARAM_TIME_RANGE_END = "timeRangeEnd";
   public static final String REQUEST_PARAM_UNIT = "unit";
   public static final String REQUEST_PARAM_WIDTH = "width";
   public static final String REQUEST_PARAM_HEIGHT = "height";
   /**
    * The text provider, color provider and report transformer keys name helpers for the chart
    * request.
    */
   public static final String REQUEST_PARAM_TEXT_PROVIDER = "textProvider";
   public static final String REQUEST_PARAM_COLOR_PROVIDER = "colorProvider";
   public static final String REQUEST_PARAM_REPORT_TRANSFORMER = "reportTransformer";
   /**
    * The constant is named TOOLTIP, but the request key is the different string "imageTooltip".
    */
   public static final String REQUEST_PARAM_TOOLTIP = "imageTooltip";

}
