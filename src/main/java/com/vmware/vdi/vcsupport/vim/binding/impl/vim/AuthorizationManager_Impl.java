package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;

/**
 * The AuthorizationManager provides the client with facilities to discover 
information about roles, privileges and permissions.
 */
public class AuthorizationManager_Impl {

   /**
    * Privilege required on a managed entity.
    */
   public static class RequiredPermissionImpl extends AuthorizationManager.RequiredPermission {
      /**
       * Each nested class is its own serializable type with its own identifier. Keeping it at 1
       * keeps older streams readable.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public RequiredPermissionImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param privilege <code>String</code>.
       *
       * @param entity <code>ManagedObjectReference</code>.
       *
       */
      public RequiredPermissionImpl(
            String privilege,
            ManagedObjectReference entity) {
         // The no-argument parent constructor runs first. The fields are then assigned as given,
         // with no null checks.
         super(
               );
         // The privilege id is kept as a plain string. Nothing here checks that it names a defined
         // privilege.
         this.privilege = privilege;
         this.entity = entity;
      }

      /**
       * Gets the value of the <code>privilege</code> property.
       *
       * <p>Privilege Id.
       *
       * @return the <code>privilege</code> property.
       */
      public String getPrivilege() {
         return this.privilege;
      }

      /**
       * Sets the value of the <code>privilege</code> property.
       *
       * <p>Privilege Id.
       *
       * @param privilege <code>String</code> value for privilege.
       */
      public void setPrivilege(String privilege) {
         this.privilege = privilege;
      }
      private String privilege;

      /**
       * Gets the value of the <code>entity</code> property.
       *
       * <p>Managed entity upon which privileges will be set.
       *
       * @return the <code>entity</code> property.
       */
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * Sets the value of the <code>entity</code> property.
       *
       * <p>Managed entity upon which privileges will be set.
       *
       * @param entity <code>ManagedObjectReference</code> value for entity.
       */
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
      private ManagedObjectReference entity;

      /**
       * Output <code>RequiredPermissionImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(80);
         // The class name is a literal with dots between the outer and nested class.
         // Class.getName() would give "AuthorizationManager_Impl$RequiredPermissionImpl". Renaming
         // or moving the class leaves this text stale unless it is edited by hand.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.RequiredPermissionImpl");
         buffer.append(":\n");
         buffer.append("privilege");
         buffer.append(" = ");
         buffer.append(this.privilege);
         buffer.append(",\n");
         buffer.append("entity");
         buffer.append(" = ");
         // The entity is printed as its class name and hex hash, not its contents. A null entity
         // prints "null".
         if (entity == null) {
            buffer.append("null");
         } else {
            buffer.append(entity.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(entity.hashCode()));
         }
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }

   /**
    * Definition of a privilege.
    */
   public static class PrivilegeImpl extends AuthorizationManager.Privilege {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public PrivilegeImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param privId <code>String</code>.
       *
       * @param onParent <code>boolean</code>.
       *
       * @param name <code>String</code>.
       *
       * @param privGroupName <code>String</code>.
       *
       */
      public PrivilegeImpl(
            String privId,
            boolean onParent,
            String name,
            String privGroupName) {
         super(
               );
         this.privId = privId;
         // onParent is a primitive. The default constructor leaves it false, so an unset flag
         // cannot be told apart from false.
         this.onParent = onParent;
         this.name = name;
         this.privGroupName = privGroupName;
      }

      /**
       * Gets the value of the <code>privId</code> property.
       *
       * <p>privId identifies a privilege.
       *
       * @return the <code>privId</code> property.
       */
      public String getPrivId() {
         return this.privId;
      }

      /**
       * Sets the value of the <code>privId</code> property.
       *
       * <p>privId identifies a privilege.
       *
       * @param privId <code>String</code> value for privId.
       */
      public void setPrivId(String privId) {
         this.privId = privId;
      }
      private String privId;

