/*
 * Holds one record of a target NQN string, a storage array string and an online flag, set through
 * the full constructor or the setters and read back through the getters. The annotations give it
 * the name HostVvolNQN and a fixed order for its three properties. toString renders the inherited
 * dynamic fields, then these three, as an indented block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_2_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v8_0_2_0.class)
@wsdlName("HostVvolNQN")
@data @propertyOrder({
   "targetNQN",
   "storageArray",
   "online",
   })
public class VvolNQN extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String targetNQN;
   public String storageArray;
   // Being a primitive, this cannot be null and reads false until set.
   public boolean online;

   // Leaves both strings null and online false, so callers fill the fields through the setters.
   public VvolNQN() {
   }

   public VvolNQN(
       String targetNQN,
       String storageArray,
       boolean online) {
      this.targetNQN = targetNQN;
      this.storageArray = storageArray;
      this.online = online;
   }

   @versionClass(v8_0_2_0.class)
   public String getTargetNQN() {
      return this.targetNQN;
   }

   @versionClass(v8_0_2_0.class)
   public void setTargetNQN(String targetNQN) {
      this.targetNQN = targetNQN;
   }

   @versionClass(v8_0_2_0.class)
   public String getStorageArray() {
      return this.storageArray;
   }

   @versionClass(v8_0_2_0.class)
   public void setStorageArray(String storageArray) {
      this.storageArray = storageArray;
   }

   @versionClass(v8_0_2_0.class)
   public boolean isOnline() {
      return this.online;
   }

   @versionClass(v8_0_2_0.class)
   public void setOnline(boolean online) {
      this.online = online;
   }

   @Override
   public String toString() {
      // The 200 is only a starting capacity; the builder grows for longer values.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VvolNQN) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each entry is indented, and a comma follows every entry but the last, so two entries
         // print as "a," then "b".
         for (int tempIdx = 0; tempIdx < getDynamicProperty().length; ++tempIdx) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[tempIdx], true));
            if (tempIdx < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null string prints as the text null.
      objString.append("   ").append("targetNQN = ").append(getTargetNQN()).append(",\n");

      objString.append("   ").append("storageArray = ").append(getStorageArray()).append(",\n");

      // As the last field, it takes no trailing comma before the closing brace.
      objString.append("   ").append("online = ").append(isOnline()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
