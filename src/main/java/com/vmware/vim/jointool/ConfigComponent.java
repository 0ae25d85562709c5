/*
 * Configuration data that can be diffed against another component, with conflicts settled by a
 * resolver.
 */
package com.vmware.vim.jointool;

public interface ConfigComponent {
   public ConfigComponentChangeSet createConfigComponentChangeSet(ConfigComponent secondComp, ConflictResolver conflictResolver);

   public int size();
}
