package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The NvmeNamespace data object type provides information about the NVMe
 * namespace and storage device (NVMe controller) presented within NVMe
 * controller, it is supported in vSphere 7.0 or higher.
 *
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeNamespace")
@data
@propertyOrder({"key", "name", "id", "blockSize", "capacityInBlocks"})
public class NvmeNamespace extends DynamicDataImpl {

   // Changing this value makes previously serialized NvmeNamespace instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   public String key;
   public String name;
   public int id;
   public int blockSize;
   // The total size is blockSize times capacityInBlocks. The int is widened to long in that
   // product, so 4096 × 3,000,000 = 12,288,000,000 does not overflow the way an int product would.
   public long capacityInBlocks;

   /**
    * Default constructor for NvmeNamespace.
    */
   public NvmeNamespace() {
   }

   /**
    * Property-based constructor for NvmeNamespace.
    */
   public NvmeNamespace(
         String key,
         String name,
         int id,
         int blockSize,
         long capacityInBlocks) {
      // Every field is stored as given; no checks are made on id, blockSize or capacityInBlocks.
      this.key = key;
      this.name = name;
      this.id = id;
      this.blockSize = blockSize;
      this.capacityInBlocks = capacityInBlocks;
   }

   /**
    * Getter for the namespace key for NVMeNameSpaceConfigSpec.
    */
   @versionClass(v7_0.class)
   public String getKey() {
      return this.key;
   }

   /**
    * Setter for the namespace key for NVMeNameSpaceConfigSpec.
    */
   @versionClass(v7_0.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Getter for the namespace name for NVMeNameSpaceConfigSpec.
    */
   @versionClass(v7_0.class)
   public String getName() {
      return this.name;
   }

   /**
    * Setter for the namespace name for NVMeNameSpaceConfigSpec.
    */
   @versionClass(v7_0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Getter for the namespace ID.
    */
   @versionClass(v7_0.class)
   public int getId() {
      return this.id;
   }

   /**
    * Setter for the namespace ID.
    */
   @versionClass(v7_0.class)
   public void setId(int id) {
      this.id = id;
   }

   /**
    * Getter for the size of an individual block in this namespace.
    */
   @versionClass(v7_0.class)
   public int getBlockSize() {
      return this.blockSize;
   }

   /**
    * Setter for the size of an individual block in this namespace.
    */
   @versionClass(v7_0.class)
   public void setBlockSize(int blockSize) {
      this.blockSize = blockSize;
   }

   /**
    * Getter for the total size of this namespace in blocks.
    */
   @versionClass(v7_0.class)
   public long getCapacityInBlocks() {
      return this.capacityInBlocks;
   }

   /**
    * Setter for the total size of this namespace in blocks.
    */
   @versionClass(v7_0.class)
   public void setCapacityInBlocks(long capacityInBlocks) {
      this.capacityInBlocks = capacityInBlocks;
   }

   // All five properties print in @propertyOrder sequence; null key or name prints as null.
   @Override
   public String toString() {
      // 280 is a starting capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.NvmeNamespace) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("blockSize = ").append(getBlockSize()).append(",\n");
      objString.append("   ").append("capacityInBlocks = ").append(getCapacityInBlocks()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
