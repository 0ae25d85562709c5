/*
 * Turns one chart request, given as a map of request parameters, into a rendered chart image plus
 * an HTML image map. The constructor reads the parameters up front into the main entity, the chart
 * properties and the time range, and process() then runs a fixed pipeline: build the query, check
 * stats-level availability, check query size, generate, transform and sort, and export.
 * Dynamically named classes (text provider, color provider, report transformer) are loaded
 * reflectively and, if they implement ChartContext, receive the locale, the connection and the
 * stats definition. Report-generation failures become an error-report image, and failures caused
 * by the client dropping the connection are swallowed silently.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.QuerySizeException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.ReportGeneratorFactory;
import com.vmware.vim.srs.StatsLevelException;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.query.HistoricReportQueryBean;
import com.vmware.vim.srs.query.LatestReportQueryBean;
import com.vmware.vim.srs.query.RealTimeReportQuery;
import com.vmware.vim.srs.query.RealTimeReportQueryBean;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.query.ReportQueryBean;
import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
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
import com.vmware.vim.stats.impl.exporter.chart.provider.EntitiesChartColorProvider;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.time.TimeRange;
import com.vmware.vim.stats.time.TimeRangeType;
import com.vmware.vim.stats.time.TimeRangeTypeFactory;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.util.ChartDimensionHelper;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;
import com.vmware.vim.stats.webui.util.StatsLevelHelper;
import com.vmware.vim.stats.webui.util.SubentitiesRetrieverCache;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Encapsulates the whole logic for processing stats chart requests.
 */
class StatsChartProcessor {

   private static final Logger        logger = Logger.getLogger(StatsChartProcessor.class);

   /**
    * Source of report descriptor templates, looked up by the 'chartDesc' parameter; the returned
    * template is then edited in place for unit, device and xpath expansion.
    */
   private final ReportDescriptorTemplatesRepository reportDescriptorsRepository;
   private final StatsDefinition      statsDefinition;
   private final VimClient            vimClient;
   private final ResourceModelClient   resourceModelClient;

   private final HistoricIntervalResolver historicIntervalResolver;

   private final StatsReportGenerator reportGenerator;
   /**
    * Resolves a subentity expression against an entity; used both for the 'subentities' parameter
    * and for xpath-style device names in metric descriptors.
    */
   private final SubentitiesRetrieverCache subentitiesRetrieverCache;

   /**
    * Raw request parameters; every option below (chart type, sizes, time range, paging, loadLater,
    * class names) is read from this map by key.
    */
   private final Map<String, String>  requestParams;
   /**
    * Receives the binary chart image, both for a normal report and for an error report.
    */
   private final OutputStream         imageBinaryDestination;
   /**
    * Receives the HTML image map text; only a successful stats report appends to it, while an
    * error report writes the image alone.
    */
   private final StringBuilder        imageMapDestination;
   private final String               imageMapName;

   private final TimeZone             timeZone;
   private final Locale               locale;

   /**
    * Derived once in the constructor from the request; its chart type decides which kind of query
    * bean buildReportQuery creates.
    */
   private final ChartProperties      chartProperties;
   /**
    * Also derived in the constructor; its time range drives both the query's start and end and the
    * stats level used in validation.
    */
   private final TimeRangeType        timeRangeType;
   /**
    * The main entity of the chart, rebuilt with the connected server's GUID; used as the query's
    * entity and as the fallback subentity list.
    */
   private final ManagedEntityProperties managedObject;

   StatsChartProcessor(ReportDescriptorTemplatesRepository reportDescriptorsRepository,
                       VimClient vimClient,
                       ResourceModelClient resourceModelClient,
                       HistoricIntervalResolver historicIntervalResolver,
                       StatsDefinition statsDefinition,
                       StatsReportGenerator reportGenerator,
                       Map<String, String> requestParams,
                       OutputStream imageBinaryDestination,
                       StringBuilder imageMapDestination,
                       String imageMapName,
                       TimeZone timeZone,
                       Locale locale,
                       SubentitiesRetrieverCache subentitiesRetrieverCache) {

      this.reportDescriptorsRepository = reportDescriptorsRepository;
      this.vimClient = vimClient;
      this.resourceModelClient = resourceModelClient;
      this.historicIntervalResolver = historicIntervalResolver;
      this.statsDefinition = statsDefinition;

      this.reportGenerator = reportGenerator;

      this.requestParams = requestParams;
      this.imageBinaryDestination = imageBinaryDestination;
      this.imageMapDestination = imageMapDestination;
      this.imageMapName = imageMapName;
      this.timeZone = timeZone;
      this.locale = locale;

      this.subentitiesRetrieverCache = subentitiesRetrieverCache;

      // These three derived fields must be computed after every injected field is assigned,
      // because they read requestParams, vimClient, locale and the other collaborators. Any
      // parameter error here surfaces as an exception from the constructor, before process() can
      // run.
      managedObject = extractManagedObject();
      chartProperties = buildChartProperties();
      timeRangeType = extractTimeRangeType();
   }

