/*
 * Reads the blue OMS description from a fixed JSON file and turns it into a NodeGroupDeployment
 * with exactly one node. That node's IP and hostname attribute are both the blue OMS IP, and the
 * group attributes carry the decoded password.
 */
package com.vmware.openstack.utils;

import com.vmware.openstack.apitypes.BlueOmsInfo;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Helpers for upgrading from a blue OMS.
 */
public class UpgradeUtils {
    private static final Logger logger =
            Logger.getLogger(UpgradeUtils.class);
    private static final String BLUE_OMS_INFO_PATH = "/opt/vmware/vio/etc/blue_oms.json";


    /**
     * Returns null after logging when the file is missing or cannot be read, so callers must check
     * for null. FileNotFoundException is caught before IOException because it is a subclass of it;
     * both end the same way.
     */
    public static NodeGroupDeployment loadBlueOMSAsNodeGroupDeployment() {
        NodeGroupDeployment blueOmsDeployment = new NodeGroupDeployment();
        logger.info("Loading blue oms from: " + BLUE_OMS_INFO_PATH);
        // get blue oms info
        try {
            String omsInfoJson = CommonUtil.ReadJsonFromFile(BLUE_OMS_INFO_PATH);
            BlueOmsInfo blueOmsInfo = CommonUtil.getObjectByJsonString(omsInfoJson, BlueOmsInfo.class);
            blueOmsDeployment.setRoleNames(Arrays.asList(NodeGroupDeployment.NodeGroupRole.BlueOMS.name()));
            NodeDeployment omsNode = new NodeDeployment();
            omsNode.setIp(blueOmsInfo.getIp());
            Map<String, String> nodeAttributes = new HashMap<String, String>();
            nodeAttributes.put("hostname", blueOmsInfo.getIp());
            omsNode.setAttributes(nodeAttributes);
            blueOmsDeployment.setNodes(Arrays.asList(omsNode));
            Map<String, String> attributes = new HashMap<String, String>();
            // The file stores the password Base64-encoded; the attribute holds the decoded value.
            attributes.put("blue_oms_password", CommonUtil.decodeBase64(blueOmsInfo.getPassword()));
            blueOmsDeployment.setAttributes(attributes);
            blueOmsDeployment.setRoleNames(Arrays.asList("blue_oms"));
            return blueOmsDeployment;
        } catch (FileNotFoundException e) {
            logger.error(e.getMessage());
            return null;
        } catch (IOException e) {
            logger.error(e.getMessage());
            return null;
        }
    }
}
