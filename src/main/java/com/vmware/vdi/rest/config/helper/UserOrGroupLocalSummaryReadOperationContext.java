/*
 * Per-read state shared between the local summary hooks: loadContext fills it and the
 * post-processing hooks read it. Every collection starts empty and every flag false, so a hook
 * reading a value no loader set sees an empty map or set rather than null.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UserOrGroupLocalSummaryReadOperationContext {
   private boolean isPersistentDiskFeatureEnabled;
   private Map<String /*userSid*/, Set<String> /*disksIds*/> sidToPersistentDiskIdsMap = new HashMap<>();
   /**
    * Values are Boolean objects that the version 2 disk filter unboxes, so each disk id listed
    * under a SID needs an entry here.
    */
   private Map<String /*diskId*/, Boolean /*hasPermissionForDisk*/> persistentDiskIdToHasPermissionMap = new HashMap<>();
   /**
    * Holds member SIDs only after an admin with the needed privilege loaded them; contains on this
    * set marks each summary.
    */
   private ChangeTrackingSet<String> gatewayAccessUsers = new HashChangeTrackingSet<>();
   private ChangeTrackingSet<String> hybridResourceEntitlements = new HashChangeTrackingSet<>();
   /**
    * Stays false unless the loader confirmed the privilege; summary post-processing checks it
    * before setting the gateway access field.
    */
   private boolean permissionForGatewayAccessUsers;
   private boolean permissionForHybridResourceEntitlements;

   public boolean isPersistentDiskFeatureEnabled() {
      return isPersistentDiskFeatureEnabled;
   }

   public void setPersistentDiskFeatureEnabled(boolean persistentDiskFeatureEnabled) {
      isPersistentDiskFeatureEnabled = persistentDiskFeatureEnabled;
   }

   public Map<String, Set<String>> getSidToPersistentDiskIdsMap() {
      return sidToPersistentDiskIdsMap;
   }

   /**
    * Setters store the given reference without copying, so later changes to the passed map show
    * through the getter.
    */
   public void setSidToPersistentDiskIdsMap(Map<String, Set<String>> sidToPersistentDiskIdsMap) {
      this.sidToPersistentDiskIdsMap = sidToPersistentDiskIdsMap;
   }

   public Map<String, Boolean> getPersistentDiskIdToHasPermissionMap() {
      return persistentDiskIdToHasPermissionMap;
   }

   public void setPersistentDiskIdToHasPermissionMap(Map<String, Boolean> persistentDiskIdToHasPermissionMap) {
      this.persistentDiskIdToHasPermissionMap = persistentDiskIdToHasPermissionMap;
   }

   public ChangeTrackingSet<String> getGatewayAccessUsers() {
      return gatewayAccessUsers;
   }

   public void setGatewayAccessUsers(ChangeTrackingSet<String> gatewayAccessUsers) {
      this.gatewayAccessUsers = gatewayAccessUsers;
   }

   public ChangeTrackingSet<String> getHybridResourceEntitlements() {
      return hybridResourceEntitlements;
   }

   public void setHybridResourceEntitlements(ChangeTrackingSet<String> hybridResourceEntitlements) {
      this.hybridResourceEntitlements = hybridResourceEntitlements;
   }

   public boolean hasPermissionForHybridResourceEntitlements() {
      return permissionForHybridResourceEntitlements;
   }

   public void setPermissionForHybridResourceEntitlements(boolean permissionForHybridResourceEntitlements) {
      this.permissionForHybridResourceEntitlements = permissionForHybridResourceEntitlements;
   }

   public boolean hasPermissionForGatewayAccessUsers() {
      return permissionForGatewayAccessUsers;
   }

   public void setPermissionForGatewayAccessUsers(boolean permissionForGatewayAccessUsers) {
      this.permissionForGatewayAccessUsers = permissionForGatewayAccessUsers;
   }
}
