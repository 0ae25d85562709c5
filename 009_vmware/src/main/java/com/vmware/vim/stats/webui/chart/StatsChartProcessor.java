/*
 * Turns a map of request parameters into a chart image written to an output stream, plus HTML
 * image-map markup appended to a string builder. The constructor resolves the entity reference,
 * the chart properties and the time range type from the parameters, so a missing entity or a bad
 * chart text provider fails when the object is built. process() then builds a query whose kind
 * follows the chart type and the time range's end date, and checks the query's metrics against the
 * stats level. It then generates the report, runs an optional transformer and exports the result.
 * Report generation failures are rendered as an error-report image unless the client closed the
 * connection. Classes named in parameters are loaded by reflection, and those implementing
 * ChartContext receive the locale, connection and stats definition.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.ReportGeneratorFactory;
import com.vmware.vim.srs.StatsLevelException;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.query.HistoricReportQueryBean;
import com.vmware.vim.srs.query.LatestReportQueryBean;
import com.vmware.vim.srs.query.RealTimeReportQueryBean;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.query.ReportQueryBean;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.cil.ChartImageFormat;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.cil.ChartImageLibraryFactory;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.exporter.ReportExporterFactory;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.ChartType;
import com.vmware.vim.stats.exporter.chart.HtmlChartExporter;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.exporter.chart.text.BarChartText;
import com.vmware.vim.stats.exporter.chart.text.ChartText;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.time.TimeRange;
import com.vmware.vim.stats.time.TimeRangeType;
import com.vmware.vim.stats.time.TimeRangeTypeFactory;
import com.vmware.vim.stats.webui.StatsReportException;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.util.ChartDimensionHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.StatsLevelHelper;
import com.vmware.vim.stats.webui.util.XPathLikeMORetriever;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * StatsChartProcessor handles the stats report request steps:
 * <ol>
 * <li>Parse parameters from a request (See relevant extractXXX() methods)</li>
 * <li>Build {@link ReportQuery} using extracted parameters</li>
 * <li>Generate {@link StatsReport} via {@link StatsReportGenerator}</li>
 * <li>Transform the stats report via {@link ReportTransformer} if present</li>
 * <li>Export {@link StatsReport} to an image format using passed parameters</li>
 * </ol>
 */
class StatsChartProcessor {

   private static final Logger logger = Logger.getLogger(StatsChartProcessor.class);

   /**
    * Request parameter names:
    */
   private static final String PARAM_SUBENTITIES = "subentities";
   /**
    * Required; extractManagedObject throws IllegalArgumentException from the constructor when it
    * is absent.
    */
   private static final String PARAM_ENTITY = "entity";
   /**
    * Required key looked up in the descriptor repository; a missing or empty value throws
    * IllegalArgumentException while the query is built.
    */
   private static final String PARAM_CHART_DESC = "chartDesc";
   /**
    * Checked against null only, so an empty value still overrides the device of every metric
    * descriptor.
    */
   private static final String PARAM_DEVICE_ID = "deviceId";
   private static final String PARAM_UNIT = "unit";
   private static final String PARAM_CHART_TYPE = "chartType";
   /**
    * Only the text after the first slash is used, so "image/png" and "png" both select PNG.
    */
   private static final String PARAM_CHART_FORMAT = "chartFormat";
   private static final String PARAM_IS_THUMBNAIL = "isThumbnail";
   private static final String PARAM_WIDTH = "width";
   private static final String PARAM_HEIGHT = "height";
   /**
    * The next three parameters hold class names that are loaded and instantiated by reflection.
    */
   private static final String PARAM_TEXT_PROVIDER = "textProvider";
   private static final String PARAM_COLOR_PROVIDER = "colorProvider";
   private static final String PARAM_REPORT_TRANSFORMER = "reportTransformer";
   /**
    * Must match a TimeRangeTypeFactory constant name; the start and end parameters are epoch
    * milliseconds and are read only when this one is present.
    */
   private static final String PARAM_TIME_RANGE_TYPE = "timeRangeType";
   private static final String PARAM_TIME_RANGE_START = "timeRangeStart";
   private static final String PARAM_TIME_RANGE_END = "timeRangeEnd";
   /**
    * Read as an int with a default of 0 when missing or malformed.
    */
   private static final String PARAM_TOP_N = "topN";
   /**
    * The two paging parameters default to -1, which turns paging off.
    */
   private static final String PARAM_SUBENTITIES_PAGE_SIZE = "subentitiesPageSize";
   private static final String PARAM_SUBENTITIES_PAGE_INDEX = "subentitiesPageIndex";

