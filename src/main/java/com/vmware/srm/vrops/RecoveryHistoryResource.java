package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.srm.vrops.util.MetricsUtil;
import com.vmware.vim.binding.drextapi.RecoveryResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * One run of a recovery plan from its history: mode, outcome, times and VM counts, and whether it
 * is the newest run of its mode (set by the plan resource).
 */
public class RecoveryHistoryResource implements ResourceInterface
{
   private static final String RK_RECOVERY_HISTORY = "Recovery History";

   private static final String RG_DETAILS = "Details";
   private static final String RA_NAME = "Name";
   private static final String RA_RUN_MODE = "RunMode";
   private static final String RA_RESULT = "Result";
   private static final String RA_START_TIME = "StartTime";
   private static final String RA_STOP_TIME = "StopTime";
   private static final String RA_EXECUTION_TIME = "ExecutionTimeInSeconds";
   private static final String RA_PAUSED_TIME = "PausedTimeInSeconds";
   private static final String RA_WARNINGS = "Warnings";
   private static final String RA_ERRORS = "Errors";
   private static final String RA_RECOVERED_VMS = "RecoveredVms";
   private static final String RA_POWERED_ON_VMS = "PoweredOnVms";
   private static final String RA_ERROR_VMS = "ErrorStateVms";
   private static final String RA_LATEST = "Latest";

   private final SrmContextData _srmContextData;
   private final String _adapterKind;
   private final RecoveryResult _result;
   private boolean _latest;

   public RecoveryHistoryResource(String adapterKind, SrmContextData srmContextData, RecoveryResult result)
   {
      _srmContextData = srmContextData;
      _adapterKind = adapterKind;
      _result = result;
   }

   /**
    * Marks this run as the newest of its mode.
    */
   public void setLatest()
   {
      _latest = true;
   }

   public boolean isLatest()
   {
      return _latest;
   }

   @Override
   public ResourceKey getResourceKey()
   {
      ResourceKey resource = new ResourceKey(_result.getName() + " " + _result.getRunMode() + " " + _result.getRunKey(),
            RK_RECOVERY_HISTORY, _adapterKind);
      resource.addIdentifier(new ResourceIdentifierConfig("InstanceUuid", _result.getRunKey() + _srmContextData.getSiteUuid(), true));
      return resource;
   }

   @Override
   public List<MetricData> getMetricData()
   {
      List<MetricData> resultList = new ArrayList<>();
      resultList.add(MetricsUtil.createData(_result.getName(), new String[] { RG_DETAILS, RA_NAME }));
      resultList.add(MetricsUtil.createData(String.valueOf(_result.getRunMode()), new String[] { RG_DETAILS, RA_RUN_MODE }));
      resultList.add(MetricsUtil.createData(String.valueOf(_result.getResultState()), new String[] { RG_DETAILS, RA_RESULT }));
      resultList.add(MetricsUtil.createData(time(_result.getStartTime()), new String[] { RG_DETAILS, RA_START_TIME }));
      resultList.add(MetricsUtil.createData(time(_result.getStopTime()), new String[] { RG_DETAILS, RA_STOP_TIME }));
      resultList.add(MetricsUtil.createData(_result.getExecutionTimeInSeconds(), new String[] { RG_DETAILS, RA_EXECUTION_TIME }));
      resultList.add(MetricsUtil.createData(_result.getTotalPausedTimeInSeconds(), new String[] { RG_DETAILS, RA_PAUSED_TIME }));
      resultList.add(MetricsUtil.createData(_result.getWarningCount(), new String[] { RG_DETAILS, RA_WARNINGS }));
      resultList.add(MetricsUtil.createData(_result.getErrorCount(), new String[] { RG_DETAILS, RA_ERRORS }));
      resultList.add(MetricsUtil.createData(_result.getSuccessfullyRecoveredVms(), new String[] { RG_DETAILS, RA_RECOVERED_VMS }));
      resultList.add(MetricsUtil.createData(_result.getPoweredOnVms(), new String[] { RG_DETAILS, RA_POWERED_ON_VMS }));
      resultList.add(MetricsUtil.createData(_result.getErrorStateVms(), new String[] { RG_DETAILS, RA_ERROR_VMS }));
      resultList.add(MetricsUtil.createData(_latest ? "Yes" : "No", new String[] { RG_DETAILS, RA_LATEST }));
      return resultList;
   }

   /** Milliseconds since the epoch, or null for no time. */
   private static Long time(Calendar calendar)
   {
      return calendar == null ? null : calendar.getTimeInMillis();
   }

   @Override
   public List<ResourceInterface> getChildResources()
   {
      return Collections.emptyList();
   }
}
