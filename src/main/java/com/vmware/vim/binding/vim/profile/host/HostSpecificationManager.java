package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.fault.HostSpecificationOperationFailed;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Host YAMLs represent host profile contents for a specific host. HostSpec
 * manager manages the life cycle of Host YAMLs and provide APIs to access, and
 * delete them from the database.
 */
@fullyQualifiedEvdatixName(value = "vim.profile.host.HostSpecificationManager")
@managed @versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("HostSpecificationManager")
public interface HostSpecificationManager extends ManagedObject {

   /**
    * Updates host yaml for entire host.
    * @param host The host whose yaml is to be updated.
    * @param hostSpec The HostSpecification object that represents the hosts
    *           yaml.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("UpdateHostSpecification")
   @privilege("Profile.Edit")
   @faults("HostSpecificationOperationFailed")
   void updateHostSpecification(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("hostSpec") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostSpecification hostSpec,
      Future<Void> _this);
   /**
    * Updates host yaml for entire host.
    * @param host The host whose yaml is to be updated.
    * @param hostSpec The HostSpecification object that represents the hosts
    *           yaml.
    */
   @wsdlName("UpdateHostSpecification")
   void updateHostSpecification(
      ManagedObjectReference host,
      HostSpecification hostSpec)
         throws HostSpecificationOperationFailed;
   /**
    * Updates host yaml only for the subspecification provided.
    * @param host The host whose yaml is to be updated.
    * @param hostSubSpec The subspecification of the host yaml to be updated.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("UpdateHostSubSpecification")
   @privilege("Profile.Edit")
   @faults("HostSpecificationOperationFailed")
   void updateHostSubSpecification(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("hostSubSpec") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostSubSpecification hostSubSpec,
      Future<Void> _this);
   /**
    * Updates host yaml only for the subspecification provided.
    * @param host The host whose yaml is to be updated.
    * @param hostSubSpec The subspecification of the host yaml to be updated.
    */
   @wsdlName("UpdateHostSubSpecification")
   void updateHostSubSpecification(
      ManagedObjectReference host,
      HostSubSpecification hostSubSpec)
         throws HostSpecificationOperationFailed;
   /**
    * Retrieves host yaml either from host configuration or database depending
    * on the fromHost argument.
    * @param host The host whose yaml is requested.
    * @param fromHost The flag to indicate the query be executed on host or in
    *           database. If this flag is true the retrieve host yaml from
    *           host's profile data structures. If false retrieve the yaml from
    *           database.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("RetrieveHostSpecification")
   @privilege("System.View")
   @faults("HostSpecificationOperationFailed")
   void retrieveHostSpecification(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("fromHost") @versionClass(com.vmware.vim.binding.vim.version.version11.class) boolean fromHost,
      Future<HostSpecification> _this);
   /**
    * Retrieves host yaml either from host configuration or database depending
    * on the fromHost argument.
    * @param host The host whose yaml is requested.
    * @param fromHost The flag to indicate the query be executed on host or in
    *           database. If this flag is true the retrieve host yaml from
    *           host's profile data structures. If false retrieve the yaml from
    *           database.
    * @return The requested host yaml.
    */
   @wsdlName("RetrieveHostSpecification")
   HostSpecification retrieveHostSpecification(
      ManagedObjectReference host,
      boolean fromHost)
         throws HostSpecificationOperationFailed;
   /**
    * Deletes host subspecification from the database.
    * @param host The host whose subspecification is requested to be deleted.
    * @param subSpecName The subspecification name.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("DeleteHostSubSpecification")
   @privilege("Profile.Edit")
   @faults("HostSpecificationOperationFailed")
   void deleteHostSubSpecification(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("subSpecName") @versionClass(com.vmware.vim.binding.vim.version.version11.class) String subSpecName,
      Future<Void> _this);
   /**
    * Deletes host subspecification from the database.
    * @param host The host whose subspecification is requested to be deleted.
    * @param subSpecName The subspecification name.
    */
   @wsdlName("DeleteHostSubSpecification")
   void deleteHostSubSpecification(
      ManagedObjectReference host,
      String subSpecName)
         throws HostSpecificationOperationFailed;
   /**
    * Deletes host specification from the database. This operation will delete
    * all the subspecifications associated with this host.
    * @param host The host whose entire yaml is requested to be deleted.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("DeleteHostSpecification")
   @privilege("Profile.Edit")
   @faults("HostSpecificationOperationFailed")
   void deleteHostSpecification(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      Future<Void> _this);
   /**
    * Deletes host specification from the database. This operation will delete
    * all the subspecifications associated with this host.
    * @param host The host whose entire yaml is requested to be deleted.
    */
   @wsdlName("DeleteHostSpecification")
   void deleteHostSpecification(ManagedObjectReference host)
         throws HostSpecificationOperationFailed;
   /**
    * Gets all the hosts specifications that are updated in the given range of
    * change IDS.
    * @param startChangeID The starting change ID.
    * @param endChangeID The ending change ID.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("HostSpecGetUpdatedHosts")
   @privilege("System.View")
   @map
   void getUpdatedHosts(
      @name("startChangeID") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @optional String startChangeID,
      @name("endChangeID") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @optional String endChangeID,
      @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map Future<ManagedObjectReference[]> _this);
   /**
    * Gets all the hosts specifications that are updated in the given range of
    * change IDS.
    * @param startChangeID The starting change ID.
    * @param endChangeID The ending change ID.
    * @return An array of Managed Object References of updated hosts.
    */
   @wsdlName("HostSpecGetUpdatedHosts")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference[] getUpdatedHosts(String startChangeID, String endChangeID);

}
