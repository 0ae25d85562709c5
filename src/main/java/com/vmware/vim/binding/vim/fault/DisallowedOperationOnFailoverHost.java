/*
 * Describes a runtime fault that names a host twice: as a ManagedObjectReference annotated with
 * the HostSystem type, and as a plain host name string. Both fields are filled by the two-argument
 * constructor or by the setters, and the class does not check that the reference and the name
 * match. toString prints the inherited faultCause and faultMessage, then host and hostname, in the
 * order that propertyOrder lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown if an operation is not allowed on a failover host.
 **/
@versionClass(version5.class)
@wsdlName("DisallowedOperationOnFailoverHost")
@propertyOrder({"host","hostname"})
@fullyQualifiedEvdatixName("vim.fault.DisallowedOperationOnFailoverHost")
public class DisallowedOperationOnFailoverHost extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   // This field contains the current host.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   private ManagedObjectReference host;

   // This field contains the current host's name.
   @versionClass(version5.class)
   private String hostname;

   // Leaves host and hostname null; toString handles both.
   public DisallowedOperationOnFailoverHost() {
   }

   public DisallowedOperationOnFailoverHost(ManagedObjectReference host, String hostname) {
      this.host = host;
      this.hostname = hostname;
   }

   /**
    * This field contains the current host.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * @param host See {@link #getHost()}
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * This field contains the current host's name.
    **/
   @versionClass(version5.class)
   public String getHostname() {
      return hostname;
   }

   /**
    * @param hostname See {@link #getHostname()}
    **/
   @versionClass(version5.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public String toString() {
      // Starting capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.DisallowedOperationOnFailoverHost) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // Each message is indented and followed by a comma unless it is the last: with two
          // messages the block holds the first entry ending in a comma, then the second without
          // one, then the closing bracket. An empty array yields just the header and the bracket
          // on two lines.
          for(int i=0;i<getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null reference is written as null directly, skipping the StringUtil.indent call.
      if(getHost()==null)
          objString.append("null");
      else
         objString.append(StringUtil.indent(""+getHost(), false));
      objString.append(",\n");
      objString.append("   ").append("hostname = ");
      // hostname is appended without a null check; StringBuilder.append writes the text null for a
      // null String, and the value is not indented.
      objString.append(getHostname());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
