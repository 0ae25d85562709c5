package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

/**
 * Information about admin user or group permissions.
 */
@Schema(description = "Information about admin user or group permissions.")
public class AdminUserOrGroupPermissionsInfo {

   /**
    * Unique SID representing the admin user or group.
    * */
   @Schema(description = "Unique SID representing the admin user or group.",
           example = "S-1-5-21-1111111111-2222222222-3333333333-500")
   private String id;

   /**
    * Whether administrator is a helpdesk administrator,
    * */
   @Schema(description = "Whether administrator is a helpdesk administrator.",
           example = "false")
   private boolean isHelpDeskAdmin;

   /**
    * Set of privileges information based on local access groups for this user or group.
    * */
   @Schema(description = "Set of privileges information based on local access groups for this user or group.")
   private List<AdminUserOrGroupPrivilegesInfo> localPrivilegesInfo;

   /**
    * Set of privileges information based on federated access groups for this user or group.
    * */
   @Schema(description = "Set of privileges information based on federated access groups for this user or group.")
   private List<AdminUserOrGroupPrivilegesInfo> federatedPrivilegesInfo;

   /**
    * Shared by the local and federated lists; each entry pairs an access group's ID and name with
    * its privileges.
    */
   @Schema(description = "Information about admin user or group privileges.")
   public static class AdminUserOrGroupPrivilegesInfo {
      /**
       * ID of the access group.
       * */
      @Schema(description = "ID of the access group.",
              example = "855ea6c5-720a-41e1-96f4-958c90e6e424")
      private String accessGroupId;

      /**
       * Name of the access group.
       * */
      @Schema(description = "Name of the access group.",
              example = "root")
      private String accessGroupName;

      /**
       * The set of privileges on the access group.
       * */
      @Schema(description = "The set of privileges on the access group.",
              example = "[\"VC_CONFIG_VIEW\", \"FEDERATED_LDAP_MANAGE\",\"GLOBAL_CONFIG_MANAGEMENT\"]")
      private Set<RolePrivilegeEnums.Privilege> privileges;

      public String getAccessGroupId() {
         return accessGroupId;
      }

      public void setAccessGroupId(String accessGroupId) {
         this.accessGroupId = accessGroupId;
      }

      public String getAccessGroupName() {
         return accessGroupName;
      }

      public void setAccessGroupName(String accessGroupName) {
         this.accessGroupName = accessGroupName;
      }

      public Set<RolePrivilegeEnums.Privilege> getPrivileges() {
         return privileges;
      }

      /**
       * Held as a Set, so a privilege listed twice is kept once; the set is stored by reference,
       * not copied.
       */
      public void setPrivileges(Set<RolePrivilegeEnums.Privilege> privileges) {
         this.privileges = privileges;
      }
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * The accessors define the bean property helpDeskAdmin, not isHelpDeskAdmin, because the is and
    * set prefixes are stripped from the method names.
    */
   public boolean isHelpDeskAdmin() {
      return isHelpDeskAdmin;
   }

   public void setHelpDeskAdmin(boolean helpDeskAdmin) {
      isHelpDeskAdmin = helpDeskAdmin;
   }

   /**
    * Both privilege lists start null and stay null until set, so callers must handle null as well
    * as empty.
    */
   public List<AdminUserOrGroupPrivilegesInfo> getLocalPrivilegesInfo() {
      return localPrivilegesInfo;
   }

   /**
    * Stores the caller's list itself, so later changes to that list show through this object.
    */
   public void setLocalPrivilegesInfo(List<AdminUserOrGroupPrivilegesInfo> localPrivilegesInfo) {
      this.localPrivilegesInfo = localPrivilegesInfo;
   }

   public List<AdminUserOrGroupPrivilegesInfo> getFederatedPrivilegesInfo() {
      return federatedPrivilegesInfo;
   }

   public void setFederatedPrivilegesInfo(List<AdminUserOrGroupPrivilegesInfo> federatedPrivilegesInfo) {
      this.federatedPrivilegesInfo = federatedPrivilegesInfo;
   }
}
