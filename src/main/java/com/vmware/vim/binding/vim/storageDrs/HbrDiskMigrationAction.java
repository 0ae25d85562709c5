/*
 * Describes one recommended move of a virtual machine's hbr disks from a source datastore
 * reference to a destination datastore reference, as an Action subclass whose type and target are
 * held by the superclass. It records the collection id and name, the disk ids and the size
 * transferred. It also holds optional space-use figures for both datastores before and after the
 * move, and I/O-latency figures for both before it. Values enter through one of three
 * constructors, the setters or the public fields, none validated, and toString gathers them all
 * for display.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Recommended migration of hbr vmdks of a virtual machine.
 * @since vim.version.dev
 */
@versionClass(dev.class)
@wsdlName("HbrDiskMigrationAction")
@data
@propertyOrder({"collectionId", "collectionName", "diskIds", "source", "destination", "sizeTransferred", "spaceUtilSrcBefore", "spaceUtilDstBefore", "spaceUtilSrcAfter", "spaceUtilDstAfter", "ioLatencySrcBefore", "ioLatencyDstBefore"})
public class HbrDiskMigrationAction extends Action
{
   private static final long serialVersionUID = 1L;

   // The no-argument form leaves every reference and Float field null and sizeTransferred at 0.
   public HbrDiskMigrationAction()
   {
     // Empty
   }

   // Takes only the fields that Action holds: the form the Impl subclasses pass on.
   public HbrDiskMigrationAction(
         String type,
         ManagedObjectReference target) {
      super(type, target);
   }

   // Forwards type and target to Action first, as Java requires, then copies the twelve remaining
   // values in the same order as the propertyOrder list. The diskIds array is kept by reference,
   // not copied.
   public HbrDiskMigrationAction(String type, ManagedObjectReference target, String collectionId, String collectionName, String[] diskIds, ManagedObjectReference source, ManagedObjectReference destination, long sizeTransferred, Float spaceUtilSrcBefore, Float spaceUtilDstBefore, Float spaceUtilSrcAfter, Float spaceUtilDstAfter, Float ioLatencySrcBefore, Float ioLatencyDstBefore)
   {
      super(type, target);
      this.collectionId = collectionId;
      this.collectionName = collectionName;
      this.diskIds = diskIds;
      this.source = source;
      this.destination = destination;
      this.sizeTransferred = sizeTransferred;
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
      this.spaceUtilDstBefore = spaceUtilDstBefore;
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
      this.spaceUtilDstAfter = spaceUtilDstAfter;
      this.ioLatencySrcBefore = ioLatencySrcBefore;
      this.ioLatencyDstBefore = ioLatencyDstBefore;

   }
   // collectionId and collectionName are plain strings with no format check, and unlike the Float
   // figures their accessors carry no @optional.
   public String collectionId;
   @versionClass(dev.class)
   public String getCollectionId()
   {
      return collectionId;
   }
   @versionClass(dev.class)
   public void setCollectionId(String collectionId)
   {
      this.collectionId = collectionId;
   }

   public String collectionName;
   @versionClass(dev.class)
   public String getCollectionName()
   {
      return collectionName;
   }
   @versionClass(dev.class)
   public void setCollectionName(String collectionName)
   {
      this.collectionName = collectionName;
   }

   // The disk ids array; its accessors carry @map rather than the @list used on the array fields
   // of ConfigInfo and ConfigSpec.
   public String[] diskIds;
   @map
   @versionClass(dev.class)
   public String[] getDiskIds()
   {
      return diskIds;
   }
   @map
   @versionClass(dev.class)
   public void setDiskIds(String[] diskIds)
   {
      this.diskIds = diskIds;
   }

   // Both endpoint references are typed as datastores only by their accessor annotations, and
   // nothing here checks that source and destination differ.
   public ManagedObjectReference source;
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(dev.class)
   public ManagedObjectReference getSource()
   {
      return source;
   }
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(dev.class)
   public void setSource(ManagedObjectReference source)
   {
      this.source = source;
   }

   public ManagedObjectReference destination;
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(dev.class)
   public ManagedObjectReference getDestination()
   {
      return destination;
   }
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(dev.class)
   public void setDestination(ManagedObjectReference destination)
   {
      this.destination = destination;
   }

   // Primitive long, so unlike the Float figures it cannot be absent: an unset value reads as 0,
   // the same as a real zero-size transfer.
   public long sizeTransferred;
   @versionClass(dev.class)
   public long getSizeTransferred()
   {
      return sizeTransferred;
   }
   @versionClass(dev.class)
   public void setSizeTransferred(long sizeTransferred)
   {
      this.sizeTransferred = sizeTransferred;
   }