   /**
    * Metric descriptor devices starting with this prefix are expanded into one descriptor per
    * subentity found by the xpath-like retriever.
    */
   private static final String XPATH_PREFIX = "xpath:";

   /**
    * Handed to every ChartContext instance together with the locale and stats definition.
    */
   private final ServiceConnection vcConnection;
   private final ReportDescriptorTemplatesRepository reportDescriptorsRepository;

   private final StatsReportGenerator reportGenerator;
   private final XPathLikeMORetriever xpathLikeMORetriever;

   /**
    * Computed from the request parameters at construction time.
    */
   private final ChartProperties chartProperties;
   private final TimeRangeType timeRangeType;
   private final ManagedObjectReference managedObject;

   private final Map<String, String> requestParams;
   private final TimeZone timeZone;
   /**
    * Receives the image bytes for both a normal chart and an error report.
    */
   private final OutputStream imageBinaryDestination;
   /**
    * Only the normal chart path appends markup here; an error report writes only the image.
    */
   private final StringBuilder imageMapDestination;
   private final String imageMapName;
   private final Locale locale;
   /**
    * Used with the time range to find the stats level that the metrics are checked against.
    */
   private final HistoricIntervalResolver historicIntervalResolver;
   private final StatsDefinition statsDefinition;

   /**
    * @param requestParams
    *           A Map of request parameters which characterize the stats chart
    * @param imageBinaryDestination
    *           The image will be written in that stream
    * @param imageMapDestination
    *           The html image map markup will be appended to that string builder
    * @param imageMapName
    *           Image map name
    * @param timeZone
    *           TimeZone used for formatting date in the chart
    * @param locale
    *           Locale used for localization
    */
   StatsChartProcessor(final ReportDescriptorTemplatesRepository reportDescriptorRepository,
                       final ServiceConnection vcConnection,
                       final HistoricIntervalResolver historicIntervalResolver,
                       final StatsDefinition statsDescriptor,
                       final StatsReportGenerator reportGenerator,
                       final Map<String, String> requestParams,
                       final OutputStream imageBinaryDestination,
                       final StringBuilder imageMapDestination,
                       final String imageMapName,
                       final TimeZone timeZone,
                       final Locale locale,
                       final XPathLikeMORetriever xpathLikeMORetriever) {
      // All fields must be assigned before the three extract calls below, because those calls read
      // requestParams, locale, vcConnection and statsDefinition.
      this.reportDescriptorsRepository = reportDescriptorRepository;
      this.vcConnection = vcConnection;
      this.historicIntervalResolver = historicIntervalResolver;
      this.statsDefinition = statsDescriptor;
      this.reportGenerator = reportGenerator;
      this.requestParams = requestParams;
      this.imageBinaryDestination = imageBinaryDestination;
      this.imageMapDestination = imageMapDestination;
      this.imageMapName = imageMapName;
      this.timeZone = timeZone;
      this.locale = locale;

      this.xpathLikeMORetriever = xpathLikeMORetriever;

      // The extract calls can throw IllegalArgumentException, so invalid parameters surface from
      // the constructor before process() is reached.
      this.managedObject = extractManagedObject();
      this.chartProperties = buildChartProperties();
      this.timeRangeType = extractTimeRangeType();
   }

   /**
    * Generate an image chart with stats data
    * 
    * @throws StatsReportException
    *            - if the report appears to be invalid - because of invalid query
    * @throws ReportExportException
    *            - if the image could not be rendered
    */
   void process() throws StatsReportException, ReportExportException {
      // Built outside the try, so its StatsReportException or IllegalArgumentException propagates
      // instead of becoming an error image.
      final ReportQuery reportQuery = buildReportQuery();
      try {
         // Runs before generation, so a stats level problem is shown as a message without running
         // the report query.
         validateStatsReport(reportQuery);

         // StatsLevelException is a ReportException subtype and is caught first, so it is rendered
         // without being logged as an error.
         final StatsReport<?> report = generateStatsReport(reportQuery);
         final StatsReport<?> transformedReport = transformReport(report);
         exportStatsReportToImage(transformedReport);
      } catch (StatsLevelException e) {
         /*
         An error occurred during stats level check. We should display the corresponding message on a chart instead
         of displaying error stating that report generation has failed.
         */
         exportErrorReportToImage(reportQuery, e);
      } catch (ReportException e) {
         /*
          * Nothing is rendered when the client has closed the connection.
          */
         if (!isAbortedByClient(e)) {
            // Any other generation or transformation failure is logged and drawn as an error
            // report.
            logger.error("An error occurred during Stats Report generation. Transform to Error Report.", e);
            exportErrorReportToImage(reportQuery, e);
         }
      } catch (ReportExportException e) {
         // Export failures propagate unless a cause in their chain shows the client aborted the
         // request.
         if (!isAbortedByClient(e)) {
            throw e;
         }
      }
   }

