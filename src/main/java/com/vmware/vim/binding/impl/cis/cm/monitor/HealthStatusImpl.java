/*
 * Carries one health report next to the inherited dynamic fields: a service id, the Calendar it
 * was received at, a status code, an array of LocalizableMessage entries and a second service id
 * string. The object is filled either at once by the five-argument constructor or field by field
 * through the setters. toString walks the fields in declaration order and expands the messages
 * array element by element, the same way as the inherited dynamic properties.
 */
package com.vmware.vim.binding.impl.cis.cm.monitor;

import com.vmware.vim.binding.cis.cm.monitor.HealthStatus;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HealthStatusImpl extends DynamicDataImpl implements HealthStatus {
   private static final long serialVersionUID = 1L;
   private String serviceId;
   private Calendar timeReceived;
   private String statusCode;
   private LocalizableMessage[] messages;
   private String rescBundleServiceId;

   public HealthStatusImpl() {
   }

   /**
    * Arguments are stored as references, so the messages array is shared with the caller and later
    * changes to its elements show up here.
    */
   public HealthStatusImpl(String serviceId, Calendar timeReceived, String statusCode,
                           LocalizableMessage[] messages, String rescBundleServiceId) {
      this.serviceId = serviceId;
      this.timeReceived = timeReceived;
      this.statusCode = statusCode;
      this.messages = messages;
      this.rescBundleServiceId = rescBundleServiceId;
   }

   public String getServiceId() {
      return serviceId;
   }

   public void setServiceId(String val) {
      serviceId = val;
   }

   public Calendar getTimeReceived() {
      return timeReceived;
   }

   public void setTimeReceived(Calendar val) {
      timeReceived = val;
   }

   public String getStatusCode() {
      return statusCode;
   }

   public void setStatusCode(String val) {
      statusCode = val;
   }

   public LocalizableMessage[] getMessages() {
      return messages;
   }

   /**
    * The array is kept without copying, and passing null makes toString print messages = null
    * rather than a bracketed list.
    */
   public void setMessages(LocalizableMessage[] val) {
      messages = val;
   }

   public String getRescBundleServiceId() {
      return rescBundleServiceId;
   }

   public void setRescBundleServiceId(String val) {
      rescBundleServiceId = val;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(280);
      buf.append("(cis.cm.monitor.HealthStatus) {\n");
      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(this.getDynamicType());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the bracket header line and
      // then a three-space-indented closing bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three properties, indices 0 and
            // 1 get one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("serviceId = ");
      buf.append(this.getServiceId());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("timeReceived = ");
      // Appending a Calendar uses Calendar's own toString output, not a formatted date.
      buf.append(this.getTimeReceived());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("statusCode = ");
      buf.append(this.getStatusCode());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("messages = ");
      if (this.getMessages() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getMessages().length; i++) {
            buf.append("      ");
            // Concatenating with an empty string turns a null element into the text null, so
            // StringUtil.indent never receives null here.
            buf.append(StringUtil.indent("" + this.getMessages()[i], true));
            if (i < this.getMessages().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("rescBundleServiceId = ");
      buf.append(this.getRescBundleServiceId());
      buf.append("\n");
      buf.append("}");
      return buf.toString();
   }
}
