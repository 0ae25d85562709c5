/*
 * Holds the data for one storage migration action. That data is a VM reference, a relocate spec,
 * source and destination references, a transferred size, optional before and after
 * space-utilization figures, and optional before IO-latency figures. It extends Action, which
 * receives its type and target through the full constructor's super call. Every field is public
 * and also has a getter and setter that read or write it without checks. Class annotations give
 * the wire name and property order, and accessor annotations mark optional values and the
 * managed-object type each reference should name. toString builds a multi-line dump that shows
 * references only by class name and hash, then appends the parent's text.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Disk migration action
 */
@versionClass(version7.class)
@wsdlName("StorageMigrationAction")
@data
@propertyOrder( {     
   "vm"     ,    
   "relocateSpec"     ,    
   "source"     ,    
   "destination"     ,    
   "sizeTransferred"     ,    
   "spaceUtilSrcBefore"     ,    
   "spaceUtilDstBefore"     ,    
   "spaceUtilSrcAfter"     ,    
   "spaceUtilDstAfter"     ,    
   "ioLatencySrcBefore"     ,    
   "ioLatencyDstBefore"     ,    
})
public class StorageMigrationAction extends Action
{
   // Fixed version id, so serialized instances stay compatible while the field layout is kept the
   // same.
   private static final long serialVersionUID = 1L;

   /**
    * The VM to be migrated
    */
   public ManagedObjectReference vm;

   /**
    * What to migrate
    */
   public RelocateSpec relocateSpec;

   /**
    * The migrating placement
    */
   public ManagedObjectReference source;
   // Paired with source; its getter and setter carry the Datastore managed-object type, so both
   // references are expected to name datastores rather than the VM.
   public ManagedObjectReference destination;

   /**
    * Information about the size of the migration
    */
   public long sizeTransferred;

   /**
    * Utilization of SRC/DST before.
    */
   public Float spaceUtilSrcBefore;
   // Null means unset; accessors for this and the other Float fields are marked optional, unlike
   // sizeTransferred, a primitive long that reads 0 when never set.
   public Float spaceUtilDstBefore;

   /**
    * Predicted utilization of SRC/DST after.
    */
   public Float spaceUtilSrcAfter;
   // Follows the same nullable convention as the before values; a null here prints as "null" in
   // toString.
   public Float spaceUtilDstAfter;

   /**
    * IO latency of SRC/DST before applying the action.
    */
   public Float ioLatencySrcBefore;
   // Latency has before values only, with no after pair as space utilization has.
   public Float ioLatencyDstBefore;

   // Leaves every reference and Float null and sizeTransferred 0, for code that fills fields
   // through setters afterwards.
   public StorageMigrationAction() {}

