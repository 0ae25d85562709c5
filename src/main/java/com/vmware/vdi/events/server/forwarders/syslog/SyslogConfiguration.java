package com.vmware.vdi.events.server.forwarders.syslog;

import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.ceip.config.LDAPConfiguration;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * Wrapper class around LDAP properties for syslog configuration. Singleton class which can be accessed using
 * getInstance(). Note that the class listens for a reconfigure notification and then reloads the configuration from
 * LDAP.
 */
public class SyslogConfiguration implements IReconfigureNotification {

   private static final Logger log =
         Logger.getLogger(SyslogConfiguration.class);
   
   // Modes for logging.
   private CommonConfiguration.EventSyslogConfigurationInfo syslogConfigInfo;

   /** Directory used during processing. */
   private String localDirPath; // with end slash

   /** Default file logging mode. */
   public static final CommonConfiguration.FileEnabledMode DEFAULT_FILE_MODE =
         CommonConfiguration.FileEnabledMode.ON_ERROR;

   /** Default local directory for log files, only used when not initialized from LDAP. */
   public static final String DEFAULT_LOCAL_DIR = 
               "C:\\ProgramData\\VMware\\VDM\\events\\";

   /** Environment variable holding the program data directory. */
   public static final String ENV_PROGRAM_DATA = "ProgramData";

   /** Local directory for log files relative to the program data directory. */
   public static final String DEFAULT_LOCAL_DIR_REL = 
      "\\VMware\\VDM\\events\\";

   /** Directory used during initialization from LDAP. */
   private String defaultLocalDir; 

   /** Remote directory for log files, can be empty string for disabled. */
   private String remoteDirPath;

   /** Default remote directory for log files */
   public static final String DEFAULT_REMOTE_DIR = "";

   /** Domain name. */
   private String remoteDomain;

   /** Default domain name. */
   public static final String DEFAULT_DOMAIN = "";

   /** Username for accessing the remote directory. */
   private String remoteUsername;

   /** Default remote user name. */
   public static final String DEFAULT_USERNAME = "";

   /** Password for accessing the remote directory. */
   private String remotePassword;

   /** Default password. */
   public static final String DEFAULT_PASSWORD = "";

   /** Maximum total size of closed files local files in kbytes. */
   private long maxLocalClosedTotalSizeKbytes;

   // Default: 300 MBytes
   /** Default maximum total size of closed log files. */
   public static final int DEFAULT_TOTAL_CLOSED_SIZE_KB = 300 * 1024;

   // Minimum: 3MBytes
   /** Minimum total size for closed log files. */
   public static final int MINIMUM_TOTAL_CLOSED_SIZE_KB = 3 * 1024;

   /** Maximum age of the active log file in seconds. */
   private long maxLocalOpenFileAgeSecs;

   // Default: 1 hour
   /** Default max age of open log file. */
   public static final int DEFAULT_OPEN_FILE_AGE_SECS = 3600;

   // Minimum: 10 seconds
   /** Minimum age for open log file. */
   public static final int MINIMUM_OPEN_FILE_AGE_SECS = 10;

   /** Maximum size of the active log file in kbytes. */
   private long maxLocalOpenFileSizeKbytes;

   // Default: 3 MBytes
   /** Default max size of an open log file. */
   public static final int DEFAULT_OPEN_FILE_SIZE_KB = 3 * 1024;

   // Minimum: 100 KBytes
   /** Minimum max size of an open log file. */
   public static final int MINIMUM_OPEN_FILE_SIZE_KB = 100;

   /** Sleep period in seconds. */
   private long sleepPeriodSecs;

   // Default: 60 seconds
   /** Default sleep period. */
   public static final int DEFAULT_SLEEP_PERIOD_SECS = 60;

   // Minimum: 10 seconds
   /** Minimum sleep period. */
   public static final int MINIMUM_SLEEP_PERIOD_SECS = 10;

   /** List holding all network addresses - can be null if that is the case. */
   private String[] networkAddresses;

   /** Default for network addresses. */
   public static final String[] DEFAULT_NETWORK_ADDRESSES = null;

   /** Name of the current cluster. */
   private String clusterName;

   /** Default name for cluster. */
   public static final String DEFAULT_CLUSTER_NAME = "unknown";

   /** Extension used for a closed log file. */
   public static final String CLOSED_FILE_EXT = ".log";

