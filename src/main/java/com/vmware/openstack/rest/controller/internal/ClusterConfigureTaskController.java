/*
 * Starts named configuration tasks on a cluster and lists the task definitions that can be
 * started. The configure call needs the server initialized, passes the cluster name, task name and
 * free-form parameters to ClusterConfigureTaskManager, and forwards the resulting task id to
 * redirectRequest.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.manager.ClusterConfigureTaskDefManager;
import com.vmware.openstack.manager.ClusterConfigureTaskManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.task.TaskDefinition;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ClusterConfigureTaskController extends ControllerBase {

    @Autowired
    private ClusterConfigureTaskManager configureTaskManager;

    @Autowired
    private ClusterConfigureTaskDefManager taskDefManager;

    /**
     * The {taskId} path segment carries a task name, not a number. The numeric id is the value
     * that startClusterConfig returns.
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/clusters/{clusterName}/config_tasks/{taskId}", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    public void configureCluster(@PathVariable("clusterName") String clusterName,
            @PathVariable("taskId") String taskName,
            @RequestBody Map<String, String> parameters,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The initialization check runs first, ahead of starting any task.
        verifyInitialized();
        Long taskId;

        // The parameters map is passed through as received, with no validation here.
        taskId = configureTaskManager.startClusterConfig(clusterName, taskName, parameters);
        redirectRequest(taskId, request, response);
    }

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config_task_definitions", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, TaskDefinition> getTaskDefinitions()
            throws Exception {
        // The manager's map is returned unchanged as the JSON body. No initialization check runs
        // for this read.
        return taskDefManager.getTaskDefinitions();
    }
}
