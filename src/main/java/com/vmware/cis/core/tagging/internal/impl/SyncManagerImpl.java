/*
 * Keeps the in-memory registrations of tags and categories in step with an LDAP directory by
 * polling it on three single-thread daemon schedulers. A delta task runs every 60 seconds and
 * registers tags and categories that are not yet registered. A deleted-items task runs every 120
 * seconds, unregisters deleted tags and categories, and removes the associations of each deleted
 * tag. A cleanup task runs every 7 days. Both polling tasks filter by a last-seen uSNChanged mark
 * held in static fields, and they reset those marks when the directory root's object GUID changes.
 * Construct the object, then call init to start the schedules; shutdown sets a one-way flag that
 * every task checks.
 */
package com.vmware.cis.core.tagging.internal.impl;

import com.vmware.cis.core.tagging.internal.api.CategoryManager;
import com.vmware.cis.core.tagging.internal.api.TagAssociationManager;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.cis.core.util.SetOnceBoolean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SyncManagerImpl {

   private static final Log _log = LogFactory.getLog(SyncManagerImpl.class);

   /**
    * One-way flag set by shutdown. Each task reads it first and does no work once it is set.
    */
   private final SetOnceBoolean _shutdown = new SetOnceBoolean();

   private ScheduledExecutorService _deltaCheckExec;
   private ScheduledExecutorService _deletedItemsExec;
   private ScheduledExecutorService _deletedAssociationsExec;

   private final CategoryManager _categoryManager;
   private final TagAssociationManager _associationManager;
   private final TagManager _tagManager;
   private final LdapConnectionFactory _factory;

   /**
    * Also used as the first delay, so the first delta check runs 60 seconds after init.
    */
   private static final long _deltaItemsCheckDelay = 60; // in seconds
   private static final long _deletedItemsCheckDelay = 60 * 2; // in seconds
   public static final long _deletedTagAssociationsCleanUpDelay = 7; // in days

   /**
    * USN high-water marks kept as decimal strings. The value "0" means nothing has been seen yet,
    * and getNextVal passes it through unchanged. These fields are static, so every instance shares
    * them.
    */
   private static String _lastSeenDeletedUsnChanged = "0";
   private static String _lastSeenUpdateUsnChanged = "0";
   /**
    * Stays "default" if the constructor cannot read the GUID. The first successful read in
    * resetCounters then differs from it, which resets both marks to "0".
    */
   private static String _lastSeenLotusDSERootObjectGuid = "default";

   public SyncManagerImpl(
      TagManager tagManager,
      CategoryManager categoryManager,
      TagAssociationManager associationManager,
      LdapConnectionFactory factory) {
      this._categoryManager = categoryManager;
      this._tagManager = tagManager;
      this._associationManager = associationManager;
      this._factory = factory;
      ILdapConnection conn = null;
      try {
         // Records which directory instance the USN marks belong to. A failure is only logged, so
         // construction still succeeds.
         conn = _factory.getConnection();
         _lastSeenLotusDSERootObjectGuid = LdapUtils
            .fetchLotusObjectGuid(conn);
         _log.debug("_lastSeenLotusDSERootObjectGuid is "
            + _lastSeenLotusDSERootObjectGuid);
      }
      catch (Exception e) {
         _log.warn("DSE Root entry objectGuid of Lotus not initialized");
      }
      finally {
         // The connection is closed in its own try so a failing close cannot mask the result of
         // the fetch.
         try {
            if (conn != null) {
               conn.close();
            }
         }
         catch (Exception e) {
            _log.warn("Failure in closing Ldap Connection");
         }
      }
   }

   /**
    * Each task gets its own executor, so a slow run of one task does not delay the others. With
    * fixed delay, the next run starts a full delay after the previous run ends, so runs of one
    * task never overlap.
    */
   public void init() throws Exception {
      _deltaCheckExec =
         Executors.newSingleThreadScheduledExecutor(getThreadFactory("tag-deltacheck"));
      _deletedItemsExec =
         Executors.newSingleThreadScheduledExecutor(getThreadFactory("deleted-tag-items-check"));
      _deletedAssociationsExec =
         Executors.newSingleThreadScheduledExecutor(getThreadFactory("deleted-associations-cleanup"));
      _deltaCheckExec.scheduleWithFixedDelay(new DetectDeltaCheckTask(),
         _deltaItemsCheckDelay, _deltaItemsCheckDelay,
         TimeUnit.SECONDS);
      _deletedItemsExec.scheduleWithFixedDelay(new DeletedTagItemsChecker(),
         _deletedItemsCheckDelay, _deletedItemsCheckDelay,
         TimeUnit.SECONDS);
      _deletedAssociationsExec.scheduleWithFixedDelay(
         new TagAssociationsCleanup(), _deletedTagAssociationsCleanUpDelay,
         _deletedTagAssociationsCleanUpDelay, TimeUnit.DAYS);

      // Runs shutdown when the JVM exits, so the flag is set and the executors stop without an
      // explicit call.
      Runtime.getRuntime().addShutdownHook(new Thread() {
         @Override
         public void run() {
            shutdown();
         }
      });
   }

   public void shutdown() {
      _log.debug("Shutting down executor threads in SyncManager");
      // Set before the executors stop, so a task that has already been dequeued sees the flag and
      // skips its work.
      _shutdown.flip();
      // With the executor's default policy, shutdown lets a running task finish and drops the
      // pending periodic runs.
      _deletedItemsExec.shutdown();
      _deltaCheckExec.shutdown();
      _deletedAssociationsExec.shutdown();
   }

   private class TagAssociationsCleanup implements Runnable {
      @Override
      public void run() {
         if (_shutdown.get()) {
            if (_log.isInfoEnabled()) {
               _log.info("TagManager already shutdown. Skipping rescheduling DeletedTagAssociationsCheck ...");
            }
         }
         else {
            try {
               _associationManager.forceCleanTagAssociations();
            }
            catch (Throwable t) {
               _log.warn("Cleaning up tag associations failed", t);
            }
         }
      }
   }

   /**
    * This method resets the last seen usn counters if the Lotus instance is
    * changed. If Lotus instance is changed the stored counters should not be
    * reused against a different Lotus instance.
    */
   private void resetCounters() {
      String newGuid = _lastSeenLotusDSERootObjectGuid;
      ILdapConnection conn = null;
      try {
         conn = _factory.getConnection();
         newGuid = LdapUtils
            .fetchLotusObjectGuid(conn);
      }
      catch (Exception e) {
         _log.warn("Unable to get object guid of ldap root DSE entry");
         // On a fetch failure the marks are kept as they are. The finally block below still closes
         // the connection before returning.
         return;
      }
      finally {
         try {
            if (conn != null) {
               conn.close();
            }
         }
         catch (Exception e) {
            _log.warn("Failure in closing Ldap Connection");
         }
      }

      // A null GUID is treated as "no change", so the marks are not discarded when the GUID cannot
      // be read.
      if (newGuid == null
         || _lastSeenLotusDSERootObjectGuid.equals(newGuid)) {
         return;
      }
      _log.debug("Lotus instance has changed - resetting last seen usn counters");
      _lastSeenDeletedUsnChanged = "0";
      _lastSeenUpdateUsnChanged = "0";
      _lastSeenLotusDSERootObjectGuid = newGuid;
   }

   private class DetectDeltaCheckTask implements Runnable {
      @Override
      public void run() {
         long startTime = 0;
         if (_log.isDebugEnabled()) {
            _log.debug("Running delta check task start...........");
            startTime = System.currentTimeMillis();
         }
         try {
            if (_shutdown.get()) {
               _log.info("Sync Manager has been shutdown. Skipping deltacheck");
               return;
            }

            resetCounters();

            // Asks only for entries changed after the last seen USN; for example, a mark of "41"
            // queries from "42".
            String nextUsnChanged = getNextVal(_lastSeenUpdateUsnChanged);

            // Get delta changes

            Map<String, List<String>> res =
               _tagManager.listTaggingObjectsWithUsnFilter(nextUsnChanged);

            List<String> allTags =
               res.get("vmwTaggingTagModel");

            // Only unregistered ids are registered, so seeing the same object again after a retry
            // does no harm.
            for (String tag : allTags) {
               if (!_tagManager.isTagMoRegistered(tag)) {
                  _log.debug("new tag added is " + tag);
                  _tagManager.registerTagMo(tag);
               }
            }

            List<String> allCategories =
               res.get("vmwTaggingCategoryModel");

            for (String category : allCategories) {
               if (!_categoryManager.isCategoryMoRegistered(category)) {
                  _log.debug("new category added is " + category);
                  _categoryManager.registerCategoryMo(category);
               }
            }

            String prevLastSeenUpdateUsn = _lastSeenUpdateUsnChanged;

            // The first element of the "uSNChanged" list becomes the new mark. The mark advances
            // only after every registration above has succeeded, so an exception leaves it
            // unchanged and the next run queries the same range again.
            List<String> maxUSN = res.get("uSNChanged");

            // check for null and advance the USN of updates
            if (maxUSN != null && maxUSN.size() != 0) {
               _lastSeenUpdateUsnChanged = maxUSN.iterator().next();
            }

            if (!prevLastSeenUpdateUsn.equals(_lastSeenUpdateUsnChanged)) {
               _log.debug("LastSeenUpdateUSN has been updated to "
                  + _lastSeenUpdateUsnChanged);
            }
         }
         catch (Exception e) {
            _log.error("Failure on detecting new tags and categories: ", e);
         }
         finally {
            if (_log.isDebugEnabled()) {
               long endTime = System.currentTimeMillis();
               _log.debug("Running delta check task end.Time taken is : "
                  + (endTime - startTime));
            }
         }
      }
   }

   /**
    * Returns the successor of a decimal USN, for example "41" gives "42", while "0" stays "0" so
    * the first query covers everything. A non-numeric value throws NumberFormatException, which
    * the calling task catches and logs.
    */
   private static String getNextVal(String num) {
      // the first time through usn would be 0 and is passed on unchanged
      if (!num.equals("0")) {
         num = String.valueOf(Long.parseLong(num) + 1);
      }
      return num;
   }

   private class DeletedTagItemsChecker implements Runnable {
      @Override
      public void run() {
         _log.debug("Running deleted items check task...........");
         long startTime = System.currentTimeMillis();
         try {
            if (_shutdown.get()) {
               _log.info("Sync Manager has been shutdown. Skipping DeleteDeltaCheck");
               return;
            }

            resetCounters();

            try {
               String previousMax = getNextVal(_lastSeenDeletedUsnChanged);

               Map<String, List<String>> res =
                  _tagManager
                     .listDeletedTaggingObjectsWithUsnFilter(previousMax);

               List<String> allTags =
                  res.get("vmwTaggingTagModel");

               for (String tag : allTags) {
                  _log.debug("Deleting tag object "
                     + ", removing any associations for " + tag);
                  // The tag's MO is unregistered first, then its associations are removed.
                  _tagManager.unregisterTagMo(tag);
                  _associationManager.removeTagAssociationPostTagDelete(tag);
               }

               List<String> allCategories =
                  res.get("vmwTaggingCategoryModel");

               for (String category : allCategories) {
                  _categoryManager.unregisterCategoryMo(category);
               }

               String prevLastSeenDeleteUsn = _lastSeenDeletedUsnChanged;

               List<String> maxUSN = res.get("uSNChanged");

               // The deleted mark is set from the first "uSNChanged" value only after every tag
               // and category above has been processed. A failure part way through leaves the mark
               // as it was, so the whole range is read again on the next run.
               _lastSeenDeletedUsnChanged = maxUSN.iterator().next();

               if (!prevLastSeenDeleteUsn.equals(_lastSeenDeletedUsnChanged)) {
                  _log.debug("LastSeenDeleteUSN has been updated to "
                     + _lastSeenDeletedUsnChanged);
               }

            }
            catch (Exception e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Failed to get deleted objects from Lotus: ", e);
               }
               // Returns without touching the mark; the finally block still logs the elapsed time.
               return;
            }
         }
         catch (Exception e) {
            _log.error("Failed to process deleted items ", e);
         }
         finally {
            long endTime = System.currentTimeMillis();
            _log.debug("Running deleted items check task end. Time taken is : "
               + (endTime - startTime));
         }
      }
   }

   /**
    * Gives each new thread its own group named after the task, with a name such as
    * "tag-deltacheck-task". The threads are daemons, so they do not keep the JVM alive.
    */
   private ThreadFactory getThreadFactory(final String threadGroup) {
      return new ThreadFactory() {
         @Override
         public Thread newThread(Runnable r) {
            ThreadGroup tg = new ThreadGroup(threadGroup);
            Thread t = new Thread(tg, r);
            t.setDaemon(true);
            t.setName(threadGroup + "-task");
            return t;
         }
      };
   }
}
