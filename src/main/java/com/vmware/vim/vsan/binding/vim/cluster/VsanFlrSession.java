/*
 * Exposes a remote file-level-recovery session object with three calls: queryVolumes, queryFile
 * and retrieveFile. Each call comes in two forms that share one wsdlName and so map to the same
 * remote operation. The asynchronous form delivers its result through the Future passed in. The
 * blocking form returns the result directly and raises the listed faults as checked exceptions.
 * File calls name a file by the optional volumeId and fileId fields of VsanFlrQueryFileSpec.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * An FLR session.
 *
 *
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanFlrSession")
@managed
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrSession")
public interface VsanFlrSession extends ManagedObject {

    /**
     * Query a file entry.
     *
     *
     * @param spec
     *            Basic file query spec.
     * @return
     *            File entries.
     */
    @versionClass(version20.class)
    @wsdlName("VsanFlrSessionQueryFile")
    @privilege("System.Read")
    @internal
    @faults({"NotFound", "FileNotFound", "InvalidArgument"})
    public void queryFile(
            @name("spec") @versionClass(version20.class) VsanFlrQueryFileSpec spec,
            Future<VsanFlrQueryFileResult> _returnFuture);

    /**
     * Blocking form of VsanFlrSessionQueryFile. The files array in the result is marked optional,
     * so it may come back unset rather than as an empty array.
     */
    @wsdlName("VsanFlrSessionQueryFile")
    public VsanFlrQueryFileResult queryFile(
            VsanFlrQueryFileSpec spec) throws NotFound, FileNotFound, InvalidArgument;

    /**
     * Launch file retrieval operation, validate the specified file, and return
     * an URL to retrieve it.
     *
     *
     * @param spec
     *            File spec.
     * @return
     *            URL and server thumbprint.
     */
    @versionClass(version20.class)
    @wsdlName("VsanFlrSessionRetrieveFile")
    @privilege("System.Read")
    @internal
    @faults({"NotFound", "FileNotFound", "InvalidArgument"})
    public void retrieveFile(
            @name("spec") @versionClass(version20.class) VsanFlrRetrieveFileSpec spec,
            Future<VsanFlrRetrieveFileResult> _returnFuture);

    /**
     * VsanFlrRetrieveFileSpec adds no fields to VsanFlrQueryFileSpec, so a file is named here by
     * the same volumeId and fileId pair as in queryFile. In the result, url is required but
     * thumbprint is optional.
     */
    @wsdlName("VsanFlrSessionRetrieveFile")
    public VsanFlrRetrieveFileResult retrieveFile(
            VsanFlrRetrieveFileSpec spec) throws NotFound, FileNotFound, InvalidArgument;

    /**
     * Query available volumes from one or more mounted VM snapshots.
     *
     *
     * @return
     *            Volume information.
     */
    @versionClass(version20.class)
    @wsdlName("VsanFlrSessionQueryVolumes")
    @privilege("System.Read")
    @internal
    @faults({"NotFound", "InvalidArgument"})
    public void queryVolumes(
            Future<VsanFlrQueryVolumesResult> _returnFuture);

    /**
     * Takes no arguments, so it reports on the session itself. Each returned VsanFlrVolume carries
     * both an id and a nativeId, and these may differ.
     */
    @wsdlName("VsanFlrSessionQueryVolumes")
    public VsanFlrQueryVolumesResult queryVolumes() throws NotFound, InvalidArgument;

}
