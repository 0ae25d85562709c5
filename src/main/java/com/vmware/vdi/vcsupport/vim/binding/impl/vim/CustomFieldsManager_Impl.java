/*
 * Provides concrete records for custom field definitions and custom field values. FieldDefImpl
 * holds an int key, a name, two TypeName values and two PrivilegePolicyDef values. ValueImpl holds
 * only an int key, and StringValueImpl passes both a key and a string value to its superclass
 * constructor while keeping the value itself. The accessors read and write private fields
 * directly, and each toString lists its own fields and then appends the superclass toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.PrivilegePolicyDef;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Serves only as a holder for the nested classes below.
 */
public class CustomFieldsManager_Impl
{
   /**
    * Holds one field definition; all six values are stored as passed and returned unchanged.
    */
   public static class FieldDefImpl extends CustomFieldsManager.FieldDef {
      private static final long serialVersionUID = 1L;

      /**
       * key starts at 0 and the other five fields start as null.
       */
      public FieldDefImpl()
      {
         super();
      }

      /**
       * With no explicit super call, the superclass no-arg constructor runs first; every argument
       * is stored as given, null included.
       */
      public FieldDefImpl(int key, String name, TypeName type, TypeName managedObjectType,
            PrivilegePolicyDef fieldDefPrivileges, PrivilegePolicyDef fieldInstancePrivileges)
      {
         this.key = key;
         this.name = name;
         this.type = type;
         this.managedObjectType = managedObjectType;
         this.fieldDefPrivileges = fieldDefPrivileges;
         this.fieldInstancePrivileges = fieldInstancePrivileges;
      }

      /**
       * key is a primitive int, so an unset key reads as 0 and cannot be told apart from a key of
       * 0.
       */
      @Override
      public int getKey()
      {
         return this.key;
      }

      @Override
      public void setKey(int key)
      {
         this.key = key;
      }

      @Override
      public String getName()
      {
         return this.name;
      }

      @Override
      public void setName(String name)
      {
         this.name = name;
      }

      /**
       * type and managedObjectType are separate TypeName fields; setting one never changes the
       * other.
       */
      @Override
      public TypeName getType()
      {
         return this.type;
      }

      @Override
      public void setType(TypeName type)
      {
         this.type = type;
      }

      @Override
      public TypeName getManagedObjectType()
      {
         return this.managedObjectType;
      }

      @Override
      public void setManagedObjectType(TypeName managedObjectType)
      {
         this.managedObjectType = managedObjectType;
      }

      @Override
      public PrivilegePolicyDef getFieldDefPrivileges()
      {
         return this.fieldDefPrivileges;
      }

      @Override
      public void setFieldDefPrivileges(PrivilegePolicyDef fieldDefPrivileges)
      {
         this.fieldDefPrivileges = fieldDefPrivileges;
      }

      @Override
      public PrivilegePolicyDef getFieldInstancePrivileges()
      {
         return this.fieldInstancePrivileges;
      }

      @Override
      public void setFieldInstancePrivileges(PrivilegePolicyDef fieldInstancePrivileges)
      {
         this.fieldInstancePrivileges = fieldInstancePrivileges;
      }

      @Override
      public String toString()
      {
         StringBuilder strBuilder = new StringBuilder(240);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.CustomFieldsManager_Impl.FieldDefImpl");
         strBuilder.append(":\n");

         strBuilder.append("key = ");
         strBuilder.append(key);
         strBuilder.append(",\n");

         strBuilder.append("name = ");
         strBuilder.append(name);
         strBuilder.append(",\n");

         // TypeName values print through their own toString, unlike the two privilege fields
         // below, which print only as class name and hash code.
         strBuilder.append("type = ");
         strBuilder.append(type);
         strBuilder.append(",\n");

         strBuilder.append("managedObjectType = ");
         strBuilder.append(managedObjectType);
         strBuilder.append(",\n");

         strBuilder.append("fieldDefPrivileges = ");
         // A null policy prints "null"; otherwise the output is the class name, '@' and the hex
         // hash code, so the policy contents never appear.
         if (fieldDefPrivileges == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(fieldDefPrivileges.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(fieldDefPrivileges.hashCode()));
         }
         strBuilder.append(",\n");

         strBuilder.append("fieldInstancePrivileges = ");
         if (fieldInstancePrivileges == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(fieldInstancePrivileges.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(fieldInstancePrivileges.hashCode()));
         }
         // No comma follows the last field; the superclass text comes after a newline.
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      private int key;

      private String name;

      private TypeName type;

      private TypeName managedObjectType;

      private PrivilegePolicyDef fieldDefPrivileges;

      private PrivilegePolicyDef fieldInstancePrivileges;
   }

   /**
    * Holds only an int key, which starts at 0 when the no-arg constructor is used.
    */
   public static class ValueImpl extends CustomFieldsManager.Value {
      private static final long serialVersionUID = 1L;

      public ValueImpl()
      {
         super();
      }

      /**
       * With no explicit super call, the superclass no-arg constructor runs before the key is
       * stored.
       */
      public ValueImpl(int key)
      {
         this.key = key;
      }

      @Override
      public int getKey()
      {
         return this.key;
      }

      @Override
      public void setKey(int key)
      {
         this.key = key;
      }

      @Override
      public String toString()
      {
         // 40 is only a starting capacity for the builder.
         StringBuilder strBuilder = new StringBuilder(40);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.CustomFieldsManager_Impl.ValueImpl");
         strBuilder.append(":\n");

         strBuilder.append("key = ");
         strBuilder.append(key);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      private int key;
   }

   /**
    * Extends CustomFieldsManager.StringValue rather than ValueImpl and does not override getKey,
    * so the key is read through the superclass.
    */
   public static class StringValueImpl extends CustomFieldsManager.StringValue {
      private static final long serialVersionUID = 1L;

      public StringValueImpl()
      {
         super();
      }

      /**
       * Both key and value go to the superclass constructor, and value is kept again here because
       * getValue and toString read this private copy; the key is not stored in this class.
       */
      public StringValueImpl(int key, String value)
      {
         super(key, value);
         this.value = value;
      }

      @Override
      public String getValue()
      {
         return this.value;
      }

      /**
       * Updates only the private copy; the value passed to the superclass constructor is not
       * changed here.
       */
      @Override
      public void setValue(String value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder strBuilder = new StringBuilder(40);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.CustomFieldsManager_Impl.StringValueImpl");
         strBuilder.append(":\n");

         // Only value is printed by this method's own lines; the key appears only if the
         // superclass text includes it.
         strBuilder.append("value = ");
         strBuilder.append(value);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      private String value;
   }
}
