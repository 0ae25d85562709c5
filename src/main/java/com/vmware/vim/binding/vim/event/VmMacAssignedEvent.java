/*
 * Records an adapter string and a mac string on top of the fields inherited from VmEvent,
 * including the template flag, and renders everything as a nested text block. An instance can
 * start empty, with only the inherited fields, or fully populated. Only the full constructor fills
 * adapter and mac; otherwise they stay null until set. All four accessors are plain field reads
 * and writes with no checks, and toString pulls every value back through the getters in a fixed
 * order.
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
@wsdlName("VmMacAssignedEvent")
@data @propertyOrder({
"adapter",
"mac",
})
public class VmMacAssignedEvent extends VmEvent {
   // Serialization matches this against the value in a stream; altering it makes previously
   // written instances fail to load.
   private static final long serialVersionUID = 1L;
   // Both fields are public and unchecked, so direct assignment and the setters have the same
   // effect; null is accepted.
   public String adapter;
   public String mac;

   public VmMacAssignedEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmMacAssignedEvent(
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

   // adapter and mac are both String, so a caller that swaps them still compiles and stores them
   // swapped; nothing here checks format or null.
   public VmMacAssignedEvent(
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
      String mac) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);

      this.adapter = adapter;
      this.mac = mac;
   }
   // Returns null after the no-argument or inherited-only constructor unless setAdapter or a
   // direct write has run.
   @versionClass(version1.class)
   public String getAdapter() {
      return this.adapter;
   }

   @versionClass(version1.class)
   public void setAdapter(String adapter) {
      this.adapter = adapter;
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
      // 720 only sizes the initial buffer; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmMacAssignedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null; an empty array skips the loop and prints the opening header then
      // "   ]" with no entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" makes a null element print as "null"; the true flag passed to
            // indent differs from the false used for the single argument objects.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Two elements give one comma, after index 0, because index 1 equals length - 1.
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
      // For each of the seven argument fields, null prints literally and anything else goes
      // through indent with false.
      objString.append("   ").append("datacenter = ");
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
      // adapter and mac follow the inherited values in propertyOrder order. mac alone ends with a
      // bare newline, so no comma precedes the closing brace.
      objString.append("   ").append("adapter = ");
      objString.append(this.getAdapter()).append(",\n");
      objString.append("   ").append("mac = ");
      objString.append(this.getMac()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
