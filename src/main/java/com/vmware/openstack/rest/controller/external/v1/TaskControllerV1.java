/*
 * Serves v1 task endpoints that report job status from the job manager, plus a fixed "hello"
 * endpoint for checking that the API responds. The single-task lookup adjusts the returned record
 * in place before it is serialized.
 */
package com.vmware.openstack.rest.controller.external.v1;

import com.vmware.openstack.apitypes.TaskRead;
import com.vmware.openstack.manager.JobManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@Api(value = "Task Management",
      description = "API for tracking tasks of management operations",
      tags = "Task Management")
public class TaskControllerV1 extends ControllerBaseV1 {
   private static final Logger logger = Logger.getLogger(TaskControllerV1.class);

   @Autowired
   private JobManager jobManager;

   @RequestMapping(value = "/tasks",
         method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   @ResponseBody
   @ApiOperation(nickname = "getTasks", value = "List all the tasks for configuring OpenStack clusters")
   public List<TaskRead> getTasks() {
      // This delegates entirely to the job manager, with no filtering or adjustment applied here.
      return jobManager.getLatestTaskForExistedClusters();
   }

   @RequestMapping(value = "/tasks/{taskId}",
         method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   @ResponseBody
   @ApiOperation(nickname = "getTaskById", value = "List the task by id for configuring OpenStack clusters")
   public TaskRead getTaskById(@PathVariable long taskId) throws Exception {
      // Any exception from the lookup propagates to the caller, since the handler declares throws
      // Exception.
      TaskRead task = jobManager.getJobExecutionStatus(taskId);
      // A completed task is always reported with progress 1.0, whatever value the job manager
      // gave. For example, a completed task recorded at 0.95 is shown as 1.0.
      if (task.getStatus() == TaskRead.Status.COMPLETED) {
         task.setProgress(1.0);
      }
      // tasks without a type are reported as inner tasks
      if (task.getType() == null) {
         task.setType(TaskRead.Type.INNER);
      }
      return task;
   }

   @RequestMapping(value = "/hello", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   @ApiOperation(nickname = "hello", value = "Test api to verify if api works")
   public String getHello() {
      // This returns the fixed body "hello" with status 200 and touches no service, so a reply
      // shows only that request routing works.
      return "hello";
   }
}
