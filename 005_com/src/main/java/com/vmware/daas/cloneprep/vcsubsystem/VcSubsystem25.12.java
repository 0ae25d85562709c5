package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.GuestFileAttributes;
import com.vmware.vim25hic.GuestFileInfo;
import com.vmware.vim25hic.GuestListFileInfo;
import com.vmware.vim25hic.GuestProcessInfo;
import com.vmware.vim25hic.GuestProgramSpec;
import com.vmware.vim25hic.HostConfigInfo;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.NamePasswordAuthentication;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualMachineRuntimeInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;

public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {

    private static final CPLogger log = new CPLogger(VcSubsystem25.class);

    /**
     * Wraps one vCenter call that returns a task reference, so callVcMethodAsync can run it and
     * report the result through the callback.
     */
    public static interface IVcMethodCall<T> {
        public T invoke() throws Exception;
    }

    /**
     * Returns false when VMware Tools is not OK, or is still not running after the polling below.
     * Throws CpGuestException when a check itself fails. Every guest operation calls this first,
     * so each call may power on and wait.
     */
    private boolean initVmForGuestOp(String vmMoId) throws CpGuestException {
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        try {
            // If the VM is powered off, power on the VM and wait 2 minutes to let the VM be ready
            if (isVmPoweredOff(vmMoId)) {
                // The power-on task is not awaited; the fixed sleep below is the only wait for
                // boot.
                this.getService().powerOnVMTask(vmMor, null);
                log.debug("Waiting 2 minutes to power on {}", vmMoId);
                // 1000 * 60 * 2 = 120000 ms.
                Thread.sleep(1000*60*2);
            }

            // If vmtools is not ready return
            if(!isVMwareToolsOk(vmMoId)) {
                log.error("VMware Tools error on {}", vmMoId);
                return false;
            }
        } catch (Exception e) {
            throw new CpGuestException(String.format("Failed to initialize for guest operations: %s", vmMoId), e);
        }

        // Poll for vmware tools service to be ready
        int statusCheckMaxAttempts = 30;
        // 30 checks at 10000 ms each gives up to 300 s of sleeping before giving up.
        long statusCheckIntervalMilli = 1000 * 10;

        int count = 0;
        do {
            try {
                if (isVMwareToolsRunning(vmMoId)) {
                    log.debug("VMware Tools is current and running on {}", vmMoId);
                    break;
                }

                log.debug("Waiting for VMware Tools service to be up on {}, check {} out of {}", vmMoId, count, statusCheckMaxAttempts);
                Thread.sleep(statusCheckIntervalMilli);
                // The count rises only after a failed check. A break leaves it below the maximum,
                // so reaching the maximum means all 30 checks failed.
                count++;

            } catch (Exception e) {
                throw new CpGuestException(String.format("VMware Tools is not running on %s", vmMoId), e);
            }
        } while(count < statusCheckMaxAttempts);

        if (count >= statusCheckMaxAttempts) {
            log.error("VMware Tools service is not running on {}", vmMoId);
            return false;
        }

        return true;
    }

    private static boolean uploadGuestFile(String urlString, String fileName, long fileSize) {
        return uploadGuestFile(urlString, fileName, fileSize, null);
    }

    /**
     * Pins the upload connection to the one certificate the host reports. The trust store holds
     * only that certificate, and the hostname check accepts a peer only when its leaf certificate
     * equals it, so the URL's host name does not have to match a name in the certificate.
     */
    private static void trustHostCertificate(HttpsURLConnection conn, List<Byte> hostCertificate) throws GeneralSecurityException, IOException {
        // The certificate arrives as a boxed byte list, so it is copied into a byte array before
        // it is parsed as X.509.
        byte[] encoded = new byte[hostCertificate.size()];
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] = hostCertificate.get(i);
        }
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        final X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates an empty key store; setCertificateEntry throws
        // KeyStoreException if load was never called.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("host", certificate);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        conn.setSSLSocketFactory(context.getSocketFactory());
        conn.setHostnameVerifier((hostname, session) -> {
            try {
                // Index 0 is the peer's own certificate. An unverified session is rejected instead
                // of throwing out of the verifier.
                return certificate.equals(session.getPeerCertificates()[0]);
            } catch (SSLPeerUnverifiedException e) {
                return false;
            }
        });
    }

    private static boolean uploadGuestFile(String urlString, String fileName, long fileSize, List<Byte> hostCertificate) {
            // Stays -1 when an exception is thrown before a response code is read.
            int returnErrorCode = -1;
            try {
                HttpURLConnection conn = null;
                URL urlSt = new URL(urlString);

                conn = (HttpURLConnection) urlSt.openConnection();
                // Pinning applies only to HTTPS with a non-empty certificate; otherwise the JVM's
                // default trust settings are used.
                if (hostCertificate != null && !hostCertificate.isEmpty() && conn instanceof HttpsURLConnection) {
                    trustHostCertificate((HttpsURLConnection) conn, hostCertificate);
                }
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                conn.setRequestMethod("PUT");
                // Must equal the size given to initiateFileTransferToGuest; both callers pass the
                // same file length.
                conn.setRequestProperty("Content-Length", Long.toString(fileSize));

                OutputStream out = conn.getOutputStream();
                InputStream in = new FileInputStream(fileName);

                int maxBufferSize = 10 * 1024;

                byte[] buf = new byte[maxBufferSize];
                int len = 0;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                // The response code is read only after the body is fully written and both streams
                // are closed. Only 200 counts as success; any other code, including other 2xx
                // codes, returns false.
                returnErrorCode = conn.getResponseCode();
                conn.disconnect();
            } catch (Exception e) {
                log.error(e);
                return false;
            }

            if (HttpURLConnection.HTTP_OK != returnErrorCode) {
                log.error("File upload for {} is unsuccessful with error {}", fileName, returnErrorCode);
                return false;
            }

            log.debug("File upload for {} is successful", fileName);
            return true;
        }

    private String formatDirectoryPath(String dir) {
        if (!dir.endsWith("\\")) {
           dir = dir + "\\";
        }
        return dir;
    }

    /**
     * Splits at the last backslash and looks for the name part among the entries of the parent
     * directory, so a directory path is looked up in its parent. Example: "C:\a\b.txt" gives
     * directory "C:\a" and name "b.txt".
     */
    private boolean doesGuestFileExist(String vmMoId, NamePasswordAuthentication auth, String fullFilePath) throws CpGuestException {
        int fileDirIndex = fullFilePath.lastIndexOf("\\");

        // Rejects paths with no backslash (-1) and paths whose only backslash is at index 0 or 1.
        // "C:\x" has its backslash at index 2 and is accepted.
        if(fileDirIndex <= 1) {
            log.error("Improperly formatted filepath {} while checking guest files in {}", fullFilePath, vmMoId);
            return false;
        }

        String fileDir = fullFilePath.substring(0, fileDirIndex);
        String fileName = fullFilePath.substring(fileDirIndex + 1);
        int startIndex = 0;
        List<GuestFileInfo> files = null;

        do {
            // Each page calls listGuestFiles, which runs the guest readiness checks again.
            files = listGuestFiles(vmMoId, auth, fileDir, 50, startIndex);

            for (GuestFileInfo g : files) {
                if(g.getPath().equals(fileName)) {
                    return true;
                }
            }

            // Pages of 50. Listing continues while a page comes back full, so a directory with
            // exactly 50 entries costs one more call that returns fewer.
            startIndex += 50; // Update for pagination

        } while(files.size() == 50);

        return false;
    }

    private boolean doesGuestProcessExist(String vmMoId, NamePasswordAuthentication auth, long pid) throws CpGuestException {
        List<GuestProcessInfo> processes = listGuestProcesses(vmMoId, auth, List.of(pid));

        // True only when the first entry returned for the pid filter has that pid.
        if (!processes.isEmpty() && processes.get(0).getPid() == pid) {
            return true;
        }

        return false;
    }

    /**
     * Reads the VM's current host from runtime, then that host's certificate from its config. The
     * result is used to pin the upload connection.
     */
    private List<Byte> getVmCertificate(ManagedObjectReference vmMor) throws CPVcSubsystemException, CPVcException {
        VirtualMachineRuntimeInfo runtimeInfo = getSingleProperty(vmMor, "runtime", VirtualMachineRuntimeInfo.class);
        ManagedObjectReference vmHost = runtimeInfo.getHost();
        HostConfigInfo hostConfig = getSingleProperty(vmHost, "config", HostConfigInfo.class);

        return hostConfig.getCertificate();
    }

    @Override
    public boolean pushGuestFile(String vmMoId, NamePasswordAuthentication auth, String sourceFilePath, String destFilePath, boolean overwrite) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId),
                               fileManagerRef = null;

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // Readiness is checked before any guest file manager call.
        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return false;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);
        } catch (Exception e) {
            log.error("Unable to fetch guest op properties for {}", vmMoId,  e);
            return false;
        }

        // Same path rule as doesGuestFileExist: the last backslash must be at index 2 or later.
        int dirIndex = destFilePath.lastIndexOf("\\");

        if(dirIndex <= 1) {
            log.error("Improperly formatted filepath {} for push guest file with {}", destFilePath, vmMoId);
            return false;
        }

        String destDir = destFilePath.substring(0, dirIndex);

        // The destination directory, with its parents, must exist before the transfer URL is
        // requested.
        if (!createGuestDirectory(vmMoId, auth, destDir, true)) {
            log.error("Failed to create directory {} in {}", destDir, vmMoId);
            return false;
        }

        String fileUploadUrl = null;
        // File.length() is 0 for a missing file. Opening the file then fails inside
        // uploadGuestFile, which returns false.
        File file = new File(sourceFilePath);
        GuestFileAttributes guestFileAttributes = new GuestFileAttributes();
        log.trace("Generating the upload URL to transfer local file {} to {} in {}", sourceFilePath, destFilePath, vmMoId);

        try {
            fileUploadUrl = this.getService().initiateFileTransferToGuest(fileManagerRef, vmMor, auth, destFilePath, guestFileAttributes, file.length(), overwrite);
        } catch (Exception e) {
            log.error("Failed to initiate file transfer to {}", vmMoId, e);
            return false;
        }

        List<Byte> hostCertificate;
        try {
            // The transfer URL is already issued here; if the certificate cannot be read, nothing
            // is uploaded and false is returned.
            hostCertificate = getVmCertificate(vmMor);
        } catch (Exception e) {
            log.error("Failed to fetch host certificate for {}", vmMoId, e);
            return false;
        }

        log.debug("Initiating file transfer from {} to {} in {}", sourceFilePath, fileUploadUrl, vmMoId);
        if (!uploadGuestFile(fileUploadUrl, sourceFilePath, file.length(), hostCertificate)) {
            log.error("Failed to transfer file {} to {}", sourceFilePath, vmMoId);
            return false;
        }

        return true;
    }

    /**
     * Returns null, not an empty list, when the MOR is missing, readiness fails, or the call
     * throws.
     */
    @Override
    public List<GuestFileInfo> listGuestFiles(String vmMoId, NamePasswordAuthentication auth, String dirPath, int fileCount, int startIndex) throws CpGuestException {
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return null;
        }

        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return null;
        }

        List<GuestFileInfo> files = new ArrayList<GuestFileInfo>();
        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            // Ensures a trailing backslash. Example: "C:\dir" becomes "C:\dir\".
            dirPath = formatDirectoryPath(dirPath);

            // The ".*" pattern lists every entry. startIndex and fileCount select one page.
            GuestListFileInfo guestListFileInfo = this.getService().listFilesInGuest(fileManagerRef, vmMor, auth, dirPath, startIndex, fileCount,".*");
            files = guestListFileInfo.getFiles();
        } catch (Exception e) {
            log.error("Unable to fetch file properties for {}", vmMoId, e);
            return null;
        }

        log.debug("There were {} files found in directory {} for {}, listing to trace", files.size(), dirPath, vmMoId);

        for(GuestFileInfo g : files) {
            log.trace("File type: {}, File name: {}", g.getType(), g.getPath());
        }

        return files;
    }

    @Override
    public boolean deleteGuestFile(String vmMoId, NamePasswordAuthentication auth, String fullFilePath) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // A missing file counts as success, so a repeated delete returns true. A path rejected by
        // the format check is also reported as absent.
        if (!doesGuestFileExist(vmMoId, auth, fullFilePath)) {
            log.warn("File {} was not found in {}", fullFilePath, vmMoId);
            return true;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            this.getService().deleteFileInGuest(fileManagerRef, vmMor, auth, fullFilePath);
        } catch (Exception e) {
            log.error("Failed to delete file {} in {}", fullFilePath, vmMoId, e);
            return false;
        }

        log.debug("Successful delete of file {} in {}", fullFilePath, vmMoId);
        return true;
    }

    @Override
    public long startGuestProgram(String vmMoId, NamePasswordAuthentication auth, GuestProgramSpec spec) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        long pid;

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            // -1 marks every failure; otherwise the guest pid is returned.
            return -1;
        }

        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return -1;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference processManagerRef = getSingleProperty(guestOpManager, "processManager", ManagedObjectReference.class);

            pid = this.getService().startProgramInGuest(processManagerRef, vmMor, auth, spec);

        } catch (Exception e) {
           log.error(String.format("Unable to start program %s in %s", spec.getProgramPath(), vmMoId), e);
           return -1;
        }

        log.debug("Program {} was successfully started in {} with pid {}", spec.getProgramPath(), vmMoId, pid);
        return pid;
    }

    @Override
    public List<GuestProcessInfo> listGuestProcesses(String vmMoId, NamePasswordAuthentication auth, List<Long> pids) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return null;
        }

        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return null;
        }

        List<GuestProcessInfo> processes = new ArrayList<GuestProcessInfo>();

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference processManagerRef = getSingleProperty(guestOpManager, "processManager", ManagedObjectReference.class);

            processes = this.getService().listProcessesInGuest(processManagerRef, vmMor, auth, pids);

        } catch (Exception e) {
           log.error("Unable to fetch process info for {}", vmMoId, e);
           return null;
        }

        log.debug("There were {} processes found in {}, listing to trace", processes.size(), vmMoId);
        if (log.isTraceEnabled()) {
            for(GuestProcessInfo process : processes) {
                log.trace("Process name: {}, pid: {}, Process owner: {}", process.getName(),  process.getPid(), process.getOwner());
            }
        }

        return processes;
    }

    @Override
    public boolean terminateGuestProcess(String vmMoId, NamePasswordAuthentication auth, long pid) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // A pid that is no longer listed counts as already terminated and returns true.
        if(!doesGuestProcessExist(vmMoId, auth, pid)) {
            log.warn("Process with pid {} was not found in {}", pid, vmMoId);
            return true;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference processManagerRef = getSingleProperty(guestOpManager, "processManager", ManagedObjectReference.class);

            this.getService().terminateProcessInGuest(processManagerRef, vmMor, auth, pid);
        } catch (Exception e) {
            log.error(String.format("Failed to temrinate process with pid %s in %s", pid, vmMoId), e);
            return false;
        }

        log.debug("Successful termination of process with pid {} in {}", pid, vmMoId);
        return true;
    }

    @Override
    public boolean createGuestDirectory(String vmMoId, NamePasswordAuthentication auth, String fullDirPath, boolean createParents) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // Any existing entry with this name counts as the directory already being there.
        if(doesGuestFileExist(vmMoId, auth, fullDirPath)) {
            log.warn("Directory {} was already found in {}", fullDirPath, vmMoId);
            return true;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            this.getService().makeDirectoryInGuest(fileManagerRef, vmMor, auth, fullDirPath, createParents);
        } catch (Exception e) {
            log.error("Failed to create directory {} in {}", fullDirPath, vmMoId, e);
            return false;
        }

        log.debug("Successfully created directory {} in {}", fullDirPath, vmMoId);
        return true;
    }

    @Override
    public boolean deleteGuestDirectory(String vmMoId, NamePasswordAuthentication auth, String fullDirPath, boolean recursive) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // A directory that is not found counts as already deleted and returns true.
        if (!doesGuestFileExist(vmMoId, auth, fullDirPath)) {
            log.warn("Directory {} was not found in {}", fullDirPath, vmMoId);
            return true;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            this.getService().deleteDirectoryInGuest(fileManagerRef, vmMor, auth, fullDirPath, recursive);
        } catch (Exception e) {
            log.error("Failed to delete directory {} in {}", fullDirPath, vmMoId, e);
            return false;
        }

        log.debug("Successfully deleted directory {} in {}", fullDirPath, vmMoId);
        return true;
    }

    @Override
    public void promoteDisks(String vmMoId, boolean unlink,
            VcTaskCompletionCallback vcTaskCb) throws CPVcSubsystemException,
            CPVcException {
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        if (log.isDebugEnabled()) {
            log.debug("Promoting disks on VM {}", vmMoId);
        }
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().promoteDisksTask(vmMor, unlink, null);
            }
        }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.PromoteDisks,
                vmMor));
    }

    @Override
    public void copyVirtualDisk(String vmMoId, String destPath, boolean force,
            VcTaskCompletionCallback vcTaskCb) throws CPInternalErrorException,
            CPVcSubsystemException, CPVcException {
        CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        final ManagedObjectReference datacenterMor = MoType.DATACENTER
                .getMoRef(getVirtualMachineByMoid(vmMoId).getDataCenterMoid());
        VirtualDevice[] virtualDevices = vm.getCurrentDevices();
        VirtualDevice virtualDisk = null;
        // Use the first virtual disk of the VM
        for (VirtualDevice vd : virtualDevices) {
            if (vd instanceof com.vmware.vim25hic.VirtualDisk) {
                virtualDisk = vd;
                break;
            }
        }
        if (virtualDisk == null) {
            log.error("No virtual disk found for {}", vmMoId);
            // Returns without starting a task, so the callback is not invoked.
            return;
        }
        // The cast requires flat version 2 backing; any other backing type throws
        // ClassCastException.
        final VirtualDiskFlatVer2BackingInfo backing = (VirtualDiskFlatVer2BackingInfo) virtualDisk
                .getBacking();
        if (log.isDebugEnabled()) {
            log.debug(
                    "Copying virtual disk of VM {} backing file {} to destination path {}",
                    vmMoId, backing.getFileName(), destPath);
        }
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                // The source and destination both resolve against the VM's datacenter.
                return getService().copyTask(getFileManager(), datacenterMor,
                        backing.getFileName(), datacenterMor, destPath, force,
                        "VirtualDisk");
            }
        }, vcTaskCb, true, new VcOperationContext(
                VcOperationContext.VcOperation.CopyVirtualDisk, vmMor));
    }

    @Override
    public void moveVirtualDisk(String vmMoId, String sourcePath,
            String destPath, boolean force, VcTaskCompletionCallback vcTaskCb)
            throws CPInternalErrorException, CPVcSubsystemException,
            CPVcException {
        CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        // Source and destination paths both resolve against the VM's datacenter.
        final ManagedObjectReference datacenterMor = MoType.DATACENTER
                .getMoRef(vm.getDataCenterMoid());
        log.debug(
                "Moving virtual disk for VM {} at location {} to destination {}",
                vmMoId, sourcePath, destPath);
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().moveTask(getFileManager(), datacenterMor,
                        sourcePath, datacenterMor, destPath, force,
                        "VirtualDisk");
            }
        }, vcTaskCb, true, new VcOperationContext(
                VcOperationContext.VcOperation.MoveVirtualDisk, vmMor));
    }

    @Override
    public void removeAllSnapshots(String vmMoId,
            VcTaskCompletionCallback vcTaskCb) {
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        if (log.isDebugEnabled()) {
            log.debug("Removing all snapshots for VM {}", vmMoId);
        }
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().removeAllSnapshotsTask(vmMor, true);
            }
        }, vcTaskCb, true, new VcOperationContext(
                VcOperationContext.VcOperation.RemoveAllSnapshots, vmMor));
    }

    @Override
    public boolean isVsan2Datastore(String dsMoId) throws CPVcSubsystemException, CPVcException {
        boolean ret = false;

        String dsFileSystemType = getSingleProperty(dsMoId, MoType.DATASTORE, "summary.type", String.class);

        // A non-vSAN datastore always returns false. For vSAN, the native snapshot capability
        // decides the result.
        if ("vsan".equalsIgnoreCase(dsFileSystemType)) {
            ret = getSingleProperty(dsMoId, MoType.DATASTORE, "capability.nativeSnapshotSupported", Boolean.class);
        }
        return ret;
    }
}
