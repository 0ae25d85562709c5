package com.vmware.vim.binding.cis.cm.monitor;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * The health status of a service and the messages that explain it.
 */
@versionClass(version1.class)
@wsdlName("CmMonitorHealthStatus")
@data
@propertyOrder({"serviceId", "timeReceived", "statusCode", "messages", "rescBundleServiceId"})
public interface HealthStatus extends DynamicData {
   /** The colours statusCode takes. */
   @versionClass(version1.class)
   @wsdlName("CmMonitorHealthStatusCode")
   public enum Code {
      GREEN, YELLOW, RED, UNKNOWN
   }

   @versionClass(version1.class)
   String getServiceId();
   @versionClass(version1.class)
   void setServiceId(String serviceId);

   @optional @versionClass(version1.class)
   Calendar getTimeReceived();
   @optional @versionClass(version1.class)
   void setTimeReceived(Calendar timeReceived);

   @versionClass(version1.class)
   String getStatusCode();
   @versionClass(version1.class)
   void setStatusCode(String statusCode);

   @optional @versionClass(version1.class)
   LocalizableMessage[] getMessages();
   @optional @versionClass(version1.class)
   void setMessages(LocalizableMessage[] messages);

   @versionClass(version1.class)
   String getRescBundleServiceId();
   @versionClass(version1.class)
   void setRescBundleServiceId(String rescBundleServiceId);
}
