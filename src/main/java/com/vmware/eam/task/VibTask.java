package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Format;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcPatchManager;
import com.vmware.eam.vc.Vib;
import com.vmware.eam.vum.VumConnection;
import com.vmware.eam.web.VibFileServer;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentVib;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode;
import com.vmware.vim.binding.eam.issue.VibRequiresHostReboot;
import com.vmware.vim.binding.eam.issue.VibRequiresManualInstallation;
import com.vmware.vim.binding.eam.issue.VibRequiresManualUninstallation;
import com.vmware.vim.binding.impl.eam.issue.CannotAccessAgentVibImpl;
import com.vmware.vim.binding.impl.eam.issue.VibInvalidFormatImpl;
import com.vmware.vim.binding.impl.eam.issue.VibNotInstalledImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresHostInMaintenanceModeImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresHostRebootImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresManualInstallationImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresManualUninstallationImpl;
import com.vmware.vim.binding.integrity.UpdateManager;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.InternalConfigManager;
import com.vmware.vim.binding.vim.host.SystemDebugManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.HostCommunication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Task that installs/uninstalls agent VIBs on a given host.
 *
 */
public class VibTask extends Task {

   // Error codes returned by cimom.
   public static final int LOCKING_ERROR = 3;
   /**
    * Codes 80 to 82 are results that come with a successful operation; processErrorCode handles 83
    * and 13 only through its unknown-code branch.
    */
   public static final int METADATA_FORMAT_ERROR = 5;
   public static final int VIB_DOWNLOAD_ERROR = 7;
   public static final int VIB_FORMAT_ERROR = 8;
   public static final int NO_MATCH_ERROR = 13;
   public static final int DEPENDENCY_ERROR = 14;
   public static final int PACKAGE_MANAGER_ERROR = 15;
   public static final int CONFIG_ERROR = 16;
   public static final int MAINTENANCE_MODE_ERROR = 18;
   public static final int VIB_SIG_MISSING_ERROR = 20;
   public static final int VIB_SIG_VERSION_ERROR = 21;
   public static final int VIB_SIG_FORMAT_ERROR = 22;
   public static final int VIB_SIG_INVALID_ERROR = 23;
   public static final int VIB_SIG_DIGEST_ERROR = 24;
   public static final int BUNDLE_DOWNLOAD_ERROR = 26;
   public static final int BUNDLE_FORMAT_ERROR = 27;
   public static final int NEEDS_REBOOT_RESULT = 80;
   public static final int HOSTD_RESTART_RESULT = 81;
   public static final int HOST_NOT_CHANGED = 82;
   public static final int LIVE_INSTALL_ONLY_RESULT = 83;

   private static final Logger _log =
      Logger.getLogger(VibTask.class.getName());

   private final VcHostSystem _host;
   private final Collection<AgentImpl> _agents;

   /**
    * Constructs a given VIB task object.
    *
    * @param vcHost Host whose agent VIBs are handled.
    */
   public VibTask(VcHostSystem vcHost)
   {
      _host = vcHost;
      _agents = _host.getAgents();
   }

   @Override
   public void run() {
      // Copy assumes implementation of HashSet
      final Collection<AgentImpl> agentsWithVibIssues = new HashSet<AgentImpl>(
            _agents);

      // agentsWithVibIssues starts as every agent of the host, and updateVibs removes each agent
      // it finishes. Whatever is left when something throws gets the failure handling below.
      try {
         // Update VIBs
         updateVibs(agentsWithVibIssues);   
         
         setCompleted();
      }
      catch(Throwable th) {
         // This catch only covers agents still in the set. Agents already removed keep whatever
         // issues updateVibs recorded for them.
         _log.error("Failed to complete VIB task:\n" + Format.format(th));
         
         // Create issue on all agents granting this task failed and that no VIB was 
         // installed/uninstalled.
         for (AgentImpl agent: agentsWithVibIssues) {
            // VIB is assumed to be uninstalled
            final Issue issue = IssueUtils.createAgentIssue(
                  VibNotInstalledImpl.class,
                  agent);
            agent.getIssueHandler().addUniqueIssue(issue);
            
            // Clear out any files so we can attempt an install/uninstall again in future runs.
            agent.failedVibInstallOperation();
            // Both pending operations are reset because the failing step may have been either the
            // install or the uninstall.
            agent.failedVibUninstallOperation();

            final VibFileServer vibFileServer = VibFileServer.getInstance();
            // This releases the bundle reference for every remaining agent. If installVib throws,
            // updateVibs never reaches its own release, so this is the release for that agent.
            vibFileServer.releaseReference(agent.getConfig().getVibUrl());
         }
         setError();
      }
   }

