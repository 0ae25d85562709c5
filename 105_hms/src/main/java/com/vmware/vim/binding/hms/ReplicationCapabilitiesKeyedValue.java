/*
 * Carries one ReplicationCapabilities value keyed by a managed object reference, with the key and
 * an optional fault held by the inherited MoKeyedValue fields that the constructor passes up. The
 * annotations register it as a data type under version7 with value as its only own property, and
 * toString renders every inherited and own field as an indented, brace-wrapped block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsReplicationCapabilitiesKeyedValue")
@data
@propertyOrder("value")
public class ReplicationCapabilitiesKeyedValue extends MoKeyedValue {

   private static final long serialVersionUID = 1L;

   /**
    * Public and also reachable through getValue and setValue; both paths read and write this same
    * field, and null is allowed since the accessors are marked optional.
    */
   public ReplicationCapabilities value;

   public ReplicationCapabilitiesKeyedValue() {
      super();
   }

   /**
    * Hands fault and key to the superclass first, so only value is stored here; value may be null.
    */
   public ReplicationCapabilitiesKeyedValue(
         Exception fault,
         ManagedObjectReference key,
         ReplicationCapabilities value) {
      super(
         fault,
         key);
      this.value = value;
   }

   @optional
   @versionClass(version7.class)
   public ReplicationCapabilities getValue() {
      return this.value;
   }

   @optional
   @versionClass(version7.class)
   public void setValue(final ReplicationCapabilities value) {
      this.value = value;
   }

   public String toString() {
      // 200 is only the starting capacity; the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.ReplicationCapabilitiesKeyedValue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every DynamicProperty entry except the last, so a two-entry array
            // yields exactly one comma.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if( getFault() == null ) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      if( getKey() == null ) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // A null value prints the literal null instead of being passed to StringUtil.indent.
      if( getValue() == null ) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getValue(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }

}
