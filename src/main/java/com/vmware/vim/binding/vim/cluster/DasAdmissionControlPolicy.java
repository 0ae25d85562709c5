package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasAdmissionControlPolicy data object provides additional information
 * about admission control policy for HA protection.
*/ 
@versionClass(version5.class)
@wsdlName("ClusterDasAdmissionControlPolicy")
@data
@propertyOrder({ "resourceReductionToToleratePercent", "pMemAdmissionControlEnabled" })
public class DasAdmissionControlPolicy extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /** 
    * Percentage of resources to keep free to tolerate host failure.
    */ 
   public Integer resourceReductionToToleratePercent;

   /** 
    * Option to enable or disable persistent memory admission control (that is, PMem admission control).
    *
    * True: Enables persistent memory admission control on the cluster for VM failover.
    * False: Disables persistent memory admission control on the cluster for VM failover.
    * <p>This option is optional.
    */ 
   public Boolean pMemAdmissionControlEnabled;

   public DasAdmissionControlPolicy() {
   }

   // Either value may be null, meaning not set. The percentage is stored without any range check,
   // so values below 0 or above 100 are kept as given.
   public DasAdmissionControlPolicy(
      Integer resourceReductionToToleratePercent,
      Boolean pMemAdmissionControlEnabled
   ) {
      this.resourceReductionToToleratePercent = resourceReductionToToleratePercent;
      this.pMemAdmissionControlEnabled = pMemAdmissionControlEnabled;
   }

   // This accessor is tagged with a later version class than the type itself, which is tagged
   // version5.
   @optional
   @versionClass(version11.class)
   public Integer getResourceReductionToToleratePercent() {
      return this.resourceReductionToToleratePercent;
   }

   @optional
   @versionClass(version11.class)
   public void setResourceReductionToToleratePercent(Integer resourceReductionToToleratePercent) {
      this.resourceReductionToToleratePercent = resourceReductionToToleratePercent;
   }

   /**
	 * 
	 * @deprecated This method returns the same value as getPMemAdmissionControlEnabled()
	 */ 
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   public Boolean isPMemAdmissionControlEnabled() {
      return this.pMemAdmissionControlEnabled;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public Boolean getPMemAdmissionControlEnabled() {
      return this.pMemAdmissionControlEnabled;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public void setPMemAdmissionControlEnabled(Boolean pMemAdmissionControlEnabled) {
      this.pMemAdmissionControlEnabled = pMemAdmissionControlEnabled;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.DasAdmissionControlPolicy) {\n");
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
      // When the percentage is unset, the null Integer prints as "null".
      objString.append("   ").append("resourceReductionToToleratePercent = ").append(this.getResourceReductionToToleratePercent()).append(",\n");
      // Uses the deprecated is-form, which returns the same field as the get-form. Changing this
      // call does not change the output.
      objString.append("   ").append("pMemAdmissionControlEnabled = ").append(this.isPMemAdmissionControlEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
