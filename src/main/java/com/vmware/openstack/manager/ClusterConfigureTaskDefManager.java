/*
 * Loads the cluster configure task definitions once, at construction, from a JSON file that maps
 * task ids to TaskDefinition objects, and serves them read-only by id. The file comes from the
 * directory named by the PROPERTY_FILE_PREFIX system property when that is set and not blank,
 * otherwise from the classpath root.
 */
package com.vmware.openstack.manager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.task.TaskDefinition;
import com.vmware.openstack.utils.JsonUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ClusterConfigureTaskDefManager {
	private static final Logger LOG = Logger.getLogger(ClusterConfigureTaskDefManager.class);

	private static final String CONF_FILE_NAME = "cluster-configure-task-definitions.json";

	private Map<String, TaskDefinition> taskDefinitions;

	private InputStream getConfFileStream() throws FileNotFoundException {
		String propertyFilePrefix = System.getProperty("PROPERTY_FILE_PREFIX");
		if (StringUtils.isNotBlank(propertyFilePrefix)) {
			LOG.info("use task definition file from: " + propertyFilePrefix);
			return new FileInputStream(Paths.get(propertyFilePrefix, CONF_FILE_NAME).toFile());
		}
		return ClusterConfigureTaskDefManager.class.getResourceAsStream("/" + CONF_FILE_NAME);
	}

	public ClusterConfigureTaskDefManager() {
		// Any IOException, including a missing file under the property prefix, aborts construction
		// with an internal BddException.
		try (InputStream confStream = getConfFileStream()) {
			// Wrapped as unmodifiable so callers of getTaskDefinitions cannot alter the shared
			// map.
			this.taskDefinitions = Collections.unmodifiableMap(
					JsonUtil.readValue(confStream, new TypeReference<Map<String, TaskDefinition>>() {
					}));
		} catch (IOException e) {
			LOG.error("can't open task definition file!", e);
			throw BddException.INTERNAL(e, "can't open task definition file!");
		}
	}

	public Map<String, TaskDefinition> getTaskDefinitions() {
		return taskDefinitions;
	}

	/**
	 * Returns null for an id absent from the file.
	 */
	public TaskDefinition getDefinitionById(String taskId) {
		return taskDefinitions.get(taskId);
	}
}
