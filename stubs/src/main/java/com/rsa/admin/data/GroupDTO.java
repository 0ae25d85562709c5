/*
 * Stand-in for the identity engine's group (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.admin.data;

public class GroupDTO {
   private String guid;
   private String name;
   private String identitySourceGuid;

   public String getGuid() {
      return guid;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getIdentitySourceGuid() {
      return identitySourceGuid;
   }

   public void setIdentitySourceGuid(String identitySourceGuid) {
      this.identitySourceGuid = identitySourceGuid;
   }

}