   /**
    * Exports the stats-report represented in the input request parameters
    * into an image. Writes the binary image to the output-stream. Writes
    * the client-side HTML image-map data to a String-builder.
    * Transforms the Stats-Report to an Error-Report if there is some error during
    * the Stats-Report generation.
    */
   void process() throws StatsReportException, ReportExportException {
      // Built outside the try block, so a missing 'chartDesc', a bad chart type or a
      // StatsReportException propagates to the caller instead of becoming an error image.
      ReportQuery query = buildReportQuery();

      try {
         // Order matters: stats-level validation runs before generation, and generation itself
         // performs the size check, so either failure is reported without querying for data.
         validateStatsReport(query);
         StatsReport<?> report = generateStatsReport(query);
         report = transformReport(report);
         exportStatsReportToImage(report);
      } catch (StatsLevelException e) {
         exportErrorReportToImage(query, e);
      } catch (QuerySizeException e) {
         exportErrorReportToImage(query, e);
      } catch (ReportException e) {
         // When the client has disconnected, nothing is written and the method returns normally.
         if (!isAbortedByClient(e)) {
            logger.error("An error occurred during Stats Report generation. Transform to Error Report.", e);
            exportErrorReportToImage(query, e);
         }
         // otherwise no point in continuing
      } catch (ReportExportException e) {
         if (!isAbortedByClient(e)) {
            throw e;
         }
         // otherwise no point in continuing
      }
   }

   private ReportQuery buildReportQuery() throws StatsReportException {
      // A historic range has an end date; a range without one is treated as real time for line
      // charts.
      TimeRange timeRange = timeRangeType.getTimeRange();
      ReportQueryBean reportQueryBean;
      switch (chartProperties.getChartType()) {
         // Line and stacked line charts need a series over time: with no end date a real-time bean
         // gets only the start, otherwise a historic bean gets start, end and referential time.
         case LineChart: {
            if (timeRange.getEndDate() == null) {
               RealTimeReportQueryBean realTimeReportQueryBean = new RealTimeReportQueryBean();
               realTimeReportQueryBean.setStartTime(timeRange.getStartDate());
               reportQueryBean = realTimeReportQueryBean;
            } else {
               HistoricReportQueryBean historicReportQueryBean = new HistoricReportQueryBean();
               historicReportQueryBean.setStartTime(timeRange.getStartDate());
               historicReportQueryBean.setEndTime(timeRange.getEndDate());
               historicReportQueryBean.setReferentialTime(timeRange.getReferentialDate());
               reportQueryBean = historicReportQueryBean;
            }
            break;
         }

         case StackedLineChart: {
            if (timeRange.getEndDate() == null) {
               RealTimeReportQueryBean realTimeReportQueryBean = new RealTimeReportQueryBean();
               realTimeReportQueryBean.setStartTime(timeRange.getStartDate());
               reportQueryBean = realTimeReportQueryBean;
            } else {
               HistoricReportQueryBean historicReportQueryBean = new HistoricReportQueryBean();
               historicReportQueryBean.setStartTime(timeRange.getStartDate());
               historicReportQueryBean.setEndTime(timeRange.getEndDate());
               historicReportQueryBean.setReferentialTime(timeRange.getReferentialDate());
               reportQueryBean = historicReportQueryBean;
            }
            break;
         }

         // Pie and bar charts show one value per item, so they query only the latest sample and
         // ignore the time range.
         case PieChart: {
            reportQueryBean = new LatestReportQueryBean();
            break;
         }

         case BarChart: {
            reportQueryBean = new LatestReportQueryBean();
            break;
         }

         default:
            throw new UnsupportedOperationException("Unsupported chart type: " + chartProperties.getChartType());
      }

      // topN defaults to 0 when the parameter is missing or not an integer.
      reportQueryBean.setTopN(extractTopN());
      reportQueryBean.setManagedEntityProperties(managedObject);

      List<ManagedEntityProperties> subentities = extractManagedObjects();
      reportQueryBean.setManagedObjectsProperties(subentities);

      // The descriptor must be expanded against the same subentity list placed on the query, so
      // xpath devices are resolved per queried entity.
      ReportDescriptorTemplate reportDescriptor = extractReportDescriptor();
      processReportDescriptor(subentities, reportDescriptor);
      reportQueryBean.setReportDescriptor(reportDescriptor);

      return reportQueryBean;
   }
 
