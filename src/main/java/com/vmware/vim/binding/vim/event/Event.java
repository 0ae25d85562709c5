/*
 * Holds one event record as a mutable data object with thirteen properties. They can be set all at
 * once through the full constructor, one by one through setters, or directly, because the fields
 * are public and the accessors read and write the same storage. Annotations on the class and
 * accessors give each property a WSDL name, a property order, a version class, and optional or
 * localizable markers. toString reads every value back through the getters, not the fields, and
 * renders a fixed-order, indented, multi-line text dump that starts with the inherited dynamic
 * type and dynamic properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This data object type describes the common set of information about events,
 * from which the specific event types are derived.
 */
@versionClass(version1.class)
@wsdlName("Event")
@data
@propertyOrder({ "key", "chainId", "createdTime", "userName", "datacenter",
                 "computeResource", "host", "vm", "ds", "net", "dvs",
                 "fullFormattedMessage", "changeTag" })
public class Event extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The ID of the event.
    */
   public int key;

   /**
    * Chain ID to relate multiple events together.
    */
   public int chainId;

   /**
    * The time when this event occurred.
    */
   public Calendar createdTime;

   /**
    * The user that generated this event.
    */
   public String userName;

   /**
    * The datacenter where this event occurred.
    */
   public DatacenterEventArgument datacenter;

   /**
    * The compute resource where this event occurred.
    */
   public ComputeResourceEventArgument computeResource;

   /**
    * The host where this event occurred.
    */
   public HostEventArgument host;

   /**
    * The VM associated with this event.
    */
   public VmEventArgument vm;

   /**
    * The datastore associated with this event.
    */
   public DatastoreEventArgument ds;

   /**
    * The network associated with this event.
    */
   public NetworkEventArgument net;

   /**
    * The distributed virtual switch associated with this event.
    */
   public DvsEventArgument dvs;

   /**
    * The formatted event message.
    */
   public String fullFormattedMessage;

   /**
    * The change tag of the event.
    */
   public String changeTag;

   // Leaves every field at its Java default: key and chainId become 0 and every object reference
   // is null, so toString on a fresh instance prints 0 for both ints and null for everything else.
   public Event() {
   }

   // Assigns each argument to the field of the same name with no checks, and null is accepted for
   // every object argument. The Calendar and the event-argument objects are stored as the same
   // references the caller passed, so later changes the caller makes to them show up in this
   // event.
   public Event(int key,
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
      this.key = key;
      this.chainId = chainId;
      this.createdTime = createdTime;
      this.userName = userName;
      this.datacenter = datacenter;
      this.computeResource = computeResource;
      this.host = host;
      this.vm = vm;
      this.ds = ds;
      this.net = net;
      this.dvs = dvs;
      this.fullFormattedMessage = fullFormattedMessage;
      this.changeTag = changeTag;
   }

   // Declaration order fixes ordinal(): error is 0, warning 1, info 2, user 3. Reordering the
   // constants changes any value derived from ordinal().
   @versionClass(version5.class)
   @wsdlName("EventEventSeverity")
   public enum EventSeverity {
      error, warning, info, user 
   }

   /**
    * The ID of the event.
    */
   @versionClass(version1.class)
   public int getKey() {
      return key;
   }

   @versionClass(version1.class)
   public void setKey(int key) {
      this.key = key;
   }

   /**
    * Chain ID to relate multiple events together.
    */
   @versionClass(version1.class)
   public int getChainId() {
      return chainId;
   }

   @versionClass(version1.class)
   public void setChainId(int chainId) {
      this.chainId = chainId;
   }

   /**
    * The time when this event occurred.
    */
   @versionClass(version1.class)
   public Calendar getCreatedTime() {
      return createdTime;
   }

   @versionClass(version1.class)
   public void setCreatedTime(Calendar createdTime) {
      this.createdTime = createdTime;
   }

   /**
    * The user that generated this event.
    */
   @versionClass(version1.class)
   public String getUserName() {
      return userName;
   }

   @versionClass(version1.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }

   /**
    * The datacenter where this event occurred.
    */
   @optional
   @versionClass(version1.class)
   public DatacenterEventArgument getDatacenter() {
      return datacenter;
   }

   // Accepts null, after which getDatacenter returns null and toString prints datacenter = null;
   // the other optional argument setters below behave the same way.
   @optional
   @versionClass(version1.class)
   public void setDatacenter(DatacenterEventArgument datacenter) {
      this.datacenter = datacenter;
   }

   /**
    * The compute resource where this event occurred.
    */
   @optional
   @versionClass(version1.class)
   public ComputeResourceEventArgument getComputeResource() {
      return computeResource;
   }

   @optional
   @versionClass(version1.class)
   public void setComputeResource(ComputeResourceEventArgument computeResource) {
      this.computeResource = computeResource;
   }

   /**
    * The host where this event occurred.
    */
   @optional
   @versionClass(version1.class)
   public HostEventArgument getHost() {
      return host;
   }

   @optional
   @versionClass(version1.class)
   public void setHost(HostEventArgument host) {
      this.host = host;
   }

   /**
    * The VM associated with this event.
    */
   @optional
   @versionClass(version1.class)
   public VmEventArgument getVm() {
      return vm;
   }

   @optional
   @versionClass(version1.class)
   public void setVm(VmEventArgument vm) {
      this.vm = vm;
   }

   /**
    * The datastore associated with this event.
    */
   @optional
   @versionClass(version5.class)
   public DatastoreEventArgument getDs() {
      return ds;
   }

   @optional
   @versionClass(version5.class)
   public void setDs(DatastoreEventArgument ds) {
      this.ds = ds;
   }

   /**
    * The network associated with this event.
    */
   @optional
   @versionClass(version5.class)
   public NetworkEventArgument getNet() {
      return net;
   }

   @optional
   @versionClass(version5.class)
   public void setNet(NetworkEventArgument net) {
      this.net = net;
   }

   /**
    * The distributed virtual switch associated with this event.
    */
   @optional
   @versionClass(version5.class)
   public DvsEventArgument getDvs() {
      return dvs;
   }

   @optional
   @versionClass(version5.class)
   public void setDvs(DvsEventArgument dvs) {
      this.dvs = dvs;
   }

   /**
    * The formatted event message.
    */
   @optional
   @versionClass(version1.class)
   @localizable
   public String getFullFormattedMessage() {
      return fullFormattedMessage;
   }

   @optional
   @versionClass(version1.class)
   @localizable
   public void setFullFormattedMessage(String fullFormattedMessage) {
      this.fullFormattedMessage = fullFormattedMessage;
   }

   /**
    * The change tag of the event.
    */
   @optional
   @versionClass(version5.class)
   public String getChangeTag() {
      return changeTag;
   }

   @optional
   @versionClass(version5.class)
   public void setChangeTag(String changeTag) {
      this.changeTag = changeTag;
   }

   // Builds the dump in a StringBuilder whose 600-character starting capacity is only a sizing
   // hint, so longer output simply grows it. Every property line is indented three spaces and ends
   // with a comma, except the last property, changeTag, so the closing brace follows without a
   // trailing comma.
   public String toString() {
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.Event) {\n");
      // StringBuilder.append prints the word null when the value is null, so an unset dynamic type
      // still yields a line here.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation, so a null element prints
            // as null, and is then passed to StringUtil.indent with true. A comma follows every
            // element except the last: with two elements the output is the first element, a comma
            // and a newline, then the second element and a newline.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // createdTime goes through append(Object), which prints the Calendar's own toString or null
      // when unset. The int key and chainId above always print a number, 0 by default.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each event-argument property prints as the word null when absent, otherwise as its
      // toString text passed through StringUtil.indent with false. The same pattern repeats for
      // computeResource, host, vm, ds, net and dvs below.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // changeTag is the final property, so its line ends with a bare newline instead of a comma.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
