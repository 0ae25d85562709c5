/*
 * Carries out client changes on cm:Service objects. Start, stop and restart requests are wrapped
 * in a client task, which is registered before the work and updated with its final state
 * afterwards. The actual call goes to the vMon or SCA control provider that the feature switch
 * chooses for each service. Startup-type changes use the same switch but create no task. Settings
 * changes bypass both providers and send a ConfigurationUpdate directly to the SCA configuration
 * manager of the service's server.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vim.binding.sca.configuration.ConfigurationUpdate;
import com.vmware.vim.binding.sca.configuration.Parameter;
import com.vmware.vim.binding.sca.configuration.ServiceConfigurationManager;
import com.vmware.vim.binding.sca.configuration.response.ResponseError;
import com.vmware.vim.binding.sca.configuration.response.UpdateResponse;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.common.PathParam;
import com.vmware.vise.data.mutation.MutationMapping;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vsphere.client.cm.ServiceOperationSpec;
import com.vmware.vsphere.client.cm.ServiceStartupTypeSpec;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;
import com.vmware.vsphere.client.cm.util.CmUiFeatureSwitch;
import com.vmware.vsphere.client.cm.util.CmUtil;
import com.vmware.vsphere.client.cm.util.ScmUtil;
import com.vmware.vsphere.client.task.TaskRegistry;

import java.net.URI;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServicesMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory.getLog(ServicesMutationProvider.class);

   private final ScaServiceManager _scaServiceManager;
   private final VmonServiceControlProvider _vmonControlProvider;
   private final ScaServiceControlProvider _scaControlProvider;
   private final CmUiFeatureSwitch _cmUiFeatureSwitch;
   private final TaskRegistry _clientTaskRegistry;
   private final UserSessionService _userSessionService;

   public ServicesMutationProvider(ScaServiceManager scaServiceManager,
         VmonServiceControlProvider vmonControlProvider,
         ScaServiceControlProvider scaControlProvider,
         CmUiFeatureSwitch cmUiFeatureSwitch,
         TaskRegistry clientTaskRegistry,
         UserSessionService userSessionService) {

      this._scaServiceManager = scaServiceManager;
      this._vmonControlProvider = vmonControlProvider;
      this._scaControlProvider = scaControlProvider;
      this._cmUiFeatureSwitch = cmUiFeatureSwitch;
      this._clientTaskRegistry = clientTaskRegistry;
      this._userSessionService = userSessionService;
   }

   public OperationResult apply(URI entity, ServiceOperationSpec operation) {

      // The task starts in the RUNNING state at progress 0; see createClientTaskInfo.
      ClientTaskInfo taskInfo = createClientTaskInfo(entity, operation);
      try {
         // The task object returned by the registry replaces the local one, so later updates go to
         // the registered instance. If addTask throws, the finally block still updates using the
         // local task.
         taskInfo = _clientTaskRegistry.addTask(taskInfo);
         OperationResult result = null;
         // The choice between the vMon and SCA providers is made for each service URI by the
         // feature switch.
         if (_cmUiFeatureSwitch.useVmonForService(entity)) {
            result = _vmonControlProvider.apply(entity, operation);
         } else {
            result = _scaControlProvider.apply(entity, operation);
         }

         taskInfo.progress = 100;
         // A provider can return its error in the result instead of throwing. Such an error marks
         // the task ERROR and is copied onto it, and the result is returned unchanged.
         if (result.error == null) {
            taskInfo.state = TaskState.SUCCESS;
         } else {
            taskInfo.state = TaskState.ERROR;
            taskInfo.error = result.error;
         }

         return result;
      } catch(Exception e) {
         // Exceptions a provider lets through, such as the vMon provider's
         // UnsupportedOperationException, are stored on both the task and a new result. The caller
         // therefore receives a result instead of an exception.
         taskInfo.error = e;
         taskInfo.progress = 100;
         taskInfo.state = TaskState.ERROR;

         OperationResult result = new OperationResult();
         result.entity = entity;
         result.error = e;
         return result;
      } finally {
         // Whichever path was taken, the task ends at progress 100, in a terminal state, with a
         // completion time. Any state other than SUCCESS or ERROR is forced to SUCCESS before the
         // final updateTask.
         if (taskInfo.progress != 100) {
            taskInfo.progress = 100;
         }

         if (taskInfo.state != TaskState.SUCCESS && taskInfo.state != TaskState.ERROR) {
            taskInfo.state = TaskState.SUCCESS;
         }

         taskInfo.completionTime = Calendar.getInstance().getTime();
         _clientTaskRegistry.updateTask(taskInfo);
      }
   }

   /**
    * This mutation provider method is invoked whenever the user requests to
    * change the startup type of a service. It will provide broker the required
    * arguments to accomplish what the user requested in the provided URI
    * of the service.
    *
    * @param entity
    *           the EPI URI of the service for which user requested startup type
    *           change
    * @param operation
    *           the target startup type of the
    *           service, the EPI URI indicates the service, and the parameter
    *           defines the startup type
    */
   public OperationResult apply(URI entity, ServiceStartupTypeSpec operation) {
      // Startup-type changes are delegated without creating a client task, and exceptions from the
      // chosen provider propagate to the caller.
      if (_cmUiFeatureSwitch.useVmonForService(entity)) {
         return _vmonControlProvider.apply(entity, operation);
      } else {
         return _scaControlProvider.apply(entity, operation);
      }
   }

   /**
    * Configure service values
    *
    * @param uri
    *           the EPI URI of the service for which the user requests
    *           configuration changes
    * @param changes
    *           the changes in parameterized key-value pair mapping
    * @param resourceId
    *           the resource key to be updated
    */
   @MutationMapping(type = "cm:Service",
                    property = "settings.{resourceKey*}")
   public OperationResult apply(URI uri, Map<String, Object> changes,
         @PathParam("resourceKey") String resourceId) {
      OperationResult result = new OperationResult();
      result.entity = uri;
      String serviceId = CmReferenceUtil.getId(uri);
      // The service id comes from the URI and the resource id from the settings.{resourceKey*}
      // path. If any of these, the URI or the changes is null, an error.invalidArgument fault is
      // returned without contacting the server.
      if (uri == null || changes == null || serviceId == null || resourceId == null) {
         _logger.error("ServicesMutationProvider: Invalid entity or arguments.");
         result.error = CmUtil.getFault("error.invalidArgument");
         return result;
      }

      // Changes parameters
      Parameter[] parameters = ScmUtil.convertToParameterArray(changes);

      // A null conversion result is rejected with the same invalid-argument fault.
      if (parameters == null) {
         _logger.error("ServicesMutationProvider: Null parameters.");
         result.error = CmUtil.getFault("error.invalidArgument");
         return result;
      }

      String serverId = CmReferenceUtil.getServerId(uri);
      // The configuration manager is resolved through the SCA service of the server that hosts
      // this service, using the configManager reference in that service's content.
      ScaService scaService = _scaServiceManager.getService(serverId);
      ServiceConfigurationManager serviceConfigurationManager =
            (ServiceConfigurationManager) scaService
                  .getManagedObject(scaService
                        .getServiceContent().configManager);

      // Prepare the configuration update -- resource, changes
      ConfigurationUpdate configurationUpdate = new ConfigurationUpdate();
      // The resource key taken from the mutation path names the resource that the converted
      // parameters are written to.
      configurationUpdate.setResourceKey(resourceId);
      configurationUpdate.setUpdate(parameters);

      UpdateResponse updateResponse;
      try {
         updateResponse = serviceConfigurationManager.update(serviceId, configurationUpdate);
         // A response that reports failure becomes a MethodFault; a successful response leaves
         // error null.
         result.error = getErrorFromResponse(updateResponse);
      } catch (ServiceManagerFault smEx) {
         _logger.error(smEx.getMessage());
         result.error = MixedUtil.getMethodFault(smEx);
      }

      return result;
   }

   /**
    * Check the UpdateResponse to see if the update operation succeeded
    * If failed, create a new exception with the field error messages
    * @param updateResponse The UpdateResponse returned by an update operation
    */
   private static MethodFault getErrorFromResponse(UpdateResponse updateResponse) {
      // Suppose success is false and there are two errors. The message is then the localized
      // heading followed by two lines of the form "name: localized message". With null errors, the
      // message is the heading alone.
      if (updateResponse.success) {
         return null;
      }

      ResponseError[] responseErrors = updateResponse.errors;
      StringBuilder errorMessageBuilder = new StringBuilder(
            CmUtil.getLocalizedString("serviceConfiguration.errors"));

      if (responseErrors != null) {
         for (ResponseError error : responseErrors) {
            errorMessageBuilder.append("\n");
            errorMessageBuilder.append(error.getName());
            errorMessageBuilder.append(": ");
            errorMessageBuilder.append(
                  CmUtil.getLocalizedMessage(error.getError()));
         }
      }

      return new MethodFault(errorMessageBuilder.toString());
   }

   private ClientTaskInfo createClientTaskInfo(URI serviceUri, ServiceOperationSpec operationSpec) {
      ClientTaskInfo clientTask = new ClientTaskInfo();
      clientTask.cancelable = false;
      clientTask.pausable = false;
      clientTask.startTime = Calendar.getInstance().getTime();
      clientTask.entity = serviceUri;
      clientTask.progress = 0;
      clientTask.state = TaskState.RUNNING;
      clientTask.entityName = operationSpec.serviceName;
      clientTask.entityType = "cm:Service";
      // The initiator is the user name of the current user session, so a session must exist when a
      // task is created.
      clientTask.initiator = _userSessionService.getUserSession().userName;
      // The description key is built from the lowercased operation name; for example, RESTART
      // gives serviceAction.restart.
      clientTask.description = CmUtil.getLocalizedString(
            "serviceAction." + operationSpec.operation.name().toLowerCase());
      clientTask.taskRef = generateTaskReference();

      return clientTask;
   }

   private ManagedObjectReference generateTaskReference() {
      // A random UUID makes each task reference distinct within the cm:ServiceTask type.
      return new ManagedObjectReference("cm:ServiceTask", UUID.randomUUID().toString(), "");
   }
}
