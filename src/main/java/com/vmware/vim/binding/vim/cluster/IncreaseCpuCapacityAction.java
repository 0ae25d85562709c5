package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ClusterIncreaseCpuCapacityAction.
 */
@versionClass(disabled.class)
@wsdlName("ClusterIncreaseCpuCapacityAction")
@data
@propertyOrder({"delta", "numCpus"})
public class IncreaseCpuCapacityAction extends com.vmware.vim.binding.vim.cluster.Action {
   // Fixed serialVersionUID; changing it makes instances serialized under the current value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;
   /**
    * delta to be added to reservation (for resource pools)
    *          or limit (for VM).
    */
   public Integer delta;
   /**
    * number of CPUs for VM
    */
   public Integer numCpus;

   public IncreaseCpuCapacityAction() {
   }

   // Takes only the fields that Action holds: the form the Impl subclasses pass on.
   public IncreaseCpuCapacityAction(
         String type,
         ManagedObjectReference target) {
      super(type, target);
   }

   // Both Integer arguments may be null and are stored unchanged. Type and target go to Action.
   public IncreaseCpuCapacityAction(
      String type,
      ManagedObjectReference target,
      Integer delta,
      Integer numCpus) {
      super(type, target);
      this.delta = delta;
      this.numCpus = numCpus;
   }
   
   /**
    * @return delta to be added to reservation (for resource pools)
    *          or limit (for VM).
    */
   @optional
   @versionClass(disabled.class)
   public Integer getDelta() {
      // Returns an Integer that may be null; unboxing it to int without a check throws
      // NullPointerException.
      return this.delta;
   }
   
   /**
    * @param delta delta to be added to reservation (for resource pools)
    *          or limit (for VM).
    */
   @optional
   @versionClass(disabled.class)
   public void setDelta(Integer delta) {
      this.delta = delta;
   }
   
   /**
    * @return number of CPUs for VM
    */
   @optional
   @versionClass(disabled.class)
   public Integer getNumCpus() {
      return this.numCpus;
   }
   
   /**
    * @param numCpus number of CPUs for VM
    */
   @optional
   @versionClass(disabled.class)
   public void setNumCpus(Integer numCpus) {
      this.numCpus = numCpus;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 240 is only the initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.IncreaseCpuCapacityAction) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
   
   objString.append("   ");
   objString.append("dynamicProperty = ");
   if (getDynamicProperty() == null) {
     objString.append("null");
   } else {
     objString.append("(evdatix.DynamicProperty) [\n");
     for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // A comma goes only between elements, so the last element has none.
                  if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }

          objString.append("\n");
          
     }
                  objString.append("   ");
                  objString.append("]");
   }
                  objString.append(",\n");
                  
      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
   
   objString.append("   ");
   objString.append("target = ");
   if (getTarget() == null) {
     objString.append("null");
   } else {
               objString.append(StringUtil.indent("" + getTarget(), false));
          }
                  objString.append(",\n");
                  
      objString.append("   ");
      objString.append("delta = ");
              // StringBuilder.append(Object) writes "null" for a null Integer, so delta and
              // numCpus need no explicit null branch.
              objString.append(getDelta());
      objString.append(",\n");
                  
      objString.append("   ");
      objString.append("numCpus = ");
              objString.append(getNumCpus());
                  // numCpus is the last property, so its line ends without a comma.
                  objString.append("\n");
                  
      objString.append("}");
      return objString.toString();
   }
}
