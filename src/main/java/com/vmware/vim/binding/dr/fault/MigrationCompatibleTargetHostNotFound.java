/*
 * Describes a migration that found no suitable host, naming the target cluster and the virtual
 * machine both by managed object reference and by display name, on top of the inherited DrFault
 * cause and messages. The constructor or setters fill the four fields independently, so a
 * reference and its name are never checked against each other. toString prints the inherited
 * fields first and then the four in propertyOrder order, treating the two references like
 * faultCause and the two names as plain strings.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The MigrationCompatibleTargetHostNotFound fault indicates that DRaaS was 
 * unable to locate a compatible host for VM migration in the target cluster.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrFaultMigrationCompatibleTargetHostNotFound")
@propertyOrder({
    "targetCluster",
    "targetClusterName",
    "vm",
    "vmName"
})
@fullyQualifiedEvdatixName("dr.fault.MigrationCompatibleTargetHostNotFound")
public class MigrationCompatibleTargetHostNotFound extends DrFault {
   // Fixed serialization version; changing it breaks deserialization of instances stored earlier.
   private static final long serialVersionUID = 1L;
   
   /**
    * The ClusterComputeResource MoRef.
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   private ManagedObjectReference targetCluster;
   
   /**
    * Cluster name.
    */
   @versionClass(version0.class)
   private String targetClusterName;
   
   /**
    * The VirtualMachine MoRef.
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference vm;
   
   /**
    * VM name.
    */
   @versionClass(version0.class)
   private String vmName;
   
   // Leaves both references and both names null until the setters run.
   public MigrationCompatibleTargetHostNotFound() {
   }
   
   // Any pair can be given with one half null, for example a cluster reference with no name;
   // toString then prints null for the missing half.
   public MigrationCompatibleTargetHostNotFound(
         ManagedObjectReference targetCluster,
         String targetClusterName,
         ManagedObjectReference vm,
         String vmName)
   {
      this.targetCluster = targetCluster;
      this.targetClusterName = targetClusterName;
      this.vm = vm;
      this.vmName = vmName;
   }
   
   /**
    * The ClusterComputeResource MoRef.
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   public ManagedObjectReference getTargetCluster() {
      return this.targetCluster;
   }

   /**
    * The ClusterComputeResource MoRef.
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   public void setTargetCluster(ManagedObjectReference targetCluster) {
      // The managedObjectType annotation names the expected kind of object, but the parameter type
      // accepts any ManagedObjectReference, so nothing here rejects a reference to a different
      // kind.
      this.targetCluster = targetCluster;
   }

   /**
    * Cluster name.
    */
   @versionClass(version0.class)
   public String getTargetClusterName() {
      return this.targetClusterName;
   }

   /**
    * Cluster name.
    */
   @versionClass(version0.class)
   public void setTargetClusterName(String targetClusterName) {
      this.targetClusterName = targetClusterName;
   }

   /**
    * The VirtualMachine MoRef.
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * The VirtualMachine MoRef.
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public void setVm(ManagedObjectReference vm) {
      // Stores the reference itself, so later changes to the caller's object show through this
      // fault.
      this.vm = vm;
   }

   /**
    * VM name.
    */
   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   /**
    * VM name.
    */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }
   
   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows when the references or messages print
      // long.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.MigrationCompatibleTargetHostNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // The length is read from getFaultMessage() on each pass; a comma follows all but the
          // last element, so a single message gets no comma.
          for (int i=0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                      StringUtil.indent(this.getFaultMessage()[i] + "", true));
              if (i < this.getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("targetCluster = ");
      // Reference fields get the same null check and StringUtil.indent call as faultCause, while
      // the name strings are appended directly.
      if (this.getTargetCluster() == null) {
         objString.append("null");
      }
      else {
         objString.append(
               StringUtil.indent(this.getTargetCluster() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("targetClusterName = ");
      // A null name still appends the word null, so an unset name and a name whose text is null
      // look the same in the output.
      objString.append(this.getTargetClusterName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(
               StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName());
      // vmName is the last field, so it closes with "\n}" and no trailing comma.
      objString.append("\n}");
      
      return objString.toString();
   }
}
