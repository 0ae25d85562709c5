/*
 * Builds the list of host and datastore pairs in a cluster where the mount is reported
 * inaccessible. getInaccessibleDatastoreInfo loads the cluster model and fetches its datastores,
 * and retrieveInaccessbleDsInfos then emits one record per inaccessible host mount, with the
 * reason mapped by getInaccessibleReason. populateHostNames then looks up all affected hosts in
 * one fetch and copies their names into the matching records. All lookups go through the single
 * DataFetchCommand given at construction.
 */
package com.vmware.vsphere.client.cluster.ha.vmcp;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.cluster.ha.ClusterDataModel;
import com.vmware.vsphere.client.cluster.ha.HostDataModel;
import com.vmware.vsphere.client.cluster.util.Util;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of the InaccessibleDatastoreInfoRetriever. It is based on the
 * privided data fetch command.
 */
public class InaccessibleDatastoreInfoRetrieverImpl implements
      InaccessibleDatastoreInfoRetriever {
   private final DataFetchCommand _dataFetchCommand;

   /**
    * Constructs InaccessibleDatastoreInfoRetrieverImpl.
    * 
    * @param dataFetchCommand used for fetching information from the VI graph.
    */
   public InaccessibleDatastoreInfoRetrieverImpl(
         DataFetchCommand dataFetchCommand) {
      // Rejects a null command up front, since every query depends on it.
      ValidationUtil.paramsNotNull(dataFetchCommand);

      _dataFetchCommand = dataFetchCommand;
   }

   /**
    * @see InaccessibleDatastoreInfoRetriever#getInaccessibleDatastoreInfo(ManagedObjectReference)
    */
   @Override
   public InaccessibleDatastoreInfo[] getInaccessibleDatastoreInfo(
         ManagedObjectReference clusterRef) {
      ValidationUtil.paramsNotNull(clusterRef);

      // Starts as an empty array so callers get an empty result, not null, when the cluster, its
      // datastores or the fetch yield nothing.
      InaccessibleDatastoreInfo[] result = new InaccessibleDatastoreInfo[] {};

      ClusterDataModel clusterData = Util.getDataModel(
            ClusterDataModel.class, clusterRef, _dataFetchCommand);
      if ((clusterData != null) && !ArrayUtil.isNullOrEmpty(clusterData.datastores)) {
         Collection<DatastoreDataModel> datastoresData = _dataFetchCommand
               .execute(DatastoreDataModel.class, clusterData.datastores);
         if (datastoresData != null) {
            List<InaccessibleDatastoreInfo> inaccessibleInfos = retrieveInaccessbleDsInfos(datastoresData);
            // Runs before the emptiness check; it does nothing for an empty list.
            populateHostNames(inaccessibleInfos);
            if (!ArrayUtil.isNullOrEmpty(inaccessibleInfos)) {
               result = inaccessibleInfos
                     .toArray(new InaccessibleDatastoreInfo[inaccessibleInfos
                           .size()]);
            }
         }
      }

      return result;
   }

   private void populateHostNames(
         List<InaccessibleDatastoreInfo> inaccessibleInfos) {
      if (!ArrayUtil.isNullOrEmpty(inaccessibleInfos)) {
         // One slot per record, so a host with several inaccessible datastores appears several
         // times; two records on host H give [H, H].
         ManagedObjectReference[] hostRefs = new ManagedObjectReference[inaccessibleInfos
               .size()];

         int i = 0;
         for (InaccessibleDatastoreInfo inaccessibleInfo : inaccessibleInfos) {
            hostRefs[i++] = inaccessibleInfo.hostRef;
         }

         Collection<HostDataModel> hostsData = _dataFetchCommand.execute(
               HostDataModel.class, hostRefs);
         // Each fetched host is compared against every record, so both records for H receive its
         // name; records whose host is not returned keep a null hostName.
         for (HostDataModel hostData : hostsData) {
            for (InaccessibleDatastoreInfo inaccessibleInfo : inaccessibleInfos) {
               if (hostData.provider.equals(inaccessibleInfo.hostRef)) {
                  inaccessibleInfo.hostName = hostData.name;
               }
            }
         }
      }
   }

   private List<InaccessibleDatastoreInfo> retrieveInaccessbleDsInfos(
         Collection<DatastoreDataModel> datastoresData) {
      List<InaccessibleDatastoreInfo> inaccessibleInfos = new LinkedList<InaccessibleDatastoreInfo>();

      for (DatastoreDataModel datastoreData : datastoresData) {
         if (datastoreData.hostMounts != null) {
            for (Datastore.HostMount hostMount : datastoreData.hostMounts) {
               // Only mounts whose mountInfo reports not accessible produce a record; datastores
               // with null hostMounts are passed over.
               if (!hostMount.mountInfo.getAccessible()) {
                  inaccessibleInfos
                        .add(newInaccessibleDatastoreInfo(datastoreData,
                              hostMount));
               }
            }
         }
      }

      return inaccessibleInfos;
   }

   private InaccessibleDatastoreInfo newInaccessibleDatastoreInfo(
         DatastoreDataModel datastoreData, Datastore.HostMount hostMount) {
      InaccessibleDatastoreInfo inaccessibleInfo = new InaccessibleDatastoreInfo();
      // The mount key holds the host reference, and the datastore's own reference comes from the
      // model's provider field cast to ManagedObjectReference.
      inaccessibleInfo.hostRef = hostMount.key;
      inaccessibleInfo.datastoreName = datastoreData.name;
      inaccessibleInfo.datastoreRef = (ManagedObjectReference) datastoreData.provider;
      inaccessibleInfo.dsClusterName = datastoreData.dsClusterName;
      inaccessibleInfo.dsClusterRef = datastoreData.dsClusterRef;
      inaccessibleInfo.reason = getInaccessibleReason(hostMount.getMountInfo());

      return inaccessibleInfo;
   }

   private InaccessibleDatastoreInfo.InaccessibleReason getInaccessibleReason(MountInfo mountInfo) {
      InaccessibleDatastoreInfo.InaccessibleReason reason = null;

      // A null reason string leaves the result null.
      if (mountInfo.getInaccessibleReason() != null) {
         // The string must equal a MountInfo.InaccessibleReason constant name; any other text
         // makes Enum.valueOf throw IllegalArgumentException.
         MountInfo.InaccessibleReason mountInfoInaccessibleReason = Enum
               .valueOf(MountInfo.InaccessibleReason.class,
                     mountInfo.getInaccessibleReason());

         switch (mountInfoInaccessibleReason) {
         case AllPathsDown_Start:
            reason = InaccessibleDatastoreInfo.InaccessibleReason.APD_DETECTED;
            break;
         case AllPathsDown_Timeout:
            reason = InaccessibleDatastoreInfo.InaccessibleReason.APD_TIMEOUT;
            break;
         case PermanentDeviceLoss:
            reason = InaccessibleDatastoreInfo.InaccessibleReason.PDL;
            break;
         // Any other constant leaves the reason null.
         default:
            // NOOP
            break;
         }
      }
      return reason;
   }
}
