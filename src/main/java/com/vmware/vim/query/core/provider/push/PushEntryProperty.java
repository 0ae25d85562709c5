package com.vmware.vim.query.core.provider.push;

import com.vmware.vim.query.core.provider.EntryProperty;

/**
 * Marks pushed properties apart from other EntryProperty kinds; adds no members.
 */
public interface PushEntryProperty extends EntryProperty {
   /** The generation the provider expects the property to have (negative: none). */
   public long getExpectedGeneration();
}
