/*
 * Stores serializable versioned objects under a provider name, delegating every read and write to
 * a LocalKvReaderWriter created in the constructor. Each public data operation uses the same
 * Prometheus pattern: a duration timer starts, success_count rises only when the delegate returns,
 * and total_requests plus the duration are recorded in a finally block. Failures therefore show as
 * the gap between total and success for each label. Paged reads walk a PaginatedIterator and
 * gather every page into one list. An optional QsPublisher can be told about updates and deletes;
 * that path is skipped under the RISE flag and does not throw.
 */
package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;
import com.vmware.vim.storage.common.prometheus.MetricConstants;
import com.vmware.vim.storage.common.qs.QsPublisher;
import com.vmware.vim.storage.common.util.CommonConfiguration;
import com.vmware.vim.storage.common.util.Features;

import io.prometheus.client.Summary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Generic KV provider that can store any serializable objects through a
 * local KV reader/writer.
 */
public class BasicKvProvider implements KvProvider {

   private static final Log logger = LogFactory.getLog(BasicKvProvider.class);

   /**
    * Defines the provider's identity: equals, hashCode and toString all use it, and it may be
    * null.
    */
   private String name;

   /**
    * Built once in the constructor with a reference back to this provider and the page size; every
    * data operation goes through it.
    */
   private KvReaderWriter readerWriter;

   /** Where changes made through the key-value client manager are published; none by default. */
   private QsPublisher qsPublisher = null;

   /**
    * Creates a new instance with the specified name.
    *
    * Note: The page size of the underlying queries is taken from
    * CommonConfiguration.
    */
   public BasicKvProvider(String name) {
      // The page size is read once here and passed on as an int, so later configuration changes do
      // not affect this instance.
      this(name, CommonConfiguration.getDbQueryPageSize());
   }

   public BasicKvProvider(String name, int kvQueryPageSize) {
      this.name = name;
      readerWriter = new LocalKvReaderWriter(this, kvQueryPageSize);
   }

   @Override
   public String getName() {
      return name;
   }

