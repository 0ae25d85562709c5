/*
 * Validates a cluster creation request in a fixed order: the spec's own name checks, then a JSON
 * Schema check of the spec serialized to JSON, then a per-node-group count check on node
 * attributes. The first failing step throws and the remaining steps do not run. On success the
 * same spec object is returned unchanged.
 */
package com.vmware.openstack.validation;

import com.fasterxml.jackson.databind.JsonNode;
import com.github.fge.jackson.JsonLoader;
import com.github.fge.jsonschema.main.JsonSchema;
import com.github.fge.jsonschema.main.JsonSchemaFactory;
import com.github.fge.jsonschema.core.report.ProcessingMessage;
import com.github.fge.jsonschema.core.report.ProcessingReport;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ClusterConfigException;
import com.vmware.openstack.utils.CommonUtil;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationUtils;
import org.apache.log4j.Logger;

public class ClusterSpecValidator {
    private static final Logger logger = Logger.getLogger(ClusterSpecValidator.class);
    private static final String CREATE_CLUSTER_JSON_SCHEMA = "create-schema.json";


    public static ClusterCreate validate(ClusterCreate clusterSpec) throws Exception {
        clusterSpec.verifyClusterNameLength();
        clusterSpec.validateNodeGroupNames();
        validateByJsonSchema(clusterSpec);
        validateNodeAttributes(clusterSpec);
        return clusterSpec;
    }

    /**
     * Locates and loads create-schema.json through Commons Configuration on every call. It then
     * serializes the spec with CommonUtil and validates that JSON text, so the schema applies to
     * the serialized form of the spec.
     */
    private static void validateByJsonSchema(ClusterCreate clusterSpec) throws Exception {
        JsonSchemaFactory factory = JsonSchemaFactory.byDefault();

        URL filePath = ConfigurationUtils.locate(CREATE_CLUSTER_JSON_SCHEMA);
        File file = ConfigurationUtils.fileFromURL(filePath);
        final JsonNode node = JsonLoader.fromFile(file);
        final JsonSchema schema = factory.getJsonSchema(node);

        final String jsonString = CommonUtil.getJsonStringByObject(clusterSpec);
        final JsonNode instance  = JsonLoader.fromString(jsonString);

        ProcessingReport report = schema.validate(instance);

        // The full report is logged first. Then every message is collected, each on its own line
        // indented by two spaces, into one invalid-parameter error naming ClusterCreate.
        if (!report.isSuccess()) {
            logger.error(report.toString());
            StringBuilder errorMsg = new StringBuilder();
            for (ProcessingMessage message: report) {
                errorMsg.append("\n");
                errorMsg.append(String.format("  %s", message.getMessage()));
            }
            throw BddException.INVALID_PARAMETER_MSG("ClusterCreate", errorMsg.toString());
        }
    }

    /**
     * A node group passes when its attribute list is null or empty, or holds exactly one map per
     * instance. For example, 3 instances with 2 attribute maps throws, while 3 instances with 3
     * maps passes.
     */
    private static void validateNodeAttributes(ClusterCreate clusterSpec) {
        for (NodeGroupCreate ng : clusterSpec.getNodeGroups()) {
            List<Map<String, String>> nodeAttributes = ng.getNodeAttributes();
            if (nodeAttributes != null && nodeAttributes.size() > 0 && nodeAttributes.size() != ng.getInstanceNum()) {
                throw ClusterConfigException.INVALID_NODE_ATTRIBUTES(
                        "All the nodes should have the similar attributes.");
            }
        }
    }
}