   /**
    * Update the host's agent vibs.
    * 
    * @param agentsWithVibIssues A collection of the host's agents with pending vib operations.
    * This collection is modified upon the completion of each vib operation, such that any agents
    * with failed or blocked vib operations will be left in the collection.
    * @throws Exception 
    */
   private void updateVibs(
         final Collection<AgentImpl> agentsWithVibIssues)
         throws Exception {

      // An agent is skipped and stays in agentsWithVibIssues if it already carries a maintenance
      // mode or reboot issue, needs maintenance mode while the host is out of it, or needs a
      // reboot.
      for (AgentImpl agent : _agents) {
         boolean hasVibRelatedIssue =
            agent.getIssueHandler().hasIssue(VibRequiresHostInMaintenanceMode.class) ||
            agent.getIssueHandler().hasIssue(VibRequiresHostReboot.class);
         boolean hostNeedsMaintenanceMode =
               agent.needsMaintenanceMode()
               && !agent.getVcHostSystem().isInMaintenanceMode();
         boolean hostNeedsReboot = agent.needsReboot();

         if (!hasVibRelatedIssue
               && !hostNeedsMaintenanceMode
               && !hostNeedsReboot) {
            final String placeDescription = agent + " (" + _host + ")";

            // The uninstall runs before the install. That way it walks only the bulletins recorded
            // before this run, since installVib adds the new ones to the same collection.
            if (agent.hasPendingVibUninstall()) {
               uninstallVib(agent);
               _log.info("VIBs uninstalled at " + placeDescription);
            }

            if (agent.hasPendingVibInstall()) {
               final String vibUrl = agent.getConfig().getVibUrl();
               final VibFileServer vibFileServer = VibFileServer.getInstance();

               try {
                  // If the bundle cannot be fetched, only the install is abandoned. The continue
                  // skips the removal below, so the agent stays in agentsWithVibIssues.
                  vibFileServer.cacheOfflineBundle(vibUrl, _host.is4XCompatible());
               } catch(IOException e) {
                  final CannotAccessAgentVib issue = 
                     (CannotAccessAgentVib) IssueUtils.createAgentIssue(CannotAccessAgentVibImpl.class,
                        agent);
                  issue.setDownloadUrl(vibUrl);
                  agent.getIssueHandler().addUniqueIssue(issue);

                  // Clear out any files so we can attempt an install again in future runs.
                  agent.failedVibInstallOperation();
                  vibFileServer.releaseReference(vibUrl);
                  continue;
               }

               final String[] metaFileUrls = vibFileServer.getMetaFileUrls(vibUrl);
               final String[] vibFileUrls = vibFileServer.getVibFileUrls(vibUrl);
               final List<Vib> vibs = vibFileServer.getOfflineVibs(vibUrl);

               installVib(agent, metaFileUrls, vibFileUrls, vibs);

               // This release is reached only when installVib returns normally; if it throws,
               // run() releases the reference.
               vibFileServer.releaseReference(vibUrl);

               _log.info("VIBs installed at " + placeDescription);
            }

            // This line is also reached after an install or uninstall. Failures reported by the
            // patch manager become issues rather than exceptions, so the agent still leaves the
            // set here.
            _log.debug("No VIB action was needed at " + placeDescription);
            agentsWithVibIssues.remove(agent);
         }
      }
      _log.info("All agents checked for pending VIB actions.");
   }