   private void validateStatsReport(ReportQuery query) throws ReportException {
      if (!checkMetricAvailabilityForStatLevel(query)) {
         // Thumbnails get the SHORT message variant, full-size charts the FULL one.
         StatsLevelException.MessageType messageType = chartProperties.getIsThumbnail() ?
               StatsLevelException.MessageType.SHORT : StatsLevelException.MessageType.FULL;

         throw new StatsLevelException(messageType);
      }
   }

   /**
    * Checks if the data for the metrics of this chart query are collected for the historic stat level
    * selected based on the seleted time-range.
    *
    * @return True if there is data for requested metric collected for this level, false otherwise.
    */
   private boolean checkMetricAvailabilityForStatLevel(ReportQuery query) {
      // The stats level follows from the requested time range via the interval resolver, and every
      // metric of the descriptor must be collected at that level for the check to pass.
      int statsLevel = StatsLevelHelper.getStatsLevel(historicIntervalResolver, timeRangeType.getTimeRange());
      return StatsLevelHelper.allMetricsExist(query.getReportDescriptor(),
                                              statsLevel,
                                              statsDefinition,
                                              vimClient);
   }

   /**
    * Shares the client-abort rule with process(): a disconnect during error export is ignored, and
    * any other export failure is rethrown.
    */
   private void exportErrorReportToImage(ReportQuery query, ReportException exception) throws ReportExportException {
      try {
         ErrorReport errorReport = generateErrorReport(query, exception);
         exportErrorReportToImage(errorReport);
      } catch (ReportExportException ree) {
         if (isAbortedByClient(ree)) {
            // no point in continuing
         }
         else {
            throw ree;
         }
      }
   }

   /**
    * Rebuilds the metric descriptor list for the given entities: plain devices are kept once, and
    * each 'xpath:'-prefixed device is replaced by one descriptor per matching device. Example: two
    * entities, each resolving the same xpath to two devices, yield two new descriptors, because
    * duplicates are skipped via contains and hence equals.
    */
   private void processReportDescriptor(List<ManagedEntityProperties> managedObjects, ReportDescriptorTemplate reportDescriptor) throws StatsReportException {

      List<VcMetricDescriptorTemplate> processedVcMetricDescriptors = new ArrayList<VcMetricDescriptorTemplate>();
      List<VcMetricDescriptorTemplate> vcMetricDescriptors = reportDescriptor.getVcMetricDescriptors();
      for ( ManagedEntityProperties managedObj : managedObjects) {

        //For each vcMetricDescriptor, check if the corresponding device is a xpath pattern. If so, retrieve the desired devices 
        for (VcMetricDescriptorTemplate vcMetricDescriptor : vcMetricDescriptors) {
          String device = vcMetricDescriptor.getDevice();
          // The prefix is stripped below and the rest is resolved relative to the current entity,
          // so one template can expand differently for each entity.
          if (device.startsWith("xpath:")) {

            // Enumerate wanted subentities determined by xpath
            String xpath = device.substring("xpath:".length());
            
            ManagedEntityProperties[] wantedDevices = subentitiesRetrieverCache.extractSubentities(managedObj, xpath);
            // A null result from the retriever adds nothing, so that xpath descriptor drops out
            // for this entity.
            if(wantedDevices != null) {
               // For each device, create a vcMetricDescriptor
               for (ManagedEntityProperties wantedDevice : wantedDevices) {
                  // Generate a new vcMetricDescriptor to replace the xpath pattern device name 
                  VcMetricDescriptorTemplate newVcMetricDescriptor = new VcMetricDescriptorTemplate();
                  // The device id is the second hyphen-separated part of the device's reference
                  // value, e.g. a value "x-12" gives "12" and "x-12-3" also gives "12"; the value
                  // must contain a hyphen or the indexing fails.
                  newVcMetricDescriptor.setDevice(wantedDevice.getManagedObjectReference().getValue().split("-")[1]);
                  newVcMetricDescriptor.setId(vcMetricDescriptor.getId());
                  newVcMetricDescriptor.setStatDescriptor(vcMetricDescriptor.getStatDescriptor());
                  
                  if (!processedVcMetricDescriptors.contains(newVcMetricDescriptor)) {
                     processedVcMetricDescriptors.add(newVcMetricDescriptor);
                  }
               }
            }
         }
         else if (!processedVcMetricDescriptors.contains(vcMetricDescriptor)) {
            processedVcMetricDescriptors.add(vcMetricDescriptor);
         }
       }
      }
      // With no entities the loop produced nothing, so the template's original descriptors are
      // kept rather than replaced by an empty list.
      if (!managedObjects.isEmpty()) {
         reportDescriptor.setVcMetricDescriptors(processedVcMetricDescriptors);
      }
   }

   
   /**
    * The size check runs even for loadLater requests, so an oversized query fails before a dummy
    * report is produced.
    */
   private StatsReport<?> generateStatsReport(ReportQuery query) throws ReportException {
      querySizeCheck(query);
      if (Boolean.parseBoolean(requestParams.get("loadLater"))) {
         // loadLater produces a placeholder report from the generator instead of querying data;
         // the same flag is set on the chart properties.
         return reportGenerator.generateDummyReport(query);
      } else {
         // The generator works on lists of queries; a single-element list is sent and the first
         // result is taken.
         List<ReportQuery> queries = Collections.<ReportQuery>singletonList(query);
         List<StatsReport<?>> statsReportList = reportGenerator.generate(queries);
         return statsReportList.get(0);
      }
   }

