/*
 * Creates query-service DAOs for host MAC addresses from the client stub provider and XML
 * environment supplied at construction. Each call to getCurrentHostMACAddressesDao returns a new
 * CurrentHostMACAddressesDaoQsImpl built over those same two objects. Nothing is cached, so every
 * DAO reaches the query service through the one shared provider.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDao;
import com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDaoFactory;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.qs.QsClientStubProvider;
import com.vmware.vim.license.xml.XMLEnvironment;

public class CurrentHostMACAddressesDaoFactoryQsImpl implements
    CurrentHostMACAddressesDaoFactory {

    //======  Instance Data   ======
    
    private QsClientStubProvider _qsClientStubProvider;
    private XMLEnvironment _xmlEnvironment;
    
    //======  Construction    ======
    
    public CurrentHostMACAddressesDaoFactoryQsImpl(
            QsClientStubProvider qsClientStubProvider,
            XMLEnvironment xmlEnvironment) {
        
        this._qsClientStubProvider = qsClientStubProvider;
        this._xmlEnvironment = xmlEnvironment;
    }
    
    //====== Public Methods  ======
    
    @Override
    public CurrentHostMACAddressesDao getCurrentHostMACAddressesDao()
                throws CurrentAssetPropertiesException {
        
        return new CurrentHostMACAddressesDaoQsImpl(_qsClientStubProvider, _xmlEnvironment);
    }
}
