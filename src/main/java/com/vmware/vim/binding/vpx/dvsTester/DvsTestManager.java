package com.vmware.vim.binding.vpx.dvsTester;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.legacy;
import com.vmware.vim.vmomi.core.Future;

/**
 * DvsTestManager is the class for providing the way
 * 1) TestAgent triggers some task in VC.
 * 2) TestAgent checks whether the host has the updated info.
 * 3) TestAgent checks whether DB has the updated info.
 */

@managed
@versionClass(legacy.class)
@wsdlName("VpxDvsTesterDvsTestManager")
public interface DvsTestManager extends ManagedObject{
   
   /*
    * Check if configuration in DB is persistent.
    * 
    * @return
    * Returns properties of object stored in DB.
    *
    * @param object
    * Object to be checked.
    *
    * @param property
    * Property to be checked.
    * 
    * @param dvs
    * DVS to be checked.
    * 
    * @param dvPg
    * dvPg to be checked.
    * 
    * @param dvport
    * dvPort to be checked.
    * 
    * @param otherObjectId
    * otherObjectIds to be checked.
    *
    */
   @versionClass(legacy.class)
   @wsdlName("DvsTestManagerVerifyDbPersistence")
   @privilege("Global.VCServer")
   @map
   void		VerifyDbPersistence (
                   @name("object") @versionClass(legacy.class)			 Object            object,
                   @name("property") @versionClass(legacy.class)             String			property,
                   @name("dvs") @versionClass(legacy.class) @optional @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")                    ManagedObjectReference 		dvs,
                   @name("dvPg") @versionClass(legacy.class) @optional @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")                 ManagedObjectReference 		dvPg,
                   @name("dvport") @versionClass(legacy.class) @optional                 String 		dvport,
                   @name("otherObjectId") @versionClass(legacy.class) @optional @map          String[]  		otherObjectId,
                   @optional @map Future<String[]> future
                    );
   
   /*
    * Force a DVS sync on the given host.
    *
    * @param host
    * host to be forced sync.
    *
    */
   @versionClass(legacy.class)
   @wsdlName("DvsTestManagerForceADvsSync")
   @privilege("Global.VCServer")
   void		ForceADvsSync (
                   @name("host") @versionClass(legacy.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem")                     ManagedObjectReference     host,
                   Future<Void> future
                    );
   
   
   /*
    * Trigger DvsMonitor
    * 
    */
   @versionClass(legacy.class)
   @wsdlName("DvsTestManagerTriggerDvsMonitor")
   @privilege("Global.VCServer")
   void		TriggerDvsMonitor (Future<Void> future
                    );
   
}
