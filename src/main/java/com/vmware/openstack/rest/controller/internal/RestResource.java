/*
 * Groups internal endpoints for system settings and maintenance: VC property reload, datastore
 * listing, syslog configuration and its reachability check, node recovery, data collection
 * settings and triggering, deployment type, feature flags, license status and cluster status
 * reset. Settings are read from and written to the global Configuration, with a default passed at
 * each read. Cluster operations go to ClusterManager and data collection runs go through
 * JobManager. Syslog changes and node recovery return a task id, which is passed to
 * redirectRequest with the request and response. Invalid input raises
 * BddException.INVALID_PARAMETER.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.DatastoreRead;
import com.vmware.openstack.apitypes.LicenseStatusRead;
import com.vmware.openstack.apitypes.RecoverRequest;
import com.vmware.openstack.apitypes.ServerInfoRead;
import com.vmware.openstack.datacollector.exception.collection.CollectionDriverManagerException;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.manager.JobManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.service.resmgmt.IDatastoreService;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.IpAddressUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class RestResource extends ControllerBase {

    private static final Logger logger = Logger.getLogger(RestResource.class);

    /**
     * Value of the conf parameter that triggers a reload of the VC property file.
     */
    public static final String VC = "vc";

    @Autowired
    private ClusterManager clusterMgr;

    @Autowired
    private JobManager jobManager;

    @Autowired
    private IDatastoreService datastoreSvc;

    @Autowired
    private LicenseAssignmentHelper licenseAssignmentHelper;

    @RequestMapping(value = "/hello", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    String getHello() {
        // Returns a fixed string with no dependency on other state, and unlike most handlers here
        // it does not call verifyInitialized.
        return "hello";
    }

    @RequestMapping(value = "/reloadconf", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    void reloadConfiguration(
            @RequestParam(value = "conf", required = true) String conf,
            HttpServletRequest request, HttpServletResponse response) {
        // Only "vc" has an effect; any other value, including null, since StringUtils.equals
        // handles it, returns 200 without reloading anything.
        if (StringUtils.equals(VC, conf)) {
            Configuration.loadVCPropertyFile();
        }
    }

    @RequestMapping(value = "/datastores", method = RequestMethod.GET, produces = "application/json")
    public
    @ResponseBody
    List<DatastoreRead> getDatastores() {
        // The list comes straight from the datastore service.
        return datastoreSvc.getAllDatastoreReads();
    }

    @RequestMapping(value = "/conf", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    public void setSyslogServer(
            @RequestParam(value = "syslogserver", required = true) String logServer,
            @RequestParam(value = "syslogserverport", required = true) String logServerPort,
            @RequestParam(value = "syslogserverprotocol", required = true) String logServerProtocol,
            @RequestParam(value = "syslogservertag", required = true) String logServerTag,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // A blank server clears the syslog setup: port and protocol are forced to null whatever
        // was sent, and the tag becomes null only if blank. For example, server "", port "514" and
        // tag "x" lead to setSysLogServer("", null, null, "x").
        if (CommonUtil.isBlank(logServer)) {
            logServerPort = null;
            logServerProtocol = null;
            if (CommonUtil.isBlank(logServerTag)) {
                logServerTag = null;
            }
        } else {
            // With a server given, the port must be non-blank and pass isValidPort. The protocol
            // only has to be non-blank; its value and the tag are not checked here.
            if (CommonUtil.isBlank(logServerPort)
                    || !CommonUtil.isValidPort(logServerPort)) {
                throw BddException.INVALID_PARAMETER("syslogserverport",
                        logServerPort);
            }
            if (CommonUtil.isBlank(logServerProtocol)) {
                throw BddException.INVALID_PARAMETER("syslogserverprotocol",
                        logServerProtocol);

            }
        }
        // The manager returns a task id, which is handed to redirectRequest instead of returning a
        // body.
        Long taskId = clusterMgr.setSysLogServer(logServer, logServerPort,
                logServerProtocol, logServerTag);
        redirectRequest(taskId, request, response);
    }

    @RequestMapping(value = "/conf", method = RequestMethod.GET, produces = "application/json")
    public
    @ResponseBody
    ServerInfoRead getSystemConf(HttpServletRequest request,
            HttpServletResponse response) {
        return clusterMgr.getSystemConf();
    }

    @RequestMapping(value = "/validateSyslogServerConfig", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    boolean validateSyslogServerConfig(
            @RequestParam(value = "syslogserver", required = true) String syslogServer,
            @RequestParam(value = "syslogserverport", required = true) String syslogServerPort,
            HttpServletRequest request, HttpServletResponse response) {
        // If either value is blank, the answer is false without any network check; otherwise the
        // result is IpAddressUtil's reachability test.
        if (CommonUtil.isBlank(syslogServer)
                || CommonUtil.isBlank(syslogServerPort)) {
            return false;
        }
        return IpAddressUtil.isSyslogServerReachable(syslogServer,
                syslogServerPort);
    }

    @RequestMapping(value = "/cluster/{clusterName}/recovery", method = RequestMethod.PUT, consumes = "application/json")
    @ResponseStatus(HttpStatus.ACCEPTED)
    public void recoverNodes(@PathVariable("clusterName") String clusterName,
                             @RequestBody RecoverRequest recoverRequest, HttpServletRequest request,
                             HttpServletResponse response) throws Exception {
        verifyInitialized();

        // The cluster name and recovery request go to recoverClusterNodes as received, and the
        // resulting task id is redirected, answering 202.
        redirectRequest(
                clusterMgr.recoverClusterNodes(clusterName, recoverRequest),
                request, response);
    }

    @RequestMapping(value = "/datacollector", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    void changeDataCollectorSetting(@RequestParam(value = "enabled", required = true) boolean enabled,
                                    HttpServletRequest request, HttpServletResponse response) throws Exception {

        // setBoolean is called before saving, and nothing here restores the previous value when
        // saveDatacollectorProperties returns false.
        Configuration.setBoolean("vio.ph.enable", enabled);
        boolean result = Configuration.saveDatacollectorProperties();
        if (!result) {
            throw CollectionDriverManagerException.FAILED_TO_SAVE_COLLECTION_SETTING();
        }
    }

    @RequestMapping(value = "/datacollector", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    boolean getDataCollectorSetting() throws Exception {
        // Reads the same key that the POST handler writes, defaulting to disabled when unset.
        return Configuration.getBoolean("vio.ph.enable", false);
    }

    @RequestMapping(value = "/phauditfile", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    String getAuditFile() throws Exception {
        // An unset path is returned as an empty string, not as null.
        return Configuration.getString("vio.ph.audit.file.path",
                "");
    }

    @RequestMapping(value = "/startcollect", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    void sendDataToPH(@RequestParam(value = "send", required = true) boolean send,
                      HttpServletRequest request, HttpServletResponse response) throws Exception {

        boolean enabled = Configuration.getBoolean("vio.ph.enable", false);
        // When collection is disabled, the call returns 200 without starting anything.
        if (enabled) {
            logger.debug("Method execute of class DataCollectionQuartzJob is running.");

            Map<String, JobParameter> param = new TreeMap<String, JobParameter>();
            // A fresh timestamp makes each call's JobParameters distinct; Spring Batch identifies
            // a job instance by its parameters, so repeated calls are not taken as the same run.
            param.put("timeStamp", new JobParameter(new Date()));
            JobParameters jobParameters = new JobParameters(param);
            jobManager.runJob("collectDataJob", jobParameters);
        }

    }

    @RequestMapping(value = "/deploymenttype", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    void changeDeploymentType(@RequestParam(value = "deployment_type", required = true) String deploymentType,
                              HttpServletRequest request, HttpServletResponse response) throws Exception {
        // A blank type is rejected. A non-blank type that fromAnsibleString does not recognise
        // (returns null) is silently ignored, with 200 and nothing saved.
        if (CommonUtil.isBlank(deploymentType)) {
            throw BddException.INVALID_PARAMETER("deployment_type", deploymentType);
        }
        if (null != ClusterDeployment.DeploymentType.fromAnsibleString(deploymentType)) {
            // The type is stored as the raw request string, and Configuration.save persists it.
            Configuration.setString("oms.deployment_type", deploymentType);
            Configuration.save();
        }
    }

    @RequestMapping(value = "/allowsharededgecluster", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    boolean getAllowSharedEdgeCluster(HttpServletRequest request, HttpServletResponse response) {
        // Shared edge clusters default to not allowed when the property is unset.
        return Configuration.getBoolean("oms.allow_shared_edge_cluster", false);
    }

    @RequestMapping(value = "/multivc", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    boolean getMultiVcEnabled(HttpServletRequest request, HttpServletResponse response) {
        // Unlike the flag above, multi-VC defaults to enabled when unset.
        return Configuration.getBoolean("oms.enable_multi_vc", true);
    }

    @RequestMapping(value = "/license", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    LicenseStatusRead getLicenseStatus(HttpServletRequest request, HttpServletResponse response) {
        // Status is always queried with the fixed key "vio5" and true.
        return licenseAssignmentHelper.getLicenseStatus("vio5", true);
    }


    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/clusters/{clusterName}/resetstatus", method = RequestMethod.PUT, consumes = "application/json")
    public void resetClusterStatus(@PathVariable("clusterName") String clusterName, HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        verifyInitialized();
        // The reset is delegated directly with no task id, so the response carries no redirect.
        if (!CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        clusterMgr.resetClusterStatus(clusterName);
    }

}
