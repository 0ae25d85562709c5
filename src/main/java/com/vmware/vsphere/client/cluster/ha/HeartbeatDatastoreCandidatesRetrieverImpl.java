/*
 * Picks heartbeat datastore candidates for a cluster by fetching the cluster's hosts and
 * datastores, then fetching each datastore's type and host mounts through the same
 * DataFetchCommand. A datastore qualifies when its type is known, is not vsan (ignoring case), and
 * at least two of its mounts belong to hosts of this cluster. The result holds the references
 * taken from each qualifying model's provider, in the order the fetch returned them.
 */
package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.cluster.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeartbeatDatastoreCandidatesRetrieverImpl implements
      HeartbeatDatastoreCandidatesRetriever {
   // Minimum number of cluster hosts that must mount a datastore for it to
   // be a heartbeat candidate.
   private static final int REQUIRED_DATASTORE_MOUNTS = 2;

   private final DataFetchCommand _dataFetchCommand;

   public HeartbeatDatastoreCandidatesRetrieverImpl(
         DataFetchCommand dataFetchCommand) {
      ValidationUtil.paramsNotNull(dataFetchCommand);

      _dataFetchCommand = dataFetchCommand;
   }

   @Override
   public ManagedObjectReference[] getHeartbeatDatastoreCandidates(
         ManagedObjectReference cluster) {
      ValidationUtil.paramsNotNull(cluster);

      List<ManagedObjectReference> datastoreList = new ArrayList<ManagedObjectReference>();
      ClusterDataModel clusterData = Util.getDataModel(
            ClusterDataModel.class, cluster, _dataFetchCommand);

      // A cluster with no hosts or no datastores, or one whose model could not be fetched, yields
      // an empty array rather than null.
      if (clusterData == null || 
            ArrayUtil.isNullOrEmpty(clusterData.hosts) || 
            ArrayUtil.isNullOrEmpty(clusterData.datastores)) {
         return new ManagedObjectReference[0];
      }

      Collection<DatastoreDataModel> datastoresData = _dataFetchCommand.execute(
            DatastoreDataModel.class, clusterData.datastores);

      for (DatastoreDataModel datastoreData : datastoresData) {
         if (datastoreData == null || datastoreData.type == null
               || datastoreData.type.equalsIgnoreCase(DatastoreDataModel.VSAN_DATASTORE_TYPE)) {
            continue;
         }

         // Mounts on hosts outside the cluster are not counted; for example, mounts on hosts A, B
         // and X with cluster hosts A and B give 2, which is enough to qualify.
         int numOfRelevantHostMounts = getNumOfRelevantHostMounts(
               datastoreData.hostMounts, clusterData.hosts);

         if (numOfRelevantHostMounts < REQUIRED_DATASTORE_MOUNTS) {
            continue;
         }

         // The model's provider is taken as the datastore reference; the cast assumes it is a
         // ManagedObjectReference.
         datastoreList.add((ManagedObjectReference) datastoreData.provider);
      }

      return datastoreList.toArray(new ManagedObjectReference[datastoreList.size()]);
   }

   /**
    * Get the number of mounts that are under the given clusterHosts.
    */
   private static int getNumOfRelevantHostMounts(Datastore.HostMount[] hostMounts,
         ManagedObjectReference[] clusterHosts) {
      int numOfRelevantMounts = 0;
      for (Datastore.HostMount host : hostMounts) {
         if (ArrayUtil.contains(host.key, clusterHosts)) {
            numOfRelevantMounts++;
         }
      }

      return numOfRelevantMounts;
   }
}
