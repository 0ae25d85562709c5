/*
 * Wraps one array of space summaries grouped by object type, which the constructor, getter and
 * setter store and return by reference. toString prints the inherited dynamic fields and then each
 * summary as an indented entry in a bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceUsageDetailResult;

/**
 * The data object to hold detailed space usage.
 */
public class VsanSpaceUsageDetailResultImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements VsanSpaceUsageDetailResult {

   private static final long serialVersionUID = 1L;

   /**
    * Space usage summaries by object type.
    */
   private VsanObjectSpaceSummary[] spaceUsageByObjectType;

   /**
    * Leaves the array null, which toString prints as null.
    */
   public VsanSpaceUsageDetailResultImpl() {
   }

   /**
    * The caller's array is kept as is, so edits made to it afterwards are visible through the
    * getter.
    */
   public VsanSpaceUsageDetailResultImpl(
      final VsanObjectSpaceSummary[] spaceUsageByObjectType) {
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   /**
    * @return the value of the spaceUsageByObjectType property.
    * <p>
    * Space usage summaries by object type.
    * </p>
    */
   public VsanObjectSpaceSummary[] getSpaceUsageByObjectType() {
      return this.spaceUsageByObjectType;
   }

   /**
    * Assigns a value to the spaceUsageByObjectType property.
    *
    * @param spaceUsageByObjectType New value.
    */
   public void setSpaceUsageByObjectType(
      VsanObjectSpaceSummary[] spaceUsageByObjectType) {
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 120 is a starting capacity, and the builder grows past it as needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
      objString.append("(vim.cluster.VsanSpaceUsageDetailResult) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // getDynamicProperty is inherited from DynamicDataImpl, and its output follows the same
      // null, empty and comma rules as the summaries below.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spaceUsageByObjectType = ");
      // A null array prints null, and an empty array gives the type header line followed directly
      // by the closing bracket.
      if (getSpaceUsageByObjectType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
         // For two summaries, the output is the header, then each summary's text after six spaces
         // with only the first followed by a comma, then "   ]".
         for (int i = 0; i < getSpaceUsageByObjectType().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getSpaceUsageByObjectType()[i] + "", true));
            if (i < getSpaceUsageByObjectType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows the final field before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
