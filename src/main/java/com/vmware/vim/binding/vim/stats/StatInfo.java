/*
 * Describes one statistic instance: a string key for the object measured, a numeric id within its
 * namespace, and a StatDef holding name, type, unit and attribute descriptions. StatDef holds
 * those descriptions as ElementDescription objects and lists StatAttribute entries, each with its
 * own name, type and wildcard flag. StatUnit and StatType list fixed unit and value-kind
 * constants. All classes are mutable data holders on DynamicDataImpl, and each toString nests a
 * child's text through StringUtil.indent, so printing a StatInfo prints its StatDef and, through
 * it, every StatAttribute.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A statistic instance description
 */
@internal
@versionClass(unstable.class)
@wsdlName("StatInfo")
@data
@propertyOrder({
   "key",
   "id",
   "statDef"
})
public class StatInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // The key is null until set, and toString then prints it as null.
   public java.lang.String key;
   // This is a primitive long, so it is never absent: the no-argument constructor leaves it at 0,
   // and toString then prints "id = 0".
   public long id;
   // A null statDef prints as null; otherwise StatDef's own multi-line toString is inserted
   // through StringUtil.indent with the flag false.
   public com.vmware.vim.binding.vim.stats.StatInfo.StatDef statDef;

   public StatInfo() {
   }

   // Stores all three values as given; nothing checks key or statDef for null.
   public StatInfo(
      java.lang.String key,
      long id,
      com.vmware.vim.binding.vim.stats.StatInfo.StatDef statDef) {
      this.key = key;
      this.id = id;
      this.statDef = statDef;
   }

   /**
    * A string describing the object this statistic refers to.
    */
   @versionClass(unstable.class)
   public java.lang.String getKey() {
      return this.key;
   }

   /**
    * A string describing the object this statistic refers to.
    */
   @versionClass(unstable.class)
   public void setKey(java.lang.String key) {
      this.key = key;
   }

   /**
    * A number identifying the instance within the id namespace.
    */
   @versionClass(unstable.class)
   public long getId() {
      return this.id;
   }

   /**
    * A number identifying the instance within the id namespace.
    */
   @versionClass(unstable.class)
   public void setId(long id) {
      this.id = id;
   }

   /**
    * Statistic description
    */
   @versionClass(unstable.class)
   public com.vmware.vim.binding.vim.stats.StatInfo.StatDef getStatDef() {
      return this.statDef;
   }

   /**
    * Statistic description
    */
   @versionClass(unstable.class)
   public void setStatDef(com.vmware.vim.binding.vim.stats.StatInfo.StatDef statDef) {
      this.statDef = statDef;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity hint for the builder.
      final StringBuilder buf = new StringBuilder(200);
      buf.append("(vim.stats.StatInfo) {\n");
      // In every toString here, dynamicType and dynamicProperty come first, before the fields
      // named in propertyOrder.
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, formed with "" + element so a null entry
         // prints as null; every element but the last gets a trailing comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("key = ").append(getKey()).append(",\n");
      buf.append("   ").append("id = ").append(getId()).append(",\n");
      buf.append("   ").append("statDef = ");
      if (getStatDef() == null) {
         buf.append("null");
      } else {
         // Single nested objects pass false to StringUtil.indent, while array elements elsewhere
         // pass true; keep that pairing when adding fields.
         buf.append(StringUtil.indent("" + getStatDef(), false));
      }
      buf.append("\n");
      buf.append("}");
      return buf.toString();
   }

   // Definition of what a statistic measures; it is held by StatInfo.statDef and printed nested
   // inside StatInfo's toString.
   @internal
   @versionClass(unstable.class)
   @wsdlName("StatDefinition")
   @data
   @propertyOrder({
      "name",
      "type",
      "unit",
      "attribute"
   })
   public static class StatDef extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // name, type and unit are ElementDescription objects, not the StatUnit or StatType enums
      // declared below; nothing in this file converts between them.
      public com.vmware.vim.binding.vim.ElementDescription name;
      public com.vmware.vim.binding.vim.ElementDescription type;
      public com.vmware.vim.binding.vim.ElementDescription unit;
      // Optional list: null prints as null, while an empty array prints as a header line followed
      // directly by the closing bracket line.
      public com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] attribute;

      // Leaves all four fields null.
      public StatDef() {
      }

      // Assigns all four references as given, without copying the attribute array.
      public StatDef(
         com.vmware.vim.binding.vim.ElementDescription name,
         com.vmware.vim.binding.vim.ElementDescription type,
         com.vmware.vim.binding.vim.ElementDescription unit,
         com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] attribute) {
         this.name = name;
         this.type = type;
         this.unit = unit;
         this.attribute = attribute;
      }

      /**
       * NLS-ready name, summary and description of the statistic.
       */
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.ElementDescription getName() {
         return this.name;
      }

      /**
       * NLS-ready name, summary and description of the statistic.
       */
      @versionClass(unstable.class)
      public void setName(com.vmware.vim.binding.vim.ElementDescription name) {
         this.name = name;
      }

      /**
       * Type of value
       */
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.ElementDescription getType() {
         return this.type;
      }

      /**
       * Type of value
       */
      @versionClass(unstable.class)
      public void setType(com.vmware.vim.binding.vim.ElementDescription type) {
         this.type = type;
      }

      /**
       * Unit of value
       */
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.ElementDescription getUnit() {
         return this.unit;
      }

      /**
       * Unit of value
       */
      @versionClass(unstable.class)
      public void setUnit(com.vmware.vim.binding.vim.ElementDescription unit) {
         this.unit = unit;
      }

      /**
       * Attributes describing the identity namespace
       */
      @list
      @optional
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] getAttribute() {
         return this.attribute;
      }

      /**
       * Attributes describing the identity namespace
       */
      @list
      @optional
      @versionClass(unstable.class)
      public void setAttribute(com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] attribute) {
         this.attribute = attribute;
      }

      @Override
      public String toString() {
         // 240 is a starting capacity only; longer output just grows the builder.
         final StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.stats.StatDef) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // name, type and unit follow one pattern: null prints as null, else the nested text goes
         // through StringUtil.indent with the flag false, each followed by a comma line.
         buf.append("   ").append("name = ");
         if (getName() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getName(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("type = ");
         if (getType() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getType(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("unit = ");
         if (getUnit() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getUnit(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("attribute = ");
         if (getAttribute() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.stats.StatAttribute) [\n");
            // Attributes are listed like the dynamic properties: with 3 attributes, indices 0 and
            // 1 get a trailing comma and index 2 does not.
            for (int i = 0; i < getAttribute().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getAttribute()[i], true));
               if (i < getAttribute().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   // One attribute of a StatDef's identity namespace; StatDef keeps these in its attribute array,
   // and each prints nested inside StatDef's toString.
   @internal
   @versionClass(unstable.class)
   @wsdlName("StatAttribute")
   @data
   @propertyOrder({
      "name",
      "type",
      "wildcardAllowed"
   })
   public static class StatAttribute extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.ElementDescription name;
      public com.vmware.vim.binding.vim.ElementDescription type;
      // This is a primitive, so it is never absent: the no-argument constructor leaves it false.
      public boolean wildcardAllowed;

      public StatAttribute() {
      }

      // Stores both descriptions as given along with the flag; neither description is checked for
      // null.
      public StatAttribute(
         com.vmware.vim.binding.vim.ElementDescription name,
         com.vmware.vim.binding.vim.ElementDescription type,
         boolean wildcardAllowed) {
         this.name = name;
         this.type = type;
         this.wildcardAllowed = wildcardAllowed;
      }

      /**
       * NLS-ready name and description of the attribute
       */
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.ElementDescription getName() {
         return this.name;
      }

      /**
       * NLS-ready name and description of the attribute
       */
      @versionClass(unstable.class)
      public void setName(com.vmware.vim.binding.vim.ElementDescription name) {
         this.name = name;
      }

      /**
       * Type of value
       */
      @versionClass(unstable.class)
      public com.vmware.vim.binding.vim.ElementDescription getType() {
         return this.type;
      }

      /**
       * Type of value
       */
      @versionClass(unstable.class)
      public void setType(com.vmware.vim.binding.vim.ElementDescription type) {
         this.type = type;
      }

      /**
       * Flag indicating whether the attribute value is allowed to be blank
       */
      @versionClass(unstable.class)
      public boolean isWildcardAllowed() {
         return this.wildcardAllowed;
      }

      /**
       * Flag indicating whether the attribute value is allowed to be blank
       */
      @versionClass(unstable.class)
      public void setWildcardAllowed(boolean wildcardAllowed) {
         this.wildcardAllowed = wildcardAllowed;
      }

      @Override
      public String toString() {
         // 200 is a starting capacity hint only.
         final StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.stats.StatAttribute) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("name = ");
         if (getName() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getName(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("type = ");
         if (getType() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getType(), false));
         }
         buf.append(",\n");
         // wildcardAllowed is the last field, so it ends with a bare newline before the closing
         // brace; a boolean prints as true or false.
         buf.append("   ").append("wildcardAllowed = ").append(isWildcardAllowed()).append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   // Constants follow declaration order, which fixes ordinal() and compareTo results for all
   // twelve; inserting one in the middle shifts the ordinal of every constant after it.
   @internal
   @versionClass(unstable.class)
   @wsdlName("StatUnit")
   public enum StatUnit {
      percent,
      kiloBytes,
      megaBytes,
      megaHertz,
      number,
      microsecond,
      millisecond,
      second,
      kiloBytesPerSecond,
      megaBytesPerSecond,
      watt,
      /**
       * The semicolon after the last constant is allowed but not required, since the enum declares
       * no other members.
       */
      joule;
   }

   // Three value kinds; as with StatUnit, reordering them changes their ordinal() values.
   @internal
   @versionClass(unstable.class)
   @wsdlName("StatType")
   public enum StatType {
      absolute,
      delta,
      rate;
   }
}
