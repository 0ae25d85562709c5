/*
 * Holds mutable data objects that describe Windows registry keys, key records, value names, values
 * and typed value payloads. The objects point to each other by reference: a RegistryValueImpl
 * points to a RegistryValueName, which points to a RegistryKeyName, and a RegistryKeyRecordImpl
 * wraps a RegistryKey together with an Exception. Each class keeps its fields private and sends
 * its public getters and setters through private _get/_set helpers. Each class also offers a
 * no-argument constructor and a constructor that takes every field. Nothing is validated, so any
 * reference field may be null. Each toString builds an indented dump in braces that starts with
 * the inherited dynamicType and dynamicProperty and then embeds nested objects through their own
 * toString.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Acts only as a namespace: it declares no fields or methods of its own. Every type inside is a
 * public static nested class, so each one can be created with new
 * WindowsRegistryManager_Impl.RegistryKeyImpl() without an outer instance.
 */
public class WindowsRegistryManager_Impl {

   /**
    * Identifies a registry key by two plain strings, registryPath and wowBitness, without parsing
    * or checking either. RegistryKeyImpl and RegistryValueNameImpl refer to it through the
    * abstract WindowsRegistryManager.RegistryKeyName type, so any other subclass of that type
    * could be stored in their keyName fields.
    */
   public static class RegistryKeyNameImpl extends WindowsRegistryManager.RegistryKeyName {

      /**
       * Fixed at 1L, so Java serialization treats streams as compatible even after fields are
       * added or removed. A field missing from the stream comes back as null or zero.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves both fields null until the setters run; toString then prints them as null instead
       * of failing.
       */
      public RegistryKeyNameImpl() {
         super();
      }
      /**
       * Reached only through the _get/_set pair, so the public accessors and the all-fields
       * constructor share one storage point.
       */
      private String registryPath;

      public String getRegistryPath() {
         return _getRegistryPath();
      }

      /**
       * Stores the argument as given, with no check; null is accepted.
       */
      public void setRegistryPath(String registryPath) {
         _setRegistryPath(registryPath);
      }

      private String _getRegistryPath() {
         return this.registryPath;
      }

      /**
       * Being private, this helper cannot be overridden. The all-fields constructor calls it
       * directly, so a subclass that overrides setRegistryPath does not see values passed to the
       * constructor.
       */
      private void _setRegistryPath(String registryPath) {
         this.registryPath = registryPath;
      }

      /**
       * Stored as a free-form String; no set of allowed values is enforced here.
       */
      private String wowBitness;

      public String getWowBitness() {
         return _getWowBitness();
      }

      public void setWowBitness(String wowBitness) {
         _setWowBitness(wowBitness);
      }

      private String _getWowBitness() {
         return this.wowBitness;
      }

      private void _setWowBitness(String wowBitness) {
         this.wowBitness = wowBitness;
      }

      /**
       * Takes the path first and wowBitness second. Because both are Strings, swapped arguments
       * still compile. Assignment goes through the private helpers, so construction never runs
       * overridable code.
       */
      public RegistryKeyNameImpl(String registryPath,
                                 String wowBitness) {
         super();
         this._setRegistryPath(registryPath);
         this._setWowBitness(wowBitness);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         // The capacity is only an initial size; StringBuilder grows past it for long paths or
         // many dynamic properties, so the number changes allocation and never the output.
         final StringBuilder buf = new StringBuilder(160);

         // Each field line after the header is indented three spaces and ends in a comma, except
         // the last field, which is followed by a newline and the closing brace.
         buf.append("(vim.vm.guest.RegistryKeyName) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         // A null array prints "null". An empty array prints the opening "(evdatix.DynamicProperty)
         // [" line and then "   ]", so the two cases can still be told apart.
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            // Worked example with two properties: at i = 0 the loop writes six spaces, the first
            // element, a comma and a newline. At i = 1, the last index (length - 1 = 1), it writes
            // only the element and a newline, so the list has no trailing comma.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + concatenation converts the element with String.valueOf, so a null
               // element prints as null instead of throwing. The flag passed to StringUtil.indent
               // here is true, while single nested objects further down pass false.
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // Written after both branches because another field always follows.
         buf.append(",").append("\n");

         // A null registryPath is appended as the text null, the same way the dynamicProperty
         // branch prints a null array.
         buf.append("   ").append("registryPath = ").append(getRegistryPath()).append(",").append("\n");
         // As the final field it takes no comma. The dump ends at the closing brace with no
         // trailing newline, so an enclosing dump can add its comma directly after it.
         buf.append("   ").append("wowBitness = ").append(getWowBitness()).append("\n}");

         return buf.toString();
      }
   }

