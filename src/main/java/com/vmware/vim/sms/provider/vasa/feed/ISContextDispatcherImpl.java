/*
 * Polls a query-service atom feed for VC inventory changes and, when one matters, pushes a fresh
 * UsageContext to the ContextManagerImpl after a delay. A poll arms a one-shot ContextScheduler
 * timer on either of two triggers: a HostSystem or Datastore that was created or deleted, or a
 * HostSystem whose config property was edited. When the timer fires, it re-reads HBA and NFS mount
 * data through QueryMapper and compares it with the previous snapshot. The context is sent only if
 * the set of HBA keys or mount strings differs. The constructor takes the first snapshot, so later
 * comparisons always have a baseline. Shared state is the feed generation, the two-slot DataObject
 * snapshots, and the CHAP-user and IP-address sets.
 */
package com.vmware.vim.sms.provider.vasa.feed;

import com.vmware.vim.query.client.exception.ValidationException;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;
import com.vmware.vim.sms.domain.HostInitiatorInfo;
import com.vmware.vim.sms.domain.MountInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.fault.ContextDispatcherException;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.qs.QsClient;
import com.vmware.vim.storage.common.qs.QsClientImpl;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the implementation of the Context Dispatcher for
 * IntelligentSite(VC)
 *
 * It uses the Data Module Service interface to get the UsageContext
 * information for VC. It handles the atom feed published by the Data
 * Module Service and once it receives an update to the ESX resource
 * (i.e HostSystem or Datastore) it sends the usage context update
 * to the ContextManager.
 *
 *
 */

public class ISContextDispatcherImpl implements ContextDispatcher {

   private static final Log log = LogFactory.getLog(ISContextDispatcherImpl.class);

   private QsClient qsClient = null;
   private ContextManagerImpl manager = null;
   /**
    * Current and previous HBA snapshots keyed by the adapter "key" field. Change detection looks
    * only at the key sets, never at the HostInitiatorInfo values.
    */
   private DataObject<Map<String, HostInitiatorInfo>> hostInitiators;
   /**
    * Current and previous mount-point strings of the form "server:path". getUsageContext splits
    * each one at its first colon.
    */
   private DataObject<Set<String>> fsInfo;
   /**
    * Filled by computeHostInitiators and never cleared here, so names from every recompute
    * accumulate for the life of the dispatcher.
    */
   private final HashSet<String> chapUser;
   private final HashSet<String> ipAddress;
   /**
    * Generation passed to the query service so that each feed holds only changes since the last
    * poll. Zero asks for the feed from scratch.
    */
   private long generation = 0;
   /**
    * Delay in seconds before a scheduled notification runs (12 gives 12000 ms). Further triggering
    * entries inside that window do not add another run.
    */
   private static final int FEED_DELAY = 12;
   private ContextScheduler contextScheduler = null;

   // Generation number used to retrieve a feed from scratch
   private static final int DEFAULT_GENERATION_NUMBER = 0;

   /**
    * With a null manager, a scheduled run recomputes snapshots and logs, but never calls
    * setContext.
    */
   public ISContextDispatcherImpl()
         throws QsQueryException {
      this(null, new QsClientImpl());
   }

   public ISContextDispatcherImpl(final ContextManagerImpl manager, final QsClientImpl qsClient)
         throws QsQueryException {
      this.manager = manager;
      this.qsClient = qsClient;
      this.chapUser = new HashSet<String>();
      this.ipAddress = new HashSet<String>();
      this.hostInitiators = new DataObject<Map<String, HostInitiatorInfo>>();
      this.fsInfo = new DataObject<Set<String>>();
      // Runs both QueryMapper queries during construction, so a query failure surfaces here as
      // QsQueryException.
      initContext();
   }

