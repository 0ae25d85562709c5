/*
 * Handles requests to deploy an OVF template onto a resource pool, host or cluster target, and to
 * validate each step of that deployment. Each validate overload is picked by the type of its spec.
 * The file-info and OVF-query overloads build or reuse a deployment context list, pass it to
 * OvfDeployService, and return the service's new context together with a workflow path computed
 * from it. The storage overload writes the user's disk group choices into the
 * DatastoreMappingParams held in the shared commonContext. add starts the deployment and returns
 * its task. add and three of the validate overloads catch exceptions and return them converted in
 * the result's error field instead of throwing.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vcenter.ovf.DatastoreDiskGroup;
import com.vmware.vcenter.ovf.DatastoreMappingParams;
import com.vmware.vcenter.ovf.ImportSessionTypes;
import com.vmware.vcenter.ovf.NameAndProductParams;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.provisioning.ovf.OvfDeployService;
import com.vmware.vsphere.client.provisioning.ovf.OvfErrorFormatter;
import com.vmware.vsphere.client.provisioning.ovf.OvfFileInfoResult;
import com.vmware.vsphere.client.provisioning.ovf.OvfQueryResult;
import com.vmware.vsphere.client.provisioning.ovf.spec.StorageValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.DeployOnResourcePoolSpec;
import com.vmware.vsphere.client.provisioning.spec.DeployOnResourcePoolValidationData;
import com.vmware.vsphere.client.provisioning.spec.DeployOnResourcePoolValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.FileInfoValidationData;
import com.vmware.vsphere.client.provisioning.spec.FileInfoValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.OvfReferencesValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.OvfUploadUrlInfo;
import com.vmware.vsphere.client.provisioning.util.ProvisioningResourcePoolUtil;
import com.vmware.vsphere.client.provisioning.util.ProvisioningServiceUtil;
import com.vmware.vsphere.client.provisioning.util.ProvisioningStorageUtil;
import com.vmware.vsphere.client.provisioning.workflow.Workflow;
import com.vmware.vsphere.client.util.collection.CollectionUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Mutation provider for provisioning workflow (deploy on resource pool).
 */
public class ProvisioningResourcePoolMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory
         .getLog(ProvisioningResourcePoolMutationProvider.class);

   /**
    * Property names requested together from the target's compute resource; validate matches each
    * returned PropertyValue to a local by comparing its name with these constants.
    */
   private static final String COMPUTE_RESOURCE_CONF_PROPERTY = "configurationEx";
   private static final String HOSTS_PROPERTY = "host";
   private static final String RESOURCE_POOL_PROPERTY = "resourcePool";

   private final DataService _dataService;
   private final OvfDeployService _ovfDeployService;
   private final OvfErrorFormatter _ovfErrorFormatter;

   public ProvisioningResourcePoolMutationProvider(DataService dataService,
                                                   OvfDeployService ovfDeployService,
                                                   OvfErrorFormatter ovfErrorFormatter) {
      _dataService = dataService;
      _ovfDeployService = ovfDeployService;
      _ovfErrorFormatter = ovfErrorFormatter;
      _logger.info("instantiated");
   }

   /**
    * Starts the deployment from spec.parameters and returns the deploy task in result.task and an
    * OvfUploadUrlInfo in result.result, holding the files to upload keyed by URI and the
    * mapped-OVA flag from the spec. A null spec yields an invalid-entity fault without calling the
    * deploy service. Any exception from the service is logged and converted into result.error, so
    * this method does not throw.
    */
   public OperationResult add(DeployOnResourcePoolSpec spec) {
      OperationResult result = new OperationResult();

      if (spec == null) {
         _logger.error("DeployOnResourcePoolSpec is null");
         result.error = MixedUtil.getInvalidEntityFault();
         return result;
      }

      try {
         List<Object> params = Arrays.asList(spec.parameters);

         OvfFileInfoResult fileInfo = _ovfDeployService.deployOvf(params);

         result.task = fileInfo.task;
         OvfUploadUrlInfo urlInfo = new OvfUploadUrlInfo();
         urlInfo.fileByUri = fileInfo.fileByUri;
         urlInfo.inMappedOvaMode = spec.inMappedOvaMode;
         result.result = urlInfo;
      } catch (Exception e) {
         _logger.error(
               "Error when deploying a template with spec: " + ObjectUtil.prettyPrint(spec), e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   /**
    * Checks the selected files against the references in the descriptor contents; result.result
    * stays true unless the deploy service returns a non-empty list of missing entries, which then
    * goes into result.parameter with result.result set to false. Exceptions from the service are
    * not caught here.
    */
   public ValidationResult validate(ManagedObjectReference objectRef, OvfReferencesValidationSpec spec) {
      ValidationUtil.paramsNotNull(new Object[] { objectRef, spec });
      ValidationResult result = new ValidationResult();
      result.entity = objectRef;
      result.result = true;

      List<String> missingFiles = _ovfDeployService.checkOvfReferences(
            spec.selectedFiles, spec.descriptorContents);
      if (!missingFiles.isEmpty()) {
         result.parameter = missingFiles;
         result.result = false;
      }

      return result;
   }

   /**
    * Checks that the target can take a deployment: at least one relevant host must be connected
    * and, outside OVF and VM mode, DRS must not be disabled for the compute resource. When the
    * lookup returns the resource pool, it is passed back in result.parameter even if a check then
    * fails.
    */
   public ValidationResult validate(ManagedObjectReference objectRef, DeployOnResourcePoolSpec spec) {
      ValidationUtil.paramsNotNull(new Object[] { objectRef, spec });
      ValidationResult result = new ValidationResult();
      result.entity = objectRef;
      result.result = true;

      ManagedObjectReference resourcePool = null;
      ManagedObjectReference[] hosts = null;
      ComputeResource.ConfigInfo computeResConfig = null;

      String[] propToRetrieve =
            new String[] { RESOURCE_POOL_PROPERTY, HOSTS_PROPERTY, COMPUTE_RESOURCE_CONF_PROPERTY };

      // Fail the validation if no Hosts of a non-Cluster Compute Resource are connected.
      String errorMsg = null;
      try {
         PropertyValue[] propValues =
               ProvisioningResourcePoolUtil.getComputeResourceProperties(objectRef,
                     _dataService, propToRetrieve);

         // A null array or null entries are tolerated; any property not returned leaves its local
         // at null, and that null is what the connection and DRS checks below receive.
         if (propValues != null) {
            for (PropertyValue propValue : propValues) {
               if (propValue != null) {
                  if (RESOURCE_POOL_PROPERTY.equals(propValue.propertyName)) {
                     resourcePool = (ManagedObjectReference) propValue.value;
                     result.parameter = resourcePool;
                  } else if (HOSTS_PROPERTY.equals(propValue.propertyName)) {
                     hosts = (ManagedObjectReference[]) propValue.value;
                  } else if (COMPUTE_RESOURCE_CONF_PROPERTY.equals(propValue.propertyName)) {
                     computeResConfig = (ComputeResource.ConfigInfo)propValue.value;
                  }
               }
            }
         }

         // If the provisioning target is a host, we should check only the connectivity state
         // of the host, we should ensure it is CONNECTED.
         if (ManagedObjectUtil.isOfType(objectRef, HostSystem.class)) {
            // For a host target, only objectRef itself is checked, so the host list read from the
            // compute resource is not used in this branch.
            ManagedObjectReference[] host = new ManagedObjectReference[] { objectRef };
            if (!ProvisioningResourcePoolUtil.atLeastOneHostConnected(_dataService, host)) {
               errorMsg =
                     ProvisioningResourcePoolUtil.getHostsNotConnectionError(objectRef,
                           computeResConfig);
            }
         } else if (!ProvisioningResourcePoolUtil.atLeastOneHostConnected(_dataService, hosts)) {
            // For any other target, the hosts of its compute resource are checked; both branches
            // build the same kind of error message from objectRef and the compute resource
            // configuration.
            errorMsg =
                  ProvisioningResourcePoolUtil.getHostsNotConnectionError(objectRef,
                        computeResConfig);
         }

         // Outside OVF and VM mode the provisioning target must have DRS enabled
         if (errorMsg == null && !spec.inOvfMode && !spec.inVmMode
               && ProvisioningResourcePoolUtil.isDrsDisabled(computeResConfig)) {
            // Reached only when the connection check passed, so at most one message is reported
            // per call.
            errorMsg =
                  ProvisioningServiceUtil.getLocalizedString("error.nonDrsCluster");
         }
      } catch (Exception e) {
         // A failed lookup ends validation at once with result false and the converted exception;
         // no errorMsg is reported in that case.
         _logger.error("Error when trying to validate the target resource with spec: "
               + ObjectUtil.prettyPrint(spec), e);
         result.error = ErrorTransformUtil.convertError(e);
         result.result = false;
         return result;
      }

      // Fail the validation if any of the checks above produced an error.
      if (errorMsg != null) {
         _logger.warn("The validation of the resource failed: " + errorMsg);
         // The message is wrapped in a plain Exception so it is converted the same way as the
         // lookup failures above.
         result.error = ErrorTransformUtil.convertError(new Exception(errorMsg));
         result.result = false;
         return result;
      }

      return result;
   }

   /**
    * Builds a deployment context for the template and asks the deploy service for file info,
    * returning the descriptor, manifest and certificate URIs with the service's new context and
    * the workflow path derived from it. On any exception, result stays unset and error holds the
    * converted exception.
    */
   public ValidationResult validate(ManagedObjectReference objectRef, FileInfoValidationSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = objectRef;

      try {
         // The template may also be passed as a string
         if (spec.deploymentSpec.template instanceof String) {
            // Replaces the string in the caller's spec with a URI so that buildDeploymentContext
            // can cast it; a malformed string makes URI.create throw, which the catch below turns
            // into the result error.
            spec.deploymentSpec.template = URI.create((String)spec.deploymentSpec.template);
         }

         List<Object> deploymentContext =
               buildDeploymentContext(spec.deploymentSpec);

         OvfFileInfoResult fileInfo =
               _ovfDeployService.queryFileInfo(deploymentContext);

         // Construct FileInfoValidationData to return
         FileInfoValidationData data = new FileInfoValidationData();
         data.descriptorURI = fileInfo.descriptorURI;
         data.manifestURI = fileInfo.manifestURI;
         data.certificateURI = fileInfo.certificateURI;
         // The returned context is copied into a new list, and the workflow path is computed from
         // that copy.
         data.newContext = new ArrayList<>(fileInfo.newContext);
         data.newWorkflowPath = ProvisioningServiceUtil.getWorkflowPath(data.newContext, _dataService);
         validationResult.result = data;
      } catch (Exception e) {
         _logger.error(
               "Failed to fetch file info for PUSH import session with spec :"
                     + ObjectUtil.prettyPrint(spec),
               e);
         validationResult.error = ErrorTransformUtil.convertError(e);
      }

      return validationResult;
   }

   /**
    * Parses the template's OVF for a resource pool deployment and returns the resulting context
    * with the VM name from the spec written into it. PUSH sources reuse spec.commonContext as it
    * is; all other sources get a fresh context from buildDeploymentContext. An empty parse result,
    * OVF errors or a missing name parameter throw, and the catch turns them into
    * validationResult.error.
    */
   public ValidationResult validate(ManagedObjectReference objectRef, DeployOnResourcePoolValidationSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = objectRef;

      try {
         // The template may also be passed as a string
         if (spec.template instanceof String) {
            spec.template = URI.create((String)spec.template);
         }

         // This empty list is always replaced by one of the two branches below.
         List<Object> deploymentContext = new ArrayList<>();

         if (spec.sourceType == ImportSessionTypes.SourceType.PUSH_SOURCE) {
            deploymentContext = Arrays.asList(spec.commonContext);
         } else {
            deploymentContext = buildDeploymentContext(spec);
         }

         OvfQueryResult ovfData = _ovfDeployService.queryOvf(deploymentContext);
         // A null or empty new context counts as a parse failure even when no errors were
         // reported.
         if (ovfData.newContext == null || ovfData.newContext.size() == 0) {
            throw new RuntimeException("Failed to parse OVF.");
         }

         if (!ArrayUtil.isNullOrEmpty(ovfData.errors)) {
            // All reported OVF errors are formatted into a single MethodFault message, so they
            // reach the caller through the same catch as any other failure.
            throw new MethodFault(_ovfErrorFormatter.format(ovfData.errors));
         }

         // Construct DeployOnResourcePoolValidationData to return
         DeployOnResourcePoolValidationData data =
               new DeployOnResourcePoolValidationData();
         data.newContext = new ArrayList<>(ovfData.newContext);
         data.newWorkflowPath = ProvisioningServiceUtil.getWorkflowPath(data.newContext, _dataService);

         // Update VM name with the one passed in the spec.
         NameAndProductParams nameParam =
               CollectionUtil.getObjectByType(data.newContext, NameAndProductParams.class);

         if (nameParam == null) {
            throw new RuntimeException("Unable to find NameAndProductParams in context.");
         }

         // nameParam is taken from data.newContext, so setting the name here updates the context
         // that is returned.
         nameParam.setName(spec.name);

         ProvisioningServiceUtil.addNonConfigurableProperties(ovfData, data.newContext);

         validationResult.result = data;
      } catch (Exception e) {
         _logger
               .error("Failed instantiating template with spec: "
                     + ObjectUtil.prettyPrint(spec), e);
         validationResult.error = ErrorTransformUtil.convertError(e);
      }

      return validationResult;
   }

   /**
    * Creates a fresh resource pool deployment context from the spec's template, source options,
    * target, host and folder, carrying over only the Workflow found in commonContext.
    * spec.template must already be a URI, and the target, host and folder must be
    * ManagedObjectReference or null, or the casts throw ClassCastException. A missing Workflow
    * throws IllegalArgumentException, and a null template throws NullPointerException in the log
    * line.
    */
   private List<Object> buildDeploymentContext(DeployOnResourcePoolValidationSpec spec) {
      Workflow workflow = CollectionUtil.getObjectByType(spec.commonContext, Workflow.class);

      if (workflow == null) {
         throw new IllegalArgumentException("Unable to find workflow in context.");
      }

      _logger.info("Initiate deployment of template on resource pool. template = "
            + ((URI) spec.template).toString());

      List<Object> deploymentContext = _ovfDeployService.newRpContext(
            (URI) spec.template, spec.sourceType,
            spec.pushContentType, spec.pushOvfOption,
            (ManagedObjectReference) spec.provisioningTarget,
            (ManagedObjectReference) spec.host, (ManagedObjectReference) spec.folder,
            Arrays.asList(new Object[] { workflow }));
      return deploymentContext;
   }

   /**
    * Copies the user's storage choices from spec.diskGroups into the DatastoreMappingParams in
    * spec.commonContext and returns that context. commonContext must contain such a mapping.
    * Datastore MoRef strings are turned into global CIS IDs, the reverse of the translation in the
    * property provider. Exceptions are not caught here, and result.entity is left unset, unlike
    * the other overloads.
    */
   public ValidationResult validate(ManagedObjectReference resource, StorageValidationSpec spec) {
      ValidationResult result = new ValidationResult();

      DatastoreMappingParams mapping =
            CollectionUtil.getObjectByType(spec.commonContext,
                  DatastoreMappingParams.class);

      // Handle system disk group
      int systemGroupIndex = ProvisioningStorageUtil.findSystemDiskGroupIndex(spec.diskGroups);
      if (systemGroupIndex != -1) {
         // Removing the system group means the id lookups below see only the regular groups; the
         // caller's list is changed in place.
         DatastoreDiskGroup systemGroup = spec.diskGroups.remove(systemGroupIndex);

         // Convert the target datastore MoRef string of the system disk group to a global CIS ID
         String targetStorageId = null;
         String uid = systemGroup.getTargetDatastore();
         // A null or empty datastore leaves targetStorageId null, which clears the mapping's
         // global datastore.
         if (!StringUtil.isNullOrEmpty(uid)) {
            ManagedObjectReference moRef = ManagedObjectUtil.stringToMoref(uid);
            // The global CIS ID is built from the MoRef together with the server GUID carried in
            // that MoRef.
            targetStorageId = CisIdConverter.toGlobalCisId(moRef, moRef.getServerGuid());
         }
         mapping.setTargetDatastore(targetStorageId);
         mapping.setTargetProvisioningType(systemGroup.getTargetProvisioningType());
         mapping.setTargetProfile(systemGroup.getTargetProfile());
      }

      // Handle regular disk groups
      for (DatastoreDiskGroup diskGroup : CollectionUtil.toSafeList(mapping.getDiskGroups())) {
         DatastoreDiskGroup userChoice =
            ProvisioningStorageUtil.findDiskGroupById(spec.diskGroups, diskGroup.getId());

         // A mapping group with no matching user entry gets null for all three targets,
         // overwriting any value it had before.
         String targetDatastore = userChoice != null ? userChoice.getTargetDatastore() : null;

         // Convert the target datastore MoRef string of a regular disk group to a global CIS ID, if it is set
         if (!StringUtil.isNullOrEmpty(targetDatastore)) {
            ManagedObjectReference moRef = ManagedObjectUtil.stringToMoref(targetDatastore);
            targetDatastore = CisIdConverter.toGlobalCisId(moRef, moRef.getServerGuid());
         }
         diskGroup.setTargetDatastore(targetDatastore);
         diskGroup.setTargetProfile(userChoice != null ? userChoice.getTargetProfile() : null);
         diskGroup.setTargetProvisioningType(userChoice != null ? userChoice
               .getTargetProvisioningType() : null);
      }

      result.result = spec.commonContext;

      return result;
   }
}
