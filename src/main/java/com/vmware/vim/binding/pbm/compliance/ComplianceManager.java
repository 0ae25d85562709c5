package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * <p>This is to provide method to check storage compliance for VMs and Disks in vCenter. </p>
 */
@fullyQualifiedEvdatixName("pbm.compliance.ComplianceManager")
@wsdlName("PbmComplianceManager")
@managed
@versionClass(version1.class)
public interface ComplianceManager extends ManagedObject {
   /**
    * <p>This method can be used to check storage compliance for an array of entities like vm or disk with a single profile. </p>
    * <p>
    * @param entities Array of entities like VMs or disks to be checked for compliance. If a VM is specified, all the disks in the VM and the VM home object are checked for compliance with the specified profile
    * @param profile Profile ID against which compliance has to be checked. Optional. If not specified, it will check compliance for this entity against all applicable profiles.
    * </p>
    * <p>
    * @return Array of compliance result status for input entities
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @wsdlName("PbmCheckCompliance")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   ComplianceResult[] checkCompliance(@name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities, 
                                      @name("profile") @versionClass(version1.class) @optional ProfileId profile) throws PBMFault;
   
   
   /**
    * <p>This method can be used to check compliance status of a VM against its attached profile. </p>
    * <p>
    * @param entity Array of entities like VMs or disks to be checked for compliance. If a VM is specified, all the disks in the VM and the VM home object are checked for compliance with the specified profile
    * </p>
    * <p>
    * @return Array of compliance result status for requested entities
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @wsdlName("PbmCheckRollupCompliance")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   RollupComplianceResult[] checkRollupCompliance(@name("entity") @versionClass(version1.class) @map ServerObjectRef[] entity) throws PBMFault;
   
   
   /**
    * <p>This method can be used to fetch the compliance result for an array of entities like vm or disk with a single profile. </p>
    * <p>
    * @param entities Array of entities like VMs or disks for which compliance has to be fetched. If a VM is specified, all the disks in the VM and the VM home object are checked for compliance with the specified profile
    * @param profile Capability profile ID against which compliance result has to be fetched. Optional. If not specified, it will fetch compliance result for this entity against all applicable profiles.
    * </p>
    * <p>
    * @return Array of compliance result status for input entities
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @wsdlName("PbmFetchComplianceResult")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   ComplianceResult[] fetchComplianceResult(@name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities, 
                                            @name("profile") @versionClass(version1.class) @optional ProfileId profile) throws PBMFault;
   
   
   /**
    * <p>This method can be used to fetch compliance status of a VM against its attached profile. </p>
    * <p>
    * @param entity Array of entities like VMs or disks for which compliance has to be fetched If a VM is specified, all the disks in the VM and the VM home object are checked for compliance with the specified profile
    * </p>
    * <p>
    * @return Array of compliance result status for requested entities
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @wsdlName("PbmFetchRollupComplianceResult")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   RollupComplianceResult[] fetchRollupComplianceResult(@name("entity") @versionClass(version1.class) @map ServerObjectRef[] entity) throws PBMFault;

   /** The same, with the result handed to the future. */
   @list
   @wsdlName("PbmFetchRollupComplianceResult")
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   void fetchRollupComplianceResult(@name("entity") @versionClass(version1.class) @map ServerObjectRef[] entity,
         @optional @list Future<RollupComplianceResult[]> result);
   
   
   /**
    * <p>This method can be used for getting a list of references to the first highest entity. VMs and disks that match the compliance status are included. For example, for a VM that matches the compliance status, if a virtual disk of the VM does not match, the VM is not included in the return value. However, the virtual disk is included in the list of references. </p>
    * <p>
    * @param status compliance status for which you want to finds the entities that matches it
    * </p>
    * <ul><li>compliant</li>
    * <li>nonCompliant</li>
    * <li>nonCompliantIncompatible</li>
    * <li>unknown</li>
    * <li>resolverFailure</li>
    * <li>poweredOff</li>
    * <li>noActiveDataservice</li>
    * <li>markedForRemoval<li>
    * </ul>
    * <p>
    * @return the highest entity and its virtual disks for which the compliance status of the entity matches the compliance status that you specified 
    * </p>
    * <p>
    * @throws PBMFault
    * </p><p>
    * @throws InvalidArgument
    * </p>
    */
   @map
   @wsdlName("PbmQueryByRollupComplianceStatus")
   @optional
   @faults({"InvalidArgument", "PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version11.class)
   ServerObjectRef[] queryByRollupComplianceStatus(@name("status") @versionClass(version11.class) String status) throws InvalidArgument, PBMFault;
   
   

   /** Future form of checkCompliance. */
   @list
   @wsdlName("PbmCheckCompliance")
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   void checkCompliance(@name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities,
                        @name("profile") @versionClass(version1.class) @optional ProfileId profile,
                        @optional @list Future<ComplianceResult[]> returnval);

   /** Future form of checkRollupCompliance. */
   @list
   @wsdlName("PbmCheckRollupCompliance")
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   void checkRollupCompliance(@name("entity") @versionClass(version1.class) @map ServerObjectRef[] entity,
                              @optional @list Future<RollupComplianceResult[]> returnval);

   /** Future form of fetchComplianceResult. */
   @list
   @wsdlName("PbmFetchComplianceResult")
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   void fetchComplianceResult(@name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities,
                              @name("profile") @versionClass(version1.class) @optional ProfileId profile,
                              @optional @list Future<ComplianceResult[]> returnval);
}
