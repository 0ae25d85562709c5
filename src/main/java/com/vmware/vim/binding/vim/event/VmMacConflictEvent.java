/*
 * Records a mac string and a second VmEventArgument, conflictedVm, on top of the fields inherited
 * from VmEvent, and prints the whole object as a nested text block. The full constructor alone
 * fills both extra fields; the other two leave them null until set. Accessors are unchecked field
 * reads and writes. toString treats conflictedVm like the inherited argument objects, with its own
 * null branch and indentation, while mac is appended as a plain value.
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
@wsdlName("VmMacConflictEvent")
@data @propertyOrder({
"conflictedVm",
"mac",
})
public class VmMacConflictEvent extends VmEvent {
   // Serialization refuses a stream whose stored value differs from this one, so it must stay
   // unchanged for old data to load.
   private static final long serialVersionUID = 1L;
   // Being a nested argument object, it is printed by toString with a null branch and indent
   // rather than appended directly.
   public VmEventArgument conflictedVm;
   public String mac;

   public VmMacConflictEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmMacConflictEvent(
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

   // vm and conflictedVm share the type VmEventArgument, so passing them in swapped positions
   // compiles and silently records the wrong object in each.
   public VmMacConflictEvent(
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
      VmEventArgument conflictedVm,
      String mac) {
      // Java requires the super call first; afterwards conflictedVm and mac are stored as given,
      // nulls included.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);

      this.conflictedVm = conflictedVm;
      this.mac = mac;
   }
   @versionClass(version1.class)
   public VmEventArgument getConflictedVm() {
      return this.conflictedVm;
   }

   @versionClass(version1.class)
   public void setConflictedVm(VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
   }
   @versionClass(version1.class)
   public String getMac() {
      return this.mac;
   }

   @versionClass(version1.class)
   public void setMac(String mac) {
      this.mac = mac;
   }

   @Override
   public String toString() {
      // 720 only seeds the buffer size; deeper nested output makes it grow rather than truncate.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmMacConflictEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints null; an empty array skips the loop and prints only the header and "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // A null element becomes the text null through concatenation; elements pass true to
            // indent, while the argument objects pass false.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // With four elements, commas follow indices 0, 1 and 2; index 3, equal to length - 1,
            // gets none.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each of the seven inherited argument fields through dvs uses this same null-or-indent
      // form.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("template = ");
      objString.append(this.isTemplate()).append(",\n");
      objString.append("   ").append("conflictedVm = ");
      // conflictedVm gets the same treatment as the inherited argument objects: the text null when
      // unset, otherwise its string form through indent with false.
      if (this.getConflictedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConflictedVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("mac = ");
      // mac closes the list with a bare newline, so no comma sits before the closing brace.
      objString.append(this.getMac()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
