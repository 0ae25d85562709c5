package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed tagging category, bound to the server by its EVDATIX and WSDL names; renaming either
 * breaks the wire mapping. Every method returns void and delivers its value or fault through the
 * trailing Future, so callers wait on that Future, not the call.
 */
@fullyQualifiedEvdatixName("dataservice.tagging.Category")
@managed
@versionClass(version2.class)
@wsdlName(value="InventoryServiceCategory")
public interface Category extends ManagedObject {

   /**
    * Retrieves the information about the Category.
    * <p>
    *
    * @return CategoryInfo of the Category.
    * @evdatix.method.name info
    */
   @readonly
   @name(value="info")
   @versionClass(version2.class)
   void getInfo(
         Future<CategoryInfo> _result);


   /**
    * Updates the Category.
    *
    * @param newInfo update the Category with the new info.
    *
    * @throws InventoryServiceInvalidConfigurationFault when the Object is in an invalid state.
    * @throws InventoryServiceAlreadyExistsFault when an entity with that name already exists.
    */
   @versionClass(version2.class)
   @wsdlName(value="UpdateInventoryServiceCategoryDescription")
   @privilege(value="InventoryService.Tagging.EditCategory")
   @faults({"InventoryServiceAlreadyExistsFault", "InventoryServiceInvalidConfigurationFault"})
   void updateInfo(
         @name(value="newInfo")
         @versionClass(version2.class)
         CategoryInfo newInfo,
         Future<Void> _result);

   /**
    * Delete a Category.
    *
    * @evdatix.method.name delete
    */
   @versionClass(version2.class)
   @wsdlName(value="DeleteInventoryServiceCategory")
   @privilege(value="InventoryService.Tagging.DeleteCategory")
   void delete(
         Future<Void> _result);


   /**
    * Creates a Tag.
    *
    * @param info TagInfo of the Tag describing the Object.
    *
    * @throws InventoryServiceAlreadyExistsFault when an entity with that name already exists.
    * @evdatix.method.name createTag
    */
   @versionClass(version2.class)
   @wsdlName(value="CreateInventoryServiceTag")
   @privilege(value="InventoryService.Tagging.CreateTag")
   @faults("InventoryServiceAlreadyExistsFault")
   void createTag(
         @name(value="info")
         @versionClass(version2.class)
         TagInfo info,
         @managedObjectType(value="com.vmware.vim.binding.dataservice.tagging.Tag")
         Future<ManagedObjectReference> _result);


   /**
    * Creates multiple Tags.
    *
    * @param info TagInfo array of the Tags describing the object.
    *
    * @evdatix.method.name bulkCreateTag
    */
   @versionClass(version2.class)
   @wsdlName(value="BulkCreateInventoryServiceTag")
   @privilege(value="InventoryService.Tagging.CreateTag")
   @internal
   @list
   void bulkCreateTag(
         @name(value="info")
         @versionClass(version2.class)
         @list
         TagInfo[] info,
         @list
         Future<CreateTagResult[]> _result);


   /**
    * Adds an entry to the usedBy Array.
    *
    * @param usedByField entry to add to the usedBy Array.
    *
    * @evdatix.method.name addToUsedBy
    */
   @versionClass(version2.class)
   @wsdlName(value="AddToUsedByArrayForCategory")
   @privilege(value="InventoryService.Tagging.ModifyUsedByForCategory")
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
   @wsdlName(value="RemoveFromUsedByArrayForCategory")
   @privilege(value="InventoryService.Tagging.ModifyUsedByForCategory")
   void removeFromUsedBy(
         @name(value="usedByField")
         @versionClass(version2.class)
         String usedByField,
         Future<Void> _result);


   /**
    * Element of the list returned by bulkCreateTag. Properties are serialized in the declared
    * order input, result, error, so reordering them changes the wire form.
    */
   @internal
   @versionClass(version2.class)
   @wsdlName(value="CreateInventoryServiceTagResult")
   @data
   @propertyOrder(value={ "input","result","error" })
   public interface CreateTagResult extends DynamicData {
      // The only property not marked optional; it ties this entry to the TagInfo it reports on.
      @versionClass(version2.class)
      TagInfo getInput();
      @versionClass(version2.class)
      void setInput(TagInfo input);

      // Declared as a reference to a Tag managed object. Optional, so it may be absent and must be
      // checked before use.
      @managedObjectType(value="com.vmware.vim.binding.dataservice.tagging.Tag")
      @optional
      @versionClass(version2.class)
      ManagedObjectReference getResult();
      // Must refer to a Tag managed object, matching the type declared on the getter.
      @managedObjectType(value="com.vmware.vim.binding.dataservice.tagging.Tag")
      @optional
      @versionClass(version2.class)
      void setResult(ManagedObjectReference result);

      // Optional like result, so a caller reads both result and error to learn the outcome of this
      // entry.
      @optional
      @versionClass(version2.class)
      Exception getError();
      @optional
      @versionClass(version2.class)
      void setError(Exception error);
   }
}
