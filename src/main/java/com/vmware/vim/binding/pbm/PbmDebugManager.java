package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Used to add and assign tags to datastore. All the methods in
 * this class are for internal purpose.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmDebugManager")
public interface PbmDebugManager extends ManagedObject {
                               

   /**
    * Adds tag to the server
    *
    * @param tag tag name to be added
    * @param tagCategory category of the tag
    * @evdatix.method.param tag tag name to be added
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmAddTag")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   void addTag(
         @name("tag")
         @versionClass(version1.class)
         String tag,
         @name("tagCategory")
         @versionClass(version1.class)
         String tagCategory,
         Future<Void> _returnval
   );

   /**
    * Adds tag to the server
    *
    * @param tag tag name to be added
    * @param tagCategory category of the tag
    * @evdatix.method.param tag tag name to be added
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @wsdlName("PbmAddTag")
   void addTag(
         String tag,
         String tagCategory
   )
   throws PBMFault;

   /**
    * Attach tag to the datastore.
    *
    * @param tagName tag name to be attached
    * @param tagCategory category of the tag
    * @param datastoreMoId MO Id of datastore
    * @evdatix.method.param tagName tag name to be attached
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.param datastoreMoId MO Id of datastore
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmAttachTagToDatastore")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   void attachTagToDatastore(
         @name("tagName")
         @versionClass(version1.class)
         String tagName,
         @name("tagCategory")
         @versionClass(version1.class)
         String tagCategory,
         @name("datastoreMoId")
         @versionClass(version1.class)
         String datastoreMoId,
         Future<Void> _returnval
   );

   /**
    * Attach tag to the datastore.
    *
    * @param tagName tag name to be attached
    * @param tagCategory category of the tag
    * @param datastoreMoId MO Id of datastore
    * @evdatix.method.param tagName tag name to be attached
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.param datastoreMoId MO Id of datastore
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @wsdlName("PbmAttachTagToDatastore")
   void attachTagToDatastore(
         String tagName,
         String tagCategory,
         String datastoreMoId
   )
   throws PBMFault;

   /**
    * Detach Tag from the datastore. Tag should be present
    * on VC and assigned to the datastore
    *
    * @param tagName tag name to be detached
    * @param tagCategory category of the tag
    * @param datastoreMoId MO Id of datastore
    * @evdatix.method.param tagName tag name to be detached
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.param datastoreMoId MO Id of datastore
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmDetachTagFromDatastore")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   void detachTagFromDatastore(
         @name("tagName")
         @versionClass(version1.class)
         String tagName,
         @name("tagCategory")
         @versionClass(version1.class)
         String tagCategory,
         @name("datastoreMoId")
         @versionClass(version1.class)
         String datastoreMoId,
         Future<Void> _returnval
   );

   /**
    * Detach Tag from the datastore. Tag should be present
    * on VC and assigned to the datastore
    *
    * @param tagName tag name to be detached
    * @param tagCategory category of the tag
    * @param datastoreMoId MO Id of datastore
    * @evdatix.method.param tagName tag name to be detached
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.param datastoreMoId MO Id of datastore
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @wsdlName("PbmDetachTagFromDatastore")
   void detachTagFromDatastore(
         String tagName,
         String tagCategory,
         String datastoreMoId
   )
   throws PBMFault;

   /**
    * Adds the given tag category to the server.
    *
    * @param categoryName category name to be added
    * @evdatix.method.param categoryName category name to be added
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmAddTagCategory")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   void addTagCategory(
         @name("categoryName")
         @versionClass(version1.class)
         String categoryName,
         Future<Void> _returnval
   );

   /**
    * Adds the given tag category to the server.
    *
    * @param categoryName category name to be added
    * @evdatix.method.param categoryName category name to be added
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @wsdlName("PbmAddTagCategory")
   void addTagCategory(
         String categoryName
   )
   throws PBMFault;

   /**
    * Deletes the given tags from the server.
    *
    * @param tagName tag names to be deleted
    * @param tagCategory category of the tag
    * @evdatix.method.param tagName tag names to be deleted
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmDeleteTag")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   void deleteTag(
         @name("tagName")
         @versionClass(version1.class)
         @map
         String[] tagName,
         @name("tagCategory")
         @versionClass(version1.class)
         String tagCategory,
         Future<Void> _returnval
   );

   /**
    * Deletes the given tags from the server.
    *
    * @param tagName tag names to be deleted
    * @param tagCategory category of the tag
    * @evdatix.method.param tagName tag names to be deleted
    * @evdatix.method.param tagCategory category of the tag
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @wsdlName("PbmDeleteTag")
   void deleteTag(
         String[] tagName,
         String tagCategory
   )
   throws PBMFault;

   /**
    * Deletes the given tag category from the server.
    *
    * @param category category name to be deleted
    * @evdatix.method.param category category name to be deleted
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmDeleteCategory")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   void deleteCategory(
         @name("category")
         @versionClass(version1.class)
         String category,
         Future<Void> _returnval
   );

   /**
    * Deletes the given tag category from the server.
    *
    * @param category category name to be deleted
    * @evdatix.method.param category category name to be deleted
    * @evdatix.method.privilege StorageProfile.View
    *
    * @evdatix.method.fault PBMFault
    */
   @wsdlName("PbmDeleteCategory")
   void deleteCategory(
         String category
   )
   throws PBMFault;
}
