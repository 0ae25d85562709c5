/*
 * Keeps a static, priority-ordered list of IReconfigureNotification clients and forwards events to
 * them. The first AddClient starts TomcatBroadcastService, whose work items are TomcatWorkItems,
 * so Reconfigure broadcasts reach BroadcastHandler and then every client. TomcatService also calls
 * notifyClasses for PAUSE and CONTINUE. A read-write lock lets notifications run alongside each
 * other, while additions and removals wait for them to finish.
 */
package net.calvero.workspace.windowsinfrastructure.tomcatservice;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TomcatWorkItem extends WorkItem {

    public static final int DEFAULT_PRIORITY = 1000;

    private static final Logger log = Logger.getLogger(TomcatWorkItem.class);

    /**
     * Shared by all instances, kept sorted by ascending priority and guarded by clientLock.
     */
    private static final List<PrioritisedNotification> clients = new ArrayList<PrioritisedNotification>();
    private static final ReentrantReadWriteLock clientLock = new ReentrantReadWriteLock();

    /**
     * Set only after startServiceByRef succeeds, so a failed start is retried by the next
     * AddClient.
     */
    private static boolean serviceStarted = false;

    private static class PrioritisedNotification {
        private final int priority;
        private final IReconfigureNotification notification;

        private PrioritisedNotification(final int priority, final IReconfigureNotification notification) {
            this.priority = priority;
            this.notification = notification;
        }
    }

    /**
     * Add a client to the notification list
     *
     * @param notificationClient
     *            The client to add
     */
    public static void AddClient(final IReconfigureNotification notificationClient) {
        AddClient(notificationClient, DEFAULT_PRIORITY);
    }

    /**
     * Add a client to the notification list
     *
     * @param notificationClient
     *            The client to add
     */
    public static void AddClient(final IReconfigureNotification notificationClient, final int priority) {
        if (log.isTraceEnabled()) {
            log.trace("AddClient: client=" + notificationClient);
        }

        // The unsynchronized check skips the synchronized call once the service has started;
        // startService checks again under its own lock.
        if (!serviceStarted) {
            startService();
        }

        clientLock.writeLock().lock();
        try {
            clients.add(new PrioritisedNotification(priority, notificationClient));
            // Sorting after every add keeps lower priority values first. Collections.sort is
            // stable, so equal priorities keep their insertion order: adding A at 1000, then B at
            // 500, then C at 1000 gives B, A, C.
            Collections.sort(clients, new Comparator<PrioritisedNotification>() {
                @Override
                public int compare(PrioritisedNotification pn1, PrioritisedNotification pn2) {
                    if (pn1.priority == pn2.priority) {
                        return 0;
                    } else if (pn1.priority > pn2.priority) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        } finally {
            clientLock.writeLock().unlock();
        }
    }

    /**
     * Remove a client from a notification list
     *
     * @param notificationClient
     *            The client to remove
     */
    public static void RemoveClient(IReconfigureNotification notificationClient) {
        clientLock.writeLock().lock();
        try {
            Iterator<PrioritisedNotification> iterator = clients.iterator();

            while (iterator.hasNext()) {
                PrioritisedNotification prioritised = iterator.next();
                // Matching is by identity and stops at the first hit, so a client added twice
                // needs two removals.
                if (prioritised.notification == notificationClient) {
                    iterator.remove();
                    break;
                }
            }
        } finally {
            clientLock.writeLock().unlock();
        }
    }

    /**
     * Notify all clients of channels of Tomcat operations
     *
     * @param eventName
     *            Name of the event
     * @param parameters
     *            Parameters passed with the notification
     */
    protected static void notifyClasses(final String eventName, final PropertyBag parameters) {
        // The read lock is held for the whole loop, so adding or removing a client on another
        // thread waits until every client has been notified.
        clientLock.readLock().lock();
        try {
            if (log.isTraceEnabled()) {
                log.trace("notifyClasses: eventName=" + eventName + ", parameters=" + parameters + ", clients=" + clients);
            }

            for (PrioritisedNotification pn : clients) {
                IReconfigureNotification client = pn.notification;

                // A client's exception is logged and the loop moves on to the next client, but an
                // Error is rethrown, so later clients are not notified.
                try {
                    client.onReconfigure(eventName, parameters);
                } catch (Throwable t) {
                    log.error("Uncaught exception while sending " + eventName + " notification: " + t);

                    if (log.isDebugEnabled()) {
                        log.debug("Exception in " + client.getClass() + ".onReconfigure(" + eventName + "). Attached stacktrace: ", t);
                    }

                    if (t instanceof Error) {
                        throw (Error) t;
                    }
                }
            }
        } finally {
            clientLock.readLock().unlock();
        }
    }

    @Override
    public void BroadcastHandler(final String eventClass, final String eventName, final PropertyBag body) {
        // This handler is called for all broadcasts; only "Reconfigure" events are passed on.
        if (eventClass.equalsIgnoreCase("Reconfigure")) {
            notifyClasses(eventName, body);
        }
    }

    private synchronized static void startService() {
        log.trace("In startService()");
        // Rechecked inside the synchronized method because two threads can both pass the
        // unsynchronized check in AddClient.
        if (serviceStarted) {
            // Someone else has started the service before us.
            log.trace("startService(): service already started");            
            return;
        }
        log.debug("Start Tomcat Broadcast service");
        // On failure the flag stays false and nothing is logged beyond the earlier debug line.
        if (!MessageHandler.startServiceByRef(TomcatBroadcastService.SERVICE_NAME,
                                              TomcatBroadcastService.class)) {
            return;
            
        }

        serviceStarted = true;
        log.debug("Started Tomcat Broadcast service");
    }
}
