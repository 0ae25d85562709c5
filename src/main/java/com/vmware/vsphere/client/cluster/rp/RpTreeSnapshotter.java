/*
 * Captures a cluster's resource pool hierarchy into a MorTree and later rebuilds that hierarchy
 * from it. snaphotRpTree reads the cluster's root pool, then walks the pools breadth-first through
 * the DataFetchCommand, recording parent-child links and an RpInfo for each pool, keyed by the
 * pool references. restoreRpTree traverses a saved tree twice: the first pass creates each child
 * pool under its parent's new pool with an empty config and moves still-present VMs in, and the
 * second pass applies the saved configs. An old-to-new reference map links the two passes; the
 * root pool is reused, not recreated.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.cluster.util.Util;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Takes and restores a snapshot of the resource pools hierarchy for certain vSphere compute
 * resource
 */
public class RpTreeSnapshotter {

   private static final Log _logger = LogFactory.getLog(RpTreeSnapshotter.class);

   /**
    * Fetches every data model, both single objects and whole batches of child pools.
    */
   private final DataFetchCommand _dataFetchCommand;

   public RpTreeSnapshotter(DataFetchCommand dataFetchCommand) {
      ValidationUtil.paramsNotNull(dataFetchCommand);
      this._dataFetchCommand = dataFetchCommand;
   }

   /**
    * Snapshots the resource pools' hierarchy under certain {@link ClusterComputeResource}
    *
    * @param clusterRef
    *           the {@link ClusterComputeResource} reference
    * @return Snapshot of the resource pools' hierarchy under {@link ClusterComputeResource}
    * @throws Exception
    */
   public MorTree<ManagedObjectReference, RpInfo> snaphotRpTree(ManagedObjectReference clusterRef)
         throws Exception {

      ValidationUtil.paramsNotNull(clusterRef);

      // The cluster's data model yields only its root pool reference; the root pool's own model
      // supplies the first list of children.
      ClusterDataModel clusterData = getDataModel(ClusterDataModel.class, clusterRef);
      ManagedObjectReference rootRpRef = clusterData.rootRpRef;
      RpDataModel rootRpData = getDataModel(RpDataModel.class, rootRpRef);

      MorTree<ManagedObjectReference, RpInfo> rpTree = new MorTree<ManagedObjectReference, RpInfo>();

      if (_logger.isInfoEnabled()) {
         _logger.info("Creating RP tree snapshot: " + rpTree + " for cluster: " + clusterRef);
      }

      // The cluster reference is kept as metadata, which restoreRpTree reads only for its log
      // messages.
      rpTree.setMetadata(clusterRef);
      rpTree.setRootMor(rootRpRef);
      Queue<RpDataModel> rpDataQueue = new LinkedList<RpDataModel>();
      rpDataQueue.add(rootRpData);
      // The root gets an empty RpInfo because its config is not captured, and restore leaves the
      // root's config unchanged.
      rpTree.putInfo(rootRpRef, new RpInfo());

      RpDataModel parentRpData;
      // Breadth-first walk: each polled pool's children are fetched in one call, recorded and
      // queued. For a root with children A and B, where A has child C, the queue goes [root], [A,
      // B], [B, C], [C], [] and the loop ends.
      while ((parentRpData = rpDataQueue.poll()) != null) {
         Collection<RpDataModel> childRpDataModels = _dataFetchCommand.execute(RpDataModel.class,
               parentRpData.childRps);
         for (RpDataModel childRpData : childRpDataModels) {
            // The provider of each data model is that pool's reference, and these references
            // become the tree's keys.
            ManagedObjectReference parentRef = (ManagedObjectReference) parentRpData.provider;
            ManagedObjectReference childRef = (ManagedObjectReference) childRpData.provider;
            rpTree.addChild(parentRef, childRef);
            RpInfo rpInfo = new RpInfo(childRpData);
            rpTree.putInfo(childRef, rpInfo);
            rpDataQueue.add(childRpData);
            if (_logger.isInfoEnabled()) {
               _logger.info("Added child RP: " + childRef + " with config: "
                     + LogUtil.toString(rpInfo) + " for parent RP: " + parentRef
                     + " in RP tree snapshot: " + rpTree);
            }
         }
      }

      if (_logger.isInfoEnabled()) {
         _logger.info("RP tree snapshot: " + rpTree + " created successfully" + " for cluster: "
               + clusterRef);
      }

      return rpTree;
   }

