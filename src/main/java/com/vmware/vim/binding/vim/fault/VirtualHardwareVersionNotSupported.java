/*
 * Reports that a virtual machine's hardware version is not supported by a host, and carries that
 * host both as a plain name and as a reference typed as HostSystem. Both fields are tagged
 * version2 while the class is tagged version1, so they belong to a later schema level than the
 * fault type itself. The full constructor sets only these two fields and leaves inherited fault
 * properties to the superclass no-argument constructor. toString prints the inherited faultCause
 * and faultMessage first, then hostName and host, matching the declared property order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that the virtual hardware version of a virtual
 * machine is not supported by the given host.
 */
@versionClass(version1.class)
@wsdlName("VirtualHardwareVersionNotSupported")
@propertyOrder({"hostName", "host"})
@fullyQualifiedEvdatixName("vim.fault.VirtualHardwareVersionNotSupported")
public class VirtualHardwareVersionNotSupported extends
      VirtualHardwareCompatibilityIssue {

    private static final long serialVersionUID = 1L;

    @versionClass(version2.class)
    private String hostName;
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    private ManagedObjectReference host;

    /** 
    * Default constructor.
    */
   public VirtualHardwareVersionNotSupported() {
   }

   /** 
    * Constructor which sets all properties.
    */
   public VirtualHardwareVersionNotSupported(
        String hostName,
        ManagedObjectReference host) {
        // Neither argument is checked, so either may be null; toString handles both null cases.
        this.hostName = hostName;
        this.host = host;
    }

   /**
    * Get name of the host.
    */
   @versionClass(version2.class)
   public String getHostName() {
      return this.hostName;
   }

   /**
    * Set name of the host.
    */
   @versionClass(version2.class)
   public void setHostName(String val) {
      this.hostName = val;
   }

   /**
    * Get the host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Set the host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public void setHost(ManagedObjectReference val) {
      this.host = val;
   }

    /** 
    * Return a human readable String for this class.
    */
   public String toString() {
        // 160 is only a starting capacity; the builder grows if the fields print longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VirtualHardwareVersionNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // Unlike the parent's toString, a comma follows the message block here because more
        // properties come after it.
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        // No null check is needed here, because StringBuilder.append of a null String writes the
        // text null, so an unset name prints as "hostName = null".
        objString.append(getHostName());
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
           objString.append("null");
        } else {
           // The reference is turned into text by string concatenation, which calls its toString,
           // and is then passed to StringUtil.indent with false, the same call used for
           // faultCause.
           objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
