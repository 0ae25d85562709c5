/*
 * Fault type, extending VAppPropertyFault, that adds one network reference to the five strings it
 * hands to its parent. An instance is built either empty and filled through setNetwork, or in one
 * step through the six-argument constructor; getNetwork hands back the stored reference unchanged.
 * toString renders the inherited fault cause and messages, then id, category, label, type and
 * value, and finally network, as a brace-delimited block with one field per line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown when a network has no more IP addresses available.
 */
@versionClass(version5.class)
@wsdlName("NoAvailableIp")
@propertyOrder("network")
@fullyQualifiedEvdatixName("vim.fault.NoAvailableIp")
public class NoAvailableIp extends VAppPropertyFault {
   private static final long serialVersionUID = 1L;
   /**
    * Carries the same type and version annotations that its getter and setter repeat; it stays
    * null until the full constructor or setNetwork assigns it.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version5.class)
   private ManagedObjectReference network;

   public NoAvailableIp() {
   }

   /**
    * The five strings go to the parent constructor first, as Java requires, and network is then
    * stored as given, so a null network is kept and later printed as null.
    */
   public NoAvailableIp(String id, String category, String label, String type, String value, ManagedObjectReference network) {
      super(id, category, label, type, value);
      this.network = network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version5.class)
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version5.class)
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   @Override
   public String toString() {
      // 320 is only an initial capacity; StringBuilder grows past it when the values are long.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.fault.NoAvailableIp) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal null instead of being passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }

      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Each message goes on its own line behind six spaces, with a comma after all but the
         // last: for three messages, elements 0 and 1 get commas and element 2 does not; an empty
         // array prints only the opening line and the closing bracket.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("id = ");
      // StringBuilder.append writes a null reference as the text null, so these five values need
      // no explicit null check.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ").append("category = ");
      objString.append(this.getCategory());
      objString.append(",\n");
      objString.append("   ").append("label = ");
      objString.append(this.getLabel());
      objString.append(",\n");
      objString.append("   ").append("type = ");
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ").append("value = ");
      objString.append(this.getValue());
      objString.append(",\n");
      objString.append("   ").append("network = ");
      if (this.getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getNetwork() + "", false));
      }

      // The final field ends with a bare newline instead of a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
