/*
 * A fault type under VcIntegrityFault whose single optional property is the string host, as
 * propertyOrder lists; it is filled by constructor or setter, and toString shows it before the
 * inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchNoBootTime")
@propertyOrder({"host"})
public class HostPatchNoBootTime
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String host;

   public HostPatchNoBootTime() {
   }

   public HostPatchNoBootTime(String host) {
      this.host = host;
   }

   @optional
   @versionClass(version1.class)
   public String getHost() {
      return this.host;
   }

   @optional
   @versionClass(version1.class)
   public void setHost(String host) {
      this.host = host;
   }

   // With host "h" the output is the class name, ":\nhost = h\ninherited from " and
   // super.toString(); an unset host appears as "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchNoBootTime");
      objString.append(":\n");
      objString.append("host = ");
      objString.append(this.host);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
