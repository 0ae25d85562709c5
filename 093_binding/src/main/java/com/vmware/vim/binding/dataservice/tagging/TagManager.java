package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.InvalidTagAssociationFault;
import com.vmware.vim.binding.dataservice.fault.URINotFoundFault;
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
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;

/**
 * Manages tag categories and the attachment of tags to inventory objects.
 *
 */
@managed
@versionClass(version2.class)
@wsdlName("InventoryServiceTagManager")
public interface TagManager extends ManagedObject  {

   /**
    * Create a new Category.
    *
    * @param info Configuration for the new category.
    *
    * @return The new Category object.
    * @throws AlreadyExistsFault 
    */
   @versionClass(version2.class)
   @wsdlName("CreateInventoryServiceCategory")
   @privilege("InventoryService.Tagging.CreateCategory")
   @faults({"InventoryServiceAlreadyExistsFault"})
   void createCategory(@name("info")
   @versionClass(version2.class)
   CategoryInfo info, @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category") Future<ManagedObjectReference> _returnFuture);

   /**
    * Returns a reference typed as Category. A duplicate is reported as AlreadyExistsFault.
    */
   @wsdlName("CreateInventoryServiceCategory")
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
   ManagedObjectReference createCategory(CategoryInfo info) throws AlreadyExistsFault;
   

   /**
    * Create new categories in a unified invocation. Internal-use only.
    *
    * @param info Configurations for the new Category.
    *
    * @return The lists of creation results.
    */
   @versionClass(version2.class)
   @wsdlName("BulkCreateInventoryServiceCategory")
   @privilege("InventoryService.Tagging.CreateCategory")
   @internal
   @list
   void bulkCreateCategory(@name("info")
   @versionClass(version2.class) @list CategoryInfo[] info, @list Future<CreateCategoryResult[]> _returnFuture);

   /**
    * Declares no faults. A failure for one CategoryInfo is returned in that entry's
    * CreateCategoryResult error rather than thrown for the whole batch.
    */
   @wsdlName("BulkCreateInventoryServiceCategory")
   CreateCategoryResult[] bulkCreateCategory(CategoryInfo[] info);



   /**
    * To attach tag(s) to Inventory Service object.
    *
    * @param object URI of the object.
    * @param tag The Tag object(s) to attach.
    *
    * @throws InvalidTagAssociationFault 
    * @throws URINotFoundFault 
    */
   @versionClass(version2.class)
   @wsdlName("AttachInventoryServiceTagsToObject")
   @faults({ "InventoryServiceURINotFoundFault", "InventoryServiceInvalidTagAssociationFault" })
   void attachTagsToObject(@name("object")
   @versionClass(version2.class)
   URI object, @name("tag")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   @privilege("InventoryService.Tagging.AttachTag")
   @map
   ManagedObjectReference[] tag, Future<Void> _returnFuture);

   /**
    * The AttachTag privilege is declared on the tag parameter, not the method, so it applies to
    * each Tag passed rather than to the manager. An unknown URI raises URINotFoundFault, and an
    * unsuitable tag raises InvalidTagAssociationFault.
    */
   @wsdlName("AttachInventoryServiceTagsToObject")
   void attachTagsToObject(URI object, ManagedObjectReference[] tag) throws URINotFoundFault, InvalidTagAssociationFault;
   
   /**
    * To attach tag(s) to multiple objects in a unified invocation.
    *
    * @param objects URIs of the inventory objects.
    * @param tag The Opaque object(s) to attach.
    */
   @versionClass(version2.class)
   @wsdlName("BulkAttachInventoryServiceTags")
   @internal
   @list
   void bulkAttachTags(@name("objects")
   @versionClass(version2.class) @list URI[] objects, @name("tag")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   @privilege("InventoryService.Tagging.AttachTag")
   @map
   ManagedObjectReference[] tag, @list Future<AttachTagsResult[]> _returnFuture);

   /**
    * Bulk form with no declared faults. A problem with one object is reported in that object's
    * AttachTagsResult error, so the other objects can still be processed. The same tag array is
    * applied to every URI in objects.
    */
   @wsdlName("BulkAttachInventoryServiceTags")
   AttachTagsResult[] bulkAttachTags(URI[] objects, ManagedObjectReference[] tag);
   /**
    * The result of attaching tags to an object.
    *
    */
   @versionClass(version2.class)
   @wsdlName("AttachInventoryServiceTagsResult")
   @data
   @propertyOrder({ "object", "tags", "error" })
   public interface AttachTagsResult extends DynamicData {

      /**
       * Inventory Service URI of the object.
       */
      @versionClass(version2.class)
      URI getObject();
      
      // Identifies which object this result refers to, since results are matched by URI rather
      // than by position.
      @versionClass(version2.class)
      void setObject(URI value);

      /**
       * The Tag objects.
       */
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      ManagedObjectReference[] getTags();
      
      // Keep the @map marker and the Tag type in step with getTags.
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      void setTags(ManagedObjectReference[] value);

      /**
       * If an error occurred in attaching the tags, it will be stored here.
       * */
      @versionClass(version2.class)
      @optional
      Exception getError();
      
      // Optional; it is left unset for an object whose tags attached without error.
      @versionClass(version2.class)
      @optional
      void setError(Exception value);
      
   }
   /**
    * To detach tag(s) from Inventory Service object.
    *
    * @param object URI of the object.
    * @param tag The Tag object(s) to detach.
    *
    * @throws URINotFoundFault 
    */
   @versionClass(version2.class)
   @wsdlName("DetachInventoryServiceTagsFromObject")
   @faults("InventoryServiceURINotFoundFault")
   void detachTagsFromObject(@name("object")
   @versionClass(version2.class) URI object, @name("tag")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   @privilege("InventoryService.Tagging.AttachTag")
   @map
   ManagedObjectReference[] tag, Future<Void> _returnFuture);

   /**
    * Detaching uses the AttachTag privilege, not a separate detach privilege. Only
    * URINotFoundFault is declared, with no InvalidTagAssociationFault as on attach.
    */
   @wsdlName("DetachInventoryServiceTagsFromObject")
   void detachTagsFromObject(URI object, ManagedObjectReference[] tag) throws URINotFoundFault;
   
   /**
    * To detach tag(s) on multiple objects in a unified invocation.
    *
    * @param objects URIs of the objects.
    * @param tag Tag objects tag to be detached from the objects.
    */
   @versionClass(version2.class)
   @wsdlName("BulkDetachInventoryServiceTags")
   @internal
   @list
   void bulkDetachTags(@name("objects")
   @versionClass(version2.class) @list URI[] objects, @name("tag")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   @privilege("InventoryService.Tagging.AttachTag")
   @map
   ManagedObjectReference[] tag, @list Future<DetachTagsResult[]> _returnFuture);

   /**
    * Bulk detach with no declared faults. Failures for each object are returned in
    * DetachTagsResult error. It shares the AttachTag privilege on the tag parameter with the
    * single-object form.
    */
   @wsdlName("BulkDetachInventoryServiceTags")
   DetachTagsResult[] bulkDetachTags(URI[] objects, ManagedObjectReference[] tag);
   /**
    * The result of detaching tags from an object.
    *
    */
   @versionClass(version2.class)
   @wsdlName("DetachInventoryServiceTagsResult")
   @data
   @propertyOrder({ "object", "tags", "error" })
   public interface DetachTagsResult extends DynamicData {

      /**
       * Inventory Service URI Object
       */
      @versionClass(version2.class)
       URI getObject();
      
      // Identifies which object this result refers to.
      @versionClass(version2.class)
      void setObject(URI value);

      /**
       * The Tag objects.
       */
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      ManagedObjectReference[] getTags();
      
      // Keep the @map marker and the Tag type in step with getTags.
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      void setTags(ManagedObjectReference[] value);

      /**
       * If an error occurred in detaching the tags, it will be stored here.
       * */
      @versionClass(version2.class)
      @optional
      Exception getError();
      
      // Optional; it is left unset for an object whose tags detached without error.
      @versionClass(version2.class)
      @optional
      void setError(Exception value);
      
   }

   /**
    * Get all defined Tags in the system.
    *
    * @return Lists of tag MORs.
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceTags")
   @map
   void enumerateTags(@optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag") @map Future<ManagedObjectReference[]> _returnFuture);

   @wsdlName("EnumerateInventoryServiceTags")
   @optional
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   ManagedObjectReference[] enumerateTags();
   
   /**
    * Get all defined Categories.
    *
    * @return Lists of category MORs.
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceCategories")
   @map
   void enumerateCategories(@optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category") @map Future<ManagedObjectReference[]> _returnFuture);

   @wsdlName("EnumerateInventoryServiceCategories")
   @optional
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
   ManagedObjectReference[] enumerateCategories();
   
   /**
    * Gets the list of tags that can be applied to these objects.
    *
    * @param object URIs of the objects.
    * @return The list of tags that can be attached
    *
    * @throws URINotFoundFault 
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachableInventoryServiceTags")
   @faults("InventoryServiceURINotFoundFault")
   @map
   void queryAttachableTags(@name("object")
   @versionClass(version2.class)
   @list URI[] object,  @optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag") @map Future<ManagedObjectReference[]> _returnFuture);

   @wsdlName("QueryAttachableInventoryServiceTags")
   @optional
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   ManagedObjectReference[] queryAttachableTags(URI[] object) throws URINotFoundFault;
   
   
   /**
    * To get that list of URIs that have been linked to this tag.
    *
    * @param tag The tag to query.
    * @return The lists of uris attached to a tag.
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceObjects")
   @list
   void queryAttachedObjects(@name("tag") @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag") ManagedObjectReference tag, @optional @list Future<URI[]> _returnFuture);

   @wsdlName("QueryAttachedInventoryServiceObjects")
   @optional
   URI[] queryAttachedObjects(ManagedObjectReference tag);

   /**
    * To get the list of Tags that have been linked to this object.
    *
    * @param object The object to query.
    * @return The tags attached to the object.
    *
    * @throws URINotFoundFault 
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceTags")
   @faults("InventoryServiceURINotFoundFault")
   @map
   void queryAttachedTags(@name("object")
   @versionClass(version2.class)
   URI object, @optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag") @map Future<ManagedObjectReference[]> _returnFuture);

   @wsdlName("QueryAttachedInventoryServiceTags")
   @optional
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   ManagedObjectReference[] queryAttachedTags(URI object) throws URINotFoundFault;
   
   /**
    * To retrieve all Tags that belong to this Category.
    *
    * @param category A category to query the set of tags
    */
   @versionClass(version2.class)
   @wsdlName("QueryInventoryServiceTagsByCategory")
   @map
   void queryTagsByCategory(@name("category") @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category") 	ManagedObjectReference category, @optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag") @map Future<ManagedObjectReference[]> _returnFuture);

