/*
 * Runs a looper task that watches directory entries of one object class and hands each one to
 * processEntry. At startup it waits 30 seconds, adds itself as a TomcatWorkItem client, then
 * searches the whole subtree under the search base and passes every match to processEntry with
 * initialProcessing true. After that, onReconfigure queues the target of each matching event, and
 * looperContents drains the queue, re-reading each entry with its own context before calling
 * processEntry with false. stopRunning wakes the blocked queue so the loop can end, and
 * looperTeardown removes the client registration.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * Base class for tasks that need to monitor changes to a specific Ldap object type
 */
public abstract class LdapMonitoringFederatedTask extends SimpleLooperFederatedTask implements IReconfigureNotification {
    private final static Logger log = Logger.getLogger(LdapMonitoringFederatedTask.class);

    /**
     * Shared context manager; each pass borrows its own context from it and closes that context
     * when done.
     */
    private final LdapContextManager contextManager = LdapContextManager.getInstance();
    /**
     * Unbounded queue written by onReconfigure and read by the looper; the empty string is only a
     * wake-up marker added by stopRunning.
     */
    private final BlockingQueue<String> changeQueue = new LinkedBlockingQueue<>();

    private final String category;
    private final String searchBase;
    private final String filter;
    private final String[] returningAttributes;


    /**
     * The object class becomes an equality filter, so "pae-VDMProperties" gives
     * "objectClass=pae-VDMProperties"; a null category makes onReconfigure accept events of any
     * category.
     */
    protected LdapMonitoringFederatedTask(String ldapCategory, String ldapScope, String ldapObjectClass, String[] ldapReturningAttributes) {
        this.category = ldapCategory;
        this.filter = "objectClass=" + ldapObjectClass;
        this.returningAttributes = ldapReturningAttributes;
        this.searchBase = ldapScope;
    }

    @Override
    protected void looperStartup() {
        // looperWait returns false when the task was quiesced or cancelled during the 30-second
        // delay, so nothing is registered or searched in that case.
        if (!looperWait(30 * 1000)) { // Wait before starting the initial processing.
            log.debug("Ending task before processing any Ldap entries because it has been quiesced or cancelled before any processing could start.");
            return;
        }

        // Hook ourself up to the listener list.
        TomcatWorkItem.AddClient(this);

        // Counts failed entries; only the first 10 are logged one by one, and the rest appear only
        // in the summary count.
        int recoverableErrorCount = 0;
        // Names the entry being handled for the outer error message: "<unknown_first>" before the
        // first result, then "<unknown>" between entries.
        String currentDN = "<unknown_first>";

        log.debug("Running initial processing of all potentially relevant Ldap Entries.");

        // double-check we haven't been stopped already.
        if (!this.isRunning()) {
            log.debug("Ending Task before processing any Ldap entries because it has been quiesced or cancelled already.");
            return;
        }

        // do the same for all entries in Ldap initially
        DirContext context = null;
        try {
            context = contextManager.getLdapContext();

            SearchControls sc = new SearchControls();
            sc.setReturningAttributes(returningAttributes);
            sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

            NamingEnumeration<SearchResult> results = context.search(searchBase, filter, sc);

            String fullName;

            while (results.hasMore()) {
                SearchResult result = results.next();

                String rdn = result.getName();
                try {
                    // Search results are named relative to searchBase, so appending it gives the
                    // name that processEntry and later attribute writes use against the same
                    // context.
                    fullName = rdn + "," + searchBase;
                    currentDN = fullName;

                    Attributes attrs = result.getAttributes();
                    processEntry(fullName, attrs, context, true);
                } catch (NamingException e) {
                    // A failure on one entry does not stop the scan; for example, 13 failures log
                    // 10 entries and end with "13 errors (3 not reported.)".
                    if (++recoverableErrorCount <= 10) {
                        log.error("Could not process registration status for " + currentDN + ": " + e.getMessage());
                        if (log.isDebugEnabled()) {
                            log.debug("Could not process registration status " + currentDN, e);
                        }
                    }
                }
                // Reset so that a failure in hasMore or next is not blamed on the entry that was
                // just processed.
                currentDN = "<unknown>";
            }

            if (recoverableErrorCount == 0) {
                log.debug("Completed initial processing with no errors.");
            } else if (recoverableErrorCount > 10) {
                log.error("Completed initial processing with " + recoverableErrorCount + " errors (" + (recoverableErrorCount - 10) + " not reported.)");
            } else if (log.isDebugEnabled()) {
                log.debug("Completed initial processing with " + recoverableErrorCount + " errors.");
            }

        } catch (NamingException e) {
            // A failure getting the context, running the search or reading the enumeration ends
            // the initial pass; later changes are still handled by looperContents.
            log.error("Could not complete initial processing. After " + recoverableErrorCount + " other errors, failure with " + currentDN + ": " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Could not complete initial processing. After " + recoverableErrorCount + " other errors, failure with " + currentDN, e);
            }
        } finally {
            if (context != null) {
                // Closes the context on both the success and the failure paths.
                Util.closeContext(context, false);
            }
        }
    }

