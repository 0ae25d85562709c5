/*
 * Models a fault about a single device that did not match, carrying a device id, a name and a role
 * stored by DeviceMatchingFault. The class only forwards constructor arguments and formats
 * inherited values in toString. The text covers the cause, the messages and then the three device
 * fields.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Wire and EVDATIX names are fixed here, apart from the Java class name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageRemotePeerDeviceNotMatched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.RemotePeerDeviceNotMatched")
public class RemotePeerDeviceNotMatched extends DeviceMatchingFault {

   /**
    * If the hierarchy is serializable, this constant must stay the same for earlier serialized
    * forms to be read.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates the fault with the superclass defaults; nothing here sets the device fields.
    */
   public RemotePeerDeviceNotMatched() {
   }
   /**
    * The id, name and role go to the superclass unchanged; no validation runs here.
    */
   public RemotePeerDeviceNotMatched(String deviceId, String deviceName, String role) {
      super(deviceId, deviceName, role);
   }

   public String toString() {
    // Capacity 200 suits the three-field output and is not a limit. For one message the block is
    // the header, one line opening with six spaces and no comma, and "   ]".
    final StringBuilder objString = new StringBuilder(200)
      .append("(drextapi.fault.storage.RemotePeerDeviceNotMatched) {\n")
      .append("   ").append("faultCause = ").append(getFaultCause() == null ? "null"
            : StringUtil.indent(""+getFaultCause(), false))
      .append(",\n")
      .append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null"
            : ("(evdatix.LocalizableMessage) [\n"+
               (""+IntStream.range(0,getFaultMessage().length)
                  .mapToObj(i->"      "+
                     StringUtil.indent(""+getFaultMessage()[i], true)+
                     (i<getFaultMessage().length-1?",":"")+
                     "\n"
                  ).collect(Collectors.joining()))+
               "   ]"))
      .append(",\n")
      .append("   ").append("deviceId = ").append(getDeviceId())
      .append(",\n")
      .append("   ").append("deviceName = ").append(getDeviceName())
      .append(",\n")
      .append("   ").append("role = ").append(getRole())
      .append("\n}");
return objString.toString();
  }
}
