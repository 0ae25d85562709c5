/*
 * Represents one recovery plan and its run history. The constructor builds a plan stub and takes
 * the plan's Info from the context's reference-to-info map, which must already hold this
 * reference. getMetricData reports the plan name, state and parent folder name under the "Details"
 * group. getChildResources reaches the plan's history through the Recovery object and turns every
 * result into a RecoveryHistoryResource. After reading all results, it flags the newest result of
 * each of the four known run modes.
 */
package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.srm.vcops.connections.vmodl.connection.SrmFactory;
import com.vmware.srm.vrops.util.MetricsUtil;
import com.vmware.vim.binding.drextapi.Recovery;
import com.vmware.vim.binding.drextapi.RecoveryPlan;
import com.vmware.vim.binding.drextapi.RecoveryPlanFolder;
import com.vmware.vim.binding.drextapi.RecoveryPlanHistory;
import com.vmware.vim.binding.drextapi.RecoveryResult;
import com.vmware.vim.binding.drextapi.ServiceInstanceContent;
import com.vmware.vim.binding.drextapi.fault.RecoveryPlanNotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecoveryPlanResource implements ResourceInterface
{
   private static final String RK_RECOVERY_PLANS = "Recovery Plans";

   private static final String RG_DETAILS = "Details";
   private static final String RA_RECOVERY_PLAN_NAME = "RPName";
   private static final String RA_RECOVERY_PLAN_STATUS = "RPStatus";
   private static final String RA_RECOVERY_PLAN_FOLDER = "RPFolder";

   private final SrmContextData _srmContextData;
   private final String _adapterKind;
   private String _name;
   private RecoveryPlan.Info _info;
   private RecoveryPlan _recoveryPlanStub;
   private String _moRefId;

   private final Logger _logger = Logger.getDefaultLogger(RecoveryPlanResource.class);

   public RecoveryPlanResource(String adapterKind, SrmContextData srmContextData, ManagedObjectReference moRef)
   {
      _srmContextData = srmContextData;
      _adapterKind = adapterKind;
      _recoveryPlanStub = (RecoveryPlan)_srmContextData.getSrmFactory().createStub(moRef);
      // Precondition: the map must contain moRef, otherwise _info is null and the next line throws
      // a NullPointerException.
      _info = _srmContextData.getPlanMoRefToInfo().get(moRef);
      _name = _info.getName();
      _moRefId = moRef.getValue();
   }

   @Override
   public ResourceKey getResourceKey()
   {
      // The identifier scheme matches the folder resources: reference value plus site UUID, under
      // a different resource kind.
      ResourceKey resource = new ResourceKey(_name, RK_RECOVERY_PLANS, _adapterKind);
      ResourceIdentifierConfig ric = new ResourceIdentifierConfig(
            "InstanceUuid", _moRefId + _srmContextData.getSiteUuid(), true
      );
      resource.addIdentifier(ric);
      return resource;
   }

   @Override
   public List<MetricData> getMetricData()
   {
      List<MetricData> resultList = new ArrayList<>();

      resultList.add(MetricsUtil.createData(_name, new String[] { RG_DETAILS, RA_RECOVERY_PLAN_NAME }));
      // String.valueOf turns a null state into the text "null" rather than failing.
      resultList.add(MetricsUtil.createData(String.valueOf(_info.getState()), new String[] { RG_DETAILS, RA_RECOVERY_PLAN_STATUS }));
      // A new parent folder stub is built and its name read on every metrics collection, so a
      // moved plan reports its current folder.
      RecoveryPlanFolder parentFolder =
            (RecoveryPlanFolder)_srmContextData.getSrmFactory().createStub(_recoveryPlanStub.getParentFolder());
      String parentFolderName = parentFolder.getName();
      // This is the same root-name mapping as RecoveryPlanFolderResource.getName, so this metric
      // matches the folder resource's displayed name.
      if (parentFolderName.equals("_recoveryRoot")) {
         parentFolderName = "Recovery Root Folder";
      }
      resultList.add(MetricsUtil.createData(parentFolderName, new String[] { RG_DETAILS, RA_RECOVERY_PLAN_FOLDER }));
      return resultList;
   }

   @Override
   public List<ResourceInterface> getChildResources()
   {
      List<ResourceInterface> children = new ArrayList<>();
      SrmFactory srmFactory = _srmContextData.getSrmFactory();
      ManagedObjectReference recoveryMoRef =
            ((ServiceInstanceContent)srmFactory.getContent()).getRecovery();
      Recovery recovery = (Recovery) srmFactory.createStub(recoveryMoRef);
      ManagedObjectReference historyMoRef = null;
      // A RecoveryPlanNotFound is only logged; historyMoRef stays null, and the check below
      // returns the empty list.
      try {
         historyMoRef = recovery.getHistory(_recoveryPlanStub._getRef());
      } catch (RecoveryPlanNotFound e) {
         _logger.error("plan not found: " + e.getMessage());
      }
      if(historyMoRef == null) {
         _logger.info("No recovery history available for plan: " + _name);
         return children;
      }
      RecoveryPlanHistory history =
            (RecoveryPlanHistory)srmFactory.createStub(historyMoRef);

      RecoveryResult[] results = history.getRecoveryResult(1000);
      if (results == null || results.length == 0) {
         _logger.info("No recovery results found");
         return children;
      }
      _logger.info("recovery result length : " + results.length);

      // These hold the newest stop time seen so far for each mode, together with the resource that
      // had it. Each stays null until the first result of that mode.
      Calendar latestTest = null;
      Calendar latestCleanup = null;
      Calendar latestRecovery = null;
      Calendar latestReprotect = null;
      RecoveryHistoryResource latestTestResource = null;
      RecoveryHistoryResource latestCleanupResource = null;
      RecoveryHistoryResource latestRecoveryResource = null;
      RecoveryHistoryResource latestReprotectResource = null;

      for (RecoveryResult recoveryResult : results) {
         RecoveryHistoryResource historyResource =
               new RecoveryHistoryResource(_adapterKind, _srmContextData, recoveryResult);
         // Only the first result with the newest stop time of each mode is flagged, after all
         // results are read; a later equal stop time does not replace it.
         switch(recoveryResult.getRunMode()) {
         case test:
            // Example: test results stopping at 10:00, 12:00 and 11:00 leave latestTest at 12:00,
            // pointing at the second resource.
            if (latestTest == null || recoveryResult.getStopTime().after(latestTest)) {
               latestTest = recoveryResult.getStopTime();
               latestTestResource = historyResource;
            }
            break;
         case cleanupTest:
            if (latestCleanup == null || recoveryResult.getStopTime().after(latestCleanup)) {
               latestCleanup = recoveryResult.getStopTime();
               latestCleanupResource = historyResource;
            }
            break;
         case failover:
            if (latestRecovery == null || recoveryResult.getStopTime().after(latestRecovery)) {
               latestRecovery = recoveryResult.getStopTime();
               latestRecoveryResource = historyResource;
            }
            break;
         case reprotect:
            if (latestReprotect == null || recoveryResult.getStopTime().after(latestReprotect)) {
               latestReprotect = recoveryResult.getStopTime();
               latestReprotectResource = historyResource;
            }
            break;
         // Results with another run mode are still added as children below, but they are never
         // flagged as latest.
         default:
            _logger.warn("Unknown run mode: " + recoveryResult.runMode);
            break;
         }
         // Every result becomes a child whatever its mode, in the order the history returned them.
         children.add(historyResource);
      }
      // Flagging after the loop means setLatest is called at most once per mode, so at most four
      // children are flagged. Null slots are modes with no results.
      for (RecoveryHistoryResource latest : new RecoveryHistoryResource[] {
            latestTestResource, latestCleanupResource, latestRecoveryResource, latestReprotectResource }) {
         if (latest != null) {
            latest.setLatest();
         }
      }
      return children;
   }
}
