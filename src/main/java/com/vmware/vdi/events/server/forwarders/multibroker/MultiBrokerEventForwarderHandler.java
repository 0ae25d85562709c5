/*
 * Runs event receiving as a local task on this broker. When the task framework hands it a task
 * manager, it reads the server's pae-AgentConnectToFQHN attribute from LDAP and builds a standard
 * and a reliable EventReceiver around the shared forwarder list. The manager, forwarders and
 * receiver fields it fills in are inherited from AbstractEventForwarderHandler.
 */
package com.vmware.vdi.events.server.forwarders.multibroker;

import com.vmware.vdi.common.taskframework.LocalTaskImpl;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.events.server.AbstractEventForwarderHandler;
import com.vmware.vdi.events.server.EventForwarder;
import com.vmware.vdi.events.server.receiver.EventReceiver;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

/**
 * This class implements the Event receiver as a Local Task.
 *
 */
public class MultiBrokerEventForwarderHandler extends AbstractEventForwarderHandler
      implements LocalTaskImpl
{
   protected static final Logger log = Logger.getLogger(MultiBrokerEventForwarderHandler.class);

   /**
    * Creates an event forwarder handler.
    * 
    * @param forwarders - a list with all the individual forwarder implementations
    */
   public MultiBrokerEventForwarderHandler(List<EventForwarder> forwarders)
   {
      super(forwarders);
   }
   
   /**
    * Reads the server's FQHN from LDAP.
    * @return the FQHN or null if it could not be read
    */
   private String readServerFqhn() 
   {
      String fqhn = null;

      LdapContext ctx = null;
      try
      {
         // The context comes from the shared LdapContextManager and is handed back in the finally
         // block whether or not the read succeeds.
         ctx = LdapContextManager.getInstance().getLdapContext();
         
         // Only this one attribute is requested, on the entry named by Util.determineServerRdn().
         Attributes atr = ctx.getAttributes(Util.determineServerRdn(), new String[] {
               "pae-AgentConnectToFQHN"
         });

         fqhn = Util.processStringAttr(atr, "pae-AgentConnectToFQHN");
      }
      catch (NamingException e)
      {
         // The NamingException is not rethrown, so fqhn stays null, and setTaskManager treats null
         // as "cannot configure".
         log.error("Failed to read pae-AgentConnectToFQHN from LDAP");
         if (log.isDebugEnabled())
         {
            log.debug("Failed to read pae-AgentConnectToFQHN from LDAP: " + e.getMessage(), e);
         }
      } finally {
         // This also runs when getLdapContext itself threw, in which case ctx is still null here.
         Util.closeContext(ctx, false);
      }
      
      if (log.isDebugEnabled())
      {
         log.debug("Returning server's FQHN: " + fqhn);
      }
      return fqhn;
   }

   @Override
   public void setTaskManager(TaskManager taskManager)
   {
      manager = taskManager;
      // The LDAP lookup runs synchronously on each call, before any receiver is built.
      String fqhn = readServerFqhn();
      
      // If fqhn is null, no receivers are built and only an error is logged, so the receiver
      // fields keep whatever values they held before.
      if (fqhn != null) {
         // Both receivers share the same forwarders list and host name. The boolean argument
         // separates the standard receiver (false) from the reliable one (true).
         standardReceiver = new EventReceiver(forwarders, false, fqhn);
         reliableReceiver = new EventReceiver(forwarders, true, fqhn);
      } else {
         log.error("Could not configure Event Receivers: could not determine server FQHN");
      }
   }
}
