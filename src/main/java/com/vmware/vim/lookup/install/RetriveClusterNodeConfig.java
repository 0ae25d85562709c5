/*
 * Fetches the database settings of an existing node through its lookup service and stores them in
 * the shared PropertiesConfig, so this node points at the same database. execute builds a VMOMI
 * client for the cluster node address, reaches the DeploymentInformationService through the
 * ServiceInstance content, signs that call with the admin SAML token, and copies the returned HA
 * backup configuration into the config. The client is shut down within execute, and undo and
 * disposeVmomiClient do nothing.
 */
package com.vmware.vim.lookup.install;

import com.vmware.vim.binding.lookup.DeploymentInformationService;
import com.vmware.vim.binding.lookup.HaBackupNodeConfiguration;
import com.vmware.vim.binding.lookup.ServiceContent;
import com.vmware.vim.binding.lookup.ServiceInstance;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.lookup.util.ValidateUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.ClientFactory;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

public class RetriveClusterNodeConfig implements Command {
    private final static String LS_SERVICE_INSTANCE = "ServiceInstance";
    private final PropertiesConfig _config;
    private final SamlToken _adminToken;

    public RetriveClusterNodeConfig(PropertiesConfig config, SamlToken adminToken) {
        // Null arguments are rejected here, before any network call is attempted.
        ValidateUtil.validateNotNull(config, "Configuration");
        ValidateUtil.validateNotNull(adminToken, "Administrative token");

        _config = config;
        _adminToken = adminToken;
    }

    @Override
    public void execute() throws Exception {
        // The EVDATIX context must be initialised before the type map can resolve ServiceInstance.
        EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.lookup" });
        EvdatixType type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class);
        ManagedObjectReference serviceInstanceMoRef = new ManagedObjectReference();
        // The reference combines the WSDL type name resolved for ServiceInstance with the fixed
        // value ServiceInstance, and is the starting point for every other stub.
        serviceInstanceMoRef.setType(type.getWsdlName());
        serviceInstanceMoRef.setValue(LS_SERVICE_INSTANCE);
        Client client = createLsVmomiClient();

        try {
            // The try starts after the client is created, so shutdown in finally also runs when a
            // remote call fails.
            ServiceInstance si = client.createStub(ServiceInstance.class, serviceInstanceMoRef);
            ServiceContent serviceContent = si.retrieveServiceContent();
            DeploymentInformationService dis = client.createStub(DeploymentInformationService.class,
                    serviceContent.getDeploymentInformationService());
            RequestContextImpl context = new RequestContextImpl();
            // Only the DeploymentInformationService stub carries the token; the
            // retrieveServiceContent call above goes unsigned.
            context.setSignInfo(new SignInfoImpl(null, _adminToken));
            ((Stub)dis)._setRequestContext(context);
            HaBackupNodeConfiguration primConfig = dis.retrieveHaBackupConfiguration();

            // Password, type, user and URL are overwritten unconditionally, even with null, while
            // the host is changed only when a non-null value comes back, keeping the configured
            // host otherwise.
            _config.setDbPass(primConfig.getDbPass());
            _config.setDbType(primConfig.getDbType());
            _config.setDbUser(primConfig.getDbUser());
            _config.setJdbcUrl(primConfig.getDbJdbcUrl());
            String dbHost = primConfig.getDbHost();
            if (dbHost != null) {
                _config.setDbHost(dbHost);
            }
        } finally {
            client.shutdown();
        }
    }

    @Override
    public void undo() throws Exception {
    }

    /**
     * Does nothing; execute already shuts down the client it creates.
     */
    public void disposeVmomiClient() {
    }

    private Client createLsVmomiClient() throws URISyntaxException {

        HttpClientConfiguration httpConfig = HttpClientConfiguration.Factory.newInstance();

        // Thumbprints are never accepted; the trust store below decides.
        httpConfig.getHttpConfiguration().setThumbprintVerifier(new ThumbprintVerifier() {

            @Override
            public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
                    boolean trustedChain, boolean verifiedAssertions) throws SSLException {
            }

            @Override
            public Result verify(String thumbprint) {
                return Result.MISMATCH;
            }
        });

        // The trust store holds the configured lookup service certificate, built by
        // SsoAdminServerConnector.createSslKeyStore.
        httpConfig.getHttpConfiguration().setTrustStore(SsoAdminServerConnector.createSslKeyStore(_config.getLsSslCertificate()));
        // A malformed cluster node address fails here with URISyntaxException, before any
        // connection is attempted.
        Client client = ClientFactory.createHttpClient(new URI(_config.getClusterNodeAddress()),
                version1.class, httpConfig, EvdatixVersionMap.Factory.getEvdatixVersionMap());

        return client;
    }

}
