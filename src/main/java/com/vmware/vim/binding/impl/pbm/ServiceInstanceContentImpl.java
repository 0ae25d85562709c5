package com.vmware.vim.binding.impl.pbm;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.AboutInfo;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;

/**
 * The content of the storage-policy service instance: its about information and its managers.
 */
public class ServiceInstanceContentImpl extends DynamicDataImpl implements ServiceInstanceContent {
   private static final long serialVersionUID = 1L;

   private AboutInfo aboutInfo;
   private ManagedObjectReference sessionManager;
   private ManagedObjectReference capabilityMetadataManager;
   private ManagedObjectReference profileManager;
   private ManagedObjectReference complianceManager;
   private ManagedObjectReference placementSolver;
   private ManagedObjectReference replicationManager;

   public AboutInfo getAboutInfo() {
      return aboutInfo;
   }

   public void setAboutInfo(AboutInfo aboutInfo) {
      this.aboutInfo = aboutInfo;
   }

   public ManagedObjectReference getSessionManager() {
      return sessionManager;
   }

   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   public ManagedObjectReference getCapabilityMetadataManager() {
      return capabilityMetadataManager;
   }

   public void setCapabilityMetadataManager(ManagedObjectReference capabilityMetadataManager) {
      this.capabilityMetadataManager = capabilityMetadataManager;
   }

   public ManagedObjectReference getProfileManager() {
      return profileManager;
   }

   public void setProfileManager(ManagedObjectReference profileManager) {
      this.profileManager = profileManager;
   }

   public ManagedObjectReference getComplianceManager() {
      return complianceManager;
   }

   public void setComplianceManager(ManagedObjectReference complianceManager) {
      this.complianceManager = complianceManager;
   }

   public ManagedObjectReference getPlacementSolver() {
      return placementSolver;
   }

   public void setPlacementSolver(ManagedObjectReference placementSolver) {
      this.placementSolver = placementSolver;
   }

   public ManagedObjectReference getReplicationManager() {
      return replicationManager;
   }

   public void setReplicationManager(ManagedObjectReference replicationManager) {
      this.replicationManager = replicationManager;
   }
}
