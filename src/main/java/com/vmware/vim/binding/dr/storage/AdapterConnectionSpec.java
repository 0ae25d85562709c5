package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for creating an adapter and connecting to an array.
 */
@versionClass(version0.class)
@wsdlName("DrStorageAdapterConnectionSpec")
@data
@propertyOrder( {
   "key", "address", "username", "password", "opaque" } )
public class AdapterConnectionSpec extends DynamicDataImpl {

   // serialVersionUID is fixed at 1. Changing it breaks deserialization of instances written with
   // this value.
   private static final long serialVersionUID = 1L;

   // Field order matches @propertyOrder and the constructor parameters. Only key lacks @optional,
   // yet the constructor and setter still accept null for it.
   public String key;
   // The constructor and setters keep the caller's arrays by reference. Getters hand back the same
   // arrays, not copies.
   public KeyValue[] address;
   public String username;
   public String password;
   public KeyValue[] opaque;


   // Leaves every field null until it is set.
   public AdapterConnectionSpec() {
   }


   public AdapterConnectionSpec(
     String key,
     KeyValue[] address,
     String username,
     String password,
     KeyValue[] opaque
   ) {
      this.key = key;
      this.address = address;
      this.username = username;
      this.password = password;
      this.opaque = opaque;
   }


   /**
    * The correlation key for the adapter to use.
    * 
    * @return String
    */
   @versionClass(version0.class)
   public String getKey() {
      return key;
   }


   /**
    * The correlation key for the adapter to use.
    * <p>
    * Required.
    * @param key String
    */
   @versionClass(version0.class)
   public void setKey(final String key) {
      this.key = key;
   }


   /**
    * The addressing information.
    * 
    * @return KeyValue[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public KeyValue[] getAddress() {
      return address;
   }


   /**
    * The addressing information.
    * @param address KeyValue[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setAddress(final KeyValue[] address) {
      this.address = address;
   }


   /**
    * The username to the array.
    * 
    * @return String
    */
   @optional
   @versionClass(version0.class)
   public String getUsername() {
      return username;
   }


   /**
    * The username to the array.
    * @param username String
    */
   @optional
   @versionClass(version0.class)
   public void setUsername(final String username) {
      this.username = username;
   }


   /**
    * The password to the array.
    * 
    * @return String
    */
   @optional
   @versionClass(version0.class)
   public String getPassword() {
      return password;
   }


   /**
    * The password to the array.
    * @param password String
    */
   @optional
   @versionClass(version0.class)
   public void setPassword(final String password) {
      this.password = password;
   }


   /**
    * Opaque data to pass down to the adapter.
    * 
    * @return KeyValue[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public KeyValue[] getOpaque() {
      return opaque;
   }


   /**
    * Opaque data to pass down to the adapter.
    * @param opaque KeyValue[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setOpaque(final KeyValue[] opaque) {
      this.opaque = opaque;
   }


   /**
    * Returns a string representation of this object.
    * 
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // The capacity of 280 is only a starting size for five fields.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.AdapterConnectionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // append(String) writes "null" for an unset key, so this line needs no null check.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("address = ");
      if (getAddress() == null) {
         objString.append("null");
      } else {
         // Each KeyValue is printed on its own line, with a comma after all but the last. An empty
         // array prints just the brackets.
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getAddress().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getAddress()[i], true));
            if (i < getAddress().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // As with key, a null username or password is written as "null" by append(String).
      objString.append("   ").append("username = ").append(getUsername());
      objString.append(",\n");
      objString.append("   ").append("password = ").append(getPassword() == null ? null : "(not shown)");
      objString.append(",\n");
      objString.append("   ").append("opaque = ");
      if (getOpaque() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getOpaque().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getOpaque()[i], true));
            if (i < getOpaque().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }


}
