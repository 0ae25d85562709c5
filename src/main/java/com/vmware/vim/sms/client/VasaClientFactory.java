package com.vmware.vim.sms.client;

import com.vmware.vim.sms.client.vmomi.EvdatixVasaClientImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VersionInfo;

/**
 * <p>Factory for VasaClient instances, which serve as a gateway to a VASA Provider's
 * storage entity related APIs, and for the handlers that proxy calls to them.
 *
 * @see VasaClient
 */
public class VasaClientFactory {
   /**
    * <p>Creates a VASA Provider client for the given VASA provider service url.
    * 
    * @param  versionInfo - provider version info object.
    * @return a client for communicating with the Vasa Provider service over the
    *         http or https protocol.
    */
   public static VasaClient createClient(final VersionInfo versionInfo) {
      // The VersionInfo flag picks the client kind. The EVDATIX client gets the vmomi server version
      // and login type. The SOAP client gets the highest VASA version both sides support. A null
      // versionInfo throws NullPointerException here.
      if (versionInfo.isEvdatixVasaProvider()) {
         // EVDATIX-based vasa provider
         return new EvdatixVasaClientImpl(
                  versionInfo.getProviderServiceLocation(),
                  versionInfo.getVmomiServerVersion(),
                  versionInfo.getEvdatixVasaProviderLoginType());
      } else {
         // SOAP-based vasa provider
         return new VasaClientImpl(versionInfo.getProviderServiceLocation(),
                                   versionInfo.getMaxCommonVASAVersionSupported());
      }
   }

   /**
    * <p>Creates a VASA Provider client handler for the given VASA provider.
    *
    * @param  provider - the VASA provider.
    * @return a client handler for communicating with the Vasa Provider service
    *         over the http or https protocol.
    */
   public static VasaClientHandler createClientHandler(final VasaProviderImpl provider) {
      // The invoker kind is chosen from the provider's own flag, not from VersionInfo as in
      // createClient. Both flags must agree for the handler to match the client it is later bound
      // to.
      ClientMethodInvoker delegate = null;
      if (provider.isEvdatixVasaProvider()) {
         delegate = new EvdatixVasaClientMethodInvoker(provider);
      } else {
         delegate = new VasaClientMethodInvoker(provider);
      }
      // The handler returned here has no client yet. bind() must supply one before calls are
      // forwarded.
      return new VasaClientHandler(delegate);
   }
}
