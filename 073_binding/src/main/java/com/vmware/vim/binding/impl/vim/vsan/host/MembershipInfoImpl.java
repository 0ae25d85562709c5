/*
 * Pairs a node UUID string with a host name string in a mutable holder. The constructor and
 * setters store values as given, with no check that either is non-null or that the UUID is well
 * formed.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.MembershipInfo;

public
class MembershipInfoImpl
   extends DynamicDataImpl
   implements MembershipInfo {

   private static final long serialVersionUID = 1L;

   private String nodeUuid;
   private String hostname;

   /**
    * Leaves both fields null until they are set.
    */
   public MembershipInfoImpl() {}

   public MembershipInfoImpl(
      String nodeUuid,
      String hostname) {
        this.nodeUuid = nodeUuid;
        this.hostname = hostname;
   }

   public String getNodeUuid() {
      return this.nodeUuid;
   }

   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * Lists nodeUuid, then hostname, one per line, then "inherited from" and the superclass's own
    * toString result.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.MembershipInfoImpl");
      objString.append(":\n");
      objString.append("nodeUuid = ");
      objString.append(this.nodeUuid);
      objString.append(",\n");
      objString.append("hostname = ");
      objString.append(this.hostname);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
