/*
 * Converts a resource config spec to a compact stream layout and back: a null marker byte, then
 * the CPU allocation, then the memory allocation. Each allocation is written as limit, reservation
 * and expandable flag as objects, then a shares marker byte and, when present, the shares level as
 * an object and the share count as an int. Reads must consume fields in exactly this order, so any
 * change to one side needs the same change to the other.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vise.util.ValidationUtil;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Helper class to serialize/deserialize ResourceConfigSpec used in mor tree
 * serialize/deserialize operations
 */
class ResourceConfigSpecSerDes {

   public void serialize(ResourceConfigSpec configSpec, ObjectOutput out)
         throws IOException {

      ValidationUtil.paramsNotNull(out);
      if (configSpec == null) {
         out.writeByte(Constants.NULL_BYTE);
      } else {
         out.writeByte(Constants.NON_NULL_BYTE);
         // Both allocations are dereferenced in writeAllocationInfo, so a non-null spec must have
         // its CPU and memory allocations set.
         writeAllocationInfo(configSpec.getCpuAllocation(), out);
         writeAllocationInfo(configSpec.getMemoryAllocation(), out);
      }
   }

   public ResourceConfigSpec deserialize(ObjectInput in) throws ClassNotFoundException,
         IOException {

      ValidationUtil.paramsNotNull(in);
      // Check null marker
      boolean isConfgiSpecSerialized = in.readByte() == Constants.NON_NULL_BYTE;
      if (isConfgiSpecSerialized) {

         ResourceConfigSpec configSpec = new ResourceConfigSpec();
         // cpu
         configSpec.setCpuAllocation(readAllocationInfo(in));
         // memory
         configSpec.setMemoryAllocation(readAllocationInfo(in));
         return configSpec;
      }
      // A null marker yields null, matching what serialize writes for a null spec.
      return null;

   }

   private void writeAllocationInfo(ResourceAllocationInfo info, ObjectOutput out) throws IOException {

      // limit
      out.writeObject(info.getLimit());
      // reservation
      out.writeObject(info.getReservation());
      // expandable
      out.writeObject(info.isExpandableReservation());
      // Shares check for null marker
      if (info.getShares() == null) {
         out.writeByte(Constants.NULL_BYTE);
      } else {
         // shares
         out.writeByte(Constants.NON_NULL_BYTE);
         // level
         out.writeObject(info.getShares().getLevel());
         // value
         out.writeInt(info.getShares().getShares());
      }
   }

   /**
    * Always returns a new allocation object; when the shares marker is not NON_NULL_BYTE, shares
    * is left unset and nothing more is read.
    */
   private ResourceAllocationInfo readAllocationInfo(ObjectInput in) throws ClassNotFoundException,
         IOException {

      ResourceAllocationInfo info = new ResourceAllocationInfo();
      // limit
      info.setLimit((Long) in.readObject());
      // reservation
      info.setReservation((Long) in.readObject());
      // expandable
      info.setExpandableReservation((Boolean) in.readObject());
      // Shares check for null marker
      boolean isSharesInfoSerialized = in.readByte() == Constants.NON_NULL_BYTE;
      if (isSharesInfoSerialized) {
         // level
         SharesInfo sharesInfo = new SharesInfo();
         sharesInfo.setLevel((SharesInfo.Level) in.readObject());
         // value
         sharesInfo.setShares(in.readInt());
         info.setShares(sharesInfo);
      }

      return info;
   }

}
