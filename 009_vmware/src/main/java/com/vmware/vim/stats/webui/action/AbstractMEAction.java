package com.vmware.vim.stats.webui.action;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.LocaleUtil;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.stats.time.TimeRange;
import com.vmware.vim.stats.time.TimeRangeType;
import com.vmware.vim.stats.time.TimeRangeTypeFactory;
import com.vmware.vim.stats.webui.ClientParams;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.jstl.core.Config;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.util.LabelValueBean;

/**
 * Abstract base class for actions querying {@link ManagedObject}.
 * <p>
 * Each concrete action that extends this class will be called with the following methods from
 * the {@link #execute} flow:
 * <ul>
 * <li>{@link #configureQueryParams} - populate the query parameters object</li>
 * <li>{@link #configureManagedObject} - configure managedObject</li>
 * <li>{@link #configureModes} - populate mode descriptors</li>
 * <li>{@link #configureMode} - configure mode of view</li>
 * <li>{@link #configureSupportRealtimeTimeRange} - flag indicating if the specified mode support real time time range</li>
 * <li>{@link #configureTimeRangeType} - sets the time range type</li>
 * <li>{@link #configureStartEndTime} - configures the start and end time</li>
 * <li>{@link #configureStatLevel} - configures the stat level</li>
 * </ul>
 */
public abstract class AbstractMEAction extends DispatchAction {

  /**
   * The message to uses as not-found forward in case there is no performance data for this statsLevel
   */
  protected static final String NO_PERFORMANCE_DATA_FOR_STATS_LEVEL = "noPerformanceDataForStatsLevel";

  /**
   * The message to uses as not-found forward in case there is no performance data for current hosted service
   */
  private static final String NO_PERFORMANCE_DATA = "noPerformanceData";

  /** Location of help page**/
  private static final String PROP_HELP_PAGE_LOCATION = "help.page.location";

  /** Location of directory with external js resources files **/
  private static final String EXT_RES_FILE_LOCATION = "ext.resources.location";

  /**
   * The local log4j logger instance.
   */
  private final Logger logger = Logger.getLogger(getClass());

  /**
   * Time to live in seconds for cached subentity pages; see cacheSubentities.
   */
  static final int DEFAULT_CACHE_TIME_TO_LIVE_SEC = 60;

  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {

    // The action mapping must configure a VIClientRequestForm. Any other form type fails this
    // cast.
    final VIClientRequestForm viClientRequestForm = (VIClientRequestForm) form;

    //configure query parameters according to request parameter values
    configureQueryParams(mapping, viClientRequestForm, request, response);

    // extract MO from request and connection
    final ActionForward forward = extractManagedObject(mapping, viClientRequestForm, request, response);
    // prevent action execution in case of forward like extractManagedObject
    if (forward != null) {
      // A non-null forward from extractManagedObject ends the flow before any session state is
      // read or written.
      return forward;
    }

    // update request from session
    updateRequestFromSession(request, viClientRequestForm);

    // configure timeZone according to request
    configureTimeZone(mapping, viClientRequestForm, request, response);
    // add localization information
    configureUserLocale(mapping, viClientRequestForm, request, response);
    // configure ManagedObject from ServiceConnection
    configureManagedObject(mapping, viClientRequestForm, request, response);
    // perform configuration of modes action
    final ActionForward actionForward = configureModes(mapping, viClientRequestForm, request, response);
    // prevent action execution in case of forward like configureModes
    if (actionForward != null) {
      // A non-null forward means there are no modes. Mode, time range and session updates are
      // skipped.
      return actionForward;
    }

    // perform mode related configuration
    configureMode(mapping, viClientRequestForm, request, response);
    // This must run before configureTimeRangeType. It fills form.getTimeRange() from the request,
    // the session or the default.
    configureSupportRealtimeTimeRange(mapping, viClientRequestForm, request, response);
    // Stores the TimeRangeType as a request attribute. configureStartEndTime and
    // configureStatLevel read it back, so both must come after this call.
    configureTimeRangeType(mapping, viClientRequestForm, request, response);
    configureStartEndTime(mapping, viClientRequestForm, request, response);

    // update session from request
    updateSessionFromRequest(request, viClientRequestForm);

    // configure stats level from request
    configureStatLevel(mapping, viClientRequestForm, request, response);

    //reconfigure query parameters depending on final form values
    configureQueryParams(mapping, viClientRequestForm, request, response);

    // DispatchAction calls the subclass method named by the mapping's parameter. By this point
    // configureMode has resolved that name.
    return super.execute(mapping, form, request, response);
  }

