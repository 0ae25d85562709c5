package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Class that provides some of the common tasks that TaskControllerImpl would perform in a more
 * readable manner. All of its methods are static.
 */
public class TrackerHelper
{
   /**
    * This logger is registered under TaskControllerImpl, so messages from this helper appear under
    * that class.
    */
   private static final Logger log = Logger.getLogger(TaskControllerImpl.class);
   private static final int MAX_TRACKER_RETRIES = 5;

   /**
    * Stores a map of key-value pairs in a tracker object through the given updater.
    * @param updater - the tracker object updater for the transaction to store the object
    * @param mapName - the name of the map that will be stored
    * @param values - actual key-value pairs
    * @return void
    */
   public static void storeNameValuePairs(TrackerObject.Updater updater, String mapName, Map<String, String> values)
   {
      updater.setMap(mapName, values);
   }

   /**
    * Adds a key-value pair to a map in a tracker object
    * @param updater - the tracker updater that will cause the modification of the tracker object
    * @param mapName - the name of the map that will have the key-value pair added to it
    * @param key - the key for the pair
    * @param value - the value
    * @return void
    */
   public static void addNameValuePair(TrackerObject.Updater updater, String mapName, String key, String value)
   {
      TrackerObject.NVP nvp = new TrackerObject.NVP(key, value);
      updater.addPairToMap(mapName, nvp, true);
   }

   /**
    * Updates a map by changing a key-value pair given the old key-value pair 
    * @param updater - the updater that will be used to generate the transaction
    * @param mapName - the name of the map that will have the key-value pair updated
    * @param oldKey - the old key
    * @param oldValue - the old value
    * @param key - the new key
    * @param value - the new value
    * @return void
    */
   public static void updateNameValuePair(TrackerObject.Updater updater, String mapName, String oldKey, String oldValue, String key, String value)
   {
      TrackerObject.NVP newNvp = new TrackerObject.NVP(key, value);
      TrackerObject.NVP oldNvp = new TrackerObject.NVP(oldKey, oldValue);
      // The old pair is identified by both key and value, not by key alone.
      updater.switchMapPair(mapName, oldNvp, newNvp);
   }

   /**
    * Removes a key-value pair when given its corresponding key
    * @param updater - the updater object that will be used to create update the tracker
    * @param mapName - the name of the map that has the key to be removed
    * @param key - the key for the pair
    * @param value - the value (not actually used)
    */
   public static void removeNameValuePair(TrackerObject.Updater updater, String mapName, String key, String value)
   {
      // Only the key selects the pair to remove; the value argument is ignored.
      updater.removePairFromMap(mapName, key);
   }

   /**
    * Returns a map containing name-value pairs in the specified map in a tracker object
    * @param to - the tracker object that holds the map to be read
    * @param mapName - the name of the map to be read
    */
   public static Map<String, String> getNameValuePairs(TrackerObject to, String mapName)
   {
      Map<String,String> map = to.getMap(mapName);

      // A missing map gives a new empty map instead of null; callers can iterate without a null
      // check.
      if (map == null)
      {
         return new HashMap<String, String>();
      }

      return map;
   }

   /**
    * Method to backoff if the tracker fails to update or obtain the tracker object
    * @param expCount - the amount of times we have tried to access the tracker so far
    * @param te - TrackerException that was caught on the last try
    * @return boolean - true to indicate that we should try again
    */
   public static boolean trackerBackoff(int expCount, TrackerException te) throws TaskValueNotSetException
   {
       // The first call has no failure to back off from, so the attempt goes ahead at once.
       if (expCount==0 || te==null)
       {
           return true;
       }
       
       // The count passed on is one higher than the loop counter. After the first failure,
       // expCount is 1, so failOrBackoff receives 2 with a limit of 5.
       int newExpCount = expCount+1;
       try {
           TrackerUtil.failOrBackoff(newExpCount, MAX_TRACKER_RETRIES, te);
       } catch (TrackerException ex) {
           throw new TaskValueNotSetException("Failed to perform update on tracker after "+newExpCount+" attempts", ex);
       }  
       // This never returns false. Retry loops end only by break on success, or by the
       // TaskValueNotSetException thrown above.
       return true;
   }

   /**
    * Method to remove an object from the tracker
    * @param tInstance - the tracker to remove the object from
    * @param tObjectId - the id of the object to be removed
    * @return void
    */
   public static void removeTrackerObject(TrackerInstance tInstance, String tObjectId) throws TaskValueNotSetException
   {
      TrackerException te = null;
      // te keeps the last RemoveException so trackerBackoff can decide whether to wait or give up.
      // Any other exception type leaves the loop at once.
      for (int expCount=0; trackerBackoff(expCount,te); expCount++)
      {
         try
         {
           tInstance.removeTrackerObject(tObjectId);
           break;
         }
         catch(RemoveException e)
         {
           te=e;
         }
      }
   }

   /**
    * Method to add an object to the tracker
    * @param tInstance - the tracker to add the object to
    * @param tObject - the object to be added 
    * @return void
    */
   public static void addTrackerObject(TrackerInstance tInstance, TrackerObject tObject) throws TaskValueNotSetException
   {
      TrackerException te = null;
      // Same retry pattern as removeTrackerObject, but only AddException is retried.
      for (int expCount=0; trackerBackoff(expCount,te); expCount++)
      {
         try {
           tInstance.addTrackerObject(tObject, true);
           break;
         } catch(AddException e) {
           te=e;
         }
      }
   }
}