      /**
       * Gets the value of the <code>onParent</code> property.
       *
       * <p>onParent is true if the privilege must be assigned on a managed object whose 
      type matches the privilege in order to be considered active.
       *
       * @return the <code>onParent</code> property.
       */
      public boolean isOnParent() {
         return this.onParent;
      }

      /**
       * Sets the value of the <code>onParent</code> property.
       *
       * <p>onParent is true if the privilege must be assigned on a managed object whose 
      type matches the privilege in order to be considered active.
       *
       * @param onParent <code>boolean</code> value for onParent.
       */
      public void setOnParent(boolean onParent) {
         this.onParent = onParent;
      }
      private boolean onParent;

      /**
       * Gets the value of the <code>name</code> property.
       *
       * <p>Display name of the privilege.
       *
       * @return the <code>name</code> property.
       */
      public String getName() {
         return this.name;
      }

      /**
       * Sets the value of the <code>name</code> property.
       *
       * <p>Display name of the privilege.
       *
       * @param name <code>String</code> value for name.
       */
      public void setName(String name) {
         this.name = name;
      }
      private String name;

      /**
       * Gets the value of the <code>privGroupName</code> property.
       *
       * <p>Privilege group name of the privilege.
       *
       * @return the <code>privGroupName</code> property.
       */
      public String getPrivGroupName() {
         return this.privGroupName;
      }

      /**
       * Sets the value of the <code>privGroupName</code> property.
       *
       * <p>Privilege group name of the privilege.
       *
       * @param privGroupName <code>String</code> value for privGroupName.
       */
      public void setPrivGroupName(String privGroupName) {
         this.privGroupName = privGroupName;
      }
      private String privGroupName;

      /**
       * Output <code>PrivilegeImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         // 160 is a starting capacity for four fields. Longer values simply grow the builder.
         StringBuilder buffer = new StringBuilder(160);
         // This literal must be updated by hand if the class is renamed. It uses dots, not the '$'
         // that getName() would produce.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.PrivilegeImpl");
         buffer.append(":\n");
         buffer.append("privId");
         buffer.append(" = ");
         buffer.append(this.privId);
         buffer.append(",\n");
         buffer.append("onParent");
         buffer.append(" = ");
         // A primitive boolean appends as "true" or "false". It is never "null".
         buffer.append(this.onParent);
         buffer.append(",\n");
         buffer.append("name");
         buffer.append(" = ");
         buffer.append(this.name);
         buffer.append(",\n");
         buffer.append("privGroupName");
         buffer.append(" = ");
         buffer.append(this.privGroupName);
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }

   /**
    * Name and description for a role.
    */
   public static class RoleImpl extends AuthorizationManager.Role {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public RoleImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param roleId <code>int</code>.
       *
       * @param system <code>boolean</code>.
       *
       * @param name <code>String</code>.
       *
       * @param info <code>Description</code>.
       *
       * @param privilege <code>String[]</code>.
       *
       */
      public RoleImpl(
            int roleId,
            boolean system,
            String name,
            Description info,
            String[] privilege) {
         super(
               );
         // roleId is a primitive int. The default constructor leaves it 0, which cannot be told
         // apart from a role whose id really is 0.
         this.roleId = roleId;
         this.system = system;
         this.name = name;
         this.info = info;
         // The array of privilege ids is stored by reference. Later edits by the caller show
         // through getPrivilege.
         this.privilege = privilege;
      }

      /**
       * Gets the value of the <code>roleId</code> property.
       *
       * <p>Unique identifier for this role, within the context. This is similar to a key.
       *
       * @return the <code>roleId</code> property.
       */
      public int getRoleId() {
         return this.roleId;
      }

      /**
       * Sets the value of the <code>roleId</code> property.
       *
       * <p>Unique identifier for this role, within the context. This is similar to a key.
       *
       * @param roleId <code>int</code> value for roleId.
       */
      public void setRoleId(int roleId) {
         this.roleId = roleId;
      }
      private int roleId;

      /**
       * Gets the value of the <code>system</code> property.
       *
       * <p>Whether this is a predefined &quot;system&quot; role.
       *
       * @return the <code>system</code> property.
       */
      public boolean isSystem() {
         return this.system;
      }

