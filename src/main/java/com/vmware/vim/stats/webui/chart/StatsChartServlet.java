/*
 * Serves chart images and the HTML image maps that carry their tooltips; doPost delegates to
 * doGet. A request with an imageTooltip parameter goes to the image-map handler and any other goes
 * to the image handler. The image handler gathers the session's connections and services, keeps
 * only the supported request parameters, resolves time zone and locale, and passes all of it with
 * the response stream to a StatsChartProcessor. Unless loadLater is true, it then stores the
 * builder's text under the session user and a key built from the servlet path and query string,
 * which a later imageTooltip request fetches once. Any failure is logged and becomes a 500
 * response if nothing has been committed yet.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.common.date.DateUtil;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.LocaleUtil;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.util.SessionContextManager;
import com.vmware.vim.stats.webui.util.SubentitiesRetrieverCache;

import java.io.IOException;
import java.io.PrintWriter;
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
import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

/**
 *
 * Servlet that serves stats chart related requests.
 *
 */
public class StatsChartServlet extends HttpServlet
{
   private static final long serialVersionUID = -4774832604696301298L;

   /**
    * Only these names are forwarded to the chart processor. imageTooltip, timeZone and locale are
    * read separately, and any other parameter is ignored.
    */
   private static final String[] SUPPORTED_REQUEST_PARAMS = new String[] {
      "chartDesc",
      "chartFormat",
      "chartType",
      "colorProvider",
      "deviceId",
      "entity",
      "entityName",
      "height",
      "isThumbnail",
      "loadLater",
      "reportTransformer",
      "subentities",
      "subentitiesPageIndex",
      "subentitiesPageSize",
      "textProvider",
      "timeRangeEnd",
      "timeRangeStart",
      "timeRangeType",
      "topN",
      "unit",
      "width",
   };

   private final static Logger logger =
      Logger.getLogger(StatsChartServlet.class);

