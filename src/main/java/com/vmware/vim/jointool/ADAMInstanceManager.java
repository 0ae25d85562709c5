/*
 * Manages local directory service instances on Windows by running the command-line tools under
 * %WINDIR%\ADAM, plus repadmin.exe, through ProcessBuilder, and by reaching instances over LDAP
 * through JNDI and LdapUtil. The constructor locates the tools and throws if any is missing.
 * validateEnvironment must then succeed before initializeInstance, because it sets the three LDIF
 * file fields that initializeInstance imports. Creating an instance writes a temporary answer file
 * and runs the installer; for a replica, any old server entry for this machine is first removed
 * from the source host. Replication helpers wrap repadmin commands, and tool or LDAP failures are
 * rethrown as LdapInstanceManagerException with a category code.
 */
package com.vmware.vim.jointool;

import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.ReportableException;
import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.ValidationHelper;
import com.vmware.vim.jwinauth.WinAuthProvider;
import com.vmware.vim.jwinauth.WinUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class ADAMInstanceManager implements LdapInstanceManager {
   /** Names of the LDIF files */
   private static final String LDIF_VC_SCHEMA = "vc_schema.ldf";
   private static final String LDIF_VC_CONFIG = "vc_config.ldf";
   private static final String LDIF_VC_INIT = "vc_init.ldf";

   /** Wait 5 seconds between tries to an LDAP instance */
   private static final int POLL_INTERVAL_SEC = 5;

   /**
    * Relative DN of the servers container; deleteServersEntry prefixes it to the configuration
    * naming context read from the remote host.
    */
   private static final String SERVERS_CN = "CN=Servers,CN=Default-First-Site-Name,CN=Sites";
   /**
    * Root-entry attribute whose value is the DN of the configuration partition; deleteServersEntry
    * reads it.
    */
   private static final String CONFIG_NAMING_CONTEXT_ATTR = "configurationNamingContext";

   /** NetBIOS name of the local computer */
   private static final String COMPUTER_NAME = WinUtil.GetComputerNameNetBIOS();

   /**
    * Root-entry attribute read by getLatestChangeIdentifier; its value is returned as the change
    * identifier string.
    */
   private static final String HIGHEST_COMM_USN = "highestCommittedUSN";

   /**
    * IPv4 loopback, which importLDIF tries first when no host is given.
    */
   private static final String LOCAL_HOST = "127.0.0.1";
   /**
    * importLDIF retries with this address only when the IPv4 attempt throws.
    */
   private static final String LOCAL_HOST_ALT = "::1"; // LoopBack address in IPV6
   private static final String LOCAL_HOST_CONNECT = LOCAL_HOST + " " + LOCAL_HOST_ALT;

   /**
    * Tool locations resolved by the constructor and not reassigned afterwards.
    */
   private File _adamToolsPath;
   private File _adamUnInstallTool;
   private File _adamInstallTool;
   private File _adamLdifDeTool;
   private File _adamRepadminTool;
   /**
    * LDIF file locations stay null until validateEnvironment reaches them; initializeInstance
    * dereferences all three, so it needs a prior successful validateEnvironment.
    */
   private File _schemaFile;
   private File _configUpdateFile;
   private File _initFile;

   /**
    * Throws LOCAL_LDAP_ENV_VERIFICATION errors when WINDIR is unset, when the ADAM directory is
    * absent, or when any of the four tools is not a regular file. The WinAuthProvider security
    * provider is registered only when every check passes.
    */
   public ADAMInstanceManager() throws LdapInstanceManagerException {
      String winDirEnv = System.getenv("WINDIR");
      if (null == winDirEnv) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.LOCAL_LDAP_ENV_VERIFICATION
                                               ,LdapInstanceManagerException.WINDIR_NOT_SET);
      }
      // Tools are expected in %WINDIR%\ADAM, e.g. C:\Windows\ADAM when WINDIR is C:\Windows.
      _adamToolsPath = new File(winDirEnv, "ADAM");
      if (!_adamToolsPath.isDirectory()) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.LOCAL_LDAP_ENV_VERIFICATION
                                               ,LdapInstanceManagerException.TOOLS_DIR_NOT_FOUND
                                               ,_adamToolsPath.getPath());
      }

      // For ADAM, the following programs are needed:

      // adaminstall.exe
      _adamInstallTool = new File(_adamToolsPath, "adaminstall.exe");

      // adamuninstall.exe
      _adamUnInstallTool = new File(_adamToolsPath, "adamuninstall.exe");

      // ldifde.exe
      _adamLdifDeTool = new File(_adamToolsPath, "ldifde.exe");

      // Look for replica command tool in usual place
      _adamRepadminTool = new File(winDirEnv + File.separator + "SYSTEM32", "repadmin.exe");
      // repadmin.exe is taken from %WINDIR%\SYSTEM32 when it is a file there; otherwise the copy
      // in the ADAM directory is used and checked below like the other tools.
      if ((null == _adamRepadminTool) || !_adamRepadminTool.isFile()) {
         // Fall back to the ADAM tools directory.
         _adamRepadminTool = new File(_adamToolsPath, "repadmin.exe");
      }

      // One TOOLS_NOT_FOUND error covers every missing tool; it reports the tools directory path,
      // not the name of the absent file.
      if (!_adamInstallTool.isFile()
          || !_adamUnInstallTool.isFile()
          || !_adamLdifDeTool.isFile()
          || !_adamRepadminTool.isFile() ) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.LOCAL_LDAP_ENV_VERIFICATION
                                               ,LdapInstanceManagerException.TOOLS_NOT_FOUND
                                               ,_adamToolsPath.getPath());
      } else {
         // Registered only after the tool checks pass, so a failed construction does not add the
         // provider.
         Security.insertProviderAt(new WinAuthProvider(), 0);
      }
   }

   /**
    * Checks, in order, the LDIF directory and then the schema, configuration and initialization
    * files. The first problem is reported through statusReporter and the method returns false;
    * file fields set before the failing check keep their new values.
    */
   @Override
   public boolean validateEnvironment(String ldifPath, String ldapLocalPwd, StatusReporter statusReporter) {
      // Check for existence of LDIF files.
      File ldifDir = new File(ldifPath);
      // A relative path is resolved against the process working directory and canonicalized, e.g.
      // ldif with working directory C:\tool becomes C:\tool\ldif; later messages show this
      // canonical form.
      if (!ldifDir.isAbsolute()) {
         try {
            ldifPath = ldifDir.getCanonicalPath();
            ldifDir = new File(ldifPath);
         } catch (IOException ioe) {
            statusReporter.reportStatus("LDIF path \"" + ldifPath
                                        + "\" could not be " + "canonicalized."
                                        ,ioe);
            return false;
         }
      }
      // Absolute paths reach this check too; a path that exists but is a file fails here, and the
      // report adds a hint about the --ldifPath option.
      if (!ldifDir.isDirectory()) {
         statusReporter.reportStatus("LDIF path \"" + ldifPath
                                     + "\" does not exist "
                                     + "or is not a directory.");
         statusReporter.reportStatus("Specify valid path to LDIF files using --ldifPath");
         return false;
      }
      // Determine the full path to the LDIF files.
      _schemaFile = new File(ldifDir, LDIF_VC_SCHEMA);
      if (!_schemaFile.canRead()) {
         statusReporter.reportStatus("Cannot read schema file \""
                                     + _schemaFile.getPath()
                                     + "\".");
         return false;
      }
      _configUpdateFile = new File(ldifDir, LDIF_VC_CONFIG);
      if (!_configUpdateFile.canRead()) {
         statusReporter.reportStatus("Cannot read configuration file \""
                                     + _configUpdateFile.getPath()
                                     + "\".");
         return false;
      }
      _initFile = new File(ldifDir, LDIF_VC_INIT);
      if (!_initFile.canRead()) {
         statusReporter.reportStatus("Cannot read initialization file \""
                                     + _initFile.getPath()
                                     + "\".");
         return false;
      }

      return true;
   }

   /**
    * Reads the DisplayName value under the instance's service key, e.g. instance inst1 reads
    * HKLM\SYSTEM\CurrentControlSet\Services\ADAM_inst1, and counts any non-null string as an
    * existing instance.
    */
   @Override
   public boolean doesInstanceExist(String instanceName) {
      String serviceNameStr = "SYSTEM\\CurrentControlSet\\Services\\ADAM_" + instanceName;
      String displayName = WinUtil.GetHKLMStringRegValue(
                                 serviceNameStr, "DisplayName", true);

      return (null != displayName);
   }

   /**
    * Imports the three LDIF files into the local instance in a fixed order: schema, then
    * configuration, then initialization data. The host argument is not used; null is passed so
    * that importLDIF tries both loopback addresses.
    */
   @Override
   public void initializeInstance(String host, int port) throws LdapInstanceManagerException {
      // Flag bits: 1 = schema updates, 2 = configuration updates, 4 = bypass intruder check (-k)
      importLDIF(null, port, _schemaFile.getPath(), 5);
      // 6 = 4|2, so this call adds -k and the configuration naming-context substitution. The
      // schema call's 5 = 4|1 selects the schema substitution instead, and the last call's 0 adds
      // neither.
      importLDIF(null, port, _configUpdateFile.getPath(), 6);
      importLDIF(null, port, _initFile.getPath(), 0);
   }

   /**
    * Runs adamuninstall.exe quietly and forcibly for the named instance. A non-zero exit becomes
    * REMOVE_INSTANCE_FAILED_WITH_MESSAGE when the installer left a message in the registry,
    * otherwise REMOVE_INSTANCE_FAILED_WITH_EXITCODE carrying the code.
    */
   @Override
   public void removeInstance(String instanceName) throws LdapInstanceManagerException {
      Logger.info("Removing directory services instance " + instanceName);
      // Build the command to remove the instance.
      ProcessBuilder unInstallProcBuilder = new ProcessBuilder(_adamUnInstallTool.getPath()
                                                              ,"/i:" + instanceName
                                                              ,"/force"
                                                              ,"/q");
      Util.ProcessResult pr = null;
      try {
         pr = Util.execProcess("Uninstall instance", unInstallProcBuilder);
         // The exit code is inspected here, whereas importLDIFInt calls execProcessThrow and
         // checks no exit code.
         if (0 != pr.getExitCode()) {
            String resultMessage = getADAMError("ADAMUninstallErrorMessage");
            if (null != resultMessage) {
               throw new LdapInstanceManagerException(LdapInstanceManagerException.REMOVE_INSTANCE
                                                     ,LdapInstanceManagerException.REMOVE_INSTANCE_FAILED_WITH_MESSAGE
                                                     ,instanceName
                                                     ,resultMessage);
            } else {
               throw new LdapInstanceManagerException(LdapInstanceManagerException.REMOVE_INSTANCE
                                                     ,LdapInstanceManagerException.REMOVE_INSTANCE_FAILED_WITH_EXITCODE
                                                     ,instanceName
                                                     ,String.valueOf(pr.getExitCode()));
            }
         }
      } catch (UtilException e) {
         // A UtilException from running the tool is wrapped under the REMOVE_INSTANCE category,
         // with the original as cause.
         throw new LdapInstanceManagerException(LdapInstanceManagerException.REMOVE_INSTANCE, e);
      }
      Logger.info("Removal complete");
   }

   /**
    * Force replicate calculation and recalculate the replication topology.
    * @param listenPort = Port on which the local instance is listening.
    * @param sourceHost = Host from which the instance has to be sync'd.
    * @param sourcePort = Port at which the host has to be sync'd.
    * */
   @Override
   public void forceTopologyRecalculation(int listenPort, String sourceHost, int sourcePort) throws LdapInstanceManagerException {

      // Only the source host and port are validated: a null or empty host, or a port below 1 such
      // as 0, fails before any process starts. listenPort is used as given.
      if(null == sourceHost || "".equals(sourceHost) || sourcePort < 1) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.TOPOLOGY_RECALCULATION
                                               ,LdapInstanceManagerException.REPLICA_HOST_NOT_SPECIFIED);
      }

      // The first KCC run targets this machine by NetBIOS name and local port, e.g. HOST1:389. The
      // second run targets the source, and each failure maps to its own code, LOCAL_KCC or
      // REMOTE_KCC.
      ProcessBuilder repadminProcBuilder = new ProcessBuilder(_adamRepadminTool.getPath()
                                                              ,"/kcc" // knowledge consistency.
                                                              ,COMPUTER_NAME + ":" + Integer.toString(listenPort) // Url to issue KCC for.
                                                              );
      Logger.info("Running knowledge consistency check on local replica");
      try {
         Util.execProcess("Local KCC", repadminProcBuilder);
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.LOCAL_KCC, e);
      }

      repadminProcBuilder = new ProcessBuilder(_adamRepadminTool.getPath()
                                                              ,"/kcc"
                                                              ,sourceHost + ":" + Integer.toString(sourcePort)
                                                              );
      Logger.info("Running knowledge consistency check on remote primary");
      try {
         Util.execProcess("Remote KCC", repadminProcBuilder);
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.REMOTE_KCC, e);
      }

      // Give the system some time to settle down.
      try {
         // Fixed two-second pause after both runs; an interrupt only cuts it short and is not
         // reported.
         Thread.sleep(2000);
      } catch (InterruptedException ie) {

      }

      return;
   }


   /**
    * Runs repadmin /replicate with the destination first, then the source, then the partition DN,
    * e.g. HOST1:389 then HOST2:389 then appBaseDN. None of the arguments is validated here.
    */
   @Override
   public void forceReplication(String destHost, int destPort, String sourceHost, int sourcePort, String appBaseDN)
                               throws LdapInstanceManagerException {
      ProcessBuilder repadminProcBuilder = new ProcessBuilder(_adamRepadminTool.getPath()
                                                              ,"/replicate"
                                                              ,destHost + ":" + Integer.toString(destPort)
                                                              ,sourceHost + ":" + Integer.toString(sourcePort)
                                                              ,appBaseDN
                                                              );
      Logger.info("Forcing replication from " + sourceHost + ":" + sourcePort + " to " + destHost + ":" + destPort);
      try {
         Util.execProcess("Force Replicate", repadminProcBuilder);
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.FORCE_REPLICATION, e);
      }
   }

   /**
    * Runs two repadmin steps in order: /syncall /A against the source for appBaseDN, then
    * /replicate /addref. The second runs only if the first did not throw, and both failures share
    * the FORCE_SYNCALL code.
    */
   @Override
   public void forceSyncAll(int listenPort, String sourceHost, int sourcePort, String appBaseDN)
                           throws LdapInstanceManagerException {
      ProcessBuilder repadminProcBuilder = new ProcessBuilder(_adamRepadminTool.getPath()
                                                              ,"/syncall"
                                                              // This command is to be issued by the newly added replica
                                                              ,sourceHost + ":" + Integer.toString(sourcePort) // for 'sync'
                                                              ,appBaseDN
                                                              ,"/A"  // A = all
                                                              );
      Logger.info("Forcing syncAll from " + sourceHost + ":" + sourcePort);
      try {
         Util.execProcess("Force syncAll", repadminProcBuilder);
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.FORCE_SYNCALL, e);
      }

      // The destination of the addref is this machine by NetBIOS name, e.g. HOST1:50000, and the
      // source is the same host and port used for the sync above.
      repadminProcBuilder = new ProcessBuilder(_adamRepadminTool.getPath()
                                               ,"/replicate"
                                               ,"/addref" // Take action to add ref.
                                               ,COMPUTER_NAME + ":" + Integer.toString(listenPort) // Url to add ref.
                                               ,sourceHost + ":" + Integer.toString(sourcePort) // source server for ref.
                                               ,appBaseDN
                                               );

      Logger.info("Running LDAP replica addref on " + sourceHost);
      try {
         Util.execProcess("Replicate addref", repadminProcBuilder);
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.FORCE_SYNCALL, e);
      }
   }

   /**
    * Rejects a missing source, then tries to delete this machine's server entry on the source
    * before installing a Replica-type instance. Creation goes ahead whatever the outcome of the
    * delete.
    */
   @Override
   public void createReplicaInstance(String instanceName,
                                     int listenPort,
                                     String applicationPartitionDN,
                                     File storageDir,
                                     String sourceHost,
                                     int sourcePort) throws LdapInstanceManagerException {
      // Check that peer, host name and port are specified.
      // Null and empty string values are not allowed
      if((null == sourceHost) || "".equals(sourceHost) || (sourcePort < 1)) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE
                                               ,LdapInstanceManagerException.REPLICA_HOST_NOT_SPECIFIED);
      }

      // Cleanup remote entry for the new instance before creating it locally.
      String serverEntry = getServersEntryName(COMPUTER_NAME, instanceName);
      // A NamingException, including a failed connection, is logged as "not found" and never stops
      // creation. A false return means the source's root-entry search returned nothing.
      try {
         if (deleteServersEntry(sourceHost, sourcePort, serverEntry) == true ) {
            Logger.info("Deleted remote entry under " + SERVERS_CN + " for "
                     + serverEntry);
         } else {
            Logger.info("Delete failed for remote entry under " + SERVERS_CN + " for "
                  + serverEntry);
         }
      } catch (NamingException ne) {
         Logger.info("Remote entry not found under " + SERVERS_CN + " for "
                  + serverEntry);
      }

      // Go ahead with the creation
      createInstance(instanceName, listenPort, applicationPartitionDN, storageDir, sourceHost, sourcePort);
   }

   /**
    * Polls the new instance over the loopback addresses until the OU=Instances entry under the
    * partition DN can be looked up. It throws REPLICATION_NOT_CONFIRMED when that never succeeds.
    */
   @Override
   public void confirmReplicaInitialization(int listenPort,
                                            String applicationPartitionDN)
                                            throws LdapInstanceManagerException {
      String ldapUrl = LdapUtil.getLdapURL(LOCAL_HOST_CONNECT, listenPort, applicationPartitionDN);

      // Verify that the new instance has successfully initialized
      // by looking for the OU=Instances subtree object.  Retry
      // up to 10 times with 5 seconds between attempts.
      boolean replicaInitialized = false;
      // Worst case is 10 failures, each followed by a 5-second sleep, about 50 seconds of waiting
      // plus connection time; the sleep also follows the tenth failure.
      for (int i = 0; i < 10; ++i) {
         DirContext ctx = null;
         try {
            ctx = LdapUtil.getConnection(ldapUrl);
            // Success needs both the connection and this lookup; a NamingException from either
            // sends control to the retry branch.
            DirContext instancesCtx = (DirContext)ctx.lookup("OU=Instances");
            instancesCtx.close();
            ctx.close();
            replicaInitialized = true;
            Logger.info("Replica initialization confirmed.");
            break;
         } catch (NamingException ne) {
            // ctx is non-null only when the connection succeeded and the lookup failed; closing it
            // here keeps each failed attempt from leaving a connection open.
            if (null != ctx) {
               try {
                  ctx.close();
               } catch (NamingException ce) {
                  Logger.info("Encountered error when closing context: " + ce.getMessage());
               }
            }
            Logger.info("Failed to verify replica initialization.  Try again in "
                        + Integer.toString(POLL_INTERVAL_SEC) + " seconds");
            Logger.info("Reason: " + ne.toString());
            try {
               Thread.sleep(POLL_INTERVAL_SEC * 1000);
            } catch (InterruptedException ie) {
               // Don't really care since this is a poll interval
            }
         }
      }
      if (!replicaInitialized) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE
                                               ,LdapInstanceManagerException.REPLICATION_NOT_CONFIRMED);
      }
   }

   /**
    * Follows the same path as replica creation but with a null source host and port -1. This makes
    * createInstance write an InstallType=Unique answer file that creates the partition instead of
    * replicating it.
    */
   @Override
   public void createStandaloneInstance(String instanceName
                                       ,int listenPort
                                       ,String applicationPartitionDN
                                       ,File storageDir)
                                       throws LdapInstanceManagerException {
      createInstance(instanceName, listenPort, applicationPartitionDN, storageDir, null, -1);
   }

   /**
    * Reads the configuration naming context from the remote root entry (empty DN, object scope),
    * builds the servers container DN from it, and removes the named entry with
    * LdapUtil.destroyContainer. It returns false only when the root search yields no result;
    * naming errors propagate, and the connection is closed in every case.
    */
   private boolean deleteServersEntry(String remoteHost, int remotePort, String serverEntry)
                                      throws NamingException {
      DirContext ctx = LdapUtil.getConnection(remoteHost, remotePort, "");
      try {
         SearchControls ctls = new SearchControls();
         ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
         ctls.setReturningAttributes(new String[] {CONFIG_NAMING_CONTEXT_ATTR});
         NamingEnumeration<SearchResult> result = ctx.search("", "objectClass=*", ctls);
         if (!result.hasMore()) {
            Logger.severe("Could not find Configuration naming context entry at " + remoteHost);
            return false;
         }
         SearchResult sr = result.next();
         Attributes attrs = sr.getAttributes();
         Attribute configContextNameAttr = attrs.get(CONFIG_NAMING_CONTEXT_ATTR);
         // Example: a context of CN=Configuration,DC=example gives
         // CN=Servers,CN=Default-First-Site-Name,CN=Sites,CN=Configuration,DC=example as the
         // container holding serverEntry.
         String configContextName = SERVERS_CN + "," + (String) configContextNameAttr.get();


         LdapUtil.destroyContainer(remoteHost, remotePort, configContextName, serverEntry );
         return true;
      } finally {
         if (ctx != null) {
            ctx.close();
         }
      }
   }

   /**
    * Joins the names with a dollar sign, e.g. HOST1 and inst1 give HOST1$inst1; this is the entry
    * name deleted on the source before a replica install.
    */
   private String getServersEntryName(String computerName, String instanceName) {
      return computerName + "$" + instanceName;
   }

   /**
    * Writes the service Description under the instance's service key; createInstance treats a
    * non-zero return as failure and only logs it.
    */
   private int setRegistryDescription(String instanceName) {
      String serviceNameStr = "SYSTEM\\CurrentControlSet\\Services\\ADAM_" + instanceName;
      return WinUtil.SetHKLMStringRegValue(serviceNameStr, "Description",
                                           "Provides VMware VirtualCenter LDAP directory services.", true);
   }

   private int setRegistrySSLPortValue(String instanceName, int value) {
      String serviceNameStr = "SYSTEM\\CurrentControlSet\\Services\\ADAM_" + instanceName + "\\Parameters";
      return WinUtil.SetHKLMIntRegValue(serviceNameStr, "Port SSL", value, true);
   }


   /**
    * Install path shared by standalone and replica instances: resolves the storage directory,
    * writes a temporary answer file, runs adaminstall.exe with it, then sets the service
    * description. A non-null sourceHost selects replica settings throughout the file.
    */
   private void createInstance(String instanceName
                              ,int listenPort
                              ,String applicationPartitionDN
                              ,File storageDir
                              ,String sourceHost
                              ,int sourcePort)
                              throws LdapInstanceManagerException {
      // Set default storage directory if one was not specified
      if (null == storageDir) {
         // With no storage directory given, data and logs go to
         // %ProgramFiles%\ADAM\<instanceName>, e.g. C:\Program Files\ADAM\inst1.
         String programFilesPath = System.getenv("ProgramFiles");
         storageDir = new File(programFilesPath + File.separator + "ADAM" + File.separator + instanceName);
      }

      String storagePath;
      try {
         // Canonicalizing yields one absolute path, used for both DataFilesPath and LogFilesPath;
         // a failure is reported as STORAGE_DIR_NOT_SPECIFIED with the IO message.
         storagePath = storageDir.getCanonicalPath();
      } catch (IOException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE
                                               ,LdapInstanceManagerException.STORAGE_DIR_NOT_SPECIFIED
                                               ,e.getMessage());
      }

      Logger.info("Creating directory services instance " + instanceName);
      Logger.info("  LDAP port = " + listenPort);
      Logger.info("  Base DN = " + applicationPartitionDN);
      Logger.info("  Storage dir = " + storagePath);

      // Create the command file.
      String infFilePath;
      try {
         File infFile = File.createTempFile("vpx-adam", ".inf");
         // The answer file is removed only when the JVM exits, so it is still there for the
         // installer run below.
         infFile.deleteOnExit();
         infFilePath = infFile.getCanonicalPath();
         FileOutputStream fos = new FileOutputStream(infFile);
         OutputStreamWriter osw = new OutputStreamWriter(fos);
         // A replica named inst1 on port 50000 syncing from HOST2:389 gets InstallType=Replica,
         // InstanceName=inst1, LocalLDAPPortToListenOn=50000, the quoted
         // ApplicationPartitionsToReplicate DN, both paths, Hide, SourceServer=HOST2 and
         // SourceLDAPPort=389. A standalone install gets Unique and
         // NewApplicationPartitionToCreate, with no source lines.
         osw.write("[ADAMInstall]\n");
         if (null != sourceHost) {
            osw.write("InstallType=Replica\n");
         } else {
            osw.write("InstallType=Unique\n");
         }
         osw.write("InstanceName=" + instanceName + "\n");
         osw.write("LocalLDAPPortToListenOn=" + Integer.toString(listenPort) + "\n");
         if (null != sourceHost) {
            // Only the replica form wraps the DN in double quotes; the standalone
            // NewApplicationPartitionToCreate line writes it bare.
            osw.write("ApplicationPartitionsToReplicate=\"" + applicationPartitionDN + "\"\n");
         } else {
            osw.write("NewApplicationPartitionToCreate=" + applicationPartitionDN + "\n");
         }
         osw.write("DataFilesPath=" + storagePath + "\n");
         osw.write("LogFilesPath=" + storagePath + "\n");
         osw.write("ShowOrHideProgressGUI=Hide\n");
         if (null != sourceHost) {
            osw.write("SourceServer=" + sourceHost + "\n");
            osw.write("SourceLDAPPort=" + Integer.toString(sourcePort) + "\n");
         }
         osw.write("\n");
         // Closing flushes the writer, so the file is complete before the installer reads it; an
         // IOException anywhere in writing becomes TEMP_FILE_CREATION_FAILED.
         osw.close();
      } catch (IOException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE
                                               ,LdapInstanceManagerException.TEMP_FILE_CREATION_FAILED
                                               ,e.getMessage());
      }

      // Build the command to create the instance.
      ProcessBuilder installProcBuilder = new ProcessBuilder(_adamInstallTool.getPath(), "/answer:" + infFilePath);
      Util.ProcessResult pr = null;
      try {
         pr = Util.execProcess("Install instance", installProcBuilder);
         if (0 != pr.getExitCode()) {
            // On failure, the installer's own message, if present in the installer results
            // registry key, is preferred over the raw exit code.
            String resultMessage = getADAMError("ADAMInstallErrorMessage");
            if (null != resultMessage) {
               throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE
                                                     ,LdapInstanceManagerException.CREATE_INSTANCE_FAILED_WITH_MESSAGE
                                                     ,instanceName
                                                     ,resultMessage);
            } else {
               throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE
                                                     ,LdapInstanceManagerException.CREATE_INSTANCE_FAILED_WITH_EXITCODE
                                                     ,instanceName
                                                     ,String.valueOf(pr.getExitCode()));
            }
         }
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE, e);
      }
      Logger.info("Creation complete");
      // Runs only after a zero exit code; a failure to set the description is logged and does not
      // fail creation.
      int ret = setRegistryDescription(instanceName);
      if (ret != 0) {
         Logger.info("VC LDAP service descriptor update failed with error code: " + ret);
      }
   }

   /**
    * A given host is used as is, with no fallback. With a null host, the IPv4 failure is only
    * logged, and only an exception from the IPv6 attempt reaches the caller.
    */
   @Override
   public void importLDIF(String host, int port, String fileName, int flags)
      throws LdapInstanceManagerException {
      // 'null' means the local host: try the IPV4 loopback first and,
      // if that fails, fall back to the IPV6 loopback.
      if(null == host)
      {
         try
         {
            importLDIFInt(LOCAL_HOST, port, fileName, flags);
         } catch(LdapInstanceManagerException lie)
         {
            Logger.info("Importing LDIF on " + LOCAL_HOST + " failed with " +
                        lie.getMessage() + ".\n" + "Possibly pure IPV6 machine.\n" +
                        "Attempting to import LDIF to " + LOCAL_HOST_ALT);
            importLDIFInt(LOCAL_HOST_ALT, port, fileName, flags);
         }
      }
      else
      {
         importLDIFInt(host, port, fileName, flags);
      }
   }

   /**
    * Builds the ldifde import command, runs it through execProcessThrow, and wraps any
    * UtilException as LDIF_IMPORT.
    */
   private void importLDIFInt(String host, int port, String fileName, int flags)
      throws LdapInstanceManagerException {
      Logger.info("Importing \"" + fileName + "\"" + ". Host: " + host + "; Port: " + port);

      // Build the command to import the LDIF file.
      List<String> cmdArgs = new ArrayList<String>();
      cmdArgs.add(_adamLdifDeTool.getPath());
      cmdArgs.add("-i");
      cmdArgs.add("-f");
      cmdArgs.add(fileName);
      cmdArgs.add("-s");
      cmdArgs.add(host);
      cmdArgs.add("-t");
      cmdArgs.add(Integer.toString(port));
      // Bit 4 is tested on its own, so it combines with either substitution: flags 5 add -k and
      // then the schema -c pair, and flags 6 add -k and then the configuration -c pair.
      if ((flags & 4) != 0) {
         cmdArgs.add("-k");
      }
      // Bit 1 takes precedence over bit 2, so flags 3 or 7 give only the schema substitution.
      // ldifde's -c option replaces occurrences of the first DN in the file with the second value.
      if ((flags & 1) != 0) {
         cmdArgs.add("-c");
         cmdArgs.add("\"CN=Schema,CN=Configuration,DC=X\"");
         cmdArgs.add("\"#schemaNamingContext\"");
      } else if ((flags & 2) != 0) {
         cmdArgs.add("-c");
         cmdArgs.add("\"CN=Configuration,DC=X\"");
         cmdArgs.add("\"#configurationNamingContext\"");
      }

      ProcessBuilder importProcBuilder = new ProcessBuilder(cmdArgs);
      try {
         Util.execProcessThrow("Import LDIF", importProcBuilder);
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.LDIF_IMPORT, e);
      }
      Logger.info("Import complete");
   }

   /**
    * Delegates to ValidationHelper and rewraps its ReportableException as PEER_NAME_VALIDATION,
    * with the original as cause.
    */
   @Override
   public String getValidatedPeerName(String host, int port, String appBaseDN)
                                      throws LdapInstanceManagerException{
      try {
         return ValidationHelper.getValidatedPeerName(host, port, appBaseDN);
      } catch (ReportableException ree) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.PEER_NAME_VALIDATION, ree);
      }
   }

   /**
    * Service display names returned by getDependentServices; the array is static and shared by
    * every manager object.
    */
   private static final String _dependantServices[] = { "VMware VirtualCenter Server",
                                                        "VMware VirtualCenter Management Webservices",
                                                      };

   @Override
   public String[] getDependentServices() {
      // Each call returns a fresh copy, so a caller that changes the result cannot alter the
      // shared static array.
      int length = _dependantServices.length;
      String [] dependantServicesCopy = new String[length];
      System.arraycopy(_dependantServices, 0, dependantServicesCopy, 0, length);
      return dependantServicesCopy;

   }

   @Override
   public String getFullyQualifiedDomainName() {
      return WinUtil.GetFullyQualifiedDnsName();
   }

   /**
    * Returns both loopback addresses as one space-separated string, not a single address.
    */
   @Override
   public String getLocalHostAddresses() {
      return LOCAL_HOST_CONNECT;
   }

   /**
    * Reads highestCommittedUSN from the root entry of host:port and returns it as text. The
    * connection is closed whether or not the read succeeds, and naming errors propagate to the
    * caller.
    */
   @Override
   public String getLatestChangeIdentifier(String host, int port) throws NamingException {
      DirContext ctx = LdapUtil.getConnection(host, port, "");

      try
      {
         Attributes attrs = ctx.getAttributes("");
         Attribute highestChange = attrs.get(HIGHEST_COMM_USN);
         return (String)highestChange.get();
      } finally {
         if (ctx != null) {
            ctx.close();
         }
      }
   }

   /**
    * Deletes each entry under appDN whose cn, ou or dc value contains a line feed followed by
    * CNF:, written \0A in the filter as an LDAP hex escape. Search and delete errors propagate,
    * while an error on close is only logged.
    */
   @Override
   public void purgeConflictEntries(String host, int port, String appDN) throws NamingException {

      StringBuilder searchFilter = new StringBuilder();
      searchFilter.append("(& (objectClass=*) (|");
      searchFilter.append(" (cn=*\\0ACNF:*)");
      searchFilter.append(" (ou=*\\0ACNF:*)");
      searchFilter.append(" (dc=*\\0ACNF:*)");
      searchFilter.append(" ))");

      SearchControls searchControls = new SearchControls();
      searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

      DirContext ctx = null;
      try
      {
         String ldapUrl = LdapUtil.getLdapURL(host, port, appDN);
         ctx = LdapUtil.getConnection(ldapUrl);
         NamingEnumeration<SearchResult> conflicts = ctx.search("", searchFilter.toString(), searchControls);
         // The search runs relative to the appDN connection, so the returned names are relative
         // and are deleted through that same context.
         while( conflicts != null && conflicts.hasMore()) {
            SearchResult si = conflicts.next();

            // Problem - returned name is converted with newline. Convert it back to literal \0A.
            String nameToPurge = si.getName().replace("\n", "\\0A");

            // Only line feeds are rewritten; every other character of the relative name goes to
            // destroyContainer unchanged.
            Logger.info("Removing conflict entry: " + nameToPurge);
            LdapUtil.destroyContainer(ctx, nameToPurge);
         }
      }
      finally
      {
          try
          {
              if(ctx != null)
                 ctx.close();
          }
          catch(NamingException NE)
          {
             Logger.info("Encountered error when closing context in purgeConflictEntries: " + NE.getMessage());
          }
      }
   }

   /**
    * Wraps the caller's filter in parentheses and ANDs it with negations of the three conflict
    * patterns that purgeConflictEntries uses. The argument must therefore be a filter body without
    * outer parentheses, e.g. objectClass=user gives (& (objectClass=user) (!(cn=*\0ACNF:*))
    * (!(ou=*\0ACNF:*)) (!(dc=*\0ACNF:*)) ).
    */
   @Override
   public String updateFilterToSkipConflicts(String searchFilter) {
      StringBuilder modifiedSearchFilter = new StringBuilder();

      modifiedSearchFilter.append("(& (");
      modifiedSearchFilter.append(searchFilter);
      modifiedSearchFilter.append(")");
      modifiedSearchFilter.append(" (!(cn=*\\0ACNF:*))");
      modifiedSearchFilter.append(" (!(ou=*\\0ACNF:*))");
      modifiedSearchFilter.append(" (!(dc=*\\0ACNF:*))");
      modifiedSearchFilter.append(" )");

      return modifiedSearchFilter.toString();
   }

   /**
    * Reads one named value from the installer results key; removeInstance and createInstance treat
    * a null result as "no message".
    */
   private String getADAMError(String valueName) {
      return WinUtil.GetHKLMStringRegValue(
                                       "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\ADAM_Installer_Results",
                                       valueName,
                                       true);
   }

   /**
    * Delegates the administrators-role change for vcUser to LdapUtil and reports a UtilException
    * under the CREATE_INSTANCE category.
    */
   @Override
   public void postInstanceInit(String host, int port, String vcUser) throws LdapInstanceManagerException {
      try {
         LdapUtil.modifyADAMAdministratorsRole(host, port, vcUser);
      } catch (UtilException e) {
         throw new LdapInstanceManagerException(LdapInstanceManagerException.CREATE_INSTANCE, e);
      }
   }

   @Override
   public String HashPassword(String password) throws LdapInstanceManagerException{
      throw new LdapInstanceManagerException(LdapInstanceManagerException.HASH_PASSWORD, LdapInstanceManagerException.NOT_IMPLEMENTED);
   }

   @Override
   public void updateInstanceCfgAfterRecover(Properties instanceCfg) {
     // No-op for ADAM
   }

}
