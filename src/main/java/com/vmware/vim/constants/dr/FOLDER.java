/*
 * Holds fixed dotted path strings for the properties of the DrFolder type. These paths begin at
 * the folder itself, so they take no base path. Nested helpers built from fixed bases expose the
 * inner fields of peer and permission.
 */
package com.vmware.vim.constants.dr;

public final class FOLDER {
   public static final String NS_TYPE_ = "dr0:DrFolder";
   public static final String TYPE_ = "DrFolder";
   /**
    * The three count properties and the name, parentEntity and disabledMethod paths are plain
    * top-level names with no nested helper.
    */
   public static final String TOTAL_ITEMS_COUNT = "totalItemsCount";
   public static final String CHILD_TYPE = "childType";
   /**
    * Each array property has a "._length" form and a ".length" form of its size path, built from
    * the same property name.
    */
   public static final String CHILD_TYPE_LENGTH_ = "childType._length";
   public static final String CHILD_TYPE_LENGTH_PC = "childType.length";
   public static final String PEER = "peer";
   /**
    * Built from the base "peer", so PEER_.SITE is "peer.site" and PEER_.FOLDER is "peer.folder".
    */
   public static final FOLDER_PEER PEER_ = new FOLDER_PEER("peer");
   public static final String CHILD_ENTITY = "childEntity";
   public static final String CHILD_ENTITY_LENGTH_ = "childEntity._length";
   public static final String CHILD_ENTITY_LENGTH_PC = "childEntity.length";
   public static final String PARENT_ENTITY = "parentEntity";
   public static final String TOTAL_FOLDERS_COUNT = "totalFoldersCount";
   public static final String NAME = "name";
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = "permission._length";
   public static final String PERMISSION_LENGTH_PC = "permission.length";
   /**
    * The nested helper for permission entries is constructed with the base "permission", in the
    * same way as PEER_.
    */
   public static final PERMISSION PERMISSION_ = new PERMISSION("permission");
   /**
    * The effectiveRole array has only its plain and length paths here, with no nested helper for
    * its elements.
    */
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
   public static final String TOTAL_ALERTED_ITEMS_COUNT = "totalAlertedItemsCount";
   public static final String DISABLED_METHOD = "disabledMethod";
   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}
