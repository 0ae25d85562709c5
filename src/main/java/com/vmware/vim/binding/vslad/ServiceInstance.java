package com.vmware.vim.binding.vslad;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.fault.AuthPermissionDenied;
import com.vmware.vim.binding.vslad.fault.DirectoryNotCreatable;
import com.vmware.vim.binding.vslad.fault.DirectoryNotDeletable;
import com.vmware.vim.binding.vslad.fault.DiskError;
import com.vmware.vim.binding.vslad.fault.FenceFault;
import com.vmware.vim.binding.vslad.fault.FileAlreadyExists;
import com.vmware.vim.binding.vslad.fault.FileLocked;
import com.vmware.vim.binding.vslad.fault.FileNotDeletable;
import com.vmware.vim.binding.vslad.fault.FileNotFound;
import com.vmware.vim.binding.vslad.fault.FileNotReadable;
import com.vmware.vim.binding.vslad.fault.FileNotWritable;
import com.vmware.vim.binding.vslad.fault.FilesystemFault;
import com.vmware.vim.binding.vslad.fault.InternalError;
import com.vmware.vim.binding.vslad.fault.InvalidArgument;
import com.vmware.vim.binding.vslad.fault.LoginError;
import com.vmware.vim.binding.vslad.fault.NfcError;
import com.vmware.vim.binding.vslad.fault.NoDiskSpace;
import com.vmware.vim.binding.vslad.fault.SystemNameAlreadySet;
import com.vmware.vim.binding.vslad.fault.UnsupportedDevice;
import com.vmware.vim.binding.vslad.version.version1;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("VsladServiceInstance")
public interface ServiceInstance extends ManagedObject {

