/*
 * A command-line tool that reads authorization roles and privileges from a source VC and writes
 * them as JSON files into an export folder. main parses and checks the options, stores them in
 * static fields, and opens query clients for the source and, unless the destination is "NONE", for
 * the destination. It then exports privileges and then roles through static methods that read
 * those fields and clients, so main has to fill them first. When a destination client exists,
 * source roles are matched to destination roles by name, and any differences are written to a
 * separate conflicts file. Both clients are logged out whether the export succeeds or fails.
 */
package com.vmware.vim.dataservices;

import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.dataservices.model.ConflictDetails;
import com.vmware.vim.dataservices.model.GlobalJSON;
import com.vmware.vim.dataservices.model.JSONFileConflictsFormat;
import com.vmware.vim.dataservices.model.JSONFileFormat;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.UnrecognizedOptionException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for exporting Roles, Privileges data from the source
 * VC in JSON format and then storing that data into the folder defined by the
 * exportpath option. When a destination VC is given, role conflicts against it
 * are exported as well.
 */
public class ExportAuthzData {

   private static final Log _log = LogFactory
         .getLog(ExportAuthzData.class);

   /**
    * Set by main and read by every export method. Fetch failures throw from getRoles and
    * getPrivileges.
    */
   public static Client sourceServiceClient;

   /**
    * Stays null when the destination is "NONE". exportRoles uses that null to skip the conflict
    * check.
    */
   public static Client destServiceClient;

   /**
    * This field and the following static strings are filled from the command line in main before
    * any export runs. The file writers read EXPORT_FOLDER directly.
    */
   public static String SOURCE_VC_FQDN;

   public static String SOURCE_VC_USER;

   public static String SOURCE_VC_PWD;

   public static String DEST_VC_FQDN;

   public static String DEST_VC_USER;

   public static String DEST_VC_PWD;

   public static String EXPORT_FOLDER;

   public static String KEYSTORE_PATH;

   private static void printHelp(final Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter
            .printHelp(
                  "java -Xms256m -Xmx512m -cp \"inventory-dataservices.jar\" com.vmware.vim.dataservices.ExportAuthzData",
                  options);
   }

