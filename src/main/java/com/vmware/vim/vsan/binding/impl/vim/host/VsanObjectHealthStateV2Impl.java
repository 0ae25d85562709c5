/*
 * Holds four status strings for a vSAN object: compliance level, incompliance reason, rebuild
 * state and policy application state. No value is checked or restricted. Each getter returns what
 * its setter or the constructor stored. toString lists the strings after the inherited dynamic
 * values. When an instance is the healthV2 value of a VsanObjectHealthImpl, that class's toString
 * nests this text.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectHealthStateV2;

/**
 * Different types of health status around Vsan objects.
 */
public class VsanObjectHealthStateV2Impl extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements
      VsanObjectHealthStateV2 {
   private static final long serialVersionUID = 1L;
   /**
    * Free-form strings; any value, including null, is accepted and kept as given.
    */
   private String complianceLevel;
   private String incomplianceReason;
   private String rebuildState;
   private String policyApplicationState;
   
   /**
    * All four strings start null until set.
    */
   public VsanObjectHealthStateV2Impl() {
   }
   
   public VsanObjectHealthStateV2Impl(
      String complianceLevel,
      String incomplianceReason,
      String rebuildState,
      String policyApplicationState) {
      this.complianceLevel = complianceLevel;
      this.incomplianceReason = incomplianceReason;
      this.rebuildState = rebuildState;
      this.policyApplicationState = policyApplicationState;
   }
   
   public String getComplianceLevel() {
      return this.complianceLevel;
   }
   
   public void setComplianceLevel(String complianceLevel) {
      this.complianceLevel = complianceLevel;
   }
   
   public String getIncomplianceReason() {
      return this.incomplianceReason;
   }
   
   public void setIncomplianceReason(String incomplianceReason) {
      this.incomplianceReason = incomplianceReason;
   }
   
   public String getRebuildState() {
      return this.rebuildState;
   }
   
   public void setRebuildState(String rebuildState) {
      this.rebuildState = rebuildState;
   }
   
   public String getPolicyApplicationState() {
      return this.policyApplicationState;
   }
   
   public void setPolicyApplicationState(String policyApplicationState) {
      this.policyApplicationState = policyApplicationState;
   }
   
   
   @Override
   public String toString() {
      // Capacity 240 is a starting size only; longer values simply make the builder grow.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanObjectHealthStateV2) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; otherwise every element but the last is followed by a comma.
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
      objString.append("complianceLevel = ");
      // StringBuilder appends a null string as the text null, so unset fields still get a line.
      objString.append(this.getComplianceLevel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("incomplianceReason = ");
      objString.append(this.getIncomplianceReason());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rebuildState = ");
      objString.append(this.getRebuildState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("policyApplicationState = ");
      objString.append(this.getPolicyApplicationState());
      // Last field, so a newline and the closing brace follow it instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
