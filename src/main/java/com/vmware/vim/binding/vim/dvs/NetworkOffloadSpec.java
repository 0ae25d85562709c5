package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>NetworkOffloadSpec</code> data object type contains Network
 * offload policy configuration on the virtual switch.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("DistributedVirtualSwitchNetworkOffloadSpec")
@data
@propertyOrder({
    "id",
    "name",
    "types"})
public class NetworkOffloadSpec extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Kept at 1 so instances serialized earlier still deserialize.
   private static final long serialVersionUID = 1L;
   // Only id lacks the optional mark; name and types may be left null.
   public String id;
   public String name;
   // The accessors mark this string array as a map, but nothing here checks it for duplicate
   // entries.
   public String[] types;

   public NetworkOffloadSpec() {
   }

   /**
    * Constructor for NetworkOffloadSpec
    *
    * @param id An identifier for this policy object.
    * @param name A display name for this policy object.
    * @param types The network offload types.
    */
   public NetworkOffloadSpec(
         String id,
         String name,
         String[] types) {
      this.id = id;
      this.name = name;
      // The types array is stored by reference, not copied, so the caller's later changes to it
      // show up here.
      this.types = types;
   }

   /**
    * An identifier for this policy object.
    * @return the id
    */
   @versionClass(v8_0_0_1.class)
   public String getId() {
      return this.id;
   }

   /**
    * An identifier for this policy object.
    * @param id the id to set
    */
   @versionClass(v8_0_0_1.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * A display name for this policy object.
    * @return the name
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public String getName() {
      return this.name;
   }

   /**
    * A display name for this policy object.
    * @param name the name to set
    */
   @optional
   @versionClass(v8_0_0_1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * The network offload types.
    * @return the types
    */
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public String[] getTypes() {
      // Returns the stored array itself, so writing into it changes this object.
      return this.types;
   }

   /**
    * The network offload types.
    * @param types the types to set
    */
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public void setTypes(String[] types) {
      this.types = types;
   }

   @Override
   public String toString() {
      // This is only an initial capacity; the builder grows as needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
      objString.append("(vim.dvs.NetworkOffloadSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("types = ");
      if (this.getTypes() == null) {
         objString.append("null");
      } else {
         // Strings are appended as they are, without the indent helper used for nested objects. A
         // null entry prints as "null", and an empty array prints the brackets with nothing
         // between them.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getTypes().length; ++i) {
            objString.append("      ").append(this.getTypes()[i]);
            // Every entry but the last gets a comma. For {"a", "b"} the lines read "a," and then
            // "b".
            if (i < this.getTypes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
