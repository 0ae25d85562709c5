/*
 * Watches LDAP server entries and sends one AGENT_UNMANAGED_REGISTRATION event for each
 * registration that qualifies, then writes a status value to the entry so it is not reported
 * again. looperStartup first scans every pae-ThinWinServer entry under ou=Servers and then
 * registers for reconfiguration notices. onReconfigure queues the DN of each added or modified
 * server and wakes the looper thread. looperContents takes one queued DN per pass, reads its
 * attributes and runs the same checkRegistration test. The changedServers queue is shared between
 * the notifying thread and the looper thread and is only touched while holding this object's lock.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.LinkedList;
import java.util.Queue;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * Sends an event when a new unmanaged agent registration is revealed by changes in LDAP.
 */
public class AgentRegistrationLogger extends SimpleLooperFederatedTask implements IReconfigureNotification
{
   private static final Logger logger = Logger.getLogger(AgentRegistrationLogger.class);

   /**
    * Attributes fetched for each server in both the startup search and the per-DN read;
    * objectClass is needed for the pae-PM test behind isPhysical.
    */
   private static final String[] registrationAttributes =
      new String[] {"objectClass", "pae-AgentRegistrationStatus", "ipHostNumber", "pae-DisplayName"};
   /**
    * Written to pae-AgentRegistrationStatus once an entry is reported; shouldLogRegistration has
    * no case for 4, so a marked entry falls to default and is never reported again.
    */
   private static final String loggedStatus = "4";
   private final EventLogger eventLogger = new EventLogger();
   private final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   /**
    * FIFO of server DNs from reconfiguration notices, guarded by this object's monitor.
    */
   private Queue changedServers = new LinkedList();

   /*
    * Start the process of listening for reconfiguration changes and logging registrations.
    */
   public static void startRegistrationLogging()
   {
      // Creates a new task instance on every call and hands it to registerAndStart.
      registerAndStart(new AgentRegistrationLogger());
   }

   /*
    * Get the next changed server DN to process, or null if the task is no longer running.
    */
   private synchronized String getNextChangedServer()
   {
      // Blocks while the task is running and the queue is empty; looperWait is called with this
      // object's lock held, the same lock onReconfigure holds when it calls notifyAll after
      // enqueuing. Once the task stops this returns null, even if entries remain queued.
      while (isRunning() && changedServers.peek() == null)
      {
         looperWait(0);
      }
      if (isRunning())
      {
         return (String)changedServers.remove();
      }
      return null;
   }

   @Override
   public int getTaskLoad()
   {
      return 0;
   }

   /**
    * Called when a change configuration event has occurred.
    */
   @Override
   public void onReconfigure(String eventName, PropertyBag parameters)
   {
      // Notices that arrive after the task stops are dropped, not queued.
      if (!isRunning())
      {
         logger.debug("onReconfigure: task no longer running");
         return;
      }

      final String category = parameters.get("Category", "");
      final String target = parameters.get("Target", "");
      final String type = parameters.get("Type", "");
      // Only notices with category Servers and type AddModify are queued, with Target taken as
      // given; all other combinations are ignored.
      if (category.equals("Servers") && type.equals("AddModify"))
      {
         if (logger.isTraceEnabled())
         {
            logger.trace("onReconfigure: a server was added or changed (eventName=" + eventName + ", parameters=" + parameters
               + ")");
         }
         synchronized (this)
         {
            // notifyAll wakes the looper thread blocked in getNextChangedServer.
            changedServers.offer(target);
            this.notifyAll();
         }
      }
      else
      {
         return;
      }
   }

