/*
 * Describes a failed virtual-machine migration event. It adds a destination host, an Exception
 * reason, a destination datacenter and a destination datastore to the fields inherited from
 * VmEvent. Objects are built empty, from the inherited fields only, or with all four extra values,
 * and each property also has a public field and a getter/setter pair. The destination datacenter
 * and datastore accessors are marked @optional and tagged version7, while destHost and reason use
 * version1 like the class. toString prints the inherited fields first and then the four own
 * properties in @propertyOrder order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VmFailedMigrateEvent")
@data
@propertyOrder({
   "destHost", "reason", "destDatacenter", "destDatastore"
})
public class VmFailedMigrateEvent extends VmEvent {
   // Fixed serialization id; changing it makes earlier serialized forms of this class unreadable.
   private static final long serialVersionUID = 1L;

   // Leaves all four own properties null.
   public VmFailedMigrateEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmFailedMigrateEvent(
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

   // The four extra parameters each have a different type, so mixing up their order among
   // themselves is a compile error. They do share types with datacenter, host and ds earlier in
   // the list, and the compiler cannot tell those apart.
   public VmFailedMigrateEvent(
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
      HostEventArgument destHost,
      Exception reason,
      DatacenterEventArgument destDatacenter,
      DatastoreEventArgument destDatastore) {
      // Inherited values go to VmEvent first, then the four own fields are assigned in declaration
      // order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.destHost = destHost;
      this.reason = reason;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }

   // Public field alongside getDestHost and setDestHost; both routes read and write the same
   // value.
   public HostEventArgument destHost;

   @versionClass(version1.class)
   public HostEventArgument getDestHost()
   {
      return this.destHost;
   }

   @versionClass(version1.class)
   public void setDestHost(HostEventArgument destHost)
   {
      this.destHost=destHost;
   }

   // Stored as an object and never thrown here; null prints as the literal null in toString.
   public Exception reason;

   @versionClass(version1.class)
   public Exception getReason()
   {
      return this.reason;
   }

   @versionClass(version1.class)
   public void setReason(Exception reason)
   {
      this.reason=reason;
   }

   // destDatacenter and destDatastore are the only properties here whose accessors carry @optional
   // and version7. The full constructor still requires an argument for each, and it accepts null
   // without any check.
   public DatacenterEventArgument destDatacenter;

   @optional
   @versionClass(version7.class)
   public DatacenterEventArgument getDestDatacenter()
   {
      return this.destDatacenter;
   }

   @optional
   @versionClass(version7.class)
   public void setDestDatacenter(DatacenterEventArgument destDatacenter)
   {
      this.destDatacenter=destDatacenter;
   }

   public DatastoreEventArgument destDatastore;

   @optional
   @versionClass(version7.class)
   public DatastoreEventArgument getDestDatastore()
   {
      return this.destDatastore;
   }

   @optional
   @versionClass(version7.class)
   public void setDestDatastore(DatastoreEventArgument destDatastore)
   {
      this.destDatastore=destDatastore;
   }

   /** String representation */
   @Override
   public String toString() {
      // Starting size 800; output longer than that just grows the builder.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.VmFailedMigrateEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property becomes text through "" + element, so a null element shows as
         // null. With a single entry, i=0 equals length-1, so no comma is written.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if(this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if(this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(),
            false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if(this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if(this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if(this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("template = ").append(this.isTemplate()).append(",\n");
      // Each of the four own properties uses the same null check as the inherited argument fields,
      // so none of them reaches StringUtil.indent when null.
      objString.append("   ").append("destHost = ");
      if(this.getDestHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDestHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if(this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // Separators follow every own property except destDatastore, the last, which is closed by
      // the brace on its own line.
      objString.append(",\n");
      objString.append("   ").append("destDatacenter = ");
      if(this.getDestDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDestDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("destDatastore = ");
      if(this.getDestDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDestDatastore(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
