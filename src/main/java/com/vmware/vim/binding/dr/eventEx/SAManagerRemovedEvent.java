/*
 * Holds event data of a name string and a managed object reference annotated as an ArrayManager.
 * Both are stored by the two-argument constructor, the setters or the public fields without
 * checks, so null is kept. toString builds multi-line text through the getters. It prints the
 * inherited dynamic type and dynamic properties first, then arrayManager and name in
 * @propertyOrder order, and the last line closes with "}".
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
@wsdlName("DrEventExSAManagerRemovedEvent")
@data
@propertyOrder({
    "arrayManager",
    "name",
})
public class SAManagerRemovedEvent extends Event {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference                        arrayManager;

    public String                                        name;

    public SAManagerRemovedEvent() {
    }

    // Parameters follow @propertyOrder: reference first, then name.
    public SAManagerRemovedEvent(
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
      // 160 is only a starting capacity. The buffer grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.SAManagerRemovedEvent) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // Null and empty differ. Null prints "null", while an empty array prints the header and "
      // ]" with nothing between.
      if (getDynamicProperty() == null)  {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      objString.append("      ")
      .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         if (i < getDynamicProperty().length - 1) {
           // With one element the comma is skipped, since index 0 is already length - 1.
           objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("arrayManager = ");
      // A null reference prints "null". Otherwise its toString output is passed to
      // StringUtil.indent with false.
      if (getArrayManager() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getArrayManager(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
