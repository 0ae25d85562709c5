package com.vmware.vim;

import java.net.URL;

import javax.xml.rpc.ServiceException;

/**
 * Gives the port of the management server at an SDK URL (https://host/sdk). With
 * {@link #setMaintainSession(boolean)} the port keeps the session cookie of its log-in.
 */
public class VimServiceLocator extends org.apache.axis.client.Service {

   private static final long serialVersionUID = 1L;

   public VimServiceLocator() {
   }

   public VimPortType getVimPort(URL portAddress) throws ServiceException {
      try {
         return new VimBindingStub(portAddress, this);
      } catch (org.apache.axis.AxisFault e) {
         throw new ServiceException(e);
      }
   }
}
