/*
 * Wraps a generated VASA web-service stub in a client. Each call turns its arguments into a
 * request bean, sends it through the stub, rejects a null reply in checkResponse, and maps the
 * reply back to domain types through the per-client ObjectMapper, the PolicyAdapter or
 * ObjectMapperUtil. The constructor picks the stub class by version and builds it on a private
 * Axis2 configuration context. That context's cached HttpClient holds the session and version
 * cookies but draws sockets from one static connection pool. setContext clears those cookies, adds
 * the version cookie and runs SetContext under a five-minute limit, and resetContext replays the
 * stored usage context. The certificate-changing calls close idle pooled connections afterwards,
 * so a later call opens a new SSL connection.
 */
package com.vmware.vim.sms.client;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.sms.fault.ProviderConnectionFailed;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.provider.AlarmFilter;
import com.vmware.vim.binding.sms.provider.AlarmResult;
import com.vmware.vim.binding.sms.storage.replication.FailoverParam;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.sms.storage.replication.PromoteParam;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.binding.sms.storage.replication.QueryReplicationPeerResult;
import com.vmware.vim.binding.sms.storage.replication.TestFailoverParam;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.client.stub.ObjectMapper;
import com.vmware.vim.sms.client.stub.VasaServiceStubImpl;
import com.vmware.vim.sms.client.stub.VasaServiceStubImplV1;
import com.vmware.vim.sms.client.stub.VasaServiceStubImplV2;
import com.vmware.vim.sms.client.stub.VasaServiceStubImplV3;
import com.vmware.vim.sms.client.stub.VasaServiceStubIntf;
import com.vmware.vim.sms.domain.ActivationSpec;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.BatchReturnStatus;
import com.vmware.vim.sms.domain.ContainerSpaceStats;
import com.vmware.vim.sms.domain.MessageCatalog;
import com.vmware.vim.sms.domain.ResourceAssociation;
import com.vmware.vim.sms.domain.TaskInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.policy.DeviceId;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageDrsMigrationCapabilityResult;
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.domain.storage.StoragePort;
import com.vmware.vim.sms.domain.storage.StorageProcessor;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.policy.PolicyAdapter;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.util.ObjectMapperUtil;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.SmsLocalService;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.data.ComplianceSubject;
import com.vmware.vim.storage.common.data.policy.ContainerId;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vasa.ActivateProviderFailed;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;
import com.vmware.vim.vasa.InvalidProfile;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.NotSupported;
import com.vmware.vim.vasa.OutOfResource;
import com.vmware.vim.vasa.PermissionDenied;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject;
import com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult;
import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa.data.policy.xsd.DatastoreId;
import com.vmware.vim.vasa.data.policy.xsd.VASAContainerId;
import com.vmware.vim.vasa.data.replication.xsd.FaultDomainInfo;
import com.vmware.vim.vasa.data.replication.xsd.QueryFaultDomainResult;
import com.vmware.vim.vasa.fault.xsd.VasaFault;
import com.vmware.vim.vasa.xsd.ActivateProvider;
import com.vmware.vim.vasa.xsd.ActivateProviderEx;
import com.vmware.vim.vasa.xsd.ActivateProviderExResponse;
import com.vmware.vim.vasa.xsd.BindingChangeComplete;
import com.vmware.vim.vasa.xsd.BindingChangeCompleteResponse;
import com.vmware.vim.vasa.xsd.CancelBindingChange;
import com.vmware.vim.vasa.xsd.CancelBindingChangeResponse;
import com.vmware.vim.vasa.xsd.FailoverReplicationGroup;
import com.vmware.vim.vasa.xsd.FailoverReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.GetActiveAlarm;
import com.vmware.vim.vasa.xsd.GetActiveAlarmResponse;
import com.vmware.vim.vasa.xsd.GetAlarms;
import com.vmware.vim.vasa.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa.xsd.GetEvents;
import com.vmware.vim.vasa.xsd.GetEventsResponse;
import com.vmware.vim.vasa.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa.xsd.GetTaskUpdate;
import com.vmware.vim.vasa.xsd.GetTaskUpdateResponse;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroup;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.PrepareForBindingChange;
import com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroup;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.QueryArrays;
import com.vmware.vim.vasa.xsd.QueryArraysResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePools;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityMetadata;
import com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfile;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa.xsd.QueryComplianceResult;
import com.vmware.vim.vasa.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceEx;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse;
import com.vmware.vim.vasa.xsd.QueryFaultDomain;
import com.vmware.vim.vasa.xsd.QueryFaultDomainResponse;
import com.vmware.vim.vasa.xsd.QueryMatchingContainer;
import com.vmware.vim.vasa.xsd.QueryMatchingContainerResponse;
import com.vmware.vim.vasa.xsd.QueryPointInTimeReplica;
import com.vmware.vim.vasa.xsd.QueryPointInTimeReplicaResponse;
import com.vmware.vim.vasa.xsd.QueryPolicy;
import com.vmware.vim.vasa.xsd.QueryPolicyResponse;
import com.vmware.vim.vasa.xsd.QueryReplicationGroup;
import com.vmware.vim.vasa.xsd.QueryReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.QueryReplicationPeer;
import com.vmware.vim.vasa.xsd.QueryReplicationPeerResponse;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainer;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageLuns;
import com.vmware.vim.vasa.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa.xsd.QueryStoragePorts;
import com.vmware.vim.vasa.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa.xsd.RefreshCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse;
import com.vmware.vim.vasa.xsd.RegisterCASignedProviderCertificate;
import com.vmware.vim.vasa.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa.xsd.RequestCSRResponse;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroup;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroupResponse;
import com.vmware.vim.vasa.xsd.SetContext;
import com.vmware.vim.vasa.xsd.SetContextResponse;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainer;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.SyncReplicationGroup;
import com.vmware.vim.vasa.xsd.SyncReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStart;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStartResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStop;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStopResponse;
import com.vmware.vim.vasa.xsd.UnregisterVASACertificate;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.context.OperationContext;
import org.apache.axis2.util.XMLUtils;
import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance talks to one provider endpoint at one VASA version for its whole life. Instance
 * state (stub, usage context, namespace, in-progress flags) is per client, while the HTTP
 * connection pool behind it is static and shared by all instances.
 */
public class VasaClientImpl extends VasaClientSkeleton implements VasaClient {
   /**
    * Static and shared with the nested ConfigurationContextFactoryWrapper, whose static
    * initializer logs the pool limits through it.
    */
   private static Logger log             = LoggerFactory.getLogger(VasaClientImpl.class);
   /**
    * Set only in the constructor. It decides which stub class is built and whether
    * setVersionCookie adds the VASAVERSION cookie, and getVersion returns it unchanged.
    */
   private VasaClient.Version       version         = null;
   /**
    * The provider service URL as given to the constructor. It is passed to the stub and parsed
    * again in executeWithTimeout, for host and port, and in setVersionCookie, for host and path.
    */
   private String        targetEndPoint  = null;
   /**
    * Stays null until setProviderNamespace is called, and queryReplicationGroup passes it on as it
    * is at the moment of the call.
    */
   private String        providerNamespace   = null;
   /**
    * Assigned once in initClient and never replaced afterwards. Every remote call, cookie lookup
    * and connection close goes through this stub's service client.
    */
   private VasaServiceStubIntf       stub            = null;
   /**
    * The last context given to setContext, stored before the remote call, so it is kept even when
    * that call fails. resetContext replays it, so a reset before the first setContext replays
    * null.
    */
   private UsageContext  usageContext    = null;

   /**
    * Separate locks let a session reset and an SSL connection reset proceed without blocking each
    * other.
    */
   private final Object  resetContextLock           = new Object();
   /**
    * Neither lock is taken by setContext or closeSSLConnection themselves. Only the two reset
    * methods take them, so direct calls to setContext or to the certificate methods never wait on
    * these locks.
    */
   private final Object  resetSSLSessionLock        = new Object();

   /**
    * Volatile because these flags are polled in loops by threads that hold a reset lock, while
    * they are written by threads holding other locks or none.
    */
   private volatile boolean     setContextInProgress      = false;
   /**
    * Each flag is set to true at the start of its method (setContext or closeSSLConnection) and
    * cleared in that method's finally block. Only the reset methods read them.
    */
   private volatile boolean     setSSLSessionInProgress   = false;

   /**
    * Each client has its own mapper. policyAdapter is fetched from SmsLocalService when the client
    * is created.
    */
   private ObjectMapper mapper = new ObjectMapper();
   /**
    * Read from the SmsLocalService singleton while fields are initialized, before the constructor
    * body runs. The local service must therefore be set up before any client is created.
    */
   private PolicyAdapter policyAdapter = SmsLocalService.getInstance().getPolicyAdapter();

   /**
    * The stub is built eagerly, so a setup failure is thrown from the constructor rather than on
    * the first call.
    */
   public VasaClientImpl(String serviceUrl, VasaClient.Version version) {
      // Measures the whole construction, including building the stub. If initClient throws, stop
      // is never reached and no time is recorded.
      SimpleTimeCounter timeCounter = new SimpleTimeCounter(
         "VasaClientImpl : Constructor");

      // Both fields must be set before initClient runs, because it reads version to choose the
      // stub and targetEndPoint to address it.
      this.targetEndPoint = serviceUrl;
      this.version = version;
      initClient(ServiceConfig.getVasaClientConnectionTimeoutInMilliseconds()
         .intValue());

      timeCounter.stop();
   }

