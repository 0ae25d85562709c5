/*
 * Represents the discovery of a virtual machine as an event that adds no fields: all of its state
 * lives in VmEvent. The class contributes only a pass-through constructor and a toString that
 * labels the dump with its own type name. Instances are built either empty, to be filled through
 * the inherited setters, or with every value at once.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records the discovery of a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmDiscoveredEvent")
@data
public class VmDiscoveredEvent extends VmEvent {
   /**
    * Java serialization compares this value on read; changing it makes instances written under the
    * old value fail to load with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for VmDiscoveredEvent
    */
   public VmDiscoveredEvent() {
   }

   /**
    * Every parameter is passed to VmEvent unchanged and in the same order; nothing is validated or
    * stored here.
    */
   public VmDiscoveredEvent(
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
      boolean template
   ) {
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
         changeTag,
         template
      );
   }

   /**
    * Builds a block headed by vim.event.VmDiscoveredEvent. dynamicType, dynamicProperty and each
    * inherited field are written one per line, three spaces in, in a fixed order, with every line
    * but the last ending in a comma.
    */
   @Override
   public String toString() {
      // 640 is only the initial capacity of the builder; longer text makes it grow.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmDiscoveredEvent) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. Otherwise the elements are listed inside brackets, one per
      // line, with commas only between them; for two elements, only the first gets a comma.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ")
               .append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ")
               .append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ")
               .append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ")
               .append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The same null check is repeated for each object-valued property: null prints as null, and
      // anything else prints its toString output through StringUtil.indent with false.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ")
               .append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ")
               .append(this.getChangeTag()).append(",\n");
      // template comes last, so it ends with a newline rather than a comma, and the closing brace
      // follows on its own line.
      objString.append("   ").append("template = ")
               .append(this.isTemplate()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
