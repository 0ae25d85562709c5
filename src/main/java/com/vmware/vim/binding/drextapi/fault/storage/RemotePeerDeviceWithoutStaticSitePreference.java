/*
 * Models a fault about a device and its peer, each given by an id, a name and a role kept in
 * StretchedDeviceMatchingFault. The class adds no state. Its constructors forward to the
 * superclass, and toString assembles one brace-wrapped line per inherited value: the cause, the
 * messages, then the six device fields.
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
 * Wire and EVDATIX names stay as written here even if the class is renamed.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageRemotePeerDeviceWithoutStaticSitePreference")
@fullyQualifiedEvdatixName("drextapi.fault.storage.RemotePeerDeviceWithoutStaticSitePreference")
public class RemotePeerDeviceWithoutStaticSitePreference extends StretchedDeviceMatchingFault {

   /**
    * If the inherited hierarchy is serializable, this value must not change, or previously stored
    * instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   public RemotePeerDeviceWithoutStaticSitePreference() {
   }
   /**
    * Values go to the superclass as given: device id, name and role, then the peer's. Swapping the
    * groups would swap their toString lines.
    */
   public RemotePeerDeviceWithoutStaticSitePreference(String deviceId, String deviceName, String role,
        String peerDeviceId, String peerDeviceName, String peerRole) {
      super(deviceId, deviceName, role, peerDeviceId, peerDeviceName, peerRole);
   }

   public String toString() {
    // The fault cause's own text is indented with flag false, and each message with flag true.
    // With three messages, the lines for indexes 0 and 1 end in "," and the line for index 2 does
    // not.
    final StringBuilder objString = new StringBuilder(320)
      .append("(drextapi.fault.storage.RemotePeerDeviceWithoutStaticSitePreference) {\n")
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
      .append(",\n")
      .append("   ").append("peerDeviceId = ").append(getPeerDeviceId())
      .append(",\n")
      .append("   ").append("peerDeviceName = ").append(getPeerDeviceName())
      .append(",\n")
      .append("   ").append("peerRole = ").append(getPeerRole())
      .append("\n}");
// The builder is discarded after this call; only the String result escapes.
return objString.toString();
  }
}
