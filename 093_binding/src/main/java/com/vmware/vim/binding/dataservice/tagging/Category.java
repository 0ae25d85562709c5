package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.InvalidConfigurationFault;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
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
 * Category object represents categories to aid tag ordering and
 * disambiguation. Used to manage tag taxonomy. Categories are named, and
 * are used to designate relationships between associable objects and tags.
 *
 */
@managed
@versionClass(version2.class)
@wsdlName("InventoryServiceCategory")
public interface Category extends ManagedObject  {

   /**
    * Returns information about the Category object.
    *
    */
   @versionClass(version2.class)
   @name("info")  @readonly
   void getInfo(Future<CategoryInfo> _returnFuture);

   /**
    * Blocking read of the "info" property. The Future overload marks it readonly, so there is no
    * setter; changes go through updateInfo.
    */
   @name("info")
   CategoryInfo getInfo();
   
   /**
    * Update the category configuration for this category.
    *
    * @param newInfo The new configuration for this category.
    * @throws InvalidConfigurationFault 
    * @throws AlreadyExistsFault 
    */
   @wsdlName("UpdateInventoryServiceCategoryDescription")
   @versionClass(version2.class)
   @privilege("InventoryService.Tagging.EditCategory")
   @faults({ "InventoryServiceAlreadyExistsFault", "InventoryServiceInvalidConfigurationFault" })
   void updateInfo(@name("newInfo")
   @versionClass(version2.class)
   CategoryInfo newInfo, Future<Void> _returnFuture);

   @wsdlName("UpdateInventoryServiceCategoryDescription")
   void updateInfo(CategoryInfo newInfo) throws AlreadyExistsFault, InvalidConfigurationFault;
 
   /**
    * Delete a Category object.
    *
    */
   @wsdlName("DeleteInventoryServiceCategory")
   @versionClass(version2.class)
   @privilege("InventoryService.Tagging.DeleteCategory")
   void delete(Future<Void> _returnFuture);

   /**
    * Blocking form of delete. The DeleteCategory privilege is declared on the Future overload
    * only.
    */
   @wsdlName("DeleteInventoryServiceCategory")
   void delete();
   
   /**
    * Create a new tag.
    *
    * @param info Configuration for the new tag.
    *
    * @return The new Tag object.
    * @throws AlreadyExistsFault 
    */
   @wsdlName("CreateInventoryServiceTag")
   @versionClass(version2.class)
   @privilege("InventoryService.Tagging.CreateTag")
   @faults({"InventoryServiceAlreadyExistsFault"})
   void createTag(@name("info")
   @versionClass(version2.class)
   TagInfo info, @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag") Future<ManagedObjectReference> _returnFuture);

   /**
    * Returns a reference typed as Tag. A duplicate is reported as AlreadyExistsFault rather than
    * as a null result.
    */
   @wsdlName("CreateInventoryServiceTag")
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   ManagedObjectReference createTag(TagInfo info) throws AlreadyExistsFault;
   
   /**
    * Create new tags in a unified invocation.
    *
    * @param info Configurations for the new tags.
    *
    * @return The lists of creation results.
    */
   @wsdlName("BulkCreateInventoryServiceTag")
   @versionClass(version2.class)
   @privilege("InventoryService.Tagging.CreateTag")
   @internal
   @list
   void bulkCreateTag(@name("info")
   @versionClass(version2.class) @list TagInfo[] info, @list Future<CreateTagResult[]> _returnFuture);

   @wsdlName("BulkCreateInventoryServiceTag")
   CreateTagResult[] bulkCreateTag(TagInfo[] info);

   /**
    * The result of creating a tag.
    *
    * Either the result member or the error member will be set.
    *
    */
   @wsdlName("CreateInventoryServiceTagResult")
   @data
   @propertyOrder({ "input", "result", "error" })
   @versionClass(version2.class)
   public interface CreateTagResult extends DynamicData {

      /**
       * The TagInfo we fed into CreateTag
       */
      @versionClass(version2.class)
      TagInfo getInput();
      
      // Echoes the submitted TagInfo so each result can be paired with its request.
      @versionClass(version2.class)
      void setInput(TagInfo value);
      
      /**
       * A managed object reference to the newly created tag.
       */
      @versionClass(version2.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      ManagedObjectReference getResult();
      
      // Keep @optional and the Tag type in step with getResult; the property is absent when error
      // is set.
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @optional
      void setResult(ManagedObjectReference value);

      /**
       * If an error occurred in creating this object, it will be stored here.
       * */
      @versionClass(version2.class)
      @optional
      Exception getError();
      
      // Holds the per-entry failure; it is optional because a successful entry leaves it unset.
      @versionClass(version2.class)
      @optional
      void setError(Exception value);
      
   }
      
}
