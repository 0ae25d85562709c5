/*
 * Models a fault about a device group that did not match, described by a group id, a name and a
 * role held in DeviceGroupMatchingFault. Constructors only forward to the superclass, and toString
 * prints the inherited cause and messages, then the three group fields, in that order.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

@versionClass(version11.class)
@wsdlName("SrmFaultStorageRemotePeerDeviceGroupNotMatched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.RemotePeerDeviceGroupNotMatched")
public class RemotePeerDeviceGroupNotMatched extends DeviceGroupMatchingFault {

   /**
    * A fixed value; if the inherited hierarchy is serializable, changing it stops instances
    * written before the change from being read back.
    */
   private static final long serialVersionUID = 1L;

   public RemotePeerDeviceGroupNotMatched() {
   }
   /**
    * No null or empty check happens here; if a getter later returns null, StringBuilder.append
    * writes the text "null" for that line.
    */
   public RemotePeerDeviceGroupNotMatched(String deviceGroupId, String deviceGroupName, String role) {
      super(deviceGroupId, deviceGroupName, role);
   }

   public String toString() {
    // Capacity 200 is only the starting size for this shorter three-field dump; longer output
    // grows the buffer. Each message element is joined to "" before indenting, so a null element
    // prints "null" instead of throwing.
    final StringBuilder objString = new StringBuilder(200)
      .append("(drextapi.fault.storage.RemotePeerDeviceGroupNotMatched) {\n")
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
      .append("\n}");
return objString.toString();
  }
}
