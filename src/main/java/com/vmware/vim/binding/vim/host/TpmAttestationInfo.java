/*
 * Holds the outcome of a host attestation as plain data: when it happened, as a Calendar; whether
 * it was accepted or notAccepted; and an optional explanatory message. The fields are public and
 * also reached through getters and setters, and toString lists them after the dynamic fields
 * inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Stores the attestation information for the ESXi host.
 * 
 */
@versionClass(version12.class)
@wsdlName("HostTpmAttestationInfo")
@data
@propertyOrder({"time", "status", "message"})
public class TpmAttestationInfo extends DynamicDataImpl {
   // Fixed serialization version; changing it breaks reading objects written under the old value.
   private static final long   serialVersionUID = 1L;

   /** Date/time of the attestation. */
   public Calendar             time;

   /** Attestation status for the ESXi host. */
   public AcceptanceStatus     status;

   /** Optional explanation of the host status. */
   public LocalizableMessage   message;

   // Leaves time, status and message all null.
   public TpmAttestationInfo() {
   }

   public TpmAttestationInfo(Calendar             _time,
                            AcceptanceStatus     _status,
                            LocalizableMessage   _message) {
      // Keeps the caller's Calendar itself; changing that Calendar afterwards changes the time
      // this object reports.
      this.time = _time;

      this.status = _status;

      this.message = _message;

   }

   /** Attestation status for the ESXi host. */
   @versionClass(version12.class)
   @wsdlName("HostTpmAttestationInfoAcceptanceStatus")
   public enum AcceptanceStatus {
      /**
       * toString prints a status by its constant name, such as accepted, so renaming a constant
       * changes the printed text.
       */
      notAccepted,
      accepted,
   }


   /** Date/time of the attestation. */
   @versionClass(version12.class)
   public Calendar getTime() {
      return this.time;
   }

   /** Date/time of the attestation. */
   @versionClass(version12.class)
   public void setTime(Calendar time) {
      this.time = time;
   }

   /** Attestation status for the ESXi host. */
   @versionClass(version12.class)
   public AcceptanceStatus getStatus() {
      return this.status;
   }

   /** Attestation status for the ESXi host. */
   @versionClass(version12.class)
   public void setStatus(AcceptanceStatus status) {
      this.status = status;
   }

   /** Optional explanation of the host status. */
   @optional
   @versionClass(version12.class)
   public LocalizableMessage getMessage() {
      return this.message;
   }

   /** Optional explanation of the host status. */
   @optional
   @versionClass(version12.class)
   public void setMessage(LocalizableMessage message) {
      this.message = message;
   }

   @Override
   public String toString() {
      // 200 only sets the starting capacity of the buffer.
      StringBuilder buffer = new StringBuilder(200);
      buffer.append("(vim.host.TpmAttestationInfo) {\n");
      buffer.append("   ");
      buffer.append("dynamicType = ");
      buffer.append(getDynamicType());
      buffer.append(",\n");
      buffer.append("   ");
      buffer.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buffer.append("null");
      } else {
         buffer.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            buffer.append("      ");
            buffer.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               buffer.append(",");
            }
            buffer.append("\n");
         }
         buffer.append("   ");
         buffer.append("]");
      }
      buffer.append(",\n");
      buffer.append("   ");
      buffer.append("time = ");
      // Uses Calendar's own toString rather than a formatted date; a null time prints as null.
      buffer.append(getTime());
      buffer.append(",\n");
      buffer.append("   ");
      buffer.append("status = ");
      // A set status prints as its constant name and an unset one as null.
      buffer.append(getStatus());
      buffer.append(",\n");
      buffer.append("   ");
      buffer.append("message = ");
      // A null message skips StringUtil.indent and prints null; a set one is indented with the
      // flag false, where the dynamic property entries above pass true.
      if (getMessage() == null) {
         buffer.append("null");
      } else {
         buffer.append(StringUtil.indent("" + getMessage(), false));
      }
      buffer.append("\n}");
      return buffer.toString();
   }
}
