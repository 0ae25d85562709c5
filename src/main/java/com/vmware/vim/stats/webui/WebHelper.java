/*
 * Static helpers for the servlet layer. They store and read the application launcher in the
 * ServletContext under a read/write lock, and reach the per-session connection clients. They also
 * parse "type:value" managed object ids and fetch an object's name property. Finally, they derive
 * a TimeZone from request parameters, either from a single minute offset or by matching
 * millisecond offsets at the start and end times against every available zone.
 */
package com.vmware.vim.stats.webui;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.webui.startup.ReportDescriptorsRepositoryInitializer;
import com.vmware.vim.stats.webui.startup.StatsReportInitializer;
import com.vmware.vim.stats.webui.util.SessionContextManager;

import java.text.DecimalFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class WebHelper {
    private static final Logger LOGGER = Logger.getLogger(WebHelper.class);

    /**
     * Request parameter read by getTimeZone; it holds either one offset in minutes or offsets in
     * milliseconds joined by the separator.
     */
    public static final String PARAM_GMT_TIMEZONE_OFFSET = "gmtTimezoneOffset";

    // separates the offsets (and the optional time stamp) in the time zone parameter
    private static final String PARAM_GMT_TIMEZONE_OFFSET_SEPARATOR = "s";

    /**
     * Fallback returned when the parameter is missing or unparsable, or when no zone matches the
     * offsets.
     */
    private static final TimeZone GMT_TIMEZONE = TimeZone.getTimeZone("GMT");

    // we use this constant to seek for time zone by a given time by hours
    private static final long MILLISECONDS_IN_HOUR = TimeUnit.HOURS.toMillis(1);

    /**
     * Pads hours and minutes to two digits, e.g. 5 becomes "05", so the id reads like "GMT+05:30".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("00");

    public static final int DEFAULT_GMT_TIMEZONE_OFFSET = 0;

    /**
     * The attribute key is the fully qualified class name of StatsReportInitializer.
     */
    private static final String ATTR_STATS_APPLICATION_LAUNCHER =
            StatsReportInitializer.class.getName();

    /**
     * Pairs the write in storeStatsApplicationLauncher with the reads in
     * getStatsApplicationLauncher.
     */
    private static final ReadWriteLock applicationLauncherLock =
            new ReentrantReadWriteLock();

    /**
     * Used with matches(), so the whole id must fit; e.g. "VirtualMachine:vm-42" yields group 1
     * "VirtualMachine" and group 2 "vm-42".
     */
    private static final Pattern MO_REF_PATTERN = Pattern.compile(
            "([\\p{Alnum}_-]+):([\\p{Alnum}_-]+)");

    private WebHelper() {
        // make constructor private so no instances can be created
    }

    public static void storeStatsApplicationLauncher(ServletContext servletContext,
            InitializerExecutor<StatsReportInitializer> applicationLauncher) {
        Lock writeLock = applicationLauncherLock.writeLock();
        writeLock.lock();
        try {
            servletContext.setAttribute(ATTR_STATS_APPLICATION_LAUNCHER, applicationLauncher);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Returns null when nothing has been stored yet; callers such as getStatsReportInitializer
     * check for that.
     */
    public static InitializerExecutor<StatsReportInitializer> getStatsApplicationLauncher(
            ServletContext servletContext) {
        Lock readLock = applicationLauncherLock.readLock();
        readLock.lock();
        Object attribute;
        try {
            attribute = servletContext.getAttribute(ATTR_STATS_APPLICATION_LAUNCHER);
        } finally {
            readLock.unlock();
        }
        // The cast is unchecked because of generic erasure, so a wrongly typed attribute would
        // surface only where its result is used.
        @SuppressWarnings("unchecked")
        InitializerExecutor<StatsReportInitializer> statsApplicationLauncher =
                (InitializerExecutor<StatsReportInitializer>)attribute;
        return statsApplicationLauncher;
    }

    /**
     * Delegates to SessionContextManager, which creates the session context when the request has
     * none.
     */
    public static VimClient getVcUserConnection(HttpServletRequest request) {
        return SessionContextManager.getInstance()
                .getOrCreateSessionContext(request).getVcConnection();
    }

    public static ResourceModelClient getResourceModelClient(HttpServletRequest request) {
        return SessionContextManager.getInstance()
                .getOrCreateSessionContext(request).getResourceModelClient();
    }

    public static StatsReportInitializer getStatsReportInitializer(ServletContext servletContext) {
        InitializerExecutor<StatsReportInitializer> statsApplicationLauncher =
                getStatsApplicationLauncher(servletContext);
        // Both a missing launcher and one that is not yet initialized end in
        // IllegalStateException.
        if (statsApplicationLauncher == null || !statsApplicationLauncher.isInitialized()) {
            // TODO make this exception meaningful
            throw new IllegalStateException("Stats appllication configuration is incomplete.");
        }
        return statsApplicationLauncher.getInitializer();
    }

    public static ReportDescriptorTemplatesRepository
            getReportDescriptorsRepository(ServletContext servletContext) {
        StatsReportInitializer statsReportInitializer = getStatsReportInitializer(servletContext);

        if (statsReportInitializer == null) {
            throw new IllegalStateException(
                              "Reports initializer instance has not been initialized.");
        }
        // Relies on the initializer at index 1 being a ReportDescriptorsRepositoryInitializer; any
        // other type makes this cast throw ClassCastException.
        ReportDescriptorsRepositoryInitializer reportDescriptorInitializer =
                (ReportDescriptorsRepositoryInitializer) statsReportInitializer.getInitializer(1);
        return reportDescriptorInitializer.getReportDescriptorsRepository();
    }

    /**
     * A null id gives null, while a non-null id that does not match MO_REF_PATTERN throws
     * IllegalArgumentException.
     */
    public static ManagedObjectReference getManagedObjectReference(String moId) {
        if (moId == null) {
            return null;
        }
        // parse moId
        Matcher matcher = MO_REF_PATTERN.matcher(moId);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Managed object parameter format is incorrect: " + moId);
        }
        return new ManagedObjectReference(matcher.group(1), matcher.group(2));
    }

    public static String getRelativePath(HttpServletRequest request) {
        // Excludes path info and the query string, e.g. "/stats" plus "/report" gives
        // "/stats/report".
        return request.getContextPath() + request.getServletPath();
    }

    public static String getNameFromDataService(ManagedObjectReference moRef,
            ResourceModelClient rmClient) throws ResourceModelQueryException, StatsReportException {
        // Queries a single property named after the type, e.g. "VirtualMachine/name".
        String propertyName = moRef.getType() + "/name";
        ResourceModelTypes.TypedID typedIdFromRef = FilterHelper.getTypedIDFromRef(moRef);
        ResourceModelTypes.ResultSet resultSet = rmClient.query(FilterHelper.getQueryFromFilter(
                FilterHelper.getIdFilter(typedIdFromRef), new String[] {propertyName}));
        // Exactly one item with exactly one property value is required; any other result,
        // including an empty one, throws StatsReportException.
        if (resultSet.getItems().size() == 1 &&
                resultSet.getItems().get(0).getPropertyValues().size() == 1) {
            return resultSet.getItems().get(0).getPropertyValues().get(0).getValue().toString();
        } else {
            // TODO replace this exception with a real exception
            throw new StatsReportException("Data Service couldn't populate name property for " +
                    typedIdFromRef.getId());
        }
    }

    /**
     * Method which find out which is the time zone string in the request.
     * Assume that the default time zone is GMT.
     *
     * @param request The HttpServletRequest object of the current request.
     * @return The time zone. GMT if couldn't get it.
     */
    public static TimeZone getTimeZone(HttpServletRequest request) {
        String timezoneParam = request.getParameter(PARAM_GMT_TIMEZONE_OFFSET);
        if (timezoneParam == null) {
            LOGGER.warn("Empty '" + PARAM_GMT_TIMEZONE_OFFSET + "' parameter. " +
                    "Returning default GMT time zone.");
            return GMT_TIMEZONE;
        }
        try {
            // a single value is the legacy way to send timezones; both methods are supported.
            // The more accurate method is to send the different
            // offsets start time, end time and (if not in realtime) time stamp to ascertain if the
            // time zone in the chart should display DST offsets or not.
            String[] timezoneParamSplitted = timezoneParam.split(PARAM_GMT_TIMEZONE_OFFSET_SEPARATOR);

            // A string without the separator yields one part; e.g. "-330" gives hours 5 and
            // minOfHour 30, hence "GMT-05:30", and "0" gives "GMT+00:00".
            if (timezoneParamSplitted.length == 1) {
                int minutes = Integer.parseInt(timezoneParam);

                int hours = Math.abs(minutes) / 60;
                int minOfHour = Math.abs(minutes) % 60;

                return TimeZone.getTimeZone(String.format("GMT%c%s:%s", minutes >= 0 ? '+' : '-',
                        DECIMAL_FORMAT.format(hours), DECIMAL_FORMAT.format(minOfHour)));
            } else {
                // Parts beyond the third are ignored, and with only two parts the time stamp stays
                // -1, the realtime marker.
                int startTimeOffset = Integer.parseInt(timezoneParamSplitted[0]);
                int endTimeOffset = Integer.parseInt(timezoneParamSplitted[1]);

                long timeStamp = -1;
                if (timezoneParamSplitted.length == 3) {
                    // timeStamp is set only if we are not in realtime - so we know the dates were sent
                    // and if the 3-part-parameter was transmitted
                    timeStamp = Long.parseLong(timezoneParamSplitted[2]);
                }

                String startDateParam = request.getParameter("startDate");
                String endDateParam = request.getParameter("endDate");

                // A missing startDate or endDate parameter makes parseLong throw
                // NumberFormatException, which the catch below turns into GMT.
                long startTime = Long.parseLong(startDateParam);
                long endTime = Long.parseLong(endDateParam);

                return getProperTimezoneByOffsets(startTime, startTimeOffset,
                        endTime, endTimeOffset, timeStamp);
            }
        } catch (Exception e) {
            LOGGER.error("Error parsing '" + PARAM_GMT_TIMEZONE_OFFSET + "' parameter. " +
                    "Returning default GMT timezone.", e);
            return GMT_TIMEZONE;
        }
    }

    /**
     * Built on first use; the array is filled completely before it is published through the
     * volatile field, so readers never see a partial array, and concurrent first calls may each
     * build one.
     */
    private static volatile TimeZone[] TIME_ZONES = null;  // lazy initialization

    /**
     * Scans zones in the order getAvailableIDs lists them, keeping those whose offsets at
     * startTime and endTime equal the given ones. Without a time stamp, the first match wins. With
     * one, the first match whose offset changes within an hour of the time stamp wins, and
     * otherwise the first match is used. With no match at all, GMT is returned.
     */
    private static TimeZone getProperTimezoneByOffsets(long startTime, int startTimeOffset, long endTime,
            int endTimeOffset, long timeStamp) {
        if (TIME_ZONES == null) {
            String[] ids = TimeZone.getAvailableIDs();
            int length = ids.length;
            TimeZone[] zones = new TimeZone[length];
            for (int i = 0; i < length; i++) {
                String id = ids[i];
                TimeZone timeZone = TimeZone.getTimeZone(id);
                zones[i] = timeZone;
            }
            TIME_ZONES = zones;
        }
        TimeZone lastCandidate = null;
        for (int i = 0; i < TIME_ZONES.length; i++) {
            TimeZone timeZone = TIME_ZONES[i];
            if (timeZone.getOffset(startTime) == startTimeOffset
                    && timeZone.getOffset(endTime) == endTimeOffset) { // early return
                if (timeStamp == -1) { // realtime report, sure we going to find the time zone
                    return timeZone;
                } else {
                    if (lastCandidate == null) {
                        lastCandidate = timeZone;
                    }

                    // an hour before and an hour after the time stamp
                    long before = timeStamp - MILLISECONDS_IN_HOUR;
                    long after = timeStamp + MILLISECONDS_IN_HOUR;

                    // E.g. a time stamp at a DST switch gives an offset of 3,600,000 an hour
                    // before and 7,200,000 an hour after, so this zone is chosen over zones that
                    // merely match the start and end offsets.
                    if (timeZone.getOffset(before) != timeZone.getOffset(after)) {
                        return timeZone;
                    }
                }
            }
        }

        // The first zone matching both offsets is used when none changes near the time stamp.
        return lastCandidate != null ? lastCandidate : GMT_TIMEZONE;
    }
}