   /**
    * Picks the stub class by VASA version. version4 uses the unversioned VasaServiceStubImpl.
    */
   private void initClient(long timeoutInMilliseconds) {
      // A fresh configuration context per client gives each client its own cached HttpClient and
      // cookie state, while sockets still come from the shared pool.
      ConfigurationContext configContext = ConfigurationContextFactoryWrapper
         .createConfigurationContext();

      try {
         // Compares the enum by identity and picks one of four stub classes, each built on the
         // same configuration context and endpoint.
         if (version == VasaClient.Version.version1) {
            stub = new VasaServiceStubImplV1(configContext, this.targetEndPoint);
         } else if (version == VasaClient.Version.version2) {
            stub = new VasaServiceStubImplV2(configContext, this.targetEndPoint);
         } else if (version == VasaClient.Version.version3) {
            stub = new VasaServiceStubImplV3(configContext, this.targetEndPoint);
         } else if (version == VasaClient.Version.version4) {
            stub = new VasaServiceStubImpl(configContext, this.targetEndPoint);
         }

         // The options live on the stub's service client, so they apply to every operation this
         // client sends later.
         ServiceClient svcClient = stub._getServiceClient();
         Options options = svcClient.getOptions();
         // Session management keeps the session cookie on the service client, so calls after
         // SetContext stay in the same VASA session.
         options.setManageSession(true);
         // The timeout comes from ServiceConfig. The constructor narrows it to int, and it is
         // widened back to long here.
         options.setTimeOutInMilliSeconds(timeoutInMilliseconds);
      } catch (AxisFault fault) {
         log.error("Failed to initialize vasa client", fault);
         // The AxisFault is logged but not attached to the thrown ProviderConnectionFailed.
         // Because this runs from the constructor, no client object is created.
         throw new ProviderConnectionFailed();
      }
   }

   /**
    * Used only when mapping replication group query results.
    */
   @Override
   public void setProviderNamespace(String providerNamespace) {
      // Plain setter with no synchronization. A value set while a replication group query runs may
      // or may not be seen by that query.
      this.providerNamespace = providerNamespace;
   }

