package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.FileUploadInvalidPackage;
import com.vmware.vim.binding.integrity.fault.FileUploadNoSessionMatch;
import com.vmware.vim.binding.integrity.fault.FileUploadNotEnoughSpace;
import com.vmware.vim.binding.integrity.fault.FileUploadUnsupportedFileType;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The FileUploadManager is in charge of receiving uploaded files
 * from file upload call home services running within the service
 * console of Vi Clients
 */
@versionClass(version1.class)
@wsdlName("FileUploadManager")
@managed()
public interface FileUploadManager extends ManagedObject {
   /**
    * File functional type allows calling applications to specify
    * what intended action is the desired outcome of file transfer
    */
   @wsdlName("FileUploadManagerFileFunctionalType")
   @versionClass(version1.class)
   public enum FileFunctionalType {
      Upgrade, 
      /**
       * Passed as the text "Patch" in FileUploadSpec.fileFunctionalType. As with the other
       * constants, only the name travels, so its position in this enum does not matter. Its name
       * does.
       */
      Patch, 
      /**
       * Passed as the text "StateElement". The name is written in mixed case and must match
       * exactly when a caller builds the string by hand.
       */
      StateElement
   }

   /**
    * Operation type allows calling applications to specify what
    * type of operation is to be performed on the upload
    */
   @wsdlName("FileUploadManagerOperationType")
   @versionClass(version1.class)
   public enum OperationType {
      /**
       * This operation simulates existing behavior of single call
       * upload followed by subsequent CheckManifests calls.
       */
      Upload, 
      /**
       * indicates only that the calling application is done with
       * uploads and is requesting checks. Implies that filename
       * field is empty.
       */
      Confirm, 
      /**
       * indicates that calling application is requesting
       * confirmation. Implies that filename field is populated.
       */
      UploadAndConfirm, 
      /**
       * Indicates intention to cancel pending file uploads. It is
       * anticipated that if FileUpload call with this option, is to
       * clean any stored files namely to release filesystem space.
       */
      Cancel
   }

   /**
    * File upload specification
    */
   @versionClass(version1.class)
   @wsdlName("FileUploadManagerFileUploadSpec")
   @data()
   @propertyOrder({"fileFunctionalType", "filePath", "opType", "sessionId"})
   public interface FileUploadSpec extends DynamicData {
      /**
       * Type of file that is being uploaded
       */
      @versionClass(version1.class)
      public String getFileFunctionalType();
      /**
       * Type of file that is being uploaded
       */
      @versionClass(version1.class)
      public void setFileFunctionalType(String fileFunctionalType);
      /**
       * Path that specifies where the file that is being uploaded
       * resides in the server filesystem.
       * This will usually be a directory, but on some cases it will be
       * a specific file. If it is a directory then all files are
       * included and if it is a file then only that file will be
       * included. Also if its a directory, then any subdirectories
       * within this directory will not be parsed.
       */
      @versionClass(version1.class)
      public String getFilePath();
      /**
       * Path that specifies where the file that is being uploaded
       * resides in the server filesystem.
       * This will usually be a directory, but on some cases it will be
       * a specific file. If it is a directory then all files are
       * included and if it is a file then only that file will be
       * included. Also if its a directory, then any subdirectories
       * within this directory will not be parsed.
       */
      @versionClass(version1.class)
      public void setFilePath(String filePath);
      /**
       * Instructs the FileUploadManager the intent of this transfer.
       */
      @versionClass(version1.class)
      public String getOpType();
      /**
       * Instructs the FileUploadManager the intent of this transfer.
       */
      @versionClass(version1.class)
      public void setOpType(String opType);
      /**
       * Restorer session id of previous uploads. WARNING: The
       * capability is intended to allow a VI client or Update
       * Manager to provide a means for an operator to recover an
       * upload job. It is only to be used by a connection pool
       * enabled client. This is only processed if the Operation Type
       * is Confirm, otherwise the sessionid that must be used is the
       * id that is returned by the response of the Upload
       * operation.
       */
      @versionClass(version1.class)
      public String getSessionId();
      /**
       * Restorer session id of previous uploads. WARNING: The
       * capability is intended to allow a VI client or Update
       * Manager to provide a means for an operator to recover an
       * upload job. It is only to be used by a connection pool
       * enabled client. This is only processed if the Operation Type
       * is Confirm, otherwise the sessionid that must be used is the
       * id that is returned by the response of the Upload
       * operation.
       */
      @versionClass(version1.class)
      public void setSessionId(String sessionId);
   }

   /**
    * File upload response
    */
   @versionClass(version1.class)
   @wsdlName("FileUploadManagerFileUploadResponse")
   @data()
   @propertyOrder({"type", "sessionId", "details"})
   public interface FileUploadResponse extends DynamicData {
      /**
       * Type of details that are being returned from the service.
       * One of the concrete classes of FileUploadResponseDetail
       */
      @versionClass(version1.class)
      public String getType();
      /**
       * Type of details that are being returned from the service.
       * One of the concrete classes of FileUploadResponseDetail
       */
      @versionClass(version1.class)
      public void setType(String type);
      /**
       * Session ID as string that can be used to restore file
       * upload operation
       */
      @versionClass(version1.class)
      public String getSessionId();
      /**
       * Session ID as string that can be used to restore file
       * upload operation
       */
      @versionClass(version1.class)
      public void setSessionId(String sessionId);
      /**
       * Details of response.
       */
      @versionClass(version1.class)
      @optional()
      public Object getDetails();
      /**
       * Details of response.
       */
      @versionClass(version1.class)
      @optional()
      public void setDetails(Object details);
   }

   /**
    * File upload File
    * 
    * 
    * Send the files described by the FileUploadSpecs to the
    * destination specified by the associated services
    */
   @wsdlName("ImportFile_Task")
   @versionClass(version1.class)
   @privilege("VcIntegrity.FileUpload.com.vmware.vcIntegrity.ImportFile")
   @task()
   @faults({"NotFound", "AlreadyExists", "FileUploadNotEnoughSpace", "FileUploadInvalidPackage",
         "FileUploadNoSessionMatch", "FileUploadUnsupportedFileType"})
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public Task ImportFile(@name("fileSpec") @versionClass(version1.class) FileUploadSpec fileSpec)
   throws NotFound, AlreadyExists, FileUploadNotEnoughSpace,
      FileUploadInvalidPackage, FileUploadNoSessionMatch,
      FileUploadUnsupportedFileType;
}
