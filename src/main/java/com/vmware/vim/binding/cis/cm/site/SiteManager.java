package com.vmware.vim.binding.cis.cm.site;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Topology/Site Manager.
 */
@managed
@versionClass(version1.class)
@wsdlName("CmSiteManager")
@Deprecated
public interface SiteManager extends ManagedObject {

   /**
    * 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveLocalGroup")
   @privilege("System.Read")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void retrieveLocalGroup(Future<Folder> _completionFuture);

   /**
    * 
    * @return Local VC Group.
    */
   @wsdlName("RetrieveLocalGroup")
   @Deprecated
   Folder retrieveLocalGroup()
      throws ComponentManagerFault;

   /**
    * 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveLocalSite")
   @privilege("System.Read")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void retrieveLocalSite(Future<Folder> _completionFuture);

   /**
    * 
    * @return Local VC Site.
    */
   @wsdlName("RetrieveLocalSite")
   @Deprecated
   Folder retrieveLocalSite()
      throws ComponentManagerFault;

   /**
    * 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveSites")
   @privilege("System.Read")
   @list
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void retrieveSites(@list Future<Site[]> _completionFuture);

   /**
    * 
    * @return VMWare sites collection.
    */
   @wsdlName("RetrieveSites")
   @Deprecated
   Site[] retrieveSites()
      throws ComponentManagerFault;

   /**
    * 
    * @param siteId identifier of the site 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("AttachGroup")
   @privilege("ComponentManager.Administrator")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void attachGroup(
         @name("siteId") @versionClass(version1.class) String siteId,
         Future<Void> _completionFuture);

   /**
    * 
    * @param siteId identifier of the site 
    */
   @wsdlName("AttachGroup")
   @Deprecated
   void attachGroup(String siteId)
      throws ComponentManagerFault;

   /**
    * 
    * @param siteId identifier of the site 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("DetachGroup")
   @privilege("ComponentManager.Administrator")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void detachGroup(
         @name("siteId") @versionClass(version1.class) String siteId,
         Future<Folder> _completionFuture);

   /**
    * 
    * @param siteId identifier of the site 
    */
   @wsdlName("DetachGroup")
   @Deprecated
   Folder detachGroup(String siteId)
      throws ComponentManagerFault;

   /**
    * 
    * @param groupId identifier of the group 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("DeleteGroup")
   @privilege("ComponentManager.Administrator")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void deleteGroup(
         @name("groupId") @versionClass(version1.class) String groupId,
         Future<Void> _completionFuture);

   /**
    * 
    * @param groupId identifier of the group 
    */
   @wsdlName("DeleteGroup")
   @Deprecated
   void deleteGroup(String groupId)
      throws ComponentManagerFault;

   /**
    * 
    * @param siteId identifier of the site 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("DeleteSite")
   @privilege("ComponentManager.Administrator")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void deleteSite(
         @name("siteId") @versionClass(version1.class) String siteId,
         Future<Void> _completionFuture);

   /**
    * 
    * @param siteId identifier of the site 
    */
   @wsdlName("DeleteSite")
   @Deprecated
   void deleteSite(String siteId)
      throws ComponentManagerFault;

   /**
    * 
    * @param folder Folder update description 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("UpdateFolder")
   @privilege("ComponentManager.Administrator")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void updateFolder(
         @name("folder") @versionClass(version1.class) Folder folder,
         Future<Void> _completionFuture);

   /**
    * 
    * @param folder Folder update description 
    */
   @wsdlName("UpdateFolder")
   @Deprecated
   void updateFolder(Folder folder)
      throws ComponentManagerFault;
}
