package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The content of the PbmServiceInstance.
 */
@versionClass(version1.class)
@wsdlName("PbmServiceInstanceContent")
@data
@propertyOrder({
   "aboutInfo",
   "sessionManager",
   "capabilityMetadataManager",
   "profileManager",
   "complianceManager",
   "placementSolver",
   "replicationManager"
})
public interface ServiceInstanceContent extends DynamicData {
                               

   /**
    * The about property returns the complete information about the Profile-Driven Storage product:
    * product name, version and instance UUID.
    */
   @versionClass(version1.class)
   AboutInfo getAboutInfo();

   /**
    * The about property returns the complete information about the Profile-Driven Storage product:
    * product name, version and instance UUID.
    */
   @versionClass(version1.class)
   void setAboutInfo(AboutInfo saboutInfo);

   /**
    * Reference property to a SessionManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.auth.SessionManager")
   @versionClass(version1.class)
   ManagedObjectReference getSessionManager();

   /**
    * Reference property to a SessionManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.auth.SessionManager")
   @versionClass(version1.class)
   void setSessionManager(ManagedObjectReference ssessionManager);

   /**
    * Reference property to a CapabilityMetadataManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager")
   @versionClass(version1.class)
   ManagedObjectReference getCapabilityMetadataManager();

   /**
    * Reference property to a CapabilityMetadataManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager")
   @versionClass(version1.class)
   void setCapabilityMetadataManager(ManagedObjectReference scapabilityMetadataManager);

   /**
    * Reference property to a ProfileManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.profile.ProfileManager")
   @versionClass(version1.class)
   ManagedObjectReference getProfileManager();

   /**
    * Reference property to a ProfileManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.profile.ProfileManager")
   @versionClass(version1.class)
   void setProfileManager(ManagedObjectReference sprofileManager);

   /**
    * Reference property to a ComplianceManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.compliance.ComplianceManager")
   @versionClass(version1.class)
   ManagedObjectReference getComplianceManager();

   /**
    * Reference property to a ComplianceManager object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.compliance.ComplianceManager")
   @versionClass(version1.class)
   void setComplianceManager(ManagedObjectReference scomplianceManager);

   /**
    * Reference property to a PlacementSolver object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementSolver")
   @versionClass(version1.class)
   ManagedObjectReference getPlacementSolver();

   /**
    * Reference property to a PlacementSolver object.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementSolver")
   @versionClass(version1.class)
   void setPlacementSolver(ManagedObjectReference splacementSolver);

   /**
    * Reference property to a ReplicationManager object. This property is optional.
    * It is unset when replication manager is not available.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.replication.ReplicationManager")
   @optional
   @versionClass(version11.class)
   ManagedObjectReference getReplicationManager();

   /**
    * Reference property to a ReplicationManager object. This property is optional.
    * It is unset when replication manager is not available.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.replication.ReplicationManager")
   @optional
   @versionClass(version11.class)
   void setReplicationManager(ManagedObjectReference sreplicationManager);
}