      /**
       * Sets the value of the <code>system</code> property.
       *
       * <p>Whether this is a predefined &quot;system&quot; role.
       *
       * @param system <code>boolean</code> value for system.
       */
      public void setSystem(boolean system) {
         this.system = system;
      }
      private boolean system;

      /**
       * Gets the value of the <code>name</code> property.
       *
       * <p>Name of the role. This is the user readable identified of the role.
       *
       * @return the <code>name</code> property.
       */
      public String getName() {
         return this.name;
      }

      /**
       * Sets the value of the <code>name</code> property.
       *
       * <p>Name of the role. This is the user readable identified of the role.
       *
       * @param name <code>String</code> value for name.
       */
      public void setName(String name) {
         this.name = name;
      }
      private String name;

      /**
       * Gets the value of the <code>info</code> property.
       *
       * <p>Description of a role. This is for user friendly interpretation of a role.
       *
       * @return the <code>info</code> property.
       */
      public Description getInfo() {
         return this.info;
      }

      /**
       * Sets the value of the <code>info</code> property.
       *
       * <p>Description of a role. This is for user friendly interpretation of a role.
       *
       * @param info <code>Description</code> value for info.
       */
      public void setInfo(Description info) {
         this.info = info;
      }
      private Description info;

      /**
       * Gets the value of the <code>privilege</code> property.
       *
       * <p>List of ids for the privileges in the role.
       *
       * @return the <code>privilege</code> property.
       */
      public String[] getPrivilege() {
         // Returns the internal array, not a copy.
         return this.privilege;
      }

      /**
       * Sets the value of the <code>privilege</code> property.
       *
       * <p>List of ids for the privileges in the role.
       *
       * @param privilege <code>String[]</code> value for privilege.
       */
      public void setPrivilege(String[] privilege) {
         this.privilege = privilege;
      }
      private String[] privilege;

      /**
       * Output <code>RoleImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(200);
         // This hand-written name uses dots. It does not follow a rename of the class.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.RoleImpl");
         buffer.append(":\n");
         buffer.append("roleId");
         buffer.append(" = ");
         buffer.append(this.roleId);
         buffer.append(",\n");
         buffer.append("system");
         buffer.append(" = ");
         buffer.append(this.system);
         buffer.append(",\n");
         buffer.append("name");
         buffer.append(" = ");
         buffer.append(this.name);
         buffer.append(",\n");
         buffer.append("info");
         buffer.append(" = ");
         // info is shown only as class name and hex hash. Its description text is not printed.
         if (info == null) {
            buffer.append("null");
         } else {
            buffer.append(info.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(info.hashCode()));
         }
         buffer.append(",\n");
         buffer.append("privilege");
         buffer.append(" = ");
         // A String[] prints in the form "[Ljava.lang.String;@" followed by a hex hash, not the
         // ids it holds. A null array prints "null".
         buffer.append(this.privilege);
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }

   /**
    * Permission record to specify the access of a given role to an entity.
    */
   public static class PermissionImpl extends AuthorizationManager.Permission {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public PermissionImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param entity <code>ManagedObjectReference</code>.
       *
       * @param principal <code>String</code>.
       *
       * @param group <code>boolean</code>.
       *
       * @param roleId <code>int</code>.
       *
       * @param propagate <code>boolean</code>.
       *
       */
      public PermissionImpl(
            ManagedObjectReference entity,
            String principal,
            boolean group,
            int roleId,
            boolean propagate) {
         super(
               );
         this.entity = entity;
         // principal is a group name when group is true and a user name when false. The two fields
         // must be set consistently.
         this.principal = principal;
         this.group = group;
         // roleId defaults to 0 when the default constructor is used.
         this.roleId = roleId;
         // propagate defaults to false with the default constructor.
         this.propagate = propagate;
      }

      /**
       * Gets the value of the <code>entity</code> property.
       *
       * <p>Managed entity upon which permissions will be set.
       *
       * @return the <code>entity</code> property.
       */
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * Sets the value of the <code>entity</code> property.
       *
       * <p>Managed entity upon which permissions will be set.
       *
       * @param entity <code>ManagedObjectReference</code> value for entity.
       */
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
      private ManagedObjectReference entity;