   public static void main(final String[] args) throws Exception {

      final Options options = new Options();
      options.addOption("sourcevc", true, "Source VC FQDN");
      options.addOption("sourcevcpwd", true,
            "Password to loging to Source VC");
      options.addOption("sourcevcuser", true,
            "User with Admin privileges for Source VC");
      options.addOption("sourcevcthumbprint", true,
            "Thumbprint of the Source VC, passing empty will TrustFirstKeystoreThumbprint");
      options.addOption("sourcerhttps", true,
            "'rhttpsport' configured for source VC. Default port = 443");
      options.addOption("destinationvc", true, "Destination VC FQDN");
      options.addOption("destinationvcpwd", true,
            "Password to loging to Destination VC");
      options.addOption("destinationvcuser", true,
            "User with Admin privileges for Destination VC");
      options.addOption("destvcthumbprint", true,
            "Thumbprint of the Destination VC, passing empty will TrustFirstKeystoreThumbprint");
      options.addOption("destrhttps", true,
            "'rhttpsport' configured for destination VC. Default port = 443");
      options.addOption("exportpath", true,
            "Path where the exported data is stored");
      options.addOption("keystore", true,
            "please specify the absolute filename of JKS file");
      options.addOption("sourcepsc", true, "Source PSC FQDN");
      options.addOption("sourcepscthumbprint", true,
            "Thumbprint of the Source PSC, passing empty will TrustFirstKeystoreThumbprint");
      options.addOption("sourcepscrhttps", true,
            "'rhttpsport' configured for Source PSC. Default port = 443");
      options.addOption("destinationpsc", true, "Destination PSC FQDN");
      options.addOption("destpscthumbprint", true,
            "Thumbprint of the Destination PSC, passing empty will TrustFirstKeystoreThumbprint");
      options.addOption("destpscrhttps", true,
            "'rhttpsport' configured for Destination PSC. Default port = 443");

      final CommandLineParser parser = new BasicParser();
      CommandLine cmd = null;
      try {
         cmd = parser.parse(options, args);
         // All ten options are required even when no destination is wanted. In that case the
         // destination options are still passed, with destinationvc set to "NONE".
         if (!(cmd.hasOption("sourcevc") && cmd.hasOption("sourcevcuser")
               && cmd.hasOption("sourcevcpwd") && cmd.hasOption("destinationvc")
               && cmd.hasOption("destinationvcuser")
               && cmd.hasOption("destinationvcpwd")
               && cmd.hasOption("exportpath") && cmd.hasOption("keystore")
               && cmd.hasOption("sourcepsc") && cmd
                     .hasOption("destinationpsc"))) {
            _log.info("One or more arguments are invalid. Please check.");
            printHelp(options);
            return;
         }
      } catch (final UnrecognizedOptionException e) {
         _log.info("One or more arguments are unrecognized. Please check.");
         printHelp(options);
         return;
      } catch (final ParseException e) {
         _log.info("One or more arguments are invalid. Please check. "
               + e.getLocalizedMessage());
         printHelp(options);
         return;
      }

      SOURCE_VC_FQDN = cmd.getOptionValue("sourcevc");
      SOURCE_VC_USER = cmd.getOptionValue("sourcevcuser");
      SOURCE_VC_PWD = cmd.getOptionValue("sourcevcpwd");
      DEST_VC_FQDN = cmd.getOptionValue("destinationvc");
      DEST_VC_USER = cmd.getOptionValue("destinationvcuser");
      DEST_VC_PWD = cmd.getOptionValue("destinationvcpwd");
      EXPORT_FOLDER = cmd.getOptionValue("exportpath");
      KEYSTORE_PATH = cmd.getOptionValue("keystore");
      // A thumbprint stays null when its option is absent and is passed on unchanged to
      // createClient.
      String SRC_VC_THUMBPRINT = null, DES_VC_THUMBPRINT = null;
      if (cmd.hasOption("sourcevcthumbprint")) {
         SRC_VC_THUMBPRINT = cmd.getOptionValue("sourcevcthumbprint");
      }
      if (cmd.hasOption("destvcthumbprint")) {
         DES_VC_THUMBPRINT = cmd.getOptionValue("destvcthumbprint");
      }
      // Ports default to 443. A value that does not parse, such as "abc", logs a warning and keeps
      // 443.
      int SRC_CM_PORT = 443, DES_CM_PORT = 443;
      if (cmd.hasOption("sourcerhttps")) {
         try {
            SRC_CM_PORT = Integer.parseInt(cmd
                  .getOptionValue("sourcerhttps"));
         } catch (final NumberFormatException nfe) {
            _log.warn("Reverse proxy port: "
                  + cmd.getOptionValue("sourcerhttps")
                  + " is invalid. Using default port 443.");
         }
      }
      if (cmd.hasOption("destrhttps")) {
         try {
            DES_CM_PORT = Integer.parseInt(cmd.getOptionValue("destrhttps"));
         } catch (final NumberFormatException nfe) {
            _log.warn("Reverse proxy port: "
                  + cmd.getOptionValue("destrhttps")
                  + " is invalid. Using default port 443.");
         }
      }

      final String SRC_PSC_FQDN = cmd.getOptionValue("sourcepsc");
      final String DES_PSC_FQDN = cmd.getOptionValue("destinationpsc");
      String SRC_PSC_THUMBPRINT = null, DES_PSC_THUMBPRINT = null;
      if (cmd.hasOption("sourcepscthumbprint")) {
         SRC_PSC_THUMBPRINT = cmd.getOptionValue("sourcepscthumbprint");
      }
      if (cmd.hasOption("destpscthumbprint")) {
         DES_PSC_THUMBPRINT = cmd.getOptionValue("destpscthumbprint");
      }
      int SRC_PSC_PORT = 443, DES_PSC_PORT = 443;
      if (cmd.hasOption("sourcepscrhttps")) {
         try {
            SRC_PSC_PORT = Integer.parseInt(cmd
                  .getOptionValue("sourcepscrhttps"));
         } catch (final NumberFormatException nfe) {
            _log.warn("Reverse proxy port: "
                  + cmd.getOptionValue("sourcepscrhttps")
                  + " is invalid. Using default port 443.");
         }
      }
      if (cmd.hasOption("destpscrhttps")) {
         try {
            DES_PSC_PORT = Integer.parseInt(cmd
                  .getOptionValue("destpscrhttps"));
         } catch (final NumberFormatException nfe) {
            _log.warn("Reverse proxy port: "
                  + cmd.getOptionValue("destpscrhttps")
                  + " is invalid. Using default port 443.");
         }
      }

      _log.info("***************************************");
      _log.info("*** Start - Exporting up Authz data ***");
      _log.info("***************************************");
      // createClient signals failure by returning null. The tool stops here before anything is
      // exported or written.
      sourceServiceClient = ExportImportUtils.createClient(SOURCE_VC_FQDN,
            SOURCE_VC_USER, SOURCE_VC_PWD, KEYSTORE_PATH, SRC_VC_THUMBPRINT,
            SRC_CM_PORT, SRC_PSC_FQDN, SRC_PSC_PORT, SRC_PSC_THUMBPRINT);
      if (sourceServiceClient == null) {
         _log.error("QueryClient creation failed for VC: " + SOURCE_VC_FQDN
               + ". Please check the logs.");
         throw new Exception("QueryClient creation failed for VC:"
               + SOURCE_VC_FQDN + ". Check 'domain_data_export.log'");
      }
      // The check ignores case, so "none" also skips the destination. destServiceClient then keeps
      // its default null.
      if (!DEST_VC_FQDN.equalsIgnoreCase("NONE")) {
         destServiceClient = ExportImportUtils.createClient(DEST_VC_FQDN,
               DEST_VC_USER, DEST_VC_PWD, KEYSTORE_PATH, DES_VC_THUMBPRINT,
               DES_CM_PORT, DES_PSC_FQDN, DES_PSC_PORT, DES_PSC_THUMBPRINT);
         if (destServiceClient == null) {
            _log.error("QueryClient creation failed for VC: " + DEST_VC_FQDN
                  + ". Please check the logs.");
            throw new Exception("QueryClient creation failed for VC:"
                  + DEST_VC_FQDN + ". Check 'domain_data_export.log'");
         }
      } else {
         _log.info("No Destination VC");
      }
      final ExportAuthzData exportAuthzData = new ExportAuthzData();
      // Privileges are exported before roles. Any failure is replaced by a generic Exception, and
      // the original message goes only to the log.
      try {
         exportAuthzData.exportPrivileges();
         exportAuthzData.exportRoles();
      } catch (final Exception e) {
         _log.error("*** Failed to export Authz Data"
               + e.getLocalizedMessage() + "***");
         throw new Exception(
               "Exception while exporting Authz Data.Check 'domain_data_export.log'");
      } finally {
         // Runs after success and after failure alike, so both connections are released.
         // destServiceClient may be null here.
         ExportImportUtils.logout(sourceServiceClient);
         ExportImportUtils.logout(destServiceClient);
      }
      _log.info("*** Done Exporting up Authz data ***");
   }