   @Override
   protected void doGet(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
   {
      logRequest(request);

      final SessionContextManager sessionContextManager =
         SessionContextManager.getInstance();

      try {
         final String imageTooltipRequest =
            request.getParameter("imageTooltip");

         if (imageTooltipRequest != null) {
            handleChartImageMap(request, response, sessionContextManager);
         } else {
            handleChartImage(request, response, sessionContextManager);
         }
      } catch (Throwable t) {
         // Catches Throwable so that every failure, errors included, is logged here instead of
         // leaving the servlet.
         logger.error("Unable to generate performance chart image. Details: "
            + t.getMessage(), t);
         // Once the response is committed, for example after image bytes have been streamed,
         // sendError would throw IllegalStateException, so the failure is only logged.
         if (!response.isCommitted()) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
               t.getMessage());
         }
      }
   }

   private void logRequest(HttpServletRequest request) {
      if (logger.isDebugEnabled()) {
         logger.debug("Request: " + request.getRequestURL() + " ? "
            + request.getQueryString());
      }
   }

   /**
    * One counter is shared by all requests and threads. getAndIncrement is atomic, so each map
    * name is distinct: imageMap_1, imageMap_2 and so on.
    */
   private static final AtomicLong imageMapNameId = new AtomicLong(1);

   private void handleChartImageMap(HttpServletRequest request,
      HttpServletResponse response, SessionContextManager sessionContextManager)
      throws IOException
   {
      final String imageId =
         request.getParameter("imageTooltip");

      final String user =
         sessionContextManager.getOrCreateSessionContext(request).getUser();

      // A stored map is handed out once and then removed, so a second request for the same id gets
      // an empty map with a new name.
      String imageMap = sessionContextManager.getImageMap(user, imageId);
      if (imageMap != null) {
         sessionContextManager.removeImageMap(user, imageId);
      } else {
         // The fallback is a well-formed but empty map element, so the page still receives valid
         // markup.
         final String imageMapName =
            "imageMap_" + imageMapNameId.getAndIncrement();
         imageMap = "<map id=\"" + imageMapName + "\" name=\"" + imageMapName + "\"></map>";
         logger.warn("Requested image map (" + imageId
            + ") is not found from session. Return empty one.");
      }

      response.setContentType("text/html");
      response.setCharacterEncoding("UTF-8");

      final PrintWriter writer = response.getWriter();
      writer.println(imageMap);
   }

   private void handleChartImage(HttpServletRequest request,
      HttpServletResponse response, SessionContextManager sessionContextManager)
      throws MalformedURLException, RemoteException, ServiceException,
      ManagedObjectNotFound, NamingException, StatsReportException,
      ReportException, IOException, ReportExportException {

      final ReportDescriptorTemplatesRepository reportDescriptorsRepository =
         WebHelper.getReportDescriptorsRepository(getServletContext());
      
      final SessionContext sessionContext =
         sessionContextManager.getOrCreateSessionContext(request);

      final VimClient vcConnection = sessionContext.getVcConnection();
      final ResourceModelClient resourceModelClient =
         sessionContext.getResourceModelClient();
      final SubentitiesRetrieverCache managedObjectRetriever =
         sessionContext.getManagedObjectRetriever();
      final StatsReportGenerator reportGenerator = sessionContext.getReportGenerator();
      final StatsDefinition statsDefinition = sessionContext.getStatsDefinition();

      final HistoricIntervalResolver historicIntervalResolver =
            sessionContext.getHistoricIntervalResolver();
      
      // Each kept parameter holds only its first value, or null when its value array is empty.
      final Map<String, String> requestParams =
         extractRequestParams(request.getParameterMap(), SUPPORTED_REQUEST_PARAMS);

      final ServletOutputStream responseStream = response.getOutputStream();
      final StringBuilder responseBuilder = new StringBuilder();
      // Drawn from the same counter as the fallback names in handleChartImageMap, so real and
      // fallback map names do not repeat.
      final String imageMapName = "imageMap_" + imageMapNameId.getAndIncrement();
      final TimeZone timeZone = extractTimeZone(request);
      final Locale locale = extractLocale(request);

      final StatsChartProcessor chartProcessor = new StatsChartProcessor(
            reportDescriptorsRepository,
            vcConnection,
            resourceModelClient,
            historicIntervalResolver,
            statsDefinition,
            reportGenerator,
            requestParams,
            responseStream,
            responseBuilder,
            imageMapName,
            timeZone,
            locale,
            managedObjectRetriever
      );

      // The processor is given responseStream for output. responseBuilder is read after process
      // returns, as the image-map text to store.
      chartProcessor.process();

      // A missing loadLater parameter, or any value other than "true" ignoring case, parses to
      // false, so the map is stored by default.
      Boolean loadLater = Boolean.valueOf(
         Boolean.parseBoolean(
            requestParams.get("loadLater")));
      if (!loadLater) {
         // substring(1) drops the leading slash of the servlet path. For example, path /chart with
         // query a=1 gives the key "chart?a=1", which is the value the tooltip request must send
         // as imageTooltip.
         final String requestKey =
            request.getServletPath().substring(1) + "?" + request.getQueryString();
         sessionContextManager.putImageMap(
            sessionContext.getUser(), requestKey, responseBuilder.toString());
      }
   }

   @Override
   protected void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
   {
      doGet(request, response);
   }

   private TimeZone extractTimeZone(HttpServletRequest request)
   {
      TimeZone result = null;
      String timeZoneID = request.getParameter("timeZone");

      if (timeZoneID != null) {
         result = TimeZone.getTimeZone(timeZoneID);
         // A timeZone parameter naming UTC is treated like no zone at all, and DateUtil.timeZone
         // then decides what null resolves to.
         if (DateUtil.UTC_TIME_ZONE.getID().equals(result.getID())) {
            result = null;
         }
      } else {
         // With no parameter, the zone stored in the session context is used if one exists.
         // request.getSession() creates an HTTP session when none exists yet.
         SessionContextManager sessionContextManager = SessionContextManager.getInstance();
         SessionContext sessionContext =
            sessionContextManager.getSessionContext(request.getSession());

         if (sessionContext != null) {
            result = sessionContext.getTimeZone();
         }
      }
      return DateUtil.timeZone(result);
   }

   private Locale extractLocale(HttpServletRequest request)
   {
      Locale result = null;
      String request_locale = request.getParameter("locale");

      if (request_locale != null) {
         // An explicit locale parameter takes precedence over request.getLocale, which the
         // container derives from the Accept-Language header.
         result = LocaleUtil.parseLocale(request_locale);
      } else {
         result = request.getLocale();
      }

      return DateUtil.locale(result);
   }

   private static Map<String, String> extractRequestParams(Map<String, String[]> parameterMap,
      String... supported)
   {
      // Only supported names are copied. A supported name missing from the request is left out of
      // the map, not mapped to null.
      final Map<String, String> result = new HashMap<String, String>(parameterMap.size());
      for (String param : supported) {
         if (parameterMap.containsKey(param)) {
            String[] values = parameterMap.get(param);
            if (EmptyUtil.isEmpty(values)) {
               result.put(param, null);
            } else {
               result.put(param, values[0]);
            }
         }
      }

      return result;
   }
}
