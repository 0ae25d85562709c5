/*
 * Backs the folder administration screens by holding form state (folder id, description, allowed
 * content flags, target object type) and acting on it through the admin inventory manager.
 * getFolders and getFoldersByContent read every folder, wrap and sort them, and can keep only
 * those holding one content type. addFolder and removeFolder create or delete the folder named by
 * id, and changeFolder moves pools, user data disks or endpoints into that folder. The mutating
 * methods report errors to the shared FaultHandler instead of throwing them, and emit admin audit
 * events whose outcome follows a success flag set only after the inventory call returns.
 */
package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.ui.DesktopDetailBeanFlexAdapter;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Each action method reads the bean's fields, so id, objectType, contentType or the allow flags
 * must be set, directly or via populateForm, before the call.
 */
public class FolderBean {
   private static Logger logger = Logger.getLogger(FolderBean.class);

   private static AdminEventLogger eventLogger = new AdminEventLogger();

   /**
    * changeFolder matches these against objectType ignoring case, so "pool" also selects the pool
    * branch; UDD is also the event type for disks moved along with a pool.
    */
   public final static String POOL = "POOL";
   public final static String UDD = "UDD";
   public final static String ENDPOINT = "ENDPOINT";
   /**
    * addFolder compares the existing count with this limit, so with 200 folders present the next
    * create is refused.
    */
   public final static int MAX_NUM_OF_FOLDERS = 200;
   
   /**
    * Folder name: the key for create and remove, the target folder in changeFolder, and the folder
    * name on every audit event.
    */
   private String id = null;
   private String description = null;
   /**
    * addFolder treats a null flag the same as false and adds no content type for it.
    */
   private Boolean allowDesktop = Boolean.TRUE;
   private Boolean allowCVP = Boolean.TRUE;
   private Boolean allowThinapp = Boolean.FALSE;
   private String selectedObjectIds = null;
   
   private String objectType = null;

   /**
    * Must hold the name of an AdamFolder.ContentType constant, because getFoldersByContent
    * converts it with valueOf.
    */
   private String contentType = AdamFolder.ContentType.CONTENT_DESKTOP.name();

   private FaultHandler faultHandler = null;
   /**
    * Supplies the executionData.desktop property path used to filter the application query in
    * changeFolder.
    */
   private final static ApplicationCName.ApplicationInfoCName applicationInfo = new ApplicationCName.ApplicationInfoCName();

   /**
    * The internal manager singleton, used only in changeFolder to resolve the target folder and to
    * move applications.
    */
   private final AdminInventoryManager_internal inventoryManager ;
   
   public FolderBean(FaultHandler faultHandler){
      this.faultHandler = faultHandler;
      this.inventoryManager = AdminInventoryManager_internal.getInstance();
   }

   /**
    * Opens its own default context and releases it in finally, so the count never holds the
    * caller's context; a null folder list counts as zero.
    */
   private static int countFolders() throws ADAMServerException {
      VDIContext vdiContext = null;
      try {
         int result = 0;
         vdiContext = VDIContext.getDefaultContext();
         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
         List<AdminFolder> adamFolders = inventoryManager.getAllFolders(vdiContext);
         if (adamFolders != null) {
            result = adamFolders.size();
         }
         return result;
      } finally {
         if (vdiContext != null) {
            vdiContext.releaseVDIContext();
         }
      }
   }

   /**
    * Uses the caller's context without releasing it; on a server error the fault goes to the
    * handler and the list returned holds whatever was added before the failure.
    */
   public List getFolders(VDIContext vdiContext) {
      List result = new ArrayList();
      
      try {
         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
         List<AdminFolder> inventoryFolders = inventoryManager.getAllFolders(vdiContext);

         for (AdminFolder folder : inventoryFolders) {
            result.add(new FolderWrapper(folder));
         }
         
         Collections.sort(result, new FolderComparator(this));
      } 
      catch (ADAMServerException e) {
         FolderBean.logger.error("Get folders failed.", e);
         this.faultHandler.systemError(e.getMessage(), e);
      }
      
      return result;
   }
   

   
   /**
    * Returns only folders able to hold the current contentType, throwing if contentType is null.
    */
   public List getFoldersByContent() {
      if (this.contentType == null) {
         logger.error("content type must be specified before the method");
         throw new IllegalArgumentException("content type must be specified before the method");
      }

      List folders = this.getFolders(Util.getVDIContext());
      List result = new ArrayList();
      // valueOf throws IllegalArgumentException when contentType names no constant, so an unknown
      // string fails here rather than matching nothing.
      AdamFolder.ContentType contentType = AdamFolder.ContentType.valueOf(this.contentType);

      Iterator iter = folders.iterator();

      while (iter.hasNext()) {
         FolderWrapper folder = (FolderWrapper)iter.next();

         if (folder.hasContent(contentType)) {
            result.add(folder);
         }
      }
      
      return result;
   }