   /**
    * Main method for exporting roles
    */
   public static void exportRoles() {
      // An empty collection here means that the source has no roles. A failed fetch throws.
      final Collection<Role> allRolesCollections = getRoles(sourceServiceClient);
      // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList.
      final List<Role> allRolesListFromSourceVC = new ArrayList<Role>(
            allRolesCollections);
      final Map<String, ConflictDetails> conflictedRolesMap = new HashMap<String, ConflictDetails>();
      // Keyed by role id. If two roles share an id, only the last one is kept.
      final Map<Long, Role> allRolesMap = getRolesIDMap(allRolesListFromSourceVC);

      if (!allRolesListFromSourceVC.isEmpty()) {
         _log.info(allRolesListFromSourceVC.size()
               + " roles found. Exporting to file.");
         // All_Roles is always written when the source has roles, before the destination is
         // contacted. A later failure on the destination leaves this file in place.
         writeRolesToFile(allRolesMap, conflictedRolesMap, "All_Roles", false);

         // all roles are exported, skip checking for conflicts if no client
         // for destination VC.
         if (destServiceClient == null) {
            _log.info("******** Roles - Export result ********");
            _log.info("Total Roles present in Source VC-" + SOURCE_VC_FQDN
                  + " = " + allRolesListFromSourceVC.size());
            _log.info("No Roles conflicts, all roles are exported.");
            return;
         }

         // When destination VC is also passed check for role conflicts.
         final Collection<Role> rolesCollectionDest = getRoles(destServiceClient);
         final List<Role> rolesListFromDestVC = new ArrayList<Role>(
               rolesCollectionDest);
         // Keyed by role name, so a source role is matched to a destination role with the same
         // name. For duplicate names, the last role wins.
         final Map<String, Role> destRolesMap = getRolesNameMap(rolesListFromDestVC);
         if (!destRolesMap.isEmpty()) {
            _log.info("Destination VC has roles, checking for conflicts.");
         } else {
            // If destination VC has no roles, no conflict will be there
            _log.info("Destination VC has no roles, skip conflicts check.");
         }

         int roleNewCount = 0;

         // For example, take source roles A, B and C and destination roles A and B, where A
         // differs and B is identical. compareRole returns details for A and null for B, so A is
         // recorded as a conflict, B is counted nowhere, and C raises roleNewCount to 1.
         for (final Role sourceRole : allRolesListFromSourceVC) {
            if (destRolesMap.containsKey(sourceRole.getName())) {
               final ConflictDetails conflictDetails = ExportImportUtils
                     .compareRole(sourceRole,
                           destRolesMap.get(sourceRole.getName()));
               if (conflictDetails != null) {
                  final Set<String> conflictSet = new TreeSet<String>();
                  conflictSet.add("RoleName");
                  // Conflicts are keyed by role name. The per-role details come entirely from
                  // compareRole.
                  conflictedRolesMap
                        .put(sourceRole.getName(), conflictDetails);
               }
            } else {
               roleNewCount++;
               _log.debug("Role not present, needs to be added to destination"
                     + sourceRole);
            }
         }
         _log.info("******** Roles - Export result ********");
         _log.info("Total Roles present in Source VC-" + SOURCE_VC_FQDN
               + " = " + allRolesListFromSourceVC.size());
         // Conflict_Roles is written only when at least one conflict was found, so no empty
         // conflicts file appears.
         if (conflictedRolesMap.isEmpty()) {
            _log.info("No Role conflicts.");
         } else {
            _log.info("Roles conflicting with destination VC-" + DEST_VC_FQDN
                  + " = " + conflictedRolesMap.size());
            // With dumpConflictsOnly true, only the conflicts map is written and allRolesMap is
            // not read.
            writeRolesToFile(allRolesMap, conflictedRolesMap,
                  "Conflict_Roles", true);
         }
         _log.info("New Roles that will be added to VC-" + DEST_VC_FQDN
               + " = " + roleNewCount);
         _log.info("****************************************");
      } else {
         _log.info("No roles found in source VC " + SOURCE_VC_FQDN
               + ". Skipping check for  conflicts");
      }
   }

