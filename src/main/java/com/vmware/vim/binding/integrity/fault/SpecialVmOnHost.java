/*
 * Fault in the IgnoreErrorInChainFault line that names a vm and a host as optional strings. The
 * three-argument constructor hands errorCode to the parent and stores both names, and the setters
 * can change them later. toString lists vm, then host, in the declared property order, followed by
 * the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SpecialVmOnHost")
@propertyOrder({ "vm", "host" })
public class SpecialVmOnHost extends IgnoreErrorInChainFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   @optional
   private String vm;

   @versionClass(version1.class)
   @optional
   private String host;

   public SpecialVmOnHost() {
   }

   public SpecialVmOnHost(int errorCode, String vm, String host) {
      // errorCode is passed only to the parent constructor, and this class keeps no copy of it.
      super(errorCode);
      this.vm = vm;
      this.host = host;
   }

   @versionClass(version1.class)
   @optional
   public String getVm() {
      return this.vm;
   }

   @versionClass(version1.class)
   @optional
   public void setVm(String vm) {
      this.vm = vm;
   }

   @versionClass(version1.class)
   @optional
   public String getHost() {
      return this.host;
   }

   @versionClass(version1.class)
   @optional
   public void setHost(String host) {
      this.host = host;
   }

   public String toString() {
      // For vm "db01" and host "esx1", the text reads class name, ":\n", "vm = db01,\nhost =
      // esx1", then "\ninherited from " and the parent's text. A null field prints "null".
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.integrity.fault.SpecialVmOnHost");
      objString.append(":\n");
      objString.append("vm = ");
      objString.append(this.vm);
      objString.append(",\n");
      objString.append("host = ");
      objString.append(this.host);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
