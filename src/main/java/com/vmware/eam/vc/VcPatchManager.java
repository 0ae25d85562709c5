package com.vmware.eam.vc;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.impl.vim.host.PatchManager_Impl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.xpath.XPathExpressionException;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Provides methods to invoke Patch Manager actions on a host.
 */
public class VcPatchManager {

   private static final Logger _log =
         Logger.getLogger(VcPatchManager.class.getName());

   public abstract class PatchManagerResponse extends DynamicDataImpl {

      private String _responseXml;
      private final boolean _success;
      private final int _errorCode;
      private final String _vibUrl;

      public PatchManagerResponse(String responseXml, boolean success,
            int errorCode, String vibUrl) {
         this._responseXml = responseXml;
         this._success = success;
         this._errorCode = errorCode;
         this._vibUrl = vibUrl;
      }

      public void setResponseXml(String responseXml) {
         this._responseXml = responseXml;
      }

      public String getResponseXml() {
         return this._responseXml;
      }

      public boolean isSuccess() {
         return this._success;
      }

      public int getErrorCode() {
         return this._errorCode;
      }

      public String getVibUrl() {
         return this._vibUrl;
      }
   }

   public class ScanResult extends PatchManagerResponse {

      private final boolean _requiresMaintenanceMode;
      private final boolean _requiresReboot;
      private final Collection<String> _bulletins;
      private final boolean _requiresHostdRestart;
      private final boolean _installed;

      public ScanResult(String responseXml, boolean success, int errorCode,
            String vibUrl, boolean requiresMaintenanceMode,
            boolean requiresReboot, boolean requiresHostdRestart,
            boolean installed, Collection<String> bulletins) {
         super(responseXml, success, errorCode, vibUrl);
         this._requiresMaintenanceMode = requiresMaintenanceMode;
         this._requiresReboot = requiresReboot;
         this._requiresHostdRestart = requiresHostdRestart;
         this._installed = installed;
         this._bulletins = bulletins;
      }

      public boolean isRequiresMaintenanceMode() {
         return this._requiresMaintenanceMode;
      }

      public boolean isRequiresReboot() {
         return this._requiresReboot;
      }

      public Collection<String> getBulletins() {
         return this._bulletins;
      }

      public boolean isRequiresHostdRestart() {
         return this._requiresHostdRestart;
      }

      public boolean isInstalled() {
         return this._installed;
      }

   }

   public class QueryResult extends PatchManagerResponse {

      private final Collection<String> _bulletins;

      public QueryResult(String responseXml, boolean success, int errorCode,
            Collection<String> bulletins) {
         super(responseXml, success, errorCode, null);
         this._bulletins = bulletins;
      }

      public Collection<String> getBulletins() {
         return this._bulletins;
      }

   }

   public class InstallResult extends PatchManagerResponse {

      public InstallResult(String responseXml, boolean success, int errorCode,
            String vibUrl) {
         super(responseXml, success, errorCode, vibUrl);
      }

   }

   public class UninstallResult extends PatchManagerResponse {

      public UninstallResult(String responseXml, boolean success, int errorCode) {
         super(responseXml, success, errorCode, null);
      }

   }

   private final VcHostSystem _host;

   public VcPatchManager(VcHostSystem host) {
      this._host = host;
   }

