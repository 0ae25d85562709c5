/*
 * Command-line driver that reads a mode word and options, loads the local instance configuration,
 * and runs one LDAP instance operation, such as initialising, replicating, joining, isolating,
 * removing, backing up, recovering, exporting or importing. main configures log4j and then calls
 * initializeState, which must succeed before run: run asserts the initialised flag and relies on
 * the status reporter, instance manager, instance GUID and database factory prepared there.
 * initializeState loads the config-file defaults first, so command-line options override them. run
 * checks the inputs each mode needs and hands the work to an operation object from operationimpl,
 * driving it through execute with the shared status reporter. Operations that create or re-home an
 * instance then write their settings back to the config file, and main turns the resulting Status
 * into a process exit code.
 */
package com.vmware.vim.jointool;

import com.vmware.vim.common.Decrypter;
import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.ssl.CertificateLoadException;
import com.vmware.vim.common.ssl.SSLUtil;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.jointool.Operation.Status;
import com.vmware.vim.jointool.operationimpl.ActionException;
import com.vmware.vim.jointool.operationimpl.Backup;
import com.vmware.vim.jointool.operationimpl.DeleteEndpoint;
import com.vmware.vim.jointool.operationimpl.HealthServiceCleanup;
import com.vmware.vim.jointool.operationimpl.InitialJoin;
import com.vmware.vim.jointool.operationimpl.InitializeStandalone;
import com.vmware.vim.jointool.operationimpl.Isolate;
import com.vmware.vim.jointool.operationimpl.Join;
import com.vmware.vim.jointool.operationimpl.Journal;
import com.vmware.vim.jointool.operationimpl.LdapExport;
import com.vmware.vim.jointool.operationimpl.LdapImport;
import com.vmware.vim.jointool.operationimpl.ListEndpoints;
import com.vmware.vim.jointool.operationimpl.RawReplica;
import com.vmware.vim.jointool.operationimpl.Recover;
import com.vmware.vim.jointool.operationimpl.RecoveryHelper;
import com.vmware.vim.jointool.operationimpl.Remove;
import com.vmware.vim.jointool.operationimpl.SetServiceUrls;
import com.vmware.vim.jointool.operationimpl.UnsetCertsOperation;
import com.vmware.vim.jointool.statusreporterimpl.ReportStatusToLog;
import com.vmware.vim.jointool.statusreporterimpl.ReportStatusToWriter;
import com.vmware.vim.jointool.util.ExportHelper;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.LdapUtil.ServiceUrls;
import com.vmware.vim.jointool.util.ReportableException;
import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.db.DatabaseConnectionFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.naming.NamingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.PropertyConfigurator;

public class JoinTool
{
   /**
    * Property names read from the instance configuration file; initializeConfigFile reads them,
    * and writeConfigFile writes the LDAP name, port, base DN, GUID and storage path back under the
    * same keys.
    */
   public static class Keys
   {
      public static final String LDAP_INSTANCE_NAME = "ldapInstanceName";
      public static final String LDAP_HOST = "ldapHost";
      public static final String LDAP_PORT = "ldapPort";
      public static final String LDAP_STORAGE_PATH = "ldapStoragePath";
      public static final String APP_BASE_DN = "applicationDN";
      public static final String INSTANCE_GUID = "instanceUuid";
      public static final String USER_DN = "userDN";
      public static final String USER_PWD = "userPwd";
   }

   /**
    * Relative DN strings for organisational units, written as comma-joined RDNs; LICENSEENTITIES
    * nests under the Licensing unit and HEALTH_CS under the Health unit.
    */
   public static final String INSTANCES = "OU=Instances";
   public static final String LICENSING = "OU=Licensing";
   public static final String LICENSEENTITIES = "OU=LicenseEntities,OU=Licensing";
   public static final String HEALTH_CS = "OU=ComponentSpecs,OU=Health";

   /**
    * Fallback application base DN used when the config has no applicationDN key. makeInstanceLDIF
    * also builds every instance and endpoint DN from this constant, not from _appBaseDN.
    */
   public static final String DEFAULT_APP_BASE_DN = "dc=virtualcenter,dc=vmware,dc=int";

   /**
    * Defaults applied by initializeConfigFile when the instance config lacks the matching key;
    * port 389 also replaces an omitted --remotePort in run.
    */
   private static final String DEFAULT_LDAP_INSTANCE_NAME = "VMwareVCMSDS";
   private static final int DEFAULT_LDAP_PORT = 389;

   /**
    * Operation chosen by the first command-line word. unknown is the starting value, and
    * initializeState fails if it is still unknown after matching the word.
    */
   private enum OperationMode
   {
      initialize, initialJoin, join, isolate, remove, backup, recover, rawReplica, ldapExport, ldapImport, unsetCerts, setServiceUrls, healthServiceCleanup, listEndpoints, deleteEndpoint, unknown;
   }

   /**
    * Set only at the very end of a successful initializeState and asserted by run, so with
    * assertions enabled run cannot execute against half-parsed state.
    */
   private boolean                       _initialized = false;
   private OperationMode                 _mode        = OperationMode.unknown;

   /**
    * Holds the properties loaded from _instanceConfigPath; it is both the source of defaults and
    * the object that writeConfigFile stores back to that same path.
    */
   private Properties                    _instanceConfig;
   private String                        _instanceConfigPath;
   private String                        _ldifPath;
   private File                          _schemaFile;
   private File                          _configUpdateFile;
   private File                          _initFile;

   /**
    * Created in validateEnvironment; run uses it to confirm that the named LDAP instance exists
    * before join, remove, isolate and backup.
    */
   private LdapInstanceManager           _instanceManager;

   /**
    * Seeded from the config file or defaults in initializeConfigFile, then possibly overridden by
    * options. After a successful initializeState, _ldapLocalPwd holds plaintext, because a
    * config-file value is decrypted there.
    */
   private String                        _ldapInstanceName;
   private int                           _ldapPort;
   private String                        _ldapLocalPwd;
   private String                        _appBaseDN;

   /**
    * Comes from the config, from --storageDir, or is derived in run from the application data path
    * plus the LDAP instance name.
    */
   private String                        _storageDirPath;

   private String                        _instanceName;
   /**
    * Filled by assignInstanceGuid; setLocalGuidToRemoteGuid may replace it in rawReplica mode
    * before the config is saved.
    */
   private String                        _instanceGuid;
   private String                        _vimURL;
   private String                        _webServiceURL;

   private String                        _remoteHost;
   /**
    * -1 means --remotePort was not given; run replaces it with 389 for the modes that contact a
    * remote host.
    */
   private int                           _remotePort;
   private boolean                       _useSsl;
   /**
    * Passed unchanged to most operation constructors; it also lets plain init initialise the
    * database.
    */
   private boolean                       _force = false;

   private boolean                       _previewJoin;

   private boolean                       _doUpgrade;

   /**
    * Always logs, and also writes to _pwStatus when --statusFile was given. _pwStatus is kept
    * separately so that run can flush it in its finally block.
    */
   private StatusReporter                _statusReporter;

   private PrintWriter                   _pwStatus;

   private String                        _conflictsFilePath;

   /**
    * The DSN and database credentials take effect only together: DatabaseConnectionFactory.init
    * receives them when all three are set, and otherwise the no-argument form is used.
    */
   private String                        _dsn;
   private String                        _dbUsername;
   private String                        _vcUsername;
   private String                        _dbPassword;

   /**
    * Selects LDIF-only backup or recovery. For recovery it requires both _recoverInstanceCfgPath
    * and _recoverInstanceLdifPath.
    */
   private boolean                       _useLdif;
   private String                        _recoverInstanceCfgPath;
   private String                        _recoverInstanceLdifPath;

   /**
    * Lets init restore from the newest database backup instead of creating a fresh instance; it is
    * cleared when reading the backup records throws.
    */
   private boolean                       _recoverIfPossible;

   private String                        _ldapExportFile;
   /**
    * Replaced with ExportHelper.ldapExportDefaultSubtrees by initializeState when
    * --ldapExportSubtrees is absent, so it is non-null by the time run starts.
    */
   private Set<ExportHelper.LdapExportSubtree> _exportSubtrees;

   private String                        _ldapImportFile;

   /**
    * Bypasses checkURLs. _deleteKey must be set for deleteEndpoint mode, which run checks.
    */
   private boolean                       _skipURLCheck;
   private String                        _deleteKey;
   
   /**
    * Passed to HealthServiceCleanup as given; it stays null when --extensionName is absent.
    */
   private String                        _extensionName;

   /**
    * Sets the fields whose starting values matter before parsing; the other fields keep their
    * declared or Java default values until initializeState runs.
    */
   public JoinTool()
   {
      // -1 is the "not given" marker that run tests before applying 389.
      _remotePort = -1;

      _useSsl = false;

      _useLdif = false;

      _ldapLocalPwd = null;
   }