   /**
    * Get all the objects under this provider.
    */
   @Override
   public <V extends Serializable> List<VersionedObject<V>> getAll() throws KvOperationException {
      // Started before the delegate call, so the recorded duration also covers calls that fail.
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.getAll").startTimer();
      try {
         // Reuses getByPrefix with an empty prefix, so a single getAll call is counted under both
         // the kv.getAll and kv.getByPrefix labels.
         List<VersionedObject<V>> toReturn = getByPrefix("");
         MetricConstants.success_count.labels("kv.getAll").inc();
         return toReturn;
      } finally {
         MetricConstants.total_requests.labels("kv.getAll").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public <V extends Serializable> List<VersionedObject<V>> getBySecondaryKeys(List<SecondaryEntry> secondaryKeys)
         throws KvOperationException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.getBySecondaryKeys").startTimer();
      try {
         // Uses the same empty prefix as getAll, so only the secondary keys narrow what the
         // reader/writer returns.
         List<VersionedObject<V>> toReturn = readerWriter.getByPrefixAndSecondaryKeys("", secondaryKeys);
         MetricConstants.success_count.labels("kv.getBySecondaryKeys").inc();
         return toReturn;
      } finally {
         MetricConstants.total_requests.labels("kv.getBySecondaryKeys").inc();
         requestTimer.observeDuration();
      }
   }

   /**
    * Single write path: isInsert is true when called from insert and false when called from
    * update, and the reader/writer decides how each is handled.
    */
   private VersionedObject<? extends Serializable> put(VersionedObject<? extends Serializable> object,
         boolean isInsert) throws KvOperationException, IllegalArgumentException {
      return readerWriter.put(object, isInsert);
   }

   @Override
   public VersionedObject<? extends Serializable> insert(VersionedObject<? extends Serializable> object)
         throws KvOperationException,
         IllegalArgumentException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.insert").startTimer();
      try {
         // The null check sits inside the try, so a null argument still counts in total_requests
         // and the duration but not in success_count.
         if (object == null) {
            logger.error("Cannot insert null object");
            throw new IllegalArgumentException("object cannot be null");
         }
         String id = object.getId();
         logDebug("Inserting object with id %s in provider %s.", id, this);
         VersionedObject<? extends Serializable> val = put(object, true);
         logDebug("Successfully inserted object with id %s in provider %s.", id, this);
         MetricConstants.success_count.labels("kv.insert").inc();
         return val;
      } finally {
         MetricConstants.total_requests.labels("kv.insert").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public VersionedObject<? extends Serializable> update(VersionedObject<? extends Serializable> object)
         throws KvOperationException,
         IllegalArgumentException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.update").startTimer();
      try {
         if (object == null) {
            // Unlike insert, a null object is not logged here before the exception.
            throw new IllegalArgumentException("object cannot be null");
         }
         String id = object.getId();
         logDebug("Updating object with id %s in provider %s.", id, this);
         VersionedObject<? extends Serializable> val = put(object, false);
         logDebug("Successfully updated object with id %s in provider %s.", id, this);
         MetricConstants.success_count.labels("kv.update").inc();
         return val;
      } finally {
         MetricConstants.total_requests.labels("kv.update").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public int hashCode() {
      // Agrees with equals: providers with the same name, or both unnamed, hash alike.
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
      // Requires the exact class, so a subclass instance never equals a BasicKvProvider, even with
      // the same name.
      if (getClass() != obj.getClass()) {
         return false;
      }

      KvProvider other = (KvProvider) obj;
      String otherName = other.getName();
      // Two unnamed providers count as equal.
      if ((name == null) && (otherName == null)) {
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
      sb.append("]");
      return sb.toString();
   }

   private void logDebug(String format, Object... args) {
      // Checking the level first avoids the String.format cost when debug output is off.
      if (logger.isDebugEnabled()) {
         logger.debug(String.format(format, args));
      }
   }

   @Override
   public void initialize(Manager kvManager) throws KvProviderAdditionException {
      // Hands the key-value Manager to the reader/writer; unlike the data operations, this call
      // records no metrics.
      readerWriter.initialize(kvManager);
   }

   /**
    * Retrieves the value for the key from the KV provider.
    */
   @Override
   public <V extends Serializable> VersionedObject<V> get(String key)
         throws KvOperationException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.get").startTimer();
      try {
         VersionedObject<V> toReturn = readerWriter.get(key);
         MetricConstants.success_count.labels("kv.get").inc();
         return toReturn;
      } finally {
         MetricConstants.total_requests.labels("kv.get").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public <T extends Serializable> Map<String, VersionedObject<T>> batchGet(Collection<String> keys)
         throws KvOperationException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.batchGet").startTimer();
      try {
         // The whole batch is timed and counted as one request, however many keys it holds.
         Map<String, VersionedObject<T>> toReturn = readerWriter.batchGet(keys);
         MetricConstants.success_count.labels("kv.batchGet").inc();
         return toReturn;
      } finally {
         MetricConstants.total_requests.labels("kv.batchGet").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public <V extends Serializable> List<VersionedObject<V>> getByPrefix(String prefix)
         throws KvOperationException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.getByPrefix").startTimer();
      try {
         List<VersionedObject<V>> toReturn = readerWriter.getByPrefix(prefix);
         MetricConstants.success_count.labels("kv.getByPrefix").inc();
         return toReturn;
      } finally {
         MetricConstants.total_requests.labels("kv.getByPrefix").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public void delete(VersionedObject<? extends Serializable> object) throws KvOperationException,
   IllegalArgumentException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.delete").startTimer();
      try {
         // Nothing is returned; success is counted only when the reader/writer call returns
         // without throwing.
         readerWriter.delete(object);
         MetricConstants.success_count.labels("kv.delete").inc();
      } finally {
         MetricConstants.total_requests.labels("kv.delete").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public List<String> findKeys() throws KvOperationException {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("kv.findKeys").startTimer();
      try {
         List<String> toReturn = readerWriter.findKeys();
         MetricConstants.success_count.labels("kv.findKeys").inc();
         return toReturn;
      } finally {
         MetricConstants.total_requests.labels("kv.findKeys").inc();
         requestTimer.observeDuration();
      }
   }

   @Override
   public <V extends Serializable> List<VersionedObject<V>> getAllByPagination() {
      // Passes null secondary keys, so this call is timed and counted under the
      // kv.getByPaginationAndSecondaryKeys labels rather than a label of its own.
      return getByPaginationAndSecondaryKeys(null);
   }

   /**
    * Low-level API to retrieve all the paginated versioned objects under this provider.
    *
    * Note: internally it is using the PaginatedIterator which will invoke a query page by page
    * to retrieve all the results. All the retrieved data is collected in an in-memory list.
    */
   @Override
   public <V extends Serializable> List<VersionedObject<V>> getByPaginationAndSecondaryKeys(
         List<SecondaryEntry> secondaryKeys) {
      Summary.Timer requestTimer =
            MetricConstants.total_duration.labels("kv.getByPaginationAndSecondaryKeys").startTimer();
      try {
         // Each next() yields one page, appended in order. The list grows with the total result:
         // for example, 3 pages of 100 objects leave 300 entries in memory.
         PaginatedIterator<V> paginatedIterator = new PaginatedIterator<>(readerWriter, secondaryKeys);
         List<VersionedObject<V>> result = new ArrayList<>();
         int pageNumber = 0;
         while (paginatedIterator.hasNext()) {
            // Used only to number the debug lines, starting at 1 for the first page.
            pageNumber++;
            logDebug("Retrieving page %s of result.", pageNumber);
            result.addAll(paginatedIterator.next());
         }
         MetricConstants.success_count.labels("kv.getByPaginationAndSecondaryKeys").inc();
         return result;
      } finally {
         MetricConstants.total_requests.labels("kv.getByPaginationAndSecondaryKeys").inc();
         requestTimer.observeDuration();
      }
   }

   /**
    * Can be replaced at any time; setting null turns publishing off again.
    */
   public void setQsPublisher(QsPublisher _qsPublisher) {
      qsPublisher = _qsPublisher;
   }

   public QsPublisher getQsPublisher() {
      return qsPublisher;
   }

   @Override
   public void updateInQsPublisher(VersionedObject<? extends Serializable> object) {
      // When the RISE feature is on, publishing is skipped, while the store write has already
      // happened.
      if (Features.isEnabled("RISE")) {
         return;
      }
      // Publisher failures are logged and swallowed, so the stored value stands even when
      // publishing fails.
      try {
         // With no publisher set, the update is dropped without any log entry.
         if (qsPublisher != null) {
            // A null object fails here with NullPointerException, which the catch below turns into
            // a warning.
            logger.trace("Updating object with id = " + object.getId() + " in QsPublisher");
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
            // As in updateInQsPublisher, a null object or a publisher failure ends as a logged
            // warning, and the call returns normally.
            logger.trace("Deleting object with id = " + object.getId() + " to QsPublisher");
            qsPublisher.delete(object);
         }
      } catch (Exception e) {
         logger.warn(String.format("Exception occured while deleting %s in QsPublisher", object), e);
      }
   }
}
