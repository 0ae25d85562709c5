package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * When thrown during authentication of GuestOperations APIs, will
 * contain challege details.
 * @see "vim.fault"
 */
@versionClass(version7.class)
@wsdlName("GuestAuthenticationChallenge")
@propertyOrder({"serverChallenge", "sessionID"})
public class GuestAuthenticationChallenge extends GuestOperationsFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private GuestAuthentication serverChallenge;
   @versionClass(version7.class)
   private long sessionID;

   public GuestAuthenticationChallenge() {
   }
   
   // Stores the challenge reference as given, unchecked, so it may be null.
   public GuestAuthenticationChallenge(GuestAuthentication serverChallenge, long sessionID) {
      this.serverChallenge = serverChallenge;
      this.sessionID = sessionID;
   }

   /**
    * The challenge issued by the server.
    */
   @versionClass(version7.class)
   public GuestAuthentication getServerChallenge() {
      return serverChallenge;
   }

   /**
    * The challenge issued by the server.
    */
   @versionClass(version7.class)
   public void setServerChallenge(GuestAuthentication serverChallenge) {
      this.serverChallenge = serverChallenge;
    }

   /**
    * Session ID.
    */
   @versionClass(version7.class)
   public long getSessionID() {
      return sessionID;
   }

   /**
    * Session ID.
    */
   @versionClass(version7.class)
   public void setSessionID(long sessionID) {
      this.sessionID = sessionID;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GuestAuthenticationChallenge").append(":\n");
      // The challenge prints as its class name and hex hashCode rather than through its own
      // toString, and null prints as null. Capacity 80 is 40 for each of the two fields.
      sb.append(  "serverChallenge").append(" = ").append(this.serverChallenge == null ? "null" : this.serverChallenge.getClass().getName() + "@" + Integer.toHexString(this.serverChallenge.hashCode())).append(",\n");
      sb.append(  "sessionID").append(" = ").append(this.sessionID);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
