/*
 * Data object that selects one host within one distributed switch by pairing the switch identifier
 * with a managed object reference to the host. It extends SelectionSet so it fits wherever a
 * selection set is expected. The public fields are read and written directly by the accessors with
 * no checks. toString prints the inherited dynamic fields, then dvsUuid and host.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("HostMemberSelection")
@propertyOrder({
    "dvsUuid",
    "host"
})
@versionClass(version7.class)
@internal
public class HostMemberSelection extends SelectionSet {

   private static final long serialVersionUID = 1L;

   // --------------------------------------
   // All property fields
   // --------------------------------------
   public String dvsUuid;
   // A reference to the host object rather than its data; the accessor annotations name HostSystem
   // as its type, and it is null until set.
   public ManagedObjectReference host;

   // --------------------------------------
   // Default constructor
   // --------------------------------------
   public HostMemberSelection() {
   }

   // --------------------------------------
   // All-args property constructor
   // --------------------------------------
   public HostMemberSelection(String dvsUuid, ManagedObjectReference host) {
      // Both values are stored as given, null included.
      this.dvsUuid = dvsUuid;
      this.host = host;
   }

   // --------------------------------------
   // Getter methods
   // --------------------------------------
   @versionClass(version7.class)
   public String getDvsUuid() { return dvsUuid; }
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public ManagedObjectReference getHost() { return host; }

   // --------------------------------------
   // Setter methods
   // --------------------------------------
   @versionClass(version7.class)
   public void setDvsUuid(String dvsUuid) { this.dvsUuid = dvsUuid; }
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) { this.host = host; }

   // --------------------------------------
   // Override toString()
   // --------------------------------------
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.HostMemberSelection) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             // Every dynamic property but the last gets a trailing comma: with three entries, i=0
             // and i=1 add one and i=2 does not.
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
         }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvsUuid = ").append(this.getDvsUuid()).append(",\n");
      objString.append("   ").append("host = ");
      // A null host prints as null; otherwise the reference text goes through StringUtil.indent
      // with false, unlike the true passed for the dynamic property entries.
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      // host is the last property, so only a newline follows it before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