   /** Extension used for a log file that is currently open. */
   public static final String OPEN_FILE_EXT = ".openlog";
   
   /** Timer that periodically enforces the log file configuration. */
   private Timer enforceTimer;

   /** only instance of class. */
   private static SyslogConfiguration instance = null;

   /** Default for a special option on if rows are suppressed. */
   public static final String DEFAULT_EVENT_LAYOFF_ALL = "0";

   /** Key for a special option on if rows are suppressed. */
   public static final String EVENT_LAYOFF_ALL_KEY = "eventLayoffAll";

   /** Flag which determines if all events are written on error. */
   private boolean writeAllEventsOnError = false;
   
   /** Thread refreshing the configuration from LDAP. */
   protected Thread updateConfigThread = null;
   
   /** Indicates if the configuration needs to be refreshed and is needed by the configuration thread. */
   private volatile boolean refreshNeeded = true;
   
   /** Indicates if the stop command is given and is needed by the configuration thread. */
   private volatile boolean stopped = false;
   
   private static final List<ISyslogFileConfigUpdater> configUpdaters =
                                        new ArrayList<ISyslogFileConfigUpdater>();

   static {
      // Static initializers run in text order. This must stay after the "instance = null"
      // declaration, or that initializer would reset the instance. The instance is built when the
      // class loads.
      instance = new SyslogConfiguration();
   }

   /**
    * cannot be called by other classes. Use getInstance instead.
    */
   private SyslogConfiguration() {
      // Defaults are applied first, so every getter returns a usable value before the first LDAP
      // read.
      try {
         // Start from the default values
         setToDefaults();

         // Use the program data directory from the environment if it is set
         String programData = System.getenv(ENV_PROGRAM_DATA);
         // isEmpty covers both an unset variable (null) and an empty one.
         if (StringUtils.isEmpty(programData))
         {
            this.defaultLocalDir = DEFAULT_LOCAL_DIR;
         }
         else
         {
            // For example, ProgramData=C:\ProgramData gives C:\ProgramData\VMware\VDM\events\.
            // This value only seeds the LDAP lookup; setToDefaults uses DEFAULT_LOCAL_DIR.
            this.defaultLocalDir = programData + DEFAULT_LOCAL_DIR_REL;
         }         
         
      } catch (UnsatisfiedLinkError ex) {
         // If there is any issue connecting to ldap just log and assume defaults
         log.error("Syslog configuration cannot load LDAP database. Using defaults.");
         // On this path no thread or timer is created, so updateConfigThread and enforceTimer stay
         // null.
         return;
      }
      
      // The thread is only created here; start() starts it. The LDAPConfiguration is built on the
      // worker thread itself.
      this.updateConfigThread = new Thread("SyslogConfigThread")
      {
         public void run()
         {
            LDAPConfiguration ldapConf = new LDAPConfiguration();
            runConfigRefreshLoop(ldapConf);
         }
      };
      
      // java.util.Timer starts its own non-daemon thread as soon as it is constructed. stop()
      // cancels it.
      this.enforceTimer = new Timer();
   }

   /**
    * Static method to centralize instance of the class.
    * 
    * @return the single instance of the class.
    */
   public static SyslogConfiguration getInstance() {
      return instance;
   }
   