   /**
    * Line and stacked-line charts query a series: real time when the range has no end date,
    * historic otherwise. Pie and bar charts query only the latest values.
    */
   private ReportQuery buildReportQuery() throws StatsReportException {
      final TimeRange timeRange = timeRangeType.getTimeRange();
      final ReportQueryBean reportQueryBean;
      switch (chartProperties.getChartType()) {
         case LineChart:
            // For example a range with start set and end null gives a real-time query from that
            // start.
            if (timeRange.getEndDate() == null) {
               /**
                * If end date is not present, use real time series query.
                */
               final RealTimeReportQueryBean realTimeReportQuery = new RealTimeReportQueryBean();
               realTimeReportQuery.setStartTime(timeRange.getStartDate());
               reportQueryBean = realTimeReportQuery;
            } else {
               final HistoricReportQueryBean historicReportQuery = new HistoricReportQueryBean();
               historicReportQuery.setStartTime(timeRange.getStartDate());
               historicReportQuery.setEndTime(timeRange.getEndDate());
               reportQueryBean = historicReportQuery;
            }
            break;
         case StackedLineChart:
            if (timeRange.getEndDate() == null) {
               /**
                * if end date is not present, use real time series query
                */
               final RealTimeReportQueryBean realTimeReportQuery = new RealTimeReportQueryBean();
               realTimeReportQuery.setStartTime(timeRange.getStartDate());
               reportQueryBean = realTimeReportQuery;
            } else {
               final HistoricReportQueryBean historicReportQueryBean = new HistoricReportQueryBean();
               historicReportQueryBean.setStartTime(timeRange.getStartDate());
               historicReportQueryBean.setEndTime(timeRange.getEndDate());
               reportQueryBean = historicReportQueryBean;
            }
            break;
         case PieChart:
            // Pie and bar charts ignore the time range in the query bean.
            reportQueryBean = new LatestReportQueryBean();
            break;
         case BarChart:
            reportQueryBean = new LatestReportQueryBean();
            break;
         default:
            // Reached only for a ChartType constant not handled above.
            throw new UnsupportedOperationException("Unsupported chart type: " + chartProperties.getChartType());
      }
      // topN 0 is the value when the parameter is missing or not an integer.
      reportQueryBean.setTopN(extractTopN());
      reportQueryBean.setManagedObjectReference(managedObject);
      // Either the paged subentities or a single-item list holding the entity itself.
      final List<ManagedObjectReference> managedObjects = extractManagedObjects();
      reportQueryBean.setManagedObjectReferences(managedObjects);

      // The template is expanded in place for the managed objects before the query refers to it.
      final ReportDescriptorTemplate reportDescriptor = extractReportDescriptor();
      processReportDescriptor(managedObjects, reportDescriptor);
      reportQueryBean.setReportDescriptor(reportDescriptor);

      return reportQueryBean;
   }

   /**
    * Thumbnails get the SHORT message and full-size charts get the FULL message.
    */
   private void validateStatsReport(final ReportQuery reportQuery) throws ReportException {
      if (!checkMetricAvailabilityForStatLevel(reportQuery)) {
         final StatsLevelException.MessageType msgType;
         if (chartProperties.getIsThumbnail()) {
            msgType = StatsLevelException.MessageType.SHORT;
         } else {
            msgType = StatsLevelException.MessageType.FULL;
         }
         throw new StatsLevelException(msgType);
      }
   }

