/*
 * Holds one space-usage summary record: a type string, eight byte counts kept as nullable Long
 * values, and a nested data-protection usage object. The record is filled either through the
 * no-argument constructor and then the setters, or all at once through the ten-argument
 * constructor. Getters and setters read and write the fields directly with no checks, so any field
 * may be null and no relation between the counts is enforced. toString prints the inherited
 * dynamic type and dynamic properties first, then each of the class's own fields in declaration
 * order, as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

public class VsanObjectSpaceSummaryImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary {
   /**
    * Fixing the version at 1 stops Java serialization from deriving one from the class shape, so
    * adding or removing fields does not by itself change it.
    */
   private static final long serialVersionUID = 1L;

   private String objType;
   /**
    * Boxed Long is used so an unset count stays null instead of reading as 0; toString then prints
    * it as "null".
    */
   private Long overheadB;
   private Long temporaryOverheadB;
   private Long primaryCapacityB;
   private Long provisionCapacityB;
   private Long reservedCapacityB;
   private Long overReservedB;
   private Long physicalUsedB;
   private Long usedB;
   private com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats dpSpaceUsageInfo;
   /**
    * Leaves every field null; values arrive later through the setters.
    */
   public VsanObjectSpaceSummaryImpl() {}

   /**
    * Stores each argument as given, without copying or validating it, so the caller and this
    * object share the same dpSpaceUsageInfo instance.
    */
   public VsanObjectSpaceSummaryImpl(String objType,Long overheadB,Long temporaryOverheadB,Long primaryCapacityB,Long provisionCapacityB,Long reservedCapacityB,Long overReservedB,Long physicalUsedB,Long usedB,com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats dpSpaceUsageInfo) {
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
   }

   public String getObjType() {
      return this.objType;
   }
   public void setObjType(String objType) {
      this.objType = objType;
   }
   public Long getOverheadB() {
      return this.overheadB;
   }
   public void setOverheadB(Long overheadB) {
      this.overheadB = overheadB;
   }
   public Long getTemporaryOverheadB() {
      return this.temporaryOverheadB;
   }
   public void setTemporaryOverheadB(Long temporaryOverheadB) {
      this.temporaryOverheadB = temporaryOverheadB;
   }
   public Long getPrimaryCapacityB() {
      return this.primaryCapacityB;
   }
   public void setPrimaryCapacityB(Long primaryCapacityB) {
      this.primaryCapacityB = primaryCapacityB;
   }
   public Long getProvisionCapacityB() {
      return this.provisionCapacityB;
   }
   public void setProvisionCapacityB(Long provisionCapacityB) {
      this.provisionCapacityB = provisionCapacityB;
   }
   public Long getReservedCapacityB() {
      return this.reservedCapacityB;
   }
   public void setReservedCapacityB(Long reservedCapacityB) {
      this.reservedCapacityB = reservedCapacityB;
   }
   public Long getOverReservedB() {
      return this.overReservedB;
   }
   public void setOverReservedB(Long overReservedB) {
      this.overReservedB = overReservedB;
   }
   public Long getPhysicalUsedB() {
      return this.physicalUsedB;
   }
   public void setPhysicalUsedB(Long physicalUsedB) {
      this.physicalUsedB = physicalUsedB;
   }
   public Long getUsedB() {
      return this.usedB;
   }
   public void setUsedB(Long usedB) {
      this.usedB = usedB;
   }
   public com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats getDpSpaceUsageInfo() {
      return this.dpSpaceUsageInfo;
   }
   public void setDpSpaceUsageInfo(com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats dpSpaceUsageInfo) {
      this.dpSpaceUsageInfo = dpSpaceUsageInfo;
   }

   public String toString() {
      // 480 only pre-sizes the buffer; longer output makes the StringBuilder grow.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cluster.VsanObjectSpaceSummary) {\n");
      objString.append("   ").append("dynamicType = "        ).append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = "        );
      // A null dynamic property array prints as the word null rather than as an empty bracket
      // list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         // Each property goes through its own toString and StringUtil.indent, and every element
         // except the last gets a comma; with three properties the first two lines end in "," and
         // the third does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain values need no null check, because StringBuilder.append writes "null" for a null
      // reference.
      objString.append("   ").append("objType = "        ).append(getObjType());
      objString.append(",\n");
      objString.append("   ").append("overheadB = "        ).append(getOverheadB());
      objString.append(",\n");
      objString.append("   ").append("temporaryOverheadB = "        ).append(getTemporaryOverheadB());
      objString.append(",\n");
      objString.append("   ").append("primaryCapacityB = "        ).append(getPrimaryCapacityB());
      objString.append(",\n");
      objString.append("   ").append("provisionCapacityB = "        ).append(getProvisionCapacityB());
      objString.append(",\n");
      objString.append("   ").append("reservedCapacityB = "        ).append(getReservedCapacityB());
      objString.append(",\n");
      objString.append("   ").append("overReservedB = "        ).append(getOverReservedB());
      objString.append(",\n");
      objString.append("   ").append("physicalUsedB = "        ).append(getPhysicalUsedB());
      objString.append(",\n");
      objString.append("   ").append("usedB = "        ).append(getUsedB());
      objString.append(",\n");
      objString.append("   ").append("dpSpaceUsageInfo = "        );
      // The nested object is passed to StringUtil.indent only when it is non-null; a null value is
      // written as plain null.
      if (getDpSpaceUsageInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDpSpaceUsageInfo(), false));
      }
      // The last field ends with a bare newline instead of ",\n", so no trailing comma comes
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
