/*
 * Carries a space summary for one object type: the type strings, eight boxed long amounts, and one
 * nested data protection usage stats object. The class only stores and returns these values. It
 * does not compute, check or sum any of them, so the amounts need not agree with each other.
 * Fields are set through the twelve-argument constructor or one setter at a time. toString lists
 * the inherited dynamic data and then every field in declaration order, with the nested stats
 * object printed as an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;

@SuppressWarnings("all")
public class VsanObjectSpaceSummaryImpl
   extends DynamicDataImpl
   implements VsanObjectSpaceSummary
{
   /**
    * Fixed at 1L, so Java serialization treats every shape of this class as one version.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String objType;

   /**
    * Boxed Long, so null means the value was never set, which is distinct from 0. toString prints
    * such a value as null.
    */
   private java.lang.Long overheadB;

   private java.lang.Long temporaryOverheadB;

   private java.lang.Long primaryCapacityB;

   private java.lang.Long provisionCapacityB;

   private java.lang.Long reservedCapacityB;

   private java.lang.Long overReservedB;

   private java.lang.Long physicalUsedB;

   private java.lang.Long usedB;

   /**
    * Single nested object, not an array, so toString prints it as one indented block instead of a
    * bracketed list.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats
      dpSpaceUsageInfo;

   private java.lang.String objTypeExt;

   private java.lang.String objTypeExtDesc;

   /**
    * All amounts start as null, not zero, so an unset field is still visible as null in the
    * getters and in toString.
    */
   public VsanObjectSpaceSummaryImpl() {
   }

   /**
    * Values are assigned in parameter order. The nested stats object is stored by reference, so
    * changes made through the caller's handle show up here.
    */
   public VsanObjectSpaceSummaryImpl(
      final java.lang.String objType,
      final java.lang.Long overheadB,
      final java.lang.Long temporaryOverheadB,
      final java.lang.Long primaryCapacityB,
      final java.lang.Long provisionCapacityB,
      final java.lang.Long reservedCapacityB,
      final java.lang.Long overReservedB,
      final java.lang.Long physicalUsedB,
      final java.lang.Long usedB,
      final com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats
         dpSpaceUsageInfo,
      final java.lang.String objTypeExt,
      final java.lang.String objTypeExtDesc
   ) {
      this.objType = objType;
      this.overheadB = overheadB;
      this.temporaryOverheadB = temporaryOverheadB;
      this.primaryCapacityB = primaryCapacityB;
      this.provisionCapacityB = provisionCapacityB;
      this.reservedCapacityB = reservedCapacityB;
      this.overReservedB = overReservedB;
      this.physicalUsedB = physicalUsedB;
      this.usedB = usedB;
      this.dpSpaceUsageInfo = dpSpaceUsageInfo;
      this.objTypeExt = objTypeExt;
      this.objTypeExtDesc = objTypeExtDesc;
   }

   public java.lang.String getObjType() {
      return objType;
   }

   public void setObjType(final java.lang.String objType__) {
      this.objType = objType__;
   }

   public java.lang.Long getOverheadB() {
      return overheadB;
   }

   /**
    * Accepts null to clear the amount; no range or sign check is made, so negative values are kept
    * as given.
    */
   public void setOverheadB(final java.lang.Long overheadB__) {
      this.overheadB = overheadB__;
   }

   public java.lang.Long getTemporaryOverheadB() {
      return temporaryOverheadB;
   }

   public void setTemporaryOverheadB(final java.lang.Long temporaryOverheadB__) {
      this.temporaryOverheadB = temporaryOverheadB__;
   }

   public java.lang.Long getPrimaryCapacityB() {
      return primaryCapacityB;
   }

   public void setPrimaryCapacityB(final java.lang.Long primaryCapacityB__) {
      this.primaryCapacityB = primaryCapacityB__;
   }

   public java.lang.Long getProvisionCapacityB() {
      return provisionCapacityB;
   }

   public void setProvisionCapacityB(final java.lang.Long provisionCapacityB__) {
      this.provisionCapacityB = provisionCapacityB__;
   }

   public java.lang.Long getReservedCapacityB() {
      return reservedCapacityB;
   }

   public void setReservedCapacityB(final java.lang.Long reservedCapacityB__) {
      this.reservedCapacityB = reservedCapacityB__;
   }

   public java.lang.Long getOverReservedB() {
      return overReservedB;
   }

   public void setOverReservedB(final java.lang.Long overReservedB__) {
      this.overReservedB = overReservedB__;
   }

   public java.lang.Long getPhysicalUsedB() {
      return physicalUsedB;
   }

   public void setPhysicalUsedB(final java.lang.Long physicalUsedB__) {
      this.physicalUsedB = physicalUsedB__;
   }

   public java.lang.Long getUsedB() {
      return usedB;
   }

   public void setUsedB(final java.lang.Long usedB__) {
      this.usedB = usedB__;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats getDpSpaceUsageInfo() {
      return dpSpaceUsageInfo;
   }

   /**
    * Stores the caller's object itself; a null clears it, and toString then prints null for it.
    */
   public void setDpSpaceUsageInfo(
      final com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats
         dpSpaceUsageInfo__
   ) {
      this.dpSpaceUsageInfo = dpSpaceUsageInfo__;
   }

   public java.lang.String getObjTypeExt() {
      return objTypeExt;
   }

   public void setObjTypeExt(final java.lang.String objTypeExt__) {
      this.objTypeExt = objTypeExt__;
   }

   public java.lang.String getObjTypeExtDesc() {
      return objTypeExtDesc;
   }

   public void setObjTypeExtDesc(final java.lang.String objTypeExtDesc__) {
      this.objTypeExtDesc = objTypeExtDesc__;
   }


   @Override
   public String toString() {
      // 560 is an initial capacity hint only and does not cap the output length.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.cluster.VsanObjectSpaceSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null property array prints null and skips the bracket block. An empty array prints only
      // the opening bracket line and the closing "   ]".
      objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         // Separators come only between elements: for n elements, n-1 commas are written.
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
          objString.append("\n");
      }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objType = ").append(this.getObjType()).append(",\n");
      // StringBuilder.append with a null Long writes null, so unset amounts need no separate
      // check.
      objString.append("   ").append("overheadB = ").append(this.getOverheadB()).append(",\n");
      objString.append("   ").append("temporaryOverheadB = ").append(this.getTemporaryOverheadB()).append(",\n");
      objString.append("   ").append("primaryCapacityB = ").append(this.getPrimaryCapacityB()).append(",\n");
      objString.append("   ").append("provisionCapacityB = ").append(this.getProvisionCapacityB()).append(",\n");
      objString.append("   ").append("reservedCapacityB = ").append(this.getReservedCapacityB()).append(",\n");
      objString.append("   ").append("overReservedB = ").append(this.getOverReservedB()).append(",\n");
      objString.append("   ").append("physicalUsedB = ").append(this.getPhysicalUsedB()).append(",\n");
      objString.append("   ").append("usedB = ").append(this.getUsedB()).append(",\n");
      // The null test comes first, so StringUtil.indent receives only the string of a present
      // object.
      objString.append("   ").append("dpSpaceUsageInfo = ").append((this.getDpSpaceUsageInfo() == null) ? "null" : StringUtil.indent("" + this.getDpSpaceUsageInfo(), false)).append(",\n");
      objString.append("   ").append("objTypeExt = ").append(this.getObjTypeExt()).append(",\n");
      // As the final field this line ends with a newline instead of a comma, ahead of the closing
      // brace.
      objString.append("   ").append("objTypeExtDesc = ").append(this.getObjTypeExtDesc()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
