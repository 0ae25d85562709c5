package com.vmware.vim.jointool.configcomponentimpl.role;

import com.vmware.vim.jointool.ConfigComponentChangeSet;
import com.vmware.vim.jointool.Conflict;
import com.vmware.vim.jointool.ConflictResolution;

import java.util.HashSet;
import java.util.Set;

/**
 * Content class for a set of changes to a RoleConfig object. Holds the previous and 
 * updated (to be exported) role configs, the conflicts, and conflict resolutions for 
 * any roles that could not be exported as is 
 */
public class RoleConfigChangeSet implements ConfigComponentChangeSet {
   
   private RoleConfig _prevRoleConfig;
   private RoleConfig _toExport;
   private Set<Conflict> _conflicts;
   private Set<ConflictResolution> _resolutions;
   
   /**
    * The conflict and resolution sets are copied, so later changes to the caller's sets do not
    * show here. The two role configs are kept as given.
    */
   public RoleConfigChangeSet(Set<Conflict> conflicts, Set<ConflictResolution> resolutions, RoleConfig prevData, RoleConfig toExportData) {
      _prevRoleConfig = prevData;
      _toExport = toExportData;
      _conflicts = new HashSet<Conflict>(conflicts);
      _resolutions = new HashSet<ConflictResolution>(resolutions);
   }

   @Override
   public RoleConfig getPrevData() {
      return _prevRoleConfig;
   }
   
   @Override
   public RoleConfig getUpdatedData() {
      return _toExport;
   }

   @Override
   public Set<Conflict> getConflicts() {
      // Returns the internal set; changes made through it affect this change set.
      return _conflicts;
   }

   @Override
   public Set<ConflictResolution> getConflictResolutions() {
      return _resolutions;
   }
   
}
