package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.version.version10;

/**
 * Raised where a connection through a gateway fails: which gateway, and the details it gave.
 */
@versionClass(version10.class)
@wsdlName("GatewayConnectFault")
@propertyOrder({"gatewayType", "gatewayId", "gatewayInfo", "details"})
@fullyQualifiedEvdatixName("vim.fault.GatewayConnectFault")
public class GatewayConnectFault extends HostConnectFault {
   private static final long serialVersionUID = 1L;

   public String gatewayType;
   public String gatewayId;
   public String gatewayInfo;
   public LocalizableMessage details;

   public GatewayConnectFault() {
   }

   public GatewayConnectFault(String gatewayType, String gatewayId, String gatewayInfo, LocalizableMessage details) {
      this.gatewayType = gatewayType;
      this.gatewayId = gatewayId;
      this.gatewayInfo = gatewayInfo;
      this.details = details;
   }

   @versionClass(version10.class)
   public String getGatewayType() {
      return gatewayType;
   }

   @versionClass(version10.class)
   public void setGatewayType(String gatewayType) {
      this.gatewayType = gatewayType;
   }

   @versionClass(version10.class)
   public String getGatewayId() {
      return gatewayId;
   }

   @versionClass(version10.class)
   public void setGatewayId(String gatewayId) {
      this.gatewayId = gatewayId;
   }

   @optional
   @versionClass(version10.class)
   public String getGatewayInfo() {
      return gatewayInfo;
   }

   @optional
   @versionClass(version10.class)
   public void setGatewayInfo(String gatewayInfo) {
      this.gatewayInfo = gatewayInfo;
   }

   @optional
   @versionClass(version10.class)
   public LocalizableMessage getDetails() {
      return details;
   }

   @optional
   @versionClass(version10.class)
   public void setDetails(LocalizableMessage details) {
      this.details = details;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.GatewayConnectFault) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("gatewayType = "); objString.append(getGatewayType());
      objString.append(",\n");
      objString.append("   "); objString.append("gatewayId = "); objString.append(getGatewayId());
      objString.append(",\n");
      objString.append("   "); objString.append("gatewayInfo = "); objString.append(getGatewayInfo());
      objString.append(",\n");
      objString.append("   "); objString.append("details = ");
      if (getDetails() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDetails(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
