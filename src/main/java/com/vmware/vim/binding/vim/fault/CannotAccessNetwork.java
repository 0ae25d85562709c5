/*
 * Describes a virtual device whose network could not be accessed, adding an optional network
 * reference to the device, backing and connected properties of CannotAccessVmDevice. The
 * four-argument constructor hands the first three values to the superclass and keeps only the
 * reference here. The getter and setter expose the reference without checks. toString prints the
 * inherited properties first and the network reference last, writing null when it is absent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@link CannotAccessNetwork} fault indicates that the network used by a
 * virtual device could not be accessed.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessNetwork")
@propertyOrder({ "network" })
@fullyQualifiedEvdatixName("vim.fault.CannotAccessNetwork")
public class CannotAccessNetwork extends CannotAccessVmDevice
{
   private static final long serialVersionUID = 1L;

   /**
    * Optional reference to the network that could not be accessed.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @optional
   @versionClass(version10.class)
   private ManagedObjectReference network;

   public CannotAccessNetwork()
   {
   }

   // device, backing and connected go to the superclass, where the getters used in toString read
   // them. network may be null, and toString prints null for it.
   public CannotAccessNetwork(
      String device,
      String backing,
      boolean connected,
      ManagedObjectReference network)
   {
      super(device, backing, connected);
      this.network = network;
   }

   /**
    * Optional reference to the network that could not be accessed.
    *
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getNetwork()
   {
      return this.network;
   }

   /**
    * Optional reference to the network that could not be accessed.
    *
    * @param network the new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @optional
   @versionClass(version10.class)
   public void setNetwork(ManagedObjectReference network)
   {
      this.network = network;
   }

   public String toString()
   {
      // 240 leaves room for seven properties; a longer result only makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.CannotAccessNetwork) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      // Commas go between elements only: with three messages, commas follow the first two lines
      // and not the last.
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      objString.append(this.getDevice());
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      objString.append(this.getBacking());
      objString.append(",\n");
      objString.append("   ").append("connected = ");
      // connected is a primitive boolean, so it prints true or false and never null.
      objString.append(this.isConnected());
      objString.append(",\n");
      objString.append("   ").append("network = ");
      // Unlike the string properties, the reference is passed through StringUtil.indent, so the
      // null case is handled first and printed as null.
      if (this.getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getNetwork(), false));
      }
      // network is the last property, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
