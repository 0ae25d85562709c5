package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.fault.DuplicateName;
import com.vmware.vim.binding.rbd.fault.InvalidPxeProfileConfigFault;
import com.vmware.vim.binding.rbd.version.version1;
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
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/*
 * rbd.PxeProfileManager
 */
@fullyQualifiedEvdatixName("rbd.PxeProfileManager")
@managed
@versionClass({version1.class})
@wsdlName("PxeProfileManager")
public interface PxeProfileManager
    extends  ManagedObject {
  /**
   * <code>PxeProfileList</code> contains all the pxeprofiles
   **/
  @readonly
  @name("pxeProfileList")
  @versionClass({version1.class})
  @optional
  @managedObjectType("com.vmware.vim.binding.rbd.PxeProfile")
  @map
  ManagedObjectReference[] getPxeProfileList();
  /**
   * create a new pxeprofile
   * Throws:
   * @throws DuplicateName - name is duplicated
   * @throws InvalidPxeProfileConfigFault - invalid config
   * @return reference to newly created pxeprofile object
   **/
  @versionClass({version1.class})
  @wsdlName("CreatePxeProfile")
  @privilege("AutoDeploy.Profile.Create")
  @faults({"rbd1FaultDuplicateName",
                        "rbd1FaultInvalidPxeProfileConfigFault"})
  @managedObjectType("com.vmware.vim.binding.rbd.PxeProfile")
  ManagedObjectReference createPxeProfile(@versionClass({version1.class})
                                          @name("pxeProfileMetadata")
                                          PxeProfile.PxeProfileMetadata pxeProfileMetadata,
                                          @versionClass({version1.class})
                                          @name("pxeProfileConfig") PxeProfile.PxeProfileConfig pxeProfileConfig)
      throws DuplicateName,
             InvalidPxeProfileConfigFault;
  /**
   * utility to get all the pxeprofiles
   **/
  @versionClass({version1.class})
  @wsdlName("RetrievePxeProfileList")
  @map
  @optional
  @managedObjectType("com.vmware.vim.binding.rbd.PxeProfile")
  ManagedObjectReference[] retrievePxeProfileList();
  /**
   * find a pxe profile by name
   **/
  @versionClass({version1.class})
  @wsdlName("FindPxeProfile")
  @optional
  @managedObjectType("com.vmware.vim.binding.rbd.PxeProfile")
  ManagedObjectReference findPxeProfile(@versionClass({version1.class})
                                        @name("name") String name);
  /**
   * find all the associated pxe profiles objects of an object
   **/
  @versionClass({version1.class})
  @wsdlName("FindAssociatedPxeProfile")
  @map
  @optional
  @managedObjectType("com.vmware.vim.binding.rbd.PxeProfile")
  ManagedObjectReference[] findAssociatedProfile(@versionClass({version1.class})
                                                 @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
                                                 @name("entity") ManagedObjectReference entity);
  

}
