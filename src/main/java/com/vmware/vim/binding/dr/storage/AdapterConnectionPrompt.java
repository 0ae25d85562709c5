/*
 * Holds the prompt descriptions for the fields of an adapter connection: one name prompt, an array
 * of address prompts, username and password prompts, and an array of opaque prompts. The three
 * nested types form a single inheritance chain, and each adds one field: DataPrompt holds a name
 * and a hint, KeyedDataPrompt adds a string key, and OpaquePrompt adds a boolean flag. Every type
 * extends DynamicDataImpl and carries wsdlName and propertyOrder annotations. Each property is a
 * public field whose getter and setter read or assign it directly, with no checks or copies. Each
 * toString builds an indented, multi-line text with the inherited dynamic fields first, then its
 * own properties in declared order, and nested objects render through their own toString.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Structure for prompting for adapter connection parameters.
 */
@versionClass(version0.class)
@wsdlName("DrStorageAdapterConnectionPrompt")
@data
@propertyOrder( {
   "name", "address", "username", "password", "opaque" } )
public class AdapterConnectionPrompt extends DynamicDataImpl {

   // Fixed at 1, so serialized instances stay readable while the field layout matches; changing it
   // makes previously serialized data fail to deserialize.
   private static final long serialVersionUID = 1L;


   /**
    * Structure for prompting for generic data.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageAdapterConnectionPromptDataPrompt")
   @data
   @propertyOrder( {
      "name", "hint"
   } )
   public static class DataPrompt extends DynamicDataImpl {

      // Kept separate from the outer class's value, because Java resolves static fields per class
      // and this nested class serializes on its own.
      private static final long serialVersionUID = 1L;

      // Public as well as reachable through getName and setName, so callers may write it directly;
      // neither path validates, and a null here prints as "null" in toString.
      public LocalizableString name;
      public LocalizableString hint;


      // Leaves name and hint null until a setter or a direct field write fills them.
      public DataPrompt() {
      }


      // Stores both references exactly as given, accepting nulls without complaint.
      public DataPrompt(
        LocalizableString name,
        LocalizableString hint
      ) {
         this.name = name;
         this.hint = hint;
      }


      /**
       * Localizable name of the data.
       * 
       * @return LocalizableString
       */
      @versionClass(version0.class)
      public LocalizableString getName() {
         return name;
      }


      /**
       * Localizable name of the data.
       * <p>
       * Required.
       * @param name LocalizableString
       */
      @versionClass(version0.class)
      public void setName(final LocalizableString name) {
         this.name = name;
      }


      /**
       * This hint is used to describe or explain the data to an end user.
       * 
       * @return LocalizableString
       */
      @versionClass(version0.class)
      public LocalizableString getHint() {
         return hint;
      }


      /**
       * This hint is used to describe or explain the data to an end user.
       * <p>
       * Required.
       * @param hint LocalizableString
       */
      @versionClass(version0.class)
      public void setHint(final LocalizableString hint) {
         this.hint = hint;
      }


      /**
       * Returns a string representation of this object.
       * 
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // 160 is only a starting capacity; the builder grows when the nested strings are longer.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.storage.DataPrompt) {\n");
         // A null dynamic type appends the text "null", since StringBuilder renders null
         // references that way.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is followed by a comma except the last. With two elements, index 0 gets
            // "," and index 1 does not, because 1 equals length-1. An empty array prints the
            // opening line and then "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // String concatenation turns a null element into "null" instead of throwing; the
               // true flag is used for array elements, while single values below pass false.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         if (getName() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hint = ");
         if (getHint() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHint(), false));
         }
         // Every earlier property ends with ",\n", so hint, as the last one, gets only a newline
         // before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * Structure for prompting for keyed data.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageAdapterConnectionPromptKeyedDataPrompt")
   @data
   @propertyOrder("key")
   public static class KeyedDataPrompt extends DataPrompt {

      /**
       * Declared again here, because Java reads serialVersionUID only from the class being
       * serialized, not from its superclass.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Inherits name and hint from DataPrompt and adds this plain string; the propertyOrder
       * annotation lists only "key", which is the one new property.
       */
      public String key;