   /**
    * Scan a host for updates and relavant information.
    * @param metaFileUrls Array of metadata files to be used in the operation.
    * @param vibs List of VIBs that are being checked for
    * compliancy on the host.
    * @param  vibMatchingRules The Regex patterns to use when matching vibs to
    * what is on the host.
    * @return the result of the scan.
    *
    * @throws Exception if an error occurs during the scan
    */
   public ScanResult scan(String vibUrl, String metaFileUrls[],
         List<Vib> vibs, Agent.VibMatchingRule[] vibMatchingRules)
            throws Exception {

      boolean requireMaintenanceMode = false;
      boolean requireReboot = false;
      boolean requireHostdRestart = false;
      boolean installed = true;

      PatchManager patchManager = this._host.getPatchManager();

      ManagedObjectReference taskRef =
            patchManager.ScanV2(metaFileUrls, null, null);

      TaskInfo taskInfo = VcListener.getInstance().waitForTask(taskRef);

      if (taskInfo.getState() == TaskInfo.State.success) {
         PatchManager.Result scanResult =
               (PatchManager.Result)taskInfo.getResult();
         String scanResultXml = scanResult.getXmlResult();

         Map<String, List<Vib>> availableVibs =
               getVibsFromScanResult(scanResultXml);

         List<String> compliantBulletins = new ArrayList<String>();

         if (vibs != null) {
            for (Vib vib : vibs) {
               List<Vib> availableVibVersions = availableVibs.get(vib.getName());
               if (availableVibVersions == null) {
                  // this VIB is not present in the scan result; no action required.
                  continue;
               }
               if (isHostCompliant(vib, availableVibVersions, vibMatchingRules)) {
                  compliantBulletins.add(vib.getName());

                  Vib availableVib = getAvailableVibVersion(vib, availableVibVersions);
                  // Only VIBs that are not installed yet and can be installed
                  // on this host contribute to the requirements of the scan.
                  if (!availableVib.isInstalled() &&
                       availableVib.isMeetsSystemReq() &&
                       availableVib.isPkgDepsMetByHost()) {
                     installed = false;
                     requireMaintenanceMode |= availableVib.isMaintenanceMode();
                     requireReboot |= availableVib.isRebootRequired();
                     requireHostdRestart |= availableVib.isHostdRestart();

                  }
               }
            }

         } else {
            compliantBulletins.addAll(availableVibs.keySet());
         }

         String errorCodes =
               Utils.getXPathString("//esxupdate-response/error/errorCode",
                     scanResultXml);
         int errorCode = -1;
         if (errorCodes != null) {
            errorCode = Integer.parseInt(errorCodes);
         }
         // any or all of requireMaintenance, requireReboot, and requireHostdRestart
         // could have been set in the scan above, lets also check the error code to
         // see what was returned from the scan, and if all the VIB's are already
         // installed
         boolean success = errorCode == 82 || errorCode == -1;
         installed = installed && success;
         ScanResult result =
               new ScanResult(null, success, errorCode, vibUrl,
                     requireMaintenanceMode, requireReboot, requireHostdRestart,
                     installed, compliantBulletins);

         _log.info("Scan result on " + _host + ":\n" + Format.format(result));

         // the caller may want a copy of the xml.
         result.setResponseXml(scanResultXml);
         return result;

      } else if (taskInfo.getError() != null) {
         throw taskInfo.getError();

      } else {
         throw new Exception("Failed to scan for VIBs on host: " + this._host);
      }
   }

   private Vib getAvailableVibVersion(Vib vib, List<Vib> versions) {
      Iterator<Vib> it = versions.iterator();
      while (it.hasNext()) {
         Vib version = it.next();
         if (vib.equals(version)) {
            return version;
         }
      }
      return null;
   }

   private Map<String, List<Vib>> getVibsFromScanResult(String scanResultXml)
         throws XPathExpressionException {
      Map<String, List<Vib>> avaialableVibs = new HashMap<String, List<Vib>>();

      Collection<Node> vibScanDataNodes =
            Utils.getXPath("//esxupdate-response/vib-scan-data", scanResultXml);

      for (Node vibScanDataNode : vibScanDataNodes) {
         // ES and ESX have different Scan Data XML, so account for that here
         String vibName = null;
         if (_host.is4XCompatible()) {
            vibName = Utils.getXPathString("id", vibScanDataNode);
         } else {
            vibName = Utils.getXPathString("name", vibScanDataNode);
         }
         String vibVersion =
               Utils.getXPathString("version", vibScanDataNode);

         assert vibName != null;
         assert vibVersion != null;

         Vib vib = new Vib(vibName, vibVersion);

         String isInstalled =
               Utils.getXPathString("pkgstate", vibScanDataNode);
         if (isInstalled != null && isInstalled.equalsIgnoreCase("installed")) {
            vib.setInstalled(true);
         }

         vib.setMeetsSystemReq(Utils.getXpathBoolean("meetsSystemReq",
               vibScanDataNode));

         vib.setPkgDepsMetByHost(Utils.getXpathBoolean("pkgDepsMetByHost",
               vibScanDataNode));

         vib.setMaintenanceMode(Utils.getXpathBoolean("systemReqs/maintenanceMode",
               vibScanDataNode));

         vib.setRebootRequired(
               Utils.getXpathBoolean("postInstall/rebootRequired", vibScanDataNode));

         vib.setHostdRestart(
               Utils.getXpathBoolean("postInstall/hostdRestart", vibScanDataNode));

         if (avaialableVibs.get(vibName) != null) {
            avaialableVibs.get(vibName).add(vib);
         } else {
            List<Vib> vibList = new ArrayList<Vib>();
            vibList.add(vib);
            avaialableVibs.put(vibName, vibList);
         }
      }
      return avaialableVibs;
   }

