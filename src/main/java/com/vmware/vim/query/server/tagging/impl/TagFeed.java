/*
 * Serves tag changes as a push-style Atom feed: entries are handed in ready-made instead of being
 * parsed, so parseFeed is empty. Callers set the source provider configuration, then push a batch
 * with setEntry. setEntry follows the batch with the END_OF_QUEUE sentinel. A consumer drains the
 * blocking queue from getEntry until it reaches that sentinel. abortFeed replaces any pending
 * entries with the sentinel, so a waiting consumer still stops. Nested classes carry one pushed
 * entry with its node, change kind, content, properties and metadata.
 */
package com.vmware.vim.query.server.tagging.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.AtomFeed;
import com.vmware.vim.query.server.store.VmomiAtomFeed;
import com.vmware.vim.query.server.store.VmomiPushAtomFeed;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ResourceRetrievalException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;

import java.io.Reader;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.namespace.QName;

import org.w3c.dom.Node;

public class TagFeed implements VmomiPushAtomFeed {
   private ProviderConfiguration _source;
   private Calendar _updateTime;
   /**
    * No setter exists, so the feed always reports -1 as its expected generation.
    */
   private long _expectedGeneration = -1;
   /**
    * Shared between the pushing caller and the consumer; LinkedBlockingQueue allows concurrent
    * access and rejects null elements.
    */
   private LinkedBlockingQueue<FeedEntry> _entries =
      new LinkedBlockingQueue<FeedEntry>();

   public void setSource(ProviderConfiguration config) {
      _source = config;
   }

   public void parseFeed() throws AtomFeedException {
      // Do nothing
   }

   public long getExpectedGeneration() {
      return _expectedGeneration;
   }

   public ProviderConfiguration getSource() {
      return _source;
   }

   /**
    * Title and id are both the provider UUID, so setSource must run first or these calls throw
    * NullPointerException.
    */
   public String getTitle() {
      return _source.getProviderUuid();
   }

   public String getId() {
      return _source.getProviderUuid();
   }

   public Calendar getUpdateTime() {
      return _updateTime;
   }

   public void setUpdateTime(Calendar updateTime) {
      _updateTime = updateTime;
   }

   public BlockingQueue<FeedEntry> getEntry() {
      return _entries;
   }

   /**
    * The sentinel goes in after the whole batch. Each call adds its own sentinel, so a second call
    * puts its entries behind the first sentinel. A null element in the batch makes addAll throw.
    */
   public void setEntry(Queue<FeedEntry> entries) {
      _entries.addAll(entries);
      _entries.add(AtomFeed.END_OF_QUEUE);
   }

   /**
    * Clearing first drops unconsumed entries, so the consumer sees only the sentinel next.
    */
   public void abortFeed() {
      _entries.clear();
      _entries.add(AtomFeed.END_OF_QUEUE);
   }

   /**
    * Holds one pushed change. The title is the id, and every field except the expected generation
    * is set through setters.
    */
   public static class TagFeedEntry implements VmomiPushAtomFeed.VmomiPushFeedEntry {
      private String _id;
      private Node _node;
      private ChangeKind _changeKind;
      private Calendar _updated;
      private Map<QName, Property> _property;
      private long _expectedGeneration = -1;
      private String _content;
      private Map<String, MetadataProperty> _metadata;

      public ChangeKind getChangeKind() {
         return _changeKind;
      }

      public void setChangeKind(ChangeKind changeKind) {
         _changeKind = changeKind;
      }

      public void setNode(Node node) {
         _node = node;
      }

      public Node getNode() {
         return _node;
      }

      public Map<QName, Property> getProperty() {
         return _property;
      }

      public void setProperty(Map<QName, Property> property) {
         _property = property;
      }

      public Map<String, MetadataProperty> getMetadataProperty() {
         return _metadata;
      }

      /**
       * Each call wraps the stored content in a new StringReader, so the content can be read
       * repeatedly. Without content it returns null rather than an empty reader.
       */
      public Reader retrieveResource() throws ResourceRetrievalException,
               UnauthorizedException {
         if (_content == null) {
            return null;
         }
         return new StringReader(_content);
      }

      public void setMetadataProperty(Map<String, MetadataProperty> metadata) {
         _metadata = metadata;
      }

      public String getTitle() {
         return _id;
      }

      public String getId() {
         return _id;
      }

      public void setId(String id) {
         _id = id;
      }

      public Calendar getUpdated() {
         return _updated;
      }

      public void setUpdated(Calendar updated) {
         _updated = updated;
      }

      public void setContent(String content) {
         _content = content;
      }

      public long getExpectedGeneration() {
         return _expectedGeneration;
      }

      /**
       * Names a changed property. Its expected generation has no setter and stays -1.
       */
      public static class TagProperty implements VmomiAtomFeed.VmomiFeedEntry.Property {
         private QName _name;
         private long _expectedGeneration = -1;

         public TagProperty(QName name) {
            _name = name;
         }

         public QName getName() {
            return _name;
         }

         public long getExpectedGeneration() {
            return _expectedGeneration;
         }
      }

      /**
       * A named metadata value. Unlike the other types here, its expected generation can be
       * changed from the default -1 with a setter.
       */
      public static class TagMetadata implements MetadataProperty {
         private String _name;
         private String _value;
         private long _expectedGeneration = -1;

         public TagMetadata(String name) {
            _name = name;
         }

         public String getName() {
            return _name;
         }

         public String getValue() {
            return _value;
         }

         public void setValue(String value) {
            _value = value;
         }

         public long getExpectedGeneration() {
            return _expectedGeneration;
         }

         public void setExpectedGeneration(long expectedGeneration) {
            _expectedGeneration = expectedGeneration;
         }
      }
   }
}