      /**
       * Leaves name, hint and key null.
       */
      public KeyedDataPrompt() {
      }


      public KeyedDataPrompt(
        LocalizableString name,
        LocalizableString hint,
        String key
      ) {
        // Must come first in a Java constructor; it hands name and hint to DataPrompt, which
        // assigns them, before key is set here.
        super(
           name,
           hint
        );
         this.key = key;
      }


      /**
       * Correlation key that will be used in the connection spec.
       * 
       * @return String
       */
      @versionClass(version0.class)
      public String getKey() {
         return key;
      }


      /**
       * Correlation key that will be used in the connection spec.
       * <p>
       * Required.
       * @param key String
       */
      @versionClass(version0.class)
      public void setKey(final String key) {
         this.key = key;
      }


      /**
       * Returns a string representation of this object.
       * 
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Repeats the DataPrompt layout instead of calling super.toString(), so the header names
         // this type and key can follow hint inside the same braces.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.storage.KeyedDataPrompt) {\n");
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
         objString.append("   ").append("name = ");
         if (getName() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hint = ");
         if (getHint() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHint(), false));
         }
         objString.append(",\n");
         // Appended without a null branch or indent call, because a plain String needs no nesting;
         // a null key prints "null".
         objString.append("   ").append("key = ").append(getKey());
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * Structure for prompting for an opaque datum.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageAdapterConnectionPromptOpaquePrompt")
   @data
   @propertyOrder("optional")
   public static class OpaquePrompt extends KeyedDataPrompt {

      /**
       * Own serialization identity for the deepest class in the chain.
       */
      private static final long serialVersionUID = 1L;

      /**
       * A primitive, so it defaults to false: the no-argument constructor yields a prompt with
       * optional false until setOptional(true) is called.
       */
      public boolean optional;


      public OpaquePrompt() {
      }


      /**
       * Passes name, hint and key up through KeyedDataPrompt to DataPrompt, then sets only the
       * flag locally.
       */
      public OpaquePrompt(
        LocalizableString name,
        LocalizableString hint,
        String key,
        boolean optional
      ) {
        super(
           name,
           hint,
           key
        );
         this.optional = optional;
      }


      /**
       * Indication that this datum is optional.
       * 
       * @return boolean
       */
      @versionClass(version0.class)
      public boolean isOptional() {
         return optional;
      }


      /**
       * Indication that this datum is optional.
       * <p>
       * Required.
       * @param optional boolean
       */
      @versionClass(version0.class)
      public void setOptional(final boolean optional) {
         this.optional = optional;
      }


