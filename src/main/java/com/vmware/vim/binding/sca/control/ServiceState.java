package com.vmware.vim.binding.sca.control;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Data representation of a service state.
 */
@versionClass(version1.class)
@wsdlName("ScaControlServiceState")
@Deprecated
@data
@propertyOrder(value={"serviceId","timeReceived","controlStatus","controlMessages","healthStatus","healthMessages"})
public class ServiceState extends DynamicDataImpl {

   // The serialVersionUID is fixed at 1, so renaming or retyping fields breaks reading of stored
   // objects.
   private static final long serialVersionUID = 1L;

   // The constants list the control status names, but controlStatus is a plain String and is never
   // checked against them here.
   @versionClass(version1.class)
   @wsdlName("ScaControlServiceStateControlStatus")
   public enum ControlStatus {
      RUNNING,
      STOPPED,
      STOPPED_ABNORMAL,
      STATUS_UNKNOWN;
   }

   // These constants give the health status names. The healthStatus field is a String that is
   // optional and unchecked.
   @versionClass(version1.class)
   @wsdlName("ScaControlServiceStateHealthStatus")
   public enum HealthStatus {
      /**
       * Service operation is normal.
       */
      GREEN,
      /**
       * Service has been configured.
       */
      YELLOW,
      /**
       * Service has not been configured.
       */
      RED,
      HEALTH_UNKNOWN;
   }

   public String serviceId;
   // toString prints this with Calendar's own toString, not as a formatted date, and prints "null"
   // when it is unset.
   public Calendar timeReceived;
   public String controlStatus;
   // Both message arrays are @map and @optional, so either may be null and must be null-checked
   // before indexing.
   public LocalizableMessage[] controlMessages;
   public String healthStatus;
   public LocalizableMessage[] healthMessages;

   public ServiceState() {
   }

   // The arrays and the Calendar are stored by reference, not copied, so later changes by the
   // caller are visible here.
   public ServiceState(String serviceId, Calendar timeReceived, String controlStatus, LocalizableMessage[] controlMessages, String healthStatus, LocalizableMessage[] healthMessages)
   {
      this.serviceId = serviceId;
      this.timeReceived = timeReceived;
      this.controlStatus = controlStatus;
      this.controlMessages = controlMessages;
      this.healthStatus = healthStatus;
      this.healthMessages = healthMessages;
   }

   /**
    * Gets the id of the service.
    */
   @versionClass(version1.class)
   @Deprecated
   public String getServiceId() {
      return serviceId;
   }

   /**
    * Sets the id of the service.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setServiceId(String serviceId)
   {
      this.serviceId = serviceId;
   }

   /**
    * Gets the time when this service state was received.
    */
   @versionClass(version1.class)
   @Deprecated
   public Calendar getTimeReceived() {
      return timeReceived;
   }

   /**
    * Sets the time when this service state was received.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setTimeReceived(Calendar timeReceived)
   {
      this.timeReceived = timeReceived;
   }

   /**
    * Gets the descriptive terms that indicate the status of the service.
    */
   @versionClass(version1.class)
   @Deprecated
   public String getControlStatus() {
      return controlStatus;
   }

   /**
    * Sets the descriptive terms that indicate the status of the service.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setControlStatus(String controlStatus)
   {
      this.controlStatus = controlStatus;
   }

   /**
    * Gets key=value pairs with additional details about the status of the
    * service.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public LocalizableMessage[] getControlMessages() {
      // This returns the stored array itself, so a caller that edits it changes this state.
      return controlMessages;
   }

   /**
    * Sets key=value pairs with additional details about the status of the
    * service.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setControlMessages(LocalizableMessage[] controlMessages)
   {
      this.controlMessages = controlMessages;
   }

   /**
    * Gets the status of the service with respect to SCA health.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public String getHealthStatus() {
      return healthStatus;
   }

   /**
    * Sets the status of the service with respect to SCA health.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setHealthStatus(String healthStatus)
   {
      this.healthStatus = healthStatus;
   }

   /**
    * Gets key=value pairs with additional details about the health status of the
    * service.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public LocalizableMessage[] getHealthMessages() {
      return healthMessages;
   }

   /**
    * Sets key=value pairs with additional details about the health status of the
    * service.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setHealthMessages(LocalizableMessage[] healthMessages)
   {
      this.healthMessages = healthMessages;
   }

   @Override
   public String toString() {
      // The larger starting capacity of 320 reflects six fields plus two lists, and the builder
      // still grows if needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(sca.control.ServiceState) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("serviceId = ").append(getServiceId()).append(",\n");
      // StringBuilder.append(Object) writes "null" for an unset time, so no null check is needed
      // here.
      objString.append("   ").append("timeReceived = ").append(getTimeReceived()).append(",\n");
      objString.append("   ").append("controlStatus = ").append(getControlStatus()).append(",\n");
      objString.append("   ").append("controlMessages = ");
         // A null list prints "null" and an empty list prints "[ ]" on two lines, so a reader can
         // tell an absent list from an empty one.
         if (getControlMessages() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
               for (int i = 0; i < getControlMessages().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getControlMessages()[i], true));
                  if (i < getControlMessages().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("healthStatus = ").append(getHealthStatus()).append(",\n");
      objString.append("   ").append("healthMessages = ");
         // This follows the same null and empty rule as controlMessages.
         if (getHealthMessages() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
               for (int i = 0; i < getHealthMessages().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getHealthMessages()[i], true));
                  if (i < getHealthMessages().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         // healthMessages is the last field, so it ends without a comma.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
