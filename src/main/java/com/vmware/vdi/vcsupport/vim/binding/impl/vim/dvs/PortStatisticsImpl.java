/*
 * Holds sixteen long port counters (multicast, unicast and broadcast packet and byte counts in
 * each direction, plus dropped and exception packet counts) and exposes them through overrides of
 * the PortStatistics getters and setters. Values arrive either all at once through the
 * sixteen-argument constructor or one at a time through setters, and are stored exactly as given,
 * with no checks and no derived totals. toString prints every counter in declaration order and
 * then appends the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortStatistics;

public class PortStatisticsImpl extends PortStatistics {
   /**
    * Fixes the serialized form's version; changing it makes streams written with the old value
    * fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Counters are plain mutable fields with no locking, so a caller that shares one instance
    * across threads must coordinate reads and writes itself.
    */
   private long packetsInMulticast;
   private long packetsOutMulticast;
   private long bytesInMulticast;
   private long bytesOutMulticast;
   private long packetsInUnicast;
   private long packetsOutUnicast;
   private long bytesInUnicast;
   private long bytesOutUnicast;
   private long packetsInBroadcast;
   private long packetsOutBroadcast;
   private long bytesInBroadcast;
   private long bytesOutBroadcast;
   /**
    * Nothing ties these counts to the per-type counts above, so packetsInDropped may legally
    * exceed packetsInUnicast or any other field.
    */
   private long packetsInDropped;
   private long packetsOutDropped;
   private long packetsInException;
   private long packetsOutException;

   /**
    * Every counter keeps Java's default of 0, so a fresh instance reads as all zeros until setters
    * fill it.
    */
   public PortStatisticsImpl() {
      super();
   }

   /**
    * Parameters follow field declaration order exactly; because all sixteen are long, swapping two
    * arguments still compiles and silently stores values in the wrong counters.
    */
   public PortStatisticsImpl(
      long packetsInMulticast,
      long packetsOutMulticast,
      long bytesInMulticast,
      long bytesOutMulticast,
      long packetsInUnicast,
      long packetsOutUnicast,
      long bytesInUnicast,
      long bytesOutUnicast,
      long packetsInBroadcast,
      long packetsOutBroadcast,
      long bytesInBroadcast,
      long bytesOutBroadcast,
      long packetsInDropped,
      long packetsOutDropped,
      long packetsInException,
      long packetsOutException
   ) {
      // Each argument is copied unchanged, so negative or otherwise out-of-range values are
      // accepted as-is.
      super();
      this.packetsInMulticast = packetsInMulticast;
      this.packetsOutMulticast = packetsOutMulticast;
      this.bytesInMulticast = bytesInMulticast;
      this.bytesOutMulticast = bytesOutMulticast;
      this.packetsInUnicast = packetsInUnicast;
      this.packetsOutUnicast = packetsOutUnicast;
      this.bytesInUnicast = bytesInUnicast;
      this.bytesOutUnicast = bytesOutUnicast;
      this.packetsInBroadcast = packetsInBroadcast;
      this.packetsOutBroadcast = packetsOutBroadcast;
      this.bytesInBroadcast = bytesInBroadcast;
      this.bytesOutBroadcast = bytesOutBroadcast;
      this.packetsInDropped = packetsInDropped;
      this.packetsOutDropped = packetsOutDropped;
      this.packetsInException = packetsInException;
      this.packetsOutException = packetsOutException;
   }

   /**
    * Each getter returns its stored field directly, with no computation or default substitution.
    */
   @Override
   public long getPacketsInMulticast() {
      return packetsInMulticast;
   }

   /**
    * Each setter replaces the stored value rather than adding to it: setting 5 and then 3 leaves
    * 3, not 8.
    */
   @Override
   public void setPacketsInMulticast(long packetsInMulticast) {
      this.packetsInMulticast = packetsInMulticast;
   }

   @Override
   public long getPacketsOutMulticast() {
      return packetsOutMulticast;
   }

   @Override
   public void setPacketsOutMulticast(long packetsOutMulticast) {
      this.packetsOutMulticast = packetsOutMulticast;
   }

   @Override
   public long getBytesInMulticast() {
      return bytesInMulticast;
   }

   @Override
   public void setBytesInMulticast(long bytesInMulticast) {
      this.bytesInMulticast = bytesInMulticast;
   }

   @Override
   public long getBytesOutMulticast() {
      return bytesOutMulticast;
   }

   @Override
   public void setBytesOutMulticast(long bytesOutMulticast) {
      this.bytesOutMulticast = bytesOutMulticast;
   }

   @Override
   public long getPacketsInUnicast() {
      return packetsInUnicast;
   }

   @Override
   public void setPacketsInUnicast(long packetsInUnicast) {
      this.packetsInUnicast = packetsInUnicast;
   }

   @Override
   public long getPacketsOutUnicast() {
      return packetsOutUnicast;
   }

   @Override
   public void setPacketsOutUnicast(long packetsOutUnicast) {
      this.packetsOutUnicast = packetsOutUnicast;
   }

   @Override
   public long getBytesInUnicast() {
      return bytesInUnicast;
   }

   @Override
   public void setBytesInUnicast(long bytesInUnicast) {
      this.bytesInUnicast = bytesInUnicast;
   }

   @Override
   public long getBytesOutUnicast() {
      return bytesOutUnicast;
   }

   @Override
   public void setBytesOutUnicast(long bytesOutUnicast) {
      this.bytesOutUnicast = bytesOutUnicast;
   }

   @Override
   public long getPacketsInBroadcast() {
      return packetsInBroadcast;
   }

   @Override
   public void setPacketsInBroadcast(long packetsInBroadcast) {
      this.packetsInBroadcast = packetsInBroadcast;
   }

   @Override
   public long getPacketsOutBroadcast() {
      return packetsOutBroadcast;
   }

   @Override
   public void setPacketsOutBroadcast(long packetsOutBroadcast) {
      this.packetsOutBroadcast = packetsOutBroadcast;
   }

   @Override
   public long getBytesInBroadcast() {
      return bytesInBroadcast;
   }

   @Override
   public void setBytesInBroadcast(long bytesInBroadcast) {
      this.bytesInBroadcast = bytesInBroadcast;
   }

   @Override
   public long getBytesOutBroadcast() {
      return bytesOutBroadcast;
   }

   @Override
   public void setBytesOutBroadcast(long bytesOutBroadcast) {
      this.bytesOutBroadcast = bytesOutBroadcast;
   }

   @Override
   public long getPacketsInDropped() {
      return packetsInDropped;
   }

   @Override
   public void setPacketsInDropped(long packetsInDropped) {
      this.packetsInDropped = packetsInDropped;
   }

   @Override
   public long getPacketsOutDropped() {
      return packetsOutDropped;
   }

   @Override
   public void setPacketsOutDropped(long packetsOutDropped) {
      this.packetsOutDropped = packetsOutDropped;
   }

   @Override
   public long getPacketsInException() {
      return packetsInException;
   }

   @Override
   public void setPacketsInException(long packetsInException) {
      this.packetsInException = packetsInException;
   }

   @Override
   public long getPacketsOutException() {
      return packetsOutException;
   }

   @Override
   public void setPacketsOutException(long packetsOutException) {
      this.packetsOutException = packetsOutException;
   }

   @Override
   public String toString() {
      // 640 is only the starting capacity; the builder grows if the text runs longer, so this
      // number affects allocation, not output.
      StringBuilder buf = new StringBuilder(640);
      // The class name is a fixed literal, so moving or renaming the class leaves this text
      // unchanged unless it is edited here too.
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.PortStatisticsImpl");
      buf.append(":\n");
      // Each counter is written as "name = value" and followed by ",\n"; for example, a
      // packetsInMulticast of 12 produces the line "packetsInMulticast = 12,".
      buf.append("packetsInMulticast = ");
      buf.append(packetsInMulticast);
      buf.append(",\n");
      buf.append("packetsOutMulticast = ");
      buf.append(packetsOutMulticast);
      buf.append(",\n");
      buf.append("bytesInMulticast = ");
      buf.append(bytesInMulticast);
      buf.append(",\n");
      buf.append("bytesOutMulticast = ");
      buf.append(bytesOutMulticast);
      buf.append(",\n");
      buf.append("packetsInUnicast = ");
      buf.append(packetsInUnicast);
      buf.append(",\n");
      buf.append("packetsOutUnicast = ");
      buf.append(packetsOutUnicast);
      buf.append(",\n");
      buf.append("bytesInUnicast = ");
      buf.append(bytesInUnicast);
      buf.append(",\n");
      buf.append("bytesOutUnicast = ");
      buf.append(bytesOutUnicast);
      buf.append(",\n");
      buf.append("packetsInBroadcast = ");
      buf.append(packetsInBroadcast);
      buf.append(",\n");
      buf.append("packetsOutBroadcast = ");
      buf.append(packetsOutBroadcast);
      buf.append(",\n");
      buf.append("bytesInBroadcast = ");
      buf.append(bytesInBroadcast);
      buf.append(",\n");
      buf.append("bytesOutBroadcast = ");
      buf.append(bytesOutBroadcast);
      buf.append(",\n");
      buf.append("packetsInDropped = ");
      buf.append(packetsInDropped);
      buf.append(",\n");
      buf.append("packetsOutDropped = ");
      buf.append(packetsOutDropped);
      buf.append(",\n");
      buf.append("packetsInException = ");
      buf.append(packetsInException);
      buf.append(",\n");
      buf.append("packetsOutException = ");
      // The last counter gets no trailing comma; instead a newline and "inherited from " separate
      // it from the superclass text.
      buf.append(packetsOutException);
      buf.append("\ninherited from ");
      // The superclass text is appended last, so this class's sixteen counters always print first,
      // ahead of whatever PortStatistics itself reports.
      buf.append(super.toString());
      return buf.toString();
   }
}