   /**
    * Check if all metrics in provided <code>report query</code> exist in <code>statsDefinition</code> for the current StatsLevel
    */
   private boolean checkMetricAvailabilityForStatLevel(ReportQuery reportQuery) {
      // The level depends on the requested time range, so the same metrics can pass for one range
      // and fail for another.
      int statsLevel = StatsLevelHelper.getStatsLevel(historicIntervalResolver, timeRangeType.getTimeRange());
      return StatsLevelHelper.allMetricsExist(reportQuery.getReportDescriptor(), statsLevel, statsDefinition);
   }

   /**
    * Exports <code>reportExc</code> to the image. <br>
    * Client abort is handled - returns if an operation is aborted by client <br>
    */
   private void exportErrorReportToImage(final ReportQuery reportQuery,
                                         final ReportException reportExc) throws ReportExportException {
      try {
         final ErrorReport errorReport = generateErrorReport(reportQuery, reportExc);
         exportErrorReportToImage(errorReport);
      } catch (ReportExportException e) {
         if (!isAbortedByClient(e)) {
            throw e;
         }
      }
   }

   /**
    * Builds the metric list for all managed objects. For each object and each origin descriptor,
    * an xpath device is replaced by one copy per subentity, and other descriptors are kept as they
    * are. Duplicates are dropped through contains, which relies on the template's equals.
    */
   private void processReportDescriptor(final List<ManagedObjectReference> managedObjects,
                                        final ReportDescriptorTemplate reportDescriptorOrigin) throws StatsReportException {
      final List<VcMetricDescriptorTemplate> originDescriptors = reportDescriptorOrigin.getVcMetricDescriptors();
      List<VcMetricDescriptorTemplate> vcMetricDescriptors = new ArrayList<VcMetricDescriptorTemplate>();
      for (ManagedObjectReference mor : managedObjects) {
         for (VcMetricDescriptorTemplate vcMetricDescriptorFromOrigin : originDescriptors) {
            String device = vcMetricDescriptorFromOrigin.getDevice();
            // For example device "xpath:foo" gives the path "foo", which is resolved against the
            // current managed object.
            if (device.startsWith(XPATH_PREFIX)) {
               String xPath = device.substring(XPATH_PREFIX.length());
               ManagedObjectReference[] subentities = xpathLikeMORetriever.extractSubentities(mor, xPath);
               // A null result adds nothing for this object and descriptor.
               if (subentities != null) {
                  for (ManagedObjectReference s : subentities) {
                     VcMetricDescriptorTemplate vcMetricDescriptorFature = new VcMetricDescriptorTemplate();
                     // read device id from subentity MOR
                     vcMetricDescriptorFature.setDevice(s.get_value().split("-")[1]);
                     vcMetricDescriptorFature.setId(vcMetricDescriptorFromOrigin.getId());
                     vcMetricDescriptorFature.setStatDescriptor(vcMetricDescriptorFromOrigin.getStatDescriptor());
                     // Copies that equal one already added for another managed object are not
                     // added again.
                     if (!vcMetricDescriptors.contains(vcMetricDescriptorFature)) {
                        vcMetricDescriptors.add(vcMetricDescriptorFature);
                     }
                  }
               }
            } else if (!vcMetricDescriptors.contains(vcMetricDescriptorFromOrigin)) {
               vcMetricDescriptors.add(vcMetricDescriptorFromOrigin);
            }
         }
      }
      // The template is changed in place: every pass over a managed object reads the list that
      // came from the repository, and the metrics built for all objects replace it at the end.
      if (!managedObjects.isEmpty()) {
         reportDescriptorOrigin.setVcMetricDescriptors(vcMetricDescriptors);
      }
   }

   @SuppressWarnings("unchecked")
   private StatsReport<?> generateStatsReport(final ReportQuery reportQuery) throws ReportException {
      // Wraps the single query in a list and returns the first report of the result.
      final List<StatsReport<?>> reports = reportGenerator.generate(Collections.singletonList(reportQuery));
      return reports.get(0);
   }

   private ErrorReport generateErrorReport(final ReportQuery reportQuery, final ReportException e) {
      // The error report service is created per call for the request locale.
      return ReportGeneratorFactory.createErrorReportService(locale).generate(reportQuery, e);
   }

   private StatsReport<?> transformReport(final StatsReport<?> report) throws ReportException {
      StatsReport<?> transformedReport = report;
      // A new transformer is instantiated on each call; without the parameter the report passes
      // through unchanged.
      final ReportTransformer<StatsReport<?>> reportTransformer = extractReportTransformer();
      if (reportTransformer != null) {
         transformedReport = reportTransformer.transform(transformedReport);
      }
      return transformedReport;
   }