      /**
       * Gets the value of the <code>principal</code> property.
       *
       * <p>Identifies the user or group.
       *
       * @return the <code>principal</code> property.
       */
      public String getPrincipal() {
         return this.principal;
      }

      /**
       * Sets the value of the <code>principal</code> property.
       *
       * <p>Identifies the user or group.
       *
       * @param principal <code>String</code> value for principal.
       */
      public void setPrincipal(String principal) {
         this.principal = principal;
      }
      private String principal;

      /**
       * Gets the value of the <code>group</code> property.
       *
       * <p>True indicates that the principal string is the name of a group; false 
      indicates that it is the name of a user.
       *
       * @return the <code>group</code> property.
       */
      public boolean isGroup() {
         return this.group;
      }

      /**
       * Sets the value of the <code>group</code> property.
       *
       * <p>True indicates that the principal string is the name of a group; false 
      indicates that it is the name of a user.
       *
       * @param group <code>boolean</code> value for group.
       */
      public void setGroup(boolean group) {
         this.group = group;
      }
      private boolean group;

      /**
       * Gets the value of the <code>roleId</code> property.
       *
       * <p>Role id.
       *
       * @return the <code>roleId</code> property.
       */
      public int getRoleId() {
         return this.roleId;
      }

      /**
       * Sets the value of the <code>roleId</code> property.
       *
       * <p>Role id.
       *
       * @param roleId <code>int</code> value for roleId.
       */
      public void setRoleId(int roleId) {
         this.roleId = roleId;
      }
      private int roleId;

      /**
       * Gets the value of the <code>propagate</code> property.
       *
       * <p>Flag to indicate whether this entity's permissions can be applied to
       * sub-entities.
       *
       * @return the <code>propagate</code> property.
       */
      public boolean isPropagate() {
         return this.propagate;
      }

      /**
       * Sets the value of the <code>propagate</code> property.
       *
       * <p>Flag to indicate whether this entity's permissions can be applied to
       * sub-entities.
       *
       * @param propagate <code>boolean</code> value for propagate.
       */
      public void setPropagate(boolean propagate) {
         this.propagate = propagate;
      }
      private boolean propagate;

      /**
       * Output <code>PermissionImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(200);
         // This literal name must be kept in step with the class name by hand.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.PermissionImpl");
         buffer.append(":\n");
         buffer.append("entity");
         buffer.append(" = ");
         // The entity is printed as class name and hex hash. A null entity prints "null".
         if (entity == null) {
            buffer.append("null");
         } else {
            buffer.append(entity.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(entity.hashCode()));
         }
         buffer.append(",\n");
         buffer.append("principal");
         buffer.append(" = ");
         buffer.append(this.principal);
         buffer.append(",\n");
         buffer.append("group");
         buffer.append(" = ");
         buffer.append(this.group);
         buffer.append(",\n");
         buffer.append("roleId");
         buffer.append(" = ");
         buffer.append(this.roleId);
         buffer.append(",\n");
         buffer.append("propagate");
         buffer.append(" = ");
         buffer.append(this.propagate);
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }

   /**
    * Method disabling information.
    */
   public static class DisabledMethodRequestImpl extends AuthorizationManager.DisabledMethodRequest {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public DisabledMethodRequestImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param method <code>MethodName</code>.
       *
       * @param reasonId <code>String</code>.
       *
       */
      public DisabledMethodRequestImpl(
            MethodName method,
            String reasonId) {
         super(
               );
         // method and reasonId are stored as given. Either may be null.
         this.method = method;
         this.reasonId = reasonId;
      }

      /**
       * Gets the value of the <code>method</code> property.
       *
       * <p>Method set to be disabled.
       *
       * @return the <code>method</code> property.
       */
      public MethodName getMethod() {
         return this.method;
      }

