/*
 * Identifies one statistic instance by a label, an optional numeric id and an array of attribute
 * strings, and can render them as text. id is a boxed Long, so it may be null, and the getters
 * return the stored references unchanged. toString appends the attribute strings as they are,
 * without StringUtil.indent, unlike the nested objects in the other stats classes.
 */
package com.vmware.vim.binding.impl.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * vim.stats.StatInstance impl
  */
public  class StatInstanceImpl extends com.vmware.vim.binding.vim.stats.StatInstance {
   private static final long serialVersionUID = 1L;

   //////////////////////////////////////////
   // Default constructor
   //////////////////////////////////////////

   public StatInstanceImpl() {
      // All three fields start null, including id.
      super();
   }

   //////////////////////////////////////////
   // Values requested in constructor
   //////////////////////////////////////////

   public StatInstanceImpl(
         String label,
         java.lang.Long id,
         String[] attribute) {
      super();
      this.label = label;
      // Passing null for id is allowed, and it stays null rather than becoming 0.
      this.id = id;
      this.attribute = attribute;
   }

   //////////////////////////////////////////
   // Simple Properties
   //////////////////////////////////////////

   private String label;

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public void setLabel(String label) {
      this.label = label;
   }

   private java.lang.Long id;

   @Override
   public java.lang.Long getId() {
      return this.id;
   }

   @Override
   public void setId(java.lang.Long id) {
      this.id = id;
   }

   /**
    * Strings are held by reference, so editing the caller's array later changes what toString
    * prints.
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

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.stats.StatInstance) {\n");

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
      objString.append("label = ");
      objString.append(this.getLabel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // A null id prints as null; otherwise the Long's decimal value appears, for example 7.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("attribute = ");
      if (this.getAttribute() == null) {
         objString.append("null");
      } else {
         // Strings are appended directly, so a null element prints as null and an element that
         // contains line breaks is not re-indented.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getAttribute().length; i++) {
            objString.append("      ");
            objString.append(this.getAttribute()[i]);
            // For attribute values a and b, the lines read a followed by a comma, then b with
            // none.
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
