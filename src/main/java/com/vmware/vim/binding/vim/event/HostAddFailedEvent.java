/*
 * Builds a host event that adds a single string, hostname, to the fields HostEvent holds. The
 * inherited values go to the superclass constructor. hostname is kept in a public field of this
 * class. getHostname and setHostname read and write that field directly. toString prints every
 * inherited value and then hostname last, inside one brace-delimited block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("HostAddFailedEvent")  @data
@propertyOrder({"hostname"})
public class HostAddFailedEvent extends HostEvent {
   // A constant serialization identifier, so Java does not compute one from the class.
   private static final long serialVersionUID = 1L;
   // Public, so it can be set directly as well as through setHostname; both write the same field.
   public String hostname;
   // Leaves hostname null and assigns none of the inherited values.
   public HostAddFailedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostAddFailedEvent(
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

   // Forwards thirteen values to HostEvent in its constructor's order, then stores hostname here.
   // Nothing is checked, so a null hostname is kept as null.
   public HostAddFailedEvent(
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
      String hostname) {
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
      // Set only after super(...) returns, because Java runs the superclass constructor before any
      // field assignment.
      this.hostname = hostname;
   }

   // Returns the stored field unchanged, which is null when the no-argument or thirteen-argument
   // constructor was used and no setter followed.
   @versionClass(version1.class)
   public String getHostname() {
      return this.hostname;
   }

   @versionClass(version1.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /** Return a string representation for this object. */
   @Override
   public String toString() {
      // 640 is a starting capacity only; longer output makes the builder grow and leaves the text
      // unchanged.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostAddFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty arrays are told apart in the dump: null prints as null, and an empty array
      // prints just the two bracket lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The array is fetched anew through the getter on each pass of the loop.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               // Adds a comma after each element except the last; with four entries, indexes 0 to
               // 2 get one.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // Shows the Calendar through its own toString, which lists its fields rather than a readable
      // date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Event arguments are printed as null or passed through StringUtil.indent with false after
      // "" + conversion; computeResource, host, vm, ds, net and dvs use the same pattern.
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
      // Ends with a comma, since hostname comes after it.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // hostname is the only field this class adds and is printed last, so it takes a plain
      // newline before the closing brace.
      objString.append("   ").append("hostname = ").append(this.getHostname()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
