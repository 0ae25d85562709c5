package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.dataservice.version.version3;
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
 * Inventory service tag manager.
 *
 */
@fullyQualifiedEvdatixName("dataservice.tagging.TagManager")
@managed
@versionClass(version2.class)
@wsdlName("InventoryServiceTagManager")
public interface TagManager extends ManagedObject {

   /**
    * Queries default scope used by Inventory service.
    *
    * @param result receives the reference to the default scope
    */
   @versionClass(version3.class)
   @wsdlName("QueryDefaultInventoryServiceScope")
   void queryDefaultScope(
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         Future<ManagedObjectReference> result);

   /**
    * Queries default system scope used by Inventory service.
    *
    * @param result receives the reference to the default system scope
    */
   @versionClass(version3.class)
   @wsdlName("QueryDefaultInventoryServiceSystemScope")
   void queryDefaultSystemScope(
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         Future<ManagedObjectReference> result);

   /**
    * Returns list of all scopes (i.e user visible and system scope)
    *
    * @param result receives the list of references to all scopes
    */
   @versionClass(version3.class)
   @wsdlName("EnumerateInventoryServiceScopes")
   @map
   void enumerateScopes(
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Creates a scope.
    *
    * @param result receives the reference to the newly created scope
    */
   @versionClass(version3.class)
   @wsdlName("CreateInventoryServiceScope")
   @privilege("InventoryService.Tagging.CreateScope")
   void createScope(
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         Future<ManagedObjectReference> result);


   /**
    * Creates a system scope for given flags
    *
    * @param flags flags of the new system scope
    * @param result receives the reference to the newly created system scope
    */
   @versionClass(version3.class)
   @wsdlName("CreateInventoryServiceSystemScope")
   void createSystemScope(@name("flags")
         @versionClass(version3.class)
         SystemScopeFlags flags,

         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         Future<ManagedObjectReference> result);

   /**
    * Creates a category with the given properties.
    *
    * @param info the Category object containing the properties of the new Category.
    * @param scope scope under which category to be created.
    * @param result receives the reference to the newly created category
    */
   @versionClass(version2.class)
   @wsdlName("CreateInventoryServiceCategory")
   @privilege("InventoryService.Tagging.CreateCategory")
   @faults({"InventoryServiceAlreadyExistsFault",
      "InvalidArgument"})
   void createCategory(
         @name("info")
         @versionClass(version2.class)
         CategoryInfo info,

         @name("scope")
         @optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @versionClass(version3.class)
         ManagedObjectReference scope,

         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         Future<ManagedObjectReference> result);


   /**
    * Creates a default system category with the given properties.
    *
    * @param info the Category object containing the properties of the new Category
    * @param result receives the reference to the newly created system category
    */
   @versionClass(version2.class)
   @wsdlName("CreateInventoryServiceDefaultSystemCategory")
   @privilege("InventoryService.Tagging.CreateCategory")
   @faults({"InventoryServiceAlreadyExistsFault",
      "InvalidArgument"})
   void createDefaultSystemCategory(@name("info")
         @versionClass(version2.class)
         CategoryInfo info,

         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         Future<ManagedObjectReference> result);

   /**
    * Remove isPropagable privileges on a set of categories
    *
    * @param category URI of the category with privilege isPropagable
    *                 that are to be removed.
    *
    */
   @versionClass(version2.class)
   @wsdlName("RevokePropagatingPrivilegesOnCategories")
   void revokePropagatingPrivOnCategories(
         @name("category")
         @versionClass(version2.class) URI category,
         Future<Void> result);

   /**
    * Remove isPropagable privileges on a set of tags
    *
    * @param tag URI of the tag with privilege isPropagable
    *                 that are to be removed.
    *
    */
   @versionClass(version2.class)
   @wsdlName("RevokePropagatingPrivilegesOnTags")
   void revokePropagatingPrivOnTags(
         @name("tag")
         @versionClass(version2.class) URI tag,
         Future<Void> result);

   /**
    * Creates categories with the given properties.
    *
    * @param info the list of Category objects containing the properties of the new Categories.
    * @param scope scope under which the categories are to be created.
    * @param result receives a list of CreateCategoryResult containing the Input info object and the result.
    */
   @versionClass(version2.class)
   @wsdlName("BulkCreateInventoryServiceCategory")
   @internal
   @list
   void bulkCreateCategory(
         @name("info")
         @versionClass(version2.class)
         @list
         CategoryInfo [] info,
         
         @name("scope")
         @optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @versionClass(version3.class)
         ManagedObjectReference scope,

         @list
         Future<CreateCategoryResult[]> result);

   /**
    * Creates a list of default system categories with the given properties.
    *
    * @param info the list of Category objects containing the properties of the new Categories.
    * @param result receives a list of CreateCategoryResult containing the Input info object and the result.
    */
   @versionClass(version2.class)
   @wsdlName("BulkCreateInventoryServiceSystemCategory")
   @internal
   @list
   void bulkCreateDefaultSystemCategory(
         @name("info")
         @versionClass(version2.class)
         @list
         CategoryInfo[] info,

         @list
         Future<CreateCategoryResult[]> result);

   /**
    * Associate the object with given set of tags.
    *
    * @param object identies object concretely user wants
    * to manage
    * @param tag set of tags to be attached to object
    */

   @versionClass(version2.class)
   @wsdlName("AttachInventoryServiceTagsToObject")
   @faults({"ManagedObjectNotFound",
      "InventoryServiceInvalidTagAssociationFault"})
   void attachTagsToObject(
         @name("object")
         @versionClass(version2.class)
         URI object,

         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @privilege("InventoryService.Tagging.AttachTag")
         @map ManagedObjectReference [] tag,

         Future<Void> result);

   /**
    * Associate the given inventory object with set of tags.
    *
    * @param objectMoRef MoRef of ManagedEntity which tags
    *        has to be attached
    * @param tag tags that has to be associated with
    *        the object.
    */
   @versionClass(version2.class)
   @wsdlName("AttachInventoryServiceTagsToManagedObject")
   @faults({"ManagedObjectNotFound",
      "InventoryServiceInvalidTagAssociationFault"})
   void attachTagsToManagedObject(
         @name("objectMoRef")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference objectMoRef,

         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @privilege("InventoryService.Tagging.AttachTag")
         @map ManagedObjectReference [] tag,

         Future<Void> result);

   /**
    * Associates each object in the list with the given tags.
    *
    * @param objects The list of object URIs to which the tags are associated.
    * @param tag Set of tags object that are to be used for associating to all
    * the objects passed in the objects list.
    * @param result receives an array of tag results corresponding to every object passed in the list.
    */
   @versionClass(version2.class)
   @wsdlName("BulkAttachInventoryServiceTags")
   @internal
   @list
   void bulkAttachTags(
         @name("objects")
         @versionClass(version2.class)
         @list
         URI[] objects,

         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @privilege("InventoryService.Tagging.AttachTag")
         @map
         ManagedObjectReference[] tag,

         @list
         Future<AttachTagsResult[]> result);

   /**
    * Detach a set of tags associated with object URI.
    *
    * @param object entity on which tags has to be
    *        detached
    * @param tag tags to be detached from the object
    *        represented by the uri.
    */
   @versionClass(version2.class)
   @wsdlName("DetachInventoryServiceTagsFromObject")
   @faults("ManagedObjectNotFound")
   void detachTagsFromObject(
         @name("object")
         @versionClass(version2.class)
         URI object,

         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @privilege("InventoryService.Tagging.AttachTag")
         @map
         ManagedObjectReference[] tag,

         Future<Void> result);

   /**
    * Disassociate given object with set of tags.
    *
    * @param objectMoRef object entity on which tags has to be
    *        detached
    * @param tag list of tags to be detached from the
    *        object.
    */
   @versionClass(version2.class)
   @wsdlName("DetachInventoryServiceTagsFromManagedObject")
   @faults("ManagedObjectNotFound")
   void detachTagsFromManagedObject(
         @name("objectMoRef")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference objectMoRef,

         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @privilege("InventoryService.Tagging.AttachTag")
         @map
         ManagedObjectReference[] tag,

         Future<Void> result);

   /**
    * Disassociate the given tags from each of the objects listed in the objects list.
    *
    * @param objects The list of inventory objects from each of which the tags
    *    are to be removed.
    * @param tag The set of tags which are to be removed from all of the objects passed in the
    *    objects list.
    * @param result receives the DetachTagsResult list
    */
   @versionClass(version2.class)
   @wsdlName("BulkDetachInventoryServiceTags")
   @internal
   @list
   void bulkDetachTags(
         @name("objects")
         @versionClass(version2.class)
         @list
         URI[] objects,

         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @privilege("InventoryService.Tagging.AttachTag")
         @map
         ManagedObjectReference[] tag,

         @list
         Future<DetachTagsResult[]> result);

   /**
    * Lists the tags associated with the data inventory service instance.
    *
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of tags
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceTags")
   @map
   void enumerateTags(@name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Lists only the tags that can potentially be allowed to be
    * managed by usedByKey provided by specific service.
    *
    * @param usedByField key used to check for tag association with
    *  other data services.
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of tags associated with usedByKey
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceTagsForUsedBy")
   @map
   void enumerateTagsForUsedBy(
         @name("usedByField")
         @versionClass(version2.class)
         String usedByField,
         
         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Return a list of all the system tags available on the system.
    *
    * @param result receives the list of system tags in all categories available in the inventory.
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceDefaultSystemTags")
   @map
   void enumerateDefaultSystemTags(
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Return a list of all the system tags available on the system belonging to usedByKey
    * provided.
    *
    * @param usedByField key used to check for tag association with
    *  other data services.
    * @param result receives the list of system tags in all categories belonging to the usedByKey provided
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceDefaultSystemTagsForUsedBy")
   @map
   void enumerateDefaultSystemTagsForUsedBy(
         @name("usedByField")
         @versionClass(version2.class)
         String usedByField,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Lists the categories associated with the data inventory service instance.
    *
    * @param scope - The category is qualified by a scope. The method will return all
    *                the categories present in all the scopes passed.
    * @param result receives the list of categories
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceCategories")
   @map
   void enumerateCategories(

         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Lists only the categories that can potentially be allowed to be
    * managed by usedByKey provided.
    *
    * @param usedByField key used to check for category association with
    *  other data service.
    * @param scope - The category is qualified by a scope. The method will return all
    *                the categories present in all the scopes passed.
    * @param result receives the list of categories associated with usedByKey
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceCategoriesForUsedBy")
   @map
   void enumerateCategoriesForUsedBy(
         @name("usedByField")
         @versionClass(version2.class)
         String usedByField, 

         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Lists the system categories available in the system.
    *
    * @param result receives the list of system categories
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceDefaultSystemCategories")
   @map
   void enumerateDefaultSystemCategories(
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Lists only the system categories associated with the given usedBy key.
    *
    * @param usedByField key used to check for category association with
    *  other data service.
    * @param result receives the list of system categories associated with usedByKey
    */
   @versionClass(version2.class)
   @wsdlName("EnumerateInventoryServiceDefaultSystemCategoriesForUsedBy")
   @map
   void enumerateDefaultSystemCategoriesForUsedBy(
         @name("usedByField")
         @versionClass(version2.class)
         String usedByField,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Returns the tags present in the given scopes which can be attached
    * to all the objects passed in the input list.
    *
    * @param object The list of vSphere object URIs for which attachable tags
    *     to be fetched.
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of tags that can be attached to the objects
    *
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachableInventoryServiceTags")
   @map
   void queryAttachableTags(
         @name("object")
         @versionClass(version2.class)
         @list
         URI[] object,

         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Query list of system tags attachable to the given objects.
    *
    * @param object objects for which system tags are required.
    * @param result receives the list of system tags available in system categories that are
    *          attachable to the objects.
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachableInventoryServiceDefaultSystemTags")
   @map
   void queryAttachableDefaultSystemTags(
         @name("object")
         @versionClass(version2.class)
         @list
         URI[] object,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Given a list of managed objects, return the tags which can be attached
    * to them.
    *
    * @param objectMoRef The list of managed objects for which attachable tags are needed.
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of attachable tags
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachableInventoryServiceTagsToGivenManagedObjects")
   @map
   @faults("ManagedObjectNotFound")
   void queryAttachableTagsToManagedObject(
         @name("objectMoRef")
         @versionClass(version2.class)
         @map
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference[] objectMoRef,

         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Given a list of managed objects, return the system tags which can be
    * attached to them.
    *
    * @param objectMoRef The list of managed objects for which attachable system tags are needed.
    * @param result receives the list of attachable system tags
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachableInventoryServiceDefaultSystemTagsToGivenManagedObjects")
   @map
   @faults("ManagedObjectNotFound")
   void queryAttachableDefaultSystemTagsToManagedObject(
         @name("objectMoRef")
         @versionClass(version2.class)
         @map
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference[] objectMoRef,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Retrieve list of objects associated for a given tag.
    *
    * @param tag Reference to the tag existing in the inventory for which
    * api needs to fetch all the associated object reference
    * @param result receives the list of object URIs associated with given tag
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceObjects")
   @list
   @faults("ManagedObjectNotFound")
   void queryAttachedObjects(
         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         ManagedObjectReference tag,

         @optional
         @list
         Future<URI[]> result);

   /**
    * Return vim objects associated with given tag
    *
    * @param tag Reference to the tag existing in the inventory for which
    * api needs to fetch all the associated object reference
    * @param result receives the list of all associated vim objects
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceManagedObjects")
   @map
   @faults("ManagedObjectNotFound")
   void queryAttachedManagedObjects(
         @name("tag")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         ManagedObjectReference tag,
         @optional
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Return the list of tags attached to object.
    *
    * @param object object whose associated tags has to be fetched
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of tag references attached to the object
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceTags")
   @map
   void queryAttachedTags(
         @name("object")
         @versionClass(version2.class)
         URI object,

         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);
                                                          
   /**
    * Return the list of tag objects which are attached to the given uri and
    * are managed by usedByKey provided.
    *
    * @param usedBy key used to check for tag association with
    *  other data service.
    * @param object object whose associated tags has to be fetched
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of tag references attached to the object which
    *         are managed by usedByKey provided.
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceTagsForUsedBy")
   @map
   void queryAttachedTagsForUsedBy(
         @name("usedBy")
         @versionClass(version2.class)
         String usedBy,
         @name("object")
         @versionClass(version2.class)
         URI object,
         
         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Return the list of TaggingEntry objects( containing the object URI and the
    * tags attached to them), filtered by the given usedBy key.
    *
    * @param usedBy filter the tags by a key specific to the client.
    * @param objects objects whose associated tags has to be fetched
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of TaggingEntry objects corresponding to the objects
    * passed in the argument.
    */
   @versionClass(version3.class)
   @wsdlName("QueryMapofAttachedInventoryServiceTagsForUsedBy")
   @map
   void queryMapOfAttachedTagsForUsedBy(
         @name("usedBy")
         @versionClass(version3.class)
         String usedBy,
         
         @name("objects")
         @versionClass(version3.class)
         @list
         URI[] objects,
         
         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @map
         Future<TaggingEntry[]> result);

   /**
    * Return the list of TaggingEntry objects( containing the object URI and the
    * tags attached to them).
    *
    * @param objects objects whose associated tags has to be fetched
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of TaggingEntry objects corresponding to the objects
    * passed in the argument.
    */
   @versionClass(version3.class)
   @wsdlName("QueryMapofAttachedInventoryServiceTags")
   @map
   void queryMapOfAttachedTags(
         @name("objects")
         @versionClass(version3.class)
         @list
         URI[] objects,
         
         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @map
         Future<TaggingEntry[]> result);

   /**
    * Return the list of system tags which are attached to the given object
    *
    * @param object vim object for which system tags are required.
    * @param result receives the list of system tags attached to the object
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceDefaultSystemTags")
   @map
   void queryAttachedDefaultSystemTags(
         @name("object")
         @versionClass(version2.class)
         URI object,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Given a managed object, return the tags attached to it.
    *
    * @param objectMoRef The managed object for which associated tags needs to be fetched
    * @param scope - The tag is qualified by a scope. The method will return all
    *                the tags present in all the scopes passed.
    * @param result receives the list of attached tags
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceTagsToGivenManagedObject")
   @map
   @faults("ManagedObjectNotFound")
   void queryAttachedTagsToManagedObject(
         @name("objectMoRef")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference objectMoRef,
         
         @name("scope")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope")
         @map
         ManagedObjectReference[] scope,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Given a managed object, return the system tags attached to it.
    *
    * @param objectMoRef The managed object for which associated tags needs to be fetched
    * @param result receives the list of attached system tags
    */
   @versionClass(version2.class)
   @wsdlName("QueryAttachedInventoryServiceDefaultSystemTagsToGivenManagedObject")
   @map
   @faults("ManagedObjectNotFound")
   void queryAttachedDefaultSystemTagsToManagedObject(
         @name("objectMoRef")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference objectMoRef,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Query tags by the category, the category can be user visible
    * or system category.
    *
    * @param category from which user wants to fetch all the tags
    * @param result receives the list of tags associated with the given category
    */
   @versionClass(version2.class)
   @wsdlName("QueryInventoryServiceTagsByCategory")
   @map
   void queryTagsByCategory(
         @name("category")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         ManagedObjectReference category,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);


   /**
    * Query tags by the category and usedBy Key, this mode is used in the
    * case when one wants to fetch tags belonging to specific category and
    * belonging to particular data service client.
    *
    * @param category reference for which user wants to fetch all the tags
    * @param usedByField key used to filter tags belonging to particular category
    * @param result receives the list of tags associated with the given category and usedByKey
    */
   @versionClass(version2.class)
   @wsdlName("QueryInventoryServiceTagsByCategoryForUsedBy")
   @map
   void queryTagsByCategoryForUsedBy(
         @name("category")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
         ManagedObjectReference category,
         @name("usedByField")
         @versionClass(version2.class)
         String usedByField,

         @optional
         @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
         @map
         Future<ManagedObjectReference[]> result);

   /**
    * Fetches the auth URI for the given managed object.
    *
    * @param objectMoRef Reference of ManagedObject for which the URI has to be calculated
    * @param result receives the string associated with the managed object reference
    */
   @versionClass(version2.class)
   @wsdlName("FetchAuthUriForManagedObject")
   void moRefToAuthUri(
         @name("objectMoRef")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference objectMoRef,
         @optional
         Future<String> result);

   /**
    * Lists TagAssociationInfo objects which are changed beyond the client's sync point.
    * 
    * @param objectType type of the object whose delta is required. This parameter is of type
    * QName so clients can pass the namespace and the object type separately.
    * @param lastSeenGeneration last sync point on the client
    * @param result receives the list of changed TagAssociationInfo objects
    */
   @versionClass(version2.class)
   @wsdlName("GetModifiedTagAssociations")
   @list
   void getModifiedTagAssociations(
         @name("objectType")
         @versionClass(version2.class)
         QName objectType,
         
         @name("lastSeenGeneration")
         @versionClass(version2.class)
         long lastSeenGeneration,

         @optional
         @list
         Future<TagAssociationInfo[]> result);

   /**
    * DetachInventoryServiceTagsResult result DO
    */
   @internal
   @versionClass(version2.class)
   @wsdlName("DetachInventoryServiceTagsResult")
   @data
   @propertyOrder({"object", "tags", "error"})
   public interface DetachTagsResult extends DynamicData {

      /**
       * @return Object the uri of Object for which api was called
       */
      @versionClass(version2.class)
      URI getObject();

      // Pairs with getObject and carries the same version2 annotation. "object" comes first in
      // @propertyOrder, so rename or re-version the getter and setter together. The value is one
      // of the URIs from the objects array given to bulkDetachTags.
      @versionClass(version2.class)
      void setObject(URI val);

      /**
       * @return tags given tags once detached from the object.
       */
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      @versionClass(version2.class)
      ManagedObjectReference[] getTags();

      // Carries the same annotations as getTags: Tag as the managed object type, @map, and
      // version2. Change them on both accessors together so the "tags" property keeps one
      // description. The entries are Tag references, the same kind passed as the tag argument to
      // bulkDetachTags.
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      @versionClass(version2.class)
      void setTags(ManagedObjectReference[] tags);

      /**
       * @return error on the object while tags were detached
       */
      @optional
      @versionClass(version2.class)
      Exception getError();

      // Marked @optional, like getError, so null is a legal value here. Anyone reading a
      // DetachTagsResult must handle both a set and an unset error. "error" is last in
      // @propertyOrder, after "object" and "tags".
      @optional
      @versionClass(version2.class)
      void setError(Exception val);
   }

   /**
    * AttachInventoryServiceTagsResult result DO
    */
   @internal
   @versionClass(version2.class)
   @wsdlName("AttachInventoryServiceTagsResult")
   @data
   @propertyOrder({"object", "tags", "error"})
   public interface AttachTagsResult extends DynamicData {
      /**
       * @return Object the uri of Object for which api was called
       */
      @versionClass(version2.class)
      URI getObject();

      // Pairs with getObject at version2. "object" is first in @propertyOrder for this data
      // object. bulkAttachTags returns one AttachTagsResult for each URI in its objects array, and
      // this holds the URI that result belongs to.
      @versionClass(version2.class)
      void setObject(URI val);

      /**
       * @return tags given tags once attached to the object.
       */
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      @versionClass(version2.class)
      ManagedObjectReference[] getTags();

      // Must keep the same Tag managed object type, @map and version2 annotations as getTags.
      // Otherwise the two accessors of the "tags" property describe different types. The
      // references are of the same kind as the tag array passed to bulkAttachTags.
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Tag")
      @map
      @versionClass(version2.class)
      void setTags(ManagedObjectReference[] tags);


      /**
       * @return error on the object attaching the given tags.
       */
      @optional
      @versionClass(version2.class)
      Exception getError();

      // @optional, so null is allowed and readers of an AttachTagsResult must expect it.
      // bulkAttachTags declares no @faults of its own, unlike attachTagsToObject and
      // attachTagsToManagedObject. A problem with a single object in the bulk call is reported
      // through this property of that object's result.
      @optional
      @versionClass(version2.class)
      void setError(Exception val);
   }

   /**
    * CreateCategoryResult result DO
    */
   @internal
   @versionClass(version2.class)
   @wsdlName("CreateInventoryServiceCategoryResult")
   @data
   @propertyOrder({"input", "result", "error"})
   public interface CreateCategoryResult extends DynamicData {
      /**
       * @return the input Category create info object.
       */
      @versionClass(version2.class)
      CategoryInfo getInput();

      // Holds the CategoryInfo element this result was produced for, from the info array of
      // bulkCreateCategory or bulkCreateDefaultSystemCategory. Returning the input lets a caller
      // match each result to its request. "input" is first in @propertyOrder and, unlike result
      // and error, is not marked @optional.
      @versionClass(version2.class)
      void setInput(CategoryInfo val);

      /**
       * @return If successful, the result field will contain the Category MoRef. If there is
       * an error, the result field will be null and error will be set.
       */
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
      @optional
      @versionClass(version2.class)
      ManagedObjectReference getResult();

      // Annotations must match getResult: Category as the managed object type, @optional and
      // version2. Per the getter's contract, set this only on success. On failure leave it null
      // and set the error instead, so a caller can tell the two cases apart.
      @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Category")
      @optional
      @versionClass(version2.class)
      void setResult(ManagedObjectReference val);

      // The failure for this one input when the category could not be created. It is null when a
      // result reference is present. The single-item createCategory and
      // createDefaultSystemCategory declare InventoryServiceAlreadyExistsFault and InvalidArgument
      // as faults. Their bulk counterparts declare no @faults, so problems with individual items
      // are carried here instead.
      @optional
      @versionClass(version2.class)
      Exception getError();

      // Same @optional and version2 annotations as getError; keep the two accessors in step.
      // Setting an error should go with leaving the result reference null, as getResult describes.
      @optional
      @versionClass(version2.class)
      void setError(Exception val);
   }

   /**
    * Scope flags for system scope
    *
    */
   @versionClass(version3.class)
   @wsdlName("SystemScopeFlags")
   public enum SystemScopeFlags {
      /**
       * Flags exist only for system scopes: createSystemScope takes one, while createScope takes
       * no arguments besides the future. The enum is version3, the same version as
       * createSystemScope, the only method here that uses it.
       */
      USER_VISIBLE_ONLY,
      /**
       * Value of the flags parameter of createSystemScope, the one method in this interface that
       * takes a SystemScopeFlags. Adding or removing constants changes the set of values
       * createSystemScope accepts.
       */
      USER_VISIBLE_AND_ASSIGNABLE,
      /**
       * Last of the three values createSystemScope accepts. Java assigns ordinals in declaration
       * order, so reordering these constants changes their ordinal() values.
       */
      NOT_USER_VISIBLE

   }
}