   /**
    * This method is responsible for exporting privileges from the source VC.
    */
   public static void exportPrivileges() {
      // An empty map results from a VC without privileges (a failed fetch throws). Then no
      // All_Privileges file is written, but a count of 0 is still logged.
      final Map<String, Privilege> _sourcePrivilegesMap = getPrivileges(sourceServiceClient);

      // Privileges are written as a single file built from the values of the id-keyed map.
      if (!_sourcePrivilegesMap.isEmpty()) {
         writePrivilegesToFile(_sourcePrivilegesMap, "All_Privileges");
      }

      _log.info("***** Privileges - Export  result *****");
      _log.info("Total Privileges present in Source VC-" + SOURCE_VC_FQDN
            + " = " + _sourcePrivilegesMap.size());
      _log.info("****************************************");

   }

   /**
    * Method which writes Role to JSON file
    *
    * @param rolesMap map of roles
    * @param conflicts conflicts found between source and destination roles
    * @param filename name of file
    * @param dumpConflictsOnly whether to dump only conflicts or all roles
    */
   public static void writeRolesToFile(final Map<Long, Role> rolesMap,
         final Map<String, ConflictDetails> conflicts,
         final String filename, final boolean dumpConflictsOnly) {
      // mkdir creates only the last path element and returns false when the folder already exists,
      // so repeated exports write into the same folder.
      final File file = new File(EXPORT_FOLDER);
      file.mkdir();
      // Each branch uses one of the two maps. The conflicts file gets the conflicts map, and the
      // full export gets the role values.
      if (dumpConflictsOnly) {
         final JSONFileConflictsFormat jsonFile = new JSONFileConflictsFormat();
         final GlobalJSON global = new GlobalJSON();
         // The resolution string lists the choices offered for each conflict. The description is
         // built by putting "Role" into both placeholders of the shared template.
         global.setResolution("MERGE|SKIP|COPY");
         global.setDescription(String.format(Constants.CONFLICT_DESCRIPTION,
               "Role", "Role"));
         jsonFile.setGlobal(global);
         jsonFile.setActions(conflicts);
         ExportImportUtils.writeDataToFile(filename, jsonFile, EXPORT_FOLDER);
      } else {
         final JSONFileFormat<Role> jsonFile = new JSONFileFormat<>();
         jsonFile.setComponent("Authz-Roles");
         jsonFile.setConflictResolveAll("");
         jsonFile.setExportFolder(EXPORT_FOLDER);
         jsonFile.setWarnings("");
         // Roles come from HashMap values, so their order in the file does not follow the order
         // returned by the VC.
         final List<Role> roles = new ArrayList<Role>(rolesMap.values());
         jsonFile.setActions(roles);
         ExportImportUtils.writeDataToFile(filename, jsonFile, EXPORT_FOLDER);
      }
   }

