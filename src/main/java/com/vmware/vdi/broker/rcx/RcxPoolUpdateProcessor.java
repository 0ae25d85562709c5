/*
 * Receives reconfigure notifications from TomcatWorkItem between register and unregister, and
 * forwards desktop and application pool assignment changes to the RCX server. Each relevant
 * notification is reduced to four values: an object GUID, an operation of Delete or AddModify, a
 * View API entity id derived from the target DN, and a pool type. These are dispatched as an
 * ASSIGNMENT_CUD event on a new thread, so the notifier does not wait for dispatch.
 */
package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.HashMap;
import java.util.Map;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class RcxPoolUpdateProcessor implements IReconfigureNotification {

   private static final RcxPoolUpdateProcessor INSTANCE = new RcxPoolUpdateProcessor();

   public static RcxPoolUpdateProcessor getInstance() {
      return INSTANCE;
   }

   private RcxPoolUpdateProcessor() {
   }

   public static void register() {
      TomcatWorkItem.AddClient(INSTANCE);
   }

   public static void unregister() {
      TomcatWorkItem.RemoveClient(INSTANCE);
   }

   @Override
   public void onReconfigure(String requestId, PropertyBag bag)
   {
      // The empty-string default means a notification with no Category is skipped too.
      if (!"Thin Application".equals(bag.get("Category", ""))) {
         // we are only interested in desktop/application pool assignment changes here
         return;
      }
      // An ObjectClass list containing pae-RDSApplication marks an application; anything else
      // counts as a desktop pool, which also picks the id type in getEntityIdFromDn.
      boolean isApplication = bag.getAll("ObjectClass").contains("pae-RDSApplication");
      String objectGuid = bag.get("ObjectGUID", "");
      // Any Type other than Delete, including a missing one, maps to AddModify.
      String objectAction = "Delete".equals(bag.get("Type", "")) ? "Delete" : "AddModify";
      String entityDn = bag.get("Target", "");
      // The DN is resolved before the thread starts, so any exception from it is thrown in
      // onReconfigure and no thread is created.
      String viewApiEntityId = RcxViewApiUtils.getEntityIdFromDn(entityDn, isApplication);

      String threadName = "RCXPoolUpdate-" + objectGuid;
      new PoolUpdateThread(this, threadName, objectGuid, objectAction, viewApiEntityId, isApplication).start();
   }

   static ViewRcxEvent buildAssignmentEvent(
         String objectGuid,
         String objectAction,
         String viewApiEntityId,
         boolean isApplication)
   {
      Map<String, String> attrs = new HashMap<String, String>();
      attrs.put("OBJECTGUID", objectGuid);
      attrs.put("OPERATION", objectAction);
      attrs.put("VIEWAPIENTITYID", viewApiEntityId);
      attrs.put("POOLTYPE", isApplication ? "APPLICATION" : "DESKTOP");
      // A deleted application, for example, gives OPERATION=Delete and POOLTYPE=APPLICATION along
      // with its GUID and entity id.
      return new ViewRcxEvent("ASSIGNMENT_CUD", attrs);
   }

   static {
      Logger.getLogger(RcxPoolUpdateProcessor.class);
   }

   /** Sends one pool assignment change to the RCX server. */
   private static class PoolUpdateThread extends Thread {
      private final String objectGuid;
      private final String objectAction;
      private final String viewApiEntityId;
      private final boolean isApplication;

      PoolUpdateThread(RcxPoolUpdateProcessor processor, String name, String objectGuid,
            String objectAction, String viewApiEntityId, boolean isApplication) {
         super(name);
         this.objectGuid = objectGuid;
         this.objectAction = objectAction;
         this.viewApiEntityId = viewApiEntityId;
         this.isApplication = isApplication;
      }

      @Override
      public void run() {
         // The boolean that dispatchEvent returns is not used here.
         ViewRcxServer.getInstance().dispatchEvent(
               buildAssignmentEvent(objectGuid, objectAction, viewApiEntityId, isApplication));
      }
   }

}
