/*
 * Models a state change event that adds two state strings, the new one and the previous one, to
 * the fields inherited from ClusterEvent. Both are plain public fields, shared by the constructor,
 * setters and getters, with no validation and no mapping to a fixed set of values. toString reads
 * everything back through the getters and prints one indented line per value, ending with state
 * and then prevState.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A host's state in a DAS cluster has changed.
 * 
 **/
@versionClass(version5.class)
@wsdlName("HostMonitoringStateChangedEvent")
@data
@propertyOrder({"state", "prevState"})
public class HostMonitoringStateChangedEvent extends ClusterEvent {

   // Fixed serial version, so Java serialization accepts streams written by any build that keeps
   // this value; changing it breaks loading of instances serialized earlier.
   private static final long serialVersionUID = 1L;
   // Leaves state and prevState null and the inherited fields at ClusterEvent's no-arg defaults.
   public HostMonitoringStateChangedEvent() {}

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public HostMonitoringStateChangedEvent(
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

   // Forwards the thirteen shared values to ClusterEvent, then stores state and prevState as
   // given. Nothing checks that they differ, so equal or null values for both are accepted.
   public HostMonitoringStateChangedEvent(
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
      String state, 
      String prevState) {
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
      this.state = state;
      this.prevState = prevState;
   }

   // Public, so it can be changed directly as well as through setState. Its accessors are tagged
   // with the version5 class, while those of prevState use version11.
   public String state;
  /**
   * The new host state.
   * 
   **/
   @versionClass(version5.class)
   public String getState() {
      return this.state;
   }

   @versionClass(version5.class)
   public void setState(String state) {
      this.state = state;
   }

   // Stored the same way as state, but its accessors are marked optional and tagged with a
   // different version class, so callers should expect null here.
   public String prevState;
  /**
   * The previous host state.
   * 
   **/
   @optional
   @versionClass(version11.class)
   public String getPrevState() {
      return this.prevState;
   }

   @optional
   @versionClass(version11.class)
   public void setPrevState(String prevState) {
      this.prevState = prevState;
   }


   @Override
   public String toString() {
     // 680 is only a starting capacity; the builder grows when nested arguments or the property
     // array make the text longer.
     StringBuilder objString = new StringBuilder(680);
     objString.append("(vim.event.HostMonitoringStateChangedEvent) {\n");
     objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
     objString.append("   ").append("dynamicProperty = ");
     // A null array prints the word null; an empty array prints the opening bracket line followed
     // directly by the closing bracket.
     if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
       objString.append("(evdatix.DynamicProperty) [").append("\n");
       for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
             // Only elements before the last get a comma: with three properties, commas follow
             // elements 0 and 1 and none follows element 2.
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
     // Null arguments print as null; present ones are rendered through their own toString and
     // re-indented so nested lines align under this object.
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
     // state gets a trailing comma because prevState follows it.
     objString.append("   ").append("state = ").append(this.getState()).append(",").append("\n");
     // prevState is the last entry, so it has no comma, and a null value appears as the word null.
     objString.append("   ").append("prevState = ").append(this.getPrevState()).append("\n");
     objString.append("}");
     return objString.toString();
    }

}
