/*
 * Turns one detected Conflict into a ConflictResolution.
 */
package com.vmware.vim.jointool;

public interface ConflictResolver {
   public ConflictResolution resolve(Conflict conflict);
}
