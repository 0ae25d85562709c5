/*
 * Carries the request parameters and derived values shared by the statistics pages as a Struts
 * form bean. Struts calls reset before filling the properties from the request through the
 * setters, so the page size starts from the request's default and changes only when the request
 * supplies its own. Most members are plain accessors that keep text values such as locale and time
 * zone beside their parsed objects without keeping the two in step. configureQueryParams snapshots
 * ten of the properties into a string map that other code reads through getQueryParams.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

/**
 * Root ActionForm
 * 
 */

public class VIClientRequestForm extends ActionForm {
    public static final String PROP_END_DATE = "endDate";
    public static final String PROP_START_DATE = "startDate";
    public static final String PROP_PAGE_SIZE = "pageSize";
    public static final String PROP_PAGE_INDEX = "pageIndex";
    public static final String PROP_TIME_RANGE = "timeRange";
    public static final String PROP_MODE = "mode";
    public static final String PROP_SERVICE_URL = "serviceUrl";
    public static final String PROP_SESSION_ID = "sessionId";
    public static final String PROP_MOREF = "moref";
    public static final String PROP_LOCALE = "locale";
    /**
     * Marks a start or end date that was never set; configureQueryParams writes it as -1.
     */
    public static long NOT_A_DATE = -1L;

    private static final long serialVersionUID = 3087079659583410924L;

    /**
     * Locale as text, held apart from localeObject; neither setter updates the other.
     */
    private String locale;

    private Locale localeObject;

    private String moref;

    private String sessionId;

    private String serviceUrl;

    private ManagedObject managedObject;

    /**
     * Starts empty while timeRange starts null, so configureQueryParams maps an unset mode to an
     * empty string but an unset time range to null.
     */
    private String mode = "";

    private List<LabelValueBean> modeDescriptors;

    private String timeRange = null;

    /**
     * Held as a long and equal to NOT_A_DATE until a setter runs; endDate starts the same way.
     */
    private long startDate = NOT_A_DATE;

    private long endDate = NOT_A_DATE;

    private String startTime;

    private String endTime;

    private int statLevel;

    private boolean supportRealtimeTimeRange;

    private String helpPageLocation;

    private String extResFileLocation;

    /**
     * Transient, so Java serialization skips it and a deserialized form holds null here until the
     * setter runs again.
     */
    private transient HistoricIntervalResolver historicIntervalResolver;

    private TimeZone timeZoneObject;

    /**
     * Time zone as text, independent of timeZoneObject; setting one leaves the other unchanged.
     */
    private String timeZone;

    /**
     * Map of all query parameters defined in the form.
     */
    private Map<String, String> queryParams;

    /** Pagination support */
    private int pageIndex;

    /* Number of rows to display on a page */
    private int pageSize;

    public String getLocale() {
        return locale;
    }

    /**
     * Struts resets the form before populating it, so the default page size from
     * PageDataModelFactory applies whenever the request carries no pageSize of its own.
     */
    @Override
    public void reset(final ActionMapping mapping,
            final HttpServletRequest request) {
        super.reset(mapping, request);
        /*
         * Set the default page size on new form initialization.
         */
        setPageSize(PageDataModelFactory.getDefaultPageSize(request));
    }

    public void setLocale(final String aLocale) {
        locale = aLocale;
    }

    public Locale getLocaleObject() {
        return localeObject;
    }

    public void setLocaleObject(final Locale localeObject) {
        this.localeObject = localeObject;
    }

    public String getMoref() {
        return moref;
    }

    public void setMoref(final String moref) {
        this.moref = moref;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(final String anId) {
        sessionId = anId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(final String aServiceUrl) {
        serviceUrl = aServiceUrl;
    }

    public ManagedObject getManagedObject() {
        return managedObject;
    }

    public void setManagedObject(final ManagedObject managedObject) {
        this.managedObject = managedObject;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(final String aTimeRange) {
        timeRange = aTimeRange;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(final long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(final long endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public List<LabelValueBean> getModeDescriptors() {
        return modeDescriptors;
    }

    public void setModeDescriptors(final List<LabelValueBean> modeDescriptors) {
        this.modeDescriptors = modeDescriptors;
    }

    public int getStatLevel() {
        return statLevel;
    }

    public void setStatLevel(final int statLevel) {
        this.statLevel = statLevel;
    }

    public TimeZone getTimeZoneObject() {
        return timeZoneObject;
    }

    public void setTimeZoneObject(final TimeZone timeZoneObject) {
        this.timeZoneObject = timeZoneObject;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(final Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public HistoricIntervalResolver getHistoricIntervalResolver() {
        return historicIntervalResolver;
    }

    public void setHistoricIntervalResolver(
            final HistoricIntervalResolver historicIntervalResolver) {
        this.historicIntervalResolver = historicIntervalResolver;
    }

    /**
     * The get prefix on a boolean still forms the supportRealtimeTimeRange bean property.
     */
    public boolean getSupportRealtimeTimeRange() {
        return supportRealtimeTimeRange;
    }

    public void setSupportRealtimeTimeRange(
            final boolean supportRealtimeTimeRange) {
        this.supportRealtimeTimeRange = supportRealtimeTimeRange;
    }

    public String getHelpPageLocation() {
        return helpPageLocation;
    }

    public void setHelpPageLocation(final String helpPageLocation) {
        this.helpPageLocation = helpPageLocation;
    }

    /**
     * The bean property is named extResourceFileLocation here, not after the field.
     */
    public String getExtResourceFileLocation() {
        return extResFileLocation;
    }

    public void setExtResourceFileLocation(final String extResFileLocation) {
        this.extResFileLocation = extResFileLocation;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(final int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Number of rows to display on a page.
     */
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    // CHECKSTYLE:OFF
    public void configureQueryParams() {
        // Sized 11 for the ten entries put below; HashMap keeps null values, so string properties
        // never set appear as null keys' values rather than being left out.
        final Map<String, String> queryParams = new HashMap<String, String>(11);
        queryParams.put(PROP_LOCALE, getLocale());
        queryParams.put(PROP_MOREF, getMoref());
        queryParams.put(PROP_SESSION_ID, getSessionId());
        queryParams.put(PROP_SERVICE_URL, getServiceUrl());
        queryParams.put(PROP_MODE, getMode());
        queryParams.put(PROP_TIME_RANGE, getTimeRange());
        // Numbers become text through String.valueOf, so a page size of 25 maps to 25 and an unset
        // start or end date maps to -1.
        queryParams.put(PROP_PAGE_INDEX, String.valueOf(getPageIndex()));
        queryParams.put(PROP_PAGE_SIZE, String.valueOf(getPageSize()));
        queryParams.put(PROP_START_DATE, String.valueOf(getStartDate()));
        queryParams.put(PROP_END_DATE, String.valueOf(getEndDate()));
        // Replaces the whole map, so it reflects the properties at call time and later setter
        // calls do not reach it until this method runs again.
        setQueryParams(queryParams);
    }

    // CHECKSTYLE:ON

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }
}
