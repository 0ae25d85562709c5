/*
 * Address entry that extends IpAddress with a container identifier and keeps the negate flag from
 * the parent. The one- and two-argument constructors both hand negate to the parent. Only the
 * two-argument one sets containerId, which otherwise stays null. toString prints the dynamic
 * fields, negate and containerId.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("IpContainer")
@propertyOrder("containerId")
@versionClass(version9.class)
@internal
public class IpContainer extends IpAddress {

   private static final long serialVersionUID = 1L;

   // --------------------------------------
   // All property fields
   // --------------------------------------
   public String containerId;

   // --------------------------------------
   // Default constructor
   // --------------------------------------
   public IpContainer() {}

   // Takes only the fields that IpAddress holds: the form the Impl subclasses pass on.
   public IpContainer(
         Boolean negate) {
      // This form leaves containerId null.
      super(negate);
   }

   // --------------------------------------
   // All-args property constructor
   // --------------------------------------
   public IpContainer(
      Boolean negate,
      String containerId) {
      // negate is a boxed Boolean, so null can be passed here.
      super(negate);
      this.containerId = containerId;
   }

   // --------------------------------------
   // Getter methods
   // --------------------------------------
   @versionClass(version9.class)
   public String getContainerId() { return containerId; }

   // --------------------------------------
   // Setter methods
   // --------------------------------------
   @versionClass(version9.class)
   public void setContainerId(String containerId) { this.containerId = containerId; }

   // --------------------------------------
   // Override toString()
   // --------------------------------------
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.IpContainer) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             // Dynamic property entries are printed through StringUtil.indent, each but the last
             // followed by a comma; with a single entry no comma is written.
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // isNegate comes from IpAddress; if it returns a null Boolean, the text null is appended.
      objString.append("   ").append("negate = ").append(this.isNegate()).append(",\n");
      // containerId is the last property, so a newline rather than a comma follows it.
      objString.append("   ").append("containerId = ").append(this.getContainerId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