   /**
    * Installs a VIB on the host via the patch manager.
    *
    * @param agent            agent the vib is associated with
    * @param metaFileUrls     urls used to access the metafiles
    *                         within the offline bundle
    * @param vibFileUrls      urls used to access the vibs
    *                         within the offline bundle
    * @param offlineVibs      the list of vib identifiers included
    *                         in the offline bundle
    * @throws Exception
    */
   private void installVib(
         final AgentImpl agent,
         final String[] metaFileUrls,
         String[] vibFileUrls,
         final List<Vib> offlineVibs) throws Exception {
      // The scan decides which branch runs. Only the last branch actually installs anything, and
      // every other outcome except "already installed" resets the pending install.
      final String vibUrl = agent.getConfig().getVibUrl();

      // Scan as part of install
      final VcPatchManager.ScanResult pmScanResult =
         _host.getVcPatchManager().scan(vibUrl,
                                        metaFileUrls,
                                        offlineVibs,
                                        agent.getConfig().getVibMatchingRules());
      agent.setPatchManagerScanResult(pmScanResult);

      final Collection<String> compliantVibNames = pmScanResult.getBulletins();

      // no vibs are to be installed if they are already installed
      if (pmScanResult.isInstalled()) {
         // Nothing is installed; the bulletins the scan found are just recorded as belonging to
         // this agent.
         agent.addInstalledBulletins(compliantVibNames);
      }
      else if (!pmScanResult.isSuccess()) {
          // The issue is recorded by processErrorCode; its success flag is not used here.
          processErrorCode(agent, pmScanResult);
          agent.failedVibInstallOperation();
      }
      else if (compliantVibNames.isEmpty()) {
          _log.warn("No VIBs installed on host");
          agent.failedVibInstallOperation();
      }
      else if (!validateLiveVibInstall(agent, pmScanResult)) {
          // Flag VIB as requiring manual installation
          final VibRequiresManualInstallation issue =
             (VibRequiresManualInstallation) IssueUtils.createAgentIssue(
                                               VibRequiresManualInstallationImpl.class,
                                               agent);
          // Every compliant bulletin is listed in the issue, not only the one that blocked the
          // live install.
          issue.setBulletin(compliantVibNames.toArray(new String[0]));
          agent.getIssueHandler().addUniqueIssue(issue);
          agent.failedVibInstallOperation();
      }
      else {
          // Install the VIB if compliant with the host image
          // Use patch manager pending compliant vib lists, only install these.
          final String[] finalVibFileUrls = filterVibFileUrls(vibFileUrls, offlineVibs,
                                                              compliantVibNames);

          // Record the hostd pid to detect a hostd restart
          final SystemDebugManager systemDebugManager = getSystemDebugManager();
          // The hostd pids and the connection change time must be captured before the install.
          // waitForHostdToRestart detects the restart by comparing against them.
          final long[] hostdPids = getHostdPids(systemDebugManager);
          final Calendar lastConnectionStateChangeTime =
             _host.getLastConnectionStateChangeTime();
          _log.info("Installing VIBs on host: " + _host.getName() + " ("
                + agent + ")" + "\n" + "URL: " + vibUrl + "\n" + "Bulletins:\n"
                + Format.format(compliantVibNames));
          final VcPatchManager.InstallResult pmInstallResult =
             _host.getVcPatchManager().install(vibUrl,
                                               metaFileUrls,
                                               finalVibFileUrls);
          // The wait happens before the success check, so issues and events below are only posted
          // once hostd is back or the timeout has passed.
          if (pmInstallResult.getErrorCode() == HOSTD_RESTART_RESULT) {
             // Wait for hostd to restart
             waitForHostdToRestart(lastConnectionStateChangeTime,
                   hostdPids, systemDebugManager);
          }
          if (pmInstallResult.isSuccess()) {
             // A reboot-required result still counts as installed. The reboot issue then blocks
             // further VIB work for this agent in updateVibs until it is cleared.
             if (pmInstallResult.getErrorCode() == NEEDS_REBOOT_RESULT) {
                 final Issue issue =
                    IssueUtils.createAgentIssue(VibRequiresHostRebootImpl.class,
                                                agent);
                 agent.getIssueHandler().addUniqueIssue(issue);
             }

             agent.addInstalledBulletins(compliantVibNames);

             for (String bulletin : compliantVibNames) {
                 VcEventManager.getInstance().postAgentVibInstalledEvent(agent, bulletin);
             }
          }
          else {
             processErrorCode(agent, pmInstallResult);
             agent.failedVibInstallOperation();
          }
      }
   }

