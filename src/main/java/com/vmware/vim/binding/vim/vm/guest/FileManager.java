package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The file manager for the guest can be used to manipulate the file system in
 * the guest: list files, transfer files in and out of the guest, and make
 * directories and temporary files and directories in the guest.
 * 
 * Each operation takes {@link GuestAuthentication} data for the guest.
 * 
 * Every operation comes in two forms: one that reports its result through a
 * {@link Future}, and one that returns it directly.
 */
@managed
@versionClass(version7.class)
@wsdlName("GuestFileManager")
public interface FileManager
extends ManagedObject {

   /**
    * Create a directory.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param directoryPath - Path of the directory to create.
    * @param createParentDirectories - Whether to create the parent
    * directories.
    * @param _futureReturnValue - Receives the completion of the operation.
    */
   @versionClass(version7.class)
   @wsdlName("MakeDirectoryInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void makeDirectory(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("directoryPath")
      @versionClass(version7.class)
      String directoryPath,
      @name("createParentDirectories")
      @versionClass(version7.class)
      boolean createParentDirectories,
      Future<Void> _futureReturnValue
   );

   /**
    * Blocking form of the call above, bound to the same MakeDirectoryInGuest operation name. It
    * takes no Future and reports the four declared faults by throwing them as checked exceptions.
    * Keep its parameter list in the same order as the Future form so both map to one wire
    * operation.
    */
   @wsdlName("MakeDirectoryInGuest")
   public void makeDirectory(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String directoryPath,
      boolean createParentDirectories
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Delete a file.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param filePath - Path of the file to delete.
    * @param _futureReturnValue - Receives the completion of the operation.
    */
   @versionClass(version7.class)
   @wsdlName("DeleteFileInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void deleteFile(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("filePath")
      @versionClass(version7.class)
      String filePath,
      Future<Void> _futureReturnValue
   );

   /**
    * Blocking form of DeleteFileInGuest. Faults are thrown instead of being delivered through a
    * Future, and the parameters keep the Future form's order.
    */
   @wsdlName("DeleteFileInGuest")
   public void deleteFile(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String filePath
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Delete a directory.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param directoryPath - Path of the directory to delete.
    * @param recursive - Whether to delete the directory's contents too.
    * @param _futureReturnValue - Receives the completion of the operation.
    */
   @versionClass(version7.class)
   @wsdlName("DeleteDirectoryInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void deleteDirectory(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("directoryPath")
      @versionClass(version7.class)
      String directoryPath,
      @name("recursive")
      @versionClass(version7.class)
      boolean recursive,
      Future<Void> _futureReturnValue
   );

   /**
    * Blocking form of DeleteDirectoryInGuest. The recursive flag is a primitive boolean here and
    * in the Future form, so it is always sent and cannot be omitted.
    */
   @wsdlName("DeleteDirectoryInGuest")
   public void deleteDirectory(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String directoryPath,
      boolean recursive
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Move a directory.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param srcDirectoryPath - Path of the source directory.
    * @param dstDirectoryPath - Path of the destination directory.
    * @param _futureReturnValue - Receives the completion of the operation.
    */
   @versionClass(version7.class)
   @wsdlName("MoveDirectoryInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void moveDirectory(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("srcDirectoryPath")
      @versionClass(version7.class)
      String srcDirectoryPath,
      @name("dstDirectoryPath")
      @versionClass(version7.class)
      String dstDirectoryPath,
      Future<Void> _futureReturnValue
   );

   /**
    * Blocking form of MoveDirectoryInGuest. Unlike moveFile, neither form of this operation takes
    * an overwrite flag.
    */
   @wsdlName("MoveDirectoryInGuest")
   public void moveDirectory(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String srcDirectoryPath,
      String dstDirectoryPath
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Move a file.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param srcFilePath - Path of the source file.
    * @param dstFilePath - Path of the destination file.
    * @param overwrite - Whether to overwrite an existing destination file.
    * @param _futureReturnValue - Receives the completion of the operation.
    */
   @versionClass(version7.class)
   @wsdlName("MoveFileInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void moveFile(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("srcFilePath")
      @versionClass(version7.class)
      String srcFilePath,
      @name("dstFilePath")
      @versionClass(version7.class)
      String dstFilePath,
      @name("overwrite")
      @versionClass(version7.class)
      boolean overwrite,
      Future<Void> _futureReturnValue
   );

   /**
    * Blocking form of MoveFileInGuest. The overwrite flag is a primitive boolean, so callers must
    * always choose a value.
    */
   @wsdlName("MoveFileInGuest")
   public void moveFile(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String srcFilePath,
      String dstFilePath,
      boolean overwrite
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Create a temporary file.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param prefix - The prefix to use for the name of the new file.
    * @param suffix - The suffix to use for the name of the new file.
    * @param directoryPath - Optional path of the directory in which to
    * create the temporary file.
    * @param _futureReturnValue - Receives the path of the new file.
    */
   @versionClass(version7.class)
   @wsdlName("CreateTemporaryFileInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void createTemporaryFile(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("prefix")
      @versionClass(version7.class)
      String prefix,
      @name("suffix")
      @versionClass(version7.class)
      String suffix,
      @name("directoryPath")
      @versionClass(version7.class)
      @optional
      String directoryPath,
      Future<String> _futureReturnValue
   );

   /**
    * Blocking form of CreateTemporaryFileInGuest, returning the new file's path directly instead
    * of through a Future of String. directoryPath is marked optional in the Future form, so null
    * here means the argument is left out.
    */
   @wsdlName("CreateTemporaryFileInGuest")
   public String createTemporaryFile(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String prefix,
      String suffix,
      String directoryPath
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Create a temporary directory.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param prefix - The prefix to use for the name of the new directory.
    * @param suffix - The suffix to use for the name of the new directory.
    * @param directoryPath - Optional path of the directory in which to
    * create the temporary directory.
    * @param _futureReturnValue - Receives the path of the new directory.
    */
   @versionClass(version7.class)
   @wsdlName("CreateTemporaryDirectoryInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void createTemporaryDirectory(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("prefix")
      @versionClass(version7.class)
      String prefix,
      @name("suffix")
      @versionClass(version7.class)
      String suffix,
      @name("directoryPath")
      @versionClass(version7.class)
      @optional
      String directoryPath,
      Future<String> _futureReturnValue
   );

   /**
    * Blocking form of CreateTemporaryDirectoryInGuest, returning the new directory's path. As with
    * createTemporaryFile, a null directoryPath means the optional argument is omitted.
    */
   @wsdlName("CreateTemporaryDirectoryInGuest")
   public String createTemporaryDirectory(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String prefix,
      String suffix,
      String directoryPath
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * List the files in a directory.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param filePath - Path of the directory for which to list files.
    * @param index - Optional index of the first file to return.
    * @param maxResults - Optional maximum number of files to return.
    * @param matchPattern - Optional pattern the returned files must match.
    * @param _futureReturnValue - Receives the listed files.
    */
   @versionClass(version7.class)
   @wsdlName("ListFilesInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void listFiles(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Query")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("filePath")
      @versionClass(version7.class)
      String filePath,
      @name("index")
      @versionClass(version7.class)
      @optional
      Integer index,
      @name("maxResults")
      @versionClass(version7.class)
      @optional
      Integer maxResults,
      @name("matchPattern")
      @versionClass(version7.class)
      @optional
      String matchPattern,
      Future<ListFileInfo> _futureReturnValue
   );

   /**
    * Blocking form of ListFilesInGuest. index, maxResults and matchPattern are boxed or reference
    * types so that null can stand for an omitted optional argument. This operation and
    * initiateFileTransferFromGuest require only the Query privilege on vm, while every other
    * operation here requires Modify. For example, with index 0 and maxResults 50 on a directory of
    * 120 matching entries, a reply holding 50 files has remaining equal to 70.
    */
   @wsdlName("ListFilesInGuest")
   public ListFileInfo listFiles(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String filePath,
      Integer index,
      Integer maxResults,
      String matchPattern
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Change the attributes of a file.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param guestFilePath - Path of the file for which to change attributes.
    * @param fileAttributes - The new file attributes.
    * @param _futureReturnValue - Receives the completion of the operation.
    */
   @versionClass(version7.class)
   @wsdlName("ChangeFileAttributesInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void changeFileAttributes(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("guestFilePath")
      @versionClass(version7.class)
      String guestFilePath,
      @name("fileAttributes")
      @versionClass(version7.class)
      FileAttributes fileAttributes,
      Future<Void> _futureReturnValue
   );

   /**
    * Blocking form of ChangeFileAttributesInGuest. fileAttributes is declared as the base type, so
    * a PosixFileAttributes or WindowsFileAttributes instance may be passed.
    */
   @wsdlName("ChangeFileAttributesInGuest")
   public void changeFileAttributes(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String guestFilePath,
      FileAttributes fileAttributes
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Initiate a file transfer from the guest.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param guestFilePath - Path of the file to transfer from the guest.
    * @param _futureReturnValue - Receives the
    * {@link FileTransferInformation} for the transfer.
    */
   @versionClass(version7.class)
   @wsdlName("InitiateFileTransferFromGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void initiateFileTransferFromGuest(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Query")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("guestFilePath")
      @versionClass(version7.class)
      String guestFilePath,
      Future<FileTransferInformation> _futureReturnValue
   );

   /**
    * Blocking form of InitiateFileTransferFromGuest, returning the FileTransferInformation
    * directly. It is one of the two operations here that require only the Query privilege.
    */
   @wsdlName("InitiateFileTransferFromGuest")
   public FileTransferInformation initiateFileTransferFromGuest(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String guestFilePath
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Initiate a file transfer to the guest.
    * 
    * @param vm - Reference to the virtual machine.
    * @param auth - Authentication data.
    * @param guestFilePath - Path of the file to be transferred into the
    * guest.
    * @param fileAttributes - Attributes to set for the transferred file.
    * @param fileSize - The size of the data to transfer to the guest.
    * @param overwrite - Whether to overwrite an existing file.
    * @param _futureReturnValue - Receives the URL for the transfer.
    */
   @versionClass(version7.class)
   @wsdlName("InitiateFileTransferToGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   public void initiateFileTransferToGuest(
      @name("vm")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.GuestOperations.Modify")
      ManagedObjectReference vm,
      @name("auth")
      @versionClass(version7.class)
      GuestAuthentication auth,
      @name("guestFilePath")
      @versionClass(version7.class)
      String guestFilePath,
      @name("fileAttributes")
      @versionClass(version7.class)
      FileAttributes fileAttributes,
      @name("fileSize")
      @versionClass(version7.class)
      long fileSize,
      @name("overwrite")
      @versionClass(version7.class)
      boolean overwrite,
      Future<String> _futureReturnValue
   );

   /**
    * Blocking form of InitiateFileTransferToGuest, returning the transfer URL as a plain String.
    * fileSize is a primitive long and overwrite is a primitive boolean, so both are always sent.
    */
   @wsdlName("InitiateFileTransferToGuest")
   public String initiateFileTransferToGuest(
      ManagedObjectReference vm,
      GuestAuthentication auth,
      String guestFilePath,
      FileAttributes fileAttributes,
      long fileSize,
      boolean overwrite
   )
   throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault;

   /**
    * Attributes of a file in the guest.
    * 
    * This data object type is the base type of the following subclasses:
    *   <ul>
    *      <li>{@link com.vmware.vim.binding.vim.vm.guest.FileManager.PosixFileAttributes }
    *       </li>
    *      <li>{@link com.vmware.vim.binding.vim.vm.guest.FileManager.WindowsFileAttributes }
    *       </li>
    *   </ul>
    * 
    */
   @versionClass(version7.class)
   @wsdlName("GuestFileAttributes")
   @data
   @propertyOrder({
         "modificationTime",
         "accessTime",
         "symlinkTarget"
   })
   public static class FileAttributes
   extends DynamicDataImpl {

      /**
       * The time of the most recent modification.
       */
      public Calendar modificationTime;

      /**
       * The time of the most recent access.
       */
      public Calendar accessTime;

      /**
       * Symbolic link target.
       */
      public String symlinkTarget;

      // Leaves all three fields null, which marks every optional property as unset.
      public FileAttributes() {
      }


      // Parameters follow the propertyOrder declared on this class. The Calendar arguments are
      // stored as the same objects, not copies, so later changes to them show through this
      // instance.
      public FileAttributes(
         Calendar modificationTime,
         Calendar accessTime,
         String symlinkTarget
      ) {
         this.modificationTime = modificationTime;
         this.accessTime = accessTime;
         this.symlinkTarget = symlinkTarget;
      }

      // Changing this value makes serialized instances written with 1L fail to deserialize.
      private static final long serialVersionUID = 1L;

      @optional
      @versionClass(version7.class)
      public Calendar getModificationTime() {
         return this.modificationTime;
      }

      @optional
      @versionClass(version7.class)
      public void setModificationTime(Calendar modificationTime) {
         this.modificationTime = modificationTime;
      }

      @optional
      @versionClass(version7.class)
      public Calendar getAccessTime() {
         return this.accessTime;
      }

      @optional
      @versionClass(version7.class)
      public void setAccessTime(Calendar accessTime) {
         this.accessTime = accessTime;
      }

      @optional
      @versionClass(version7.class)
      public String getSymlinkTarget() {
         return this.symlinkTarget;
      }

      @optional
      @versionClass(version7.class)
      public void setSymlinkTarget(String symlinkTarget) {
         this.symlinkTarget = symlinkTarget;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.vm.guest.").append("FileManager.FileAttributes").append(":\n");
         objString.append("modificationTime = ").append(this.modificationTime).append(",\n");
         objString.append("accessTime = ").append(this.accessTime).append(",\n");
         // Ends with super.toString(), so a subclass's output lists its own fields, then these,
         // then the base data object's text.
         objString.append("symlinkTarget = ").append(this.symlinkTarget).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * File attributes specific to a POSIX guest.
    */
   @versionClass(version7.class)
   @wsdlName("GuestPosixFileAttributes")
   @data
   @propertyOrder({
         "ownerId",
         "groupId",
         "permissions"
   })
   public static class PosixFileAttributes
   extends FileAttributes {

      /**
       * Numeric user ID of the owner.
       */
      public Integer ownerId;

      /**
       * Numeric group ID of the group associated with the file.
       */
      public Integer groupId;

      /**
       * The permissions of the file.
       */
      public Long permissions;

      // Leaves all six fields null, including the inherited ones.
      public PosixFileAttributes() {
      }

      // Takes only the fields that FileManager.FileAttributes holds: the form the Impl subclasses pass on.
      public PosixFileAttributes(
            Calendar modificationTime,
            Calendar accessTime,
            String symlinkTarget) {
         super(modificationTime, accessTime, symlinkTarget);
      }


      // The first three parameters go to the FileAttributes constructor, which Java requires to
      // run before the POSIX fields are assigned. The parameter order matches the base
      // propertyOrder followed by this class's propertyOrder.
      public PosixFileAttributes(
         Calendar modificationTime,
         Calendar accessTime,
         String symlinkTarget,
         Integer ownerId,
         Integer groupId,
         Long permissions
      ) {
         super(modificationTime, accessTime, symlinkTarget);
         this.ownerId = ownerId;
         this.groupId = groupId;
         this.permissions = permissions;
      }

      // Changing this value makes serialized instances written with 1L fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Returns a boxed Integer that may be null when the owner is unset, so unboxing it into an
      // int can throw NullPointerException.
      @optional
      @versionClass(version7.class)
      public Integer getOwnerId() {
         return this.ownerId;
      }

      @optional
      @versionClass(version7.class)
      public void setOwnerId(Integer ownerId) {
         this.ownerId = ownerId;
      }

      @optional
      @versionClass(version7.class)
      public Integer getGroupId() {
         return this.groupId;
      }

      @optional
      @versionClass(version7.class)
      public void setGroupId(Integer groupId) {
         this.groupId = groupId;
      }

      // Returns a boxed Long that may be null when permissions are unset, so unboxing it into a
      // long can throw NullPointerException.
      @optional
      @versionClass(version7.class)
      public Long getPermissions() {
         return this.permissions;
      }

      @optional
      @versionClass(version7.class)
      public void setPermissions(Long permissions) {
         this.permissions = permissions;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.vm.guest.").append("FileManager.PosixFileAttributes").append(":\n");
         objString.append("ownerId = ").append(this.ownerId).append(",\n");
         objString.append("groupId = ").append(this.groupId).append(",\n");
         // The appended super.toString() adds the FileAttributes section and, through it, the base
         // data object's text.
         objString.append("permissions = ").append(this.permissions).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * File attributes specific to a Windows guest.
    */
   @versionClass(version7.class)
   @wsdlName("GuestWindowsFileAttributes")
   @data
   @propertyOrder({
         "hidden",
         "readOnly",
         "createTime"
   })
   public static class WindowsFileAttributes
   extends FileAttributes {

      /**
       * Whether the file has the hidden attribute.
       */
      public Boolean hidden;

      /**
       * Whether the file is read-only.
       */
      public Boolean readOnly;

      /**
       * The creation time of the file.
       */
      public Calendar createTime;

      public WindowsFileAttributes() {
      }

      // Takes only the fields that FileManager.FileAttributes holds: the form the Impl subclasses pass on.
      public WindowsFileAttributes(
            Calendar modificationTime,
            Calendar accessTime,
            String symlinkTarget) {
         super(modificationTime, accessTime, symlinkTarget);
      }


      // The first three parameters go to the FileAttributes constructor first. Calendar arguments,
      // including createTime, are stored as the same objects and not copied.
      public WindowsFileAttributes(
         Calendar modificationTime,
         Calendar accessTime,
         String symlinkTarget,
         Boolean hidden,
         Boolean readOnly,
         Calendar createTime
      ) {
         super(modificationTime, accessTime, symlinkTarget);
         this.hidden = hidden;
         this.readOnly = readOnly;
         this.createTime = createTime;
      }

      // Changing this value makes serialized instances written with 1L fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Deprecated duplicate of getHidden that reads the same field. It returns a boxed Boolean
      // that may be null, so using it directly in a condition can throw NullPointerException.
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isHidden() {
         return this.hidden;
      }

      @optional
      @versionClass(version7.class)
      public Boolean getHidden() {
         return this.hidden;
      }

      @optional
      @versionClass(version7.class)
      public void setHidden(Boolean hidden) {
         this.hidden = hidden;
      }

      // Deprecated duplicate of getReadOnly that reads the same field. The result may be null,
      // like getReadOnly's.
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isReadOnly() {
         return this.readOnly;
      }

      @optional
      @versionClass(version7.class)
      public Boolean getReadOnly() {
         return this.readOnly;
      }

      @optional
      @versionClass(version7.class)
      public void setReadOnly(Boolean readOnly) {
         this.readOnly = readOnly;
      }

      @optional
      @versionClass(version7.class)
      public Calendar getCreateTime() {
         return this.createTime;
      }

      @optional
      @versionClass(version7.class)
      public void setCreateTime(Calendar createTime) {
         this.createTime = createTime;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.vm.guest.").append("FileManager.WindowsFileAttributes").append(":\n");
         objString.append("hidden = ").append(this.hidden).append(",\n");
         objString.append("readOnly = ").append(this.readOnly).append(",\n");
         // The appended super.toString() adds the FileAttributes section after the
         // Windows-specific fields.
         objString.append("createTime = ").append(this.createTime).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Information about a file.
    */
   @versionClass(version7.class)
   @wsdlName("GuestFileInfo")
   @data
   @propertyOrder({
         "path",
         "type",
         "size",
         "attributes"
   })
   public static class FileInfo
   extends DynamicDataImpl {

      /**
       * File types used in {@link com.vmware.vim.binding.vim.vm.guest.FileManager.FileInfo#type }.
       */
      @versionClass(version7.class)
      @wsdlName("GuestFileType")
      public enum FileType {
         /**
          * Constant names are lowercase, so name() gives the strings expected in FileInfo.type,
          * for example "directory".
          */
         file,
         directory,
         symlink;
      }
      public String path;

      // Declared as a String rather than a FileType, so comparisons must be made against
      // FileType.name() values. A value outside the enum is kept as is.
      public String type;

      // Primitive long, so a missing size reads as 0 and cannot be told apart from an empty file.
      public long size;

      // Declared as the base type, so it may hold a PosixFileAttributes or WindowsFileAttributes;
      // check with instanceof before reading subclass fields. It may also be null.
      public FileAttributes attributes;

      // Leaves path, type and attributes null and size 0.
      public FileInfo() {
      }


      public FileInfo(
         String path,
         String type,
         long size,
         FileAttributes attributes
      ) {
         this.path = path;
         this.type = type;
         this.size = size;
         this.attributes = attributes;
      }

      // Changing this value makes serialized instances written with 1L fail to deserialize.
      private static final long serialVersionUID = 1L;

      /**
       * The file path.
       */
      @versionClass(version7.class)
      public String getPath() {
         return this.path;
      }

      /**
       * The file path.
       */
      @versionClass(version7.class)
      public void setPath(String path) {
         this.path = path;
      }

      /**
       * The file type of a file (file, directory...)
       */
      @versionClass(version7.class)
      public String getType() {
         return this.type;
      }

      /**
       * The file type of a file (file, directory...)
       */
      @versionClass(version7.class)
      public void setType(String type) {
         this.type = type;
      }

      /**
       * The size of the file.
       */
      @versionClass(version7.class)
      public long getSize() {
         return this.size;
      }

      /**
       * The size of the file.
       */
      @versionClass(version7.class)
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * File attributes.
       */
      @versionClass(version7.class)
      public FileAttributes getAttributes() {
         return this.attributes;
      }

      /**
       * File attributes.
       */
      @versionClass(version7.class)
      public void setAttributes(FileAttributes attributes) {
         this.attributes = attributes;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.vm.guest.").append("FileManager.FileInfo").append(":\n");
         objString.append("path = ").append(this.path).append(",\n");
         objString.append("type = ").append(this.type).append(",\n");
         objString.append("size = ").append(this.size).append(",\n");
         // Prints attributes as the class name and hash code only, not its fields, so the output
         // stays one line for this property. A null attributes prints as "null".
         if (this.attributes == null) {
            objString.append("attributes = ").append("null");
         } else {
            objString.append("attributes = ")
               .append(this.attributes.getClass().getName())
               .append("@")
               .append(Integer.toHexString(this.attributes.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Information about a list of files.
    */
   @versionClass(version7.class)
   @wsdlName("GuestListFileInfo")
   @data
   @propertyOrder({
         "files",
         "remaining"
   })
   public static class ListFileInfo
   extends DynamicDataImpl {

      // May be null, since the getter is marked optional, so check before iterating.
      public FileInfo[] files;

      // Primitive int, so it is always present and reads 0 when no files were left out.
      public int remaining;

      // Leaves files null and remaining 0.
      public ListFileInfo() {
      }


      public ListFileInfo(
         FileInfo[] files,
         int remaining
      ) {
         this.files = files;
         this.remaining = remaining;
      }

      // Changing this value makes serialized instances written with 1L fail to deserialize.
      private static final long serialVersionUID = 1L;

      /**
       * Information about the listed files.
       */
      @list
      @optional
      @versionClass(version7.class)
      public FileInfo[] getFiles() {
         return this.files;
      }

      /**
       * Information about the listed files.
       */
      @list
      @optional
      @versionClass(version7.class)
      public void setFiles(FileInfo[] files) {
         this.files = files;
      }

      /**
       * The number of files not included in this response.
       */
      @versionClass(version7.class)
      public int getRemaining() {
         return this.remaining;
      }

      /**
       * The number of files not included in this response.
       */
      @versionClass(version7.class)
      public void setRemaining(int remaining) {
         this.remaining = remaining;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.guest.").append("FileManager.ListFileInfo").append(":\n");
         // Appending the array prints its type and identity hash, not the FileInfo entries.
         objString.append("files = ").append(this.files).append(",\n");
         objString.append("remaining = ").append(this.remaining).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Data for a file transfer from the guest.
    */
   @versionClass(version7.class)
   @wsdlName("FileTransferInformation")
   @data
   @propertyOrder({
         "attributes",
         "size",
         "url"
   })
   public static class FileTransferInformation
   extends DynamicDataImpl {

      // Declared as the base type and may hold either attributes subclass or be null.
      public FileAttributes attributes;

      // Primitive long, so an unset size reads as 0.
      public long size;

      public String url;

      // Leaves attributes and url null and size 0.
      public FileTransferInformation() {
      }


      public FileTransferInformation(
         FileAttributes attributes,
         long size,
         String url
      ) {
         this.attributes = attributes;
         this.size = size;
         this.url = url;
      }

      // Changing this value makes serialized instances written with 1L fail to deserialize.
      private static final long serialVersionUID = 1L;

      /**
       * The file attributes of the file.
       */
      @versionClass(version7.class)
      public FileAttributes getAttributes() {
         return this.attributes;
      }

      /**
       * The file attributes of the file.
       */
      @versionClass(version7.class)
      public void setAttributes(FileAttributes attributes) {
         this.attributes = attributes;
      }

      /**
       * The size of the file.
       */
      @versionClass(version7.class)
      public long getSize() {
         return this.size;
      }

      /**
       * The size of the file.
       */
      @versionClass(version7.class)
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * The URL for the file transfer.
       */
      @versionClass(version7.class)
      public String getUrl() {
         return this.url;
      }

      /**
       * The URL for the file transfer.
       */
      @versionClass(version7.class)
      public void setUrl(String url) {
         this.url = url;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.vm.guest.").append("FileManager.FileTransferInformation").append(":\n");
         // Unlike in FileInfo.toString, both branches end with ",\n" here because size follows.
         // attributes is printed as class name and hash code rather than its contents.
         if (this.attributes == null) {
            objString.append("attributes = ").append("null").append(",\n");
         } else {
            objString.append("attributes = ")
               .append(this.attributes.getClass().getName())
               .append("@")
               .append(Integer.toHexString(this.attributes.hashCode()))
               .append(",\n");
         }
         objString.append("size = ").append(this.size).append(",\n");
         objString.append("url = ").append(this.url).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
}
