package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.PatchBinariesNotFound;
import com.vmware.vim.binding.vim.fault.PatchInstallFailed;
import com.vmware.vim.binding.vim.fault.PatchMetadataInvalid;
import com.vmware.vim.binding.vim.fault.PatchNotApplicable;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.RebootRequired;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.RequestCanceled;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/** Description of HostPatchManager
   ('vim.host.PatchManager')
**/


@managed
@versionClass(version2.class)
@wsdlName("HostPatchManager")
public interface PatchManager extends ManagedObject {


   /**
    * A richer interface to check VMware's patch hosting site, and a locally
    * configured patch store, to find new patches. In particular:
    * <ul>
    * <li>A locally configured patch store is checked first, if the repository spec
    * is not NULL.</li>
    * <li>A metadata zip that contains only the hostd and ESX infrastructure updates
    * is downloaded if the local repository spec is NULL, or nothing new is found
    * from the local store.</li>
    * </ul>
    * Notice that all metadata zips are cached under /patch/downloadDb/ and are not
    * allowed to directly scan a cached zip.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @versionClass(version5.class)
   @wsdlName("CheckHostPatch_Task")
   @privilege("System.Read")
   @task
   @faults({ "RequestCanceled", "InvalidState", "TaskInProgress",
      "PlatformConfigFault" })
   public void Check(
      @name("metaUrls") @versionClass(version5.class) @optional @map String[] metaUrls,
      @name("bundleUrls") @versionClass(version5.class) @optional @map String[] bundleUrls,
      @name("spec") @versionClass(version5.class) @optional PatchManagerOperationSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * A richer interface to check VMware's patch hosting site, and a locally
    * configured patch store, to find new patches. In particular:
    * <ul>
    * <li>A locally configured patch store is checked first, if the repository spec
    * is not NULL.</li>
    * <li>A metadata zip that contains only the hostd and ESX infrastructure updates
    * is downloaded if the local repository spec is NULL, or nothing new is found
    * from the local store.</li>
    * </ul>
    * Notice that all metadata zips are cached under /patch/downloadDb/ and are not
    * allowed to directly scan a cached zip.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @wsdlName("CheckHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Check(
      String[] metaUrls,
      String[] bundleUrls,
      PatchManagerOperationSpec spec
   ) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Scans a repository for patches. Depending on the type of
    * 'repository' parameter, this method either
    * <ul>
    * <li>Simply looks in the offline bundle zip if the parameter is
    * KnownURL</li>
    * <li>Downloads the metadata (if not already cached) and then
    * looks up the bulletins if the parameter is MetaURL.</li>
    * <li>Scans a local repository if the parameter is LocalURL.</li>
    * </ul>
    * @param repository The information about the repository to be scanned.
    * @param updateID The list of IDs of updates of interest. If NULL, return
    * all available ones. The importance of this parameter is that
    * it is used for scanning patches from VMware's shared
    * repository, but the lookup is faster if the user supplies
    * this list once it knows it previously.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws PatchMetadataInvalid
    * @throws PlatformConfigFault
    **/
   @versionClass(version2.class)
   @wsdlName("ScanHostPatch_Task")
   @privilege("System.Read")
   @task
   @list
   @faults({ "RequestCanceled", "PatchMetadataInvalid", "PlatformConfigFault" })
   @Deprecated
   public void Scan(
      @name("repository") @versionClass(version2.class) Locator repository,
      @name("updateID") @versionClass(version2.class) @optional @map String[] updateID,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Scans a repository for patches. Depending on the type of
    * 'repository' parameter, this method either
    * <ul>
    * <li>Simply looks in the offline bundle zip if the parameter is
    * KnownURL</li>
    * <li>Downloads the metadata (if not already cached) and then
    * looks up the bulletins if the parameter is MetaURL.</li>
    * <li>Scans a local repository if the parameter is LocalURL.</li>
    * </ul>
    * @param repository The information about the repository to be scanned.
    * @param updateID The list of IDs of updates of interest. If NULL, return
    * all available ones. The importance of this parameter is that
    * it is used for scanning patches from VMware's shared
    * repository, but the lookup is faster if the user supplies
    * this list once it knows it previously.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws PatchMetadataInvalid
    * @throws PlatformConfigFault
    **/
   @wsdlName("ScanHostPatch_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Scan(
      Locator repository,
      String[] updateID
   ) throws RequestCanceled,
      PatchMetadataInvalid,
      PlatformConfigFault;

   /**
    * A useful interface to check the VMware patch hosting site, and a locally
    * configured patch store, to find new patches. In particular, a locally
    * configured patch store is checked first, if the repository spec is
    * not NULL. Otherwise, a metadata zip that contains only the hostd and
    * ESX infrastructure updates is downloaded if the repository spec is NULL.
    * All zips are cached under {@code /patch/downloadDb/}.
    * May be used to scan either a metadata zip, or an offline bundle zip.
    * For offline bundle zips, the vib.jar there-in is ignored, but the
    * vib bundled there-in are used for installability check.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @versionClass(version5.class)
   @wsdlName("ScanHostPatchV2_Task")
   @privilege("System.Read")
   @task
   @faults({ "RequestCanceled", "InvalidState", "TaskInProgress",
      "PlatformConfigFault" })
   public void ScanV2(
      @name("metaUrls") @versionClass(version5.class) @optional @map String[] metaUrls,
      @name("bundleUrls") @versionClass(version5.class) @optional @map String[] bundleUrls,
      @name("spec") @versionClass(version5.class) @optional PatchManagerOperationSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * A useful interface to check the VMware patch hosting site, and a locally
    * configured patch store, to find new patches. In particular, a locally
    * configured patch store is checked first, if the repository spec is
    * not NULL. Otherwise, a metadata zip that contains only the hostd and
    * ESX infrastructure updates is downloaded if the repository spec is NULL.
    * All zips are cached under {@code /patch/downloadDb/}.
    * May be used to scan either a metadata zip, or an offline bundle zip.
    * For offline bundle zips, the vib.jar there-in is ignored, but the
    * vib bundled there-in are used for installability check.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @wsdlName("ScanHostPatchV2_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference ScanV2(
      String[] metaUrls,
      String[] bundleUrls,
      PatchManagerOperationSpec spec
   ) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Does staging of the given set of locations.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @param vibUrls The fully qualified paths that point to local vib files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @versionClass(version5.class)
   @wsdlName("StageHostPatch_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({ "RequestCanceled", "InvalidState", "TaskInProgress",
      "PlatformConfigFault" })
   public void Stage(
      @name("metaUrls") @versionClass(version5.class) @optional @map String[] metaUrls,
      @name("bundleUrls") @versionClass(version5.class) @optional @map String[] bundleUrls,
      @name("vibUrls") @versionClass(version5.class) @optional @map String[] vibUrls,
      @name("spec") @versionClass(version5.class) @optional PatchManagerOperationSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Does staging of the given set of locations.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @param vibUrls The fully qualified paths that point to local vib files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @wsdlName("StageHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Stage(
      String[] metaUrls,
      String[] bundleUrls,
      String[] vibUrls,
      PatchManagerOperationSpec spec
   ) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Installs a single patch, or the single best patch of a patch line,
    * from the repository.
    * Depending on the repository type, this method:
    * <ul>
    * <li>Simply untars the offline bundle zip if the 'repository' param
    * is of type KnownURL.</li>
    * <li>Downloads the metadata (if not already cached) and then
    * runs the install command if the 'repository' param is of type
    * {@code MetaURL}</li>
    * <li>Installs the intended patch in a local repository if the
    * 'repository' param is of type {@code LocalURL}</li>
    * </ul>
    * @param repository The information about the repository where the
    * ESX bulletin bundle zip is found.
    * @param updateID The patch ID to be installed. A bulletinID,
    * optionally with version info could be used to specify
    * the patch line.
    * @return Returns the task object.
    * @throws PatchMetadataInvalid
    * @throws PatchBinariesNotFound
    * @throws PatchNotApplicable
    * @throws NoDiskSpace
    * @throws PatchInstallFailed
    * @throws RebootRequired
    * @throws InvalidState
    * @throws TaskInProgress
    **/
   @versionClass(version2.class)
   @wsdlName("InstallHostPatch_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({ "PatchMetadataInvalid", "PatchBinariesNotFound",
      "PatchNotApplicable", "NoDiskSpace", "PatchInstallFailed", "RebootRequired",
      "InvalidState", "TaskInProgress" })
   @Deprecated
   public void Install(
      @name("repository") @versionClass(version2.class) Locator repository,
      @name("updateID") @versionClass(version2.class) String updateID,
      @name("force") @versionClass(version2.class) @optional Boolean force,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Installs a single patch, or the single best patch of a patch line,
    * from the repository.
    * Depending on the repository type, this method:
    * <ul>
    * <li>Simply untars the offline bundle zip if the 'repository' param
    * is of type KnownURL.</li>
    * <li>Downloads the metadata (if not already cached) and then
    * runs the install command if the 'repository' param is of type
    * {@code MetaURL}</li>
    * <li>Installs the intended patch in a local repository if the
    * 'repository' param is of type {@code LocalURL}</li>
    * </ul>
    * @param repository The information about the repository where the
    * ESX bulletin bundle zip is found.
    * @param updateID The patch ID to be installed. A bulletinID,
    * optionally with version info could be used to specify
    * the patch line.
    * @return Returns the task object.
    * @throws PatchMetadataInvalid
    * @throws PatchBinariesNotFound
    * @throws PatchNotApplicable
    * @throws NoDiskSpace
    * @throws PatchInstallFailed
    * @throws RebootRequired
    * @throws InvalidState
    * @throws TaskInProgress
    **/
   @wsdlName("InstallHostPatch_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Install(
      Locator repository,
      String updateID,
      Boolean force
   ) throws PatchMetadataInvalid,
      PatchBinariesNotFound,
      PatchNotApplicable,
      NoDiskSpace,
      PatchInstallFailed,
      RebootRequired,
      InvalidState,
      TaskInProgress;

   /**
    * Installs the given set of locations. Likely the most useful interface for
    * installing a patch.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @param vibUrls The fully qualified paths that point to local vib files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @versionClass(version5.class)
   @wsdlName("InstallHostPatchV2_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({ "RequestCanceled", "InvalidState", "TaskInProgress",
      "PlatformConfigFault" })
   public void InstallV2(
      @name("metaUrls") @versionClass(version5.class) @optional @map String[] metaUrls,
      @name("bundleUrls") @versionClass(version5.class) @optional @map String[] bundleUrls,
      @name("vibUrls") @versionClass(version5.class) @optional @map String[] vibUrls,
      @name("spec") @versionClass(version5.class) @optional PatchManagerOperationSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Installs the given set of locations. Likely the most useful interface for
    * installing a patch.
    * @param metaUrls The fully qualified paths that point to remote or known local metadata zip files.
    * @param bundleUrls The fully qualified paths that point to remote or known local patch bundle zip files.
    * @param vibUrls The fully qualified paths that point to local vib files.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @wsdlName("InstallHostPatchV2_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference InstallV2(
      String[] metaUrls,
      String[] bundleUrls,
      String[] vibUrls,
      PatchManagerOperationSpec spec
   ) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Uninstalls the given set of bulletins from a host.
    * @param bulletinIds The list of bulletin IDs that are to be removed.
    * @return Returns the task object.
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @versionClass(version5.class)
   @wsdlName("UninstallHostPatch_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({ "InvalidState", "TaskInProgress", "PlatformConfigFault" })
   public void Uninstall(
      @name("bulletinIds") @versionClass(version5.class) @optional @map String[] bulletinIds,
      @name("spec") @versionClass(version5.class) @optional PatchManagerOperationSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Uninstalls the given set of bulletins from a host.
    * @param bulletinIds The list of bulletin IDs that are to be removed.
    * @return Returns the task object.
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @wsdlName("UninstallHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Uninstall(
      String[] bulletinIds,
      PatchManagerOperationSpec spec
   ) throws InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Queries if the installed patches or vibs, meet the given set of specification.
    * @param spec The specification containing the host info and search criterias.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @versionClass(version5.class)
   @wsdlName("QueryHostPatch_Task")
   @privilege("System.Read")
   @task
   @faults({ "RequestCanceled", "InvalidState", "TaskInProgress",
      "PlatformConfigFault" })
   public void Query(
      @name("spec") @versionClass(version5.class) @optional PatchManagerOperationSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Queries if the installed patches or vibs, meet the given set of specification.
    * @param spec The specification containing the host info and search criterias.
    * @return Returns the task object.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    **/
   @wsdlName("QueryHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Query(
      PatchManagerOperationSpec spec
   ) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * A structure describing where to find a patch.
    **/
   @versionClass(version2.class)
   @wsdlName("HostPatchManagerLocator")
   @data
   @propertyOrder({
      "url",
      "proxy"
   })
   public interface Locator extends DynamicData {


      /**
       * The url link.
       **/
      @versionClass(version2.class)
      public String getUrl();

      /**
       * The url link.
       **/
      @versionClass(version2.class)
      public void setUrl(String url);

      /**
       * The optional http or socks proxy that we can go through to connect to the above url.
       **/
      @optional
      @versionClass(version2.class)
      public String getProxy();

      /**
       * The optional http or socks proxy that we can go through to connect to the above url.
       **/
      @optional
      @versionClass(version2.class)
      public void setProxy(String proxy);

   }

   /**
    * Status of each patch included.
    **/
   @versionClass(version2.class)
   @wsdlName("HostPatchManagerStatus")
   @data
   @propertyOrder({
      "id",
      "applicable",
      "reason",
      "integrity",
      "installed",
      "installState",
      "prerequisitePatch",
      "restartRequired",
      "reconnectRequired",
      "vmOffRequired",
      "supersededPatchIds"
   })
   public interface Status extends DynamicData {


      /**
       * PatchID, associated with this status.
       **/
      @versionClass(version2.class)
      public String getId();

      /**
       * PatchID, associated with this status.
       **/
      @versionClass(version2.class)
      public void setId(String id);

      /**
       * True if the patch is applicable, false if not. The rest of
       * the fields explains why not.
       **/
      @versionClass(version2.class)
      public boolean isApplicable();

      /**
       * True if the patch is applicable, false if not. The rest of
       * the fields explains why not.
       **/
      @versionClass(version2.class)
      public void setApplicable(boolean applicable);

      /**
       * Various ways that the patch is not applicable. See Reason.
       **/
      @map
      @optional
      @versionClass(version2.class)
      public String[] getReason();

      /**
       * Various ways that the patch is not applicable. See Reason.
       **/
      @map
      @optional
      @versionClass(version2.class)
      public void setReason(String[] reason);

      /**
       * If applicable and has integrity issue, then explains why.
       * See Integrity.
       **/
      @optional
      @versionClass(version2.class)
      public String getIntegrity();

      /**
       * If applicable and has integrity issue, then explains why.
       * See Integrity.
       **/
      @optional
      @versionClass(version2.class)
      public void setIntegrity(String integrity);

      /**
       * True if the patch is already installed. False otherwise.
       **/
      @versionClass(version2.class)
      public boolean isInstalled();

      /**
       * True if the patch is already installed. False otherwise.
       **/
      @versionClass(version2.class)
      public void setInstalled(boolean installed);

      /**
       * If the patch has been partially installed, then what state is it in.
       * See InstallState.
       **/
      @map
      @optional
      @versionClass(version2.class)
      public String[] getInstallState();

      /**
       * If the patch has been partially installed, then what state is it in.
       * See InstallState.
       **/
      @map
      @optional
      @versionClass(version2.class)
      public void setInstallState(String[] installState);

      /**
       * If there is any patch missing, and what (require or installed) state does
       * the patch expect in order to make the current patch installable.
       **/
      @list
      @optional
      @versionClass(version2.class)
      public PrerequisitePatch[] getPrerequisitePatch();

      /**
       * If there is any patch missing, and what (require or installed) state does
       * the patch expect in order to make the current patch installable.
       **/
      @list
      @optional
      @versionClass(version2.class)
      public void setPrerequisitePatch(PrerequisitePatch[] prerequisitePatch);

      /**
       * True if this patch requires host reboot for the patch to take effect, and
       * all VMs turned off.
       **/
      @versionClass(version2.class)
      public boolean isRestartRequired();

      /**
       * True if this patch requires host reboot for the patch to take effect, and
       * all VMs turned off.
       **/
      @versionClass(version2.class)
      public void setRestartRequired(boolean restartRequired);

      /**
       * True if this patch requires host disconnect and then reconnect for the
       * patch to take effect, all VMs can keep running.
       **/
      @versionClass(version2.class)
      public boolean isReconnectRequired();

      /**
       * True if this patch requires host disconnect and then reconnect for the
       * patch to take effect, all VMs can keep running.
       **/
      @versionClass(version2.class)
      public void setReconnectRequired(boolean reconnectRequired);

      /**
       * True if this patch requires all VMs turned off. But host doesn't need
       * reboot, if there is no VM running on it. (Eg. Partition Essentials is
       * disabled.)
       **/
      @versionClass(version2.class)
      public boolean isVmOffRequired();

      /**
       * True if this patch requires all VMs turned off. But host doesn't need
       * reboot, if there is no VM running on it. (Eg. Partition Essentials is
       * disabled.)
       **/
      @versionClass(version2.class)
      public void setVmOffRequired(boolean vmOffRequired);

      /**
       * If this patch supercede with other patches.
       **/
      @map
      @optional
      @versionClass(version2.class)
      public String[] getSupersededPatchIds();

      /**
       * If this patch supercede with other patches.
       **/
      @map
      @optional
      @versionClass(version2.class)
      public void setSupersededPatchIds(String[] supersededPatchIds);


      /**
       * Various reasons for a patch to be invalid or not installable on a host.
       **/
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerReason")
      public enum Reason {
         /**
          * Status.reason is an optional String list, not a list of this enum, so each entry is the
          * exact name of one of these constants. More than one reason can apply to the same patch.
          * Clients compare these strings directly, so renaming or respelling a constant changes
          * the value they see. The list only explains an applicable value of false and can be null
          * when there is nothing to explain. The wsdlName annotation fixes the schema type name
          * separately from the Java name, so renaming the Java enum leaves the wire name
          * unchanged, but the constant names are sent as they stand.
          */
         obsoleted,
         /**
          * Reported when another patch is needed first. The prerequisitePatch list in the same
          * Status describes the patches involved and the install state each one must reach.
          */
         missingPatch,
         /**
          * Reported when a library the patch needs is not on the host. It is kept separate from
          * missingPatch so that a patch dependency and a library dependency can be reported apart.
          */
         missingLib,
         /**
          * Reported when another patch depends on this one, which blocks the operation.
          */
         hasDependentPatch,
         /**
          * Reported when the patch conflicts with another patch. It is distinct from conflictLib,
          * which names a library conflict instead.
          */
         conflictPatch,
         /**
          * Reported when the patch conflicts with a library on the host.
          */
         conflictLib
      }

      /**
       * Status string for installability integrity of the patch(es).
       * <b>validated</b>: the patch is signed and the signature is validated.
       * <b>keyNotFound</b>: the patch is signed but the key is not there in the system.
       * <b>keyRevoked</b>: The key is revoked.
       * <b>keyExpired</b>: The key is expired.
       * <b>digestMismatch</b>: The signature doesn't match the offline metadata zip.
       * <b>validationError</b>: The signature is not correctly formated.
       **/
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerIntegrityStatus")
      public enum Integrity {
         /**
          * Status.integrity is an optional single String, so at most one of these names is
          * reported per patch. Its documentation says it is only filled in when the patch is
          * applicable and has an integrity issue, so null means no issue was reported. Clients
          * match the exact constant spelling, so renaming a constant changes the value on the
          * wire. Unlike the reason list, this field never carries more than one value.
          */
         validated,
         /**
          * The patch is signed, but the system does not have the key needed to check the
          * signature.
          */
         keyNotFound,
         /**
          * The key used for the signature has been revoked.
          */
         keyRevoked,
         /**
          * The key used for the signature has expired.
          */
         keyExpired,
         /**
          * The signature does not match the offline metadata zip.
          */
         digestMismatch,
         /**
          * Another value of the same single integrity field. Clients match it by this exact
          * spelling.
          */
         notEnoughSignatures,
         /**
          * The signature is not correctly formatted.
          */
         validationError
      }

      /**
       * Reasons why the patch is in some incompletely installed state.
       * <b>hostRestarted</b>: reboot is required to completely install the patch.
       * <b>imageActive</b>: reboot and switch to new image to complete the installation.
       **/
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerInstallState")
      public enum InstallState {
         /**
          * These names appear in two String lists: Status.installState, which gives the state of a
          * partially installed patch, and PrerequisitePatch.installState, which gives the state a
          * prerequisite must be in. Both lists carry the constant names as text, so any rename
          * changes both fields. A Status can list both values at once. This value means a reboot
          * is needed to finish installing the patch.
          */
         hostRestarted,
         /**
          * This value means a reboot and a switch to the new image are needed to finish the
          * installation. Clients must read it as a separate step from hostRestarted.
          */
         imageActive
      }

      /**
       * A pair of patch ID and its install state.
       **/
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerStatusPrerequisitePatch")
      @data
      @propertyOrder({
         "id",
         "installState"
      })
      public interface PrerequisitePatch extends DynamicData {


         /**
          * PatchID.
          **/
         @versionClass(version2.class)
         public String getId();

         /**
          * PatchID.
          **/
         @versionClass(version2.class)
         public void setId(String id);

         /**
          * The prerequisite InstallState.
          **/
         @map
         @optional
         @versionClass(version2.class)
         public String[] getInstallState();

         /**
          * The prerequisite InstallState.
          **/
         @map
         @optional
         @versionClass(version2.class)
         public void setInstallState(String[] installState);

      }

   }

   /**
    * Operation specific additional parameters, other than the URLs.
    **/
   @versionClass(version5.class)
   @wsdlName("HostPatchManagerPatchManagerOperationSpec")
   @data
   @propertyOrder({
      "proxy",
      "port",
      "userName",
      "password",
      "cmdOption"
   })
   public interface PatchManagerOperationSpec extends DynamicData {


      /**
       * The name/IP of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @optional
      @versionClass(version5.class)
      public String getProxy();

      /**
       * The name/IP of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @optional
      @versionClass(version5.class)
      public void setProxy(String proxy);

      /**
       * The port number of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @optional
      @versionClass(version5.class)
      public Integer getPort();

      /**
       * The port number of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @optional
      @versionClass(version5.class)
      public void setPort(Integer port);

      /**
       * The user name of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @optional
      @versionClass(version5.class)
      public String getUserName();

      /**
       * The user name of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @optional
      @versionClass(version5.class)
      public void setUserName(String userName);

      /**
       * The password of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @secret
      @optional
      @versionClass(version5.class)
      public String getPassword();

      /**
       * The password of the proxy server.
       * This is for VUM and VUM will use this parameter to set AdvanceOption settings.
       * If the option is not recognized by the host patching tool, the argument is
       * ignored.
       **/
      @secret
      @optional
      @versionClass(version5.class)
      public void setPassword(String password);

      /**
       * Additional command option strings.
       **/
      @optional
      @versionClass(version5.class)
      public String getCmdOption();

      /**
       * Additional command option strings.
       **/
      @optional
      @versionClass(version5.class)
      public void setCmdOption(String cmdOption);

   }

   /**
    * Result of an operation.
    **/
   @versionClass(version5.class)
   @wsdlName("HostPatchManagerResult")
   @data
   @propertyOrder({
      "version",
      "status",
      "xmlResult"
   })
   public interface Result extends DynamicData {


      /**
       * Version.
       **/
      @versionClass(version5.class)
      public String getVersion();

      /**
       * Version.
       **/
      @versionClass(version5.class)
      public void setVersion(String version);

      /**
       * Per patch/vib operation status. Only valid except for Uninstall.
       **/
      @list
      @optional
      @versionClass(version5.class)
      public PatchManager.Status[] getStatus();

      /**
       * Per patch/vib operation status. Only valid except for Uninstall.
       **/
      @list
      @optional
      @versionClass(version5.class)
      public void setStatus(PatchManager.Status[] status);

      /**
       * Install/Uninstall result. Only valid for Install/Uninstall.
       **/
      @optional
      @versionClass(version5.class)
      public String getXmlResult();

      /**
       * Install/Uninstall result. Only valid for Install/Uninstall.
       **/
      @optional
      @versionClass(version5.class)
      public void setXmlResult(String xmlResult);

   }

}
