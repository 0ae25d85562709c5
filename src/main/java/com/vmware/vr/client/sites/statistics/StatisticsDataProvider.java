/*
 * Collects replication statistics from a management server for a batch of requests. The public
 * method fetches the service content once, builds a single statistics manager stub, and runs the
 * private method for each spec in the input, gathering the per-spec responses into a DrDataList.
 * The private method picks the server call by the spec's type and turns both success and failure
 * into a response object. A spec that fails therefore yields an entry with an error message
 * instead of failing the whole batch.
 */
package com.vmware.vr.client.sites.statistics;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.HistoricalData;
import com.vmware.vim.binding.hms.StatisticsManager;
import com.vmware.vr.client.sites.SitesL10N;
import com.vmware.vr.client.sites.statistics.data.ChartData;
import com.vmware.vr.client.sites.statistics.data.VrStatisticsRequestData;
import com.vmware.vr.client.sites.statistics.data.VrStatisticsRequestSpec;
import com.vmware.vr.client.sites.statistics.data.VrStatisticsResponseData;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data provider on the service side used to retrieve statistics data.
 */
public class StatisticsDataProvider {

   private static final Logger LOGGER = LoggerFactory.getLogger(StatisticsDataProvider.class);

   /**
    * Gets statistics data for each VrStatisticsRequestSpec.
    * @param inputData containing VrStatisticsRequestSpecs
    * @param hmsService used to retrieve the HMS data
    * @return Promise with DrDataList<VrStatisticsResponseData> that holds the resulting statistics
    */
   public static Promise<DrDataList<VrStatisticsResponseData>> getStatistics(
         VrStatisticsRequestData inputData, HmsService hmsService) {

      return hmsService.getContent().thenCompose(content -> {
         StatisticsManager statisticsManager = (StatisticsManager) hmsService
               .createStub(content.getStatisticsManager());
         // Arrays.asList wraps the specs array as it is, so a null specs array makes this call
         // throw.
         return Streams.from(Arrays.asList(inputData.getSpecs()))
               .flatMap(spec -> getStatistics(statisticsManager, spec))
               .collect()
               .thenApply(DrDataList::new);
      });
   }

   private static Promise<VrStatisticsResponseData> getStatistics(StatisticsManager statisticsManager,
         VrStatisticsRequestSpec requestSpec) {
      FuturePromise<HistoricalData[]> fp = new FuturePromise<>();
      // Each listed case hands fp to exactly one server call, bounded by the spec's start date and
      // calendar end date; only the per-VM byte count also takes the VM reference. An unmatched
      // type completes fp with a localized error instead, so the code after the switch still
      // produces a response for that spec.
      switch (requestSpec.getType()) {
      case REPLICATION_COUNT:
         statisticsManager.getReplicationsCount(requestSpec.getStartDate(),
               requestSpec.getCalendarEndDate(), fp);
         break;
      case RPO_VIOLATION_COUNT:
         statisticsManager.getRpoViolationsCount(requestSpec.getStartDate(),
               requestSpec.getCalendarEndDate(), fp);
         break;
      case TARGET_SITES_COUNT:
         statisticsManager.getTargetSitesCount(requestSpec.getStartDate(),
               requestSpec.getCalendarEndDate(), fp);
         break;
      case TRANSFERRED_BYTES:
         statisticsManager.getTransferredBytes(requestSpec.getStartDate(),
               requestSpec.getCalendarEndDate(), fp);
         break;
      case TRANSFERRED_BYTES_PER_VM:
         statisticsManager.getTransferredBytesPerVm(requestSpec.getVmRef(),
               requestSpec.getStartDate(), requestSpec.getCalendarEndDate(), fp);
         break;
      case VR_SITES_COUNT:
         statisticsManager.getVrServersCount(requestSpec.getStartDate(),
               requestSpec.getCalendarEndDate(), fp);
         break;
      default:
         fp.setException(new Exception(SitesL10N.localize(
               "statistics.unknown.type", requestSpec.getType())));
      }
      // materialize exposes the outcome as a value with isSuccessful, so a failed call reaches
      // this lambda as data rather than stopping the chain. The response keeps the spec's type in
      // both branches, which lets the caller match each entry to its request.
      return fp.materialize().thenApply(result -> {
         VrStatisticsResponseData responseData = new VrStatisticsResponseData();
         responseData.setType(requestSpec.getType());
         if (!result.isSuccessful()) {
            LOGGER.error("Error while getting statistic of type: {}", requestSpec.getType(),
                  result.getError());
            responseData.setError(result.getError().getLocalizedMessage());
         } else {
            responseData.setSeries(ChartData.fromEvdatixType(result.getResult()));
         }

         return responseData;
      });
   }
}
