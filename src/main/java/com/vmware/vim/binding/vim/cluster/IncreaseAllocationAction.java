/*
 * Holds a cluster action that raises an allocation by a per-resource amount. It adds one optional
 * field, delta, to the type and target kept by Action. toString prints the inherited fields first
 * and delta last, as an indented block.
 */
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
 * ClusterIncreaseAllocationAction.
 */
@versionClass(disabled.class)
@wsdlName("ClusterIncreaseAllocationAction")
@data
@propertyOrder({"delta"})
public class IncreaseAllocationAction extends com.vmware.vim.binding.vim.cluster.Action {
   // Fixed at 1L; changing it makes instances serialized with the old value fail to deserialize.
   private static final long serialVersionUID = 1L;
   /**
    * delta to be added to reservation (for resource pools)
    *          or limit (for VM).
    */
   public PerResourceValue delta;

   // Leaves delta and the inherited fields at their defaults, for setters to fill in afterwards.
   public IncreaseAllocationAction() {
   }

   // Takes only the fields that Action holds: the form the Impl subclasses pass on.
   public IncreaseAllocationAction(
         String type,
         ManagedObjectReference target) {
      super(type, target);
   }

   // Passes type and target to Action and stores delta as given; a null delta is accepted and
   // toString prints it as null.
   public IncreaseAllocationAction(
      String type,
      ManagedObjectReference target,
      PerResourceValue delta) {
      super(type, target);
      this.delta = delta;
   }
   
   /**
    * @return delta to be added to reservation (for resource pools)
    *          or limit (for VM).
    */
   @optional
   @versionClass(disabled.class)
   public PerResourceValue getDelta() {
      // toString reads delta through this getter, so an override here changes the printed output
      // too.
      return this.delta;
   }
   
   /**
    * @param delta delta to be added to reservation (for resource pools)
    *          or limit (for VM).
    */
   @optional
   @versionClass(disabled.class)
   public void setDelta(PerResourceValue delta) {
      this.delta = delta;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.IncreaseAllocationAction) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
   
   objString.append("   ");
   objString.append("dynamicProperty = ");
   // A null array prints as null with no brackets, while an empty array prints the header line
   // followed by "   ]".
   if (getDynamicProperty() == null) {
     objString.append("null");
   } else {
     objString.append("(evdatix.DynamicProperty) [\n");
     for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // Adds a comma after every element but the last; with 3 entries, commas follow
                  // indices 0 and 1.
                  if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }

          objString.append("\n");
          
     }
                  objString.append("   ");
                  objString.append("]");
   }
                  // Every field line except the final one ends in a comma and newline.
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
      // A null delta prints as null; otherwise its own toString text is passed through
      // StringUtil.indent.
      if (getDelta() == null) {
        objString.append("null");
      } else {
                  objString.append(StringUtil.indent("" + getDelta(), false));
             }
                  // delta is the last field, so its line ends without a comma before the closing
                  // brace.
                  objString.append("\n");
                  
      objString.append("}");
      return objString.toString();
   }
}
