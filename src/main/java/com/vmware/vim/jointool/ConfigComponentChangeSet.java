/*
 * The result of comparing two components: the previous and updated data, the conflicts found, and
 * their resolutions.
 */
package com.vmware.vim.jointool;

import java.util.Set;

public interface ConfigComponentChangeSet {
   public ConfigComponent getPrevData();
   
   public ConfigComponent getUpdatedData();
   
   public Set<Conflict> getConflicts();

   public Set<ConflictResolution> getConflictResolutions();
}
