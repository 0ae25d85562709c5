/*
 * Describes the ways a host's system swap can be placed, as plain data. SystemSwapConfiguration
 * holds an array of SystemSwapOption entries. The placement an entry stands for is carried by its
 * concrete subclass (DisabledOption, HostCacheOption, HostLocalSwapOption or DatastoreOption), not
 * by a field. Of these, only DatastoreOption adds a value beside the inherited key: a datastore
 * string. Each class keeps its state in public fields that its getters and setters read and write
 * directly, so both paths see the same value. Each toString builds a multi-line dump that starts
 * with the dynamic type and properties inherited from DynamicDataImpl and then lists the class's
 * own fields.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes configuration options for HostSystemSwap
 * 
 */
@versionClass(version8.class)
@wsdlName("HostSystemSwapConfiguration")
@data
@propertyOrder("option")
public class SystemSwapConfiguration extends DynamicDataImpl {
   /**
    * A fixed serialization version; changing it makes Java deserialization reject streams written
    * with the old value. Each nested class keeps its own.
    */
   private static final long   serialVersionUID = 1L;

   /** Available configuration options for the host system swap */
   public SystemSwapOption[]   option;

   /**
    * Leaves option null, which toString prints as null rather than as an empty bracket list.
    */
   public SystemSwapConfiguration() {
   }

   public SystemSwapConfiguration(SystemSwapOption[]  _option) {
      // Keeps the caller's array itself, not a copy, so later writes into that array show through
      // getOption; a null argument is stored as null.
      this.option = _option;

   }

   /**
    * An option to be used in HostSystemSwapConfiguration.
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationSystemSwapOption")
   @data
   @propertyOrder("key")
   public static class SystemSwapOption extends DynamicDataImpl {
      private static final long  serialVersionUID = 1L;

      /**
       * The key that uniquely identifies the system swap option
       */
      public int                 key;

      /**
       * Leaves key at the int default of 0.
       */
      public SystemSwapOption() {
      }

      public SystemSwapOption(int  _key) {
         // The subclass constructors that take a key pass it here through super(_key).
         this.key = _key;

      }

      /** The key that uniquely identifies the system swap option */
      @versionClass(version8.class)
      public int getKey() {
         return this.key;
      }

      /** The key that uniquely identifies the system swap option */
      @versionClass(version8.class)
      public void setKey(int key) {
         this.key = key;
      }

      @Override
      public String toString() {
         // The capacity of 120 only sets the starting buffer size; longer output grows it. With
         // key 3 and no dynamic properties, the result is the label line, then the lines
         // dynamicType = its value, dynamicProperty = null and key = 3, each indented three
         // spaces, then a closing brace on its own line.
         StringBuilder buffer = new StringBuilder(120);
         buffer.append("(vim.host.SystemSwapOption) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         // A null dynamic property array prints as the word null; a zero-length one prints an
         // opening bracket line and a closing bracket with no entries.
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               // String concatenation turns a null entry into the text null instead of calling
               // toString on null; otherwise the entry's own toString is used, and the text is
               // passed through StringUtil.indent.
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every entry but the last: with two entries, the first line ends
               // in a comma and the second does not.
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("key = ");
         // The int key is appended as decimal digits, so 0 shows for an option built with the
         // no-argument constructor.
         buffer.append(getKey());
         buffer.append("\n}");
         return buffer.toString();
      }
   }

   /**
    * A SystemSwapOption used when placement option is to disable system swap
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationDisabledOption")
   @data
   public static class DisabledOption extends SystemSwapOption {
      private static final long  serialVersionUID = 1L;

      /**
       * Adds no fields: the disabled choice is carried only by this class, so a reader of the
       * option array tells it apart by the runtime type of the entry.
       */
      public DisabledOption() {
      }

