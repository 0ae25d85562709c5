/*
 * Carries the outcome of an admission check: a pass flag plus two nested info objects. The
 * accessors only read or assign the public fields. toString renders the inherited dynamic fields,
 * then the flag, then each nested object indented, or null when it is unset.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasAdmissionResult data object contains admission result.
*/ 
@internal
@versionClass(version5.class)
@wsdlName("ClusterDasAdmissionResult")
@data
@propertyOrder({ "pass", "info", "advancedInfo" })
public class DasAdmissionResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // A primitive, so it can never be absent: a newly built instance reports false until it is set.
   public boolean pass;

   public DasAdmissionControlInfo info;

   public DasAdvancedRuntimeInfo advancedInfo;

   // Both nested objects start null, and toString prints them literally as null.
   public DasAdmissionResult() {
   }

   public DasAdmissionResult(
      boolean pass,
      DasAdmissionControlInfo info,
      DasAdvancedRuntimeInfo advancedInfo
   ) {
      this.pass = pass;
      this.info = info;
      this.advancedInfo = advancedInfo;
   }

   // Named isPass, following the JavaBeans form for a primitive boolean property.
   @versionClass(version5.class)
   public boolean isPass() {
      return this.pass;
   }

   @versionClass(version5.class)
   public void setPass(boolean pass) {
      this.pass = pass;
   }

   @versionClass(version5.class)
   public DasAdmissionControlInfo getInfo() {
      return this.info;
   }

   @versionClass(version5.class)
   public void setInfo(DasAdmissionControlInfo info) {
      this.info = info;
   }

   @versionClass(version5.class)
   public DasAdvancedRuntimeInfo getAdvancedInfo() {
      return this.advancedInfo;
   }

   @versionClass(version5.class)
   public void setAdvancedInfo(DasAdvancedRuntimeInfo advancedInfo) {
      this.advancedInfo = advancedInfo;
   }

   public String toString() {
      // 200 sets only the initial buffer size.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.DasAdmissionResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++){
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The flag always prints as true or false, with no null case.
      objString.append("   ").append("pass = ").append(this.isPass()).append(",\n");
      objString.append("   ").append("info = ");
      // Each nested object is written either as null or as its own text passed to
      // StringUtil.indent with the false flag, the same handling DasAamNodeState gives its single
      // host reference.
      if (this.getInfo() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getInfo(),false));
      objString.append(",\n");
      objString.append("   ").append("advancedInfo = ");
      if (this.getAdvancedInfo() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getAdvancedInfo(),false));
      // advancedInfo is the last property, so its line ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
