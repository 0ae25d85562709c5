/*
 * Holds one vSAN configuration generation record, a UUID string plus a generation count and a
 * generation time as longs, marked as a data object with a WSDL name and a fixed property order.
 * Public fields back the getter and setter pairs, so both paths read and write the same state.
 * toString renders the inherited dynamic type and dynamic properties, then the three fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version4;

@versionClass(version4.class)
@wsdlName("VsanConfigGeneration")
@data
@propertyOrder({ "vcUuid", "genNum", "genTime" })
public class VsanConfigGeneration extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves vcUuid null and both longs zero until the setters or direct field writes run.
   public VsanConfigGeneration() {
   }

   // Assigns all three values without checks, so a null vcUuid is stored as is.
   public VsanConfigGeneration(
      String vcUuid,
      long genNum,
      long genTime
   ) {
      this.vcUuid = vcUuid;
      this.genNum = genNum;
      this.genTime = genTime;
   }

   /**
    * VC UUID associated with VSAN cluster
    */
   public String vcUuid;

   @versionClass(version4.class)
   public String getVcUuid() {
      return this.vcUuid;
   }

   @versionClass(version4.class)
   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }


   /**
    * Vsan local config generation count
    */
   public long genNum;

   @versionClass(version4.class)
   public long getGenNum() {
      return this.genNum;
   }

   @versionClass(version4.class)
   public void setGenNum(long genNum) {
      this.genNum = genNum;
   }


   /**
    * Vsan config generation time
    */
   public long genTime;

   @versionClass(version4.class)
   public long getGenTime() {
      return this.genTime;
   }

   @versionClass(version4.class)
   public void setGenTime(long genTime) {
      this.genTime = genTime;
   }


   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanConfigGeneration) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as the literal null rather than as empty brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation, so a null element prints
            // as null before StringUtil.indent is applied.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between elements, so a two-element array gets one comma, after
            // the first.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vcUuid = ").append(getVcUuid()).append(",\n");
      objString.append("   ").append("genNum = ").append(getGenNum()).append(",\n");
      objString.append("   ").append("genTime = ").append(getGenTime()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