   /**
    * Shows the pattern most calls in this class follow: send through the stub, wrap a
    * RemoteException in the unchecked VasaServiceException, reject a null reply in checkResponse,
    * then map the reply's return value into domain objects.
    */
   @Override
   public MessageCatalog[] queryCatalog() throws InvalidSession, StorageFault {
      QueryCatalogResponse response = null;
      try {
         // queryCatalog takes no arguments, so no request bean is built.
         response = stub.queryCatalog();
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(response);

      MessageCatalog[]  messageCatalogs = null;
      // The ObjectMapper converts the generated catalog array into MessageCatalog domain objects
      // element by element.
      messageCatalogs = this.mapper.map(response.getReturn(),
         MessageCatalog.class);
      return messageCatalogs;
   }

   /**
    * Synchronized, so only one SetContext runs on a client at a time. The context is stored before
    * the call so resetContext can replay it later. The in-progress flag tells resetContext that a
    * session is being set up.
    */
   @Override
   public synchronized SetContextResponse setContext(UsageContext usageContext)
      throws InvalidArgument, InvalidSession, StorageFault {

      // Set before any other step, so a resetContext that arrives while this call runs waits for
      // it instead of sending a second SetContext.
      setContextInProgress = true;
      // Stored even if the call below fails, so a later resetContext replays this context rather
      // than an older one.
      this.usageContext = usageContext;

      SetContextResponse setContextResponse = null;

      try {
         //clear existing cookies from httpClient
         ConfigurationContext configContext = this.stub._getServiceClient()
            .getServiceContext().getConfigurationContext();
         // This is the same HttpClient object that ConfigurationContextFactoryWrapper placed under
         // CACHED_HTTP_CLIENT, so the cookies cleared here are the ones the stub sends.
         HttpClient httpClient = (HttpClient) configContext
            .getProperty("CACHED_HTTP_CLIENT");

         // Clearing drops the old session cookie and any old VASAVERSION cookie. The order
         // matters: cookies are cleared first and the version cookie is added afterwards. The
         // other way round, setVersionCookie would find the old cookie present, add nothing, and
         // the clear would then leave no version cookie.
         httpClient.getState().clearCookies();

         //set version cookie
         setVersionCookie();

         // Blocks the calling thread for at most five minutes while the SetContext request runs on
         // a worker thread.
         setContextResponse = executeWithTimeout();
      } catch (InterruptedException e) {
         log.error("Setcontext() was interrupted ", e);
         // This branch also covers the timeout path, because executeWithTimeout turns every
         // failure of the wait into an InterruptedException.
         throw new VasaServiceException(e.getCause());
      } catch (ExecutionException e) {
         log.error("Setcontext() execution exception ", e);
         throw new VasaServiceException(e.getCause());
      } finally {
         // Reset in finally so a failed or timed-out SetContext never leaves resetContext polling
         // forever.
         setContextInProgress = false;
      }

      // May return null only if the stub itself returned null, since no checkResponse is applied
      // to SetContext.
      return setContextResponse;
   }

   /**
    * Runs SetContext on a separate thread so the caller waits at most five minutes instead of
    * blocking on a hung provider. A new single-thread executor is created on every call, and the
    * task captures req and this client's stub.
    */
   private SetContextResponse executeWithTimeout() throws InterruptedException,
      ExecutionException {
      // Declared final because the anonymous Callable below captures it. It is built on the
      // calling thread before the task is submitted.
      final SetContext req = new SetContext();
      // The usage context is mapped on the caller's thread, so a mapping failure is thrown
      // directly to setContext's caller and never reaches the future.
      req.setUsageContext(this.mapper.map(usageContext,
         com.vmware.vim.vasa.data.xsd.UsageContext.class));

      // The executor is created for this one task and is not kept in any field.
      Future<SetContextResponse> responseFuture = Executors
         .newSingleThreadExecutor().submit(
            new Callable<SetContextResponse>() {
               @Override
               public SetContextResponse call() throws Exception {
                  try {
                     // Runs on the executor's thread but uses the same stub, and so the same
                     // cached HttpClient and its cookies, as the caller.
                     SetContextResponse response = stub.setContext(req);
                     return response;
                  } catch (Exception e) {
                     // Logged here because the caller only sees this exception wrapped in the
                     // ExecutionException returned by get().
                     log.error("Setcontext() Exception : ", e);
                     // Rethrown unchanged. get() then reports it as the cause of an
                     // ExecutionException, which the outer catch handles.
                     throw e;
                  }
               }
            });

      SetContextResponse resp = null;
      // Stays null if the endpoint cannot be parsed or resolved. The catch below then passes null
      // to closeTimedOutSocket.
      String key = null;

      try {
         // Parsed inside the try, so a malformed endpoint is handled by the same catch as a
         // timeout.
         URL url = new URL(this.targetEndPoint);
         key = InetAddress.getByName(url.getHost()).getHostAddress() + ":" +
            url.getPort();

         // The unit is minutes; the get call below passes TimeUnit.MINUTES.
         int setContextTimeout = 5;
         // Waits at most five minutes. The future is not cancelled when the wait ends; asking the
         // socket factory to close the socket under key is the only step taken against the pending
         // call.
         resp = responseFuture.get(setContextTimeout, TimeUnit.MINUTES);
      } catch (Exception te) {
         // Runs for every failure of this try block: a TimeoutException, an ExecutionException
         // wrapping a stub error, an interrupt, or an address or URL failure. Each is reported as
         // the same InterruptedException after the socket close is requested.
         SmsSpringUtil.getCustomSslSocketFactory().closeTimedOutSocket(key);
         log.error(
            "Setcontext() timed out after "+5+" minutes, disconnecting...", te);
         // Only the message is carried over, so the original exception survives only in the log
         // line above.
         throw new InterruptedException(te.getMessage());
      }

      // The stub's reply is returned as is. No null check is made here.
      return resp;
   }

   /**
    * When no SetContext is running, this replays the last stored usage context to get a fresh
    * session. When one is running, it waits for that call and relies on its session instead of
    * issuing a second one. resetContextLock serializes resets; setContext itself is guarded by
    * this object's monitor, not by this lock.
    */
   @Override
   public void resetContext() throws InvalidArgument, InvalidSession,
      StorageFault {
      // Serializes resets on this client, so concurrent resetContext calls run one at a time. The
      // first issues SetContext and later ones see the result.
      synchronized (resetContextLock) {
         // Reads the volatile flag that setContext sets. When it is false, nothing is setting up a
         // session and this thread makes one itself.
         if (setContextInProgress == false) {
            // Replays the stored context through the synchronized setContext, which also clears
            // cookies and re-adds the version cookie. InvalidArgument, InvalidSession and
            // StorageFault propagate to the caller.
            setContext(usageContext);
            // Returns at once after the replay, so the wait loop below only runs when another
            // thread was already in setContext.
            return;
         }

         // Polls once a second. setContextInProgress is volatile, so a change made by the thread
         // running SetContext is visible here. An interrupt only ends the current sleep, and the
         // loop keeps polling.
         while (setContextInProgress == true) {
            if (log.isDebugEnabled()) {
               log.debug("Wait for setContext call in progress to "
                  + "establish a valid VASA session");
            }
            try {
               // A one-second poll bounds how late the waiting thread notices that the flag was
               // cleared. The wait is bounded in turn by the five-minute limit inside
               // executeWithTimeout.
               TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
               //nothing to do
            }
         }

         if (log.isDebugEnabled()) {
            // Reached after the flag is cleared, whether the other SetContext succeeded or failed.
            // This method does not learn which.
            log.debug("Valid VASA session established");
         }
      }
   }

   @Override
   public VasaProviderInfo registerVASACertificate(String userName,
      String password, String newCertificate) throws InvalidCertificate,
      InvalidLogin, InvalidSession, StorageFault {

      // Credentials and the new certificate go into the request bean exactly as given. This method
      // does not check them.
      RegisterVASACertificate req = new RegisterVASACertificate();
      req.setUserName(userName);
      req.setPassword(password);
      req.setNewCertificate(newCertificate);

      RegisterVASACertificateResponse rsp = null;
      try {
         // Sent over the current connection, before the idle connections are closed below.
         rsp = stub.registerVASACertificate(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      // Runs before checkResponse, so pooled connections opened before the certificate change are
      // not reused, even when the response turns out to be null.
      closeSSLConnection();

      // Checked after closeSSLConnection, so the close has already happened even if this throws.
      checkResponse(rsp);

      // The reply is mapped to the domain VasaProviderInfo by the per-client mapper.
      VasaProviderInfo vasaProviderInfo =
         this.mapper.map(rsp.getReturn(), VasaProviderInfo.class);

      return vasaProviderInfo;
   }

   @Override
   public void unregisterVASACertificate(String existingCertificate)
      throws InvalidCertificate, InvalidSession, StorageFault {

      UnregisterVASACertificate req = new UnregisterVASACertificate();
      req.setExistingCertificate(existingCertificate);

      try {
         // The reply is ignored. Only a RemoteException is reported, and the connection close
         // below is skipped when one is thrown.
         stub.unregisterVASACertificate(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      // Pooled connections are dropped after the certificate is removed, so the next call opens a
      // new SSL connection.
      closeSSLConnection();
   }

   @Override
   public int getNumberOfEntities(String entityType) throws InvalidArgument,
      InvalidSession, StorageFault {
      // Sends the entity type string unchanged; checking its value is left to the provider.
      GetNumberOfEntities req = new GetNumberOfEntities();
      req.setEntityType(entityType);

      GetNumberOfEntitiesResponse rsp = null;
      try {
         // A RemoteException becomes the unchecked VasaServiceException with the original as its
         // cause.
         rsp = stub.getNumberOfEntities(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Returns the count from the reply without any range check.
      return rsp.getReturn();
   }

   @Override
   public String[] queryUniqueIdentifiersForEntity(String entityType)
      throws InvalidArgument, InvalidSession, StorageFault {

      // Like getNumberOfEntities, but the reply carries the identifiers themselves.
      QueryUniqueIdentifiersForEntity req = new QueryUniqueIdentifiersForEntity();
      req.setEntityType(entityType);

      QueryUniqueIdentifiersForEntityResponse rsp = null;
      try {
         rsp = stub.queryUniqueIdentifiersForEntity(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // The identifier array comes straight from the reply without mapping. It may be null or
      // empty if the provider sends none.
      return rsp.getReturn();
   }

   @Override
   public String[] queryUniqueIdentifiersForLuns(String arrayUniqueId)
      throws NotImplemented, InvalidArgument, NotFound, InvalidSession,
      StorageFault {

      // The array id selects which array's LUN identifiers come back.
      QueryUniqueIdentifiersForLuns req = new QueryUniqueIdentifiersForLuns();
      req.setArrayUniqueId(arrayUniqueId);

      QueryUniqueIdentifiersForLunsResponse rsp = null;
      try {
         rsp = stub.queryUniqueIdentifiersForLuns(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Returns the provider's identifier strings unchanged.
      return rsp.getReturn();
   }

   @Override
   public String[] queryUniqueIdentifiersForFileSystems(String arrayUniqueId)
      throws NotImplemented, InvalidArgument, NotFound, InvalidSession,
      StorageFault {

      QueryUniqueIdentifiersForFileSystems req = new QueryUniqueIdentifiersForFileSystems();
      // The method's only argument is sent as the request's fsUniqueId field.
      req.setFsUniqueId(arrayUniqueId);

      QueryUniqueIdentifiersForFileSystemsResponse rsp = null;
      try {
         rsp = stub.queryUniqueIdentifiersForFileSystems(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Returned unchanged from the reply, as in the LUN variant.
      return rsp.getReturn();
   }

   @Override
   public VasaEvent[] getEvents(long lastEventId) throws LostEvent,
      InvalidArgument, InvalidSession, StorageFault {

      GetEvents req = new GetEvents();
      // The id is passed as given, with no range check on this side.
      req.setLastEventId(lastEventId);

      GetEventsResponse rsp = null;
      try {
         rsp = stub.getEvents(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Events are mapped by the per-client mapper, while alarms in getAlarms use
      // ObjectMapperUtil.
      VasaEvent[] ads = this.mapper.map(rsp.getReturn(), VasaEvent.class);

      return ads;
   }

   @Override
   public VasaAlarm[] getAlarms(long lastAlarmId) throws LostAlarm,
      InvalidArgument, InvalidSession, StorageFault {

      GetAlarms req = new GetAlarms();
      req.setLastAlarmId(lastAlarmId);

      GetAlarmsResponse rsp = null;
      try {
         rsp = stub.getAlarms(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Alarm mapping goes through the static ObjectMapperUtil rather than this client's
      // ObjectMapper.
      VasaAlarm[] vasaAlarms = ObjectMapperUtil.mapVasaAlarm(rsp.getReturn());

      return vasaAlarms;
   }

   @Override
   public StorageArray[] queryArrays(String[] arrayUniqueId)
      throws InvalidArgument, InvalidSession, StorageFault {

      QueryArrays req = new QueryArrays();
      // The id array is sent as given. A null or empty array is passed on without a check.
      req.setArrayUniqueId(arrayUniqueId);

      QueryArraysResponse rsp = null;
      try {
         rsp = stub.queryArrays(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // This mapper variant reads the whole response element by its QName instead of get_return().
      StorageArray[] arrays = this.mapper.map(rsp,
         QueryArraysResponse.MY_QNAME,  StorageArray.class);
      return arrays;
   }

   @Override
   public StorageProcessor[] queryStorageProcessors(String[] spUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {

      QueryStorageProcessors req = new QueryStorageProcessors();
      req.setSpUniqueId(spUniqueId);

      QueryStorageProcessorsResponse rsp = null;
      try {
         rsp = stub.queryStorageProcessors(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Uses the same QName-based mapping as queryArrays, keyed by this response's own QName.
      StorageProcessor[] processors = this.mapper.map(rsp,
         QueryStorageProcessorsResponse.MY_QNAME,  StorageProcessor.class);
      return processors;
   }

   @Override
   public StoragePort[] queryStoragePorts(String[] portUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {

      QueryStoragePorts req = new QueryStoragePorts();
      req.setPortUniqueId(portUniqueId);

      QueryStoragePortsResponse rsp = null;
      try {
         rsp = stub.queryStoragePorts(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Ports are read from the whole response element by its QName, like arrays and processors.
      StoragePort[] ports = this.mapper.map(rsp,
         QueryStoragePortsResponse.MY_QNAME,  StoragePort.class);
      return ports;
   }

   @Override
   public StorageLun[] queryStorageLuns(String[] lunUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {
      QueryStorageLuns req =new QueryStorageLuns();
      req.setLunUniqueId(lunUniqueId);

      // Declared early and assigned only after checkResponse, so it is never returned while still
      // null unless the mapper returns null.
      StorageLun[] luns = null;
      QueryStorageLunsResponse rsp = null;
      try {
         rsp = stub.queryStorageLuns(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Maps LUN entries out of the response element named by its QName.
      luns = this.mapper.map(rsp,
         QueryStorageLunsResponse.MY_QNAME,  StorageLun.class);
      return luns;
   }

   @Override
   public StorageFileSystem[] queryStorageFileSystems(String[] fsUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {

      QueryStorageFileSystems req =new QueryStorageFileSystems();
      req.setFsUniqueId(fsUniqueId);

      QueryStorageFileSystemsResponse rsp = null;
      try {
         rsp = stub.queryStorageFileSystems(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }
      checkResponse(rsp);
      // Same QName-based mapping, producing StorageFileSystem objects.
      StorageFileSystem[] filesSystems = this.mapper.map(rsp,
         QueryStorageFileSystemsResponse.MY_QNAME,  StorageFileSystem.class);
      return filesSystems;
   }

   @Override
   public StorageCapability[] queryStorageCapabilities(
      String[] capabilityUniqueId) throws NotImplemented, InvalidArgument,
      InvalidSession, StorageFault {

      QueryStorageCapabilities req = new QueryStorageCapabilities();
      req.setCapabilityUniqueId(capabilityUniqueId);

      QueryStorageCapabilitiesResponse rsp = null;
      try {
         rsp = stub.queryStorageCapabilities(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }
      checkResponse(rsp);
      // Capability entries are mapped from the response element named by its QName.
      StorageCapability[] capabilitys = this.mapper.map(rsp,
         QueryStorageCapabilitiesResponse.MY_QNAME,  StorageCapability.class);
      return capabilitys;
   }

   @Override
   public VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(
      String[] fsUniqueIds)
      throws NotImplemented, InvalidArgument,
      InvalidSession, StorageFault {

      QueryAssociatedCapabilityForFileSystem req =
         new QueryAssociatedCapabilityForFileSystem();
      // The whole id array goes into one request, and the reply comes back as association objects.
      req.setFsUniqueId(fsUniqueIds);

      QueryAssociatedCapabilityForFileSystemResponse rsp = null;
      try {
         rsp = stub.queryAssociatedCapabilityForFileSystem(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // These association queries map getReturn() directly instead of the whole response element.
      VasaAssociationObject[] vasaAssociationObjs = this.mapper.map(rsp
         .getReturn(), VasaAssociationObject.class);
      return vasaAssociationObjs;
   }

   @Override
   public VasaAssociationObject[] queryAssociatedCapabilityForLun(String[] lunUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {

      QueryAssociatedCapabilityForLun req =
         new QueryAssociatedCapabilityForLun();
      // The LUN ids are sent unchanged in one request.
      req.setLunUniqueId(lunUniqueId);

      QueryAssociatedCapabilityForLunResponse rsp = null;
      try {
         rsp = stub.queryAssociatedCapabilityForLun(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // The per-client mapper turns each returned association into a VasaAssociationObject.
      VasaAssociationObject[] vasaAssociationObjs = this.mapper.map(rsp
         .getReturn(), VasaAssociationObject.class);
      return vasaAssociationObjs;
   }

   @Override
   public VasaAssociationObject[] queryAssociatedLunsForPort(String[] portUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {

      QueryAssociatedLunsForPort req = new QueryAssociatedLunsForPort();
      // The port ids are sent unchanged in one request.
      req.setPortUniqueId(portUniqueId);

      QueryAssociatedLunsForPortResponse rsp = null;

      try {
         rsp = stub.queryAssociatedLunsForPort(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      VasaAssociationObject[] vasaAssociationObjs = this.mapper.map(rsp
         .getReturn(), VasaAssociationObject.class);
      return vasaAssociationObjs;
   }

   @Override
   public VasaAssociationObject[] queryAssociatedPortsForProcessor(String[] spUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {

      QueryAssociatedPortsForProcessor req = new
         QueryAssociatedPortsForProcessor();
      // The processor ids are sent unchanged in one request.
      req.setSpUniqueId(spUniqueId);

      QueryAssociatedPortsForProcessorResponse rsp = null;
      try {
         rsp = stub.queryAssociatedPortsForProcessor(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      VasaAssociationObject[] vasaAssociationObjs = this.mapper.map(
         rsp.getReturn(), VasaAssociationObject.class);
      return vasaAssociationObjs;
   }

   @Override
   public VasaAssociationObject[] queryAssociatedProcessorsForArray(
      String[] arrayUniqueId)
      throws NotImplemented, InvalidArgument, InvalidSession, StorageFault {

      QueryAssociatedProcessorsForArray req =
         new QueryAssociatedProcessorsForArray();
      // The array ids are sent unchanged in one request.
      req.setArrayUniqueId(arrayUniqueId);

      QueryAssociatedProcessorsForArrayResponse rsp = null;
      try {
         rsp = stub.queryAssociatedProcessorsForArray(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      VasaAssociationObject[] vasaAssociationObjs = this.mapper.map(rsp
         .getReturn(), VasaAssociationObject.class);
      return vasaAssociationObjs;
   }

   @Override
   public boolean queryDRSMigrationCapabilityForPerformance(String srcUniqueId,
      String dstUniqueId, String entityType)
      throws InvalidArgument, NotFound,
      InvalidSession, StorageFault {
      QueryDRSMigrationCapabilityForPerformance req =
         new QueryDRSMigrationCapabilityForPerformance();
      // Source, destination and entity type are passed unchanged, and the provider's verdict comes
      // back as a single boolean.
      req.setSrcUniqueId(srcUniqueId);
      req.setDstUniqueId(dstUniqueId);
      req.setEntityType(entityType);

      QueryDRSMigrationCapabilityForPerformanceResponse rsp = null;
      try {
         rsp = stub.queryDRSMigrationCapabilityForPerformance(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Returns the provider's boolean directly, with no mapping step.
      return rsp.getReturn();
   }

   @Override
   public CapabilityObjectSchema[] queryCapabilityMetadata(String[] schemaId)
      throws InvalidSession, NotFound, StorageFault, InactiveProvider,
      VasaProviderBusy {

      QueryCapabilityMetadata req = new QueryCapabilityMetadata();
      // The schema ids are sent unchanged.
      req.setSchemaId(schemaId);

      QueryCapabilityMetadataResponse rsp = null;
      try {
         rsp = stub.queryCapabilityMetadata(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      try {
         // The PolicyAdapter, not the ObjectMapper, converts capability schemas. Its PBMFault is
         // rethrown as the unchecked VasaServiceException.
         return this.policyAdapter.copyVasaCapabilityObjectSchema(rsp
            .getReturn());
      } catch (PBMFault e) {
         throw new VasaServiceException(e);
      }
   }

   @Override
   public CapabilityBasedProfile[] queryCapabilityProfile(String[] profileId)
      throws InvalidSession, NotFound, StorageFault, InactiveProvider,
      VasaProviderBusy {

      QueryCapabilityProfile req = new QueryCapabilityProfile();
      // The profile ids are sent unchanged.
      req.setProfileId(profileId);

      QueryCapabilityProfileResponse rsp = null;
      try {
         rsp = stub.queryCapabilityProfile(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      try {
         // Profiles are copied into PBM CapabilityBasedProfile objects by the PolicyAdapter.
         CapabilityBasedProfile[] profiles = this.policyAdapter
            .copyVasaCapabilityBasedProfile(rsp.getReturn());
         return profiles;
      } catch (PBMFault e) {
         throw new VasaServiceException(e);
      }
   }

   @Override
   public DefaultCapabilityBasedProfile[] queryDefaultProfileForStorageContainer(
      String containerId, String[] entityType, String namespace)
      throws InvalidArgument, InvalidSession, NotFound, StorageFault,
      InactiveProvider, VasaProviderBusy {

      QueryDefaultProfileForStorageContainer req =
         new QueryDefaultProfileForStorageContainer();
      // containerId is sent with its prefix; only the local canonical id below has the prefix
      // removed.
      req.setContainerId(containerId);
      req.setEntityType(entityType);

      QueryDefaultProfileForStorageContainerResponse rsp = null;
      try {
         rsp = stub.queryDefaultProfileForStorageContainer(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // namespace is never sent to the provider. It is only used to strip the prefix from
      // containerId, giving the canonical id passed along with the returned profiles.
      try {
         // For example, with the container id carrying the namespace as its prefix, this yields
         // the id without that prefix. The PolicyAdapter receives that id together with the
         // returned profiles.
         String containerCanonicalId = VasaProviderUtils
            .getCanonicalIdWithoutPrefix(containerId, namespace);

         // A PBMFault from prefix removal or from copying leaves the same way, as a
         // VasaServiceException.
         DefaultCapabilityBasedProfile[] profiles = this.policyAdapter
            .copyVasaDefaultCapabilityBasedProfile(rsp
               .getReturn(), containerCanonicalId);

         return profiles;
      } catch (PBMFault e) {
         throw new VasaServiceException(e);
      }
   }

   @Override
   public ResourceAssociation[] queryCapabilityProfileForResource(
      String[] resourceId)
      throws NotFound, InvalidArgument, InvalidSession, StorageFault,
      InactiveProvider, VasaProviderBusy {

      QueryCapabilityProfileForResource req =
         new QueryCapabilityProfileForResource();
      // The resource ids are sent unchanged.
      req.setResourceId(resourceId);

      QueryCapabilityProfileForResourceResponse rsp = null;
      try {
         rsp = stub.queryCapabilityProfileForResource(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      ResourceAssociation[] resourceAssociations = this.mapper.map(rsp,
         QueryStorageProcessorsResponse.MY_QNAME,  ResourceAssociation.class);
      return resourceAssociations;
   }

   @Override
   public ComplianceResult[] queryComplianceResult(ComplianceSubject[] subject)
      throws NotFound, InvalidArgument, InvalidSession, StorageFault,
      InactiveProvider, VasaProviderBusy {

      // Subjects are converted before the request is built, so a conversion failure means nothing
      // is sent to the provider.
      com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceSubject[] compliance = null;
      try {
         // The PolicyAdapter converts the PBM compliance subjects into the VASA xsd form before
         // any request exists.
         compliance = this.policyAdapter.getComplianceSubject(subject);
      } catch (PBMFault e) {
         String message = "[queryComplianceResult] Error in processing compliance subjects.";
         log.error(message, e);
         throw new VasaServiceException(e);
      }

      QueryComplianceResult req = new QueryComplianceResult();
      // The converted subject array is sent unchanged.
      req.setCompliance(compliance);

      QueryComplianceResultResponse rsp = null;
      try {
         rsp = stub.queryComplianceResult(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      try {
         // Results are copied back into PBM ComplianceResult objects. A failure here happens after
         // the provider has already answered.
         ComplianceResult[] complianceResult = this.policyAdapter
            .copyVasaComplianceResult(rsp.getReturn());
         return complianceResult;
      } catch (PBMFault e) {
         String message = "[queryComplianceResult] Error in processing compliance result.";
         log.error(message, e);
         throw new VasaServiceException(e);
      }
   }

   @Override
   public StorageContainer[] queryStorageContainer(String[] containerId)
      throws InvalidSession, StorageFault, NotImplemented, VasaProviderBusy {

      QueryStorageContainer req = new QueryStorageContainer();
      // The id array is sent unchanged.
      req.setContainerId(containerId);

      QueryStorageContainerResponse rsp = null;
      try {
         rsp = stub.queryStorageContainer(req);
      } catch (RemoteException e) {
         // Unlike most calls in this class, the RemoteException is logged here before it is
         // wrapped.
         log.error("[queryStorageContainer] remote exception ", e);
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Map the response to StorageContainer objects
      StorageContainer[] container =
         this.mapper.map(rsp.getReturn(), StorageContainer.class);

      // A null or empty result returns null rather than an empty array, so callers must check for
      // null.
      if (container == null || container.length == 0) {
         // Logs the requested ids, so an empty reply can be traced back to the query that produced
         // it.
         log.debug("[queryStorageContainer] No storage containers being returned for "
            + Arrays.toString(containerId));
         return null;
      }

      //Add the container DOM element to StorageContainer object
      StorageContainer storageContainer = container[0];
      try {
         // The response is serialized as a single element under its QName. That one DOM covers
         // every returned container, yet it is attached only to the first one.
         OMElement element = rsp.getOMElement(
            QueryStorageContainerResponse.MY_QNAME,
            OMAbstractFactory.getOMFactory());

         storageContainer.setElement(XMLUtils.toDOM(element));
      } catch (Exception e) {
         // A failure to build the DOM is only logged. The containers are still returned, and the
         // first one then has no element.
         log.error("cannot add DOM element to StorageContainer object", e);
      }

      // Returns the mapped array, with the DOM set on element 0 when conversion succeeded.
      return container;
   }

   @Override
   public String[] queryStorageContainerForArray(String arrayId)
      throws InvalidSession, StorageFault, NotImplemented, InvalidArgument,
      NotFound, InactiveProvider, VasaProviderBusy {

      QueryStorageContainerForArray req =
         new QueryStorageContainerForArray();
      // The array id is sent unchanged.
      req.setArrayId(arrayId);

      QueryStorageContainerForArrayResponse rsp = null;
      try {
         rsp = stub.queryStorageContainerForArray(req);
      } catch (RemoteException e) {
         log.error("[queryStorageContainerForArray] remote exception ", e);
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Returns the container id strings from the reply without mapping.
      return rsp.getReturn();
   }

   @Override
   public void activateProvider(String entityId)
      throws InvalidArgument, InvalidSession, StorageFault, VasaProviderBusy {

      ActivateProvider req = new ActivateProvider();
      // The entity id is sent unchanged.
      req.setEntityId(entityId);

      try {
         // The response is ignored, so only a RemoteException is reported from this call.
         stub.activateProvider(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }
   }

   @Override
   public TaskInfo activateProviderEx(ActivationSpec activationSpec) throws InvalidArgument,
      InvalidSession, StorageFault, ActivateProviderFailed, VasaProviderBusy {
      ActivateProviderEx req = new ActivateProviderEx();
      // The domain ActivationSpec is mapped to its xsd form by the per-client mapper before
      // sending.
      req.setActivationSpec(mapper.map(activationSpec,
         com.vmware.vim.vasa.data.xsd.ActivationSpec.class));

      ActivateProviderExResponse rsp = null;
      try {
         rsp = stub.activateProviderEx(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // The reply's task is mapped to the domain TaskInfo, which callers can poll with
      // getTaskUpdate.
      return mapper.map(rsp.getReturn(), TaskInfo.class);
   }

   @Override
   public TaskInfo prepareForBindingChange(String[] vvolId, String destHostId)
      throws InvalidSession, InvalidArgument, NotFound, StorageFault,
      TooMany, NotImplemented, InactiveProvider, VasaProviderBusy {

      PrepareForBindingChange req = new PrepareForBindingChange();
      // The destination host and the vVol ids go into one request. The provider returns a task
      // rather than a finished result.
      req.setDestHostId(destHostId);
      req.setVvolId(vvolId);

      PrepareForBindingChangeResponse rsp = null;
      try {
         rsp = stub.prepareForBindingChange(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Mapped to TaskInfo like the other task-returning calls.
      return this.mapper.map(rsp.getReturn(), TaskInfo.class);
   }

   @Override
   public BatchReturnStatus[] cancelBindingChange(String[] vvolId)
      throws InvalidSession, InvalidArgument, NotFound, StorageFault,
      TooMany, NotImplemented, InactiveProvider, VasaProviderBusy {

      CancelBindingChange req = new CancelBindingChange();
      // The vVol ids are sent unchanged.
      req.setVvolId(vvolId);

      CancelBindingChangeResponse rsp = null;
      try {
         rsp = stub.cancelBindingChange(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Each returned status maps to one BatchReturnStatus in the provider's order.
      return this.mapper.map(rsp.getReturn(), BatchReturnStatus.class);
   }

   @Override
   public BatchReturnStatus[] bindingChangeComplete(String[] vvolId)
      throws InvalidSession, StorageFault, InvalidArgument, NotFound, TooMany,
      NotImplemented, InactiveProvider, VasaProviderBusy {

      BindingChangeComplete req = new BindingChangeComplete();
      // The vVol ids are sent unchanged.
      req.setVvolId(vvolId);

      BindingChangeCompleteResponse rsp = null;
      try {
         rsp = stub.bindingChangeComplete(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Returns per-item statuses, mapped the same way as in cancelBindingChange.
      return this.mapper.map(rsp.getReturn(), BatchReturnStatus.class);
   }

   @Override
   public VasaProviderInfo registerCACertificatesAndCRLs(
      String providerUserName, String providerPassword,
      String[] caRootCert, String[] caCRL) throws InvalidCertificate,
      InvalidLogin, InvalidSession, StorageFault, VasaProviderBusy {
      // This call does not go through setContext, which is the other place the cookie is set. It
      // adds the version cookie itself, and only for version4.
      setVersionCookie();

      // Credentials and the certificate and CRL arrays are copied into the request unchanged.
      RegisterCACertificatesAndCRLs req = new RegisterCACertificatesAndCRLs();
      req.setProviderUserName(providerUserName);
      req.setProviderPassword(providerPassword);
      req.setCaRootCert(caRootCert);
      req.setCaCRL(caCRL);

      // This placeholder is always replaced by the stub's result or abandoned by the throw, so
      // checkResponse still sees a null reply from the stub.
      RegisterCACertificatesAndCRLsResponse rsp =
         new RegisterCACertificatesAndCRLsResponse();
      try {
         // On success this replaces the placeholder with the stub's reply, which may be null.
         rsp = stub.registerCACertificatesAndCRLs(req);
      } catch (RemoteException e) {
         // Logged before wrapping, like queryStorageContainer.
         log.error("[registerCACertificatesAndCRLs] remote exception ", e);
         throw new VasaServiceException(e);
      }

      // Runs before checkResponse, so idle connections are dropped even when the response is null.
      closeSSLConnection();

      // Runs after the SSL close, so a null reply still leaves the idle connections closed.
      checkResponse(rsp);

      // Mapped to the domain VasaProviderInfo, as in registerVASACertificate.
      com.vmware.vim.sms.domain.VasaProviderInfo vasaProviderInfo =
         this.mapper.map(rsp.getReturn(),
            com.vmware.vim.sms.domain.VasaProviderInfo.class);

      return vasaProviderInfo;
   }

   @Override
   public String requestCSR() throws InvalidSession, PermissionDenied,
      StorageFault, VasaProviderBusy {

      RequestCSRResponse rsp = null;
      try {
         // requestCSR takes no arguments, so no request bean is built.
         rsp = stub.requestCSR();
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);
      // Returns the provider's string from the reply unchanged.
      return rsp.getReturn();
   }

   @Override
   public void registerCASignedProviderCertificate(String providerCert,
      boolean forceApply) throws InvalidSession,
      InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy {

      RegisterCASignedProviderCertificate req =
         new RegisterCASignedProviderCertificate();
      req.setProviderCert(providerCert);
      // forceApply is passed through unchanged. What it changes is up to the provider.
      req.setForceApply(forceApply);

      try {
         // The reply is ignored, so only a RemoteException stops the connection close below.
         stub.registerCASignedProviderCertificate(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      // Idle connections are dropped after the new provider certificate is applied, so the next
      // call runs a new handshake.
      closeSSLConnection();
   }

   @Override
   public void refreshCACertificatesAndCRLs(String[] caRootCert, String[] caCRL)
      throws InvalidSession, InvalidCertificate, PermissionDenied, StorageFault,
      VasaProviderBusy {

      RefreshCACertificatesAndCRLs req = new RefreshCACertificatesAndCRLs();
      req.setCaRootCert(caRootCert);
      req.setCaCRL(caCRL);

      try {
         // Unlike the register calls, this one does not call closeSSLConnection, so pooled
         // connections stay open afterwards.
         stub.refreshCACertificatesAndCRLs(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }
   }

   @Override
   public BackingStoragePool[] queryBackingStoragePools(
      String[] storagePoolUniqueId)
      throws InvalidSession, StorageFault, InvalidArgument, NotImplemented,
      InactiveProvider, VasaProviderBusy {

      QueryBackingStoragePools req = new QueryBackingStoragePools();
      // The pool ids are sent unchanged.
      req.setStoragePoolUniqueId(storagePoolUniqueId);

      QueryBackingStoragePoolsResponse rsp = null;
      try {
         rsp = stub.queryBackingStoragePools(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }
      checkResponse(rsp);

      // The pools are mapped from the whole response element under the given QName.
      BackingStoragePool[] backingStoragePools = this.mapper.map(rsp,
         QueryStorageLunsResponse.MY_QNAME, BackingStoragePool.class);

      return backingStoragePools;
   }

   @Override
   public StorageDrsMigrationCapabilityResult
      queryDrsMigrationCapabilityForPerformanceEx(String[] entityId)
      throws InvalidArgument, InvalidSession, StorageFault, NotImplemented,
      InactiveProvider, VasaProviderBusy {

      QueryDrsMigrationCapabilityForPerformanceEx req =
         new QueryDrsMigrationCapabilityForPerformanceEx();
      // The entity ids go into one request, and one combined result comes back.
      req.setEntityId(entityId);

      QueryDrsMigrationCapabilityForPerformanceExResponse rsp = null;
      try {
         rsp = stub.queryDrsMigrationCapabilityForPerformanceEx(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // A single result object, not an array, is mapped from the reply.
      StorageDrsMigrationCapabilityResult result = this.mapper.map(
         rsp.getReturn(), StorageDrsMigrationCapabilityResult.class);
      return result;
   }

   @Override
   public ContainerSpaceStats[] spaceStatsForStorageContainer(String containerId,
      String[] capabilityProfileId)
      throws InvalidSession, PermissionDenied, NotFound, InvalidArgument,
      InvalidProfile, StorageFault, NotImplemented, InactiveProvider,
      VasaProviderBusy {

      SpaceStatsForStorageContainerResponse rsp = null;

      SpaceStatsForStorageContainer req =
         new SpaceStatsForStorageContainer();
      req.setContainerId(containerId);
      // The container id and the capability profile ids are sent unchanged.
      req.setCapabilityProfileId(capabilityProfileId);

      try {
         rsp = stub.spaceStatsForStorageContainer(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Each returned space statistics entry maps to one ContainerSpaceStats.
      ContainerSpaceStats[] containerSpaceStats = this.mapper.map(
         rsp.getReturn(), ContainerSpaceStats.class);

      return containerSpaceStats;
   }

   @Override
   public VasaClient.Version getVersion() {
      // Returns the version given to the constructor, which never changes.
      return this.version;
   }

   @Override
   public void dispose() {
      try {
         // A cleanup failure is rethrown as an unchecked VasaServiceException.
         stub.cleanup();
      } catch (AxisFault e) {
         // The AxisFault is kept as the cause. Nothing is logged here.
         throw new VasaServiceException("Vasa client exception occured during dispose", e);
      }
   }

   /**
    * Same pattern as resetContext. If no close is running, idle connections are closed now.
    * Otherwise the method waits for the running close to finish, polling once a second, and an
    * interrupt only ends the current sleep.
    */
   @Override
   public void resetSSLSession() {
      // Serializes SSL resets on this client, mirroring resetContextLock.
      synchronized (this.resetSSLSessionLock) {
         // closeSSLConnection sets and clears the flag itself, so a concurrent caller of
         // resetSSLSession sees it as in progress.
         if (setSSLSessionInProgress == false) {
            // Failures inside the close are only logged, so this path never throws.
            closeSSLConnection();
            return;
         }

         // Waits on a close started elsewhere, for example by a certificate call on another
         // thread.
         while (setSSLSessionInProgress == true) {
            if (log.isDebugEnabled()) {
               log.debug("Wait for closeSSLSession call in progress to "
                  + "establish a new SSL session");
            }
            try {
               // Polls once a second until the other close clears the flag in its finally block.
               TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
               //nothing to do
            }
         }

         if (log.isDebugEnabled()) {
            // Reached after the other close finishes. It does not report whether that close
            // actually closed anything.
            log.debug("Valid SSL session established");
         }
      }
   }

   /**
    * closeIdleConnections(0) closes every idle pooled connection, so the next request opens a new
    * connection and runs a new SSL handshake. The connection manager is static and shared by every
    * VasaClientImpl, so idle connections to other providers are closed as well.
    */
   private void closeSSLConnection() {
      // Set before the close starts, so a resetSSLSession that arrives meanwhile waits instead of
      // closing a second time.
      setSSLSessionInProgress = true;
      try {
         //Get All established connections for this VASA service
         OperationContext oc = this.stub._getServiceClient()
               .getLastOperationContext();
         // Reads the HttpClient through the last operation's incoming message context. Any failure
         // on this path is logged as a warning and not rethrown, so callers continue even when no
         // connection was closed.
         MessageContext mc = oc.getMessageContext("In");
         // Reads the HttpClient from the last operation's message context rather than from the
         // configuration context that setContext uses.
         HttpClient client =
            (HttpClient) mc.getProperty("CACHED_HTTP_CLIENT");

         client.getHttpConnectionManager().closeIdleConnections(0);
      } catch (Exception e) {
         // Logged at warn and swallowed. Certificate calls that end with this close therefore
         // report success even if no connection was closed.
         log.warn("Exception occured in closeSSLConnection()", e);
      } finally {
         // Reset in finally so resetSSLSession never waits forever after a failed close.
         setSSLSessionInProgress = false;
      }
   }

   /**
    * Every stub call passes its response through here. A null response is treated as a failed call
    * and raised as a VasaServiceException with no cause.
    */
   private void checkResponse(Object response) {
      // Only null is rejected. An empty or partly filled reply passes, and the mapping steps that
      // follow handle it.
      if (response == null) {
         log.error("Response is null!");
         // Thrown with no message or cause. The log line above is the only record of why.
         throw new VasaServiceException();
      }
   }

   @Override
   public TaskInfo getTaskUpdate(String taskId)
      throws InvalidSession, NotFound, InvalidArgument, StorageFault,
      NotImplemented, InactiveProvider, VasaProviderBusy {

      GetTaskUpdate req = new GetTaskUpdate();
      // The task id is sent unchanged and normally comes from an earlier call that returned
      // TaskInfo.
      req.setTaskId(taskId);

      GetTaskUpdateResponse rsp = null;
      try {
         rsp = stub.getTaskUpdate(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Mapped to the domain TaskInfo the same way as the calls that start tasks.
      TaskInfo taskInfo = this.mapper.map(rsp.getReturn(), TaskInfo.class);

      return taskInfo;
   }

   /**
    * Builds one Axis2 configuration context per client. Each context has its own HttpClient, and
    * so its own cookie state, but all of them draw connections from one static pool.
    */
   private static class ConfigurationContextFactoryWrapper {
      /**
       * Shared by every client in the process. The limits set below cap connections across all
       * providers together.
       */
      private static HttpConnectionManager httpConnectionManager = null;

      static {
         // Created once when the class is first used, which happens when the first client is
         // constructed.
         httpConnectionManager = new MultiThreadedHttpConnectionManager();
         HttpConnectionManagerParams params = httpConnectionManager.getParams();
         // Guards against a manager without params so the limits below always have an object to be
         // set on.
         if(params == null) {
            params = new HttpConnectionManagerParams();
            httpConnectionManager.setParams(params);
         }
         // Both limits are read from ServiceConfig once, at class initialization. Later changes to
         // the configuration do not reach this pool.
         params.setMaxTotalConnections(ServiceConfig.getMaxTotalConnections());
         params.setDefaultMaxConnectionsPerHost(ServiceConfig.getMaxConnectionsPerHost());
         // Logs the same two ServiceConfig values that were just applied, so the log matches the
         // pool.
         log.info(
            "The HTTP connection manager for VASA clients is configured to: MAX_TOTAL_CONNECTIONS = {"
               + "}, MAX_CONNECTIONS_PER_HOST = {}",
            ServiceConfig.getMaxTotalConnections(),
            ServiceConfig.getMaxConnectionsPerHost());
      }

      /**
       * Called once per client from initClient. Each call builds a new HttpClient and a new Axis2
       * configuration context around the shared manager.
       */
      public static ConfigurationContext createConfigurationContext() {

         // use multi-threaded HTTP connection manager
         HttpClient httpClient = new HttpClient(httpConnectionManager);
         // Sends all cookies in a single Cookie header instead of one header per cookie, so the
         // session cookie and VASAVERSION travel together.
         httpClient.getParams().setBooleanParameter(
            "http.protocol.single-cookie-header", true);

         // try to create the configuration context
         ConfigurationContext configurationContext = null;
         try {
            // Null repository and configuration paths make Axis2 use its default configuration. A
            // failure is rethrown without a cause; the AxisFault itself is only logged.
            configurationContext =
               ConfigurationContextFactory.createConfigurationContextFromFileSystem(
                  null, null);
         } catch (AxisFault fault) {
            log.error(
               "Exception while initializing Configuration context", fault);
            // The exception is unchecked and propagates out of initClient and the constructor,
            // because initClient catches only AxisFault.
            throw new VasaServiceException();
         }
         // Together with CACHED_HTTP_CLIENT, this makes Axis2 send requests through this
         // HttpClient. That HttpClient is the one setContext, setVersionCookie and isCookiePresent
         // read and modify.
         configurationContext.setProperty("REUSE_HTTP_CLIENT", true);
         // This key is the one setContext, setVersionCookie and isCookiePresent read back with a
         // cast to HttpClient.
         configurationContext.setProperty("CACHED_HTTP_CLIENT", httpClient);

         // Chunking as configured for VASA providers
         configurationContext.setProperty("__CHUNKED__",
            ServiceConfig.getAllowHttpChunkingForVasaProviders());

         // The returned context is used only by the stub built in initClient.
         return configurationContext;
      }
   }

   /**
    * vpType decides how container ids are mapped: VASAContainerId for PERSISTENCE and DatastoreId
    * for DATASERVICE. Any other type fails before a request is sent.
    */
   @Override
   public MatchingContainerInfo[] queryMatchingContainer(CapabilityBasedProfile profile,
      ServerObjectRef objectRef, long sizeInMB, ContainerId[] containerId,
      Map<String, List<ManagedObjectReference>> idToMoRefs, VasaProviderType vpType)
      throws InvalidArgument, InvalidProfile, InvalidSession, StorageFault,
      NotImplemented, InactiveProvider, VasaProviderBusy {

      // The request is filled in three parts: profile, subject and container ids.
      QueryMatchingContainer req = new QueryMatchingContainer();

      // Set mapped profile
      StorageProfile storageProfile = this.policyAdapter.mapToStorageProfile(profile);
      // The PolicyAdapter converts the PBM profile into a VASA StorageProfile.
      req.setProfile(storageProfile);

      // Set matching subject
      MatchingSubject matchingSubject = this.policyAdapter.mapToMatchingSubject(objectRef, sizeInMB, vpType);
      // vpType is passed here as well, so it affects the matching subject as well as the choice of
      // container id type below.
      req.setSubject(matchingSubject);

      // Set container id
      com.vmware.vim.vasa.data.policy.xsd.ContainerId[] containers = null;
      // The mapper's result is cast to the base xsd ContainerId array. Only the concrete element
      // class differs between the two branches.
      if (vpType == VasaProviderType.PERSISTENCE) {
         containers = (com.vmware.vim.vasa.data.policy.xsd.ContainerId[]) this.mapper.map(containerId,
            VASAContainerId.class);
      } else if (vpType == VasaProviderType.DATASERVICE) {
         containers = (com.vmware.vim.vasa.data.policy.xsd.ContainerId[]) this.mapper.map(containerId,
            DatastoreId.class);
      } else {
         log.error("[queryMatchingContainer] VasaProvider type {} is not valid.", vpType);
         // Thrown after the profile and subject are mapped but before anything is sent.
         throw new VasaServiceException();
      }

      req.setContainer(containers);

      // Run query
      QueryMatchingContainerResponse rsp = null;
      try {
         // Sends one request containing the profile, the subject and all container ids.
         rsp = stub.queryMatchingContainer(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Map response
      MatchingContainerInfo[] result;
      com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo[] apiResult = rsp.getReturn();
      // The capacity is only a starting size. Each provider entry is expanded through idToMoRefs
      // and may yield several results or none, so the result length can differ from
      // apiResult.length.
      ArrayList<MatchingContainerInfo> mappedResult = new ArrayList<MatchingContainerInfo>(apiResult.length);

      // Every provider entry is expanded through idToMoRefs by the PolicyAdapter, and the results
      // are appended in provider order.
      for (com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo source : apiResult) {
         mappedResult.addAll(this.policyAdapter.mapMatchingContainerInfo(source, idToMoRefs));
      }

      // Converts to an array sized exactly to the expanded result.
      result = mappedResult.toArray(new MatchingContainerInfo[mappedResult.size()]);
      return result;
   }

   @Override
   public QueryVasaPolicyResult[] queryPolicy(ServerObjectRef[] objectRefs, VasaProviderType vpType)
      throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
      VasaProviderBusy {

      // Maps each wrapped device id back to the caller's reference, so mapQueryPolicyResult can
      // attach every result to the object it was asked for. Duplicate device ids are all sent, but
      // the map keeps only the last reference for each one.
      Map<DeviceId, ServerObjectRef> deviceIdsToSorMap = new HashMap<DeviceId, ServerObjectRef>();
      // Sized to the input because each reference adds exactly one device id.
      List<com.vmware.vim.vasa.data.policy.xsd.DeviceId> deviceIds = new ArrayList<com.vmware.vim.vasa.data.policy.xsd.DeviceId>(objectRefs.length);
      for (ServerObjectRef ref : objectRefs) {
         // Each reference is mapped to a VASA device id according to vpType.
         com.vmware.vim.vasa.data.policy.xsd.DeviceId deviceId =
            this.policyAdapter.mapToDeviceId(ref, vpType);

         // The wrapper DeviceId serves as the map key around the raw xsd id.
         deviceIdsToSorMap.put(new DeviceId(deviceId), ref);
         deviceIds.add(deviceId);
      }

      QueryPolicy queryPolicy = new QueryPolicy();
      // The device ids are sent in the same order as objectRefs.
      queryPolicy.setDeviceId(deviceIds.toArray(new com.vmware.vim.vasa.data.policy.xsd.DeviceId[deviceIds.size()]));

      QueryPolicyResponse response = null;
      try {
         response = stub.queryPolicy(queryPolicy);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(response);

      // The raw policy results are handed to the PolicyAdapter together with the lookup map.
      QueryPolicyResult[] policyResults = response.getReturn();

      // The PolicyAdapter pairs each result with a caller reference through deviceIdsToSorMap.
      return this.policyAdapter.mapQueryPolicyResult(policyResults, deviceIdsToSorMap);
   }

   /**
    * A null or empty provider result returns null. A null input is checked by
    * processFDResultForNullInput. Any non-null input, including an empty array, is checked by
    * processFDResultForNonEmptyInput.
    */
   @Override
   public FaultDomainId[] queryFaultDomain(FaultDomainId[] faultDomainId,
      boolean immediateChildrenOnly) throws InvalidSession, NotFound,
      InvalidArgument, StorageFault, NotImplemented, InactiveProvider, TooMany,
      VasaProviderBusy {
      // initialize arguments
      com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] reqFdId =
         mapper.map(faultDomainId,
         com.vmware.vim.vasa.data.replication.xsd.FaultDomainId.class);

      // A null domain array maps to a null request array, which is what routes the reply into the
      // null-input branch below.
      QueryFaultDomainResult[] faultDomainResult = queryFaultDomainResult(reqFdId,
         immediateChildrenOnly);
      // This length check is what lets the helpers read element 0 without a bounds check.
      if (faultDomainResult == null || faultDomainResult.length == 0) {
         return null;
      } else {
         // The branch is chosen by the caller's original argument, not by the mapped array.
         if (faultDomainId == null) {
            return processFDResultForNullInput(faultDomainResult);
         }else {
            return processFDResultForNonEmptyInput(faultDomainResult);
         }
      }
   }

   private QueryFaultDomainResult[] queryFaultDomainResult(
      com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] reqFdId,
      boolean immediateChildrenOnly) throws InvalidSession, NotFound,
      InvalidArgument, StorageFault, NotImplemented, InactiveProvider, TooMany,
      VasaProviderBusy {
      QueryFaultDomain req = new QueryFaultDomain();
      // The mapped ids, possibly null, are sent unchanged.
      req.setFaultDomainId(reqFdId);
      req.setImmediateChildrenOnly(immediateChildrenOnly);

      QueryFaultDomainResponse rsp = null;
      try {
         rsp = stub.queryFaultDomain(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // May return null or an empty array. queryFaultDomain checks for both before either helper
      // runs.
      return rsp.getReturn();
   }

   /**
    * Relies on getFaultDomainResult having rejected mixed types. The type of element 0 therefore
    * decides the mapping for the whole array.
    */
   private FaultDomainId[] processFDResultForNullInput(
      QueryFaultDomainResult[] result) {
      // getFaultDomainResult also fails the query if any entry carries an error, so none of these
      // ids comes from an error entry.
      com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] fdResult =
         getFaultDomainResult(result);
      // if the received FDId are FaultDomainInfo type
      FaultDomainId[] fdId = null;
      // getFaultDomainResult has already ensured that all elements share the type of element 0.
      if ((fdResult[0]) instanceof FaultDomainInfo) {
         // Info entries keep their extra data by mapping to the domain FaultDomainInfo subtype.
         fdId = this.mapper.map(fdResult,
            com.vmware.vim.sms.domain.replication.FaultDomainInfo.class);
      } else {
         // Plain ids map to the base domain FaultDomainId.
         fdId = this.mapper.map(fdResult, FaultDomainId.class);
      }
      return fdId;
   }

   /**
    * Requires a non-empty array. The whole query fails if any entry carries an error, or if
    * entries mix FaultDomainInfo and plain ids. For example, [Info, Info] passes and [Info, Id]
    * throws. The type of the first entry sets the expected type.
    */
   private
      com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[] getFaultDomainResult(
         QueryFaultDomainResult[] fdResult) {
      // Collects the raw ids in provider order.
      List<com.vmware.vim.vasa.data.replication.xsd.FaultDomainId> fdIdList =
         new ArrayList<com.vmware.vim.vasa.data.replication.xsd.FaultDomainId>();
      boolean isInfoType = false;
      // Element 0 decides the expected type. A null id at index 0 is not an instance of
      // FaultDomainInfo, so it sets the plain type.
      if ((fdResult[0].getFaultDomainId()) instanceof FaultDomainInfo) {
         isInfoType = true;
      }

      for (QueryFaultDomainResult fd : fdResult) {
         // Any error fails the query, including TooMany, which processFDResultForNonEmptyInput
         // accepts.
         if (fd.getError() != null) {
            log.error("[queryFaultDomainId] Received error result for FaultDomain. Failing the operation.");
            throw new VasaServiceException();
         }

         //return all the FD results of a same type . if not, error out
         if ((isInfoType && !((fd.getFaultDomainId()) instanceof FaultDomainInfo))
            || (!isInfoType && (fd.getFaultDomainId()) instanceof FaultDomainInfo)) {
            log.error("[queryFaultDomainId] Provider returned hybrid result for "
               + "queryFaultDomain. Failing the operation.");
            throw new VasaServiceException();
         }
         // Reached only after both checks pass, so the list never mixes types.
         fdIdList.add(fd.getFaultDomainId());
      }

      // The array has the same length and order as the provider's result.
      return fdIdList
         .toArray(new com.vmware.vim.vasa.data.replication.xsd.FaultDomainId[fdIdList.size()]);
   }

   /**
    * Accepts two kinds of entries: a FaultDomainInfo with no error, mapped to the domain
    * FaultDomainInfo, or a plain id whose error carries TooMany, mapped to FaultDomainId. Anything
    * else fails the whole query, so the output has exactly one element per provider entry.
    */
   private FaultDomainId[] processFDResultForNonEmptyInput(
      QueryFaultDomainResult[] result) {
      // Collects domain ids in provider order, one per entry.
      List<FaultDomainId> fdIdList = new ArrayList<FaultDomainId>();
      com.vmware.vim.vasa.data.replication.xsd.FaultDomainId resFdId = null;
      VasaFault error = null;

      for (QueryFaultDomainResult fdResult : result) {
         // Id and error are read fresh for each entry and judged together.
         resFdId = fdResult.getFaultDomainId();
         error = fdResult.getError();

         // A null id is not an instance of FaultDomainInfo and so goes to the plain-id branch.
         if (resFdId instanceof FaultDomainInfo) {
            if (error != null) {
               // a FaultDomainInfo together with an error fails the operation
               log.error("[queryFaultDomainId] Failed to query valid FaultDomainId",
                  error);
               throw new VasaServiceException();
            }

            FaultDomainInfo fdInfo = (FaultDomainInfo) resFdId;
            // Info entries map to the domain FaultDomainInfo subtype, the same mapping as in
            // processFDResultForNullInput.
            fdIdList.add(this.mapper.map(fdInfo,
               com.vmware.vim.sms.domain.replication.FaultDomainInfo.class));
         } else {
            // For example, a plain id with a TooMany fault is kept. A plain id with no error, or
            // with any other fault, fails the query.
            if (error == null || error.getTooMany() == null) {
               // a plain id is accepted only together with a TooMany fault
               log.error("[queryFaultDomainId] Failed to query valid FaultDomainId",
                  error);
               throw new VasaServiceException();
            } else {
               // The id is kept and the TooMany fault itself is dropped, so callers see only the
               // id.
               fdIdList.add(this.mapper.map(resFdId, FaultDomainId.class));
            }
         }
      }
      // The result has the same length and order as the provider's entries.
      return fdIdList
         .toArray(new FaultDomainId[fdIdList.size()]);
   }

   @Override
   public GroupOperationResult[] queryReplicationGroup(ReplicationGroupId[] groupId)
      throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
      VasaProviderBusy {

      QueryReplicationGroup req = new QueryReplicationGroup();
      // Domain group ids are mapped to the xsd form by the per-client mapper.
      req.setGroupId(this.mapper.map(groupId,
         com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId.class));

      QueryReplicationGroupResponse rsp = null;
      try {
         rsp = stub.queryReplicationGroup(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // Raw group results are passed to ObjectMapperUtil together with the fault class and the
      // namespace.
      com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult[] result = rsp.getReturn();

      // Only this mapping receives providerNamespace, which stays null until setProviderNamespace
      // is called.
      return ObjectMapperUtil.mapGroupOperationResult(result,
         QueryExecutionFault.class, providerNamespace);
   }

   @Override
   public QueryReplicationPeerResult[] queryReplicationPeer(
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] faultDomainId)
      throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
      TooMany, VasaProviderBusy {

      QueryReplicationPeer req = new QueryReplicationPeer();
      // The binding-level fault domain ids are mapped to their xsd form.
      req.setFaultDomainId(this.mapper.map(faultDomainId,
         com.vmware.vim.vasa.data.replication.xsd.FaultDomainId.class));

      QueryReplicationPeerResponse rsp = null;
      try {
         rsp = stub.queryReplicationPeer(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult[] result = rsp.getReturn();
      // Peer results are mapped by ObjectMapperUtil rather than by the per-client mapper.
      return ObjectMapperUtil.mapQueryReplicationPeerResult(result);
   }

   @Override
   public GroupOperationResult[] queryPointInTimeReplica(
      ReplicationGroupId[] groupId,
      QueryPointInTimeReplicaParam queryParam)
      throws InvalidSession, StorageFault, NotImplemented, InactiveProvider,
      VasaProviderBusy {

      QueryPointInTimeReplica req = new QueryPointInTimeReplica();
      // The query parameters and the group ids are both mapped to xsd types before sending.
      req.setQueryParam(this.mapper.map(queryParam,
         com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam.class));
      req.setGroupId(this.mapper.map(groupId,
         com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId.class));

      QueryPointInTimeReplicaResponse rsp = null;
      try {
         rsp = stub.queryPointInTimeReplica(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult[] result = rsp.getReturn();
      // This overload receives no namespace, unlike queryReplicationGroup.
      return ObjectMapperUtil.mapGroupOperationResult(result, QueryExecutionFault.class);
   }

   @Override
   public TaskInfo testFailoverReplicationGroupStart(TestFailoverParam testFailoverParam)
      throws InvalidArgument, OutOfResource, InvalidSession, StorageFault,
      NotImplemented, InactiveProvider, VasaProviderBusy, NotFoundException, TooMany {

      TestFailoverReplicationGroupStart req = new TestFailoverReplicationGroupStart();
      // ObjectMapperUtil converts the failover parameter. The per-client mapper is not used for
      // it.
      req.setTestFailoverParam(ObjectMapperUtil.mapFailoverParam(testFailoverParam));

      TestFailoverReplicationGroupStartResponse rsp = null;
      try {
         rsp = stub.testFailoverReplicationGroupStart(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      com.vmware.vim.vasa.data.vvol.xsd.TaskInfo result = rsp.getReturn();
      return this.mapper.map(result, TaskInfo.class);
   }

   @Override
   public TaskInfo testFailoverReplicationGroupStop(ReplicationGroupId[] groupId, boolean force)
      throws NotImplemented, VasaProviderBusy, InvalidSession, OutOfResource,
      StorageFault, InactiveProvider, TooMany, NotSupported {

      TestFailoverReplicationGroupStop req = new TestFailoverReplicationGroupStop();
      req.setGroupId(this.mapper.map(groupId,
         com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId.class));
      // force is passed through unchanged.
      req.setForce(force);

      TestFailoverReplicationGroupStopResponse rsp = null;
      try {
         rsp = stub.testFailoverReplicationGroupStop(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      com.vmware.vim.vasa.data.vvol.xsd.TaskInfo result = rsp.getReturn();
      return this.mapper.map(result, TaskInfo.class);
   }

   @Override
   public TaskInfo syncReplicationGroup(ReplicationGroupId[] groupId,
      String pitName) throws OutOfResource, InvalidSession, StorageFault,
      NotImplemented, InactiveProvider, VasaProviderBusy, TooMany {

      SyncReplicationGroup req = new SyncReplicationGroup();
      req.setGroupId(this.mapper.map(groupId,
         com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId.class));
      // The point-in-time name is sent unchanged.
      req.setPitName(pitName);

      SyncReplicationGroupResponse rsp = null;
      try {
         rsp = stub.syncReplicationGroup(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // A task is returned, as for the other replication group operations.
      return this.mapper.map(rsp.getReturn(), TaskInfo.class);
   }

   @Override
   public TaskInfo prepareFailoverReplicationGroup(ReplicationGroupId[] groupId)
      throws OutOfResource, InvalidSession, StorageFault, NotImplemented,
      InactiveProvider, VasaProviderBusy, TooMany {

      PrepareFailoverReplicationGroup req = new PrepareFailoverReplicationGroup();
      // Only group ids are sent, so the request has no other parameters.
      req.setGroupId(this.mapper.map(groupId,
         com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId.class));

      PrepareFailoverReplicationGroupResponse rsp = null;
      try {
         rsp = stub.prepareFailoverReplicationGroup(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      return this.mapper.map(rsp.getReturn(), TaskInfo.class);
   }

   @Override
   public TaskInfo failoverReplicationGroup(
      FailoverParam failoverParam)
      throws OutOfResource, InvalidSession, StorageFault, NotImplemented,
      InactiveProvider, VasaProviderBusy, TooMany, NotFoundException {

      FailoverReplicationGroup req = new FailoverReplicationGroup();
      // Converted by the same ObjectMapperUtil helper that testFailoverReplicationGroupStart uses.
      req.setFailoverParam(ObjectMapperUtil.mapFailoverParam(failoverParam));

      FailoverReplicationGroupResponse rsp = null;
      try {
         rsp = stub.failoverReplicationGroup(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      return this.mapper.map(rsp.getReturn(), TaskInfo.class);
   }

   @Override
   public TaskInfo reverseReplicateGroup(ReplicationGroupId[] groupId)
      throws OutOfResource, InvalidSession, StorageFault, NotImplemented,
      InactiveProvider, VasaProviderBusy, TooMany {

      ReverseReplicateGroup req = new ReverseReplicateGroup();
      // Group ids are mapped the same way as in the other replication calls.
      req.setGroupId(this.mapper.map(groupId,
         com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId.class));

      ReverseReplicateGroupResponse rsp = null;
      try {
         rsp = stub.reverseReplicateGroup(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      return this.mapper.map(rsp.getReturn(), TaskInfo.class);
   }

   @Override
   public TaskInfo promoteReplicationGroup(PromoteParam promoteParam)
      throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource,
      StorageFault, NotImplemented, TooMany {

      PromoteReplicationGroup req = new PromoteReplicationGroup();
      // The promote parameter is mapped by the per-client mapper, unlike the failover parameters.
      req.setPromoteParam(this.mapper.map(promoteParam,
         com.vmware.vim.vasa.data.replication.xsd.PromoteParam.class));

      PromoteReplicationGroupResponse rsp = null;
      try {
         rsp = stub.promoteReplicationGroup(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      return this.mapper.map(rsp.getReturn(), TaskInfo.class);
   }

   @Override
   public AlarmResult getActiveAlarm(AlarmFilter alarmFilter)
      throws InvalidArgument, InvalidSession, NotImplemented, StorageFault,
      VasaProviderBusy {

      GetActiveAlarm req = new GetActiveAlarm();
      // The filter is converted from the binding's type to the VASA type by ObjectMapperUtil.
      req.setAlarmFilter(ObjectMapperUtil.mapAlarmFilterEvdatixToVasa(alarmFilter));

      GetActiveAlarmResponse rsp = null;
      try {
         rsp = stub.getActiveAlarm(req);
      } catch (RemoteException e) {
         throw new VasaServiceException(e);
      }

      checkResponse(rsp);

      // The reply is converted back to the binding's AlarmResult by the matching ObjectMapperUtil
      // helper.
      AlarmResult alarmResult =
         ObjectMapperUtil.mapAlarmResultVasaToEvdatix(rsp.getReturn());

      return alarmResult;
   }

   /**
    * Sets a VASAVERSION cookie carrying the client's VASA version in the
    * cached axis2 http client, unless it is already present.
    */
   private void setVersionCookie(){
      // skipped for V1, V2 and V3 providers
      if (this.version == VasaClient.Version.version1
         || this.version == VasaClient.Version.version2
         || this.version == VasaClient.Version.version3) {
         // Any version other than these three, such as version4, goes on to add the cookie.
         return;
      }

      // VASAVERSION cookie is already present
      if(isCookiePresent("VASAVERSION")) {
         // Matched by name only, so a VASAVERSION cookie for any host or path counts as present
         // and no second one is added.
         log.trace("[setVersionCookie] {} cookie is already present in header for provider {}",
            "VASAVERSION", this.targetEndPoint);
         // Together with the clear in setContext, this means each setContext adds exactly one
         // VASAVERSION cookie.
         return;
      }

      URL uri;
      try {
         // The host and path of the endpoint become the cookie's domain and path.
         uri = new URL(this.targetEndPoint);
      } catch (MalformedURLException e) {
         // The exception is passed as the last array element so SLF4J logs it with its stack
         // trace.
         log.error("[setVersionCookie] Failed to set {} cookie for provider {}.",
            new Object[] { "VASAVERSION", this.targetEndPoint, e});
         // Unlike the SetContext timeout path, this exception keeps the MalformedURLException as
         // its cause.
         throw new VasaServiceException(e);
      }

      ConfigurationContext configContext = this.stub._getServiceClient()
         .getServiceContext().getConfigurationContext();
      // The same cached HttpClient that setContext clears and isCookiePresent reads.
      HttpClient httpClient = (HttpClient) configContext
         .getProperty("CACHED_HTTP_CLIENT");

      //create a new cookie
      Cookie cookie = new Cookie(uri.getHost(), "VASAVERSION",
         this.version.getVasaVersion());
      cookie.setPath(uri.getPath());

      //add cookie to the header
      httpClient.getState().addCookie(cookie);
      // Traced only after the cookie has been added to the HttpClient state.
      log.trace("[setVersionCookie] Added cookie {} for this VASA provider {}.",
         "VASAVERSION", this.targetEndPoint);
   }

   /**
    * Checks if a cookie with the given name is already present in the cached
    * httpClient.
    */
   private boolean isCookiePresent(String cookieName) {
      // get all the existing cookies
      ConfigurationContext configContext = this.stub._getServiceClient()
         .getServiceContext().getConfigurationContext();
      // Reads the same cached HttpClient that setContext clears and setVersionCookie fills.
      HttpClient httpClient = (HttpClient)configContext
            .getProperty("CACHED_HTTP_CLIENT");
      // Returns every cookie held by this client's HttpClient, for any domain or path.
      Cookie[] existingCookies = httpClient.getState().getCookies();

      //check if a cookie is already present
      boolean contains = false;
      // A null cookie array is treated the same as no cookies.
      if (existingCookies != null) {
         for (Cookie cookie : existingCookies) {
            // Names are compared case-sensitively with equals.
            if (cookieName.equals(cookie.getName())) {
               contains = true;
               break;
            }
         }
      }
      // false when the cookie array is null or has no matching name.
      return contains;
   }
}