   /**
    * Filters the vib file urls such that only a subset of these values exist. The subset is
    * defined by including those vib file urls that correspond to ones in the list of vibs
    * whose names are included in the passed collection of names.
    *
    * @param vibFileUrls urls of the vib files within the offline bundle
    * @param offlineVibs vibs contained within the offline bundle
    * @param compliantvibNames the names of the vibs reported by the patch manager scan
    *
    * @return urls of the vibs represented in the passed compliantvibNames collection
    */
   private String[] filterVibFileUrls(final String[] vibFileUrls,
                                      final List<Vib> offlineVibs,
                                      final Collection<String> compliantvibNames) {

      // The order follows offlineVibs, not vibFileUrls, and a url is kept when it ends with the
      // VIB's file id. Example: VIBs A (file id f1) and B (file id f2), compliant names {B}, urls
      // [x/f1, x/f2] gives [x/f2].
      final List<String> filteredVibFileUrls = new ArrayList<String>();

      for (Vib offlineVib : offlineVibs) {
         if (compliantvibNames.contains(offlineVib.getName())) {
            // keep the matching vib fileId
            for (String vibFileUrl : vibFileUrls) {
               if (vibFileUrl.endsWith(offlineVib.getFileId())) {
                  filteredVibFileUrls.add(vibFileUrl);
               }
            }
         }
      }
      return filteredVibFileUrls.toArray(new String[0]);
   }

   /**
    * Verify whether the VIB scan result complies with live VIB installation
    * specified in EAM config and VUM.
    *
    * @param agent       agent
    * @param vibScanResult Patch manager scan result for the VIB
    *
    * @return boolean    True if it complies to live VIB installation rules
    */
   private boolean validateLiveVibInstall(final AgentImpl agent,
                                          final VcPatchManager.ScanResult vibScanResult) {
      // The VUM check applies only when VUM is installed and the agency has not enabled bypass;
      // otherwise VUM is not consulted.
      if (EsxAgentManagerImpl.getInstance().isVumInstalled()
          && !agent.getAgency().getConfig().getBypassVumEnabled()) {
         // Check VUM content to determine whether live VIB installation is allowed
         final VumConnection vumc =
            EsxAgentManagerImpl.getInstance().shareVumConnection();
         final UpdateManager updateManager =
            vumc.createStub(UpdateManager.class, vumc.getVcIntegrityContent().getUpdateManager());
         if (!updateManager.allowLiveVibInstall(_host.getHost())) {
            _log.error("VUM says " + _host
                  + "  does not allow live VIB install (" + agent + ")");
            return false;
         }
      }
      // A VIB that needs a reboot is refused only on PXE booted hosts; on other hosts it is
      // allowed here.
      if (vibScanResult.isRequiresReboot()) {
         // A PXE booted host cannot take a VIB that requires reboot
         if (agent.getVcHostSystem().isPxeBooted()) {
            _log.error(_host + " is PXE booted and VIB requires reboot (" + agent + ")");
            return false;
         }
      }
      return true;
   }

