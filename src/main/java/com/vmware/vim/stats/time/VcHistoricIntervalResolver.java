package com.vmware.vim.stats.time;


import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.impl.vc.VimToLatestReportApiBridge;

import java.util.Arrays;
import java.util.Comparator;

import org.apache.log4j.Logger;

public class VcHistoricIntervalResolver implements HistoricIntervalResolver {
//FIXME: verify on addition/removal of historic intervals    
    
    private static final Logger LOGGER = Logger.getLogger(VcHistoricIntervalResolver.class);
    private static final String REALTIME_INTERVAL_NAME = "realtime";
    private static final int REALTIME_INTERVAL_LENGTH = 3600;
    private static final int REALTIME_INTERVAL_STATS_LEVEL = 4;
    
    private static VcHistoricIntervalResolver _instance = null;

    private PerformanceManager _perfManager;
    
    private HistoricalInterval[] _historicalIntervals = null; 

    /**
     * Only the first call's client builds the instance. Later calls return that instance whatever
     * client they pass.
     */
    public static VcHistoricIntervalResolver getInstance(VimClient client) {
        if (_instance == null) {
            synchronized (VcHistoricIntervalResolver.class) {
                if (_instance == null) {
                    initInstance(client);
                }
            }
        }
        return _instance;
    }

    private static void initInstance(VimClient client) {
        _instance = new VcHistoricIntervalResolver(client);
        _instance.refreshHistoricalIntervals(client);
    }
    
    private VcHistoricIntervalResolver(VimClient client) {
        _perfManager = client.getPerformanceManager();
    }

    @Override
    public void refreshHistoricalIntervals(VimClient client) {
        _perfManager = client.getPerformanceManager();
        _historicalIntervals = _perfManager.getHistoricalInterval();
        // Sorted ascending by length, which getHistoricInterval relies on. Index 0 is the shortest
        // interval, and the lookup loop takes the first one that is long enough.
        Arrays.sort(_historicalIntervals, new Comparator<HistoricalInterval>() {
            @Override
            public int compare(HistoricalInterval o1, HistoricalInterval o2) {
                return o1.getLength() - o2.getLength();
            }
        });
        // TODO : consider moving the interval sampling period reset out of the static function power intervals history
        // time insight into the VC connection 
        synchronized (VimToLatestReportApiBridge._intervalSamplingPeriodMap) {
            // The map is static state of VimToLatestReportApiBridge, so it is updated under its
            // monitor. Names the server no longer reports keep their old entries.
            for (HistoricalInterval interval : _historicalIntervals) {
                String intervalName = interval.getName();
                int newSamplingPeriod = interval.getSamplingPeriod();
                Integer oldSamplingPeriod =
                        VimToLatestReportApiBridge._intervalSamplingPeriodMap.get(intervalName);
                if (null == oldSamplingPeriod) {
                    // first time interval added to map
                    VimToLatestReportApiBridge._intervalSamplingPeriodMap.put(intervalName, newSamplingPeriod);
                } else if (newSamplingPeriod != oldSamplingPeriod) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug(String.format("Changing the %s sampling period to : %d", intervalName,
                                newSamplingPeriod));
                    }
                    // sampling period has changed, replace it
                    VimToLatestReportApiBridge._intervalSamplingPeriodMap.put(intervalName, newSamplingPeriod);
                }
            }
        }
    }
    
    //FIXME: cache results per timeRange.getDaysSpan()
    @Override
    public HistoricalInterval getHistoricInterval(TimeRange timeRange) {       
        // fill realtime hole with faked historical interval        
        if ((timeRange.getEndDate() == null)) {            
            // Only the sampling period comes from the shortest interval. The length of 3600 s
            // matches the one-hour realtime range.
            HistoricalInterval realtimeInterval = _historicalIntervals[0];
            
            HistoricalInterval fakedHistoricaInterval = new HistoricalInterval();
            fakedHistoricaInterval.setEnabled(true);
            fakedHistoricaInterval.setLength(REALTIME_INTERVAL_LENGTH);
            fakedHistoricaInterval.setLevel(REALTIME_INTERVAL_STATS_LEVEL);
            fakedHistoricaInterval.setName(REALTIME_INTERVAL_NAME);
            fakedHistoricaInterval.setSamplingPeriod(realtimeInterval.getSamplingPeriod());
            // The key mirrors the sampling period.
            fakedHistoricaInterval.setKey(fakedHistoricaInterval.getSamplingPeriod());
            
            return fakedHistoricaInterval;
        }
        
        // Despite the name, the value is in seconds, counted back from the referential date. A
        // daily range gives 86,400.
        long daysSpan = (timeRange.getReferentialDate().getTime() - timeRange.getStartDate().getTime()) / 1000;

        for (HistoricalInterval interval : _historicalIntervals) {
            // The first interval whose length in seconds covers the span wins.
            if (interval.getLength() >= daysSpan) {
                return interval;
            }
        }
        
        // If the span is longer than every interval, the longest one is used. An empty interval
        // array throws ArrayIndexOutOfBoundsException here and at index 0 above.
        return _historicalIntervals[_historicalIntervals.length - 1];
    }
    
}