   private boolean isHostCompliant(Vib vib, List<Vib> availableVersions,
         Agent.VibMatchingRule[] vibMatchingRules) {
      assert availableVersions != null;

      // if there is only one VIB on the host with the same name as the VIB in
      // question, it is compliant by default.
      if (availableVersions.size() == 1) {
         return true;
      }

      // if there are no matching rules, then by default this host should be
      // considered compliant again.
      if (vibMatchingRules == null) {
         return true;
      }

      boolean scannedVibNameMatches = false;
      for (Vib availableVib : availableVersions) {
         if (!availableVib.isInstalled()) {
            continue;
         }
         for (Agent.VibMatchingRule vibMatchingRule : vibMatchingRules) {
            String scannedVibName = vib.getName();
            String vibNameRegex = vibMatchingRule.getVibNameRegex();
            String scannedVibVersion = availableVib.getVersion();
            String vibVersionRegex = vibMatchingRule.getVibVersionRegex();
            if (Pattern.matches(vibNameRegex, scannedVibName)) {
               scannedVibNameMatches = true; // note that at least the VIB name matches.
               _log.debug("Regex: " + vibNameRegex + " matches Vib name: " + scannedVibName);
               if (Pattern.matches(vibVersionRegex, scannedVibVersion)) {
                  _log.debug("Regex: " + vibVersionRegex + " matches Vib version: " + scannedVibVersion);
                  return true;
               } else {
                  _log.debug("Regex: " + vibVersionRegex +
                        " doesn't match Vib version: " + scannedVibVersion);
               }
            }
         }
      }

      // If a vib was found with the same name on the host that matched one of
      // our name rules, but its version did not match a version rule, then it
      // is not compliant.  If there was never a vib found with the same name
      // as what is being checked, referenced by scannedVibNameMatches, the
      // host is compliant.
      return !scannedVibNameMatches;
   }

   /**
    * Install a list of VIBs on a host.
    *
    * @param metaFiles URL of metadata files that are used to install the VIBs.
    * @param vibFiles URLs of VIB files that are to be installed.
    * @return Patch Manager Task result object.
    *
    * @throws Exception when an error occurs.
    */
   public InstallResult install(String vibUrl,
         String metaFiles[], String vibFiles[]) throws Exception {

      PatchManager.PatchManagerOperationSpec pmoSpec =
            new PatchManager_Impl.PatchManagerOperationSpecImpl();
      if (this._host.is4XCompatible()) {
         pmoSpec.setCmdOption("--nosigcheck");
      }

      PatchManager patchManager = this._host.getPatchManager();

      ManagedObjectReference taskRef =
            patchManager.InstallV2(metaFiles, null, vibFiles, pmoSpec);
      TaskInfo taskInfo = VcListener.getInstance().waitForTask(taskRef);

      if (taskInfo.getState() == TaskInfo.State.success) {
         PatchManager.Result pmResult = (PatchManager.Result)taskInfo.getResult();
         String xml = pmResult.getXmlResult();
         _log.info("Install result on " + _host + " for " + vibUrl + ":\n" + xml);

         Collection<String> errorCodes =
               Utils.getXPathStrings("//esxupdate-response/error/errorCode", xml);
         int errorCode = -1;
         // unless there is exactly one error code in the XML, the error
         // code stays -1, signaling that it is undetermined.
         if (errorCodes.size() == 1) {
            errorCode = Integer.parseInt(errorCodes.iterator().next());
         }
         // 80: No updates to install (i.e. the newer version is already
         // installed). Bind as a success case.
         // 81: Update requires a reboot. Bind as a success case.
         // 82: Update requires maintenance mode. Bind as a success case.
         // 83: Update requires a reboot and maintenance mode. Bind as a success
         // case.
         // -1: Could not determine unique error code.  Bind as a success case.
         boolean success = errorCode == 80 || errorCode == 81 || errorCode == 82
               || errorCode == 83 || errorCode == -1;
         return new InstallResult(xml, success, errorCode, vibUrl);

      } else if (taskInfo.getError() != null) {
         throw taskInfo.getError();
      }
      throw new Exception("Failed to install VIB on host: " + this._host);
   }

