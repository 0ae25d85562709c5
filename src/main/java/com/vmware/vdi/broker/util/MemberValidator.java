/*
 * Keeps each pae-Server entry's member attribute consistent with its pae-SIDString values, and
 * drops pae-MachineAlias values whose SID prefix is not among those SIDs. looperStartup registers
 * this object for reconfigure notifications and then sweeps every pae-Server under ou=Servers
 * once. onReconfigure repeats the same check for a single server when a Servers AddModify
 * notification arrives, and looperTeardown unregisters the object. Both paths read the same three
 * attributes and call membersMatch. They rewrite member through updateMembers only on a mismatch,
 * then always call updateMachineAliases. looperContents does nothing but call looperWait(0).
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Iterator;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class MemberValidator extends SimpleLooperFederatedTask implements IReconfigureNotification {

   private static Logger log = Logger.getLogger(MemberValidator.class);
   /**
    * The only attributes fetched per server, in both the startup sweep and onReconfigure;
    * membersMatch and both update methods work only from these values.
    */
   private static final String[] searchAttributes = new String[]{"member", "pae-SIDString", "pae-MachineAlias"};
   private final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   
   public static void start() {
      registerAndStart(new MemberValidator());
   }
   
   /**
    * Returned by getTaskName as the name this task runs under in the task framework.
    */
   private static String taskName = "MemberValidationTask";
   
   @Override
   protected String getTaskName() {
      return taskName;
   }

   @Override
   protected void looperStartup() {
      // Registration is what makes onReconfigure receive notifications; looperTeardown removes it
      // again.
      TomcatWorkItem.AddClient(this);
      if (log.isDebugEnabled()) {
         log.debug("MemberValidator started, running initial validation of all machines.");
      }
      
      // Both are declared outside the try so that finally can close the context and the catch
      // messages can name the server being processed (still null if the failure came before the
      // first result).
      DirContext ldap = null;
      String desktopDN = null;
      
      try {
         ldap = this.ldapContextManager.getLdapContext();
         
         SearchControls searchControls = new SearchControls();
         searchControls.setReturningAttributes(searchAttributes);
         searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         
         // Go through each Server in ou=Servers and check the member and pae-SIDString values are consistent
         NamingEnumeration results = ldap.search("ou=Servers", "objectClass=pae-Server", searchControls);
         while (results.hasMoreElements()) {
            SearchResult result = (SearchResult)results.nextElement();
            
            // Search results are named relative to the ou=Servers search base, so appending
            // ",ou=Servers" gives a name relative to the context that updateMembers and
            // updateMachineAliases can pass to modifyAttributes.
            desktopDN = result.getName() + ",ou=Servers";
            Attributes searchResults = result.getAttributes();
            
            // The member values (DNs) go into currentSIDString and the pae-SIDString values go
            // into currentSID; membersMatch expects them in that order.
            List currentSIDString = Util.processMultiStringAttr(searchResults, desktopDN, "member", false);
            List currentSID = Util.processMultiStringAttr(searchResults, desktopDN, "pae-SIDString", false);
            List currentMachineAlias = Util.processMultiStringAttr(searchResults, desktopDN, "pae-MachineAlias", false);
            if (log.isTraceEnabled()) {
               log.trace("Current member config for " + desktopDN + ": member=" + currentSIDString + ", pae-SIDString=" + currentSID);
            }
            if (this.membersMatch(ldap, currentSIDString, currentSID) == false) {
               //Set the SID string based on the existing values
               updateMembers(ldap, desktopDN, currentSID);
            }
            
            // Runs whether or not member was rewritten, so stale aliases are pruned on every
            // server.
            updateMachineAliases(ldap, desktopDN, currentSID, currentMachineAlias);
         }
      
      } catch(ServiceUnavailableException sue) {
         // ServiceUnavailableException is a NamingException subclass, so it must be caught first;
         // any naming failure ends the whole sweep, and the remaining servers are not checked.
         log.error("Could not validate member attribute for " + desktopDN + ": " + sue.getMessage());
      } catch (NamingException ne) {
         log.debug("Could not validate member attribute for " + desktopDN + ": " + ne.getMessage());
      } finally {
         Util.closeContext(ldap, false);
      }
      
   }
   
   @Override
   protected void looperContents() {
      // Nothing to do as the validation has already been done by looperStartup
      this.looperWait(0);
   }
   
   @Override
   protected void looperTeardown() {
      TomcatWorkItem.RemoveClient(this);
   }

   @Override
   public int getTaskLoad() {
      // validation runs at startup; afterwards the task only reacts to reconfigure notifications
      return 0;
   }

   /**
    * Missing bag entries default to "", which fails the filter below, so incomplete notifications
    * are ignored.
    */
   @Override
   public void onReconfigure(String name, PropertyBag propertyBag) {
      // Is this a Servers event
      final String category = propertyBag.get("Category", "");
      // Is this an Add of a new member
      final String type = propertyBag.get("Type", "");
      // Which server was changed.
      final String desktopDNAttr = propertyBag.get("Target", "");
      
      // Only AddModify changes to Servers are handled; for example, Category=Servers with
      // Type=Delete returns here without opening an LDAP context.
      if (!"Servers".equals(category) || !"AddModify".equals(type)) {
         return;
      }
      
      DirContext ldap = null;
      // The Target DN is normalised and then made relative to the base DN, because the context
      // resolves names relative to that base.
      String desktopDN = Util.normaliseDN(desktopDNAttr);
      String desktopRDN = Util.dnToRdn(desktopDN, this.ldapContextManager.getBaseDN());
      
      try {
         ldap = this.ldapContextManager.getLdapContext();
         
         try {
            if ("Servers".equals(category)) {
               Attributes searchResults = ldap.getAttributes(desktopRDN, searchAttributes);
               
               List currentSIDString = Util.processMultiStringAttr(searchResults, desktopRDN, "member", false);
               List currentSID = Util.processMultiStringAttr(searchResults, desktopRDN, "pae-SIDString", false);
               List currentMachineAlias = Util.processMultiStringAttr(searchResults, desktopRDN, "pae-MachineAlias", false);
               
               log.debug("Current member config for {}: member={}, pae-SIDString={}", new Object[]{desktopDN, currentSIDString, currentSID});
               
               if (this.membersMatch(ldap, currentSIDString, currentSID) == false) {
                  //Set the SID string based on the existing values
                  updateMembers(ldap, desktopRDN, currentSID);
               }
               
               updateMachineAliases(ldap, desktopRDN, currentSID, currentMachineAlias);
            }
         
         } catch (NamingException ne) {
            // A failure reading this one server is logged only at debug; the outer catches cover
            // failure to obtain the context.
            log.debug("Unable to read member attribute for server RDN: " + desktopRDN);
         }
      } catch(ServiceUnavailableException sue) {
         log.error("Could not validate member attribute for " + desktopDN + ": " + sue.getMessage());
      } catch (NamingException ne) {
         log.error("Could not validate member attribute for " + desktopDN + ": " + ne.getMessage());
      } finally {
         Util.closeContext(ldap, false);
      }
      return;
   }
   
   /**
    * Returns true when there are no SIDs to compare against, even if member still has values.
    * Returns false when SIDs exist but member is empty, when the counts differ, or when any member
    * DN cannot be read or has a cn outside the SID list. For example, with SIDs [A,B] and two
    * members whose cn values are A and C, the mismatch on C returns false.
    */
   private boolean membersMatch(DirContext ldap, List currentSIDString, List currentSID) {
      boolean changeMade = false;
      
      if (currentSID == null || currentSID.isEmpty()) {
         // Desktop machine doesn't have any members so no need to go further
         return true;
      } else if (currentSIDString == null || currentSIDString.isEmpty()) {
         // Empty currentSIDString so always needs to be rebuilt
         return false;
      }
      
      if (currentSID.size() == currentSIDString.size()) {
         //Possible the member count matches so check they all match
         for (Object nextUserSID : currentSIDString) {
            String nextUserSIDDN = (String)nextUserSID;
            // Member values are full DNs, so each one is converted to a base-relative name before
            // the lookup.
            String nextUserSIDRDN = Util.dnToRdn(nextUserSIDDN, this.ldapContextManager.getBaseDN());
            try {
               Attributes nextFSpAttrs = ldap.getAttributes(nextUserSIDRDN, new String[]{"cn"});
               String fspCN = Util.processStringAttr(nextFSpAttrs, nextUserSIDRDN, "cn", true);
               if (currentSID.contains(fspCN) == false) {
                  changeMade = true;
                  break;
               }
            } catch (NamingException ne) {
               changeMade = true;
               log.debug("No FSP found at {}", new Object[]{nextUserSIDRDN});
               break;
            }
         }
      } else {
         changeMade = true;
      }
      
      return !changeMade;
   }

   /**
    * Aliases are "sid=alias" strings; the input list is pruned in place. For example, with SIDs
    * [A] and aliases [A=x, B=y], B=y is removed and member becomes [A=x]. If nothing is removed,
    * no write happens. With no SIDs, an attribute with no values is written, clearing every alias.
    */
   private static void updateMachineAliases(DirContext ldap, String serverRDN, List serverSIDs, List serverMachineAliases) {
      
      if (serverMachineAliases == null || serverMachineAliases.isEmpty()) {
         return;
      }
      
      Attributes newValue = new BasicAttributes();
      BasicAttribute newMembers = new BasicAttribute("pae-MachineAlias");
      
      // without any SIDs the machine aliases are cleared
      if (serverSIDs != null && !serverSIDs.isEmpty()) {
         // drop each machine alias ("sid=alias") whose SID is not among the server's SIDs
         //Save the intial machine aliases size
         int size = serverMachineAliases.size();
         Iterator machineAliasesItr = serverMachineAliases.iterator();
         while(machineAliasesItr.hasNext()) {
            String nextMachineAlias = (String)machineAliasesItr.next();
            // The split is limited to two parts, so everything before the first "=" is taken as
            // the SID and an alias may itself contain "=".
            String serverSID = nextMachineAlias.split("=", 2)[0];
            if(!serverSIDs.contains(serverSID)) {
               log.trace("Removing machine alias {} for sid {} for rdn {}", new Object[]{nextMachineAlias.split("=", 2)[1], nextMachineAlias.split("=", 2)[0], serverRDN});
               machineAliasesItr.remove();
            }
         }
         // No change so no need to update the Servers machine alias
         if(size == serverMachineAliases.size()) {
            return;
         }
         
         serverMachineAliases.forEach(machineAlias -> newMembers.add((String)machineAlias));
         
      }
      
     
      // An attribute with no values under REPLACE_ATTRIBUTE removes all existing pae-MachineAlias
      // values.
      newValue.put(newMembers);
      try {
         ldap.modifyAttributes(serverRDN, DirContext.REPLACE_ATTRIBUTE, newValue);
      } catch (NamingException e) {
         log.error("Unable to update machine aliases attribute for {} : {}", new Object[]{serverRDN, e.getMessage()});
      }
   }
   
   /**
    * Each SID is written as a member value of the form "<SID=value>"; for example, SIDs [X,Y]
    * become member values [<SID=X>, <SID=Y>], replacing whatever member held before.
    */
   private static void updateMembers(DirContext ldap, String serverRDN, List serverSIDs) {
      
      log.debug("Updating member attribute for {}, setting to {}", new Object[]{serverRDN, serverSIDs});
      // The case-insensitive attribute set matches LDAP's case-insensitive attribute names.
      Attributes newValue = new BasicAttributes(true);
      
      // without any SIDs the member attribute is cleared
      if (serverSIDs == null || serverSIDs.isEmpty()) {
         newValue.put("member", null);
      } else {
         Attribute newMembers = new BasicAttribute("member");
         
         for (Object nextSID : serverSIDs) {
            String userSID = (String)nextSID;
            newMembers.add("<SID=" + userSID + ">");
         }
         
         newValue.put(newMembers);
      }
      
      try {
         ldap.modifyAttributes(serverRDN, DirContext.REPLACE_ATTRIBUTE, newValue);
      } catch (NamingException ne) {
         // A failed write is only logged; the callers still go on to updateMachineAliases, and the
         // next sweep or notification will detect the mismatch again.
         log.error("Unable to update member attribute for: " + serverRDN, ne);
      }
   }
}