   /**
    * Describes one registry key: a reference to its RegistryKeyName, a classType string and a
    * lastWritten Calendar. RegistryKeyRecordImpl holds it as its key field, so this dump also
    * appears nested inside a record's dump.
    */
   public static class RegistryKeyImpl extends WindowsRegistryManager.RegistryKey {

      private static final long serialVersionUID = 1L;

      public RegistryKeyImpl() {
         super();
      }
      /**
       * Assigned by reference, so changes made later to the name object show through this key and
       * through any other object that shares it.
       */
      private WindowsRegistryManager.RegistryKeyName keyName;

      public WindowsRegistryManager.RegistryKeyName getKeyName() {
         return _getKeyName();
      }

      public void setKeyName(WindowsRegistryManager.RegistryKeyName keyName) {
         // Replaces the reference without any check; passing null clears it.
         _setKeyName(keyName);
      }

      private WindowsRegistryManager.RegistryKeyName _getKeyName() {
         return this.keyName;
      }

      private void _setKeyName(WindowsRegistryManager.RegistryKeyName keyName) {
         this.keyName = keyName;
      }

      private String classType;

      public String getClassType() {
         return _getClassType();
      }

      public void setClassType(String classType) {
         _setClassType(classType);
      }

      private String _getClassType() {
         return this.classType;
      }

      private void _setClassType(String classType) {
         this.classType = classType;
      }

      /**
       * Calendar is mutable and is stored by reference, so a caller that later changes the
       * Calendar it passed also changes what getLastWritten returns.
       */
      private Calendar lastWritten;

      public Calendar getLastWritten() {
         return _getLastWritten();
      }

      public void setLastWritten(Calendar lastWritten) {
         _setLastWritten(lastWritten);
      }

      private Calendar _getLastWritten() {
         return this.lastWritten;
      }

      private void _setLastWritten(Calendar lastWritten) {
         this.lastWritten = lastWritten;
      }

      /**
       * Argument order is keyName, classType, lastWritten. Each argument goes through a private
       * setter, so none is checked and nulls are kept as given.
       */
      public RegistryKeyImpl(WindowsRegistryManager.RegistryKeyName keyName,
                             String classType,
                             Calendar lastWritten) {
         super();
         this._setKeyName(keyName);
         this._setClassType(classType);
         this._setLastWritten(lastWritten);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         // A larger starting capacity than the key-name dump, because this dump embeds a whole
         // nested RegistryKeyName; it is still only a hint.
         final StringBuilder buf = new StringBuilder(200);

         buf.append("(vim.vm.guest.RegistryKey) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         // The dynamicProperty block is written the same way in every class in this file, so a
         // format change must be made in each copy to keep the dumps consistent.
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         buf.append("   ").append("keyName = ");
         // The explicit null branch writes null without calling StringUtil.indent. Otherwise the
         // nested object's full toString, braces included, is passed to indent with the false flag
         // and placed after keyName =.
         if(getKeyName() == null) {
            buf.append("null");
         } else {
            // For a RegistryKeyNameImpl, this embeds a multi-line block that opens with
            // (vim.vm.guest.RegistryKeyName) { and ends with }. The comma added next separates
            // that block from classType.
            buf.append(StringUtil.indent(""+getKeyName(),false));
         }
         buf.append(",").append("\n");

         buf.append("   ").append("classType = ").append(getClassType()).append(",").append("\n");
         // lastWritten is appended through String.valueOf, so a set Calendar prints as Calendar's
         // own toString (a long listing of its fields, not a formatted date), and null prints as
         // null.
         buf.append("   ").append("lastWritten = ").append(getLastWritten()).append("\n}");

         return buf.toString();
      }
   }

   /**
    * Pairs a RegistryKey with an Exception stored in fault. Nothing links the two: both, either or
    * neither may be set, so code reading a record must check each one for null itself.
    */
   public static class RegistryKeyRecordImpl extends WindowsRegistryManager.RegistryKeyRecord {

      private static final long serialVersionUID = 1L;

      public RegistryKeyRecordImpl() {
         super();
      }
      private WindowsRegistryManager.RegistryKey key;

      public WindowsRegistryManager.RegistryKey getKey() {
         return _getKey();
      }

