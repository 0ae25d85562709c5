/*
 * Hands directory entries of one objectClass to a subclass's processEntry, first in one subtree
 * scan and then one entry at a time as change events arrive. onReconfigure runs on the notifier's
 * thread, filters each event by category and type, and queues the changed DN. looperContents runs
 * on the task thread, takes DNs off that queue and reads each entry's attributes with a fresh
 * context. looperStartup registers with TomcatWorkItem and looperTeardown undoes it. stopRunning
 * pushes an empty string so a blocked take wakes up and sees that the task has stopped.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

/**
 * Federated task which processes a list of Ldap Entries initially and
 * subsequently whenever entries are changed. Attribute names to retrieve and
 * processEntry() are subclass specific.
 */
public abstract class LdapMonitoringFederatedTask extends
      SimpleLooperFederatedTask implements IReconfigureNotification {
   private static final Logger logger = Logger.getLogger(LdapMonitoringFederatedTask.class);
   /**
    * Caps how many per-entry failures in the initial scan are logged one by one; later failures
    * are only counted and reported in the closing summary.
    */
   private static final int ERROR_COUNT_LIMIT = 10;

   private final LdapContextManager contextManager = LdapContextManager.getInstance();
   /**
    * Unbounded hand-off of changed DNs, held as Strings, from onReconfigure to the task thread;
    * stopRunning also adds an empty string here.
    */
   private final BlockingQueue changeQueue = new LinkedBlockingQueue();

   /**
    * Event category this task accepts in onReconfigure, compared ignoring case; null accepts every
    * category.
    */
   private final String category;

   private final String baseDN;

   private final String filter;

   private final String[] returningAttributes;

   /**
    * Builds the search filter from the objectClass, so objectClass "computer" gives
    * "objectClass=computer"; returningAttributes limits the attributes fetched both in the scan
    * and for each change.
    */
   protected LdapMonitoringFederatedTask(
         String category,
         String baseDN,
         String objectClass,
         String[] returningAttributes) {
      this.category = category;
      this.filter = "objectClass=" + objectClass;
      this.returningAttributes = returningAttributes;
      this.baseDN = baseDN;
   }

   /**
    * Process all entries which meet the objectClass criteria; later Ldap
    * changes arrive through onReconfigure/changeQueue.
    */
   @Override
   protected void looperStartup() {
      // A false result means the task was quiesced or cancelled before the wait ended, so neither
      // registration nor the scan happens.
      if (!looperWait(30000)) {
         logger
               .debug("Ending task before processing any Ldap entries because"
                     + " it has been quiesced or cancelled before any processing could start.");
         return;
      }

      // Register ourselves with TomcatWorkItem so we get onReconfigure until
      // shutdown
      TomcatWorkItem.AddClient(this);
      // Registration comes before the scan, so a change that lands during the scan is queued and
      // handled afterwards rather than lost.
      processAllMatchingEntries();
   }

   /**
    * Process changed Ldap Entries queued by onReconfigure.
    */
   @Override
   protected void looperContents() {
      String nextLdapChange;
      // Drains queued changes one by one; getNextLdapChange returns null only once the task has
      // stopped, which ends this pass.
      while ((nextLdapChange = this.getNextLdapChange()) != null) {
         processLdapChange(nextLdapChange);
      }
   }

   @Override
   protected void looperTeardown() {
      // Unregister so we don't get notified anymore
      TomcatWorkItem.RemoveClient(this);
   }

   /**
    * Blocks until a DN is queued or the task stops. If the task stopped meanwhile, a DN already
    * taken is discarded and null returned, so the wake-up string from stopRunning is not processed
    * after a stop.
    */
   private String getNextLdapChange() {
      String nextChange = null;
      while (this.isRunning() && nextChange == null) {
         try {
            // This is a blocking call
            nextChange = (String) this.changeQueue.take();
         } catch (InterruptedException ie) {
            // Loop again; once the task is no longer running we leave the loop.
            if (logger.isDebugEnabled()) {
               logger.debug("getNextLdapChange() interrupted during take()", ie);
            }
         }
      }

      if (this.isRunning()) {
         return nextChange;
      }
      return null;
   }

   /**
    * Process all entries which match the objectClass provided at
    * construction.
    */
   private void processAllMatchingEntries() {
      logger.debug("Running initial processing of all potentially"
            + " relevant Ldap Entries.");

      // Rechecks the running state because a quiesce or cancel may have arrived between looperWait
      // and this call.
      if (!this.isRunning()) {
         logger
               .debug("Ending Task before processing any Ldap entries because "
                     + "it has been quiesced or cancelled already.");
         return;
      }

      DirContext context = null;
      int errors = 0;
      // currentDN only feeds error messages, naming the entry being handled when a failure occurs.
      String currentDN = "<unknown_first>";
      try {
         // One context serves the whole scan and is passed to every processEntry call; the finally
         // block closes it on every path out of the scan.
         context = contextManager.getLdapContext();

         SearchControls searchControls = new SearchControls();
         searchControls.setReturningAttributes(returningAttributes);
         // Subtree scope returns matches at baseDN and at every level beneath it.
         searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

         NamingEnumeration<SearchResult> searchResults = context.search(
               this.baseDN, this.filter, searchControls);

         while (searchResults.hasMore()) {
            SearchResult sr = searchResults.next();
            try {
               // processEntry declares no checked exceptions; this keeps the
               // NamingException handler below valid for the compiler.
               if (false) {
                  throw (NamingException) null;
               }
               // Search results carry names relative to baseDN, so "cn=a" under "ou=x,dc=y"
               // becomes "cn=a,ou=x,dc=y"; the initial scan always passes isRelevant as true.
               currentDN = sr.getName() + "," + this.baseDN;
               processEntry(currentDN, sr.getAttributes(), context, true);
            } catch (NamingException namingException) {
               // Only the first ten failures are logged; the counter keeps rising so the summary
               // can report the rest.
               if (++errors <= ERROR_COUNT_LIMIT) {
                  logger.error("Could not process registration status for " + currentDN
                        + ": " + namingException.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("Could not process registration status " + currentDN,
                           namingException);
                  }
               }
            }
            // Reset so that a failure while fetching the next result is not attributed to the
            // entry just processed.
            currentDN = "<unknown>";
         }

         if (errors == 0) {
            logger.debug("Completed initial processing with no errors.");
         } else if (errors > ERROR_COUNT_LIMIT) {
            // With 13 errors this reports 13 in total, 3 of them not reported.
            logger.error("Completed initial processing with " + errors + "errors ("
                  + (errors - ERROR_COUNT_LIMIT) + " not reported.)");
         } else if (logger.isDebugEnabled()) {
            logger.debug("Completed initial processing with " + errors + " errors.");
         }

      } catch (NamingException namingException) {
         // Reached when getting the context, running the search or advancing the results fails;
         // the rest of the scan is abandoned, but the task keeps running and handles later
         // changes.
         logger.error("Could not complete initial processing. After " + errors +
               " other errors, failure with " + currentDN + ": " +
               namingException.getMessage());

         if (logger.isDebugEnabled()) {
            logger.debug("Could not complete initial processing. After " + errors +
                  " other errors, failure with " + currentDN, namingException);
         }

         return;
      } finally {
         if (context != null) {
            Util.closeContext(context, false);
         }
      }
   }

   private void processLdapChange(String ldapChange) {
      // The event's DN is normalised and made relative to the context manager's base DN, not this
      // task's baseDN, before the lookup.
      String normalisedDN = Util.normaliseDN(ldapChange);
      DirContext ctx = null;

      // ldapChange is a DN so we convert it to an RDN.
      String changedRdn = Util.dnToRdn(normalisedDN, this.contextManager.getBaseDN());
      // A DN that cannot be made relative is logged and skipped, and the loop moves on to the next
      // queued change.
      if (changedRdn == null || changedRdn.isEmpty()) {
         logger.error("Could not process Ldap entry change for " + ldapChange
               + ": dnToRdn failed");
         return;
      }

      try {
         try {
            // Each change gets its own context, closed in the finally block even on the early
            // returns below.
            ctx = this.contextManager.getLdapContext();
         } catch (NamingException namingException) {
            logger.error("Could not contact Ldap to check if " + changedRdn
                  + " is relevant to this task: " + namingException.getMessage());
            logger.debug("Could not process Ldap change for " + changedRdn,
                  namingException);
            // Try and process next one
            return;
         }

         Attributes changedEntryAttributes;
         try {
            // Reads only the configured attributes of the changed entry; processEntry then
            // receives the RDN with isRelevant false, unlike the scan, which passes a full DN and
            // true.
            changedEntryAttributes = ctx.getAttributes(changedRdn,
                  this.returningAttributes);
            if (logger.isTraceEnabled()) {
               logger.trace("processLdapChange: changedRdn=" + changedRdn +
                     ", changedEntryAttributes=" + changedEntryAttributes);
            }

            this.processEntry(changedRdn, changedEntryAttributes, ctx, false);
         } catch (NamingException namingException) {
            logger.error("Could not check if " + changedRdn
                  + " is relevant to this task: " + namingException.getMessage());
            logger.debug("Could not process changed Ldap entry attributes for "
                  + changedRdn, namingException);
            return;
         }
      } finally {
         if (ctx != null) {
            Util.closeContext(ctx, false);
         }
      }
   }

   /**
    * Called on the task thread, with dn as a full DN during the initial scan and as an RDN for
    * later changes; the caller closes ctx after this returns.
    */
   protected abstract void processEntry(String dn,
         Attributes attributes,
         DirContext ctx, boolean isRelevant);

   @Override
   public int getTaskLoad() {
      return 0;
   }

   @Override
   protected void stopRunning() {
      super.stopRunning();

      // Interrupt any blocking take calls waiting for a DN from changeQueue
      // by adding a dummy DN.
      this.changeQueue.add("");
   }

   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      String changedEntryDN = parameters.get("Target", "");
      String changedEntryCategory = parameters.get("Category", "");

      String changedEntryType = parameters.get("Type", "");
      // Accepts the event when the category matches or none was set, and a non-empty Type is
      // present; any other event is dropped without logging.
      if ((this.category == null || this.category.equalsIgnoreCase(changedEntryCategory))
            && changedEntryType != null && !changedEntryType.isEmpty()) {
         if (logger.isTraceEnabled()) {
            logger.trace("onReconfigure: a potentially relevant Ldap entry changed "
                  + "(eventName=" + eventName + ", parameters=" + parameters + ")");
         }
         try {
            // This is a blocking call
            this.changeQueue.put(changedEntryDN);
         } catch (InterruptedException ie) {
            // The queue is unbounded, so this only happens when the thread is
            // interrupted; the update is then dropped.
            if (logger.isDebugEnabled()) {
               logger.debug("onReconfigure() interrupted during put. "
                     + "One LDAP update will not be processed.", ie);
            }
         }
      }

      return;
   }
}
