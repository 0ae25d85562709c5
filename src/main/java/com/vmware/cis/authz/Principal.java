package com.vmware.cis.authz;

/**
 * A user or a group of the directory, by name.
 */
public final class Principal {

   /** Whether the principal is a user or a group. */
   public enum Type {
      USER, GROUP
   }

   private Type type;
   private String userName;
   private String groupName;

   public Type getType() {
      return type;
   }

   public void setType(Type type) {
      this.type = type;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getGroupName() {
      return groupName;
   }

   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }
}