   private ErrorReport generateErrorReport(ReportQuery query,
                                                  ReportException ex) {
      return ReportGeneratorFactory.createErrorReportService(locale).generate(query, ex);
   }

   @SuppressWarnings("unchecked")
   private StatsReport<?> transformReport(StatsReport<?> statsReport) throws ReportException {
      // The transformer is created anew for each call from the 'reportTransformer' parameter, and
      // is null when that parameter is absent.
      ReportTransformer<StatsReport<?>> reportTransformer = extractReportTransformer();

      StatsReport<?> report = statsReport;
      if (reportTransformer != null) {
         report = reportTransformer.transform(report);
      }

      // Series of a multi-point report are sorted by the string value of their entity reference,
      // with series lacking entity properties first. The comparison is lexicographic, so "vm-10"
      // sorts before "vm-9".
      if (report instanceof MultiplePointsReport) {
         List<?> data = ((MultiplePointsReport) report).getData();

         // Zero or one series need no sorting.
         if (data != null && data.size() > 1) {
            try {
               // The unchecked cast assumes the report's data elements are StatSeriesMetric; a
               // failure while sorting is logged and the report is returned as it stands.
               Collections.sort((List<StatSeriesMetric>) data, new Comparator<StatSeriesMetric>() {
                  @Override
                  public int compare(StatSeriesMetric o1, StatSeriesMetric o2) {
                     ManagedEntityProperties prop1 = o1.getManagedEntityProperties();
                     ManagedEntityProperties prop2 = o2.getManagedEntityProperties();

                     if (prop1 == null) {
                        return prop2 == null ? 0 : -1;
                     } else {
                        if (prop2 == null) {
                           return +1;
                        } else {
                           String mor1 = prop1.getManagedObjectReference().getValue();
                           String mor2 = prop2.getManagedObjectReference().getValue();

                           return mor1.compareTo(mor2);
                        }
                     }
                  }
               });
            } catch (Exception e) {
               logger.error("Couldn't sort the report:", e);
            }
         }
      }
      return report;
   }


   private void exportStatsReportToImage(StatsReport<?> report) throws ReportExportException {
      HtmlChartExporter exporter = buildHtmlChartExporter();

      // The exporter writes the image into the stream and returns the image map, whose name is
      // imageMapName, for the page to use.
      String imageMap = exporter.export(report, imageBinaryDestination, imageMapName);
      imageMapDestination.append(imageMap);
   }

   private void exportErrorReportToImage(ErrorReport report) throws ReportExportException {
      HtmlChartExporter exporter = buildHtmlChartExporter();
      exporter.export(report, imageBinaryDestination);
   }

   private HtmlChartExporter buildHtmlChartExporter() {
      // A fresh chart image library and exporter are created on every export, bound to the
      // request's time zone and locale.
      ChartImageLibrary cil = ChartImageLibraryFactory.createChartImageLibrary(timeZone, locale);
      HtmlChartExporter htmlChartExporter =
            ReportExporterFactory.createHtmlChartExporter(chartProperties, cil, locale);
      return htmlChartExporter;
   }

