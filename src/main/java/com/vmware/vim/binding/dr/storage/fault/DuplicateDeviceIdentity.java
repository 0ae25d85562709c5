/*
 * Records two devices that an adapter reported with the same identity, keeping both ids on top of
 * the command and response held by InvalidAdapterResponse. The four-argument constructor passes
 * the first two values up and stores id and otherId here. DuplicateEui64 extends this class with
 * the identity string itself. toString prints the inherited fields, then id and otherId, matching
 * the propertyOrder sequence.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when an adapter reports two Devices with the same identity.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateDeviceIdentity")
@propertyOrder({"id", "otherId",})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateDeviceIdentity")
public class DuplicateDeviceIdentity extends InvalidAdapterResponse {

   // Fixed serialization version; subclasses such as DuplicateEui64 declare their own.
   private static final long serialVersionUID = 1L;
   /**
    * Id of the Device.
    */
   @versionClass(version0.class)
   private String id;

   /**
    * Id of the other Device with the same identity.
    */
   @versionClass(version0.class)
   private String otherId;

   // Constructors
   public DuplicateDeviceIdentity() {
      super();
   }

   // All four parameters are Strings, so argument order matters: the first two go to
   // InvalidAdapterResponse and the last two are stored here.
   public DuplicateDeviceIdentity(String command, String responseXml, String id,
         String otherId) {
      super(command, responseXml);
      this.id = id;
      this.otherId = otherId;
   }

   // This id is a field of this class, separate from the id in DuplicateEntity; both classes
   // extend InvalidAdapterResponse directly.
   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(version0.class)
   public String getOtherId() {
      return this.otherId;
   }

   @versionClass(version0.class)
   public void setOtherId(String otherId) {
      this.otherId = otherId;
   }

   @Override
   public String toString() {
      // The 240 initial capacity allows for the extra otherId line; the builder grows if more is
      // needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.fault.DuplicateDeviceIdentity) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, with a separating comma after all but the final one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i] + "",
                  true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("command = ");
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append("   ");
      objString.append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      // otherId is printed after id, in the order given by propertyOrder.
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherId = ");
      objString.append(this.getOtherId());
      objString.append("\n}");
      return objString.toString();
   }
}