   private void exportStatsReportToImage(final StatsReport<?> report) throws ReportExportException {
      final HtmlChartExporter exporter = buildHtmlChartExporter();
      // The exporter writes the image to the stream and returns the image map markup for the given
      // map name.
      final String imageMap = exporter.export(report, imageBinaryDestination, imageMapName);
      imageMapDestination.append(imageMap);
   }

   private void exportErrorReportToImage(final ErrorReport errorReport) throws ReportExportException {
      final HtmlChartExporter exporter = buildHtmlChartExporter();
      exporter.export(errorReport, imageBinaryDestination);
   }

   private HtmlChartExporter buildHtmlChartExporter() {
      // A new exporter and image library are built per export, using the request's time zone and
      // locale.
      final ChartImageLibrary chartImageLibrary = ChartImageLibraryFactory.createChartImageLibrary(timeZone, locale);
      final HtmlChartExporter exporter = ReportExporterFactory.createHtmlChartExporter(chartProperties,
                                                                                       chartImageLibrary, locale);
      return exporter;
   }

   /**
    * A text provider class, when given, decides the chart type by its Java type and the chartType
    * parameter is ignored. Otherwise the chartType parameter selects a factory method and texts
    * come from a resource bundle. Both paths then set format, colors, thumbnail flag and size.
    */
   private ChartProperties buildChartProperties() {
      ChartProperties properties;
      final String textProviderClassName = requestParams.get(PARAM_TEXT_PROVIDER);
      if (!EmptyUtil.isEmpty(textProviderClassName)) {
         ChartText chartText_;
         try {
            // Any failure to load, cast or instantiate the class becomes an
            // IllegalArgumentException naming the class.
            Class<?> clazz = loadClass(textProviderClassName, ChartText.class);
            chartText_ = (ChartText) clazz.newInstance();
         } catch (final Exception e) {
            throw new IllegalArgumentException("Unable to instantiate chart text provider: " + textProviderClassName);
         }
         // Tested before LineChartText, so an instance of both types becomes a stacked-line chart.
         if (chartText_ instanceof StackedLineChartText) {
            final StackedLineChartText stackedLineChartText = (StackedLineChartText) chartText_;
            properties = ChartProperties.newStackedLineChartProperties(stackedLineChartText);
         } else if (chartText_ instanceof LineChartText) {
            final LineChartText lineChartText = (LineChartText) chartText_;
            properties = ChartProperties.newLineChartProperties(lineChartText);
         } else if (chartText_ instanceof BarChartText) {
            BarChartText barChartText = (BarChartText) chartText_;
            properties = ChartProperties.newBarChartProperties(barChartText);
         } else if (chartText_ instanceof PieChartText) {
            final PieChartText pieChartText = (PieChartText) chartText_;
            properties = ChartProperties.newPieChartProperties(pieChartText);
         } else {
            throw new IllegalArgumentException("Unsupported chart text provider: " + chartText_.getClass().getName());
         }
         // Context is injected only after the chart type is chosen, and only into providers that
         // implement ChartContext.
         if (chartText_ instanceof ChartContext) {
            ((ChartContext) chartText_).setLocale(locale);
            ((ChartContext) chartText_).setServiceConnection(vcConnection);
            ((ChartContext) chartText_).setStatsDefinition(statsDefinition);
         }
      } else {
         // A missing or empty chartType defaults to LineChart.
         String chartType = requestParams.get(PARAM_CHART_TYPE);
         if (EmptyUtil.isEmpty(chartType)) {
            chartType = ChartType.LineChart.name();
         }
         // The resource base name is this class's package followed by ".text.Chart".
         final String defaultChartTextProvider = getClass().getPackage().getName() + ".text.Chart";
         final ChartResource chartResource = new ChartResource(defaultChartTextProvider, locale);
         // valueOf is case-sensitive and throws IllegalArgumentException for an unknown name, for
         // example "linechart".
         switch (ChartType.valueOf(chartType)) {
            case LineChart:
               properties = ChartProperties.newLineChartProperties(statsDefinition, chartResource);
               break;
            case StackedLineChart:
               properties = ChartProperties.newStackedLineChartProperties(statsDefinition, chartResource);
               break;
            case PieChart:
               properties = ChartProperties.newPieChartProperties(statsDefinition, chartResource);
               break;
            case BarChart:
               properties = ChartProperties.newBarChartProperties(statsDefinition, chartResource);
               break;
            default:
               throw new IllegalArgumentException("Unsupported chart type: " + chartType);
         }
      }
      properties.setChartImageFormat(extractChartFormat());
      properties.setColorProvider(extractColorProvider());
      // Computed once so the width and height helpers get the same thumbnail flag.
      final boolean isThumbnail = extractIsThumbnail();
      properties.setIsThumbnail(isThumbnail);
      properties.setWidth(extractWidth(isThumbnail));
      properties.setHeight(extractHeight(isThumbnail));
      return properties;
   }

