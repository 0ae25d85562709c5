/*
 * Fault object that reports a resource pool reference that could not be matched. It carries that
 * reference in one field, pool, on top of the cause and message inherited from DrFault. It is
 * filled either through the one-argument constructor or through the no-argument constructor
 * followed by setPool. toString prints the inherited cause and message first, then pool, which is
 * the one name the propertyOrder annotation lists.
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

/**
 * This exception is thrown when a reference refers to an unknown primary
 * resource pool.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnknownPrimaryResourcePool")
@propertyOrder("pool")
@fullyQualifiedEvdatixName("dr.fault.UnknownPrimaryResourcePool")
public class UnknownPrimaryResourcePool
   extends com.vmware.vim.binding.dr.fault.DrFault
{
   /**
    * Kept at 1 so the serialized form of this fault keeps a fixed stream identity; changing it
    * makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   private ManagedObjectReference pool;

   /**
    * Default constructor
    */
   public UnknownPrimaryResourcePool() {
   }

   /**
    *
    * @param pool The unknown primary resource pool
    */
   public UnknownPrimaryResourcePool(ManagedObjectReference pool) {
       // The reference is stored as given; null is accepted, and toString then prints it as the
       // word null.
       this.pool = pool;
   }

   /**
    *
    * @return The unknown primary resource pool
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public ManagedObjectReference getPool() {
       return this.pool;
   }

   /**
    *
    * @param pool The unknown primary resource pool
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public void setPool(ManagedObjectReference pool) {
       this.pool = pool;
   }

   @Override
   public String toString() {
       // 120 is only the starting capacity; StringBuilder grows as needed when a long cause or
       // many messages are appended.
       final StringBuilder objString = new StringBuilder(120);
       objString.append("(dr.fault.UnknownPrimaryResourcePool) {\n");
       objString.append("   ").append("faultCause = ").append((getFaultCause() == null) ? "null" :
   StringUtil.indent("" + getFaultCause(), false)).append(",\n");
       // A null message array prints just null and the loop is skipped. Otherwise a bracket line
       // opens a list where every entry but the last ends in a comma: two messages print one
       // comma-ended line, one bare line, then the closing bracket at three spaces.
       objString.append("   ").append("faultMessage = ").append((getFaultMessage() == null) ? "null" : "(evdatix.LocalizableMessage) [\n");
       if (getFaultMessage() != null) {
           for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(((i < getFaultMessage().length - 1) ? "," : "")
   ).append("\n");
           }
           objString.append("   ").append("]");
       }
       // Appended after both branches of the message block so that pool starts on its own line
       // even when faultMessage is null.
       objString.append(",\n");
       objString.append("   ").append("pool = ").append((getPool() == null) ? "null" :
   StringUtil.indent("" + getPool(), false));
       // With every field null, the full result is the header line, then faultCause = null,
       // faultMessage = null and pool = null, each on its own line, then a closing brace.
       objString.append("\n}");
       return objString.toString();
   }

}
