/*
 * Serves the pod federation (CPA) REST operations: it reads federation status, updates settings,
 * starts initialize, uninitialize, join and unjoin tasks, ejects a remote pod and requests a key
 * pair rotation. Each mutating method first enforces FEDERATED_LDAP_MANAGE and then checks the
 * federation state through FederationUtil. It then either writes a DAL partial object directly or
 * hands the work to PodFederationOperationHelper, whose task id goes back in CPATaskResponseInfo.
 * An event is sent through RestEventLogger only after that step succeeds. Task framework and data
 * layer failures are rethrown as UnexpectedServerException with a message key.
 */
package com.vmware.vdi.rest.federation.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.linkedmode.CPAKeyPairRotationManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.CloudAdminUtils;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.federation.entity.GlobalDataEntityDefinition;
import com.vmware.vdi.rest.federation.exception.InvalidStateException;
import com.vmware.vdi.rest.federation.helper.PodFederationOperationHelper;
import com.vmware.vdi.rest.federation.model.CPAEjectSpec;
import com.vmware.vdi.rest.federation.model.CPAEnums;
import com.vmware.vdi.rest.federation.model.CPAJoinSpec;
import com.vmware.vdi.rest.federation.model.CPAKeyPairRotationSpec;
import com.vmware.vdi.rest.federation.model.CPATaskResponseInfo;
import com.vmware.vdi.rest.federation.model.CPAUpdateSpec;
import com.vmware.vdi.rest.federation.model.PodFederationInfo;
import com.vmware.vdi.rest.federation.model.PodInfo;
import com.vmware.vdi.rest.federation.model.SiteInfo;
import com.vmware.vdi.rest.federation.util.FederationUtil;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service class for POD federation.
 *
 */
@Service
public class CPAService {
   private static final Logger LOGGER = Logger.getLogger(CPAService.class);

   /**
    * Sent as the service-name attribute on every event built by handleEvents, next to the calling
    * method's name.
    */
   private static final String SERVICE_NAME       = "PodFederation";

   private final PermissionHelper permissionHelper;
   /**
    * Read store for the federation config; populatePodFederationInfo reads the guid and display
    * name from it, keyed by the federation id.
    */
   private final DALObjectStore globalCommonConfigStore;
   private final SiteService siteService;
   /**
    * Update store for the same federation config; updatePodFederation writes to it, keyed by the
    * federation id.
    */
   private final DALObjectStore globalCommonConfigUpdateStore;
   private final RestEventLogger eventLogger;
   private final PodFederationOperationHelper podFederationOperationHelper;
   private final PodService podService;
   /**
    * Pod read store, used only by eject to turn the pod GUID from the spec into the pod's object
    * id.
    */
   private final DALObjectStore podObjectStore;
   /**
    * Store where rotateCPAKeyPair writes the rekey request attributes.
    */
   private final DALObjectStore commonLmvStore;
   private final KeyAgreementService keyAgreementService;

   /**
    * Autowired construtor
    *
    */
   @Autowired
   public CPAService(DefaultDALContext ctx, PermissionHelper permissionHelper, SiteService siteService,
         RestEventLogger eventLogger, PodFederationOperationHelper podFederationOperationHelper,
         PodService podService, KeyAgreementService keyAgreementService) {

      this.permissionHelper = permissionHelper;
      // Each store handle is resolved once from the shared DAL context here, and every later read
      // and write reuses it.
      this.globalCommonConfigStore = FederationUtil.GLOBAL_COMMON_CONFIG_ENTITY_DEF.getObjectStore(ctx);
      this.siteService = siteService;
      this.globalCommonConfigUpdateStore = FederationUtil.GLOBAL_COMMON_CONFIG_UPDATE_ENTITY_DEF.getObjectStore(ctx);
      this.eventLogger = eventLogger;
      this.podFederationOperationHelper = podFederationOperationHelper;
      this.podService = podService;
      this.podObjectStore = GlobalDataEntityDefinition.PodEntityDefinition.POD_READ_ENTITY_DEF.getObjectStore(ctx);
      this.commonLmvStore = FederationUtil.LMV_COMMON_CONFIG_UPDATE_ENTITY_DEF.getObjectStore(ctx);
      this.keyAgreementService = keyAgreementService;
   }