   // Boxed Float, so null stands for a figure not supplied, matching the @optional on its
   // accessors; the other five Float fields follow the same rule.
   public Float spaceUtilSrcBefore;
   @optional
   @versionClass(dev.class)
   public Float getSpaceUtilSrcBefore()
   {
      return spaceUtilSrcBefore;
   }
   @optional
   @versionClass(dev.class)
   public void setSpaceUtilSrcBefore(Float spaceUtilSrcBefore)
   {
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
   }

   public Float spaceUtilDstBefore;
   @optional
   @versionClass(dev.class)
   public Float getSpaceUtilDstBefore()
   {
      return spaceUtilDstBefore;
   }
   @optional
   @versionClass(dev.class)
   public void setSpaceUtilDstBefore(Float spaceUtilDstBefore)
   {
      this.spaceUtilDstBefore = spaceUtilDstBefore;
   }

   public Float spaceUtilSrcAfter;
   @optional
   @versionClass(dev.class)
   public Float getSpaceUtilSrcAfter()
   {
      return spaceUtilSrcAfter;
   }
   @optional
   @versionClass(dev.class)
   public void setSpaceUtilSrcAfter(Float spaceUtilSrcAfter)
   {
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
   }

   public Float spaceUtilDstAfter;
   @optional
   @versionClass(dev.class)
   public Float getSpaceUtilDstAfter()
   {
      return spaceUtilDstAfter;
   }
   @optional
   @versionClass(dev.class)
   public void setSpaceUtilDstAfter(Float spaceUtilDstAfter)
   {
      this.spaceUtilDstAfter = spaceUtilDstAfter;
   }

   // Latency is recorded only for before the move, for both datastores; there are no after-move
   // latency fields, unlike the space-use figures.
   public Float ioLatencySrcBefore;
   @optional
   @versionClass(dev.class)
   public Float getIoLatencySrcBefore()
   {
      return ioLatencySrcBefore;
   }
   @optional
   @versionClass(dev.class)
   public void setIoLatencySrcBefore(Float ioLatencySrcBefore)
   {
      this.ioLatencySrcBefore = ioLatencySrcBefore;
   }

   public Float ioLatencyDstBefore;
   @optional
   @versionClass(dev.class)
   public Float getIoLatencyDstBefore()
   {
      return ioLatencyDstBefore;
   }
   @optional
   @versionClass(dev.class)
   public void setIoLatencyDstBefore(Float ioLatencyDstBefore)
   {
      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }
   // Starts with capacity 480 so the twelve labelled lines usually fit without regrowing; the
   // builder still grows if the strings are longer.
   public String toString() {
      StringBuilder objString = new StringBuilder(480);
      objString.append("com.vmware.vim.binding.vim.storageDrs.HbrDiskMigrationAction");
      objString.append(":\n");
      objString.append("collectionId = ");
      objString.append(collectionId);
      objString.append(",\n");
      objString.append("collectionName = ");
      objString.append(collectionName);
      objString.append(",\n");
      // Appending the array as an object prints its type and identity hash, in the form
      // "[Ljava.lang.String;@" followed by hex digits, not the ids; a null array prints "null".
      objString.append("diskIds = ");
      objString.append(diskIds);
      objString.append(",\n");
      objString.append("source = ");
      // Datastore references are shown as class name and hex hash code rather than their contents,
      // and a null reference prints "null".
      if(source == null) {
         objString.append("null");
      } else {
         objString.append(source.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(source.hashCode()));
      }
      objString.append(",\n");
      objString.append("destination = ");
      if(destination == null) {
         objString.append("null");
      } else {
         objString.append(destination.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(destination.hashCode()));
      }
      objString.append(",\n");
      objString.append("sizeTransferred = ");
      // A long appends as its decimal digits, so an unset transfer prints 0.
      objString.append(sizeTransferred);
      objString.append(",\n");
      objString.append("spaceUtilSrcBefore = ");
      // Null Floats append as "null" through StringBuilder, so missing figures show up in the text
      // instead of causing an error.
      objString.append(spaceUtilSrcBefore);
      objString.append(",\n");
      objString.append("spaceUtilDstBefore = ");
      objString.append(spaceUtilDstBefore);
      objString.append(",\n");
      objString.append("spaceUtilSrcAfter = ");
      objString.append(spaceUtilSrcAfter);
      objString.append(",\n");
      objString.append("spaceUtilDstAfter = ");
      objString.append(spaceUtilDstAfter);
      objString.append(",\n");
      objString.append("ioLatencySrcBefore = ");
      objString.append(ioLatencySrcBefore);
      objString.append(",\n");
      objString.append("ioLatencyDstBefore = ");
      objString.append(ioLatencyDstBefore);
      // The superclass rendering comes last, so the Action part appears after this class's own
      // fields.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return(objString.toString());
   }

}