    /**
     * Logs the fence information.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @versionClass(version1.class)
    @wsdlName("LogVslaFenceInfo")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied" })
    public void LogVslaFenceInfo(
            Future<Void> return_
    );

    /**
     * Logs the fence information.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @wsdlName("LogVslaFenceInfo")
    public void LogVslaFenceInfo(

    )
        throws InternalError,
        AuthPermissionDenied;

    /**
     * Clear the relay port set.
     * 
     * This method is synchronously executed.
     * 
     * @param portset The name of portset
     * @param lan The Lan id
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @versionClass(version1.class)
    @wsdlName("FenceClearRelay")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotReadable", "VsladFaultFenceFault" })
    public void FenceClearRelay(
            @name("portsetName") @versionClass(version1.class) String portset,

            @name("lanId") @versionClass(version1.class) int lan,

            Future<Void> return_
    );

    /**
     * Clear the relay port set.
     * 
     * This method is synchronously executed.
     * 
     * @param portset The name of portset
     * @param lan The Lan id
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @wsdlName("FenceClearRelay")
    public void FenceClearRelay(
            String portset,

            int lan
    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotReadable,
        FenceFault;

    /**
     * Sets the host key.
     * 
     * This method is synchronously executed.
     * 
     * @param key The host key to be used
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @versionClass(version1.class)
    @wsdlName("FenceSetHostKey")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotReadable", "VsladFaultFenceFault" })
    public void FenceSetHostKey(
            @name("hostkey") @versionClass(version1.class) int key,

            Future<Void> return_
    );

    /**
     * Sets the host key.
     * 
     * This method is synchronously executed.
     * 
     * @param key The host key to be used
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @wsdlName("FenceSetHostKey")
    public void FenceSetHostKey(
            int key
    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotReadable,
        FenceFault;

    /**
     * Sets relay port set.
     * 
     * This method is synchronously executed.
     * 
     * @param portset The name of portset
     * @param lan The Lan id
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @versionClass(version1.class)
    @wsdlName("FenceSetRelay")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotReadable", "VsladFaultFenceFault" })
    public void FenceSetRelay(
            @name("portsetName") @versionClass(version1.class) String portset,

            @name("lanId") @versionClass(version1.class) int lan,

            Future<Void> return_
    );

    /**
     * Sets relay port set.
     * 
     * This method is synchronously executed.
     * 
     * @param portset The name of portset
     * @param lan The Lan id
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @wsdlName("FenceSetRelay")
    public void FenceSetRelay(
            String portset,

            int lan
    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotReadable,
        FenceFault;

    /**
     * Sets the per port MTU size.
     * 
     * This method is synchronously executed.
     * 
     * @param lan The LAN ID
     * @param mtu The MTU size
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @versionClass(version1.class)
    @wsdlName("FenceSetPortMtu")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotReadable", "VsladFaultFenceFault" })
    public void FenceSetPortMtu(
            @name("lanId") @versionClass(version1.class) int lan,

            @name("mtu") @versionClass(version1.class) int mtu,

            Future<Void> return_
    );

    /**
     * Sets the per port MTU size.
     * 
     * This method is synchronously executed.
     * 
     * @param lan The LAN ID
     * @param mtu The MTU size
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.  Failed to write a flag file for a fence driver.
     * @throws FenceFault Indicates a failure when calling down into a fence driver.
     */
    @wsdlName("FenceSetPortMtu")
    public void FenceSetPortMtu(
            int lan,

            int mtu
    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotReadable,
        FenceFault;

    /**
     * Copy a directory to a destination directory.
     * 
     * This method is synchronously executed.
     * 
     * @param source The source directory name
     * @param destination The destination
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileAlreadyExists Trying to create a pre-existing file or directory.
     */
    @versionClass(version1.class)
    @wsdlName("CopyDirectory")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotFound", "VsladFaultFileAlreadyExists" })
    public void CopyDirectory(
            @name("source") @versionClass(version1.class) String source,

            @name("destination") @versionClass(version1.class) String destination,

            Future<Void> return_
    );

    /**
     * Copy a directory to a destination directory.
     * 
     * This method is synchronously executed.
     * 
     * @param source The source directory name
     * @param destination The destination
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileAlreadyExists Trying to create a pre-existing file or directory.
     */
    @wsdlName("CopyDirectory")
    public void CopyDirectory(
            String source,

            String destination
    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotFound,
        FileAlreadyExists;

    /**
     * File a request to copy a file from source to destination.
     * 
     * This method is synchronously executed.
     * 
     * @param srcPath Path of the source file
     * @param destPath Path of the destination file
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileAlreadyExists Trying to create a pre-existing file or directory.
     * @throws FileLocked Trying to lock a file that is locked.
     * @throws NoDiskSpace There is no disk space for this task.
     * @throws FileNotWritable File open or write failure.
     * @throws NfcError Common unspecified Nfc errors.
     * @throws FilesystemFault Internal error as determined by the filesystem.
     */
    @versionClass(version1.class)
    @wsdlName("CopyFile")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultInvalidArgument", "VsladFaultFileNotFound", "VsladFaultFileAlreadyExists", "VsladFaultFileLocked", "VsladFaultNoDiskSpace", "VsladFaultFileNotWritable", "VsladFaultNfcError", "VsladFaultFilesystemFault" })
    public void CopyFile(
            @name("srcPath") @versionClass(version1.class) String srcPath,

            @name("destPath") @versionClass(version1.class) String destPath,

            Future<Void> return_
    );

    /**
     * File a request to copy a file from source to destination.
     * 
     * This method is synchronously executed.
     * 
     * @param srcPath Path of the source file
     * @param destPath Path of the destination file
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileAlreadyExists Trying to create a pre-existing file or directory.
     * @throws FileLocked Trying to lock a file that is locked.
     * @throws NoDiskSpace There is no disk space for this task.
     * @throws FileNotWritable File open or write failure.
     * @throws NfcError Common unspecified Nfc errors.
     * @throws FilesystemFault Internal error as determined by the filesystem.
     */
    @wsdlName("CopyFile")
    public void CopyFile(
            String srcPath,

            String destPath
    )
        throws InternalError,
        AuthPermissionDenied,
        InvalidArgument,
        FileNotFound,
        FileAlreadyExists,
        FileLocked,
        NoDiskSpace,
        FileNotWritable,
        NfcError,
        FilesystemFault;

    /**
     * Parent creates a child disk out of the this disk so
     * that the child can inherit the prent data but may
     * write its own data to the new child disk. The child
     * disk gets created such that its parent is the original
     * parent disk of the source disk
     * 
     * This method is synchronously executed.
     * 
     * @param source The path to the file in the local file system.
     * @param destination The path where the file must be created.
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @versionClass(version1.class)
    @wsdlName("DiskCreateChild")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultDiskError" })
    public void DiskCreateChild(
            @name("sourceFilePath") @versionClass(version1.class) String source,

            @name("destinationFilePath") @versionClass(version1.class) String destination,

            Future<Void> return_
    );

    /**
     * Parent creates a child disk out of the this disk so
     * that the child can inherit the prent data but may
     * write its own data to the new child disk. The child
     * disk gets created such that its parent is the original
     * parent disk of the source disk
     * 
     * This method is synchronously executed.
     * 
     * @param source The path to the file in the local file system.
     * @param destination The path where the file must be created.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @wsdlName("DiskCreateChild")
    public void DiskCreateChild(
            String source,

            String destination
    )
        throws InternalError,
        AuthPermissionDenied,
        DiskError;

    /**
     * Find a disk's parent.  Input disk can be a delta or a consolidated disk.  If input disk
     * has no parent (ex. a consolidated disk), this method will return an empty string.
     * Naming suggests getDiskParent, but is actually closer to getTopLevelParent.
     * 
     * This method is synchronously executed.
     * 
     * @param file A path to the file in the local file system.
     * @param return_ An invalid parent UUID (represented as an empty string) is returned if a specified disk does not have a parent
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @versionClass(version1.class)
    @wsdlName("DiskGetParent")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultDiskError" })
    public void DiskGetParent(
            @name("filePath") @versionClass(version1.class) String file,

            Future<String> return_
    );

    /**
     * Find a disk's parent.  Input disk can be a delta or a consolidated disk.  If input disk
     * has no parent (ex. a consolidated disk), this method will return an empty string.
     * Naming suggests getDiskParent, but is actually closer to getTopLevelParent.
     * 
     * This method is synchronously executed.
     * 
     * @param file A path to the file in the local file system.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @wsdlName("DiskGetParent")
    public String DiskGetParent(
            String file
    )
        throws InternalError,
        AuthPermissionDenied,
        DiskError;

    /**
     * Set the parent UUID of a disk. Input disk could be a base disk or a
     * delta disk.
     * 
     * This method is synchronously executed.
     * 
     * @param filePath The path to the file in the local file system.
     * @param sourceUUID Expected already existing disk's UUID.
     * @param destUUID New UUID of that disk.
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @versionClass(version1.class)
    @wsdlName("DiskAlterParent")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultDiskError" })
    public void DiskAlterParent(
            @name("filePath") @versionClass(version1.class) String filePath,

            @name("sourceUUID") @versionClass(version1.class) String sourceUUID,

            @name("destUUID") @versionClass(version1.class) String destUUID,

            Future<Void> return_
    );

    /**
     * Set the parent UUID of a disk. Input disk could be a base disk or a
     * delta disk.
     * 
     * This method is synchronously executed.
     * 
     * @param filePath The path to the file in the local file system.
     * @param sourceUUID Expected already existing disk's UUID.
     * @param destUUID New UUID of that disk.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @wsdlName("DiskAlterParent")
    public void DiskAlterParent(
            String filePath,

            String sourceUUID,

            String destUUID
    )
        throws InternalError,
        AuthPermissionDenied,
        DiskError;

    /**
     * Copies a disk from one disk file to another disk file
     * 
     * This method is synchronously executed.
     * 
     * @param sourcePath The name of the source disk file
     * @param destinationPath The name of the destination disk file
     * @param diskFormat The target destination path disk format (see VirtualDiskType), len should be nonzero desired format otherwise thin
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws DiskError Serious problems with disks.
     * @throws UnsupportedDevice The device is unsupported as defined by the ETB device validation criteria.
     */
    @versionClass(version1.class)
    @wsdlName("DiskClone")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultInvalidArgument", "VsladFaultDiskError", "VsladFaultUnsupportedDevice" })
    public void DiskClone(
            @name("sourcePath") @versionClass(version1.class) String sourcePath,

            @name("destinationPath") @versionClass(version1.class) String destinationPath,

            @name("diskFormat") @versionClass(version1.class) String diskFormat,

            Future<Void> return_
    );

    /**
     * Copies a disk from one disk file to another disk file
     * 
     * This method is synchronously executed.
     * 
     * @param sourcePath The name of the source disk file
     * @param destinationPath The name of the destination disk file
     * @param diskFormat The target destination path disk format (see VirtualDiskType), len should be nonzero desired format otherwise thin
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws DiskError Serious problems with disks.
     * @throws UnsupportedDevice The device is unsupported as defined by the ETB device validation criteria.
     */
    @wsdlName("DiskClone")
    public void DiskClone(
            String sourcePath,

            String destinationPath,

            String diskFormat
    )
        throws InternalError,
        AuthPermissionDenied,
        InvalidArgument,
        DiskError,
        UnsupportedDevice;

    /**
     * Creates a disk of type vmdk with the description file at
     * pathname filePath, capacity size that attaches to disk controller
     * of type adapterType. Of the type description see VmConfigOptions
     * 
     * This method is synchronously executed.
     * 
     * @param file The description of the disk
     * @param size The capacity of the disk in megabytes
     * @param adapter The vmdk disk driver to which this disk will be attached to
     * @param hwVersion The HW version that this disk is will be used by
     * @param return_ Return Status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws UnsupportedDevice The device is unsupported as defined by the ETB device validation criteria.
     */
    @versionClass(version1.class)
    @wsdlName("DiskCreate")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultUnsupportedDevice" })
    public void DiskCreate(
            @name("filePath") @versionClass(version1.class) String file,

            @name("size") @versionClass(version1.class) int size,

            @name("adapterType") @versionClass(version1.class) String adapter,

            @name("hwVersion") @versionClass(version1.class) int hwVersion,

            Future<Void> return_
    );

    /**
     * Creates a disk of type vmdk with the description file at
     * pathname filePath, capacity size that attaches to disk controller
     * of type adapterType. Of the type description see VmConfigOptions
     * 
     * This method is synchronously executed.
     * 
     * @param file The description of the disk
     * @param size The capacity of the disk in megabytes
     * @param adapter The vmdk disk driver to which this disk will be attached to
     * @param hwVersion The HW version that this disk is will be used by
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws UnsupportedDevice The device is unsupported as defined by the ETB device validation criteria.
     */
    @wsdlName("DiskCreate")
    public void DiskCreate(
            String file,

            int size,

            String adapter,

            int hwVersion
    )
        throws InternalError,
        AuthPermissionDenied,
        UnsupportedDevice;

    /**
     * Write the Content onto the .vmx file.
     * 
     * This method is synchronously executed.
     * 
     * @param filePath The path of the file.
     * @param content Config file contents.
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws FileNotWritable File open or write failure.
     */
    @versionClass(version1.class)
    @wsdlName("WriteVMXFile")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultInvalidArgument", "VsladFaultFileNotWritable" })
    public void WriteVMXFile(
            @name("filePath") @versionClass(version1.class) String filePath,

            @name("content") @versionClass(version1.class) String content,

            Future<Void> return_
    );

    /**
     * Write the Content onto the .vmx file.
     * 
     * This method is synchronously executed.
     * 
     * @param filePath The path of the file.
     * @param content Config file contents.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws FileNotWritable File open or write failure.
     */
    @wsdlName("WriteVMXFile")
    public void WriteVMXFile(
            String filePath,

            String content
    )
        throws InternalError,
        AuthPermissionDenied,
        InvalidArgument,
        FileNotWritable;

    /**
     * Read the .vmx file and retrieve the content.
     * 
     * This method is synchronously executed.
     * 
     * @param filePath The path of the file.
     * @param return_ The content of the .vmx file.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileNotReadable File open or read failure.
     */
    @versionClass(version1.class)
    @wsdlName("ReadVMXFile")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultInvalidArgument", "VsladFaultFileNotFound", "VsladFaultFileNotReadable" })
    public void ReadVMXFile(
            @name("filePath") @versionClass(version1.class) String filePath,

            Future<String> return_
    );

    /**
     * Read the .vmx file and retrieve the content.
     * 
     * This method is synchronously executed.
     * 
     * @param filePath The path of the file.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileNotReadable File open or read failure.
     */
    @wsdlName("ReadVMXFile")
    public String ReadVMXFile(
            String filePath
    )
        throws InternalError,
        AuthPermissionDenied,
        InvalidArgument,
        FileNotFound,
        FileNotReadable;

    /**
     * Gets the image of the given directory.
     * 
     * This method is synchronously executed.
     * 
     * @param dirPath Path of the directory.
     * @param return_ Return Status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileNotReadable File open or read failure.
     */
    @versionClass(version1.class)
    @wsdlName("GetImage")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotFound", "VsladFaultFileNotReadable" })
    public void GetImage(
            @name("dirPath") @versionClass(version1.class) String dirPath,

            Future<String> return_
    );

    /**
     * Gets the image of the given directory.
     * 
     * This method is synchronously executed.
     * 
     * @param dirPath Path of the directory.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileNotReadable File open or read failure.
     */
    @wsdlName("GetImage")
    public String GetImage(
            String dirPath
    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotFound,
        FileNotReadable;

    /**
     * Waits till the timeout until the file is created.
     * 
     * This method is synchronously executed.
     * 
     * @param directory File for which to wait.
     * @param timeout Timeout in second (-1 to block)
     * @param return_ If operation succeeded file was created(true) or not(false).
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @versionClass(version1.class)
    @wsdlName("WaitTillDirectoryExists")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied" })
    public void WaitTillDirectoryExists(
            @name("directory") @versionClass(version1.class) String directory,

            @name("timeout") @versionClass(version1.class) int timeout,

            Future<Boolean> return_
    );

    /**
     * Waits till the timeout until the file is created.
     * 
     * This method is synchronously executed.
     * 
     * @param directory File for which to wait.
     * @param timeout Timeout in second (-1 to block)
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @wsdlName("WaitTillDirectoryExists")
    public boolean WaitTillDirectoryExists(
            String directory,

            int timeout
    )
        throws InternalError,
        AuthPermissionDenied;

    /**
     * Get the AgentInfo of an VMWare Host Ag.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws FileNotReadable File open or read failure.
     */
    @versionClass(version1.class)
    @wsdlName("GetAgentInfo")
    @faults({ "VsladFaultInternalError", "VsladFaultFileNotReadable" })
    public void GetAgentInfo(
            Future<AgentInfo> return_
    );

    /**
     * Get the AgentInfo of an VMWare Host Ag.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error. 
     * @throws FileNotReadable File open or read failure.
     */
    @wsdlName("GetAgentInfo")
    public AgentInfo GetAgentInfo(

    )
        throws InternalError,
        FileNotReadable;

    /**
     * Logs in with the given username/password.
     * 
     * This method is synchronously executed.
     * 
     * @param username The username.
     * @param password The password.
     * @param return_ Return Status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws LoginError The user/password passed to a login API was invalid.
     */
    @versionClass(version1.class)
    @wsdlName("Login")
    @faults({ "VsladFaultInternalError", "VsladFaultLoginError" })
    public void Login(
            @name("username") @versionClass(version1.class) String username,

            @name("password") @versionClass(version1.class) String password,

            Future<Void> return_
    );

    /**
     * Logs in with the given username/password.
     * 
     * This method is synchronously executed.
     * 
     * @param username The username.
     * @param password The password.
     * @throws InternalError Agent has an internal error. 
     * @throws LoginError The user/password passed to a login API was invalid.
     */
    @wsdlName("Login")
    public void Login(
            String username,

            String password
    )
        throws InternalError,
        LoginError;

    /**
     * Logs out.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error.  
     */
    @versionClass(version1.class)
    @wsdlName("Logout")
    @faults("VsladFaultInternalError")
    public void Logout(
            Future<Void> return_
    );

    /**
     * Logs out.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error.  
     */
    @wsdlName("Logout")
    public void Logout(

    )
        throws InternalError;

    /**
     * Sets the API username/password, authorized by the admin username/password.
     * 
     * This method is synchronously executed.
     * 
     * @param adminUsername The admin username.
     * @param adminPassword The admin password.
     * @param apiUsername The API username.
     * @param apiPassword The API password.
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws LoginError The user/password passed to a login API was invalid.
     */
    @versionClass(version1.class)
    @wsdlName("SetApiPassword")
    @faults({ "VsladFaultInternalError", "VsladFaultLoginError" })
    public void SetApiPassword(
            @name("adminUsername") @versionClass(version1.class) String adminUsername,

            @name("adminPassword") @versionClass(version1.class) String adminPassword,

            @name("apiUsername") @versionClass(version1.class) String apiUsername,

            @name("apiPassword") @versionClass(version1.class) String apiPassword,

            Future<Void> return_
    );

    /**
     * Sets the API username/password, authorized by the admin username/password.
     * 
     * This method is synchronously executed.
     * 
     * @param adminUsername The admin username.
     * @param adminPassword The admin password.
     * @param apiUsername The API username.
     * @param apiPassword The API password.
     * @throws InternalError Agent has an internal error. 
     * @throws LoginError The user/password passed to a login API was invalid.
     */
    @wsdlName("SetApiPassword")
    public void SetApiPassword(
            String adminUsername,

            String adminPassword,

            String apiUsername,

            String apiPassword
    )
        throws InternalError,
        LoginError;

    /**
     * Get the product name of an VMWare Host Ag.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.
     */
    @versionClass(version1.class)
    @wsdlName("GetProductName")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotReadable" })
    public void GetProductName(
            Future<String> return_
    );

    /**
     * Get the product name of an VMWare Host Ag.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.
     */
    @wsdlName("GetProductName")
    public String GetProductName(

    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotReadable;

    /**
     * Get the Agent version of an VMWare Host Ag.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.
     */
    @versionClass(version1.class)
    @wsdlName("GetAgentVersion")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotReadable" })
    public void GetAgentVersion(
            Future<String> return_
    );

    /**
     * Get the Agent version of an VMWare Host Ag.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.
     */
    @wsdlName("GetAgentVersion")
    public String GetAgentVersion(

    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotReadable;

    /**
     * Writes the system name to the appropriate place.
     * 
     * This method is synchronously executed.
     * 
     * @param name The name of the vm.
     * @param return_ Return Status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws SystemNameAlreadySet Trying to set a system name after the system name was already set.
     */
    @versionClass(version1.class)
    @wsdlName("SetSystemName")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultSystemNameAlreadySet" })
    public void SetSystemName(
            @name("name") @versionClass(version1.class) String name,

            Future<Void> return_
    );

    /**
     * Writes the system name to the appropriate place.
     * 
     * This method is synchronously executed.
     * 
     * @param name The name of the vm.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws SystemNameAlreadySet Trying to set a system name after the system name was already set.
     */
    @wsdlName("SetSystemName")
    public void SetSystemName(
            String name
    )
        throws InternalError,
        AuthPermissionDenied,
        SystemNameAlreadySet;

    /**
     * Gets system name.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.
     */
    @versionClass(version1.class)
    @wsdlName("GetSystemName")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotReadable" })
    public void GetSystemName(
            Future<String> return_
    );

    /**
     * Gets system name.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotReadable File open or read failure.
     */
    @wsdlName("GetSystemName")
    public String GetSystemName(

    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotReadable;

    /**
     * Removes system name from the appropriate place.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return Status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotDeletable File delete failure.
     */
    @versionClass(version1.class)
    @wsdlName("ClearSystemName")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotDeletable" })
    public void ClearSystemName(
            Future<Void> return_
    );

    /**
     * Removes system name from the appropriate place.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotDeletable File delete failure.
     */
    @wsdlName("ClearSystemName")
    public void ClearSystemName(

    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotDeletable;

    /**
     * Unlinks a disk from the local provider.
     * 
     * This method is synchronously executed.
     * 
     * @param file The disk file to verifiy
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @versionClass(version1.class)
    @wsdlName("DiskUnlink")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultDiskError" })
    public void DiskUnlink(
            @name("file") @versionClass(version1.class) String file,

            Future<Void> return_
    );

    /**
     * Unlinks a disk from the local provider.
     * 
     * This method is synchronously executed.
     * 
     * @param file The disk file to verifiy
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @wsdlName("DiskUnlink")
    public void DiskUnlink(
            String file
    )
        throws InternalError,
        AuthPermissionDenied,
        DiskError;

    /**
     * Renames a disk from the local provider.
     * 
     * This method is synchronously executed.
     * 
     * @param source Source file to be renamed
     * @param dest Destination name of the file dst
     * @param return_ Returns the status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @versionClass(version1.class)
    @wsdlName("DiskRename")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultDiskError" })
    public void DiskRename(
            @name("srcfile") @versionClass(version1.class) String source,

            @name("dstfile") @versionClass(version1.class) String dest,

            Future<Void> return_
    );

    /**
     * Renames a disk from the local provider.
     * 
     * This method is synchronously executed.
     * 
     * @param source Source file to be renamed
     * @param dest Destination name of the file dst
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @wsdlName("DiskRename")
    public void DiskRename(
            String source,

            String dest
    )
        throws InternalError,
        AuthPermissionDenied,
        DiskError;

    /**
     * Get size of a disk.
     * 
     * This method is synchronously executed.
     * 
     * @param file Disk file name
     * @param return_ Return the size of the volume
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @versionClass(version1.class)
    @wsdlName("DiskGetSize")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultDiskError" })
    public void DiskGetSize(
            @name("file") @versionClass(version1.class) String file,

            Future<DiskSizeInfo> return_
    );

    /**
     * Get size of a disk.
     * 
     * This method is synchronously executed.
     * 
     * @param file Disk file name
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DiskError Serious problems with disks.
     */
    @wsdlName("DiskGetSize")
    public DiskSizeInfo DiskGetSize(
            String file
    )
        throws InternalError,
        AuthPermissionDenied,
        DiskError;

    /**
     * Mount a smb share to filesystem. Deletion of mount directory must be
     * handled by the caller.
     * 
     * This method is synchronously executed.
     * 
     * @param sambaPath Path of SMB share to be mounted.
     * @param mountPoint Directory on local filesystem to use as mount point, must exist.
     * @param username Username to be used to authenticate with the SMB server
     * @param password Password for the supplied user name.
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws DirectoryNotCreatable Directory create failure.
     */
    @versionClass(version1.class)
    @wsdlName("SmbMount")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultInvalidArgument", "VsladFaultDirectoryNotCreatable" })
    public void SmbMount(
            @name("sambaPath") @versionClass(version1.class) String sambaPath,

            @name("mountPoint") @versionClass(version1.class) String mountPoint,

            @name("username") @versionClass(version1.class) String username,

            @name("password") @versionClass(version1.class) String password,

            Future<Void> return_
    );

    /**
     * Mount a smb share to filesystem. Deletion of mount directory must be
     * handled by the caller.
     * 
     * This method is synchronously executed.
     * 
     * @param sambaPath Path of SMB share to be mounted.
     * @param mountPoint Directory on local filesystem to use as mount point, must exist.
     * @param username Username to be used to authenticate with the SMB server
     * @param password Password for the supplied user name.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws InvalidArgument An invalid argument was specified.
     * @throws DirectoryNotCreatable Directory create failure.
     */
    @wsdlName("SmbMount")
    public void SmbMount(
            String sambaPath,

            String mountPoint,

            String username,

            String password
    )
        throws InternalError,
        AuthPermissionDenied,
        InvalidArgument,
        DirectoryNotCreatable;

    /**
     * Unmount SMB share. Deletion of mount directory must be performed by the
     * caller.
     * 
     * This method is synchronously executed.
     * 
     * @param mountPoint Path to local directory used as mount point.
     * @param return_ Return status of the method. Any errors reported will be errno values rendered as text, see errno(3) for details.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DirectoryNotDeletable Directory delete failure.
     */
    @versionClass(version1.class)
    @wsdlName("SmbUnmount")
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultDirectoryNotDeletable" })
    public void SmbUnmount(
            @name("mountPoint") @versionClass(version1.class) String mountPoint,

            Future<Void> return_
    );

    /**
     * Unmount SMB share. Deletion of mount directory must be performed by the
     * caller.
     * 
     * This method is synchronously executed.
     * 
     * @param mountPoint Path to local directory used as mount point.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws DirectoryNotDeletable Directory delete failure.
     */
    @wsdlName("SmbUnmount")
    public void SmbUnmount(
            String mountPoint
    )
        throws InternalError,
        AuthPermissionDenied,
        DirectoryNotDeletable;

    /**
     * Get a list of files contained within a directory. Path is relative to the
     * SMB share.
     * 
     * This method is synchronously executed.
     * 
     * @param directoryPath Path on SMB containing files to be listed.
     * @param pattern Wildcard string to filter file list, for example '*.vmdk'.
     * @param return_ The list of filenames in the supplied directory
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileNotReadable File open or read failure.
     */
    @versionClass(version1.class)
    @wsdlName("GetFileNames")
    @map
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied", "VsladFaultFileNotFound", "VsladFaultFileNotReadable" })
    public void GetFileNames(
            @name("directoryPath") @versionClass(version1.class) String directoryPath,

            @name("pattern") @versionClass(version1.class) String pattern,

            @map Future<String[]> return_
    );

    /**
     * Get a list of files contained within a directory. Path is relative to the
     * SMB share.
     * 
     * This method is synchronously executed.
     * 
     * @param directoryPath Path on SMB containing files to be listed.
     * @param pattern Wildcard string to filter file list, for example '*.vmdk'.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     * @throws FileNotFound Trying to access a nonexistent file.
     * @throws FileNotReadable File open or read failure.
     */
    @wsdlName("GetFileNames")
    public String[] GetFileNames(
            String directoryPath,

            String pattern
    )
        throws InternalError,
        AuthPermissionDenied,
        FileNotFound,
        FileNotReadable;

    /**
     * List pending requests represented as RequestInfo[]
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error.  
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @versionClass(version1.class)
    @wsdlName("ServerStatusGetPendingRequests")
    @list
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied" })
    public void ServerStatusGetPendingRequests(
            @list Future<RequestInfo[]> return_
    );

    /**
     * List pending requests represented as RequestInfo[]
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error.  
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @wsdlName("ServerStatusGetPendingRequests")
    public RequestInfo[] ServerStatusGetPendingRequests(

    )
        throws InternalError,
        AuthPermissionDenied;

    /**
     * Return up to n completed requests.
     * 
     * This method is synchronously executed.
     * 
     * @param max Maximum number of completed requests to return.
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @versionClass(version1.class)
    @wsdlName("ServerStatusGetCompletedRequests")
    @list
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied" })
    public void ServerStatusGetCompletedRequests(
            @name("maxCount") @versionClass(version1.class) int max,

            @list Future<RequestInfo[]> return_
    );

    /**
     * Return up to n completed requests.
     * 
     * This method is synchronously executed.
     * 
     * @param max Maximum number of completed requests to return.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @wsdlName("ServerStatusGetCompletedRequests")
    public RequestInfo[] ServerStatusGetCompletedRequests(
            int max
    )
        throws InternalError,
        AuthPermissionDenied;

    /**
     * Get all the running method's stats.
     * 
     * This method is synchronously executed.
     * 
     * @param return_ Return status of the method.
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @versionClass(version1.class)
    @wsdlName("ServerStatusGetMethodStats")
    @list
    @faults({ "VsladFaultInternalError", "VsladFaultAuthPermissionDenied" })
    public void ServerStatusGetMethodStats(
            @list Future<MethodInfo[]> return_
    );

    /**
     * Get all the running method's stats.
     * 
     * This method is synchronously executed.
     * 
     * @throws InternalError Agent has an internal error. 
     * @throws AuthPermissionDenied Peer not allowed to make this request.
     */
    @wsdlName("ServerStatusGetMethodStats")
    public MethodInfo[] ServerStatusGetMethodStats(

    )
        throws InternalError,
        AuthPermissionDenied;

    @versionClass(version1.class)
    @wsdlName("VsladServiceInstanceMethodInfo")
    @data
    @propertyOrder({"methodName", "count", "elapsedTimeMin", "elapsedTimeMax", "elapsedTimeTotal"})
    public static interface MethodInfo extends DynamicData {

        /**
         * Get the backing field of the property MethodName.
         * 
         * 
         * @return The backing field for name MethodName.
         */
        @versionClass(version1.class)
        public String getMethodName();

        /**
         * Set the backing field of the property MethodName.
         * 
         * @param singleMethodName_ Value to be set.
         */
        @versionClass(version1.class)
        public void setMethodName(String singleMethodName_);

        /**
         * Get the backing field of the property Count.
         * 
         * 
         * @return The backing field for name Count.
         */
        @versionClass(version1.class)
        public long getCount();

        /**
         * Set the backing field of the property Count.
         * 
         * Count of all this method's invocations.
         * 
         * @param count_ Value to be set.
         */
        @versionClass(version1.class)
        public void setCount(long count_);

        /**
         * Get the backing field of the property ElapsedTimeMin.
         * 
         * 
         * @return The backing field for name ElapsedTimeMin.
         */
        @versionClass(version1.class)
        public TimeSpec getElapsedTimeMin();

        /**
         * Set the backing field of the property ElapsedTimeMin.
         * 
         * Minimum of all this method's invocation's 'ElapsedTime'.
         * 
         * @param elapsedTimeMin_ Value to be set.
         */
        @versionClass(version1.class)
        public void setElapsedTimeMin(TimeSpec elapsedTimeMin_);

        /**
         * Get the backing field of the property ElapsedTimeMax.
         * 
         * 
         * @return The backing field for name ElapsedTimeMax.
         */
        @versionClass(version1.class)
        public TimeSpec getElapsedTimeMax();

        /**
         * Set the backing field of the property ElapsedTimeMax.
         * 
         * Maximum of all this method's invocation's 'ElapsedTime'.
         * 
         * @param elapsedTimeMax_ Value to be set.
         */
        @versionClass(version1.class)
        public void setElapsedTimeMax(TimeSpec elapsedTimeMax_);

        /**
         * Get the backing field of the property ElapsedTimeTotal.
         * 
         * 
         * @return The backing field for name ElapsedTimeTotal.
         */
        @versionClass(version1.class)
        public TimeSpec getElapsedTimeTotal();

        /**
         * Set the backing field of the property ElapsedTimeTotal.
         * 
         * Sum of all this method's invocation's 'ElapsedTime'.
         * ElapsedTimeTotal / Count = Average ElapsedTime
         * 
         * @param elapsedTimeTotal_ Value to be set.
         */
        @versionClass(version1.class)
        public void setElapsedTimeTotal(TimeSpec elapsedTimeTotal_);

    }

    @versionClass(version1.class)
    @wsdlName("VsladServiceInstanceRequestInfo")
    @data
    @propertyOrder({"threadID", "startTime", "elapsedTime", "methodName", "requestDetail"})
    public static interface RequestInfo extends DynamicData {

        /**
         * Get the backing field of the property ThreadID.
         * 
         * 
         * @return The backing field for name ThreadID.
         */
        @versionClass(version1.class)
        public long getThreadID();

        /**
         * Set the backing field of the property ThreadID.
         * 
         * TBD A process/task id.
         * 
         * @param threadID_ Value to be set.
         */
        @versionClass(version1.class)
        public void setThreadID(long threadID_);

        /**
         * Get the backing field of the property StartTime.
         * 
         * 
         * @return The backing field for name StartTime.
         */
        @versionClass(version1.class)
        public TimeVal getStartTime();

        /**
         * Set the backing field of the property StartTime.
         * 
         * Start time for an operation.
         * 
         * @param startTime_ Value to be set.
         */
        @versionClass(version1.class)
        public void setStartTime(TimeVal startTime_);

        /**
         * Get the backing field of the property ElapsedTime.
         * 
         * 
         * @return The backing field for name ElapsedTime.
         */
        @versionClass(version1.class)
        public TimeSpec getElapsedTime();

        /**
         * Set the backing field of the property ElapsedTime.
         * 
         * 
         * @param elapsedTime_ Value to be set.
         */
        @versionClass(version1.class)
        public void setElapsedTime(TimeSpec elapsedTime_);

        /**
         * Get the backing field of the property MethodName.
         * 
         * 
         * @return The backing field for name MethodName.
         */
        @versionClass(version1.class)
        public String getMethodName();

        /**
         * Set the backing field of the property MethodName.
         * 
         * 
         * @param methodName_ Value to be set.
         */
        @versionClass(version1.class)
        public void setMethodName(String methodName_);

        /**
         * Get the backing field of the property RequestDetail.
         * 
         * 
         * @return The backing field for name RequestDetail.
         */
        @versionClass(version1.class)
        public String getRequestDetail();

        /**
         * Set the backing field of the property RequestDetail.
         * 
         * TBD Any additional information about this particular operation.
         * 
         * @param requestDetail_ Value to be set.
         */
        @versionClass(version1.class)
        public void setRequestDetail(String requestDetail_);

    }

    @versionClass(version1.class)
    @wsdlName("VsladServiceInstanceTimeSpec")
    @data
    @propertyOrder({"tv_sec", "tv_nsec"})
    public static interface TimeSpec extends DynamicData {

        /**
         * Get the backing field of the property Tv_sec.
         * 
         * 
         * @return The backing field for name Tv_sec.
         */
        @versionClass(version1.class)
        public long getTv_sec();

        /**
         * Set the backing field of the property Tv_sec.
         * 
         * Seconds
         * 
         * @param tv_sec_ Value to be set.
         */
        @versionClass(version1.class)
        public void setTv_sec(long tv_sec_);

        /**
         * Get the backing field of the property Tv_nsec.
         * 
         * 
         * @return The backing field for name Tv_nsec.
         */
        @versionClass(version1.class)
        public long getTv_nsec();

        /**
         * Set the backing field of the property Tv_nsec.
         * 
         * Nanoseconds
         * 
         * @param tv_nsec_ Value to be set.
         */
        @versionClass(version1.class)
        public void setTv_nsec(long tv_nsec_);

    }

    /**
     * OS Related.
     */
    @versionClass(version1.class)
    @wsdlName("VsladServiceInstanceTimeVal")
    @data
    @propertyOrder({"tv_sec", "tv_usec"})
    public static interface TimeVal extends DynamicData {

        /**
         * Get the backing field of the property Tv_sec.
         * 
         * 
         * @return The backing field for name Tv_sec.
         */
        @versionClass(version1.class)
        public long getTv_sec();

        /**
         * Set the backing field of the property Tv_sec.
         * 
         * Seconds
         * 
         * @param tv_sec_ Value to be set.
         */
        @versionClass(version1.class)
        public void setTv_sec(long tv_sec_);

        /**
         * Get the backing field of the property Tv_usec.
         * 
         * 
         * @return The backing field for name Tv_usec.
         */
        @versionClass(version1.class)
        public long getTv_usec();

        /**
         * Set the backing field of the property Tv_usec.
         * 
         * Microseconds
         * 
         * @param tv_usec_ Value to be set.
         */
        @versionClass(version1.class)
        public void setTv_usec(long tv_usec_);

    }

    /**
     * Disk Related
     */
    @versionClass(version1.class)
    @wsdlName("VsladServiceInstanceDiskSizeInfo")
    @data
    @propertyOrder({"sectorSize", "sectorCount", "bytesUsed"})
    public static interface DiskSizeInfo extends DynamicData {

        /**
         * Get the backing field of the property SectorSize.
         * 
         * 
         * @return The backing field for name SectorSize.
         */
        @versionClass(version1.class)
        public long getSectorSize();

        /**
         * Set the backing field of the property SectorSize.
         * 
         * Sector Size in Bytes.
         * 
         * @param sectorSize_ Value to be set.
         */
        @versionClass(version1.class)
        public void setSectorSize(long sectorSize_);

        /**
         * Get the backing field of the property SectorCount.
         * 
         * 
         * @return The backing field for name SectorCount.
         */
        @versionClass(version1.class)
        public long getSectorCount();

        /**
         * Set the backing field of the property SectorCount.
         * 
         * Sector Count.
         * Total size of Requested Drive is sectorSize * sectorCount.
         * 
         * @param sectorCount_ Value to be set.
         */
        @versionClass(version1.class)
        public void setSectorCount(long sectorCount_);

        /**
         * Get the backing field of the property BytesUsed.
         * 
         * 
         * @return The backing field for name BytesUsed.
         */
        @versionClass(version1.class)
        public long getBytesUsed();

        /**
         * Set the backing field of the property BytesUsed.
         * 
         * Bytes Used on given volume; should always be less than or equal to bytes capacity.
         * 
         * @param bytesUsed_ Value to be set.
         */
        @versionClass(version1.class)
        public void setBytesUsed(long bytesUsed_);

    }

    /**
     * Base Agent
     */
    @versionClass(version1.class)
    @wsdlName("VsladServiceInstanceAgentInfo")
    @data
    @propertyOrder({"version", "systemName", "productName"})
    public static interface AgentInfo extends DynamicData {

        /**
         * Get the backing field of the property Version.
         * 
         * 
         * @return The backing field for name Version.
         */
        @versionClass(version1.class)
        public String getVersion();

        /**
         * Set the backing field of the property Version.
         * 
         * 
         * @param version_ Value to be set.
         */
        @versionClass(version1.class)
        public void setVersion(String version_);

        /**
         * Get the backing field of the property SystemName.
         * 
         * 
         * @return The backing field for name SystemName.
         */
        @versionClass(version1.class)
        public String getSystemName();

        /**
         * Set the backing field of the property SystemName.
         * 
         * 
         * @param systemName_ Value to be set.
         */
        @versionClass(version1.class)
        public void setSystemName(String systemName_);

        /**
         * Get the backing field of the property ProductName.
         * 
         * 
         * @return The backing field for name ProductName.
         */
        @versionClass(version1.class)
        public String getProductName();

        /**
         * Set the backing field of the property ProductName.
         * 
         * 
         * @param productName_ Value to be set.
         */
        @versionClass(version1.class)
        public void setProductName(String productName_);

    }

    /**
     * VMDK Types supported by the Baseagent
     */
    @versionClass(version1.class)
    @wsdlName("VirtualDiskType")
    public enum VirtualDiskType {
        /**
         * VirtualDiskType lists disk formats by constant name under the wire name
         * "VirtualDiskType", which, unlike the nested data types, has no "VsladServiceInstance"
         * prefix. DiskClone takes its diskFormat as a plain String whose doc points to this type,
         * so nothing at compile time ties that argument to these constants. Per that doc, an empty
         * string selects thin, a format with no constant here. Reordering the constants changes
         * the value ordinal() gives for each.
         */
        preallocated,
        /**
         * The comma after the last constant is legal Java and lets a new constant be appended
         * below without touching this line. Appending keeps the ordinals of preallocated at 0 and
         * sparse2Gb at 1, while inserting a constant before either of them shifts those numbers.
         */
        sparse2Gb,
    }

}