      /**
       * Replaces the key without touching fault, so a record can hold a key and a fault at the
       * same time.
       */
      public void setKey(WindowsRegistryManager.RegistryKey key) {
         _setKey(key);
      }

      private WindowsRegistryManager.RegistryKey _getKey() {
         return this.key;
      }

      private void _setKey(WindowsRegistryManager.RegistryKey key) {
         this.key = key;
      }

      /**
       * Typed as plain Exception, so any checked or unchecked exception can be stored. In this
       * class it is only held and printed, never thrown.
       */
      private Exception fault;

      public Exception getFault() {
         return _getFault();
      }

      public void setFault(Exception fault) {
         _setFault(fault);
      }

      private Exception _getFault() {
         return this.fault;
      }

      private void _setFault(Exception fault) {
         this.fault = fault;
      }

      /**
       * Takes key first and fault second and stores both as given; null is allowed for either.
       */
      public RegistryKeyRecordImpl(WindowsRegistryManager.RegistryKey key,
                                   Exception fault) {
         super();
         this._setKey(key);
         this._setFault(fault);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(160);

         buf.append("(vim.vm.guest.RegistryKeyRecord) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         buf.append("   ").append("key = ");
         // A null key prints as null. Otherwise the nested RegistryKey dump, which in turn embeds
         // a RegistryKeyName dump, is placed here, so a fully populated record prints three levels
         // of braces.
         if(getKey() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getKey(),false));
         }
         buf.append(",").append("\n");

         buf.append("   ").append("fault = ");
         // For a non-null fault, "" + getFault() uses Throwable.toString. That gives the
         // exception's class name, followed by its message when one is set; the stack trace is not
         // included.
         if(getFault() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getFault(),false));
         }
         // fault is the last field, so the closing brace follows it with no comma.
         buf.append("\n}");

