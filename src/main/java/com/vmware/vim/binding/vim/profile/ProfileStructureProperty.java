/*
 * Describes one property of a profile structure as a plain data object: a property name, a flag
 * for whether the property holds an array, and a nested ProfileStructure. Values go in through the
 * full constructor, the public fields or the setters, and come out through the getters or the
 * fields directly. Nothing is checked, so null names and elements are kept as given. The toString
 * output lists the three fields and then the superclass text.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("ProfileProfileStructureProperty")
@data
@propertyOrder({"propertyName", "array", "element"})
public class ProfileStructureProperty extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String propertyName;
   public boolean array;
   public ProfileStructure element;

   public ProfileStructureProperty() {
   }

   // Stores the arguments as given; the element reference is shared with the caller, not copied.
   public ProfileStructureProperty(String propertyName, boolean array, ProfileStructure element) {
      this.propertyName = propertyName;
      this.array = array;
      this.element = element;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String getPropertyName() {
      return this.propertyName;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setPropertyName(final String propertyName) {
      this.propertyName = propertyName;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public boolean isArray() {
      return this.array;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setArray(final boolean array) {
      this.array = array;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public ProfileStructure getElement() {
      return this.element;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setElement(final ProfileStructure element) {
      this.element = element;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.profile.ProfileStructureProperty");
      objString.append(":\n");
      objString.append("propertyName = ");
      objString.append(this.propertyName);
      objString.append(",\n");
      objString.append("array = ");
      objString.append(this.array);
      objString.append(",\n");
      objString.append("element = ");
      // The nested element is shown as its class name plus hexadecimal hash code rather than
      // through its own toString, so its contents are not expanded; a null element prints as the
      // word null.
      if (this.element == null) {
         objString.append("null");
      } else {
         objString.append(this.element.getClass().getName() + "@" + Integer.toHexString(this.element.hashCode()));
      }
      objString.append("\ninherited from " + super.toString());
      return objString.toString();
   }
}
