package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LowLevelProvisioningManager;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Holder for the nested layout spec types; it has no state of its own.
 */
public class LowLevelProvisioningManager_Impl
{
   /**
    * Describes one disk by controller type, bus and unit numbers, and source and destination file
    * names. busNumber and unitNumber are int, so the no-arg constructor leaves them at 0. That
    * cannot be told apart from an explicit 0.
    */
   public static class DiskLayoutSpecImpl extends LowLevelProvisioningManager.DiskLayoutSpec {
      private static final long serialVersionUID = 1L;
   
      private TypeName controllerType;
      private int busNumber;
      private int unitNumber;
      private String srcFilename;
      private String dstFilename;
      
      /**
       * Create an empty unitialized instance. 
       */
      public DiskLayoutSpecImpl()
      {
         super();
      }
   
      /**
       * Create an instance with given field values
       */
      public DiskLayoutSpecImpl(TypeName controllerType,
                                int busNumber,
                                int unitNumber,
                                String srcFilename,
                                String dstFilename)
      {
         super();
         // Values are stored as given. Null controller type or file names and negative numbers are
         // accepted here.
         this.controllerType = controllerType;
         this.busNumber = busNumber;
         this.unitNumber = unitNumber;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
      }
   
      @Override
      public TypeName getControllerType()
      {
         return this.controllerType;
      }
   
      @Override
      public void setControllerType(TypeName controllerType)
      {
         this.controllerType = controllerType;
      }
      @Override
      public int getBusNumber()
      {
         return this.busNumber;
      }
   
      @Override
      public void setBusNumber(int busNumber)
      {
         this.busNumber = busNumber;
      }
      @Override
      public int getUnitNumber()
      {
         return this.unitNumber;
      }
   
      @Override
      public void setUnitNumber(int unitNumber)
      {
         this.unitNumber = unitNumber;
      }
      @Override
      public String getSrcFilename()
      {
         return this.srcFilename;
      }
   
      @Override
      public void setSrcFilename(String srcFilename)
      {
         this.srcFilename = srcFilename;
      }
      @Override
      public String getDstFilename()
      {
         return this.dstFilename;
      }
   
      @Override
      public void setDstFilename(String dstFilename)
      {
         this.dstFilename = dstFilename;
      }
   
      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(200);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.DiskLayoutSpecImpl").append(":\n");
         buf.append("controllerType = ").append(this.controllerType).append(",\n");
         buf.append("busNumber = ").append(this.busNumber).append(",\n");
         buf.append("unitNumber = ").append(this.unitNumber).append(",\n");
         buf.append("srcFilename = ").append(this.srcFilename).append(",\n");
         buf.append("dstFilename = ").append(this.dstFilename).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Snapshot layout with an int id and an array of disk specs. The array may be null or empty;
    * nothing here checks it.
    */
   public static class SnapshotLayoutSpecImpl extends LowLevelProvisioningManager.SnapshotLayoutSpec {
      private static final long serialVersionUID = 1L;
   
      private int id;
      private String srcFilename;
      private String dstFilename;
      private LowLevelProvisioningManager.DiskLayoutSpec[] disk;
      
      /**
       * Create an empty unitialized instance. 
       */
      public SnapshotLayoutSpecImpl()
      {
         super();
      }
   
      /**
       * Create an instance with given field values
       */
      public SnapshotLayoutSpecImpl(int id,
                                    String srcFilename,
                                    String dstFilename,
                                    LowLevelProvisioningManager.DiskLayoutSpec[] disk)
      {
         super();
         this.id = id;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
         // The array is stored by reference, not copied. Later writes to the caller's array show
         // through getDisk, and changes made through getDisk reach the caller.
         this.disk = disk;
      }
   
      @Override
      public int getId()
      {
         return this.id;
      }
   
      @Override
      public void setId(int id)
      {
         this.id = id;
      }
      @Override
      public String getSrcFilename()
      {
         return this.srcFilename;
      }
   
      @Override
      public void setSrcFilename(String srcFilename)
      {
         this.srcFilename = srcFilename;
      }
      @Override
      public String getDstFilename()
      {
         return this.dstFilename;
      }
   
      @Override
      public void setDstFilename(String dstFilename)
      {
         this.dstFilename = dstFilename;
      }
      @Override
      public LowLevelProvisioningManager.DiskLayoutSpec[] getDisk()
      {
         // Returns the stored array itself, not a copy.
         return this.disk;
      }
   
      @Override
      public void setDisk(LowLevelProvisioningManager.DiskLayoutSpec[] disk)
      {
         this.disk = disk;
      }
   
      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(160);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.SnapshotLayoutSpecImpl").append(":\n");
         buf.append("id = ").append(this.id).append(",\n");
         buf.append("srcFilename = ").append(this.srcFilename).append(",\n");
         buf.append("dstFilename = ").append(this.dstFilename).append(",\n");
         // Appending an array writes its type and identity hash, not the disk entries.
         buf.append("disk = ").append(this.disk).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