         return buf.toString();
      }
   }

   /**
    * Names one value inside a key: the RegistryKeyName that owns it plus the value's own name
    * string. RegistryValueImpl holds this object as its name field, so the key name is reached
    * through two references.
    */
   public static class RegistryValueNameImpl extends WindowsRegistryManager.RegistryValueName {

      private static final long serialVersionUID = 1L;

      public RegistryValueNameImpl() {
         super();
      }
      private WindowsRegistryManager.RegistryKeyName keyName;

      public WindowsRegistryManager.RegistryKeyName getKeyName() {
         return _getKeyName();
      }

      public void setKeyName(WindowsRegistryManager.RegistryKeyName keyName) {
         _setKeyName(keyName);
      }

      private WindowsRegistryManager.RegistryKeyName _getKeyName() {
         return this.keyName;
      }

      private void _setKeyName(WindowsRegistryManager.RegistryKeyName keyName) {
         this.keyName = keyName;
      }

      /**
       * Not checked in any way; a null name is printed as null by toString.
       */
      private String name;

      public String getName() {
         return _getName();
      }

      public void setName(String name) {
         _setName(name);
      }

      private String _getName() {
         return this.name;
      }

      private void _setName(String name) {
         this.name = name;
      }

      /**
       * Takes keyName then name, the same order that toString prints them in.
       */
      public RegistryValueNameImpl(WindowsRegistryManager.RegistryKeyName keyName,
                                   String name) {
         super();
         this._setKeyName(keyName);
         this._setName(name);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(160);

         buf.append("(vim.vm.guest.RegistryValueName) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         buf.append("   ").append("keyName = ");
         if(getKeyName() == null) {
            buf.append("null");
         } else {
            // Embeds the nested key-name dump with the same false flag used for single nested
            // objects elsewhere in this file.
            buf.append(StringUtil.indent(""+getKeyName(),false));
         }
         buf.append(",").append("\n");

         // name is the last field, so it carries no comma before the closing brace.
         buf.append("   ").append("name = ").append(getName()).append("\n}");

         return buf.toString();
      }
   }

   /**
    * Declares no fields of its own beyond the inherited dynamicType and dynamicProperty.
    * RegistryValueImpl's data field is typed as WindowsRegistryManager.RegistryValueData, and
    * whatever object is stored there prints through its own toString.
    */
   public static class RegistryValueDataImpl extends WindowsRegistryManager.RegistryValueData {

      private static final long serialVersionUID = 1L;

      public RegistryValueDataImpl() {
         super();
      }
      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         // The smallest starting capacity in the file, because this dump ends after
         // dynamicProperty; the number is still only a hint.
         final StringBuilder buf = new StringBuilder(80);

         buf.append("(vim.vm.guest.RegistryValueData) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // No comma comes before the closing brace here, because dynamicProperty is the last entry
         // this class prints.
         buf.append("\n}");

         return buf.toString();
      }
   }

   /**
    * Combines a RegistryValueName with a RegistryValueData payload. The two are independent
    * references and either may be null.
    */
   public static class RegistryValueImpl extends WindowsRegistryManager.RegistryValue {

      private static final long serialVersionUID = 1L;

      public RegistryValueImpl() {
         super();
      }
      private WindowsRegistryManager.RegistryValueName name;

      public WindowsRegistryManager.RegistryValueName getName() {
         return _getName();
      }

      public void setName(WindowsRegistryManager.RegistryValueName name) {
         _setName(name);
      }

      private WindowsRegistryManager.RegistryValueName _getName() {
         return this.name;
      }

      private void _setName(WindowsRegistryManager.RegistryValueName name) {
         this.name = name;
      }

      /**
       * Typed as the base RegistryValueData, so any subclass can be stored. toString calls the
       * stored object's own toString, so the printed header comes from the runtime class, not from
       * this declared type.
       */
      private WindowsRegistryManager.RegistryValueData data;

      public WindowsRegistryManager.RegistryValueData getData() {
         return _getData();
      }

      public void setData(WindowsRegistryManager.RegistryValueData data) {
         _setData(data);
      }

      private WindowsRegistryManager.RegistryValueData _getData() {
         return this.data;
      }

      private void _setData(WindowsRegistryManager.RegistryValueData data) {
         this.data = data;
      }

      public RegistryValueImpl(WindowsRegistryManager.RegistryValueName name,
                               WindowsRegistryManager.RegistryValueData data) {
         super();
         this._setName(name);
         this._setData(data);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(160);

         buf.append("(vim.vm.guest.RegistryValue) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         buf.append("   ").append("name = ");
         if(getName() == null) {
            buf.append("null");
         } else {
            // Embeds the RegistryValueName dump, which itself nests a RegistryKeyName dump, so the
            // key name appears two levels deep.
            buf.append(StringUtil.indent(""+getName(),false));
         }
         buf.append(",").append("\n");

         buf.append("   ").append("data = ");
         if(getData() == null) {
            buf.append("null");
         } else {
            // The data dump is indented the same way as name, with the false flag.
            buf.append(StringUtil.indent(""+getData(),false));
         }
         buf.append("\n}");

         return buf.toString();
      }
   }

   /**
    * Holds a single String payload that is stored and printed exactly as given.
    */
   public static class RegistryValueStringImpl extends WindowsRegistryManager.RegistryValueString {

      private static final long serialVersionUID = 1L;

      public RegistryValueStringImpl() {
         super();
      }
      private String value;

      public String getValue() {
         return _getValue();
      }

      public void setValue(String value) {
         _setValue(value);
      }

      private String _getValue() {
         return this.value;
      }

      private void _setValue(String value) {
         this.value = value;
      }

      /**
       * Passing null leaves value null, just as the no-argument constructor does.
       */
      public RegistryValueStringImpl(String value) {
         super();
         this._setValue(value);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(120);

         buf.append("(vim.vm.guest.RegistryValueString) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         // value is written without quotes or escaping, so newlines or commas inside it appear
         // verbatim in the dump; null prints as null.
         buf.append("   ").append("value = ").append(getValue()).append("\n}");

         return buf.toString();
      }
   }

   /**
    * Has the same shape as RegistryValueStringImpl. The only difference the shown code makes is
    * the header text in toString, so the two are told apart by their class and not by their
    * content.
    */
   public static class RegistryValueExpandStringImpl extends WindowsRegistryManager.RegistryValueExpandString {

      private static final long serialVersionUID = 1L;

      public RegistryValueExpandStringImpl() {
         super();
      }
      private String value;

      public String getValue() {
         return _getValue();
      }

      public void setValue(String value) {
         _setValue(value);
      }

      private String _getValue() {
         return this.value;
      }

      private void _setValue(String value) {
         this.value = value;
      }

      public RegistryValueExpandStringImpl(String value) {
         super();
         this._setValue(value);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(120);

         buf.append("(vim.vm.guest.RegistryValueExpandString) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         buf.append("   ").append("value = ").append(getValue()).append("\n}");

         return buf.toString();
      }
   }

   /**
    * Holds its payload as a String array stored by reference; later writes to the caller's array
    * show up here.
    */
   public static class RegistryValueMultiStringImpl extends WindowsRegistryManager.RegistryValueMultiString {

      private static final long serialVersionUID = 1L;

      public RegistryValueMultiStringImpl() {
         super();
      }
      private String[] value;

      public String[] getValue() {
         return _getValue();
      }

      public void setValue(String[] value) {
         _setValue(value);
      }

      private String[] _getValue() {
         return this.value;
      }

      private void _setValue(String[] value) {
         this.value = value;
      }

      /**
       * The array passed in is kept itself, not cloned.
       */
      public RegistryValueMultiStringImpl(String[] value) {
         super();
         this._setValue(value);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(120);

         buf.append("(vim.vm.guest.RegistryValueMultiString) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         buf.append("   ").append("value = ");
         // Each string is appended directly, without StringUtil.indent, so a multi-line element is
         // not re-indented. A null array prints null; an empty one prints the (STRING) [ line
         // followed by a line holding ].
         if(getValue() == null) {
            buf.append("null");
         } else {
            buf.append("(STRING) [").append("\n");
            // Worked example with {"a","b","c"}: the loop writes a and b each followed by a comma,
            // and c without one, because only i = 2 equals length - 1.
            for(int i = 0; i < getValue().length; i++) {
               // StringBuilder appends a null element as the text null.
               buf.append("      ").append(getValue()[i]);
               if(i < getValue().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("\n}");

         return buf.toString();
      }
   }

   /**
    * Holds a Java int payload. Because the field is primitive, it defaults to 0 with the
    * no-argument constructor and can never print as null.
    */
   public static class RegistryValueDwordImpl extends WindowsRegistryManager.RegistryValueDword {

      private static final long serialVersionUID = 1L;

      public RegistryValueDwordImpl() {
         super();
      }
      private int value;

      public int getValue() {
         return _getValue();
      }

      public void setValue(int value) {
         _setValue(value);
      }

      private int _getValue() {
         return this.value;
      }

      private void _setValue(int value) {
         this.value = value;
      }

      public RegistryValueDwordImpl(int value) {
         super();
         this._setValue(value);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(120);

         buf.append("(vim.vm.guest.RegistryValueDword) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         // append(int) prints in signed decimal, so an int with every bit set prints as -1, not as
         // 4294967295.
         buf.append("   ").append("value = ").append(getValue()).append("\n}");

         return buf.toString();
      }
   }

   /**
    * Holds a Java long payload. Like the dword class, it defaults to 0 and cannot be null.
    */
   public static class RegistryValueQwordImpl extends WindowsRegistryManager.RegistryValueQword {

      private static final long serialVersionUID = 1L;

      public RegistryValueQwordImpl() {
         super();
      }
      private long value;

      public long getValue() {
         return _getValue();
      }

      public void setValue(long value) {
         _setValue(value);
      }

      private long _getValue() {
         return this.value;
      }

      private void _setValue(long value) {
         this.value = value;
      }

      public RegistryValueQwordImpl(long value) {
         super();
         this._setValue(value);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(120);

         buf.append("(vim.vm.guest.RegistryValueQword) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         // append(long) also prints in signed decimal: the value with only the top bit set prints
         // as -9223372036854775808.
         buf.append("   ").append("value = ").append(getValue()).append("\n}");

         return buf.toString();
      }
   }

   /**
    * Holds a Binary payload by reference; the shown code neither copies nor inspects its contents.
    */
   public static class RegistryValueBinaryImpl extends WindowsRegistryManager.RegistryValueBinary {

      private static final long serialVersionUID = 1L;

      public RegistryValueBinaryImpl() {
         super();
      }
      private Binary value;

      public Binary getValue() {
         return _getValue();
      }

      public void setValue(Binary value) {
         _setValue(value);
      }

      private Binary _getValue() {
         return this.value;
      }

      private void _setValue(Binary value) {
         this.value = value;
      }

      public RegistryValueBinaryImpl(Binary value) {
         super();
         this._setValue(value);
      }

      /**
       * Standard toString method.
       * @return Generated string representation of this object
       */
      public String toString() {

         final StringBuilder buf = new StringBuilder(120);

         buf.append("(vim.vm.guest.RegistryValueBinary) {").append("\n");

         // Standard subobject dump code
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         buf.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [").append("\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append("\n");

         // The Binary is appended through String.valueOf, so its text comes from Binary's own
         // toString, and null prints as null. Unlike the nested objects above, it is not passed
         // through StringUtil.indent.
         buf.append("   ").append("value = ").append(getValue()).append("\n}");

         return buf.toString();
      }
   }
}
