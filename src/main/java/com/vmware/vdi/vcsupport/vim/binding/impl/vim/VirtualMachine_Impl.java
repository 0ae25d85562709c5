package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation classes for the {@link VirtualMachine}
 * class and its nested types.
 */
public class VirtualMachine_Impl {

   /**
    * See {@link VirtualMachine}
    */
   public static class StorageRequirementImpl extends VirtualMachine.StorageRequirement {
      /**
       * Fixed serialization version. A serialized form written under another value will not read
       * back into this class.
       */
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference datastore;
      /**
       * A primitive long: 0 until set, with no separate unset state.
       */
      private long freeSpaceRequiredInKb;

      /** No-arg constructor */
      public StorageRequirementImpl() {}

      /** Convenience constructor */
      public StorageRequirementImpl(ManagedObjectReference datastore,
            long freeSpaceRequiredInKb) {
         this.datastore = datastore;
         this.freeSpaceRequiredInKb = freeSpaceRequiredInKb;
      }

      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public long getFreeSpaceRequiredInKb() {
         return this.freeSpaceRequiredInKb;
      }

      public void setFreeSpaceRequiredInKb(long freeSpaceRequiredInKb) {
         this.freeSpaceRequiredInKb = freeSpaceRequiredInKb;
      }

      @Override
      public String toString() {
         // The capacity is a sizing hint only. Longer output still builds correctly because the
         // builder grows.
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualMachine_Impl.StorageRequirementImpl");
         sb.append(":\n");
         sb.append("datastore = ");
         if (this.datastore == null)
            sb.append("null");
         else {
            // The datastore reference prints as class name, '@' and its hashCode in hex. Its own
            // toString is not used, so its fields are not expanded here.
            sb.append(this.datastore.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.datastore.hashCode()));
         }
         sb.append(",\n");
         sb.append("freeSpaceRequiredInKb = ");
         sb.append(this.freeSpaceRequiredInKb);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualMachine}
    */
   public static class TicketImpl extends VirtualMachine.Ticket {
      private static final long serialVersionUID = 1L;
      private String ticket;
      private String cfgFile;
      private String host;
      /**
       * Integer rather than int, so an absent port stays null. toString prints it as "null" rather
       * than 0.
       */
      private Integer port;
      private String sslThumbprint;

      /** No-arg constructor */
      public TicketImpl() {}

      /** Convenience constructor */
      public TicketImpl(String ticket, String cfgFile, String host,
            Integer port, String sslThumbprint) {
         this.ticket = ticket;
         this.cfgFile = cfgFile;
         this.host = host;
         this.port = port;
         this.sslThumbprint = sslThumbprint;
      }

      public String getTicket() {
         return this.ticket;
      }

      public void setTicket(String ticket) {
         this.ticket = ticket;
      }

      public String getCfgFile() {
         return this.cfgFile;
      }

      public void setCfgFile(String cfgFile) {
         this.cfgFile = cfgFile;
      }

      public String getHost() {
         return this.host;
      }

      public void setHost(String host) {
         this.host = host;
      }

      public Integer getPort() {
         return this.port;
      }

      public void setPort(Integer port) {
         this.port = port;
      }

      public String getSslThumbprint() {
         return this.sslThumbprint;
      }

      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualMachine_Impl.TicketImpl");
         sb.append(":\n");
         sb.append("ticket = ");
         // The ticket value itself is never written out; only whether it is null shows. Any text
         // built from this toString carries "(not shown)" in its place, so keep this masking when
         // editing the method.
         if (this.ticket == null)
            sb.append("null");
         else
            sb.append("(not shown)");
         sb.append(",\n");
         sb.append("cfgFile = ");
         sb.append(this.cfgFile);
         sb.append(",\n");
         sb.append("host = ");
         sb.append(this.host);
         sb.append(",\n");
         sb.append("port = ");
         // A null port prints as "null" through append(Object).
         sb.append(this.port);
         sb.append(",\n");
         sb.append("sslThumbprint = ");
         sb.append(this.sslThumbprint);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualMachine}
    */
   public static class MksTicketImpl extends VirtualMachine.MksTicket {
      private static final long serialVersionUID = 1L;
      private String ticket;
      private String cfgFile;
      private String host;
      /**
       * Integer, so a missing port stays null rather than becoming 0.
       */
      private Integer port;
      private String sslThumbprint;

      /** No-arg constructor */
      public MksTicketImpl() {}

      /** Convenience constructor */
      public MksTicketImpl(String ticket, String cfgFile, String host,
            Integer port, String sslThumbprint) {
         this.ticket = ticket;
         this.cfgFile = cfgFile;
         this.host = host;
         this.port = port;
         this.sslThumbprint = sslThumbprint;
      }

      public String getTicket() {
         return this.ticket;
      }

      public void setTicket(String ticket) {
         this.ticket = ticket;
      }

      public String getCfgFile() {
         return this.cfgFile;
      }

      public void setCfgFile(String cfgFile) {
         this.cfgFile = cfgFile;
      }

      public String getHost() {
         return this.host;
      }

      public void setHost(String host) {
         this.host = host;
      }

      public Integer getPort() {
         return this.port;
      }

      public void setPort(Integer port) {
         this.port = port;
      }

