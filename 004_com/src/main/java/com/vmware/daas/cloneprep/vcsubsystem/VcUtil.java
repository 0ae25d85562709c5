package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NotAuthenticated;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RequestCanceled;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualIDEController;
import com.vmware.vim25.VirtualMachineDefinedProfileSpec;
import com.vmware.vim25.VirtualMachineProfileSpec;
import com.vmware.vim25.VirtualSCSIController;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.apache.axis.AxisFault;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utilities for the VC subsystem.
 *
 */
public final class VcUtil {
    /**
     * These are the outcomes processVimException can return; the caller chooses how to act on each
     * one.
     */
    public enum ProcessExceptionResult {
        TryReconnect,
        RetryOperationOnSameConnection,
        ThrowSimConnectionException,
        ThrowSimVcSubsystemException,
        ThrowSimVcInvalidCertificateException,
        ThrowRuntimeException,
        ThrowUnexpectedResultException
    }


    private static final Logger mLog = Logger.getLogger(VcUtil.class);

    /**
     * This is a list of controller types that the CP VC plug-in supports.
     */
    private static final Class<?>[] mSupportedControllerTypes = new Class<?>[] {
            VirtualSCSIController.class,
            VirtualIDEController.class,
        };

    /**
     * SOAP Fault names.
     */
    public static final String NOT_AUTHENTICATED_SOAP_FAULT =
            "NotAuthenticatedFault";

    public static final String REQUEST_CANCELED_FAULT =
            "RequestCanceledFault";

    private static final String DELTA_DISK_SUFFIX = "-delta";

    /**
     * Returns the delta disk file name.
     *
     * @param  virtualDiskFileName the base disk name.
     * @return delta disk file name.
     * @throws CPException
     *                   if querying the file name fails.
     */
    public static String getDeltaDisk(String virtualDiskFileName) throws CPException {
        Assert.that(StringUtils.isNotEmpty(virtualDiskFileName), "The virtual disk is null.");

        // The last ".vmdk" is used, and any text after it is dropped. For example, "[ds1]
        // vm/disk.vmdk" gives "[ds1] vm/disk-delta.vmdk".
        int vmdkIndex = virtualDiskFileName.lastIndexOf(".vmdk");
        Assert.that(vmdkIndex >= 0, "The virtual disk does not have vmdk extension");

        StringBuilder sb = new StringBuilder(virtualDiskFileName.substring(0, vmdkIndex));
        sb.append(DELTA_DISK_SUFFIX);
        sb.append(".vmdk");

        return sb.toString();
    }

    /**
     * Returns the virtual disk file name.
     *
     * @param  deltaDiskFileName The delta disk name
     * @return virtual disk file name.
     * @throws CPException
     *                   if querying the file name fails.
     */
    public static String getVirtualDiskFromDeltaDisk(String deltaDiskFileName) throws CPException {
        Assert.that(StringUtils.isNotEmpty(deltaDiskFileName), "The delta disk is null.");
        // This is the reverse of getDeltaDisk. "[ds1] vm/disk-delta.vmdk" gives "[ds1]
        // vm/disk.vmdk", and any text after the suffix is dropped.
        int index = deltaDiskFileName.lastIndexOf(DELTA_DISK_SUFFIX + ".vmdk");

        Assert.that(index >= 0, "The virtual disk does not have vmdk extension");

        StringBuilder sb = new StringBuilder(deltaDiskFileName.substring(0, index));
        sb.append(".vmdk");

        return sb.toString();
    }


    /**
     * Extracts the virtual disk directory from the disk path.
     * The disk path passed in is a root absolute path.
     *
     * @param  virtualDiskFileName root absolute disk path.
     * @return virtual disk directory.
     */
    public static String getVirtualDiskDirectory(String virtualDiskFileName) {
        // A null name throws NullPointerException here, before getDirectory runs its own check.
        Assert.that(virtualDiskFileName.endsWith(".vmdk"), "The virtual disk does not have vmdk extension");
        return getDirectory(virtualDiskFileName);
    }