   /*
    * Helper which checks a potential server entry from LDAP to see if it is a new agent which should be logged, and if so logs
    * its registration and updates LDAP to indicate that no further logging should occur.
    */
   private void checkRegistration(final String serverRdn, final Attributes serverAttributes, final DirContext context,
      final boolean found_at_startup)
      throws NamingException
   {
      // A missing status attribute counts as 0, which shouldLogRegistration accepts only for
      // pae-PM entries with a non-loopback address.
      final int registrationStatus =
         Util.parseIntAttr(serverAttributes, "pae-AgentRegistrationStatus", 0);
      final String ipHostNumber = Util.processStringAttr(serverAttributes, serverRdn, "ipHostNumber", false);
      final boolean isPhysical = Util.hasObjectClass(serverAttributes, "pae-PM");
      if (shouldLogRegistration(serverRdn, registrationStatus, ipHostNumber, isPhysical))
      {
         try
         {
            // Status 3 is reported on the event as a reinstall.
            final boolean isReinstall = (registrationStatus == 3);
            logRegistration(serverRdn, serverAttributes, context, found_at_startup, isReinstall);
         }
         catch (final NamingException e)
         {
            // A failed LDAP update is logged and swallowed here, so no event goes out for that
            // entry and the caller carries on with the next one.
            logger.error(
               "Could not mark a new unmanaged agent " + serverRdn + " as logged: " + e.getMessage());
            logger.debug("Could not update registration status attributes for " + serverRdn, e);
         }
      }
   }

   private static boolean shouldLogRegistration(final String serverRdn, final int registrationStatus,
      final String ipHostNumber, final boolean isPhysical)
   {
      // An entry without a name or an ipHostNumber is never reported.
      if ((serverRdn == null) || (ipHostNumber == null))
      {
         if (logger.isDebugEnabled())
         {
            logger.debug("shouldLogRegistration: missing argument: " + " serverRdn=" + serverRdn + " registrationStatus="
               + registrationStatus + " ipHostNumber=" + ipHostNumber + " isPhysical=" + isPhysical);
         }
         return false;
      }
      switch (registrationStatus)
      {
         case 0:
         {
            if (!isPhysical)
            {
               if (logger.isTraceEnabled())
               {
                  logger.trace("shouldLogAgentRegistration=false: serverRdn=" + serverRdn + " status="
                     + registrationStatus + " !isPhysical");
               }
               // Don't process VMs which haven't yet been VC-managed.
               return false;
            }
            if (ipHostNumber.equals("127.0.0.1"))
            {
               if (logger.isTraceEnabled())
               {
                  logger.trace("shouldLogAgentRegistration=false: serverRdn=" + serverRdn + " status="
                     + registrationStatus + " ipHostNumber=" + ipHostNumber);
               }
               // Ignore machines with a loopback IP, since they may never be managed.
               return false;
            }
            if (logger.isTraceEnabled())
            {
               logger.trace("shouldLogAgentRegistration=true: serverRdn=" + serverRdn + " status="
                  + registrationStatus + " ipHostNumber=" + ipHostNumber);
            }
            return true;
         }
         case 2:
         case 3:
         {
            if (logger.isTraceEnabled())
            {
               logger.trace("shouldLogAgentRegistration=true: serverRdn=" + serverRdn + ", status=" + registrationStatus);
            }
            return true;
         }
         default:
         {
            if (logger.isTraceEnabled())
            {
               logger.trace("shouldLogAgentRegistration=false: serverRdn=" + serverRdn + ", status=" + registrationStatus);
            }
            return false;
         }
      }
   }

