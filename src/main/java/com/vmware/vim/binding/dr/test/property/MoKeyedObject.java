/*
 * Holds one ManagedObjectReference key paired with an int data value, tagged for TestMo references
 * and version0, as the element type of Main's myArrayOfMoKeyedObjects. The setters store values
 * unchecked, and toString prints dynamicType, dynamicProperty, key and data in that order.
 */
package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrTestPropertyMoKeyedObject")
@data
@propertyOrder({"key", "data"})
public class MoKeyedObject extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // May be null; toString prints null then, and otherwise passes the reference text to
   // StringUtil.indent with false.
   public ManagedObjectReference key;
   // Primitive, so it defaults to 0 and is printed directly without a null check.
   public int data;

   public MoKeyedObject() {
   }

   // Stores the key as given, without copying it and without checking for null or for the TestMo
   // type.
   public MoKeyedObject(
         ManagedObjectReference key,
         int data) {
      super();
      this.key = key;
      this.data = data;
   }

   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @versionClass(version0.class)
   public ManagedObjectReference getKey() {
      return this.key;
   }

   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @versionClass(version0.class)
   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   @versionClass(version0.class)
   public int getData() {
      return this.data;
   }

   @versionClass(version0.class)
   public void setData(int data) {
      this.data = data;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.test.property.MoKeyedObject) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      if (this.getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getKey(), false)); //$NON-NLS-1$
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("data = ");
      objString.append(this.getData());
      // data is the last property, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