    /**
     * Extracts the virtual machine directory from virtual machine's vmx file path.
     * The disk path passed in is a root absolute path.
     *
     * @param  vmxFileName root absolute vmx file path.
     * @return virtual machine directory.
     * @throws CPException
     *                   if querying the file name fails.
     */
    public static String getVirtualMachineDirectory(String vmxFileName) throws CPException {
        Assert.that(vmxFileName.endsWith(".vmx"), "The virtual machine does not have vmdk extension");
        return getDirectory(vmxFileName);
    }

    /**
     * Extracts the file directory from the file path.
     * The disk path passed in is a root absolute path.
     *
     * @param  dsPathName root absolute file path.
     * @return file directory.
     */
    public static String getDirectory(String dsPathName) {
        Assert.that(StringUtils.isNotEmpty(dsPathName), "The file path is null.");

        // A slash takes precedence over ']'. The result keeps the trailing slash: "[ds1]
        // vm/disk.vmdk" gives "[ds1] vm/", and "[ds1] disk.vmdk" gives "[ds1]". Only the slash
        // branch trims.
        int lastSlashPosition = dsPathName.lastIndexOf("/");
        int datastoreEndPosition = dsPathName.lastIndexOf("]");

        String diskDir = "";
        if (lastSlashPosition >= 0) {
            diskDir = dsPathName.substring(0, lastSlashPosition + 1).trim();
        } else if (datastoreEndPosition >= 0) {
            diskDir = dsPathName.substring(0, datastoreEndPosition + 1);
        } else {
            Assert.fail("Invalid disk path: " + dsPathName);
        }

        return diskDir;
    }

    /**
     * Extracts the file directory from the disk path.
     *
     * @param  fileName
     * @return dir the file directory.
     * @throws CPException
     *                     if querying the file name fails.
     */
    public static String getDirectoryName(String fileName) throws CPException {
        Assert.that(StringUtils.isNotEmpty(fileName), "The file path is null.");

        int lastSlashPosition = fileName.lastIndexOf("/");
        int datastoreEndPosition = fileName.lastIndexOf("]");

        // The result leaves out both the datastore and the trailing slash: "[ds1]
        // vm/sub/disk.vmdk" gives "vm/sub". It is empty when no slash follows ']', as in "[ds1]
        // disk.vmdk".
        if ((datastoreEndPosition >= 0) && (lastSlashPosition >= 0)
            && (lastSlashPosition >= datastoreEndPosition)) {
            return fileName.substring(datastoreEndPosition + 1, lastSlashPosition)
                .trim();
        } else {
            // Something wrong.
            // We assume that the name provided just below root folder.
            return "";
        }
    }

    /**
     * Gets file name from the full path.
     *
     * @param virtualDiskFileName
     *              the file name.
     * @return
     *              the file name.
     */
    public static String getVirtualDiskFile(String virtualDiskFileName) {
        Assert.that(StringUtils.isNotEmpty(virtualDiskFileName),
                "The virtual disk file name is null.");
        Assert.that(virtualDiskFileName.endsWith(".vmdk"));

        int lastSlashPosition = virtualDiskFileName.lastIndexOf("/");
        int datastoreEndPosition = virtualDiskFileName.lastIndexOf("]");

        String fileName = "";
        // Both "[ds1] vm/disk.vmdk" and "[ds1] disk.vmdk" give "disk.vmdk".
        if (lastSlashPosition >= 0) {
            fileName = virtualDiskFileName.substring(lastSlashPosition + 1).trim();
        } else if (datastoreEndPosition >= 0) {
            fileName = virtualDiskFileName.substring(datastoreEndPosition + 1)
                .trim();
        } else {
            Assert.fail("Invalid disk file name: " + virtualDiskFileName);
        }

        return fileName;
    }

