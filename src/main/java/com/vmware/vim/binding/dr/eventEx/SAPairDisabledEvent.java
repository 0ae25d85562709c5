/*
 * Holds event data made of two managed object references and three strings. One reference is
 * annotated as an ArrayManager and the other as a ReplicatedArrayPair, and the strings are
 * arrayManagerName, localArrayName and remoteArrayName. The five-argument constructor takes them
 * in @propertyOrder order. Otherwise they start null and are filled by setters or public field
 * writes, none of which checks its value. toString reads all five back through the getters in that
 * same order, after the inherited dynamic type and dynamic properties.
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
@wsdlName("DrEventExSAPairDisabledEvent")
@data
@propertyOrder({
    "arrayManager",
    "arrayManagerName",
    "arrayPair",
    "localArrayName",
    "remoteArrayName",
})
public class SAPairDisabledEvent extends Event {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference                        arrayManager;

    public String                                        arrayManagerName;

    public ManagedObjectReference                        arrayPair;

    public String                                        localArrayName;

    public String                                        remoteArrayName;

    public SAPairDisabledEvent() {
    }

    // arrayManager and arrayPair share a type, as do localArrayName and remoteArrayName. Swapping
    // either pair compiles but stores the values in the wrong fields.
    public SAPairDisabledEvent(
        ManagedObjectReference arrayManager,
        String arrayManagerName,
        ManagedObjectReference arrayPair,
        String localArrayName,
        String remoteArrayName
    ) {
        this.arrayManager = arrayManager;
        this.arrayManagerName = arrayManagerName;
        this.arrayPair = arrayPair;
        this.localArrayName = localArrayName;
        this.remoteArrayName = remoteArrayName;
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
    public String getArrayManagerName() {
        return this.arrayManagerName;
    }

    @versionClass(version0.class)
    public void setArrayManagerName(String arrayManagerName) {
        this.arrayManagerName = arrayManagerName;
    }

    // The annotation names the expected type. The getter itself returns whatever reference was
    // stored, null included.
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public ManagedObjectReference getArrayPair() {
        return this.arrayPair;
    }

    // Stores the reference without checking that it points at a ReplicatedArrayPair.
    @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public void setArrayPair(ManagedObjectReference arrayPair) {
        this.arrayPair = arrayPair;
    }

    @versionClass(version0.class)
    public String getLocalArrayName() {
        return this.localArrayName;
    }

    @versionClass(version0.class)
    public void setLocalArrayName(String localArrayName) {
        this.localArrayName = localArrayName;
    }

    @versionClass(version0.class)
    public String getRemoteArrayName() {
        return this.remoteArrayName;
    }

    @versionClass(version0.class)
    public void setRemoteArrayName(String remoteArrayName) {
        this.remoteArrayName = remoteArrayName;
    }

    @Override
    public String toString() {
      // 280 is only the starting capacity. Longer output grows the buffer.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(dr.eventEx.SAPairDisabledEvent) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // Null prints "null". An empty array prints the header and "   ]" with no elements between.
      if (getDynamicProperty() == null)  {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      objString.append("      ")
      .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         // With two elements, index 0 ends in a comma and index 1 does not.
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("arrayManager = ");
      // A null reference prints "null". A set one is printed through its toString and
      // StringUtil.indent with false.
      if (getArrayManager() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getArrayManager(), false));
      }
      objString.append(",\n");

      // Strings are appended without a null check, and StringBuilder prints a null as "null".
      objString.append("   ").append("arrayManagerName = ").append(getArrayManagerName()).append(",\n");

      objString.append("   ").append("arrayPair = ");
      if (getArrayPair() == null)  {
      objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + getArrayPair(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("localArrayName = ").append(getLocalArrayName()).append(",\n");

      // remoteArrayName is the last field, so it ends in a bare newline. A field printed after it
      // needs this line changed to end in ",\n".
      objString.append("   ").append("remoteArrayName = ").append(getRemoteArrayName()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
