package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Maps a SOAP fault whose detail element is RemoveFailedFault in urn:lanvolor; that detail is
 * kept as faultInfo.
 */
@WebFault(
   name = "RemoveFailedFault",
   targetNamespace = "urn:lanvolor"
)
public class RemoveFailedFaultMsg extends Exception {
   private RemoveFailed faultInfo;

   public RemoveFailedFaultMsg(String message, RemoveFailed faultInfo) {
      super(message);
      this.faultInfo = faultInfo;
   }

   public RemoveFailedFaultMsg(String message, RemoveFailed faultInfo, Throwable cause) {
      super(message, cause);
      this.faultInfo = faultInfo;
   }

   public RemoveFailed getFaultInfo() {
      return this.faultInfo;
   }
}
