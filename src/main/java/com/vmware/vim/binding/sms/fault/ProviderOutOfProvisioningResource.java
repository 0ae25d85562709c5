/*
 * Defines a method fault that reports a shortage of a provisioning resource: the resource id, plus
 * optional counts available before and after, a total and a transient flag. Values arrive through
 * the five-argument constructor, which takes them in @propertyOrder sequence, or through setters,
 * and are read by getters. toString writes the inherited faultCause and faultMessage and then each
 * of the five values on its own line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("ProviderOutOfProvisioningResource")
@propertyOrder({"provisioningResourceId","availableBefore","availableAfter","total","isTransient"})
public class ProviderOutOfProvisioningResource extends MethodFault {
   private static final long serialVersionUID = 1L;
   // Constructors
   public ProviderOutOfProvisioningResource() {}
   // Arguments follow the @propertyOrder sequence, so swapping availableBefore and availableAfter
   // at a call site still compiles, since both are Long.
   public ProviderOutOfProvisioningResource(String provisioningResourceId, Long availableBefore, Long availableAfter, Long total, Boolean isTransient) {
      this.provisioningResourceId = provisioningResourceId;
      this.availableBefore = availableBefore;
      this.availableAfter = availableAfter;
      this.total = total;
      this.isTransient = isTransient;
   }

   // This is the only field without @optional; the Long and Boolean fields are boxed so that an
   // absent value can be null.
   @versionClass(version11.class)
   private String provisioningResourceId;

   @optional
   @versionClass(version11.class)
   private Long availableBefore;

   @optional
   @versionClass(version11.class)
   private Long availableAfter;

   @optional
   @versionClass(version11.class)
   private Long total;

   @optional
   @versionClass(version11.class)
   private Boolean isTransient;

   @versionClass(version11.class)
   public String getProvisioningResourceId() {
      return provisioningResourceId;
   }
   @versionClass(version11.class)
   public void setProvisioningResourceId(String provisioningResourceId) {
      this.provisioningResourceId = provisioningResourceId;
   }
   @optional
   @versionClass(version11.class)
   public Long getAvailableBefore() {
      return availableBefore;
   }
   @optional
   @versionClass(version11.class)
   public void setAvailableBefore(Long availableBefore) {
      this.availableBefore = availableBefore;
   }
   @optional
   @versionClass(version11.class)
   public Long getAvailableAfter() {
      return availableAfter;
   }
   @optional
   @versionClass(version11.class)
   public void setAvailableAfter(Long availableAfter) {
      this.availableAfter = availableAfter;
   }
   @optional
   @versionClass(version11.class)
   public Long getTotal() {
      return total;
   }
   @optional
   @versionClass(version11.class)
   public void setTotal(Long total) {
      this.total = total;
   }
   // Deprecated is-form reader; it returns the same isTransient field as getIsTransient below, and
   // toString still calls it.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isIsTransient() {
      return isTransient;
   }
   @optional
   @versionClass(version11.class)
   public Boolean getIsTransient() {
      return isTransient;
   }
   @optional
   @versionClass(version11.class)
   public void setIsTransient(Boolean isTransient) {
      this.isTransient = isTransient;
   }
   public String toString() {
      StringBuilder objString =
        new StringBuilder(280);
      objString.append("(sms.fault.ProviderOutOfProvisioningResource) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }else{
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("provisioningResourceId = ");
      // Scalars are appended directly, so a null id or a null Long prints as null, and an absent
      // count shows as availableBefore = null.
      objString.append( getProvisioningResourceId());
      objString.append(",\n");
      objString.append("   ").append("availableBefore = ");
      // With availableBefore 100, availableAfter 40 and total 500, the lines read availableBefore
      // = 100, availableAfter = 40 and total = 500; toString reports the values as set and checks
      // no relation between them.
      objString.append( getAvailableBefore());
      objString.append(",\n");
      objString.append("   ").append("availableAfter = ");
      objString.append( getAvailableAfter());
      objString.append(",\n");
      objString.append("   ").append("total = ");
      objString.append( getTotal());
      objString.append(",\n");
      objString.append("   ").append("isTransient = ");
      // isTransient is the last entry, so only a newline, not a comma, comes before the closing
      // brace.
      objString.append( isIsTransient());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