      public String getSslThumbprint() {
         return this.sslThumbprint;
      }

      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualMachine_Impl.MksTicketImpl");
         sb.append(":\n");
         sb.append("ticket = ");
         // Same masking as TicketImpl: a set ticket prints only as "(not shown)". cfgFile, host,
         // port and sslThumbprint print as stored.
         if (this.ticket == null)
            sb.append("null");
         else
            sb.append("(not shown)");
         sb.append(",\n");
         sb.append("cfgFile = ");
         sb.append(this.cfgFile);
         sb.append(",\n");
         sb.append("host = ");
         sb.append(this.host);
         sb.append(",\n");
         sb.append("port = ");
         sb.append(this.port);
         sb.append(",\n");
         sb.append("sslThumbprint = ");
         sb.append(this.sslThumbprint);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualMachine}
    */
   public static class DiskChangeInfoImpl extends VirtualMachine.DiskChangeInfo {
      private static final long serialVersionUID = 1L;
      private long startOffset;
      private long length;
      private VirtualMachine.DiskChangeInfo.DiskChangeExtent[] changedArea;

      /** No-arg constructor */
      public DiskChangeInfoImpl() {}

      /** Convenience constructor */
      public DiskChangeInfoImpl(long startOffset, long length,
            VirtualMachine.DiskChangeInfo.DiskChangeExtent[] changedArea) {
         this.startOffset = startOffset;
         this.length = length;
         // Stores the array reference as given, with no copy and no null check.
         this.changedArea = changedArea;
      }

      public long getStartOffset() {
         return this.startOffset;
      }

      public void setStartOffset(long startOffset) {
         this.startOffset = startOffset;
      }

      public long getLength() {
         return this.length;
      }

      public void setLength(long length) {
         this.length = length;
      }

      public VirtualMachine.DiskChangeInfo.DiskChangeExtent[] getChangedArea() {
         // Returns the stored array itself, not a copy, so changes the caller makes to its
         // elements show in this object.
         return this.changedArea;
      }

      public void setChangedArea(VirtualMachine.DiskChangeInfo.DiskChangeExtent[] changedArea) {
         // Keeps the caller's array reference. Later writes to that array by the caller are seen
         // here.
         this.changedArea = changedArea;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualMachine_Impl.DiskChangeInfoImpl");
         sb.append(":\n");
         sb.append("startOffset = ");
         sb.append(this.startOffset);
         sb.append(",\n");
         sb.append("length = ");
         sb.append(this.length);
         sb.append(",\n");
         sb.append("changedArea = ");
         // Appending the array uses the array's own Object.toString, which gives its type and hash
         // in the form "[L<class>;@<hex>", not the extents. A null array prints "null".
         sb.append(this.changedArea);
         sb.append("\n");
         sb.append("inherited from ");
         // The parent's text is appended after this level's fields, matching the other classes in
         // this file.
         sb.append(super.toString());
         return sb.toString();
      }

      /**
       * See {@link VirtualMachine}
       */
      public static class DiskChangeExtentImpl extends VirtualMachine.DiskChangeInfo.DiskChangeExtent {
         private static final long serialVersionUID = 1L;
         /**
          * No range check is made here. Any long, including a negative start or length, is stored
          * as given.
          */
         private long start;
         private long length;

         /** No-arg constructor */
         public DiskChangeExtentImpl() {}

         /** Convenience constructor */
         public DiskChangeExtentImpl(long start, long length) {
            this.start = start;
            this.length = length;
         }

         public long getStart() {
            return this.start;
         }

         public void setStart(long start) {
            this.start = start;
         }

         public long getLength() {
            return this.length;
         }

         public void setLength(long length) {
            this.length = length;
         }

         @Override
         public String toString() {
            StringBuilder sb = new StringBuilder(80);
            // Nested names are joined with '.'. getClass().getName() would give
            // DiskChangeInfoImpl$DiskChangeExtentImpl instead.
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualMachine_Impl.DiskChangeInfoImpl.DiskChangeExtentImpl");
            sb.append(":\n");
            sb.append("start = ");
            sb.append(this.start);
            sb.append(",\n");
            sb.append("length = ");
            sb.append(this.length);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
         }
      }
   }

   /**
    * See {@link VirtualMachine}
    */
   public static class DisplayTopologyImpl extends VirtualMachine.DisplayTopology {
      private static final long serialVersionUID = 1L;
      /**
       * No bounds checks are made. Any int, including a negative width or height, is stored, and
       * all four fields are 0 after the no-arg constructor.
       */
      private int x;
      private int y;
      private int width;
      private int height;

      /** No-arg constructor */
      public DisplayTopologyImpl() {}

      /** Convenience constructor */
      public DisplayTopologyImpl(int x, int y, int width, int height) {
         this.x = x;
         this.y = y;
         this.width = width;
         this.height = height;
      }

      public int getX() {
         return this.x;
      }

      public void setX(int x) {
         this.x = x;
      }

      public int getY() {
         return this.y;
      }

      public void setY(int y) {
         this.y = y;
      }

      public int getWidth() {
         return this.width;
      }

      public void setWidth(int width) {
         this.width = width;
      }

      public int getHeight() {
         return this.height;
      }

      public void setHeight(int height) {
         this.height = height;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualMachine_Impl.DisplayTopologyImpl");
         sb.append(":\n");
         sb.append("x = ");
         sb.append(this.x);
         sb.append(",\n");
         sb.append("y = ");
         sb.append(this.y);
         sb.append(",\n");
         sb.append("width = ");
         sb.append(this.width);
         sb.append(",\n");
         sb.append("height = ");
         sb.append(this.height);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }
}
