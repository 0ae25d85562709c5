package com.vmware.vim.sms.provider.vasa.feed;

import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.query.VcDataConstants;
import com.vmware.vim.storage.common.fault.VcInventoryListenerException;
import com.vmware.vim.storage.common.fault.VcInventoryMissingPropertiesException;
import com.vmware.vim.storage.common.vc.VcInventoryFactory;
import com.vmware.vim.storage.common.vc.VcInventoryListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listener for changes in HostSystem and Datastore mor. This
 * will be used to notify any change made to HBAs and MountPoint and update the
 * UsageContextStore.
 *
 */
public class UsageContextListener implements VcInventoryListener {
   private UsageContextStore usageContextStore;
   private Logger logger = LoggerFactory.getLogger(UsageContextListener.class);
   private static final String CONFIG_STORAGEDEVICE_HBA = "config.storageDevice.hostBusAdapter";
   private static final String INFO = "info";

   public UsageContextListener(final UsageContextStore usageContextStore) {
      this.usageContextStore = usageContextStore;
   }

   /**
    * For the list of managed object reference, collect the HBA and mount point
    * information and update the {@link #usageContextStore}.
    * 
    * @param objects
    * @param propertiesMap
    */
   @Override
   public void onEnter(final List<ManagedObjectReference> objects,
         final Map<ManagedObjectReference, Map<String, Object>> propertiesMap) {
      updateHbaMountInfo(objects, propertiesMap);
   }

   /**
    * Update the HBA and mount point information stored in the usageContext.
    * 
    * @param objects
    * @param propertiesMap
    */
   @Override
   public void onModify(final List<ManagedObjectReference> objects,
         final Map<ManagedObjectReference, Map<String, Object>> propertiesMap) {
      updateHbaMountInfo(objects, propertiesMap);
   }

   /**
    * Delete the HBA and mount point information stored in the usageContext.
    * 
    * @param objects
    */
   @Override
   public void onLeave(final List<ManagedObjectReference> objects) {
      deleteHbaMountInfo(objects);
   }

   /*
    * Update the HBA and MountInfo in the usageContextStore for the given
    * objects
    */
   private void updateHbaMountInfo(
         final List<ManagedObjectReference> objects,
         final Map<ManagedObjectReference, Map<String, Object>> propertiesMap) {
      final String hostType = VcDataConstants.MO_HOSTSYSTEM;
      final String dsType = VcDataConstants.MO_DATASTORE;
      // Both maps are keyed by the managed object's value, built fresh on each call, and contain
      // only objects from this batch that carry usable data.
      final Map<String, List<HostBusAdapter>> hostHbaMap = new HashMap<String, List<HostBusAdapter>>();
      final Map<String, NasVolume> dsNasVolumeMap = new HashMap<String, NasVolume>();

      for (ManagedObjectReference moref : objects) {
         // Host types are matched ignoring case; datastore types must match exactly.
         if (hostType.equalsIgnoreCase(moref.getType())) {
            final String hostId = moref.getValue();
            final Map<String, Object> hostProps = propertiesMap.get(moref);
            if (hostProps != null && !hostProps.isEmpty()) {
               final Object hbaArrayObj = hostProps.get(CONFIG_STORAGEDEVICE_HBA);
               logger.trace("HBA property of host {} is {}", moref, hbaArrayObj);
               // Only a HostBusAdapter array is accepted. A missing or differently typed property
               // leaves the host out of the map.
               if (hbaArrayObj != null && hbaArrayObj instanceof HostBusAdapter[]) {
                  HostBusAdapter[] hbaArray = (HostBusAdapter[]) hbaArrayObj;
                  logger.debug("Updating HostBusAdapter of host {} as: {}", moref.getValue(),
                        hbaArray);
                  // Arrays.asList gives a fixed-size list backed by the array.
                  hostHbaMap.put(hostId, Arrays.asList(hbaArray));
               } else {
                  logger.trace("Skipping since {} property of host {} is {}",
                        CONFIG_STORAGEDEVICE_HBA, moref.getValue(), hbaArrayObj);
               }
            } else {
               logger.debug("No properties fetched from host: {}", moref);
            }
         } else if (dsType.equals(moref.getType())) {
            final String datastoreId = moref.getValue();
            final Map<String, Object> dsProps = propertiesMap.get(moref);
            if (dsProps != null && !dsProps.isEmpty()) {
               final Object datastoreInfoObj = dsProps.get(INFO);

               logger.trace("datastoreInfo for datastore {} is {}", moref, datastoreInfoObj);
               // Only NasDatastoreInfo yields mount data; every other datastore info type is
               // skipped.
               if (datastoreInfoObj != null && datastoreInfoObj instanceof NasDatastoreInfo) {
                  NasDatastoreInfo nasDatastoreInfo = (NasDatastoreInfo) datastoreInfoObj;
                  NasVolume nasVolume = nasDatastoreInfo.getNas();
                  // A NAS datastore without a NasVolume is left out of the map.
                  if (nasVolume == null) {
                     // No MountInfo for this NasDatastore
                     continue;
                  }
                  logger.debug("Updating MountInfo for datastore {} as: {}", moref.getValue(),
                        nasVolume);
                  dsNasVolumeMap.put(datastoreId, nasVolume);
               } else {
                  logger.trace("Skipping since {} property of datastore {} is {}", INFO,
                        moref.getValue(), datastoreInfoObj);
               }
            } else {
               logger.debug("No properties fetched from datastore: {}", moref);
            }
         } else {
            logger.info("Ignoring unknown managed object type received from property collector: {}",
                  moref);
         }
      }
      // Called even when both maps are empty.
      usageContextStore.updateHbaMountInfo(hostHbaMap, dsNasVolumeMap);
   }

