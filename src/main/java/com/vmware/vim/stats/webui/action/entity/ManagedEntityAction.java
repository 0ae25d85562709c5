package com.vmware.vim.stats.webui.action.entity;

import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;
import com.opensymphony.xwork2.inject.Inject;
import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.PropertyPopulateException;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.props.VirtualAppProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.util.LocaleUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.time.TimeRange;
import com.vmware.vim.stats.time.TimeRangeType;
import com.vmware.vim.stats.time.TimeRangeTypeFactory;
import com.vmware.vim.stats.webui.ClientParams;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.ClientRequestForm;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.SessionContextManager;
import com.vmware.vim.stats.webui.util.StatsLevelHelper;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.core.Config;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.ServletRequestAware;

/**
 * Base class for actions related to managed ENTITY
 * 
 */
public abstract class ManagedEntityAction extends ActionSupport
   implements ServletRequestAware, ModelDriven<ClientRequestForm> {
   /**
    * Serialization version for this action; the value only matters if instances are ever
    * serialized.
    */
   private static final long serialVersionUID = 1L;

   /* Result codes used when no performance data is available */
   protected static final String NO_PERFORMANCE_DATA_FOR_STATS_LEVEL = "noPerformanceDataForStatsLevel";
   protected static final String NO_PERFORMANCE_DATA = "noPerformanceData";
   
   private static final String PROP_HELP_PAGE_LOCATION = "help.page.location";
   private static final String EXT_RES_FILE_LOCATION = "ext.resources.location";
   
   /** 
    * Parameter which decides to show or not thumbnails charts 
    */
   protected static final String SHOW_THUMBNAILS_CHARTS_PARAMETER = "showThumbnailsCharts";

   /**
    * Lifetime of cached sub-entity lists, in seconds, used by cacheSubentities.
    */
   private static final int DEFAULT_CACHE_TIME_TO_LIVE_SEC = 60;
   
   protected static Logger _logger = Logger.getLogger(ManagedEntityAction.class);

   /** The request. */
   protected HttpServletRequest _request;

   protected ClientRequestForm _clientRequestForm;

   @Override
   public void setServletRequest(HttpServletRequest httpServletRequest) {
      _request = httpServletRequest;
   }
   
   public HttpServletRequest getServletRequest() {
	   return _request;
   }

   @Override
   public ClientRequestForm getModel() {
      return _clientRequestForm;
   }

   @Inject("clientRequestForm")
   public void setModel(ClientRequestForm clientRequestForm) {
      _clientRequestForm = clientRequestForm;
   }

   /**
    * Runs the common setup in a fixed order, then hands over to executeMode. Each step reads
    * values that earlier steps write to the form, the request or the session, so the order cannot
    * be changed freely.
    */
   public String execute() throws Exception {
      // Extract the user token unless it has already been extracted for
      // this request
      updateUserTokenMap();

      // Preprocess the URL parameters
      configureQueryParams();

      // Must run before updateRequestFromSession because session state is looked up by the managed
      // object reference set here.
      extractManagedEntity();

      // Loads the stored ClientParams for this entity into a request attribute, plus the session
      // time zone and interval resolver. ClientParams can be null when nothing is stored yet, so
      // later steps check for it.
      updateRequestFromSession();

      // A GMT offset given in the request overrides the session time zone
      configureTimeZone();

      // Runs after the time zone steps and before anything that uses getText, so text lookups use
      // the user's locale.
      configureUserLocale();

      // Modes must be known before configureMode, which validates the requested mode against them.
      // With no modes the action stops here.
      if (!configureModes()) {
         return NO_PERFORMANCE_DATA;
      }

      // Must precede configureRealTimeRangeSupport, which reads the chosen mode.
      configureMode();

      configureRealTimeRangeSupport();

      // Stores the TimeRangeType as a request attribute. configureStartEndTime and
      // configureStatLevel read it back through getTimeRangeType, so they must run after this
      // step.
      configureTimeRangeType();

      configureStartEndTime();

      // Runs only after mode, time range and dates have been resolved, so the session stores the
      // values actually used.
      updateSessionFromRequest();

      configureStatLevel();

      configurePageSize();

      // Preprocess the query parameters again after mode and other
      // initialization
      configureQueryParams();

      return executeMode(_clientRequestForm.getMode());
   }

   protected void configureQueryParams() {
      _clientRequestForm.configureQueryParams();
   }

   /**
    * Without a gmtTimezoneOffset parameter, the session time zone set in updateRequestFromSession
    * stays in place.
    */
   protected void configureTimeZone() {
      if (_request.getParameter("gmtTimezoneOffset") == null) {
         return;
      }

      TimeZone timeZone = WebHelper.getTimeZone(_request);
      _clientRequestForm.setTimeZoneObject(timeZone);
      _clientRequestForm.setTimeZone(timeZone.getID());
   }

   /**
    * The locale is pushed to the Struts action context and to the JSTL fmt configuration of the
    * session, so both getText and fmt tags format with it. The two getText calls follow setLocale
    * so the help and resource locations resolve for that locale.
    */
   protected void configureUserLocale() {
      Locale locale = LocaleUtil.parseLocale(_clientRequestForm.getLocale());
      _clientRequestForm.setLocaleObject(locale);

      // Update depending objects with the user's locale
      ServletActionContext.getContext().withLocale(locale);
      Config.set(_request.getSession(), Config.FMT_LOCALE, locale);

      String helpPageLocation = this.getText(PROP_HELP_PAGE_LOCATION);
      _clientRequestForm.setHelpPageLocation(helpPageLocation);
      
      String extResourceFileLocation = this.getText(EXT_RES_FILE_LOCATION);
      _clientRequestForm.setExtResourceFileLocation(extResourceFileLocation);

      _logger.info(String.format("Client locale = %s", locale));
   }

   /**
    * The mode is chosen in this order: the request parameter, then the mode stored in the session
    * for this entity, then the default. A mode is kept only if it is one of the mode names, which
    * are the map values, not the resource keys.
    */
   protected void configureMode() {
      String mode = _request.getParameter("mode");
      if (EmptyUtil.isEmpty(mode)) {
         ClientParams clientParams = getClientParams();
         if (clientParams != null) {
            mode = clientParams.getMode();
         }
      }

      Map<String, String> allModes = _clientRequestForm.getModeDescriptors();
      if (EmptyUtil.isEmpty(mode) || !allModes.containsValue(mode)) {
         mode = getDefaultMode(allModes);
      }

      _clientRequestForm.setMode(mode);
   }

   /**
    * <p>
    * Checks timeRange parameter and updates it if not valid.
    * </p>
    * 
    * <p>
    * If support for real time range is disabled then if in the request there
    * is a realtime timeRange, it will be
    * changed with the default timeRange
    * </p>
    */
   protected void configureRealTimeRangeSupport() {
      // The time range is taken from the form, then from the session, then the default. A realtime
      // range is replaced by the default when the mode does not support it.
      String mode = _clientRequestForm.getMode();

      boolean isRealTimeRangeSupported = getRealTimeRangeSupported(mode);

      _clientRequestForm.setSupportRealtimeTimeRange(isRealTimeRangeSupported);

      String selectedTimeRange = _clientRequestForm.getTimeRange();
      if (EmptyUtil.isEmpty(selectedTimeRange)) {
         ClientParams clientParams = getClientParams();
         if (clientParams != null) {
            selectedTimeRange = clientParams.getTimeRange();
            _clientRequestForm.setTimeRange(selectedTimeRange);
         }
      }

      if (EmptyUtil.isEmpty(selectedTimeRange)) {
         selectedTimeRange = getDefaultTimeRange();
         _clientRequestForm.setTimeRange(selectedTimeRange);
      }

      // If real time range is not support and selected time range is real
      // time then switch to default:
      if (!isRealTimeRangeSupported
         && TimeRangeTypeFactory.realtime.name().equals(selectedTimeRange)) {
         _clientRequestForm.setTimeRange(getDefaultTimeRange());
      }
   }

   /**
    * The time range name must match a TimeRangeTypeFactory constant. Dates equal to
    * ClientRequestForm.NOT_A_DATE mean "not given". Only then are they filled from the session,
    * and they are written back to the form so updateSessionFromRequest stores them again. A date
    * that is still NOT_A_DATE leaves the time range's own bound unchanged.
    */
   protected void configureTimeRangeType() {
      TimeRangeType timeRangeType = TimeRangeTypeFactory.valueOf(
         _clientRequestForm.getTimeRange()).getTimeRangeType();
      TimeRange timeRange = timeRangeType.getTimeRange();

      ClientParams clientParams = getClientParams();

      long startDate = _clientRequestForm.getStartDate();
      if (clientParams != null
         && startDate == ClientRequestForm.NOT_A_DATE) {
         startDate = clientParams.getStartDate();
         _clientRequestForm.setStartDate(startDate);
      }

      if (startDate != ClientRequestForm.NOT_A_DATE) {
         timeRange.setStartDate(new Date(startDate));
      }

      long endDate = _clientRequestForm.getEndDate();
      if (clientParams != null && endDate == ClientRequestForm.NOT_A_DATE) {
         endDate = clientParams.getEndDate();
         _clientRequestForm.setEndDate(endDate);
      }

      if (endDate != ClientRequestForm.NOT_A_DATE) {
         timeRange.setEndDate(new Date(endDate));
      }

      // Stored in the request so that getTimeRangeType() can find it later
      _request.setAttribute(TimeRangeType.class.getName(), timeRangeType);
   }

   /**
    * Start and end are exposed as milliseconds since the epoch in decimal text. For example, the
    * Date for 1970-01-01T00:00:01Z becomes "1000". A missing date becomes null.
    */
   protected void configureStartEndTime() {
      TimeRange timeRange = getTimeRangeType().getTimeRange();

      Date startDate = timeRange.getStartDate();
      String startTime = (startDate != null ? String.valueOf(startDate.getTime())
         : null);
      _clientRequestForm.setStartTime(startTime);

      Date endDate = timeRange.getEndDate();
      String endTime = (endDate != null ? String.valueOf(endDate.getTime())
         : null);
      _clientRequestForm.setEndTime(endTime);
   }

   /**
     * Configures stats level property used for calculating which charts to be
     * displayed
     */
   protected void configureStatLevel() {
      // Needs the resolver from updateRequestFromSession and the time range attribute from
      // configureTimeRangeType. Without either of them this throws a NullPointerException.
      HistoricIntervalResolver resolver = _clientRequestForm.getHistoricIntervalResolver();
      int statLevel = resolver.getHistoricInterval(getTimeRangeType().getTimeRange()).getLevel();
      _clientRequestForm.setStatLevel(statLevel);
   }

   protected void configurePageSize() {
      int defaultPageSize = PageDataModelFactory.getDefaultPageSize(_request);
      _clientRequestForm.setPageSize(defaultPageSize);
   }

   /**
     * Returns the modes available for the given entity, mapping each mode's
     * resource key to the mode name.
     */
   protected abstract LinkedHashMap<String, String> getModes(
      ManagedObjectReference managedEntityReference) throws Exception;

   /**
    * Executes the given mode.
    *
    * After all initial initialization is done on request and session arguments
    * this method is called to do the actual preparation of action before
    * forwarding to JSP
    *
    * @param mode
    * mode to be executed
    *
    * @return A STRUTS2 result code (used to identify JSP to forward to)
    *
    * @throws Exception
    * something went wrong during mode execution
    */
   protected abstract String executeMode(String mode) throws Exception;

   /**
     * Computes whether real time range is supported for this action.
     *
     * @param mode
     * Selected mode.
     *
     * @return true if real time range is supported.
     */
   protected abstract boolean getRealTimeRangeSupported(String mode);

   /**
    * Takes the first entry in the map's iteration order. With a LinkedHashMap that is the first
    * mode inserted. An empty map would throw NoSuchElementException, but execute stops earlier
    * when there are no modes.
    */
   protected String getDefaultMode(Map<String, String> modes) {
      return modes.entrySet().iterator().next().getValue();
   }

   /**
    * Null until updateRequestFromSession has run, and also when the session holds no state for
    * this entity.
    */
   protected ClientParams getClientParams() {
      return (ClientParams) _request.getAttribute(ClientParams.class.getName());
   }

   protected String getDefaultTimeRange() {
      return TimeRangeTypeFactory.daily.name();
   }

   /**
    * Null until configureTimeRangeType has stored the attribute for this request.
    */
   protected TimeRangeType getTimeRangeType() {
      return (TimeRangeType) _request.getAttribute(TimeRangeType.class.getName());
   }

   /**
     * Cache retrieved data service properties for sub-entities for a given Key.
     *
     * @param subentitiesKey
     * Cache key to be used.
     *
     *
     * @param foundSubentities
     * list of sub-entities
     *
     */
   protected void cacheSubentities(ManagedEntityProperties parentProps,
      String subentitiesKey, ManagedEntityProperties[] foundSubentities,
      int reportsCount) {

      // Entries expire after DEFAULT_CACHE_TIME_TO_LIVE_SEC, which is 60 seconds.
      SessionContext sessionContext = SessionContextManager.getInstance()
         .getOrCreateSessionContext(_request);
      sessionContext.getManagedObjectRetriever().cacheEntities(parentProps, subentitiesKey,
         foundSubentities, DEFAULT_CACHE_TIME_TO_LIVE_SEC);
   }

   /**
     * Retrieves the resource pools and virtual machines for a quadrant of
     * interest and prepare them for JSP.
     *
     * @param vimClient
     * the vim client
     *
     * @param resourceModelClient
     * the resource model client
     *
     * @param quadrant
     * the quadrant for which to retrieve VMs
     *
     * @param resourcePools
     * the resource pools to be displayed in the JSP
     *
     * @param virtualMachines
     * the virtual machines to be displayed in the JSP
     *
     */
   protected void prepareResourcePoolsAndVirtualMachinesForForm(
      VimClient vimClient, ResourceModelClient resourceModelClient,
      List<ManagedEntityProperties> quadrant,
      List<ResourcePoolProperties> resourcePools,
      List<VirtualAppProperties> virtualApps,
      List<VirtualMachineProperties> virtualMachines)
      throws PropertyPopulateException, ResourceModelQueryException,
      StatsReportException {
      // Results are appended to the output lists in quadrant order, one per entity.
      for (ManagedEntityProperties managedEntityProperty : quadrant) {
         String entityType = managedEntityProperty.getManagedObjectReference().getType();

         if (managedEntityProperty != null) {
            // VM and resource pool queries must return exactly one item, otherwise
            // StatsReportException is thrown. A VirtualApp query accepts several items and uses
            // the first. Any other entity type throws IllegalArgumentException carrying the type
            // name.
            if (ManagedEntityType.VirtualMachine.toString().equals(entityType)) {
               // Execute the query to the data service
               List<ResourceModelTypes.ResourceItem> vmsList = resourceModelClient.query(FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromMEProps(managedEntityProperty), new String[] {
                  "VirtualMachine/name",
                  "VirtualMachine/runtime/powerState",
                  "VirtualMachine/runtime/faultToleranceState",
                  "VirtualMachine/config/ftInfo/role" })).getItems();

               if (vmsList.size() != 1) {
                  throw new StatsReportException(
                     "Data Service couldn't extract VM properties");
               }

               VirtualMachineProperties vmProperties = new VirtualMachineProperties(
                  vmsList.get(0));
               virtualMachines.add(vmProperties);
            } else if (ManagedEntityType.ResourcePool.toString().equals(
               entityType)) {
               List<ResourceModelTypes.ResourceItem> rpsList = resourceModelClient.query(FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromMEProps(managedEntityProperty), new String[] { "ResourcePool/name" })).getItems();

               if (rpsList.size() != 1) {
                  throw new StatsReportException(
                     "Data Service couldn't extract Resource Pool properties");
               }

               ResourcePoolProperties resourcePoolProperties = new ResourcePoolProperties(
                  rpsList.get(0));
               resourcePools.add(resourcePoolProperties);
            } else if (ManagedEntityType.VirtualApp.toString().equals(entityType)) {
               List<ResourceModelTypes.ResourceItem> vappsList = resourceModelClient.query(FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromMEProps(managedEntityProperty), new String[] {
                  "VirtualApp/name",
                  "VirtualApp/summary"
               })).getItems();

               if (vappsList == null || vappsList.isEmpty()) {
                  throw new StatsReportException(
                     "Data Service couldn't extract VirtualApp properties");
               }

               VirtualAppProperties virtualAppProperties = new VirtualAppProperties(
                  vappsList.get(0));
               virtualApps.add(virtualAppProperties);
            } else {
               throw new IllegalArgumentException(entityType);
            }
         }
      }
   }

   /**
     * <p>Check if at least given list of report descriptors have available
     * charts that worth to be displayed
     * </p>
     * @param reportDescriptors
     * @param statLevel
     * @param sessionContext
     * @return true if there is at least one report descriptor that has
     * available charts
     * that worth to be displayed
     */
   protected boolean checkChartAvailablitiy(
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors,
      int statLevel, SessionContext sessionContext) {
      // Returns at the first descriptor whose metrics all exist at the given stats level. An empty
      // list yields false.
      for (Pair<String, ReportDescriptorTemplate> reportDescriptor : reportDescriptors) {
         boolean chartAvailable = StatsLevelHelper.allMetricsExist(
            reportDescriptor.getSecond(), statLevel,
            sessionContext.getStatsDefinition(), sessionContext.getVcConnection());
         if (chartAvailable) {
            return true;
         }
      }
      return false;
   }

   /**
     * Checks if the thumbnail charts have to be displayed
     * @return true if the thumbnail charts have to be displayed
     */
   protected boolean checkShowThumbnailsChartsParameter() {
      // Only the presence of the parameter counts. Any value, including an empty one, turns
      // thumbnails on.
      final String showThumbnails = _request.getParameter(SHOW_THUMBNAILS_CHARTS_PARAMETER);
      // The additional parameter indicates that charts have to be displayed as 'thumbnails'
      return showThumbnails != null;
   }

   private void extractManagedEntity() throws Exception {
      SessionContext sessionContext = SessionContextManager.getInstance()
         .getOrCreateSessionContext(_request);
      String serverGuid = sessionContext.getVcConnection().getServerGuid();

      // The server GUID of the session's vCenter connection replaces whatever reference the
      // parameter carries, so the form always holds a reference bound to that server.
      ManagedObjectReference managedObjectReference = WebHelper.getManagedObjectReference(_request.getParameter("moref"));
      ManagedObjectReference resultManagdObjReference = new ManagedObjectReference(
         managedObjectReference.getType(), managedObjectReference.getValue(),
         serverGuid);

      _clientRequestForm.setManagedObjectReference(resultManagdObjReference);

      String entityName = WebHelper.getNameFromDataService(
         resultManagdObjReference, sessionContext.getResourceModelClient());

      _clientRequestForm.setEntityName(entityName);
   }

   private void updateRequestFromSession() {
      SessionContext sessionContext = SessionContextManager.getInstance()
         .getOrCreateSessionContext(_request);
      ClientParams clientParams = sessionContext.getState(_clientRequestForm.getManagedObjectReference());
      _request.setAttribute(ClientParams.class.getName(), clientParams);

      TimeZone timeZone = sessionContext.getTimeZone();
      _clientRequestForm.setTimeZoneObject(timeZone);
      _clientRequestForm.setTimeZone(timeZone.getID());

      // historic interval resolver
      HistoricIntervalResolver resolver = sessionContext.getHistoricIntervalResolver();
      _clientRequestForm.setHistoricIntervalResolver(resolver);
   }

   /**
    * Saves the resolved mode, time range and dates per entity, so a later request for the same
    * entity without parameters restores them. The time zone is saved session-wide.
    */
   private void updateSessionFromRequest() {

      String mode = _clientRequestForm.getMode();
      String timeRangeSymbol = _clientRequestForm.getTimeRange();
      long startDate = _clientRequestForm.getStartDate();
      long endDate = _clientRequestForm.getEndDate();

      ClientParams clientParams = new ClientParams(mode, timeRangeSymbol,
         startDate, endDate);

      SessionContext sessionContext = SessionContextManager.getInstance()
         .getOrCreateSessionContext(_request);
      sessionContext.updateState(_clientRequestForm.getManagedObjectReference(),
         clientParams);
      sessionContext.updateTimeZone(_clientRequestForm.getTimeZoneObject());
   }

   /**
    * Returns false for a null or empty mode map, which makes execute return NO_PERFORMANCE_DATA.
    */
   private boolean configureModes() throws Exception {
      LinkedHashMap<String, String> modeDescriptors = getModes(_clientRequestForm.getManagedObjectReference());

      if (EmptyUtil.isEmpty(modeDescriptors)) {
         return false;
      }

      _clientRequestForm.setModeDescriptors(modeDescriptors);

      return true;
   }

   private void updateUserTokenMap() {
      // The token is extracted at most once per request. The attribute marks that extraction
      // already happened.
      if (_request.getAttribute("TokenAlreadyExtractedAttribute") == null) {
         SessionContextManager.getInstance().extractHoKTokenFromRequest(_request);
      }
   }
}
