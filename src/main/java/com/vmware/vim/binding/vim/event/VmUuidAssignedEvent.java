package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.Calendar;

/**
 * <code>VmUuidAssignedEvent</code> event records when a virtual machine has
 * been assigned an UUID.
 */
@versionClass(version1.class)
@wsdlName("VmUuidAssignedEvent")
@data
@propertyOrder({
   "uuid",
})
public class VmUuidAssignedEvent extends VmEvent {
   // Java serialization compares this value when reading an instance back, so a field change that
   // breaks stored forms needs a new number.
   private static final long serialVersionUID = 1L;

   /**
    * Public empty constructor, also present in non data object.
    */
   public VmUuidAssignedEvent() { }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmUuidAssignedEvent(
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
         boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * Public standard constructor.
    *
    * @param key Event key
    * @param chainId ID of the chain of events to which this event belongs
    * @param createdTime Created time
    * @param userName User name
    * @param datacenter Datacenter of the managed object
    * @param computeResource Compute resource object
    * @param host Host of the managed object
    * @param vm VM of the managed object
    * @param ds Datastore of the managed object
    * @param net Network of the managed object
    * @param dvs DVS of the managed object
    * @param fullFormattedMessage Full formatted message
    * @param changeTag Change tag
    * @param template Template or not
    * @param uuid UUID for the virtual machine.
    */
   public VmUuidAssignedEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      boolean template,
      java.lang.String uuid) {
      // Arguments go to VmEvent in the order of its constructor; userName, fullFormattedMessage
      // and changeTag are all Strings, so swapping two of them still compiles but fills the wrong
      // fields.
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
         template);
      // No check is made: a null uuid is stored as given and later printed as "null".
      this.uuid = uuid;
   }

   /**
    * Virtual machine UUID.
    */
   public java.lang.String uuid;

   /**
    * Get the virtual machine UUID.
    *
    * @return java.lang.String
    */
   @versionClass(version1.class)
   public java.lang.String getUuid() {
      return this.uuid;
   }
   /**
    * Set the virtual machine UUID.
    *
    * @param uuid
    */
   @versionClass(version1.class)
   public void setUuid(java.lang.String uuid) {
      // Plain assignment without validation; the public field can also be written directly,
      // bypassing this setter.
      this.uuid = uuid;
   }


   @Override
   public String toString() {
      // 680 is only the starting capacity; the builder grows when the text is longer, at the cost
      // of a reallocation.
      StringBuilder objString = new StringBuilder(680);

      objString.append("(vim.event.VmUuidAssignedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints the opening line followed at once
      // by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" rather than
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element but the last gets a comma, so three properties print as "a,", "b," and
            // "c" on separate lines.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is null-checked first so a missing one prints as null instead of
      // going through StringUtil.indent.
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
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      // The last entry ends the object with a newline and brace and no comma; a field added after
      // it must take over this ending.
      objString.append("   ").append("uuid = ").append(getUuid()).append("\n}");
      return objString.toString();
   }
}