   /**
    * For "image/png" the text after the slash is upper-cased to "PNG". A value with no slash uses
    * the whole string, because indexOf returns -1. An unknown name is logged and PNG is kept.
    */
   private ChartImageFormat extractChartFormat() {
      ChartImageFormat chartFormat = ChartImageFormat.PNG;
      final String chartFormatParam = requestParams.get(PARAM_CHART_FORMAT);
      if (!EmptyUtil.isEmpty(chartFormatParam)) {
         final String format = chartFormatParam.substring(chartFormatParam.indexOf('/') + 1).toUpperCase();
         try {
            chartFormat = ChartImageFormat.valueOf(format);
         } catch (final IllegalArgumentException e) {
            logger.warn("Passed '" + PARAM_CHART_FORMAT + "' request param [" + format + "] is incorrect. "
                    + "Use default.");
         }
      }
      return chartFormat;
   }

   private int extractHeight(boolean isThumbnail) {
      // The raw string, possibly null, goes to the helper together with the thumbnail flag to pick
      // the size.
      return ChartDimensionHelper.extractHeight(requestParams.get(PARAM_HEIGHT), isThumbnail);
   }

   private int extractWidth(boolean isThumbnail) {
      return ChartDimensionHelper.extractWidth(requestParams.get(PARAM_WIDTH), isThumbnail);
   }

   /**
    * parseBoolean gives true only for "true" in any case, so "yes" or "1" gives false.
    */
   private boolean extractIsThumbnail() {
      boolean isThumbnail = false;
      final String isThumbnailParam = requestParams.get(PARAM_IS_THUMBNAIL);
      if (!EmptyUtil.isEmpty(isThumbnailParam)) {
         isThumbnail = Boolean.parseBoolean(isThumbnailParam);
      }
      return isThumbnail;
   }

   @SuppressWarnings("unchecked")
   private ChartColor extractColorProvider() {
      // Stays null when no color provider class is named.
      ChartColor chartColor = null;
      final String colorProviderClassName = requestParams.get(PARAM_COLOR_PROVIDER);
      if (!EmptyUtil.isEmpty(colorProviderClassName)) {
         final Class<? extends ChartColor> colorProviderClass;
         try {
            colorProviderClass = (Class<? extends ChartColor>) loadClass(colorProviderClassName, ChartColor.class);
            chartColor = colorProviderClass.newInstance();
         } catch (final Exception e) {
            throw new IllegalArgumentException("Unable to instantiate ChartColorProvider: " + colorProviderClassName, e);
         }
      }
      // instanceof is false for null, so the context setup is skipped when no provider was loaded.
      if (chartColor instanceof ChartContext) {
         ((ChartContext) chartColor).setLocale(locale);
         ((ChartContext) chartColor).setServiceConnection(vcConnection);
         ((ChartContext) chartColor).setStatsDefinition(statsDefinition);
      }
      return chartColor;
   }

   @SuppressWarnings("unchecked")
   private ReportTransformer<StatsReport<?>> extractReportTransformer() {
      // Returns null when the parameter is missing or empty, which transformReport treats as no
      // transformation.
      ReportTransformer<StatsReport<?>> reportTransformer = null;
      final String reportTransformerClassName = requestParams.get(PARAM_REPORT_TRANSFORMER);
      if (!EmptyUtil.isEmpty(reportTransformerClassName)) {
         final Class<? extends ReportTransformer<StatsReport<?>>> reportTransformerClass;
         try {
            reportTransformerClass = (Class<? extends ReportTransformer<StatsReport<?>>>) loadClass(
                reportTransformerClassName, ReportTransformer.class);
            reportTransformer = reportTransformerClass.newInstance();
         } catch (final Exception e) {
            throw new IllegalArgumentException("Unable to instantiate ReportTransformer: "
                    + reportTransformerClassName, e);
         }
      }
      if (reportTransformer instanceof ChartContext) {
         ((ChartContext) reportTransformer).setLocale(locale);
         ((ChartContext) reportTransformer).setServiceConnection(vcConnection);
         ((ChartContext) reportTransformer).setStatsDefinition(statsDefinition);
      }
      return reportTransformer;
   }

