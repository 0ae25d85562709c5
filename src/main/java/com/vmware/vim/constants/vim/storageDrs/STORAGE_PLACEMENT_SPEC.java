/*
 * Builds property paths for a StoragePlacementSpec under a prefix, the widest tree in this
 * package. podSelectionSpec, cloneSpec, configSpec and relocateSpec each get a nested path object
 * rooted at their own path, and the other members are plain strings. Each nested object is created
 * right after its string is assigned, because it reads that final field. Prefix "s" gives PRIORITY
 * "s.priority" and a CLONE_SPEC_ rooted at "s.cloneSpec".
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.vm.CLONE_SPEC;
import com.vmware.vim.constants.vim.vm.RELOCATE_SPEC;

/**
 * Property paths of the vim25 StoragePlacementSpec data object, built under a given prefix.
 */
public final class STORAGE_PLACEMENT_SPEC {
   /**
    * Path of the ".type" member, which is why the static type name is TYPE__.
    */
   public final String TYPE;

   public final String VM;

   public final String POD_SELECTION_SPEC;
   /**
    * POD_SELECTION_SPEC has no import here, so it resolves from this package.
    */
   public final POD_SELECTION_SPEC POD_SELECTION_SPEC_;

   public final String CLONE_SPEC;
   public final CLONE_SPEC CLONE_SPEC_;

   /**
   * The vm package's CONFIG_SPEC is written fully qualified here.
   */
   public final String CONFIG_SPEC;
   public final com.vmware.vim.constants.vim.vm.CONFIG_SPEC CONFIG_SPEC_;

   public final String RESOURCE_POOL;

   public final String FOLDER;

   public final String CLONE_NAME;

   public final String DISALLOW_PREREQUISITE_MOVES;

   public final String PRIORITY;

   public final String RESOURCE_LEASE_DURATION_SEC;

   public final String DYNAMIC_TYPE;

   public final String HOST;

   public final String RELOCATE_SPEC;
   public final RELOCATE_SPEC RELOCATE_SPEC_;

   public STORAGE_PLACEMENT_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      TYPE = prefix + ".type"; 
      PRIORITY = prefix + ".priority"; 
      VM = prefix + ".vm"; 
      POD_SELECTION_SPEC = prefix + ".podSelectionSpec"; 
      POD_SELECTION_SPEC_ = new POD_SELECTION_SPEC(POD_SELECTION_SPEC);
      CLONE_SPEC = prefix + ".cloneSpec"; 
      CLONE_SPEC_ = new CLONE_SPEC(CLONE_SPEC);
      CLONE_NAME = prefix + ".cloneName"; 
      CONFIG_SPEC = prefix + ".configSpec"; 
      // Reads CONFIG_SPEC assigned just above; the class is spelled out in full here just as in
      // the field declaration.
      CONFIG_SPEC_ = new com.vmware.vim.constants.vim.vm.CONFIG_SPEC(CONFIG_SPEC);
      RELOCATE_SPEC = prefix + ".relocateSpec"; 
      // The same vm-package RELOCATE_SPEC class used by the action types, here rooted at
      // "s.relocateSpec".
      RELOCATE_SPEC_ = new RELOCATE_SPEC(RELOCATE_SPEC);
      RESOURCE_POOL = prefix + ".resourcePool"; 
      HOST = prefix + ".host"; 
      FOLDER = prefix + ".folder"; 
      DISALLOW_PREREQUISITE_MOVES = prefix + ".disallowPrerequisiteMoves"; 
      RESOURCE_LEASE_DURATION_SEC = prefix + ".resourceLeaseDurationSec"; 
   }

   public static final String TYPE__ = "StoragePlacementSpec";
   public static final String NS_TYPE_ = "vim25:" + TYPE__;
}
