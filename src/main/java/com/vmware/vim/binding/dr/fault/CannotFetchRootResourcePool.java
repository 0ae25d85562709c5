/*
 * Fault holding one managed-object reference, tagged with the resource-pool type, for the pool
 * named in the setter's doc. The reference is set through the constructor or setPool and returned
 * unchanged by getPool. toString prints the inherited cause and messages, then the reference or
 * "null".
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultCannotFetchRootResourcePool")
@propertyOrder({ "pool" })
@fullyQualifiedEvdatixName("dr.fault.CannotFetchRootResourcePool")
public class CannotFetchRootResourcePool extends DrFault {

   private static final long        serialVersionUID = 1L;

   // Only the reference is stored. Nothing here checks that it points to a resource pool, despite
   // the annotation.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   private ManagedObjectReference   pool;

   public CannotFetchRootResourcePool() {
   }

   // Stores the given reference as is, so passing null leaves the fault without a pool and
   // toString prints "null" for it.
   public CannotFetchRootResourcePool(
      ManagedObjectReference pool) {
      this.pool = pool;
   }

   /** @see #setPool */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public ManagedObjectReference getPool() {
      return this.pool;
   }

   /**
    * The MoRef of the resource pool being fetched from VC.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   @Override
   public String toString() {
      // 120 is only the starting size of the builder; it grows for longer text.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.CannotFetchRootResourcePool) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) objString.append("null");
      else {
         // Each message element is followed by a comma except the last; two messages yield "m0,"
         // then "m1". A null array takes the branch above instead.
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pool = ");
      // Unlike plain strings, the reference gets an explicit null branch, because the non-null
      // path passes it to StringUtil.indent.
      if (getPool() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getPool(), false));
      }
      // pool is the last entry, so the closing brace follows it with no comma.
      objString.append("\n}");
      return objString.toString();
   }


}
