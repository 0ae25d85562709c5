package com.vmware.vim.stats.webui.form;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.time.TimeRangeTypeFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/*
 * Class used to bind the request parameter into the jsp page.
 */
public class ClientRequestForm {

   /** The end date request parameter name */
   public static final String PROP_END_DATE = "endDate";

   /** The start date request parameter name */
   public static final String PROP_START_DATE = "startDate";

   /** The page size request parameter name */
   public static final String PROP_PAGE_SIZE = "pageSize";

   /** The page index request parameter name */
   public static final String PROP_PAGE_INDEX = "pageIndex";

   /** The time range request parameter name */
   public static final String PROP_TIME_RANGE = "timeRange";

   /** The mode request parameter name */
   public static final String PROP_MODE = "mode";

   /** The managed object reference request parameter name */
   public static final String PROP_MOREF = "moref";

   /** The managed entity name */
   public static final String PROP_ENTITY_NAME = "entityName";

   /** The locale name */
   public static final String PROP_LOCALE = "locale";

   /** The show thumbnails charts request parameter name */
   public static final String PROP_SHOW_THUMBS = "showThumbnailsCharts";

   /** Marker value for an unset date */
   public static long NOT_A_DATE = -1;

   private String _locale;
   private String _showThumbnailsCharts;
   /**
    * This is set independently of _locale, and setting one never updates the other.
    */
   private Locale _localeObject;
   private String _moRefString;
   /**
    * This is set independently of _moRefString. configureQueryParams uses only the string.
    */
   private ManagedObjectReference _moRefObject;
   private String _entityName;
   /**
    * Starts as "", so configureQueryParams writes an empty mode rather than null unless
    * setMode(null) is called.
    */
   private String _mode = "";
   private Map<String, String> _modeDescriptors;

   // time range
   private String _timeRange = null;
   /**
    * NOT_A_DATE (-1) marks an unset date. configureQueryParams writes an unset date as "-1".
    */
   private long _startDate = NOT_A_DATE;
   private long _endDate = NOT_A_DATE;
   private String _startTime;
   private String _endTime;

   private int _statLevel;

   private boolean _realTimeRangeSupported;

   private String _helpPageLocation;

   private String _extResFileLocation;

   private transient HistoricIntervalResolver _historicIntervalResolver;

   // the user timezone
   private String _timeZone;

   /**
    * This is set independently of _timeZone, and setting one never updates the other.
    */
   private TimeZone _timeZoneObject;

   private int _pageIndex;
   private int _pageSize;


   // the origin request query string as name value pairs
   private Map<String, String> _queryParamsSnapshot;

   /**
    * @return the locale
    */
   public String getLocale() {
      return this._locale;
   }

   /**
    * @param locale the locale to set
    */
   public void setLocale(String locale) {
      this._locale = locale;
   }

   /**
    * @return the user selection whether to show a chart thumbnails
    */
   public String getShowThumbnailsCharts() {
      return this._showThumbnailsCharts;
   }

   /**
    * Sets the user selection whether to show chart thumbnails
    * @param showLargeChart
    */
   public void setShowThumbnailsCharts(String showLargeChart) {
      this._showThumbnailsCharts = showLargeChart;
   }

   public Locale getLocaleObject() {
      return this._localeObject;
   }

   /**
    * @param localeObject the locale Object to set
    */
   public void setLocaleObject(Locale localeObject) {
      this._localeObject = localeObject;
   }

   /**
    * @return the moRef
    */
   public String getMoref() {
      return this._moRefString;
   }

   /**
    * @param moRefString the moRef to set
    */
   public void setMoref(String moRefString) {
      this._moRefString = moRefString;
   }

   /**
    * @return the entityName
    */
   public String getEntityName() {
      return this._entityName;
   }

   /**
    * @param entityName the entityName to set
    */
   public void setEntityName(String entityName) {
      this._entityName = entityName;
   }

   /**
    * @return the moRefObject
    */
   public ManagedObjectReference getManagedObjectReference() {
      return this._moRefObject;
   }

   /**
    * @param moRefObject the moRefObject to set
    */
   public void setManagedObjectReference(ManagedObjectReference moRefObject) {
      this._moRefObject = moRefObject;
   }

   /**
    * @return the mode
    */
   public String getMode() {
      return this._mode;
   }

   /**
    * @param mode the mode to set
    */
   public void setMode(String mode) {
      this._mode = mode;
   }

   /**
    * @return the timeRange
    */
   public String getTimeRange() {
      return this._timeRange;
   }

   /**
    * @param timeRange the timeRange to set
    */
   public void setTimeRange(String timeRange) {
      this._timeRange = timeRange;
   }

   /**
    * @return the startDate
    */
   public long getStartDate() {
      return this._startDate;
   }

   /**
    * @param startDate the startDate to set
    */
   public void setStartDate(long startDate) {
      this._startDate = startDate;
   }

   /**
    * @return the endDate
    */
   public long getEndDate() {
      return this._endDate;
   }

   /**
    * @param endDate the endDate to set
    */
   public void setEndDate(long endDate) {
      this._endDate = endDate;
   }

   /**
    * @return the startTime
    */
   public String getStartTime() {
      return this._startTime;
   }

   /**
    * @param startTime the startTime to set
    */
   public void setStartTime(String startTime) {
      this._startTime = startTime;
   }

