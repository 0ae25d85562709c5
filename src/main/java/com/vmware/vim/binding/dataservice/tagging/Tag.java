package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed tagging tag; like Category, each method returns void and reports its value or fault
 * through the trailing Future. Its edit, delete and usedBy operations use Tag-specific wire names
 * and privileges, distinct from the Category ones, so the two sets must not be swapped.
 * getCategory yields a reference declared as a Category managed object.
 */
@fullyQualifiedEvdatixName("dataservice.tagging.Tag")
@managed
@versionClass(version2.class)
@wsdlName(value="InventoryServiceTag")
public interface Tag extends ManagedObject {

   /**
    * Retrieves the information about the Tag.
    * <p>
    *
    * @return TagInfo describing the Tag.
    * @evdatix.method.name info
    */
   @readonly
   @name(value="info")
   @versionClass(version2.class)
   void getInfo(
         Future<TagInfo> _result);


   /**
    * @return reference to the Category the Tag belongs to.
    * @evdatix.method.name category
    */
   @readonly
   @name(value="category")
   @versionClass(version2.class)
   @managedObjectType(value="com.vmware.vim.binding.dataservice.tagging.Category")
   void getCategory(
         @managedObjectType(value="com.vmware.vim.binding.dataservice.tagging.Category")
         Future<ManagedObjectReference> _result);


   /**
    * Updates the Tag.
    *
    * @param newInfo update the Tag with the new info.
    *
    * @throws InventoryServiceAlreadyExistsFault when an entity with that name already exists.
    */
   @versionClass(version2.class)
   @wsdlName(value="UpdateInventoryServiceTagInfo")
   @privilege(value="InventoryService.Tagging.EditTag")
   @faults(value="InventoryServiceAlreadyExistsFault")
   void updateInfo(
         @name(value="newInfo")
         @versionClass(version2.class)
         TagInfo newInfo,
         Future<Void> _result);

   /**
    * Delete the Tag.
    * <p>
    *
    * @evdatix.method.name delete
    */
   @versionClass(version2.class)
   @wsdlName(value="DeleteInventoryServiceTag")
   @privilege(value="InventoryService.Tagging.DeleteTag")
   void delete(
         Future<Void> _result);


   /**
    * Adds an entry to the usedBy Array of the Tag.
    *
    * @param usedByField entry to add to the usedBy Array.
    *
    * @evdatix.method.name addToUsedBy
    */
   @versionClass(version2.class)
   @wsdlName(value="AddToUsedByArrayForTag")
   @privilege(value="InventoryService.Tagging.ModifyUsedByForTag")
   void addToUsedBy(
         @name(value="usedByField")
         @versionClass(version2.class)
         String usedByField,
         Future<Void> _result);


   /**
    * Removes an entry from the usedBy Array.
    * <p>
    *
    * @param usedByField entry to remove from the usedBy Array.
    *
    * @evdatix.method.name removeFromUsedBy
    */
   @versionClass(version2.class)
   @wsdlName(value="RemoveFromUsedByArrayForTag")
   @privilege(value="InventoryService.Tagging.ModifyUsedByForTag")
   void removeFromUsedBy(
         @name(value="usedByField")
         @versionClass(version2.class)
         String usedByField,
         Future<Void> _result);
}
