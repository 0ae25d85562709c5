/*
 * Gives the UplinkPortMtuNotSupportEvent binding type a concrete, instantiable form. It adds two
 * constructors and a multi-line text rendering. Every value is stored and read through the
 * inherited constructor and getters, so the class keeps no state of its own beyond the
 * serialization id. toString walks the properties in a fixed order, appends scalars directly, and
 * passes nested objects through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

public 
class UplinkPortMtuNotSupportEventImpl extends com.vmware.vim.binding.vim.event.UplinkPortMtuNotSupportEvent {

   /**
    * Fixed serialization id; changing it stops instances serialized under the current value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public UplinkPortMtuNotSupportEventImpl() {
      // Leaves every property at whatever the superclass constructor sets.
      super();
   }

   /**
    * Constructor with params.
    * @param key key property initial value.
    * @param chainId chainId property initial value.
    * @param createdTime createdTime property initial value.
    * @param userName userName property initial value.
    * @param datacenter datacenter property initial value.
    * @param computeResource computeResource property initial value.
    * @param host host property initial value.
    * @param vm vm property initial value.
    * @param ds ds property initial value.
    * @param net net property initial value.
    * @param dvs dvs property initial value.
    * @param fullFormattedMessage fullFormattedMessage property initial value.
    * @param changeTag changeTag property initial value.
    * @param switchUuid switchUuid property initial value.
    * @param healthResult healthResult property initial value.
    */
   public UplinkPortMtuNotSupportEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      java.lang.String switchUuid,
      com.vmware.vim.binding.vim.dvs.HostMember.HealthCheckResult healthResult) {
      // Forwards all fifteen values by position, so the order must match the superclass parameter
      // list. Neighbouring parameters share types (two ints first, three Strings near the end), so
      // a swap would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, switchUuid, healthResult);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 680 is only the initial capacity; the builder grows when nested values make the text
      // longer, so this number affects speed, not output.
      StringBuilder sb = new StringBuilder(680);
      sb.append("(vim.event.UplinkPortMtuNotSupportEvent) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the opening bracket line
      // followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go before every newline except the last; for three elements, only indexes 0
            // and 1 get one.
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(this.getKey()).append(",\n");
      sb.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // append(Object) prints null for a missing Calendar and otherwise the Calendar's own
      // toString.
      sb.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      sb.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      sb.append("   ").append("datacenter = ");
      // Null nested arguments print the word null; others have their own toString passed through
      // StringUtil.indent before being appended.
      if (this.getDatacenter() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("host = ");
      if (this.getHost() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getHost(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("vm = ");
      if (this.getVm() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getVm(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("ds = ");
      if (this.getDs() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDs(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("net = ");
      if (this.getNet() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getNet(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getDvs(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      sb.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      sb.append("   ").append("switchUuid = ").append(this.getSwitchUuid()).append(",\n");
      sb.append("   ").append("healthResult = ");
      if (this.getHealthResult() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getHealthResult(), false));
      }
      // healthResult is the final field, so it gets no trailing comma before the closing brace.
      sb.append("\n}");
      return sb.toString();
   }
}