   private void runConfigRefreshLoop(LDAPConfiguration ldapConf)
   {
      // stopped and refreshNeeded are volatile because stop() and onReconfigure() write them from
      // other threads.
      while (!this.stopped)
      {
         try
         {
            // While nothing needs refreshing, the thread polls every 300000 ms (5 minutes). A
            // reconfigure notification therefore takes effect up to 5 minutes later, and stop()
            // interrupts this sleep to end the loop sooner.
            if (!this.refreshNeeded)
            {
               // Check for updated changes every 5 minutes
               Thread.sleep(300000);

               continue;
            }
            
            // The map is rebuilt on each pass. It carries every key to read, each paired with its
            // default.
            Map<String, String> attributes = new HashMap<String, String>();

            attributes.put("eventSyslogEnabled",
                  String.valueOf(DEFAULT_FILE_MODE.mode()));

            attributes.put("eventSyslogLocalDirPath",
                  this.defaultLocalDir);

            attributes.put(
                  "eventSyslogRemoteDirPath",
                  DEFAULT_REMOTE_DIR);

            attributes.put(SyslogConfiguration.EVENT_LAYOFF_ALL_KEY,
                  SyslogConfiguration.DEFAULT_EVENT_LAYOFF_ALL);

            attributes.put("eventSyslogDomain",
                  DEFAULT_DOMAIN);

            attributes.put("eventSyslogUsername",
                  DEFAULT_USERNAME);

            attributes.put("eventSyslogPassword",
                  DEFAULT_PASSWORD);

            attributes.put(
                  "eventSyslogMaxLocalClosedTotalSizeKbytes",
                  String.valueOf(DEFAULT_TOTAL_CLOSED_SIZE_KB));

            attributes.put(
                  "eventSyslogMaxLocalOpenFileAgeSecs",
                  String.valueOf(DEFAULT_OPEN_FILE_AGE_SECS));

            attributes.put(
                  "eventSyslogMaxLocalOpenFileSizeKbytes",
                  String.valueOf(DEFAULT_OPEN_FILE_SIZE_KB));

            attributes.put(
                  "eventSyslogSleepPeriodSecs",
                  String.valueOf(DEFAULT_SLEEP_PERIOD_SECS));

            // Doesn't have a default
            attributes.put("ClusterName",
                  "ClusterName");

            // Values are applied only when the read succeeds. On failure the old values stay and
            // refreshNeeded stays true, so the next pass reads again.
            boolean successFullyRead = ldapConf.fillAttributeValues(attributes);
            
            //Keep the original values if error
            if (successFullyRead)
            {
               // A non-numeric value makes valueOf throw, and the generic catch below handles it.
               // Setters that already ran keep their new values, and refreshNeeded stays true.
               this.setSyslogConfigInfo(Integer.valueOf(attributes
                     .get("eventSyslogEnabled")));
               // Both paths are set in one call so the equality rule compares the new local path
               // with the new remote path.
               this.setLocalAndRemoteDirPath(
                     attributes
                           .get("eventSyslogLocalDirPath"),
                     attributes
                           .get("eventSyslogRemoteDirPath"));
               this.setWriteAllEventsOnError(attributes
                     .get(SyslogConfiguration.EVENT_LAYOFF_ALL_KEY));
               this.setRemoteDomain(attributes
                     .get("eventSyslogDomain"));
               this.setRemoteUsername(attributes
                     .get("eventSyslogUsername"));
               // The password is stored re-encrypted, not as read from LDAP.
               this.setRemotePassword(reEncryptPassword(
                     "eventSyslogPassword",
                     attributes.get("eventSyslogPassword")));
               this.setMaxLocalClosedTotalSizeKbytes(Long
                     .valueOf(attributes
                           .get("eventSyslogMaxLocalClosedTotalSizeKbytes")));
               this.setMaxLocalOpenFileAgeSecs(Long
                     .valueOf(attributes
                           .get("eventSyslogMaxLocalOpenFileAgeSecs")));
               this.setMaxLocalOpenFileSizeKbytes(Long
                     .valueOf(attributes
                           .get("eventSyslogMaxLocalOpenFileSizeKbytes")));
               this.setSleepPeriodSecs(Long
                     .valueOf(attributes
                           .get("eventSyslogSleepPeriodSecs")));
               // Not part of the map. Read separately, and may be null.
               this
                     .setNetworkAddresses(ldapConf
                           .getAll("eventSyslogNetworkAddresses"));
               this.setClusterName(attributes
                     .get("ClusterName"));
               // Cleared only after every setter above has succeeded.
               this.refreshNeeded = false;
            }
            
            if (log.isDebugEnabled())
            {
               StringBuilder loggedValue = new StringBuilder();
               
               loggedValue.append("Refresh. fileEnabledAlways: ");
               loggedValue.append(this.isEventSyslogFileAlways());
               loggedValue.append(" fileEnabledOnError: ");
               loggedValue.append(this.isEventSyslogFileOnError());
               loggedValue.append(" udpEnabled: ");
               loggedValue.append(this.isEventSyslogUdpEnabled());
               loggedValue.append(" localPath: ");
               loggedValue.append(this.getLocalDirPath());
               loggedValue.append(" remotePath: ");
               loggedValue.append(this.getRemoteDirPath());
               loggedValue.append(" remoteDomain: ");
               loggedValue.append(this.getRemoteDomain());
               loggedValue.append(" remoteUsername: ");
               loggedValue.append(this.getRemoteUsername());
               loggedValue.append(" remotePassword: ");
               // Only whether a password is set is logged, never its value.
               loggedValue.append(StringUtils.equals("", this.getRemotePassword()) ? "<unset>" : "<set>");
               loggedValue.append(" maxLocalClosedTotalSize: ");
               loggedValue.append(this.getMaxLocalClosedTotalSizeKbytes());
               loggedValue.append(" maxLocalOpenFileAge: ");
               loggedValue.append(this.getMaxLocalOpenFileAgeSecs());
               loggedValue.append(" maxLocalOpenFileSize: ");
               loggedValue.append(this.getMaxLocalOpenFileSizeKbytes());
               loggedValue.append(" sleepPeriod: ");
               loggedValue.append(this.getSleepPeriodSecs());
               loggedValue.append(" networkAddresses: ");
               loggedValue.append(Arrays.toString(this.getNetworkAddresses()));
               loggedValue.append(" clusterName: ");
               loggedValue.append(this.getClusterName());
               loggedValue.append(" WriteAllEventsOnError: ");
               loggedValue.append(this.getWriteAllEventsOnError());
               loggedValue.append(" refreshNeeded: ");
               loggedValue.append(this.refreshNeeded);
               
               log.debug(loggedValue.toString());
            }
         }
         catch (InterruptedException e)
         {
            // The interrupt from stop() lands here. The loop then sees stopped and exits; if
            // stopped is still false, the loop simply continues.
            log.warn("Syslog configuration reconfigure thread interrupted");
         }
         catch (Exception e)
         {
            log.error("Failed to populate the syslog configuration");
            log.debug("Error while populating the syslog configuration: ", e);
         }
      }

      log.info("Syslog configuration thread is shutting down");
   }
   