   /*
    * Delete the HBA and MountInfo in the usageContextStore for the given
    * objects
    */
   private void deleteHbaMountInfo(final List<ManagedObjectReference> objects) {
      final String hostType = VcDataConstants.MO_HOSTSYSTEM;
      final String dsType = VcDataConstants.MO_DATASTORE;
      final Set<String> hostIds = new HashSet<String>();
      final Set<String> datastoreIds = new HashSet<String>();

      for (ManagedObjectReference moref : objects) {
         if (hostType.equalsIgnoreCase(moref.getType())) {
            logger.debug("Deleting HBA for host: {}", moref.getValue());
            hostIds.add(moref.getValue());
         } else if (dsType.equals(moref.getType())) {
            logger.debug("Deleting MountInfo for datastore: {}", moref.getValue());
            datastoreIds.add(moref.getValue());
         } else {
            // We have no idea how to handle type besides HostSystem and Datastore.
            logger.info("Ignoring unknown managed object type received from property collector: {}", moref);
         }
      }

      usageContextStore.deleteHbaMountInfo(hostIds, datastoreIds);
   }

   /**
    * This method is to initialize/populate the {@link #usageContextStore} from
    * the providers VC inventory.
    */
   public void initContextStore() {
      final String hostType = VcDataConstants.MO_HOSTSYSTEM;
      final String dsType = VcDataConstants.MO_DATASTORE;
      // Fetch all HostSystems 
      Map<ManagedObjectReference, Map<String, Object>> hostsMap;
      // Both inventory fetches finish before anything is written, so a failure in either leaves
      // the store untouched. The failure is rethrown as a RuntimeException.
      try {
         hostsMap =
               VcInventoryFactory
                     .getAdminConnInstance()
                     .getManagedObjectsOfType(hostType,
                           new String[] { CONFIG_STORAGEDEVICE_HBA });
         logger.debug("Got {} hosts from VC inventory", hostsMap.size());
      } catch (VcInventoryMissingPropertiesException e) {
         logger.error("Could not read {} property of {}", CONFIG_STORAGEDEVICE_HBA, hostType);
         throw new RuntimeException(e);
      }

      // Fetch all datastores
      Map<ManagedObjectReference, Map<String, Object>> dsMap;
      try {
         dsMap =
               VcInventoryFactory.getAdminConnInstance().getManagedObjectsOfType(dsType,
                     new String[] { INFO });
         logger.debug("Got {} datastores from VC inventory", dsMap.size());
      } catch (VcInventoryMissingPropertiesException e) {
         logger.error("Could not read {} property of {}", INFO, dsType);
         throw new RuntimeException(e);
      }

      // Initialize hostsystems
      updateHbaMountInfo(new ArrayList<ManagedObjectReference>(hostsMap.keySet()), hostsMap);
      // Initialize datastores
      updateHbaMountInfo(new ArrayList<ManagedObjectReference>(dsMap.keySet()), dsMap);

      logger.debug("Done initializing the UsageContextStore");
   }

   /**
    * Start a thread that listen changes to VecCenter inventory properties. The
    * will notify changes of {@code config.storageDevice.hostBusAdapter} property
    * of HostSystem managed object and {@code info} property of
    * Datastore managed object.
    */
   public void startListener() {
      final String hostType = VcDataConstants.MO_HOSTSYSTEM;
      final String dsType = VcDataConstants.MO_DATASTORE;

      // Start the VC inventory listener
      Map<String, List<String>> propsToListen = new HashMap<String, List<String>>(2);
      propsToListen.put(hostType, Arrays.asList(CONFIG_STORAGEDEVICE_HBA));
      propsToListen.put(dsType, Arrays.asList(INFO));
      try {
         // The watched properties must match those fetched in initContextStore, because
         // updateHbaMountInfo reads the same keys. Changes arrive through onEnter, onModify and
         // onLeave on this instance.
         VcInventoryFactory
               .getAdminConnInstance()
               .startChangeListener(Arrays.asList(hostType, dsType), propsToListen, this);
      } catch (VcInventoryListenerException e) {
         logger
               .error("Not able to start the UsageContextListener. Will not be able to call "
                     + "VASA setContext() when inventory changes.");
         // A failure to start is rethrown as a RuntimeException.
         throw new RuntimeException(e);
      }

      logger
            .debug("Started property collector thread to listen to HBA and MountInfo changes successfully.");
   }

   /**
    * Stop the thread that listen changes to VecCenter inventory properties.
    */
   public void stopListener() {
      VcInventoryFactory.getAdminConnInstance().stopChangeListener(this);
      logger.debug("Stopped property collector thread for HBA and MountInfo changes");
   }

}
