/*
 * Holds event data of a managed object reference annotated as an ArrayManager and a name string.
 * Both are set through the two-argument constructor, the setters or the public fields with no
 * checks, so null is kept. toString reads both back through the getters after the inherited
 * dynamic type and dynamic properties, in @propertyOrder order.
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
@wsdlName("DrEventExSAManagerPingOkEvent")
@data
@propertyOrder({
    "arrayManager",
    "name",
})
public class SAManagerPingOkEvent extends Event {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference                        arrayManager;

    public String                                        name;

    public SAManagerPingOkEvent() {
    }

    // Parameters follow @propertyOrder: the reference first, then the name.
    public SAManagerPingOkEvent(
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
      // 160 is only the starting capacity. Longer output grows the buffer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.SAManagerPingOkEvent) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array and an empty array print differently. Null prints "null". Empty prints the
      // "(evdatix.DynamicProperty) [" header followed directly by "   ]".
      if (getDynamicProperty() == null)  {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      // String.valueOf prints a null element as "null". The array is read through the getter again
      // on each pass.
      objString.append("      ")
      .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         // With three elements, indexes 0 and 1 get a comma and index 2 does not, so the list has
         // no trailing comma.
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("arrayManager = ");
      // Checked first so a null reference prints "null". A set one is printed through its own
      // toString and then StringUtil.indent with false.
      if (getArrayManager() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getArrayManager(), false));
      }
      objString.append(",\n");

      // name is the last field, so it ends in a bare newline instead of ",\n".
      objString.append("   ").append("name = ").append(getName()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
