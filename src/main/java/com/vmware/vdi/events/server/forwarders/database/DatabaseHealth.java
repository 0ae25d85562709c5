/*
 * Publishes database settings and connection state as attributes of one named object in the shared
 * "DBHealth" tracker instance. Both configSet overloads and both stateChanged callbacks build a
 * map from attribute name to value and pass it to updateTracker. updateTracker looks up the object
 * by the name given at construction and creates a local one if it is missing. It then writes the
 * non-null values through an updater, pushes them with up to 10 attempts, and registers a newly
 * created object last. The tracker manager and instance are static, so every instance shares them
 * and only the object name differs.
 */
package com.vmware.vdi.events.server.forwarders.database;

import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.coreadmin.monitor.DBMonitor;
import com.vmware.vdi.dbwrapper.DBConnection;
import com.vmware.vdi.dbwrapper.DBConnectionStateListener;
import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reports database configuration and connection state to the DBHealth tracker.
 */
public class DatabaseHealth implements DBConnectionStateListener {
   protected static final Logger log = Logger.getLogger(DatabaseHealth.class);

   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   /**
    * Resolved once when the class loads, so every DatabaseHealth writes into this same instance.
    */
   private static final TrackerInstance  trackerInstance = trackerManager.getTrackerInstance("DBHealth");
   /**
    * Key of the tracker object; every update looks it up again by this name rather than holding
    * the object.
    */
   String trackerObjectName = null;

   public DatabaseHealth (final String trackerobjectName) {
      this.trackerObjectName = trackerobjectName;
   }

   /**
    * Copies six connection settings into attribute form; values that come back null are dropped
    * later in updateTracker, and the port keeps its own type for the type dispatch there.
    */
   public void configSet(EventsDatabase databaseConfig) {

      HashMap<String, Object> reqdAttributes = new HashMap<String, Object>();

      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_DBNAME.toString(), databaseConfig.getDatabaseName());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_PORT.toString(), databaseConfig.getPort());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_SERVER.toString(), databaseConfig.getHostname());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_SERVERTYPE.toString(), databaseConfig.getServerType().toString());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_TABLE_PREFIX.toString(), databaseConfig.getTablePrefix());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_USERNAME.toString(), databaseConfig.getUsername());

      updateTracker(reqdAttributes);
   }

   /**
    * Shared by all entry points: it resolves or creates the tracker object, writes each non-null
    * map entry with a setter chosen by runtime type, pushes the updater with retries, and then
    * adds the object if it was created here.
    */
   private void updateTracker(Map<String, Object> reqdAttributes) {
      TrackerObject.Updater updater = null;
      TrackerObject trackerObject = null;

      boolean newObjectCreated = false;

      trackerObject = trackerInstance.getTrackerObject(trackerObjectName);

      // A new object exists only locally until addTrackerObject below, which runs after the push
      // attempts whether or not they succeeded.
      if (trackerObject == null) {
         trackerObject = new TrackerObject(trackerObjectName);
         newObjectCreated = true;

         if (log.isDebugEnabled()) {
            log.debug("Creating updater for tracker object  " + trackerObjectName);
         }

      }

      // update
      TrackerException lastTrackerException = null;
      // Each attempt takes a fresh updater and sets every value again, so a failed push leaves
      // nothing half-applied for the next try.
      for (int i = 0;
           i < 10;
           i++) {
         updater = trackerObject.getUpdater();

         Iterator<String> keyIter = reqdAttributes.keySet().iterator();
         String key = null;
         Object value = null;
         while (keyIter.hasNext()) {
            key = keyIter.next();
            value = reqdAttributes.get(key);

            // Null values are not written at all, so that attribute is left out of this update.
            if (value == null) {
               continue;
            } else if (String.class.isInstance(value)) {
               updater.setString(key, (String) value);
            } else if (Integer.class.isInstance(value)) {
               updater.setInteger(key, (Integer) value);
            } else if (Long.class.isInstance(value)) {
               updater.setLong(key, (Long) value);
            } else {
               // Any other type, such as an enum or Boolean, is stored as its toString text.
               updater.setString(key, value.toString());
            }
         } // while (keyIter.hasNext())
         try {
            trackerObject.pushUpdates(updater);
            // Clearing the last exception on success keeps the error logging below from running.
            lastTrackerException = null;
            break;
         } catch (TrackerException e) {
            if (log.isDebugEnabled()) {
               log.debug("Failed to update tracker for "
                        + trackerObjectName + ", attempt number=" + i);
            }
            lastTrackerException = e;

            // A non-permanent failure waits i*10 ms before the next try: 0, 10, ... 90 ms, at most
            // 450 ms over all ten attempts. A permanent failure stops at once.
            if (!lastTrackerException.isPermanent()) {
               try {
                  Thread.sleep(i * 10);
               } catch (InterruptedException ex)
               {
                  // keep the interrupt status and stop retrying
                  Thread.currentThread().interrupt();
                  break;
               }
            } else {
               break;
            }
         }
      }

      // Reached only after all 10 attempts failed, or after a permanent failure or an interrupt.
      if (lastTrackerException != null){
         log.debug("Failed to perform update on tracker "
            + "DBHealth" + " for "
            + trackerObjectName, lastTrackerException);
             log.error("Failed to perform update on health tracker for connection broker entry "
            + trackerObjectName);
      }

      // add if needed
      if (newObjectCreated) {
         try {
            if (log.isDebugEnabled()) {
               log.debug("Adding tracker object  " + trackerObjectName);
            }
            trackerInstance.addTrackerObject(trackerObject, true);
         } catch (AddException e) {
            log.error("Information for domain "
                     + trackerObjectName
                     + " could not be globally created", e);
         }
      }

   }

   @Override
   public void stateChanged(DBConnection.ConnectionState cs) {
      // Passes a null message, so the error attribute is written only when the state is CONNECTED,
      // where it is blanked.
      stateChanged(cs, null);
   }

   @Override
   public void stateChanged(DBConnection.ConnectionState cs, String errorMessage) {

      HashMap<String, Object> reqdAttributes = new HashMap<String, Object>();

      // Concatenating with "" turns the boolean into the string "true" or "false", which goes
      // through the String setter.
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_CONNECTED.toString(), "" + cs.equals(DBConnection.ConnectionState.CONNECTED));
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_STATE.toString(), cs.toString());
      // the server's RDN is stored as the connected node
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_CONNECTED_NODE.toString(), Util.determineServerRdn());
      // An explicit message always wins. With no message, CONNECTED writes an empty error. Any
      // other state leaves the error attribute out of the map.
      if (errorMessage != null) {
         reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_ERROR.toString(), errorMessage);
      } else if (cs.equals(DBConnection.ConnectionState.CONNECTED)) {
         reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_ERROR.toString(), "");
      }

      updateTracker(reqdAttributes);
   }

   /**
    * Same six attributes as the EventsDatabase overload, taken from the connection-level config
    * type.
    */
   public void configSet(DatabaseConfig databaseConfig) {

      HashMap<String, Object> reqdAttributes = new HashMap<String, Object>();

      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_DBNAME.toString(), databaseConfig.getDatabaseName());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_PORT.toString(), databaseConfig.getPort());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_SERVER.toString(), databaseConfig.getHostname());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_SERVERTYPE.toString(), databaseConfig.getServerType().toString());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_TABLE_PREFIX.toString(), databaseConfig.getTablePrefix());
      reqdAttributes.put(DBMonitor.TrackerAttributes.ATTR_USERNAME.toString(), databaseConfig.getUsername());

      updateTracker(reqdAttributes);
   }
}
