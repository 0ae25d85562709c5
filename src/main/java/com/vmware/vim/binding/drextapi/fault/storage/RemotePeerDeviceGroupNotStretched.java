/*
 * Models a fault where a device group and its peer group, each with an id, a name and a role, did
 * not pass a stretched-group check. All six values live in StretchedDeviceGroupMatchingFault. This
 * class only forwards its constructor arguments and formats the inherited getters in toString.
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
 * These strings give the wire and EVDATIX type names, independent of the Java class name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageRemotePeerDeviceGroupNotStretched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.RemotePeerDeviceGroupNotStretched")
public class RemotePeerDeviceGroupNotStretched extends StretchedDeviceGroupMatchingFault {

   /**
    * Serialization identifier kept at 1; if the hierarchy is serializable, changing it breaks
    * reading instances stored earlier.
    */
   private static final long serialVersionUID = 1L;

   public RemotePeerDeviceGroupNotStretched() {
   }
   /**
    * Parameter order matters: the local group comes first, the peer group second, and the
    * superclass receives them unchanged.
    */
   public RemotePeerDeviceGroupNotStretched(String deviceGroupId, String deviceGroupName, String role,
        String peerDeviceGroupId, String peerDeviceGroupName, String peerRole) {
      super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
   }

   public String toString() {
    // Lines follow a fixed order: cause, messages, then local and peer group fields. Every field
    // but the last is followed by ",\n", and "\n}" closes the text. An empty message array still
    // prints the bracket header and closing "   ]" with nothing between.
    final StringBuilder objString = new StringBuilder(320)
      .append("(drextapi.fault.storage.RemotePeerDeviceGroupNotStretched) {\n")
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
      .append("   ").append("deviceGroupId = ").append(getDeviceGroupId())
      .append(",\n")
      .append("   ").append("deviceGroupName = ").append(getDeviceGroupName())
      .append(",\n")
      .append("   ").append("role = ").append(getRole())
      .append(",\n")
      .append("   ").append("peerDeviceGroupId = ").append(getPeerDeviceGroupId())
      .append(",\n")
      .append("   ").append("peerDeviceGroupName = ").append(getPeerDeviceGroupName())
      .append(",\n")
      .append("   ").append("peerRole = ").append(getPeerRole())
      .append("\n}");
// A new builder is made on each call, so two threads calling toString share no buffer.
return objString.toString();
  }
}
