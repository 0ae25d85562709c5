/*
 * Declares the remote operations a host exposes for its diagnostic partitions, each in two forms:
 * one that returns nothing and hands its result to a Future argument, and one that blocks, returns
 * the result and throws the listed faults. For creation, queryPartitionCreateOptions lists
 * candidate disks per storage and diagnostic type, queryPartitionCreateDesc returns a
 * CreateDescription for a disk UUID, and that description's spec goes to
 * createDiagnosticPartition. Existing partitions are listed with queryAvailablePartition, one is
 * chosen with selectActivePartition, and activePartition reads it back.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vim.host.DiagnosticSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostDiagnosticSystem")
public interface DiagnosticSystem
    extends ManagedObject
{
   /**
    * activePartition is read-only and marked optional, so a caller should be ready for the Future
    * to complete with null.
    */
   @readonly
   @name("activePartition")
   @versionClass(version1.class)
   @optional
   void getActivePartition(
      @optional
      Future<DiagnosticPartition> _returnval
   );
   @name("activePartition")
   DiagnosticPartition getActivePartition();

   /**
    * Like every other operation here apart from reading activePartition, this needs the
    * Host.Config.Storage privilege.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAvailablePartition")
   @privilege("Host.Config.Storage")
   @list
   @faults({
              "HostConfigFault",
          })
   void queryAvailablePartition(
      @list
      @optional
      Future<DiagnosticPartition []> _returnval
   );
   /**
    * Also carries the optional marker, so code using the returned array should handle null as well
    * as an empty array.
    */
   @wsdlName("QueryAvailablePartition")
   @optional
   DiagnosticPartition [] queryAvailablePartition()
       throws HostConfigFault;

   /**
    * The partition parameter is annotated optional, so the annotations permit sending the call
    * without one.
    */
   @versionClass(version1.class)
   @wsdlName("SelectActivePartition")
   @privilege("Host.Config.Storage")
   @faults({
              "NotFound",
              "HostConfigFault",
          })
   void selectActivePartition(
      @name("partition")
      @versionClass(version1.class)
      @optional
      ScsiDisk.Partition partition,
      Future<Void> _returnval
   );
   @wsdlName("SelectActivePartition")
   void selectActivePartition(
      ScsiDisk.Partition partition
   ) throws NotFound,
            HostConfigFault;

   // Diagnostic partition creation
   @versionClass(version1.class)
   @wsdlName("QueryPartitionCreateOptions")
   @privilege("Host.Config.Storage")
   @list
   @faults({
              "HostConfigFault",
          })
   void queryPartitionCreateOptions(
      @name("storageType")
      @versionClass(version1.class)
      String storageType,
      @name("diagnosticType")
      @versionClass(version1.class)
      String diagnosticType,
      @list
      @optional
      Future<DiagnosticPartition.CreateOption []> _returnval
   );
   /**
    * Both type arguments are plain strings rather than the StorageType and DiagnosticType enums,
    * so nothing in this signature ties them to those constant names.
    */
   @wsdlName("QueryPartitionCreateOptions")
   @optional
   DiagnosticPartition.CreateOption [] queryPartitionCreateOptions(
      String storageType,
      String diagnosticType
   ) throws HostConfigFault;

   @versionClass(version1.class)
   @wsdlName("QueryPartitionCreateDesc")
   @privilege("Host.Config.Storage")
   @faults({
              "NotFound",
              "HostConfigFault",
          })
   void queryPartitionCreateDesc(
      @name("diskUuid")
      @versionClass(version1.class)
      String diskUuid,
      @name("diagnosticType")
      @versionClass(version1.class)
      String diagnosticType,
      Future<DiagnosticPartition.CreateDescription> _returnval
   );
   /**
    * Returns a CreateDescription whose spec field is the CreateSpec that createDiagnosticPartition
    * takes, so this call comes first.
    */
   @wsdlName("QueryPartitionCreateDesc")
   DiagnosticPartition.CreateDescription queryPartitionCreateDesc(
      String diskUuid,
      String diagnosticType
   ) throws NotFound,
            HostConfigFault;

   @versionClass(version1.class)
   @wsdlName("CreateDiagnosticPartition")
   @privilege("Host.Config.Storage")
   @faults({
              "NotFound",
              "HostConfigFault",
          })
   void createDiagnosticPartition(
      @name("spec")
      @versionClass(version1.class)
      DiagnosticPartition.CreateSpec spec,
      Future<Void> _returnval
   );
   /**
    * Returns nothing on success; a failure surfaces as one of the two declared checked faults.
    */
   @wsdlName("CreateDiagnosticPartition")
   void createDiagnosticPartition(
      DiagnosticPartition.CreateSpec spec
   ) throws NotFound,
            HostConfigFault;
}
