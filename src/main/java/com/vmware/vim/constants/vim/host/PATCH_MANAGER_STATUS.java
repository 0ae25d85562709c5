/*
 * Builds property-path strings for a HostPatchManagerStatus under a given prefix, covering both
 * scalar and array properties. Four arrays get paired length paths, and only prerequisitePatch
 * also gets a nested path object. The elements of reason, installState and supersededPatchIds
 * therefore have no further paths of their own here.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  ESX Patch Manager patch status data object.
 */
public final class PATCH_MANAGER_STATUS
{
   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String APPLICABLE;
   public final String REASON;
   /**
    * Each array property yields three strings that share the same prefix: the bare path, one
    * ending in "._length" and one ending in ".length".
    */
   public final String REASON_LENGTH_;
   public final String REASON_LENGTH_PC;
   public final String INTEGRITY;
   public final String INSTALLED;
   public final String INSTALL_STATE;
   public final String INSTALL_STATE_LENGTH_;
   public final String INSTALL_STATE_LENGTH_PC;
   public final String PREREQUISITE_PATCH;
   public final String PREREQUISITE_PATCH_LENGTH_;
   public final String PREREQUISITE_PATCH_LENGTH_PC;
   public final PATCH_MANAGER_STATUS_PREREQUISITE_PATCH PREREQUISITE_PATCH_;
   public final String RESTART_REQUIRED;
   public final String RECONNECT_REQUIRED;
   public final String VM_OFF_REQUIRED;
   public final String SUPERSEDED_PATCH_IDS;
   public final String SUPERSEDED_PATCH_IDS_LENGTH_;
   public final String SUPERSEDED_PATCH_IDS_LENGTH_PC;
   public static final String TYPE_ = "HostPatchManagerStatus";
   public static final String NS_TYPE_ = "vim25:HostPatchManagerStatus";

   public PATCH_MANAGER_STATUS(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      ID = base + ".id";
      APPLICABLE = base + ".applicable";
      REASON = base + ".reason";
      REASON_LENGTH_ = base + ".reason._length";
      REASON_LENGTH_PC = base + ".reason.length";
      INTEGRITY = base + ".integrity";
      INSTALLED = base + ".installed";
      INSTALL_STATE = base + ".installState";
      INSTALL_STATE_LENGTH_ = base + ".installState._length";
      INSTALL_STATE_LENGTH_PC = base + ".installState.length";
      PREREQUISITE_PATCH = base + ".prerequisitePatch";
      PREREQUISITE_PATCH_LENGTH_ = base + ".prerequisitePatch._length";
      PREREQUISITE_PATCH_LENGTH_PC = base + ".prerequisitePatch.length";
      // The nested object is built from base + ".prerequisitePatch", so with base "s" its
      // INSTALL_STATE is "s.prerequisitePatch.installState".
      PREREQUISITE_PATCH_ = new PATCH_MANAGER_STATUS_PREREQUISITE_PATCH(base + ".prerequisitePatch");
      RESTART_REQUIRED = base + ".restartRequired";
      RECONNECT_REQUIRED = base + ".reconnectRequired";
      VM_OFF_REQUIRED = base + ".vmOffRequired";
      // Unlike prerequisitePatch above, supersededPatchIds has length paths but no nested object.
      SUPERSEDED_PATCH_IDS = base + ".supersededPatchIds";
      SUPERSEDED_PATCH_IDS_LENGTH_ = base + ".supersededPatchIds._length";
      SUPERSEDED_PATCH_IDS_LENGTH_PC = base + ".supersededPatchIds.length";
   }
}
