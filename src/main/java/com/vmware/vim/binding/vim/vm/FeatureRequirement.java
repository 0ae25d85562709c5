package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A FeatureRequirement is a feature that is implied for the containing virtual
 * machine.  The summary describes this requirement.  The number of
 * requirements will depend on the number of features that the virtual machine
 * needs.  For example, if there were no features, no requirements would need
 * to be met.  However, if the virtual machine required two features, then 2
 * requirements would need to be met
 */
@versionClass(version8.class)
@wsdlName("VirtualMachineFeatureRequirement")
@data
@propertyOrder({"key", "featureName", "value"})
public class FeatureRequirement extends DynamicDataImpl {
   // Changing this value makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;
    
   /**
    * The key of one specific virtual machine feature
    */
   public String key;
   /**
    * The human readable name of the EVC feature
    */
   public String featureName;
   /**
    * The requirement level
    */
   public String value;

   /**
    * Default constructor. Performs no initialization of properties.
    */
   public FeatureRequirement() { }
   
   /**
    * Fully initializing constructor.
    * @param key The key of one specific virtual machine feature
    * @param featureName The human readable name of the EVC feature
    * @param value The requirement level
    */
   public FeatureRequirement(
            String key, 
            String featureName, 
            String value) {
      // Arguments are stored in @propertyOrder order. All three are Strings, so swapped arguments
      // still compile and silently land in the wrong fields.
      this.key = key;
      this.featureName = featureName;
      this.value = value;
   };

   /**
    * Get The key of one specific virtual machine feature
    */
   @versionClass(version8.class)
   public String getKey() {
      return key;
   }

   /**
    * Assign The key of one specific virtual machine feature
    */
   @versionClass(version8.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Get The human readable name of the EVC feature
    */
   @versionClass(version8.class)
   public String getFeatureName() {
      return featureName;
   }

   /**
    * Assign The human readable name of the EVC feature
    */
   @versionClass(version8.class)
   public void setFeatureName(String featureName) {
      this.featureName = featureName;
   }

   /**
    * Get The requirement level
    */
   @versionClass(version8.class)
   public String getValue() {
      return value;
   }

   /**
    * Assign The requirement level
    */
   @versionClass(version8.class)
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; a long feature name just makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.FeatureRequirement");
      objString.append(":\n");
      objString.append("key = ");
      // StringBuilder appends a null String as the four letters "null". A null field therefore
      // prints the same as the text "null".
      objString.append(key);
      objString.append(",\n");
      objString.append("featureName = ");
      objString.append(featureName);
      objString.append(",\n");
      objString.append("value = ");
      objString.append(value);
      objString.append("\ninherited from ");
      // The superclass's own toString output follows the "inherited from" marker, so this text
      // nests one level per class.
      objString.append(super.toString());
      return objString.toString();
   }


}