    @Override
    protected void looperContents() {
        String changedLdapEntry;
        // getNextLdapChange blocks until an item arrives and returns null only once the task has
        // stopped, which ends this loop.
        while ((changedLdapEntry = getNextLdapChange()) != null) {
            // Queued targets are full DNs; they are normalised and made relative to the base DN,
            // and a null or empty result is logged and skipped.
            final String rdn = Util.dnToRdn(Util.normaliseDN(changedLdapEntry), contextManager.getBaseDN());
            if ((rdn == null) || (rdn.isEmpty())) {
                log.error("Could not process Ldap entry change for " + changedLdapEntry + ": dnToRdn failed");
                continue;
            }

            DirContext ldapContext = null;

            // Each change gets its own context, which the finally block below closes; if no
            // context can be obtained, that change is dropped.
            try {
                ldapContext = contextManager.getLdapContext();
            } catch (NamingException e) {
                log.error("Could not contact Ldap to check if " + rdn + " is relevant to this task: " + e.getMessage());
                log.debug("Could not process Ldap change for " + rdn, e);
                continue;
            }

            try {
                // Only the configured attributes are fetched; processEntry decides whether the
                // entry is relevant.
                final Attributes changedEntryAttributes = ldapContext.getAttributes(rdn, returningAttributes);
                if (log.isTraceEnabled()) {
                    log.trace("processLdapChange: changedRdn=" + rdn + ", changedEntryAttributes=" + changedEntryAttributes);
                }
                processEntry(rdn, changedEntryAttributes, ldapContext, false);
            } catch (NamingException e) {
                log.error("Could not check if " + rdn + " is relevant to this task: " + e.getMessage());
                log.debug("Could not process changed Ldap entry attributes for " + rdn, e);
            } finally {
                Util.closeContext(ldapContext, false);
            }
        }
    }

    @Override
    protected void looperTeardown() {
        // Unregistering stops new events from being queued once the loop has ended.
        TomcatWorkItem.RemoveClient(this);
    }

    private String getNextLdapChange() {
        String changedLdapEntry = null;

        // An interrupt is logged and take is retried for as long as the task runs.
        while (isRunning() && (changedLdapEntry == null)) {
            try {
                changedLdapEntry = changeQueue.take();
            }
            catch (InterruptedException x) {
                // quietly, nothing else to do
                if (log.isDebugEnabled()) log.debug("getNextLdapChange() interrupted during take()", x);
            }
        }

        // return null if the task has stopped.
        return isRunning() ? changedLdapEntry : null;
    }

    /** process a potentially relevant Ldap Entry's attributes. */
    protected abstract void processEntry(String ldapEntryRdn, Attributes entryAttributes, DirContext context, boolean initialProcessing) throws NamingException;

    @Override
    public int getTaskLoad() {
        // This task always reports zero load.
        return 0;
    }

    @Override
    protected void stopRunning() {
        super.stopRunning();
        // record our desire to stop before putting it on the queue, so the looper sees !isRunning once it wakes up.
        changeQueue.add(""); // Add a blank string to the queue so our looper stops waiting and exits.
    }

    /** queue the target of reconfigure events of this task's category that carry a Type parameter */
    public void onReconfigure(String eventName, PropertyBag pb) {
        // Missing parameters default to the empty string.
        String eventCategory = pb.get("Category", "");
        String eventTarget = pb.get("Target", "");
        String eventTypeParam = pb.get("Type", "");

        boolean matchedEventDetails = true;
        // Category matching ignores case.
        if ((category == null) || (category.equalsIgnoreCase(eventCategory))) {
        } else {
            matchedEventDetails = false;
        }
        // Type must be present and non-empty; its value is not checked any further.
        if ((eventTypeParam != null) && !eventTypeParam.isEmpty()) {
        } else {
            matchedEventDetails = false;
        }

        if (matchedEventDetails) {
            if (log.isTraceEnabled()) log.trace("onReconfigure: a potentially relevant Ldap entry changed (eventName=" + eventName + ", parameters=" + pb + ")");
            try {
                changeQueue.put(eventTarget);
            } catch (InterruptedException x) {
                // quietly, nothing else to do
                if (log.isDebugEnabled()) log.debug("onReconfigure() interrupted during put. One LDAP update will not be processed.", x);
            }
        }
    }
}
