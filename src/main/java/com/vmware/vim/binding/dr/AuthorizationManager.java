/*
 * Declares a remote authorization interface as an annotated managed-object binding, along with the
 * data classes its calls carry. Each call returns void and delivers its result through the Future
 * passed last, or, for Future<Void>, only the fact that it finished. The permission calls name an
 * entity by ManagedObjectReference. The version12 privilege check sends PrivilegeCheckRequest
 * items and gets back one PrivilegeCheckResult that holds ObjectPrivilegeResult entries. The
 * nested classes are mutable holders built on DynamicDataImpl, and each toString prints
 * dynamicType, then dynamicProperty, then its own fields in @propertyOrder order.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version11;
import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The type-level annotations bind this interface to the remote name dr.AuthorizationManager and
 * the wire name DrAuthorizationManager, and tag it with version0. Members tagged with later
 * version classes (version11, version12) sit alongside the version0 ones.
 */
@fullyQualifiedEvdatixName("dr.AuthorizationManager")
@managed
@versionClass(version0.class)
@wsdlName("DrAuthorizationManager")
public interface AuthorizationManager
extends ManagedObject {

   @readonly
   @name("privilegeList")
   @privilege({"System.View"})
   @versionClass(version0.class)
   @optional
   @list
   public void getPrivilegeList(
      @optional
      Future<Privilege[]> _future);

   /**
    * Yields the Permission entries for one entity. The inherited flag is passed through unchanged.
    * System.Read is declared on the entity parameter rather than on the method, so it is tied to
    * the entity passed. The reference must be typed as dr.ManagedEntity.
    */
   @versionClass(version0.class)
   @wsdlName("DrRetrieveEntityPermissions")
   @list
   public void retrieveEntityPermissions(
      @name("entity")
      @versionClass(version0.class)
      @managedObjectType({"com.vmware.vim.binding.dr.ManagedEntity"})
      @privilege({"System.Read"})
      ManagedObjectReference _entity,
      @name("inherited")
      @versionClass(version0.class)
      boolean _inherited,
      @optional
      @list
      Future<Permission[]> _future);

   /**
    * Takes nothing but the Future and names no entity. Its System.View privilege is declared at
    * method level, whereas retrieveEntityPermissions declares its privilege on the entity
    * parameter.
    */
   @versionClass(version0.class)
   @wsdlName("DrRetrieveAllPermissions")
   @privilege({"System.View"})
   @list
   public void retrieveAllPermissions(
      @optional
      @list
      Future<Permission[]> _future);

   /**
    * Sends an optional array of Permission entries for one entity and finishes with Void, so
    * success shows only as the Future completing without a fault. Only this call lists
    * AlreadyExists among its faults. AuthMinimumAdminPermission also appears on reset and remove.
    */
   @versionClass(version0.class)
   @wsdlName("DrSetEntityPermissions")
   @faults(
      value= {
         "UserNotFound",
         "NotFound",
         "AuthMinimumAdminPermission",
         "AlreadyExists"
      }
   )
   public void setEntityPermissions(
      @name("entity")
      @versionClass(version0.class)
      @managedObjectType({"com.vmware.vim.binding.dr.ManagedEntity"})
      @privilege({"Authorization.ModifyPermissions"})
      ManagedObjectReference _entity,
      @name("permission")
      @versionClass(version0.class)
      @optional
      @list
      Permission[] _permission,
      Future<Void> _future);

   @versionClass(version0.class)
   @wsdlName("DrResetEntityPermissions")
   @faults(
      value= {
         "UserNotFound",
         "NotFound",
         "AuthMinimumAdminPermission"
      }
   )
   public void resetEntityPermissions(
      @name("entity")
      @versionClass(version0.class)
      @managedObjectType({"com.vmware.vim.binding.dr.ManagedEntity"})
      @privilege({"Authorization.ModifyPermissions"})
      ManagedObjectReference _entity,
      @name("permission")
      @versionClass(version0.class)
      @optional
      @list
      Permission[] _permission,
      Future<Void> _future);

   @versionClass(version0.class)
   @wsdlName("DrRemoveEntityPermission")
   @faults(
      value= {
         "NotFound",
         "AuthMinimumAdminPermission"
      }
   )
   public void removeEntityPermission(
      @name("entity")
      @versionClass(version0.class)
      @managedObjectType({"com.vmware.vim.binding.dr.ManagedEntity"})
      @privilege({"Authorization.ModifyPermissions"})
      ManagedObjectReference _entity,
      @name("user")
      @versionClass(version0.class)
      String _user,
      @name("isGroup")
      @versionClass(version0.class)
      boolean _isGroup,
      Future<Void> _future);

   @versionClass(version0.class)
   @wsdlName("NormalizeUserNames")
   @privilege({"System.Read"})
   @map
   @faults(
      value= {
         "UserNotFound"
      }
   )
   public void normalizeUserNames(
      @name("users")
      @versionClass(version0.class)
      @optional
      @list
      Principal[] _users,
      @name("isNameTrusted")
      @versionClass(version0.class)
      boolean _isNameTrusted,
      @optional
      @map
      Future<KeyValue[]> _future);

   /**
    * Tagged version11, later than the version0 calls. It takes optional arrays of VirtualMachine
    * references and MethodName values and finishes with Void. It declares no faults and requires a
    * single internal-access privilege.
    */
   @versionClass(version11.class)
   @wsdlName("EnableVmMethods")
   @privilege({"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
   public void enableVmMethods(
      @name("vm")
      @versionClass(version11.class)
      @optional
      @managedObjectType({"com.vmware.vim.binding.vim.VirtualMachine"})
      @map
      ManagedObjectReference[] _vm,
      @name("method")
      @versionClass(version11.class)
      @optional
      @list
      MethodName[] _method,
      Future<Void> _future);

   /**
    * Tagged version12, like the three check classes below. Each PrivilegeCheckRequest pairs object
    * references with privilege strings. The principal argument is an optional Principal array
    * despite its singular name. The Future receives one PrivilegeCheckResult whose entries each
    * hold an object reference and an optional error. InvalidArgument is its only declared fault.
    */
   @versionClass(version12.class)
   @wsdlName("DrCheckPrivileges")
   @privilege({"System.Read"})
   @faults(
      value= {
         "InvalidArgument"
      }
   )
   public void checkPrivileges(
      @name("requests")
      @versionClass(version12.class)
      @optional
      @list
      PrivilegeCheckRequest[] _requests,
      @name("principal")
      @versionClass(version12.class)
      @optional
      @list
      Principal[] _principal,
      Future<PrivilegeCheckResult> _future);

   /**
    * Element type of getPrivilegeList. The four public fields can be written directly or through
    * the setters. The no-argument constructor leaves the three strings null and onParent false.
    */
   @data
   @propertyOrder(
      value= {
         "privId",
         "onParent",
         "name",
         "privGroupName"
      }
   )
   @versionClass(version0.class)
   @wsdlName("DrAuthorizationPrivilege")
   public static class Privilege
   extends DynamicDataImpl {

      // Explicit serialization version, used the same way by every nested data class here.
      // Changing it stops instances serialized under the old value from deserializing.
      private static final long serialVersionUID = 1L;
      public String privId;
      public boolean onParent;
      public String name;
      public String privGroupName;

      public Privilege() {
      }

      public Privilege(
         String _privId,
         boolean _onParent,
         String _name,
         String _privGroupName) {
         this.privId = _privId;
         this.onParent = _onParent;
         this.name = _name;
         this.privGroupName = _privGroupName;
      }

      @versionClass(version0.class)
      public String getPrivId() {
         return this.privId;
      }

      @versionClass(version0.class)
      public void setPrivId(
         String privId) {
         this.privId = privId;
      }

      @versionClass(version0.class)
      public boolean isOnParent() {
         return this.onParent;
      }

      @versionClass(version0.class)
      public void setOnParent(
         boolean onParent) {
         this.onParent = onParent;
      }

      @versionClass(version0.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version0.class)
      public void setName(
         String name) {
         this.name = name;
      }

      @versionClass(version0.class)
      public String getPrivGroupName() {
         return this.privGroupName;
      }

      @versionClass(version0.class)
      public void setPrivGroupName(
         String privGroupName) {
         this.privGroupName = privGroupName;
      }

      // Builds multi-line debug text. The capacity of 240 is only a starting size, and the builder
      // grows past it. Null string fields print as the word null through StringBuilder.append. The
      // last field line ends without a comma before the closing brace.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.Privilege) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         // A null dynamicProperty array prints as null, while a zero-length one prints the header
         // line followed directly by the closing bracket, so the two cases can be told apart.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
               // Puts a comma after every entry except the last: with three entries, i = 0 and 1
               // get commas and i = 2 does not.
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("privId = ").append(this.getPrivId()).append(",\n");
         objString.append("   ").append("onParent = ").append(this.isOnParent()).append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("privGroupName = ").append(this.getPrivGroupName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Name and group flag sent as input to normalizeUserNames and checkPrivileges. A default
    * instance has a null name and group set to false.
    */
   @data
   @propertyOrder(
      value= {
         "name",
         "group"
      }
   )
   @versionClass(version0.class)
   @wsdlName("DrPrincipal")
   public static class Principal
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      public String name;
      public boolean group;

      public Principal() {
      }

      public Principal(
         String _name,
         boolean _group) {
         this.name = _name;
         this.group = _group;
      }

      @versionClass(version0.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version0.class)
      public void setName(
         String name) {
         this.name = name;
      }

      @versionClass(version0.class)
      public boolean isGroup() {
         return this.group;
      }

      @versionClass(version0.class)
      public void setGroup(
         boolean group) {
         this.group = group;
      }

      // Same layout as Privilege.toString with a starting capacity of 160. The group flag prints
      // as true or false.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.Principal) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("group = ").append(this.isGroup()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Both arrays are optional and are kept by reference. The constructor and setters store the
    * caller's arrays, and the getters return those same arrays, so later edits on either side show
    * through.
    */
   @data
   @propertyOrder(
      value= {
         "objects",
         "privileges"
      }
   )
   @versionClass(version12.class)
   @wsdlName("DrPrivilegeCheckRequest")
   public static class PrivilegeCheckRequest
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      public ManagedObjectReference[] objects;
      public String[] privileges;

      public PrivilegeCheckRequest() {
      }

      public PrivilegeCheckRequest(
         ManagedObjectReference[] _objects,
         String[] _privileges) {
         this.objects = _objects;
         this.privileges = _privileges;
      }

      // Elements are typed as references to any ManagedObject, which is wider than the
      // dr.ManagedEntity type used by the permission calls above.
      @managedObjectType({"com.vmware.vim.binding.evdatix.ManagedObject"})
      @map
      @optional
      @versionClass(version12.class)
      public ManagedObjectReference[] getObjects() {
         return this.objects;
      }

      @managedObjectType({"com.vmware.vim.binding.evdatix.ManagedObject"})
      @map
      @optional
      @versionClass(version12.class)
      public void setObjects(
         ManagedObjectReference[] objects) {
         this.objects = objects;
      }

      @map
      @optional
      @versionClass(version12.class)
      public String[] getPrivileges() {
         return this.privileges;
      }

      @map
      @optional
      @versionClass(version12.class)
      public void setPrivileges(
         String[] privileges) {
         this.privileges = privileges;
      }

      // Unlike the single-value classes, both array fields print element by element. Objects go
      // through StringUtil.indent and privileges are appended raw. Each list gets a type tag
      // before its bracket and follows the same comma-between-entries rule.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.PrivilegeCheckRequest) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("objects = ");

         if (this.getObjects() == null) {
            objString.append("null");
         } else {
            objString.append("(MANAGED) [\n");
            for (int i = 0; i < this.getObjects().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getObjects()[i], true));
               if (i < this.getObjects().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("privileges = ");

         // A null privileges array prints null. A null element inside a non-null array also prints
         // as null, through StringBuilder.append.
         if (this.getPrivileges() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getPrivileges().length; ++i) {
               objString.append("      ").append(this.getPrivileges()[i]);
               if (i < this.getPrivileges().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @data
   @propertyOrder(
      value= {
         "obj",
         "error"
      }
   )
   @versionClass(version12.class)
   @wsdlName("DrObjectPrivilegeResult")
   public static class ObjectPrivilegeResult
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      public ManagedObjectReference obj;
      public Exception error;

      public ObjectPrivilegeResult() {
      }

      public ObjectPrivilegeResult(
         ManagedObjectReference _obj,
         Exception _error) {
         this.obj = _obj;
         this.error = _error;
      }

      @managedObjectType({"com.vmware.vim.binding.evdatix.ManagedObject"})
      @versionClass(version12.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @managedObjectType({"com.vmware.vim.binding.evdatix.ManagedObject"})
      @versionClass(version12.class)
      public void setObj(
         ManagedObjectReference obj) {
         this.obj = obj;
      }

      @optional
      @versionClass(version12.class)
      public Exception getError() {
         return this.error;
      }

      @optional
      @versionClass(version12.class)
      public void setError(
         Exception error) {
         this.error = error;
      }

      // Prints obj and error inline through StringUtil.indent with false, not as bracketed lists,
      // and writes null for whichever is unset. The error text comes from the Exception's own
      // toString through string concatenation.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.ObjectPrivilegeResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("obj = ");

         if (this.getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("error = ");

         if (this.getError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getError(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Wrapper delivered by checkPrivileges. Its single array of ObjectPrivilegeResult entries is
    * optional and may be null.
    */
   @data
   @propertyOrder(
      value= {
         "resultsByObject"
      }
   )
   @versionClass(version12.class)
   @wsdlName("DrPrivilegeCheckResult")
   public static class PrivilegeCheckResult
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      public ObjectPrivilegeResult[] resultsByObject;

      public PrivilegeCheckResult() {
      }

      public PrivilegeCheckResult(
         ObjectPrivilegeResult[] _resultsByObject) {
         this.resultsByObject = _resultsByObject;
      }

      @list
      @optional
      @versionClass(version12.class)
      public ObjectPrivilegeResult[] getResultsByObject() {
         return this.resultsByObject;
      }

      @list
      @optional
      @versionClass(version12.class)
      public void setResultsByObject(
         ObjectPrivilegeResult[] resultsByObject) {
         this.resultsByObject = resultsByObject;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(dr.PrivilegeCheckResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("resultsByObject = ");

         if (this.getResultsByObject() == null) {
            objString.append("null");
         } else {
            // Each entry is rendered by ObjectPrivilegeResult.toString and passed through
            // StringUtil.indent with true, the same treatment the dynamic property entries get.
            objString.append("(dr.ObjectPrivilegeResult) [\n");
            for (int i = 0; i < this.getResultsByObject().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getResultsByObject()[i], true));
               if (i < this.getResultsByObject().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
