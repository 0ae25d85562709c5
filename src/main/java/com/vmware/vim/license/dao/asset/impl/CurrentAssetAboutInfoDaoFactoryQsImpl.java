/*
 * Hands out query-service DAOs for asset about info, keeping the client stub provider and XML
 * environment given at construction. Each call builds a fresh CurrentAssetAboutInfoDaoQsImpl over
 * those same two objects and caches nothing, so the DAOs share only the provider's pool and the
 * XML factories.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.license.dao.asset.CurrentAssetAboutInfoDao;
import com.vmware.vim.license.dao.asset.CurrentAssetAboutInfoDaoFactory;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.qs.QsClientStubProvider;
import com.vmware.vim.license.xml.XMLEnvironment;

public class CurrentAssetAboutInfoDaoFactoryQsImpl implements
    CurrentAssetAboutInfoDaoFactory {

    //======  Instance Data   ======
    
    private QsClientStubProvider _qsClientStubProvider;
    private XMLEnvironment _xmlEnvironment;
    
    //======  Construction    ======
    
    public CurrentAssetAboutInfoDaoFactoryQsImpl(
            QsClientStubProvider qsClientStubProvider,
            XMLEnvironment xmlEnvironment) {
        
        this._qsClientStubProvider = qsClientStubProvider;
        this._xmlEnvironment = xmlEnvironment;
    }
    
    //====== Public Methods  ======
    
    @Override
    public CurrentAssetAboutInfoDao getCurrentAssetAboutInfoDao()
                throws CurrentAssetPropertiesException {
        
        return new CurrentAssetAboutInfoDaoQsImpl(_qsClientStubProvider, _xmlEnvironment);
    }
}
