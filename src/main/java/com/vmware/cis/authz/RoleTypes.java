package com.vmware.cis.authz;

import java.net.URI;
import java.util.List;

/**
 * Structures of the role service.
 */
public interface RoleTypes {

   /** A new role, global or of a tenant. */
   public static final class CreateSpec {
      private String name;
      private String description;
      private URI tenant;
      private List<String> privilegeId;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public URI getTenant() {
         return tenant;
      }

      public void setTenant(URI tenant) {
         this.tenant = tenant;
      }

      public List<String> getPrivilegeId() {
         return privilegeId;
      }

      public void setPrivilegeId(List<String> privilegeId) {
         this.privilegeId = privilegeId;
      }
   }

   /** Fields left null keep their value. */
   public static final class UpdateSpec {
      private String name;
      private String description;
      private List<String> privilegeId;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public List<String> getPrivilegeId() {
         return privilegeId;
      }

      public void setPrivilegeId(List<String> privilegeId) {
         this.privilegeId = privilegeId;
      }
   }

   /** A role as the service reports it. */
   public static final class Info {
      private String id;
      private String name;
      private String description;
      private URI tenant;
      private boolean system;
      private List<String> privilegeId;

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public URI getTenant() {
         return tenant;
      }

      public void setTenant(URI tenant) {
         this.tenant = tenant;
      }

      public boolean getSystem() {
         return system;
      }

      public void setSystem(boolean system) {
         this.system = system;
      }

      public List<String> getPrivilegeId() {
         return privilegeId;
      }

      public void setPrivilegeId(List<String> privilegeId) {
         this.privilegeId = privilegeId;
      }
   }
}
