/*
 * Picks the performance interval that best fits a time range, using the historical intervals
 * exposed by the service's PerformanceManager. The constructor opens an object view on that
 * manager that monitors only the historicalInterval property. getHistoricInterval reads that
 * property under the view's read lock, and destroyInternal tears the view down, so lookups belong
 * between construction and destruction.
 */
package com.vmware.vim.stats.time;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.RuntimeFault;
import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.PerfInterval;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.managedobject.PerformanceManager;
import com.vmware.vim.service.ServiceConnection;

import java.util.Arrays;
import java.util.Comparator;

import org.apache.log4j.Logger;

/**
 * Provides information about the historic intervals and levels of the VC service instance.
 *
 */
public class VcHistoricIntervalResolver extends BaseDestroyable implements HistoricIntervalResolver {

   private final static Logger logger = Logger.getLogger(VcHistoricIntervalResolver.class);
   
   private final ObjectView perfManagerView;

   public VcHistoricIntervalResolver(final ServiceConnection connection) throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, RuntimeFault {
      final PerformanceManager perfManager = connection.getServiceContent().getPerfManager();
      perfManagerView =  connection.getViewManager().createObjectView(perfManager);
      perfManagerView.addQueryPath("historicalInterval"); //$NON-NLS-1$
      perfManagerView.monitorView();
      
      if (logger.isDebugEnabled()) {
         logger.debug(this + " was created.");
      }
   }

   @Override
   public PerfInterval getHistoricInterval(final TimeRange timeRange) {
      try {
         // The lock is taken inside try, and finally always returns it, including on the early
         // realtime return.
         perfManagerView.getReadLock();
         final PerfInterval[] historicalInterval = perfManagerView.<PerformanceManager> getRoot().getHistoricalInterval();
         // Sorting ascending by length makes index 0 the shortest interval and the last the
         // longest; the sort works in place on the array that getHistoricalInterval returned.
         Arrays.sort(historicalInterval, new Comparator<PerfInterval>() {

            @Override
            public int compare(final PerfInterval o1, final PerfInterval o2) {
               return o1.getLength() - o2.getLength();
            }
            });
         // handle realTime
         if (timeRange.getEndDate() == null) {
            // A null end date marks a realtime range; an empty interval array makes this access
            // throw ArrayIndexOutOfBoundsException.
            final PerfInterval min = historicalInterval[0];
            // Create synthetic realtime - should not be used generally
            final PerfInterval realTime = new PerfInterval();
            realTime.setEnabled(true);
            realTime.setLength(3600);
            realTime.setLevel(4);
            realTime.setName("realtime"); //$NON-NLS-1$
            realTime.setSamplingPeriod(min.getSamplingPeriod());
            realTime.setKey(realTime.getSamplingPeriod());
            return realTime;
         } else {
            // The span runs from the start to the referential date, not the end date, and is in
            // seconds to match interval lengths. For example, with lengths 86400, 604800 and
            // 2592000, a 7-day span of 604800 picks the second interval, and a 2-year span matches
            // none and falls back to the last.
            final long secondsDiff = (timeRange.getReferentialDate().getTime() - timeRange.getStartDate().getTime()) / 1000;
            for (PerfInterval interval : historicalInterval) {
               if (interval.getLength() >= secondsDiff) {
                  return interval;
               }
            }
            return historicalInterval[historicalInterval.length - 1];
         }
      } finally {
         perfManagerView.returnReadLock();
      }
   }

   public void destroyInternal() {
      perfManagerView.destroyView();
      
      if (logger.isDebugEnabled()) {
         logger.debug(this + " was destroyed.");
      }
   }
   
   @Override
   public String toString() {
      return super.toString() + String.format("(perfManagerView=%s)", perfManagerView);
   }
}