   /**
    * Restore resource pools hierachy from certain {@link MorTree} object
    *
    * @param rpTree
    *           resource pool hierarchy snapshot
    * @throws Exception
    */
   public void restoreRpTree(MorTree<ManagedObjectReference, RpInfo> rpTree) throws Exception {

      ValidationUtil.paramsNotNull(rpTree);

      if (_logger.isInfoEnabled()) {
         _logger.info("Resotring RP tree snapshot: " + rpTree + " for cluster: "
               + rpTree.getMetadata());
      }

      // Get all currently present VMs
      final ManagedObjectReference rootRpRef = rpTree.getRootMor();
      RpDataModel rootRpData = getDataModel(RpDataModel.class, rootRpRef);
      // A null VM list counts as empty, so in that case no saved VM is moved anywhere.
      ManagedObjectReference[] presentVms = rootRpData.vms != null
            ? rootRpData.vms : new ManagedObjectReference[0];
      final Set<ManagedObjectReference> presentVmsSet = new HashSet<ManagedObjectReference>();
      for (ManagedObjectReference vmMor : presentVms) {
         presentVmsSet.add(vmMor);
      }

      // Maps each snapshot pool reference to the pool created for it; the second traversal reads
      // it to find which pool to update.
      final Map<ManagedObjectReference, ManagedObjectReference> oldToNewMorMap = new HashMap<ManagedObjectReference, ManagedObjectReference>();
      oldToNewMorMap.put(rootRpRef, rootRpRef); // root RPs fit

      rpTree.traverse(new MorTree.Visitor<RpInfo>() {
         @Override
         public boolean visit(ManagedObjectReference mor,
               RpInfo info, List<ManagedObjectReference> children) throws Exception {
            // This node's new reference must already be in the map, put there when its parent was
            // visited, so this pass relies on traverse reaching a parent before its children.
            ManagedObjectReference newRpRef = oldToNewMorMap.get(mor);
            ResourcePool parentRp = getManagedObject(newRpRef);
            // Create children RPs that should be restored
            for (ManagedObjectReference childRpRef : children) {
               RpInfo childRpInfo = rpTree.getInfo(childRpRef);
               String childRpName = childRpInfo.getName();
               // Pools start with an empty spec; their saved settings are applied only in the
               // second traversal, once every pool exists.
               ManagedObjectReference newChildRpRef = parentRp.createResourcePool(childRpName,
                     Constants.EMPTY_RESOURCE_CONFIG_SPEC);
               oldToNewMorMap.put(childRpRef, newChildRpRef);
               if (_logger.isInfoEnabled()) {
                  _logger.info("Created new RP: " + newChildRpRef + " under parent RP: "
                        + parentRp + " from RP tree snapshot: " + rpTree);
               }
            }

            // Move currently present VMs under current RP
            List<ManagedObjectReference> vmRefs = info.getVms();
            // Saved VMs that the root pool does not list now are removed from the list, so
            // moveInto only receives VMs that are still present.
            for (Iterator<ManagedObjectReference> it = vmRefs.iterator(); it.hasNext();) {
               // Remove VMs that are no longer under RP hierarchy
               if (!presentVmsSet.contains(it.next())) {
                  it.remove();
               }
            }

            // Skipped when no VM is left, so no empty move call is made.
            if (vmRefs.size() > 0) {
               ManagedObjectReference[] vmRefArr = new ManagedObjectReference[vmRefs.size()];
               int i = 0;
               for (ManagedObjectReference vmRef : vmRefs) {
                  vmRefArr[i] = vmRef;
                  i++;
               }
               if (_logger.isInfoEnabled()) {
                  _logger.info("Moving VMs: " + Arrays.toString(vmRefArr) + " under RP: " + parentRp
                        + " from RP tree snapshot: " + rpTree);
               }
               parentRp.moveInto(vmRefArr);
            }
            return true;
         }
      });

      // Update RP info after all children are created under parent
      rpTree.traverse(new MorTree.Visitor<RpInfo>() {
         @Override
         public boolean visit(ManagedObjectReference mor,
               RpInfo info, List<ManagedObjectReference> children) throws Exception {
            if (!mor.equals(rootRpRef)) { // the root RP config is left unchanged
               ManagedObjectReference newRpRef = oldToNewMorMap.get(mor);
               if (_logger.isInfoEnabled()) {
                  _logger.info("Updating RP: " + newRpRef + " with config: "
                        + LogUtil.toString(info) + " from RP tree snapshot: " + rpTree);
               }
               ResourcePool newRp = getManagedObject(newRpRef);
               ResourceConfigSpec resourceConfigSpec = info.getConfigSpec();
               // The spec comes from the snapshot, so its change version is cleared and its entity
               // is pointed at the newly created pool before the update.
               resourceConfigSpec.setChangeVersion(null);
               resourceConfigSpec.setEntity(newRpRef);
               newRp.updateConfig(null, resourceConfigSpec);
            }
            return true;
         }
      });

      if (_logger.isInfoEnabled()) {
         _logger.info("RP tree snapshot: " + rpTree + " restored successfully"
               + " for cluster: " + rpTree.getMetadata());
      }
   }

   /**
    * Unchecked cast to whatever ManagedObject type the caller assigns the result to; being
    * protected, a subclass can override how managed objects are obtained.
    */
   protected <T extends ManagedObject> T getManagedObject(ManagedObjectReference mor)
         throws Exception {
      return (T) ManagedObjectUtil.getManagedObject(mor);
   }

   private <T extends DataModel> T getDataModel(Class<T> modelClass, ManagedObjectReference ref)
         throws Exception {
      assert (modelClass != null);
      assert (ref != null);

      // A null result becomes an exception naming the reference, so callers never get null; the
      // asserts above run only when assertions are enabled.
      T dataModel = Util.getDataModel(modelClass, ref, _dataFetchCommand);
      if (dataModel == null) {
         throw new Exception("Error retrieving data for object: " + ref);
      }
      return dataModel;
   }
}
