/*
 * Holds a cluster's basic best-practice health: whether DRS and HA are enabled and an array of
 * issues found. The constructor or the setters fill the fields, and the getters return them
 * unchanged. toString prints the inherited dynamic data, the two flags and then each issue, one
 * per line, in a labelled block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanGenericClusterBaseIssue;
import com.vmware.vim.vsan.binding.vim.vsan.VsanGenericClusterBestPracticeHealth;

/**
 * Basic best practice health status of a vSAN cluster.
 *
 */
public class VsanGenericClusterBestPracticeHealthImpl extends VsanGenericClusterBestPracticeHealth {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive booleans, unlike the Boolean wrappers in the other data objects here, cannot be
    * unset; the no-argument constructor leaves both false.
    */
   private boolean drsEnabled;
   private boolean haEnabled;
   /**
    * Stored by reference with no copy; it may be null or empty.
    */
   private VsanGenericClusterBaseIssue[] issues;

   public VsanGenericClusterBestPracticeHealthImpl() {
   }

   /**
    * Stores the flags and the issues array as given, with no checks on the array.
    */
   public VsanGenericClusterBestPracticeHealthImpl(boolean drsEnabled, boolean haEnabled,
            VsanGenericClusterBaseIssue[] issues) {
      this.drsEnabled = drsEnabled;
      this.haEnabled = haEnabled;
      this.issues = issues;
   }

   /**
    * @return drsEnabled value of field.
    */
   public boolean isDrsEnabled() {
      return this.drsEnabled;
   }

   /**
    * @param drsEnabled new value.
    */
   public void setDrsEnabled(boolean drsEnabled) {
      this.drsEnabled = drsEnabled;
   }

   /**
    * @return haEnabled value of field.
    */
   public boolean isHaEnabled() {
      return this.haEnabled;
   }

   /**
    * @param haEnabled new value.
    */
   public void setHaEnabled(boolean haEnabled) {
      this.haEnabled = haEnabled;
   }

   /**
    * @return issues value of field.
    */
   public VsanGenericClusterBaseIssue[] getIssues() {
      return this.issues;
   }

   /**
    * @param issues new value.
    */
   public void setIssues(VsanGenericClusterBaseIssue[] issues) {
      this.issues = issues;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanGenericClusterBestPracticeHealth) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("drsEnabled = ");
      // A primitive boolean always prints as true or false, never null.
      objString.append(isDrsEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("haEnabled = ");
      objString.append(isHaEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("issues = ");

      // A null issues array prints null; otherwise, with two issues, only the first is followed by
      // a comma.
      if (getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanGenericClusterBaseIssue) [\n");

         for (int i = 0; i < getIssues().length; i++) {
            objString.append("      ");
            // Each issue prints through its own toString, which for the base issue type is itself
            // a brace block; "" + turns a null entry into the text "null".
            objString.append(StringUtil.indent("" + getIssues()[i], true));

            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      // issues is the last field, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
