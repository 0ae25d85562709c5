/*
 * Holds the result of a resource check for one host. It adds a host reference and arrays of
 * disk-group and storage-pool results to the capacity and component figures kept by the parent
 * class. Values arrive either through the full constructor or through the no-argument constructor
 * followed by setters. The getters hand back the same references that were stored, so the arrays
 * are shared with whoever passed them in. toString merges the inherited fields with the three
 * fields declared here into one indented, multi-line text, printing each null field as the word
 * null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.HostResourceCheckResult;

public
class HostResourceCheckResultImpl
   extends
      com.vmware.vim.vsan.binding.impl.vim.vsan.EntityResourceCheckDetailsImpl
   implements
      HostResourceCheckResult {


   /**
    * Fixed at 1 for Java serialization; changing it makes streams written with the old value fail
    * to deserialize with an InvalidClassException.
    */
   private static final long
      serialVersionUID = 1L;


   /**
    * May be null; toString checks for that and prints null instead of calling toString on it.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference
      host;

   /**
    * Stored as given, not copied; in toString a null array and an empty array print differently.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.DiskGroupResourceCheckResult[]
      diskGroups;

   private com.vmware.vim.vsan.binding.vim.vsan.StoragePoolResourceCheckResult[]
      storagePool;


   /**
    * Leaves host, diskGroups and storagePool null, with the inherited fields as the parent's
    * no-argument constructor sets them; callers fill values in through the setters.
    */
   public
   HostResourceCheckResultImpl() {
      super();
   }

   public
   HostResourceCheckResultImpl(
      java.lang.String                                         name,
      java.lang.String                                         uuid,
      java.lang.Boolean                                        isNew,
      java.lang.Long                                           capacity,
      java.lang.Long                                           postOperationCapacity,
      java.lang.Long                                           usedCapacity,
      java.lang.Long                                           postOperationUsedCapacity,
      java.lang.Long                                           additionalRequiredCapacity,
      java.lang.Long                                           maxComponents,
      java.lang.Long                                           components,
      com.vmware.vim.binding.evdatix.ManagedObjectReference      host,
      com.vmware.vim.vsan.binding.vim.vsan.DiskGroupResourceCheckResult[] diskGroups,
      com.vmware.vim.vsan.binding.vim.vsan.StoragePoolResourceCheckResult[] storagePool
   ) {
      // The ten inherited values go to the parent by position, and seven of them are Long, so
      // swapping two arguments would still compile but store figures under the wrong names.
      super(
         name,
         uuid,
         isNew,
         capacity,
         postOperationCapacity,
         usedCapacity,
         postOperationUsedCapacity,
         additionalRequiredCapacity,
         maxComponents,
         components
      );
      // The arrays are kept by reference, so later changes the caller makes to their elements show
      // up in this object.
      this.host = host;
      this.diskGroups = diskGroups;
      this.storagePool = storagePool;
   }


   public
   com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return host;
   }

   public
   void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.DiskGroupResourceCheckResult[] getDiskGroups() {
      return diskGroups;
   }

   public
   void setDiskGroups(com.vmware.vim.vsan.binding.vim.vsan.DiskGroupResourceCheckResult[] diskGroups) {
      this.diskGroups = diskGroups;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.StoragePoolResourceCheckResult[] getStoragePool() {
      return storagePool;
   }

   public
   void setStoragePool(com.vmware.vim.vsan.binding.vim.vsan.StoragePoolResourceCheckResult[] storagePool) {
      this.storagePool = storagePool;
   }


   @Override
   public
   java.lang.String toString() {
      // 600 is only the starting capacity; the builder grows on its own when the text runs longer.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(600);
      objString.append("(vim.vsan.HostResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints its bracketed header
         // followed directly by the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               // Each element goes on its own line after six spaces, passed through
               // StringUtil.indent with true; for two elements a and b the block reads "[", "
               // a,", "      b", "   ]", so a comma follows every element except the last.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("name = ");
         objString.append(getName());
         objString.append(",\n");
      objString.append("   ").append("uuid = ");
         objString.append(getUuid());
         objString.append(",\n");
      objString.append("   ").append("isNew = ");
         // Inherited accessors are appended as they are, and StringBuilder prints a null object as
         // null, so these scalar fields need no null branch.
         objString.append(isIsNew());
         objString.append(",\n");
      objString.append("   ").append("capacity = ");
         objString.append(getCapacity());
         objString.append(",\n");
      objString.append("   ").append("postOperationCapacity = ");
         objString.append(getPostOperationCapacity());
         objString.append(",\n");
      objString.append("   ").append("usedCapacity = ");
         objString.append(getUsedCapacity());
         objString.append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ");
         objString.append(getPostOperationUsedCapacity());
         objString.append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ");
         objString.append(getAdditionalRequiredCapacity());
         objString.append(",\n");
      objString.append("   ").append("maxComponents = ");
         objString.append(getMaxComponents());
         objString.append(",\n");
      objString.append("   ").append("components = ");
         objString.append(getComponents());
         objString.append(",\n");
      objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            // A single nested value goes to StringUtil.indent with false, whereas array elements
            // pass true.
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("diskGroups = ");
         if (getDiskGroups() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.DiskGroupResourceCheckResult) [\n");
            for (int i = 0; i < getDiskGroups().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDiskGroups()[i], true));
               if (i < getDiskGroups().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("storagePool = ");
         if (getStoragePool() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.StoragePoolResourceCheckResult) [\n");
            for (int i = 0; i < getStoragePool().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getStoragePool()[i], true));
               if (i < getStoragePool().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      // storagePool is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
