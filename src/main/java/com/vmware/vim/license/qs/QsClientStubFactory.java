package com.vmware.vim.license.qs;

/**
 * Query Service client stub factory interface.
 */
public interface QsClientStubFactory {

   /**
    * 
    * @return qs client stub that is a wrapper of the {@link Client}
    * @throws QsUnableToConnectException
    *           if unable to connect to the requested resource
    */
   public QsClientStub connectQs() throws QsUnableToConnectException;
   
   /**
    * @param product
    *           of the provider
    * @param providerUUID
    *           of the provider
    * @return qs client stub which is {@link Client} acting as a 
    *         {@link ProviderClient} that is registered and has the given 
    *         providerUUID 
    * @throws QsUnableToConnectException
    *           if unable to connect to the requested resource
    */
   public QsProviderClientStub connectQsAsProvider(String product, String providerUUID)
         throws QsUnableToConnectException;
   
}
