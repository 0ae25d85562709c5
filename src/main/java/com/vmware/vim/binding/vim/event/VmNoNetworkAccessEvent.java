/*
 * Holds a virtual-machine event that adds a single public destHost argument to the fields
 * inherited from VmEvent. An instance can be built empty, from the fourteen inherited values only,
 * or from those values plus destHost. The getter and setter read and write the public field
 * directly. toString lists the inherited fields and then destHost, as labelled, indented lines
 * inside braces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a destination host has no network access for a VM.
 */
@versionClass(version1.class)
@wsdlName(value = "VmNoNetworkAccessEvent")
@data
@propertyOrder(value = "destHost")
public class VmNoNetworkAccessEvent extends VmEvent {

   /**
    * Fixed serial version, so a stream written without destHost still deserializes, leaving the
    * field null.
    */
   private static final long            serialVersionUID = 1L;

   /**
    * Public, so it can be read or written without the accessors; null means no destination host
    * was recorded.
    */
   public HostEventArgument        destHost;


   /**
    * Null constructor.
    */
   public VmNoNetworkAccessEvent() { }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmNoNetworkAccessEvent(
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
      // destHost stays null on this path, and toString shows it as null until setDestHost is
      // called.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * Fully initializing constructor.
    */
   public VmNoNetworkAccessEvent(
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
         HostEventArgument destHost)
   {
      // The superclass call must come first in a Java constructor, so destHost is assigned only
      // after the inherited fields are set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm,
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      // The argument object is shared, not copied.
      this.destHost = destHost;
   }

   /**
    * Getter for Destination Host.
    * 
    */

   @versionClass(version1.class)
   public HostEventArgument getDestHost() {
      // Returns the stored reference, which may be null.
      return this.destHost;
   }

   /**
    * Setter for Destination Host.
    * 
    */

   @versionClass(version1.class)
   public void setDestHost(final HostEventArgument destHost) {
      // null is accepted and simply clears the value.
      this.destHost = destHost;
   }


   @Override
   public String toString() {
      // 680 is a starting capacity, not a limit.
      final StringBuilder objString = new StringBuilder(680);

      objString.append("(vim.event.VmNoNetworkAccessEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicProperty is the only array in this event. Null prints as null, while an empty array
      // prints an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element goes through string concatenation first, so a null element becomes the
            // text null instead of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element except the last; with two elements only index 0
            // gets one.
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
      // A null Calendar prints as null through StringBuilder.append(Object).
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // Nested arguments are null-checked first because their text is passed to
         // StringUtil.indent.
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
      // Printed as true or false.
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("destHost = ");
      // destHost is the only field this class adds, and like the inherited arguments it prints
      // null when unset.
      if (getDestHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDestHost(), false));
      }

      // No comma follows destHost, since it is the last field before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }

}