   @wsdlName("QueryInventoryServiceTagsByCategory")
   @optional
   @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
   ManagedObjectReference[] queryTagsByCategory(ManagedObjectReference category);
   
  
   /**
    * The result of creating a category.
    *
    * Either the result member or the error member will be set.
    *
    */
   @wsdlName("CreateInventoryServiceCategoryResult")
   @versionClass(version2.class)
   @data
   @propertyOrder({ "input", "result", "error" })
   public interface CreateCategoryResult extends DynamicData {

      /**
       * The CategoryInfo we fed into CreateCategory
       */
      @versionClass(version2.class)
      CategoryInfo getInput();
      
      // Echoes the submitted CategoryInfo so each result can be paired with its request.
      @versionClass(version2.class)
      void setInput(CategoryInfo value);
      
      /**
       * A managed object reference to the newly created category.
       */
      @versionClass(version2.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
      ManagedObjectReference getResult();
      
      // Keep @optional and the Category type in step with getResult; the property is absent when
      // error is set.
      @versionClass(version2.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
      void setResult(ManagedObjectReference value);

      /**
       * If an error occurred in creating this object, it will be stored here.
       * */
      @versionClass(version2.class)
      @optional
      Exception getError();
      
      // Holds the failure for this entry only; it is left unset when getResult holds the new
      // category.
      @versionClass(version2.class)
      @optional
      void setError(Exception value);
      
   }
   

}
