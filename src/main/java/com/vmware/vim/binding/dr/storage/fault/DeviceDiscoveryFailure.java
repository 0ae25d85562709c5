/*
 * Holds two optional exceptions, one recorded for the local side of a device discovery and one for
 * the remote side, next to the inherited DrFault cause and messages. They are set through the
 * two-argument constructor or the setters and read back through the getters, and either one, or
 * both, may be null. toString prints the inherited values and then each exception, writing null
 * for an absent one.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Contains the exceptions, if any occurred in the local instance, and the remote
 * instance.
 *
 */
@fullyQualifiedEvdatixName(value = "dr.storage.fault.DeviceDiscoveryFailure")
@wsdlName(value = "DrStorageFaultDeviceDiscoveryFailure")
@versionClass(version0.class)
@propertyOrder(value = { "localFault", "remoteFault" })
public class DeviceDiscoveryFailure extends DrFault {
   // Serialization version fixed at 1; changing it makes previously serialized instances
   // unreadable.
   private static final long serialVersionUID = 1L;

   // Tagged optional, and nothing in this class requires it to be set.
   @optional
   @versionClass(version0.class)
   private Exception localFault;

   @optional
   @versionClass(version0.class)
   private Exception remoteFault;

   // Parameterless constructor
   public DeviceDiscoveryFailure()
   {
      super();
   }

   // Either argument may be null. The inherited cause and messages are not set here, because only
   // the implicit no-argument super constructor runs.
   public DeviceDiscoveryFailure(Exception localFault, Exception remoteFault)
   {
      this.localFault = localFault;
      this.remoteFault = remoteFault;
   }

   @optional
   @versionClass(version0.class)
   public Exception getLocalFault()
   {
      return this.localFault;
   }

   @optional
   @versionClass(version0.class)
   public void setLocalFault(Exception localFault)
   {
      this.localFault = localFault;
   }

   @optional
   @versionClass(version0.class)
   public Exception getRemoteFault()
   {
      return this.remoteFault;
   }

   @optional
   @versionClass(version0.class)
   public void setRemoteFault(Exception remoteFault)
   {
      this.remoteFault = remoteFault;
   }

   public String toString()
   {
      // Smaller starting capacity than the sibling faults; the builder still grows to fit long
      // exception texts.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.fault.DeviceDiscoveryFailure) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One line per message, with a comma after all but the last; an empty array yields just
         // the two bracket lines.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                        true));
            if (i < (getFaultMessage().length-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("localFault = ");
      if (getLocalFault() == null) {
         objString.append("null");
      } else {
         // String concatenation calls the exception's toString, which for a standard Throwable
         // gives its class name and message, and that text is then passed to StringUtil.indent.
         objString.append(StringUtil.indent("" + getLocalFault(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("remoteFault = ");
      // Checked separately from the local fault, so a fault with only the remote side set prints
      // localFault as null and remoteFault in full.
      if (getRemoteFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRemoteFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
