/*
 * Static helpers for desktop pool REST handlers. Enum predicates classify a pool by type, source
 * and session type. One lookup loads a pool's partial LDAP entry by GUID, and another collects the
 * normalized DNs of a pool's machines from the in-memory desktop tracker. Two overloads publish
 * one event per machine. Calls share no state apart from the logger.
 */
package com.vmware.vdi.rest.inventory.service;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.DesktopPoolSessionType;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.DesktopPoolSource;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.DesktopPoolType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DesktopPoolUtil {

   private static final Logger LOGGER = Logger.getLogger(DesktopPoolUtil.class);

   /**
    * Throwing here blocks instantiation even through reflection; every member is used statically.
    */
   private DesktopPoolUtil() {
      throw new IllegalStateException("Entity definition class");
   }

   public static boolean isInstantCloneEngineSource(DesktopPoolSource source) {
      return DesktopPoolSource.INSTANT_CLONE == source;
   }

   public static boolean isComposerSource(DesktopPoolSource source) {
      return DesktopPoolSource.LINKED_CLONE == source;
   }
   
   /**
    * Null counts as not enabled, and any session type other than DESKTOP counts as enabled, so
    * only null and DESKTOP return false.
    */
   public static boolean isAppRemotingEnabled(DesktopPoolSessionType supportedSessionType) {
      return supportedSessionType != null &&
            !DesktopPoolSessionType.DESKTOP.equals(supportedSessionType);
   }

   public static boolean isAutomatedDesktopPool(DesktopPoolType desktopPoolType) {
      return DesktopPoolType.AUTOMATED == desktopPoolType;
   }

   public static boolean isManualDesktopPool(DesktopPoolType desktopPoolType) {
      return DesktopPoolType.MANUAL == desktopPoolType;
   }

   public static boolean isVirtualCenterSourced(DesktopPoolSource source) {
      return DesktopPoolSource.VIRTUAL_CENTER == source;
   }

   /**
    * Only the value 1 returns true; every other graphics type returns false.
    */
   public static boolean isGridEnabled(Integer graphicsType) {
      return 1 == graphicsType;
   }
   
   /**
    * Every automated pool counts as managed whatever its source, while a manual pool counts only
    * when virtual-center sourced; for example MANUAL with INSTANT_CLONE returns false.
    */
   public static boolean isManagedDesktop(DesktopPoolType desktopPoolType,
         DesktopPoolSource source) {
      return (isAutomatedDesktopPool(desktopPoolType))
         || (isManualDesktopPool(desktopPoolType) && isVirtualCenterSourced(source));
   }
      
   /**
    * Opens a store over the desktop entitlement factory limited to the given attribute
    * definitions, then looks the pool up by object GUID; ObjectNotFound is rethrown as
    * EntityNotFoundException carrying the requested id.
    */
   public static DALPartialObject getDesktopPoolPO(String desktopPoolId,
         Collection<AttrDefn<?>> attrDefns) {
      try {
         DALObjectStore store =
               LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT
                     .createObjectStore(DefaultDALContext.get(), attrDefns);
         return store.getByObjectGUID(desktopPoolId);
      } catch (ObjectNotFound e) {
         throw new EntityNotFoundException(desktopPoolId,
               "Requested desktop pool entity does not exist", e);
      }
   }

   /**
    * Never returns null or an empty set: BadPayloadException is thrown when the pool is unknown to
    * the tracker, when the read lock cannot be taken, or when the pool has no machines.
    */
   public static Set<String> getMachinesAssociatedWithPool(String desktopDN) {
      PoolInformation pool = DesktopTracker.getInstance().getPoolInformation(desktopDN);
      Set<String> machineDNs = null;
      if (pool != null) {
         machineDNs = new HashSet<>();
         // The lock is held only while fetching the machine set and is released in finally, so an
         // exception from getMachines cannot leave it held; the loop below runs after release.
         if (pool.lockForRead()) {
            Set<MachineInformation> allMachines = null;
            try {
               allMachines = pool.getMachines();
            } finally {
               pool.releaseReadLock();
            }
            for (MachineInformation m : allMachines) {
               machineDNs.add(m.getNormalizedItemDn());
            }
         }
      } else {
         // Only logged at debug level; the null set then falls through to the exception below.
         LOGGER.debug("Could not retrieve desktop pool with DN: " + desktopDN);
      }
      if(machineDNs == null || machineDNs.isEmpty()){
         throw new BadPayloadException("No machines are assigned to the desktop pool");
      }
      return machineDNs;
   }

   /**
    * The display value falls back to the desktop id when the name is null, and one map is reused
    * for every event, with each entry's machine id and name overwriting the previous ones before
    * sending.
    */
   public static void sendUpdateMachineEvent(RestEventLogger eventLogger,
         String desktopId, String desktopName, Map<String, String> machineIdNameMap,
         EventType eventType) {
      Map<EventAttribute, String> eventAttributeMap = new HashMap<>();
      eventAttributeMap.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
      eventAttributeMap.put(EventAttribute.PROP_DESKTOP_DISPLAY,
            desktopName == null ? desktopId : desktopName);
      machineIdNameMap.forEach((key, value) -> {
         eventAttributeMap.put(EventAttribute.PROP_MACHINE_ID, key);
         eventAttributeMap.put(EventAttribute.PROP_MACHINE_NAME, value);
         // One event per machine; an empty map sends none.
         eventLogger.createAndSendEvent(eventType, eventAttributeMap);
      });
   }

   /**
    * Same as the map overload, but only the machine name is set, so these events never carry
    * PROP_MACHINE_ID; an empty list sends no event.
    */
   public static void sendUpdateMachineEvent(RestEventLogger eventLogger,
         String desktopId, String desktopName, List<String> machineNames,
         EventType eventType) {
      Map<EventAttribute, String> eventAttributeMap = new HashMap<>();
      eventAttributeMap.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
      eventAttributeMap.put(EventAttribute.PROP_DESKTOP_DISPLAY,
            desktopName == null ? desktopId : desktopName);
      machineNames.forEach(machineName -> {
         eventAttributeMap.put(EventAttribute.PROP_MACHINE_NAME, machineName);
         eventLogger.createAndSendEvent(eventType, eventAttributeMap);
      });
   }
}
