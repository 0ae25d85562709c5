package com.vmware.cis.authz;

import com.vmware.vapi.std.DynamicID;

import java.util.List;

/**
 * Structures of the privilege service.
 */
public interface PrivilegeTypes {

   /** A new privilege (its id is given beside it). */
   public static final class CreateSpec {
      private String description;
      private Boolean isOnParent;

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public Boolean getIsOnParent() {
         return isOnParent;
      }

      public void setIsOnParent(Boolean isOnParent) {
         this.isOnParent = isOnParent;
      }
   }

   /** Fields left null keep their value. */
   public static final class UpdateSpec {
      private String description;
      private Boolean isOnParent;

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public Boolean getIsOnParent() {
         return isOnParent;
      }

      public void setIsOnParent(Boolean isOnParent) {
         this.isOnParent = isOnParent;
      }
   }

   /** A user, with the groups it belongs to, on one resource. */
   public static final class QuerySpec {
      private DynamicID resourceId;
      private String userName;
      private List<String> groupName;

      public DynamicID getResourceId() {
         return resourceId;
      }

      public void setResourceId(DynamicID resourceId) {
         this.resourceId = resourceId;
      }

      public String getUserName() {
         return userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      public List<String> getGroupName() {
         return groupName;
      }

      public void setGroupName(List<String> groupName) {
         this.groupName = groupName;
      }
   }

   /** A user, with the groups it belongs to, on several resources. */
   public static final class BatchQuerySpec {
      private List<DynamicID> resourceId;
      private String userName;
      private List<String> groupName;

      public List<DynamicID> getResourceId() {
         return resourceId;
      }

      public void setResourceId(List<DynamicID> resourceId) {
         this.resourceId = resourceId;
      }

      public String getUserName() {
         return userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      public List<String> getGroupName() {
         return groupName;
      }

      public void setGroupName(List<String> groupName) {
         this.groupName = groupName;
      }
   }

   /** A privilege as the service reports it. */
   public static final class Info {
      private String id;
      private String description;
      private Boolean isOnParent;

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public Boolean getIsOnParent() {
         return isOnParent;
      }

      public void setIsOnParent(Boolean isOnParent) {
         this.isOnParent = isOnParent;
      }
   }
}
