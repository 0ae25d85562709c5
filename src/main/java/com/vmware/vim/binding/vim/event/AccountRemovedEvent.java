package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>AccountRemovedEvent</code> event records the removal of an ESX
 * account from a host.
 */
@versionClass(version1.class)
@wsdlName("AccountRemovedEvent")
@data
@propertyOrder({"account","group"})
public class AccountRemovedEvent extends HostEvent {
   // Java serialization checks this value, so objects written earlier can be read back only while
   // it stays 1.
   private static final long serialVersionUID = 1L;

   /** Name of the removed account **/
   public String account;

   /** True if this event reports on a group account **/
   public boolean group;

   /** Default constructor. */
   public AccountRemovedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public AccountRemovedEvent(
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
         final String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Sets all the properties of this class.
    *
    * @param key                  A key to uniquely identify the event. (int)
    * @param chainId              A chain ID to identify a group of events
    *                             (int)
    * @param createdTime          The time at which this event was recorded
    *                             (Calendar)
    * @param userName             User who caused this event (String)
    * @param datacenter           The datacenter affected by this event
    *                             (DatacenterEventArgument)
    * @param computeResource      The compute resource affected by this event
    *                             (ComputeResourceEventArgument)
    * @param host                 The host affected by this event
    *                             (HostEventArgument)
    * @param vm                   The virtual machine affected by this event
    *                             (VmEventArgument)
    * @param ds                   The datastore affected by this event
    *                             (DatastoreEventArgument)
    * @param net                  The network affected by this event
    *                             (NetworkEventArgument)
    * @param dvs                  The distributed virtual switch affected by
    *                             this event (DvsEventArgument)
    * @param fullFormattedMessage Complete text of this event. (String)
    * @param changeTag            A metadata string associated with this event
    *                             (String)
    * @param account              Name of the removed account (String)
    * @param group                True if this event reports on a group account
    *                             (boolean)
    */
   public AccountRemovedEvent(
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
         final String account,
         final boolean group) {
      // The thirteen inherited values must reach HostEvent in this order. Two ints (key, chainId)
      // and two trailing Strings (fullFormattedMessage, changeTag) can be swapped without a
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
            changeTag);
      // Only the account name is kept, as a plain String that may be null.
      this.account = account;
      // Primitive, so it is false after the default constructor.
      this.group = group;
   }

   /**
    * Gets the Name of the removed account.
    *
    * @return The Name of the removed account (String)
    */
   @versionClass(version1.class)
   public String getAccount() {
      return this.account;
   }

   /**
    * Sets the Name of the removed account.
    *
    * @param account    The new Name of the removed account (String)
    */
   @versionClass(version1.class)
   public void setAccount(final String account) {
      this.account = account;
   }

   /**
    * Gets the True if this event reports on a group account.
    *
    * @return The True if this event reports on a group account (boolean)
    */
   @versionClass(version1.class)
   public boolean isGroup() {
      // Returns false unless it was set, because a primitive has no null state.
      return this.group;
   }

   /**
    * Sets the True if this event reports on a group account.
    *
    * @param group    The new True if this event reports on a group account
    *                    (boolean)
    */
   @versionClass(version1.class)
   public void setGroup(final boolean group) {
      this.group = group;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // 680 is only a starting capacity; the builder grows past it as needed.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.AccountRemovedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
          // Commas go between elements only, so a single property gets none.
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
      // Printed with Calendar's own toString; null prints as "null".
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested event arguments are checked for null first and otherwise indented to keep
      // multi-line output aligned.
      if (getDatacenter() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // account is a plain String appended directly, so null shows as "null" and an empty name
      // shows as nothing after the equals sign.
      objString.append("   ").append("account = ").append(getAccount()).append(",\n");
      // group is the last field, so its line has no trailing comma.
      objString.append("   ").append("group = ").append(isGroup()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