   /**
    * Returns an array of long values representing the hostd process identifiers.
    *
    * @param systemDebugManager object per host containing managed information related to
    *                           the process management
    *
    * @return array of long values representing the hostd process identifiers
    *         may be null if no hostd process info is found.
    */
   private long[] getHostdPids(
      final SystemDebugManager systemDebugManager) {
      // Null means "no pid baseline": no debug manager, a host communication fault, no process
      // list, or no hostd entry. waitForHostdToRestart then falls back to watching connection
      // state changes.
      if (systemDebugManager == null) {
         return null;
      }
      final SystemDebugManager.ProcessInfo[] processInfos;
      try {
         processInfos = systemDebugManager.queryProcessInfo();
      } catch(HostCommunication e) {
         return null;
      }

      if (processInfos == null) {
         return null;
      }

      for (SystemDebugManager.ProcessInfo processInfo : processInfos) {
         if ("hostd".equals(processInfo.getProcessKey())) {
            // The pids of the first process keyed "hostd" are returned.
            return processInfo.getPid();
         }
      }

      return null;
   }

   private SystemDebugManager getSystemDebugManager() {
      // Get Systemdebug manager
      final VcConnection vcc =
         EsxAgentManagerImpl.getInstance()
            .shareVCenterConnection();
      final InternalConfigManager internalConfigManager =
         _host.getHost().retrieveInternalConfigManager();
      // Null is returned when the host has no internal config manager or it has no debug manager
      // reference.
      if (internalConfigManager != null) {
          final ManagedObjectReference systemDebugManagerRef =
             internalConfigManager.getSystemDebugManager();
          if (systemDebugManagerRef != null) {
              final SystemDebugManager systemDebugManager =
                 (SystemDebugManager) vcc.cast(systemDebugManagerRef);
              return systemDebugManager;
         }
      }
      return null;
   }

