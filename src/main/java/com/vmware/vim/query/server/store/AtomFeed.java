package com.vmware.vim.query.server.store;

import java.util.Calendar;
import java.util.concurrent.BlockingQueue;

/**
 * This interface is implemented by atom feed implementations.<br>
 * Data structure is a queue of feed entries.
 */
public interface AtomFeed {

   /** Marks the end of the queue */
   public final static FeedEntry END_OF_QUEUE = new FeedEntry() {
      // END_OF_QUEUE is a sentinel that consumers detect by identity. Every accessor throws, so a
      // consumer that forgets the check fails at once instead of treating it as a real entry.
      public String getTitle() {
         throw new IllegalStateException("END_OF_QUEUE should not be accessed");
      }

      public String getId() {
         throw new IllegalStateException("END_OF_QUEUE should not be accessed");
      }

      // As an interface field it is implicitly static and final, so every feed shares this one
      // instance.
      public Calendar getUpdated() {
         throw new IllegalStateException("END_OF_QUEUE should not be accessed");
      }
   };

   /**
    * Retrieves the feed title.<br>
    * Only available if the corresponding full feed has been retrieved.
    *
    * @return the title
    * @throws IllegalStateException if the corresponding full feed has not yet
    *            been parsed.
    */
   public String getTitle();

   /**
    * Retrieves the id of this feed.<br>
    * Only available if the corresponding full feed has been retrieved.
    *
    * @return the id
    * @throws IllegalStateException if the corresponding full feed has not yet
    *            been parsed.
    */
   public String getId();

   /**
    * Retrieves the last update time.<br>
    * Only available if the corresponding full feed has been retrieved.
    *
    * @return the last update time
    * @throws IllegalStateException if the corresponding full feed has not yet
    *            been parsed.
    */
   public Calendar getUpdateTime();

   /**
    * Retrieves the feed entries.<br>
    * When the full feed is added, all objects are added to the queue.<br>
    * If an additional update is retrieved, all changes are added to the queue.<br>
    * The last item written to the queue will always be the {@link #END_OF_QUEUE}.
    *
    * @return a synchronized queue of feed entries.
    */
   public BlockingQueue<FeedEntry> getEntry();

   /**
    * Tells the feed object that the feed was aborted early.
    */
   public void abortFeed();

   /**
    * FeedEntry is the element type of the getEntry() queue. Its accessors may throw
    * IllegalStateException until the entry is parsed, so a consumer must not read an entry before
    * its full content is available. A queue consumer keeps taking entries until it receives
    * END_OF_QUEUE, which is always the last item written.
    */
   public interface FeedEntry {

      /**
       * Retrieves the title for this entry.
       *
       * @return the title
       * @throws IllegalStateException if the corresponding full entry has not yet
       *            been parsed.
       */
      public String getTitle();

      /**
       * Retrieves the id for this entry.
       *
       * @return the id
       * @throws IllegalStateException if the corresponding full entry has not yet
       *            been parsed.
       */
      public String getId();

      /**
       * Retrieves the last updated time for this entry.
       *
       * @return the time
       * @throws IllegalStateException if the corresponding full entry has not yet
       *            been parsed.
       */
      public Calendar getUpdated();
   }
}
