/*
 * Keeps this computer's entry in the MCHealth tracker in step with the message client status file.
 * pollAndUpdateTracker has a reader-type file processor read the file once a minute, passing this
 * object as the tracker callback. updateTracker copies the file's properties into a string map
 * stored under MCStatus on the tracker object keyed by JMSUtil.COMPUTER_NAME. stop clears the
 * running flag and stops the processor's watch service, so the loop ends after its current pass.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.servercommon.util.MessageClientFileProcessor;
import com.vmware.vdi.servercommon.util.MessageClientTrackerInterface;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

/**
 * Message Client Health class
 * reads the message client file and updates the Message Client Health Tracker
 */
public class MessageClientHealth  implements MessageClientTrackerInterface {

   private static final Logger log = Logger.getLogger(MessageClientHealth.class);
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   private static final TrackerInstance trackerInstance = trackerManager.getTrackerInstance("MCHealth");
   private static  final String computerName = JMSUtil.COMPUTER_NAME;
   private static MessageClientHealth instance = null;
   private final MessageClientFileProcessor fileProcessor;
   /**
    * Volatile so that stop, called from another thread, is seen by the polling loop on its next
    * check.
    */
   private volatile boolean running;
   
    /**
     * The instance is created on the first call; later calls return the same object.
     */
    public static MessageClientHealth getInstance() {
        if (instance == null) {
            instance = new MessageClientHealth();
        }
        return instance;
    }
    
    private MessageClientHealth() {
       this.running = true;
       fileProcessor =  MessageClientFileProcessor.getInstance(MessageClientFileProcessor.InstanceType.READER);
    }

    /**
     * Blocks the calling thread until stop is called, so it is meant to run on its own thread.
     */
    public final void pollAndUpdateTracker() {
       while (running) {
          try {
             // The Throwable catch keeps one failed read from ending the polling loop; the error
             // is only logged.
             fileProcessor.readAndUpdateTracker(this);
          } catch(Throwable t) {
             // make sure any exception does not stop the loop
             log.error("Error updating MessageClient Health Tracker: {}", new Object[]{t.getMessage()});             
          }
          // An interrupt only cuts the sleep short; the loop re-checks running and exits only if
          // stop has cleared it.
          try {
             // sleep for 60 seconds
              Thread.sleep(60 * 1000);
          } catch (Exception ex) {
             log.debug("Sleep interrupted updating MessageClient Health Tracker: {}", new Object[]{ex.getMessage()});             
          }
       }
    }
    
    public final void stop() {
       running = false;
       fileProcessor.stopWatchService();
    }
    
    @Override
    public boolean updateTracker(Properties properties) {         
       try {
           log.trace("Updating Message Client Health tracker for: {}", new Object[]{computerName}); 
           boolean added = false;
           // The existing entry is reused when present; a new one is added to the tracker only
           // after its updates are pushed.
           TrackerObject trackerObject = trackerInstance.getTrackerObject(computerName);
           if (trackerObject == null) {
               trackerObject = new TrackerObject(computerName);
               added = true;
           }

           TrackerObject.Updater updater = trackerObject.getUpdater();

           Map<String,String> currentStatus = new HashMap<String,String>();
           Set<Entry<Object, Object>> set = properties.entrySet();
           for (Entry<Object, Object> entry : set) {
              // The casts assume String keys and values; any other type throws ClassCastException,
              // which the catch below does not handle.
              currentStatus.put((String)entry.getKey(), (String)entry.getValue());
           }
           updater.setMap("MCStatus", currentStatus);

           trackerObject.pushUpdates(updater);
           // Only a newly created object needs adding; an existing one already received its update
           // through pushUpdates.
           if (added) trackerInstance.addTrackerObject(trackerObject, false);

           log.trace("Message Client Health tracker successfully updated"); 
           return true;
       } catch (UpdateException | AddException ex) {
           log.error("Error updating Message Client tracker: {}", new Object[]{ex.getMessage()});
           return false;
       }       
    }
}
