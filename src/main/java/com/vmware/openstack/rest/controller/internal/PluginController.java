/*
 * Serves a small set of endpoints about plugin registration, VC connectivity, the VC certificate,
 * health and version, plus one POST that registers the plugin. Most values are read from the
 * global Configuration properties, with a default supplied at each read. Registration state and
 * registration itself come from the autowired PluginRegisterManager. On failure the cause is
 * logged and a BddException or ClusterManagerException with a short message is thrown instead.
 * registerPlugin requires that the plugin is not yet registered and that the caller accepts the
 * certificate exception; only then does it trust the certificate and register.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.HealthStatus;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ClusterManagerException;
import com.vmware.openstack.manager.PatchManager;
import com.vmware.openstack.manager.PluginRegisterManager;
import com.vmware.openstack.plugin.NgcConstants;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.service.impl.ClusteringService;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.IpAddressUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class PluginController extends ControllerBase {

    private static final Logger logger = Logger
            .getLogger(PluginController.class);

    @Autowired
    private PluginRegisterManager pluginRegisterManager;

    /**
     * The getter and setter expose the injected manager, so it can also be set without autowiring.
     */
    public PluginRegisterManager getPluginRegisterManager() {
        return pluginRegisterManager;
    }

    public void setPluginRegisterManager(
            PluginRegisterManager pluginRegisterManager) {
        this.pluginRegisterManager = pluginRegisterManager;
    }

    /**
     * This API tell you whether plugin registered or not.
     */
    @RequestMapping(value = "/plugin/status", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    boolean getPluginStatus() {
        return pluginRegisterManager.getPluginStatus();
    }

    /**
     * Return the VC connection status, or the VC address when it is unreachable.
     */
    @RequestMapping(value = "/connection/status", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    Map<String, String> getOMSVCStatus() {
        Map<String, String> result = new HashMap<String, String>();
        // The default of true means that, when "oms.vc.reachable" is unset, the reachable branch
        // is reported.
        if (Configuration.getBoolean("oms.vc.reachable", true)) {
            result.put("oms.vc.reachable", "true");
            // Restart need defaults to false when unset; values are stored as strings because the
            // map is String to String.
            result.put("oms.need.restart.vapp",
                    String.valueOf(Configuration.getBoolean("oms.need.restart.vapp", Boolean.valueOf(false))));
            result.put("oms.extension.registered",
                    String.valueOf(pluginRegisterManager.getPluginStatus()));
        } else {
            result.put("oms.vc.reachable", "false");
            String evsUrl = Configuration.getString("vim.evs_url");
            String vcIP = Configuration.getString("vim.host");
            String vcFQDN = null;
            // The FQDN is the host part of the URL in vim.evs_url; if that string is not a valid
            // URL, the raw string is returned instead, so the map still gets a value.
            try {
                vcFQDN = new URL(evsUrl).getHost();
            } catch (MalformedURLException mue) {
                vcFQDN = evsUrl;
                logger.error(mue);
            }
            result.put("vcip", vcIP);
            result.put("vcfqdn", vcFQDN);
        }
        return result;
    }

    @RequestMapping(value = "/vc-certificate", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    String getVcCertificate(@RequestParam(value = "host", required = false) String vcHost,
                            @RequestParam(value = "port", required = false) String port) {
        X509Certificate cert;
        try {
            // Without a host parameter, the certificate of the configured VC is fetched and any
            // port parameter is ignored.
            if (vcHost == null) {
                cert = (X509Certificate)SSLUtil.getVcCertificate();
            } else {
                try {
                    // A missing or blank port means 443. A non-numeric port such as "abc" raises
                    // NumberFormatException, which becomes a VC_EXCEPTION naming the bad port.
                    int vcPort = StringUtils.isBlank(port) ? 443 : Integer.parseInt(port);
                    cert = (X509Certificate)SSLUtil.getVcCertificate(vcHost, vcPort);
                } catch (NumberFormatException nfe) {
                    throw BddException.VC_EXCEPTION(null, "invalid VC port: " + port);
                }
            }
        } catch (MalformedURLException me) {
            // A malformed URL is reported as a VC error.
            logger.error("Can't fetch the VC certificate", me);
            throw BddException.VC_EXCEPTION(me, "Can't fetch the VC certificate");
        }

        // The certificate is returned as the string form produced by SSLUtil.getCertificateString.
        return SSLUtil.getCertificateString(cert);
    }

    @RequestMapping(value = "/plugin/register", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    String registerPlugin(@RequestParam(value = "addException", required = true) boolean addException,
                          HttpServletRequest request, HttpServletResponse response) {
        // The already-registered check runs first, so a repeat call fails even when addException
        // is true.
        if (pluginRegisterManager.getPluginStatus()) {
            throw ClusterManagerException.PLUGIN_ALREADY_REGISTERED();
        }
        // Registration proceeds only if the caller explicitly accepts the certificate exception;
        // false is rejected before any certificate work.
        if (!addException) {
            throw ClusterManagerException.NEED_ACCEPT_CERTIFICATOIN_EXCEPTION();
        }

        try {
            // The certificate is added to the trust manager before registerPlugin is called. Each
            // checked exception below is logged with its cause and mapped to
            // REGISTER_PLUGIN_EXCEPTION with a short message, so the caller never sees the
            // original exception.
            pluginRegisterManager.addCertificateToTrustManager();
            pluginRegisterManager.registerPlugin();
            return "Success";
        } catch (MalformedURLException mue) {
            logger.error("Invalid evs url", mue);
            throw ClusterManagerException.REGISTER_PLUGIN_EXCEPTION("Invalid evs url");
        } catch (NoSuchAlgorithmException nae) {
            logger.error("can't find related algorithm", nae);
            throw ClusterManagerException.REGISTER_PLUGIN_EXCEPTION("The JDK did not installed correctly");
        } catch (CertificateException ce) {
            logger.error("Error in load certficate", ce);
            throw ClusterManagerException.REGISTER_PLUGIN_EXCEPTION("Error in load certificate");
        } catch (IOException ioe) {
            logger.error("IO exception", ioe);
            throw ClusterManagerException.REGISTER_PLUGIN_EXCEPTION("IO exception");
        } catch (KeyStoreException kse) {
            logger.error("Error in operate Keystore", kse);
            throw ClusterManagerException.REGISTER_PLUGIN_EXCEPTION("Error in operate Keystore");
        } catch (InterruptedException ie) {
            logger.error("Interrupted Exception ", ie);
            throw ClusterManagerException.REGISTER_PLUGIN_EXCEPTION("Unknow Error");
        }
    }

    @RequestMapping(value = "/checkOmsVCConnection", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    String checkOMSVCConnection() {
        // Failure is reported as a response body, not as an exception: the text is the message of
        // CANNOT_CONNECT_TO_VC_EXCEPTION built from vim.host, and the status stays 200.
        if (!IpAddressUtil.checkVCConnection()) {
            return ClusterManagerException
                    .CANNOT_CONNECT_TO_VC_EXCEPTION(Configuration.getString("vim.host")).getMessage();
        } else {
            return "success";
        }
    }

    @RequestMapping(value = "/status", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    HealthStatus getStatus() {
        HealthStatus status = new HealthStatus();
        status.setVersion(Configuration.readString("vio.version"));
        // connectToVc reflects whether ClusteringService is initialized, not a live connection
        // test.
        status.setConnectToVc(ClusteringService.isInitialized());
        status.setSsoConifgured(Configuration.getBoolean("oms.sso.configured", false));
        status.setBuildNumber(Configuration.readString("vio.build"));

        // The UI version is the installed version of the NGC package; when that is blank, it falls
        // back to vio.version, so both versions then match.
        PatchManager pm = new PatchManager();
        String uiVersion = pm.getPackageInstalledVersion(NgcConstants.NGC_PACKAGE);
        if (StringUtils.isBlank(uiVersion)) {
            uiVersion = Configuration.readString("vio.version");
        }
        status.setUiVersion(uiVersion);

        return status;
    }

    @RequestMapping(value = "/version", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    String getVersion() {
        // Reads the same vio.version property that getStatus reports as its version.
        return Configuration.readString("vio.version");
    }

}
