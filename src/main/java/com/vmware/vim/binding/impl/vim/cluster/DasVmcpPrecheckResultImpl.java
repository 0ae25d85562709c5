/*
 * Holds two arrays of managed object references, one for each host group, and renders them as
 * text. The constructor and setters store the arrays themselves, not copies, and the getters
 * return those same arrays. Any change the caller makes to an element therefore shows through
 * here. toString prints dynamicType and dynamicProperty, then each array as a bracketed list
 * labelled "(vim.HostSystem)", with one indented element per line.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmcpPrecheckResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasVmcpPrecheckResultImpl extends DasVmcpPrecheckResult {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasVmcpPrecheckResultImpl() {
   }

   /**
    * Either array may be null, and null differs from empty: null prints "null", while an empty
    * array prints "(vim.HostSystem) [\n   ]".
    */
   public DasVmcpPrecheckResultImpl(ManagedObjectReference[] hostsWithIncompatibleVersion, ManagedObjectReference[] hostsWithApdTimeoutDisabled) {
      this.hostsWithIncompatibleVersion = hostsWithIncompatibleVersion;
      this.hostsWithApdTimeoutDisabled = hostsWithApdTimeoutDisabled;
   }

   private ManagedObjectReference[] hostsWithIncompatibleVersion;

   public ManagedObjectReference[] getHostsWithIncompatibleVersion() {
      return this.hostsWithIncompatibleVersion;
   }

   public void setHostsWithIncompatibleVersion(ManagedObjectReference[] hostsWithIncompatibleVersion) {
      this.hostsWithIncompatibleVersion = hostsWithIncompatibleVersion;
   }

   private ManagedObjectReference[] hostsWithApdTimeoutDisabled;

   public ManagedObjectReference[] getHostsWithApdTimeoutDisabled() {
      return this.hostsWithApdTimeoutDisabled;
   }

   public void setHostsWithApdTimeoutDisabled(ManagedObjectReference[] hostsWithApdTimeoutDisabled) {
      this.hostsWithApdTimeoutDisabled = hostsWithApdTimeoutDisabled;
   }

   @Override
   public String toString() {
      // 160 is the starting capacity only; long host lists grow the builder.
      StringBuilder str = new StringBuilder(160);

      str.append("(vim.cluster.DasVmcpPrecheckResult) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("hostsWithIncompatibleVersion = ");
      if(getHostsWithIncompatibleVersion() == null) {
         str.append("null");
      }
      else {
         // The label is fixed text printed whatever the elements hold; with three elements, commas
         // follow only the first two.
         str.append("(vim.HostSystem) [\n");
         for( int i = 0; i < getHostsWithIncompatibleVersion().length; i++ ) {
            // Elements pass true to indent, as the dynamicProperty elements do, while single
            // nested objects elsewhere pass false.
            str.append("      ").append(StringUtil.indent("" + getHostsWithIncompatibleVersion()[i], true));
            if(i < getHostsWithIncompatibleVersion().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      // Separates the first array's block from the second; it is printed whether or not the first
      // array was null.
      str.append(",\n");
      str.append("   ").append("hostsWithApdTimeoutDisabled = ");
      if(getHostsWithApdTimeoutDisabled() == null) {
         str.append("null");
      }
      else {
         // This loop follows the same pattern as the first array, so an empty or single-element
         // array prints no comma.
         str.append("(vim.HostSystem) [\n");
         for( int i = 0; i < getHostsWithApdTimeoutDisabled().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getHostsWithApdTimeoutDisabled()[i], true));
            if(i < getHostsWithApdTimeoutDisabled().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      // The second array is the last field, so it ends with a newline and no comma before the
      // closing brace.
      str.append("\n");
      str.append("}");
      return str.toString();
   }

}
