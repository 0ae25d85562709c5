/*
 * Reacts to directory reconfiguration notifications that concern log collection. initialize
 * registers one shared instance with TomcatWorkItem, and stop unregisters it and shuts down the
 * task manager's executor. onReconfigure first filters on the Category value. A LogCollector
 * delete revalidates participants. Otherwise the Target DN is normalised and checked in turn: an
 * entry under the logcollector OU is fetched and run only by its own task owner, a change to the
 * common global entry reloads config, and server property changes may toggle DisableRemoteDCT.
 */
package com.vmware.vdi.logcollector.broker;

import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logcollector.LogCollectorADLDSHelper;
import com.vmware.vdi.logcollector.LogCollectorEntity;
import com.vmware.vdi.logcollector.core.task.LogCollectorConfigAttributes;
import com.vmware.vdi.logcollector.core.task.LogCollectorTaskManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class LogCollectorStatusWatcher implements IReconfigureNotification {

   private static final Logger log = Logger.getLogger(LogCollectorStatusWatcher.class);
   public static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
   public static final String DN_OU_SERVER_PROPERTIES = Util.normaliseDN("ou=server,ou=properties,dc=vdi,dc=vmware,dc=int");
   public static final String DN_COMMON_GLOBAL_PROPERTIES = Util.normaliseDN("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int");
   public static final String DN_OU_LOG_COLLECTOR_PROPERTIES = Util.normaliseDN("ou=logcollector,ou=properties,dc=vdi,dc=vmware,dc=int");
   
   public static final int LDAP_NOTIFICATION_PRIORITY = 992;
   
   /**
    * Set only by initialize; the null check there keeps repeated initialize calls from registering
    * a second client.
    */
   private static LogCollectorStatusWatcher instance;
   private static final LogCollectorTaskManager taskManager = LogCollectorTaskManager.getInstance();
   private static final LogCollectorConfigAttributes configAttributes = LogCollectorConfigAttributes.getInstance();
   
   private LogCollectorStatusWatcher() {
   }

   public static void initialize() {
      if (instance == null) {
         log.debug("Registering for LDAP notifications to detect log collector configuration changes.");
         instance = new LogCollectorStatusWatcher();
         TomcatWorkItem.AddClient(instance);
      }
   }

   public static void stop() {
      if (instance != null) {
         log.debug("Stopping log collector monitor thread");
         TomcatWorkItem.RemoveClient(instance);
      }
      // Runs even when no instance was registered, so the executor is shut down on every stop
      // call.
      taskManager.shutdownExecutorService();      
   }

   @Override
   public void onReconfigure(String pwsFullPath, PropertyBag propertyBag) {      
      String category = propertyBag.get("Category", null);     
      // A missing Category gives null, which both case-insensitive checks reject, so category is
      // non-null from here on.
      boolean isValidCategory = "LogCollector".equalsIgnoreCase(category) || "Properties".equalsIgnoreCase(category);
      
      if (!isValidCategory) {
         return;
      } 
      String type = propertyBag.get("Type", null);
      // A LogCollector Delete revalidates participants with true and skips all DN-based handling
      // below.
      if(category.equalsIgnoreCase("LogCollector") && "Delete".equalsIgnoreCase(type)){
         taskManager.executeParticipantsValidatorTask(true);
         return;
      }
      
      // Get the Target DN of the LDAP entry
      String targetDN = propertyBag.get("Target", null);
      if (targetDN == null) {
         // no target DN, nothing to do
         return;
      }
      // The DN constants are normalised the same way, so the endsWith, equals and contains checks
      // below compare like with like.
      String normalisedTarget = Util.normaliseDN(targetDN);
      if(normalisedTarget.endsWith(DN_OU_LOG_COLLECTOR_PROPERTIES)){
         log.trace(" Log Collector Properties {} ",normalisedTarget);
         // The entry name taken from the DN is the key used to read the task entity.
         String objName = Util.nameFromDn(normalisedTarget);    
         LogCollectorEntity transientEntity = null;
         try {
            //fetch control info 
            transientEntity = new LogCollectorADLDSHelper().get(objName);
         } catch (ObjectNotFound objExp){
            log.trace("Cannot fetch logcollector properties {}: {}", objName, objExp.getMessage());
         } catch (Exception e) {
            log.error("Exception occurred while fetching logcollector properties {}, {}", objName, e.getMessage());
         }
         //Just in case
         if(transientEntity == null){
            return;
         }
         String selfName = configAttributes.getNETBIOSName();
         
         // only the task owner validates and runs the task
         if((transientEntity.isReadyToRun() || transientEntity.isResetTask()) && selfName.equalsIgnoreCase(transientEntity.getTaskOwner())){
            log.debug("LOG_COLLECTOR: Entering task exec validation: {}", transientEntity);
            taskManager.validateAndExecuteTask(transientEntity);
         }
      }
      // These checks are independent ifs, not else-ifs, so a single target is tested against each
      // DN pattern.
      if(DN_COMMON_GLOBAL_PROPERTIES.equalsIgnoreCase(normalisedTarget)){
         configAttributes.updateLogcollectorConfigAttributes();
      }
      // check whether DisableRemoteDCT Config flag needs to be updated
      if (normalisedTarget.contains(DN_OU_SERVER_PROPERTIES)) {
         boolean newDisableRemoteDCTValue = configAttributes.getDisableRemoteDCTFromADLDS();
         // The stored flag changes and participants are revalidated with false only when the value
         // read from the directory differs from the current one.
         if (configAttributes.isDisableRemoteDCTUpdated(newDisableRemoteDCTValue)) {
            configAttributes.setDisableRemoteDCT(newDisableRemoteDCTValue);
            taskManager.executeParticipantsValidatorTask(false);
         }
      }
   }
}
