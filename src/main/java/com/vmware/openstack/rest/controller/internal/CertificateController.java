/*
 * Serves certificate endpoints: it fetches the certificate a host presents through
 * queryNsxCertificate, fetches LDAP server certificates, checks a VC certificate through SSLUtil,
 * uploads a replacement certificate for a cluster, and generates a certificate signing request.
 * Each handler first URL-decodes and validates its input, then passes the work to ClusterManager,
 * CertificateManager or SSLUtil. The certificate upload also hands the task id it gets back to
 * redirectRequest from ControllerBase, together with the servlet request and response.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.CertificateRead;
import com.vmware.openstack.apitypes.CertificateSigningRequestInfo;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.CertificateException;
import com.vmware.openstack.manager.CertificateManager;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.CommonUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.multipart.MultipartFile;

@Controller
public class CertificateController extends ControllerBase {

    private final static Logger logger = Logger.getLogger(CertificateController.class); 

    @Autowired
    private ClusterManager clusterMgr;

    @Autowired
    private CertificateManager certificateManager;

    /**
     * getLdapServerCertificate accepts only URLs that start with one of these two schemes,
     * compared case-insensitively.
     */
    private static final String LDAP_PROTOCOL_PREFIX = "ldap://";
    private static final String LDAP_PROTOCOL_SSL_PREFIX = "ldaps://";

    @RequestMapping(value = "/nsx-certificate", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public @ResponseBody
    CertificateRead getNsxCertificate(@RequestParam(value = "host", required = true) String host) {
        // Decoding runs before the blank check, so the check sees the decoded value rather than
        // the raw query text.
        host = CommonUtil.decode(host);
        if (CommonUtil.isBlank(host)) {
            throw BddException.INVALID_PARAMETER("host", host);
        }
        return clusterMgr.queryNsxCertificate(host);
    }

    @RequestMapping(value = "/ldap-certificate", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public @ResponseBody
    CertificateRead[] getLdapServerCertificate(
            @RequestParam(value = "serverURL", required = true) String serverURL,
            @RequestParam(value = "useStartTLS", required = false) boolean useStartTLS) {
        
        // useStartTLS is a primitive boolean, so when the parameter is absent it binds to false.
        serverURL = CommonUtil.decode(serverURL);

        if (CommonUtil.isBlank(serverURL)) {
            throw BddException.INVALID_PARAMETER("serverURL", serverURL);
        }

        if (!serverURL.toLowerCase().startsWith(LDAP_PROTOCOL_PREFIX)
                && !serverURL.toLowerCase().startsWith(LDAP_PROTOCOL_SSL_PREFIX)) {
            throw BddException.INVALID_PARAMETER("serverURL", serverURL);
        }

        String[] ldapUrls = serverURL.split(",");
        // The second argument is passed as a fixed false from this endpoint, while useStartTLS is
        // passed through from the request.
        return clusterMgr.getLdapCertificates(ldapUrls, false, useStartTLS);
    }

    @RequestMapping(value = "/checkvccert", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody String verifyVcCert(@RequestBody Map<String, String> vcInfoMap) {

        // A null body is rejected up front, so the map lookups below are never made on a null map.
        if (null == vcInfoMap) {
            throw BddException.INVALID_PARAMETER("vcinfo", "null");
        }
        // Maps the loose key/value body onto VcInfo. Any key missing from the map sets the
        // matching field to null.
        VcInfo vcInfo = new VcInfo();
        vcInfo.setHostname(vcInfoMap.get("host"));
        vcInfo.setUsername(vcInfoMap.get("username"));
        vcInfo.setPassword(vcInfoMap.get("password"));
        // This flag is inverted. "true" in any case gives management false, while a missing key or
        // any other text gives Boolean.valueOf false, so management becomes true.
        vcInfo.setManagement(! Boolean.valueOf((vcInfoMap.get("iscomputevc"))));
        // The port is fixed at 443 whatever the request body contains.
        vcInfo.setPort(443);
        return SSLUtil.getCertificateStatus(vcInfo);
    }

    @RequestMapping(value = "/clusters/{clusterName}/cert", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public @ResponseBody void updateCertificate(
            @RequestParam("certificatefile") MultipartFile file,
            @PathVariable("clusterName") String clusterName,
            HttpServletRequest request, HttpServletResponse response
            ) throws Exception {
        // An absent or zero-length upload goes straight to EMPTY_CERTIFICATE_FILE, before the
        // cluster name is even decoded.
        if ((file != null) && (!file.isEmpty())) {
            clusterName = CommonUtil.decode(clusterName);

            if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
                throw BddException.INVALID_PARAMETER("cluster name", clusterName);
            }
            
            // The steps run in order: folder check, then upload, then update. The update task is
            // started only after the upload call returns without throwing.
            certificateManager.checkCertificateFolder();
            certificateManager.uploadCertificateFile(file);
            long taskId = certificateManager.updateCertificate(clusterName);
            // The task id from updateCertificate is handed to redirectRequest with the servlet
            // request and response; the handler itself returns nothing.
            redirectRequest(taskId, request, response);
        } else {
            throw CertificateException.EMPTY_CERTIFICATE_FILE();
        }
    }

    @RequestMapping(value = "/clusters/{clusterName}/csr", method = RequestMethod.POST,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody String generateCSR(
            @PathVariable("clusterName") String clusterName,
            @RequestBody CertificateSigningRequestInfo csrInfo,
            HttpServletRequest request, HttpServletResponse response
            ) throws Exception {
        // Uses the same decode-then-validate steps as the other cluster-name handlers. The CSR
        // text from CertificateManager is returned as the body with status 200.
        clusterName = CommonUtil.decode(clusterName);

        if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }

        return certificateManager.generateCertificateSigningRequest(clusterName, csrInfo);
    }
}
