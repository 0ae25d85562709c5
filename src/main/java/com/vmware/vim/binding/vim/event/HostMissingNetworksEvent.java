/*
 * Models an event that carries one extra value, ips, on top of the fields inherited from
 * HostDasEvent. ips is a single string, not a list. The full constructor and setIps write the
 * public ips field that getIps reads back, and callers can also read or write the field directly.
 * toString walks the inherited values through their getters and appends ips last, inside an
 * indented multi-line text block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("HostMissingNetworksEvent")
@Deprecated
@data
@propertyOrder("ips")
public class HostMissingNetworksEvent extends HostDasEvent {

   /**
    * Fixed serial version, so Java serialization accepts streams written by any build that keeps
    * this value; changing it makes instances serialized earlier fail to load.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Leaves ips null and the inherited fields at HostDasEvent's no-arg defaults.
    */
   public HostMissingNetworksEvent() {}

   // Takes only the fields that HostDasEvent holds: the form the Impl subclasses pass on.
   public HostMissingNetworksEvent(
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

   /**
    * Passes the thirteen shared event values up to HostDasEvent unchanged and keeps ips as given.
    * A null or unparsed string is stored without checks, and toString later prints a null as the
    * word null.
    */
   public HostMissingNetworksEvent(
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
      String ips) {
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
      this.ips = ips;
   }

   /**
    * Public, so it can be changed without going through setIps; the accessors and the field always
    * hold the same value.
    */
   public String ips;
  /**
   * IP addresses reported with this event
   * 
   **/
   @optional
   @versionClass(version5.class)
   @Deprecated
   public String getIps() {
      return this.ips;
   }

   /**
    * Stores the string as given, with no parsing into separate addresses and no null check.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setIps(String ips) {
      this.ips = ips;
   }


   @Override
   public String toString() {
     // 640 is only a starting capacity; the builder grows when the nested arguments or dynamic
     // properties need more room.
     StringBuilder objString = new StringBuilder(640);
     objString.append("(vim.event.HostMissingNetworksEvent) {\n");
     objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
     objString.append("   ").append("dynamicProperty = ");
     // A null array prints the word null; an empty array yields just the bracket line and the
     // closing bracket.
     if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
       objString.append("(evdatix.DynamicProperty) [").append("\n");
       for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
     objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",").append("\n");
     objString.append("   ").append("userName = ").append(this.getUserName()).append(",").append("\n");
     objString.append("   ").append("datacenter = ");
     // Null arguments print as null; present ones are rendered by their own toString and
     // re-indented so their nested lines sit under this object.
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
     // ips is the last entry, so it has no trailing comma; a null value shows as the word null
     // because StringBuilder.append writes that text for a null String.
     objString.append("   ").append("ips = ").append(this.getIps()).append("\n");
     objString.append("}");
     return objString.toString();
    }

}