   // Arguments after the two inherited values follow the propertyOrder list; each is stored as
   // given, with no null or range checks.
   public StorageMigrationAction(String type,
                                 ManagedObjectReference target,
                                 ManagedObjectReference vm,
                                 RelocateSpec relocateSpec,
                                 ManagedObjectReference source,
                                 ManagedObjectReference destination,
                                 long sizeTransferred,
                                 Float spaceUtilSrcBefore,
                                 Float spaceUtilDstBefore,
                                 Float spaceUtilSrcAfter,
                                 Float spaceUtilDstAfter,
                                 Float ioLatencySrcBefore,
                                 Float ioLatencyDstBefore) 
   {
      // Java requires this call first; type and target go to Action, and the remaining arguments
      // set this class's own fields.
      super(type, target);
      this.vm = vm;
      this.relocateSpec = relocateSpec;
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

   // The annotation records that the reference names a VirtualMachine; the stored object itself is
   // returned, so changes made through it are seen by this action.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   // Replaces the reference without checks; null is accepted and later prints as "null" in
   // toString.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   @versionClass(version7.class)
   public RelocateSpec getRelocateSpec()
   {
      return this.relocateSpec;
   }

   @versionClass(version7.class)
   public void setRelocateSpec(RelocateSpec relocateSpec)
   {
      this.relocateSpec = relocateSpec;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public ManagedObjectReference getSource()
   {
      return this.source;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public void setSource(ManagedObjectReference source)
   {
      this.source = source;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public ManagedObjectReference getDestination()
   {
      return this.destination;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public void setDestination(ManagedObjectReference destination)
   {
      this.destination = destination;
   }

   // Returns 0 when the size was never set, because a primitive cannot be null, so callers cannot
   // tell an unset size from a real zero.
   @versionClass(version7.class)
   public long getSizeTransferred()
   {
      return this.sizeTransferred;
   }

   @versionClass(version7.class)
   public void setSizeTransferred(long sizeTransferred)
   {
      this.sizeTransferred = sizeTransferred;
   }

   // Marked optional to match the nullable Float; a null return means no value was supplied.
   @optional
   @versionClass(version7.class)
   public Float getSpaceUtilSrcBefore()
   {
      return this.spaceUtilSrcBefore;
   }

   @optional
   @versionClass(version7.class)
   public void setSpaceUtilSrcBefore(Float spaceUtilSrcBefore)
   {
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
   }

   @optional
   @versionClass(version7.class)
   public Float getSpaceUtilDstBefore()
   {
      return this.spaceUtilDstBefore;
   }

   @optional
   @versionClass(version7.class)
   public void setSpaceUtilDstBefore(Float spaceUtilDstBefore)
   {
      this.spaceUtilDstBefore = spaceUtilDstBefore;
   }

   @optional
   @versionClass(version7.class)
   public Float getSpaceUtilSrcAfter()
   {
      return this.spaceUtilSrcAfter;
   }

   @optional
   @versionClass(version7.class)
   public void setSpaceUtilSrcAfter(Float spaceUtilSrcAfter)
   {
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
   }

   @optional
   @versionClass(version7.class)
   public Float getSpaceUtilDstAfter()
   {
      return this.spaceUtilDstAfter;
   }

   @optional
   @versionClass(version7.class)
   public void setSpaceUtilDstAfter(Float spaceUtilDstAfter)
   {
      this.spaceUtilDstAfter = spaceUtilDstAfter;
   }

   @optional
   @versionClass(version7.class)
   public Float getIoLatencySrcBefore()
   {
      return this.ioLatencySrcBefore;
   }

   @optional
   @versionClass(version7.class)
   public void setIoLatencySrcBefore(Float ioLatencySrcBefore)
   {
      this.ioLatencySrcBefore = ioLatencySrcBefore;
   }

   @optional
   @versionClass(version7.class)
   public Float getIoLatencyDstBefore()
   {
      return this.ioLatencyDstBefore;
   }

   @optional
   @versionClass(version7.class)
   public void setIoLatencyDstBefore(Float ioLatencyDstBefore)
   {
      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }

   /**
    * @return String representation of this object.
    */
   public String toString()
   {
      // The initial capacity only sizes the starting buffer; longer output grows it automatically.
      StringBuilder objString = new StringBuilder(440);
      objString.append("com.vmware.vim.binding.vim.storageDrs.StorageMigrationAction");
      objString.append(":\n");
      objString.append("vm = ");
      // Reference fields print as class name plus the hex of hashCode() rather than their
      // contents, e.g. a hash of 255 prints as "@ff".
      if (this.vm == null) {
         objString.append("null");
      } else {
         objString.append(this.vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append(",\n");
      objString.append("relocateSpec = ");
      if (this.relocateSpec == null) {
         objString.append("null");
      } else {
         objString.append(this.relocateSpec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.relocateSpec.hashCode()));
      }
      objString.append(",\n");
      objString.append("source = ");
      if (this.source == null) {
         objString.append("null");
      } else {
         objString.append(this.source.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.source.hashCode()));
      }
      objString.append(",\n");
      objString.append("destination = ");
      if (this.destination == null) {
         objString.append("null");
      } else {
         objString.append(this.destination.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.destination.hashCode()));
      }
      objString.append(",\n");
      objString.append("sizeTransferred = ");
      // The primitive long is appended as its decimal value, e.g. 1048576 prints as "1048576".
      objString.append(this.sizeTransferred);
      objString.append(",\n");
      objString.append("spaceUtilSrcBefore = ");
      // A null Float appends the text "null" through StringBuilder, so no explicit check is
      // needed, unlike the reference fields.
      objString.append(this.spaceUtilSrcBefore);
      objString.append(",\n");
      objString.append("spaceUtilDstBefore = ");
      objString.append(this.spaceUtilDstBefore);
      objString.append(",\n");
      objString.append("spaceUtilSrcAfter = ");
      objString.append(this.spaceUtilSrcAfter);
      objString.append(",\n");
      objString.append("spaceUtilDstAfter = ");
      objString.append(this.spaceUtilDstAfter);
      objString.append(",\n");
      objString.append("ioLatencySrcBefore = ");
      objString.append(this.ioLatencySrcBefore);
      objString.append(",\n");
      objString.append("ioLatencyDstBefore = ");
      objString.append(this.ioLatencyDstBefore);
      // The last field ends with a bare newline instead of ",\n", which marks the end of this
      // class's own fields.
      objString.append('\n');
      // The parent's toString text follows, so the Action part of the state appears after this
      // class's fields.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
