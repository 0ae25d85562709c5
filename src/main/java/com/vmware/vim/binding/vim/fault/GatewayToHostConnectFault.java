package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.version.version10;

/**
 * Raised where a gateway fails to connect to a host: the host name and port it tried.
 */
@versionClass(version10.class)
@wsdlName("GatewayToHostConnectFault")
@propertyOrder({"hostname", "port"})
@fullyQualifiedEvdatixName("vim.fault.GatewayToHostConnectFault")
public class GatewayToHostConnectFault extends GatewayConnectFault {
   private static final long serialVersionUID = 1L;

   public String hostname;
   public Integer port;

   public GatewayToHostConnectFault() {
   }

   public GatewayToHostConnectFault(String gatewayType, String gatewayId, String gatewayInfo, LocalizableMessage details, String hostname, Integer port) {
      super(gatewayType, gatewayId, gatewayInfo, details);
      this.hostname = hostname;
      this.port = port;
   }

   @versionClass(version10.class)
   public String getHostname() {
      return hostname;
   }

   @versionClass(version10.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @optional
   @versionClass(version10.class)
   public Integer getPort() {
      return port;
   }

   @optional
   @versionClass(version10.class)
   public void setPort(Integer port) {
      this.port = port;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.fault.GatewayToHostConnectFault) {\n");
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
      objString.append(",\n");
      objString.append("   "); objString.append("hostname = "); objString.append(getHostname());
      objString.append(",\n");
      objString.append("   "); objString.append("port = "); objString.append(getPort());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
