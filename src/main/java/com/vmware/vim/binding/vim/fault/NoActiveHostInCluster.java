/*
 * Describes an invalid-state fault that points at a compute resource through a
 * ManagedObjectReference. The reference field and its accessors are tagged with a
 * managedObjectType naming ComputeResource. The constructors either leave the reference null or
 * store the one given. toString prints faultCause and faultMessage, then renders computeResource
 * the same way as faultCause.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("NoActiveHostInCluster")
@propertyOrder("computeResource")
@fullyQualifiedEvdatixName("vim.fault.NoActiveHostInCluster")
public class NoActiveHostInCluster extends InvalidState {
   private static final long serialVersionUID = 1L;

   /**
    * The managedObjectType tag repeats on the field, the getter and the setter, naming the same
    * ComputeResource type each time.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version1.class)
   private ManagedObjectReference computeResource;  
   
   public NoActiveHostInCluster() {
   }

   /**
    * The reference is stored as given, and a null reference is accepted.
    */
   public NoActiveHostInCluster(ManagedObjectReference computeResource) {

      this.computeResource = computeResource;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version1.class)
   public ManagedObjectReference getComputeResource() {
      return this.computeResource;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version1.class)
   public void setComputeResource(ManagedObjectReference computeResource) {
      this.computeResource = computeResource;
   }

   @Override
   public String toString() {
      // Initial builder size, which grows with longer output.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NoActiveHostInCluster) {\n");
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
         // Messages appear one per line, with commas between them and none after the final entry.
         for (int i = 0; i  < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      // A null reference prints as null. Otherwise, like faultCause, its string form goes through
      // StringUtil.indent with false, whereas plain string properties are appended directly.
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