      /**
       * Sets the value of the <code>method</code> property.
       *
       * <p>Method set to be disabled.
       *
       * @param method <code>MethodName</code> value for method.
       */
      public void setMethod(MethodName method) {
         this.method = method;
      }
      private MethodName method;

      /**
       * Gets the value of the <code>reasonId</code> property.
       *
       * <p>ID indicating the reason for disabling the above method.
       *
       * @return the <code>reasonId</code> property.
       */
      public String getReasonId() {
         return this.reasonId;
      }

      /**
       * Sets the value of the <code>reasonId</code> property.
       *
       * <p>ID indicating the reason for disabling the above method.
       *
       * @param reasonId <code>String</code> value for reasonId.
       */
      public void setReasonId(String reasonId) {
         this.reasonId = reasonId;
      }
      private String reasonId;

      /**
       * Output <code>DisabledMethodRequestImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(80);
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.DisabledMethodRequestImpl");
         buffer.append(":\n");
         buffer.append("method");
         buffer.append(" = ");
         // MethodName is appended through its own toString, unlike the ManagedObjectReference
         // fields elsewhere, which print as class and hash. Null prints "null".
         buffer.append(this.method);
         buffer.append(",\n");
         buffer.append("reasonId");
         buffer.append(" = ");
         buffer.append(this.reasonId);
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }

   /**
    * Method disabled for entity information.
    */
   public static class EntityDisabledMethodInfoImpl extends AuthorizationManager.EntityDisabledMethodInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public EntityDisabledMethodInfoImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param entity <code>ManagedObjectReference</code>.
       *
       * @param methodList <code>DisabledMethodInfo[]</code>.
       *
       */
      public EntityDisabledMethodInfoImpl(
            ManagedObjectReference entity,
            AuthorizationManager.DisabledMethodInfo[] methodList) {
         super(
               );
         this.entity = entity;
         // The array is stored by reference. Its element type is the interface, so any
         // DisabledMethodInfo implementation may appear, not only DisabledMethodInfoImpl.
         this.methodList = methodList;
      }

      /**
       * Gets the value of the <code>entity</code> property.
       *
       * <p>Managed entity upon which disabled methods were requested.
       *
       * @return the <code>entity</code> property.
       */
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * Sets the value of the <code>entity</code> property.
       *
       * <p>Managed entity upon which disabled methods were requested.
       *
       * @param entity <code>ManagedObjectReference</code> value for entity.
       */
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
      private ManagedObjectReference entity;

      /**
       * Gets the value of the <code>methodList</code> property.
       *
       * <p>List of disabled method information.
       *
       * @return the <code>methodList</code> property.
       */
      public AuthorizationManager.DisabledMethodInfo[] getMethodList() {
         // Returns the internal array. Writes into it change this object.
         return this.methodList;
      }

      /**
       * Sets the value of the <code>methodList</code> property.
       *
       * <p>List of disabled method information.
       *
       * @param methodList <code>DisabledMethodInfo[]</code> value for methodList.
       */
      public void setMethodList(AuthorizationManager.DisabledMethodInfo[] methodList) {
         this.methodList = methodList;
      }
      private AuthorizationManager.DisabledMethodInfo[] methodList;

      /**
       * Output <code>EntityDisabledMethodInfoImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(80);
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.EntityDisabledMethodInfoImpl");
         buffer.append(":\n");
         buffer.append("entity");
         buffer.append(" = ");
         if (entity == null) {
            buffer.append("null");
         } else {
            buffer.append(entity.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(entity.hashCode()));
         }
         buffer.append(",\n");
         buffer.append("methodList");
         buffer.append(" = ");
         // The array prints as type and identity hash, not as the listed methods.
         buffer.append(this.methodList);
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }

   /**
    * Specification for a disabled method.
    */
   public static class DisabledMethodInfoImpl extends AuthorizationManager.DisabledMethodInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public DisabledMethodInfoImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param method <code>MethodName</code>.
       *
       * @param sources <code>DisabledMethodSource[]</code>.
       *
       */
      public DisabledMethodInfoImpl(
            MethodName method,
            AuthorizationManager.DisabledMethodSource[] sources) {
         super(
               );
         this.method = method;
         // sources is stored by reference, with the caller's order kept.
         this.sources = sources;
      }

