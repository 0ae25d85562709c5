package com.vmware.vim.binding.dr.impex;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Import/Export manager.
 */
@fullyQualifiedEvdatixName("dr.impex.ImpexManager")
@managed
@versionClass(version19.class)
@wsdlName("DrImpexImpexManager")
public interface ImpexManager extends ManagedObject {

    /**
     * Exports the current configuration.
     *
     * @param _returnval receives the reference to the started task
     */
    @versionClass(version19.class)
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @wsdlName("ExportConfiguration_Task")
    @task
    @faults({"DrFaultRemoteSiteNotFound", "MethodFault"})
    void exportConfiguration(
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    /**
     * Enable or disable scheduler.
     *
     * @param enable True to enable the scheduler, false to disable.
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("EnableScheduler")
    void enableScheduler(
        @versionClass(version19.class)
        @name(value = "enable")
        boolean enable,
        Future<Void> _returnval);

    /**
     * Sets the scheduled export settings.
     *
     * @param exportSettings settings
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("SetExportSettings")
    @faults(value = "InvalidArgument")
    void setExportSettings(
        @versionClass(version19.class)
        @name(value = "exportSettings")
        ExportSettings exportSettings,
        Future<Void> _returnval);

    /**
     * Returns the scheduled export settings.
     *
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("GetExportSettings")
    void getExportSettings(Future<ExportSettings> _returnval);

    /**
     * Retrieves the latest export execution result.
     *
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("GetLatestExportResult")
    void getLatestExportResult(
        @optional
        Future<ExportResult> _returnval);

    /**
     * Fetches meta data for the exported files.
     *
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("GetExportFilesInfo")
    @map
    void getExportFilesInfo(
        @optional
        @map
        Future<ExportFileInfo[]> _returnval);

    /**
     * Retrieves a page of an exported file.
     *
     * @param key Identifies which exported file should be retrieved.
     * @param offset offset - defines the next block to retrieve
     * @param maxPageSize maxPageSize - max number of bytes in the returned block
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("RetrieveExportFile")
    @faults({"FileNotFound", "OutOfBounds"})
    void retrieveExportFile(
        @versionClass(version19.class)
        @name(value = "key")
        String key,
        @versionClass(version19.class)
        @name(value = "offset")
        long offset,
        @versionClass(version19.class)
        @name(value = "maxPageSize")
        long maxPageSize,
        Future<Binary> _returnval);

    /**
     * Deletes exported files.
     *
     * @param keys keys of the files to delete
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("DeleteExportFiles")
    @faults(value = "SystemError")
    void deleteExportFiles(
        @versionClass(version19.class)
        @optional
        @map
        @name(value = "keys")
        String[] keys,
        Future<Void> _returnval);

    /**
     * Upload exported files to the configured path.
     *
     * @param _returnval result future
     */
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version19.class)
    @wsdlName("UploadExportFiles")
    @faults(value = "DrImpexFaultUploadPathNotConfig")
    void uploadExportFiles(Future<Void> _returnval);

}
