/*
 * Holds one sampled statistic value: a numeric id, an array of attribute strings and a long value,
 * set through the constructor or setters and returned unchanged. id and value are primitives, so
 * they default to 0 and never print as null, while attribute can be null. toString writes the
 * inherited dynamic fields, then id, then the attribute strings as they are, and value last.
 */
package com.vmware.vim.binding.impl.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * vim.stats.StatValue impl
  */
public  class StatValueImpl extends com.vmware.vim.binding.vim.stats.StatValue {
   private static final long serialVersionUID = 1L;

   //////////////////////////////////////////
   // Default constructor
   //////////////////////////////////////////

   public StatValueImpl() {
      // Leaves id and value at 0 and attribute null.
      super();
   }

   //////////////////////////////////////////
   // Values requested in constructor
   //////////////////////////////////////////

   public StatValueImpl(
         long id,
         String[] attribute,
         long value) {
      super();
      // No range check is made, so a negative or zero id or value is stored as given.
      this.id = id;
      this.attribute = attribute;
      this.value = value;
   }

   //////////////////////////////////////////
   // Simple Properties
   //////////////////////////////////////////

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
    * Stored by reference, not copied.
    */
   private String[] attribute;

   @Override
   public String[] getAttribute() {
      return this.attribute;
   }

   @Override
   public void setAttribute(String[] attribute) {
      this.attribute = attribute;
   }

   private long value;

   @Override
   public long getValue() {
      return this.value;
   }

   @Override
   public void setValue(long value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.stats.StatValue) {\n");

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
      objString.append("id = ");
      // Always a number here, and 0 if it was never set.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("attribute = ");
      if (this.getAttribute() == null) {
         objString.append("null");
      } else {
         // Attribute strings are appended without indentation; a null element prints as null, and
         // the last element gets no comma.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getAttribute().length; i++) {
            objString.append("      ");
            objString.append(this.getAttribute()[i]);
            if (i < this.getAttribute().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // Printed as a signed decimal, for example -1 or 1024, just before the closing brace.
      objString.append(this.getValue());
      objString.append("\n}");
      return objString.toString();
   }
}