   private void initContext()
         throws QsQueryException {
      this.contextScheduler = new ContextScheduler(manager, FEED_DELAY);
      // Sets the first snapshots; their old slots stay null until the first scheduled recompute
      // shifts them.
      this.computeHostInitiators();
      this.computeMountInfo();
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.sms.provider.vasa.feed.ContextDispatcher#pollConfigurationChanges()
    */
   public void pollConfigurationChanges()
         throws ContextDispatcherException {
      boolean pollupdates = true;
      try {
         // The boolean result is only logged; a QsQueryException is wrapped in
         // ContextDispatcherException for the caller.
         pollupdates = PollAtomFeedUpdates();
      } catch (QsQueryException e) {
         log.trace("PollAtomFeedUpdates had a QsQueryException");
         throw new ContextDispatcherException(e);
      }

      if (log.isTraceEnabled()) {
         log.trace("PollAtomFeedUpdates : " + pollupdates);
      }

      if (pollupdates == false) {
         if (log.isTraceEnabled()) {
            log.trace("[pollConfigurationChanges] No Changes to VC configuration");
         }
         return;
      }
   }

   /**
    * Returns true as soon as one entry triggers the scheduler, leaving the rest of that feed
    * unexamined. Returns false when no entry triggers, including an empty feed.
    */
   public boolean PollAtomFeedUpdates()
         throws QsQueryException {
      PullAtomFeed feed = getFeed();
      long gen = feed.getGeneration();
      // The generation is committed before any entry is examined. Entries skipped by an early
      // return or an exception are therefore not fetched again.
      this.commitGeneration(gen);
      Iterator<PullAtomFeedEntry> it = feed.getFeedEntries();
      while (it.hasNext()) {
         PullAtomFeedEntry entry = it.next();
         String qsId = entry.getObjectId().toString();
         // An id such as "urn:vmomi:HostSystem:host-1:x" splits into five parts, with the entity
         // type at index 2. Any other shape aborts the whole poll.
         String[] info = qsId.split(":");
         if (info.length != 5 || !info[0].equals("urn") || !info[1].equals("vmomi")) {
            throw new QsQueryException(new Exception("Invalid managed object reference"));
         }
         final String entityType = info[2];
         // Following filter we will update the HBA info only
         if ((entry.getChangeType() == AtomFeedEntry.ChangeType.CREATE) ||
               (entry.getChangeType() == AtomFeedEntry.ChangeType.DELETE)) {
            if ((entityType.equals("HostSystem") || entityType.equals("Datastore"))) {
               if (log.isTraceEnabled()) {
                  log.trace(new StringBuilder()
                        .append("Received ")
                        .append(entry.getChangeType())
                        .append(" AtomFeed update")
                        .append(" for entity Type - ")
                        .append(entityType)
                        .append(" with qs id # : ")
                        .append(qsId)
                        .toString());
               }
               // The scheduler's synchronized start repeats this check, so a race here still
               // leaves at most one pending run.
               if (!contextScheduler.isScheduled()) {
                  contextScheduler.start();
               }
               return true;
            } else {
               continue;
            }
         } else if ((entry.getChangeType() == com.vmware.vim.query.core.provider.AtomFeedEntry.ChangeType.EDIT) &&
               (entityType.equals("HostSystem"))) {
            // A HostSystem edit triggers only if its changed properties include config. Datastore
            // edits and every other entity type are ignored.
            List<PullEntryProperty> list = entry.getEntryPropertyList();
            for (int i = 0; i < list.size(); i++) {
               PullEntryProperty prop = list.get(i);
               if (prop.getPropertyName().toString().equals("{urn:vim25}config")) {
                  if (log.isTraceEnabled()) {
                     log.trace(new StringBuilder()
                           .append("Received ")
                           .append(entry.getChangeType())
                           .append(" AtomFeed update")
                           .append(" for entity Type - ")
                           .append(entityType)
                           .append(" with qs id # : ")
                           .append(qsId)
                           .toString());
                  }
                  if (!contextScheduler.isScheduled()) {
                     contextScheduler.start();
                  }
                  return true;
               }
            }
         }
      }
      return false;
   }

   private PullAtomFeed getFeed()
         throws QsQueryException {
      PullAtomFeed feed = null;
      try {
         // The first call uses the stored generation, which is 0 before any feed has been read.
         feed = qsClient.getFeed(getGeneration());
      }
      catch (QsQueryException e) {
         Throwable x = e.getCause();
         // A ValidationException cause leads to one retry from generation 0. Any other failure, or
         // a failed retry, is logged and rethrown.
         if (null != x && x instanceof ValidationException) {
            // Best-effort retry that retrieves a feed from scratch
            try {
               if (log.isWarnEnabled()) {
                  log.warn("[getFeed] Encountered ValidationException from QueryService..."
                        + "Resetting the generation number to 0");
               }

               // Commit 0/default generation number to
               // retrieve a feed from scratch
               this.commitGeneration(DEFAULT_GENERATION_NUMBER);

               // Re-try getFeed() with generation number set to 0
               feed = qsClient.getFeed(getGeneration());
            }
            catch (QsQueryException e1) {
               // Re-try failed...
               if (log.isErrorEnabled()) {
                  log.error("[getFeed] Resetting provider generation number failed!", e1);
               }

               throw e1;
            }
         }
         else {
            if (log.isErrorEnabled()) {
               log.error("[getFeed] Encountered error during getFeed()", e);
            }

            throw e;
         }
      }

      if (null != feed) {
         return feed;
      } else {
         if (log.isErrorEnabled()) {
            log.error("[getFeed] The feed retrieved from QueryService is null!");
         }

         // A null feed is turned into an exception, so callers never see null.
         throw new QsQueryException();
      }
   }

   /**
    * Each element of the retrieved list is read as a map of string fields. An adapter enters the
    * HBA map only when it has a non-empty iSCSI name or both non-empty WWNs. CHAP names and
    * addresses are collected regardless. For example, an entry with only portWwn is left out of
    * the map, but its address is still recorded. A repeated key keeps the last entry.
    */
   private void computeHostInitiators()
         throws QsQueryException {
      final QueryMapper qm = QueryMapper.getInstance();
      List hbaList = new ArrayList();
      try {
         hbaList = qm.retrieveHBA();
      } catch (Exception e) {
         log.error("Failed to retrieve hba info");
         throw new QsQueryException(e);
      }

      Map<String, HostInitiatorInfo> hbaMap = new HashMap<String, HostInitiatorInfo>();
      for (Object obj : hbaList) {
         Map hba = (HashMap) obj;
         final String key = (String) hba.get("key");
         final String portWWN = (String) hba.get("portWwn");
         final String nodeWWN = (String) hba.get("nodeWwn");
         final String iScsiName = (String) hba.get("iScsiName");
         final String chapNames = (String) hba.get("chapNames");
         final String iscsiIpAddress = (String) hba.get("address");

         if ((iScsiName != null && !iScsiName.isEmpty())
               || (portWWN != null && !portWWN.isEmpty() && nodeWWN != null && !nodeWWN
               .isEmpty())) {
            HostInitiatorInfo hii = new HostInitiatorInfo();
            hii.setIscsiIdentifier(iScsiName);
            hii.setPortWwn(portWWN);
            hii.setNodeWwn(nodeWWN);
            hbaMap.put(key, hii);
         }
         if (chapNames != null && !chapNames.isEmpty()) {
            // chapNames can be a list of chapUsernames with
            // each chap username delimited by space.
            // Convert the chap usernames to list and add it to chapUser
            // variable
            chapUser.addAll(Arrays.asList(chapNames.split(" ")));
         }
         if (iscsiIpAddress != null && !iscsiIpAddress.isEmpty()) {
            ipAddress.add(iscsiIpAddress);
         }
      }
      // Storing the new map pushes the previous one into the old slot, which the change checks
      // compare against.
      setHostInitiators(hbaMap);
   }

   private void computeMountInfo()
         throws QsQueryException {
      final QueryMapper qm = QueryMapper.getInstance();
      Set<String> fsSet = new HashSet<String>();

      try {
         fsSet = qm.retrieveMountPoint();
      } catch (Exception e) {
         log.error("Failed to retrieve mount info");
         throw new QsQueryException(e);
      }
      setFsInfo(fsSet);
   }

   /**
    * Debounces feed triggers into a single delayed recompute-and-notify on a daemon timer thread.
    * The scheduled flag is true from start until the task begins to run.
    */
   class ContextScheduler {
      private final Log log = LogFactory.getLog(ContextScheduler.class);
      private final Timer timer;
      private final int seconds;
      private ContextManagerImpl manager = null;
      private final AtomicBoolean scheduled;

      public ContextScheduler(final ContextManagerImpl m,
            final int seconds) {
         // A daemon timer thread does not keep the JVM alive. All tasks of this scheduler run one
         // after another on that single thread.
         timer = new Timer(true);
         scheduled = new AtomicBoolean(false);;
         this.manager = m;
         this.seconds = seconds;
      }

      /**
       * Synchronized together with the flag check, so concurrent callers leave at most one task
       * pending.
       */
      public synchronized void start() {
         if (scheduled.get())
            return;

         timer.schedule(new TimerTask() {
            @Override
            public void run() {
               try {
                  // The flag is cleared before the recompute, so a trigger that arrives during a
                  // slow recompute schedules another run rather than being dropped.
                  scheduled.set(false);
                  sendNotification();
               } catch (QsQueryException | RuntimeException e) {
                  // Catching here keeps the Timer thread alive. An exception escaping run would
                  // terminate it, and later schedule calls would throw IllegalStateException.
                  log.error("Exception occured while processing atom feed updates", e);
               }
            }
         }, seconds * 1000);
         scheduled.set(true);
      }

      public boolean isScheduled() {
         return scheduled.get();
      }

      private void sendNotification()
            throws QsQueryException {
         // Both checks run before the condition is tested, so both snapshots advance on every run.
         // Writing them inline with || would skip the mount recompute whenever HBAs changed.
         boolean hiiChanged = isHostInitiatorsChanged();
         boolean mountPointsChanged = isMountInfoChanged();

         if (hiiChanged || mountPointsChanged) {
            if (manager != null) {
               manager.setContext(getUsageContext());
               manager.setContextChanged(true);
            }
            // Logging happens even when manager is null.
            logHBAandMountInfo();
         } else {
            if (log.isDebugEnabled()) {
               log.debug("No actual changes to HBAs or NFS mounts - ignore this update");
            }
         }
      }

      private void logHBAandMountInfo() {
         if (log.isDebugEnabled()) {
            log.debug("[pollConfigurationChanges] VC configuration changed.");
            // Each getUsageContext call builds a new context, including an admin SSO connection
            // lookup for the VC GUID.
            HostInitiatorInfo[] hii = getUsageContext().getHostInitiator();
            if (hii != null) {
               for (HostInitiatorInfo h : hii) {
                  if (log.isDebugEnabled()) {
                     log.debug("WWN : " + h.getNodeWwn() + ":" + h.getPortWwn() + " iSCSIName : "
                           + h.getIscsiIdentifier());
                  }
               }
            }

            MountInfo[] mi = getUsageContext().getMountPoint();
            if (mi != null) {
               for (MountInfo m : mi) {
                  if (log.isDebugEnabled()) {
                     log.debug("Mount point :" + m.getServerName() + m.getFilePath());
                  }
               }
            }

         }
      }

   }

   /**
    * Builds a context from the current snapshots and the accumulated CHAP and IP sets. Array order
    * follows HashMap and HashSet iteration, so it is unspecified.
    */
   public UsageContext getUsageContext() {
      UsageContext uc = new UsageContext();
      DataObject<Map<String, HostInitiatorInfo>> hii = getHostInitiators();
      if (null != hii) {
         final Map<String, HostInitiatorInfo> hbaMap = hii.get();
         if (log.isTraceEnabled()) {
            Iterator hbaMapIt = hbaMap.keySet().iterator();
            while (hbaMapIt.hasNext()) {
               String key = hbaMapIt.next().toString();
               String value = hbaMap.get(key).toString();
               log.trace("[getUsageContext] HostInitiator : key - " + key + " HostInitiatorInfo - "
                     + value);
            }
         }
         // Only the values go into the context; the adapter keys are used only for change
         // detection.
         HostInitiatorInfo info[] = hbaMap.values().toArray(new HostInitiatorInfo[0]);
         uc.setHostInitiator(info);
      }
      DataObject<Set<String>> fsInfo = getFsInfo();
      if (null != fsInfo) {
         final Set<String> miSet = fsInfo.get();
         final List<MountInfo> list = new ArrayList<MountInfo>();
         for (String item : miSet) {
            final MountInfo mInfo = new MountInfo();
            // "nfs1:/vol/a" gives server "nfs1" and path "/vol/a", and "h:/a:b" gives path "/a:b".
            // An item without a colon is skipped with a warning.
            final int delim = item.indexOf(':');
            if (delim == -1) {
               log.warn("Skipping invalid FsInfo item: " + item);
               continue;
            }
            String serverName = item.substring(0, delim);
            String filePath = item.substring(delim + 1);
            mInfo.setServerName(serverName);
            mInfo.setFilePath(filePath);
            list.add(mInfo);
            if (log.isTraceEnabled()) {
               log.trace("[getUsageContext] MountInfo : serverName - " + serverName
                     + "  filePath - " + filePath);
            }
         }
         uc.setMountPoint(list.toArray(new MountInfo[0]));
      }
      final VpxdSSOConnection adminCxn = VpxdSSOConnectionFactory.getAdminSSOConnection();
      uc.setVcGuid(adminCxn.getVpxInstanceUuid());
      // The CHAP and IP fields are set only when their sets are non-empty; otherwise they keep the
      // UsageContext defaults.
      if (!this.chapUser.isEmpty()) {
         uc.setChapUsername(chapUser.toArray(new String[0]));
         if (log.isTraceEnabled()) {
            final Iterator chapUserIt = chapUser.iterator();
            while (chapUserIt.hasNext()) {
               log.trace("[getUsageContext] iScsi chap username - " + chapUserIt.next());
            }
         }
      }
      if (!ipAddress.isEmpty()) {
         uc.setIscsiInitiatorIpAddress(ipAddress.toArray(new String[0]));
         if (log.isTraceEnabled()) {
            final Iterator ipAddressIt = ipAddress.iterator();
            while (ipAddressIt.hasNext()) {
               log.trace("[getUsageContext] IP address - " + ipAddressIt.next());
            }
         }
      }
      return uc;
   }

   /**
    * Recomputes first, which shifts the snapshot, then compares key sets only. For example, old
    * {a,b} and current {a,c} have equal sizes, but c is missing from old, so the result is true. A
    * changed WWN under an unchanged key reports false.
    */
   protected boolean isHostInitiatorsChanged()
         throws QsQueryException {
      this.computeHostInitiators();
      Map<String, HostInitiatorInfo> current = this.hostInitiators.get();
      Map<String, HostInitiatorInfo> old = this.hostInitiators.getOld();
      if (old != null && current != null) {
         if (old.size() != current.size()) {
            return true;
         } else {
            for (Iterator<String> it = current.keySet().iterator(); it.hasNext();) {
               if (!old.containsKey(it.next())) {
                  return true;
               }
            }
         }
         return false;
      }
      // If either snapshot is null, the result counts as a change.
      return true;
   }

   /**
    * Same comparison as the HBA check, applied to the mount-point strings.
    */
   protected boolean isMountInfoChanged()
         throws QsQueryException {
      this.computeMountInfo();
      Set<String> old = this.fsInfo.getOld();
      Set<String> current = this.fsInfo.get();
      if (old != null && current != null) {
         if (old.size() != current.size()) {
            return true;
         } else {
            for (Iterator<String> it = current.iterator(); it.hasNext();) {
               if (!old.contains(it.next())) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   private DataObject<Map<String, HostInitiatorInfo>> getHostInitiators() {
      return hostInitiators;
   }

   private void setHostInitiators(final Map<String, HostInitiatorInfo> hostInitiators) {
      this.hostInitiators.set(hostInitiators);
   }

   private DataObject<Set<String>> getFsInfo() {
      return fsInfo;
   }

   private void setFsInfo(final Set<String> fsInfo) {
      this.fsInfo.set(fsInfo);
   }

   private void commitGeneration(final long gen) {
      this.generation = gen;
   }

   private long getGeneration() {
      return generation;
   }

   /**
    * Two-slot history: each set moves the current value into old, so only the last two
    * computations are kept.
    */
   private class DataObject<T> {
      private T oldValue;
      private T value;

      void set(final T val) {
         this.oldValue = this.value;
         this.value = val;
      }

      T get() {
         return this.value;
      }

      T getOld() {
         return this.oldValue;
      }
   }

}
