/*
 * Models an event that carries two IP address strings, ipAddress and ipAddress2, on top of the
 * host event fields it inherits from HostEvent. Values come in through the full constructor,
 * through the setters or straight through the public fields, because the getters and setters only
 * read and write those same fields with no checks. toString reads every value back through the
 * getters and lays them out as a nested, indented text block. Inherited fields come first and the
 * two addresses come last, in the order the propertyOrder annotation names them.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Host ip addresses observed to be inconsistent on hosts in vcenter server
 * 
 **/
@versionClass(version2.class)
@wsdlName("HostIpInconsistentEvent")
@Deprecated
@data
@propertyOrder({"ipAddress", "ipAddress2"})
public class HostIpInconsistentEvent extends HostEvent {

   // Fixed serial version, so Java serialization accepts streams written by any build that keeps
   // this value; changing it makes instances serialized earlier fail to load.
   private static final long serialVersionUID = 1L;
   // Leaves ipAddress and ipAddress2 null and the inherited fields at whatever HostEvent's no-arg
   // constructor sets; values then arrive through the setters or the public fields.
   public HostIpInconsistentEvent() {}

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostIpInconsistentEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Hands the thirteen shared event values to HostEvent unchanged, then stores the two addresses
   // exactly as given, so null or malformed strings are kept without complaint.
   public HostIpInconsistentEvent(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      String ipAddress, 
      String ipAddress2) {
      super(
         key, 
         chainId, 
         createdTime, 
         userName, 
         datacenter, 
         computeResource, 
         host, 
         vm, 
         ds, 
         net, 
         dvs, 
         fullFormattedMessage, 
         changeTag);
      this.ipAddress = ipAddress;
      this.ipAddress2 = ipAddress2;
   }

   // Public as well as exposed through its accessors, so callers can bypass getIpAddress and
   // setIpAddress entirely; both routes read and write the same value.
   public String ipAddress;
  /**
   * IP address of host
   * 
   * 
   **/
   @versionClass(version2.class)
   @Deprecated
   public String getIpAddress() {
      return this.ipAddress;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   // Has the same direct access as ipAddress; toString prints it as the last entry.
   public String ipAddress2;
  /**
   * Second IP address observed for the host
   * 
   * 
   **/
   @versionClass(version2.class)
   @Deprecated
   public String getIpAddress2() {
      return this.ipAddress2;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setIpAddress2(String ipAddress2) {
      this.ipAddress2 = ipAddress2;
   }


   @Override
   public String toString() {
     // 680 is only a starting capacity; the builder grows when the text is longer, so a large
     // dynamicProperty array or long nested arguments cost extra copying, not failure.
     StringBuilder objString = new StringBuilder(680);
     objString.append("(vim.event.HostIpInconsistentEvent) {\n");
     objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
     objString.append("   ").append("dynamicProperty = ");
     // A null array prints the word null; an empty array prints the opening bracket line followed
     // directly by the indented closing bracket.
     if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
       objString.append("(evdatix.DynamicProperty) [").append("\n");
       for (int i = 0; i < this.getDynamicProperty().length; i++) {
          // Each element is turned into text by string concatenation, which also renders a null
          // element as null. It is then re-indented and prefixed with six spaces so it sits one
          // level deeper than the field names.
          objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          // Only elements before the last get a comma: with two properties, element 0 is followed
          // by a comma and element 1 is not.
          if (i < this.getDynamicProperty().length - 1) {
             objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ").append("]");
      }
     objString.append(",").append("\n");
     objString.append("   ").append("key = ").append(this.getKey()).append(",").append("\n");
     objString.append("   ").append("chainId = ").append(this.getChainId()).append(",").append("\n");
     // The Calendar is appended through its own toString, so the output shows its raw field dump
     // rather than a formatted date.
     objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",").append("\n");
     objString.append("   ").append("userName = ").append(this.getUserName()).append(",").append("\n");
     objString.append("   ").append("datacenter = ");
     // The null checks keep null references away from StringUtil.indent; a present argument is
     // rendered by its own toString and re-indented so its nested lines line up under this object.
     if (this.getDatacenter() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("computeResource = ");
     if (this.getComputeResource() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("host = ");
     if (this.getHost() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getHost(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("vm = ");
     if (this.getVm() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getVm(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("ds = ");
     if (this.getDs() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getDs(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("net = ");
     if (this.getNet() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getNet(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("dvs = ");
     if (this.getDvs() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",").append("\n");
     objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",").append("\n");
     objString.append("   ").append("ipAddress = ").append(this.getIpAddress()).append(",").append("\n");
     // The final entry has no trailing comma, and the closing brace follows with no newline after
     // it.
     objString.append("   ").append("ipAddress2 = ").append(this.getIpAddress2()).append("\n");
     objString.append("}");
     return objString.toString();
    }

}
