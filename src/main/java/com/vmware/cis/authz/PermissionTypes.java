package com.vmware.cis.authz;

import com.vmware.vapi.std.DynamicID;

import java.util.List;

/**
 * Structures of the permission service: a principal's roles on a resource.
 */
public interface PermissionTypes {

   /** What a new permission gives. */
   public static final class CreateSpec {
      private DynamicID resourceId;
      private Principal principal;
      private List<String> roleId;
      private boolean propagate;

      public DynamicID getResourceId() {
         return resourceId;
      }

      public void setResourceId(DynamicID resourceId) {
         this.resourceId = resourceId;
      }

      public Principal getPrincipal() {
         return principal;
      }

      public void setPrincipal(Principal principal) {
         this.principal = principal;
      }

      public List<String> getRoleId() {
         return roleId;
      }

      public void setRoleId(List<String> roleId) {
         this.roleId = roleId;
      }

      public boolean getPropagate() {
         return propagate;
      }

      public void setPropagate(boolean propagate) {
         this.propagate = propagate;
      }
   }

   /** Fields left null keep their value. */
   public static final class UpdateSpec {
      private List<String> roleId;
      private Boolean propagate;

      public List<String> getRoleId() {
         return roleId;
      }

      public void setRoleId(List<String> roleId) {
         this.roleId = roleId;
      }

      public Boolean getPropagate() {
         return propagate;
      }

      public void setPropagate(Boolean propagate) {
         this.propagate = propagate;
      }
   }

   /** Permissions on a resource, with or without those inherited from its parents. */
   public static final class QuerySpec {
      private DynamicID resourceId;
      private boolean inheritance;

      public DynamicID getResourceId() {
         return resourceId;
      }

      public void setResourceId(DynamicID resourceId) {
         this.resourceId = resourceId;
      }

      public boolean getInheritance() {
         return inheritance;
      }

      public void setInheritance(boolean inheritance) {
         this.inheritance = inheritance;
      }
   }

   /** A permission as the service reports it. */
   public static final class Info {
      private String id;
      private DynamicID resourceId;
      private Principal principal;
      private List<String> roleId;
      private boolean propagate;

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public DynamicID getResourceId() {
         return resourceId;
      }

      public void setResourceId(DynamicID resourceId) {
         this.resourceId = resourceId;
      }

      public Principal getPrincipal() {
         return principal;
      }

      public void setPrincipal(Principal principal) {
         this.principal = principal;
      }

      public List<String> getRoleId() {
         return roleId;
      }

      public void setRoleId(List<String> roleId) {
         this.roleId = roleId;
      }

      public boolean getPropagate() {
         return propagate;
      }

      public void setPropagate(boolean propagate) {
         this.propagate = propagate;
      }
   }
}
