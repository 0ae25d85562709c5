/*
 * Builds an event record that adds no fields to GeneralEvent. Both constructors hand every value
 * to the superclass. toString reads each value back through the inherited getters and lays them
 * out one per line inside braces, in a fixed order. The class annotations tie the type to version1
 * and to the wire name GeneralVmInfoEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("GeneralVmInfoEvent")  @data
public class GeneralVmInfoEvent extends GeneralEvent {
   /**
    * Fixed at 1 so Java serialization does not derive its own identifier from the shape of the
    * class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Sets nothing itself, so every inherited field keeps the value the superclass gives it.
    */
   public GeneralVmInfoEvent() {
   }

   /**
    * Takes fourteen values in the order GeneralEvent's constructor expects and passes them on
    * unchanged; nothing is checked here, so null arguments go straight through.
    */
   public GeneralVmInfoEvent(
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
      String message) {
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
         message);
   }

   /** Return a string representation for this object. */
   @Override
   public String toString() {
      // 640 is only the starting capacity; the builder grows when the text is longer, so this
      // number never changes the output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.GeneralVmInfoEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints an opening bracket line
      // followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The getter is called again on every pass instead of being held in a local variable.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma after every element but the last; with three entries, indexes 0 and 1
            // get one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // The Calendar is appended through its own toString, so its field listing appears here
      // rather than a formatted date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each event argument prints as null or is turned into text with "" + and passed to
      // StringUtil.indent with false; computeResource, host, vm, ds, net and dvs repeat this
      // pattern.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // message is the last property, so its line ends with a bare newline instead of the comma
      // used on the earlier lines.
      objString.append("   ").append("message = ").append(this.getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
