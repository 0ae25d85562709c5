/*
 * Serves performance chart images and, in a second request, the HTML image map that belongs to
 * each chart. A chart request gathers the session's connection, retriever, generator, stats
 * definition and interval resolver, plus whitelisted parameters, time zone and locale, and hands
 * them to StatsChartProcessor. The processor streams the image to the response and fills a
 * StringBuilder with the map. That map is then stored in the HTTP session under the request's own
 * path and query. A later request carrying imageTooltip with that key reads the map once and
 * removes it, so the chart request must come first.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.core.ManagedObjectNotFound;
import com.vmware.vim.common.date.DateUtil;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.LocaleUtil;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.StatsReportException;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.util.XPathLikeMORetriever;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

/**
 * Serves request for generating stats report image and image map.
 *
 *@see StatsChartProcessor
 *
 */
public class StatsChartServlet extends HttpServlet {
    private static final long serialVersionUID = -4774832604696301298L;
    /**
     * Whitelist of parameters copied into the map passed to StatsChartProcessor; other query
     * parameters, such as timeZone, locale and imageTooltip, are read separately and never enter
     * that map.
     */
    private static final String[] SUPPORTED_REQUEST_PARAMS = new String[] {
        "entity", "subentities",
        "topN", "chartDesc", "chartFormat", "chartType", "width", "height", "isThumbnail",
        "deviceId", "unit",
        "timeRangeType", "timeRangeStart", "timeRangeEnd",
        "textProvider", "colorProvider", "reportTransformer", "subentitiesPageIndex", "subentitiesPageSize",
    };
    private static final Logger logger = Logger.getLogger(StatsChartServlet.class);
    /**
     * Static and shared by all requests and sessions; the atomic increment gives every generated
     * map name a distinct suffix, "imageMap_1", "imageMap_2" and so on, even under concurrent
     * requests.
     */
    private static final AtomicLong imageMapNameId = new AtomicLong(1);

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        logRequest(req);
        try {
            // Any imageTooltip parameter, even an empty one, selects the image-map branch; its
            // value must be the session key stored by an earlier chart request.
            if (req.getParameter("imageTooltip") != null) {
                handleChartImageMap(req, resp);
            } else {
                handleChartImage(req, resp);
            }
        } catch (Throwable e) {
            logger.error("Unable to generate performance chart image. Details: " + e.getMessage(), e);
            // Once chart bytes have been flushed, the status can no longer change, so sendError is
            // attempted only on an uncommitted response.
            if (!resp.isCommitted()) {
                resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            }
        }
    }

    private void logRequest(HttpServletRequest request) {
        if (logger.isDebugEnabled()) {
            logger.debug("Request: " + request.getRequestURL() + " ? " + request.getQueryString());
        }
    }

    /*
     * This methods retrieves the image map from the session cache. If none found, then return the empty one.
     * If found, remove it from the session cache. If it's called twice, return the
     * empty image map.
     */
    private void handleChartImageMap(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String mapName = req.getParameter("imageTooltip");
        HttpSession session = req.getSession();
        String map;
        // Locking the session makes the read and the removal one step, so two concurrent requests
        // for the same key cannot both receive the stored map.
        synchronized (session) {
            map = (String) session.getAttribute(mapName);
            if (map != null) {
                session.removeAttribute(mapName);
            } else {
                // The fallback is an empty map element with a fresh unique id, so the page still
                // receives valid markup.
                String mname = "imageMap_" + imageMapNameId.getAndIncrement();
                map = "<map id=\"" + mname + "\" name=\"" + mname + "\"></map>";
                logger.warn("Requested image map (" + mapName + ") is not found from session. Return empty one.");
            }
        }
        resp.setContentType("text/html");
        resp.setCharacterEncoding("UTF-8");
        resp.getWriter().println(map);
    }

    /*
     * This methods writes out the generated report image. Also place the report's imagemap in the session cache.
     * The image map be available by the name "<the servlet path without leading slash>?<the request query>"
     */
    private void handleChartImage(HttpServletRequest req, HttpServletResponse resp)
            throws MalformedURLException, RemoteException, ServiceException, ManagedObjectNotFound, NamingException,
            StatsReportException, ReportException, IOException, ReportExportException {
        ReportDescriptorTemplatesRepository reportDescriptorsRepository = WebHelper.getReportDescriptorsRepository(getServletContext());
        SessionContext sessionContext = WebHelper.getSessionContext(req);
        @SuppressWarnings("deprecation")
        ServiceConnection serviceConnection = sessionContext.getConnection();
        XPathLikeMORetriever managedObjectRetriever = sessionContext.getManagedObjectRetriever();
        StatsReportGenerator reportGenerator = sessionContext.getReportGenerator();
        StatsDefinition statsDefinition = sessionContext.getStatsDefinition();
        HistoricIntervalResolver intervalResolver = sessionContext.getHistoricIntervalResolver();
        Map<String, String> requestParams = extractRequestParams(req.getParameterMap(), SUPPORTED_REQUEST_PARAMS);
        // The processor writes image bytes straight to the response stream; the image map is
        // collected separately in dstImageMap.
        ServletOutputStream outputStream = resp.getOutputStream();
        StringBuilder dstImageMap = new StringBuilder();
        String imageMapName = "imageMap_" + imageMapNameId.getAndIncrement();
        TimeZone timeZone = extractTimeZone(req);
        Locale locale = extractLocale(req);

        StatsChartProcessor chartProcessor = new StatsChartProcessor(reportDescriptorsRepository, serviceConnection,
            intervalResolver, statsDefinition, reportGenerator, requestParams, outputStream, dstImageMap, imageMapName,
            timeZone, locale, managedObjectRetriever);
        chartProcessor.process();

        HttpSession session = req.getSession();
        // Example: servlet path "/chart" with query "entity=vm-1&width=400" gives key
        // "chart?entity=vm-1&width=400". The key is stored only after process() returns normally,
        // so a failed chart leaves no map behind.
        String queryKey = req.getServletPath().substring(1) + "?" + req.getQueryString();
        synchronized (session) {
            session.setAttribute(queryKey, dstImageMap.toString());
        }
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // POST is handled exactly like GET, reading the same parameters.
        doGet(req, resp);
    }

    private TimeZone extractTimeZone(HttpServletRequest req) {
        TimeZone timeZone = null;
        String requestTimeZone = req.getParameter("timeZone");
        if (requestTimeZone != null) {
            timeZone = TimeZone.getTimeZone(requestTimeZone);
            // A requested zone whose ID matches DateUtil.UTC_TIME_ZONE becomes null, so it gets
            // the same DateUtil.timeZone(null) handling as having no zone at all.
            if (DateUtil.UTC_TIME_ZONE.getID().equals(timeZone.getID())) {
                timeZone = null;
            }
        } else {
            // Without a timeZone parameter, the zone comes from the session context when one
            // exists; otherwise null goes to DateUtil.timeZone.
            SessionContext sessionContext = WebHelper.getSessionContext(req.getSession());
            if (sessionContext != null) {
                timeZone = sessionContext.getTimeZone();
            }
        }
        return DateUtil.timeZone(timeZone);
    }

    private Locale extractLocale(HttpServletRequest req) {
        String requestLocale = req.getParameter("locale");
        if (requestLocale != null) {
            return LocaleUtil.parseLocale(requestLocale);
        } else {
            // Without a locale parameter, the request's own locale, from Accept-Language or the
            // server default, goes through DateUtil.locale.
            return DateUtil.locale(req.getLocale());
        }
    }

    private static Map<String, String> extractRequestParams(Map<String, String[]> requestParamMap, String ... paramsToExtract) {
        Map<String, String> requestParams = new HashMap<String, String>(requestParamMap.size());
        // Only whitelisted names absent from the request are skipped, and only the first value is
        // kept. Example: "width=400&width=800&foo=1" yields {width=400}.
        for (String param : paramsToExtract) {
            if (requestParamMap.containsKey(param)) {
                String[] paramValues = requestParamMap.get(param);
                if (EmptyUtil.isEmpty(paramValues)) {
                    // A name present with an empty value array still gets a key, mapped to null,
                    // so callers can tell it apart from an absent parameter.
                    requestParams.put(param, null);
                } else {
                    requestParams.put(param, paramValues[0]);
                }
            }
        }
        return requestParams;
    }

}
