package com.vmware.openstack.entity;

import java.util.List;

/**
 * A block of IPv4 addresses of a network, from its first to its last address (both included).
 */
public class IpBlockEntity {
   private String beginAddress;
   private String endAddress;

   public IpBlockEntity() {
   }

   public IpBlockEntity(String beginAddress, String endAddress) {
      this.beginAddress = beginAddress;
      this.endAddress = endAddress;
   }

   public String getBeginAddress() {
      return beginAddress;
   }

   public void setBeginAddress(String beginAddress) {
      this.beginAddress = beginAddress;
   }

   public String getEndAddress() {
      return endAddress;
   }

   public void setEndAddress(String endAddress) {
      this.endAddress = endAddress;
   }

   /** The number of addresses of the block. */
   public long size() {
      return toLong(endAddress) - toLong(beginAddress) + 1;
   }

   /** The number of addresses of the blocks. */
   public static long count(List<IpBlockEntity> blocks) {
      long count = 0;
      for (IpBlockEntity block : blocks) {
         count += block.size();
      }
      return count;
   }

   /** The address as a number ("10.0.0.1" gives 167772161). */
   public static long toLong(String address) {
      long value = 0;
      for (String part : address.trim().split("\\.")) {
         value = value * 256 + Integer.parseInt(part);
      }
      return value;
   }

   /** The address of the number. */
   public static String fromLong(long value) {
      return ((value >> 24) & 255) + "." + ((value >> 16) & 255) + "." + ((value >> 8) & 255) + "." + (value & 255);
   }
}
