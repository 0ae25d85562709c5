/*
 * Restores authorization privileges, roles and permission assignments from XML backup files into
 * an authorization service, as a command-line tool. main checks the options and the service
 * configuration, logs in, then runs restorePermission on the permission backup directory and
 * restoreAssignment on the assignment file. Each file is parsed with a StAX reader, and the
 * helpers walk elements by start and end tags, either copying child values or skipping whole
 * subtrees. Static fields hold the client, the service handles and caches of existing roles and
 * privileges, so loginWithIS must run before any restore step.
 */
package com.vmware.vim.dataservices;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.cis.core.authz.accesscontrol.impl.AuthzServiceBaseImpl;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility to restore AuthZ privileges, roles and permission assignments from
 * backup files. The <code>ds.servicecfg</code> system property must point to
 * the service configuration file. Permissions of principals that contain
 * neither a domain separator ("\") nor "@" are treated as LocalOs users and
 * discarded.
 */
public class RestoreAuthz {

   private static final Log _log = LogFactory.getLog(RestoreAuthz.class);
   private static final String PERMISSION_SOURCE = "permission";
   private static final String ASSIGNMENT_SOURCE = "assignment";
   private static final String DB_PROP = "ds.dbdir";
   private static final String HELP_OPT = "help";
   /**
    * Each QName is in the urn:vim25 namespace, and these names are matched against
    * reader.getName(), so both namespace and local name must agree; ITEM, by contrast, is compared
    * against the local name alone.
    */
   private static final QName PRIVILEGE_LIST = new QName(
      "urn:vim25", "privilegeList");
   private static final QName PRIVID = new QName("urn:vim25", "privId");
   private static final QName ONPARENT = new QName("urn:vim25", "onParent");
   private static final QName PRIVNAME = new QName("urn:vim25", "name");
   private static final QName PRIVGROUP = new QName(
      "urn:vim25", "privGroupName");
   private static final QName ROLE_LIST = new QName("urn:vim25", "roleList");
   private static final QName ROLEID = new QName("urn:vim25", "roleId");
   private static final QName ROLENAME = new QName("urn:vim25", "name");
   private static final QName INFO = new QName("urn:vim25", "info");
   private static final QName SUMMARY = new QName("urn:vim25", "summary");
   private static final QName ROLEPRIV = new QName(
      "urn:vim25", "privilege");
   private static final QName PERMISSION = new QName(
      "urn:vim25", "permission");
   private static final String ITEM = "item";
   private static final QName PRINCIPAL = new QName("urn:vim25", "principal");
   private static final QName GROUP = new QName("urn:vim25", "group");
   /**
    * Same QName as ROLEID; this one is matched inside permission entries, ROLEID inside role
    * lists.
    */
   private static final QName ROLE = new QName("urn:vim25", "roleId");
   private static final QName PROPAGATE = new QName("urn:vim25", "propagate");
   private static final String SVC_CONFIG_PROP = "ds.servicecfg";

   private static final ProviderClientFactory _factory =
      new ProviderClientFactoryImpl();
   /**
    * One factory is shared and creates a new stream reader for every file pass.
    */
   private static XMLInputFactory XML_INPUT_FACTORY = new WstxInputFactory();
   /**
    * Null until loginWithIS runs; main closes it in its finally block if it was set.
    */
   private static ProviderClient _client;
   private static AuthorizationService _authzService;
   /**
    * Filled by loadExistingRoles and never cleared, so ids gathered for earlier role lists stay in
    * it.
    */
   private static Set<Long> _existingRoleIds = new HashSet<Long>();
   private static Map<Long, Role> _existingRoleIdsMap =
      new HashMap<Long, Role>();
   /**
    * Keyed by privilege id; loadExistingPrivileges fills it, and processPrivList adds each
    * privilege it creates, so a later duplicate in the same run is skipped.
    */
   private static Map<String, Privilege> _existingPrivilegesMap =
      new HashMap<String, Privilege>();
   /**
    * Passed to System.exit at the end of main: 1 after any Throwable, otherwise 0.
    */
   private static final int EXIT_RESTORE_FAILED = 1;
   private static final int EXIT_RESTORE_SUCCEEDED = 0;
   private static AuthorizationServiceInternal _authzServiceInternal;
   // number of access controls sent per addAccessControlList call
   private static final int chunk = 100;

   /**
    * Must run before any restore method, because every service call goes through _authzService or
    * _authzServiceInternal, which stay null until this sets them.
    */
   private static void loginWithIS()
      throws Exception
   {
      Utils util = new Utils();
      // The client is kept in a static field so main can close it on both the success and failure
      // paths.
      _client = _factory.createClient(util.getIsURI());
      Utils.login(_client);

      _authzService = _client.getAuthorizationService();
      _authzServiceInternal = _client.getAuthorizationServiceInternal();
   }

   private static void restorePermission(File permissionDir) throws Exception {
      if (!permissionDir.exists() || !permissionDir.isDirectory()) {
         throw new IllegalArgumentException(String.format("%1$s does not exist or is a file",
            permissionDir.getCanonicalPath()));
      }

      // Only files inside the immediate subdirectories are restored; plain files directly under
      // permissionDir are ignored, and deeper nesting is not followed. listFiles gives no
      // guaranteed order.
      File[] files = permissionDir.listFiles();
      for (File file : files) {
         if (file.isDirectory()) {
            File[] permissionFiles = file.listFiles();
            for (File permissionFile : permissionFiles) {
               // An entry in a subdirectory that is itself a directory makes restorePermissionFile
               // throw, which aborts the whole restore.
               restorePermissionFile(permissionFile);
            }
         }
      }
   }

   /**
    * Parses one permission backup file, reopening it for each pass so privileges are created
    * before any role that names them.
    */
   private static void restorePermissionFile(File permissionFile) throws Exception {
      if (!permissionFile.exists() || !permissionFile.isFile()) {
         throw new IllegalArgumentException(String.format("%1$s does not exist or is a directory",
            permissionFile.getCanonicalPath()));
      }

      FileInputStream fis = null;
      Reader in = null;
      XMLStreamReader reader = null;
      boolean processedPrivileges = false;
      boolean processedRoles = false;

      //This loop forces the privilege list process before role list for
      //each file. As some of the roles may reference the privileges in this
      //file that may not exist in the datastore
      try {
         // First pass: processedPrivileges is false, so privilege lists are handled and role lists
         // skipped. After it the flag is set and the file is reopened; the second pass handles
         // role lists and sets processedRoles, which ends the loop.
         while (!processedPrivileges || !processedRoles) {
            fis = new FileInputStream(permissionFile);
            in = new InputStreamReader(fis, "UTF-8");
            reader = XML_INPUT_FACTORY.createXMLStreamReader(in);

            // move from the document start down through the wrapper
            // elements to the first backed up data element
            goToNextElement(reader);
            // goToNextElement stops on start tags only, so after four calls the reader sits on the
            // fourth start tag in document order.
            goToNextElement(reader);
            goToNextElement(reader);
            goToNextElement(reader);
            // The loop ends on an END_ELEMENT, which can only be current after a skipped element
            // is followed directly by its parent's end tag, or when the reader runs out of events.
            while (reader.getEventType() != XMLStreamReader.END_ELEMENT && reader.hasNext()) {
               if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
                  if (!processedPrivileges && PRIVILEGE_LIST.equals(reader.getName())) {
                     processPrivList(reader);
                  } else if (processedPrivileges && ROLE_LIST.equals(reader.getName())) {
                     processRoleList(reader);
                     processedRoles = true;
                  } else {
                     skipElement(reader);
                  }
               }

               // advance to the next start element, skipping the text
               // in between tags (a skipped element leaves the reader after its end tag,
               // which may already be the next start element)
               if (reader.getEventType() != XMLStreamReader.START_ELEMENT) {
                  goToNextElement(reader);
               }
            }
            if (!processedRoles) {
               // The streams are closed here because the next iteration replaces fis, in and
               // reader with new ones; the finally block only sees the last set.
               processedPrivileges = true;
               if (reader != null)
                  reader.close();
               IOUtils.closeQuietly(in);
               IOUtils.closeQuietly(fis);
            }
         }
      } catch (Exception e) {
         _log.error("Restore Permission failed " + e);
         // The exception is logged and rethrown, so one bad file stops the whole restore in main.
         throw e;
      } finally {
         if (reader != null)
            reader.close();
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(fis);
      }
   }

   /**
    * Unlike restorePermissionFile, this checks only that the path exists, not that it is a regular
    * file; opening a directory fails in FileInputStream instead.
    */
   private static void restoreAssignment(File assignmentFile) throws Exception {
      if (!assignmentFile.exists()) {
         throw new IllegalArgumentException(String.format("%1$s does not exist",
            assignmentFile.getCanonicalPath()));
      }

      FileInputStream fis = null;
      Reader in = null;
      XMLStreamReader reader = null;
      try {
         fis = new FileInputStream(assignmentFile);
         in = new InputStreamReader(fis, "UTF-8");
         reader = XML_INPUT_FACTORY.createXMLStreamReader(in);

         // process permission assignment
         // move to the root element, then to its first child
         goToNextElement(reader);
         // Two calls put the reader on the second start tag, which is the first child of the root
         // element; the loop below walks that level.
         goToNextElement(reader);
         while (reader.getEventType() != XMLStreamReader.END_ELEMENT && reader.hasNext()) {
            if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
               // Compared by local name only, so an item element in any namespace is processed.
               if (ITEM.equals(reader.getLocalName())) {
                  _log.info("Processing assignment");
                  processItem(reader);
               } else {
                  _log.warn("Skipping assignment");
                  skipElement(reader);
               }
            }

            // advance to the next start element, skipping the text
            // in between tags (see restorePermissionFile)
            if (reader.getEventType() != XMLStreamReader.START_ELEMENT) {
               goToNextElement(reader);
            }
         }
      } catch (Exception e) {
         _log.error("Restore Assignment failed " + e);
         throw e;
      } finally {
         if (reader != null)
            reader.close();
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(fis);
      }
   }

   /**
    * Reads one item, whose first child carries the document URI in its id attribute, gathers the
    * permissions that follow and sends them to the service in batches of chunk entries.
    */
   private static void processItem(XMLStreamReader reader)
      throws Exception
   {
      if ((reader.getEventType() != XMLStreamReader.START_ELEMENT)
         || (!ITEM.equals(reader.getLocalName()))) {
         throw new IllegalArgumentException("Invalid item node");
      }

      // get doc id
      goToNextElement(reader);
      // Null if the attribute is absent; new URI(docUri) below would then throw, which is not an
      // ExecutionException, so the restore aborts.
      String docUri = reader.getAttributeValue("urn:vmware:queryservice",
         "id");
      _log.info("Processing assignment doc URI is " + docUri);

      // get permissions
      goToNextElement(reader);
      // processPermission returns null for entries without a principal or for LocalOs users, and
      // those are simply not added.
      LinkedList<AccessControl> permission = new LinkedList<AccessControl>();
      String des = null;
      BlockingFuture<Void> future = new BlockingFuture<Void>();
      AccessControl[] permissions = null;
      // Stops at the first END_ELEMENT reached at this level, which closes the element holding the
      // permissions; the caller then moves on to the next item.
      while ((reader.getEventType() != XMLStreamReader.END_ELEMENT)
         && reader.hasNext()) {
         if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
            if (PERMISSION.equals(reader.getName())) {
               AccessControl aol = processPermission(reader);
               if (aol != null)
                  permission.add(aol);

               // reader is on the END_ELEMENT of the permission; step past it
               reader.next();

            } else {
               skipElement(reader);
            }
         } else {
            // Text and other non-element events between permissions are stepped over one at a
            // time.
            reader.next();
         }
      }
      AccessControl[] sub_permissions;
      permissions = new AccessControl[permission.size()];
      permission.toArray(permissions);
      // Number of batches, rounded up. With 250 permissions and chunk 100, ret is 3: indices 0 to
      // 99, 100 to 199, then a final batch of the 50 entries from 200 to 249. With no permissions
      // ret is 0 and the service is never called.
      double ret = Math.ceil((double) permissions.length / chunk);
      int start = 0;
      _log.info("Number of permissions on doc " + docUri + " are: " + permissions.length);
      try {
         for (int i = 0; i < ret; i++) {
            // Only the last batch can be shorter than chunk; every earlier one copies exactly
            // chunk entries.
            if (start + chunk > permissions.length) {
               sub_permissions = new AccessControl[permissions.length - start];
               System.arraycopy(permissions, start, sub_permissions, 0, permissions.length - start);
            } else {
               sub_permissions = new AccessControl[chunk];
               System.arraycopy(permissions, start, sub_permissions, 0, chunk);
            }
            start = start + chunk;
            _log.info("Invoking Authz addAccessControlList #: " + i);
            try {
               _authzService.addAccessControlList(new URI(docUri), sub_permissions, future);
               // Blocks until the service call completes, so batches are sent one at a time and in
               // order.
               future.get();
            } catch (ExecutionException ee) {
               des = AuthzServiceBaseImpl.aclToString(sub_permissions);
               _log.warn("addAccessControlList failed for " + des, ee);
            }
            // A two-second pause follows every batch, including the last, so an item with n
            // batches takes at least 2n seconds.
            Thread.sleep(2000);
         }
      } catch (Exception e) {
         _log.error("Caught exception while adding permission ", e);
         throw e;
      }
   }

   /**
    * Turns one permission element into an AccessControl, or returns null when it has no principal
    * element or the principal is treated as a LocalOs user. Returns with the reader on the
    * permission's end tag.
    */
   private static AccessControl processPermission(XMLStreamReader reader)
      throws Exception
   {
      if ((reader.getEventType() != XMLStreamReader.START_ELEMENT)
         || (!PERMISSION.equals(reader.getName()))) {
         throw new IllegalArgumentException("Invalid permission node");
      }

      AccessControl acl = null;
      boolean keepPermission = true;
      String principalStr = null;
      boolean group = false;
      LinkedList<Long> roleList = new LinkedList<Long>();
      boolean propagate = false;
      String roleId = null;
      Long oid = 0L;
      while ((reader.getEventType() != XMLStreamReader.END_ELEMENT)
         && reader.hasNext()) {
         if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
            // Once the principal is rejected, all later child elements are skipped unread; those
            // seen before it have already been read but are not used.
            if (!keepPermission) {
               skipElement(reader);
               continue;
            }
            if (PRINCIPAL.equals(reader.getName())) {

               // expect a character node
               principalStr = reader.getElementText();
               keepPermission = ((principalStr != null) && principalStr.contains("\\")) || (principalStr.contains("@"));
               // getElementText leaves the reader on the child's end tag, so next() steps past it;
               // every value branch below follows this pattern.
               reader.next();
            } else if (GROUP.equals(reader.getName())) {
               group = Boolean.parseBoolean(reader.getElementText());
               reader.next();
            } else if (ROLE.equals(reader.getName())) {
               roleId = reader.getElementText();
               // Each roleId child adds one entry, so a permission can carry several roles in
               // document order. A value that is not a decimal number throws
               // NumberFormatException, which aborts the restore.
               oid = Long.valueOf(roleId).longValue();
               roleList.add(oid);
               reader.next();
            } else if (PROPAGATE.equals(reader.getName())) {
               propagate = Boolean.parseBoolean(reader.getElementText());
               reader.next();
            } else if (PERMISSION.equals(reader.getName())) {
               // Reached only on the first pass, when the reader is still on the permission's own
               // start tag; this steps into its first child.
               goToNextElement(reader);
            } else {
               skipElement(reader);
            }
         } else {
            reader.next();
         }
      }

      if (principalStr != null) {
         if (keepPermission) {
            long[] roleIdArray = new long[roleList.size()];
            for (int i = 0; i < (roleList.size()); i++)
               roleIdArray[i] = roleList.get(i);
            acl = new AccessControlImpl(new PrincipalImpl(
               principalStr, group), roleIdArray,
               propagate, 0L);
         } else {
            _log.info("Discarded Permission for LocalOs user " + principalStr);
         }
      }
      return acl;
   }

   /**
    * Fetches every privilege the service currently holds and adds them to _existingPrivilegesMap,
    * waiting on the future for the result.
    */
   private static void loadExistingPrivileges() throws Exception {
      BlockingFuture<Privilege[]> future = new BlockingFuture<Privilege[]>();

      _authzService.getPrivileges(future);
      Privilege[] existingPrivs = future.get();

      //collect all existing privileges
      for (Privilege priv : existingPrivs) {
         _existingPrivilegesMap.put(priv.getId(), priv);
      }
   }

   /**
    * Reads one privilegeList element and adds or updates a single privilege. Each field is
    * overwritten whenever it is seen, so the last privId, onParent and privGroupName inside the
    * element are the values used.
    */
   private static void processPrivList(XMLStreamReader reader)
      throws Exception
   {
      if ((reader.getEventType() != XMLStreamReader.START_ELEMENT)
         || (!PRIVILEGE_LIST.equals(reader.getName()))) {
         throw new IllegalArgumentException("Invalid privilegeList node");
      }

      _log.info("Processing Privileges List...");
      // Reloaded for each privilegeList element, so the skip check below sees the service's
      // current state as well as privileges added earlier in this run.
      loadExistingPrivileges();

      String privId = null;
      boolean onParent = false;
      String privGroup = null;

      BlockingFuture<Privilege> future = new BlockingFuture<Privilege>();

      while ((reader.getEventType() != XMLStreamReader.END_ELEMENT)
         && reader.hasNext()) {
         if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
            if (PRIVID.equals(reader.getName())) {
               privId = reader.getElementText();
               reader.next();

            } else if (ONPARENT.equals(reader.getName())) {
               onParent = Boolean.parseBoolean(reader.getElementText());
               reader.next();

            } else if (PRIVGROUP.equals(reader.getName())) {
               privGroup = reader.getElementText();
               reader.next();

            } else if (PRIVILEGE_LIST.equals(reader.getName())) {
               goToNextElement(reader);

            } else {
               skipElement(reader);
            }
         } else {
            reader.next();
         }
      } // end of loop

      try {
         // Skip privileges that already exist with the same onParent flag,
         // otherwise add or update the privilege.
         if (_existingPrivilegesMap.get(privId) != null
            && _existingPrivilegesMap.get(privId).getIsOnParent().booleanValue() == onParent) {
            _log.info("Skipped existing Privilege " + privId);
         } else {
            // The description argument is always an empty string; only the id, group and onParent
            // flag come from the backup.
            _authzService.addOrUpdatePrivilege(privId, "",
               privGroup, onParent, future);
            Privilege priv = future.get();
            _log.info("Added Privilege " + priv.getId());
            _existingPrivilegesMap.put(privId, priv);
         }

      } catch (ExecutionException e) {
         // An InvalidArgument from the service skips just this privilege; any other failure ends
         // the file and the restore.
         if (e.getCause() instanceof InvalidArgument) {
            _log.warn("Skipping Invalid privId: " + privId);
         } else {
            _log.error("Failure to add privilege " + privId + " - " + e);
            throw e;
         }
      }
   }

   /**
    * Fills both the id set and the id-to-role map from the service's current roles.
    */
   private static void loadExistingRoles() throws Exception {
      BlockingFuture<Role[]> future = new BlockingFuture<Role[]>();

      _authzService.getRoles(future);
      Role[] existingRoles = future.get();

      //collect all existing roles
      for (Role role : existingRoles) {
         _existingRoleIds.add(role.getId());
         _existingRoleIdsMap.put(role.getId(), role);
      }
   }

   /**
    * Reads one roleList element, collecting its id, name, info summary and each privilege child,
    * then either adds the role under the same id or merges extra privileges into the existing one.
    */
   private static void processRoleList(XMLStreamReader reader)
      throws Exception
   {
      if ((reader.getEventType() != XMLStreamReader.START_ELEMENT)
         || (!ROLE_LIST.equals(reader.getName()))) {
         throw new IllegalArgumentException("Invalid roleList node");
      }

      _log.info("Processing Role List...");
      // Reloaded for each roleList element, so the id lookup below reflects the service's current
      // state.
      loadExistingRoles();

      String name = null;
      String summary = null;
      LinkedList<String> privList = new LinkedList<String>();

      BlockingFuture<Role> future = new BlockingFuture<Role>();
      String id = null;

      while ((reader.getEventType() != XMLStreamReader.END_ELEMENT)
         && reader.hasNext()) {
         if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
            if (ROLEID.equals(reader.getName())) {
               id = reader.getElementText();
               reader.next();

            } else if (ROLENAME.equals(reader.getName())) {
               name = reader.getElementText();
               reader.next();

            } else if (ROLEPRIV.equals(reader.getName())) {
               privList.add(reader.getElementText());
               reader.next();

            } else if (ROLE_LIST.equals(reader.getName())) {
               goToNextElement(reader);
            } else if (INFO.equals(reader.getName())) {
               // processRoleInfo returns on the info end tag; next() steps past it like the other
               // branches.
               summary = processRoleInfo(reader);
               reader.next();
            } else {
               skipElement(reader);
            }
         } else {
            reader.next();
         }
      } // end of loop

      String[] privilegeList = new String[privList.size()];
      privList.toArray(privilegeList);

      try {
         // Add only role that doesn't exist.
         if (!_existingRoleIds.contains(Long.valueOf(id))) {
            // Uses the internal service so the role keeps the id stored in the backup. A missing
            // or non-numeric id fails in Long.valueOf above with NumberFormatException, which is
            // not caught here.
            _authzServiceInternal.addSolutionRole(Long.parseLong(id), name, summary, privilegeList, future);
            Role newRole = future.get();
            _log.info("Completed Add Role: " + name + " id: " + id + " with new id: " + newRole.getId());
         } else {
            // The existing role's name is kept even when the backup name differs; only the log
            // records both.
            Role existingRole = _existingRoleIdsMap.get(Long.valueOf(id));
            String roleName = existingRole.getName();
            _log.info("Role with the same id: " + id + " already exists with name " + roleName + " .New role name is " + name);
            Set<String> existingPrivs = new HashSet<String>();
            Set<String> newPrivs = new HashSet<String>();
            //collect existing privileges
            for (String priv : existingRole.getPrivilegeId()) {
               existingPrivs.add(priv);
            }
            for (String priv : privilegeList) {
               newPrivs.add(priv);
            }
            //find out if any privileges are left in the backup-role that don't exist
            //in the data-store role
            newPrivs.removeAll(existingPrivs);
            //add them to existing set. Note we will need to update the role now
            if (newPrivs.size() > 0) {
               newPrivs.addAll(existingPrivs);
               String[] finalPrivs = newPrivs.toArray(new String[newPrivs.size()]);
               existingRole.setPrivilegeId(finalPrivs);
               Future<Role> f = new BlockingFuture<Role>();
               //privileges were updated in role, so call updateRole
               _authzService.updateRole(existingRole, f);
               Role updatedRole = f.get();
               _log.info("Update Role with new privileges completed " + updatedRole.getName());
            }

         }
      } catch (ExecutionException e) {
         // An AlreadyExistsFault is logged and skipped; other failures are rethrown and abort the
         // restore.
         if (e.getCause() instanceof AlreadyExistsFault) {
            if (_log.isWarnEnabled()) {
               _log.warn("Skipping already existing Role: " + name);
            }
         } else {
            _log.error("Failure to add Role " + name + " - " + e);
            throw e;
         }
      }
   }

   /**
    * Returns the text of the summary child of an info element, or "dummy summary" when there is
    * none. Other children are skipped, and the reader is left on the info end tag.
    */
   private static String processRoleInfo(XMLStreamReader reader) throws XMLStreamException {
      if ((reader.getEventType() != XMLStreamReader.START_ELEMENT)
         || (!INFO.equals(reader.getName()))) {
         throw new IllegalArgumentException("Invalid roleList node");
      }
      // only the summary is extracted. The loop returns when finished.
      String summary = "dummy summary";
      while ((reader.getEventType() != XMLStreamReader.END_ELEMENT) && reader.hasNext()) {
         if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
            if (INFO.equals(reader.getName())) {
               // Reached on the first pass only, while the reader is on the info start tag; this
               // moves it to the first child.
               goToNextElement(reader);
            } else if (SUMMARY.equals(reader.getName())) {
               summary = reader.getElementText();
               reader.next();
            } else {
               skipElement(reader);
            }
         } else {
            reader.next();
         }
      }
      return summary;
   }
   /**
    * Skip element
    *
    * reader should start at start element tag
    *
    * @param reader
    * @throws XMLStreamException
    */
   private static void skipElement(XMLStreamReader reader)
      throws XMLStreamException
   {
      // current node should be start element tag
      int event = reader.getEventType();
      // Does nothing unless the reader is on a start tag, so calling it on text or an end tag
      // leaves the position unchanged.
      if (event != XMLStreamReader.START_ELEMENT) {
         return;
      }

      // Counts nesting to find the matching end tag. For <a><b/></a> the depth goes 1, 2, 1, 0,
      // and the reader stops on the event after </a>, which may be text, the parent's end tag or
      // the next sibling's start tag.
      int depth = 0;
      do {
         if (event == XMLStreamReader.START_ELEMENT) {
            depth++;
         } else if (event == XMLStreamReader.END_ELEMENT) {
            depth--;
         }
         event = reader.next();
      } while (depth != 0);
   }

   /**
    * Moves at least one event forward and stops on the next start tag. If none is left it runs to
    * the last event, and callers' loops then end because hasNext is false.
    */
   private static void goToNextElement(XMLStreamReader reader)
      throws XMLStreamException
   {
      // At end of input the reader stays where it is, since calling next() there would throw.
      if (!reader.hasNext()) {
         return;
      }
      do {
         reader.next();
      } while ((reader.getEventType() != XMLStreamReader.START_ELEMENT) && reader.hasNext());
   }

   private static void printHelp(Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("restore", options);
   }

   public static void main(String[] args) {
      int exitCode = EXIT_RESTORE_SUCCEEDED;
      Options options = new Options();
      options.addOption(PERMISSION_SOURCE, true, "authz permission backup");
      options.addOption(ASSIGNMENT_SOURCE, true, "authz assignment backup");
      options.addOption(HELP_OPT, false, "print this help");

      _log.info("Starting Restore authz...");

      try {
         CommandLineParser parser = new BasicParser();
         CommandLine cmd = parser.parse(options, args);

         // Help is printed and main returns before System.exit; the finally block still closes the
         // client and logs memory, but the exit-code message is not written.
         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         }

         // The service configuration path is required; a missing property, a missing file or a
         // file that cannot be parsed as properties lands in the catch below and exits with code
         // 1.
         String svcCfg = System.getProperty(SVC_CONFIG_PROP);
         if (svcCfg == null) {
            throw new IllegalStateException(SVC_CONFIG_PROP + " property missing");
         }
         FileInputStream cfgStream = new FileInputStream(svcCfg);
         try {
            new PropertyResourceBundle(cfgStream);
         } finally {
            IOUtils.closeQuietly(cfgStream);
         }

         // Both backup locations are required; if either is missing, help is printed and main
         // returns without an error code.
         if (!cmd.hasOption(PERMISSION_SOURCE) || !cmd.hasOption(ASSIGNMENT_SOURCE)) {
            printHelp(options);
            return;
         }
         File permissionDir = new File(cmd.getOptionValue(PERMISSION_SOURCE));
         File assignmentFile = new File(cmd.getOptionValue(ASSIGNMENT_SOURCE));
         _log.info("Restoring permission from backup: " + permissionDir.getCanonicalPath()
            + " and permission assignment from backup: " + assignmentFile.getCanonicalPath());

         loginWithIS();
         // Permissions run before assignments so that roles restored from the backup exist when
         // assignment entries refer to their ids.
         restorePermission(permissionDir);
         restoreAssignment(assignmentFile);
         _log.info("Restore authz permission and assignment succeeded");

      } catch (Throwable e) {
         _log.error("Restore Authz failed ", e);
         exitCode = EXIT_RESTORE_FAILED;
      } finally {
         if (_client != null) _client.close();
         // current total memory usage
         int SIZE_MB = 1048576;
         Runtime runtime = Runtime.getRuntime();
         _log.info("Total Memory: " + runtime.totalMemory() / SIZE_MB);
         _log.info("Max Memory: " + runtime.maxMemory() / SIZE_MB);
         _log.info("Free Memory: " + runtime.freeMemory() / SIZE_MB);
         _log.info("Used Memory: " + (runtime.totalMemory() - runtime.freeMemory()) / SIZE_MB);
      }

      _log.info("Exiting with code " + exitCode + " after Restore Authz.");
      // Ends the JVM with the chosen code whether or not other threads are still running.
      System.exit(exitCode);

   }
}
