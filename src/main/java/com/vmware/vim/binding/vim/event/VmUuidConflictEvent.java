package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.Calendar;

/**
 * <code>VmUuidConflictEvent</code> event records when a virtual machine's UUID
 * conflicts with another virtual machine UUID.
 */
@versionClass(version1.class)
@wsdlName("VmUuidConflictEvent")
@data
@propertyOrder({
   "conflictedVm",
   "uuid",
})
public class VmUuidConflictEvent extends VmEvent {
   // Java serialization checks this value when reading an instance, so an incompatible field
   // change needs a new number.
   private static final long serialVersionUID = 1L;

   /**
    * Public empty constructor, also present in non data object.
    */
   public VmUuidConflictEvent() { }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmUuidConflictEvent(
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
    * @param conflictedVm Virtual machine that has the conflicting UUID.
    * @param uuid Virtual machine's UUID
    */
   public VmUuidConflictEvent(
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
      VmEventArgument conflictedVm,
      java.lang.String uuid) {
      // Arguments go to VmEvent in its constructor order; the String ones can be swapped without a
      // compile error.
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
      // conflictedVm has the same type as vm, so a caller that swaps the two compiles but records
      // the event against the other machine.
      this.conflictedVm = conflictedVm;
      // No validation: either value may be null and is printed as null by toString.
      this.uuid = uuid;
   }

   /**
    * Virtual machine that has the conflicting UUID.
    */
   public VmEventArgument conflictedVm;

   /**
    * Get virtual machine that has the conflicting UUID.
    *
    * @return VmEventArgument
    */
   @versionClass(version1.class)
   public VmEventArgument getConflictedVm() {
      return this.conflictedVm;
   }
   /**
    * Set virtual machine that has the conflicting UUID.
    *
    * @param conflictedVm
    */
   @versionClass(version1.class)
   public void setConflictedVm(VmEventArgument conflictedVm) {
      // Only the reference is stored, so later changes to the passed VmEventArgument show up in
      // this event.
      this.conflictedVm = conflictedVm;
   }

   /**
    * Virtual machine's UUID.
    */
   public java.lang.String uuid;

   /**
    * Get virtual machine's UUID.
    *
    * @return java.lang.String
    */
   @versionClass(version1.class)
   public java.lang.String getUuid() {
      return this.uuid;
   }
   /**
    * Set virtual machine's UUID.
    *
    * @param uuid
    */
   @versionClass(version1.class)
   public void setUuid(java.lang.String uuid) {
      this.uuid = uuid;
   }


   @Override
   public String toString() {
      // 720 is an initial capacity only; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.event.VmUuidConflictEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints the opening line and the closing bracket
      // only.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null element into "null" instead of failing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Each element except the last is followed by a comma, so two properties print as "a,"
            // and "b".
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
      // Every nested argument is null-checked before StringUtil.indent so a missing one shows as
      // null.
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
      objString.append("   ").append("conflictedVm = ");
      // conflictedVm is an object like vm and is printed the same way: null if absent, otherwise
      // its own indented text.
      if (getConflictedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConflictedVm(), false));
      }
      objString.append(",\n");
      // The last entry closes the object without a comma; a field appended later must move this
      // ending.
      objString.append("   ").append("uuid = ").append(getUuid()).append("\n}");
      return objString.toString();
   }
}
