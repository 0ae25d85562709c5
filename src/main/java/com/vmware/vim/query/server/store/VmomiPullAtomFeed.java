package com.vmware.vim.query.server.store;

import com.vmware.vim.query.server.provider.exception.ResetRequiredException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ResourceRetrievalException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * A Pull Feed as retrieved by one of the Providers.
 */
public interface VmomiPullAtomFeed extends VmomiAtomFeed {

   /**
    * Retrieves the feed generation.<br>
    * This is not the entry's generation but the source generation identified by the server.
    *
    * Only available if the corresponding full feed has been retrieved.
    * @return The generation number for this partial feed.
    *
    * @throws IllegalStateException if the corresponding full feed has not yet
    *            been parsed.
    */
   public long getGeneration();

   /**
    * Triggers the parsing of the current feed.
    * If this feed has not been parsed, it retrieves and parses the first atom feed page.
    * If this feed has been parsed already, it retrieves the next page of this feed.<br>
    *
    * To retrieve a feed, getFeed(long expectedGeneration) should be called for this feed object.<br>
    * To advance the feed, the head feed object returned by the store should be called again. During
    * the call, it should be figured out if the feed being advanced is the current feed of the Store worker
    * or if the next feed page to be retrieved is contained in another feed object.
    *
    * @param expectedGeneration the last generation this provider retrieved from the server.
    *
    * @throws AtomFeedException if parsing fails totally due to unrecoverable errors.
    * @throws ResetRequiredException if one of the resources could not be retrieved
    *            due to a different type of error than unauthorized.
    */
   public void getFeed(long expectedGeneration) throws AtomFeedException, ResetRequiredException;

   /**
    * Indicates whether the feed being parsed should emulate a secondary store,
    * i.e. always change the providerUUID and uuid to the right values.<br>
    * Implementations should have a preference of true in this method, unless their
    * functionality is guaranteed to work even in a secondary store.
    *
    * @return true if feed should emulate secondary store.
    */
   public boolean isFakeSync();

   /**
    * An entry of a pulled feed, which adds a type, its own last-changed source generation and a
    * link ("self" if present, otherwise "enclosure"). Its content is reached through
    * bufferResource inside the embedding getFeed call and through retrieveResource afterwards.
    * Both are valid only on the feed that produced the entry, and retrieving the stream means the
    * next getFeed call advances it. getType, like the inherited accessors, throws
    * IllegalStateException until the entry is parsed.
    */
   public interface VmomiPullFeedEntry extends VmomiFeedEntry {

      /**
       * The fully qualified type of this entry.
       *
       * @return the type of this entry
       * @throws IllegalStateException if the corresponding full entry has not yet
       *            been parsed.
       */
      public QName getType();

      /**
       * Setter for the type that getType reports.
       */
      public void setType(QName type);

      /**
       * Gets the last changed object source generation.
       *
       * @return The last changed objects generation.
       */
      public long getGeneration();

      /**
       * Gets the link for the current entry.
       * If there is a "self" link identified in this entry, that link is returned.
       * Otherwise the "enclosure" link from the current entry is returned.
       *
       * @return The "self" or "enclosure" link from the entry.
       */
      public URI getLink();

      /**
       * This method has to be called from the embedding feed called in {@link VmomiPullAtomFeed#getFeed(long)}.<br>
       * Retrieving data using this call will always happen outside of the call to
       * {@link VmomiPullAtomFeed#getFeed(long)} with which this feed entry was returned.<br>
       * The stream is only valid when called from the feed that was this entries source.<br>
       * If the stream is retrieved using this method, the next call to {@link VmomiPullAtomFeed#getFeed(long)}
       * advances the stream.
       *
       * The caller of this method is responsible for all considerations that must be made on the operation
       * being nested with another such consideration.<br>
       * The implementers of this method only consider snapshot integrity of the buffered data.
       *
       * @throws ResourceRetrievalException if retrieval fails for any reason
       * @throws UnauthorizedException if the connection is broken due to unauthorized access.
       *
       * @see VmomiFeedEntry#retrieveResource()
       */
      public void bufferResource() throws ResourceRetrievalException, UnauthorizedException;
   }
}
