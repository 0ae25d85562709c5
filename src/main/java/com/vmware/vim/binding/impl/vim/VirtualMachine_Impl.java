package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds only static nested data classes. There is no outer instance and no shared state between
 * them.
 */
public class VirtualMachine_Impl {


   /**
    * freeSpaceRequiredInKb is a primitive long. The no-arg constructor leaves it 0, and negative
    * values are stored without a check.
    */
   public static class StorageRequirementImpl extends VirtualMachine.StorageRequirement {

      private final static long serialVersionUID = 1L;

      private ManagedObjectReference datastore;

      private long freeSpaceRequiredInKb;

      public StorageRequirementImpl() {
      }

      public StorageRequirementImpl(
         ManagedObjectReference datastore,
         long freeSpaceRequiredInKb)
      {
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
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualMachine_Impl.StorageRequirementImpl");
         objString.append(":\n");
         objString.append("datastore = ");
         // A null datastore prints as "null". Otherwise only its class name and hex hash code are
         // printed.
         if (this.datastore == null) {
            objString.append("null");
         } else {
            objString.append(this.datastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.datastore.hashCode()));
         }
         objString.append(",\n");
         objString.append("freeSpaceRequiredInKb = ");
         objString.append(this.freeSpaceRequiredInKb);
         objString.append("\ninherited from ");
         // The superclass text comes last, after "inherited from", so fields read from the most
         // specific class outward.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * port is a boxed Integer, so null means no port was given and prints as "null". An int field
    * would report 0 instead.
    */
   public static class TicketImpl extends VirtualMachine.Ticket {

      private final static long serialVersionUID = 1L;

      private String ticket;

      private String cfgFile;

      private String host;

      private Integer port;

      private String sslThumbprint;

      public TicketImpl() {
      }