      /**
       * Gets the value of the <code>method</code> property.
       *
       * <p>Name of method.
       *
       * @return the <code>method</code> property.
       */
      public MethodName getMethod() {
         return this.method;
      }

      /**
       * Sets the value of the <code>method</code> property.
       *
       * <p>Name of method.
       *
       * @param method <code>MethodName</code> value for method.
       */
      public void setMethod(MethodName method) {
         this.method = method;
      }
      private MethodName method;

      /**
       * Gets the value of the <code>sources</code> property.
       *
       * <p>List of sources and reasons.
       *
       * @return the <code>sources</code> property.
       */
      public AuthorizationManager.DisabledMethodSource[] getSources() {
         // Returns the internal array, not a copy.
         return this.sources;
      }

      /**
       * Sets the value of the <code>sources</code> property.
       *
       * <p>List of sources and reasons.
       *
       * @param sources <code>DisabledMethodSource[]</code> value for sources.
       */
      public void setSources(AuthorizationManager.DisabledMethodSource[] sources) {
         this.sources = sources;
      }
      private AuthorizationManager.DisabledMethodSource[] sources;

      /**
       * Output <code>DisabledMethodInfoImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(80);
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.DisabledMethodInfoImpl");
         buffer.append(":\n");
         buffer.append("method");
         buffer.append(" = ");
         buffer.append(this.method);
         buffer.append(",\n");
         buffer.append("sources");
         buffer.append(" = ");
         // The array prints as type and identity hash. Null prints "null".
         buffer.append(this.sources);
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }

   /**
    * Source ID and reason ID pair for a disabled method.
    */
   public static class DisabledMethodSourceImpl extends AuthorizationManager.DisabledMethodSource {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public DisabledMethodSourceImpl() {
      }

      /**
       * Constructor taking all the values of the (inherited and local)
       * fields as arguments.
       *
       * @param sourceId <code>String</code>.
       *
       * @param reasonId <code>String</code>.
       *
       */
      public DisabledMethodSourceImpl(
            String sourceId,
            String reasonId) {
         super(
               );
         // Both ids are stored as given, with no checks for null or empty values.
         this.sourceId = sourceId;
         this.reasonId = reasonId;
      }

      /**
       * Gets the value of the <code>sourceId</code> property.
       *
       * <p>Source identifier.
       *
       * @return the <code>sourceId</code> property.
       */
      public String getSourceId() {
         return this.sourceId;
      }

      /**
       * Sets the value of the <code>sourceId</code> property.
       *
       * <p>Source identifier.
       *
       * @param sourceId <code>String</code> value for sourceId.
       */
      public void setSourceId(String sourceId) {
         this.sourceId = sourceId;
      }
      private String sourceId;

      /**
       * Gets the value of the <code>reasonId</code> property.
       *
       * <p>Reason identifier.
       *
       * @return the <code>reasonId</code> property.
       */
      public String getReasonId() {
         return this.reasonId;
      }

      /**
       * Sets the value of the <code>reasonId</code> property.
       *
       * <p>Reason identifier.
       *
       * @param reasonId <code>String</code> value for reasonId.
       */
      public void setReasonId(String reasonId) {
         this.reasonId = reasonId;
      }
      private String reasonId;

      /**
       * Output <code>DisabledMethodSourceImpl</code> as <code>String</code>.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(80);
         // This literal name is maintained by hand and uses dots, not '$'.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.AuthorizationManager_Impl.DisabledMethodSourceImpl");
         buffer.append(":\n");
         buffer.append("sourceId");
         buffer.append(" = ");
         buffer.append(this.sourceId);
         buffer.append(",\n");
         buffer.append("reasonId");
         buffer.append(" = ");
         buffer.append(this.reasonId);
         // No comma precedes "inherited from". The parent's text follows on the next line.
         buffer.append("\ninherited from ");
         buffer.append(super.toString());
         return buffer.toString();
      }
   }
}