   /**
    * Deletes the folder named by id; an audit event records whether the inventory call returned.
    */
   public void removeFolder() {
      boolean isSuccess = false;
      VDIContext vdiContext = null;
      try {
         vdiContext = Util.getVDIContext();
         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
         inventoryManager.removeFolder(vdiContext, this.id);
         isSuccess = true;
         FolderBean.logger.info(Util.getNonLocalizedString("RemoveFolderLogMsg", this.id, Util.getLoggedInUserName()));
      }
      catch (ADAMServerException e) {
         FolderBean.logger.error("Remove folders failed.", e);
         this.faultHandler.systemError("Operation Fails", e);
      } finally {
         // The event is sent only when a context was obtained, and reports deleted or delete
         // failed by isSuccess.
         if (vdiContext != null) {
            Event attemptEvent = eventLogger.create((isSuccess) ? EventType.ADMIN_FOLDER_DELETED : EventType.ADMIN_FOLDER_DELETE_FAILED, vdiContext.getUserContext());
            attemptEvent.put(EventAttribute.PROP_FOLDER_NAME, this.id);
            eventLogger.send(attemptEvent);
         }
      }
   }
   
   public void addFolder() {
      boolean isSuccess = false;
      VDIContext vdiContext = null;
      try {
         vdiContext = Util.getVDIContext();
         String folderName = this.id;
         String folderDescription = this.description;
         List contentList = new ArrayList();

         // Builds the folder's allowed content from the three flags; with all three false the list
         // passed to createFolder is empty.
         if (allowDesktop != null && allowDesktop) {
            contentList.add(AdamFolder.ContentType.CONTENT_DESKTOP);
         }

         if (allowCVP != null && allowCVP) {
            contentList.add(AdamFolder.ContentType.CONTENT_CVP);
         }

         if (allowThinapp != null && allowThinapp) {
            contentList.add(AdamFolder.ContentType.CONTENT_THINAPP);
         }

         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();

         // Check number of folders. Return error message if exceeding max folder number.
         int folderNum = FolderBean.countFolders();
         if (folderNum >= FolderBean.MAX_NUM_OF_FOLDERS) {
            this.faultHandler.userError(Util.getString("ExceedsMaxFolderNumber", FolderBean.MAX_NUM_OF_FOLDERS));
            // This return still runs the finally block, which sends an add failed event because
            // isSuccess is still false.
            return;
         }

         inventoryManager.createFolder(vdiContext, folderName,
            folderDescription, contentList);
                  
         isSuccess = true;
         FolderBean.logger.info(Util.getNonLocalizedString("AddFolderLogMsg",
            folderName, Util.getLoggedInUserName()));
      }
      catch (ADAMObjectAlreadyExistsException e) {
         FolderBean.logger.debug("Try to create a folder that already exists. folder:" + this.id, e);
         this.faultHandler.userError(Util.getString("DuplicateFolderOrRoleName"));
         return;
      } 
      catch (ADAMServerException e) {
         FolderBean.logger.error("Add folders failed.", e);
         this.faultHandler.systemError("OperationFail", e);
         return;
      } finally {
         // Every path that obtained a context, including the early returns, sends exactly one
         // added or add failed event.
         if (vdiContext != null) {
            Event attemptEvent = eventLogger.create((isSuccess) ? EventType.ADMIN_FOLDER_ADDED : EventType.ADMIN_FOLDER_ADD_FAILED, vdiContext.getUserContext());
            attemptEvent.put(EventAttribute.PROP_FOLDER_NAME, this.id);
            eventLogger.send(attemptEvent);
         }
      }
   }