   /**
    * Returns PodFederation information.
    *
    * @return PodFederationInfo
    */
   public PodFederationInfo getPodFederation() {
      // The summarized status is computed first because it both gates the detailed fields below
      // and is always returned.
      CPAEnums.ConnectionServerCPAStatus summarizedStatus = FederationUtil.getSummarizedLMVStatusForLocalBrokerAndPod();
      String federationId = FederationUtil.getPodFederationId();
      PodFederationInfo podFederationInfo = new PodFederationInfo();
      // if CPA is not initialized or enabled, view only the endpoint status (GET EndPoint status)
      // if the logged in endpoint does not have federation.ldap.view privilege
      if (federationId != null && permissionHelper.checkPrivileges(List.of(AdminPrivilege.FEDERATED_LDAP_VIEW)) &&
            CPAEnums.ConnectionServerCPAStatus.ENABLED.equals(summarizedStatus)) {
         // May throw InvalidStateException when no sites are listed, so an enabled federation with
         // zero sites fails the whole GET instead of returning partial info.
         populatePodFederationInfo(podFederationInfo, federationId);
      }
      // Set regardless of privileges, so even a caller with no federation privilege sees the local
      // status.
      podFederationInfo.setLocalConnectionServerStatus(summarizedStatus);

      // Either privilege is enough here, unlike the detail check above, which needs
      // FEDERATED_LDAP_VIEW itself.
      if (permissionHelper.checkAtLeastOnePrivilege(List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.FEDERATED_LDAP_VIEW))) {
         podFederationInfo.setConnectionServerStatuses(FederationUtil.getLocalPodCSStatuses());
      }

