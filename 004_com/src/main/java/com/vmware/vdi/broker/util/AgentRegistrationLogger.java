/*
 * Finds agent registrations that were made outside the managed path by reading server entries in
 * LDAP, raises an unmanaged-registration event for each one, and then rewrites the entry's
 * registration status so it is not reported again. At startup the task waits 30 seconds,
 * subscribes to reconfigure notifications and scans every pae-ThinWinServer entry under ou=Servers
 * once. After that, onReconfigure queues the DN of each added or modified server, and the looper
 * takes entries from that queue one at a time. Both paths go through processRegistration, which
 * decides whether to log. The queue is shared between onReconfigure callers and the looper, and
 * every access to it holds this object's monitor.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.LinkedList;
import java.util.Queue;

import javax.naming.NameNotFoundException;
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
 * This class is responsible for logging events in cases where an unmanaged agent registration has been found in LDAP.
 * It notices this by listening for LDAP changes and polling for entries at startup. It then updates those entries so
 * that this notice is not done again unless the agent reinstalls.
 */
public class AgentRegistrationLogger extends SimpleLooperFederatedTask implements
      IReconfigureNotification {

   private final static Logger logger = Logger
         .getLogger(AgentRegistrationLogger.class);

   /**
    * Attributes fetched for each server, both in the startup search and in the per-change lookup;
    * processRegistration reads all four of them.
    */
   private static final String ldapAttributes[] = {
         "objectClass",
         "pae-AgentRegistrationStatus",
         "ipHostNumber",
         "pae-DisplayName",
   };

   /**
    * Written into pae-AgentRegistrationStatus after an event is sent. The switch only logs for 0,
    * 2 and 3, so an entry holding "4" falls to the default case and is skipped until its status
    * changes again.
    */
   private static final String registeredStatus = "4";

   /******************
    * Initialisation *
    ******************/

   public static void start() {
      AgentRegistrationLogger task = new AgentRegistrationLogger();
      registerAndStart(task);
   }

   /*********************************************
    * Run the task by listening to LDAP changes *
    *********************************************/

   private final EventLogger eventLogger = new EventLogger();
   private final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   /**
    * FIFO of server DNs from onReconfigure. Duplicates are not collapsed, so a server changed
    * twice is looked up twice; once the first pass has written status 4, the second pass logs
    * nothing.
    */
   private Queue changedServers = new LinkedList();

   /**
    * Blocks in looperWait(0) until a DN is queued or the task stops, and rechecks both conditions
    * after every wake-up. It returns null once the task stops, even if DNs are still queued.
    */
   private synchronized String getNextChangedServer() {
      while (isRunning() && changedServers.peek() == null) {
         looperWait(0);
      }

      return isRunning() ? (String)changedServers.remove() : null;
   }

   public int getTaskLoad() {
      return 0;
   }

   public void onReconfigure(String eventName, PropertyBag parameters) {
      if (!isRunning()) {
         logger.debug("onReconfigure: task no longer running");
         return;
      }

      // Missing keys default to "", so they fail the equality test below instead of throwing.
      // Target is later converted with dnToRdn, so it is taken as a full DN.
      String category = parameters.get("Category", "");
      String servername = parameters.get("Target", "");
      String type = parameters.get("Type", "");

      if (category.equals("Servers") && type.equals("AddModify")) {
         if (logger.isTraceEnabled())
            logger.trace("onReconfigure: a server was added or changed"
                  + " (eventName=" + eventName
                  + ", parameters=" + parameters
                  + ")");

         // The offer and notifyAll run under the same monitor as getNextChangedServer, so the
         // looper cannot miss a DN that arrives between its peek and its wait.
         synchronized (this) {
            changedServers.offer(servername);
            this.notifyAll();
         }
      }
   }

   /**
    * @param serverRdn Required: used for logging and for updating the entry in LDAP. Physical servers with
    *       ipHostNumber 127.0.0.1 are filtered.
    * @param serverAttributes Required: must contain status, displayname, and objectclasses
    */
   private void processRegistration(
         String serverRdn,
         Attributes serverAttributes,
         DirContext ldapContext,
         boolean foundAtStartup) {
      // 0 is passed as the fallback, so an entry without the attribute goes through the case 0
      // rules; hasRegistrationStatus further down separately records whether the attribute
      // existed.
      int status = Util.parseIntAttr(serverAttributes, "pae-AgentRegistrationStatus", 0);
      String ipHostNumber = Util.processStringAttr(serverAttributes, serverRdn, "ipHostNumber", false);
      boolean isPhysical = Util.hasObjectClass(serverAttributes, "pae-PM");
      boolean shouldLogAgentRegistration = false;

      // A null RDN or address stops both the event and the LDAP update; only a debug line is
      // written.
      if (serverRdn == null || ipHostNumber == null) {
         if (logger.isDebugEnabled())
            logger.debug("shouldLogRegistration: missing argument: "
                  + " serverRdn=" + serverRdn
                  + " registrationStatus=" + status
                  + " ipHostNumber=" + ipHostNumber
                  + " isPhysical=" + isPhysical);
      } else {
         switch (status) {
            case 2:
               if (logger.isTraceEnabled())
                  logger.trace("shouldLogAgentRegistration=true: serverRdn=" + serverRdn
                        + ", status=" + status);
               shouldLogAgentRegistration = true;
               break;
            case 3:
               // 3 = reinstalled.
               if (logger.isTraceEnabled())
                  logger.trace("shouldLogAgentRegistration=true: serverRdn=" + serverRdn
                        + ", status=" + status);
               shouldLogAgentRegistration = true;
               break;
            case 0:
               if (!isPhysical) {
                  if (logger.isTraceEnabled())
                     logger.trace("shouldLogAgentRegistration=false: serverRdn=" + serverRdn
                           + " status=" + status + " !isPhysical");
               } else if (ipHostNumber.equals("127.0.0.1")) {
                  // Filter out physical desktops that still report the loopback address
                  if (logger.isTraceEnabled())
                     logger.trace("shouldLogAgentRegistration=false: serverRdn=" + serverRdn
                           + " status=" + status
                           + " ipHostNumber=" + ipHostNumber);
               } else {
                  if (logger.isTraceEnabled())
                     logger.trace("shouldLogAgentRegistration=true: serverRdn=" + serverRdn
                           + " status=" + status
                           + " ipHostNumber=" + ipHostNumber);
                  shouldLogAgentRegistration = true;
               }
               break;
            default:
               if (logger.isTraceEnabled())
                  logger.trace("shouldLogAgentRegistration=false: serverRdn=" + serverRdn
                        + ", status=" + status);
               break;
         }
      }

      if (shouldLogAgentRegistration) {
         // Only status 3 is flagged as a reinstall in the event.
         boolean isAgentReinstall = (status == 3);

         try {
            // Records whether the entry already carried the attribute. The value is passed as
            // modifyAttribute's final flag, and its inverse is sent as the legacy-agent event
            // property.
            boolean hasRegistrationStatus = serverAttributes.get("pae-AgentRegistrationStatus") != null;
            logger.trace("Updating LDAP to flag that an event was generated. "
                  + "This event indicated that a server was externally added to LDAP."
                  + (hasRegistrationStatus ? " However, this was done without the extra flag"
                        + " that indicates that this was done by a new agent installer."
                        : ""));

            // LDAP is marked before the event is built. If this throws a NamingException, no event
            // is sent and the entry keeps its old status, so it is considered again on the next
            // change or startup scan.
            Util.modifyAttribute(
                  ldapContext, serverRdn,
                  "pae-AgentRegistrationStatus",
                  registeredStatus,
                  hasRegistrationStatus);

            {
               String name = Util.processStringAttr(serverAttributes, "pae-DisplayName");
               // The fallback keeps the event's machine name non-null when the entry has no
               // display name.
               if (name == null)
                  name = "<unknown>";

               Event event = eventLogger.create(EventType.AGENT_UNMANAGED_REGISTRATION);
               event.put(EventAttribute.PROP_MACHINE_NAME, name);
               // foundAtStartup is true only for entries reached by runInitial's scan and false
               // for queued changes.
               event.put(EventAttribute.PROP_UNMANAGED_VM_REGISTRATION_FOUND_AT_STARTUP, Boolean.valueOf(foundAtStartup));
               event.put(EventAttribute.PROP_UNMANAGED_VM_REGISTRATION_LEGACY_AGENT, Boolean.valueOf(!hasRegistrationStatus));
               event.put(EventAttribute.PROP_UNMANAGED_VM_REGISTRATION_IS_REINSTALL, Boolean.valueOf(isAgentReinstall));
               if (logger.isTraceEnabled())
                  logger.trace("logAgentRegistration: Sending event for server " + serverRdn + ": " + event);

               eventLogger.send(event);
            }
         } catch (NamingException ex) {
            logger.error("Could not mark a new unmanaged agent "
                  + serverRdn + " as logged: " + ex.getMessage());
            logger.debug("Could not update registration status attributes for "
                  + serverRdn, ex);
         }
      }
   }

   @Override
   protected String getTaskName() {
      return "AgentRegistrationLoggerTask";
   }

   @Override
   protected void looperContents() {
      // One queued DN per looper pass; null means the task has stopped.
      String changedServerDn = getNextChangedServer();
      if (changedServerDn == null)
         // This can sometimes happen due to cancellation
         return;
      // The DN is normalised and stripped of the base DN because the result is used as a name
      // relative to the context from ldapContextManager, like the "<name>,ou=Servers" names built
      // in runInitial.
      String serverRdn = Util.dnToRdn(Util.normaliseDN(changedServerDn), ldapContextManager.getBaseDN());
      if (serverRdn == null || serverRdn.isEmpty()) {
         logger.error("Could not process registration status for "
               + changedServerDn + ": dnToRdn failed");
         return;
      }

      DirContext ldapContext;
      // A fresh context is taken for each queued change; if this fails, the method returns before
      // the try, so there is nothing to close.
      try {
         ldapContext = ldapContextManager.getLdapContext();
      } catch (NamingException ex) {
         logger.error("Could not contact LDAP to check if " + serverRdn + " is a new non-VC-managed agent: " + ex.getMessage());
         logger.debug("Could not process registration status for "
               + serverRdn, ex);
         return;
      }

      try {
         Attributes serverAttributes = ldapContext.getAttributes(serverRdn, ldapAttributes);

         if (logger.isTraceEnabled())
            logger.trace("checkAgentRegistrationStatus: serverRdn=" + serverRdn
                  + ", serverAttributes=" + serverAttributes);

         processRegistration(serverRdn, serverAttributes, ldapContext, false);
      } catch (NameNotFoundException ex) {
         if (logger.isDebugEnabled())
            logger.debug("Could not check if " + serverRdn
                  + " is a new non-VC-managed agent: the entry no longer exists");
      } catch (NamingException ex) {
         logger.error("Could not check if " + serverRdn + " is a new non-VC-managed agent: " + ex.getMessage());
         logger.debug("Could not process registration status attributes for "
               + serverRdn, ex);
      } finally {
         // Closes the context on every path once it has been obtained, including after errors.
         Util.closeContext(ldapContext, false);
      }
   }

   /*****************************
    * Initialise by processing servers in LDAP.  *
    *****************************/

   protected void looperStartup() {
      // Give the events subsystem time to initialise.
      if (!looperWait(30 * 1000)) {
         logger.debug("Ending Task before processing any servers because it has been quiesced or cancelled"
               + " while waiting for the events subsystem to initialise.");
         return;
      }
      // Subscribing before the scan means changes made while the scan runs are queued rather than
      // missed.
      TomcatWorkItem.AddClient(this);
      runInitial();
   }

   private void runInitial() {
      logger.debug("Running initial logging of new unmanaged agent registrations.");

      if (!this.isRunning()) {
         logger.debug("Ending Task before processing any servers because it has been quiesced or cancelled already.");
         return;
      }

      DirContext ldapContext = null;
      // Holds the entry being processed so the outer catch can name it. It is reset to "<unknown>"
      // after each entry, so a failure in hasMore or next is not blamed on the previous server.
      String lastserverRdn = "<unknown_first>";
      // Counts entries that threw a RuntimeException; failed entries are not retried. Only the
      // first 10 are logged one by one. With 13 failures, for example, 10 error lines appear and
      // the summary reports 3 not reported.
      int retries = 0;
      try {
         ldapContext = ldapContextManager.getLdapContext();

         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(ldapAttributes);
         controls.setSearchScope(SearchControls.SUBTREE_SCOPE);

         // Subtree search below ou=Servers; each result name is relative to that base, which is
         // why ",ou=Servers" is appended below.
         NamingEnumeration answer = ldapContext.search("ou=Servers", "objectClass=pae-ThinWinServer", controls);

         while (answer.hasMore()) {
            SearchResult sr = (SearchResult)answer.next();
            try {
               String serverRdn = sr.getName() + ",ou=Servers";
               lastserverRdn = serverRdn;
               processRegistration(serverRdn, sr.getAttributes(), ldapContext, true);
            } catch (RuntimeException ex) {
               retries++;
               if (retries <= 10) {
                  logger.error("Could not process registration status for "
                        + lastserverRdn + ": " + ex.getMessage());
                  if (logger.isDebugEnabled())
                     logger.debug("Could not process registration status "
                           + lastserverRdn, ex);
               }
            }
            lastserverRdn = "<unknown>";
         }

         if (retries == 0)
            logger.debug("Completed initial processing with no errors.");
         else if (retries > 10)
            logger.error("Completed initial processing with " + retries + "errors ("
                  + (retries - 10) + " not reported.)");
         else if (logger.isDebugEnabled())
            logger.debug("Completed initial processing with " + retries + " errors.");

      } catch (NamingException ex) {
         // A NamingException from getting the context, the search or the enumeration ends the
         // whole scan. Entries not yet reached are only handled if a later change is reported for
         // them.
         logger.error("Could not complete initial processing."
               + " After " + retries + " other errors,"
               + " failure with " + lastserverRdn + ": "
               + ex.getMessage());
         if (logger.isDebugEnabled())
            logger.debug("Could not complete initial processing."
                  + " After " + retries + " other errors,"
                  + " failure with " + lastserverRdn, ex);
      } finally {
         // The context is null when getLdapContext itself threw.
         if (ldapContext != null)
            Util.closeContext(ldapContext, false);
      }
   }

   protected void looperTeardown() {
      // Counterpart of the AddClient call in looperStartup; it stops further onReconfigure calls
      // from being queued.
      TomcatWorkItem.RemoveClient(this);
   }
}
