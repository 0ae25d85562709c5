/*
 * Offers a named key-value store provider that hands reads, writes and deletes to a
 * LocalKvReaderWriter and layers argument checks, logging and query-service mirroring on top.
 * Inserts and updates share one put path and, once stored, are pushed to the optional QsPublisher,
 * whose failures are logged rather than thrown. Query-service documents come from getQsDocument,
 * which returns null here, so the QS methods do nothing unless a subclass overrides it. Providers
 * are equal by exact class and name, and hashCode follows the name to match.
 */
package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;
import com.vmware.vim.storage.common.qs.QsDocument;
import com.vmware.vim.storage.common.qs.QsProvider;
import com.vmware.vim.storage.common.qs.QsPublisher;
import com.vmware.vim.storage.common.util.Features;

import java.io.Serializable;
import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicKvProvider implements KvProvider {
   private static final Logger logger = LoggerFactory.getLogger(BasicKvProvider.class);

   /**
    * Identity of the provider: equals, hashCode and toString all rest on it, and it may be null.
    */
   private String name;
   /**
    * Defaults to off; within this class it is only read by getOptimisticLocking and toString.
    */
   private boolean optimisticLocking = false;
   /**
    * Null means no publishing; the update and delete hooks check for it before each call.
    */
   private QsPublisher qsPublisher = null;
   private KvReaderWriter readerWriter;

   public BasicKvProvider(String name) {
      this.name = name;
      // The reader-writer receives this provider as a back-reference before the constructor has
      // finished.
      this.readerWriter = new LocalKvReaderWriter(this);
   }

   @Override
   public String getName() {
      return name;
   }

   public void setOptimisticLocking(boolean optimisticLocking) {
      this.optimisticLocking = optimisticLocking;
   }

   @Override
   public boolean getOptimisticLocking() {
      return optimisticLocking;
   }

   public void setQsPublisher(QsPublisher _qsPublisher) {
      qsPublisher = _qsPublisher;
   }

   @Override
   public QsPublisher getQsPublisher() {
      return qsPublisher;
   }

   @Override
   public <V extends Serializable> List<VersionedObject<V>> getAll() throws KvOperationException {
      // The empty prefix makes the prefix lookup return every entry.
      return getByPrefix("");
   }

   @Override
   public <V extends Serializable> PaginatedResult<V> getAll(long thresholdGeneration) throws KvOperationException {
      return readerWriter.getAll(thresholdGeneration);
   }

   /**
    * Single write path for insert and update; the flag tells the reader-writer which of the two is
    * meant.
    */
   private VersionedObject<? extends Serializable> put(VersionedObject<? extends Serializable> object,
                                                       boolean isInsert)
         throws KvOperationException, IllegalArgumentException {
      return readerWriter.put(object, isInsert);
   }

   /**
    * Inserts a new versioned object
    */
   @Override
   public VersionedObject<? extends Serializable> insert(VersionedObject<? extends Serializable> object)
         throws KvOperationException, IllegalArgumentException {
      // Rejected before any logging or store access, so a null never reaches the reader-writer.
      if (object == null) {
         logger.error("Cannot insert null object");
         throw new IllegalArgumentException("object cannot be null");
      }

      String id = object.getId();
      logDebug("Inserting object with id %s in provider %s.", id, this);
      // If the write throws, the publisher step below is skipped, so only stored objects are
      // published.
      VersionedObject<? extends Serializable> val = put(object, true);
      logDebug("Successfully inserted object with id %s in provider %s.", id, this);
      // The value returned by the store, not the argument, is published and returned to the
      // caller.
      updateInQsPublisher(val);
      return val;
   }

   /**
    * updates an existing versioned object
    */
   @Override
   public VersionedObject<? extends Serializable> update(VersionedObject<? extends Serializable> object)
         throws KvOperationException, IllegalArgumentException {
      if (object == null) {
         throw new IllegalArgumentException("object cannot be null");
      }
      String id = object.getId();
      logger.trace("Updating object with id {} in provider {}.", id, this);
      VersionedObject<? extends Serializable> val = put(object, false);
      logger.trace("Successfully updated object with id {} in provider {}.", id, this);
      updateInQsPublisher(val);
      return val;
   }

   @Override
   public void updateInQsPublisher(VersionedObject<? extends Serializable> object) {
      // With this feature enabled the publisher is skipped entirely, even if one is set.
      if (Features.isEnabled("RISE")) {
         return;
      }
      try {
         if (qsPublisher != null) {
            logger.trace("Updating object with id = {} in QsPublisher", object.getId());
            qsPublisher.update(object);
         }
      } catch (Exception e) {
         logger.warn(String.format("Exception occured while updating %s in QsPublisher", object), e);
      }
   }

   @Override
   public void deleteInQsPublisher(VersionedObject<? extends Serializable> object) {
      if (Features.isEnabled("RISE")) {
         return;
      }
      try {
         if (qsPublisher != null) {
            logger.trace("Deleting object with id = {} to QsPublisher", object.getId());
            qsPublisher.delete(object);
         }
      } catch (Exception e) {
         logger.warn(String.format("Exception occured while deleting %s in QsPublisher", object), e);
      }
   }

   @Override
   public void updateInQS(VersionedObject<? extends Serializable> object, QsProvider qsProvider) throws Exception {
      QsDocument qsDocument = getQsDocument(object);
      if (qsDocument != null) {
         qsProvider.addContent(qsDocument.getDocumentUniqueId(), qsDocument.getDocumentRootLabel(),
               qsDocument.getSerializedContentXml());
      }
   }

   @Override
   public void deleteInQS(VersionedObject<? extends Serializable> object, QsProvider qsProvider) throws Exception {
      QsDocument qsDocument = getQsDocument(object);
      if (qsDocument != null) {
         // The document id must parse as a URI; if not, the URISyntaxException from the URI
         // constructor propagates to the caller.
         qsProvider.deleteContent(new URI(qsDocument.getDocumentUniqueId()));
      }
   }

   /**
    * The base version maps no object to a document; subclasses can override it so the QS methods
    * publish something.
    */
   protected QsDocument getQsDocument(VersionedObject<? extends Serializable> object) {
      return null;
   }

   @Override
   public void publishAllToQS(QsProvider qsProvider) throws Exception {
      // Loads every entry at once, then adds one document per object; the first addContent failure
      // ends the loop and propagates.
      List<VersionedObject<Serializable>> objects = getAll();
      for (VersionedObject<? extends Serializable> object : objects) {
         QsDocument qsDocument = getQsDocument(object);
         if (qsDocument != null) {
            qsProvider.addContent(qsDocument.getDocumentUniqueId(), qsDocument.getDocumentRootLabel(),
                  qsDocument.getSerializedContentXml());
         }
      }
   }

   @Override
   public int hashCode() {
      return (name == null) ? 0 : name.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Exact class comparison, so a subclass instance never equals a BasicKvProvider with the
      // same name.
      if (getClass() != obj.getClass()) {
         return false;
      }

      KvProvider other = (KvProvider) obj;
      String otherName = other.getName();
      // Two null names count as equal, matching hashCode, which gives 0 for a null name.
      if (name == null && otherName == null) {
         return true;
      }
      if (name == null) {
         return false;
      }
      return name.equals(otherName);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[Name:");
      sb.append(name);
      sb.append(" Optimistic locking:");
      sb.append(getOptimisticLocking());
      sb.append("]");

      return sb.toString();
   }

   /**
    * Helper method for log statements. Checks if debugging is enabled before logging.
    * @param format format string see {@link String#format}
    * @param args parameters to use in format string
    */
   private void logDebug(String format, Object... args) {
      // Skips String.format when debug is off; this helper takes %s placeholders, unlike the {}
      // ones in the trace calls.
      if (logger.isDebugEnabled()) {
         logger.debug(String.format(format, args));
      }
   }

   // All the below methods are being deferred to the readerWriter object.
   @Override
   public void initialize(Manager kvManager) throws KvProviderAdditionException {
      readerWriter.initialize(kvManager);
   }

   @Override
   public <V extends Serializable> VersionedObject<V> get(String key) throws KvOperationException {
      return readerWriter.get(key);
   }

   @Override
   public <T extends Serializable> Map<String, VersionedObject<T>> batchGet(Collection<String> keys)
         throws KvOperationException {
      return readerWriter.batchGet(keys);
   }

   @Override
   public <V extends Serializable> List<VersionedObject<V>> getByPrefix(String prefix) throws KvOperationException {
      return readerWriter.getByPrefix(prefix);
   }

   @Override
   public void delete(VersionedObject<? extends Serializable> object)
         throws KvOperationException, IllegalArgumentException {
      readerWriter.delete(object);
   }
}