      return podFederationInfo;
   }

   /**
    * Updates an existing pod federation
    *
    * @param spec
    */
   public void updatePodFederation(CPAUpdateSpec spec) {
      try {
         permissionHelper.enforcePrivileges("federation.cpa.update.permission.error", null,
               List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

         // The federation must already be initialized, because its id keys the object that is read
         // and written next.
         FederationUtil.enforcePodFederationInitialized();
         String federationId = FederationUtil.getPodFederationId();
         // Read-modify-write: MappingUtils copies the spec fields onto the existing partial object
         // and po.write() persists them. The success event is sent only after the write, and a
         // failed lookup or write surfaces as a DataLayerException.
         DALObjectStore.DALPartialObject po = globalCommonConfigUpdateStore.get(federationId);
         MappingUtils.write(spec, FederationUtil.GLOBAL_COMMON_CONFIG_UPDATE_ENTITY_DEF, po);
         po.write();
         handleEvents(EventType.VLSI_POD_FEDERATION_OP_SUCCESS, "update");
      } catch (DataLayerException e) {
         String errorMessage = "Unable to update Pod Federation";
         // Logged only at trace level; the cause travels inside the thrown exception.
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa.update.unexpected.error", null, e);
      }
   }

   /**
    * Initialize pod federation
    *
    * @return CPATaskResponseInfo
    */
   public CPATaskResponseInfo initialize() {
      try {
         permissionHelper.enforcePrivileges("federation.cpa.initialize.permission.error", null,
               List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

         // Initialize needs no other federation operation in progress and a federation that is
         // uninitialized and synced.
         FederationUtil.enforceNoActivePodFederationOperation();
         FederationUtil.enforcePodFederationUninitializedAndSynced();
         CPATaskResponseInfo cpaTaskResponseInfo = new CPATaskResponseInfo();
         // The helper only starts the task; its id is returned so the caller can follow progress,
         // and the event records a trigger, not a success.
         cpaTaskResponseInfo.setTaskId(podFederationOperationHelper.initialize());
         handleEvents(EventType.VLSI_POD_FEDERATION_TASK_TRIGGERED, "initialize");
         return cpaTaskResponseInfo;
      } catch (TaskNotFoundException | TaskValueNotSetException | TaskCreationException | InvalidTaskStateException |
               NoSuchExecutorException e) {
         String errorMessage = "Unable to initialize Pod Federation";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa.initialize.unexpected.error", null, e);
      }
   }

   /**
    * Uninitialize pod federation
    *
    * @return CPATaskResponseInfo
    */
   public CPATaskResponseInfo uninitialize() {
      try {
         permissionHelper.enforcePrivileges("federation.cpa.uninitialize.permission.error", null,
               List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

         FederationUtil.enforceNoActivePodFederationOperation();
         FederationUtil.enforcePodFederationInitializedAndSynced();
         CPATaskResponseInfo cpaTaskResponseInfo = new CPATaskResponseInfo();
         List<PodInfo> pods = podService.listPods();
         // Uninitialize is refused when more than one pod is listed. For example, two pods throw
         // BadPayloadException, while one, zero or a null list go on.
         if (pods != null && pods.size() > 1) {
            throw new BadPayloadException("federation.cpa.uninitialize.multiple.pod.error", (Object[]) null);
         }

         // Cloud Admin must not operate on customer pods or CPA.
         if (pods != null) {
            // Throws when a local pod is cloud managed and the caller lacks cloud admin access.
            enforceCloudManagedPrivileges(pods);
         }

         // The task is started only after every check has passed, so a rejected request leaves no
         // task behind.
         cpaTaskResponseInfo.setTaskId(podFederationOperationHelper.uninitialize());
         handleEvents(EventType.VLSI_POD_FEDERATION_TASK_TRIGGERED, "uninitialize");
         return cpaTaskResponseInfo;
      } catch (TaskValueNotSetException | NoSuchExecutorException | InvalidTaskStateException
            | TaskCreationException | TaskNotFoundException e) {
         String errorMessage = "Unable to uninitailze Pod Federation";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa.uninitialize.unexpected.error", null, e);
      }
   }

   /**
    * Join an existing pod federation using credentials of remote pod
    *
    * @param cpaJoinSpec
    * @return CPATaskResponseInfo
    */
   public CPATaskResponseInfo join(CPAJoinSpec cpaJoinSpec) {
      try {
         permissionHelper.enforcePrivileges("federation.cpa.join.permission.error", null,
               List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

         FederationUtil.enforceNoActivePodFederationOperation();
         FederationUtil.enforcePodFederationUninitializedAndSynced();
         CPATaskResponseInfo cpaTaskResponseInfo = new CPATaskResponseInfo();
         // Errors from performJoinOperation arrive as UnexpectedServerException and are rewrapped
         // below under the join key, with the inner exception as the cause. BadPayloadException
         // for a bad password is not caught by this catch.
         performJoinOperation(cpaJoinSpec, cpaTaskResponseInfo);
         handleEvents(EventType.VLSI_POD_FEDERATION_TASK_TRIGGERED, "join");
         return cpaTaskResponseInfo;
      } catch (UnexpectedServerException e) {
         String errorMessage = "Unable to join Pod Federation";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa.join.unexpected.error", null, e);
      }
   }

   /**
    * Removes the pod from the federated pod namespace
    *
    * @return CPATaskResponseInfo
    */
   public CPATaskResponseInfo unjoin() {
      try {

         permissionHelper.enforcePrivileges("federation.cpa.unjoin.permission.error", null,
               List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

         FederationUtil.enforceNoActivePodFederationOperation();
         FederationUtil.enforcePodFederationInitializedAndSynced();

         CPATaskResponseInfo cpaTaskResponseInfo = new CPATaskResponseInfo();
         List<PodInfo> pods = podService.listPods();
         // Unjoin is the mirror of uninitialize and is refused when exactly one pod is listed. For
         // example, one pod throws, while two or more pods, an empty list or null go on.
         if (pods != null && pods.size() == 1) {
            throw new BadPayloadException("federation.cpa.unjoin.single.pod.error", (Object[]) null);
         }

         // Cloud Admin must not operate on customer pods or CPA.
         if (pods != null) {
            enforceCloudManagedPrivileges(pods);
         }

         // Starts the asynchronous unjoin and returns its task id; as in the other task methods,
         // the event only marks the trigger.
         cpaTaskResponseInfo.setTaskId(podFederationOperationHelper.unjoin());
         handleEvents(EventType.VLSI_POD_FEDERATION_TASK_TRIGGERED, "unjoin");
         return cpaTaskResponseInfo;
      } catch (TaskValueNotSetException | NoSuchExecutorException | InvalidTaskStateException
            | TaskCreationException | TaskNotFoundException e) {
         String errorMessage = "Unable to unjoin Pod Federation";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa.unjoin.unexpected.error", null, e);
      }
   }

   /**
    * Eject pod from federation
    *
    * @param cpaEjectSpec
    */
   public void eject(CPAEjectSpec cpaEjectSpec) {
      try {
         permissionHelper.enforcePrivileges("federation.cpa.eject.permission.error", null,
               List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

         // Eject checks only that the federation is initialized, not that it is synced or that no
         // other operation is active. It runs synchronously and returns nothing.
         FederationUtil.enforcePodFederationInitialized();
         // The pod's name is used for both the helper call and the event attribute.
         PodInfo podInfo = podService.getPod(cpaEjectSpec.getPodId());
         String podName = podInfo.getName();

         // Only remote pods can be ejected; the local pod is rejected as a bad payload.
         if (podInfo.isLocalPod()) {
            throw new BadPayloadException("federation.cpa.eject.local.pod.error", (Object[]) null);
         }

         // The eject helper takes the pod's object id (podCn), so the GUID from the spec is
         // resolved through the pod read store first.
         String podCn =  podObjectStore.getByObjectGUID(cpaEjectSpec.getPodId()).getObjectId();

         podFederationOperationHelper.eject(podCn, podName);
         // This event carries the pod name instead of the service and method attributes used by
         // handleEvents.
         handleEventsForEject(EventType.VLSI_POD_FEDERATION_EJECT_SUCCESS, podName);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to eject pod from pod federation";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa.eject.unexpected.error", null, e);
      }
   }

   /**
    * Rotate the CPA key pair and removes older or newer key-pairs
    * based on how many key-pairs are to be retained.
    *
    * @param cpaKeyPairRotationSpec
    */
   public void rotateCPAKeyPair(CPAKeyPairRotationSpec cpaKeyPairRotationSpec) {
      // In this method only the write is wrapped; privilege, state and cloud admin failures
      // propagate unchanged.
      permissionHelper.enforcePrivileges("federation.cpa.rotate-keypair.permission.error", null,
            List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

      FederationUtil.enforceNoActivePodFederationOperation();
      FederationUtil.enforcePodFederationInitializedAndSynced();

      List<PodInfo> pods = podService.listPods();

      if (pods != null) {
         enforceCloudManagedPrivileges(pods);
      }
      // Fetches the LMV common config update object using a null id.
      DALObjectStore.DALPartialObject po = commonLmvStore.get(null);
      // Clears any earlier rekey parameters before the new request is recorded.
      po.set(FederationUtil.ATTR_CPA_REKEY_PARAMS, new HashMap<>());
      // Stores the requested retain count plus one. For example, a spec with retainLatestKeyPair 2
      // stores 3 in ATTR_CPA_REKEY.
      po.set(FederationUtil.ATTR_CPA_REKEY, cpaKeyPairRotationSpec.getRetainLatestKeyPair() + 1);
      // The retain-latest value comes from the CPAKeyPairRotationManager singleton, not from the
      // spec. When it is null the attribute is not set on this partial object.
      Integer retainLatestKeyPair = CPAKeyPairRotationManager.getInstance().getRetainLatestKey();
      if (retainLatestKeyPair != null) {
         po.set(FederationUtil.ATTR_CPA_RETAIN_LATEST_KEYPAIR, retainLatestKeyPair);
      }
      try {
         po.write();
         // The request event is sent only after the write succeeds, and it has no attributes.
         eventLogger.createAndSendEvent(EventType.VLSI_CPA_KEY_PAIR_ROTATION_REQUESTED, null);
      } catch (DataLayerException e) {
         LOGGER.debug("Unable to update rekey params", e);
         throw new UnexpectedServerException("federation.cpa.rotate-keypair.unexpected.error", null, e);
      }
   }

   /**
    * Sends the eject event with the pod name as its only attribute.
    */
   private void handleEventsForEject(EventType eventType, String podName) {
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      attrs.put(EventAttribute.PROP_POD_NAME, podName);
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   /**
    * Unpacks the client's protected password through KeyAgreementService using the request's key
    * derivation context, then passes its cipher string to the join helper. The try-with-resources
    * closes the DestroyableString as soon as the join call returns. A SecurityManagerException
    * becomes BadPayloadException, a client error. Any other exception, including task framework
    * ones, becomes UnexpectedServerException.
    */
   private void performJoinOperation(CPAJoinSpec cpaJoinSpec, CPATaskResponseInfo cpaTaskResponseInfo) {
      try {
         try (DestroyableString encryptedPassword = keyAgreementService.unpackSensitiveData(
               AuthenticationUtil.getKeyDerivationContext(), cpaJoinSpec.getPassword(), SecurityManagerUtil.SSO_SPEC,
               true)) {
            cpaTaskResponseInfo.setTaskId(podFederationOperationHelper.join(
                  cpaJoinSpec.getRemotePodAddress(), cpaJoinSpec.getUsername(),
                  encryptedPassword.isEmpty() ? null : encryptedPassword.getCipherString()));
         }
      } catch (SecurityManagerException e) {
         // Only the message is logged at debug level, with no stack trace.
         LOGGER.debug("Error unpacking sensitive information: {}", e.getMessage());
         throw new BadPayloadException("common.sensitive.data.decrypt.error", (Object[]) null);
      } catch (Exception e) {
         throw new UnexpectedServerException("federation.cpa.join.unexpected.error", null, e);
      }
   }

   /**
    * Builds the two attributes shared by the task and update events: the fixed service name and
    * the operation label given by the caller.
    */
   private void handleEvents(EventType eventType, String methodName) {
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      attrs.put(EventAttribute.PROP_VIEW_API_SERVICE_NAME, SERVICE_NAME);
      attrs.put(EventAttribute.PROP_VIEW_API_METHOD, methodName);
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   /**
    * A missing config object is only logged, which leaves guid and name unset. Sites are still
    * filled in, and an empty or null site list throws InvalidStateException.
    */
   private void populatePodFederationInfo(PodFederationInfo info, String federationId) {
      try {
         DALObjectStore.DALPartialObject po = globalCommonConfigStore.get(federationId);
         info.setGuid((String) po.get(FederationUtil.ATTR_DEF_FEDERATED_CLUSTER_ID));
         info.setName((String) po.get(FederationUtil.ATTR_DEF_DISPLAY_NAME));
      } catch (ObjectNotFound e) {
         LOGGER.error("Failed to retrieve PodFederation name. Message: " + e.getMessage());
      }

      List<SiteInfo> siteList = siteService.listSites();
      if(siteList == null || siteList.isEmpty()) {
         throw new InvalidStateException("federation.cpa.site.null.error", null);
      }

      // Keeps only the site ids, in the order listSites returned them.
      List<String> siteIds = siteList.stream().map(SiteInfo::getId).collect(Collectors.toList());

      info.setSites(siteIds);
   }

   /**
    * Runs the cloud admin check once for each pod that is both local and cloud managed. When no
    * pod matches, no check is made and the operation goes on.
    */
   private void enforceCloudManagedPrivileges(List<PodInfo> pods){
      // Cloud Admin must not operate on customer pods or CPA.
      pods.stream().filter(podInfo -> podInfo.isLocalPod() && podInfo.isCloudManaged())
            .forEach(p -> CloudAdminUtils.enforceCloudAdminAccess());
   }
}
