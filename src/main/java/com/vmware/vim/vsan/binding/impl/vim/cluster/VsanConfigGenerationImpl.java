/*
 * Holds a vSAN configuration generation marker: a vCenter UUID string, a generation number and a
 * generation time. All three are set through the constructor or the setters and printed by
 * toString. Unlike the other types in this package, it extends VsanConfigGeneration directly and
 * reaches the dynamic type and dynamic property getters through that supertype. No method here
 * compares or orders generations; genNum and genTime are stored and returned as given.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanConfigGeneration;

/**
 * vSAN configuration generation
 */
public class VsanConfigGenerationImpl extends VsanConfigGeneration {
   private static final long serialVersionUID = 1L;

   // vCenter UUID
   private String vcUuid;
   // Generation number
   private long genNum;
   // Generation time
   private long genTime;

   /**
    * Default constructor.
    */
   public VsanConfigGenerationImpl() {
   }

   /**
    * Fully initializing constructor
    *
    * @param vcUuid
    *           Initialization value for property 'vcUuid'.
    * @param genNum
    *           Initialization value for property 'genNum'.
    * @param genTime
    *           Initialization value for property 'genTime'.
    */
   public VsanConfigGenerationImpl(
           String vcUuid,
           long genNum,
           long genTime) {
      // Values are stored as passed with no range check, so a negative genNum or genTime is kept.
      this.vcUuid  = vcUuid;
      this.genNum  = genNum;
      this.genTime  = genTime;
   }

   public String getVcUuid() {
      return vcUuid;
   }

   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   /**
    * The no-argument constructor leaves vcUuid null and both longs at 0, so a default instance
    * prints vcUuid = null, genNum = 0 and genTime = 0.
    */
   public long getGenNum() {
      return genNum;
   }

   public void setGenNum(long genNum) {
      this.genNum = genNum;
   }

   public long getGenTime() {
      return genTime;
   }

   public void setGenTime(long genTime) {
      this.genTime = genTime;
   }

   /**
    * String representation of this object
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanConfigGeneration) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vcUuid = ");
      objString.append(getVcUuid());
      objString.append(",\n");
      objString.append("   ").append("genNum = ");
      objString.append(getGenNum());
      objString.append(",\n");
      objString.append("   ").append("genTime = ");
      // genTime is printed as a raw long with no date formatting; a value of 0 prints simply as 0.
      objString.append(getGenTime());
      objString.append("\n}");
      return objString.toString();
   }
}
