/*
 * Holds a single reference to a protection group, named key, as a data object with a getter, a
 * setter and a multi-line text form. The annotations give its wire name, its version and the order
 * of its one property.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Protection group details.
 * 
 */
@versionClass(version9.class)
@wsdlName("SrmProtectionGroupDetails")
@data
@propertyOrder("key")
public class ProtectionGroupDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The field is public, so callers may set it directly as well as through setKey. It may be
    * null, and toString then prints "null".
    */
   public ManagedObjectReference key;

   public ProtectionGroupDetails() {}

   public ProtectionGroupDetails(ManagedObjectReference key) {
      this.key = key;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version9.class)
   public ManagedObjectReference getKey() {
      return key;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version9.class)
   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   @Override
   public String toString() {
      // The capacity of 120 is only a starting size, and the builder grows if the text runs
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.ProtectionGroupDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own indented line, with a comma after every item
         // except the last. Two properties give "a," and then "b".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      if (getKey() == null) {
         objString.append("null");
      } else {
         // Unlike a bracketed array, the key is written straight after "key = ".
         objString.append(StringUtil.indent("" + getKey(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