   /**
    * stopped is set first so the loop exits once it wakes. The thread is interrupted only while it
    * is sleeping or waiting; during an LDAP read, join() waits for that pass to finish.
    */
   public void stop()
   {
      this.stopped = true;

      log.debug("Deregistering syslog configuration for LDAP notifications");
      // instance is this same object, since the constructor is private and only one is created.
      TomcatWorkItem.RemoveClient(instance);
      
      if (enforceTimer != null)
      {
         this.enforceTimer.cancel();
      }

      // Wake up the thread if sleeping
      if (Thread.State.TIMED_WAITING.equals(updateConfigThread.getState())
            || Thread.State.WAITING.equals(updateConfigThread.getState()))
      {
         updateConfigThread.interrupt();
      }

      // An interrupt while joining is swallowed, and stop() returns without waiting further.
      try
      {
         updateConfigThread.join();
      }
      catch (InterruptedException e)
      {

      }   
   }

   /**
    * Works only once. A Thread cannot be started twice (IllegalThreadStateException), and a
    * cancelled Timer rejects new tasks (IllegalStateException), so start() after stop() fails.
    */
   public void start()
   {
      this.stopped = false;

      updateConfigThread.start();

      // The first enforcement runs 30 s after start, then every 300000 ms (5 minutes). The Timer
      // measures each period from the end of the previous run.
      this.enforceTimer.schedule(new EnforceConfigTask(),
            30 * 1000, // Initial delay 30s
            5 * 60 * 1000); // Interval 5 mins 

      log.debug("Registering syslog configuration for LDAP notifications");
      TomcatWorkItem.AddClient(instance);
   }
   
   @Override
   public void onReconfigure(String configType, PropertyBag properties) {
      // Only notifications whose Category equals "Properties", ignoring case, request a refresh; a
      // missing Category reads as "" and is ignored. The LDAP read happens later on the refresh
      // thread, not in this callback.
      if ("Properties".equalsIgnoreCase(properties.get("Category", "")))
      {
         this.refreshNeeded = true;
      }
   }

