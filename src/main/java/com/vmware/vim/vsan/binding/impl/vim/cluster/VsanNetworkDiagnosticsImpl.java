/*
 * Records one diagnostic entry for a host and gives it an indented text form. The entry holds a
 * host reference, an event type id, a severity string, a creation time and an array of key and
 * value arguments. The class extends DynamicDataImpl, which supplies the dynamicType and
 * dynamicProperty printed first. The five-argument constructor and the setters keep every value as
 * given, with no checks, so each one may be null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanNetworkDiagnostics;

import java.util.Calendar;

public class VsanNetworkDiagnosticsImpl extends DynamicDataImpl
   implements VsanNetworkDiagnostics {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   private String eventTypeId;
   /**
    * A free-form string; nothing here limits it to a fixed set of values.
    */
   private String severity;
   /**
    * Kept by reference, so a caller that later changes the Calendar also changes this entry's
    * time.
    */
   private Calendar createdTime;
   /**
    * Kept by reference and not copied; a null array and an empty array print differently in
    * toString.
    */
   private KeyAnyValue[] arguments;

   public VsanNetworkDiagnosticsImpl() {
   }

   public VsanNetworkDiagnosticsImpl(
      ManagedObjectReference host, 
      String eventTypeId, 
      String severity, 
      Calendar createdTime, 
      KeyAnyValue[] arguments
   ) {
      this.host = host;
      this.eventTypeId = eventTypeId;
      this.severity = severity;
      this.createdTime = createdTime;
      this.arguments = arguments;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public String getEventTypeId() {
      return this.eventTypeId;
   }

   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   public String getSeverity() {
      return this.severity;
   }

   public void setSeverity(String severity) {
      this.severity = severity;
   }

   public Calendar getCreatedTime() {
      return this.createdTime;
   }

   public void setCreatedTime(Calendar createdTime) {
      this.createdTime = createdTime;
   }

   public KeyAnyValue[] getArguments() {
      return this.arguments;
   }

   public void setArguments(KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   public String toString() {
      // 280 is only the initial buffer size; StringBuilder grows when the output is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanNetworkDiagnostics) {\n");
		objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // The host reference is indented as a single nested value, or printed as null.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }

      objString.append(",\n");
		objString.append("   ").append("eventTypeId = ").append(this.getEventTypeId()).append(",\n");
		objString.append("   ").append("severity = ").append(this.getSeverity()).append(",\n");
		// The Calendar is appended through its own toString, which dumps the calendar's fields
		// rather than a formatted date; a null value prints as null.
		objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("arguments = ");
      if (this.getArguments() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
            for(int i = 0; i < this.getArguments().length; ++i) {
               // Each argument prints through its own toString and is indented like other array
               // elements. The comma rule matches the other lists: every element except the last
               // gets one.
               objString.append("      ").append(StringUtil.indent("" + this.getArguments()[i], true));
               if (i < this.getArguments().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      // arguments is the last field, so the block closes with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