   /**
    * Loads the named class without initializing it and verifies that it is a subtype of the expected type.
    */
   private static Class<?> loadClass(final String className, final Class<?> expectedType)
         throws ClassNotFoundException {
      // The class is not initialized here, so its static initializers run only when newInstance is
      // called. asSubclass throws ClassCastException for a class of another type, and callers
      // catch it with the other failures.
      return Class.forName(className, false, StatsChartProcessor.class.getClassLoader()).asSubclass(expectedType);
   }

   /**
    * A missing parameter yields the daily type with its default range, and the start and end
    * parameters are not read. An empty value is not null and goes to valueOf, which throws
    * IllegalArgumentException.
    */
   private TimeRangeType extractTimeRangeType() {
      final String timeRangeTypeParam = requestParams.get(PARAM_TIME_RANGE_TYPE);

      if (timeRangeTypeParam == null) {
         return TimeRangeTypeFactory.daily.getTimeRangeType();
      }

      final TimeRangeTypeFactory timeRangeTypeFactory = TimeRangeTypeFactory.valueOf(timeRangeTypeParam);
      final TimeRangeType timeRangeType = timeRangeTypeFactory.getTimeRangeType();
      final TimeRange timeRange = timeRangeType.getTimeRange();

      final String timeRangeStartParam = requestParams.get(PARAM_TIME_RANGE_START);
      if (!EmptyUtil.isEmpty(timeRangeStartParam)) {
         try {
            // The value is read as epoch milliseconds, so "60000" means one minute after the
            // epoch. A parse failure is logged and the type's default start date is left in place.
            timeRange.setStartDate(new Date(Long.parseLong(timeRangeStartParam)));
         } catch (final Exception e) {
            logger.warn("Incorrect start date [" + timeRangeStartParam + "] passed. Default will be used.");
         }
      }
      final String timeRangeEndParam = requestParams.get(PARAM_TIME_RANGE_END);
      if (!EmptyUtil.isEmpty(timeRangeEndParam)) {
         try {
            // An end date here makes line and stacked-line charts use a historic query instead of
            // a real-time one.
            timeRange.setEndDate(new Date(Long.parseLong(timeRangeEndParam)));
         } catch (final Exception e) {
            logger.warn("Incorrect end date [" + timeRangeEndParam + "] passed. Default will be used.");
         }
      }
      return timeRangeType;
   }

   private int extractTopN() {
      return getIntRequestParam(PARAM_TOP_N, 0);
   }

   /**
    * Returns defaultValue with a debug log when the parameter is missing or empty, and with a
    * warning when it is malformed, for example "abc" or "1.5".
    */
   private int getIntRequestParam(String name, int defaultValue) {
      final String intParam = requestParams.get(name);

      int intParamValue;
      if (!EmptyUtil.isEmpty(intParam)) {
         try {
            intParamValue = Integer.parseInt(intParam);
         } catch (NumberFormatException e) {
            intParamValue = defaultValue;
            logger.warn("Parameter " + name + " is not a valid integer. Default value will be used: " + defaultValue);
         }
      } else {
         intParamValue = defaultValue;
         logger.debug("Parameter " + name + " is not specified in the request. Default value will be used: "
             + defaultValue);
      }
      return intParamValue;
   }

