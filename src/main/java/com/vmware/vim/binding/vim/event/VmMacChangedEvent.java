/*
 * Records an adapter string plus the old and new MAC strings for a VmEvent, on top of every
 * inherited field including the template flag, and prints the result as a nested text block. The
 * full constructor is the only one that fills adapter, oldMac and newMac. The no-argument and
 * inherited-only forms leave them null until the setters or direct writes supply them. Accessors
 * do no checking, and toString reads all values back through the getters, so oldMac and newMac
 * appear exactly as assigned, with no comparison between them.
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
@wsdlName("VmMacChangedEvent")
@data @propertyOrder({
"adapter",
"oldMac",
"newMac",
})
public class VmMacChangedEvent extends VmEvent {
   // Kept at 1L; Java serialization rejects streams carrying a different value, so changing it
   // orphans existing serialized data.
   private static final long serialVersionUID = 1L;
   // These are public fields, so setters and direct writes are interchangeable; nothing ties
   // oldMac to newMac or requires them to differ.
   public String adapter;
   public String oldMac;
   public String newMac;

   public VmMacChangedEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmMacChangedEvent(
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

   // The last three parameters are all String, so swapping oldMac and newMac at a call site
   // compiles silently and stores them reversed.
   public VmMacChangedEvent(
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
      String adapter,
      String oldMac,
      String newMac) {
      // super must run before the assignments, so the inherited fields exist first; values are
      // stored without null or format checks.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);

      this.adapter = adapter;
      this.oldMac = oldMac;
      this.newMac = newMac;
   }
   @versionClass(version1.class)
   public String getAdapter() {
      return this.adapter;
   }

   @versionClass(version1.class)
   public void setAdapter(String adapter) {
      this.adapter = adapter;
   }
   @versionClass(version1.class)
   public String getOldMac() {
      return this.oldMac;
   }

   @versionClass(version1.class)
   public void setOldMac(String oldMac) {
      this.oldMac = oldMac;
   }
   @versionClass(version1.class)
   public String getNewMac() {
      return this.newMac;
   }

   @versionClass(version1.class)
   public void setNewMac(String newMac) {
      this.newMac = newMac;
   }

   @Override
   public String toString() {
      // 760 is the starting capacity only; the builder expands as needed, so output is never cut
      // off.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.VmMacChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints null; a zero-length array prints the header and "   ]" with no element lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // "" + element turns a null entry into the text null; indent gets true here, unlike
            // the false passed for the single argument objects.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // For a one-element array, 0 < 0 is false, so no comma is written at all.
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
      // This null-or-indent block repeats unchanged for all seven argument fields through dvs.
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
      objString.append("   ").append("adapter = ");
      objString.append(this.getAdapter()).append(",\n");
      // oldMac is printed before newMac, matching propertyOrder, so a reader sees the values in
      // before-then-after order.
      objString.append("   ").append("oldMac = ");
      objString.append(this.getOldMac()).append(",\n");
      objString.append("   ").append("newMac = ");
      // Only the last property ends with a bare newline, so the closing brace has no comma before
      // it.
      objString.append(this.getNewMac()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
