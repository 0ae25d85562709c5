/*
 * Holds the log collector's tunable settings in one process-wide singleton. These are purge time,
 * free-space minimums and timeouts with and without dumps, the LDAP polling frequency, the
 * remote-DCT flag and the log storage location. updateLogcollectorConfigAttributes reloads the
 * numeric values from ADLDS through LogCollectorADLDSHelper and clamps each to a lower bound; on
 * any failure it falls back to built-in defaults. Tasks read the values through getInstance, and
 * the select methods pick the dumps or non-dumps variant from one flag. The NetBIOS name is
 * fetched lazily and cached for the ADLDS lookups.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logcollector.LogCollectorADLDSHelper;
import com.vmware.vdi.logcollector.LogCollectorConfigEntity;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.nio.file.Paths;

public class LogCollectorConfigAttributes {

   private static final Logger log = Logger.getLogger(LogCollectorConfigAttributes.class);

   //  Log collection configurable attributes
   //  Holds default values and logic to load the values from ADLDS, restrict config values to min values
   private final int minPollingFreq = 5; // default LDAP polling frequency

   /**
    * ALLUSERSPROFILE must be set. The default root appends VMware\VDM\DCT to it, and concat on a
    * null value throws while the singleton is being built.
    */
   private final String allUsersProfile = System.getenv("ALLUSERSPROFILE");
   public final String defaultDCTRootPath = Paths.get(allUsersProfile.concat("\\VMware\\VDM\\DCT")).toString();

   /**
    * These initial values match the fallback values applied in the catch block of
    * updateLogcollectorConfigAttributes.
    */
   private int purgeTimeInMins = 60;
   private int logCollectorMinSpace = 5;
   private int logCollectorMinSpaceWithDumps = 10;
   private int logCollectorTimeOutInMins = 30;
   private int logCollectorTimeOutWithDumpsInMins = 45;
   /**
    * A value loaded from ADLDS only has to be at least 1, so it can end up below this default.
    */
   private int ldapPollingFreq = minPollingFreq;

   private boolean disableRemoteDCT = false;
   private String logStorageLocation = defaultDCTRootPath;
   private String netBIOSName = null;


   /**
    * Created eagerly when the class loads, so getInstance does no lazy initialisation.
    */
   private static final LogCollectorConfigAttributes instance = new LogCollectorConfigAttributes();

   private LogCollectorConfigAttributes() {
   }

   public static LogCollectorConfigAttributes getInstance() {
      return instance;
   }

   public String getNETBIOSName() {
      // The name is cached only once a non-null result arrives. A null result is not cached, so
      // the next call asks WinAuthUtils again.
      if (netBIOSName == null) {
         netBIOSName = WinAuthUtils.getNetBIOSComputerName();
      }
      return netBIOSName;
   }

   public int getPurgeTimeInMins() {
      return purgeTimeInMins;
   }

   public int getLogCollectorTimeOutDefaultInMins() {
      return logCollectorTimeOutInMins;
   }

   public int getLogCollectorTimeOutWithDumpsInMins() {
      return logCollectorTimeOutWithDumpsInMins;
   }

   public int getLogCollectorMinSpace() {
      return logCollectorMinSpace;
   }

   public int getLogCollectorMinSpaceWithDumps() {
      return logCollectorMinSpaceWithDumps;
   }

   public int getLDAPPollingFreq() {
      return ldapPollingFreq;
   }

   public void setPurgeTimeOut(int purgeTime) {
      // Clamped to at least 5 minutes: 0 becomes 5, and 90 stays 90.
      this.purgeTimeInMins = Math.max(purgeTime, 5);
   }

   public void setLogCollectorMinFreeSpace(int minSpace) {
      // Clamped to at least 2.
      this.logCollectorMinSpace = Math.max(minSpace, 2);
   }

   public void setLogCollectorMinFreeSpaceWithDumps(int minSpaceWithDumps) {
      // Clamped to at least 5.
      this.logCollectorMinSpaceWithDumps = Math.max(minSpaceWithDumps, 5);
   }

   public void setLogCollectorTimeout(int timeOut) {
      // Clamped to at least 5 minutes.
      this.logCollectorTimeOutInMins = Math.max(timeOut, 5);
   }

   public void setLogCollectorWithDumpsTimeout(int timeOutWithDumps) {
      // Clamped to at least 10 minutes.
      this.logCollectorTimeOutWithDumpsInMins = Math.max(timeOutWithDumps, 10);
   }

   /**
    * With the defaults, true gives 45 minutes and false gives 30.
    */
   int selectTimeOutInMins(boolean withDumps) {
      return withDumps ? getLogCollectorTimeOutWithDumpsInMins() : getLogCollectorTimeOutDefaultInMins();
   }

   /**
    * With the defaults, true gives 10 and false gives 5.
    */
   int selectMinFreeSpace(boolean withDumps) {
      return withDumps ? getLogCollectorMinSpaceWithDumps() : getLogCollectorMinSpace();
   }

   public void setLogStorageLocation(String location) {
      log.info("Log bundle storage location is updated to: {}", location);
      this.logStorageLocation = location;
   }

   public String getLogStorageLocation() {
      return logStorageLocation;
   }

   void loadLogStorageLocation(String netBIOSName) {
      // The default root is passed to the helper, and whatever it returns is stored unchanged.
      String storageLocation = new LogCollectorADLDSHelper().readLogStorageLocation(netBIOSName, defaultDCTRootPath);
      setLogStorageLocation(storageLocation);
   }

   // Builds the zip file path under the storage location; returns the location itself for a null or empty name
   public String getAbsDCTFileLocation(String filePath) {
      String dctRoot = getLogStorageLocation();
      String absDCTFilePath = dctRoot;

      if (filePath != null && !filePath.isEmpty()) {
         // A separator is added only when the root lacks a trailing slash or backslash. On
         // Windows, root C:\DCT with name b1 gives C:\DCT\b1.zip, and C:\DCT\ gives the same path
         // without doubling the separator.
         if (!absDCTFilePath.endsWith("/") && !absDCTFilePath.endsWith("\\")) {
            absDCTFilePath = String.format("%s%s%s.zip", absDCTFilePath, File.separator, filePath);
         }
         else {
            absDCTFilePath = String.format("%s%s.zip", absDCTFilePath, filePath);
         }
      }
      return absDCTFilePath;
   }

   public void setDisableRemoteDCT(boolean val) {
      this.disableRemoteDCT = val;
   }

   void loadDisableRemoteDCT() {
      // Updates the cached flag. getDisableRemoteDCTFromADLDS reads ADLDS again without touching
      // this cache.
      boolean isDisableRemoteDCTFlagSet = new LogCollectorADLDSHelper().readDisableRemoteDCT(getNETBIOSName());

      this.disableRemoteDCT = isDisableRemoteDCTFlagSet;
   }

   public boolean getDisableRemoteDCTFromADLDS() {
      return new LogCollectorADLDSHelper().readDisableRemoteDCT(getNETBIOSName());
   }

   public boolean isDisableRemoteDCTUpdated(boolean val) {
      // If present val is different from required then compare operation evaluates 'true'
      return (this.disableRemoteDCT != val);
   }

   public boolean isDisableRemoteDCT() {
      return this.disableRemoteDCT;
   }

   public void updateLogcollectorConfigAttributes() {
      try {
         LogCollectorConfigEntity commonProperties = new LogCollectorADLDSHelper().getCommonProperties();

         setPurgeTimeOut(commonProperties.getPurgeTime());
         setLogCollectorMinFreeSpace(commonProperties.getLogCollectorMinSpace());
         setLogCollectorMinFreeSpaceWithDumps(commonProperties.getLogCollectorMinSpaceWithDumps());
         setLogCollectorTimeout(commonProperties.getLogCollectorTimeOut());
         setLogCollectorWithDumpsTimeout(commonProperties.getLogCollectorTimeOutWithDumps());

         // Clamped only to at least 1, not to the default of 5.
         ldapPollingFreq = Math.max(1, commonProperties.getLogCollectorLDAPPollingFreq());
         log.trace("Current log collector config: {}", commonProperties);
      }
      catch (Exception e) {
         // Set default timeout values when retrieve from ADLDS fails
         log.error("Unable to read common log collector properties. Using default timeout config instead. {}", e.getMessage());
         log.debug("Unable to read common log collector properties. Using default timeout config instead. ", e);

         // The defaults go through the setters, so the same lower bounds apply; each default is
         // already above its bound.
         setPurgeTimeOut(60);
         setLogCollectorMinFreeSpace(5);
         setLogCollectorMinFreeSpaceWithDumps(10);
         setLogCollectorTimeout(30);
         setLogCollectorWithDumpsTimeout(45);
         ldapPollingFreq = minPollingFreq;
      }
   }

}
