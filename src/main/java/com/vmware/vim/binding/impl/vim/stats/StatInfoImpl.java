/*
 * Describes one statistic in three nested levels. StatInfoImpl holds a string key, a numeric id
 * and a StatDef. StatDefImpl gives name, type and unit descriptions plus an array of StatAttribute
 * entries, and StatAttributeImpl describes one attribute with a name, a type and a wildcardAllowed
 * flag. Each toString hands a child's text to StringUtil.indent before appending it under the
 * parent field. All three classes keep whatever references their constructors and setters receive,
 * without checking or copying them.
 */
package com.vmware.vim.binding.impl.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * vim.stats.StatInfo impl
  */
public  class StatInfoImpl extends com.vmware.vim.binding.vim.stats.StatInfo {
   private static final long serialVersionUID = 1L;

   //////////////////////////////////////////
   // Default constructor
   //////////////////////////////////////////

   public StatInfoImpl() {
      // Leaves key and statDef null and id at 0, because a primitive long cannot be absent;
      // toString prints them as null, 0 and null.
      super();
   }

   //////////////////////////////////////////
   // Values requested in constructor
   //////////////////////////////////////////

   public StatInfoImpl(
         String key,
         long id,
         com.vmware.vim.binding.vim.stats.StatInfo.StatDef statDef) {
      super();
      this.key = key;
      // id is a primitive here, so unlike StatInstanceImpl's Long id it always has a value, and 0
      // cannot be told apart from unset.
      this.id = id;
      this.statDef = statDef;
   }

   //////////////////////////////////////////
   // Simple Properties
   //////////////////////////////////////////

   private String key;

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   private long id;

   @Override
   public long getId() {
      return this.id;
   }

   @Override
   public void setId(long id) {
      this.id = id;
   }

   /**
    * Holds one nested definition, not an array; toString indents it with the flag false, while
    * array elements use true.
    */
   private com.vmware.vim.binding.vim.stats.StatInfo.StatDef statDef;

   @Override
   public com.vmware.vim.binding.vim.stats.StatInfo.StatDef getStatDef() {
      return this.statDef;
   }

