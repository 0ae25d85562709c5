package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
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

/**
 * HostPatchManager provides functionality for applying Update Manager
 * patches to ESX hosts.
 * <p>
 * The patch installation is done using an offline process. Any action
 * that involves using the patch metadata will require you to specify a
 * locator, that points to valid patch metadata that is stored either in
 * the host filesystem, or in the vCenter Server filesystem.
 * <p>
 * <code>HostPatchManager</code> is advanced by related host agent in the host and it uses lower-level APIs to do the actual work.
 */
@managed
@versionClass(version2.class)
@wsdlName("HostPatchManager")
public interface PatchManager extends ManagedObject {
   /**
    * <code>PatchManager.Check_Task</code> checks whether the specified patches are applicable and installed. The <code>metaUrls</code>
    * specifies the list of urls of patch metadata file. The format can be such as "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>".
    * The <code>bundleUrls</code> specifies the list of URL of patch zip file. The proxy is for connecting server when using http and server parameter.
    * The protocal includes cd(CDROM)/http/ftp/file/nfs/vmfs/imp/nasUri. In <code>PatchManagerOperationSpec</code>, only <code>proxy</code>, <code>port</code> and <code>userName/password</code> are used for check method, <code>cmdOption</code> is not used.
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous check
    * process is returned. When the task completes successfully, the 'info.result' field will contain a Result string or ManagedObjectReference of a <code>HostPatchManagerStatus</code> object. <code>HostPatchManagerStatus</code>
    * object contains statuses of corresponding bundles. A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation is not supported (e.g. ESXi 5.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * </ul>
    * </p>
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("CheckHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference Check(
       String[] metaUrls,
       String[] bundleUrls,
       PatchManagerOperationSpec spec
   ) throws RequestCanceled, InvalidState, TaskInProgress, PlatformConfigFault;


   /**
    * <code>PatchManager.Check_Task</code> checks whether the specified patches are applicable and installed. The <code>metaUrls</code>
    * specifies the list of urls of patch metadata file. The format can be such as "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>".
    * The <code>bundleUrls</code> specifies the list of URL of patch zip file. The proxy is for connecting server when using http and server parameter.
    * The protocal includes cd(CDROM)/http/ftp/file/nfs/vmfs/imp/nasUri. In <code>PatchManagerOperationSpec</code>, only <code>proxy</code>, <code>port</code> and <code>userName/password</code> are used for check method, <code>cmdOption</code> is not used.
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous check
    * process is returned. When the task completes successfully, the 'info.result' field will contain a Result string or ManagedObjectReference of a <code>HostPatchManagerStatus</code> object. <code>HostPatchManagerStatus</code>
    * object contains statuses of corresponding bundles. A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation is not supported (e.g. ESXi 5.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * </ul>
    * </p>
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    */
   @versionClass(version5.class)
   @wsdlName("CheckHostPatch_Task")
   @privilege("System.Read")
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   void Check(
       @name("metaUrls")
       @versionClass(version5.class)
       @optional
       @map String[] metaUrls,
       @name("bundleUrls")
       @versionClass(version5.class)
       @optional
       @map String[] bundleUrls,
       @name("spec")
       @versionClass(version5.class)
       @optional
       PatchManagerOperationSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * <code>PatchManager.Scan_Task</code> checks whether the specified patches are applicable and installed. When the updateIDs is specified,
    * it checks whether the metadata contain the specified patches and whether the patches are installed. When the updateIDs is not specified,
    * it checks whether the metadata contain any patch and whether those patches are installed. In any way, only supported patches are checked
    * because <code>HostPatchManager's</code> check result is used to determine whether a patch is supported.
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous check
    * process is returned. When the task completes successfully, the 'info.result' field will contain a Result string.
    * A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation is not supported (e.g. ESX 4.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * </ul>
    *
    * @param repository The repository contains the new patch metadata bundle files marked to overwrite in the host's patch repository.
    * @param updateID The ID of the patch to be checked. Defaults to all patches in the metadata.
    * @throws RequestCanceled
    * @throws PatchMetadataInvalid Repository is invalid.
    * @throws PlatformConfigFault Obvious configuration problems.
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("ScanHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference Scan(
       Locator repository,
       String[] updateID
   ) throws RequestCanceled, PatchMetadataInvalid, PlatformConfigFault;


   /**
    * <code>PatchManager.Scan_Task</code> checks whether the specified patches are applicable and installed. When the updateIDs is specified,
    * it checks whether the metadata contain the specified patches and whether the patches are installed. When the updateIDs is not specified,
    * it checks whether the metadata contain any patch and whether those patches are installed. In any way, only supported patches are checked
    * because <code>HostPatchManager's</code> check result is used to determine whether a patch is supported.
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous check
    * process is returned. When the task completes successfully, the 'info.result' field will contain a Result string.
    * A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation is not supported (e.g. ESX 4.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * </ul>
    *
    * @param repository The repository contains the new patch metadata bundle files marked to overwrite in the host's patch repository.
    * @param updateID The ID of the patch to be checked. Defaults to all patches in the metadata.
    * @throws RequestCanceled
    * @throws PatchMetadataInvalid Repository is invalid.
    * @throws PlatformConfigFault Obvious configuration problems.
    * @deprecated
    * Use the <code>HostPatchManager.Check_Task()</code> API. This method returns a 'task not supported' error.
    */
   @Deprecated
   @versionClass(version2.class)
   @wsdlName("ScanHostPatch_Task")
   @privilege("System.Read")
   @task
   @list
   @faults({"RequestCanceled", "PatchMetadataInvalid", "PlatformConfigFault"})
   void Scan(
       @name("repository")
       @versionClass(version2.class)
       Locator repository,
       @name("updateID")
       @versionClass(version2.class)
       @optional
       @map String[] updateID,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * Scans applicable patches. The format of urls can be such as "<code>vmfs://Vol/pathURL</code>"
    * or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>". The proxy is for connecting server when using http and
    * server parameter. The <code>PatchManagerOperationSpec.cmdOption</code> is used for setting the 'scan' command
    * option. It can be: 'GetUpdates', 'GetInstallUpdates', 'ListUpdates', 'ListInstallUpdates',
    * 'GetAvailables, 'ListAvailables', or 'Installables'. For <code>ESXi 5.0</code>, the protocol only
    * supports HTTP, FTP and NFS. The results of the command option to scan patch status are:
    * <ul>
    * <li>ListUpdates: list all the updates which metadata files in update repository.</li>
    * <li>ListInstallUpdates: list all the proper updates which metadata files in update repository and is for current host. For ESXi, it is same with ListUpdate</li>
    * <li>GetUpdates: check all the updates which metadata files in update repository. It will check each patch status and list all the applicable updates. For ESXi, it is same with ListUpdate</li>
    * <li>GetInstallUpdates: check all the updates which metadata files in update repository. It will check each patch status and list all the applicable and proper updates. For ESXi, it is same with ListUpdate</li>
    * <li>ListAvailables: list all the updates which metadata files in update repository and have not been installed. For ESXi, it is same with ListUpdate</li>
    * <li>GetAvailables: check all the updates which metadata files in update repository and have not been installed. It will check each patch status and list all the applicable and proper updates. For ESXi, it is same with ListUpdate</li>
    * <li>Installables, list all updates which are installable</li>
    * </ul>
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    *        The <code>PatchManagerOperationSpec.cmdOption</code> is used for setting the command.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("ScanHostPatchV2_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference ScanV2(
       String[] metaUrls,
       String[] bundleUrls,
       PatchManagerOperationSpec spec
   ) throws RequestCanceled, InvalidState, TaskInProgress, PlatformConfigFault;


   /**
    * Scans applicable patches. The format of urls can be such as "<code>vmfs://Vol/pathURL</code>"
    * or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>". The proxy is for connecting server when using http and
    * server parameter. The <code>PatchManagerOperationSpec.cmdOption</code> is used for setting the 'scan' command
    * option. It can be: 'GetUpdates', 'GetInstallUpdates', 'ListUpdates', 'ListInstallUpdates',
    * 'GetAvailables, 'ListAvailables', or 'Installables'. For <code>ESXi 5.0</code>, the protocol only
    * supports HTTP, FTP and NFS. The results of the command option to scan patch status are:
    * <ul>
    * <li>ListUpdates: list all the updates which metadata files in update repository.</li>
    * <li>ListInstallUpdates: list all the proper updates which metadata files in update repository and is for current host. For ESXi, it is same with ListUpdate</li>
    * <li>GetUpdates: check all the updates which metadata files in update repository. It will check each patch status and list all the applicable updates. For ESXi, it is same with ListUpdate</li>
    * <li>GetInstallUpdates: check all the updates which metadata files in update repository. It will check each patch status and list all the applicable and proper updates. For ESXi, it is same with ListUpdate</li>
    * <li>ListAvailables: list all the updates which metadata files in update repository and have not been installed. For ESXi, it is same with ListUpdate</li>
    * <li>GetAvailables: check all the updates which metadata files in update repository and have not been installed. It will check each patch status and list all the applicable and proper updates. For ESXi, it is same with ListUpdate</li>
    * <li>Installables, list all updates which are installable</li>
    * </ul>
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    *        The <code>PatchManagerOperationSpec.cmdOption</code> is used for setting the command.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    */
   @versionClass(version5.class)
   @wsdlName("ScanHostPatchV2_Task")
   @privilege("System.Read")
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   void ScanV2(
       @name("metaUrls")
       @versionClass(version5.class)
       @optional
       @map String[] metaUrls,
       @name("bundleUrls")
       @versionClass(version5.class)
       @optional
       @map String[] bundleUrls,
       @name("spec")
       @versionClass(version5.class)
       @optional
       PatchManagerOperationSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * <code>PatchManager.Stage_Task</code> checks whether the specified patches are applicable and intsalled. Compared with <code>PatchManager.Check_Task</code> API,
    * this API will download or import the patches as the <code>Install_Task</code> API does to host. Only downloading or importing, no installation.
    * For the protocol and proxy parameters, check Check_Task API. The format of url can be such as "<code>vmfs://Vol/pathURL</code>
    * or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>". For ESXi 5.0,
    * only cd-rom and HTTP protocols are supported. If the patch can be installed successfully, the status will contain a Result string which is
    * consistent with the report of HostPatchManager's check command.
    * <ul>
    * <li>The <code>Check_Task</code> method will check the staged patch status.</li>
    *</ul>
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param vibUrls Contains the locations of the patch bundle files, as url strings.
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("StageHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference Stage(
       String[] metaUrls,
       String[] bundleUrls,
       String[] vibUrls,
       PatchManagerOperationSpec spec
   ) throws RequestCanceled, InvalidState, TaskInProgress, PlatformConfigFault;


   /**
    * <code>PatchManager.Stage_Task</code> checks whether the specified patches are applicable and intsalled. Compared with <code>PatchManager.Check_Task</code> API,
    * this API will download or import the patches as the <code>Install_Task</code> API does to host. Only downloading or importing, no installation.
    * For the protocol and proxy parameters, check Check_Task API. The format of url can be such as "<code>vmfs://Vol/pathURL</code>
    * or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>". For ESXi 5.0,
    * only cd-rom and HTTP protocols are supported. If the patch can be installed successfully, the status will contain a Result string which is
    * consistent with the report of HostPatchManager's check command.
    * <ul>
    * <li>The <code>Check_Task</code> method will check the staged patch status.</li>
    *</ul>
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param vibUrls Contains the locations of the patch bundle files, as url strings.
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    */
   @versionClass(version5.class)
   @wsdlName("StageHostPatch_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   void Stage(
       @name("metaUrls")
       @versionClass(version5.class)
       @optional
       @map String[] metaUrls,
       @name("bundleUrls")
       @versionClass(version5.class)
       @optional
       @map String[] bundleUrls,
       @name("vibUrls")
       @versionClass(version5.class)
       @optional
       @map String[] vibUrls,
       @name("spec")
       @versionClass(version5.class)
       @optional
       PatchManagerOperationSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * <code>PatchManager.InstallV2_Task</code> installs the specified patches to the host. The <code>metaUrls</code> specifies the list of urls of patch metadata file.
    * The format can be such as "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>". The <code>bundleUrls</code>
    * specifies the list of URL of patch zip file. The proxy is for connecting server when using http and server parameter. The <code>cmdOption</code> is used for setting the 'install'
    * command option, it can be: matchhw, nohardwarewarning, force, NoSigCheck, enablerollback, disablerollback, removeoldbackup, maxbackup, maxvib, updatedb.
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous install process is returned.
    * When the task completes successfully, the 'info.result' field will contain a Result string. A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation not supported (eg. ESXi 5.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * <li>patches are missing from the metadata</li>
    * <li>space is insufficient to install the patches</li>
    * </ul>
    * If the patches are successfully installed, and if they require a reboot to be fully effective on the host, wait for the host to finish rebooting.
    * Once the host is back online, update host patch status for applied patches using the HostPatchManager.Query_Task API.
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param vibUrls
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("InstallHostPatchV2_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference InstallV2(
       String[] metaUrls,
       String[] bundleUrls,
       String[] vibUrls,
       PatchManagerOperationSpec spec
   ) throws RequestCanceled, InvalidState, TaskInProgress, PlatformConfigFault;


   /**
    * <code>PatchManager.InstallV2_Task</code> installs the specified patches to the host. The <code>metaUrls</code> specifies the list of urls of patch metadata file.
    * The format can be such as "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>". The <code>bundleUrls</code>
    * specifies the list of URL of patch zip file. The proxy is for connecting server when using http and server parameter. The <code>cmdOption</code> is used for setting the 'install'
    * command option, it can be: matchhw, nohardwarewarning, force, NoSigCheck, enablerollback, disablerollback, removeoldbackup, maxbackup, maxvib, updatedb.
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous install process is returned.
    * When the task completes successfully, the 'info.result' field will contain a Result string. A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation not supported (eg. ESXi 5.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * <li>patches are missing from the metadata</li>
    * <li>space is insufficient to install the patches</li>
    * </ul>
    * If the patches are successfully installed, and if they require a reboot to be fully effective on the host, wait for the host to finish rebooting.
    * Once the host is back online, update host patch status for applied patches using the HostPatchManager.Query_Task API.
    *
    * @param metaUrls Contains the locations of the patch metadata files, as url strings.
    * @param bundleUrls Contains the locations of the patch bundle files, as url strings.
    * @param vibUrls
    * @param spec The <code>PatchManagerOperationSpec</code> contains arguments related to the operation.
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    */
   @versionClass(version5.class)
   @wsdlName("InstallHostPatchV2_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   void InstallV2(
       @name("metaUrls")
       @versionClass(version5.class)
       @optional
       @map String[] metaUrls,
       @name("bundleUrls")
       @versionClass(version5.class)
       @optional
       @map String[] bundleUrls,
       @name("vibUrls")
       @versionClass(version5.class)
       @optional
       @map String[] vibUrls,
       @name("spec")
       @versionClass(version5.class)
       @optional
       PatchManagerOperationSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * Installs new patches. If the patches require a reboot to be
    * fully effective on the host, you will have to wait for the
    * host to finish rebooting. Once the host comes back online, you
    * can rescan the host using updated patch metadata information.
    *
    * @param repository The repository contains the new packages.
    * @param updateID
    * @param force Ignore conflict/obsolete warning, host and software
    *        incompatibilities during package installation.
    * @throws PatchMetadataInvalid Patch metadata file is corrupted.
    * @throws PatchBinariesNotFound
    * @throws PatchNotApplicable
    * @throws NoDiskSpace Insufficient disk space to install packages.
    * @throws PatchInstallFailed
    * @throws RebootRequired Host reboot is required after applying this
    *         operation.
    * @throws InvalidState Host is running at fips mode, e.g. should be at
    *         non-fips mode to install package.
    * @throws TaskInProgress
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("InstallHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference Install(
       Locator repository,
       String updateID,
       Boolean force
   ) throws PatchMetadataInvalid, PatchBinariesNotFound, PatchNotApplicable, 
         NoDiskSpace, PatchInstallFailed, RebootRequired, InvalidState, 
         TaskInProgress;


   /**
    * Installs new patches. If the patches require a reboot to be
    * fully effective on the host, you will have to wait for the
    * host to finish rebooting. Once the host comes back online, you
    * can rescan the host using updated patch metadata information.
    *
    * @param repository The repository contains the new packages.
    * @param updateID
    * @param force Ignore conflict/obsolete warning, host and software
    *        incompatibilities during package installation.
    * @throws PatchMetadataInvalid Patch metadata file is corrupted.
    * @throws PatchBinariesNotFound
    * @throws PatchNotApplicable
    * @throws NoDiskSpace Insufficient disk space to install packages.
    * @throws PatchInstallFailed
    * @throws RebootRequired Host reboot is required after applying this
    *         operation.
    * @throws InvalidState Host is running at fips mode, e.g. should be at
    *         non-fips mode to install package.
    * @throws TaskInProgress
    * @deprecated
    * Use the <code>HostPatchManager.InstallV2_Task()</code> API. This method returns a 'task not supported' error.
    */
   @Deprecated
   @versionClass(version2.class)
   @wsdlName("InstallHostPatch_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({"PatchMetadataInvalid", "PatchBinariesNotFound", "PatchNotApplicable", "NoDiskSpace", "PatchInstallFailed", "RebootRequired", "InvalidState", "TaskInProgress"})
   void Install(
       @name("repository")
       @versionClass(version2.class)
       Locator repository,
       @name("updateID")
       @versionClass(version2.class)
       String updateID,
       @name("force")
       @versionClass(version2.class)
       @optional
       Boolean force,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * <code>PatchManager.Uninstall_Task</code> uninstalls the specified patches. For the protocol and proxy parameters, check InstallV2_Task API.
    * The format of url can be such as "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>".
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous uninstall process is returned.
    * A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation not supported (eg. ESX 4.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * <li>patches are missing from the metadata</li>
    * <li>space is insufficient to uninstall the patches </li>
    * </ul>
    * After applied patches are uninstalled and if a host reboot is required, you should wait for the host to finish rebooting. Once the host comes back online, you
    * need to update host patch status for applied patches using the <code>HostPatchManager.Query_Task</code> API.
    * Compared with PatchManager.Install Task API, this API will not unflash the original boot bank, instead the previous successfully pool image is booted and the
    * original one is marked as bad.
    *
    * @param bulletinIds Each string of bulletinIds represents an independent patch's bulletinid, the prog will generate the command and its parameters as below" "uninstall -b bulletidid1 -b bulletinid2". The prog will query host's patch info to find the matching patches or VIBs, then generate the corresponding uninstall command and its parameters.
    * @param spec
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("UninstallHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference Uninstall(
       String[] bulletinIds,
       PatchManagerOperationSpec spec
   ) throws InvalidState, TaskInProgress, PlatformConfigFault;


   /**
    * <code>PatchManager.Uninstall_Task</code> uninstalls the specified patches. For the protocol and proxy parameters, check InstallV2_Task API.
    * The format of url can be such as "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>".
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing the asynchronous uninstall process is returned.
    * A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation not supported (eg. ESX 4.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * <li>patches are missing from the metadata</li>
    * <li>space is insufficient to uninstall the patches </li>
    * </ul>
    * After applied patches are uninstalled and if a host reboot is required, you should wait for the host to finish rebooting. Once the host comes back online, you
    * need to update host patch status for applied patches using the <code>HostPatchManager.Query_Task</code> API.
    * Compared with PatchManager.Install Task API, this API will not unflash the original boot bank, instead the previous successfully pool image is booted and the
    * original one is marked as bad.
    *
    * @param bulletinIds Each string of bulletinIds represents an independent patch's bulletinid, the prog will generate the command and its parameters as below" "uninstall -b bulletidid1 -b bulletinid2". The prog will query host's patch info to find the matching patches or VIBs, then generate the corresponding uninstall command and its parameters.
    * @param spec
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    */
   @versionClass(version5.class)
   @wsdlName("UninstallHostPatch_Task")
   @privilege("Host.Config.Patch")
   @task
   @faults({"InvalidState", "TaskInProgress", "PlatformConfigFault"})
   void Uninstall(
       @name("bulletinIds")
       @versionClass(version5.class)
       @optional
       @map String[] bulletinIds,
       @name("spec")
       @versionClass(version5.class)
       @optional
       PatchManagerOperationSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * <code>PatchManager.Query_Task</code> queries the patch status of the host, the format of url can be such as
    * "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>".
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing
    * the asynchronous query process is returned. When the task completes successfully, the 'info.result'
    * field will be filled with patch list. A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation not supported (eg. ESXi 4.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * <li>patches are missing from the metadata</li>
    * <li>space is insufficient to install the patches</li>
    * </ul>
    *
    * @param spec
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    * @return ManagedObjectReference which points to a com.vmware.vim.binding.vim.Task on success.<p>Return value is of type: <code>Task</code>.</p> 
    */
   @wsdlName("QueryHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference Query(
       PatchManagerOperationSpec spec
   ) throws RequestCanceled, InvalidState, TaskInProgress, PlatformConfigFault;


   /**
    * <code>PatchManager.Query_Task</code> queries the patch status of the host, the format of url can be such as
    * "<code>vmfs://Vol/pathURL</code>" or "<code>https://<i>{server}</i>/pathURL/metadata.zip</code>".
    * This can be invoked after patches uploaded to host or repository depot has been imported. A task representing
    * the asynchronous query process is returned. When the task completes successfully, the 'info.result'
    * field will be filled with patch list. A task error will be generated if any of following errors occur:
    * <ul>
    * <li>operation not supported (eg. ESXi 4.0)</li>
    * <li>patch contained in the metadata are not applicable to the host</li>
    * <li>patches are missing from the metadata</li>
    * <li>space is insufficient to install the patches</li>
    * </ul>
    *
    * @param spec
    * @throws RequestCanceled
    * @throws InvalidState
    * @throws TaskInProgress
    * @throws PlatformConfigFault
    */
   @versionClass(version5.class)
   @wsdlName("QueryHostPatch_Task")
   @privilege("System.Read")
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   void Query(
       @name("spec")
       @versionClass(version5.class)
       @optional
       PatchManagerOperationSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * HostPatchManager.Result data captures the result of a host operation.
    */
   @versionClass(version5.class)
   @wsdlName("HostPatchManagerResult")
   @data
   @propertyOrder({"version", "status", "xmlResult"})
   public static class Result extends DynamicDataImpl {
      // Serialized Result objects carry this value. Changing it makes streams written with the old
      // value fail to deserialize with InvalidClassException, so leave it at 1L unless the
      // serialized form is meant to break.
      private static final long serialVersionUID = 1L;
      // The three fields follow the order in @propertyOrder above. Keep the field declarations,
      // the constructor parameters and that list in the same order when adding or moving a
      // property.
      public String version;
      // May be null when the result carries no per-patch entries. Callers iterating over it must
      // check for null first, because the no-arg constructor leaves it unset.
      public Status[] status;
      public String xmlResult;
      // Leaves version, status and xmlResult all null. A Result built this way has no required
      // value filled in until setVersion is called.
      public Result() {
      }


      // Parameters are positional and match @propertyOrder: version, status, xmlResult. The status
      // array is stored as passed, not copied, so later edits to the caller's array show up in
      // this object.
      public Result(String version, Status[] status, String xmlResult) {
         this.version = version;
         this.status = status;
         this.xmlResult = xmlResult;
      }


      // The version accessors carry no @optional, unlike status and xmlResult, so version is the
      // one property of Result that is marked as always present.
      @versionClass(version5.class)
      public String getVersion() {
         return this.version;
      }


      @versionClass(version5.class)
      public void setVersion(String version) {
         this.version = version;
      }


      // Returns the stored array itself, not a copy. Writing into the returned array changes this
      // Result.
      @list
      @optional
      @versionClass(version5.class)
      public Status[] getStatus() {
         return this.status;
      }


      // Every setter repeats the annotations of its getter (@list, @optional, @versionClass). Keep
      // each pair matched when changing one side.
      @list
      @optional
      @versionClass(version5.class)
      public void setStatus(Status[] status) {
         this.status = status;
      }


      @optional
      @versionClass(version5.class)
      public String getXmlResult() {
         return this.xmlResult;
      }


      @optional
      @versionClass(version5.class)
      public void setXmlResult(String xmlResult) {
         this.xmlResult = xmlResult;
      }


      @Override
      public String toString() {
         // 120 is only the starting capacity. The builder grows past it as needed, so long version
         // or xmlResult text is never cut short.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.PatchManager.Result");
         //append properties
         objString.append(":\n");
         objString.append("version").append(" = ").append(this.version).append(",\n");
         // The array is appended as an Object, so the output shows the array's type and identity
         // hash, for example "[Lcom...Status;@1b6d3586", and not the Status entries inside it.
         objString.append("status").append(" = ").append(this.status).append(",\n");
         objString.append("xmlResult").append(" = ").append(this.xmlResult);
         //append super class properties
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }
   /**
    * HostPatchManager.Status captures the status of a HostPatchManager
    * operation on a specific patch.
    */
   @versionClass(version2.class)
   @wsdlName("HostPatchManagerStatus")
   @data
   @propertyOrder({"id", "applicable", "reason", "integrity", "installed", "installState", "prerequisitePatch", "restartRequired", "reconnectRequired", "vmOffRequired", "supersededPatchIds"})
   public static class Status extends DynamicDataImpl {
      // Same rule as Result: changing this value breaks deserialization of Status objects written
      // earlier.
      private static final long serialVersionUID = 1L;
      public String id;
      // Primitive boolean, so an unset value reads as false, not null. A freshly constructed
      // Status reports not applicable, not installed and no restart, reconnect or VM power-off
      // required.
      public boolean applicable;
      // Typed String[], not Reason[], so any text is accepted. The Reason enum lists named values,
      // but nothing in this class checks entries against it.
      public String[] reason;
      // A plain String, not an Integrity value. Null is allowed, since its accessors are
      // @optional.
      public String integrity;
      public boolean installed;
      // String[] rather than InstallState[]. As with reason, no check ties the entries to the
      // InstallState constants.
      public String[] installState;
      public PrerequisitePatch[] prerequisitePatch;
      // These three booleans sit next to each other and share a type. Swapping two of them in the
      // constructor call still compiles and silently flips the meaning.
      public boolean restartRequired;
      public boolean reconnectRequired;
      public boolean vmOffRequired;
      public String[] supersededPatchIds;
      // Leaves every reference field null and every boolean false.
      public Status() {
      }


      // Eleven positional arguments in @propertyOrder order. Booleans come at positions 2, 5, 8, 9
      // and 10, so check the order at each call site. Arrays are stored as passed, without
      // copying.
      public Status(String id, boolean applicable, String[] reason, String integrity, boolean installed, String[] installState, PrerequisitePatch[] prerequisitePatch, boolean restartRequired, boolean reconnectRequired, boolean vmOffRequired, String[] supersededPatchIds) {
         this.id = id;
         this.applicable = applicable;
         this.reason = reason;
         this.integrity = integrity;
         this.installed = installed;
         this.installState = installState;
         this.prerequisitePatch = prerequisitePatch;
         this.restartRequired = restartRequired;
         this.reconnectRequired = reconnectRequired;
         this.vmOffRequired = vmOffRequired;
         this.supersededPatchIds = supersededPatchIds;
      }


      /**
       * HostPatchManager.Status.Reason lists the various reasons
       * for why a patch isn't applicable to the host.
       */
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerReason")
      public static enum Reason {
         /**
          * Constant names are visible as strings through name() and valueOf(). Renaming one
          * changes the text it stands for, and reordering changes ordinal(). Append new constants
          * at the end.
          */
         obsoleted, 
         missingPatch, 
         missingLib, 
         hasDependentPatch, 
         conflictPatch, 
         conflictLib, 
      }

      /**
       * HostPatchManager.Status.Integrity enumerates the
       * various digital signature verification results.
       */
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerIntegrityStatus")
      public static enum Integrity {
         /**
          * Only validated names a passing check; the other six name distinct failure kinds. Code
          * that tests for success should compare against validated, not against the absence of a
          * failure name.
          */
         validated, 
         keyNotFound, 
         keyRevoked, 
         keyExpired, 
         digestMismatch, 
         notEnoughSignatures, 
         validationError, 
      }

      /**
       * HostPatchManager.Status.InstallState enumerates the various levels of
       * update installation.
       */
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerInstallState")
      public static enum InstallState {
         /**
          * Two levels only. Code reading installState should allow for values outside this list,
          * because the field itself is a free String[].
          */
         hostRestarted, 
         imageActive, 
      }

      @versionClass(version2.class)
      public String getId() {
         return this.id;
      }


      @versionClass(version2.class)
      public void setId(String id) {
         this.id = id;
      }


      // Boolean accessors use the "is" prefix and return primitives. There is no way to tell
      // "false" from "never set".
      @versionClass(version2.class)
      public boolean isApplicable() {
         return this.applicable;
      }


      @versionClass(version2.class)
      public void setApplicable(boolean applicable) {
         this.applicable = applicable;
      }


      // The @map annotation here differs from the @list on prerequisitePatch. Keep whichever
      // annotation a property has identical on both its getter and its setter.
      @map
      @optional
      @versionClass(version2.class)
      public String[] getReason() {
         return this.reason;
      }


      @map
      @optional
      @versionClass(version2.class)
      public void setReason(String[] reason) {
         this.reason = reason;
      }


      @optional
      @versionClass(version2.class)
      public String getIntegrity() {
         return this.integrity;
      }


      @optional
      @versionClass(version2.class)
      public void setIntegrity(String integrity) {
         this.integrity = integrity;
      }


      @versionClass(version2.class)
      public boolean isInstalled() {
         return this.installed;
      }


      @versionClass(version2.class)
      public void setInstalled(boolean installed) {
         this.installed = installed;
      }


      @map
      @optional
      @versionClass(version2.class)
      public String[] getInstallState() {
         return this.installState;
      }


      @map
      @optional
      @versionClass(version2.class)
      public void setInstallState(String[] installState) {
         this.installState = installState;
      }


      // Returns the stored PrerequisitePatch array without copying. It may be null, because the
      // property is @optional.
      @list
      @optional
      @versionClass(version2.class)
      public PrerequisitePatch[] getPrerequisitePatch() {
         return this.prerequisitePatch;
      }


      @list
      @optional
      @versionClass(version2.class)
      public void setPrerequisitePatch(PrerequisitePatch[] prerequisitePatch) {
         this.prerequisitePatch = prerequisitePatch;
      }


      @versionClass(version2.class)
      public boolean isRestartRequired() {
         return this.restartRequired;
      }


      @versionClass(version2.class)
      public void setRestartRequired(boolean restartRequired) {
         this.restartRequired = restartRequired;
      }


      @versionClass(version2.class)
      public boolean isReconnectRequired() {
         return this.reconnectRequired;
      }


      @versionClass(version2.class)
      public void setReconnectRequired(boolean reconnectRequired) {
         this.reconnectRequired = reconnectRequired;
      }


      @versionClass(version2.class)
      public boolean isVmOffRequired() {
         return this.vmOffRequired;
      }


      @versionClass(version2.class)
      public void setVmOffRequired(boolean vmOffRequired) {
         this.vmOffRequired = vmOffRequired;
      }


      @map
      @optional
      @versionClass(version2.class)
      public String[] getSupersededPatchIds() {
         return this.supersededPatchIds;
      }


      @map
      @optional
      @versionClass(version2.class)
      public void setSupersededPatchIds(String[] supersededPatchIds) {
         this.supersededPatchIds = supersededPatchIds;
      }


      @Override
      public String toString() {
         // A 440-character starting hint sized for eleven properties. Like the other builders it
         // grows as needed.
         StringBuilder objString = new StringBuilder(440);
         objString.append("com.vmware.vim.binding.vim.host.PatchManager.Status");
         //append properties
         objString.append(":\n");
         objString.append("id").append(" = ").append(this.id).append(",\n");
         // Primitive booleans print as "true" or "false" and never as "null", unlike the reference
         // fields beside them.
         objString.append("applicable").append(" = ").append(this.applicable).append(",\n");
         // reason, installState, prerequisitePatch and supersededPatchIds are arrays, so each
         // prints as type and identity hash, not as its contents.
         objString.append("reason").append(" = ").append(this.reason).append(",\n");
         objString.append("integrity").append(" = ").append(this.integrity).append(",\n");
         objString.append("installed").append(" = ").append(this.installed).append(",\n");
         objString.append("installState").append(" = ").append(this.installState).append(",\n");
         objString.append("prerequisitePatch").append(" = ").append(this.prerequisitePatch).append(",\n");
         objString.append("restartRequired").append(" = ").append(this.restartRequired).append(",\n");
         objString.append("reconnectRequired").append(" = ").append(this.reconnectRequired).append(",\n");
         objString.append("vmOffRequired").append(" = ").append(this.vmOffRequired).append(",\n");
         objString.append("supersededPatchIds").append(" = ").append(this.supersededPatchIds);
         //append super class properties
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }


      /**
       * HostPatchManager.Status.PrerequisitePatch captures the
       * pre-requisite patches that are required before a patch can be
       * applied to the host.
       */
      @versionClass(version2.class)
      @wsdlName("HostPatchManagerStatusPrerequisitePatch")
      @data
      @propertyOrder({"id", "installState"})
      public static class PrerequisitePatch extends DynamicDataImpl {
         // Same fixed serialVersionUID rule as the enclosing classes.
         private static final long serialVersionUID = 1L;
         // The id is not marked @optional on its accessors, while installState is. A prerequisite
         // entry is expected to name a patch even when it lists no install state.
         public String id;
         public String[] installState;
         public PrerequisitePatch() {
         }


         // Parameters follow @propertyOrder (id, installState). The array is kept by reference.
         public PrerequisitePatch(String id, String[] installState) {
            this.id = id;
            this.installState = installState;
         }


         @versionClass(version2.class)
         public String getId() {
            return this.id;
         }


         @versionClass(version2.class)
         public void setId(String id) {
            this.id = id;
         }


         @map
         @optional
         @versionClass(version2.class)
         public String[] getInstallState() {
            // Returns the stored array directly. It may be null when no install state was given.
            return this.installState;
         }


         @map
         @optional
         @versionClass(version2.class)
         public void setInstallState(String[] installState) {
            this.installState = installState;
         }


         @Override
         public String toString() {
            // An 80-character hint; longer ids simply grow the builder.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.PatchManager.Status.PrerequisitePatch");
            //append properties
            objString.append(":\n");
            objString.append("id").append(" = ").append(this.id).append(",\n");
            // installState is an array, so this prints its type and identity hash rather than its
            // entries.
            objString.append("installState").append(" = ").append(this.installState);
            //append super class properties
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
         }

      }
   }
   /**
    * HostPatchManager.Locator class is used as a pointer to a
    * patch metadata bundle file (zipfile).
    */
   @versionClass(version2.class)
   @wsdlName("HostPatchManagerLocator")
   @data
   @propertyOrder({"url", "proxy"})
   public static class Locator extends DynamicDataImpl {
      // Changing this breaks reading Locator objects serialized with the current value.
      private static final long serialVersionUID = 1L;
      // Only url lacks @optional on its accessors, so a Locator is expected to carry it. Proxy may
      // be left null.
      public String url;
      public String proxy;
      public Locator() {
      }


      // Order is url first, then proxy, matching @propertyOrder. Both are plain Strings, so
      // swapping them compiles without complaint.
      public Locator(String url, String proxy) {
         this.url = url;
         this.proxy = proxy;
      }


      @versionClass(version2.class)
      public String getUrl() {
         return this.url;
      }


      @versionClass(version2.class)
      public void setUrl(String url) {
         this.url = url;
      }


      // Null means no proxy was given.
      @optional
      @versionClass(version2.class)
      public String getProxy() {
         return this.proxy;
      }


      @optional
      @versionClass(version2.class)
      public void setProxy(String proxy) {
         this.proxy = proxy;
      }


      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.PatchManager.Locator");
         //append properties
         objString.append(":\n");
         objString.append("url").append(" = ").append(this.url).append(",\n");
         objString.append("proxy").append(" = ").append(this.proxy);
         //append super class properties
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }
   /**
    * HostPatchManager.PatchManagerOperationSpec class is to wrap the
    * operation specification.
    */
   @versionClass(version5.class)
   @wsdlName("HostPatchManagerPatchManagerOperationSpec")
   @data
   @propertyOrder({"proxy", "port", "userName", "password", "cmdOption"})
   public static class PatchManagerOperationSpec extends DynamicDataImpl {
      // Same fixed value rule as the other data classes in this file.
      private static final long serialVersionUID = 1L;
      /**
       * The <code>proxy</code> is used when access the location of url.
       */
      public String proxy;
      /**
       * <code>port</code> is the port number.
       */
      public Integer port;
      /**
       * The server's <code>userName</code>.
       */
      public String userName;
      /**
       * The <code>password</code> which go with the userName.
       */
      public String password;
      /**
       * The <code>cmdOption</code> for setting the command option.
       */
      public String cmdOption;
      // All five properties start null. Port is an Integer, so null, and not 0, stands for "no
      // port given".
      public PatchManagerOperationSpec() {
      }


      // The password arrives as a plain String and is stored as is. Only toString below hides it,
      // not the field or getPassword.
      public PatchManagerOperationSpec(String proxy, Integer port, String userName, String password, String cmdOption) {
         this.proxy = proxy;
         this.port = port;
         this.userName = userName;
         this.password = password;
         this.cmdOption = cmdOption;
      }


      @optional
      @versionClass(version5.class)
      public String getProxy() {
         return this.proxy;
      }


      @optional
      @versionClass(version5.class)
      public void setProxy(String proxy) {
         this.proxy = proxy;
      }


      // Returns an Integer that may be null. Unboxing it into an int without a null check throws
      // NullPointerException.
      @optional
      @versionClass(version5.class)
      public Integer getPort() {
         return this.port;
      }


      @optional
      @versionClass(version5.class)
      public void setPort(Integer port) {
         this.port = port;
      }


      @optional
      @versionClass(version5.class)
      public String getUserName() {
         return this.userName;
      }


      @optional
      @versionClass(version5.class)
      public void setUserName(String userName) {
         this.userName = userName;
      }


      // @secret marks this property. The getter still returns the stored text unchanged; the
      // marking does not alter what this method returns.
      @secret
      @optional
      @versionClass(version5.class)
      public String getPassword() {
         return this.password;
      }


      // The setter repeats @secret so that both halves of the property carry the same marking.
      @secret
      @optional
      @versionClass(version5.class)
      public void setPassword(String password) {
         this.password = password;
      }


      // cmdOption is one free String. Nothing here checks its value against any fixed set of
      // options.
      @optional
      @versionClass(version5.class)
      public String getCmdOption() {
         return this.cmdOption;
      }


      @optional
      @versionClass(version5.class)
      public void setCmdOption(String cmdOption) {
         this.cmdOption = cmdOption;
      }


      @Override
      public String toString() {
         // A 200-character starting hint; the builder grows if the proxy, user name or option text
         // run longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.PatchManager.PatchManagerOperationSpec");
         //append properties
         objString.append(":\n");
         objString.append("proxy").append(" = ").append(this.proxy).append(",\n");
         // port is an Integer, so an unset port prints as "null" rather than 0.
         objString.append("port").append(" = ").append(this.port).append(",\n");
         objString.append("userName").append(" = ").append(this.userName).append(",\n");
         // The password value is never appended. Output is "null" when the field is null and "(not
         // shown)" otherwise, so an empty password also prints "(not shown)".
         objString.append("password").append(" = ");
         if (this.password == null) {
            objString.append("null");
         }
         else {
            // Keeps the password text out of this method's output while still showing whether a
            // value is set.
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("cmdOption").append(" = ").append(this.cmdOption);
         //append super class properties
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }
}
