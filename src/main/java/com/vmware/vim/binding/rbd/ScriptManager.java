package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.fault.DuplicateName;
import com.vmware.vim.binding.rbd.fault.InvalidScriptBundleConfigFault;
import com.vmware.vim.binding.rbd.fault.ObjectIsNotEditable;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.rbd.version.version4;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ScriptManager object manages script bundles.
 * 
 */
@fullyQualifiedEvdatixName("rbd.ScriptManager")
@managed
@versionClass(version3.class)
@wsdlName("RbdScriptManager")
public interface ScriptManager extends ManagedObject {

   /**
    * The list of all script bundles.
    * 
    * <p>This is a Map with key/value pairs, in which key is not used and value 
    * has the type ManagedObjectReference:ScriptBundle</p>
    *
    * 
    * @return a Map
    */
   @readonly
   @name("scriptBundleList")
   @versionClass(version3.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.rbd.ScriptBundle")
   @map
   com.vmware.vim.binding.evdatix.ManagedObjectReference[] getScriptBundleList(
         );

   /**
    * Create a script bundle with a given metadata and config.
    * 
    *
    * @param scriptBundleMetadata
    *    The metadata of the script bundle to be created. The metadata is used
    *    to ensure the uniqueness of the script bundle name.
    * @param scriptBundleConfig
    *    The content details of the script bundle.
    * @return 
    *    Returns the Managed Object Reference of the newly created Script
    *    Bundle
    * @throws DuplicateName
    *    If the script bundle already exists.
    * @throws InvalidScriptBundleConfigFault
    *    Thrown if any metadata of the script bundle is invalid.
    */
   @versionClass(version3.class)
   @wsdlName("CreateScriptBundle")
   @privilege("AutoDeploy.Profile.Create")
   @faults({"rbd1FaultDuplicateName", 
         "rbd1FaultInvalidScriptBundleConfigFault"})
   @managedObjectType("com.vmware.vim.binding.rbd.ScriptBundle")
   com.vmware.vim.binding.evdatix.ManagedObjectReference createScriptBundle(
         @name("scriptBundleMetadata") @versionClass(version3.class) ScriptBundle.ScriptBundleMetadata scriptBundleMetadata, 
         @name("scriptBundleConfig") @versionClass(version3.class) ScriptBundle.ScriptBundleConfig scriptBundleConfig
         ) throws DuplicateName, InvalidScriptBundleConfigFault;

   /**
    * Returns an array of all ScriptBundle objects.
    * 
    *
    * @return 
    *    Returns an array of all script bundle objects.
    */
   @versionClass(version3.class)
   @wsdlName("RetrieveScriptBundleList")
   @map
   @optional
   @managedObjectType("com.vmware.vim.binding.rbd.ScriptBundle")
   com.vmware.vim.binding.evdatix.ManagedObjectReference[] retrieveScriptBundleList(
         );

   /**
    * Return the [ScriptBundle] with the given name, or null if no such
    * [ScriptBundle] exists.
    * 
    *
    * @param name
    *    Script bundle name.
    */
   @versionClass(version3.class)
   @wsdlName("FindScriptBundle")
   @optional
   @managedObjectType("com.vmware.vim.binding.rbd.ScriptBundle")
   com.vmware.vim.binding.evdatix.ManagedObjectReference findScriptBundle(
         @name("name") @versionClass(version3.class) String name
         );

   /**
    * Given a particular task or host, return a list of the script bundles that
    * it uses.
    * 
    *
    * @param entity
    *    The task or host to operate on.
    * @return 
    *    Returns an array of script bundles.
    */
   @versionClass(version3.class)
   @wsdlName("FindAssociatedScriptBundle")
   @map
   @optional
   @managedObjectType("com.vmware.vim.binding.rbd.ScriptBundle")
   com.vmware.vim.binding.evdatix.ManagedObjectReference[] findAssociatedScriptBundle(
         @name("entity") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") com.vmware.vim.binding.evdatix.ManagedObjectReference entity
         );

   /**
    * Validate the script bundle against the schema and default metadata
    * requirements.
    * 
    *
    * @param archiveData
    *    A script bundle encoded as a gzipped tarball. 
    * @throws InvalidScriptBundleConfigFault
    *    Thrown if the script bundle fails to validate.
    */
   @versionClass(version3.class)
   @wsdlName("ValidateScriptBundle")
   @map
   @faults("rbd1FaultInvalidScriptBundleConfigFault")
   @optional
   String[] validateScriptBundle(
         @name("archiveData") @versionClass(version3.class) String archiveData
         ) throws InvalidScriptBundleConfigFault;

   /**
    * Removes the given script bundle from the service. 
    * 
    *
    * @param name
    *    The name of the script bundle to remove.
    * @throws ObjectIsNotEditable
    *    If the object is read-only.
    */
   @versionClass(version4.class)
   @wsdlName("RemoveScriptBundle")
   @privilege("AutoDeploy.Rule.Delete")
   @faults("rbd1FaultObjectIsNotEditable")
   void removeScriptBundle(
         @name("name") @versionClass(version4.class) String name
         ) throws ObjectIsNotEditable;

}
