package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidPrivilege;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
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

/**
 * Manages the creation, deletion, and editing of custom fields.
 *
 * Custom fields are key-value pairs that can be set on managed entities.
 */
@managed
@versionClass(version2.class)
@wsdlName("CustomFieldsManager")
public interface CustomFieldsManager
   extends ManagedObject {

   /**
    * Custom field definition: key, name, type, target object type and privilege policies.
    */
   @versionClass(version2.class)
   @wsdlName("CustomFieldDef")
   @data
   @propertyOrder({
	   "key",
	   "name",
	   "type",
	   "managedObjectType",
	   "fieldDefPrivileges",
	   "fieldInstancePrivileges"
		}
   )
   public static class FieldDef
      extends DynamicDataImpl {
      // Leaves key at 0 and every reference field at null. The fields are then filled through the
      // setters or by writing the public fields directly.
      public FieldDef() {
       }

      // Arguments come in the same order as the @propertyOrder list. Each value is stored as
      // passed, with no checks. The getters of managedObjectType and the two policies are
      // @optional, so those three may be null. name and type carry no such marking.
      public FieldDef(
            int key,
            java.lang.String name,
            TypeName type,
            TypeName managedObjectType,
            PrivilegePolicyDef fieldDefPrivileges,
            PrivilegePolicyDef fieldInstancePrivileges) {
          this.key = key;
          this.name = name;
          this.type = type;
          this.managedObjectType = managedObjectType;
          this.fieldDefPrivileges = fieldDefPrivileges;
          this.fieldInstancePrivileges = fieldInstancePrivileges;
      }

      // Changing this value makes instances serialized under the current value fail to
      // deserialize, with InvalidClassException.
      private static final long serialVersionUID = 1L;

      // This is a primitive int, so an unset key reads as 0 and cannot be told apart from a real
      // key 0. Value.key and the key parameters of removeFieldDefinition, renameFieldDefinition
      // and setField name a field by this number.
      public int key;

      // The fields are public, so code can bypass the setters. Neither path validates, so null or
      // empty names are kept as given.
      public java.lang.String name;

      public TypeName type;

      public TypeName managedObjectType;

      public PrivilegePolicyDef fieldDefPrivileges;

      public PrivilegePolicyDef fieldInstancePrivileges;

      /**
       * Field identifier.
       */
      @versionClass(version2.class)
      public int getKey() {
         return this.key;
      }

      /**
       * Field identifier.
       * @param key Field data object
       */
      @versionClass(version2.class)
      public void setKey(int key) {
         this.key = key;
      }

      /**
       * Name of the field.
       * @return java.lang.String
       */
      @versionClass(version2.class)
      public java.lang.String getName() {
         return this.name;
      }

      /**
       * Name of the field.
       * @param name Field data object
       */
      @versionClass(version2.class)
      public void setName(java.lang.String name) {
         this.name = name;
      }

      /**
       * Data type of the field.
       */
      @versionClass(version2.class)
      public TypeName getType() {
         return this.type;
      }

      /**
       * Data type of the field.
       * @param type Field data object
       */
      @versionClass(version2.class)
      public void setType(TypeName type) {
         this.type = type;
      }

      /**
       * Managed entity type for which this field is defined.
       */
      @optional
      @versionClass(version2.class)
      public TypeName getManagedObjectType() {
         return this.managedObjectType;
      }

      /**
       * Managed entity type for which this field is defined.
       * @param managedObjectType Field data object
       */
      @optional
      @versionClass(version2.class)
      public void setManagedObjectType(TypeName managedObjectType) {
         this.managedObjectType = managedObjectType;
      }

      /**
       * Privilege policy for the field definition.
       */
      @optional
      @versionClass(version2.class)
      public PrivilegePolicyDef getFieldDefPrivileges() {
         return this.fieldDefPrivileges;
      }

      /**
       * Privilege policy for the field definition.
       * @param fieldDefPrivileges Field data object
       */
      @optional
      @versionClass(version2.class)
      public void setFieldDefPrivileges(PrivilegePolicyDef fieldDefPrivileges) {
         this.fieldDefPrivileges = fieldDefPrivileges;
      }

      /**
       * Privilege policy for the field value.
       */
      @optional
      @versionClass(version2.class)
      public PrivilegePolicyDef getFieldInstancePrivileges() {
         return this.fieldInstancePrivileges;
      }

      /**
       * Privilege policy for the field value.
       * @param fieldInstancePrivileges Field data object
       */
      @optional
      @versionClass(version2.class)
      public void setFieldInstancePrivileges(PrivilegePolicyDef fieldInstancePrivileges) {
         this.fieldInstancePrivileges = fieldInstancePrivileges;
      }

      @Override
      public String toString() {
         // 240 is only the starting capacity. The builder grows if the printed fields run longer.
         StringBuilder objString = new StringBuilder(240);

         objString.append("com.vmware.vim.binding.vim.CustomFieldsManager.FieldDef");
         objString.append(":\n");
         objString.append("key = ").append(this.key).append(",\n");
         objString.append("name = ").append(this.name).append(",\n");
         // TypeName values print through their own toString. A null one prints as "null", because
         // appending a null Object writes that text.
         objString.append("type = ").append(this.type).append(",\n");
         objString.append("managedObjectType = ").append(this.managedObjectType).append(",\n");
         // Each policy prints as its class name and hex hashCode, not its contents, which keeps
         // each field to one line. A null policy needs its own branch, because calling getClass on
         // null would throw NullPointerException.
         objString.append("fieldDefPrivileges = ");
         if (this.fieldDefPrivileges == null) {
            objString.append("null");
         } else {
            objString.append(this.fieldDefPrivileges.getClass().getName()).append("@").append(Integer.toHexString(this.fieldDefPrivileges.hashCode()));
         }
         objString.append(",\n");
         objString.append("fieldInstancePrivileges = ");
         if (this.fieldInstancePrivileges == null) {
            objString.append("null");
         } else {
            objString.append(this.fieldInstancePrivileges.getClass().getName()).append("@").append(Integer.toHexString(this.fieldInstancePrivileges.hashCode()));
         }
         // The last field ends with a newline instead of a comma. The DynamicDataImpl text follows
         // after "inherited from".
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Base type for custom field values.
    */
   @versionClass(version2.class)
   @wsdlName("CustomFieldValue")
   @data
   @propertyOrder({
	   "key"
		}
   )
   public static class Value
      extends DynamicDataImpl {
      // Key stays 0 until it is set.
      public Value() {
       }

      // The key is stored as given, with no check that a field definition with that key exists.
      public Value(
            int key) {
          this.key = key;
      }

      private static final long serialVersionUID = 1L;

      // Refers to the FieldDef whose key is equal. Because the field is an int, it reads 0 when
      // unset.
      public int key;

      /**
       * Field identifier.
       */
      @versionClass(version2.class)
      public int getKey() {
         return this.key;
      }

      /**
       * Field identifier.
       * @param key Field data object
       */
      @versionClass(version2.class)
      public void setKey(int key) {
         this.key = key;
      }

      @Override
      public String toString() {
         // 40 is only a starting capacity. The class name alone is 52 characters, so the builder
         // grows at once.
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.vim.CustomFieldsManager.Value");
         objString.append(":\n");
         // Only key is printed here. A subclass prints its own fields and then reaches this text
         // through super.toString().
         objString.append("key = ").append(this.key).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Custom field value whose value is a string.
    */
   @versionClass(version2.class)
   @wsdlName("CustomFieldStringValue")
   @data
   @propertyOrder({
	   "value"
		}
   )
   public static class StringValue
      extends CustomFieldsManager.Value {
      public StringValue() {
       }

      // The key is passed to the Value constructor, so it lands in the inherited field. This class
      // adds only value.
      public StringValue(
            int key,
            java.lang.String value) {
          super(
           key);
          this.value = value;
      }

      private static final long serialVersionUID = 1L;

      // May be null or empty; nothing here rejects either.
      public java.lang.String value;

      /**
       * String value.
       * @return java.lang.String
       */
      @versionClass(version2.class)
      public java.lang.String getValue() {
         return this.value;
      }

      /**
       * String value.
       * @param value Field data object
       */
      @versionClass(version2.class)
      public void setValue(java.lang.String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.vim.CustomFieldsManager.StringValue");
         objString.append(":\n");
         // For example, new StringValue(5, "x") prints
         // "com.vmware.vim.binding.vim.CustomFieldsManager.StringValue:\nvalue = x\ninherited from
         // com.vmware.vim.binding.vim.CustomFieldsManager.Value:\nkey = 5\ninherited from " and
         // then the DynamicDataImpl text.
         objString.append("value = ").append(this.value).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

    /**
     * The list of custom field definitions.
     */
   @name("field")
   public FieldDef[] getField();

    /**
     * The list of custom field definitions, delivered through the future.
     */
   @readonly
   @name("field")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional
   @map
   public void getField(
      @optional
      Future<FieldDef[]> _returnValue);

    /**
     * Creates a new custom field definition, delivered through the future.
     * @param name name of the new field definition.
     * @param moType name of managed object type with which this
     *      field is to be associated.
     * @param fieldDefPolicy policy on this field definition
     * @param fieldPolicy policy on field instance values.
     */
   @versionClass(version2.class)
   @wsdlName("AddCustomFieldDef")
   @privilege("Global.ManageCustomFields")
   @faults({"DuplicateName", "InvalidPrivilege"})
   public void addFieldDefinition(
      @name("name")
      @versionClass(version2.class)
      java.lang.String name, 
      @name("moType")
      @versionClass(version2.class)
      @optional
      TypeName moType, 
      @name("fieldDefPolicy")
      @versionClass(version2.class)
      @optional
      PrivilegePolicyDef fieldDefPolicy, 
      @name("fieldPolicy")
      @versionClass(version2.class)
      @optional
      PrivilegePolicyDef fieldPolicy,
      Future<FieldDef> _returnValue);

    /**
     * Creates a new custom field definition.
     * @param name name of the new field definition.
     * @param moType name of managed object type with which this
     *      field is to be associated.
     * @param fieldDefPolicy policy on this field definition
     * @param fieldPolicy policy on field instance values.
     * @return field definition that was created.
     * 
     * @throws DuplicateName 
     * @throws InvalidPrivilege 
     */
   @wsdlName("AddCustomFieldDef")
   public FieldDef addFieldDefinition(
      java.lang.String name, 
      TypeName moType, 
      PrivilegePolicyDef fieldDefPolicy, 
      PrivilegePolicyDef fieldPolicy)
         throws DuplicateName, InvalidPrivilege;

    /**
     * Removes a custom field definition, completing through the future.
     * @param key key of field definition to remove
     */
   @versionClass(version2.class)
   @wsdlName("RemoveCustomFieldDef")
   @privilege("Global.ManageCustomFields")
   public void removeFieldDefinition(
      @name("key")
      @versionClass(version2.class)
      int key,
      Future<Void> _returnValue);

    /**
     * Removes a custom field definition.
     * @param key key of field definition to remove
     */
   @wsdlName("RemoveCustomFieldDef")
   public void removeFieldDefinition(
      int key);

    /**
     * Renames a custom field definition, completing through the future.
     * @param key key of the field to rename
     * @param name new name of the field
     */
   @versionClass(version2.class)
   @wsdlName("RenameCustomFieldDef")
   @privilege("Global.ManageCustomFields")
   @faults("DuplicateName")
   public void renameFieldDefinition(
      @name("key")
      @versionClass(version2.class)
      int key, 
      @name("name")
      @versionClass(version2.class)
      java.lang.String name,
      Future<Void> _returnValue);

    /**
     * Renames a custom field definition.
     * @param key key of the field to rename
     * @param name new name of the field
     */
   @wsdlName("RenameCustomFieldDef")
   public void renameFieldDefinition(
      int key, 
      java.lang.String name)
         throws DuplicateName;

    /**
     * Sets the value associated with a custom field, completing through the future.
     * @param entity target object to tag with a value
     * @param key key of a defined field
     * @param value value of the field
     */
   @versionClass(version2.class)
   @wsdlName("SetField")
   public void setField(
      @name("entity")
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("Global.SetCustomField")
      ManagedObjectReference entity, 
      @name("key")
      @versionClass(version2.class)
      int key, 
      @name("value")
      @versionClass(version2.class)
      java.lang.String value,
      Future<Void> _returnValue);

    /**
     * Sets the value associated with a custom field.
     * @param entity target object to tag with a value
     * @param key key of a defined field
     * @param value value of the field
     */
   @wsdlName("SetField")
   public void setField(
      ManagedObjectReference entity, 
      int key, 
      java.lang.String value);
}