   /**
    * Uninstalls agent VIBs from the host via the patch manager.
    *
    * @param agent  agent
    * @throws Exception
    */
   private void uninstallVib(final AgentImpl agent) throws Exception {
      // Bulletins are handled one at a time, and each one gets its own VUM check, hostd baseline
      // and uninstall call.
      final Iterator<String> iterator =
         agent.getInstalledBulletins().iterator();

      while (iterator.hasNext()) {
         final String bulletin = iterator.next();

         boolean bulletinInUse = false;
         for(AgentImpl otherAgent : agent.getVcHostSystem().getAgents()) {
            if (otherAgent == agent) {
               continue;
            }
            for(String otherAgentBulletin : otherAgent.getInstalledBulletins()) {
               if (bulletin.equals(otherAgentBulletin)) {
                  // The bulletin is still used by another agent: leave it on the host,
                  // only drop it from this agent and stop uninstalling.
                  _log.info(agent + " not uninstalling bulletin " + otherAgentBulletin +
                        " since it is used by " + otherAgent);
                  // A bulletin that another agent on the same host still lists is kept on the host
                  // and only dropped from this agent. Processing then stops for all of this
                  // agent's remaining bulletins.
                  agent.removeBulletin(bulletin);
                  if (!iterator.hasNext()) {
                     // If this was the last bulletin, the agent's bulletin list and scan result
                     // are reset just as after a successful uninstall.
                     agent.clearInstalledBulletins();
                     agent.setPatchManagerScanResult(null);
                  }
                  bulletinInUse = true;
                  break;
               }
            }

            if (bulletinInUse) {
               break;
            }
         }

         if (bulletinInUse) {
            break;
         }

         // Check VUM content to determine whether live VIB installation is
         // allowed
         if (EsxAgentManagerImpl.getInstance().isVumInstalled()
               && !agent.getAgency().getConfig().getBypassVumEnabled()) {
             final VumConnection vumc =
                EsxAgentManagerImpl.getInstance().shareVumConnection();
            final UpdateManager updateManager =
                vumc.createStub(UpdateManager.class, vumc.getVcIntegrityContent().getUpdateManager());
             if (!updateManager.allowLiveVibInstall(_host.getHost())) {
                   // Flag VIB as requiring manual uninstallation
                   final VibRequiresManualUninstallation issue =
                       (VibRequiresManualUninstallation) IssueUtils
                            .createAgentIssue(
                                  VibRequiresManualUninstallationImpl.class,
                                  agent);
                   issue.setBulletin(new String[] {bulletin});
                   agent.getIssueHandler().addUniqueIssue(issue);
                   agent.failedVibUninstallOperation();
                   return;
             }
         }

         // Record the hostd pid to detect a hostd restart
         final SystemDebugManager systemDebugManager = getSystemDebugManager();
         // As with install, the baseline has to be taken before the uninstall call.
         final long[] hostdPids = getHostdPids(systemDebugManager);
         final Calendar lastConnectionStateChangeTime =
            _host.getLastConnectionStateChangeTime();

         // Uninstall the VIB from the host (no need to scan first when uninstalling)
         _log.info("Uninstalling VIB on host: " + _host.getName() + " ("
                   + agent + "): [" + bulletin + "]");
         final VcPatchManager.UninstallResult pmUninstallResult =
            _host.getVcPatchManager().uninstall(bulletin);
         if (pmUninstallResult.getErrorCode() == HOSTD_RESTART_RESULT) {
            // Wait for hostd to restart
            waitForHostdToRestart(lastConnectionStateChangeTime,
                  hostdPids, systemDebugManager);
         }
         if (pmUninstallResult.isSuccess()) {
             // The agent's own setting can demand a reboot issue even when the patch manager did
             // not ask for one.
             if (agent.rebootHostAfterVibUninstall()
                   || pmUninstallResult.getErrorCode() == NEEDS_REBOOT_RESULT) {
                 final Issue issue =
                    IssueUtils.createAgentIssue(VibRequiresHostRebootImpl.class,
                                                agent);
                 agent.getIssueHandler().addUniqueIssue(issue);
             }
             agent.removeBulletin(bulletin);
             if (!iterator.hasNext()) {
                agent.clearInstalledBulletins();
                agent.setPatchManagerScanResult(null);
             }
             VcEventManager.getInstance().postAgentVibUninstalledEvent(agent, bulletin);
         } else {
             // A failed bulletin does not end the loop; the next bulletin is still tried.
             processErrorCode(agent, pmUninstallResult);
             agent.failedVibUninstallOperation();
         }
      }
   }

