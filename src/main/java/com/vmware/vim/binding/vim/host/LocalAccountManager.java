package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This managed object defines the data storage for the local account database,
 * and also provides interfaces to manipulate such data object.
 */
@fullyQualifiedEvdatixName("vim.host.LocalAccountManager")
@managed
@versionClass(version1.class)
@wsdlName("HostLocalAccountManager")
public interface LocalAccountManager extends ManagedObject {
   /**
    * Creates a new user account.
    * @param user The specification of an account.
    * @throws AlreadyExists Thrown if the user ID already exists.
    */
   @versionClass(version1.class)
   @wsdlName("CreateUser")
   @privilege("Host.Local.ManageUserGroups")
   @faults("AlreadyExists")
   void createUser(
      @name("user")
      @versionClass(version1.class)
      AccountSpecification user,
      Future<Void> continuation);

   /**
    * Blocking form of the createUser call above. It declares AlreadyExists as a checked exception,
    * and only the asynchronous form carries the privilege and versionClass annotations.
    */
   @wsdlName("CreateUser")
   void createUser(
      AccountSpecification user)
      throws AlreadyExists;

   /**
    * Update an user account.
    * @param user The specification of an account.
    * @throws UserNotFound Thrown if the account does not exist.
    * @throws AlreadyExists Thrown if the new ID already exists.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateUser")
   @privilege("Host.Local.ManageUserGroups")
   @faults({
      "UserNotFound",
      "AlreadyExists"
   })
   void updateUser(
      @name("user")
      @versionClass(version1.class)
      AccountSpecification user,
      Future<Void> continuation);

   /**
    * Blocking form of updateUser. It can fail with UserNotFound for a missing account or with
    * AlreadyExists for a clashing new ID, so callers must handle both.
    */
   @wsdlName("UpdateUser")
   void updateUser(
      AccountSpecification user)
      throws UserNotFound,
             AlreadyExists;

   /**
    * Creates a new user group.
    * @param group The specification of a group.
    * @throws AlreadyExists Thrown if the group ID already exists.
    */
   @versionClass(version1.class)
   @wsdlName("CreateGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults("AlreadyExists")
   @Deprecated
   void createGroup(
      @name("group")
      @versionClass(version1.class)
      AccountSpecification group,
      Future<Void> continuation);

   /**
    * Deprecated blocking form of createGroup. It takes the same AccountSpecification type as
    * createUser, so a group is described by id, password and description.
    */
   @wsdlName("CreateGroup")
   @Deprecated
   void createGroup(
      AccountSpecification group)
      throws AlreadyExists;

   /**
    * Removes an existing user account.
    * @param userName The account name (ie, the ID).
    * @throws UserNotFound Thrown if the account does not exist.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveUser")
   @privilege("Host.Local.ManageUserGroups")
   @faults("UserNotFound")
   void removeUser(
      @name("userName")
      @versionClass(version1.class)
      String userName,
      Future<Void> continuation);

   /**
    * Blocking form of removeUser. The name passed is the account ID, the same value as
    * AccountSpecification.id.
    */
   @wsdlName("RemoveUser")
   void removeUser(
      String userName)
      throws UserNotFound;

   /**
    * Removes an existing group account.
    * @param groupName The group name (ie, the ID).
    * @throws UserNotFound Thrown if the group does not exist.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults("UserNotFound")
   @Deprecated
   void removeGroup(
      @name("groupName")
      @versionClass(version1.class)
      String groupName,
      Future<Void> continuation);

   /**
    * Deprecated blocking form of removeGroup. A missing group is reported as UserNotFound; no
    * separate group fault is declared.
    */
   @wsdlName("RemoveGroup")
   @Deprecated
   void removeGroup(
      String groupName)
      throws UserNotFound;

   /**
    * Adds a user account to a group.
    * @param user User name.
    * @param group Group name.
    * @throws UserNotFound Thrown if either the user or the group does not exist.
    * @throws AlreadyExists Thrown if the user is already a member of the group.
    */
   @versionClass(version1.class)
   @wsdlName("AssignUserToGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults({
      "UserNotFound",
      "AlreadyExists"
   })
   @Deprecated
   void assignUserToGroup(
      @name("user")
      @versionClass(version1.class)
      String user,
      @name("group")
      @versionClass(version1.class)
      String group,
      Future<Void> continuation);

   /**
    * Deprecated blocking form. UserNotFound covers a missing user or a missing group, and
    * AlreadyExists covers an existing membership.
    */
   @wsdlName("AssignUserToGroup")
   @Deprecated
   void assignUserToGroup(
      String user,
      String group)
      throws UserNotFound,
             AlreadyExists;

   /**
    * Removes a user account from a group.
    * @param user User name.
    * @param group Group name.
    * @throws UserNotFound Thrown if either the user or the group does not exist.
    */
   @versionClass(version1.class)
   @wsdlName("UnassignUserFromGroup")
   @privilege("Host.Local.ManageUserGroups")
   @faults("UserNotFound")
   @Deprecated
   void unassignUserFromGroup(
      @name("user")
      @versionClass(version1.class)
      String user,
      @name("group")
      @versionClass(version1.class)
      String group,
      Future<Void> continuation);

   /**
    * Deprecated blocking form. Only UserNotFound is declared, so membership errors other than a
    * missing user or group have no fault listed here.
    */
   @wsdlName("UnassignUserFromGroup")
   @Deprecated
   void unassignUserFromGroup(
      String user,
      String group)
      throws UserNotFound;