   @SuppressWarnings("unchecked")
   private ChartProperties buildChartProperties() {
      // A 'textProvider' class name, when present, decides the chart type by which text interface
      // the provider implements; otherwise 'chartType' decides it and standard texts are used.
      String textProviderClass = requestParams.get("textProvider");

      ChartProperties cp;

      if (!EmptyUtil.isEmpty(textProviderClass)) {
         // we use the given textProvider
         ChartText textProvider;
         try {
            // Any failure to load or construct the class becomes an IllegalArgumentException
            // naming the class; the original cause is not attached here.
            textProvider = instantiate(textProviderClass, ChartText.class);
         } catch (Exception e) {
            throw new IllegalArgumentException("Unable to instantiate chart text provider: " + textProviderClass);
         }

         // StackedLineChartText is tested before LineChartText, so a provider that is both gets
         // stacked-line properties.
         if (textProvider instanceof StackedLineChartText) {
            cp = ChartProperties.newStackedLineChartProperties((StackedLineChartText) textProvider);
         } else if (textProvider instanceof LineChartText) {
            cp = ChartProperties.newLineChartProperties((LineChartText) textProvider);
         } else if (textProvider instanceof BarChartText) {
            cp = ChartProperties.newBarChartProperties((BarChartText) textProvider);
         } else if (textProvider instanceof PieChartText) {
            cp = ChartProperties.newPieChartProperties((PieChartText) textProvider);
         } else {
            throw new IllegalArgumentException("Unsupported chart text provider: " +
                                               textProvider.getClass().getName());
         }

         // Only text providers implementing ChartContext are given the locale, resource model
         // client, connection and stats definition.
         if (textProvider instanceof ChartContext) {
            ((ChartContext) textProvider).setLocale(locale);
            ((ChartContext) textProvider).setResourceModelClient(resourceModelClient);
            ((ChartContext) textProvider).setServiceConnection(vimClient);
            ((ChartContext) textProvider).setStatsDefinition(statsDefinition);
         }
      } else {
         // there is no textProvider we use the standard ones
         String chartType = requestParams.get("chartType");

         // A missing or empty 'chartType' means a line chart; an unknown name makes
         // ChartType.valueOf throw IllegalArgumentException.
         if (EmptyUtil.isEmpty(chartType)) {
            chartType = ChartType.LineChart.name();
         }

         // The standard chart texts come from a resource bundle named after this package plus
         // ".text.Chart", localised to the request locale.
         ChartResource chartResource =
               new ChartResource(getClass().getPackage().getName() + ".text.Chart", locale);

         // Create appropriate chart properties object
         switch (ChartType.valueOf(chartType)) {
            case LineChart:
               cp = ChartProperties.newLineChartProperties(statsDefinition, chartResource);
               break;

            case StackedLineChart:
               cp = ChartProperties.newStackedLineChartProperties(statsDefinition, chartResource);
               break;

            case PieChart:
               cp = ChartProperties.newPieChartProperties(statsDefinition, chartResource);
               break;

            case BarChart:
               cp = ChartProperties.newBarChartProperties(statsDefinition, chartResource);
               break;

            default:
               throw new IllegalArgumentException("Unsupported chart type: " + chartType);
         }
      }

      // These settings apply to both branches; width and height depend on the thumbnail flag, so
      // it is parsed first. Boolean.parseBoolean gives false for a missing value and for anything
      // other than "true" in any case.
      cp.setColorProvider(extractColorProvider());
      boolean isThumbnail = Boolean.parseBoolean(requestParams.get("isThumbnail"));
      cp.setIsThumbnail(isThumbnail);
      cp.setLoadLater(Boolean.parseBoolean(requestParams.get("loadLater")));
      cp.setWidth(extractWidth(isThumbnail));
      cp.setHeight(extractHeight(isThumbnail));

      return cp;
   }

   private int extractHeight(boolean isThumbnail) {
      String heightStr = requestParams.get("height");
      // Parsing of the raw value and the choice of default, which depends on the thumbnail flag,
      // are left to ChartDimensionHelper.
      int height = ChartDimensionHelper.extractHeight(heightStr, isThumbnail);
      return height;
   }

   private int extractWidth(boolean isThumbnail) {
      String widthStr = requestParams.get("width");
      int width = ChartDimensionHelper.extractWidth(widthStr, isThumbnail);
      return width;
   }

   /**
    * Returns null when no 'colorProvider' is given, leaving coloring to the chart properties'
    * defaults.
    */
   private ChartColor extractColorProvider() {
      ChartColor colorProvider = null;

      String colorProviderClass = requestParams.get("colorProvider");
      
      // The entities color provider is matched by exact class name and returned as its shared
      // instance, without reflection and without ChartContext injection.
      if (EntitiesChartColorProvider.class.getName().equals(colorProviderClass)) {
         return (EntitiesChartColorProvider.getInstance());
      }

      if (!EmptyUtil.isEmpty(colorProviderClass)) {
         try {
            colorProvider = instantiate(colorProviderClass, ChartColor.class);
         } catch (Exception e) {
            throw new IllegalArgumentException("Unable to instantiate ChartColorProvider: " + colorProviderClass, e);
         }
      }

      // A ChartContext color provider gets locale, connection and stats definition, but not the
      // resource model client.
      if (colorProvider instanceof ChartContext) {
         ((ChartContext) colorProvider).setLocale(locale);
         ((ChartContext) colorProvider).setServiceConnection(vimClient);
         ((ChartContext) colorProvider).setStatsDefinition(statsDefinition);
      }

      return colorProvider;
   }
   