   @Override
   public void setStatDef(com.vmware.vim.binding.vim.stats.StatInfo.StatDef statDef) {
      this.statDef = statDef;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.stats.StatInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // For a two-element dynamicProperty array the output is the header line, then two
         // indented entries with a comma after only the first, then the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // A null key prints as null through StringBuilder's String overload.
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // Printed as a plain decimal number, for example 42; there is no null case.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("statDef = ");
      // A null statDef is written as the word null directly; otherwise its toString text is passed
      // to StringUtil.indent with false before it is appended.
      if (this.getStatDef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStatDef(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }


/**
 * Can fill StatDefImpl's attribute array; StatDefImpl's toString then prints each entry through
 * this class's toString.
 */
public static class StatAttributeImpl extends com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute {
   private static final long serialVersionUID = 1L;

   //////////////////////////////////////////
   // Default constructor
   //////////////////////////////////////////

   public StatAttributeImpl() {
      // Leaves name and type null and wildcardAllowed false.
      super();
   }

   //////////////////////////////////////////
   // Values requested in constructor
   //////////////////////////////////////////

   public StatAttributeImpl(
         com.vmware.vim.binding.vim.ElementDescription name,
         com.vmware.vim.binding.vim.ElementDescription type,
         boolean wildcardAllowed) {
      super();
      this.name = name;
      this.type = type;
      this.wildcardAllowed = wildcardAllowed;
   }

   //////////////////////////////////////////
   // Simple Properties
   //////////////////////////////////////////

   private com.vmware.vim.binding.vim.ElementDescription name;

   @Override
   public com.vmware.vim.binding.vim.ElementDescription getName() {
      return this.name;
   }

   @Override
   public void setName(com.vmware.vim.binding.vim.ElementDescription name) {
      this.name = name;
   }

   private com.vmware.vim.binding.vim.ElementDescription type;

   @Override
   public com.vmware.vim.binding.vim.ElementDescription getType() {
      return this.type;
   }

   @Override
   public void setType(com.vmware.vim.binding.vim.ElementDescription type) {
      this.type = type;
   }

   /**
    * Primitive, so it has no null state; its getter uses the is prefix that JavaBeans conventions
    * give boolean getters.
    */
   private boolean wildcardAllowed;

   @Override
   public boolean isWildcardAllowed() {
      return this.wildcardAllowed;
   }

   @Override
   public void setWildcardAllowed(boolean wildcardAllowed) {
      this.wildcardAllowed = wildcardAllowed;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.stats.StatAttribute) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicProperty is inherited from the superclass, and it is printed here the same way as
      // in every other toString in these stats classes.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // name and type are single ElementDescription objects, so each is indented as one block with
      // the flag false rather than listed in brackets.
      if (this.getName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getName(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      if (this.getType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getType(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("wildcardAllowed = ");
      // Last field, so the closing brace follows it instead of a comma.
      objString.append(this.isWildcardAllowed());
      objString.append("\n}");
      return objString.toString();
   }
}


/**
 * Holds a statistic's name, type and unit descriptions and the attributes it accepts; StatInfoImpl
 * holds one of these in statDef.
 */
public static class StatDefImpl extends com.vmware.vim.binding.vim.stats.StatInfo.StatDef {
   private static final long serialVersionUID = 1L;

   //////////////////////////////////////////
   // Default constructor
   //////////////////////////////////////////

   public StatDefImpl() {
      super();
   }

   //////////////////////////////////////////
   // Values requested in constructor
   //////////////////////////////////////////

   public StatDefImpl(
         com.vmware.vim.binding.vim.ElementDescription name,
         com.vmware.vim.binding.vim.ElementDescription type,
         com.vmware.vim.binding.vim.ElementDescription unit,
         com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] attribute) {
      super();
      this.name = name;
      this.type = type;
      this.unit = unit;
      // The attribute array is stored by reference, so a caller that keeps it can change this
      // definition's attributes without calling setAttribute.
      this.attribute = attribute;
   }

   //////////////////////////////////////////
   // Simple Properties
   //////////////////////////////////////////

   private com.vmware.vim.binding.vim.ElementDescription name;

   @Override
   public com.vmware.vim.binding.vim.ElementDescription getName() {
      return this.name;
   }

   @Override
   public void setName(com.vmware.vim.binding.vim.ElementDescription name) {
      this.name = name;
   }

   private com.vmware.vim.binding.vim.ElementDescription type;

   @Override
   public com.vmware.vim.binding.vim.ElementDescription getType() {
      return this.type;
   }

   @Override
   public void setType(com.vmware.vim.binding.vim.ElementDescription type) {
      this.type = type;
   }

   private com.vmware.vim.binding.vim.ElementDescription unit;

   @Override
   public com.vmware.vim.binding.vim.ElementDescription getUnit() {
      return this.unit;
   }

   @Override
   public void setUnit(com.vmware.vim.binding.vim.ElementDescription unit) {
      this.unit = unit;
   }

   /**
    * The element type is the StatAttribute base type, so any subclass instance may be stored here,
    * not just StatAttributeImpl.
    */
   private com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] attribute;

   @Override
   public com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] getAttribute() {
      return this.attribute;
   }

   @Override
   public void setAttribute(com.vmware.vim.binding.vim.stats.StatInfo.StatAttribute[] attribute) {
      this.attribute = attribute;
   }

   @Override
   public String toString() {
      // This is only a starting size; a definition with many attributes just grows the buffer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.stats.StatDef) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      if (this.getName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getName(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      if (this.getType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getType(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("unit = ");
      // unit follows the same rule as name and type: null prints directly, anything else is
      // indented.
      if (this.getUnit() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getUnit(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("attribute = ");
      // A null attribute array prints null; an empty one prints the type label and empty brackets.
      if (this.getAttribute() == null) {
         objString.append("null");
      } else {
         // Each attribute is printed through its own toString and indented with the flag true, as
         // array elements are elsewhere; with one attribute no comma is written, since i = 0
         // equals length - 1.
         objString.append("(vim.stats.StatAttribute) [\n");
         for (int i = 0; i < this.getAttribute().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getAttribute()[i], true));
            if (i < this.getAttribute().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}

}
