/*
 * Records the attestation result of a host trust authority service: a status string, an optional
 * service id, the start and end times of the attestation and a list of localizable messages.
 * Values come in through the five-argument constructor, the setters or the public fields, and none
 * of these validate. toString prints dynamicType and dynamicProperty, then the five properties in
 * declaration order. It expands the message array one element per line.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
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
 * The attestation details for a trusted authority service in a host.
 */
@versionClass(v7_0_1_0.class)
@wsdlName("HostTrustAuthorityAttestationInfo")
@data
@propertyOrder({"attestationStatus", "serviceId", "attestedAt", "attestedUntil", "messages"})
public class TrustAuthorityAttestationInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // Held as a plain String; nothing in this class converts it to or from AttestationStatus, so
   // any string is stored and printed unchanged, including one that is not an enum constant name.
   public String attestationStatus;
   public String serviceId;
   // Both times may be null, and no ordering between attestedAt and attestedUntil is enforced.
   public Calendar attestedAt;
   public Calendar attestedUntil;
   // The getter returns this same array, so element changes made through the returned reference
   // show up in this object.
   public LocalizableMessage[] messages;

   public TrustAuthorityAttestationInfo() {
   }

   // Stores every argument as given; the messages array and both Calendar objects are kept by
   // reference.
   public TrustAuthorityAttestationInfo(String attestationStatus,String serviceId,
         Calendar attestedAt,Calendar attestedUntil,
         LocalizableMessage[] messages) {
      this.attestationStatus = attestationStatus;
      this.serviceId = serviceId;
      this.attestedAt = attestedAt;
      this.attestedUntil = attestedUntil;
      this.messages = messages;
   }

   // Its constant names are the only status words the class defines, but the status property takes
   // a String, so a caller passes for example AttestationStatus.attested.name(), which is
   // "attested".
   @versionClass(v7_0_1_0.class)
   @wsdlName("HostTrustAuthorityAttestationInfoAttestationStatus")
   public static enum AttestationStatus {
      attested,
      notAttested,
      unknown;
   }

   @versionClass(v7_0_1_0.class)
   public String getAttestationStatus() {
      return this.attestationStatus;
   }

   @versionClass(v7_0_1_0.class)
   public void setAttestationStatus(String attestationStatus) {
      this.attestationStatus = attestationStatus;
   }

   @optional
   @versionClass(v7_0_1_0.class)
   public String getServiceId() {
      return this.serviceId;
   }

   @optional
   @versionClass(v7_0_1_0.class)
   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   @optional
   @versionClass(v7_0_1_0.class)
   public Calendar getAttestedAt() {
      return this.attestedAt;
   }

   @optional
   @versionClass(v7_0_1_0.class)
   public void setAttestedAt(Calendar attestedAt) {
      this.attestedAt = attestedAt;
   }

   @optional
   @versionClass(v7_0_1_0.class)
   public Calendar getAttestedUntil() {
      return this.attestedUntil;
   }

   @optional
   @versionClass(v7_0_1_0.class)
   public void setAttestedUntil(Calendar attestedUntil) {
      this.attestedUntil = attestedUntil;
   }

   @map
   @optional
   @versionClass(v7_0_1_0.class)
   public LocalizableMessage[] getMessages() {
      return this.messages;
   }

   @map
   @optional
   @versionClass(v7_0_1_0.class)
   public void setMessages(LocalizableMessage[] messages) {
      this.messages = messages;
   }

   @Override
   public String toString() {
           // 280 is an initial capacity; the builder expands for long message lists.
           StringBuilder objString = new StringBuilder(280);
           objString.append("(vim.host.TrustAuthorityAttestationInfo) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1 ) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
        }
        objString.append(",\n");


        objString.append("   ");
        objString.append("attestationStatus = ");
        objString.append(this.getAttestationStatus());
        objString.append(",\n");


        objString.append("   ");
        objString.append("serviceId = ");
        objString.append(this.getServiceId());
        objString.append(",\n");


        objString.append("   ");
        objString.append("attestedAt = ");
        // Appending a Calendar uses Calendar.toString, which dumps the object's internal fields
        // rather than a formatted date; a null time prints null.
        objString.append(this.getAttestedAt());
        objString.append(",\n");


        objString.append("   ");
        objString.append("attestedUntil = ");
        objString.append(this.getAttestedUntil());
        objString.append(",\n");


        objString.append("   ");
        objString.append("messages = ");
        if (this.getMessages() == null) {
          objString.append("null");
        } else {
                   // Each message goes through its own toString on a separate line, with commas
                   // between elements but none after the last; an empty array prints only the
                   // brackets.
                   objString.append("(evdatix.LocalizableMessage) [\n");
                   for (int i = 0; i < this.getMessages().length; i++) {
                           objString.append("      ");
                           objString.append(StringUtil.indent("" + this.getMessages()[i], true));
                           if (i < this.getMessages().length-1) {
                                   objString.append(",");
                           }
                           objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
           }
        // messages is the last property, so it ends with a newline and no comma.
        objString.append("\n");
           objString.append("}");
           return objString.toString();
   }
}