   /**
    * Works like the color provider: the class named in 'reportTransformer' is loaded reflectively,
    * any failure becomes IllegalArgumentException, and a ChartContext implementation gets all four
    * context values.
    */
   private ReportTransformer<StatsReport<?>> extractReportTransformer() {
      ReportTransformer<StatsReport<?>> rt = null;

      String reportTransformerClass = requestParams.get("reportTransformer");

      if (!EmptyUtil.isEmpty(reportTransformerClass)) {
         try {
            // The raw ReportTransformer class is cast to the StatsReport-typed form without a
            // check; transformReport relies on it accepting any StatsReport.
            rt = (ReportTransformer<StatsReport<?>>) instantiate(reportTransformerClass, ReportTransformer.class);
         } catch (Exception e) {
            throw new IllegalArgumentException("Unable to instantiate ReportTransformer: " + reportTransformerClass, e);
         }
      }

      if (rt instanceof ChartContext) {
         ((ChartContext) rt).setLocale(locale);
         ((ChartContext) rt).setServiceConnection(vimClient);
         ((ChartContext) rt).setResourceModelClient(resourceModelClient);
         ((ChartContext) rt).setStatsDefinition(statsDefinition);
      }

      return rt;
   }

   private static <T> T instantiate(String className, Class<T> type) throws Exception {
      // The class is loaded through this class's loader without running its static initialisers
      // yet; asSubclass throws ClassCastException if it is not of the requested type, and
      // newInstance needs an accessible no-argument constructor.
      Class<?> clazz = Class.forName(className, false, StatsChartProcessor.class.getClassLoader());
      return clazz.asSubclass(type).newInstance();
   }

   private TimeRangeType extractTimeRangeType() {
      String timeRangeTypeStr = requestParams.get("timeRangeType");

      // Only an absent parameter selects the daily default; an empty or unknown name reaches
      // valueOf and fails.
      if (timeRangeTypeStr == null) {
         return TimeRangeTypeFactory.daily.getTimeRangeType();
      }

      // TimeRangeTypeFactory uses enums, which upon parsing will fail with an IllegalArgumentException if
      // you have a wrong parameter...
      TimeRangeType timeRangeType = TimeRangeTypeFactory.valueOf(timeRangeTypeStr).getTimeRangeType();
      // The start and end parameters are applied to the range object returned here, so they
      // replace the type's default dates.
      TimeRange timeRange = timeRangeType.getTimeRange();

      String dateStr = requestParams.get("timeRangeStart");
      if (!EmptyUtil.isEmpty(dateStr)) {
         Date timeRangeStartDate = null;
         try {
            // Dates are epoch milliseconds, e.g. "1000" is one second after the epoch. A value
            // that is not a long is logged and leaves the default date in place.
            timeRangeStartDate = new Date(Long.parseLong(dateStr));
            timeRange.setStartDate(timeRangeStartDate);
         } catch (Exception e) {
            logger.warn("Incorrect start date [" + dateStr + "] passed. Default will be used.");
         }
      }

      dateStr = requestParams.get("timeRangeEnd");
      if (!EmptyUtil.isEmpty(dateStr)) {
         Date timeRangeEndDate = null;
         try {
            // Setting an end date is what makes a line chart query historic rather than real time
            // in buildReportQuery.
            timeRangeEndDate = new Date(Long.parseLong(dateStr));
            timeRange.setEndDate(timeRangeEndDate);
         } catch (Exception e) {
            logger.warn("Incorrect end date [" + dateStr + "] passed. Default will be used.");
         }
      }
      return timeRangeType;
   }

   /**
    * Extracts the 'topN' request parameter from the input request.
    * The parameter specifies the maximum number of entities in the response.
    * 
    * Default value of zero is returned if not specified or is not a valid integer.
    */
   private int extractTopN() {
      return getIntRequestParam("topN", 0);
   }