  /**
   * Gets the time zone from the request
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureTimeZone(ActionMapping mapping, VIClientRequestForm form, HttpServletRequest request,
      HttpServletResponse response)
  {
    final String param = request.getParameter(WebHelper.PARAM_GMT_TIMEZONE_OFFSET);
    if (param == null) {
      return;
    }
    // A request offset replaces the session time zone set in updateRequestFromSession. Without the
    // parameter the session value stays.
    final TimeZone timeZone = WebHelper.getTimeZone(AbbreviationUtil.parseInt(param, WebHelper.DEFAULT_GMT_TIMEZONE_OFFSET));
    form.setTimeZoneObject(timeZone);
    form.setTimeZone(timeZone.getID());
  }

  /**
   * Configure user's locale
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureUserLocale(ActionMapping mapping, VIClientRequestForm form, HttpServletRequest request,
      HttpServletResponse response)
  {
    final Locale locale = LocaleUtil.parseLocale(form.getLocale());
    form.setLocaleObject(locale);
    // The locale is set both for Struts and for JSTL formatting in the session, so tags and
    // messages agree.
    setLocale(request, locale);
    Config.set(request.getSession(), Config.FMT_LOCALE, locale);
    form.setHelpPageLocation(getResources(request).getMessage(locale, PROP_HELP_PAGE_LOCATION));
    Locale browserLocale = request.getLocale();
    // The external resources location follows the browser locale, not the locale chosen in the
    // form.
    form.setExtResourceFileLocation(getResources(request).getMessage(browserLocale, EXT_RES_FILE_LOCATION));
    if (logger.isInfoEnabled()) {
      logger.info("Client locale = " + locale + "; OS locale = " + browserLocale);
    }
  }

  /**
   * Perform the mode related configuration. If mode is not found on request,
   * look in the existing session to try to find the last mode saved. If none is found return default.
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @throws Exception
   */
  protected void configureMode(ActionMapping mapping, VIClientRequestForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {
    // The mapping's parameter name is used to resolve the mode. This needs the mode descriptors
    // set by configureModes first.
    final String methodName = getParameter(mapping, form, request, response);
    form.setMode(getMethodName(mapping, form, request, response, methodName));
  }

  /**
   * Configure query parameters according to request parameters
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureQueryParams(ActionMapping mapping, VIClientRequestForm form,
      HttpServletRequest request, HttpServletResponse response)
  {
    // Runs twice per request: once with raw request values and again after mode, time range and
    // dates are final.
    form.configureQueryParams();
  }

  /**
   * Checks if there are modes for this managed object and sets them to form. If not
   * forward to {@link #NO_PERFORMANCE_DATA}.
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return the no-performance-data {@link ActionForward} if there are no modes, otherwise null
   */
  protected ActionForward configureModes(ActionMapping mapping, VIClientRequestForm form, HttpServletRequest request,
      HttpServletResponse response)
  {
    // An empty or null mode list sends the user to the no-performance-data page. When this returns
    // null, the descriptors are non-empty.
    final List<LabelValueBean> modes = getModes(getManagedObject(form), WebHelper.getVcUserConnection(request));
    if (EmptyUtil.isEmpty(modes)) {
      return mapping.findForward(NO_PERFORMANCE_DATA);
    }
    form.setModeDescriptors(modes);
    return null;
  }

  /**
   * Configure realtime time parameter
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureSupportRealtimeTimeRange(ActionMapping mapping, VIClientRequestForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    // The fallback order is request, then the session's stored range for this managed object, then
    // getDefaultTimeRange.
    final boolean supportRealTime = getSupportRealtimeTimeRange(form.getMode());
    form.setSupportRealtimeTimeRange(supportRealTime);
    String timeRange = form.getTimeRange();
    // if timeRange is not set from request try to get it from session
    if (EmptyUtil.isEmpty(timeRange)) {
      final ClientParams clientParams = getClientParams(request);
      if (clientParams != null) {
        timeRange = clientParams.getTimeRange();
        form.setTimeRange(timeRange);
      }
    }
    // use defautl if no time range specified on request or in session
    if (EmptyUtil.isEmpty(timeRange)) {
      timeRange = getDefaultTimeRange();
      form.setTimeRange(timeRange);
    }
    // if realtime time range is selected and the mode does not support it, change it to default time range
    if (!supportRealTime && TimeRangeTypeFactory.realtime.name().equals(timeRange)) {
      form.setTimeRange(getDefaultTimeRange());
    }
  }

  /**
   * Get default time range type
   * @return default time range type
   */
  protected String getDefaultTimeRange() {
    return TimeRangeTypeFactory.daily.name();
  }

  /**
   * Configure time range type request attributes
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureTimeRangeType(ActionMapping mapping, VIClientRequestForm form,
      HttpServletRequest request, HttpServletResponse response)
  {
    // TimeRangeTypeFactory.valueOf is the enum lookup. A time range name that is not a constant
    // fails with IllegalArgumentException.
    final TimeRangeType rangeType = TimeRangeTypeFactory.valueOf(form.getTimeRange()).getTimeRangeType();
    final TimeRange range = rangeType.getTimeRange();

    final ClientParams clientParams = getClientParams(request);
    // startDate
    long startDate = form.getStartDate();
    // NOT_A_DATE marks an unset date. The session value is copied into the form so
    // updateSessionFromRequest stores it again.
    if (startDate == VIClientRequestForm.NOT_A_DATE && clientParams != null) {
      startDate = clientParams.getStartDate();
      form.setStartDate(startDate);
    }
    // If neither the request nor the session gave a date, the range keeps its own default start.
    if (startDate != VIClientRequestForm.NOT_A_DATE) {
      range.setStartDate(new Date(startDate));
    }
    // endDate
    long endDate = form.getEndDate();
    if (endDate == VIClientRequestForm.NOT_A_DATE && clientParams != null) {
      endDate = clientParams.getEndDate();
      form.setEndDate(endDate);
    }
    if (endDate != VIClientRequestForm.NOT_A_DATE) {
      range.setEndDate(new Date(endDate));
    }
    setTimeRangeType(request, rangeType);
  }

  /**
   * Configure stats level according to request;
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureStatLevel(ActionMapping mapping, VIClientRequestForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    // Needs configureTimeRangeType to have stored the range type on the request. Otherwise this
    // attribute is null.
    final TimeRangeType timeRangeType = getTimeRangeType(request);
    final TimeRange range = timeRangeType.getTimeRange();
    final int level = form.getHistoricIntervalResolver().getHistoricInterval(range).getLevel();
    form.setStatLevel(level);
  }

  /**
   * Configure start and end time according to request attributes.
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureStartEndTime(ActionMapping mapping, VIClientRequestForm form,
      HttpServletRequest request, HttpServletResponse response)
  {
    final TimeRangeType rangeType = getTimeRangeType(request);
    final TimeRange range = rangeType.getTimeRange();
    final Date startDate = range.getStartDate();
    // Times are passed on as epoch milliseconds in string form, or null when the range has no
    // bound.
    form.setStartTime(startDate != null ? String.valueOf(startDate.getTime()) : null);
    final Date endDate = range.getEndDate();
    form.setEndTime(endDate != null ? String.valueOf(endDate.getTime()) : null);
  }

 /**
   * Extract {@link ManagedObject} and set it to form.
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return {@link ActionForward} or null
   * @throws Exception
   */
  protected ActionForward extractManagedObject(ActionMapping mapping, VIClientRequestForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    // get the query managed object
    final ManagedObjectReference moRef = WebHelper.getManagedObjectReference(request.getParameter("moref"));
    // transform to real managed object and set it to form
    form.setManagedObject(WebHelper.getVcUserConnection(request).getManagedObject(moRef));
    return null;
  }

  /**
   * Populated the view from vim service
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  protected void configureManagedObject(ActionMapping mapping, VIClientRequestForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    final ManagedObject managedObject = form.getManagedObject();
    final ObjectView objectView = WebHelper.getVcUserConnection(request).getViewManager()
                                           .createObjectView(managedObject);
    // Subclasses choose which properties retrieveView fetches. The form then holds the retrieved
    // root, not the bare object from extractManagedObject.
    populateObjectView(objectView);
    // retrieve ManagedObject according to the properties that were put in the objectView
    objectView.retrieveView();
    // set the retrieved object to form
    form.setManagedObject((ManagedObject) objectView.getRoot());
  }

  /**
   * Get the name for the request method according to the parameter mapping (e.g. method)
   * and request.
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @param parameter
   * @return the method name
   * @throws Exception
   */
  @Override
  protected String getMethodName(ActionMapping mapping, ActionForm form,
      HttpServletRequest request,HttpServletResponse response, String parameter) throws Exception
  {
    // The fallback order is request, then the mode saved in the session, then the default mode. A
    // name not found among the descriptors also falls back to the default.
    String methodName = super.getMethodName(mapping, form, request, response, parameter);
    if (EmptyUtil.isEmpty(methodName)) {
      final ClientParams clientParams = getClientParams(request);
      if (clientParams != null) {
        methodName = clientParams.getMode();
      }
    }

    final VIClientRequestForm viForm = (VIClientRequestForm)form;
    final List<LabelValueBean> modeDescriptors = viForm.getModeDescriptors();

    if (EmptyUtil.isEmpty(methodName) || !modeWithNameExist(modeDescriptors, methodName)) {
      methodName = getDefaultMode(modeDescriptors);
    }
    return methodName;
  }

  /**
   * Checks if a mode descriptor with the given value exists.
   * @param modeDescriptors
   * @param mode
   * @return true if mode type exist with the value otherwise false
   */
  private boolean modeWithNameExist(List<LabelValueBean> modeDescriptors, String mode) {
    for (LabelValueBean modeDescriptor : modeDescriptors) {
      if (modeDescriptor.getValue().equals(mode)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Populate the object view in order to specify properties
   * @param objectView
   */
  protected abstract void populateObjectView(ObjectView objectView);

  /**
   * Return List of supported modes for this {@link ManagedObject}.
   * @param managedObject
   * @param conn
   * @return list of supported modes
   */
  protected abstract List<LabelValueBean> getModes(ManagedObject managedObject, ServiceConnection conn);

  /**
   * Checks if the view of this mode support real time
   * time range and return true or false
   * @param mode
   * @return support realtime time range or not
   */
  protected abstract boolean getSupportRealtimeTimeRange(String mode);

  /**
   * Get default mode type
   * @param modes
   * @return default mode type
   */
  protected String getDefaultMode(List<LabelValueBean> modes) {
    // Returns the first descriptor. This relies on configureModes having rejected an empty list.
    return modes.get(0).getValue();
  }

  /**
   * Get ManagedObject object
   * @param form
   * @return ManagedObject
   */
  protected ManagedObject getManagedObject(VIClientRequestForm form) {
    return form.getManagedObject();
  }

  /**
   * Get statistics time range type
   * @param request
   * @return statistics time range type
   */
  protected TimeRangeType getTimeRangeType(HttpServletRequest request) {
    return (TimeRangeType) request.getAttribute(TimeRangeType.class.getName());
  }

  /**
   * Set the time range type
   * @param request
   * @param rangeType
   */
  protected void setTimeRangeType(HttpServletRequest request, TimeRangeType rangeType) {
    request.setAttribute(TimeRangeType.class.getName(), rangeType);
  }

  /**
   * Get client parameters instance
   * @param request
   * @return client parameters instance
   */
  protected ClientParams getClientParams(HttpServletRequest request) {
    // Null when the session holds no state yet for this managed object.
    return (ClientParams) request.getAttribute(ClientParams.class.getName());
  }

  /**
   * Set client parameters instance
   * @param request
   * @param params
   */
  private void setClientParams(HttpServletRequest request, ClientParams params) {
    request.setAttribute(ClientParams.class.getName(), params);
  }

  /**
   * Update the current request from current status in the session;
   * @param request
   * @param form
   */
  private void updateRequestFromSession(HttpServletRequest request, VIClientRequestForm form) {

    final SessionContext sessionContext = WebHelper.getSessionContext(request);
    // Session state is kept per managed object, so extractManagedObject must have run first.
    final ClientParams clientParams = sessionContext.getState(form.getManagedObject());

    setClientParams(request, clientParams);

    // The session time zone is applied first. configureTimeZone may then replace it with the
    // request offset.
    final TimeZone timeZone = sessionContext.getTimeZone();
    form.setTimeZoneObject(timeZone);
    form.setTimeZone(timeZone.getID());
    // store historic interval resolver
    form.setHistoricIntervalResolver(sessionContext.getHistoricIntervalResolver());
  }

  /**
   * Update the current session status from the request.
   * @param request
   * @param form
   */
  private void updateSessionFromRequest(HttpServletRequest request, VIClientRequestForm form) {

    final String mode = form.getMode();
    final String timeRange = form.getTimeRange();
    final long startDate = form.getStartDate();
    final long endDate = form.getEndDate();
    // Saves the final mode, range and dates under this managed object. The next request falls back
    // to them when its own parameters are empty.
    final ClientParams clientParams = new ClientParams(mode, timeRange, startDate, endDate);

    final SessionContext sessionContext = WebHelper.getSessionContext(request);
    sessionContext.updateState(form.getManagedObject(), clientParams);
    sessionContext.updateTimeZone(form.getTimeZoneObject());
  }

  /** Cache the next page of retrieved subentities
   *  @param req current HTTP request
   *  @param parent mo reference of the parent entity
   *  @param childType type of the child entities
   *  @param entities array of retrieved entities
   *  @param currentOffset current retrieval offset
   */
  protected void cacheSubentities(HttpServletRequest req,
                                  ManagedObjectReference parent,
                                  String childType,
                                  ManagedObjectReference[] entities,
                                  int currentOffset)
  {
    // The cached entries expire after DEFAULT_CACHE_TIME_TO_LIVE_SEC seconds.
    WebHelper.getSessionContext(req).getManagedObjectRetriever()
             .cacheEntities(parent, childType, entities, currentOffset, DEFAULT_CACHE_TIME_TO_LIVE_SEC);
  }

}
