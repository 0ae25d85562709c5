package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Tag object represents opaque label used to manage inventory objects. Tag
 * objects are cross-linked with Category objects.
 *
 */
@managed
@versionClass(version2.class)
@wsdlName("InventoryServiceTag")
public interface Tag extends ManagedObject  {
   

   /**
    * Returns the tag's configuration information.
    *
    */
   @versionClass(version2.class)
   @name("info")  @readonly
   void getInfo(Future<TagInfo> _returnFuture);

   /**
    * Blocking read of the readonly "info" property; modify it through updateInfo.
    */
   @name("info")
   TagInfo getInfo();
    
   /**
    * Returns the category that the tag belongs to.
    *
    */
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
   @name("category")  @readonly
   void getCategory(@managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category") Future<ManagedObjectReference> _returnFuture);

   /**
    * The category is readonly, and this interface has no operation that changes it. The reference
    * is typed as Category.
    */
   @name("category")
   ManagedObjectReference getCategory();

   /**
    * Update the tag configuration.
    *
    * @param newInfo The new configuration for this tag.
    * @throws AlreadyExistsFault 
    */
   @wsdlName("UpdateInventoryServiceTagInfo")
   @versionClass(version2.class)
   @privilege("InventoryService.Tagging.EditTag")
   @faults({ "InventoryServiceAlreadyExistsFault" })
   void updateInfo(@name("newInfo")
   @versionClass(version2.class)
   TagInfo newInfo, Future<Void> _returnFuture);

   @wsdlName("UpdateInventoryServiceTagInfo")
   void updateInfo(TagInfo newInfo) throws AlreadyExistsFault;
   
   /**
    * Delete the tag object.
    *
    */
   @wsdlName("DeleteInventoryServiceTag")
   @versionClass(version2.class)
   @privilege("InventoryService.Tagging.DeleteTag")
   void delete(Future<Void> _returnFuture);

   /**
    * Blocking form of delete. The DeleteTag privilege is declared on the Future overload only.
    */
   @wsdlName("DeleteInventoryServiceTag")
   void delete();
   
}