      public TicketImpl(
         String ticket,
         String cfgFile,
         String host,
         Integer port,
         String sslThumbprint)
      {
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
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualMachine_Impl.TicketImpl");
         objString.append(":\n");
         objString.append("ticket = ");
         // Only the null-ness of the ticket is revealed. Any non-null value, even an empty string,
         // prints "(not shown)", so the ticket text never reaches toString output or any log built
         // from it. Keep this branch if fields are reordered or added.
         if (this.ticket == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("cfgFile = ");
         objString.append(this.cfgFile);
         objString.append(",\n");
         objString.append("host = ");
         objString.append(this.host);
         objString.append(",\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append(",\n");
         // cfgFile, host, port and sslThumbprint are printed as they are, unlike ticket.
         objString.append("sslThumbprint = ");
         objString.append(this.sslThumbprint);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same five fields and the same masking of ticket as TicketImpl. The two classes share no code,
    * so a change to one has to be repeated in the other by hand.
    */
   public static class MksTicketImpl extends VirtualMachine.MksTicket {

      private final static long serialVersionUID = 1L;

      private String ticket;

      private String cfgFile;

      private String host;

      private Integer port;

      private String sslThumbprint;

      public MksTicketImpl() {
      }

      public MksTicketImpl(
         String ticket,
         String cfgFile,
         String host,
         Integer port,
         String sslThumbprint)
      {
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
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualMachine_Impl.MksTicketImpl");
         objString.append(":\n");
         objString.append("ticket = ");
         // Masks the ticket exactly as TicketImpl does: "null" when absent, "(not shown)" for any
         // other value.
         if (this.ticket == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("cfgFile = ");
         objString.append(this.cfgFile);
         objString.append(",\n");
         objString.append("host = ");
         objString.append(this.host);
         objString.append(",\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append(",\n");
         objString.append("sslThumbprint = ");
         objString.append(this.sslThumbprint);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * All four values are primitive ints with no range check. Zero or negative width and height are
    * stored as given, and the no-arg constructor leaves every field 0.
    */
   public static class DisplayTopologyImpl extends VirtualMachine.DisplayTopology {

      private final static long serialVersionUID = 1L;

      private int x;

      private int y;

      private int width;

      private int height;

      public DisplayTopologyImpl() {
      }

      public DisplayTopologyImpl(
         int x,
         int y,
         int width,
         int height)
      {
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
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualMachine_Impl.DisplayTopologyImpl");
         objString.append(":\n");
         objString.append("x = ");
         objString.append(this.x);
         objString.append(",\n");
         objString.append("y = ");
         objString.append(this.y);
         objString.append(",\n");
         objString.append("width = ");
         objString.append(this.width);
         objString.append(",\n");
         objString.append("height = ");
         objString.append(this.height);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Nothing here checks that the changedArea extents fall inside startOffset to startOffset +
    * length, are sorted, or do not overlap. The array is kept by reference and may be null.
    */
   public static class DiskChangeInfoImpl extends VirtualMachine.DiskChangeInfo {

      private final static long serialVersionUID = 1L;

      private long startOffset;

      private long length;

      private VirtualMachine.DiskChangeInfo.DiskChangeExtent[] changedArea;

      public DiskChangeInfoImpl() {
      }

      public DiskChangeInfoImpl(
         long startOffset,
         long length,
         VirtualMachine.DiskChangeInfo.DiskChangeExtent[] changedArea)
      {
         this.startOffset = startOffset;
         this.length = length;
         // Stores the caller's array itself. Later changes to its elements show through
         // getChangedArea.
         this.changedArea = changedArea;
      }

      /**
       * Static nested, so an extent can be built without any enclosing DiskChangeInfoImpl. start
       * and length are primitive longs, left 0 by the no-arg constructor and not checked for sign.
       */
      public static class DiskChangeExtentImpl extends VirtualMachine.DiskChangeInfo.DiskChangeExtent {

         private final static long serialVersionUID = 1L;

         private long start;

         private long length;

         public DiskChangeExtentImpl() {
         }

         public DiskChangeExtentImpl(
            long start,
            long length)
         {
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
            StringBuilder objString = new StringBuilder(80);
            // The name includes the enclosing class, so the printed text shows which outer type
            // this extent type is nested in.
            objString.append("com.vmware.vim.binding.impl.vim.VirtualMachine_Impl.DiskChangeInfoImpl.DiskChangeExtentImpl");
            objString.append(":\n");
            objString.append("start = ");
            objString.append(this.start);
            objString.append(",\n");
            objString.append("length = ");
            objString.append(this.length);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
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
         return this.changedArea;
      }
   
      public void setChangedArea(VirtualMachine.DiskChangeInfo.DiskChangeExtent[] changedArea) {
         this.changedArea = changedArea;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualMachine_Impl.DiskChangeInfoImpl");
         objString.append(":\n");
         objString.append("startOffset = ");
         objString.append(this.startOffset);
         objString.append(",\n");
         objString.append("length = ");
         objString.append(this.length);
         objString.append(",\n");
         objString.append("changedArea = ");
         objString.append(this.changedArea);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * diskId is a primitive int and defaults to 0, so a default instance cannot be told apart from
    * one set to disk 0. shrinkableDiskSpace is stored without a sign check.
    */
   public static class WipeResultImpl extends VirtualMachine.WipeResult {

      private final static long serialVersionUID = 1L;

      private int diskId;

      private long shrinkableDiskSpace;

      public WipeResultImpl() {
      }

      public WipeResultImpl(
         int diskId,
         long shrinkableDiskSpace)
      {
         this.diskId = diskId;
         this.shrinkableDiskSpace = shrinkableDiskSpace;
      }

      public int getDiskId() {
         return this.diskId;
      }
   
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      public long getShrinkableDiskSpace() {
         return this.shrinkableDiskSpace;
      }
   
      public void setShrinkableDiskSpace(long shrinkableDiskSpace) {
         this.shrinkableDiskSpace = shrinkableDiskSpace;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualMachine_Impl.WipeResultImpl");
         objString.append(":\n");
         objString.append("diskId = ");
         objString.append(this.diskId);
         objString.append(",\n");
         objString.append("shrinkableDiskSpace = ");
         objString.append(this.shrinkableDiskSpace);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
