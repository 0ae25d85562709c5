/*
 * Describes a host to be added: an identifier, an optional certificate host name, an array of
 * addresses and an auth string. Values go in through the four-argument constructor or the setters
 * and come back unchanged, and the address array is kept by reference. toString prints the
 * inherited dynamic fields, then each field in @propertyOrder sequence, listing each address on
 * its own line.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for a new Host.
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrHostSpec")
@data @propertyOrder({"hostId", "hostNameOnCert", "hostAddresses", "hostAuth"})
public class HostSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   //public field definitions
   public String hostId;        //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // Its accessors carry @optional, so null is an expected value. toString prints it as "null".
   public String hostNameOnCert;//versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // A plain String[] whose accessors carry @map. The array is stored by reference, not copied.
   public String[] hostAddresses; //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   public String hostAuth;      //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class

   // All four fields start null.
   public HostSpec() {
   }
   
   // Three String parameters sit around one array in @propertyOrder sequence. Swapping hostId,
   // hostNameOnCert or hostAuth still compiles.
   public HostSpec(String hostId,
                   String hostNameOnCert,
                   String[] hostAddresses,
                   String hostAuth) {
      this.hostId = hostId;
      this.hostNameOnCert = hostNameOnCert;
      this.hostAddresses = hostAddresses;
      this.hostAuth = hostAuth;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String getHostId() {
      return this.hostId;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setHostId(String hostId) {
      this.hostId = hostId;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) 
   public String getHostNameOnCert() {
      return this.hostNameOnCert;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) 
   public void setHostNameOnCert(String hostNameOnCert) {
      this.hostNameOnCert = hostNameOnCert;
   }

   @map @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String[] getHostAddresses() {
      // Returns the internal array, so edits to its elements change this spec.
      return this.hostAddresses;
   }

   @map @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setHostAddresses(String[] hostAddresses) {
      // Replaces the array reference. Null and empty arrays are both stored as given.
      this.hostAddresses = hostAddresses;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String getHostAuth() {
      return this.hostAuth;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setHostAuth(String hostAuth) {
      this.hostAuth = hostAuth;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity. Longer output makes StringBuilder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hbr.replica.HostSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Null entries print "null". A comma follows every entry except the last.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length-1) {
                  objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostId = ").append(this.getHostId()).append(",\n");
      objString.append("   ").append("hostNameOnCert = ").append(this.getHostNameOnCert()).append(",\n");
      // Unlike the object arrays, the addresses are appended directly, without StringUtil.indent,
      // under a "(STRING)" label. For two addresses a and b this gives "hostAddresses = (STRING)
      // [\n      a,\n      b\n   ]".
      objString.append("   ").append("hostAddresses = ");
      if(this.getHostAddresses() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getHostAddresses().length; i++) {
            // StringBuilder.append(String) writes "null" for a null address, so a null element
            // does not throw.
            objString.append("      ").append(this.getHostAddresses()[i]);
            if(i < this.getHostAddresses().length-1) {
                  objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The final field ends with "\n" and no comma, before the closing brace.
      objString.append("   ").append("hostAuth = ").append(this.getHostAuth()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
