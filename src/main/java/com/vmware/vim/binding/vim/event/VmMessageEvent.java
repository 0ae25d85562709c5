/*
 * Holds a virtual-machine event that adds a free-text message and an array of Message details to
 * the fields inherited from VmEvent. An instance can be built empty, from the fourteen inherited
 * values alone, or from all sixteen values. The two added fields are public and are also reached
 * through getter/setter pairs. Their annotations tie message to version1, and mark messageInfo as
 * an optional list tied to version2. toString reads every field back through its getter, inherited
 * ones first and then message and messageInfo, and renders a braced, indented, multi-line dump.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records generic messages related to a VM.
 */
@versionClass(version1.class)
@wsdlName(value = "VmMessageEvent")
@data
@propertyOrder({"message", "messageInfo"})
public class VmMessageEvent extends VmEvent {

   // Fixed serial version, so serialized forms stay compatible when fields are added; an older
   // stream then yields null for a field it lacks.
   private static final long           serialVersionUID = 1L;
   // Public, so callers can write it directly without the setter; nothing here checks it for null
   // or empty.
   public                  String      message;
   // Both null and a zero-length array are allowed, and toString prints them differently.
   public                  Message[]   messageInfo;


   /**
    * Null constructor.
    */
   public VmMessageEvent() { }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmMessageEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template) {
      // message and messageInfo stay null here, so toString shows both as null until the setters
      // run.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * Fully initializing constructor.
    */
   public VmMessageEvent(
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
         boolean template,
         String message,
         Message[] messageInfo)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm,
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      // Stored as passed, with no null check or trimming.
      this.message = message;
      // The array reference is kept, not copied, so later writes into the caller's array show up
      // in this event.
      this.messageInfo = messageInfo;
   }

   /**
    * Getter for Message.
    * 
    */

   @versionClass(version1.class)
   @localizable
   public String getMessage() {
      return this.message;
   }

   /**
    * Setter for Message.
    * 
    */

   @versionClass(version1.class)
   @localizable
   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * Getter for Message Info.
    * 
    */

   @list
   @optional
   @versionClass(version2.class)
   public Message[] getMessageInfo() {
      // Returns the stored array itself; changing its elements changes this event.
      return this.messageInfo;
   }

   /**
    * Setter for Message Info.
    * 
    */

   @list
   @optional
   @versionClass(version2.class)
   public void setMessageInfo(final Message[] messageInfo) {
      this.messageInfo = messageInfo;
   }


   @Override
   public String toString() {
      // 720 is only a starting capacity; the builder grows if the dump is longer.
      final StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.event.VmMessageEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints as an opening and closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The getter is called again on each pass instead of being cached in a local.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null before
            // StringUtil.indent sees it, so a null entry does not throw.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last; with three elements, commas follow
            // indices 0 and 1.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // A null Calendar prints as null through StringBuilder.append(Object); otherwise the
      // Calendar's own toString is used.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is checked for null before it is concatenated and indented. Unlike
      // array elements, it is passed to indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      // The message is appended raw, without quotes or escaping, so any line breaks in it continue
      // across several lines of the dump.
      objString.append(getMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("messageInfo = ");
      if (getMessageInfo() == null) {
         objString.append("null");
      } else {
         // For two entries this yields the bracketed header, then each entry on its own
         // six-space-indented line with a comma after the first, then a three-space closing
         // bracket.
         objString.append("(vim.vm.Message) [\n");
         for (int i = 0; i < getMessageInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMessageInfo()[i], true));
            if (i < getMessageInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // The last field has no trailing comma; the closing brace follows it on a new line.
      objString.append("\n}");

      return objString.toString();
   }

}
