/*
 * Keeps the member attribute of each pae-Server and pae-DataDisk directory entry pointing at the
 * entry whose cn equals that object's SID string. At loop startup it registers for reconfigure
 * notifications, scans all servers under ou=Servers and then all data disks under ou=Data Disks,
 * and rewrites member as "<SID=…>" wherever the check fails. After that, the loop body only waits,
 * and single entries are rechecked when onReconfigure reports an AddModify in the Servers or Data
 * Disks category. Teardown unregisters the listener.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

/**
 * Utility class to validate and if required update the member attribute of servers and data disks from their SID.
 */
public class MemberValidator extends SimpleLooperFederatedTask implements
   IReconfigureNotification {

   private static Logger log = Logger.getLogger(MemberValidator.class);
   /**
    * The attributes read for each server: the current member value and the SID it should match.
    */
   private static final String[] serverMemberAttributes = { "member", "pae-SIDString" };
   private static final String[] dataDiskMemberAttributes = { "member", "pae-DataDiskUserSIDString" };
   private final LdapContextManager ldapContextManager = LdapContextManager
      .getInstance();
   private static String taskName = "MemberValidationTask";

   public static void start() {
      registerAndStart(new MemberValidator());
   }

   @Override
   protected String getTaskName() {
      return taskName;
   }

   @Override
   protected void looperStartup() {
      // Registration happens before the initial scan, so notifications can arrive while the scan
      // is still running.
      TomcatWorkItem.AddClient(this);
      if (log.isDebugEnabled()) {
         log
            .debug("MemberValidator started, running initial validation of all machines.");
      }
      DirContext context = null;
      String baseSearchOu = "ou=Servers";
      String filter = "objectClass=pae-Server";
      String dn = null;
      String sid = null;
      String member = null;

      try {
         context = ldapContextManager.getLdapContext();
         SearchControls ctls = new SearchControls();
         ctls.setReturningAttributes(serverMemberAttributes);
         ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration enumeration = context.search(baseSearchOu, filter,
            ctls);
         while (enumeration.hasMoreElements()) {
            SearchResult searchResult = (SearchResult) enumeration
               .nextElement();
            // The search result name is relative to the search base, so the OU is appended to get
            // a name relative to the context.
            dn = searchResult.getName() + "," + baseSearchOu;
            member = Util.processStringAttr(searchResult,
               "member", false);
            sid = Util.processStringAttr(searchResult,
               "pae-SIDString", false);
            if (log.isTraceEnabled()) {
               log.trace("Current member config for " + dn + ": "
                  + "member" + "=" + member + ", "
                  + "pae-SIDString" + "=" + sid);
            }
            if (!isMemberValid(context, member, sid)) {
               updateMemberAttribute(context, dn, sid);
            }
         }
      } catch (ServiceUnavailableException e) {
         log.error("Could not validate member attribute for " + dn + ": "
            + e.getMessage());
      } catch (NamingException e) {
         log.debug("Could not validate member attribute for " + dn + ": "
            + e.getMessage());
      } finally {
         // The context is closed on every path, including after a failed search.
         Util.closeContext(context, false);
      }

      if (log.isDebugEnabled()) {
         log.debug("MemberValidator running initial validation of all data disks.");
      }
      validateDataDisks();
   }

   @Override
   protected void looperContents() {
      // The loop has no periodic work. Validation after startup comes only from onReconfigure.
      looperWait(0);
   }

   @Override
   protected void looperTeardown() {
      TomcatWorkItem.RemoveClient(this);
   }

   @Override
   public int getTaskLoad() {
      // Reports no load to the task framework.
      return 0;
   }

   /**
    * Call back when the TomcatWorkItems receive a topology change notification.
    */
   @Override
   public void onReconfigure(String reconfigThreadId, PropertyBag events) {
      // Missing keys read as "", so an event without a Category or Type returns early.
      String category = events.get("Category", "");
      String dn = events.get("Target", "");
      String eventType = events.get("Type", "");

      if ((!"Servers".equals(category) && !"Data Disks".equals(category))) {
         /*
          * not interested if the topology change for non server related changes
          */
         return;
      }
      if (!"AddModify".equals(eventType)) {
         /*
          * not interested in anything but an update
          */
         return;
      }
      // Context operations take names relative to the base DN, so the event target is normalised
      // and then reduced to an RDN.
      dn = Util.normaliseDN(dn);
      DirContext context = null;
      String serverRdn = null;
      String sid = null;
      String sidAttrName = null;
      String member = null;

      serverRdn = Util.dnToRdn(dn, ldapContextManager.getBaseDN());
      try {
         context = ldapContextManager.getLdapContext();

         // The inner catch handles naming failures while reading or checking the entry, including
         // ServiceUnavailableException, which is a NamingException. The outer catches therefore
         // see only failures from getLdapContext.
         try {
            Attributes searchAttrs = null;
            String[] attrsToSearch = null;
            // the SID attribute depends on whether a pae-server or a pae-datadisk changed

            if ("Servers".equals(category)) {
               sidAttrName = "pae-SIDString";
               attrsToSearch = serverMemberAttributes;
            } else if ("Data Disks".equals(category)) {
               sidAttrName = "pae-DataDiskUserSIDString";
               attrsToSearch = dataDiskMemberAttributes;
            }
            // attrsToSearch and sidAttrName are always set here, because the earlier check lets
            // through only these two categories.
            searchAttrs = context.getAttributes(serverRdn, attrsToSearch);

            member = Util.processStringAttr(searchAttrs, serverRdn,
               "member", false);
            sid = Util.processStringAttr(searchAttrs, serverRdn, sidAttrName,
               false);

            if (log.isDebugEnabled()) {
               log.debug("Current member config for " + dn + ": " + "member="
                  + member + ", " + sidAttrName + "=" + sid);
            }
            if (!isMemberValid(context, member, sid)) {
               updateMemberAttribute(context, serverRdn, sid);
            }
         } catch (NamingException ignore) {
            log.debug("Unable to read member attribute for server RDN: "
               + serverRdn);
         }

      } catch (ServiceUnavailableException e) {
         log.error("Could not validate member attribute for " + dn + ": "
            + e.getMessage());
      } catch (NamingException e) {
         log.error("Could not validate member attribute for " + dn + ": "
            + e.getMessage());
      } finally {
         Util.closeContext(context, false);
      }
   }

   /**
    * Validates the setting of the member attribute for the data disks.
    */
   private void validateDataDisks() {
      DirContext context = null;

      // Same pattern as the server scan in looperStartup, but it uses the data disk OU, object
      // class and SID attribute.
      String baseSearchOu = "ou=Data Disks";
      String filter = "objectClass=pae-DataDisk";
      String dn = null;
      String sid = null;
      String member = null;

      try {
         context = ldapContextManager.getLdapContext();
         SearchControls ctls = new SearchControls();
         ctls.setReturningAttributes(dataDiskMemberAttributes);
         ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration enumeration = context.search(baseSearchOu, filter,
            ctls);
         while (enumeration.hasMoreElements()) {
            SearchResult searchResult = (SearchResult) enumeration
               .nextElement();
            searchResult.setRelative(false);
            dn = searchResult.getName() + "," + baseSearchOu;
            member = Util.processStringAttr(searchResult,
               "member", false);
            sid = Util.processStringAttr(searchResult,
               "pae-DataDiskUserSIDString", false);

            if (log.isTraceEnabled()) {
               log.trace("Current member config for DataDisk" + dn + ": "
                  + "member" + "=" + member + ", "
                  + "pae-DataDiskUserSIDString" + "=" + sid);
            }
            if (!isMemberValid(context, member, sid)) {
               updateMemberAttribute(context, dn, sid);
            }
         }
      } catch (ServiceUnavailableException e) {
         log.error("Could not validate member attribute for DataDisk " + dn
            + ": " + e.getMessage());
      } catch (NamingException e) {
         log.debug("Could not validate member attribute for DataDisk " + dn
            + ": " + e.getMessage());
      } finally {
         Util.closeContext(context, false);
      }
   }

   /**
    * A null SID means valid, since no replacement can be built. A null member means invalid.
    * Otherwise it reads the cn of the entry that member names and returns valid only on a
    * case-insensitive match with the SID. Any lookup failure counts as invalid, which triggers a
    * rewrite.
    */
   private boolean isMemberValid(DirContext context, String member, String sid) {
      if (null == sid) {
         /* if the SID is not available for some reason, assume valid */
         return true;
      }
      if (null == member) {
         return false;
      }
      String memberRdn = Util.dnToRdn(member, ldapContextManager.getBaseDN());
      Attributes searchAttrs = null;
      try {
         String[] attrsToSearch = { "cn" };
         searchAttrs = context.getAttributes(memberRdn, attrsToSearch);
         String cn = Util.processStringAttr(searchAttrs, memberRdn,
            "cn", true);
         return sid.equalsIgnoreCase(cn);
      } catch (NamingException e) {
         log.debug("No FSP found at " + memberRdn);
         return false;
      }
   }

   /**
    * Errors are logged, not thrown, so a scan continues with the next entry after a failed write.
    */
   private static void updateMemberAttribute(DirContext context, String dn,
      String sid) {

      if (log.isDebugEnabled()) {
         log.debug("Updating member attribute for " + dn
            + ", setting to " + sid);
      }
      // The true flag makes attribute ids case-insensitive.
      BasicAttributes newAttrs = new BasicAttributes(true);

      newAttrs.put("member", "<SID=" + sid + ">");

      try {
         // REPLACE_ATTRIBUTE swaps any existing member values for this single value.
         context.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, newAttrs);
      } catch (NamingException e) {
         log.error("Unable to update member attribute for: " + dn, e);
      }
   }
}
