/*
 * Builds a session event that carries two strings of its own, message and prevMessage, on top of
 * the fields SessionEvent holds. Three constructors fill either nothing, only the inherited
 * fields, or the inherited fields plus both strings. The accessors read and write the two public
 * fields directly. toString prints the inherited values first and then message and prevMessage,
 * matching the order given in propertyOrder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("GlobalMessageChangedEvent")  @data
@propertyOrder({"message","prevMessage"})
public class GlobalMessageChangedEvent extends SessionEvent {
   // Fixed at 1 so the serialized form keeps this identifier instead of one computed from the
   // class.
   private static final long serialVersionUID = 1L;
   // Public, so code can write it directly and bypass setMessage. The two routes set the same
   // field.
   public String message;
   // Also public. It is read by getPrevMessage and by the last line of toString.
   public String prevMessage;
   // Leaves message and prevMessage null and sets none of the inherited fields.
   public GlobalMessageChangedEvent() {
   }

   // Takes only the fields that SessionEvent holds: the form the Impl subclasses pass on.
   public GlobalMessageChangedEvent(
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

   // Sends the first thirteen values to SessionEvent and then stores the last two here. Unlike the
   // GeneralEvent subclasses, message is not passed to the superclass.
   public GlobalMessageChangedEvent(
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
      String message,
      String prevMessage) {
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
      // The assignments come after super(...) because Java requires the superclass constructor to
      // run first.
      this.message = message;
      this.prevMessage = prevMessage;
   }

   // Returns the field as stored, so the result is null until a constructor or setter gives it a
   // value.
   @versionClass(version1.class)
   public String getMessage() {
      return this.message;
   }

   @versionClass(version1.class)
   public void setMessage(String message) {
      this.message = message;
   }

   // Marked optional and tagged with version11 instead of version1, so this property has its own
   // version tag, separate from message.
   @optional
   @versionClass(version11.class)
   public String getPrevMessage() {
      return this.prevMessage;
   }

   @optional
   @versionClass(version11.class)
   public void setPrevMessage(String prevMessage) {
      this.prevMessage = prevMessage;
   }

   /** Return a string representation for this object. */
   @Override
   public String toString() {
      // Starts at 680 characters, 40 more than the single-field events, because two extra property
      // lines follow; this sets only the initial capacity.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.GlobalMessageChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // When the array is null, the word null is printed. When it is empty, only the opening and
      // closing bracket lines are printed.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after each element except the final one; for a single entry, no comma
            // is written.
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
      // The Calendar prints through its own toString, not as a formatted date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each event argument is printed as null, or as "" + value passed to StringUtil.indent with
      // false. The same step repeats down to dvs.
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
      // Ends with a comma because prevMessage still follows, unlike the GeneralEvent subclasses,
      // where message closes the list.
      objString.append("   ").append("message = ").append(this.getMessage()).append(",\n");
      // Printed from the getter, so a null value appears as the text null; this is the last line
      // before the closing brace.
      objString.append("   ").append("prevMessage = ").append(this.getPrevMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
