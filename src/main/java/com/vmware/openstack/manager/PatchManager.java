/*
 * Manages a cluster's patch packages: it stores uploaded .deb files under a fixed patch folder,
 * lists patches by merging three sources, and starts batch jobs that apply or revert a chosen
 * patch. It also pauses and resumes a cluster through a REST client, updating the stored cluster
 * status before and after that call. Package metadata comes from bash commands (find, dpkg) run in
 * the patch folders, and their text output is parsed into PatchInfo objects. getPatchesInfo is the
 * hub: applyPatch and revertPatch rebuild that merged list on each call and choose an entry by
 * name and version, checking the action it was given. The collaborators are set through setters
 * and must be set before the methods that use them are called.
 */
package com.vmware.openstack.manager;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.PatchInfo;
import com.vmware.openstack.apitypes.PatchInfo.PatchAction;
import com.vmware.openstack.apitypes.PatchInfo.PatchType;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ClusterConfigException;
import com.vmware.openstack.exception.ClusterManagerException;
import com.vmware.openstack.exception.PatchingException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.software.ansible.JarvisRestClient;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.ShellCommandExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

/**
 * Holds no patch state between calls; every listing is rebuilt from the file system and from dpkg
 * output each time it is requested.
 */
public class PatchManager {

   private static final Logger logger = Logger.getLogger(PatchManager.class);

   /**
    * Base folder, ending in a slash. The downloads/ subfolder holds uploaded files,
    * patch.installed markers beneath it flag installed patches, and name/version subfolders hold
    * preinstalled.yml.
    */
   private static final String PATCH_FOLDER_PATH = "/opt/vmware/vio/patches/";
   /**
    * Configuration key read as the fallback current version when no installed patch is marked
    * REVERT.
    */
   private static final String VIO_VERSION_CONFIG = "vio.version";

   /**
    * Injected collaborators: the config manager builds deployment profiles for pause and resume,
    * the entity manager reads and writes cluster status, and the job manager runs the apply and
    * revert jobs.
    */
   private ClusterConfigManager clusterConfigMgr;
   private IClusterEntityManager clusterEntityMgr;
   private JobManager jobManager;