   /**
    * Wait for hostd to restart after install/uninstall VIBs
    *
    * @param lastConnectionStateChangeTime
    * @param hostdPids
    * @param systemDebugManager
    */
   private void waitForHostdToRestart(
         Calendar lastConnectionStateChangeTime,
         final long[] hostdPids,
         final SystemDebugManager systemDebugManager) {
      // Wait for hostd to restart
      int timeout =
         EsxAgentManagerImpl.getInstance()
            .getHostdRestartTimeout();
      // The timeout is in seconds and serves as one budget shared by the hostd wait, the reconnect
      // wait and the VM wait.
      _log.info("Waiting " + timeout +  " seconds for hostd to restart: " + _host);
      boolean hostReconnected = false;
      if (hostdPids != null) {
         // Both pid arrays are sorted before comparing, so a change in order alone does not count
         // as a restart.
         Arrays.sort(hostdPids);
         // This polls every 5 seconds, timeout/5 times. Example: with a 120 s timeout that is up
         // to 24 polls, and if the pids change on the fourth poll after 3 sleeps, 105 s are left,
         // then 65 s after the 40 s pause.
         int waitTime = timeout/5;
         hostdWait:
         for (int i = 0; i < waitTime; i++) {
            final long[] newHostdPids = getHostdPids(systemDebugManager);
            // A missing pid list, for example while hostd is down, does not count as a change;
            // polling continues.
            if (newHostdPids != null) {
               Arrays.sort(newHostdPids);
               if (!(Arrays.equals(hostdPids, newHostdPids))) {
                  break hostdWait;
               }
            }
            try {
               Thread.sleep(5000L);
               timeout -= 5;
            } catch (InterruptedException e) {}
         }

         // wait additional 40 seconds before checking connection state
         try {
            // After the 40 s pause the budget is reduced whether or not a pid change was seen.
            Thread.sleep(40000L);
            timeout -= 40;
         } catch (InterruptedException ie) {}

         if (_host.getConnectionState() == HostSystem.ConnectionState.connected) {
            _log.info("Connection was reestablished immediately with host" +
                  " after hostd restart was observed on " + _host);
            hostReconnected = true;
         }
         else {
            // TODO: subscribe to host connection property
            for (int waited = 0; waited < timeout; waited++) {
               if (_host.getConnectionState()
                     == HostSystem.ConnectionState.connected) {
                  _log.info("Connection was reestablished with host" +
                        " hostd restart was observed on " + _host);
                  hostReconnected = true;
                  // Subtracting the seconds already spent leaves only the rest of the budget for
                  // the VM wait.
                  timeout = timeout - waited;
                  break;
               }
               try {
                  Thread.sleep(1000L);
               } catch (InterruptedException e) {}
            }
         }
      }
      else {
         for (int i = 0; i < timeout; i++) {
            final Calendar currentConnectionStateChangeTime =
               _host.getLastConnectionStateChangeTime();
            // Only a new state change time counts. A change that does not end connected becomes
            // the new baseline, so the next change is detected.
            if (!currentConnectionStateChangeTime.equals(
                  lastConnectionStateChangeTime)) {
               if (_host.getConnectionState()
                     == HostSystem.ConnectionState.connected) {
                  _log.info("Connection was reestablished with host " + _host);
                  hostReconnected = true;
                  break;
               }
                else {
                  // Save the new connection state change time
                  lastConnectionStateChangeTime =
                     currentConnectionStateChangeTime;
                }
            }
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException e) {}
         }
      }

      if (!hostReconnected) {
          // The warning shows the configured timeout, not the time that is left.
          _log.warn("Did not detect hostd restart after "
                + EsxAgentManagerImpl.getInstance().getHostdRestartTimeout()
                + " seconds: " + _host);
      }

      // Wait for all VMs on the host to be connected.
      final ManagedObjectReference[] vmRefs = _host.getHost().getVm();
      // A host without VMs ends the wait here, with no VM check.
      if (vmRefs == null) {
          // No VM to wait for
          return;
      }
      _log.info("Waiting for VMs to become connected: " + _host);
      final VcConnection vcc =
          EsxAgentManagerImpl.getInstance()
             .shareVCenterConnection();
      for (int i = 0; i < timeout; i++, timeout--) {
          boolean allConnected = true;
          for (ManagedObjectReference vmRef : vmRefs) {
              // Leaving at the first VM that is not connected keeps each poll short; the VM is
              // checked again one second later.
              final VirtualMachine vm = (VirtualMachine) vcc.cast(vmRef);
              if (vm.getRuntime().getConnectionState() !=
                  VirtualMachine.ConnectionState.connected) {
                  allConnected = false;
                  break;
              }
          }
          if (allConnected) {
              // Done waiting for all the VM connection state to be connected
              _log.info("All VMs connection state are connected: " +
                        _host);
              return;
          }
          try {
              Thread.sleep(1000L);
          } catch (InterruptedException e) {}
      }

