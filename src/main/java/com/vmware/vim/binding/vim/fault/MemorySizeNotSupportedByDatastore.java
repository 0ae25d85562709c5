/*
 * Describes a fault for a virtual machine memory size too large for a datastore, holding the
 * datastore reference, the machine's memory size and the maximum size, with sizes in megabytes.
 * This class keeps its own datastore field, with a getter and setter, marked by managedObjectType
 * as a reference to a Datastore object. The constructor fills all three fields at once, and
 * toString prints the inherited fault entries followed by datastore, memorySizeMB and
 * maxMemorySizeMB, matching the propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Memory size too big for datastore. */
@versionClass(version7.class)
@wsdlName("MemorySizeNotSupportedByDatastore")
@propertyOrder({ "datastore", "memorySizeMB", "maxMemorySizeMB" })
@fullyQualifiedEvdatixName("vim.fault.MemorySizeNotSupportedByDatastore")
public class MemorySizeNotSupportedByDatastore extends VirtualHardwareCompatibilityIssue {

   // Fixed at 1L so Java serialization does not compute the identifier from the class shape;
   // changing it breaks reading earlier serialized instances.
   private static final long serialVersionUID = 1L;

   // May be null after the no-arg constructor, and toString then prints null for it.
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   private ManagedObjectReference datastore;

   /** Memory size for this virtual machine in MB. */
   @versionClass(version7.class)
   private int memorySizeMB;

   /** Maximum supported memory size in MB. */
   @versionClass(version7.class)
   private int maxMemorySizeMB;

   // Leaves the datastore null and both sizes 0.
   public MemorySizeNotSupportedByDatastore() {

   }

   // Stores the reference as passed, with no null check, and relies on the implicit superclass
   // no-arg constructor; maxMemorySizeMB is not checked against memorySizeMB.
   public MemorySizeNotSupportedByDatastore(ManagedObjectReference datastore, int memorySizeMB,
                                            int maxMemorySizeMB) {

      this.datastore = datastore;
      this.memorySizeMB = memorySizeMB;
      this.maxMemorySizeMB = maxMemorySizeMB;
   }

   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference getDatastore() {

      return this.datastore;
   }

   // Replaces the stored reference; passing null is accepted and shows as null in toString.
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public void setDatastore(ManagedObjectReference datastore) {

      this.datastore = datastore;
   }

   @versionClass(version7.class)
   public int getMemorySizeMB() {

      return this.memorySizeMB;
   }

   @versionClass(version7.class)
   public void setMemorySizeMB(int memorySizeMB) {

      this.memorySizeMB = memorySizeMB;
   }

   @versionClass(version7.class)
   public int getMaxMemorySizeMB() {

      return this.maxMemorySizeMB;
   }

   @versionClass(version7.class)
   public void setMaxMemorySizeMB(int maxMemorySizeMB) {

      this.maxMemorySizeMB = maxMemorySizeMB;
   }

   /**
    * Returns a string representation of MemorySizeNotSupportedByDatastore data object, containing
    * the name and value of each property.
    */
   public String toString() {

      // 200 is a starting capacity; the builder grows when the output is longer.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.fault.MemorySizeNotSupportedByDatastore) {\n");

      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message sits on its own line after six spaces, and only entries before the last
         // get a comma; two messages yield a comma after index 0 alone.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("datastore = ");
      // The null check comes first so a missing datastore prints null instead of being passed to
      // StringUtil.indent as text.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");

      // Both sizes are primitive ints, so they always print as digits, 0 when never set.
      objString.append("   ").append("memorySizeMB = ").append(getMemorySizeMB()).append(",\n");

      // As the last property it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("maxMemorySizeMB = ").append(getMaxMemorySizeMB())
               .append("\n");

      objString.append("}");

      return objString.toString();
   }

}
