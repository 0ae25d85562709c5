package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_0_2;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>NfcService</code> managed object type controls remote bulk host
 * file service used for accessing VM disks and files.
 */
@fullyQualifiedEvdatixName(value = "vim.NfcService")
@managed()
@internal()
@versionClass(version1.class)
@wsdlName("NfcService")
public interface NfcService extends ManagedObject {
   /**
    * Reports the total memory capacity of the NFC service.
    * @param _returnFuture receives the total memory capacity.
    */
   @readonly()
   @name("totalMemoryCapacity")
   @versionClass(v7_0_3_0.class)
   public void getTotalMemoryCapacity(Future<Long> _returnFuture);

   /**
    * Reports the total memory capacity of the NFC service.
    * @return the total memory capacity.
    */
   @name("totalMemoryCapacity")
  public long getTotalMemoryCapacity();
   /**
    * Reports the streaming memory capacity of the NFC service.
    * @param _returnFuture receives the streaming memory capacity.
    */
   @readonly()
   @name("streamingMemoryCapacity")
   @versionClass(v7_0_3_0.class)
   public void getStreamingMemoryCapacity(Future<Long> _returnFuture);

   /**
    * Reports the streaming memory capacity of the NFC service.
    * @return the streaming memory capacity.
    */
   @name("streamingMemoryCapacity")
  public long getStreamingMemoryCapacity();
   /**
    * Asks the service to open a virtual disk of a VM for random access.
    * @param vm The VM owning the disk.
    * @param diskDeviceKey The device key of the disk.
    * @param hostForAccess Optional hint for the host through which the disk
    *                      is accessed.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version1.class)
   @wsdlName("NfcRandomAccessOpenDisk")
   @internal()
   public void randomAccessOpen(@name("vm") @versionClass(version1.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @privilege(value = "VirtualMachine.Provisioning.DiskRandomAccess") ManagedObjectReference vm,
         @name("diskDeviceKey") @versionClass(version1.class)  int diskDeviceKey,
         @name("hostForAccess") @versionClass(version1.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service to open a virtual disk of a VM for random access.
    * @param vm The VM owning the disk.
    * @param diskDeviceKey The device key of the disk.
    * @param hostForAccess Optional hint for the host through which the disk
    *                      is accessed.
    * @return the service ticket.
    */
   @wsdlName("NfcRandomAccessOpenDisk")
  public HostServiceTicket randomAccessOpen(ManagedObjectReference vm,
         int diskDeviceKey,
         ManagedObjectReference hostForAccess
   );
   /**
    * Asks the service to open a virtual disk of a VM for random read-only access.
    * @param vm The VM owning the disk.
    * @param diskDeviceKey The device key of the disk.
    * @param hostForAccess Optional hint for the host through which the disk
    *                      is accessed.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version1.class)
   @wsdlName("NfcRandomAccessOpenReadonly")
   @internal()
   public void randomAccessOpenReadonly(@name("vm") @versionClass(version1.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @privilege(value = "VirtualMachine.Provisioning.DiskRandomRead") ManagedObjectReference vm,
         @name("diskDeviceKey") @versionClass(version1.class)  int diskDeviceKey,
         @name("hostForAccess") @versionClass(version1.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service to open a virtual disk of a VM for random read-only access.
    * @param vm The VM owning the disk.
    * @param diskDeviceKey The device key of the disk.
    * @param hostForAccess Optional hint for the host through which the disk
    *                      is accessed.
    * @return the service ticket.
    */
   @wsdlName("NfcRandomAccessOpenReadonly")
  public HostServiceTicket randomAccessOpenReadonly(ManagedObjectReference vm,
         int diskDeviceKey,
         ManagedObjectReference hostForAccess
   );
   /**
    * Asks the service to open a file for random access.
    * @param filePath The path of the file.
    * @param timeoutSec The timeout in seconds.
    * @param hostForAccess Optional hint for the host through which the file
    *                      is accessed.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version11.class)
   @wsdlName("NfcRandomAccessFile")
   @privilege(value = "VirtualMachine.Provisioning.FileRandomAccess")
   @internal()
   public void randomAccessFileOpen(@name("filePath") @versionClass(version11.class)  String filePath,
         @name("timeoutSec") @versionClass(version11.class)  int timeoutSec,
         @name("hostForAccess") @versionClass(version11.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service to open a file for random access.
    * @param filePath The path of the file.
    * @param timeoutSec The timeout in seconds.
    * @param hostForAccess Optional hint for the host through which the file
    *                      is accessed.
    * @return the service ticket.
    */
   @wsdlName("NfcRandomAccessFile")
  public HostServiceTicket randomAccessFileOpen(String filePath,
         int timeoutSec,
         ManagedObjectReference hostForAccess
   );
   /**
    * Asks the service for access to get the files of a VM.
    * @param vm The VM whose files are requested.
    * @param hostForAccess Optional hint for the host through which the files
    *                      are accessed.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version1.class)
   @wsdlName("NfcGetVmFiles")
   @internal()
   public void getVmFiles(@name("vm") @versionClass(version1.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @privilege(value = "VirtualMachine.Provisioning.GetVmFiles") ManagedObjectReference vm,
         @name("hostForAccess") @versionClass(version1.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service for access to get the files of a VM.
    * @param vm The VM whose files are requested.
    * @param hostForAccess Optional hint for the host through which the files
    *                      are accessed.
    * @return the service ticket.
    */
   @wsdlName("NfcGetVmFiles")
  public HostServiceTicket getVmFiles(ManagedObjectReference vm,
         ManagedObjectReference hostForAccess
   );
   /**
    * Asks the service for access to put the files of a VM.
    * @param vm The VM whose files are to be put.
    * @param hostForAccess Optional hint for the host through which the files
    *                      are accessed.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version1.class)
   @wsdlName("NfcPutVmFiles")
   @internal()
   public void putVmFiles(@name("vm") @versionClass(version1.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @privilege(value = "VirtualMachine.Provisioning.PutVmFiles") ManagedObjectReference vm,
         @name("hostForAccess") @versionClass(version1.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service for access to put the files of a VM.
    * @param vm The VM whose files are to be put.
    * @param hostForAccess Optional hint for the host through which the files
    *                      are accessed.
    * @return the service ticket.
    */
   @wsdlName("NfcPutVmFiles")
  public HostServiceTicket putVmFiles(ManagedObjectReference vm,
         ManagedObjectReference hostForAccess
   );
   /**
    * Asks the service for access to get the files of a vStorage object.
    * @param id The ID of the vStorage object.
    * @param datastore The datastore holding the vStorage object.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version12.class)
   @wsdlName("NfcGetVStorageObjectFiles")
   @internal()
   public void getVStorageObjectFiles(@name("id") @versionClass(version12.class)  ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore") @privilege(value = "Datastore.FileManagement") ManagedObjectReference datastore,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service for access to get the files of a vStorage object.
    * @param id The ID of the vStorage object.
    * @param datastore The datastore holding the vStorage object.
    * @return the service ticket.
    */
   @wsdlName("NfcGetVStorageObjectFiles")
  public HostServiceTicket getVStorageObjectFiles(ID id,
         ManagedObjectReference datastore
   );
   /**
    * Asks the service for access to put the files of a vStorage object.
    * @param id The ID of the vStorage object.
    * @param datastore The datastore holding the vStorage object.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version12.class)
   @wsdlName("NfcPutVStorageObjectFiles")
   @internal()
   public void putVStorageObjectFiles(@name("id") @versionClass(version12.class)  ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore") @privilege(value = "Datastore.FileManagement") ManagedObjectReference datastore,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service for access to put the files of a vStorage object.
    * @param id The ID of the vStorage object.
    * @param datastore The datastore holding the vStorage object.
    * @return the service ticket.
    */
   @wsdlName("NfcPutVStorageObjectFiles")
  public HostServiceTicket putVStorageObjectFiles(ID id,
         ManagedObjectReference datastore
   );
   /**
    * Asks the service to open a vStorage object for random access.
    * @param id The ID of the vStorage object.
    * @param datastore The datastore holding the vStorage object.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version12.class)
   @wsdlName("NfcRandomAccessOpenVStorageObject")
   @internal()
   public void randomAccessOpenVStorageObject(@name("id") @versionClass(version12.class)  ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore") @privilege(value = "Datastore.FileManagement") ManagedObjectReference datastore,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service to open a vStorage object for random access.
    * @param id The ID of the vStorage object.
    * @param datastore The datastore holding the vStorage object.
    * @return the service ticket.
    */
   @wsdlName("NfcRandomAccessOpenVStorageObject")
  public HostServiceTicket randomAccessOpenVStorageObject(ID id,
         ManagedObjectReference datastore
   );
   /**
    * Asks the service to let you access files on a datastore.
    * @param ds The datastore.
    * @param hostForAccess Optional hint for the host through which the files
    *                      are accessed.
    * @param files Optional paths of the files to access.
    * @param mask Optional mask associated with the opened file(s).
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version2.class)
   @wsdlName("NfcFileManagement")
   @internal()
   public void fileManagement(@name("ds") @versionClass(version2.class) @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore") @privilege(value = "Datastore.FileManagement") ManagedObjectReference ds,
         @name("hostForAccess") @versionClass(version2.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference hostForAccess,
         @name("files") @versionClass(v7_0.class) @optional() @map() String[] files,
         @name("mask") @versionClass(v7_0.class) @optional()  Integer mask,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service to let you access files on a datastore.
    * @param ds The datastore.
    * @param hostForAccess Optional hint for the host through which the files
    *                      are accessed.
    * @param files Optional paths of the files to access.
    * @param mask Optional mask associated with the opened file(s).
    * @return the service ticket.
    */
   @wsdlName("NfcFileManagement")
  public HostServiceTicket fileManagement(ManagedObjectReference ds,
         ManagedObjectReference hostForAccess,
         String[] files,
          Integer mask
   );
   /**
    * Asks the service for system management access to a host.
    * @param hostForAccess Optional hint for the host to access.
    * @param _returnFuture receives the service ticket.
    */
   @versionClass(version2.class)
   @wsdlName("NfcSystemManagement")
   @internal()
   public void systemManagement(@name("hostForAccess") @versionClass(version2.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @privilege(value = "Host.Config.SystemManagement") ManagedObjectReference hostForAccess,
         Future<HostServiceTicket> _returnFuture);

   /**
    * Asks the service for system management access to a host.
    * @param hostForAccess Optional hint for the host to access.
    * @return the service ticket.
    */
   @wsdlName("NfcSystemManagement")
  public HostServiceTicket systemManagement(ManagedObjectReference hostForAccess
   );
   /**
    * Fetches the NFC library version of the server.
    * @param hostForAccess Optional hint for the host to query.
    * @param _returnFuture receives the version.
    */
   @versionClass(version11.class)
   @wsdlName("NfcGetServerNfcLibVersion")
   @internal()
   public void getServerNfcLibVersion(@name("hostForAccess") @versionClass(version11.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @privilege(value = "Host.Config.SystemManagement") ManagedObjectReference hostForAccess,
         Future<Long> _returnFuture);

   /**
    * Fetches the NFC library version of the server.
    * @param hostForAccess Optional hint for the host to query.
    * @return the version.
    */
   @wsdlName("NfcGetServerNfcLibVersion")
  public long getServerNfcLibVersion(ManagedObjectReference hostForAccess
   );
   /**
    * Drops all the connections to the NFC service.
    * @param host Optional host to perform the work.
    * @param _returnFuture receives the task.
    */
   @versionClass(v7_0_0_2.class)
   @wsdlName("NfcDropAllConnections_Task")
   @task()
   @internal()
   public void dropAllConnections(@name("host") @versionClass(v7_0_0_2.class) @optional() @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @privilege(value = "Host.Config.Maintenance") ManagedObjectReference host,
         @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnFuture);

   /**
    * Drops all the connections to the NFC service.
    * @param host Optional host to perform the work.
    * @return the task.
    */
   @wsdlName("NfcDropAllConnections_Task")
   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference dropAllConnections(ManagedObjectReference host
   );
}