   private ReportDescriptorTemplate extractReportDescriptor() throws StatsReportException {
      final String chartDesc = requestParams.get(PARAM_CHART_DESC);
      if (EmptyUtil.isEmpty(chartDesc)) {
         throw new IllegalArgumentException(
                "'" + PARAM_CHART_DESC + "' request parameter is missing.");
      }
      // The template returned by the repository is changed in place below, first by the unit and
      // device overrides and later by processReportDescriptor.
      final ReportDescriptorTemplate reportDescriptor = reportDescriptorsRepository.find(chartDesc);

      final String unitTextParam = requestParams.get(PARAM_UNIT);
      if (!EmptyUtil.isEmpty(unitTextParam)) {
         try {
            // The value is upper-cased before lookup, so "percent" would match a PERCENT constant;
            // an unknown unit is logged and the template's unit is kept.
            String unitName = unitTextParam.toUpperCase();
            ReportDescriptor.StatUnit unit = ReportDescriptor.StatUnit.valueOf(unitName);
            reportDescriptor.setUnit(unit);
         } catch (final IllegalArgumentException e) {
            logger.warn("Passed '" + PARAM_UNIT + "' request param [" + unitTextParam.toUpperCase() + "] is incorrect. "
                    + "Default is used.");
         }
      }

      // if device ID is passed as parameter, override it in report descriptor
      String deviceIdText = requestParams.get(PARAM_DEVICE_ID);
      if (deviceIdText != null) {
         // Every metric descriptor gets the same device, including ones with an xpath device,
         // which then no longer start with the prefix.
         for (VcMetricDescriptorTemplate vcMetricDescriptorGeature : reportDescriptor.getVcMetricDescriptors()) {
            vcMetricDescriptorGeature.setDevice(deviceIdText);
         }
      }

      return reportDescriptor;
   }

   private ManagedObjectReference extractManagedObject() {
      final String entity = requestParams.get(PARAM_ENTITY);
      if (entity == null) {
         throw new IllegalArgumentException(
                "'" + PARAM_ENTITY + "' parameter is missing.");
      }
      // The entity string is converted by WebHelper; only its presence is checked here.
      return WebHelper.getManagedObjectReference(entity);
   }

   private List<ManagedObjectReference> extractManagedObjects() throws StatsReportException {
      /**
       * If 'subentities' param is present, generate a report for each subentity. Otherwise generate a report just for
       * the defined single entity.
       */
      final String subentitiesParam = requestParams.get(PARAM_SUBENTITIES);
      // The subentities parameter may be null and is passed to the retriever as it is. A null
      // result means no subentities and falls back to the entity alone, while an empty array gives
      // an empty list.
      final ManagedObjectReference[] subentities = applyPaging(xpathLikeMORetriever.extractSubentities(managedObject,
                                                                                                       subentitiesParam));
      final List<ManagedObjectReference> managedObjects = subentities == null ? Collections.singletonList(managedObject)
              : Arrays.asList(subentities);

      return managedObjects;
   }

   private ManagedObjectReference[] applyPaging(final ManagedObjectReference[] managedObjects) {
      // Null and empty arrays are returned unchanged, so a null result still reaches the
      // single-entity fallback.
      if (managedObjects == null || managedObjects.length == 0) {
         return managedObjects;
      }

      final int pageSize = getIntRequestParam(PARAM_SUBENTITIES_PAGE_SIZE, -1);
      final int pageIndex = getIntRequestParam(PARAM_SUBENTITIES_PAGE_INDEX, -1);

      // Both parameters are needed: pageSize 0 or pageIndex -1, including the -1 defaults, returns
      // all subentities.
      if (pageSize <= 0 || pageIndex < 0) {
         // No paging defined or invalid paging settings
         return managedObjects;
      }

      final PageDataModel<ManagedObjectReference> pageDataModel = PageDataModelFactory.createPageDataModel(Arrays
          .asList(managedObjects), pageIndex, pageSize);

      // The selected page is copied into a new array of exactly its size.
      return pageDataModel.getPageData().toArray(new ManagedObjectReference[pageDataModel.getPageData().size()]);
   }

   /**
    * Returns true if an operation is aborted by client.
    * 
    * @param e
    *           the current exception to be checked
    * @return true if client aborted an operation
    */
   private static boolean isAbortedByClient(Exception e) {
      // Walks the cause chain of e and stops at a throwable whose cause is itself. Only the causes
      // are compared, not e itself, and the servlet container's abort exception is matched by
      // class name, so that class is not needed at compile time.
      boolean abortedByClient = false;
      Throwable topThrowable = e;
      while (topThrowable.getCause() != null && topThrowable.getCause() != topThrowable) {
         topThrowable = topThrowable.getCause();
         if ("org.apache.catalina.connector.ClientAbortException".equals(topThrowable.getClass().getName())) {
            abortedByClient = true;
            break;
         }
      }
      return abortedByClient;
   }

}