   /**
    * Will set all members to their default values.
    */
   protected void setToDefaults() {
      this.refreshNeeded = true;
      this.setSyslogConfigInfo(DEFAULT_FILE_MODE.mode());
      // During construction remoteDirPath is still null here. normalizeDirPath returns null
      // unchanged, and the next line replaces it with the empty default.
      this.setLocalDirPath(DEFAULT_LOCAL_DIR);
      this.setRemoteDirPath(DEFAULT_REMOTE_DIR);
      this.setRemoteDomain(DEFAULT_DOMAIN);
      this.setRemoteUsername(DEFAULT_USERNAME);
      this.setRemotePassword(DEFAULT_PASSWORD);
      this.setMaxLocalClosedTotalSizeKbytes(DEFAULT_TOTAL_CLOSED_SIZE_KB);
      this.setMaxLocalOpenFileAgeSecs(DEFAULT_OPEN_FILE_AGE_SECS);
      this.setMaxLocalOpenFileSizeKbytes(DEFAULT_OPEN_FILE_SIZE_KB);
      this.setSleepPeriodSecs(DEFAULT_SLEEP_PERIOD_SECS);
      this.setNetworkAddresses(DEFAULT_NETWORK_ADDRESSES);
      this.setClusterName(DEFAULT_CLUSTER_NAME);
      this.setWriteAllEventsOnError(DEFAULT_EVENT_LAYOFF_ALL);
   }
   
   /**
    * The list is static and accepts duplicates, so an updater registered twice is run twice on
    * each tick.
    */
   public synchronized void registerConfigUpdater(ISyslogFileConfigUpdater updater)
   {
      synchronized (configUpdaters)
      {
         configUpdaters.add(updater);
      }
   }

   class EnforceConfigTask extends TimerTask
   {
      public void run()
      {
         enforceConfig();
      }

   };

   /**
    * Called from the Timer thread. An exception escaping a TimerTask would end the Timer thread
    * and cancel all later runs, hence the catch. One failing updater also skips the remaining
    * updaters for that tick.
    */
   public static void enforceConfig()
   {
      try
      {
         List<ISyslogFileConfigUpdater> updaters;
         synchronized (configUpdaters)
         {
            updaters = new ArrayList<ISyslogFileConfigUpdater>(configUpdaters);
         }
         for (ISyslogFileConfigUpdater updater : updaters)
         {
            updater.enforceLogFileConfig();
         }

      }
      catch (Exception e)
      {
         log.debug("Error occured while enforcing the configuration:", e);
      }
   }
   /**
    * Determines if the logging is done on any operation or only on error.
    * @return true if we are logging on any operation or false otherwise.
    */
   public boolean isEventSyslogFileAlways() {
      return syslogConfigInfo.getFileEnabledMode() == CommonConfiguration.FileEnabledMode.ALWAYS;
   }

   /**
    * Determines if the logging is done on any error.
    * @return true if we are logging on error only or false otherwise.
    */
   public boolean isEventSyslogFileOnError() { 
      return syslogConfigInfo.getFileEnabledMode() == CommonConfiguration.FileEnabledMode.ON_ERROR;
   }
   
   /**
    * Determines if events should be send by UDP protocol
    * 
    * @return true if UDP forwarder is enabled
    */
   public boolean isEventSyslogUdpEnabled() {
      return syslogConfigInfo.isSyslogUdpEnabled();
   }

   /**
    * Getter for the localDirPath. does not check for null.
    * @return the localDirPath
    */
   public String getLocalDirPath() {
      return localDirPath;
   }

   /**
    * Setter for the localDirPath. if the string is not empty and does not end in a slash then a slash is added.
    * @param localDirPath the localDirPath to set
    */
   protected void setLocalDirPath(String localDirPath) {
      this.setLocalAndRemoteDirPath(localDirPath, remoteDirPath); 
   }

   /**
    * Getter for the remoteDirPath. does not check for null.
    * @return the remoteDirPath
    */
   public String getRemoteDirPath() {
      return remoteDirPath;
   }

   /**
    * Setter for the remoteDirPath. if the string is not empty and does not end in a slash then a slash is added.
    * @param remoteDirPath the remoteDirPath to set
    */
   protected void setRemoteDirPath(String remoteDirPath) {
      this.setLocalAndRemoteDirPath(localDirPath, remoteDirPath);
   }

   /**
    * Setter for the property indicating whether all events are to be written on error.
    * @param writeAllEventsOnError "1" to enable, any other value to disable.
    */
   protected void setWriteAllEventsOnError(String writeAllEventsOnError) 
   {
      // Only exactly "1" enables. null, "true" or " 1" all disable.
      if ("1".equals(writeAllEventsOnError)) {
         this.writeAllEventsOnError = true;
      } else {
         this.writeAllEventsOnError = false;
      }
   }
   