   /**
    * Parses args and prepares all shared state. It returns false after reporting any error, and
    * main then prints help and exits with 255. The order is fixed: the status reporter comes first
    * so later failures can be reported. Config defaults load before option parsing so options
    * override them. Environment validation and GUID assignment run after parsing because they use
    * parsed values such as --ldifPath, --ldapLocalPwd and --remoteHost.
    */
   public boolean initializeState(String[] args)
   {
      // A second call would re-parse over existing state; with assertions enabled this line stops
      // that.
      assert ! _initialized;

      initStatusReporter(args);

      // With no arguments there is no mode word, so returning false makes main print usage.
      if (args.length < 1)
      {

         return false;
      }

      // Loading config here, before options are parsed, is what lets --ldapInstanceName,
      // --ldapPort and --storageDir override the file's values.
      if ( ! initializeConfigFile())
      {
         return false;
      }

      // The mode word must be args[0] and is matched case-sensitively, unlike the options below,
      // which ignore case. Mapping: init to initialize, addreplica to initialJoin, leave to
      // isolate, hscleanup to healthServiceCleanup; the others match their enum names.
      if ("init".equals(args[0]))
      {
         _mode = OperationMode.initialize;
      }
      else if ("addreplica".equals(args[0]))
      {
         _mode = OperationMode.initialJoin;
      }
      else if ("join".equals(args[0]))
      {
         _mode = OperationMode.join;
      }
      else if ("leave".equals(args[0]))
      {
         _mode = OperationMode.isolate;
      }
      else if ("remove".equals(args[0]))
      {
         _mode = OperationMode.remove;
      }
      else if ("backup".equals(args[0]))
      {
         _mode = OperationMode.backup;
      }
      else if ("recover".equals(args[0]))
      {
         _mode = OperationMode.recover;
      }
      else if ("rawReplica".equals(args[0]))
      {
         _mode = OperationMode.rawReplica;
      }
      else if ("ldapExport".equals(args[0]))
      {
         _mode = OperationMode.ldapExport;
      }
      else if ("ldapImport".equals(args[0]))
      {
         _mode = OperationMode.ldapImport;
      }
      else if ("unsetCerts".equals(args[0]))
      {
         _mode = OperationMode.unsetCerts;
      }
      else if ("setServiceUrls".equals(args[0]))
      {
         _mode = OperationMode.setServiceUrls;
      }
      else if ("listEndpoints".equals(args[0]))
      {
         _mode = OperationMode.listEndpoints;
      }
      else if ("deleteEndpoint".equals(args[0]))
      {
         _mode = OperationMode.deleteEndpoint;
      }
      else if ("hscleanup".equals(args[0]))
      {
         _mode = OperationMode.healthServiceCleanup;
      }

      // Reached with unknown when args[0] matched none of the words above.
      if (OperationMode.unknown == _mode)
      {
         _statusReporter.reportStatus("No operation mode specified.");
         return false;
      }

      // Options start at index 1, and arguments without a leading "--" are skipped silently. Each
      // option that takes a value advances i past it; if such an option is last, its field keeps
      // its earlier value. Example: "join --remoteHost h1 --remotePort 1389" sets _remoteHost to
      // h1 and _remotePort to 1389.
      for (int i = 1; i < args.length; i++)
      {
         String arg = args[i];

         if (arg.startsWith("--"))
         {
            if ("--name".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _instanceName = args[i];
               }
            }
            else if ("--ldapInstanceName".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _ldapInstanceName = args[i];
               }
            }
            else if ("--ldifPath".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _ldifPath = args[i];
               }
            }
            else if ("--vimURL".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _vimURL = args[i];
               }
            }
            else if ("--webServiceURL".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _webServiceURL = args[i];
               }
            }
            else if ("--force".equalsIgnoreCase(arg))
            {
               // Flags such as --force take no value, so i is not advanced.
               _force = true;
            }
            else if ("--previewJoin".equalsIgnoreCase(arg))
            {
               _previewJoin = true;
            }
            else if ("--conflictsFile".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _conflictsFilePath = args[i];
               }
            }
            else if ("--statusFile".equalsIgnoreCase(arg))
            {
               // already handled in initStatusReporter
               i++;
            }
            else if ("--upgrade".equalsIgnoreCase(arg))
            {
               _doUpgrade = true;
            }
            else if ("--dsn".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _dsn = args[i];
               }
            }
            else if ("--dbUser".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _dbUsername = args[i];
               }
            }
            else if ("--dbPassword".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _dbPassword = args[i];
               }
            }
            else if ("--storageDir".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _storageDirPath = args[i];
               }
            }
            else if ("--remoteHost".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _remoteHost = args[i];
               }
            }
            else if ("--remotePort".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  try
                  {
                     // A non-numeric value aborts initialisation; any value Integer.parseInt
                     // accepts, including negatives, is stored as given.
                     _remotePort = Integer.parseInt(args[i]);
                  }
                  catch (NumberFormatException nfe)
                  {
                     _statusReporter.reportStatus("Bad number format: \"" +
                           args[i] + "\"", nfe);
                     return false;
                  }
               }
            }
            else if ("--ldapPort".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  try
                  {
                     // Overrides the port read from the config file or the 389 default.
                     _ldapPort = Integer.parseInt(args[i]);
                  }
                  catch (NumberFormatException nfe)
                  {
                     _statusReporter.reportStatus("Bad number format: \"" +
                           args[i] + "\"", nfe);
                     return false;
                  }
               }
            }
            else if ("--ldapLocalPwd".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  // Given here as plaintext; when absent, the encrypted config value is decrypted
                  // below instead.
                  _ldapLocalPwd = args[i];
               }
            }
            else if ("--ssl".equalsIgnoreCase(arg))
            {
               _useSsl = true;
            }
            else if ("--vcUser".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _vcUsername = args[i];
               }
            }
            else if ("--ldifOnly".equalsIgnoreCase(arg))
            {
               _useLdif = true;
            }
            else if ("--recoverIfPossible".equalsIgnoreCase(arg))
            {
               _recoverIfPossible = true;
            }
            else if ("--instanceCfg".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _recoverInstanceCfgPath = args[i];
               }
            }
            else if ("--instanceLdif".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _recoverInstanceLdifPath = args[i];
               }
            }
            else if ("--ldapExportFile".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _ldapExportFile = args[i];
               }
            }
            else if ("--ldapExportSubtrees".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  try
                  {
                     // The raw comma-separated text goes to LdapExport.ldapExportParseSubtrees,
                     // and any Throwable from it aborts initialisation.
                     _exportSubtrees = LdapExport.ldapExportParseSubtrees(args[i]);
                  }
                  catch(Throwable t)
                  {
                     _statusReporter.reportStatus("Unknown ldapExportSubtree in  \"" +
                           arg + "\"");
                     return false;
                  }
               }
            }
            else if ("--ldapImportFile".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _ldapImportFile = args[i];
               }
            }
            else if ("--skipURLCheck".equalsIgnoreCase(arg))
            {
               _skipURLCheck = true;
            }
            else if ("--extensionName".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _extensionName = args[i];
               }
            }
            else if ("--key".equalsIgnoreCase(arg))
            {
               i++;
               if (i < args.length)
               {
                  _deleteKey = args[i];
               }
            }
            else
            {
               // Unknown "--" options are fatal, so a misspelt option fails at once.
               _statusReporter.reportStatus("Unknown command-line option: \"" +
                     arg + "\"");
               return false;
            }
         }
      }

      // URLs are checked for syntax only when given; checkURLs does not require them, since run
      // checks presence per mode.
      if (!_skipURLCheck && !checkURLs())
      {
         return (false);
      }

      // An absent or empty --vcUser falls back to the platform's account name.
      if (_vcUsername == null || _vcUsername.length() == 0)
      {
         _vcUsername = PlatformFactory.getVCUserName();
      }

      // Only the config-file password is decrypted, because a --ldapLocalPwd value is already
      // plaintext. On success _ldapLocalPwd holds plaintext, which writeConfigFile encrypts again
      // when saving.
      if (_ldapLocalPwd == null || _ldapLocalPwd.length() == 0)
      {
         // Try getting the password from the instance config
         _ldapLocalPwd = PlatformFactory.getLdapLocalPwd(_instanceConfig);
         if (_ldapLocalPwd != null && _ldapLocalPwd.length() != 0)
         {
            try
            {
               Decrypter encrypter = InstanceSingleton.createDecrypter();
               byte[] decryptedPassword = encrypter.decrypt(_ldapLocalPwd);
               // new String(byte[]) decodes with the platform default charset.
               _ldapLocalPwd = new String(decryptedPassword);
            }
            catch (DecryptionException de)
            {
               _statusReporter.reportStatus("Failed to decrypt LDAP password: ", de);
               return false;
            }
         }
      }

      if (_exportSubtrees == null)
      {
         _exportSubtrees = new HashSet<ExportHelper.LdapExportSubtree>(
               Arrays.asList(ExportHelper.ldapExportDefaultSubtrees));
      }

      // Needs _ldapLocalPwd and _ldifPath resolved above, and creates the _instanceManager that
      // run relies on.
      if ( ! validateEnvironment())
      {
         return false;
      }

      // Runs after parsing because an instance with no stored GUID may take one from the host
      // named by --remoteHost.
      assignInstanceGuid();

      // Plain init without --upgrade, --recoverIfPossible or --force skips database setup
      // entirely; every other mode, and init with any of those flags, initialises the connection
      // factory.
      if (_mode == OperationMode.initialize
            && ! _doUpgrade 
            && ! _recoverIfPossible
            && ! _force)
      {
         Logger.severe("Skipping DB init as we are attempting to initialize without force/recovery/upgrade.");
      }
      else
      {
         try
         {
            // Explicit credentials are used only when DSN, user and password were all given;
            // otherwise the factory's no-argument init is used.
            if (_dsn != null && _dbUsername != null && _dbPassword != null)
            {
               DatabaseConnectionFactory.init(_dsn, _dbUsername, _dbPassword);
            }
            else
            {
               DatabaseConnectionFactory.init();
            }
         }
         catch (VdbException e)
         {
            _statusReporter.reportStatus("Failed to init database: ", e);
            return false;
         }
      }

      // Set last, so any early return leaves the object uninitialised and run's assertion would
      // trip.
      _initialized = true;

      return true;
   }

   /**
    * Writes usage text to standard output; main calls it only when initializeState fails.
    */
   private void printHelp()
   {
      System.out.println("WARNING:\nUse of this command is unsupported unless you are doing this\nwith the consultation of VMware Technical Support or a VMware published\ntechnical article.\n");
      System.out.println("Usage:");
      System.out.println("   jointool <mode> [options]");
      System.out.println();

      System.out.println("Mode can be one of:");
      System.out.println("   init           - Initialize a local instance and create a new configuration set.");
      System.out.println("   addreplica     - Initialize a local instance as part of an existing");
      System.out.println("                  configuration set.");
      System.out.println("   join           - Merge the existing local instance into an existing");
      System.out.println("                  configuration set.");
      System.out.println("   leave          - Remove the existing local instance from the configuration set,");
      System.out.println("                  and set up as a new configuration set with the same data.");
      System.out.println("   remove         - Remove the local instance if it exists.");
      System.out.println("   rawReplica     - Creates a replica of an existing LDAP instance\n" +
                         "                    without importing any data for the local instance into it.\n" +
                         "                    Used for clustered failover secondaries.");
      System.out.println("   backup         - Backup current LDAP state to the VC database.");
      System.out.println("   recover        - Recover current LDAP state from most recent backup\n" +
                         "                    in the VC database.");
      System.out.println("   ldapExport     - Export LDAP data .\n");
      System.out.println("   ldapImport     - Import LDAP data .\n");
      System.out.println("   unsetCerts     - Unset old certificate data from LDAP for ALL vCenter instances.\n");
      System.out.println("   listEndpoints  - List current endpoints from LDAP.\n");
      System.out.println("   deleteEndpoint - Delete an endpoint in LDAP. Requires the 'key' option.\n" +
                         "                    Use listEndpoints to identify keys.\n");
      System.out.println("   hscleanup  - Remove stale extension from LDAP consumed by vCenter Service Status.\n");
      System.out.println("                This is intended for use after a major version upgrade (eg. 4.x to MN.Next).\n");
      System.out.println("\nGlobal options:");
      System.out.println("   --ldifPath <s>      Path to LDIF files, if not set in configuration file.");
      System.out.println("   --ldapPort <n>      Port number for LDAP instance to listen on.");
      System.out.println("   --ldapLocalPwd <s>  Password for local LDAP administrator.");
      System.out.println("   --statusFile <s>    File to which status messages should be written.");
      System.out.println("   --quiet             Generate minimal output.");
      System.out.println();
      System.out.println("Options for 'init' and 'addreplica' modes:");
      System.out.println("(Values will be taken from instance.cfg if not specified)");
      System.out.println("   --force             Remove instance data if present");
      System.out.println("   --name <s>          Public name for the local instance");
      System.out.println("   --vimURL <u>        Public URL of the local VIM API service");
      System.out.println("   --webServiceURL <u> Public URL of the local VIM web services");
      System.out.println("   --vcUser <s>        The user that VC Services run as");
      System.out.println("\nOptions specific to the 'init' mode:");
      System.out.println("   --recoverIfPossible Recovers the LDAP instance data from an\n" +
                         "                       existing LDAP backup in the database\n" +
                         "                       if there are existing backup records.");
      System.out.println("\nOptions for 'rawReplica', 'addreplica' and 'join' modes:");
      System.out.println("   --remoteHost <s>    Host name of a member of the existing configuration set");
      System.out.println("                        to join.");
      System.out.println("   --remotePort <n>    Port number of the remote host. Defaults to 389.");
      System.out.println("   --ssl               Present if SSL should be used for remote connections.");
      System.out.println("                       Default is no.");
      System.out.println("\nOptions for 'join' mode:");
      System.out.println("   --preview           Preview the join operation without doing any modifications");
      System.out.println("   --conflictsFile <s> File to which detected conflicts should be written during preview.\n");
      System.out.println("\nOptions for 'backup' mode:");
      System.out.println("   --ldifOnly          Generates LDIF only (No database operations)\n");
      System.out.println("\nOptions for 'recover' mode:");
      System.out.println("   --ldifOnly          Recover based on supplied LDIF/Config file (No database operations).\n" +
                         "                       Must supply --instanceLdif and --instanceCfg  options");
      System.out.println("   --instanceLdif <s>  Supplied instance ldif to use for recovery. Used only if --ldifOnly is set.");
      System.out.println("   --instanceCfg <s>   Supplied instance config to use for recovery. Used only if --ldifOnly is set.\n");
      System.out.println("\nOptions for 'ldapExport' mode:");
      System.out.println("   --ldapExportFile     Filename to use for exported LDIF data \n");
      System.out.println("   --ldapExportSubtrees Select which parts of LDAP database to export ");
      System.out.println("        Must be a comma separated list of the following : ");
      for (final ExportHelper.LdapExportSubtree subtree : ExportHelper.LdapExportSubtree.values())
      {
         System.out.println("          " + subtree.toString());
      }
      System.out.println("        Default setting is : ");
      final StringBuilder sb = new StringBuilder();
      // Joins the default subtree names with commas. The loop has no condition and leaves through
      // break after the last element, so two defaults X and Y print as "X,Y".
      for (final Iterator<ExportHelper.LdapExportSubtree> i =
            Arrays.asList(ExportHelper.ldapExportDefaultSubtrees).iterator(); ; )
      {
         sb.append(i.next().name());
         if (i.hasNext())
         {
            sb.append(",");
         }
         else
         {
            break;
         }
      }
      System.out.println("          \"" + sb.toString() + "\"");

      System.out.println("\nOptions for 'ldapImport' mode:");
      System.out.println("   --ldapImportFile     File with LDIF data to import\n");
      System.out.println("Options for 'setServiceUrls' mode:");
      System.out.println("   --vimURL <u>        Public URL of the local VIM API service");
      System.out.println("   --webServiceURL <u> Public URL of the local VIM web services");
      System.out.println("\nOptions for 'deleteEndpoint' mode:");
      System.out.println("   --key  key of the endpoint to delete from LDAP.");
      System.out.println("\nOptions specific to 'hscleanup' mode:");
      System.out.println("   --extensionName     Componentspec of extension name to be removed from LDAP \n");
      

      System.out.println("\n\n");
   }

   /**
    * Pre-scans args for --statusFile before normal parsing, so that even parse errors can be
    * written to the status file. A missing value or an unwritable path ends the process with 255
    * at once instead of returning.
    */
   private void initStatusReporter(String[] args)
   {
      String statusFilePath = null;
      // Starts at index 1 to skip the mode word; if --statusFile appears more than once, the last
      // value wins.
      for (int i = 1; i < args.length; i++)
      {
         String arg = args[i];
         if ("--statusFile".equalsIgnoreCase(arg))
         {
            i++;
            if (i < args.length)
            {
               statusFilePath = args[i];
            }

            // Reached with null only when --statusFile is the final argument and no earlier
            // occurrence set a path.
            if (statusFilePath == null )
            {
               Logger.severe("Status file name is not specified.");
               PlatformFactory.terminateProcess(EXIT_STATUS_ERROR);
               System.exit(EXIT_STATUS_ERROR);
            }
         }
      }
      StatusReporter fileReporter = null;
      if (statusFilePath != null)
      {
         try
         {
            // The writer is buffered; run flushes it in its finally block.
            _pwStatus = new PrintWriter(new BufferedWriter(new FileWriter(
                  statusFilePath)));
            fileReporter = new ReportStatusToWriter(_pwStatus);
         }
         catch (IOException e)
         {
            Logger.severe("Unable to write to status file: " + statusFilePath);
            PlatformFactory.terminateProcess(EXIT_STATUS_ERROR);
            System.exit(EXIT_STATUS_ERROR);
         }
      }
      // The log reporter wraps the optional file reporter; fileReporter is null when no status
      // file was requested.
      _statusReporter = new ReportStatusToLog(fileReporter);
   }

   /**
    * Resets the LDAP name, port, storage path and base DN from the config file or defaults. A
    * missing file is not an error, but an unreadable file or a non-numeric port is. run calls it
    * again after a successful recover to pick up the restored configuration, which replaces any
    * command-line overrides of those fields.
    */
   private boolean initializeConfigFile()
   {
      _instanceConfigPath = PlatformFactory.getConfigFile();
      if (null == _instanceConfigPath)
      {
         _statusReporter.reportStatus("Failed to determine instance config file path.");
         return false;
      }

      // A new Properties object on each call, so a reload after recovery drops values held from
      // the earlier load.
      _instanceConfig = new Properties();

      InputStream is = null;
      try
      {
         is = new FileInputStream(_instanceConfigPath);
      }
      catch (FileNotFoundException f)
      {
         // With no file, _instanceConfig stays empty and every value below takes its default.
         Logger.info("Failed to find instance config at: \"" +
                       _instanceConfigPath + "\", assuming defaults");
      }

      if (null != is)
      {
         try
         {
            _instanceConfig.load(is);
            is.close();
            Logger.info("Loaded configuration file \"" + _instanceConfigPath +
                          "\"");
         }
         catch (IOException io)
         {
            _statusReporter.reportStatus("Error reading \"" +
                  _instanceConfigPath + "\": ", io);
            return false;
         }
      }

      _ldapInstanceName = _instanceConfig.getProperty(Keys.LDAP_INSTANCE_NAME);
      if (null == _ldapInstanceName)
      {
         _ldapInstanceName = DEFAULT_LDAP_INSTANCE_NAME;
      }

      // The port starts at 389 and is replaced only when the key exists and parses.
      _ldapPort = DEFAULT_LDAP_PORT;
      String ldapPortString = _instanceConfig.getProperty(Keys.LDAP_PORT);
      if (null != ldapPortString)
      {
         try
         {
            _ldapPort = Integer.parseInt(ldapPortString);
         }
         catch (NumberFormatException nfe)
         {
            _statusReporter.reportStatus("Cannot parse LDAP port: " +
                  ldapPortString, nfe);
            return false;
         }
      }

      // May stay null; run then derives a path from the application data directory.
      _storageDirPath = _instanceConfig.getProperty(Keys.LDAP_STORAGE_PATH);
      if (null == _storageDirPath)
      {
         Logger.info("Storage directory not found in instance.cfg.");
      }

      _appBaseDN = _instanceConfig.getProperty(Keys.APP_BASE_DN);
      if (null == _appBaseDN)
      {
         _appBaseDN = DEFAULT_APP_BASE_DN;
      }

      return true;
   }

   /**
    * Precedence: the GUID stored in config, then a GUID looked up from --remoteHost using its
    * port, the base DN and the VIM URL, then a fresh random UUID in upper case. For example,
    * 1b4e28ba-2fa1-11d2-883f-0016d3cca427 becomes 1B4E28BA-2FA1-11D2-883F-0016D3CCA427.
    */
   private void assignInstanceGuid()
   {
      _instanceGuid = _instanceConfig.getProperty(Keys.INSTANCE_GUID);
      if (null == _instanceGuid)
      {
         try
         {
            if (_remoteHost != null)
            {
               _instanceGuid = 
                   LdapUtil.getInstanceGuidFromRemoteInstance(_remoteHost,
                                                              _remotePort,
                                                              _appBaseDN,
                                                              _vimURL);
            }
         }
         catch (NamingException e)
         {
            // A failed lookup is only logged; the random fallback below still gives the instance a
            // GUID.
            Logger.severe("Error retrieving instance information : " + e.getMessage());
         }
         if (null == _instanceGuid)
         {
            _instanceGuid = UUID.randomUUID().toString().toUpperCase();
         }
      }
   }

   /**
    * Creates the platform's LDAP instance manager and resolves the LDIF path (the option first,
    * then the platform default). It then passes both, with the plaintext password, to the
    * manager's own environment check, whose result becomes the return value.
    */
   private boolean validateEnvironment()
   {
      try
      {
         _instanceManager = PlatformFactory.createLdapInstanceManager();
      }
      catch (LdapInstanceManagerException lime)
      {
         _statusReporter.reportStatus("Failed to initialize LDAP instance manager: ", lime);
         return false;
      }

      if (null == _ldifPath)
      {
         _ldifPath = PlatformFactory.getLdifPath();
         if (null == _ldifPath)
         {
            _statusReporter.reportStatus("Failed to determine LDIF path from command line or environment.");
            return false;
         }
      }

      return _instanceManager.validateEnvironment(_ldifPath, _ldapLocalPwd,
                                                  _statusReporter);
   }

   /**
    * The check is syntactic only: constructing java.net.URL fails on a malformed string or unknown
    * protocol and opens no connection.
    */
   private boolean checkURLs()
   {
      if (_vimURL != null)
      {
         try
         {
            new URL(_vimURL);
         }
         catch (MalformedURLException mue)
         {
            _statusReporter.reportStatus("Malformed public VIM API URL.", mue);
            return false;
         }
      }

      if (_webServiceURL != null)
      {
         try
         {
            new URL(_webServiceURL);
         }
         catch (MalformedURLException mue)
         {
            _statusReporter.reportStatus("Malformed public web services URL.", mue);
            return false;
         }
      }
      return true;
   }

   /**
    * Saves the effective settings to the config file after a successful init, initial join or raw
    * replica. The password is encrypted and passed to PlatformFactory.writeConfig, then decrypted
    * again to confirm the round trip gives back the plaintext; a mismatch or decryption error
    * fails the save. The storage path is written only when known. An IOException while storing
    * returns false, which callers turn into FAILED.
    */
   private boolean writeConfigFile()
   {
      _instanceConfig.setProperty(Keys.LDAP_INSTANCE_NAME, _ldapInstanceName);
      _instanceConfig.setProperty(Keys.LDAP_PORT, Integer.toString(_ldapPort));
      _instanceConfig.setProperty(Keys.APP_BASE_DN, _appBaseDN);
      _instanceConfig.setProperty(Keys.INSTANCE_GUID, _instanceGuid);
      // Without a password no encryption step runs, and only the plain properties are saved.
      if (_ldapLocalPwd != null && _ldapLocalPwd.length() != 0)
      {
         try
         {
            Decrypter encrypter = InstanceSingleton.createDecrypter();
            byte[] encryptedPassword = encrypter.encrypt(_ldapLocalPwd);
            PlatformFactory.writeConfig(_instanceConfig, "",
                                        new String(encryptedPassword));

            // No need to decrypt here
            // Just a redundancy check
            byte[] decryptedPassword = encrypter.decrypt(new String(
                  encryptedPassword));
            if (!_ldapLocalPwd.equals(new String(decryptedPassword)))
            {
               _statusReporter.reportStatus("Error encrypting LDAP password");
               return false;
            }
         }
         catch (DecryptionException de)
         {
            _statusReporter.reportStatus("Failed to encrypt LDAP password: ",
                                         de);
            return false;
         }
      }
      if (null != _storageDirPath)
      {
         _instanceConfig.setProperty(Keys.LDAP_STORAGE_PATH, _storageDirPath);
      }

      try
      {
         Logger.info("Saving configuration file...");

         // Overwrites the whole file with every property now in _instanceConfig, including keys
         // loaded earlier that this method did not set.
         OutputStream os = new FileOutputStream(_instanceConfigPath);
         _instanceConfig.store(os, null);
         os.close();

         Logger.info("Saved.");
      }
      catch (IOException ioe)
      {
         _statusReporter.reportStatus("Failed to write configuration file: ", ioe);
         return false;
      }

      return true;
   }

   /**
    * Executes the selected mode and returns its Status; requires a successful initializeState.
    * Shared setup comes first: logging, the storage directory and a cleared journal. Each mode
    * branch then checks its own required inputs and delegates. The finally block flushes the
    * status file on every return path, including exceptions.
    */
   public Status run() throws IOException
   {
      assert _initialized;

      try
      {
         Logger.init(false);

         File storageDir = null;
         String vcDataPath = PlatformFactory.getAppDataFile("");
         // With no configured storage path and a known application data path D, the directory
         // becomes D, a separator and the LDAP instance name, such as D/VMwareVCMSDS with the
         // default name.
         if (null == _storageDirPath && null != vcDataPath)
         {
            _storageDirPath = vcDataPath + File.separator + _ldapInstanceName;
         }

         if (null != _storageDirPath)
         {
            storageDir = new File(_storageDirPath);
            Logger.info("Storage directory for LDAP instance: " + _storageDirPath);

            // An existing directory is kept as it is; otherwise mkdirs must create it along with
            // any missing parents.
            if (!storageDir.isDirectory() && !storageDir.mkdirs())
            {
               _statusReporter.reportStatus("Failed to create configured storage path: \"" +
                                            _storageDirPath + "\"");
               return Status.FAILED;
            }
         }
         else
         {
            Logger.info("No storage directory specified; LDAP instance will be installed to default platform-specific directory");
         }

         // Cleared before every operation, so this run starts with no journal entries.
         Journal journal = Journal.getJournal();
         journal.clear();

         Logger.info("Operation Mode: " + _mode.toString());

         // init and addreplica both need a name and both public URLs, because these go into the
         // generated instance LDIF.
         if (_mode == OperationMode.initialize
               || _mode == OperationMode.initialJoin)
         {
            if (null == _instanceName || "".equals(_instanceName))
            {
               _statusReporter.reportStatus("Specify an instance name.");
               return Status.FAILED;
            }

            if (null == _vimURL || "".equals(_vimURL))
            {
               _statusReporter.reportStatus("Specify the local instance's public VIM API URL.");
               return Status.FAILED;
            }

            if (null == _webServiceURL || "".equals(_webServiceURL))
            {
               _statusReporter.reportStatus("Specify the local instance's public web services URL.");
               return Status.FAILED;
            }

            // Only addreplica contacts a remote host; plain init works entirely locally.
            if (_mode == OperationMode.initialJoin)
            {
               if (null == _remoteHost || "".equals(_remoteHost))
               {
                  _statusReporter.reportStatus("Specify the remote host to create a replica from.");
                  return Status.FAILED;
               }

               // Replaces the "not given" marker with the standard LDAP port.
               if (-1 == _remotePort)
               {
                  _remotePort = DEFAULT_LDAP_PORT;
               }
            }

            // A null result means makeInstanceLDIF already logged or reported the cause.
            File instanceLDIF = makeInstanceLDIF();

            if (null == instanceLDIF)
            {
               return Status.FAILED;
            }
            else if (_mode == OperationMode.initialize)
            {
               // _doUpgrade reaches the standalone path only; a recovery from backup ignores it.
               return doRecoverIfPossible(storageDir, instanceLDIF, _doUpgrade);
            }
            else
            {
               return doInitialJoin(storageDir, instanceLDIF);
            }
         }
         else if (_mode == OperationMode.join)
         {
            // join merges an existing local instance into another set, so the instance must
            // already exist.
            if (!_instanceManager.doesInstanceExist(_ldapInstanceName))
            {
               _statusReporter.reportStatus("Cannot modify an uninitialized instance.");
               return Status.FAILED;
            }

            if (null == _remoteHost || "".equals(_remoteHost))
            {
               _statusReporter.reportStatus("Specify the remote host to create a replica from.");
               return Status.FAILED;
            }

            if (-1 == _remotePort)
            {
               _remotePort = DEFAULT_LDAP_PORT;
            }

            return doExistingJoin(storageDir, _previewJoin);
         }
         else if (_mode == OperationMode.remove)
         {
            // remove, isolate and backup all act on an existing instance, so each checks for it
            // first.
            if (!_instanceManager.doesInstanceExist(_ldapInstanceName))
            {
               _statusReporter.reportStatus("Cannot remove an uninitialized instance.");
               return Status.FAILED;
            }

            return doRemove();
         }
         else if (_mode == OperationMode.isolate)
         {
            if (!_instanceManager.doesInstanceExist(_ldapInstanceName))
            {
               _statusReporter.reportStatus("Cannot isolate an uninitialized instance.");
               return Status.FAILED;
            }

            return doIsolate(storageDir);
         }
         else if (_mode == OperationMode.recover)
         {
            // recover has no existence check, because it rebuilds the instance from a backup or
            // from LDIF.
            Status recoverStatus = doRecover(storageDir);

            if (recoverStatus == Status.SUCCEEDED)
            {
               // Reload the in-memory configuration from the config file
               // after a successful recovery.
               initializeConfigFile();
            }

            return recoverStatus;
         }
         else if (_mode == OperationMode.backup)
         {
            if (!_instanceManager.doesInstanceExist(_ldapInstanceName))
            {
               _statusReporter.reportStatus("Cannot backup an uninitialized instance.");
               return Status.FAILED;
            }

            return doBackup();
         }
         else if (_mode == OperationMode.rawReplica)
         {
            // rawReplica needs the remote host but no instance name or URLs, since it copies the
            // remote data instead of generating an instance LDIF.
            if (null == _remoteHost || "".equals(_remoteHost))
            {
               _statusReporter.reportStatus("Specify the remote host to create a replica from.");
               return Status.FAILED;
            }

            if (-1 == _remotePort)
            {
               _remotePort = DEFAULT_LDAP_PORT;
            }

            return doRawReplica(storageDir);
         }
         else if (_mode == OperationMode.ldapExport)
         {
            // Export, import and unsetCerts need no extra checks here; their inputs are validated
            // by the operation objects or left optional.
            return doLdapExport();
         }
         else if (_mode == OperationMode.ldapImport)
         {
            return doLdapImport();
         }
         else if (_mode == OperationMode.unsetCerts)
         {
            return doUnsetCerts();
         }
         else if (_mode == OperationMode.setServiceUrls)
         {
            // Both URLs must be non-empty, which guarantees that doSetServiceUrls builds a
            // ServiceUrls object.
            if (null == _vimURL || "".equals(_vimURL))
            {
               _statusReporter.reportStatus("Specify the local instance's public VIM API URL.");
               return Status.FAILED;
            }

            if (null == _webServiceURL || "".equals(_webServiceURL))
            {
               _statusReporter.reportStatus("Specify the local instance's public web services URL.");
               return Status.FAILED;
            }

            return doSetServiceUrls();
         }
         else if (_mode == OperationMode.healthServiceCleanup)
         {
            return doHealthServiceCleanup();
         }
         else if (_mode == OperationMode.listEndpoints)
         {
            return listEndpoints();
         }
         else if (_mode == OperationMode.deleteEndpoint)
         {
            // deleteEndpoint requires --key; listEndpoints shows the keys to use.
            if (_deleteKey == null)
            {
               _statusReporter.reportStatus("Key not specified for operation");
               return Status.FAILED;
            }

            return deleteEndpoint();
         }

         // Reached only if a mode has no branch above; initializeState already rejects unknown.
         _statusReporter.reportStatus("Invalid operation mode.");
         return Status.FAILED;
      }
      finally
      {
         // Flushed, not closed, so main can still report the final status through the same
         // reporter.
         if (_pwStatus != null)
         {
            _pwStatus.flush();
         }
      }
   }

   /**
    * Builds a temporary LDIF file describing this instance: a container entry named by
    * _instanceGuid, plus two service endpoint entries (VIMAPI and VIMWEBSVC) that carry the public
    * URLs, the certificate thumbprint and a file reference to a temporary PEM copy of the
    * certificate. PlatformFactory then appends platform-specific records. Returns null after
    * logging or reporting any failure.
    */
   private File makeInstanceLDIF()
   {
      String sslCertFile = PlatformFactory.getCertificateFile();
      if (null == sslCertFile)
      {
         Logger.severe("Failed to find SSL certificate.");
         return null;
      }

      Certificate cert = null;
      try
      {
         // The certificate is loaded once and reused for both the thumbprint and the encoded PEM
         // body.
         cert = SSLUtil.loadCertificate(sslCertFile);
         if (null == cert)
         {
            Logger.severe("Failed to compute SSL thumbprint.");
            return null;
         }
      }
      catch (CertificateLoadException cle)
      {
         _statusReporter.reportStatus("Failed to load certificate: ", cle);
         return null;
      }

      String sslThumbprint = null;
      try
      {
         sslThumbprint = SSLUtil.getCertificateThumbprint(cert);
         if (null == sslThumbprint)
         {
            Logger.severe("Failed to compute SSL thumbprint.");
            return null;
         }
      }
      catch (CertificateLoadException cle)
      {
         _statusReporter.reportStatus("Failed to load certificate: ", cle);
         return null;
      }

      byte [] certEncoded;
      try
      {
         // An empty encoding counts as a failure, as a PEM file without a body would be useless.
         certEncoded = cert.getEncoded();
         if (null == certEncoded || certEncoded.length == 0)
         {
            Logger.severe("No certificate data found");
            return null;
         }
      }
      catch (CertificateEncodingException cee)
      {
         _statusReporter.reportStatus("Failed to load certificate: ", cee);
         return null;
      }

      // encodeBase64 with chunking splits the output into 76-character lines, each ending in CRLF,
      // so the end marker written below starts on its own line without an extra newline.
      String base64Cert = new String(Base64.encodeBase64(certEncoded, true));

      try
      {
         // Both temp files are deleted when the JVM exits normally; the certificate file must
         // outlive this method because the LDIF refers to it by path.
         File certFile = File.createTempFile("vpx-cert", ".crt");
         certFile.deleteOnExit();
         FileOutputStream certFos = new FileOutputStream(certFile);
         OutputStreamWriter certOsw = new OutputStreamWriter(certFos);
         certOsw.write("-----BEGIN CERTIFICATE-----\n");
         certOsw.write(base64Cert);
         certOsw.write("-----END CERTIFICATE-----\n");
         certOsw.close();

         File ldifFile = File.createTempFile("vpx-instance", ".ldif");
         ldifFile.deleteOnExit();
         FileOutputStream fos = new FileOutputStream(ldifFile);
         OutputStreamWriter osw = new OutputStreamWriter(fos);
         // Each entry is an LDIF change record (changetype: add), and a blank line separates the
         // records.
         osw.write("dn: cn=" + _instanceGuid + ",ou=Instances," +
               DEFAULT_APP_BASE_DN + "\n");
         osw.write("changetype: add\n");
         osw.write("objectClass: top\n");
         osw.write("objectClass: container\n");
         osw.write("objectClass: vmw-vc-Instance\n");
         osw.write("cn: " + _instanceGuid + "\n");
         osw.write("vmw-vc-InstanceName: " + _instanceName + "\n");
         osw.write("vmw-vc-URL: " + _vimURL + "\n");
         osw.write("\n");
         osw.write("dn: cn=VIMAPI,cn=" + _instanceGuid + ",ou=Instances," +
               DEFAULT_APP_BASE_DN + "\n");
         osw.write("changetype: add\n");
         osw.write("objectClass: top\n");
         osw.write("objectClass: vmw-vc-ServiceEndpoint\n");
         osw.write("cn: VIMAPI\n");
         osw.write("vmw-vc-ServiceTypeRef: cn=VIMAPI,ou=ServiceTypes,dc=virtualcenter,dc=vmware,dc=int\n");
         osw.write("vmw-vc-URL: " + _vimURL + "\n");
         osw.write("vmw-vc-SSLThumbprint: " + sslThumbprint + "\n");
         // The ":<" form is LDIF URL syntax: the attribute value is read from the referenced file
         // when the LDIF is imported, here the PEM written above.
         osw.write("vmw-vc-Certificate:< file://" + certFile.getAbsolutePath() + "\n");
         osw.write("\n");
         osw.write("dn: cn=VIMWEBSVC,cn=" + _instanceGuid + ",ou=Instances," +
               DEFAULT_APP_BASE_DN + "\n");
         osw.write("changetype: add\n");
         osw.write("objectClass: top\n");
         osw.write("objectClass: vmw-vc-ServiceEndpoint\n");
         osw.write("cn: VIMWEBSVC\n");
         osw.write("vmw-vc-ServiceTypeRef: cn=VIMWEBSVC,ou=ServiceTypes,dc=virtualcenter,dc=vmware,dc=int\n");
         osw.write("vmw-vc-URL: " + _webServiceURL + "\n");
         osw.write("vmw-vc-SSLThumbprint: " + sslThumbprint + "\n");
         osw.write("vmw-vc-Certificate:< file://" + certFile.getAbsolutePath() + "\n");
         osw.write("\n");

         // Called before close so that platform-specific records go into the same file.
         PlatformFactory.makeInstanceLDIF(osw);

         osw.close();

         return ldifFile;
      }
      catch (IOException ioe)
      {
         _statusReporter.reportStatus("Failed to write temporary instance LDIF data: ",
                                      ioe);
         return null;
      }
   }

   /**
    * Chooses between restoring from the newest database backup and a fresh standalone init. Any
    * exception while reading backup records falls back to standalone init and clears
    * _recoverIfPossible, so a missing backup never fails the install by itself.
    */
   private Status doRecoverIfPossible(File storageDir,
                                      File instanceLDIF,
                                      boolean doUpgrade)
   {
      if (_recoverIfPossible)
      {
         RecoveryHelper.RecoveryInfo recoveryInfo;
         try
         {
            // Retrieve the most recent backup record
            recoveryInfo = RecoveryHelper.getRecoveryInfoMostRecent();
         }
         catch (Exception e)
         {
            Logger.info("Unable to recover from existing data:\n" + e.toString());
            Logger.info("This is not an error unless the install attempt was on a pre-existing database on which vCenter Server was installed already.\n");
            _recoverIfPossible = false;
            // Recovery failed but is not required.
            // Proceed with normal install.
            return doInitializeStandalone(storageDir, instanceLDIF, doUpgrade);
         }
         Logger.info("\nDatabase LDAP backups found. Launching recovery mode.");
         // Passes the backup record already fetched, so Recover uses that one.
         return doRecover(storageDir, recoveryInfo);
      }
      else
      {
         return doInitializeStandalone(storageDir, instanceLDIF, doUpgrade);
      }
   }

   /**
    * Acts on the local LDAP port and base DN only; any exception from construction or execution is
    * reported and returns FAILED.
    */
   private Status doUnsetCerts()
   {
      try
      {
         UnsetCertsOperation op = new UnsetCertsOperation(_ldapPort, _appBaseDN);
         return op.execute(_statusReporter);
      }
      catch (Exception e)
      {
         _statusReporter.reportStatus("Error executing UnsetCertsOperation:", e);
         return Status.FAILED;
      }
   }

   /**
    * Runs InitializeStandalone and saves settings only on success. A failed config write turns
    * success into FAILED, while other statuses, such as UNLICENSED, pass through unchanged.
    */
   private Status doInitializeStandalone(File storageDir, File instanceLDIF,
         boolean doUpgrade)
   {
      InitializeStandalone isc = null;
      try
      {
         isc =
               new InitializeStandalone(_ldapInstanceName, _ldapPort,
                                        _appBaseDN, _instanceGuid,
                                        _vcUsername, storageDir,
                                        instanceLDIF, doUpgrade, _force);
      }
      catch (ReportableException e)
      {
         _statusReporter.reportStatus("LDAP access failed: ", e);
         return Status.FAILED;
      }

      // Execution happens outside the try, so only construction errors are turned into "LDAP
      // access failed".
      Status ret = isc.execute(_statusReporter);

      if (ret == Status.SUCCEEDED)
      {
         return writeConfigFile() ? Status.SUCCEEDED : Status.FAILED;
      }
      else
      {
         return ret;
      }
   }

   /**
    * Creates a local replica from the remote host, then saves the config and waits two minutes.
    * The wait happens only after both succeed; an interrupt cuts it short but still returns
    * SUCCEEDED.
    */
   private Status doInitialJoin(File storageDir, File instanceLDIF)
   {
      InitialJoin ij = null;
      try
      {
         ij = new InitialJoin(_ldapInstanceName, _ldapPort, _appBaseDN,
               _vcUsername, storageDir, instanceLDIF, _remoteHost, _remotePort,
               _instanceGuid, _force);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("LDAP access failed: ", e);
         return Status.FAILED;
      }

      Status ret = ij.execute(_statusReporter);

      if (ret == Status.SUCCEEDED)
      {
         if (writeConfigFile())
         {
            try
            {
               // Pause for two minutes after a successful join
               Thread.sleep(120000L);
            }
            catch (InterruptedException ie)
            {
               // do nothing
            }
            return Status.SUCCEEDED;
         }
         else
         {
            return Status.FAILED;
         }
      }
      else
      {
         return ret;
      }
   }

   /**
    * Merges the existing local instance into the remote set. In preview mode it returns
    * join.preview's result with _conflictsFilePath (null if --conflictsFile was omitted) and skips
    * execute and the wait. Neither path writes the config file.
    */
   private Status doExistingJoin(File storageDir, boolean isPreview)
   {
      Join join = null;
      try
      {
         join = new Join(_ldapInstanceName, _ldapPort, _appBaseDN,
               _vcUsername, storageDir, _remoteHost, _remotePort, _instanceGuid,
               _force);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("LDAP access failed: ", e);
         return Status.FAILED;
      }

      if (isPreview)
      {
         return join.preview(_statusReporter, _conflictsFilePath);
      }

      Status ret = join.execute(_statusReporter);

      if (ret == Status.SUCCEEDED)
      {
         try
         {
            // Pause for two minutes after a successful join
            Thread.sleep(120000L);
         }
         catch (InterruptedException ie)
         {
            // do nothing
         }
      }
      return ret;
   }

   /**
    * No config write follows isolation, so the saved GUID and settings stay as they were.
    */
   private Status doIsolate(File storageDir)
   {
      Isolate isolate = null;
      try
      {
         isolate = new Isolate(_ldapInstanceName, _ldapPort, _instanceGuid,
               _appBaseDN, _vcUsername, storageDir, _force);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("LDAP access failed: ", e);
         return Status.FAILED;
      }

      return isolate.execute(_statusReporter);
   }

   /**
    * The remote GUID must be copied into _instanceGuid before RawReplica is built, because the
    * constructor takes the GUID and writeConfigFile later saves it.
    */
   private Status doRawReplica(File storageDir)
   {
      RawReplica replica = null;
      try
      {
         if (setLocalGuidToRemoteGuid() != Status.SUCCEEDED)
         {
            return Status.FAILED;
         }
         replica = new RawReplica(_ldapInstanceName, _ldapPort, _instanceGuid,
               _appBaseDN, storageDir, _remoteHost, _remotePort, _vcUsername,
               _force);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("LDAP access failed: ", e);
         return Status.FAILED;
      }

      Status ret = replica.execute(_statusReporter);

      if (ret == Status.SUCCEEDED)
      {
         return writeConfigFile() ? Status.SUCCEEDED : Status.FAILED;
      }
      else
      {
         return ret;
      }
   }

   /**
    * Adopts the remote set's instance GUID, which is allowed only when the remote holds exactly
    * one instance. Names come back with a "CN=" prefix; dropping its 3 characters turns "CN=ABC"
    * into "ABC". Zero or several instances, or a lookup error, return FAILED and leave
    * _instanceGuid unchanged.
    */
   private Status setLocalGuidToRemoteGuid()
   {
      Set<String> instanceGuids;
      try
      {
         instanceGuids = LdapUtil.getVcInstances(_remoteHost, _remotePort, _appBaseDN);
      }
      catch (UtilException e)
      {
         Logger.severe("Error getting instance GUID from remote instance: " + e.toString());
         return Status.FAILED;
      }
      catch (NamingException e)
      {
         Logger.severe("Error getting instance GUID from remote instance: " + e.toString());
         return Status.FAILED;
      }
      // Check it's an unlinked instance
      if (instanceGuids.size() == 1)
      {
         Iterator<String> iterator = instanceGuids.iterator();            
         assert (iterator.hasNext());
         _instanceGuid = iterator.next().substring("CN=".length());
         Logger.info("\nUpdating local instance GUID to : " + _instanceGuid);
         return Status.SUCCEEDED;
      }
      else
      {
         Logger.severe("Remote instance is not a standalone instance. This operation can be only run when the VCs are not in linked mode.");
         return Status.FAILED;         
      }
   }

   /**
    * Removes the local instance identified by name, port and GUID; run has already checked that it
    * exists.
    */
   private Status doRemove()
   {
      Remove remove = null;
      try
      {
         remove = new Remove(_ldapInstanceName, _ldapPort, _instanceGuid,
               _appBaseDN, _force);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("LDAP access failed: ", e);
         return Status.FAILED;
      }

      return remove.execute(_statusReporter);
   }

   /**
    * _useLdif is the only input; it selects LDIF-only output in place of database operations.
    */
   private Status doBackup()
   {
      Backup backup = null;
      try
      {
         backup = new Backup(_useLdif);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Backup initialization failed: ", e);
         return Status.FAILED;
      }

      return backup.execute(_statusReporter);
   }

   /**
    * Entry point for recover mode: passes no backup record, leaving the choice to Recover.
    * Replacement URLs are prepared only when both URLs were given, and a URI syntax error just
    * skips the URL update.
    */
   private Status doRecover(File storageDir)
   {
      ServiceUrls updatedUrls = null;
      if (_webServiceURL != null && _vimURL != null)
      {
         try
         {
            updatedUrls = new LdapUtil.ServiceUrls(_vimURL, _webServiceURL);
         }
         catch (URISyntaxException e)
         {
            Logger.info("Passed in URLs are not formatted correctly.\n" +
                        "Skipping setting URLs to update.");
            updatedUrls = null;
         }
      }
      if (_useLdif)
      {
         return recoverFromLdif(storageDir, updatedUrls);
      }
      else
      {
         return recoverFromDatabase(storageDir, updatedUrls);
      }
   }

   /**
    * Same as the one-argument form, but reuses the record found by doRecoverIfPossible; with
    * --ldifOnly that record is ignored and the LDIF files are used.
    */
   private Status doRecover(File storageDir, RecoveryHelper.RecoveryInfo recoveryInfo)
   {
      ServiceUrls updatedUrls = null;
      if (_webServiceURL != null && _vimURL != null)
      {
         try
         {
            updatedUrls = new LdapUtil.ServiceUrls(_vimURL, _webServiceURL);
         }
         catch (URISyntaxException e)
         {
            Logger.info("Passed in URLs are not formatted correctly.\n" +
                        "Skipping setting URLs to update.");
            updatedUrls = null;
         }
      }
      if (_useLdif)
      {
         return recoverFromLdif(storageDir, updatedUrls);
      }
      else
      {
         return recoverFromDatabase(storageDir, updatedUrls, recoveryInfo);
      }
   }

   /**
    * Requires both --instanceCfg and --instanceLdif; builds a recovery record from those files and
    * honours --force.
    */
   private Status recoverFromLdif(File storageDir,
                                  ServiceUrls updatedUrls)
   {
      if (_recoverInstanceCfgPath == null)
      {
         _statusReporter.reportStatus("Please supply recovery instance config file.");
         return Status.FAILED;
      }
      if (_recoverInstanceLdifPath == null)
      {
         _statusReporter.reportStatus("Please supply recovery instance LDIF file.");
         return Status.FAILED;
      }

      Recover recover = null;
      try
      {
         File instCfg = new File(_recoverInstanceCfgPath);
         File instLdif = new File(_recoverInstanceLdifPath);
         RecoveryHelper.RecoveryInfo recoveryInfo =
               RecoveryHelper.createRecoveryInfo(instCfg, instLdif);
         recover = new Recover(storageDir, recoveryInfo, _vcUsername, updatedUrls, _force);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Recovery initialization failed: ", e);
         return Status.FAILED;
      }
      catch (ActionException e)
      {
         _statusReporter.reportStatus("Recovery initialization failed: ", e);
         return Status.FAILED;
      }

      return recover.execute(_statusReporter);
   }

   /**
    * Passes null recovery info and always force=true, whatever --force says.
    */
   private Status recoverFromDatabase(File storageDir,
                                      ServiceUrls updatedUrls)
   {
      Recover recover = null;
      try
      {
         recover = new Recover(storageDir, null, _vcUsername, updatedUrls, true);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Recovery initialization failed: ", e);
         return Status.FAILED;
      }

      return recover.execute(_statusReporter);
   }

   /**
    * Differs from the two-argument form only in passing the given record.
    */
   private Status recoverFromDatabase(File storageDir,
                                      ServiceUrls updatedUrls,
                                      RecoveryHelper.RecoveryInfo recoveryInfo)
   {
      Recover recover = null;
      try
      {
         recover = new Recover(storageDir, recoveryInfo, _vcUsername, updatedUrls, true);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Recovery initialization failed: ", e);
         return Status.FAILED;
      }

      return recover.execute(_statusReporter);
   }

   /**
    * The export file is null when --ldapExportFile was omitted; the subtree set is non-null after
    * initializeState.
    */
   private Status doLdapExport()
   {
      LdapExport ldapExport = null;
      try
      {
         ldapExport = new LdapExport(_ldapExportFile,  _exportSubtrees);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Ldap export initialization failed: ", e);
         return Status.FAILED;
      }

      return ldapExport.execute(_statusReporter);
   }

   /**
    * The import file is null when --ldapImportFile was omitted and is passed on as given.
    */
   private Status doLdapImport()
   {
      LdapImport ldapImport = null;
      try
      {
         ldapImport = new LdapImport(_ldapImportFile);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Ldap import initialization failed: ", e);
         return Status.FAILED;
      }
      return ldapImport.execute(_statusReporter);
   }
  
   /**
    * Uses the instance settings from initializeState, unlike the endpoint modes, which read
    * InstanceSingleton.
    */
   private Status doHealthServiceCleanup()
   {
      HealthServiceCleanup healthServiceCleanup = null;
      try
      {
         healthServiceCleanup = new HealthServiceCleanup(_ldapInstanceName, _ldapPort,
               _appBaseDN, _vcUsername, _instanceGuid, _extensionName, _force);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Health Service Cleanup failed: ", e);
         return Status.FAILED;
      }

      return healthServiceCleanup.execute(_statusReporter);
   }

   /**
    * Unlike the other modes, reads the port, base DN, instance name, GUID and LDAP credentials
    * through InstanceSingleton instead of _instanceConfig. A URI syntax error fails here, whereas
    * the recover paths only skip the URL update.
    */
   private Status doSetServiceUrls()
   {
      SetServiceUrls setServiceUrls = null;

      /* Create URLs object from passed in URLs */
      ServiceUrls updatedUrls = null;
      if (_webServiceURL != null && _vimURL != null)
      {
         try
         {
            updatedUrls = new LdapUtil.ServiceUrls(_vimURL, _webServiceURL);
         }
         catch (URISyntaxException e)
         {
            Logger.info("Passed in URLs are not formatted correctly.\n" +
                        "Skipping setting URLs to update.");
            return Status.FAILED;
         }
      }

      /* Get data from instance.cfg (if present) */
      int ldapPort;
      String appBaseDN;
      String ldapInstanceName;
      String instanceGuid;
      String ldapUserDn;
      String ldapPassword;
      try
      {
         // InstanceSingleton must be initialised before getInstanceConfig; any exception in this
         // block is reported as a failure to read the configuration.
         InstanceSingleton.init();
         ldapPort = InstanceSingleton.getInstanceConfig().getLdapPort();
         appBaseDN = InstanceSingleton.getInstanceConfig().getApplicationDN();
         ldapInstanceName =
               InstanceSingleton.getInstanceConfig().getLDAPInstanceName();
         instanceGuid = InstanceSingleton.getInstanceConfig().getInstanceGuid();
         ldapUserDn = InstanceSingleton.getInstanceConfig().getLdapUser();
         ldapPassword = InstanceSingleton.getInstanceConfig().getLdapPassword();
      }
      catch (Exception e)
      {
         _statusReporter.reportStatus("Failed to read Ldap configuration: ", e);
         return Status.FAILED;
      }

      try
      {
         setServiceUrls = 
               new SetServiceUrls(updatedUrls, null, ldapPort, appBaseDN, ldapInstanceName, 
                  instanceGuid, ldapUserDn, ldapPassword);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Setting service URLs failed: ", e);
         return Status.FAILED;
      }

      return setServiceUrls.execute(_statusReporter);
   }
   
   /**
    * Reads only the port and base DN from the singleton configuration, then runs ListEndpoints.
    */
   private Status listEndpoints()
   {
      /* Get data from instance.cfg (if present) */
      int ldapPort;
      String appBaseDN;
      try
      {
         InstanceSingleton.init();
         ldapPort = InstanceSingleton.getInstanceConfig().getLdapPort();
         appBaseDN = InstanceSingleton.getInstanceConfig().getApplicationDN();
      }
      catch (Exception e)
      {
         _statusReporter.reportStatus("Failed to read Ldap configuration: ", e);
         return Status.FAILED;
      }

      try
      {
         ListEndpoints le = new ListEndpoints(ldapPort, appBaseDN);
         return le.execute(_statusReporter);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("List endpoints failed: ", e);
         return Status.FAILED;
      }
      
   }
   
   /**
    * Same configuration read as listEndpoints; _deleteKey is non-null here because run checked it.
    */
   private Status deleteEndpoint()
   {
      /* Get data from instance.cfg (if present) */
      int ldapPort;
      String appBaseDN;
      try
      {
         InstanceSingleton.init();
         ldapPort = InstanceSingleton.getInstanceConfig().getLdapPort();
         appBaseDN = InstanceSingleton.getInstanceConfig().getApplicationDN();
      }
      catch (Exception e)
      {
         _statusReporter.reportStatus("Failed to read Ldap configuration: ", e);
         return Status.FAILED;
      }

      try
      {
         DeleteEndpoint de = new DeleteEndpoint(ldapPort, appBaseDN, _deleteKey);
         return de.execute(_statusReporter);
      }
      catch (LdapInstanceManagerException e)
      {
         _statusReporter.reportStatus("Delete endpoint failed: ", e);
         return Status.FAILED;
      }
   }

   /**
    * Exit codes stay within 0-255 so shells see them unchanged; getReturnCode maps each Status to
    * one of them.
    */
   private static final int EXIT_STATUS_SUCCESS = 0;
   private static final int EXIT_STATUS_ERROR = 255;
   private static final int EXIT_STATUS_OPERATION_UNLICENSED = 254;
   private static final int EXIT_STATUS_OPERATION_MISMATCHED_SSO_ID = 253;

   /**
    * Maps a Status to an exit code and reports a message for every non-success. A status not
    * listed here falls to the default and yields 255.
    */
   private static int getReturnCode(StatusReporter sr, Status status)
   {
      switch (status)
      {
      case SUCCEEDED:
         Logger.info("Execution succeeded.");
         return EXIT_STATUS_SUCCESS;
      case FAILED:
         sr.reportStatus("Execution error.");
         return EXIT_STATUS_ERROR;
      case UNLICENSED:
         sr.reportStatus("Execution error (unlicensed operation).");
         return EXIT_STATUS_OPERATION_UNLICENSED;
      case MISMATCHED_SSO_ID:
         sr.reportStatus("Execution error (mismatched sso id).");
         return EXIT_STATUS_OPERATION_MISMATCHED_SSO_ID;
      default:
         sr.reportStatus("Execution error.");
         return EXIT_STATUS_ERROR;
      }
   }

   /**
    * Entry point: configures log4j, parses the arguments, runs the mode, and ends through
    * PlatformFactory.terminateProcess followed by System.exit. It exits with 255 on an
    * initialisation failure or any Throwable, and otherwise with the code from getReturnCode.
    */
   public static void main(String[] args)
   {
      Properties props = new Properties();
      // The root logger at DEBUG feeds both appenders; the file appender's INFO threshold keeps
      // DEBUG lines on the console only.
      props.put("log4j.rootCategory", "DEBUG, CONSOLE, JOINTOOL");
      props.put("log4j.appender.CONSOLE",
                "org.apache.log4j.ConsoleAppender");
      props.put("log4j.appender.CONSOLE.layout",
                "org.apache.log4j.PatternLayout");
      props.put("log4j.appender.CONSOLE.layout.ConversionPattern",
                "[%d{ISO8601} %x %c] %m%n");

      props.put("log4j.appender.JOINTOOL",
                "com.vmware.log4j.appender.NonAppendingRollingFileAppender");
      // Windows writes the log under the JVM temp directory; other platforms use a fixed path.
      props.put("log4j.appender.JOINTOOL.File",
                (Util.getPlatformType() == Util.PlatformType.windows) ?
                (System.getProperty("java.io.tmpdir") + "/jointool.log") :
                 "/var/log/vmware/vpx/jointool.log");
      // Rolls at 5MB and keeps up to 10 backups, which caps the log files at about 55MB.
      props.put("log4j.appender.JOINTOOL.MaxFileSize", "5MB");
      props.put("log4j.appender.JOINTOOL.Append", "true");
      props.put("log4j.appender.JOINTOOL.MaxBackupIndex", "10");
      props.put("log4j.appender.JOINTOOL.Threshold", "INFO");
      props.put("log4j.appender.JOINTOOL.layout",
                "org.apache.log4j.PatternLayout");
      props.put("log4j.appender.JOINTOOL.layout.ConversionPattern",
                "[%d{ISO8601} %x %c] %m%n");

      // Must run before any logging so that both appenders exist.
      PropertyConfigurator.configure(props);

      JoinTool jt = new JoinTool();

      try
      {
         // On failure the usage text goes to standard output and the error to the reporter before
         // exiting.
         if ( ! jt.initializeState(args))
         {
            jt.printHelp();
            jt._statusReporter.reportStatus("Initialization error.");
            PlatformFactory.terminateProcess(EXIT_STATUS_ERROR);
            System.exit(EXIT_STATUS_ERROR);
         }

         Status ret = jt.run();
         PlatformFactory.terminateProcess(getReturnCode(jt._statusReporter, ret));
         System.exit(getReturnCode(jt._statusReporter, ret));
      } catch (Throwable t)
      {
         // Catches everything, including errors thrown by run, so the process still exits with
         // 255; getMessage may be null, which prints as "null".
         jt._statusReporter.reportStatus("Jointool run failed: " + t.getMessage());
         PlatformFactory.terminateProcess(EXIT_STATUS_ERROR);
         System.exit(EXIT_STATUS_ERROR);
      }
   }
}