      /**
       * Returns a string representation of this object.
       * 
       * @return a string representation of this object.
       */
      @Override
      public String toString() {
         // Capacity grows in steps of 40 along the chain (160, 200, 240), matching the one extra
         // line each subclass prints; it is only a sizing hint.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.storage.OpaquePrompt) {\n");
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
         objString.append("   ").append("name = ");
         if (getName() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hint = ");
         if (getHint() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHint(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey());
         objString.append(",\n");
         // A boolean always prints "true" or "false", so no null branch is needed here.
         objString.append("   ").append("optional = ").append(isOptional());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Typed as KeyedDataPrompt, so the name prompt carries a key along with its name and hint.
   public KeyedDataPrompt name;
   // Each element is a full KeyedDataPrompt; the accessor annotations mark the array as @map and
   // @optional, and null is accepted.
   public KeyedDataPrompt[] address;
   // A DataPrompt with no key; the accessors mark it @optional.
   public DataPrompt username;
   public DataPrompt password;
   // Elements are OpaquePrompt, so each carries a key and an optional flag; the accessors mark the
   // array as @list rather than @map.
   public OpaquePrompt[] opaque;


   // All five prompts start null, and toString prints each of them as "null".
   public AdapterConnectionPrompt() {
   }


   // Assigns every argument as given; the arrays are not copied, so later writes to the caller's
   // arrays show through this object.
   public AdapterConnectionPrompt(
     KeyedDataPrompt name,
     KeyedDataPrompt[] address,
     DataPrompt username,
     DataPrompt password,
     OpaquePrompt[] opaque
   ) {
      this.name = name;
      this.address = address;
      this.username = username;
      this.password = password;
      this.opaque = opaque;
   }


   /**
    * Localizable name of the datum.
    * 
    * @return KeyedDataPrompt
    */
   @versionClass(version0.class)
   public KeyedDataPrompt getName() {
      return name;
   }


   /**
    * Localizable name of the datum.
    * <p>
    * Required.
    * @param name KeyedDataPrompt
    */
   @versionClass(version0.class)
   public void setName(final KeyedDataPrompt name) {
      // Replaces the reference only; the previous prompt is not altered.
      this.name = name;
   }


   /**
    * Localizable address of the datum.
    * 
    * @return KeyedDataPrompt[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public KeyedDataPrompt[] getAddress() {
      // Returns the stored array itself, so a caller who changes its elements changes this object.
      return address;
   }


   /**
    * Localizable address of the datum.
    * @param address KeyedDataPrompt[]
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setAddress(final KeyedDataPrompt[] address) {
      // Stores the caller's array reference; null clears the property.
      this.address = address;
   }


   /**
    * Localizable username of the datum.
    * 
    * @return DataPrompt
    */
   @optional
   @versionClass(version0.class)
   public DataPrompt getUsername() {
      return username;
   }


   /**
    * Localizable username of the datum.
    * @param username DataPrompt
    */
   @optional
   @versionClass(version0.class)
   public void setUsername(final DataPrompt username) {
      this.username = username;
   }


   /**
    * Localizable password for the datum.
    * 
    * @return DataPrompt
    */
   @optional
   @versionClass(version0.class)
   public DataPrompt getPassword() {
      return password;
   }


   /**
    * Localizable password for the datum.
    * @param password DataPrompt
    */
   @optional
   @versionClass(version0.class)
   public void setPassword(final DataPrompt password) {
      this.password = password;
   }


   /**
    * Localizable, opaque data requested for the datum.
    * 
    * @return OpaquePrompt[]
    */
   @list
   @optional
   @versionClass(version0.class)
   public OpaquePrompt[] getOpaque() {
      // Returns the live array, as getAddress does, with no defensive copy.
      return opaque;
   }


   /**
    * Localizable, opaque data requested for the datum.
    * @param opaque OpaquePrompt[]
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setOpaque(final OpaquePrompt[] opaque) {
      // Stores the caller's array reference; passing null removes every opaque prompt.
      this.opaque = opaque;
   }


   /**
    * Returns a string representation of this object.
    * 
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // Prints six entries (dynamicProperty, name, address, username, password, opaque) after
      // dynamicType, each separated by ",\n".
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.AdapterConnectionPrompt) {\n");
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
      objString.append("   ").append("name = ");
      if (getName() == null) {
         objString.append("null");
      } else {
         // The false flag is used because name is one nested object, not an array element; its own
         // toString supplies its braces.
         objString.append(StringUtil.indent("" + getName(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("address = ");
      if (getAddress() == null) {
         objString.append("null");
      } else {
         // The label names the element type once before the bracket, and each element then prints
         // its own "(dr.storage.KeyedDataPrompt)" header inside.
         objString.append("(dr.storage.KeyedDataPrompt) [\n");
         for (int i = 0; i < getAddress().length; i++) {
            // The getter is called again on each pass; since it returns the field directly, the
            // loop sees the same array throughout.
            objString.append("      ").append(StringUtil.indent("" + getAddress()[i], true));
            if (i < getAddress().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("username = ");
      if (getUsername() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUsername(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("password = ");
      if (getPassword() == null) {
         objString.append("null");
      } else {
         // The password prompt is a DataPrompt, so it prints its name and hint in full, like
         // username.
         objString.append(StringUtil.indent("" + getPassword(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("opaque = ");
      if (getOpaque() == null) {
         objString.append("null");
      } else {
         // Same comma rule as address: three opaque prompts yield commas after the first two only.
         objString.append("(dr.storage.OpaquePrompt) [\n");
         for (int i = 0; i < getOpaque().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getOpaque()[i], true));
            if (i < getOpaque().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Opaque is the last property, so it closes with a newline and brace instead of ",\n".
      objString.append("\n}");
      return objString.toString();
   }


}
