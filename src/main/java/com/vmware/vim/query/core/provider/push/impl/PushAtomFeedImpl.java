/*
 * Wraps a single-pass iterator of push entries together with a backup list exposed by
 * getBackupFeed, which this class itself never adds to. resetFeed turns that list into the next
 * iterator and starts an empty backup.
 */
package com.vmware.vim.query.core.provider.push.impl;

import com.vmware.vim.query.core.provider.impl.AtomFeedImpl;
import com.vmware.vim.query.core.provider.push.PushAtomFeed;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PushAtomFeedImpl extends AtomFeedImpl implements PushAtomFeed {
   protected Iterator<PushAtomFeedEntry> _feedEntries;
   private List<PushAtomFeedEntry> _backupFeed;

   public void setFeedEntries(Iterator<PushAtomFeedEntry> feedEntries) {
      this._feedEntries = feedEntries;
      // Each new source starts an empty backup, dropping anything saved for the previous one;
      // before the first call the backup is null.
      _backupFeed = new ArrayList<PushAtomFeedEntry>();
   }

   @Override
   public Iterator<PushAtomFeedEntry> getFeedEntries() {
      return this._feedEntries;
   }

   @Override
   public List<PushAtomFeedEntry> getBackupFeed() {
      return this._backupFeed;
   }

   // replay the backed-up entries and start a fresh backup
   @Override
   public void resetFeed() {
      // The iterator must be taken from the old list before the field is replaced, so entries
      // backed up so far form the next pass.
      _feedEntries = _backupFeed.iterator();
      _backupFeed = new ArrayList<PushAtomFeedEntry>();
   }

   /**
    * -1 is a negative value, which the interface reads as no expected generation.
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
