/*
 * Holds one what-if capacity result for a vSAN cluster: two long capacity figures, the storage
 * policy spec they were computed for, and a flag saying whether that policy can be met. The class
 * annotations bind it to version9 and a fixed property order, and toString renders every field,
 * including the inherited dynamic data, as indented multi-line text.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The propertyOrder list gives the field sequence for the wsdlName type, so adding a field means
 * updating this list too.
 */
@versionClass(version9.class)
@wsdlName("VsanWhatifCapacity")
@data
@propertyOrder({ "totalWhatifCapacityB", "freeWhatifCapacityB", "storagePolicy", "isSatisfiable", })
public class VsanWhatifCapacity extends DynamicDataImpl {
   // Keeps the serialized form stable, since the class extends DynamicDataImpl.
   private static final long serialVersionUID = 1L;
   // Public like the other fields, so callers can bypass the accessors; no check ties the free
   // figure to the total.
   public long totalWhatifCapacityB;
   public long freeWhatifCapacityB;
   // May be null; toString prints "null" in that case.
   public ProfileSpec storagePolicy;
   public boolean isSatisfiable;

   /**
    * Default constructor
    */
   public VsanWhatifCapacity() {
      super();
   }

   /**
    * Constructor of complex type VsanWhatifCapacity.
    *
    * @param totalWhatifCapacityB
    * @param freeWhatifCapacityB
    * @param storagePolicy
    * @param isSatisfiable
    */
   public VsanWhatifCapacity(final long totalWhatifCapacityB, final long freeWhatifCapacityB,
         final ProfileSpec storagePolicy, final boolean isSatisfiable) {
      // Copies each argument as is, with no null or range checks.
      super();
      this.totalWhatifCapacityB = totalWhatifCapacityB;
      this.freeWhatifCapacityB = freeWhatifCapacityB;
      this.storagePolicy = storagePolicy;
      this.isSatisfiable = isSatisfiable;
   }

   @versionClass(version9.class)
   public long getTotalWhatifCapacityB() { return totalWhatifCapacityB; }
   @versionClass(version9.class)
   public void setTotalWhatifCapacityB(long totalWhatifCapacityB) { this.totalWhatifCapacityB = totalWhatifCapacityB; }

   @versionClass(version9.class)
   public long getFreeWhatifCapacityB() { return freeWhatifCapacityB; }
   @versionClass(version9.class)
   public void setFreeWhatifCapacityB(long freeWhatifCapacityB) { this.freeWhatifCapacityB = freeWhatifCapacityB; }

   @versionClass(version9.class)
   public ProfileSpec getStoragePolicy() { return storagePolicy; }
   @versionClass(version9.class)
   public void setStoragePolicy(ProfileSpec storagePolicy) { this.storagePolicy = storagePolicy; }

   // The doubled "Is" comes from prefixing the boolean field name isSatisfiable with the getter's
   // own "is".
   @versionClass(version9.class)
   public boolean isIsSatisfiable() { return isSatisfiable; }
   @versionClass(version9.class)
   public void setIsSatisfiable(boolean isSatisfiable) { this.isSatisfiable = isSatisfiable; }

   @Override
   public String toString() {
      // The 240 is only a starting capacity; the builder grows if nested values print longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanWhatifCapacity) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null" rather than as an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element except the last; a one-element array gets none.
            if( i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("totalWhatifCapacityB = ").append(getTotalWhatifCapacityB()).append(",\n");
      objString.append("   ").append("freeWhatifCapacityB = ").append(getFreeWhatifCapacityB()).append(",\n");
      objString.append("   ").append("storagePolicy = ");
      if (getStoragePolicy() == null) {
         objString.append("null");
      } else {
         // Uses the false flag here, unlike the true passed for each dynamic property element.
         objString.append(StringUtil.indent("" + getStoragePolicy(), false));
      }
      objString.append(",\n");
      // As the last field it ends with a bare newline, with no trailing comma.
      objString.append("   ").append("isSatisfiable = ").append(isIsSatisfiable()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
