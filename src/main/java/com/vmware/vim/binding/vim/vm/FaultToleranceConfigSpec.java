/*
 * Holds the two parts of a fault tolerance configuration request, a FaultToleranceMetaSpec and a
 * FaultToleranceVMConfigSpec, and either may be null. Values come in through either constructor,
 * the setters or the public fields directly, and nothing here checks or copies them. The
 * annotations carry the wire name, the field order and the version class. toString gives a
 * one-level summary of both references and then appends the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("FaultToleranceConfigSpec")
@data
@propertyOrder({"metaDataPath", "secondaryVmSpec"})
public class FaultToleranceConfigSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
    
   // Both fields are public and the accessors below read and write them without checks, so a
   // direct assignment and a setter call have the same effect.
   public FaultToleranceMetaSpec metaDataPath;
   public FaultToleranceVMConfigSpec secondaryVmSpec;

   
   public FaultToleranceConfigSpec() { }
   
   
   public FaultToleranceConfigSpec(
            FaultToleranceMetaSpec metaDataPath,
            FaultToleranceVMConfigSpec secondaryVmSpec) {
      // Stores the arguments as given. A null for either argument leaves that part unset, the same
      // state the no-argument constructor gives.
      this.metaDataPath = metaDataPath;
      this.secondaryVmSpec = secondaryVmSpec;
   };

   
   @optional
   @versionClass(dev.class)
   public FaultToleranceMetaSpec getMetaDataPath() {
      return metaDataPath;
   }

   @optional
   @versionClass(dev.class)
   public void setMetaDataPath(FaultToleranceMetaSpec metaDataPath) {
      this.metaDataPath = metaDataPath;
   }

   
   @optional
   @versionClass(dev.class)
   public FaultToleranceVMConfigSpec getSecondaryVmSpec() {
      return secondaryVmSpec;
   }

   @optional
   @versionClass(dev.class)
   public void setSecondaryVmSpec(FaultToleranceVMConfigSpec secondaryVmSpec) {
      this.secondaryVmSpec = secondaryVmSpec;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.FaultToleranceConfigSpec");
      objString.append(":\n");
      objString.append("metaDataPath = ");
      // Nested objects are shown as class name, '@' and hashCode in hex, not by their own
      // toString. A hashCode of 255, for example, prints as ff.
      if (metaDataPath == null) {
         objString.append("null");
      } else {
         objString.append(metaDataPath.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(metaDataPath.hashCode()));
      }
      objString.append(",\n");
      objString.append("secondaryVmSpec = ");
      if (secondaryVmSpec == null) {
         objString.append("null");
      } else {
         objString.append(secondaryVmSpec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(secondaryVmSpec.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
