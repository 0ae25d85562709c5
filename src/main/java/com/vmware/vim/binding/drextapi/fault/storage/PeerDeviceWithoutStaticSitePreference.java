/*
 * Models a storage fault about a device and its peer device. Each side has an id, a name and a
 * role, all held in StretchedDeviceMatchingFault. The class keeps no state of its own: both
 * constructors defer to the superclass, and toString reads every value back through inherited
 * getters. It renders faultCause, faultMessage and the six device fields, one per line, inside
 * braces.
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
 * The wsdlName and fullyQualifiedEvdatixName values are string literals, so renaming the Java
 * class leaves both unchanged.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStoragePeerDeviceWithoutStaticSitePreference")
@fullyQualifiedEvdatixName("drextapi.fault.storage.PeerDeviceWithoutStaticSitePreference")
public class PeerDeviceWithoutStaticSitePreference extends StretchedDeviceMatchingFault {

   private static final long serialVersionUID = 1L;

   public PeerDeviceWithoutStaticSitePreference() {
   }
   /**
    * Arguments reach the superclass in the order given, the local triple first and the peer triple
    * second; swapping them swaps the matching lines in toString.
    */
   public PeerDeviceWithoutStaticSitePreference(String deviceId, String deviceName, String role,
        String peerDeviceId, String peerDeviceName, String peerRole) {
      super(deviceId, deviceName, role, peerDeviceId, peerDeviceName, peerRole);
   }

   public String toString() {
    // A null faultCause prints "null"; otherwise its text passes through StringUtil.indent with
    // false. A null message array also prints "null". Two messages give a header line, then two
    // lines that each open with six spaces, where only the first ends in ",", then "   ]".
    final StringBuilder objString = new StringBuilder(320)
      .append("(drextapi.fault.storage.PeerDeviceWithoutStaticSitePreference) {\n")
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
return objString.toString();
  }
}