   /**
    * Each id is handled on its own: a server error on one is logged as a failed change and the
    * loop goes on with the next id.
    */
   public void changeFolder(List ids) {
      VDIContext vdiContext = Util.getVDIContext();
      AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();

      for (Iterator iter = ids.iterator(); iter.hasNext();) {
         String objectId = (String)iter.next();

         try {

            if (POOL.equalsIgnoreCase(this.objectType)) {

               inventoryManager.updateDesktopFolderPrivileged(vdiContext, objectId, this.id);

               // Local aliases; note bean.inventoryManager is the internal manager field, not the
               // local inventoryManager fetched from getInstance.
               String desktopId = objectId;
               VDIContext context = vdiContext;
               FolderBean bean = this;

               DesktopDetailBeanFlexAdapter desktopDetailBeanFlexAdapter = new DesktopDetailBeanFlexAdapter();
               DesktopSummaryView desktopSummaryView = desktopDetailBeanFlexAdapter.getDesktopSummaryView(desktopId);

               // Applications are moved only when the desktop reports a non-null, positive
               // application count.
               if ((desktopSummaryView.desktopSummaryData.getApplicationCount() != null) && (desktopSummaryView.desktopSummaryData.getApplicationCount() > 0)) {

                  Connection connection = com.vmware.vdi.admin.ui.common.ConnectionUtil.getConnection();
                  // Selects every application whose execution data names this desktop, keyed by
                  // the summary view's id.
                  Query appByDesktopQuery = new Query(connection, Application.ApplicationInfo.class, QueryFilter.equals(applicationInfo.executionData.desktop, desktopSummaryView.getId()));

                  // The target folder is resolved once, before the loop, and its DN is then
                  // applied to each application by name.
                  AdminFolder newFolder = bean.inventoryManager.getFolderById_internal(context, bean.id);
                  if (newFolder == null) {
                     throw new ADAMObjectNotFoundException(AdminFolder.class, bean.id);
                  }

                  for (Iterator iter1 = appByDesktopQuery.iterator(); iter1.hasNext();) {
                     ApplicationInfo applicationInfo = (ApplicationInfo)iter1.next();
                     bean.inventoryManager.updateDesktopFolder(context, applicationInfo.data.getName(), newFolder.getDn());

                  }

               }

               // The success event is sent before the pool's data disks move, so a later disk
               // failure yields both a changed and a change failed event for the same pool id.
               logFolderChange(vdiContext, objectType, objectId, true);

               // update folder for UDD associate with POOL
               List dataDiskIds = inventoryManager.getDataDisksForPool(vdiContext, objectId);
               for (Iterator iterator = dataDiskIds.iterator(); iterator.hasNext();) {
                  DataDisk dd = (DataDisk)iterator.next();
                  inventoryManager.updateDataDiskFolder(vdiContext, dd.getId(), this.id);
                  logFolderChange(vdiContext, UDD, dd.getId(), true);
               }
            } else if (UDD.equalsIgnoreCase(this.objectType)) {
               inventoryManager.updateDataDiskFolder(vdiContext, objectId, this.id);
               logFolderChange(vdiContext, objectType, objectId, true);
            } else if (ENDPOINT.equalsIgnoreCase(this.objectType)) {
               inventoryManager.updateEndpointFolder(vdiContext, objectId, this.id);
               logFolderChange(vdiContext, objectType, objectId, true);
            } else {
               // A null or unknown objectType is reported once per id and produces no audit event.
               this.faultHandler.systemError("Invalid objectType:" + this.objectType);
            }
         } catch (ADAMServerException e) {
            FolderBean.logger.debug("Change folder failed.", e);
            logFolderChange(vdiContext, objectType, objectId, false);
            this.faultHandler.systemError("OperationFail", e);
         }
      }

   }

   /**
    * Builds one folder change event carrying the target folder name, the moved object's id and its
    * type, with changed or change failed by isSuccess.
    */
   private void logFolderChange(VDIContext vdiContext, String objectType, String directedObjectId, boolean isSuccess) {
      Event attemptEvent = eventLogger.create(isSuccess ? EventType.ADMIN_FOLDER_CHANGED : EventType.ADMIN_FOLDER_CHANGE_FAILED, vdiContext.getUserContext());
      attemptEvent.put(EventAttribute.PROP_FOLDER_NAME, this.id);
      attemptEvent.put(EventAttribute.PROP_OBJECT_ID, directedObjectId);
      attemptEvent.put(EventAttribute.PROP_OBJECT_TYPE, objectType);
      eventLogger.send(attemptEvent);
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public java.lang.String getDescription() {
      return description;
   }

   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   public java.lang.Boolean getAllowDesktop() {
      return allowDesktop;
   }

   public void setAllowDesktop(java.lang.Boolean allowDesktop) {
      this.allowDesktop = allowDesktop;
   }

   public java.lang.Boolean getAllowCVP() {
      return allowCVP;
   }

   public void setAllowCVP(java.lang.Boolean allowCVP) {
      this.allowCVP = allowCVP;
   }

   public java.lang.Boolean getAllowThinapp() {
      return allowThinapp;
   }

   public void setAllowThinapp(java.lang.Boolean allowThinapp) {
      this.allowThinapp = allowThinapp;
   }

   public java.lang.String getSelectedObjectIds() {
      return selectedObjectIds;
   }

   public void setSelectedObjectIds(java.lang.String selectedObjectIds) {
      this.selectedObjectIds = selectedObjectIds;
   }

   public String getContentType() {
      return contentType;
   }

   public void setContentType(String contentType) {
      this.contentType = contentType;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }
   
   /**
    * Copies only the name, description and content flags; contentType, objectType and
    * selectedObjectIds keep their values.
    */
   public void populateForm(FolderFormBean form) {
      this.id = form.getId();
      this.description = form.getDescription();
      this.allowCVP = form.getAllowCVP();
      this.allowDesktop = form.getAllowDesktop();
      this.allowThinapp = form.getAllowThinapp();
   }

   /** Orders the folder list by folder path, so a folder follows its parent ("/" first). */
   static class FolderComparator implements java.util.Comparator<FolderWrapper> {
      FolderComparator(FolderBean bean) {
      }

      @Override
      public int compare(FolderWrapper f1, FolderWrapper f2) {
         // Compares ids ignoring case, so "Sales" and "sales" tie; Collections.sort is stable, so
         // tied ids keep the order returned by getAllFolders.
         return String.CASE_INSENSITIVE_ORDER.compare(f1.getId(), f2.getId());
      }
   }
}