   /**
    * Changes the user password.
    * @param user User name.
    * @param oldPassword User's old clear-text password.
    * @param newPassword User's new clear-text password.
    * @throws InvalidLogin Thrown if the old password is incorrect.
    */
   @versionClass(version14.class)
   @wsdlName("ChangePassword")
   @privilege("System.Anonymous")
   @faults("InvalidLogin")
   void changePassword(
      @name("user")
      @versionClass(version14.class)
      String user,
      @name("oldPassword")
      @versionClass(version14.class)
      @secret
      String oldPassword,
      @name("newPassword")
      @versionClass(version14.class)
      @secret
      String newPassword,
      Future<Void> continuation);

   /**
    * Blocking form of changePassword, available only from version14. Both passwords travel as
    * clear text, and the secret marking appears only on the asynchronous form's parameters.
    */
   @wsdlName("ChangePassword")
   void changePassword(
      String user,
      String oldPassword,
      String newPassword)
      throws InvalidLogin;

   /**
    * Account specification.
    */
   @versionClass(version1.class)
   @wsdlName("HostAccountSpec")
   @data
   @propertyOrder({
      "id",
      "password",
      "description"
   })
   public static class AccountSpecification extends DynamicDataImpl {
      // Serialization identity; changing it makes previously serialized instances unreadable.
      private static final long serialVersionUID = 1L;

      // The fields are public and the setters do no checks, so any field may be null or empty.
      // Only id lacks the optional marking.
      public String id;
      public String password;
      public String description;

      // Leaves id, password and description all null.
      public AccountSpecification() {

      }

      /**
       * Account specification.
       * @param id ID of the account.
       * @param password Clear-text password.
       * @param description Short description of the account.
       */
      public AccountSpecification(final String id, final String password, final String description) {
         this.id = id;
         this.password = password;
         this.description = description;
      }

      /**
       * ID of the account.
       */
      @versionClass(version1.class)
      public String getId() {
         return this.id;
      }

      /**
       * ID of the account.
       */
      @versionClass(version1.class)
      public void setId(final String id) {
         this.id = id;
      }

      /**
       * Clear-text password.
       */
      @secret
      @optional
      @versionClass(version1.class)
      public String getPassword() {
         return this.password;
      }

      /**
       * Clear-text password.
       */
      @secret
      @optional
      @versionClass(version1.class)
      public void setPassword(final String password) {
         this.password = password;
      }

      /**
       * Short description of the account.
       */
      @optional
      @versionClass(version1.class)
      public String getDescription() {
         return this.description;
      }

      /**
       * Short description of the account.
       */
      @optional
      @versionClass(version1.class)
      public void setDescription(final String description) {
         this.description = description;
      }

      @Override
      public String toString() {
         // 200 is only an initial capacity; the builder grows if the id or description is longer.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.AccountSpecification) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints "null". An empty array prints an opening bracket
         // line followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // String concatenation turns a null element into "null" instead of throwing, and
               // indent shifts nested lines to match this level.
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               // Puts a comma after every element except the last. With 3 elements, commas follow
               // indexes 0 and 1 only.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         // A null id is appended as the text "null".
         objString.append(getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("password = ");
         // The password is never written out; the output shows only whether it is null, so logging
         // this object does not reveal the clear text.
         if (getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("description = ");
         objString.append(getDescription());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * POSIX account specification.
    */
   @versionClass(version1.class)
   @wsdlName("HostPosixAccountSpec")
   @data
   @propertyOrder({
      "posixId",
      "shellAccess"
   })
   public static class PosixAccountSpecification extends AccountSpecification {
      private static final long serialVersionUID = 1L;

      // These are boxed so that null can mean unset, matching their optional marking.
      public Integer posixId;
      public Boolean shellAccess;

      public PosixAccountSpecification() {

      }

      // Takes only the fields that LocalAccountManager.AccountSpecification holds: the form the Impl subclasses pass on.
      public PosixAccountSpecification(
            final String id,
            final String password,
            final String description) {
         super(id, password, description);
      }

      /**
       * POSIX account specification.
       * @param id ID of the account.
       * @param password Clear-text password.
       * @param description Short description of the account.
       * @param posixId POSIX ID of the account.
       * @param shellAccess Whether shell access is allowed.
       */
      public PosixAccountSpecification(final String id, final String password, final String description, final Integer posixId, final Boolean shellAccess) {
         // id, password and description are set by the parent constructor; only the two POSIX
         // fields are assigned here.
         super(id, password, description);
         this.posixId = posixId;
         this.shellAccess = shellAccess;
      }

      /**
       * POSIX ID of the account.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Integer getPosixId() {
         return this.posixId;
      }

      /**
       * POSIX ID of the account.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setPosixId(final Integer posixId) {
         this.posixId = posixId;
      }

      /**
       * Whether shell access is allowed.
       * @deprecated use {@link #getShellAccess} instead
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isShellAccess() {
         // Reads the same field as getShellAccess; the two differ only in name and deprecation.
         return this.shellAccess;
      }

      /**
       * Whether shell access is allowed.
       */
      @optional
      @versionClass(version1.class)
      public Boolean getShellAccess() {
         return this.shellAccess;
      }

      /**
       * Whether shell access is allowed.
       */
      @optional
      @versionClass(version1.class)
      public void setShellAccess(final Boolean shellAccess) {
         this.shellAccess = shellAccess;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.PosixAccountSpecification) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         objString.append(getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("password = ");
         // The password is masked here the same way as in the parent class.
         if (getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("description = ");
         objString.append(getDescription());
         objString.append(",\n");
         objString.append("   ");
         objString.append("posixId = ");
         // posixId is printed even though its accessors are deprecated; null prints as "null".
         objString.append(getPosixId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("shellAccess = ");
         // isShellAccess returns the same value as getShellAccess, so the output is identical
         // whichever is called.
         objString.append(isShellAccess());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
