/*
 * Describes a fault where a virtual machine already exists in a datacenter. It extends
 * InvalidFolder and so inherits that class's target reference. It adds a host reference typed as
 * HostSystem, the host's name and an array of VirtualMachine references, all tagged version5. The
 * full constructor hands target to the superclass and stores the rest as given, and the accessors
 * read and write the fields directly. toString prints the inherited faultCause, faultMessage and
 * target, then host, hostname and the vm list, with one property per line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A VM already exists in this datacenter.
 */
@versionClass(version5.class)
@wsdlName("VmAlreadyExistsInDatacenter")
@propertyOrder({"host", "hostname", "vm"})
@fullyQualifiedEvdatixName("vim.fault.VmAlreadyExistsInDatacenter")
public class VmAlreadyExistsInDatacenter extends
      InvalidFolder {

    private static final long serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    private ManagedObjectReference host;
    @versionClass(version5.class)
    private String hostname;
    // The array reference is kept as passed in, so later changes the caller makes to that array
    // show through getVm and toString.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @versionClass(version5.class)
    private ManagedObjectReference[] vm;

    /** 
    * Default constructor.
    */
   public VmAlreadyExistsInDatacenter() {
   }

   /** 
    * Constructor which sets all properties.
    */
   public VmAlreadyExistsInDatacenter(
        ManagedObjectReference target,
        ManagedObjectReference host,
        String hostname,
        ManagedObjectReference[] vm) {
        // target goes up to InvalidFolder's constructor; the default constructor skips this step,
        // so target then stays as InvalidFolder's no-argument constructor leaves it.
        super(target);
        this.host = host;
        this.hostname = hostname;
        this.vm = vm;
    }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference val) {
      this.host = val;
   }

   @versionClass(version5.class)
   public String getHostname() {
      return this.hostname;
   }

   @versionClass(version5.class)
   public void setHostname(String val) {
      this.hostname = val;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version5.class)
   public ManagedObjectReference[] getVm() {
      // Returns the stored array itself, so a caller that modifies its elements changes this
      // fault's contents.
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version5.class)
   public void setVm(ManagedObjectReference[] val) {
      this.vm = val;
   }

    /** 
    * Return a human readable String for this class.
    */
   public String toString() {
        // 240 is a sizing hint for the six printed properties; longer output just grows the
        // builder.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.VmAlreadyExistsInDatacenter) {\n");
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
        objString.append(",\n");
        objString.append("   ").append("target = ");
        if (getTarget() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getTarget(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostname = ");
        // hostname needs no null branch, because appending a null String writes the word null.
        objString.append(getHostname());
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // A null array prints null, while an empty array prints the header and the closing bracket
        // with no lines between them.
        if (getVm() == null) {
           objString.append("null");
        } else {
           // The header names vim.VirtualMachine as the element type. Each reference goes on its
           // own line with a comma after all but the last, so two references print as "r0," and
           // "r1".
           objString.append("(vim.VirtualMachine) [\n");
           for (int i = 0; i < getVm().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getVm()[i], true));
              if (i < getVm().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
