/*
 * Defines a three-stage import chain in which each stage takes the shared StageParams and returns
 * it through a Promise: inventory collection, then storage profiles from both servers, then the
 * replication import. Each getNext names its successor, so the order is fixed and every stage
 * reads what the earlier ones stored.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vr.client.impex.importers.inventory.HmsInventoryExtractor;
import com.vmware.vr.client.impex.tool.ImpexStageExecutor.ImpexStage;
import com.vmware.vr.client.impex.tool.ImpexStageExecutor.StageParams;
import com.vmware.vr.client.impex.utils.IContextUtil;

public class HmsImpexStages {

   public static class ServersDataCollector extends ImpexStage {

      public ServersDataCollector(StageParams stageParams) {
         super(stageParams);
      }

      @Override
      protected Promise<StageParams> process(StageParams stageParams) {
         HmsInventoryExtractor inventoryExtractor = new HmsInventoryExtractor();

         // setInventory must return the StageParams itself, since its result becomes this stage's
         // value.
         return inventoryExtractor.traverse().thenApply(stageParams::setInventory);
      }

      @Override
      public ImpexStage getNext(StageParams stageParams) {
         return new AllProfilesCollector(stageParams);
      }
   }

   public static class AllProfilesCollector extends ImpexStage {

      public AllProfilesCollector(StageParams stageParams) {
         super(stageParams);
      }

      @Override
      public Promise<StageParams> process(StageParams stageParams) {
         // Both profile lookups are requested before they are combined; the first result comes
         // from getHmsServer(true), the second from getHmsServer(false), and setProfiles receives
         // them in that order.
         return XmlImporterHelper.getProfiles(IContextUtil.getHmsServer(true).vc().spbmService(),
               IContextUtil.getHmsServer(true).guid()).
               thenCombine(XmlImporterHelper.getProfiles(IContextUtil.getHmsServer(false).vc().spbmService(),
                     IContextUtil.getHmsServer(false).guid()), stageParams::setProfiles);
      }

      @Override
      public ImpexStage getNext(StageParams stageParams) {
         return new ReplicationsImporter(stageParams);
      }
   }

   public static class ReplicationsImporter extends ImpexStage {

      public ReplicationsImporter(StageParams stageParams) {
         super(stageParams);
      }

      @Override
      public Promise<StageParams> process(StageParams stageParams) {
         // Relies on the two earlier stages having filled the inventory and both profile fields;
         // the import result is discarded and the unchanged params are passed on.
         return XmlImporterHelper.importReplications(stageParams.inventory,
               stageParams.localProfiles,
               stageParams.remoteProfiles).thenApply(unused -> stageParams);
      }

      @Override
      public ImpexStage getNext(StageParams stageParams) {
         // No stage follows the import.
         return null;
      }
   }
}
