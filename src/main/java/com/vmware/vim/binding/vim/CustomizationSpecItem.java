/*
 * Pairs the meta information of one customization specification with the specification data
 * itself, as a data object whose declared property order puts info before spec. The two public
 * fields are reached either directly or through the getter and setter pairs, which do nothing
 * beyond reading and writing them. The toString override shows each nested object as its class
 * name and hex hash code rather than its contents.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type contains a specification item.
 */
@versionClass(version2.class)
@wsdlName("CustomizationSpecItem")
@data
@propertyOrder({
	"info",
	"spec"
	}
)
public class CustomizationSpecItem
   extends DynamicDataImpl {
   // The no-argument constructor leaves both fields null, so callers fill them through the setters
   // or the public fields.
   public CustomizationSpecItem() {
    }

   // Stores the given references as they are; this constructor does not check either argument for
   // null.
   public CustomizationSpecItem(
         CustomizationSpecInfo info,
         Specification spec) {
       this.info = info;
       this.spec = spec;
   }

   private static final long serialVersionUID = 1L;

   public CustomizationSpecInfo info;

   public Specification spec;

   /**
    * Specification information.
    * @return CustomizationSpecInfo 
    */
   @versionClass(version2.class)
   public CustomizationSpecInfo getInfo() {
      return this.info;
   }

   /**
    * Specification information.
    * @param info Field data object
    */
   @versionClass(version2.class)
   public void setInfo(CustomizationSpecInfo info) {
      this.info = info;
   }

   /**
    * The specification data.
    */
   @versionClass(version2.class)
   public Specification getSpec() {
      return this.spec;
   }

   /**
    * The specification data.
    * @param spec Field data object
    */
   @versionClass(version2.class)
   public void setSpec(Specification spec) {
      this.spec = spec;
   }

   @Override
   public String toString() {
      // 80 is an initial capacity hint; the builder grows as needed for longer output.
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.vim.CustomizationSpecItem");
      objString.append(":\n");
      objString.append("info = ");
      // A null field prints as the word null; otherwise it prints the class name plus the hash in
      // hex, so a hash of 255 ends in "@ff".
      if (this.info == null) {
         objString.append("null");
      } else {
         objString.append(this.info.getClass().getName()).append("@").append(Integer.toHexString(this.info.hashCode()));
      }
      objString.append(",\n");
      objString.append("spec = ");
      if (this.spec == null) {
         objString.append("null");
      } else {
         objString.append(this.spec.getClass().getName()).append("@").append(Integer.toHexString(this.spec.hashCode()));
      }
      // The superclass string follows the "inherited from" marker on a new line.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
