/*
 * Reports cluster hosts that block EVC, split into a hardware group and a software group, each
 * held both as managed object references and as host names. It also carries the faults array
 * handed up to EVCConfigFault. The five-argument constructor passes faults to the parent and
 * stores the four arrays, while the setters replace them one at a time, so no check ties a
 * reference array to the length of its names array. toString walks each array in the propertyOrder
 * sequence, after the inherited faultCause, faultMessage and faults.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>MisfeaturedHostsBlockingEVC</code> fault indicates that there are hosts
 * within the cluster that do not implement the features expected by EVC.
 * 
 * <p>
 * The badHardwareHosts, badSoftwareHosts, badHardwareHostNames, and
 * badSoftwareHostNames fields list the hosts whose hardware or software
 * blocks EVC.
 */
@internal
@versionClass(version3.class)
@wsdlName("MisfeaturedHostsBlockingEVC")
@Deprecated
@propertyOrder({"badHardwareHosts", "badHardwareHostNames", "badSoftwareHosts", "badSoftwareHostNames"})
@fullyQualifiedEvdatixName("vim.fault.MisfeaturedHostsBlockingEVC")
public class MisfeaturedHostsBlockingEVC extends EVCConfigFault
{
   private static final long serialVersionUID = 1L;

   /**
    * Managed object references of hosts with hardware blocking EVC.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   private ManagedObjectReference[] badHardwareHosts;

   /**
    * Names of hosts with hardware blocking EVC.
    * 
    */
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   private String[] badHardwareHostNames;

   /**
    * Managed object references of hosts with software blocking EVC.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   private ManagedObjectReference[] badSoftwareHosts;

   /**
    * Names of hosts with software blocking EVC.
    * 
    */
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   private String[] badSoftwareHostNames;

   // All four arrays start null here. toString prints a null array as the word null, which differs
   // from an empty array, printed as a tag line and an empty bracket pair.
   public MisfeaturedHostsBlockingEVC() {
   }

   public MisfeaturedHostsBlockingEVC(final Exception[] faults, final ManagedObjectReference[] badHardwareHosts, final String[] badHardwareHostNames, final ManagedObjectReference[] badSoftwareHosts, final String[] badSoftwareHostNames)
   {
      // super(faults) must be the first statement. The faults array lives in EVCConfigFault and is
      // read back through getFaults in toString.
      super(faults);
      // The arrays are stored by reference, not copied, so later writes into a caller's array show
      // up in this fault and in toString.
      this.badHardwareHosts = badHardwareHosts;
      this.badHardwareHostNames = badHardwareHostNames;
      this.badSoftwareHosts = badSoftwareHosts;
      this.badSoftwareHostNames = badSoftwareHostNames;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public ManagedObjectReference[] getBadHardwareHosts()
   {
      // Returns the stored array itself, so a caller that writes into it changes this fault's
      // contents.
      return badHardwareHosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setBadHardwareHosts(final ManagedObjectReference[] badHardwareHosts)
   {
      // Setting one array leaves the matching names array untouched, so a caller updating a group
      // must set both.
      this.badHardwareHosts = badHardwareHosts;
   }

   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public String[] getBadHardwareHostNames()
   {
      return badHardwareHostNames;
   }

   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setBadHardwareHostNames(final String[] badHardwareHostNames)
   {
      this.badHardwareHostNames = badHardwareHostNames;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public ManagedObjectReference[] getBadSoftwareHosts()
   {
      return badSoftwareHosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setBadSoftwareHosts(final ManagedObjectReference[] badSoftwareHosts)
   {
      this.badSoftwareHosts = badSoftwareHosts;
   }

   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public String[] getBadSoftwareHostNames()
   {
      return badSoftwareHostNames;
   }

   @map
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setBadSoftwareHostNames(final String[] badSoftwareHostNames)
   {
      this.badSoftwareHostNames = badSoftwareHostNames;
   }

   @Override
   public String toString()
   {
      // Capacity 280 is only the starting size; arrays of any length still fit because the builder
      // grows.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.MisfeaturedHostsBlockingEVC) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faults = ");
      // Each array block follows the same pattern. A null array prints the word null; otherwise a
      // type tag is printed, then one element per line with commas between elements.
      if (getFaults() == null)
      {
         objString.append("null");
      }
      else
      {
         // faults comes from EVCConfigFault and is listed under the evdatix.MethodFault tag.
         objString.append("(evdatix.MethodFault) [\n");
         // For two faults, index 0 gets a trailing comma and index 1, the last, does not. A
         // zero-length array prints the tag line and then the closing bracket with nothing between
         // them.
         for (int i = 0; i < getFaults().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("badHardwareHosts = ");
      if (getBadHardwareHosts() == null)
      {
         objString.append("null");
      }
      else
      {
         // Host references are labelled with the vim.HostSystem tag, and each element goes through
         // StringUtil.indent with flag true, as the message and fault elements do.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getBadHardwareHosts().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getBadHardwareHosts()[i], true));
            if (i < getBadHardwareHosts().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("badHardwareHostNames = ");
      if (getBadHardwareHostNames() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getBadHardwareHostNames().length; i++)
         {
            // Host names are plain strings, so they skip StringUtil.indent and are appended
            // directly; a null element inside the array is written as null.
            objString.append("      ").append(getBadHardwareHostNames()[i]);
            if (i < getBadHardwareHostNames().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("badSoftwareHosts = ");
      if (getBadSoftwareHosts() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getBadSoftwareHosts().length; i++)
         {
            // The software host references mirror the hardware block above, with the same tag and
            // the same indent flag.
            objString.append("      ").append(StringUtil.indent("" + getBadSoftwareHosts()[i], true));
            if (i < getBadSoftwareHosts().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("badSoftwareHostNames = ");
      if (getBadSoftwareHostNames() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getBadSoftwareHostNames().length; i++)
         {
            // Same plain-string handling as the hardware names; a comma still separates every name
            // except the final one.
            objString.append("      ").append(getBadSoftwareHostNames()[i]);
            if (i < getBadSoftwareHostNames().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // badSoftwareHostNames is the last property in propertyOrder, so the block ends here without
      // a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