   public ClusterConfigManager getClusterConfigMgr() {
      return clusterConfigMgr;
   }

   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }

   public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   public IClusterEntityManager getClusterEntityMgr() {
      return clusterEntityMgr;
   }

   /**
    * Allowed only from RUNNING or PAUSE_ERROR. The status becomes PAUSE before the REST call. A
    * reply other than 204 sets PAUSE_ERROR. An exception puts back the status read at the start.
    * Either way a non-empty error text is thrown as BAD_REST_CALL.
    */
   public void pauseCluster(String clusterName) {
      logger.info(String.format("Pausing cluster %s", clusterName));
      ClusterRead.ClusterStatus originalStatus = getClusterStatus(clusterName);
      logger.info("before pausing, cluster status is:" + originalStatus);
      if (!ClusterStatus.RUNNING.equals(originalStatus)
            && !ClusterStatus.PAUSE_ERROR.equals(originalStatus)) {
         logger.error("cluster: " + clusterName
               + " cannot be paused, it is not in RUNNING or PAUSE_ERROR status");
         throw ClusterManagerException.PAUSE_NOT_ALLOWED(clusterName);
      }

      ClusterDeployment deployment = clusterConfigMgr.convertToDeployProfile(clusterName);

      RestTemplate client = new RestTemplate();
      JarvisRestClient ansibleClient = new JarvisRestClient(client);

      String errorMsg = null;

      try {
         // The status is written before the remote call, so the cluster already shows PAUSE while
         // the pause is in progress.
         updateClusterStatus(clusterName, ClusterRead.ClusterStatus.PAUSE);
         ResponseEntity<String> response = ansibleClient.pauseDeployment(deployment);
         logger.info(" response : " + response);
         if (HttpStatus.NO_CONTENT != response.getStatusCode()) {
            errorMsg = response.getBody();
            updateClusterStatus(clusterName, ClusterRead.ClusterStatus.PAUSE_ERROR);
         }
      } catch (Exception ex) {
         // For a server error the response body is used as the message, so the remote service's
         // own error text reaches the caller.
         if (ex instanceof HttpServerErrorException) {
            HttpServerErrorException hsee = (HttpServerErrorException) ex;
            errorMsg = hsee.getResponseBodyAsString();
         } else {
            errorMsg = ex.getMessage();
         }
         logger.error("Failed to pause cluster " + clusterName, ex);
         // On an exception the status read at the start is written back, undoing the PAUSE written
         // above.
         updateClusterStatus(clusterName, originalStatus);
      } finally {
         // The throw sits in finally so it covers both the non-204 path and the exception path. A
         // non-204 reply with an empty body sets PAUSE_ERROR without throwing.
         if (!StringUtils.isEmpty(errorMsg)) {
            throw BddException.BAD_REST_CALL(null, errorMsg);
         }
      }

      logger.info("Pause complete.");
   }

   /**
    * Allowed only from PAUSE. A 204 reply sets RUNNING and any other reply sets ERROR. An
    * exception writes back the original PAUSE status. A non-empty error text is thrown as
    * BAD_REST_CALL from finally, as in pauseCluster.
    */
   public void resumeCluster(String clusterName) {
      logger.debug(String.format("Resuming cluster %s", clusterName));
      ClusterRead.ClusterStatus originalStatus = getClusterStatus(clusterName);
      logger.info("before patching, cluster status is:" + originalStatus);
      if (!ClusterRead.ClusterStatus.PAUSE.equals(originalStatus)) {
         logger.error("cluster: " + clusterName
               + " To resume a cluster, its status must be PAUSE");
         throw ClusterManagerException.RESUME_NOT_ALLOWED(clusterName);
      }

      ClusterDeployment deployment = clusterConfigMgr.convertToDeployProfile(clusterName);

      RestTemplate client = new RestTemplate();
      JarvisRestClient ansibleClient = new JarvisRestClient(client);

      String errorMsg = null;

      try {
         ResponseEntity<String> response = ansibleClient.resumeDeployment(deployment);
         logger.info(" response : " + response);
         if (HttpStatus.NO_CONTENT == response.getStatusCode()) {
            updateClusterStatus(clusterName, ClusterRead.ClusterStatus.RUNNING);
         } else {
            errorMsg = response.getBody();
            updateClusterStatus(clusterName, ClusterRead.ClusterStatus.ERROR);
         }
      } catch (Exception ex) {
         if (ex instanceof HttpServerErrorException) {
            HttpServerErrorException hsee = (HttpServerErrorException) ex;
            errorMsg = hsee.getResponseBodyAsString();
         } else {
            errorMsg = ex.getMessage();
         }
         updateClusterStatus(clusterName, originalStatus);
      } finally {
         if (!StringUtils.isEmpty(errorMsg)) {
            throw BddException.BAD_REST_CALL(null, errorMsg);
         }
      }

      logger.debug("Resume complete.");
   }

   /**
    * Throws CLUSTER_CONFIG_NOT_FOUND when no entity has that name, so pause and resume fail before
    * any REST call for an unknown cluster.
    */
   public ClusterRead.ClusterStatus getClusterStatus(String clusterName) {
      ClusterEntity clusterEntity = clusterEntityMgr.findByName(clusterName);
      if (clusterEntity == null) {
         throw ClusterConfigException.CLUSTER_CONFIG_NOT_FOUND(clusterName);
      }
      return clusterEntity.getStatus();
   }

   /**
    * The read-back for logging goes through getClusterStatus, so it throws if the cluster cannot
    * be found after the update.
    */
   private void updateClusterStatus(String clusterName, ClusterStatus status) {
      logger.info("set cluster to " + status);
      clusterEntityMgr.updateClusterStatus(clusterName, status);
      logger.info("current cluster status: " + getClusterStatus(clusterName));
   }

   /**
    * Creates the downloads folder and its parents when it is absent. It returns true or throws; it
    * never returns false.
    */
   public boolean checkPatchfolder() {
      File patchDirectory = new File(getDownloadFolderPath());

      if (!patchDirectory.exists()) {
         if (!patchDirectory.mkdirs()) {
            throw PatchingException.CANNOT_CREATE_PATCH_FOLDER();
         }
         logger.info("Create patch file directory " + PATCH_FOLDER_PATH);
      }
      return true;
   }

   /**
    * The target is downloads/vio-patch-<current millis>.deb, so repeated uploads of the same
    * package land in separate files. Duplicates are then removed by postUpload.
    */
   public void uploadPatch(MultipartFile file) {
      String fileName = getDownloadFolderPath() + "vio-patch-"
            + System.currentTimeMillis() + ".deb";

      try (InputStream inStream = file.getInputStream();
            FileOutputStream outStream = new FileOutputStream(new File(fileName));) {

         // Copies in 2048-byte chunks and writes only the count each read returns, so a short
         // final read is not padded.
         byte[] buffer = new byte[2048];
         int point = 0;
         while ((point = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, point);
         }

         outStream.flush();
         logger.info("new patch file created: " + fileName);
      } catch (FileNotFoundException fne) {
         logger.error("Cannot write patch file to the disk");
         logger.error(fne.getMessage());
         throw PatchingException.CANNOT_CREATE_PATCH_FILE();
      } catch (IOException ioe) {
         logger.error(ioe.getMessage());
         throw PatchingException.CANNOT_CREATE_PATCH_FILE();
      }

      // postUpload validates the new file and removes older copies of it. Only a PatchingException
      // reaches the caller; IOException and SecurityException are logged and the upload still
      // counts as done.
      try {
         postUpload(fileName);
      } catch (IOException ioe) {
         logger.error(ioe.getMessage());
      } catch (PatchingException pe) {
         logger.error(pe.getMessage());
         throw pe;
      } catch (SecurityException se) {
         logger.error(se.getMessage());
      }
   }

   /**
    * Merges the three sources into one map keyed "name:version". Later sources override the action
    * and type of earlier entries but keep fields such as the real file name. It returns null, not
    * an empty list, when nothing is found. The order of the result follows HashMap iteration and
    * is not fixed.
    */
   public List<PatchInfo> getPatchesInfo() {

      Map<String, PatchInfo> patchSearch = new HashMap<String, PatchInfo>();

      // first step add the uploaded patch
      List<PatchInfo> uploadedPatch = getDownloadedPatchInfo();
      if (uploadedPatch != null) {
         for (PatchInfo p : uploadedPatch) {
            patchSearch.put(p.getPatchName() + ":" + p.getPatchVersion(), p);
         }
      }

      // second step add all staged and installed patch
      List<PatchInfo> patches = getInstalledAndStagedPatchInfo();
      if (patches != null) {
         for (PatchInfo p : patches) {
            String key = p.getPatchName() + ":" + p.getPatchVersion();
            logger.info(key);
            if (patchSearch.containsKey(key)) {
               PatchInfo temp = patchSearch.get(key);
               if (p.getPatchAction() != null) {
                  temp.setPatchAction(p.getPatchAction());
               }
               if (p.getPatchType() != null) {
                  temp.setPatchType(p.getPatchType());
               }
            } else {
               patchSearch.put(key, p);
            }
         }
      }

      // third step add all installed patch
      List<PatchInfo> installedPatched = getInstalledPatchInfo();
      if (installedPatched != null) {
         for (PatchInfo p : installedPatched) {
            String key = p.getPatchName() + ":" + p.getPatchVersion();
            if (patchSearch.containsKey(key)) {
               PatchInfo temp = patchSearch.get(key);
               if (p.getPatchAction() != null) {
                  temp.setPatchAction(p.getPatchAction());
               }
               if (p.getPatchType() != null) {
                  temp.setPatchType(p.getPatchType());
               }
               temp.setStatus(p.getStatus());
            } else {
               patchSearch.put(key, p);
            }
         }
      }

      if (patchSearch.isEmpty()) {
         return null;
      }
      List<PatchInfo> list = new ArrayList<PatchInfo>();
      list.addAll(patchSearch.values());
      // Fills in missing types before the version filter runs. filterAppliedPatch then marks as
      // NONE any APPLY or STAGE entry that is not newer than the installed version.
      fillStagePatchInfo(list);
      filterAppliedPatch(list);
      return list;

   }

   /**
    * Finds patch.installed markers under the base folder and loads each package's details with
    * dpkg -s. Only the highest version gets REVERT; all the others get NONE. It returns null when
    * the folder was missing (it is created) or find prints nothing.
    */
   public List<PatchInfo> getInstalledPatchInfo() {
      String[] command = new String[] { "/bin/bash", "-c", "find . -name 'patch.installed'" };

      File baseFolder = new File(PATCH_FOLDER_PATH);

      if (!checkFolder(baseFolder)) {
         return null;
      }

      String result = getCommandOutput(command, baseFolder, null, 60);

      logger.info("installed patch info: " + result);

      if (StringUtils.isEmpty(result)) {
         return null;
      }

      // Splits on any run of CR, LF or form-feed characters, so blank lines between paths produce
      // no empty elements.
      String[] files = result.split("[\\r\\n\\f]+");
      List<PatchInfo> patches = new ArrayList<PatchInfo>();

      PatchInfo recentPatch = null;

      for (String file : files) {
         if (!StringUtils.isEmpty(file)) {
            file = file.trim();
            // Example: "./pkgA/2.0.1/patch.installed" has its leading "./" removed and keeps only
            // the first path segment, "pkgA", which is then used as the dpkg package name.
            file = file.replaceFirst("\\.\\/", "");
            file = file.split("/")[0];

            String[] fetchPatchInfoCommand = new String[] { "/bin/bash", "-c", "dpkg -s " + shellQuote(file) };
            String rawInfo = getCommandOutput(fetchPatchInfoCommand, baseFolder, null, 60);
            logger.info("installed raw patch info : " + rawInfo);
            PatchInfo pi = parsePatchInfo(rawInfo);
            if (pi != null) {
               pi.setStatus("Installed");
               // Keeps a running maximum. For versions 1.0.1, 1.0.3 and 1.0.2 in that order, 1.0.1
               // is added as NONE when 1.0.3 replaces it, 1.0.2 is added as NONE, and after the
               // loop 1.0.3 is added as REVERT.
               if (recentPatch == null) {
                  recentPatch = pi;
               } else if (compareVersion(recentPatch.getPatchVersion(), pi.getPatchVersion()) < 0) {
                  recentPatch.setPatchAction(PatchAction.NONE);
                  patches.add(recentPatch);
                  recentPatch = pi;
               } else {
                  pi.setPatchAction(PatchAction.NONE);
                  patches.add(pi);
               }
            }
         }
      }

      if (recentPatch != null) {
         recentPatch.setPatchAction(PatchAction.REVERT);
         patches.add(recentPatch);
      }

      return patches;

   }

   /**
    * The reference is the version of the REVERT entry, or the configured version. Example: with
    * 2.0.1 installed, a staged 2.0.0 or 2.0.1 becomes NONE while 2.0.2 keeps STAGE.
    */
   private void filterAppliedPatch(List<PatchInfo> patches) {
      String maxInstalledPatchVersion = getMaxVersion(patches);
      for (PatchInfo patch : patches) {
         if (patch.getPatchAction() == PatchAction.APPLY || patch.getPatchAction() == PatchAction.STAGE) {
            if (compareVersion(maxInstalledPatchVersion, patch.getPatchVersion()) >= 0) {
               patch.setPatchAction(PatchAction.NONE);
            }
         }
      }
   }

   /**
    * Returns the highest installed patch version, or the configured vio.version when no installed
    * patch is found.
    */
   public String getUmbrellaVersion() {
      List<PatchInfo> installed = getInstalledPatchInfo();
      return getMaxVersion(installed);
   }

   /**
    * Compares dot-separated numeric sections, treating missing sections as 0. So "2.1" equals
    * "2.1.0", and "2.10" is greater than "2.9" because the sections are compared as numbers, not
    * text. Any section that is not a plain integer makes Long.parseLong throw
    * NumberFormatException.
    */
   private int compareVersion(String firstVersion, String secondVersion) {
      String[] firstVersionSections = firstVersion.split("\\.");
      String[] secondVersionSections = secondVersion.split("\\.");

      int maxLength = firstVersionSections.length > secondVersionSections.length ?
            firstVersionSections.length : secondVersionSections.length;

      for (int i = 0; i < maxLength; i++) {
         long firstSectionValue = (i < firstVersionSections.length) ?
               Long.parseLong(firstVersionSections[i]) : 0;
         long secondSectionValue = (i < secondVersionSections.length) ?
               Long.parseLong(secondVersionSections[i]) : 0;

         if(firstSectionValue > secondSectionValue) {
            return 1;
         }

         if(firstSectionValue < secondSectionValue) {
            return -1;
         }
      }

      return 0;
   }

   /**
    * Takes the version of the first REVERT entry. getInstalledPatchInfo marks only its highest
    * version that way, so this gives the newest installed version.
    */
   private String getMaxVersion(List<PatchInfo> patches) {
      String umbrellarVersion = null;
      if (patches != null) {
         for (PatchInfo p : patches) {
            if (p.getPatchAction() == PatchAction.REVERT) {
               umbrellarVersion = p.getPatchVersion();
               break;
            }
         }
      }
      if (umbrellarVersion == null) {
         umbrellarVersion = Configuration.readString(VIO_VERSION_CONFIG);
      }

      return umbrellarVersion;
   }


   /**
    * Only APPLY entries with no type are queried. Those come from the dpkg list, whose columns
    * carry no patch type, so dpkg -s is used to read the VIO-Patch-Type and VIO-Affects-OpenStack
    * fields. If the query cannot be parsed, the type stays null.
    */
   public void fillStagePatchInfo(List<PatchInfo> list) {

      if (list == null || list.isEmpty()) {
         return;
      }
      for (PatchInfo pi : list) {
         if (pi.getPatchAction() == PatchAction.APPLY && pi.getPatchType() == null) {
            String[] fetchPatchInfoCommand = new String[] { "/bin/bash", "-c",
                  "dpkg -s " + shellQuote(pi.getPatchName()) };
            String rawInfo = getCommandOutput(fetchPatchInfoCommand,
                  new File(PATCH_FOLDER_PATH), null, 60);
            PatchInfo tempP = parsePatchInfo(rawInfo);
            if (tempP != null) {
               pi.setPatchType(tempP.getPatchType());
            }
         }
      }

   }

   /**
    * Parses the table printed by dpkg --list. The grep keeps only the "+++-===" separator row and
    * lines containing vio-patch. The separator row must come first, because column boundaries are
    * taken from the positions of its '-' characters.
    */
   public List<PatchInfo> getInstalledAndStagedPatchInfo() {
      String[] command = new String[] { "/bin/bash", "-c",
            "dpkg --list | grep '+++-=\\|vio-patch'" };

      File appliedFolder = new File(PATCH_FOLDER_PATH);

      if (!checkFolder(appliedFolder)) {
         return null;
      }

      String result = getCommandOutput(command, appliedFolder, null, 60);

      logger.info("installed and staged patches: " + result);

      String[] files = result.split("[\\r\\n\\f]+");

      int[] headerLength = new int[5];
      // A single line means only the separator matched, or nothing did, so there are no package
      // rows and null is returned.
      if (files.length <= 1) {
         return null;
      } else {
         List<PatchInfo> patchList = new ArrayList<PatchInfo>();
         String tableHeader = files[0];
         // Starts at index 1 so the first column, before the first '-', is skipped. Example:
         // "+++-=====-====-==-===" gives boundaries [0, 3, 9, 14, 17].
         for (int i = 1; i < headerLength.length; i++) {
            int index = tableHeader.indexOf("-", headerLength[i - 1] + 1);
            if (index == -1) {
               break;
            } else {
               headerLength[i] = index;
            }
         }
         // starting from the 2nd item
         for (int i = 1; i < files.length; i++) {
            if (StringUtils.isEmpty(files[i])) {
               continue;
            }
            PatchInfo pi = new PatchInfo();
            int idx = 1;
            // The arguments are evaluated left to right, so idx++ reads one boundary and the next
            // argument reads the following one. With the example boundaries, the name is chars 4
            // to 9, the version 10 to 14, the arch 15 to 17, and the description everything after
            // 18, each trimmed.
            pi.setPatchName(files[i].substring(headerLength[idx++] + 1, headerLength[idx] + 1)
                  .trim());
            pi.setPatchVerison(files[i].substring(headerLength[idx++] + 1, headerLength[idx] + 1)
                  .trim());
            pi.setArch(files[i].substring(headerLength[idx++] + 1, headerLength[idx] + 1).trim());
            pi.setDescription(files[i].substring(headerLength[idx] + 1).trim());
            pi.setPatchAction(PatchAction.APPLY);
            pi.setStatus("Ready to apply");

            patchList.add(pi);
         }

         return patchList;

      }

   }

   /**
    * Reads every .deb in the downloads folder with dpkg --info and marks each parsed one STAGE,
    * keeping its file name for the apply job. An empty find output splits into one empty element,
    * which the loop skips, so an empty folder yields an empty list.
    */
   public List<PatchInfo> getDownloadedPatchInfo() {
      File downloadFolder = new File(getDownloadFolderPath());

      if (!checkFolder(downloadFolder)) {
         return null;
      }

      String[] command = new String[] { "/bin/bash", "-c", "find . -name '*.deb'" };

      String[] files = getCommandOutput(command, downloadFolder, null, 30)
            .split("[\\r\\n\\f]+");
      if (files.length < 1) {
         logger.info("No upload patches found.");
         return null;
      }


      List<PatchInfo> result = new ArrayList<PatchInfo>();
      for (String file : files) {
         file = file.replaceFirst("\\.\\/", "");
         if (StringUtils.isEmpty(file)) {
            continue;
         }

         String[] debInfoCommand = new String[] { "/bin/bash", "-c", "dpkg --info " + shellQuote(file) };
         String rawInfo = "";

         // A file that dpkg cannot read is deleted and skipped, so one bad file does not stop the
         // rest of the listing.
         try {
            rawInfo = getCommandOutput(debInfoCommand, downloadFolder, null, 60);
         } catch (PatchingException pe) {
            logger.error(pe.getMessage());
            File badFile = new File(getDownloadFolderPath() + file);
            badFile.delete();
            continue;
            //ignore error and continue
         }

         logger.info("raw patch info : " + rawInfo);

         PatchInfo pi = parsePatchInfo(rawInfo);
         if (pi != null) {
            pi.setRealFileName(file);
            pi.setPatchAction(PatchAction.STAGE);
            pi.setStatus("Ready to apply");
            result.add(pi);
         }
      }

      return result;
   }

   /**
    * Reads "Key: value" lines from dpkg output. Only the Description lets later lines without a
    * key be added to it, joined with newlines. The type rules rank INFRA over SERVICE over REGULAR
    * whatever the field order. Returns null if Package or Version is missing.
    */
   private PatchInfo parsePatchInfo(String rawInfo) {
      BufferedReader br = new BufferedReader(new StringReader(rawInfo));
      String line = null;
      PatchInfo pi = new PatchInfo();
      boolean isDescription = false;
      try {
         while ((line = br.readLine()) != null) {
            if (StringUtils.isEmpty(line)) {
               continue;
            }

            line = line.trim();

            if (line.startsWith("Package: ")) {
               pi.setPatchName(line.replace("Package: ", "").trim());
               isDescription = false;
            } else if (line.startsWith("Version: ")) {
               pi.setPatchVerison(line.replace("Version: ", "").trim());
               isDescription = false;
            } else if (line.startsWith("Description: ")) {
               pi.setDescription(line.replace("Description: ", ""));
               isDescription = true;
            } else if (line.startsWith("VIO-Patch-Type: ")) {
               String type = line.replace("VIO-Patch-Type: ", "");
               // A "regular" value does not override SERVICE when VIO-Affects-OpenStack came
               // first, and "infra" always wins.
               if (type.equalsIgnoreCase("infra")) {
                  pi.setPatchType(PatchType.INFRA);
               } else if (type.equalsIgnoreCase("regular")
                     && pi.getPatchType() != PatchType.SERVICE) {
                  pi.setPatchType(PatchType.REGULAR);
               }
               isDescription = false;
            } else if (line.startsWith("VIO-Affects-OpenStack: ")) {
               String affectService = line.replace("VIO-Affects-OpenStack: ", "");
               if (affectService.equalsIgnoreCase("yes")) {
                  // Affects-OpenStack "yes" raises REGULAR or no type to SERVICE but never
                  // replaces INFRA.
                  if (PatchType.INFRA != pi.getPatchType()) {
                     pi.setPatchType(PatchType.SERVICE);
                  }
               }
               isDescription = false;
            } else {
               // Continuation lines are added only while inside the Description, and a line shaped
               // like "Key: value" is never treated as one.
               if (isDescription && !line.matches("^\\S+: .*")) {
                  pi.setDescription(pi.getDescription() + "\n" + line);
               }
            }
         }
         // CHECKSTYLE:OFF
      } catch (IOException ioe) {
         // CHECKSTYLE:ON
         logger.error(ioe.getMessage());
         throw PatchingException.FAILED_QUERY_DOWNLOAD_PATCH();
      }
      if (pi.getPatchName() == null || pi.getPatchVersion() == null) {
         return null;
      } else {
         return pi;
      }
   }



   private String getDownloadFolderPath() {
      return PATCH_FOLDER_PATH + "downloads/";
   }

   /**
    * Returns false whenever the folder did not exist, even after creating it, so callers treat a
    * new folder as holding no patches. A mkdirs failure is only logged when it throws.
    */
   public boolean checkFolder(File folder) {
      if (!folder.exists()) {
         try {
            folder.mkdirs();
         } catch (SecurityException se) {
            logger.error(se.getMessage());
         }
         return false;
      }
      return true;
   }

   /**
    * The patch must appear in a freshly built list with action APPLY or STAGE. Versions not newer
    * than the installed one were turned into NONE and are rejected here, as are INFRA and untyped
    * patches. Returns the id of the started applyPatchJob.
    */
   public Long applyPatch(String clusterName, PatchInfo patchInfo) throws PatchingException {

      List<PatchInfo> list = getPatchesInfo();
      PatchInfo patch = null;
      if (list != null) {
         for (PatchInfo temp : list) {
            if (temp.getPatchName().equals(patchInfo.getPatchName())
                  && temp.getPatchVersion().equals(patchInfo.getPatchVersion())) {
               logger.info("find a match patch.");
               patch = temp;
               break;
            }
         }
      }

      if (patch == null
            || (patch.getPatchAction() != PatchAction.APPLY && patch.getPatchAction() != PatchAction.STAGE)) {
         logger.warn("Invalid patch info patchname: " + patchInfo.getPatchName() + " ,patchVersion: "
               + patchInfo.getPatchVersion());
         throw PatchingException.INVALID_PATCH_INFO();
      }

      if (patch.getPatchType() == PatchType.INFRA) {
         logger.error("Cannot apply infra patch through API");
         throw PatchingException.INVALID_PATCH_INFO();
      }

      if (patch.getPatchType() == null) {
         logger.error("Unknown patch type for patch " + patch.getPatchName());
         throw PatchingException.INVALID_PATCH_INFO();
      }

      // With no cluster name, the first active cluster is used. If none exists the name stays
      // empty, and a SERVICE patch then gets no pauseOpenstackService flag.
      if (StringUtils.isEmpty(clusterName)) {
         List<ClusterEntity> clusters = clusterEntityMgr.findAllActiveClusters();
         if (clusters != null && !clusters.isEmpty()) {
            clusterName = clusters.get(0).getName();
         }
      }

      Map<String, JobParameter> param = new TreeMap<>();

      // Common Information
      param.put("clusterName", new JobParameter(clusterName));
      param.put("patchName", new JobParameter(patch.getPatchName()));
      param.put("patchVersion", new JobParameter(patch.getPatchVersion()));
      param.put("patchType", new JobParameter(patch.getPatchType().name()));
      if (patch.getPatchType() == PatchType.SERVICE && !StringUtils.isEmpty(clusterName)) {
         param.put("pauseOpenstackService", new JobParameter("TRUE"));
      }
      param.put("patchFileName", new JobParameter(patch.getRealFileName()));
      // APPLY means dpkg already lists the package, so the job is told to skip staging it again.
      if (patch.getPatchAction() == PatchAction.APPLY) {
         // no need to stage the same patch
         param.put("patchSkipStage", new JobParameter("TRUE"));
      }

      // dummy parameter to avoid the same job
      param.put("timeStamp", new JobParameter(new Date()));

      JobParameters jobParameters = new JobParameters(param);

      try {
         // Any failure starting the job is wrapped into FAILED_APPLY_PATCH with the patch name and
         // version in the message.
         return jobManager.runJob("applyPatchJob", jobParameters);
      } catch (Exception e) {
         String message = String.format("Failed to apply patch %s version: %s",
               patch.getPatchName(), patch.getPatchVersion());
         logger.error(message, e);
         throw PatchingException.FAILED_APPLY_PATCH(e, message);
      }
   }

   public JobManager getJobManager() {
      return jobManager;
   }

   public void setJobManager(JobManager jobManager) {
      this.jobManager = jobManager;
   }

   /**
    * Accepts only an entry marked REVERT or UNSTAGE in the freshly built list. Since only the
    * highest installed version gets REVERT, older installed patches cannot be reverted. With no
    * cluster name, it picks the first of all clusters, not only active ones.
    */
   public Long revertPatch(String clusterName, PatchInfo patchInfo) {
      List<PatchInfo> list = getPatchesInfo();
      PatchInfo patch = null;
      if (list != null) {
         for (PatchInfo temp : list) {
            if (temp.getPatchName().equals(patchInfo.getPatchName())
                  && temp.getPatchVersion().equals(patchInfo.getPatchVersion())) {
               logger.info("find a match patch.");
               patch = temp;
               break;
            }
         }
      }

      if (patch == null
            || (patch.getPatchAction() != PatchAction.REVERT && patch.getPatchAction() != PatchAction.UNSTAGE)) {
         logger.warn("Cannot revert the patch: " + " " + patchInfo.getPatchName()
               + " ,patchVersion: " + patchInfo.getPatchVersion());
         throw PatchingException.INVALID_PATCH_INFO();
      }

      if (patch.getPatchType() == PatchType.INFRA) {
         logger.error("Cannot revert infra patch through API");
         throw PatchingException.INVALID_PATCH_INFO();
      }

      if (StringUtils.isEmpty(clusterName)) {
         List<ClusterEntity> clusters = clusterEntityMgr.findAllClusters();
         if (clusters != null && !clusters.isEmpty()) {
            clusterName = clusters.get(0).getName();
         }
      }

      Map<String, JobParameter> param = new TreeMap<>();

      // Common Information
      param.put("clusterName", new JobParameter(clusterName));
      param.put("patchName", new JobParameter(patch.getPatchName()));
      param.put("patchVersion", new JobParameter(patch.getPatchVersion()));
      param.put("patchType", new JobParameter(patch.getPatchType().name()));
      if (patch.getPatchType() == PatchType.SERVICE && !StringUtils.isEmpty(clusterName)) {
         param.put("pauseOpenstackService", new JobParameter("TRUE"));
      }
      // The file name is passed only when known. Installed entries found through patch.installed
      // have no real file name.
      if (!StringUtils.isEmpty(patch.getRealFileName())) {
         param.put("patchFileName", new JobParameter(patch.getRealFileName()));
      }
      // UNSTAGE tells the revert job to skip the revert step itself.
      if (patch.getPatchAction() == PatchAction.UNSTAGE) {
         param.put("patchSkipRevert", new JobParameter("TRUE"));
      }

      // dummy parameter to avoid the same job
      param.put("timeStamp", new JobParameter(new Date()));

      JobParameters jobParameters = new JobParameters(param);


      try {
         return jobManager.runJob("revertPatchJob", jobParameters);
      } catch (Exception e) {
         String message = String.format("Failed to revert patch %s version: %s",
               patch.getPatchName(), patch.getPatchVersion());
         logger.error(message, e);
         throw PatchingException.FAILED_APPLY_PATCH(e, message);
      }
   }

   /**
    * Runs the command in the given folder with the given timeout in seconds, and returns its
    * captured output. Any IOException becomes FAILED_QUERY_INSTALLED_PATCH, so every dpkg and find
    * call in this class fails with that same exception.
    */
   public String getCommandOutput(String[] command, File folder, Map<String, String> env,
         long timeoutInSec) {
      ShellCommandExecutor cmdExecutor = new ShellCommandExecutor(command, folder,
            /*env*/null, timeoutInSec);

      try {
         cmdExecutor.execute();
      } catch (IOException ioe) {
         logger.error(ioe.getStackTrace());
         logger.error(ioe.getMessage());
         throw PatchingException.FAILED_QUERY_INSTALLED_PATCH();
      }
      return cmdExecutor.getOutput();
   }

   /**
    * First checks that the new file is a readable package with a known type, and deletes it and
    * throws if not. Then it deletes every other vio-patch*.deb in downloads with the same name and
    * version, so only the newest upload of each patch remains.
    */
   private void postUpload(String filePath) throws PatchingException, IOException,
         SecurityException {
      File downloadFolder = new File(getDownloadFolderPath());
      // Removes the folder prefix so the name matches find's relative output, and the new file is
      // not deleted as its own duplicate.
      String fileName = filePath.replace(getDownloadFolderPath(), "");
      String[] debInfoCommand = new String[] { "/bin/bash", "-c", "dpkg --info " + shellQuote(fileName) };
      String rawInfo = null;

      try {
         rawInfo = getCommandOutput(debInfoCommand, downloadFolder, null, 60);
      } catch (PatchingException pe) {
         logger.error(pe.getMessage());
         File badFile = new File(filePath);
         badFile.delete();
         throw pe;
      }

      logger.info("raw patch info : " + rawInfo);

      PatchInfo uploadPatch = parsePatchInfo(rawInfo);
      // A package without a type could never be applied, since applyPatch rejects null types, so
      // it is removed at upload time.
      if (uploadPatch == null || uploadPatch.getPatchType() == null) {
         File badFile = new File(filePath);
         badFile.delete();
         throw PatchingException.EMPTY_PATCH_FILE();
      }

      String[] command = new String[] { "/bin/bash", "-c", "find . -name 'vio-patch*.deb'" };

      String[] files = getCommandOutput(command, downloadFolder, null, 30).split("[\\r\\n\\f]+");
      if (files.length < 1) {
         logger.info("No upload patches found.");
         return;
      }

      List<PatchInfo> toBeDeletedPatches = new ArrayList<>();
      for (String file : files) {
         file = file.replaceFirst("\\.\\/", "").trim();
         if (StringUtils.isEmpty(file)) {
            continue;
         }

         String[] patchInfoCommand = new String[] { "/bin/bash", "-c", "dpkg --info " + shellQuote(file) };
         rawInfo = getCommandOutput(patchInfoCommand, downloadFolder, null, 60);
         logger.info("postuplaod-raw patch info : " + rawInfo);
         PatchInfo pi = parsePatchInfo(rawInfo);
         logger.info("file:" + file);
         // The pi != null check comes first because parsePatchInfo returns null for files without
         // a name or version, and those are left in place.
         if (pi != null
               && pi.getPatchName().equals(uploadPatch.getPatchName())
               && pi.getPatchVersion().equals(uploadPatch.getPatchVersion())
               && !file.equals(fileName)) {
            pi.setRealFileName(file);
            toBeDeletedPatches.add(pi);
         }
      }
      if (!toBeDeletedPatches.isEmpty()) {
         for (PatchInfo dPatch : toBeDeletedPatches) {
            File patchFile = new File(getDownloadFolderPath() + dPatch.getRealFileName());
            logger.info("Try to delete duplicate patch file " + dPatch.getRealFileName());
            // A failed delete is only logged, so a leftover duplicate causes no error.
            if (!patchFile.delete()) {
               logger.warn("Faild to delete duplicate patch file " + dPatch.getRealFileName());
            }
         }
      }
   }

   /**
    * Runs dpkg -s, keeps the Version line and prints its second field. Errors are discarded, so a
    * package that is not installed gives an empty string. Example: "Version: 2.0.1" returns
    * "2.0.1".
    */
   public String getPackageInstalledVersion(String name) {
      String[] command = new String[] { "/bin/bash", "-c", "dpkg -s " + shellQuote(name)
            + " 2>/dev/null| grep ^Version|awk \'{print $2}\'" };
      String version = getCommandOutput(command, null, null, 60).trim();
      logger.info("Package: " + name + " Version: " + version);
      return version;
   }

   // wraps a value in single quotes so the shell treats it as one literal argument
   private static String shellQuote(String value) {
      // Example: a'b becomes 'a'\''b', which closes the quote, adds an escaped quote and reopens
      // it. Null becomes '', an empty argument.
      if (value == null) {
         return "''";
      }
      return "'" + value.replace("'", "'\\''") + "'";
   }

   /**
    * Finds the highest installed patch version and reads the old version and build recorded in its
    * preinstalled.yml. Returns null when no patch is installed or the file cannot be read.
    */
   public Pair<String, String> getPreviouseInstalledBuild() {
      List<PatchInfo> patches = getInstalledPatchInfo();
      PatchInfo latestPatch = getLatestPatch(patches);
      if (latestPatch == null) {
         return null;
      }
      return getVersionBuildFromFile(latestPatch);

   }

   /**
    * Reads name/version/preinstalled.yml under the base folder. If a key appears twice, its last
    * value is kept. A key that is missing leaves its half of the pair null rather than failing.
    */
   private Pair<String, String> getVersionBuildFromFile(PatchInfo patch) {
      String infoFile = PATCH_FOLDER_PATH + File.separator + patch.getPatchName()
            + File.separator + patch.getPatchVersion() + File.separator
            + "preinstalled.yml";

      try (BufferedReader br = new BufferedReader(new FileReader(infoFile))) {
         String buildVersion = null;
         String buildNumber = null;
         String line = null;

         while ((line = br.readLine()) != null) {

            if (CommonUtil.isBlank(line)) {
               continue;
            }

            if (line.startsWith("oldversion:")) {
               buildVersion = line.replace("oldversion:", "").trim();
            } else if (line.startsWith("oldbuild:")) {
               buildNumber = line.replace("oldbuild:", "").trim();
            }
         }

         return Pair.of(buildVersion, buildNumber);
      } catch (IOException ioe) {
         logger.error(ioe);
      }

      return null;
   }

   /**
    * Uses the same numeric comparison. Only a strictly greater version replaces the current
    * result, so for equal versions the earliest entry in the list is kept.
    */
   private PatchInfo getLatestPatch(List<PatchInfo> patches) {
      if (patches == null || patches.isEmpty()) {
         return null;
      }
      PatchInfo result = patches.get(0);
      for (PatchInfo patch : patches) {
         if (compareVersion(result.getPatchVersion(), patch.getPatchVersion()) < 0) {
            result = patch;
         }
      }
      return result;
   }
}
