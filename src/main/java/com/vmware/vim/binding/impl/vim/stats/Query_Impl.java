/*
 * Holds two data classes for a statistics query: SpecImpl carries the requested StatInstance
 * array, and ResultImpl pairs a Calendar timestamp with the StatValue array for it. Each class
 * stores what its constructor or setters receive and returns the same references from its getters,
 * with no checks and no copying. Their toString methods print the inherited dynamicType and
 * dynamicProperty first, then their own fields. The layout uses braces and indentation and is the
 * same in every stats class here.
 */
package com.vmware.vim.binding.impl.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * Container for the vim.stats.Query impls
  */
public class Query_Impl {



/**
  * vim.stats.Query.Spec impl
  */
public static class SpecImpl extends com.vmware.vim.binding.vim.stats.Query.Spec {
   private static final long serialVersionUID = 1L;

   //////////////////////////////////////////
   // Default constructor
   //////////////////////////////////////////

   public SpecImpl() {
      // Leaves instance null, so toString prints it as the word null rather than as an empty list.
      super();
   }

   //////////////////////////////////////////
   // Values requested in constructor
   //////////////////////////////////////////

   public SpecImpl(
         com.vmware.vim.binding.vim.stats.StatInstance[] instance) {
      super();
      // Keeps the caller's array itself, so later writes to that array show up through getInstance
      // and toString.
      this.instance = instance;
   }

   //////////////////////////////////////////
   // Simple Properties
   //////////////////////////////////////////

   private com.vmware.vim.binding.vim.stats.StatInstance[] instance;

   @Override
   public com.vmware.vim.binding.vim.stats.StatInstance[] getInstance() {
      return this.instance;
   }

   @Override
   public void setInstance(com.vmware.vim.binding.vim.stats.StatInstance[] instance) {
      this.instance = instance;
   }

   @Override
   public String toString() {
      // This is only a starting capacity; the builder grows past 120 characters as long arrays
      // need.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.stats.Spec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints its type label followed directly
      // by the closing bracket, with no entries between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, and that text is passed through StringUtil.indent before it is
            // appended.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after each element except the last: for three elements i runs from 0 to
            // 2, and commas follow only i = 0 and i = 1.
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
      objString.append("instance = ");
      // Handles null and non-null the same way as dynamicProperty, but for the query's own
      // instance array.
      if (this.getInstance() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.stats.StatInstance) [\n");
         for (int i = 0; i < this.getInstance().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getInstance()[i], true));
            if (i < this.getInstance().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the object without a trailing comma after the last field.
      objString.append("\n}");
      return objString.toString();
   }
}


/**
  * vim.stats.Query.Result impl
  */
public static class ResultImpl extends com.vmware.vim.binding.vim.stats.Query.Result {
   private static final long serialVersionUID = 1L;

   //////////////////////////////////////////
   // Default constructor
   //////////////////////////////////////////

   public ResultImpl() {
      super();
   }

   //////////////////////////////////////////
   // Values requested in constructor
   //////////////////////////////////////////

   public ResultImpl(
         java.util.Calendar timestamp,
         com.vmware.vim.binding.vim.stats.StatValue[] statValue) {
      // Sets both fields directly; either may be null, and neither is checked against the other.
      super();
      this.timestamp = timestamp;
      this.statValue = statValue;
   }

   //////////////////////////////////////////
   // Simple Properties
   //////////////////////////////////////////

   private java.util.Calendar timestamp;

   @Override
   public java.util.Calendar getTimestamp() {
      return this.timestamp;
   }

   @Override
   public void setTimestamp(java.util.Calendar timestamp) {
      this.timestamp = timestamp;
   }

   private com.vmware.vim.binding.vim.stats.StatValue[] statValue;

   @Override
   public com.vmware.vim.binding.vim.stats.StatValue[] getStatValue() {
      return this.statValue;
   }

   @Override
   public void setStatValue(com.vmware.vim.binding.vim.stats.StatValue[] statValue) {
      this.statValue = statValue;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.stats.Result) {\n");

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
      objString.append("timestamp = ");
      // Goes through the Object overload, so a null timestamp prints as null; otherwise the
      // Calendar's own toString output appears in full.
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("statValue = ");
      // StatValue entries are listed one per line, each indented and separated by commas exactly
      // like the dynamicProperty entries above.
      if (this.getStatValue() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.stats.StatValue) [\n");
         for (int i = 0; i < this.getStatValue().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getStatValue()[i], true));
            if (i < this.getStatValue().length - 1) {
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
