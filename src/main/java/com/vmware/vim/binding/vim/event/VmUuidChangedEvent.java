package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.util.Calendar;

/**
 * <code>VmUuidChangedEvent</code> event records when a virtual machine's UUID
 * changes.
 */
@versionClass(version1.class)
@wsdlName("VmUuidChangedEvent")
@data
@propertyOrder({
   "oldUuid",
   "newUuid",
})
public class VmUuidChangedEvent extends VmEvent {
   // Java serialization checks this value on read, so changing the fields in a way that breaks
   // stored forms calls for a new number.
   private static final long serialVersionUID = 1L;

   /**
    * Public empty constructor, also present in non data object.
    */
   public VmUuidChangedEvent() { }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmUuidChangedEvent(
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
    * @param oldUuid Old uuid.
    * @param newUuid New uuid.
    */
   public VmUuidChangedEvent(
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
      java.lang.String oldUuid,
      java.lang.String newUuid) {
      // Inherited values are handed to VmEvent in its constructor order; several are Strings, so a
      // misordered call compiles silently.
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
      // oldUuid and newUuid are both Strings and come last in that order; a caller that swaps them
      // compiles fine but records the change backwards.
      this.oldUuid = oldUuid;
      this.newUuid = newUuid;
   }

   /**
    * Old uuid.
    */
   public java.lang.String oldUuid;

   /**
    * Get old uuid.
    *
    * @return java.lang.String
    */
   @versionClass(version1.class)
   public java.lang.String getOldUuid() {
      return this.oldUuid;
   }
   /**
    * Set old uuid.
    *
    * @param oldUuid
    */
   @versionClass(version1.class)
   public void setOldUuid(java.lang.String oldUuid) {
      // Setters only assign, so either UUID may be null or equal to the other; nothing here
      // enforces that a change really took place.
      this.oldUuid = oldUuid;
   }

   /**
    * New uuid.
    */
   public java.lang.String newUuid;

   /**
    * Get new uuid.
    *
    * @return java.lang.String
    */
   @versionClass(version1.class)
   public java.lang.String getNewUuid() {
      return this.newUuid;
   }
   /**
    * Set new uuid.
    *
    * @param newUuid
    */
   @versionClass(version1.class)
   public void setNewUuid(java.lang.String newUuid) {
      this.newUuid = newUuid;
   }


   @Override
   public String toString() {
      // 720 is a starting capacity, a little above the single-UUID event since two UUID lines are
      // printed; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.event.VmUuidChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints its opening line and closing bracket with
      // nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + element yields "null" for a null entry instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is skipped after the final element, so two properties print as "a," then
            // "b".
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
      // Nested arguments are null-checked before StringUtil.indent so absent ones show as null.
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
      // oldUuid keeps a trailing comma because newUuid follows and closes the object.
      objString.append("   ").append("oldUuid = ").append(getOldUuid()).append(",\n");
      // This final line carries the closing brace with no comma; a new field after it must take
      // over that ending.
      objString.append("   ").append("newUuid = ").append(getNewUuid()).append("\n}");
      return objString.toString();
   }
}
