/*
 * Signals that the inventory has reached its maximum number of hosts, extending NotEnoughLicenses
 * with a single int capacity. The capacity is set by the one-argument constructor or by
 * setCapacity. toString prints it after the inherited cause and messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The maximum number of hosts in the inventory has been reached.
 *
 */
@versionClass(version2.class)
@wsdlName("HostInventoryFull")
@propertyOrder("capacity")
@fullyQualifiedEvdatixName("vim.fault.HostInventoryFull")
public class HostInventoryFull extends NotEnoughLicenses {

   public HostInventoryFull() {}

   /**
    * Stores capacity as given, with no range check, so zero or negative numbers are kept.
    */
   public HostInventoryFull(final int capacity) {
      super();
      this.capacity = capacity;
   }

   /**
    * As a primitive int, this is 0 after the no-argument constructor, and toString then prints 0
    * rather than null.
    */
   @versionClass(version2.class)
   private int capacity;

   /**
    * Maximum number of hosts allowed in inventory.
    * @return Maximum number of hosts allowed in inventory.
    */
   @versionClass(version2.class)
   public int getCapacity() {
      return this.capacity;
   }

   /**
    * Maximum number of hosts allowed in inventory.
    * @param capacity Maximum number of hosts allowed in inventory.
    */
   @versionClass(version2.class)
   public void setCapacity(final int capacity) {
      this.capacity = capacity;
   }

   @Override
   public String toString() {
      // 120 is the initial buffer size; StringBuilder enlarges it when needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.HostInventoryFull) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Messages print one per line, separated by commas; an empty array prints just the
        // brackets.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("capacity = ");
      // append(int) writes the number in decimal, so a capacity of 500 yields the line capacity =
      // 500.
      objString.append(this.getCapacity());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * A mismatched value on the reading side rejects previously serialized data.
    */
   private static final long serialVersionUID = 1L;
}
