/*
 * Models a fault about source device groups, each side given by a group id, a name and a role held
 * in StretchedDeviceGroupMatchingFault. No fields are declared here. Both constructors forward to
 * the superclass, and toString formats the inherited cause, message array and six group fields
 * into one brace-wrapped block.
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
 * The type's wire and EVDATIX names come from these strings, not from the class name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageSourceDeviceGroupsWithStaticSitePreference")
@fullyQualifiedEvdatixName("drextapi.fault.storage.SourceDeviceGroupsWithStaticSitePreference")
public class SourceDeviceGroupsWithStaticSitePreference extends StretchedDeviceGroupMatchingFault {

   /**
    * If the hierarchy is serializable, keep this at 1 so that instances serialized earlier still
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every group field at the superclass's defaults; toString still works and prints those
    * values.
    */
   public SourceDeviceGroupsWithStaticSitePreference() {
   }
   /**
    * Arguments pass to the superclass in order, the local group then the peer group, without null
    * or empty checks.
    */
   public SourceDeviceGroupsWithStaticSitePreference(String deviceGroupId, String deviceGroupName, String role,
        String peerDeviceGroupId, String peerDeviceGroupName, String peerRole) {
      super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
   }

   public String toString() {
    // The faultMessage header and closing "   ]" appear only when the array is non-null. Message
    // lines are produced by an index stream, so their order matches the array order. Capacity 320
    // is just an initial size.
    final StringBuilder objString = new StringBuilder(320)
      .append("(drextapi.fault.storage.SourceDeviceGroupsWithStaticSitePreference) {\n")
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
// Returns the assembled text; nothing is cached between calls.
return objString.toString();
  }
}