   /**
    * Uninstall a VIB on a host.
    *
    * @param bulletin Bulletin id that corresponds to the VIB being uninstalled.
    * @return Patch Manager Task result object.
    *
    * @throws Exception if an error occurs during the operation.
    */
   public UninstallResult uninstall(String bulletin) throws Exception {

      PatchManager patchManager = this._host.getPatchManager();

      ManagedObjectReference taskRef =
            patchManager.Uninstall(new String[] { bulletin }, null);

      TaskInfo taskInfo = VcListener.getInstance().waitForTask(taskRef);

      if (taskInfo.getState() == TaskInfo.State.success) {
         PatchManager.Result pmResult = (PatchManager.Result)taskInfo.getResult();
         String xml = pmResult.getXmlResult();
         _log.info("Uninstall result on " + _host + " for " + bulletin + ":\n" + xml);

         Collection<String> errorCodes =
               Utils.getXPathStrings("//esxupdate-response/error/errorCode", xml);
         int errorCode = -1;
         // unless there is exactly one error code in the XML, the error
         // code stays -1, signaling that it is undetermined.
         if (errorCodes.size() == 1) {
            errorCode = Integer.parseInt(errorCodes.iterator().next());
         }
         // 80: No updates to install (i.e. the newer version is already
         // installed). Bind as a success case.
         // 81: Update requires a reboot. Bind as a success case.
         // 82: Update requires maintenance mode. Bind as a success case.
         // 13: Update is not applicable
         // 83: Update requires a reboot and maintenance mode. Bind as a success
         // case.
         // -1: Could not determine unique error code.  Bind as a success case.
         boolean success = errorCode == 80 || errorCode == 81 || errorCode == 82
               || errorCode == 13
               || errorCode == 83 || errorCode == -1;

         return new UninstallResult(xml, success, errorCode);

      } else if (taskInfo.getError() != null) {
         throw taskInfo.getError();
      }
      throw new Exception("Failed to uninstall VIB from host: " + this._host);
   }

   /**
    * Get a list of all VIBs currently installed on the host.
    * @return the bulletins from the scan, or an empty list if the scan fails.
    */
   public Collection<String> getInstalledBulletinsOnHost() {
      ScanResult scanResult = null;
      String[] metaFiles = null;
      try {
         if (this._host.is4XCompatible()) {
            metaFiles = new String[] {
                  getMetadataFile("metadata/4.x.zip")};
         } else {
            metaFiles = new String[] {
                  getMetadataFile("metadata/5.x.zip")};
         }

         scanResult = scan(null, metaFiles, null, null);

      } catch (Throwable e) {
         _log.error("Failed to query PatchManager on host: " + this._host +
               ". Reason: " + e.getMessage());
         return new ArrayList<String>();
      }

      return scanResult.getBulletins();
   }


   /*
    * Get the URL for the metadata file that is on the EAM webserver.
    */
   private String getMetadataFile(String metadataPath) {
    return "http://" + EsxAgentManagerImpl.getInstance().getEamHost() +
          ":" + EsxAgentManagerImpl.getInstance().getEamPort() + "/" + "eam/"
          + metadataPath;
 }

   /**
    * Get the list of VIBs from a host and return true if the host contains the
    * specified VIB.
    * @param bulletin
    * @return true if the host contains the VIB that corresponds to the
    * specified bulletin.
    */
   public boolean checkHostContainsVib(String bulletin) {
      Collection<String> bulletinsOnHost =
            getInstalledBulletinsOnHost();
      if (bulletinsOnHost == null || bulletinsOnHost.isEmpty()) {
         return false;
      }
      return bulletinsOnHost.contains(bulletin);
   }

}