   /**
    * Getter for the property indicating whether all events are to be written on error.
    * @return the writeAllEventsOnError
    */
   public boolean getWriteAllEventsOnError() {
      return writeAllEventsOnError;
   }

   /**
    * Rule for updating both the remote and local directories. Will add slash if needed and resets remoteDirPath to
    * empty if equal to localDirPath.
    * @param localDirPath new local directory
    * @param remoteDirPath new remote directory
    */
   protected void setLocalAndRemoteDirPath(String localDirPath, String remoteDirPath) {
      // With File.separator "\", local "D:\ev" and remote "D:\ev\" both become "D:\ev\", so remote
      // is cleared. The local path is set in either case.
      String newLocalDirPath = this.normalizeDirPath(localDirPath);
      String newRemoteDirPath = this.normalizeDirPath(remoteDirPath);
      
      // if local and remote are the same then remote becomes empty.
      if (newLocalDirPath.equals(newRemoteDirPath)) {
         log.error("Local and remote event directories cannot be equal");
         this.remoteDirPath = "";
      } else {
         this.remoteDirPath = newRemoteDirPath;
      }
      
      this.localDirPath = newLocalDirPath;
   }

   /**
    * Getter for remoteDomain.
    * @return the remoteDomain
    */
   public String getRemoteDomain() {
      return remoteDomain;
   }

   /**
    * Setter for remoteDomain.
    * @param remoteDomain the remoteDomain to set
    */
   protected void setRemoteDomain(String remoteDomain) {
      this.remoteDomain = remoteDomain;
   }

   /**
    * Getter username.
    * @return the username
    */
   public String getRemoteUsername() {
      return remoteUsername;
   }

   /**
    * setter for username.
    * @param username the username to set
    */
   protected void setRemoteUsername(String username) {
      this.remoteUsername = username;
   }

   /**
    * Getter for password.
    * @return the password
    */
   public String getRemotePassword() {
      return remotePassword;
   }

   /**
    * Setter for password.
    * @param password the password to set
    */
   protected void setRemotePassword(String password) {
      this.remotePassword = password;
   }
   
   /**
    * Getter for maxLocalClosedTotalSizeKbytes.
    * @return the maxLocalClosedTotalSizeKb
    */
   public long getMaxLocalClosedTotalSizeKbytes() {
      return maxLocalClosedTotalSizeKbytes;
   }

   /**
    * Setter for maxLocalClosedTotalSizeKbytes.
    * @param maxLocalClosedTotalSizeKb the maxLocalClosedTotalSizeKb to set
    */
   protected void setMaxLocalClosedTotalSizeKbytes(long maxLocalClosedTotalSizeKb) {
      // Values below the minimum are raised to it and never rejected, so 2048 becomes 3072. There
      // is no upper bound.
      if (maxLocalClosedTotalSizeKb < MINIMUM_TOTAL_CLOSED_SIZE_KB) {
         log.error("maxLocalClosedTotalSizeKbytes set to minimum of 3072");
         this.maxLocalClosedTotalSizeKbytes = MINIMUM_TOTAL_CLOSED_SIZE_KB; 
      } else {
         this.maxLocalClosedTotalSizeKbytes = maxLocalClosedTotalSizeKb;
      }
   }

   /**
    * Getter for maxLocalOpenFileAgeSecs.
    * @return the maxLocalOpenFileAgeSecs
    */
   public long getMaxLocalOpenFileAgeSecs() {
      return maxLocalOpenFileAgeSecs;
   }

   /**
    * Setter for maxLocalOpenFileAgeSecs.
    * @param maxLocalOpenFileAgeSecs the maxLocalOpenFileAgeSecs to set
    */
   protected void setMaxLocalOpenFileAgeSecs(long maxLocalOpenFileAgeSecs) {
      // Values below the minimum are raised to it, so 5 becomes 10. There is no upper bound.
      if (maxLocalOpenFileAgeSecs < MINIMUM_OPEN_FILE_AGE_SECS) {
         log.error("maxLocalOpenFileAgeSecs set to minimum of 10");
         this.maxLocalOpenFileAgeSecs = MINIMUM_OPEN_FILE_AGE_SECS; 
      } else {
         this.maxLocalOpenFileAgeSecs = maxLocalOpenFileAgeSecs;
      }
   }

