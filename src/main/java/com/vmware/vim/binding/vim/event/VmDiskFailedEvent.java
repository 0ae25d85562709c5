/*
 * Describes a virtual-machine event that carries a disk string and an Exception reason on top of
 * the fields inherited from VmEvent. Instances are built empty, from the inherited fields alone,
 * or from those fields plus disk and reason. Both properties can later be changed through their
 * public fields or setters. toString reads every value back through its getter and prints them in
 * a fixed block, with the inherited fields first and disk and reason last, matching the
 * @propertyOrder list.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VmDiskFailedEvent")
@data
@propertyOrder({
   "disk", "reason"
})
public class VmDiskFailedEvent extends VmEvent {
   // Fixed serialization id; changing it makes previously serialized instances of this class fail
   // to deserialize.
   private static final long serialVersionUID = 1L;

   // Leaves disk and reason null, so toString prints both as null until they are set.
   public VmDiskFailedEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmDiskFailedEvent(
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

   public VmDiskFailedEvent(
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
      String disk,
      Exception reason) {
      // Inherited values are handed to VmEvent first, because Java requires the super call to come
      // first; the two own fields are assigned only after it returns.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.disk = disk;
      this.reason = reason;
   }

   // Public field, also reached through getDisk and setDisk; writing the field directly and
   // calling the setter have the same effect.
   public String disk;

   @versionClass(version1.class)
   public String getDisk()
   {
      return this.disk;
   }

   @versionClass(version1.class)
   public void setDisk(String disk)
   {
      this.disk=disk;
   }

   // The Exception is only stored by this class, never thrown; a null value prints as null in
   // toString.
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

   /** String representation */
   @Override
   public String toString() {
      // Starting capacity only: the builder grows past 720 characters if the values are longer, so
      // the number affects allocation but not output.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmDiskFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element becomes text through "" + element, so a null entry prints as null. The
         // comma goes after every element but the last; with two entries, only index 0 gets one.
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
      // createdTime is appended as the Calendar's own toString text, with no date formatting
      // applied.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested argument objects go to StringUtil.indent with false, while the array elements above
      // pass true. A null value skips the call and prints the literal null instead.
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
      // disk is appended as is, without the null check and StringUtil.indent call used for the
      // object-valued fields.
      objString.append("   ").append("disk = ").append(this.getDisk()).append(",\n");
      objString.append("   ").append("reason = ");
      if(this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // reason is the last property, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
