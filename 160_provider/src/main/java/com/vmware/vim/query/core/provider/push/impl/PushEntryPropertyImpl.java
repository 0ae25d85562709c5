package com.vmware.vim.query.core.provider.push.impl;

import com.vmware.vim.query.core.provider.impl.EntryPropertyImpl;
import com.vmware.vim.query.core.provider.push.PushEntryProperty;

/**
 * Adds nothing to EntryPropertyImpl; exists so instances satisfy PushEntryProperty.
 */
public class PushEntryPropertyImpl extends EntryPropertyImpl implements
      PushEntryProperty {
}