   private void logRegistration(
      final String serverRdn,
      final Attributes serverAttributes,
      final DirContext context,
      final boolean foundAtStartup,
      final boolean isReinstall)
      throws NamingException
   {
      String displayName;
      // Falls back to a placeholder so the event always carries a machine name.
      if ((displayName = Util.processStringAttr(serverAttributes, "pae-DisplayName")) == null)
      {
         displayName = "<unknown>";
      }

      // Legacy here means the status attribute already exists on the entry; an entry without it
      // can only get this far through status 0, the default for a missing value. The flag is
      // passed to modifyAttribute and negated into the event's legacy-agent property.
      final boolean isLegacyAgent = (serverAttributes.get("pae-AgentRegistrationStatus") != null);
      if (isLegacyAgent)
      {
         logger.trace("Updating LDAP to flag that an event was generated. This event indicated that a server was externally added to LDAP. However, this was done without the extra flag that indicates that this was done by a new agent installer.");
      }
      else
      {
         logger.trace("Updating LDAP to flag that an event was generated. This event indicated that a server was externally added to LDAP.");
      }
      // The entry is marked before the event is built, so a failed update throws out of this
      // method before any event is sent.
      Util.modifyAttribute(
         context,
         serverRdn,
         "pae-AgentRegistrationStatus",
         loggedStatus,
         isLegacyAgent);

      final Event event = eventLogger.create(EventType.AGENT_UNMANAGED_REGISTRATION);
      event.put(EventAttribute.PROP_MACHINE_NAME, displayName);
      event.put(EventAttribute.PROP_UNMANAGED_VM_REGISTRATION_FOUND_AT_STARTUP, foundAtStartup);
      event.put(EventAttribute.PROP_UNMANAGED_VM_REGISTRATION_LEGACY_AGENT, !isLegacyAgent);
      event.put(EventAttribute.PROP_UNMANAGED_VM_REGISTRATION_IS_REINSTALL, isReinstall);

      if (logger.isTraceEnabled())
      {
         logger.trace("logAgentRegistration: Sending event for server " + serverRdn + ": " + event);
      }

      eventLogger.send(event);
   }

   @Override
   protected String getTaskName()
   {
      return "AgentRegistrationLoggerTask";
   }

   @Override
   protected void looperContents()
   {
      // Blocks until a DN is queued; null means the task is stopping and this pass ends.
      final String changedServer = getNextChangedServer();
      if (changedServer == null)
      {
         // quiescing or cancelled for another reason.
         return; // nothing to do here.
      }
      final String serverDn = changedServer;
      final String serverRdn;
      // The queued value is a full DN; it is normalised and made relative to the LDAP base DN, the
      // same form as the ou=Servers names used in the startup scan. A null or empty result drops
      // the notice after logging.
      if (((serverRdn = Util.dnToRdn(Util.normaliseDN(serverDn), ldapContextManager.getBaseDN())) == null)
         || (serverRdn.isEmpty()))
      {
         logger.error("Could not process registration status for " + serverDn + ": dnToRdn failed");
         return;
      }

      DirContext context;
      try
      {
         // A fresh context is obtained for each pass; if none can be obtained, the notice is
         // dropped rather than requeued.
         context = ldapContextManager.getLdapContext();
      }
      catch (final NamingException e)
      {
         logger.error("Could not contact LDAP to check if " + serverRdn + " is a new non-VC-managed agent: "
            + e.getMessage());
         logger.debug("Could not process registration status for " + serverRdn, e);
         return;
      }
      try
      {
         final Attributes serverAttributes = context.getAttributes(serverRdn, registrationAttributes);
         if (logger.isTraceEnabled())
         {
            logger.trace("checkAgentRegistrationStatus: serverRdn=" + serverRdn + ", serverAttributes=" + serverAttributes);
         }
         // false marks the event as coming from a live change rather than from the startup scan.
         checkRegistration(serverRdn, serverAttributes, context, false);
      }
      catch (final NameNotFoundException e)
      {
         // An entry deleted between the notice and this read is expected and only logged at debug
         // level.
         if (logger.isDebugEnabled())
         {
            logger.debug("Could not check if " + serverRdn + " is a new non-VC-managed agent: "
               + "the entry no longer exists");
         }
      }
      catch (final NamingException e)
      {
         logger.error("Could not check if " + serverRdn + " is a new non-VC-managed agent: " + e.getMessage());
         logger.debug("Could not process registration status attributes for " + serverRdn, e);
      }
      finally
      {
         // Closed on every path once obtained, including the not-found case.
         Util.closeContext(context, false);
      }
   }

