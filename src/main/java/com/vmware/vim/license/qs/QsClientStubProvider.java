package com.vmware.vim.license.qs;

/**
 * Provider of {@link QsClientStub}.
 */
public interface QsClientStubProvider {
   
   /**
    * Borrow {@link QsClientStub}.
    * 
    * @return qs client stub that is a wrapper of the {@link Client}
    * @throws Exception
    *           exception happened
    */
   public QsClientStub borrowQsClientStub() throws Exception;
   
   /**
    * Return the {@link QsClientStub} which has been borrowed.
    * 
    * @param qsClientStub
    *           the qs client stub borrowed to be returned 
    * @throws Exception
    *           exception happened
    */
   public void returnQsClientStub(QsClientStub qsClientStub) throws Exception;
   
   /**
    * Borrow {@link QsProviderClientStub}.
    * 
    * @return qs provider client stub that is a wrapper of the 
    *         {@link ProviderClient}
    * @throws Exception
    *           exception happened
    */
   public QsProviderClientStub borrowQsProviderClientStub() throws Exception;
   
   /**
    * Return the {@link QsProviderClientStub} which has been borrowed.
    * 
    * @param qsProviderClientStub
    *           the qs provider client stub borrowed to be returned 
    * @throws Exception
    *           exception happened
    */
   public void returnQsProviderClientStub(QsProviderClientStub 
      qsProviderClientStub) throws Exception;

}
