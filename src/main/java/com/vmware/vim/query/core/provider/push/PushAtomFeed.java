package com.vmware.vim.query.core.provider.push;

import com.vmware.vim.query.core.provider.AtomFeed;

import java.util.Iterator;
import java.util.List;

public interface PushAtomFeed extends AtomFeed {
   public Iterator<PushAtomFeedEntry> getFeedEntries();

   // return a backup feed to reuse the stream
   public List<PushAtomFeedEntry> getBackupFeed();

   /**
    * Lets the feed be read again from the entries collected in the backup feed.
    */
   public void resetFeed();

   /** The generation the provider expects its feed to have (negative: none). */
   public long getExpectedGeneration();
}
