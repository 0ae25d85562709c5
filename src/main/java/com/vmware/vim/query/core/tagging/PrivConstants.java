package com.vmware.vim.query.core.tagging;

/**
 * Constants for all the privileges and roles used for tagging apis
 */
public final class PrivConstants {

   /**
    * Holds only constants and is never instantiated.
    */
   private PrivConstants() {
   }

   // Common contants
   public static final String PRIV_SYSTEM_READ = "System.Read";

   // Privileges to read / write local kv store
   public static final String PRIV_TAGGING_LOCAL_KV_READ = "Dummy";
   public static final String PRIV_TAGGING_LOCAL_KV_WRITE = "Dummy";

   /*
    * Group under which all tagging privileges are defined.
    */
   public static final String PRIV_TAGGING_GROUP = "InventoryService.Tagging";

   /*
    * InventoryService.Tagging.CreateScope
    */
   public static final String PRIV_SCOPE_CREATE = PRIV_TAGGING_GROUP
         + ".CreateScope";
   /**
    * Each *_DESCRIPTION string is the readable text paired with the id declared just above it.
    */
   public static final String PRIV_SCOPE_CREATE_DESCRIPTION = "Create Scope for tags in the Inventory Service";
   /*
    * InventoryService.Tagging.DeleteScope
    */
   public static final String PRIV_SCOPE_DELETE = PRIV_TAGGING_GROUP
         + ".DeleteScope";
   public static final String PRIV_SCOPE_DELETE_DESCRIPTION = "Delete Inventory Service Tagging Scope";

   /*
    * InventoryService.Tagging.CreateCategory: This privilege is needed to create
    * a category.
    */
   public static final String PRIV_CAT_CREATE = PRIV_TAGGING_GROUP
         + ".CreateCategory";
   public static final String PRIV_CAT_CREATE_DESCRIPTION = "This privilege is needed to create a category";

   /*
    * InventoryService.Tagging.DeleteCategory: This privilege is needed to delete
    * a category.
    */
   public static final String PRIV_CAT_DELETE = PRIV_TAGGING_GROUP
         + ".DeleteCategory";
   public static final String PRIV_CAT_DELETE_DESCRIPTION = "This privilege is needed to delete a category";

   /*
    * InventoryService.Tagging.EditCategory: This privilege is needed to edit a
    * category.
    */
   public static final String PRIV_CAT_EDIT = PRIV_TAGGING_GROUP
         + ".EditCategory";
   public static final String PRIV_CAT_EDIT_DESCRIPTION = "This privilege is needed to edit a category";

   /*
    * InventoryService.Tagging.ModifyUsedByForCategory: This privilege is needed
    * to add or remove solution users to the usedBy field in the category.
    */
   public static final String PRIV_CAT_MODIFY_USED_BY = PRIV_TAGGING_GROUP
         + ".ModifyUsedByForCategory";
   public static final String PRIV_CAT_MODIFY_USED_BY_DESCRIPTION = "This privilege is needed to add or remove solution users to the usedBy field in the category";

   /*
    * InventoryService.Tagging.CreateTag: This privilege is needed to create a tag.
    */
   public static final String PRIV_TAG_CREATE = PRIV_TAGGING_GROUP
         + ".CreateTag";
   public static final String PRIV_TAG_CREATE_DESCRIPTION = "This privilege is needed to create a tag";

   /*
    * InventoryService.Tagging.DeleteTag: This privilege is needed to delete a tag.
    */
   public static final String PRIV_TAG_DELETE = PRIV_TAGGING_GROUP
         + ".DeleteTag";
   public static final String PRIV_TAG_DELETE_DESCRIPTION = "This privilege is needed to delete a tag.";
   /*
    * InventoryService.Tagging.EditTag: This privilege is needed to edit a tag.
    */
   public static final String PRIV_TAG_EDIT = PRIV_TAGGING_GROUP
         + ".EditTag";
   public static final String PRIV_TAG_EDIT_DESCRIPTION = "This privilege is needed to edit a tag.";

   /*
    * InventoryService.Tagging.ModifyUsedByForTag: This privilege is needed to add
    * or remove solution users to the usedBy field in the tag.
    */
   public static final String PRIV_TAG_MODIFY_USED_BY = PRIV_TAGGING_GROUP
         + ".ModifyUsedByForTag";
   public static final String PRIV_TAG_MODIFY_USED_BY_DESCRIPTION = "This privilege is needed to add or remove solution users to the usedBy field in the tag";

   /*
    * InventoryService.Tagging.AttachTag: This privilege is needed to add a tag to
    * an object.
    */
   public static final String PRIV_TAG_ATTACH = PRIV_TAGGING_GROUP
         + ".AttachTag";
   public static final String PRIV_TAG_ATTACH_DESCRIPTION = "This privilege is needed to add a tag to an object";

   /*
    * InventoryService.Tagging.ObjectAttachable: This privilege is needed on object
    * to attach a tag on it.
    */
   public static final String PRIV_TAG_OBJECTATTACHABLE = PRIV_TAGGING_GROUP
         + ".ObjectAttachable";
   /**
    * This id is required on the target object, separate from PRIV_TAG_ATTACH.
    */
   public static final String PRIV_TAG_OBJECTATTACHABLE_DESCRIPTION = "This privilege is needed on object to attach a tag on it";

   /*
    * Tagging Admin role.
    */
   public static final String ROLE_TAG_ADMIN = PRIV_TAGGING_GROUP
         + ".TaggingAdmin";
   public static final String ROLE_TAG_ADMIN_DESCRIPTION = "This role entitles you to perform all tagging operations on the given object";
}
