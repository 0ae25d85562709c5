package com.vmware.vim.sms.qs.provider;

import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.storage.common.fault.QsConnectionException;
import com.vmware.vim.storage.common.qs.QsClientConfiguration;
import com.vmware.vim.storage.common.qs.QsInfoProvider;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is a factory for a ProviderClient.
 */
public class QsProviderFactory {
    /**
     * Shared across all callers; set only after creation and login both succeed.
     */
    private static ProviderClient client = null;
    private static Log log = LogFactory.getLog(QsProviderFactory.class);

    private QsProviderFactory() {}

    /**
     * Gets the shared ProviderClient instance, creating it on first use.
     * 
     * @throws QsConnectionException
     *            if an error occurs while creating the QS client instance.
     * @return a ProviderClient for QS.
     */
    public static synchronized ProviderClient getClient() throws QsConnectionException {
        // If creation fails, client stays null and the next call tries again.
        if (client == null) {
            client = createClient();
        }
        return client;
    }

    /**
     * Builds a client for the QS URI and logs in with the solution user's SAML token and private
     * key. Any exception from lookup, creation or login is wrapped in QsConnectionException.
     */
    private static ProviderClient createClient() throws QsConnectionException {
        ProviderClient client;
        try {
            ProviderClientFactory clientFactory = new ProviderClientFactoryImpl();

            QsInfoProvider.QsInfo qsData = QsInfoProvider.getQsInfo();
            client = clientFactory.createClient(qsData.getUri(), new QsClientConfiguration());
            log.info("QS client created successfully.");

            // login to QS with the solution user's token and private key
            ServiceSolutionUser solutionUser = ServiceSolutionUser.getInstance();
            client.getAuthenticationManager().loginBySamlToken(solutionUser.getLoggedInToken(), solutionUser.getPrivateKey());
            log.info("Successfully logged in to QS using saml token.");

        } catch (Exception e) {
            String errMsg = "Failed to login to QS using saml token";
            log.error(errMsg, e);
            throw new QsConnectionException(errMsg, e);
        }

        return client;
    }

}
