/*
 * Holds event data of a managed object reference annotated as an ArrayManager and a name string.
 * The two-argument constructor sets both in @propertyOrder order. After the no-argument
 * constructor both stay null until a setter or field write fills them, and no value is checked.
 * toString prints them through the getters, after the inherited dynamic type and dynamic
 * properties.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExSAManagerReconfigEvent")
@data
@propertyOrder({
    "arrayManager",
    "name",
})
public class SAManagerReconfigEvent extends Event {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference                        arrayManager;

    public String                                        name;

    public SAManagerReconfigEvent() {
    }

    public SAManagerReconfigEvent(
        ManagedObjectReference arrayManager,
        String name
    ) {
        this.arrayManager = arrayManager;
        this.name = name;
    }

    @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
    @versionClass(version0.class)
    public ManagedObjectReference getArrayManager() {
        return this.arrayManager;
    }

    // Stores the reference as given. Nothing here confirms it points at an ArrayManager.
    @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
    @versionClass(version0.class)
    public void setArrayManager(ManagedObjectReference arrayManager) {
        this.arrayManager = arrayManager;
    }

    @versionClass(version0.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version0.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.SAManagerReconfigEvent) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty one prints the header and then "   ]".
      if (getDynamicProperty() == null)  {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      // Each element gets a six-space prefix, and its String.valueOf text goes through
      // StringUtil.indent with true. A null element prints "null".
      objString.append("      ")
      .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("arrayManager = ");
      if (getArrayManager() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getArrayManager(), false));
      }
      objString.append(",\n");

      // Example: with a null arrayManager and name "m", the output ends with "   arrayManager =
      // null,", "   name = m" and "}" on separate lines.
      objString.append("   ").append("name = ").append(getName()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
