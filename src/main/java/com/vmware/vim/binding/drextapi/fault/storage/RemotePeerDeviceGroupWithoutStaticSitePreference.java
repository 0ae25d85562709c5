/*
 * Models a fault naming a device group and its peer group. Each has an id, a name and a role,
 * stored by StretchedDeviceGroupMatchingFault. No fields are added here. The six-argument
 * constructor forwards its values unchanged, and toString pulls them back through inherited
 * getters. It renders the cause, the messages and the group fields as one brace-wrapped block.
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
 * The wire and EVDATIX names come from these strings and do not follow a rename of the class.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageRemotePeerDeviceGroupWithoutStaticSitePreference")
@fullyQualifiedEvdatixName("drextapi.fault.storage.RemotePeerDeviceGroupWithoutStaticSitePreference")
public class RemotePeerDeviceGroupWithoutStaticSitePreference extends StretchedDeviceGroupMatchingFault {

   /**
    * Fixed identifier; if the inherited type is serializable, altering it makes earlier serialized
    * instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field as the superclass's no-argument constructor sets it, so toString
    * then prints whatever those defaults are.
    */
   public RemotePeerDeviceGroupWithoutStaticSitePreference() {
   }
   /**
    * The six strings pass straight to the superclass in the same order, with no checks on null or
    * empty values.
    */
   public RemotePeerDeviceGroupWithoutStaticSitePreference(String deviceGroupId, String deviceGroupName, String role,
        String peerDeviceGroupId, String peerDeviceGroupName, String peerRole) {
      super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
   }

   /**
    * The nested faultCause text passes through StringUtil.indent with false, while each message
    * uses true. The six group lines print getter results directly, so a null getter result shows
    * "null". The starting capacity of 320 only sizes the buffer.
    */
   public String toString() {
    // The message list has no trailing comma. With three messages only the first two end in ",".
    // With zero messages the output is "(evdatix.LocalizableMessage) [" then "   ]".
    final StringBuilder objString = new StringBuilder(320)
      .append("(drextapi.fault.storage.RemotePeerDeviceGroupWithoutStaticSitePreference) {\n")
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
// Returns the built text; the builder is local to this call.
return objString.toString();
  }
}
