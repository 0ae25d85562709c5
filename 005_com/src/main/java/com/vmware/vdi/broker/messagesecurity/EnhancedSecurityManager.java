package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.ServerMSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.ServerMSSecMode;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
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
 * Singleton bridge between the message security state machine and LDAP. It reads each connection
 * server's mode and level and writes the global mode and level. It registers for reconfigure
 * notifications as soon as it is constructed.
 */
public class EnhancedSecurityManager implements EnhancedSecurityManagerDataAccess,
   IReconfigureNotification
{
   static Logger logger = Logger.getLogger(EnhancedSecurityManager.class);

   
   private static final EnhancedSecurityManager instance;
   static
   {
      // Built eagerly at class load, so the constructor's registration with TomcatWorkItem happens
      // before start() is called.
      instance = new EnhancedSecurityManager();
   }
   
   private ExecutorService executor = null;
   
   /**
    * Replaced as a whole by an unmodifiable map, never changed in place, so readers always get a
    * consistent snapshot. It is empty until the first successful refresh.
    */
   private volatile Map messageBusSecurityLevels = Collections.emptyMap();
   private volatile boolean running = false;
   
   private EnhancedSecurityManager()
   {
      TomcatWorkItem.AddClient(this);
   }
   
   public static EnhancedSecurityManager getInstance()
   {
      return instance;
   }
   
   /**
    * Returns null while not running, when the pool hands out no context, or when fetching throws.
    * Every caller returns early on null and closes a non-null context in its finally block.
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
    * Queried from LDAP on every call rather than cached. Yields an empty map when LDAP is
    * unavailable, and a partial map if the search fails midway. A server whose mode attribute is
    * missing or unparseable maps to null.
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
         // Only direct children of ou=server are searched.
         ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         
         // Excludes entries flagged as security server or gateway, so only connection servers take
         // part.
         String filter = "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))";
         NamingEnumeration results = ldapCtx.search("ou=server,ou=properties", filter, ctls);
         while (results.hasMoreElements()) {
            final SearchResult searchResult = (SearchResult) results.nextElement();
            final Attributes atts = searchResult.getAttributes();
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
                     logger.debug("{}", e.getMessage());
                  }
               }
               
               logger.debug("Message security mode for broker: {} = {}", serverCN, mode);
               // A repeated CN overwrites the earlier entry.
               retCode.put(serverCN, mode);
            } else {
               logger.warn("Attribute 'cn' not found.");
            }
         }
      } catch (NamingException e) {
         logger.debug("Error reading server configuration", e);
      } finally {
         Util.closeContext(ldapCtx, true);
      }
      
      return retCode;
   }
   
   /**
    * Builds a fresh map and publishes it only after the whole search succeeds. If LDAP is
    * unavailable or the search fails, the previous snapshot stays in place.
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
      // Only property changes matter; every other category is ignored.
      final String category = properties.get("Category", "");
      
      if (!"Properties".equalsIgnoreCase(category))
         return;
      
      // Normalised before the suffix test, so differently formatted DNs for the same server
      // subtree still match.
      final String target = Util.normaliseDN(properties.get("Target", ""));
      
      if(logger.isTraceEnabled()) {
         logger.trace("Configuration change: " + category + ": " + target);
      }
      
      if(target.endsWith("ou=server,ou=properties,dc=vdi,dc=vmware,dc=int")) {
         // Runs the refresh on the single-thread executor, so the notification thread does not
         // wait on LDAP and refreshes never overlap.
         executor.submit(new EnhancedSecurityStateUpdater(this));
      }
      
   }

   @Override
   public void setMsLevelInLdap(MessageSecurityHandler.MSSecLevel level)
   {
      logger.debug("Setting MsgSec level in LDAP: {}", level);
      
      LdapContext ldapCtx = null;
      
      try {
         if((ldapCtx = getLdapContext()) == null) return;

         ModificationItem[] mods = new ModificationItem[1];
         // Replaces the level on the shared common global object, not on a per-server entry.
         // Failures are only logged, so the caller cannot tell whether the write happened.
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
    * Order matters: running must be true before the initial refresh, because getLdapContext
    * returns null otherwise. The synchronous refresh gives the task a snapshot before its first
    * pass.
    */
   public final void start()
   {
      logger.debug("Starting Enhanced Security Manager");
      executor = Executors.newSingleThreadExecutor();
      running = true;
      refreshSecurityLevels();
      EnhancedSecurityManager.EnhancedSecurityTask.start();
   }

   public final void stop()
   {
      logger.debug("Stopping Enhanced Security Manager");
      // Cleared first, so LDAP fetches already refuse while shutdownNow interrupts a queued or
      // running refresh.
      running = false;
      executor.shutdownNow();
   }

}
