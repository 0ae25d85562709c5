package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodInfo;
import com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodRequest;
import com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodSource;
import com.vmware.vim.binding.vim.AuthorizationManager.EntityDisabledMethodInfo;
import com.vmware.vim.binding.vim.AuthorizationManager.EntityPrivilege;
import com.vmware.vim.binding.vim.AuthorizationManager.Permission;
import com.vmware.vim.binding.vim.AuthorizationManager.Privilege;
import com.vmware.vim.binding.vim.AuthorizationManager.PrivilegeAvailability;
import com.vmware.vim.binding.vim.AuthorizationManager.RequiredPermission;
import com.vmware.vim.binding.vim.AuthorizationManager.Role;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;

/**
 * Holds only nested static data types and has no state of its own.
 */
public class AuthorizationManager_Impl
   
{
   /**
    * A source id paired with a reason id. Neither string is checked, and both may be null.
    */
   public static class DisabledMethodSourceImpl
      extends DisabledMethodSource
   {
      private static final long serialVersionUID = 1L;

      public DisabledMethodSourceImpl()
      {
      }

      public DisabledMethodSourceImpl(
         final String sourceId,
         final String reasonId)
      {
         this.sourceId = sourceId;
         this.reasonId = reasonId;
      }

   //
   // Properties
   //
      private String sourceId;

      public String getSourceId()
      {
         return this.sourceId;
      }

      public void setSourceId(String sourceId)
      {
         this.sourceId = sourceId;
      }

      private String reasonId;

      public String getReasonId()
      {
         return this.reasonId;
      }

      public void setReasonId(String reasonId)
      {
         this.reasonId = reasonId;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.DisabledMethodSourceImpl");
         objString.append(":\n");
         objString.append("sourceId = ");
         objString.append(this.sourceId);
         objString.append(",\n");
         objString.append("reasonId = ");
         objString.append(this.reasonId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A method name with the sources recorded for it. The sources array may be null or empty.
    */
   public static class DisabledMethodInfoImpl
      extends DisabledMethodInfo
   {
      private static final long serialVersionUID = 1L;

      public DisabledMethodInfoImpl()
      {
      }

      public DisabledMethodInfoImpl(
         final MethodName method,
         final DisabledMethodSource[] sources)
      {
         this.method = method;
         // The array is kept by reference, so changes the caller makes afterwards are visible
         // through getSources.
         this.sources = sources;
      }

   //
   // Properties
   //
      private MethodName method;

      public MethodName getMethod()
      {
         return this.method;
      }

      public void setMethod(MethodName method)
      {
         this.method = method;
      }

      private DisabledMethodSource[] sources;

      public DisabledMethodSource[] getSources()
      {
         return this.sources;
      }

      public void setSources(DisabledMethodSource[] sources)
      {
         this.sources = sources;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.DisabledMethodInfoImpl");
         objString.append(":\n");
         objString.append("method = ");
         objString.append(this.method);
         objString.append(",\n");
         objString.append("sources = ");
         // Prints the array's type and hash code, not each source.
         objString.append(this.sources);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Ties an entity reference to its list of disabled-method entries.
    */
   public static class EntityDisabledMethodInfoImpl
      extends EntityDisabledMethodInfo
   {
      private static final long serialVersionUID = 1L;

      public EntityDisabledMethodInfoImpl()
      {
      }

      public EntityDisabledMethodInfoImpl(
         final ManagedObjectReference entity,
         final DisabledMethodInfo[] methodList)
      {
         this.entity = entity;
         this.methodList = methodList;
      }

   //
   // Properties
   //
      private ManagedObjectReference entity;

      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      private DisabledMethodInfo[] methodList;

      public DisabledMethodInfo[] getMethodList()
      {
         return this.methodList;
      }

      public void setMethodList(DisabledMethodInfo[] methodList)
      {
         this.methodList = methodList;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.EntityDisabledMethodInfoImpl");
         objString.append(":\n");
         objString.append("entity = ");
         // The null check comes first because getClass() on a null entity would throw
         // NullPointerException.
         if (this.entity == null) {
            objString.append("null");
         } else {
           // Only the class name and hex hashCode are printed, so the entity's own toString is
           // never called here.
           objString.append(this.entity.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("methodList = ");
         objString.append(this.methodList);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A method name paired with a reason id. Neither is checked.
    */
   public static class DisabledMethodRequestImpl
      extends DisabledMethodRequest
   {
      private static final long serialVersionUID = 1L;

      public DisabledMethodRequestImpl()
      {
      }

      public DisabledMethodRequestImpl(
         final MethodName method,
         final String reasonId)
      {
         this.method = method;
         this.reasonId = reasonId;
      }

   //
   // Properties
   //
      private MethodName method;

      public MethodName getMethod()
      {
         return this.method;
      }

      public void setMethod(MethodName method)
      {
         this.method = method;
      }

      private String reasonId;

      public String getReasonId()
      {
         return this.reasonId;
      }

      public void setReasonId(String reasonId)
      {
         this.reasonId = reasonId;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.DisabledMethodRequestImpl");
         objString.append(":\n");
         objString.append("method = ");
         objString.append(this.method);
         objString.append(",\n");
         objString.append("reasonId = ");
         objString.append(this.reasonId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * One permission entry. group, roleId and propagate are primitives, so a default-constructed
    * instance reads false, 0 and false, with no separate unset state.
    */
   public static class PermissionImpl
      extends Permission
   {
      private static final long serialVersionUID = 1L;

      public PermissionImpl()
      {
      }

      /**
       * Every argument is assigned as given. roleId has no range check, so negative values are
       * kept.
       */
      public PermissionImpl(
         final ManagedObjectReference entity,
         final String principal,
         final boolean group,
         final int roleId,
         final boolean propagate)
      {
         this.entity = entity;
         this.principal = principal;
         this.group = group;
         this.roleId = roleId;
         this.propagate = propagate;
      }

   //
   // Properties
   //
      private ManagedObjectReference entity;

      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      private String principal;

      public String getPrincipal()
      {
         return this.principal;
      }

      public void setPrincipal(String principal)
      {
         this.principal = principal;
      }

      private boolean group;

      public boolean isGroup()
      {
         return this.group;
      }

      public void setGroup(boolean group)
      {
         this.group = group;
      }

      private int roleId;

      public int getRoleId()
      {
         return this.roleId;
      }

      public void setRoleId(int roleId)
      {
         this.roleId = roleId;
      }

      private boolean propagate;

      public boolean isPropagate()
      {
         return this.propagate;
      }

      public void setPropagate(boolean propagate)
      {
         this.propagate = propagate;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.PermissionImpl");
         objString.append(":\n");
         objString.append("entity = ");
         // This is the same guard as the other entity fields: getClass() on null would throw, so
         // null prints as "null".
         if (this.entity == null) {
            objString.append("null");
         } else {
           objString.append(this.entity.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("principal = ");
         objString.append(this.principal);
         objString.append(",\n");
         objString.append("group = ");
         objString.append(this.group);
         objString.append(",\n");
         objString.append("roleId = ");
         objString.append(this.roleId);
         objString.append(",\n");
         objString.append("propagate = ");
         objString.append(this.propagate);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Role data. roleId and system are primitives defaulting to 0 and false. name, info and
    * privilege default to null.
    */
   public static class RoleImpl
      extends Role
   {
      private static final long serialVersionUID = 1L;

      public RoleImpl()
      {
      }

      public RoleImpl(
         final int roleId,
         final boolean system,
         final String name,
         final Description info,
         final String[] privilege)
      {
         this.roleId = roleId;
         this.system = system;
         this.name = name;
         this.info = info;
         // The privilege array is stored as given, so the caller and this object share it.
         this.privilege = privilege;
      }

   //
   // Properties
   //
      private int roleId;

      public int getRoleId()
      {
         return this.roleId;
      }

      public void setRoleId(int roleId)
      {
         this.roleId = roleId;
      }

      private boolean system;

      public boolean isSystem()
      {
         return this.system;
      }

      public void setSystem(boolean system)
      {
         this.system = system;
      }

      private String name;

      public String getName()
      {
         return this.name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      private Description info;

      public Description getInfo()
      {
         return this.info;
      }

      public void setInfo(Description info)
      {
         this.info = info;
      }

      private String[] privilege;

      public String[] getPrivilege()
      {
         return this.privilege;
      }

      public void setPrivilege(String[] privilege)
      {
         this.privilege = privilege;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.RoleImpl");
         objString.append(":\n");
         objString.append("roleId = ");
         objString.append(this.roleId);
         objString.append(",\n");
         objString.append("system = ");
         objString.append(this.system);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("info = ");
         // info gets the same class@hash form as the entity fields. Its own toString is not
         // called.
         if (this.info == null) {
            objString.append("null");
         } else {
           objString.append(this.info.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.info.hashCode()));
         }
         objString.append(",\n");
         objString.append("privilege = ");
         // Appends the array's type and hash code, not the privilege names.
         objString.append(this.privilege);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A privilege record. onParent is a primitive and reads false unless it is set.
    */
   public static class PrivilegeImpl
      extends Privilege
   {
      private static final long serialVersionUID = 1L;

      public PrivilegeImpl()
      {
      }

      public PrivilegeImpl(
         final String privId,
         final boolean onParent,
         final String name,
         final String privGroupName)
      {
         this.privId = privId;
         this.onParent = onParent;
         this.name = name;
         this.privGroupName = privGroupName;
      }

   //
   // Properties
   //
      private String privId;

      public String getPrivId()
      {
         return this.privId;
      }

      public void setPrivId(String privId)
      {
         this.privId = privId;
      }

      private boolean onParent;

      public boolean isOnParent()
      {
         return this.onParent;
      }

      public void setOnParent(boolean onParent)
      {
         this.onParent = onParent;
      }

      private String name;

      public String getName()
      {
         return this.name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      private String privGroupName;

      public String getPrivGroupName()
      {
         return this.privGroupName;
      }

      public void setPrivGroupName(String privGroupName)
      {
         this.privGroupName = privGroupName;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.PrivilegeImpl");
         objString.append(":\n");
         objString.append("privId = ");
         objString.append(this.privId);
         objString.append(",\n");
         objString.append("onParent = ");
         objString.append(this.onParent);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("privGroupName = ");
         objString.append(this.privGroupName);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs a privilege string with an entity reference. Either may be null.
    */
   public static class RequiredPermissionImpl
      extends RequiredPermission
   {
      private static final long serialVersionUID = 1L;

      public RequiredPermissionImpl()
      {
      }

      public RequiredPermissionImpl(
         final String privilege,
         final ManagedObjectReference entity)
      {
         this.privilege = privilege;
         this.entity = entity;
      }

   //
   // Properties
   //
      private String privilege;

      public String getPrivilege()
      {
         return this.privilege;
      }

      public void setPrivilege(String privilege)
      {
         this.privilege = privilege;
      }

      private ManagedObjectReference entity;

      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.RequiredPermissionImpl");
         objString.append(":\n");
         objString.append("privilege = ");
         objString.append(this.privilege);
         objString.append(",\n");
         objString.append("entity = ");
         // The null guard keeps getClass() from throwing. A null entity prints as "null".
         if (this.entity == null) {
            objString.append("null");
         } else {
           objString.append(this.entity.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A privilege id with a granted flag. A default-constructed instance reports false.
    */
   public static class PrivilegeAvailabilityImpl
      extends PrivilegeAvailability
   {
      private static final long serialVersionUID = 1L;

      public PrivilegeAvailabilityImpl()
      {
      }

      public PrivilegeAvailabilityImpl(
         final String privId,
         final boolean isGranted)
      {
         this.privId = privId;
         this.isGranted = isGranted;
      }

   //
   // Properties
   //
      private String privId;

      public String getPrivId()
      {
         return this.privId;
      }

      public void setPrivId(String privId)
      {
         this.privId = privId;
      }

      private boolean isGranted;

      /**
       * Returns false until set. An unset flag cannot be told apart from one set to false.
       */
      public boolean isIsGranted()
      {
         return this.isGranted;
      }

      public void setIsGranted(boolean isGranted)
      {
         this.isGranted = isGranted;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.PrivilegeAvailabilityImpl");
         objString.append(":\n");
         objString.append("privId = ");
         objString.append(this.privId);
         objString.append(",\n");
         objString.append("isGranted = ");
         objString.append(this.isGranted);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * An entity reference with its per-privilege availability entries. The array may be null.
    */
   public static class EntityPrivilegeImpl
      extends EntityPrivilege
   {
      private static final long serialVersionUID = 1L;

      public EntityPrivilegeImpl()
      {
      }

      public EntityPrivilegeImpl(
         final ManagedObjectReference entity,
         final PrivilegeAvailability[] privAvailability)
      {
         this.entity = entity;
         this.privAvailability = privAvailability;
      }

   //
   // Properties
   //
      private ManagedObjectReference entity;

      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      private PrivilegeAvailability[] privAvailability;

      public PrivilegeAvailability[] getPrivAvailability()
      {
         return this.privAvailability;
      }

      public void setPrivAvailability(PrivilegeAvailability[] privAvailability)
      {
         this.privAvailability = privAvailability;
      }

      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.EntityPrivilegeImpl");
         objString.append(":\n");
         objString.append("entity = ");
         // A null entity prints as "null" rather than reaching getClass().
         if (this.entity == null) {
            objString.append("null");
         } else {
           objString.append(this.entity.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("privAvailability = ");
         // The array appends as its type and hash code, not its entries.
         objString.append(this.privAvailability);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
