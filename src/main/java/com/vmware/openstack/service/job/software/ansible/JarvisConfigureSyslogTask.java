/*
 * Points a cluster's logging at a remote syslog server through an asynchronous call. The
 * constructor stores the server address, port, protocol and tag. When the protocol is exactly
 * "tls", it fetches the server's certificate at once via SSLUtil and keeps it as a string.
 * jarvisAsyncCall logs every setting and passes them, with the deployment profile, to
 * JarvisRestClient.configureSyslogServer.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.CommonUtil;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisConfigureSyslogTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger
            .getLogger(JarvisConfigureSyslogTask.class);
    private String syslogServer;
    private String syslogServerPort;
    private String syslogServerProtocol;
    private String syslogServerTag;
    /**
     * Set only for the "tls" protocol. For any other protocol it stays null and is passed to the
     * client as null.
     */
    private String syslogCertificate;
    private ClusterDeployment deployProfile;

    public JarvisConfigureSyslogTask(ManagementOperation clusterOperation,
                                     String targetName, StatusUpdater statusUpdater,
                                     ILockedClusterEntityManager lockClusterEntityMgr, ClusterDeployment deployProfile,
                                     String syslogServer, String syslogServerPort, String syslogServerProtocol, String syslogServerTag) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.syslogServer = syslogServer;
        this.syslogServerPort = syslogServerPort;
        this.syslogServerProtocol = syslogServerProtocol;
        this.syslogServerTag = syslogServerTag;
        this.deployProfile = deployProfile;
        // The comparison is case-sensitive, so "TLS" skips the certificate fetch. For "tls", the
        // port must parse as an int or Integer.parseInt throws NumberFormatException. Any
        // unchecked exception from parsing or fetching propagates out of the constructor, so the
        // task is never created.
        if ("tls".equals(syslogServerProtocol)) {
            this.syslogCertificate = SSLUtil.getCertificateString(
                    SSLUtil.getServerCertificate(syslogServer, Integer.parseInt(syslogServerPort), false));
        }
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("syslog-server: " + syslogServer);
        logger.info("syslog-server-port: " + syslogServerPort);
        logger.info("syslog-server-protocol: " + syslogServerProtocol);
        logger.info("syslog-server-tag: " + syslogServerTag);
        logger.info("syslog-certificate: " + syslogCertificate);
        return ansibleClient.configureSyslogServer(deployProfile, syslogServer, syslogServerPort, syslogServerProtocol, syslogServerTag, syslogCertificate);
    }
}
