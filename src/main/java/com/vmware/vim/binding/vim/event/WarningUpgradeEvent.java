package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event records that an upgrade issued a warning.
 */
@versionClass(version1.class)
@wsdlName("WarningUpgradeEvent")
@data
public class WarningUpgradeEvent extends UpgradeEvent {
   /**
    * Java serialization compares this value on read, so a field change that breaks stored forms
    * should come with a new number.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public empty constructor, also present in non data object.
    */
   public WarningUpgradeEvent() { }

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
    * @param message Full text of the warning.
    */
   public WarningUpgradeEvent(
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
      java.lang.String message) {
      // Unlike the VM events there is no template argument; message is passed last, to
      // UpgradeEvent, and this class adds no state of its own.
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


   @Override
   public String toString() {
      // 640 is a starting capacity, lower than the VM events since no template or UUID lines are
      // printed; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.WarningUpgradeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints its opening line and the closing bracket
      // with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + element gives "null" for a null entry rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is left off after the final element, so three properties print as "a,",
            // "b," and "c".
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
      // Nested arguments are null-checked first so a missing one prints as null instead of going
      // through StringUtil.indent.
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
      // message comes from UpgradeEvent and closes the object with no trailing comma; a later
      // field must take over this ending.
      objString.append("   ").append("message = ").append(getMessage()).append("\n}");
      return objString.toString();
   }
}
