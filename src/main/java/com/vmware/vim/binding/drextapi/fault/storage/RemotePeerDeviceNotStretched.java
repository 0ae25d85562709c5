/*
 * Models a fault about a device whose peer did not pass a stretched-device check. Local and peer
 * ids, names and roles sit in StretchedDeviceMatchingFault. Construction forwards all six values.
 * toString reads them back with the inherited cause and messages into a multi-line, brace-wrapped
 * string.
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
 * These strings name the type on the wire and in EVDATIX, independent of the class name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageRemotePeerDeviceNotStretched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.RemotePeerDeviceNotStretched")
public class RemotePeerDeviceNotStretched extends StretchedDeviceMatchingFault {

   /**
    * If the hierarchy is serializable, changing this number breaks deserializing earlier
    * instances.
    */
   private static final long serialVersionUID = 1L;

   public RemotePeerDeviceNotStretched() {
   }
   /**
    * The local triple and the peer triple are passed to the superclass in the order received; the
    * two triples are not checked against each other.
    */
   public RemotePeerDeviceNotStretched(String deviceId, String deviceName, String role,
        String peerDeviceId, String peerDeviceName, String peerRole) {
      super(deviceId, deviceName, role, peerDeviceId, peerDeviceName, peerRole);
   }

   public String toString() {
    // Only faultCause and faultMessage are tested for null before formatting; the six device lines
    // append getter results directly. The last field, peerRole, is followed by "\n}" and not by a
    // comma.
    final StringBuilder objString = new StringBuilder(320)
      .append("(drextapi.fault.storage.RemotePeerDeviceNotStretched) {\n")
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
// Each call builds the string afresh from current getter values, so later changes to the fault
// appear in the next call.
return objString.toString();
  }
}
