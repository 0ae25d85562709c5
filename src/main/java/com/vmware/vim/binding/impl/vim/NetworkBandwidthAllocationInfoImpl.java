/*
 * Describes a bandwidth allocation by adding a switch reference, a port and inbound and outbound
 * traffic-shaping policies to the reservation, expandable-reservation, limit, shares and level
 * values held by the parent NetworkBandwidthAllocationInfo. The full constructor hands the first
 * five values to the parent constructor and stores the other four itself, while the no-argument
 * form leaves those four null. Each field is set and read on its own, with no checks tying the
 * fields together. toString prints this class's four fields by type name and hash code, then
 * appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.NetworkBandwidthAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.host.NetworkPolicy.TrafficShapingPolicy;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class NetworkBandwidthAllocationInfoImpl extends NetworkBandwidthAllocationInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Switch reference; like the other three fields of this class it may be null, which toString
    * handles.
    */
   private ManagedObjectReference distributedVirtualSwitch;
   
   private DistributedVirtualPort distributedVirtualPort;
   
   /**
    * Inbound and outbound shaping are separate fields of the same type, so passing them to the
    * constructor in the wrong order compiles but swaps them.
    */
   private TrafficShapingPolicy inShapingPolicy;
   
   private TrafficShapingPolicy outShapingPolicy;
   
   /**
    * Public constructor for NetworkBandwidthAllocationInfoImpl
    */
   public NetworkBandwidthAllocationInfoImpl()
   {
      super();
   }
   
   /**
    * Public constructor for NetworkBandwidthAllocationInfoImpl
    */
   public NetworkBandwidthAllocationInfoImpl(
      Long reservation,
      Boolean expandableReservation,
      Long limit,
      SharesInfo shares,
      Long level,
      ManagedObjectReference distributedVirtualSwitch,
      DistributedVirtualPort distributedVirtualPort,
      TrafficShapingPolicy inShapingPolicy,
      TrafficShapingPolicy outShapingPolicy
   )
   {
      // The order must match the parent constructor, and reservation, limit and level are all
      // Long, so a swap among them would still compile and store the wrong values.
      super(
         reservation,
         expandableReservation,
         limit,
         shares,
         level
      );
      
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.distributedVirtualPort = distributedVirtualPort;
      this.inShapingPolicy = inShapingPolicy;
      this.outShapingPolicy = outShapingPolicy;
   }
   
   public ManagedObjectReference getDistributedVirtualSwitch()
   {
      return this.distributedVirtualSwitch;
   }
   
   public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch)
   {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }
   
   public DistributedVirtualPort getDistributedVirtualPort()
   {
      return this.distributedVirtualPort;
   }
   
   public void setDistributedVirtualPort(DistributedVirtualPort distributedVirtualPort)
   {
      this.distributedVirtualPort = distributedVirtualPort;
   }
   
   public TrafficShapingPolicy getInShapingPolicy()
   {
      return this.inShapingPolicy;
   }
   
   public void setInShapingPolicy(TrafficShapingPolicy inShapingPolicy)
   {
      this.inShapingPolicy = inShapingPolicy;
   }
   
   public TrafficShapingPolicy getOutShapingPolicy()
   {
      return this.outShapingPolicy;
   }
   
   public void setOutShapingPolicy(TrafficShapingPolicy outShapingPolicy)
   {
      this.outShapingPolicy = outShapingPolicy;
   }
   
   @Override
   public String toString()
   {
      // The capacity of 160 is only a starting size; the builder grows for longer output.
      StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vim.binding.impl.vim.NetworkBandwidthAllocationInfoImpl");
      sb.append(":\n");
      sb.append("distributedVirtualSwitch = ");
      // Each object field is printed as null or as its class name, an @ and its hash code in hex,
      // so a hash code of 4096 prints as 1000.
      if (this.distributedVirtualSwitch == null) {
         sb.append("null");
      } else {
         sb.append(this.distributedVirtualSwitch.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.distributedVirtualSwitch.hashCode()));
      }
      sb.append(",\n");
      sb.append("distributedVirtualPort = ");
      if (this.distributedVirtualPort == null) {
         sb.append("null");
      } else {
         sb.append(this.distributedVirtualPort.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.distributedVirtualPort.hashCode()));
      }
      sb.append(",\n");
      sb.append("inShapingPolicy = ");
      if (this.inShapingPolicy == null) {
         sb.append("null");
      } else {
         sb.append(this.inShapingPolicy.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.inShapingPolicy.hashCode()));
      }
      sb.append(",\n");
      sb.append("outShapingPolicy = ");
      if (this.outShapingPolicy == null) {
         sb.append("null");
      } else {
         sb.append(this.outShapingPolicy.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.outShapingPolicy.hashCode()));
      }
      // The last field ends with a plain newline instead of a comma, before the parent's text.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