   @Override
   protected void looperStartup()
   {
      // Waits before doing anything; the log message treats a false result as the task being
      // quiesced or cancelled during the wait, in which case neither the scan nor the registration
      // for notices happens.
      if (!looperWait(30000))
      {
         logger
            .debug("Ending Task before processing any servers because it has been quiesced or cancelled while waiting for the events subsystem to initialise.");
         return;
      }

      /*
       * Register with the tomcat loader while this task runs; looperTeardown removes the client again.
       */
      TomcatWorkItem.AddClient(this);

      // Check initial registration for all agents.
      logger.debug("Running initial logging of new unmanaged agent registrations.");

      // Checked again after registering, in case the task was stopped in the meantime.
      if (!isRunning())
      {
         logger.debug("Ending Task before processing any servers because it has been quiesced or cancelled already.");
         return;
      }
      DirContext context = null;
      int failedServers = 0;
      // Names the entry being processed in error messages: a placeholder before the first entry,
      // the entry's name during its check, and "<unknown>" between entries, so a failure in
      // hasMore or next is not blamed on the previous entry.
      String currentEntryDn = "<unknown_first>";
      try
      {
         context = ldapContextManager.getLdapContext();
         final SearchControls result = new SearchControls();
         result.setReturningAttributes(registrationAttributes);
         // Subtree scope finds server entries at any depth below ou=Servers.
         result.setSearchScope(SearchControls.SUBTREE_SCOPE);
         final NamingEnumeration serverEnumeration =
            context.search(
               "ou=Servers",
               "objectClass=pae-ThinWinServer",
               result);
         while (serverEnumeration.hasMore())
         {
            final SearchResult searchResult = (SearchResult)serverEnumeration.next();
            try
            {
               // Search result names are relative to ou=Servers, so that suffix is appended to get
               // a name usable on the same context.
               currentEntryDn = searchResult.getName() + "," + "ou=Servers";
               // true flags these events as found during the startup scan.
               checkRegistration(currentEntryDn, searchResult.getAttributes(), context, true);
            }
            catch (final NamingException e)
            {
               // A failure on one entry is counted and the scan continues; only the first 10
               // failures are logged in detail.
               failedServers++;
               if (failedServers <= 10)
               {
                  logger.error("Could not process registration status for " + currentEntryDn + ": " + e.getMessage());
                  if (logger.isDebugEnabled())
                  {
                     logger.debug("Could not process registration status " + currentEntryDn, e);
                  }
               }
            }
            currentEntryDn = "<unknown>";
         }
         if (failedServers == 0)
         {
            logger.debug("Completed initial processing with no errors.");
         }
         else if (failedServers > 10)
         {
            // Example: 13 failures log 10 detailed errors and then "13 errors (3 not reported.)".
            logger.error("Completed initial processing with " + failedServers + " errors ("
               + (failedServers - 10) + " not reported.)");
         }
         else if (logger.isDebugEnabled())
         {
            logger.debug("Completed initial processing with " + failedServers + " errors.");
         }
      }
      catch (final NamingException e)
      {
         // A failure of the search itself or of the enumeration ends the scan early; the message
         // reports how many entries had already failed.
         logger.error("Could not complete initial processing. " + "After " + failedServers
            + " other errors, failure with " + currentEntryDn + ": " + e.getMessage());
         if (logger.isDebugEnabled())
         {
            logger.debug("Could not complete initial processing. " + "After " + failedServers
               + " other errors, failure with " + currentEntryDn, e);
         }
      }
      finally
      {
         if (context != null)
         {
            Util.closeContext(context, false);
         }
      }
   }

   @Override
   protected void looperTeardown()
   {
      // Undoes the AddClient registration made in looperStartup.
      TomcatWorkItem.RemoveClient(this);
   }
}