   /**
    * Returns the default both for a missing or empty value, logged at debug, and for a
    * non-integer, logged as a warning. Example: "abc" with default -1 gives -1.
    */
   private int getIntRequestParam(String name, int defaultValue) {
      String strVal = requestParams.get(name);
      int val;
      if (!EmptyUtil.isEmpty(strVal)) {
         try {
            val = Integer.parseInt(strVal);
         } catch (NumberFormatException ne) {
            val = defaultValue;
            logger.warn("Parameter " + name + " is not a valid integer. Default value will be used: " + defaultValue);
         }
      } else {
         val = defaultValue;
         logger.debug("Parameter " + name + " is not specified in the request. Default value will be used: " + defaultValue);
      }

      return val;
   }

   /**
    * Extracts the report-descriptor ID from the input request and retrieves it from the
    * report descriptors repository.
    */
   private ReportDescriptorTemplate extractReportDescriptor() throws StatsReportException {
      // Unlike other optional parameters, a missing descriptor id is fatal and is raised as
      // IllegalArgumentException.
      String reportDescriptorId = requestParams.get("chartDesc");

      if (EmptyUtil.isEmpty(reportDescriptorId)) {
         throw new IllegalArgumentException("'chartDesc' request parameter is missing.");
      }

      // Fetch the requested report descriptor in the "template" form.
      ReportDescriptorTemplate reportDescriptor = reportDescriptorsRepository.find(reportDescriptorId);

      // Check for 'unit' parameter
      String unit = requestParams.get("unit");
      if (!EmptyUtil.isEmpty(unit)) {
         try {
            // The unit is upper-cased before lookup, so "percent" matches a constant named
            // PERCENT; an unknown name is logged and the descriptor's own unit stays.
            unit = unit.toUpperCase();
            reportDescriptor.setUnit(ReportDescriptor.StatUnit.valueOf(unit));
         } catch (IllegalArgumentException e) {
            logger.warn("Passed 'unit' request param [" + unit + "] is incorrect. Default is used.");
         }
      }

      // Check for 'deviceId' parameter
      String deviceId = requestParams.get("deviceId");
      // Only null skips this, so even an empty 'deviceId' overrides every metric's device. Because
      // this runs before processReportDescriptor, an explicit device id replaces any xpath
      // pattern, which is then never expanded.
      if (deviceId != null) {
         for (VcMetricDescriptorTemplate vcMetricDescriptor : reportDescriptor.getVcMetricDescriptors()) {
            vcMetricDescriptor.setDevice(deviceId);
         }
      }

      return reportDescriptor;
   }

   private ManagedEntityProperties extractManagedObject() {
      
      String entityNameStr = requestParams.get("entity");
      String entityname = requestParams.get("entityName");
      
      // Both parameters are required, but only null is rejected; empty strings pass through.
      if (entityNameStr == null) {
         throw new IllegalArgumentException("'entity' parameter is missing.");
      }
      
      if (entityname == null) {
         throw new IllegalArgumentException("'entityName' parameter is missing.");
      }
      
      ManagedObjectReference entityMOR = WebHelper.getManagedObjectReference(entityNameStr);
      // The reference parsed from the request is rebuilt with the connected server's GUID as its
      // third component, so the entity is tied to this server.
      String vcName = vimClient.getServerGuid();
      entityMOR = new ManagedObjectReference(entityMOR.getType(), entityMOR.getValue(), vcName);
      ManagedEntityProperties entityProperties = new ManagedEntityProperties(entityMOR);
      entityProperties.setName(entityname);
      return entityProperties;
   }

   private List<ManagedEntityProperties> extractManagedObjects() throws StatsReportException {
      String subentitiesExpression = requestParams.get("subentities");
      // The expression may be null; the retriever's result for it decides whether subentities
      // exist at all.
      ManagedEntityProperties[] subentities = 
         subentitiesRetrieverCache.extractSubentities(managedObject, subentitiesExpression);

      subentities = applyPaging(subentities);

      // No subentities means the chart covers the main entity alone; an empty array, in contrast,
      // gives an empty list.
      List<ManagedEntityProperties> subentitiesList =
            (subentities == null) ? Collections.singletonList(managedObject) :
            Arrays.asList(subentities);

      return subentitiesList;
   }

   private ManagedEntityProperties[] applyPaging(ManagedEntityProperties[] subentities) {
      // Null and empty arrays pass through unchanged, so extractManagedObjects can still tell
      // "none requested" (null) from "none found" (empty).
      if (subentities == null || subentities.length == 0) {
         return subentities;
      }
      
      int pageSize = getIntRequestParam("subentitiesPageSize", -1);
      int pageIndex = getIntRequestParam("subentitiesPageIndex", -1);
      
      // Paging applies only when both parameters are given and valid: a size of at least 1 and a
      // non-negative index; otherwise every subentity is kept.
      if (pageSize <= 0 || pageIndex < 0) {
         return subentities;
      }

      // Page boundaries are computed by the page data model from the index and size; only that
      // page's entities are charted.
      PageDataModel pdm = PageDataModelFactory.createPageDataModel(Arrays.asList(subentities), pageIndex, pageSize);
      List<ManagedEntityProperties> pageData = pdm.getPageData();
      
      return pageData.toArray(new ManagedEntityProperties[pageData.size()]);
   }

