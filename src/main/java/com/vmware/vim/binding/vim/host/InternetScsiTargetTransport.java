/*
 * Records an iSCSI target's name, alias and an array of address strings as a subclass of
 * TargetTransport. The fields are public and also exposed through plain getters and setters that
 * do no checks. toString lists the three values before the superclass's own text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Describes an iSCSI transport for use by a target. The array of portals
 * represents all possible addresses the iSCSI target can use to communicate
 * with the initiator.
 */
@versionClass(version2.class)
@wsdlName("HostInternetScsiTargetTransport")
@data
@propertyOrder({"iScsiName", "iScsiAlias", "address"})
public class InternetScsiTargetTransport extends TargetTransport {
   public InternetScsiTargetTransport() {
   }

   // The address array is stored by reference, not copied, so later edits by the caller are
   // visible here.
   public InternetScsiTargetTransport(String iScsiName, String iScsiAlias,
                                      String[] address) {
      this.iScsiName = iScsiName;
      this.iScsiAlias = iScsiAlias;
      this.address = address;
   }

   @versionClass(version2.class)
   public String getIScsiName() {
      return this.iScsiName;
   }

   @versionClass(version2.class)
   public void setIScsiName(String iScsiName) {
      this.iScsiName = iScsiName;
   }

   @versionClass(version2.class)
   public String getIScsiAlias() {
      return this.iScsiAlias;
   }

   @versionClass(version2.class)
   public void setIScsiAlias(String iScsiAlias) {
      this.iScsiAlias = iScsiAlias;
   }

   // Returns the live array, or null when no addresses were set.
   @optional
   @map
   @versionClass(version2.class)
   public String[] getAddress() {
      return this.address;
   }

   @optional
   @map
   @versionClass(version2.class)
   public void setAddress(String[] address) {
      this.address = address;
   }

   // Prints the name, the alias and the address on separate lines, then the superclass's string
   // after "inherited from".
   public String toString() {
      // 120 is an initial capacity only; the builder grows for longer values.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.InternetScsiTargetTransport").append(":\n");
      objString.append("iScsiName").append(" = ").append(this.iScsiName).append(",\n");
      objString.append("iScsiAlias").append(" = ").append(this.iScsiAlias).append(",\n");
      objString.append("address").append(" = ").append(this.address);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

   public String iScsiName;

   public String iScsiAlias;

   public String[] address;


}
