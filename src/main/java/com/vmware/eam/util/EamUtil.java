package com.vmware.eam.util;

import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vsphere.client.task.impl.TaskUtil;
import com.vmware.vsphere.client.vcextension.common.ExtensionUriSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides common utility functions for interacting with the ESX Agent Manager (EAM) extension stubs.
 */
public class EamUtil {
   
   /**
    * Resource bundle name for the .properties files on the server side. 
    */
   private static final String RESOURCE_BUNDLE_NAME = "EamService";
   
   /**
    * Returns a localized string in the EAM extension's Resource Bundle for the given key.
    * 
    * @param key resource bundle key for the string to be retrieved   
    * @param args optional arguments to be included in the string 
    */
   public static String getLocalizedString(String key, String... args) {
      // The bundle is loaded through this class's own class loader, so keys must exist in the
      // EamService properties visible to that loader.
      String result =
            ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, args, 
                  EamUtil.class.getClassLoader());
      
      return result;
   }
   
   /**
    * @param objects - array of objects which might not be of type ManagedObjectReference
    * 
    * @return list of ManagedObjectReferences; empty if the argument array is null or empty  
    */
   public static List<ManagedObjectReference> filterMoRefs(Object[] objects) {
      if (ArrayUtil.isNullOrEmpty(objects)) {
         // The returned empty list is immutable; callers must copy it before adding.
         return Collections.emptyList();
      }
      List<ManagedObjectReference> result = new ArrayList<ManagedObjectReference>();
      for (Object object: objects) {
         // Nulls and other types are dropped silently; matching references keep their input order.
         if (object != null && object instanceof ManagedObjectReference) {
            result.add((ManagedObjectReference) object);
         }
      }
      return result;
   }

   /**
    * Splits the list of MOREFs based on the server in which they belong
    * 
    * @param moRefs the list to be split
    *  
    * @return map between serverGuid and MOREFs owned by that server
    */
   public static Map<String, List<ManagedObjectReference>> moRefPerServer(List<ManagedObjectReference> moRefs) {
      if (moRefs == null) {
         throw new IllegalArgumentException("List is null");
      }
      
      if (moRefs.isEmpty()) {
         // A null list is an error, but an empty one yields an immutable empty map.
         return Collections.emptyMap();
      }
      
      Map<String, List<ManagedObjectReference>> result = new HashMap<String, List<ManagedObjectReference>>(); 
      for (ManagedObjectReference moRef: moRefs) {
         // A null element aborts the whole call, and no partial map is returned.
         if (moRef == null) {
            throw new IllegalArgumentException("Argument array contains a null object");
         }
         
         // Grouping uses each reference's own server GUID. HashMap accepts a null key, so
         // references without a GUID are grouped under null. Each list keeps the input order.
         if (!result.containsKey(moRef.getServerGuid())) {
            result.put(moRef.getServerGuid(), new ArrayList<ManagedObjectReference>());
         }
         
         List<ManagedObjectReference> serverMos = result.get(moRef.getServerGuid());
         serverMos.add(moRef);
      }
      
      return result;
   }
   
   /*
    * Method that will translate a MORef obtained from the EAM extension to a MORef
    * that can be used by the client code.
    * 
    * @param eamMoRef MORef received from EAM
    * @param serverGuid GUID of the server that this MORef identifies
    * @return the MORef that can be used to get data from data service
    */
   public static ManagedObjectReference eamToDsMoref(
         ManagedObjectReference eamMoRef, String serverGuid) {
      // A non-empty GUID is required because the result must name its server.
      if(eamMoRef == null || StringUtil.isNullOrEmpty(serverGuid)) {
         throw new IllegalArgumentException("null or empty input");
      }
      
      String type = null;
      if(VirtualMachine.class.getSimpleName().equals(eamMoRef.getType())
            || VirtualApp.class.getSimpleName().equals(eamMoRef.getType())) {
         // VM and VApp MoRefs keep their type without the eam: prefix
         type = eamMoRef.getType();
      }
      else {
         // An EAM reference ("Agency", "agency-1") on server G becomes ("eam:Agency", "agency-1",
         // G); the value is never changed.
         type = "eam:" + eamMoRef.getType();
      }
      ManagedObjectReference moref = new ManagedObjectReference(type, eamMoRef.getValue(), serverGuid);
      return moref;
   }
   
   /**
    * Translates moref from the usual full type notation (eam:VirtualMachine)
    * to the shorter notation without the prefix (VirtualMachine),
    * used in the eam stubs.
    * 
    * @param dsMoRef DS moref to be converted
    * @return EAM moref converted
    */
   public static ManagedObjectReference dsToEamMoref(
           ManagedObjectReference dsMoRef) {
      ValidationUtil.paramsNotNull(dsMoRef);
      
      String type = null;
      // Removes the four-character "eam:" prefix, so "eam:Agent" becomes "Agent". Types without
      // the prefix pass unchanged, so applying this twice gives the same result.
      if(dsMoRef.getType().startsWith("eam:")) {
         int prefixLength = "eam:".length();
         type = dsMoRef.getType().substring(prefixLength);
      }
      else {
         type = dsMoRef.getType();
      }
      
      // The result carries no server GUID, matching the references EamConnection passes to its
      // stubs.
      return new ManagedObjectReference(type, dsMoRef.getValue());
   }
   
   /**
    * Creates a new moref based on the eam:[type] moref and the vc's serverGuid
    * 
    * @param eamMoRef the moref that will be converted
    * @param serverGuid - target serverInformation
    */
   public static ManagedObjectReference eamToVimMoref(ManagedObjectReference eamMoRef, String serverGuid) {
      ValidationUtil.paramsNotNull(eamMoRef, serverGuid);
      String type = null;
      // Same prefix stripping as dsToEamMoref, but the given server GUID replaces any GUID the
      // input carried.
      if(eamMoRef.getType().startsWith("eam:")) {
         int prefixLength = "eam:".length();
         type = eamMoRef.getType().substring(prefixLength);
      }
      else {
         type = eamMoRef.getType();
      }
      
      ManagedObjectReference newMoRef = new ManagedObjectReference(type, eamMoRef.getValue(), serverGuid);
      return newMoRef;
   }
   
   /**
    * Creates a new EAM {@link ClientTaskInfo} for the given description key
    * and the corresponding server GUID.
    * 
    * @param serverGuid guid of the server the object is that the task
    *                   will be created for
    * @param descriptionKey Key pointing to a localized description for 
    *                       the task to be created 
    * @return {@link ClientTaskInfo}
    */
   public static ClientTaskInfo newEamTask(String serverGuid,
                                           String descriptionKey) {
      ClientTaskInfo task = new ClientTaskInfo();
      task.description = getLocalizedString(descriptionKey);
      // The task entity is the EAM extension on that server, not the object the task acts on.
      task.entity = ExtensionUriSpec.toDataServiceUri(
            "com.vmware.vim.eam", serverGuid);
      task.entityName = getLocalizedString("eam.fullName");
      task.entityType = "VcExtension";
      task.primaryIconId = "CommonImages:"
            + "solution.vCenterExtension";
      task.serverGuid = serverGuid;
      task.service = VcServiceUtil.getServiceName(serverGuid);    
      task.source = TaskUtil.getLocalizedString("source.vCenter");
      // set the initiator from the user info stored in the session
      task.initiator = (String) SessionUtil.getData("USER_NAME");

      return task;
   }
   
   /**
    * Creates a new finished {@link ClientTaskInfo} for the given
    * <b>descriptionKey</b> and corresponding <b>serverGuid</b>.
    * If the passed <b>error</b> is null, the task is created in a 
    * {@link TaskState.SUCCESS} state. Otherwise, it is created in
    * an {@link TaskState.ERROR} state and its "error" property is set
    * to the passed exception.
    *  
    * @param serverGuid guid of the server the object is that the task
    *                   will be created for
    * @param descriptionKey Key pointing to a localized description for 
    *                       the task to be created
    * @param error error that should be set as task's error 
    * @return {@link ClientTaskInfo}
    */
   public static ClientTaskInfo newFinishedEamTask(String serverGuid,
                                                   String descriptionKey,
                                                   Exception error) {
      ClientTaskInfo task = newEamTask(serverGuid, descriptionKey);
      task.cancelable = false;
      // The task is reported complete at once, so progress is fixed at 100 and it can be neither
      // cancelled nor paused.
      task.progress = 100;
      task.error = error;
      // A null error is the only signal of success.
      task.state = (error == null ? TaskState.SUCCESS : TaskState.ERROR);
    	
      task.pausable = false;
      // a finished task's start, queue and completion time are the same
      task.queueTime = new Date();
      // All three times share one mutable Date instance, so changing one of them changes all
      // three.
      task.startTime = task.queueTime;
      task.completionTime = task.queueTime;
      
      return task;
   }
}