    /**
     * "[ds1]" and "[ds1]/" are at the root; "[ds1] vm" is not. Only one trailing slash is removed,
     * after trimming.
     */
    public static boolean isPathAtRootOfDatastore(String path)
        throws CPException
    {
        Assert.that(StringUtils.isNotEmpty(path), "Inavlid path string {0} specified." + path);
        path = path.trim();

        // Swallow the last / if any.
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - "/".length());
        }

        return path.endsWith("]");
    }

    /**
     * Handles VIM exceptions.
     *
     * @param e
     *          VIM exeption.
     * @return VcProcessExceptionResult for the exception.
     */
    public static ProcessExceptionResult processVimException(Exception e) {
        // Reconnecting is the default for any RemoteException branch below that does not set a
        // more specific result.
        ProcessExceptionResult ret = ProcessExceptionResult.TryReconnect;

        if (e instanceof RemoteException) {
            if (e instanceof AxisFault) {
                Throwable cause = e.getCause();
                // The SSL handshake cause is tested first, so a certificate failure is reported as
                // such whatever fault type wraps it. The specific faults are tested before
                // MethodFault, which they extend.
                if (cause instanceof SSLHandshakeException) {
                    mLog.warn("VC server SSLHandshakeException: "
                            + cause.getMessage());
                    ret = ProcessExceptionResult.ThrowSimVcInvalidCertificateException;
                } else if (e instanceof NotAuthenticated) {
                    mLog.warn(
                            "NotAuthenticated exception is caught. Will try to reconnect.");
                    ret = ProcessExceptionResult.TryReconnect;
                } else if (e instanceof RequestCanceled) {
                    mLog.warn("RequestCanceled exception is caught.");
                    ret = ProcessExceptionResult.ThrowSimVcSubsystemException;
                } else if (e instanceof MethodFault) {
                    mLog.warn(e.getClass().getName()
                            + " fault was thrown by the VC server. "
                            + (((MethodFault) e).getFaultString()));
                    ret = ProcessExceptionResult.ThrowSimVcSubsystemException;
                } else {
                    mLog.warn("Unknown type of AxisFault. Will retry. "
                                + e.getMessage());
                    ret = ProcessExceptionResult.TryReconnect;
                }
            } else {
                // A RemoteException that is not an AxisFault is treated as a lost connection.
                mLog.warn("VC server connection exception."
                        + e.getMessage());
                ret = ProcessExceptionResult.TryReconnect;
            }
        } else if (e instanceof CPVcConnectionException) {
            mLog.warn("VC connection exception. Will try to reconnect. "
                    + e.getMessage());
            ret = ProcessExceptionResult.TryReconnect;
        } else if (e instanceof CPVcUnexpectedResultException) {
            mLog.warn("VC unexpected result. " + e.getMessage());
            ret = ProcessExceptionResult.ThrowUnexpectedResultException;
        } else if (e instanceof CPRuntimeException) {
            mLog.warn("VC Runtime Exception. " + e.getMessage());
            ret = ProcessExceptionResult.ThrowRuntimeException;
        } else {
            mLog.warn("Received an unknown exception after a VC call."
                + e);

            // I/O errors are retried on the same connection; anything else
            // is reported as an internal error.
            if (e instanceof IOException) {
                ret = ProcessExceptionResult.RetryOperationOnSameConnection;
            } else {
                // This case throws instead of returning a result, so callers must also handle
                // CPInternalErrorException.
                throw new CPInternalErrorException(
                        "An uknown error returned from the VC: " + e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Creates a new datastore path given a datastore name.
     * @param dsName
     *          datastore name.
     * @return
     *          datastore object path.
     */
    public static String makeDsPathFromDsName(String dsName) {
        // "ds1" gives "[ds1]".
        Assert.that(StringUtils.isNotEmpty(dsName));
        return "[" + dsName + "]";
    }

    /**
     * Checks if a file name is a virtual disk file or not.
     *
     * @param fileName
     *      file name
     * @return
     *      true if it is VMDK file otherwise false.
     */
    public static boolean isVirtualDiskFile(String fileName) {
        Assert.that(StringUtils.isNotEmpty(fileName));
        return fileName.endsWith(".vmdk");
    }

    /**
     * Checks if a controller type is supported by the CP VC plug-in.
     *
     * @param controllerType
     *          Input controller type
     * @return
     *          boolean indicating whether this controller type is supported.
     */
    public static boolean isSupportedControllerType(Class<?> controllerType) {
        for (Class<?> supportedTypes : mSupportedControllerTypes) {
            // isAssignableFrom makes subclasses of the SCSI and IDE controller types count as
            // supported too.
            if (supportedTypes.isAssignableFrom(controllerType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Constructs profile specifications for cloning/reconfiguring a VM.
     * @param profileId
     *                storage policy ID.
     * @return
     *      The list of profile specifications.
     */
    public static VirtualMachineProfileSpec[] constructProfileSpecs(String profileId) {
        // With no profile id the result is null, not an empty array.
        VirtualMachineProfileSpec[] profileSpecs = null;
        if (!StringUtils.isEmpty(profileId)) {
            profileSpecs = new VirtualMachineProfileSpec[1];
            VirtualMachineDefinedProfileSpec definedProfileSpec = new VirtualMachineDefinedProfileSpec();
            definedProfileSpec.setProfileId(profileId);
            profileSpecs[0] = definedProfileSpec;
        }

        return profileSpecs;
    }

    /**
     * Constructs extra config for cloning VM.
     * @param extraConfigMap
     *                extra config map.
     * @return
     *      The list of extra configuration.
     */
    public static OptionValue[] constructExtraConfigs(
            final Map<VcConstants.ExtraConfigKey, String> extraConfigMap) {
        // A null or empty map gives null. Array order follows the map's iteration order.
        OptionValue[] extraConfig = null;
        if (extraConfigMap != null && !extraConfigMap.isEmpty()) {
            extraConfig = new OptionValue[extraConfigMap.size()];
            int i = 0;
            for (Map.Entry<VcConstants.ExtraConfigKey, String> entry : extraConfigMap.entrySet()) {
                // The key's toString() becomes the option key.
                extraConfig[i++] = new OptionValue(entry.getKey().toString(), entry.getValue());
            }
        }

        return extraConfig;
    }

    /**
     * Seed clone prep extra config map.
     */
    public static Map<VcConstants.ExtraConfigKey, String> seedClonePrepExtraConfig() {
        Map<VcConstants.ExtraConfigKey, String> map = new HashMap<VcConstants.ExtraConfigKey, String>();
        // The returned map can still be changed, so callers can add more keys before building
        // options.
        map.put(VcConstants.ExtraConfigKey.CP_CLIENT_UUID, ClonePrepContext.get().getClonePrepUuid());

        return map;
    }

    /**
     * Constructs PropertySpec
     * @param type
     * @param all
     * @param paths
     * @return a PropertySpec object
     */
    public static PropertySpec newPropertySpec(String type, Boolean all, String[] paths) {
        PropertySpec spec = new PropertySpec();
        spec.setType(type);
        spec.setAll(all);
        spec.setPathSet(paths);
        return spec;
    }

    /**
     * @param name
     * @return a SelectionSpec based on the name parameter.
     */
    public static SelectionSpec newSelectionSpec(String name) {
        SelectionSpec spec = new SelectionSpec();
        spec.setName(name);
        return spec;
    }

    /**
     * Constructs TraversalSpec
     * @param name
     * @param type
     * @param path
     * @param skip
     * @param selectSpecs
     * @return a TraversalSpec object
     */
    public static TraversalSpec newTraversalSpec(
                                String name,
                                String type,
                                String path,
                                Boolean skip,
                                SelectionSpec[] selectSpecs) {

        TraversalSpec spec = new TraversalSpec();
        spec.setName(name);
        spec.setType(type);
        spec.setPath(path);
        spec.setSkip(skip);
        spec.setSelectSet(selectSpecs);
        return spec;
    }

}
