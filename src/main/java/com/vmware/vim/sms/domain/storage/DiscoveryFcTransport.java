/*
 * Serializable bean holding two strings, nodeWwn and portWwn, for the Fc transport of a discovery
 * service, read and written only through plain getters and setters.
 */
package com.vmware.vim.sms.domain.storage;

import java.io.Serializable;

public class DiscoveryFcTransport implements Serializable {
   /**
    * For Java serialization
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both values start as null and remain so until set; neither setter checks its input.
    */
   private String nodeWwn;
   private String portWwn;

   public String getNodeWwn() {
      return nodeWwn;
   }

   public void setNodeWwn(String nodeWwn) {
      this.nodeWwn = nodeWwn;
   }

   public String getPortWwn() {
      return portWwn;
   }

   public void setPortWwn(String portWwn) {
      this.portWwn = portWwn;
   }

   @Override
   public String toString() {
      // A null field prints as the text null, so an unset object shows as DiscoveryFcTransport
      // [nodeWwn=null, portWwn=null].
      return "DiscoveryFcTransport [nodeWwn=" + nodeWwn + ", portWwn=" + portWwn + "]";
   }
}
