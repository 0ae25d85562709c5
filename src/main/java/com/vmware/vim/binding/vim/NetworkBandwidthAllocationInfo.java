/*
 * Holds one network bandwidth allocation as a data object. The reservation, expandable
 * reservation, limit, shares and overhead limit are inherited from ResourceAllocationInfo, and
 * this class adds a switch reference, a port and inbound and outbound traffic shaping policies.
 * The four own fields are public and also reachable through getter and setter pairs, whose
 * annotations mark each property optional, while propertyOrder fixes their sequence. Nothing
 * validates values, so any field may be null. toString renders the inherited properties first and
 * then the own ones, one per line, with nested values passed through StringUtil.indent.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>NetworkBandwidthAllocationInfo</code> data object type describes the
 * network bandwidth allocation for a given distributed virtual switch or
 * distributed virtual port, with its inbound and outbound shaping policies.
 */
@versionClass(disabled.class)
@wsdlName("NetworkBandwidthAllocationInfo")
@data
@propertyOrder( { "distributedVirtualSwitch", "distributedVirtualPort", "inShapingPolicy", "outShapingPolicy", })
public class NetworkBandwidthAllocationInfo extends ResourceAllocationInfo {
   private static final long serialVersionUID = 1L;
   // The getter and setter annotate this reference with the DistributedVirtualSwitch managed
   // object type, but nothing in this class checks what the reference points to.
   public ManagedObjectReference distributedVirtualSwitch;
   public DistributedVirtualPort distributedVirtualPort;
   // Inbound and outbound policies are separate objects, so setting one leaves the other
   // unchanged.
   public NetworkPolicy.TrafficShapingPolicy inShapingPolicy;
   public NetworkPolicy.TrafficShapingPolicy outShapingPolicy;

   // Leaves all four own fields null; the inherited values are whatever the superclass no-argument
   // constructor sets.
   public NetworkBandwidthAllocationInfo() {
   }

   // Takes only the fields that ResourceAllocationInfo holds: the form the Impl subclasses pass on.
   public NetworkBandwidthAllocationInfo(
         Long reservation,
         Boolean expandableReservation,
         Long limit,
         SharesInfo shares,
         Long overheadLimit) {
      super(reservation, expandableReservation, limit, shares, overheadLimit);
   }

   // The inherited values go to the superclass constructor before the four own fields are
   // assigned. Each argument is stored by plain reference assignment with no check, so a null
   // argument leaves that property unset.
   public NetworkBandwidthAllocationInfo(Long reservation, Boolean expandableReservation, Long limit,
         SharesInfo shares, Long overheadLimit, ManagedObjectReference distributedVirtualSwitch,
         DistributedVirtualPort distributedVirtualPort, NetworkPolicy.TrafficShapingPolicy inShapingPolicy,
         NetworkPolicy.TrafficShapingPolicy outShapingPolicy) {
      super(reservation, expandableReservation, limit, shares, overheadLimit);
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.distributedVirtualPort = distributedVirtualPort;
      this.inShapingPolicy = inShapingPolicy;
      this.outShapingPolicy = outShapingPolicy;
   }

   /**
    * Getter and setter lists
    */
   @versionClass(disabled.class)
   @managedObjectType(value = "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @optional()
   public ManagedObjectReference getDistributedVirtualSwitch() {
      // Returns the stored reference itself, so a caller that mutates the result changes this
      // object's state.
      return this.distributedVirtualSwitch;
   }

   @versionClass(disabled.class)
   @managedObjectType(value = "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @optional()
   public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   @versionClass(disabled.class)
   @optional()
   public DistributedVirtualPort getDistributedVirtualPort() {
      return this.distributedVirtualPort;
   }

   @versionClass(disabled.class)
   @optional()
   public void setDistributedVirtualPort(DistributedVirtualPort distributedVirtualPort) {
      this.distributedVirtualPort = distributedVirtualPort;
   }

   @versionClass(disabled.class)
   @optional()
   public NetworkPolicy.TrafficShapingPolicy getInShapingPolicy() {
      return this.inShapingPolicy;
   }

   @versionClass(disabled.class)
   @optional()
   public void setInShapingPolicy(NetworkPolicy.TrafficShapingPolicy inShapingPolicy) {
      this.inShapingPolicy = inShapingPolicy;
   }

   @versionClass(disabled.class)
   @optional()
   public NetworkPolicy.TrafficShapingPolicy getOutShapingPolicy() {
      return this.outShapingPolicy;
   }

   @versionClass(disabled.class)
   @optional()
   public void setOutShapingPolicy(NetworkPolicy.TrafficShapingPolicy outShapingPolicy) {
      this.outShapingPolicy = outShapingPolicy;
   }

   @Override
   public String toString() {
      // 440 is only the builder's starting capacity; it grows as needed for longer nested output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.NetworkBandwidthAllocationInfo) {");
      objString.append("\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // StringBuilder.append(Object) writes "null" for a null value, so this line needs no null
      // branch of its own.
      objString.append(this.getDynamicType());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the opening line and the indented
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         // Each element goes on its own line with six spaces of indent. A comma follows every
         // element except the last, so with two elements only the first line ends in ",".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into "null" instead of
            // throwing, because the element's toString is never called directly.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("reservation = ");
      // The inherited numeric and boolean values are wrapper objects, so an unset value prints as
      // "null".
      objString.append(this.getReservation());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("expandableReservation = ");
      objString.append(this.isExpandableReservation());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("limit = ");
      objString.append(this.getLimit());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("shares = ");
      if (getShares() == null)
         objString.append("null");
      else {
         // The nested shares object is rendered by its own toString and passed through
         // StringUtil.indent with false, unlike the true used for dynamic property elements.
         objString.append(StringUtil.indent("" + getShares(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("overheadLimit = ");
      objString.append(this.getOverheadLimit());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("distributedVirtualSwitch = ");
      // Every own field follows the same pattern as shares: print "null" when it is absent,
      // otherwise the indented toString of the value.
      if (getDistributedVirtualSwitch() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getDistributedVirtualSwitch(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("distributedVirtualPort = ");
      if (getDistributedVirtualPort() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getDistributedVirtualPort(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("inShapingPolicy = ");
      if (getInShapingPolicy() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getInShapingPolicy(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("outShapingPolicy = ");
      if (getOutShapingPolicy() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getOutShapingPolicy(), false));
      }
      // outShapingPolicy is the last property, so no comma precedes the newline and the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
