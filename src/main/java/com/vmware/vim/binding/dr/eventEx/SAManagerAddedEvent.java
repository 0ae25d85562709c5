/*
 * Holds event data made of two managed object references and three strings. One reference is
 * annotated as an ArrayManager and the other as a StorageAdapter, and the strings are name,
 * adapterName and adapterVersion. The five-argument constructor takes them in @propertyOrder
 * order. After the no-argument constructor they start null and are filled through setters or the
 * public fields, none of which checks its value. toString prints the inherited dynamic type and
 * dynamic properties, then these five fields in the same order, each read through its getter.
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
@wsdlName("DrEventExSAManagerAddedEvent")
@data
@propertyOrder({
    "arrayManager",
    "name",
    "adapter",
    "adapterName",
    "adapterVersion",
})
public class SAManagerAddedEvent extends Event {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference                        arrayManager;

    public String                                        name;

    public ManagedObjectReference                        adapter;

    public String                                        adapterName;

    public String                                        adapterVersion;

    public SAManagerAddedEvent() {
    }

    // Arguments follow @propertyOrder. arrayManager and adapter share a type, as do the three
    // strings, so swapping two of them compiles but stores each value in the wrong field.
    public SAManagerAddedEvent(
        ManagedObjectReference arrayManager,
        String name,
        ManagedObjectReference adapter,
        String adapterName,
        String adapterVersion
    ) {
        this.arrayManager = arrayManager;
        this.name = name;
        this.adapter = adapter;
        this.adapterName = adapterName;
        this.adapterVersion = adapterVersion;
    }

    // No type check happens here. The annotation names the expected type, and the getter returns
    // whatever reference was stored, null included.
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

    @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
    @versionClass(version0.class)
    public ManagedObjectReference getAdapter() {
        return this.adapter;
    }

    // Stores the reference as given, even one that is null or does not point at a StorageAdapter.
    @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
    @versionClass(version0.class)
    public void setAdapter(ManagedObjectReference adapter) {
        this.adapter = adapter;
    }

    @versionClass(version0.class)
    public String getAdapterName() {
        return this.adapterName;
    }

    @versionClass(version0.class)
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    @versionClass(version0.class)
    public String getAdapterVersion() {
        return this.adapterVersion;
    }

    @versionClass(version0.class)
    public void setAdapterVersion(String adapterVersion) {
        this.adapterVersion = adapterVersion;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(280);

      objString.append("(dr.eventEx.SAManagerAddedEvent) {\n");

      // StringBuilder prints a null dynamic type as "null" rather than failing.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)  {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      // String.valueOf turns a null element into "null". Each element's text is prefixed by six
      // spaces and goes through StringUtil.indent with true.
      objString.append("      ")
      .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         // With three elements, indexes 0 and 1 get a comma and index 2 does not.
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("arrayManager = ");
      // A null reference prints "null" directly. Otherwise its own toString output goes through
      // StringUtil.indent with false, where the dynamic property elements use true.
      if (getArrayManager() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getArrayManager(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName()).append(",\n");

      objString.append("   ").append("adapter = ");
      if (getAdapter() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getAdapter(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("adapterName = ").append(getAdapterName()).append(",\n");

      // adapterVersion is the last field, so it ends in a bare newline. A field printed after it
      // needs this line changed to end in ",\n".
      objString.append("   ").append("adapterVersion = ").append(getAdapterVersion()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