   /**
    * Checks if
    * #(selected subentities) * #(selected metrics) > query_size_limit
    * In case {@code query_size_limit} is 0 the limit is ignored
    * and this method always succeeds.
    * The limit is also ignored for RealTime reports,
    * for which this method always succeeds.
    * 
    * @param query The query.
    * @throws QuerySizeException when the query size cannot be satisfied
    */
   private void querySizeCheck(ReportQuery query) throws QuerySizeException {
       ReportDescriptor reportDescriptor = query.getReportDescriptor();
       // A set, so a metric required by several calculated metrics, or also listed directly, is
       // counted once; this relies on VcMetricDescriptor equality.
       Set<VcMetricDescriptor> vcMetricDescriptors = new HashSet<VcMetricDescriptor>();
       
       vcMetricDescriptors.addAll(reportDescriptor.getVcMetricDescriptors());
       for (CalculatedMetricDescriptor cmd : reportDescriptor.getCalculatedMetricDescriptors()) {
         vcMetricDescriptors.addAll(cmd.getRequiredMetrics());
       }
      List<ManagedEntityProperties> managedObjectsProperties = query.getManagedObjectsProperties();
      
      // Size is entities times distinct metrics; a limit of zero or less disables the check.
      int maxQuerySize = JspHelper.getMaxQuerySize();
      int entitiesCount = managedObjectsProperties.size();
      int vcMetricDescriptorsCount = vcMetricDescriptors.size();
      
      if (logger.isDebugEnabled()) {
         StringBuilder logEntAddition = new StringBuilder();
         logEntAddition.append("\n[BEGIN_REPORT_QUERY_LOG_ENTRY]");
         logEntAddition.append("\n-------------------------------------------------------");
         logEntAddition.append(String.format("\nReport Id: %s", reportDescriptor.getId()));
         logEntAddition.append(String.format("\n     Unit: %s", reportDescriptor.getUnit()));
         logEntAddition.append("\n-------------------------------------------------------");
         logEntAddition.append(String.format("\n%s entities [ ", entitiesCount));
         for (ManagedEntityProperties mop : managedObjectsProperties) {
            logEntAddition.append(String.format("%s ", mop.getManagedObjectReference().getValue()));
         }
         logEntAddition.append(String.format("]"));
         logEntAddition.append(String.format("\n%s metrics  [ ", vcMetricDescriptorsCount));
         for (VcMetricDescriptor vmd : vcMetricDescriptors) {
            String device = vmd.getDevice();
            // In the debug log only, device "*" is shown as ALL and "" as AGGREGATED.
            if ("*".equals(device)) {
               device = "ALL";
            } else if ("".equals(device)) {
               device = "AGGREGATED";
            }
            logEntAddition.append(String.format("<%s %s> ", device, vmd.getId()));
         }
         logEntAddition.append(String.format("]"));
         logEntAddition.append("\n-------------------------------------------------------");
         logEntAddition.append("\n[END_REPORT_QUERY_LOG_ENTRY]");
         logger.debug(logEntAddition);
      }
      
      // Real-time queries are logged but never size-limited.
      if (query instanceof RealTimeReportQuery) {
          return;
      }
      
      // Example: 5 entities and 4 distinct metrics give 20, which exceeds a limit of 16 and
      // throws, while a limit of 20 passes.
      if (maxQuerySize > 0 && entitiesCount * vcMetricDescriptorsCount > maxQuerySize) {
         throw new QuerySizeException("The query is too large.");
      }
   }

   /**
    * Walks the cause chain, not the exception itself, looking for the servlet container's
    * client-abort exception by class name, so no compile-time dependency on that container is
    * needed.
    */
   private static boolean isAbortedByClient(Exception exception) {
      boolean isAbortedByClient = false;

      Throwable input = exception;
      Throwable cause = input;
      // Stops at the end of the chain or at an exception that is its own cause, which keeps the
      // loop from spinning on a self-referencing cause.
      while ((cause = input.getCause()) != null && cause != input) {
         input = cause;
         String causeClassName = input.getClass().getName();
         if ("org.apache.catalina.connector.ClientAbortException".equals(causeClassName)) {
            isAbortedByClient = true;
            break;
         }
      }

      return isAbortedByClient;
   }
}
