/*
 * Builds the stats report service by wiring a performance-manager retriever and a database
 * retriever around one shared stats definition, and builds the localized error report service.
 * Historic queries go through a composite that sends each entity to one of the two retrievers by
 * type, while the service is also handed both retrievers directly. One series top-N filter
 * instance is shared by the vc retriever, the database retriever and the composite. Error messages
 * come from a resource bundle named after the impl package.
 */
package com.vmware.vim.srs;

import com.vmware.vim.common.vim.VcStatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.impl.CompositeHistoricRetriever;
import com.vmware.vim.srs.impl.ErrorReportGeneratorService;
import com.vmware.vim.srs.impl.StatsReportGeneratorService;
import com.vmware.vim.srs.impl.TopNFilterByMo;
import com.vmware.vim.srs.impl.UnitFormatterImpl;
import com.vmware.vim.srs.impl.sql.DatabaseRetriever;
import com.vmware.vim.srs.impl.vc.VcDataRetriever;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.sql.DataSource;

public class ReportGeneratorFactory {

   /**
    * May be null; only the VimClient overload then builds a service.
    */
   private final DataSource dataSource;


   /**
    * A null data source means the performance manager alone: only the binding API's service
    * ({@link #createStatsReportService(VimClient)}) can be made then.
    */
   public ReportGeneratorFactory(DataSource aDataSource) {
      dataSource = aDataSource;
   }


   public StatsReportGenerator createStatsReportService(
         ServiceConnection aServiceConnection) throws ReportException {
      // Fails before any retriever is made rather than at the first database query.
      if (dataSource == null) {
         // Unchecked, although the method declares ReportException.
         throw new NullPointerException("The data source can not be null");
      }

      // One definition instance is shared by both retrievers and the unit formatter.
      VcStatsDefinition definition = new VcStatsDefinition(aServiceConnection);

      TopNFilterByMo statsTopNFilterByMo = new TopNFilterByMo();
      // A second instance that goes only to the database retriever; the composite uses the first
      // one.
      TopNFilterByMo deviceSerieTopNFilterByMo = new TopNFilterByMo();

      VcDataRetriever vcDataRetriever = new VcDataRetriever(
            aServiceConnection, statsTopNFilterByMo, definition);
      DatabaseRetriever databaseRetriever = new DatabaseRetriever(dataSource,
            definition, statsTopNFilterByMo, deviceSerieTopNFilterByMo);

      // The composite merges both retrievers' historic results and runs the shared filter again on
      // top-N results.
      CompositeHistoricRetriever compositeHistoricRetriever = new CompositeHistoricRetriever(
            vcDataRetriever, databaseRetriever, statsTopNFilterByMo);

      // Passed in order: the composite for historic data, then the vc retriever, the database
      // retriever and a formatter over the same definition.
      return new StatsReportGeneratorService(compositeHistoricRetriever,
            vcDataRetriever, databaseRetriever, new UnitFormatterImpl(
                  definition));
   }


   /**
    * The same service over the binding API's connection. Without a data source every query goes to
    * the performance manager, the latest samples included.
    */
   public StatsReportGenerator createStatsReportService(VimClient aVimClient) throws ReportException {
      // Unlike the ServiceConnection overload, the definition comes from getInstance rather than a
      // new instance.
      VcStatsDefinition definition = VcStatsDefinition.getInstance(aVimClient);
      TopNFilterByMo<StatSeriesMetric> statsTopNFilterByMo = new TopNFilterByMo<StatSeriesMetric>();
      VcDataRetriever vcDataRetriever = new VcDataRetriever(aVimClient, statsTopNFilterByMo, definition);
      if (dataSource == null) {
         // With no data source the vc retriever fills every retriever argument and no database
         // retriever or composite is built.
         return new StatsReportGeneratorService(vcDataRetriever, vcDataRetriever, vcDataRetriever,
                                                new UnitFormatterImpl(definition));
      }
      // The sample-metric filter is a fresh instance; the series filter is shared with the vc
      // retriever and the composite.
      DatabaseRetriever databaseRetriever = new DatabaseRetriever(dataSource, definition, statsTopNFilterByMo,
                                                                  new TopNFilterByMo<StatSampleMetric>());
      return new StatsReportGeneratorService(
            new CompositeHistoricRetriever(vcDataRetriever, databaseRetriever, statsTopNFilterByMo),
            vcDataRetriever, databaseRetriever, new UnitFormatterImpl(definition));
   }

   /**
    * Static, so it needs no factory or data source.
    */
   public static ErrorReportGenerator createErrorReportService(
         Locale aLocale) {
      // The base name is the impl package name plus ".reportExceptions".
      String bundleName = ErrorReportGeneratorService.class.getPackage()
            .getName()
            + ".reportExceptions";
      // getBundle falls back to less specific locales and the base bundle, and throws
      // MissingResourceException if none exists.
      ResourceBundle resource = ResourceBundle.getBundle(bundleName, aLocale);
      return new ErrorReportGeneratorService(resource);
   }

}