      _log.warn("One or more VMs may not be connected: " + _host);
   }

   /**
    * Returns true if the VIB operation (install/uninstall) was successful.
    *
    * Sets the appropriate issues on the agent.
    *
    * @param agent    agent
    * @param result   patch manager response contains error codes
    * @return boolean true if the VIB operation was successful
    */
   private boolean processErrorCode(final AgentImpl agent,
                                    final VcPatchManager.PatchManagerResponse result) {
      Issue issue = null;
      boolean vibOperationSuccess = false;
      // The return value is true only for reboot-needed, hostd-restart and host-not-changed
      // results. Callers here use it only for its side effect of recording an issue.
      switch (result.getErrorCode()) {
         case LOCKING_ERROR:
            // File could be local locked, try at later point
            try {
               // A locking error creates no issue and leaves the pending operation to be retried
               // in a later run.
               Thread.sleep(10L);
            } catch (InterruptedException ie) {
            }
            vibOperationSuccess = false; // Return failure since vib not installed
            break;
         case METADATA_FORMAT_ERROR:
         case VIB_FORMAT_ERROR:
         case DEPENDENCY_ERROR:
         case PACKAGE_MANAGER_ERROR:
         case CONFIG_ERROR:
         case VIB_SIG_MISSING_ERROR:
         case VIB_SIG_VERSION_ERROR:
         case VIB_SIG_FORMAT_ERROR:
         case VIB_SIG_INVALID_ERROR:
         case VIB_SIG_DIGEST_ERROR:
         case BUNDLE_FORMAT_ERROR:
            // The VIB bundle/file is invalid or corrupt
            issue =
               IssueUtils.createAgentIssue(VibInvalidFormatImpl.class,
                                           agent);
            vibOperationSuccess = false; // Return failure since vib not installed
            break;
         case VIB_DOWNLOAD_ERROR:
         case BUNDLE_DOWNLOAD_ERROR:
            // Could not download VIBs, set issue specifying URL
            issue =
               IssueUtils.createAgentIssue(CannotAccessAgentVibImpl.class,
                                           agent);
            ((CannotAccessAgentVibImpl) issue).setDownloadUrl(result.getVibUrl());
            vibOperationSuccess = false; // Return failure since vib not downloaded
            break;
         case MAINTENANCE_MODE_ERROR:
            // Host not in maintenance mode, set issue
            issue =
               IssueUtils.createAgentIssue(VibRequiresHostInMaintenanceModeImpl.class,
                                           agent);
            // This issue makes updateVibs skip the agent until it is cleared.
            vibOperationSuccess = false; // Return failure since vib not installed
            break;
         case NEEDS_REBOOT_RESULT:
            // A vib requires host reboot, set issue
            issue =
               IssueUtils.createAgentIssue(VibRequiresHostRebootImpl.class,
                                           agent);
            vibOperationSuccess = true;   // Even yet needs reboot, vib install was successful
            break;
         case HOSTD_RESTART_RESULT:
         case HOST_NOT_CHANGED:
            // Nothing to report, the operation succeeded
            vibOperationSuccess = true;
            // These codes return early, so no response XML is logged and no issue is added.
            return vibOperationSuccess;

         default:
            _log.error("Unhandled response code: " + result.getErrorCode());
            // unknown error, treat as not installed
            issue =
               IssueUtils.createAgentIssue(VibNotInstalledImpl.class,
                                           agent);
            vibOperationSuccess = false;
      }

      // The patch manager response is logged only when an issue was created.
      if (issue != null) {
         _log.error("PatchManager operation failed:\n" + result.getResponseXml());
         agent.getIssueHandler().addUniqueIssue(issue);
      }
      return vibOperationSuccess;
   }

   /**
    * Returns host for the VIB task.
    */
   public VcHostSystem getHost() {
      return _host;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("VibTask(");
      sb.append(_host.getRef().getValue());
      sb.append("): ");
      for (AgentImpl agent : _agents) {
         sb.append(agent.toString());
         sb.append(", ");
      }
      return sb.toString();
   }
}
