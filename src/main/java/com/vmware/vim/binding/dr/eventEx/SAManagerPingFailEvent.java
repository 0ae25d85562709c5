/*
 * Holds event data made of a managed object reference annotated as an ArrayManager, a name string
 * and an Exception kept in the fault field. The three-argument constructor takes them in
 * @propertyOrder order, and the setters and public fields store values without checks. toString
 * prints the inherited dynamic type and dynamic properties, then the three fields in the same
 * order.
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
@wsdlName("DrEventExSAManagerPingFailEvent")
@data
@propertyOrder({
    "arrayManager",
    "name",
    "fault",
})
public class SAManagerPingFailEvent extends Event {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference                        arrayManager;

    public String                                        name;

    // Typed as Exception, so any checked or unchecked exception instance can be stored here.
    public Exception                                     fault;

    // Leaves all three fields null. toString still works on such an instance and prints "null" for
    // each.
    public SAManagerPingFailEvent() {
    }

    public SAManagerPingFailEvent(
        ManagedObjectReference arrayManager,
        String name,
        Exception fault
    ) {
        this.arrayManager = arrayManager;
        this.name = name;
        this.fault = fault;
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

    @versionClass(version0.class)
    public Exception getFault() {
        return this.fault;
    }

    @versionClass(version0.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(dr.eventEx.SAManagerPingFailEvent) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // Null prints "null". An empty array prints the header followed by "   ]", with no elements
      // between.
      if (getDynamicProperty() == null)  {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      objString.append("      ")
      .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         // Commas separate elements. For a single element none is added, since index 0 equals
         // length - 1.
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

      objString.append("   ").append("name = ").append(getName()).append(",\n");

      objString.append("   ").append("fault = ");
      // A non-null fault is printed through its toString. For Throwable this by default gives the
      // class name and message, not the stack trace.
      if (getFault() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getFault(), false));
      }
      // fault is the last field, so only a newline follows it.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
