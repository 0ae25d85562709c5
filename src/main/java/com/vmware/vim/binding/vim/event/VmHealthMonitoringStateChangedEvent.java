/*
 * Adds a current and a previous state string to the fields inherited from ClusterEvent, and
 * renders the whole object as a nested text block. An object can be built empty, with only the
 * inherited fields, or with everything. Only the full form sets state and prevState; otherwise
 * they stay null until their setters run. Accessors read and write the public fields directly with
 * no checks, and toString reads every value back through the getters, so it shows whatever was
 * last assigned by any path.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("VmHealthMonitoringStateChangedEvent")
@data @propertyOrder({
"state",
"prevState",
})
public class VmHealthMonitoringStateChangedEvent extends ClusterEvent {
   // Java serialization compares this value with the one stored in a stream and refuses a
   // mismatch, so changing it stops earlier serialized instances from loading.
   private static final long serialVersionUID = 1L;
   // Public, so code can assign it without setState; neither path checks the value, and null is
   // allowed.
   public String state;
   public String prevState;

   public VmHealthMonitoringStateChangedEvent() {
   }

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public VmHealthMonitoringStateChangedEvent(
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
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Java requires the super call first, so the inherited fields are set before state and
   // prevState; every argument is stored as given.
   public VmHealthMonitoringStateChangedEvent(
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
      String state,
      String prevState) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

      this.state = state;
      this.prevState = prevState;
   }
   @versionClass(version5.class)
   public String getState() {
      return this.state;
   }

   @versionClass(version5.class)
   public void setState(String state) {
      this.state = state;
   }
   // Unlike state's accessors, these carry @optional and version11, but the class itself enforces
   // neither. This returns null whenever prevState was never assigned, as after the inherited-only
   // constructor.
   @optional @versionClass(version11.class)
   public String getPrevState() {
      return this.prevState;
   }

   @optional @versionClass(version11.class)
   public void setPrevState(String prevState) {
      this.prevState = prevState;
   }

   @Override
   public String toString() {
      // 680 is just the starting capacity; the builder grows when nested values run longer, so the
      // figure affects allocation, never the text.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmHealthMonitoringStateChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null; an empty one prints the header line and a closing
      // bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // String concatenation turns a null element into "null" instead of throwing; elements
            // use indent with true, while the single nested arguments below use false.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after all but the last element: with three elements, indices 0 and 1
            // get one and index 2 does not.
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
      // Plain values go straight to append, which writes "null" for a null reference; the nested
      // argument objects below have their own null branch instead.
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The check-then-indent pattern repeats for each of the seven argument fields from
      // datacenter through dvs.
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
      // The class's own properties come last, in the order given by propertyOrder.
      objString.append("   ").append("state = ");
      objString.append(this.getState()).append(",\n");
      objString.append("   ").append("prevState = ");
      // Ending with a bare newline rather than ",\n" leaves no trailing comma before the closing
      // brace.
      objString.append(this.getPrevState()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
