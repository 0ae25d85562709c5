/*
 * Drives the broker's message security level into and out of enhanced mode, using LDAP as the
 * store. A singleton registered for reconfigure notifications reads each connection server's
 * message bus mode and level from the entries under ou=server,ou=properties, and writes the global
 * level and mode to the common global entry. start must run first: it creates the single-thread
 * executor, sets running so LDAP access is allowed, loads the level snapshot and starts
 * EnhancedSecurityTask. That task reads the global mode and level on each pass and steps the level
 * through a fall-through switch, then waits statusCheckInterval, while server-property change
 * notifications refresh the cached level snapshot on the executor.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.ServerMSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.ServerMSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefreshManager;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * Implements the data access methods that EnhancedSecurityTask uses, so the task can be given
 * another implementation through setDal.
 */
public class EnhancedSecurityManager implements EnhancedSecurityManagerDataAccess,
   IReconfigureNotification
{
   static Logger logger = Logger.getLogger(EnhancedSecurityManager.class);

   
   /**
    * Created eagerly in the static initializer, so the constructor, and with it the TomcatWorkItem
    * registration, runs once when the class is initialised.
    */
   private static final EnhancedSecurityManager instance;
   static
   {
      instance = new EnhancedSecurityManager();
   }
   
   /**
    * Null until start. onReconfigure skips the refresh while it is null, and stop dereferences it,
    * so stop needs a prior start.
    */
   private volatile ExecutorService executor = null;
   
   /**
    * Snapshot of server CN to ServerMSSecLevel, replaced as a whole by refreshSecurityLevels and
    * never changed in place. It is volatile so the task thread sees the map written on the
    * executor thread. A value is null when a server has no level or an unparseable one.
    */
   private volatile Map messageBusSecurityLevels = Collections.emptyMap();
   /**
    * Gates every LDAP access through getLdapContext. It is false before start and after stop;
    * while it is false, the task's LDAP reads come back empty and its level writes are skipped.
    */
   private volatile boolean running = false;
   
   private EnhancedSecurityManager()
   {
      // Registers for configuration-change callbacks, which can reach onReconfigure before start;
      // they do nothing until the executor exists.
      TomcatWorkItem.AddClient(this);
   }
   
   public static EnhancedSecurityManager getInstance()
   {
      return instance;
   }
   
   /**
    * Returns a pooled LDAP context or null. Null comes from not running, from the pool returning
    * none when asked with 5000L, or from any exception, which is logged only at debug level.
    */
   private LdapContext getLdapContext()
   {
      if (!running) {
         logger.warn("Broker not running, could not fetch LDAP connection.");
         return null;
      }
      LdapContext ldapCtx = null;
      try {
         if((ldapCtx = LdapContextManager.getInstance()
               .getLdapContext(5000L)) == null)
         {
            logger.warn("Failed to fetch LDAP connection.");
         }
      } catch (Exception e) {
         // Only logged; callers treat a null context as unavailable.
         if (logger.isDebugEnabled()) {
            logger.debug("Could not fetch LDAP connection: ", e);
         }
      }
      return ldapCtx;
   }
   
   @Override
   public Collection getAllMachines()
   {
      return DesktopTracker.getInstance().getAllMachines();
   }

   @Override
   public Map getMessageBusSecurityLevels()
   {
      return messageBusSecurityLevels;
   }

   @Override
   public MessageSecurityHandler.MSSecLevel getMSSecLevel()
   {
      return BrokerMessageSecurity.getInstance().getLevel();
   }

   @Override
   public MessageSecurityHandler.MSSecMode getMSSecMode()
   {
      return BrokerMessageSecurity.getInstance().getMode();
   }

   /**
    * Builds a fresh map of server CN to ServerMSSecMode on each call, with no caching. An empty
    * map comes back when no context is available; on a NamingException part way through the
    * search, the entries already read are returned. A server whose mode attribute is missing or
    * fails to parse maps to null, which serverModesMatchGlobal treats as not yet matching.
    */
   @Override
   public Map getMessageBusSecurityModes()
   {
      logger.info("Fetching Server's Security mode");
      
      LdapContext ldapCtx = null;
      Map retCode = new HashMap();
      try {
         if((ldapCtx = getLdapContext()) == null) return retCode;
         
         SearchControls ctls = new SearchControls();
         ctls.setReturningAttributes(new String[] { "cn", SecurityConfigurations.MSG_SEC_MODE.ldapField} );
         ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         
         // Matches every entry one level below the server properties container except those
         // flagged as security server or gateway, so only connection server entries are compared.
         String filter = "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))";
         NamingEnumeration results = ldapCtx.search("ou=server,ou=properties", filter, ctls);
         while (results.hasMoreElements()) {
            final SearchResult searchResult = (SearchResult) results.nextElement();
            final Attributes atts = searchResult.getAttributes();
            // Entries without cn are skipped with a warning rather than stored under a null key.
            if (atts.get("cn") != null) {
               String serverCN = Util.processStringAttr(atts, null, "cn", false);
               String msec = Util.processStringAttr(atts, null, SecurityConfigurations.MSG_SEC_MODE.ldapField, false);
               MessageSecurityHandler.ServerMSSecMode mode = null;
               if(msec != null)
               {
                  try
                  {
                     mode = MessageSecurityHandler.ServerMSSecMode.getValueOf(msec);
                  }
                  catch (IllegalArgumentException e)
                  {
                     // An unknown mode string is only logged and leaves mode null, so one bad
                     // entry does not fail the whole query.
                     logger.debug("{}", e.getMessage());
                  }
               }
               
               logger.debug("Message security mode for broker: {} = {}", serverCN, mode);
               retCode.put(serverCN, mode);
            } else {
               logger.warn("Attribute 'cn' not found.");
            }
         }
      } catch (NamingException e) {
         logger.debug("Error reading server configuration", e);
      } finally {
         // Reached on every path, including the early return where ldapCtx is still null.
         Util.closeContext(ldapCtx, true);
      }
      
      return retCode;
   }
   
   /**
    * Runs the same query as getMessageBusSecurityModes, but for the level attribute. Results go
    * into a local map that is published only after the search finishes, so a missing context or a
    * NamingException keeps the previous snapshot rather than exposing a partial one. It is called
    * from start on the caller's thread and from EnhancedSecurityStateUpdater on the executor.
    */
   final void refreshSecurityLevels()
   {
      logger.info("Updating Messagebus Security state");
      
      LdapContext ldapCtx = null;
      
      try {
         if((ldapCtx = getLdapContext()) == null) return;
         Map retCode = new HashMap();
         
         SearchControls ctls = new SearchControls();
         ctls.setReturningAttributes(new String[] { "cn", SecurityConfigurations.MSG_SEC_LEVEL.ldapField} );
         ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         
         String filter = "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))";
         NamingEnumeration results = ldapCtx.search("ou=server,ou=properties", filter, ctls);
         while (results.hasMoreElements()) {
            final SearchResult searchResult = (SearchResult) results.nextElement();
            final Attributes atts = searchResult.getAttributes();
            if (atts.get("cn") != null) {
               String serverCN = Util.processStringAttr(atts, null, "cn", false);
               String msec = Util.processStringAttr(atts, null, SecurityConfigurations.MSG_SEC_LEVEL.ldapField, false);
               MessageSecurityHandler.ServerMSSecLevel level = null;
               if(msec != null)
               {
                  try
                  {
                     level = MessageSecurityHandler.ServerMSSecLevel.getValueOf(msec);
                  }
                  catch (IllegalArgumentException e)
                  {
                     logger.debug("{}", e.getMessage());
                  }
               }
               logger.debug("Message security level for router: {} = {}", serverCN, level);
               retCode.put(serverCN, level);
            } else {
               logger.warn("Attribute 'cn' not found.");
            }
         }
         
         // Wrapped unmodifiable because the task iterates it from another thread. Replacing the
         // volatile reference makes the new map visible in one step.
         messageBusSecurityLevels = Collections.unmodifiableMap(retCode);
      
      } catch (NamingException e) {
         logger.debug("Error reading server configuration: {}", e.getMessage(), e);
      } finally {
         Util.closeContext(ldapCtx, true);
      }
   }
   
   @Override
   public void onReconfigure(final String context, final PropertyBag properties)
   {
      // A missing Category or Target defaults to an empty string, which fails the checks below and
      // ends the call.
      final String category = properties.get("Category", "");
      
      if (!"Properties".equalsIgnoreCase(category))
         return;
      
      final String target = Util.normaliseDN(properties.get("Target", ""));
      
      if(logger.isTraceEnabled()) {
         logger.trace("Configuration change: " + category + ": " + target);
      }
      
      // Only entries under the server properties container hold the per-server levels. For
      // example, a Target of cn=CS1,ou=server,ou=properties,dc=vdi,dc=vmware,dc=int triggers a
      // refresh, while a change under ou=global does not.
      if(target.endsWith("ou=server,ou=properties,dc=vdi,dc=vmware,dc=int")) {
         // Runs the refresh on the single-thread executor, so the notification thread does not
         // wait on LDAP and refreshes never overlap. Before start the levels are loaded by start
         // itself.
         ExecutorService currentExecutor = executor;
         if (currentExecutor != null) {
            currentExecutor.submit(new EnhancedSecurityStateUpdater(this));
         }
      }
      
   }

   /**
    * Replaces the level attribute on the common global entry with the enum name, for example
    * PENDING_ENHANCED. The method returns quietly when no context is available and only logs a
    * NamingException, so the caller gets no sign of whether the write happened. level must not be
    * null, because level.name() is evaluated inside the try block but only NamingException is
    * caught.
    */
   @Override
   public void setMsLevelInLdap(MessageSecurityHandler.MSSecLevel level)
   {
      logger.debug("Setting MsgSec level in LDAP: {}", level);
      
      LdapContext ldapCtx = null;
      
      try {
         if((ldapCtx = getLdapContext()) == null) return;

         ModificationItem[] mods = new ModificationItem[1];
         mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(SecurityConfigurations.MSG_SEC_LEVEL.ldapField, level.name()));
         //Update the common.global object
         ldapCtx.modifyAttributes("cn=common,ou=global,ou=properties", mods);
      } catch(NamingException e) {
         logger.error("Error writing common configuration: {}", e.getMessage());
         logger.debug("Error writing common configuration: ", e);
      } finally {
         Util.closeContext(ldapCtx, true);
      }
   }

   /**
    * Performs the same single-attribute replace as setMsLevelInLdap, but for the mode attribute,
    * and logs a warning when no context is available.
    */
   @Override
   public void setMsModeInLdap(MessageSecurityHandler.MSSecMode mode)
   {
      logger.info("Setting MsgSec mode in LDAP: {}", mode);
      
      LdapContext ldapCtx = null;
      
      try {
         if((ldapCtx = getLdapContext()) == null) {
            logger.warn("Failed fetching LDAP connection for message security configuration, mode will not be set.");
            return;
         }
         ModificationItem[] mods = new ModificationItem[1];
         mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(SecurityConfigurations.MSG_SEC_MODE.ldapField, mode.name()));
         //Update common.global object
         ldapCtx.modifyAttributes("cn=common,ou=global,ou=properties", mods);
      } catch(NamingException e) {
         logger.error("Error writing common configuration: {}", e.getMessage());
         logger.debug("Error writing common configuration: ", e);
      } finally {
         Util.closeContext(ldapCtx, true);
      }
   }

   /**
    * The order matters. The executor exists before running is set, running is set before
    * refreshSecurityLevels so getLdapContext does not refuse, and the level snapshot is loaded
    * before the task's first pass reads it. Each call creates a new executor and a new task.
    */
   public final void start()
   {
      logger.debug("Starting Enhanced Security Manager");
      executor = Executors.newSingleThreadExecutor();
      running = true;
      refreshSecurityLevels();
      EnhancedSecurityManager.EnhancedSecurityTask.start();
   }

   /**
    * Clears running first, so a queued refresh that has not yet fetched a context gets none.
    * shutdownNow then interrupts the running refresh and drops any queued ones.
    */
   public final void stop()
   {
      logger.debug("Stopping Enhanced Security Manager");
      running = false;
      executor.shutdownNow();
   }


   /**
    * Runs one refresh of the message bus security levels on the manager's executor, after a
    * server's properties changed.
    */
   private static class EnhancedSecurityStateUpdater implements Runnable
   {
      private final EnhancedSecurityManager manager;

      EnhancedSecurityStateUpdater(EnhancedSecurityManager manager)
      {
         this.manager = manager;
      }

      @Override
      public void run()
      {
         manager.refreshSecurityLevels();
      }
   }

   /**
    * A polling state machine that advances the global message security level one or more steps per
    * pass. Each pass reads the mode and level, acts on them, then waits. Because the cases fall
    * through, a pass that finds its conditions already met can write several levels in a row.
    */
   public static class EnhancedSecurityTask extends SimpleLooperFederatedTask
   {
      private static Logger logger = Logger.getLogger(EnhancedSecurityTask.class);
   
      /**
       * Set by looperStartup to the singleton or replaced through setDal. All directory and
       * machine-tracker access in the task goes through it.
       */
      private EnhancedSecurityManagerDataAccess dataAccess;
   
      /**
       * Passed to looperWait after every pass, including passes that hit a
       * MessageSecurityException.
       */
      private int statusCheckInterval = 60000;

      @Override
      protected void looperContents()
      {
         try {
            // Mode and level are read once per pass. level keeps this value for the whole pass,
            // even after setMsLevelInLdap writes a newer one.
            MessageSecurityHandler.MSSecMode mode = dataAccess.getMSSecMode();
            MessageSecurityHandler.MSSecLevel level = dataAccess.getMSSecLevel();
         
            logger.trace("Current mode: {}, current level: {}", mode, level);
         
            // The path towards ENHANCED runs NOTSET, then PREPARING_ENHANCED, then
            // WAITING_FOR_BUS_RESTARTS once every server mode matches the global mode, then
            // PENDING_ENHANCED once every bus reports BOTH, then ENHANCED once every machine
            // reports ENHANCED. A case that is not ready breaks, and the next poll tries again.
            if(MessageSecurityHandler.MSSecMode.ENHANCED == mode) {         
               switch(level)
               {
                  case NOTSET:
                     // There is no break, so the pass falls straight into the PREPARING_ENHANCED
                     // check.
                     dataAccess.setMsLevelInLdap(MessageSecurityHandler.MSSecLevel.PREPARING_ENHANCED);
                  case PREPARING_ENHANCED:
                     // This is also false when the server mode map is empty, for instance while
                     // LDAP is unavailable, so the level stays at PREPARING_ENHANCED.
                     if (!serverModesMatchGlobal()) {
                        try {
                           logger.debug("Waiting for some server to get their message security mode as {}",
                                 dataAccess.getMSSecMode().name());
                        } catch (MessageSecurityException e) {
                           logSecurityModeError(e);
                        }
                        break;
                     }
                  
                     //Server modes match; now wait for the message buses to restart
                     dataAccess.setMsLevelInLdap(MessageSecurityHandler.MSSecLevel.WAITING_FOR_BUS_RESTARTS);
                  
                  case WAITING_FOR_BUS_RESTARTS:
                     //Are we all in the BOTH mode? Otherwise wait...
                     List nonBoth = new ArrayList();
                     Map status = null;
                     // An empty snapshot, for example before any refresh has succeeded, counts as
                     // not ready rather than as every server being at BOTH.
                     if ((status = dataAccess.getMessageBusSecurityLevels()) != null && !status.isEmpty())
                     {
                        logger.debug("Checking security levels of {} connection servers", status.size());
                        for (Iterator i = status.keySet().iterator(); i.hasNext();)
                        {
                           String brokerName = (String) i.next();
                           MessageSecurityHandler.ServerMSSecLevel psl = (MessageSecurityHandler.ServerMSSecLevel) status.get(brokerName);
                           logger.trace("Broker {} 's messagebus level is {}", brokerName, psl);
                           // A null level, from a server with a missing or unparseable attribute,
                           // also counts as not BOTH.
                           if (!MessageSecurityHandler.ServerMSSecLevel.BOTH.equals(psl))
                           {
                              nonBoth.add(brokerName);
                           }
                        }
                     }
                     else
                     {
                        logger.warn("No messagebus security level information found");
                        break;
                     }
                  
                     if (!nonBoth.isEmpty())
                     {
                        logger.debug("Waiting for {} connection servers to restart message bus", nonBoth);
                        break;
                     }
                  
                     logger.debug("All message buses are now configured for BOTH mode");                  
                     dataAccess.setMsLevelInLdap(MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED);
                  
                  case PENDING_ENHANCED:
                     // level still holds the value read at the top of the pass. A pass that
                     // started at WAITING_FOR_BUS_RESTARTS and just wrote PENDING_ENHANCED passes
                     // WAITING_FOR_BUS_RESTARTS here, so the certificate refresh is skipped; only
                     // a pass that starts at PENDING_ENHANCED requests it. Each pass at this level
                     // broadcasts again.
                     if(!sendConfigurationToAgents(level)) {
                        logger.debug("Unable to send router's thumbprint to agents for configuration. Will try again!");
                        break;
                     }
                  
                     logger.debug("Checking desktops");
                     Collection machines = dataAccess.getAllMachines();
                     long i = 0;
                     // getAllMachines returns a raw Collection, which must hold only
                     // MachineInformation, or this loop throws ClassCastException.
                     for(MachineInformation machine : (Collection<MachineInformation>) machines) 
                     {
                        MessageSecurityHandler.MSSecMode agentMode = machine.getMsMode();
                     
                        // Counts machines not in ENHANCED, including those with a null mode. For
                        // example, machines reporting ENHANCED, ENHANCED and null give i = 1, and
                        // the level stays at PENDING_ENHANCED. An empty collection gives i = 0 and
                        // advances straight to ENHANCED.
                        if(!MessageSecurityHandler.MSSecMode.ENHANCED.equals(agentMode)) {
                           if(logger.isTraceEnabled()) {
                              logger.trace("machine " + machine.getNormalizedItemDn() + " is in mode " + agentMode);
                           }
                           i++;
                        }
                     }
                  
                     if(i == 0) {
                        logger.info("All machines are now configured for enhanced security");
                        dataAccess.setMsLevelInLdap(MessageSecurityHandler.MSSecLevel.ENHANCED);
                     }
                     else
                     {
                        logger.debug("Waiting for {} out of {} machines to enter MS mode", i, machines.size());
                        break;
                     }     
                  // The target is reached, so nothing more happens while the mode stays ENHANCED.
                  case ENHANCED: break;
                  // LEAVING_ENHANCED is advanced only by handleSecurityLevel, which runs when the
                  // mode is not ENHANCED, so here the level is logged and left unchanged.
                  case LEAVING_ENHANCED:
                     logger.error("Security level is Leaving-Enhanced when MS Mode is ENHANCED");
                     break;
                  default:
                     logger.error("Unsupported Msg Security level: {}", level);
                     break;
               }
            } else {
               // Any mode other than ENHANCED walks the level back down towards NOTSET.
               handleSecurityLevel(level);
            }
         }
         catch (MessageSecurityException e)
         {
            // A failure to read the mode or level skips the rest of the pass; looperWait below
            // still runs, so the task retries after the interval.
            logger.error("Failed to get MS Mode and Level");
            if (logger.isDebugEnabled())
            {
               logger.debug("Failed to get MS Mode and Level", e);
            }
         }
         looperWait(statusCheckInterval);
      }

      /** Steps the security level back out of enhanced mode while the global mode is not ENHANCED:
       * agents are asked to reconfigure, and once no machine and no message bus is left in
       * enhanced security the level is reset to NOTSET.
       * @param level - Current security level
      */
      private void handleSecurityLevel(MessageSecurityHandler.MSSecLevel level)
      {
         switch(level)
         {
            // The way back runs from PENDING_ENHANCED or ENHANCED to LEAVING_ENHANCED, then to
            // WAITING_FOR_BUS_RESTARTS once server modes match the global mode and no machine is
            // ENHANCED, then to NOTSET once every bus reports NONSSL.
            case PENDING_ENHANCED:
            case ENHANCED:
               dataAccess.setMsLevelInLdap(MessageSecurityHandler.MSSecLevel.LEAVING_ENHANCED);
            case LEAVING_ENHANCED:
               // The global mode here is whichever non-ENHANCED value was read, and every server's
               // mode must carry the same name.
               if (!serverModesMatchGlobal()) {
                  try {
                     logger.debug("Waiting for some server to get their message security mode as {}",
                           dataAccess.getMSSecMode().name());
                  } catch (MessageSecurityException e) {
                     logSecurityModeError(e);
                  }
                  return;
               }
            
               // A pass that began at PENDING_ENHANCED passes that level on, so
               // sendConfigurationToAgents also requests the certificate refresh. From ENHANCED or
               // LEAVING_ENHANCED, only the thumbprints are broadcast.
               if(!sendConfigurationToAgents(level)) {
                  logger.debug("Unable to send messages to agents for configuration. Will try again!");
                  return;
               }
            
               //Check if all agents have successfully changed their mode for coming out of ENHANCED
               Collection allMachines = dataAccess.getAllMachines();
               int remaining = 0;
               for (Iterator i = allMachines.iterator(); i.hasNext();)
               {
                  MachineInformation machine = (MachineInformation) i.next();
                  MessageSecurityHandler.MSSecMode agentMode = machine.getMsMode();
               
                  // Unlike the forward path, only machines reporting exactly ENHANCED hold things
                  // up; a null mode counts as already left.
                  if(MessageSecurityHandler.MSSecMode.ENHANCED == agentMode)
                     remaining++;
               }
            
               if(remaining != 0)
               {
                  logger.debug("Waiting for {} out of {} machines to leave Enhanced MS mode", 
                        remaining, allMachines.size());
                  return;
               }

               logger.debug("All machines are now no longer configured for enhanced security");
               dataAccess.setMsLevelInLdap(MessageSecurityHandler.MSSecLevel.WAITING_FOR_BUS_RESTARTS);

            // The forward path uses the same level value, so if the mode leaves ENHANCED while the
            // level is WAITING_FOR_BUS_RESTARTS, this case takes over and waits for NONSSL instead
            // of BOTH.
            case WAITING_FOR_BUS_RESTARTS:
               //Are all message buses back to NONSSL? Otherwise wait...
               Map status;
               if ((status = dataAccess.getMessageBusSecurityLevels()) != null && !status.isEmpty())
               {
                  // Set when any bus, including one with a null level, is not yet NONSSL; the loop
                  // stops at the first such bus.
                  boolean nonSsl = false;
                  for (Iterator i = status.keySet().iterator(); i.hasNext();)
                  {
                     String brokerName = (String) i.next();
                     MessageSecurityHandler.ServerMSSecLevel psl = (MessageSecurityHandler.ServerMSSecLevel) status.get(brokerName);
                     logger.debug("Broker {}'s level is {}", brokerName, psl);
                     if (!MessageSecurityHandler.ServerMSSecLevel.NONSSL.equals(psl))
                     {
                        nonSsl = true;
                        break;
                     }
                  }

                  if (nonSsl)
                  {
                     logger.debug("Waiting for some server to get their message security level as NONSSL");
                     return;
                  }
               }
               else
               {
                  logger.debug("No security level information found for servers");
                  logger.debug("Waiting for some server to get their message security level as NONSSL");
                  return;
               }
      
               // Falls into case NOTSET, which returns.
               dataAccess.setMsLevelInLdap(MessageSecurityHandler.MSSecLevel.NOTSET);
            case NOTSET: return;
            // PREPARING_ENHANCED has no case here, so while the mode is not ENHANCED each pass
            // reaches this line and leaves the level unchanged.
            default: logger.error("Unsupported Msg Security level: {}", level);
         }
      }
   
      /** Broadcasts the router thumbprints to agents and, when going towards ENHANCED,
       * asks them to cycle their machine certificate.
       * @return True if the messages were sent. False if sending failed.
      */
      private static boolean sendConfigurationToAgents(MessageSecurityHandler.MSSecLevel level)
      {
         try
         {
            // Broadcast the router thumbprints to agents
            RouterThumbprintBroadcaster.getInstance().forceBroadcast();
         
            if(MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED == level)
            {
               logger.debug("Refresh cycle certificate only when going towards ENHANCED");
               MQCertificateRefreshManager.getRegisteredCertificateRefresher().refreshMachineCertificate(null, null);
            }
         
            return true;
         }
         catch (Exception e)
         {
            // Any exception from either step, including from looking up the refresher, returns
            // false, so the caller stops and retries on a later pass; the broadcast may already
            // have gone out by then.
            logger.error("Failed to send ReconfigureThumbprints message with empty thumbprints " +
                  "or CycleJmsCertificate message to agents. {}", e.getMessage());
            logger.debug("Failed to send ReconfigureThumbprints message with empty thumbprints " +
                  "or CycleJmsCertificate message to agents.", e);
         }
      
         return false;
      }
   
      /** This function checks ldap attributes of each server's message security mode if it has
       * changed to match the global security mode that has been set.
       * @return True if all modes are same. False if they are not.
      */
      private boolean serverModesMatchGlobal()
      {
         try
         {
            MessageSecurityHandler.MSSecMode mode = dataAccess.getMSSecMode();
         
            // Read fresh from LDAP on every call, unlike the cached level snapshot.
            Map mgs = dataAccess.getMessageBusSecurityModes();
         
            // An empty map means no data, for example when LDAP is unavailable, and counts as not
            // matching.
            if(mgs.isEmpty())
            {
               logger.debug("No security mode information found for servers");
               return false;
            }
         
            logger.debug("Checking {} connection brokers for modes", mgs.size());

            for (Iterator i = mgs.keySet().iterator(); i.hasNext();) 
            {
               String brokerName = (String) i.next();
               // Modes are compared by name because the server and global modes are different enum
               // types; a server mode named ENHANCED matches the global ENHANCED. A null entry
               // ends the check at once with false.
               MessageSecurityHandler.ServerMSSecMode psm = (MessageSecurityHandler.ServerMSSecMode) mgs.get(brokerName);
            
               //Waiting for some server to get their mode as global mode.
               if(psm == null || !psm.name().equals(mode.name()))
               {
                  logger.debug("Waiting for broker's mode {}  to move to mode {}", 
                          brokerName, mode.name());
                  return false;
               }
            }
         
            logger.debug("All server's mode are same as the global mode.");
         
            return true;
         }
         catch (MessageSecurityException e)
         {
            // The exception comes from reading the global mode; the method returns false so
            // callers keep waiting.
            logSecurityModeError(e);
         }
      
         return false;
      }
   
      private static void logSecurityModeError(MessageSecurityException e)
      {
         logger.error("Failed to get global Message security mode. {}",e.getMessage());
         logger.debug("Failed to get global Message security mode.",e);
      }

      @Override
      protected void looperStartup()
      {
         // Binds the task to the singleton when the looper starts, replacing whatever dataAccess
         // held.
         dataAccess = EnhancedSecurityManager.getInstance();
      }

      @Override
      protected void looperTeardown()
      {
      }

      /**
       * Creates a new task on each call and hands it to registerAndStart;
       * EnhancedSecurityManager.start calls this once per start.
       */
      public static void start()
      {
         EnhancedSecurityTask task = new EnhancedSecurityTask();
         registerAndStart(task);
      }

      /**
       * Package-private way to swap the data access used by every later pass.
       */
      void setDal(EnhancedSecurityManagerDataAccess dal)
      {
         this.dataAccess = dal;
      }

      /**
       * The new value is used from the next looperWait call; the field is not volatile.
       */
      public void setStatusCheckInterval(int statusCheckInterval)
      {
         this.statusCheckInterval = statusCheckInterval;
      }
   }
}