      public DisabledOption(int  _key) {
         // Passes the key to SystemSwapOption, which stores it in the inherited field that getKey
         // reads.
         super(
         _key
         );
      }

      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(120);
         // Same layout as SystemSwapOption.toString; only this leading label differs, and it is
         // the one visible sign of the subclass in the output.
         buffer.append("(vim.host.DisabledOption) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("key = ");
         buffer.append(getKey());
         buffer.append("\n}");
         return buffer.toString();
      }
   }

   /**
    * A SystemSwapOption used when placement option is to use the host cache
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationHostCacheOption")
   @data
   public static class HostCacheOption extends SystemSwapOption {
      private static final long  serialVersionUID = 1L;

      public HostCacheOption() {
      }

      /**
       * As with DisabledOption, the host cache choice lies in the class alone; key is the only
       * state.
       */
      public HostCacheOption(int  _key) {
         super(
         _key
         );
      }

      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(120);
         // Only the label differs from the base class dump.
         buffer.append("(vim.host.HostCacheOption) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("key = ");
         buffer.append(getKey());
         buffer.append("\n}");
         return buffer.toString();
      }
   }

   /**
    * A SystemSwapOption used when placement option is to use the hosts local
    * swap
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationHostLocalSwapOption")
   @data
   public static class HostLocalSwapOption extends SystemSwapOption {
      private static final long  serialVersionUID = 1L;

      public HostLocalSwapOption() {
      }

      /**
       * The host local swap choice likewise lies in the class alone, with key as its only state.
       */
      public HostLocalSwapOption(int  _key) {
         super(
         _key
         );
      }

      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder(120);
         // Label names this subclass; the remaining lines match the base layout.
         buffer.append("(vim.host.HostLocalSwapOption) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("key = ");
         buffer.append(getKey());
         buffer.append("\n}");
         return buffer.toString();
      }
   }

   /**
    * A SystemSwapOption used when placement option is to use a datastore
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationDatastoreOption")
   @data
   @propertyOrder("datastore")
   public static class DatastoreOption extends SystemSwapOption {
      private static final long  serialVersionUID = 1L;

      /** The datastore to be used */
      public String              datastore;

      /**
       * Leaves key at 0 and datastore null.
       */
      public DatastoreOption() {
      }

      // Takes only the fields that SystemSwapConfiguration.SystemSwapOption holds: the form the Impl subclasses pass on.
      public DatastoreOption(
            int _key) {
         super(_key);
      }

      public DatastoreOption(int  _key,
                            String _datastore) {
         // The key goes through the base constructor first, then the datastore string is stored as
         // given, null included.
         super(
         _key
         );
         this.datastore = _datastore;

      }

      /** The datastore to be used */
      @versionClass(version8.class)
      public String getDatastore() {
         return this.datastore;
      }

      /** The datastore to be used */
      @versionClass(version8.class)
      public void setDatastore(String datastore) {
         this.datastore = datastore;
      }

      @Override
      public String toString() {
         // Starts at 160 instead of 120; the value only sizes the buffer and does not change the
         // text.
         StringBuilder buffer = new StringBuilder(160);
         buffer.append("(vim.host.DatastoreOption) {\n");
         buffer.append("   ");
         buffer.append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ");
            buffer.append("]");
         }
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("key = ");
         buffer.append(getKey());
         // Unlike the sibling classes, key ends with a comma here because datastore follows it; a
         // null datastore is appended as the text null.
         buffer.append(",\n");
         buffer.append("   ");
         buffer.append("datastore = ");
         buffer.append(getDatastore());
         buffer.append("\n}");
         return buffer.toString();
      }
   }

   /**
    * Available configuration options for the host system swap
    */
   @map
   @optional
   @versionClass(version8.class)
   public SystemSwapOption[] getOption() {
      return this.option;
   }

   /**
    * Available configuration options for the host system swap
    */
   @map
   @optional
   @versionClass(version8.class)
   public void setOption(SystemSwapOption[] option) {
      // Replaces the array reference without copying; passing null clears it, and toString then
      // prints option = null.
      this.option = option;
   }

   @Override
   public String toString() {
      // Same outer layout as the option dumps, with the option array listed after the dynamic
      // fields.
      StringBuilder buffer = new StringBuilder(120);
      buffer.append("(vim.host.SystemSwapConfiguration) {\n");
      buffer.append("   ");
      buffer.append("dynamicType = ");
      buffer.append(getDynamicType());
      buffer.append(",\n");
      buffer.append("   ");
      buffer.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buffer.append("null");
      } else {
         buffer.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            buffer.append("      ");
            buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               buffer.append(",");
            }
            buffer.append("\n");
         }
         buffer.append("   ");
         buffer.append("]");
      }
      buffer.append(",\n");
      buffer.append("   ");
      buffer.append("option = ");
      if (getOption() == null) {
         buffer.append("null");
      } else {
         // The bracket label always names the base type, but each entry prints through its own
         // toString, so a HostCacheOption entry shows its own (vim.host.HostCacheOption) label
         // inside the list.
         buffer.append("(vim.host.SystemSwapOption) [\n");
         for (int i = 0; i < getOption().length; i++) {
            buffer.append("      ");
            // A null entry becomes the text null through the concatenation rather than failing on
            // a toString call.
            buffer.append(StringUtil.indent("" + getOption()[i], true));
            if (i < getOption().length - 1) {
               buffer.append(",");
            }
            buffer.append("\n");
         }
         buffer.append("   ");
         buffer.append("]");
      }
      buffer.append("\n}");
      return buffer.toString();
   }
}