   /**
    * @return the endTime
    */
   public String getEndTime() {
      return this._endTime;
   }

   /**
    * @param endTime the endTime to set
    */
   public void setEndTime(String endTime) {
      this._endTime = endTime;
   }

   /**
    * @return the modeDescriptors
    */
   public Map<String, String> getModeDescriptors() {
      return this._modeDescriptors;
   }

   /**
    * Set the mode descriptors
    * @param modeDescs a map of mode id to mode description
    */
   public void setModeDescriptors(Map<String, String> modeDescs) {
      this._modeDescriptors = modeDescs;
   }

   public int getStatLevel() {
      return this._statLevel;
   }

   public void setStatLevel(int statLevel) {
      this._statLevel = statLevel;
   }

   public TimeZone getTimeZoneObject() {
      return this._timeZoneObject;
   }

   public void setTimeZoneObject(TimeZone timeZoneObject) {
      this._timeZoneObject = timeZoneObject;
   }

   public Map<String, String> getQueryParams() {
      return this._queryParamsSnapshot;
   }

   public void setQueryParams(Map<String, String> queryParamsSnapshot) {
      this._queryParamsSnapshot = queryParamsSnapshot;
   }

   public HistoricIntervalResolver getHistoricIntervalResolver() {
      return this._historicIntervalResolver;
   }

   public void setHistoricIntervalResolver(HistoricIntervalResolver historicIntervalResolver) {
      this._historicIntervalResolver = historicIntervalResolver;
   }

   public boolean getSupportRealtimeTimeRange() {
      return this._realTimeRangeSupported;
   }

   public void setSupportRealtimeTimeRange(boolean realTimeRangeSupported) {
      this._realTimeRangeSupported = realTimeRangeSupported;
   }

   public String getHelpPageLocation() {
      return this._helpPageLocation;
   }

   public void setHelpPageLocation(String helpPageLocation) {
      this._helpPageLocation = helpPageLocation;
   }

   public String getExtResourceFileLocation() {
      return this._extResFileLocation;
   }

   public void setExtResourceFileLocation(String extResFileLocation) {
      this._extResFileLocation = extResFileLocation;
   }

   public int getPageIndex() {
      return this._pageIndex;
   }

   public void setPageIndex(int pageIndex) {
      this._pageIndex = pageIndex;
   }

   public int getPageSize() {
      return this._pageSize;
   }

   public void setPageSize(int pageSize) {
      this._pageSize = pageSize;
   }

   public String getTimeZone(){
	   return _timeZone;
   }
   
   public void setTimeZone(String timeZone){
	   _timeZone = timeZone;
   }
   
   /**
    * @return a mapping between display name and report time range internal
    *         representation
    */
   public Map<String, String> getAvailableTimeRanges() {
      // Insertion order is the display order: realtime first when it is supported, then daily
      // through custom. Keys are the display-name keys and values are the enum constant names.
      Map<String, String> result = new LinkedHashMap<String, String>();
      // add realtime time range if necessary
      if (this.getSupportRealtimeTimeRange()) {
         result.put("timeRange.realtime", TimeRangeTypeFactory.realtime.name());
      }

      result.put("timeRange.daily", TimeRangeTypeFactory.daily.name());
      result.put("timeRange.weekly", TimeRangeTypeFactory.weekly.name());
      result.put("timeRange.monthly", TimeRangeTypeFactory.monthly.name());
      result.put("timeRange.yearly", TimeRangeTypeFactory.yearly.name());
      result.put("timeRange.custom", TimeRangeTypeFactory.custom.name());

      return result;
   }

   /**
    * prepares the map to be used as an query parameter when a new url is generated with
    * respect to the given fieds
    */
   public void configureQueryParams() {
      // A capacity of 11 rounds up to a 16-slot table with a resize threshold of 12, so the ten
      // entries at most never cause a rehash.
      Map<String, String> simpleParams = new HashMap<String, String>(11);

      // HashMap accepts null values. Unset string fields are therefore present with a null value
      // rather than missing.
      simpleParams.put(PROP_LOCALE, this.getLocale());
      simpleParams.put(PROP_MOREF, this.getMoref());
      simpleParams.put(PROP_ENTITY_NAME, this.getEntityName());
      simpleParams.put(PROP_MODE, this.getMode());
      simpleParams.put(PROP_TIME_RANGE, this.getTimeRange());
      // Numeric fields are always written. Page index and size default to "0", and unset dates are
      // written as "-1".
      simpleParams.put(PROP_PAGE_INDEX, String.valueOf(this.getPageIndex()));
      simpleParams.put(PROP_PAGE_SIZE, String.valueOf(this.getPageSize()));
      simpleParams.put(PROP_START_DATE, String.valueOf(this.getStartDate()));
      simpleParams.put(PROP_END_DATE, String.valueOf(this.getEndDate()));
      // The flag is kept only when it parses as true, which is "true" in any letter case. Any
      // other value, including null, leaves the parameter out.
      if (Boolean.parseBoolean(this._showThumbnailsCharts)) {
         simpleParams.put(PROP_SHOW_THUMBS, this._showThumbnailsCharts);
      }

      // This replaces the previous snapshot. Field changes made later are not reflected until this
      // method runs again.
      this.setQueryParams(simpleParams);
   }

}