   /**
    * Getter for maxLocalOpenFileSizeKbytes.
    * @return the maxLocalOpenFileSizeKb
    */
   public long getMaxLocalOpenFileSizeKbytes() {
      return maxLocalOpenFileSizeKbytes;
   }

   /**
    * Setter for maxLocalOpenFileSizeKbytes.
    * @param maxLocalOpenFileSizeKb the maxLocalOpenFileSizeKb to set
    */
   protected void setMaxLocalOpenFileSizeKbytes(long maxLocalOpenFileSizeKb) {
      // Values below the minimum are raised to it, so 50 becomes 100. There is no upper bound.
      if (maxLocalOpenFileSizeKb < MINIMUM_OPEN_FILE_SIZE_KB) {
         log.error("maxLocalOpenFileSizeKbytes set to minimum of 100");
         this.maxLocalOpenFileSizeKbytes = MINIMUM_OPEN_FILE_SIZE_KB; 
      } else {
         this.maxLocalOpenFileSizeKbytes = maxLocalOpenFileSizeKb;
      }
   }

   /**
    * Getter for sleepPeriodSecs.
    * @return the sleepPeriodSecs
    */
   public long getSleepPeriodSecs() {
      return sleepPeriodSecs;
   }

   /**
    * Setter for sleepPeriodSecs.
    * @param sleepPeriodSecs the sleepPeriodSecs to set
    */
   protected void setSleepPeriodSecs(long sleepPeriodSecs) {
      // Values below the minimum are raised to it, so 0 becomes 10. There is no upper bound.
      if (sleepPeriodSecs < MINIMUM_SLEEP_PERIOD_SECS) {
         log.error("sleepPeriodSecs set to minimum of 10");
         this.sleepPeriodSecs = MINIMUM_SLEEP_PERIOD_SECS; 
      } else {
         this.sleepPeriodSecs = sleepPeriodSecs;
      }
   }

   /**
    * Getter for the network addresses. Value can be null.
    * @return the networkAddresses
    */
   public String[] getNetworkAddresses() {
      return networkAddresses;
   }

   /**
    * Setter for networkAddresses. Value can be null.
    * @param networkAddresses the networkAddresses to set
    */
   protected void setNetworkAddresses(String[] networkAddresses) {
      this.networkAddresses = networkAddresses;
   }

   /**
    * Getter for the cluster name.
    * @return the clusterName
    */
   public String getClusterName() {
      return clusterName;
   }
   
   /**
    * Setter for clusterName.
    * @param clusterName the clusterName to set
    */
   protected void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   /**
    * A null or empty password is returned unchanged. If re-encryption fails, the value read from
    * LDAP is kept as is.
    */
   private String reEncryptPassword(String param, String in)
   {
      // check for empty password - leave empty
      if (StringUtils.isEmpty(in))
      {
         return in;
      }
      
      String out = in;

      // The DestroyableString is closed when the block exits, after its cipher string has been
      // copied out.
      try (DestroyableString decrypted = SecurityManagerUtil.reEncrypt(
            in, SecurityManagerUtil.SESS, true))
      {
         out = decrypted.getCipherString();
      }
      catch (SecurityManagerException e)
      {
         // Don't change the password value
         out = in;
      }

      return out;
   }
   
   /**
    * Normalize a dir path. will add the file separator if needed.
    * @param dirPath input dir path
    * @return either the same directory path if it is empty or ends with the separator, or it with the separator
    *         appended.
    */
   private String normalizeDirPath(String dirPath) {
      String newDirPath = dirPath;
      // "C:\ev" becomes "C:\ev\"; null and "" are returned unchanged.
      if (!StringUtils.isEmpty(newDirPath) && !newDirPath.endsWith(File.separator)) {
         newDirPath += File.separator; // add final slash
      }
      return newDirPath;
   }
   
   public CommonConfiguration.EventSyslogConfigurationInfo getSyslogConfigInfo()
   {
      return syslogConfigInfo;
   }

   public void setSyslogConfigInfo(int enabledType)
   {
      // Only the mode is set; the other five arguments are always null. Each call replaces the
      // whole object.
      syslogConfigInfo = new CommonConfiguration.EventSyslogConfigurationInfo(enabledType, null, null, null, null, null);
   }
}
