/*
 * Builds an event record with exactly the fields of GeneralEvent and none of its own. The
 * no-argument constructor leaves the values to the superclass. The full constructor forwards all
 * of them. toString walks the inherited getters in a fixed order to make a brace-delimited dump,
 * one property per line. The annotations bind the type to version1 and to the wire name
 * GeneralVmWarningEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("GeneralVmWarningEvent")  @data
public class GeneralVmWarningEvent extends GeneralEvent {
   /**
    * A constant identifier, so Java serialization uses this value instead of computing one from
    * the class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Assigns nothing, so each field starts as the superclass leaves it.
    */
   public GeneralVmWarningEvent() {
   }

   /**
    * The fourteen parameters line up one-to-one with GeneralEvent's constructor; no argument is
    * validated at this level.
    */
   public GeneralVmWarningEvent(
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
      // The builder starts with room for 640 characters and grows past that as needed; only
      // allocation is affected.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.GeneralVmWarningEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty differ in the output: null gives the word null, and a zero-length array
      // gives the bracket lines with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each element is made a string with "" +, so a null element prints as null rather
            // than failing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Every element but the last gets a trailing comma; for two entries, only index 0 gets
            // one.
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
      // Appends the Calendar through its own toString, which lists its internal fields.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The same null-or-indent step is used for every event argument that follows, always with
      // false as the second argument to StringUtil.indent.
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
      // As the final property, message ends with a newline and no comma.
      objString.append("   ").append("message = ").append(this.getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
