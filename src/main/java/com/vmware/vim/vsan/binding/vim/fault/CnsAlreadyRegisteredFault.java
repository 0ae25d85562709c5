/*
 * Holds a CNS fault that carries the id of an already registered volume on top of the reason kept
 * by CnsFault. Its toString prints faultCause, faultMessage, reason and volumeId, one field per
 * line, inside a braced block.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * CNS fault thrown in response to an attempt to register an existing volume.
 */
@versionClass(
      version13.class)
@wsdlName("CnsAlreadyRegisteredFault")
@propertyOrder({"volumeId"})
public class CnsAlreadyRegisteredFault extends CnsFault {
   // The no-argument constructor leaves volumeId null, and toString then prints null for it.
   public CnsAlreadyRegisteredFault() {

   }

   // Hands reason to CnsFault and stores the given volume id as passed, null included.
   public CnsAlreadyRegisteredFault(String reason, VolumeId volumeId) {
      super(reason);
      this.volumeId = volumeId;
   }

   /**
    * Returns the existing volume.
    * 
    * @return the value of the {@code volumeId} property.
    */
   @versionClass(
         version13.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   /**
    * Sets the existing volume.
    * 
    * @param volumeId - new value of the {@code volumeId} property.
    */
   @versionClass(
         version13.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @versionClass(
         version13.class)
   private VolumeId volumeId;

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The builder starts with room for 160 characters and grows when the fields need more.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.CnsAlreadyRegisteredFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The nested value's text goes through StringUtil.indent before it is appended, so it
         // sits inside this block.
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, and every message but the last gets
         // a trailing comma; with three messages, two commas are written.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // No null check is needed here, because StringBuilder appends a null String as the text
      // null.
      objString.append(this.getReason());
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVolumeId(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
