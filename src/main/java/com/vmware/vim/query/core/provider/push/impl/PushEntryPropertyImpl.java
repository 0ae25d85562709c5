/*
 * Stores one long beside the inherited property state; the setter overwrites it with no check on
 * its sign.
 */
package com.vmware.vim.query.core.provider.push.impl;

import com.vmware.vim.query.core.provider.impl.EntryPropertyImpl;
import com.vmware.vim.query.core.provider.push.PushEntryProperty;

/**
 * EntryPropertyImpl with the generation a pushing provider expects.
 */
public class PushEntryPropertyImpl extends EntryPropertyImpl implements
      PushEntryProperty {
   /**
    * Starts at -1, so a property whose setter never runs reports no expected generation.
    */
   private long _expectedGeneration = -1;

   @Override
   public long getExpectedGeneration() {
      return _expectedGeneration;
   }

   public void setExpectedGeneration(long expectedGeneration) {
      _expectedGeneration = expectedGeneration;
   }
}
