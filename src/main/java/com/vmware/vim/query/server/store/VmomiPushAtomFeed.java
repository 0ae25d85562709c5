package com.vmware.vim.query.server.store;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.exception.AtomFeedException;

/**
 * A feed as received by subscribers of a EvdatixStore Server feed migrated to the subscriber store's format.<br>
 * It is marked with a source generation identifier.
 */
public interface VmomiPushAtomFeed extends VmomiAtomFeed {
   /**
    * The sentinel -1 means no expected generation. It stays distinguishable only while real
    * generations are never -1.
    */
   public static final long NO_EXPECTED_GEN = -1;

   /**
    * Sets the provider configuration of this feed, the counterpart of getSource.
    */
   public void setSource(ProviderConfiguration source);

   /**
    * Triggers the parsing of the current feed.
    * If this object has not been parsed, it parses the feed in the underlying inputstream
    * until the generation level is below the expectation or the end of the feed.
    *
    * @throws AtomFeedException if parsing fails totally due to unrecoverable errors.
    */
   public void parseFeed() throws AtomFeedException;

   /**
    * Retrieves the generation which needs to be reached.<br>
    * This is NOT the feed generation but the generation before the first entry that changed.
    *
    * @return the expected generation.
    *
    * @throws IllegalStateException if the expected generation was not set before calling this method.
    */
   public long getExpectedGeneration();

   /**
    * Each entry carries its own expected source generation, separate from the feed-level value of
    * getExpectedGeneration.
    */
   public interface VmomiPushFeedEntry extends VmomiFeedEntry {
      /**
       * Gets the expected source generation of this entry.
       *
       * @return The expected generation.
       */
      public long getExpectedGeneration();
   }
}
