/*
 * Reads agent auto-upgrade task entries and their installer package entries from the LDAP
 * directory, turns them into AgentAutoUpgradeTaskLdapEntity objects, and deletes task entries by
 * id. A single task takes two lookups: the task attributes first, then the installer entry named
 * by the task's pae-AAUInstallerDN value. Listing all tasks runs one search under the
 * AgentUpgrades container and caches installer attributes per DN. Each LDAP operation borrows a
 * context from the shared LdapContextManager and passes it to Util.closeContext in a finally
 * block.
 */
package com.vmware.vdi.agentautoupgrade;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

public final class AgentAutoUpgradeLdapHelper {
   private static final Logger log = Logger.getLogger(AgentAutoUpgradeLdapHelper.class);

   public static final String INSTALLER_DN_ATTR = "pae-AAUInstallerDN";
   public static final String SKIP_LOGGED_IN_USER_ATTR = "pae-SkipLoggedInUser";
   public static final String CUSTOM_INSTALL_PARAMS_ATTR = "pae-AAUCustomInstallParameters";
   public static final String METADATA_ATTR = "pae-Metadata";
   public static final String CN_ATTR = "cn";
   public static final String OBJECT_GUID_ATTR = "objectGUID";
   public static final String START_TIME_ATTR = "pae-AAUStartTime";
   public static final String END_TIME_ATTR = "pae-AAUEndTime";
   public static final String MEMBER_DN_ATTR = "pae-AAUMemberDN";

   /**
    * Shared by the single-task lookup and the container search, so any task attribute the entity
    * factory reads must be listed here or it is never fetched.
    */
   private static final String[] TASK_ATTRS_TO_FIND = { CN_ATTR, START_TIME_ATTR, END_TIME_ATTR,
         INSTALLER_DN_ATTR, MEMBER_DN_ATTR, SKIP_LOGGED_IN_USER_ATTR, CUSTOM_INSTALL_PARAMS_ATTR };

   private static final String AGENT_UPGRADE_TASK_RDN = "OU=AgentUpgrades,OU=Servers";

   /**
    * Created eagerly at class initialisation; the private constructor binds the LdapContextManager
    * singleton once.
    */
   private static final AgentAutoUpgradeLdapHelper INSTANCE = new AgentAutoUpgradeLdapHelper();

   private final LdapContextManager ldapContextManager;

   private AgentAutoUpgradeLdapHelper() {
      this.ldapContextManager = LdapContextManager.getInstance();
   }

   public static AgentAutoUpgradeLdapHelper getInstance() {
      return INSTANCE;
   }

   /**
    * Needs the task entry to hold pae-AAUInstallerDN, because that value names the second entry
    * whose metadata and objectGUID complete the entity; each of the two lookups borrows and closes
    * its own context.
    */
   public AgentAutoUpgradeTaskLdapEntity getTaskLdapEntity(final String taskId)
         throws NamingException {

      final Attributes taskAttributes = fetchAgentUpgradeTaskAttributesFromLdap(taskId);
      final String installerPackageDn = Util.processStringAttr(taskAttributes, taskId,
            INSTALLER_DN_ATTR, false);
      final Attributes installerAttributes = fetchAgentInstallerAttributesFromLdap(
            installerPackageDn);
      return AgentAutoUpgradeTaskLdapEntity.prepareTaskEntityFromLdapAttributes(taskId,
            taskAttributes, installerAttributes);
   }

   private Attributes fetchAgentUpgradeTaskAttributesFromLdap(final String taskId)
         throws NamingException {
      final LdapContext context = ldapContextManager.getLdapContext();
      Utility.validateNotNull(context, "Could not fetch LDAP connection for agent upgrade task");
      try {
         // The lookup name combines the task id with the AgentUpgrades container path, which is
         // relative, unlike the full installer DN handled in the installer lookup.
         final String taskRdn = Util.dnFromName(taskId, AGENT_UPGRADE_TASK_RDN);
         return context.getAttributes(taskRdn, TASK_ATTRS_TO_FIND);
      } catch (final NamingException e) {
         // Logged at debug only and rethrown unchanged, so the caller decides how a missing or
         // unreadable task is handled.
         log.debug("Failed to get values for agent upgrade task {} {}", taskId, e.getMessage(), e);
         throw e;
      } finally {
         Util.closeContext(context, true);
      }
   }