   /**
    * Method which writes Privilege JSON file
    *
    * @param privilegesMap privilege map
    * @param filename name of file
    */
   public static void writePrivilegesToFile(final Map<String, Privilege> privilegesMap,
         final String filename) {
      final JSONFileFormat<Privilege> jsonFile = new JSONFileFormat<>();
      jsonFile.setComponent("Authz-Privileges");
      jsonFile.setConflictResolveAll("");
      jsonFile.setExportFolder(EXPORT_FOLDER);
      jsonFile.setWarnings("");
      // As with roles, the order comes from the HashMap and is not the order the service returned.
      final List<Privilege> privileges = new ArrayList<Privilege>(privilegesMap.values());
      jsonFile.setActions(privileges);
      ExportImportUtils.writeDataToFile(filename, jsonFile, EXPORT_FOLDER);
   }

   /**
    * Method which returns a Map of id to Privilege
    *
    * @param queryClient query client
    * @return map of id to Privilege
    */
   public static Map<String, Privilege> getPrivileges(final Client queryClient) {

      // Keyed by privilege id. Duplicate ids keep the last privilege. A null result from the
      // service leaves this map empty.
      final Map<String, Privilege> privMap = new HashMap<String, Privilege>();

      Privilege[] privileges = null;
      try {
         // The service call fills this BlockingFuture, and get() blocks the thread until the
         // result or a failure arrives.
         final Future<Privilege[]> future = new BlockingFuture<Privilege[]>();
         queryClient.getAuthorizationService().getPrivileges(future);
         // An interrupt or execution failure is logged and rethrown as an unchecked exception.
         privileges = future.get();
      } catch (final InterruptedException e) {
         _log.error("InterruptedException :" + e.getLocalizedMessage());
         // Sets the thread's interrupt flag again before rethrowing, so code higher up can still
         // see that the thread was interrupted.
         Thread.currentThread().interrupt();
         throw new RuntimeException(e);
      } catch (final ExecutionException e) {
         _log.error("ExecutionException :" + e.getLocalizedMessage());
         throw new RuntimeException(e);
      }
      if (privileges != null) {
         for (final Privilege privilege : privileges) {
            privMap.put(privilege.getId(), privilege);
         }
      }

      return privMap;
   }

   /**
    * Method which returns Roles Collection
    *
    * @param queryClient query client
    * @return collection of roles
    */
   public static Collection<Role> getRoles(final Client queryClient) {
      Role[] roles = null;
      try {
         final Future<Role[]> future = new BlockingFuture<Role[]>();
         // This uses the same blocking-future pattern as getPrivileges. A failure on the source or
         // the destination client ends the export with a RuntimeException.
         queryClient.getAuthorizationService().getRoles(future);
         roles = future.get();
      } catch (final InterruptedException e) {
         _log.error("InterruptedException :" + e.getLocalizedMessage());
         Thread.currentThread().interrupt();
         throw new RuntimeException(e);
      } catch (final ExecutionException e) {
         _log.error("ExecutionException :" + e.getLocalizedMessage());
         throw new RuntimeException(e);
      }

      if (roles != null) {
         // The returned list is backed by the array and has a fixed size. Both callers copy it
         // before use.
         return Arrays.asList(roles);
      } else {
         // A null result returns an empty list, so callers treat it as "no roles".
         return Collections.emptyList();
      }
   }

   /**
    * This method takes list of roles as param and returns a Map : Key =
    * RoleName, Value = Roles
    *
    * @param rolesList list of role
    * @return roleName to roles Map
    */
   public static Map<String, Role> getRolesNameMap(final List<Role> rolesList) {
      // Later roles overwrite earlier ones that have the same name. The conflict check relies on
      // this name-keyed lookup.
      final Map<String, Role> rolesMap = new HashMap<String, Role>();
      for (final Role role : rolesList) {
         rolesMap.put(role.getName(), role);
      }
      return rolesMap;
   }

   /**
    * This method takes list of roles as param and returns a Map : Key = roleID,
    * Value = Roles
    *
    * @param rolesList list of roles
    * @return roleID to roles map
    */
   public static Map<Long, Role> getRolesIDMap(final List<Role> rolesList) {
      // Role ids become Long keys. This map only feeds the full role export, where duplicate ids
      // would collapse into one entry.
      final Map<Long, Role> rolesMap = new HashMap<Long, Role>();
      for (final Role role : rolesList) {
         rolesMap.put(role.getId(), role);
      }
      return rolesMap;
   }

}
