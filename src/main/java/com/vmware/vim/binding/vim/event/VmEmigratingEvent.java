/*
 * Describes a virtual-machine event that declares no properties of its own, so it carries exactly
 * the fields inherited from VmEvent. It can be built empty, or with all inherited values passed
 * straight to VmEvent's constructor. toString prints those inherited values in a fixed, indented
 * block tagged with this class's type name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VmEmigratingEvent")
@data
public class VmEmigratingEvent extends VmEvent {
   /**
    * Fixed serialization id; altering it breaks deserialization of instances written before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Implicitly calls VmEvent's no-argument constructor; nothing is set here.
    */
   public VmEmigratingEvent() {
   }

   /**
    * Every argument is forwarded unchanged to VmEvent, in the same order as VmEvent's own
    * constructor takes them.
    */
   public VmEmigratingEvent(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   /** String representation */
   @Override
   public String toString() {
      // Starting size only; output longer than 640 characters just makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmEmigratingEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A null element prints as null through string concatenation. With three entries, indexes
         // 0 and 1 get a trailing comma and index 2 does not.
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
      // Object-valued arguments are printed only when non-null, and the literal null is written
      // otherwise. This also means a null value is never passed into StringUtil.indent.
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
      // template is the last line, so unlike the other fields it gets no ",\n" after it. Adding a
      // property below it requires putting that separator back here.
      objString.append("   ").append("template = ").append(this.isTemplate());
      objString.append("\n}");
      return objString.toString();
   }
}