   public List<AgentAutoUpgradeTaskLdapEntity> getTaskLdapEntities() throws NamingException {
      final List<AgentAutoUpgradeTaskLdapEntity> taskLdapEntities = new ArrayList<>();
      final NamingEnumeration<SearchResult> searchResultNamingEnumeration = fetchListOfAgentUpgradeTaskAttributesFromLdap();
      // caching installer DN to its attributes mapping - this allows to reduce
      // the number of calls to LDAP in case of multiple tasks binding to one
      // installer package
      final Map<String, Attributes> installerDnToAttributesMap = new HashMap<>();
      // The finally closes the enumeration even when building one entity throws partway through
      // the results.
      try {
      while (searchResultNamingEnumeration.hasMore()) {
         final SearchResult searchResult = searchResultNamingEnumeration.next();

         final Attributes taskAttributes = searchResult.getAttributes();
         // The task id comes from the entry's cn, since search results carry no separate id; null
         // is passed as the entry name because the id is not yet known.
         final String taskId = Util.processStringAttr(taskAttributes, null, CN_ATTR, false);

         final String installerPackageDn = Util.processStringAttr(taskAttributes, taskId,
               INSTALLER_DN_ATTR, false);
         final Attributes installerAttributes = installerDnToAttributesMap
               .computeIfAbsent(installerPackageDn, dn -> {
                  try {
                     return fetchAgentInstallerAttributesFromLdap(installerPackageDn);
                  } catch (final NamingException e) {
                     return null;
                  }
               });

         final AgentAutoUpgradeTaskLdapEntity taskLdapEntity = AgentAutoUpgradeTaskLdapEntity
               .prepareTaskEntityFromLdapAttributes(taskId, taskAttributes, installerAttributes);
         taskLdapEntities.add(taskLdapEntity);
      }
      } finally {
         searchResultNamingEnumeration.close();
      }
      return taskLdapEntities;
   }

   private NamingEnumeration<SearchResult> fetchListOfAgentUpgradeTaskAttributesFromLdap()
         throws NamingException {
      final LdapContext context = ldapContextManager.getLdapContext();
      Utility.validateNotNull(context, "Could not fetch LDAP connection for agent upgrade task");
      try {
         final SearchControls searchControls = new SearchControls();
         // One-level scope returns only the direct children of the AgentUpgrades container, not
         // the container itself or deeper entries.
         searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // Limits each result to the task attributes, including cn, which the loop needs to
         // recover each task id.
         searchControls.setReturningAttributes(TASK_ATTRS_TO_FIND);
         return context.search(AGENT_UPGRADE_TASK_RDN, "(&(objectClass=pae-AgentUpgrade))",
               searchControls);
      } catch (final NamingException e) {
         log.debug("Failed to get values for agent upgrade tasks {}", e.getMessage(), e);
         throw e;
      } finally {
         Util.closeContext(context, true);
      }
   }

   private Attributes fetchAgentInstallerAttributesFromLdap(final String installerPackageDn)
         throws NamingException {
      final LdapContext context = ldapContextManager.getLdapContext();
      Utility.validateNotNull(context, "Could not fetch LDAP connection for agent installer");
      try {
         // The installer DN stored on the task is a full DN, so it is reduced to a name relative
         // to the manager's base DN before the lookup.
         final String installerPackageRdn = Util.dnToRdn(installerPackageDn,
               ldapContextManager.getBaseDN());
         return context.getAttributes(installerPackageRdn,
               new String[] { METADATA_ATTR, OBJECT_GUID_ATTR });
      } catch (final NamingException e) {
         log.debug("Failed to get values for agent installer {} {}", installerPackageDn,
               e.getMessage(), e);
         throw e;
      } finally {
         Util.closeContext(context, true);
      }
   }

   /**
    * Failures are logged at debug and not rethrown, so callers get no signal whether the entry was
    * removed.
    */
   public void removeTaskFromLdap(final String taskId) {
      LdapContext context = null;
      try {
         context = ldapContextManager.getLdapContext();
         final String taskRdn = Util.dnFromName(taskId, AGENT_UPGRADE_TASK_RDN);
         context.unbind(taskRdn);
      } catch (final NamingException e) {
         log.debug("Failed to unbind upgrade task {}", taskId, e);
      } finally {
         Util.closeContext(context, true);
      }
   }
}
