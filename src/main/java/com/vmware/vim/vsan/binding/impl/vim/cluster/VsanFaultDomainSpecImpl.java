/*
 * Describes one fault domain as a name plus the host references assigned to it. The constructors
 * and accessors store values exactly as given. toString prints the dynamic data, each host
 * reference and the name as indented text.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainSpec;

/**
 * This data object specifies a fault domain.
 */
public class VsanFaultDomainSpecImpl
extends
   DynamicDataImpl
implements
    VsanFaultDomainSpec
{
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference; nothing here copies the array or checks it for null entries or duplicate
    * hosts.
    */
   private ManagedObjectReference[] hosts;
   private String name;

   public VsanFaultDomainSpecImpl() {
   }

   public VsanFaultDomainSpecImpl(ManagedObjectReference[] hosts, String name) {
      this.hosts = hosts;
      this.name = name;
   }

   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanFaultDomainSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("hosts = ");
      // A null array prints as null. Otherwise each reference is rendered through string
      // concatenation, so a null entry prints as null rather than failing.
      if (getHosts() == null) {
         objString.append("null");
      } else {
         // The header labels the elements vim.HostSystem, while the field type is the general
         // ManagedObjectReference.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHosts()[i], true));
            // The comma goes after every host but the last, so a single host produces no comma at
            // all.
            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      // getName is appended directly, so a null name appears as the text null, and as the last
      // field it ends with a newline only.
      objString.append("   ").append("name = ").append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
