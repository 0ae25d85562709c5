/*
 * Wraps one region's WorkSpaces client and turns its describe, create, terminate, start, stop,
 * reboot, rebuild and restore calls into the project's AwsDirectory, AwsBundle and AwsWorkspace
 * models. Handlers are cached per region in a static map, so every caller asking for the same
 * region shares one client. Operations on many workspaces are split into groups of at most
 * MAXIMAL_INSTANCES_PER_SDK_CALL by the two batch helpers, which pause between groups.
 * Single-workspace operations go through a retry loop around a matching Core method that performs
 * the SDK call, with handleException logging each failure and AwsSdkHelper.exponentialBackoffWait
 * spacing the attempts. Describe-all calls follow the service's nextToken paging until no token is
 * returned.
 */
package com.vmware.vdi.aws.sdk.handler;

import com.vmware.vdi.aws.sdk.exception.AwsSdkException;
import com.vmware.vdi.aws.sdk.model.AwsBundle;
import com.vmware.vdi.aws.sdk.model.AwsDirectory;
import com.vmware.vdi.aws.sdk.model.AwsWorkspace;
import com.vmware.vdi.aws.sdk.model.AwsWorkspaceCreateSpec;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import software.amazon.awssdk.awscore.exception.AwsErrorDetails;
import software.amazon.awssdk.awscore.exception.AwsServiceException;
import software.amazon.awssdk.services.workspaces.WorkSpacesClient;
import software.amazon.awssdk.services.workspaces.model.CreateWorkspacesRequest;
import software.amazon.awssdk.services.workspaces.model.CreateWorkspacesResponse;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspaceBundlesRequest;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspaceBundlesResponse;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspaceDirectoriesRequest;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspaceDirectoriesResponse;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspaceImagesRequest;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspaceImagesResponse;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspacesRequest;
import software.amazon.awssdk.services.workspaces.model.DescribeWorkspacesResponse;
import software.amazon.awssdk.services.workspaces.model.FailedCreateWorkspaceRequest;
import software.amazon.awssdk.services.workspaces.model.FailedWorkspaceChangeRequest;
import software.amazon.awssdk.services.workspaces.model.RebootRequest;
import software.amazon.awssdk.services.workspaces.model.RebootWorkspacesRequest;
import software.amazon.awssdk.services.workspaces.model.RebootWorkspacesResponse;
import software.amazon.awssdk.services.workspaces.model.RebuildRequest;
import software.amazon.awssdk.services.workspaces.model.RebuildWorkspacesRequest;
import software.amazon.awssdk.services.workspaces.model.RebuildWorkspacesResponse;
import software.amazon.awssdk.services.workspaces.model.RestoreWorkspaceRequest;
import software.amazon.awssdk.services.workspaces.model.RestoreWorkspaceResponse;
import software.amazon.awssdk.services.workspaces.model.RunningMode;
import software.amazon.awssdk.services.workspaces.model.StartRequest;
import software.amazon.awssdk.services.workspaces.model.StartWorkspacesRequest;
import software.amazon.awssdk.services.workspaces.model.StartWorkspacesResponse;
import software.amazon.awssdk.services.workspaces.model.StopRequest;
import software.amazon.awssdk.services.workspaces.model.StopWorkspacesRequest;
import software.amazon.awssdk.services.workspaces.model.StopWorkspacesResponse;
import software.amazon.awssdk.services.workspaces.model.Tag;
import software.amazon.awssdk.services.workspaces.model.TerminateRequest;
import software.amazon.awssdk.services.workspaces.model.TerminateWorkspacesRequest;
import software.amazon.awssdk.services.workspaces.model.TerminateWorkspacesResponse;
import software.amazon.awssdk.services.workspaces.model.WorkSpacesException;
import software.amazon.awssdk.services.workspaces.model.Workspace;
import software.amazon.awssdk.services.workspaces.model.WorkspaceBundle;
import software.amazon.awssdk.services.workspaces.model.WorkspaceDirectory;
import software.amazon.awssdk.services.workspaces.model.WorkspaceImage;
import software.amazon.awssdk.services.workspaces.model.WorkspaceProperties;
import software.amazon.awssdk.services.workspaces.model.WorkspaceRequest;

/*
 * A wrapper for AWS SDK clients
 */
public class AwsSdkHandler {
   
   private static final Logger logger = Logger.getLogger(AwsSdkHandler.class);

   /**
    * Caps every retry loop in this class. The attempt-counted loops make at most 10 calls. The
    * image lookup can make up to 11 calls, because its counter starts at 0 and it only gives up
    * when a failure arrives with the counter already at 10.
    */
   private static final int MAX_RETRIES = 10;             // Max number of retries
   /**
    * Fixed pause between consecutive batches in both batch helpers. It is skipped after the last
    * batch and never used when the list fits in a single batch.
    */
   private static final int THROTTLE_DELAY_MS = 1000;     // 1s
   /**
    * Compared with the service error code only in the image lookup retry; the other paths detect
    * throttling through AwsServiceException.isThrottlingException inside handleException.
    */
   private static final String THROTTLING_EXCEPTION = "ThrottlingException";
   
   // The maximal number of workspaces that the workspacesClient is allowed to create/terminate in a single SDK request call.
   public static final int MAXIMAL_INSTANCES_PER_SDK_CALL = 25;

   /**
    * Created once in the constructor for this handler's region and shared by every call made on
    * the instance.
    */
   private final WorkSpacesClient workSpacesClient;
   /**
    * Static and shared across threads: one handler per region string, keyed exactly as passed in.
    * The shown code never removes entries.
    */
   private static Map<String, AwsSdkHandler> awsSdkHandlerMap = new ConcurrentHashMap<>(); // location:AwsSdkHandler map
   /**
    * Built with a reference to this handler and handed out through getAwsSdkHelper.
    */
   private final AwsSdkHelper awsSdkHelper;
   /**
    * Guards handler creation in getAwsSdkHandler, so that two threads asking for a region not yet
    * cached cannot both build a client.
    */
   protected final static Object padLock = new Object();

   // one instance per region
   public static AwsSdkHandler getAwsSdkHandler(String region) {

       // Fast path with no lock. The map is a ConcurrentHashMap, so concurrent reads and the
       // locked puts below can overlap.
       if(awsSdkHandlerMap.containsKey(region)) {
           return awsSdkHandlerMap.get(region);
       } else {
           synchronized (padLock) {
               // Second check under the lock: another thread may have stored a handler between the
               // unlocked check and acquiring padLock. Without this check a second client would be
               // built and would overwrite the first.
               if(!awsSdkHandlerMap.containsKey(region)) {
                   awsSdkHandlerMap.put(region, new AwsSdkHandler(region));
                   logger.debug("AwsSdkHandler created for location {}", region);
               }
               return awsSdkHandlerMap.get(region);
           }
       }
   }

   private AwsSdkHandler(String region) {

       // The client must exist before the helper is built, because the helper receives this
       // instance.
       workSpacesClient = DependencyFactory.workSpacesClient(region);
       awsSdkHelper = new AwsSdkHelper(this);
   }

   public void sendRequest() {}

   public List<AwsDirectory> getDirectories() {

      List<AwsDirectory> ret = new ArrayList<>();
      // A null token on the first request asks for the first page. Each response's nextToken feeds
      // the next request, and the loop ends when the service returns none, so the result holds
      // every directory across all pages.
      String nextToken = null;
      do {
          DescribeWorkspaceDirectoriesResponse cr = workSpacesClient.describeWorkspaceDirectories(
                  DescribeWorkspaceDirectoriesRequest.builder().nextToken(nextToken).build());
          for(WorkspaceDirectory wd:cr.directories()) {
              AwsDirectory dir = AwsDirectory.transform(wd);
              logger.trace(dir.toString());
              ret.add(dir);
          }
          nextToken = cr.nextToken();
      } while (nextToken != null);
      return ret;
   }

   public AwsDirectory getDirectoryById(String directoryId) {

       // Asks for one id in a single request with no paging.
       DescribeWorkspaceDirectoriesRequest request = DescribeWorkspaceDirectoriesRequest.builder().
               directoryIds(directoryId).
               build();

       DescribeWorkspaceDirectoriesResponse dr = workSpacesClient.describeWorkspaceDirectories(request);

       // Checks both that the list is present and that it is non-empty, so an id the service does
       // not list returns null instead of failing in get(0).
       if (dr.hasDirectories() && !dr.directories().isEmpty()) {
           return AwsDirectory.transform(dr.directories().get(0));
       }

       return null;
   }

   public List<AwsBundle> getBundles() {

      List<AwsBundle> ret = new ArrayList<>();
      // Same paging pattern as getDirectories.
      String nextToken = null;
      do {
          DescribeWorkspaceBundlesResponse br = workSpacesClient.describeWorkspaceBundles(
                  DescribeWorkspaceBundlesRequest.builder().nextToken(nextToken).build());
          for(WorkspaceBundle wb:br.bundles()) {
              AwsBundle bd = AwsBundle.transform(wb);
              // Each bundle costs an extra describe-images request, with its own throttling retry.
              // For example, 30 bundles mean 30 image lookups in addition to the bundle pages.
              WorkspaceImage image = getWorkspaceImageByImageId(bd.imageId);
              // When no image is found, operatingSystem keeps whatever AwsBundle.transform set.
              if (image != null) {
                  bd.operatingSystem = image.operatingSystem().typeAsString();
              }
              logger.trace(bd.toString());
              ret.add(bd);
          }
          nextToken = br.nextToken();
      } while (nextToken != null);
      return ret;
   }

    /**
     * Gets the bundle with the given id.
     * @return AwsBundle, or null if none was found
     */
   public AwsBundle getBundleById(String bundleId) {

       // Unlike getBundles, this lookup does not fill in operatingSystem from the bundle's image.
       DescribeWorkspaceBundlesRequest request = DescribeWorkspaceBundlesRequest.builder().
               bundleIds(bundleId).
               build();

       DescribeWorkspaceBundlesResponse br = workSpacesClient.describeWorkspaceBundles(request);

       if (br.hasBundles() && !br.bundles().isEmpty()) {
           return AwsBundle.transform(br.bundles().get(0));
       }
       return null;
   }

   public List<AwsWorkspace> getWorkspaces() {

      List<AwsWorkspace> ret = new ArrayList<>();

      // Same token paging as getDirectories, applied to all workspaces visible to this client.
      String nextToken = null;
      do {
          DescribeWorkspacesResponse ar = workSpacesClient.describeWorkspaces(
                  DescribeWorkspacesRequest.builder().nextToken(nextToken).build());
          for (Workspace ws:ar.workspaces()) {
              AwsWorkspace awsWS = AwsWorkspace.transform(ws);
              logger.trace(awsWS.toString());
              ret.add(awsWS);
          }
          nextToken = ar.nextToken();
      } while (nextToken != null);
      return ret;
   }


   /**
    * Gets the workspace image with the given id.
    * @param imageId the id of the workspace image.
    * @return the image, or null if none was found.
    */
    private WorkspaceImage getWorkspaceImageByImageId(String imageId){
        // Non-throttling service errors and exhausted retries propagate from the helper as
        // WorkSpacesException. An empty image list yields null.
        DescribeWorkspaceImagesResponse describeImagesResponse = getWorkspaceImageByIdWithRetry(imageId);
        if(!describeImagesResponse.images().isEmpty()) {
            return describeImagesResponse.images().get(0);
         }
        return null;
    }

    /**
     * Get an AWS workspace image with exponential retry.
     *
     * @param imageId The id of the workspace image to get.
     * @return The AWS WorkSpace image with the given id.
     * @throws WorkSpacesException for errors from the AWS service not related to
     * throttling and when the allowed number of retries is exceeded.
     */
    private DescribeWorkspaceImagesResponse getWorkspaceImageByIdWithRetry(
        String imageId) {
        // Built once and reused unchanged by every attempt.
        DescribeWorkspaceImagesRequest describeImagesRequest =
            DescribeWorkspaceImagesRequest.builder().imageIds(imageId).build();

        // Trace: a throttled call with retries=0 waits, the while condition sees 0<10 and bumps
        // retries to 1, and so on. A throttled call at retries=10 hits the limit check and is
        // rethrown, so the loop only leaves by return or throw.
        int retries = 0;
        do {
            try {
                return workSpacesClient.describeWorkspaceImages(describeImagesRequest);
            } catch (WorkSpacesException we) {
                // Gives up when the limit is reached or the error code is anything other than
                // ThrottlingException, and rethrows the service exception unchanged to the caller.
                if (retries >= MAX_RETRIES ||
                    !we.awsErrorDetails().errorCode().equals(THROTTLING_EXCEPTION)) {
                    logger.error("Failed to fetch aws workspace image");
                    throw we;
                }

                // Logged per throttled attempt, numbered from 1, before the wait; the wait
                // receives the zero-based counter.
                logger.error(
                    "Rate limit exceeded while fetching aws workspace image. retry Attempt {}",
                    retries + 1);

                // Exponential backoff wait
                AwsSdkHelper.exponentialBackoffWait(retries);
            }
        } while (retries++ < MAX_RETRIES);

        //Will not reach here
        return null;
    }


  /**
   * Sends batched get Workspaces SDK calls according to the maximal number of instances per request.
   * Each batch is handled by the getWorkspacesRetryable method.
   * @param workspaceIds the workspaceId to query the AWS.
   * @return the returned list of AWS workspace status.
   * @throws AwsSdkException when the SDK request fails.
   */
  public List<AwsWorkspace> getWorkspaces(List<String> workspaceIds) throws AwsSdkException {
    // Up to 25 ids go straight to getWorkspacesRetryable, so its exceptions reach the caller, and
    // an empty list throws there. Longer lists are batched, and a failing batch becomes per-id
    // entries with hasFailures set instead of an exception.
    return batchProcessThrowableFunction(this::getWorkspacesRetryable, workspaceIds, MAXIMAL_INSTANCES_PER_SDK_CALL);
  }

  /**
   * Gets the workspaces with retries.
   * It invokes the getWorkspacesCore method that is responsible for actual SDK call.
   * @param workspaceIds the workspaceId to query the AWS.
   * @return the returned list of AWS workspace status.
   */
  public List<AwsWorkspace> getWorkspacesRetryable(List<String> workspaceIds) throws AwsSdkException {
    List<AwsWorkspace> workspaces = new ArrayList<>();
    boolean retryable = true;

    // Rejected before any SDK call, so neither a null nor an empty list ever reaches
    // describeWorkspaces.
    if (workspaceIds == null || workspaceIds.isEmpty()) {
      throw new AwsSdkException("Workspace IDs cannot be null or empty");
    }
    // Attempts run from 1 to MAX_RETRIES. handleException returns true on every shown path, so
    // each exception is retried until the tenth attempt. That attempt throws an AwsSdkException
    // carrying the last message but not the original cause.
    for (int attempts=1; attempts<=MAX_RETRIES; attempts++) {
      try {
        workspaces = getWorkspacesCore(workspaceIds);
        break;
      } catch (Exception e) {
        String error = String.format("Failed to get workspace with workspaceIds %s in attempt %d.", workspaceIds, attempts);
        retryable = handleException(e, error);
        if (retryable && attempts != MAX_RETRIES) {
          // The backoff receives the 1-based attempt number, unlike the image lookup, which passes
          // a 0-based counter.
          AwsSdkHelper.exponentialBackoffWait(attempts);
        } else {
          throw new AwsSdkException(error);
        }
      }
    }
    return workspaces;
  }

  /**
   * Invokes the AWS SDK describeWorkspaces method.
   * @param workspaceIds the workspaceId to query the AWS.
   * @return the returned list of AWS workspace status.
   * @throws AwsSdkException when the SDK request fails.
   */
  public List<AwsWorkspace> getWorkspacesCore(List<String> workspaceIds) throws AwsSdkException {

    List<AwsWorkspace> ret = new ArrayList<>();
    // Assertions only run when enabled with -ea. getWorkspaces keeps batches within the limit, but
    // direct callers of this public method must do so themselves.
    assert(workspaceIds.size() <= MAXIMAL_INSTANCES_PER_SDK_CALL);

    DescribeWorkspacesRequest describeWorkspacesRequest = DescribeWorkspacesRequest.builder().workspaceIds(workspaceIds).build();
    DescribeWorkspacesResponse response;

    try {
      // Any client exception is wrapped with its cause, which lets handleException find an
      // AwsServiceException one level down and tell throttling apart.
      response = workSpacesClient.describeWorkspaces(describeWorkspacesRequest);
    } catch (Exception e) {
      throw new AwsSdkException("describeWorkspaces failed", e);
    }

    // One model per workspace in the response, in response order; ids the response does not list
    // produce no entry.
    for (Workspace ws : response.workspaces()) {
      AwsWorkspace awsWS = AwsWorkspace.transform(ws);
      logger.trace("Describing workspace: {}", awsWS.toString());
      ret.add(awsWS);
    }

    return ret;
  }

    /**
     * the method creates a single workspace instance for given workspace creation spec.
     * It invokes the createWorkspacesCore which creates one by one workspace creating via an AWS SDK call.
     * @param createWsSpec includes the workspace instance configuration details required by the AWS workspaces.
     * @return the created AwsWorkspace instance.
     * @throws AwsSdkException when the AWS SDK call fails.
     */
    public List<AwsWorkspace> createWorkspaces(
            AwsWorkspaceCreateSpec createWsSpec) throws AwsSdkException {

        // Stays null only if no attempt completes. Otherwise it holds the last list returned by
        // createWorkspacesCore.
        List<AwsWorkspace> workspaces = null;
        boolean retryable = true;

        // Each attempt ends in one of three ways: success breaks out, a failed-request reply sets
        // error, or an exception sets error and retryable. The last two fall through to the shared
        // check below.
        for (int attempts=1; attempts<=MAX_RETRIES; attempts++) {
            String error;
            try {
                workspaces = createWorkspacesCore(createWsSpec);
                // Relies on createWorkspacesCore sending exactly one name, so the single result is
                // either the failure record or the pending workspace.
                assert (workspaces.size() == 1);
                AwsWorkspace workspace = workspaces.get(0);
                // A pending workspace counts as success; creation finishing on the service side is
                // not awaited here.
                if (!workspace.hasFailures) {
                    break;
                }
                error = String.format("Failed to create workspace with workspaceName %s, bundle %s and directory %s in attempt %d/%d. Error: %s - %s",
                      workspace.workspaceName, workspace.bundleId, workspace.directoryId, attempts, MAX_RETRIES, workspace.errorCode, workspace.errorMessage);
                logger.error(error);
            } catch (Exception e) {
                error = String.format("Failed to create workspace for workspace names %s in attempt %d/%d.", createWsSpec.workspaceNames.toString(), attempts, MAX_RETRIES);
                retryable = handleException(e, error);
            }
            // retryable only changes in the exception branch, and handleException always returns
            // true, so in practice every failure is retried until attempt 10, which throws with
            // that attempt's message.
            if (!retryable || attempts == MAX_RETRIES) {
                throw new AwsSdkException(error);
            }
            AwsSdkHelper.exponentialBackoffWait(attempts);
        }

        return workspaces;
    }

	/**
	 * Invokes the AWS SDK createWorkspaces method.
	 * @param createWsSpec the Workspace creation spec to query the AWS.
	 * @return the returned list of AWS workspace status.
     * @throws AwsSdkException when AWS SDK call fails.
	 */
	public List<AwsWorkspace> createWorkspacesCore(AwsWorkspaceCreateSpec createWsSpec) throws AwsSdkException {

        List<AwsWorkspace> wsList = new ArrayList<>();
        // Both asserts hold the spec to a single workspace name, which the retry loop in
        // createWorkspaces depends on.
        assert(createWsSpec.workspaceNames.size() <= MAXIMAL_INSTANCES_PER_SDK_CALL);
        assert(createWsSpec.workspaceNames.size() == 1);

        List<Tag> tags = new ArrayList<>();
        // Every created workspace carries the pool name under the tag key PoolName.
        Tag tag = Tag.builder().
                key("PoolName").
                value(createWsSpec.poolName).
                build();
        tags.add(tag);
        WorkspaceProperties wp = WorkspaceProperties.builder().
              runningMode(createWsSpec.runningMode).
              build();
        // runningMode is compared as text with the enum constant's name. For AUTO_STOP the timeout
        // is autoStopDuration times 60, for example 2 becomes 120 minutes; every other mode sets
        // the running mode only.
        if (RunningMode.AUTO_STOP.name().equals(createWsSpec.runningMode)) {
                 wp = WorkspaceProperties.builder().
                 runningMode(createWsSpec.runningMode).
                 runningModeAutoStopTimeoutInMinutes(createWsSpec.autoStopDuration * 60).
                 build();
        }

        List<WorkspaceRequest> wr = new ArrayList<>();
        for (String workspaceName : createWsSpec.workspaceNames) {
            // Every request shares the directory, bundle, tags and properties and differs only in
            // the workspace name. The user name is the fixed literal shown.
            WorkspaceRequest ws = WorkspaceRequest.builder().
                   directoryId(createWsSpec.directoryId).
                   bundleId(createWsSpec.bundleId).
                   workspaceName(workspaceName).
                   userName("[UNDEFINED]").
                   tags(tags).
                   workspaceProperties(wp).
                   build();
            wr.add(ws);
        }
        CreateWorkspacesRequest createWorkspacesRequest = CreateWorkspacesRequest.builder().
                workspaces(wr).
                build();
        CreateWorkspacesResponse response = null;

        try {
            // Wrapped with the cause, so the retry loop's handleException can still recognise
            // service and throttling errors.
            response = workSpacesClient.createWorkspaces(createWorkspacesRequest);
        } catch (Exception e) {
            throw new AwsSdkException("createWorkspaces failed", e);
        }
        // Failed requests have no workspace id yet, so the record is rebuilt from the echoed
        // request plus the service error code and message, with hasFailures set.
        if (response.hasFailedRequests()) {
           // Failed requests are reported back so that the caller can retry.
           for(FailedCreateWorkspaceRequest resp:response.failedRequests()) {
             AwsWorkspace awsWS = new AwsWorkspace();
             awsWS.workspaceName = resp.workspaceRequest().workspaceName();
             awsWS.directoryId = resp.workspaceRequest().directoryId();
             awsWS.bundleId = resp.workspaceRequest().bundleId();
             awsWS.userName = resp.workspaceRequest().userName();
             awsWS.errorCode = resp.errorCode();
             awsWS.errorMessage = resp.errorMessage();
             awsWS.hasFailures = true;
             wsList.add(awsWS);
           }
        }

        // Accepted requests come back as pending workspaces with their new ids. Failures are added
        // first, so for a single name the list holds one entry of either kind.
        if (response.hasPendingRequests()) {
           for (Workspace ws:response.pendingRequests()) {
               wsList.add(AwsWorkspace.transform(ws));
               logger.debug("Creating AWS workspace with workspaceName {}. workspaceId:{}", ws.workspaceName(), ws.workspaceId());
            }
        }

        return wsList;
    }

    /**
     * the method terminates a single workspace instance for given workspaceId.
     * It invokes the terminateWorkspacesCore which terminates single instance via an AWS SDK call.
     * @param workspaceIds - the workspaceId of the instance to be terminated.
     * @return the fail/success information of the terminated instance.
     * @throws AwsSdkException when the AWS SDK call fails.
     */
    public List<AwsWorkspace> terminateWorkspaces(List<String> workspaceIds) throws AwsSdkException {
        // Same retry shape as createWorkspaces: success breaks out, and a failure record or an
        // exception leads to a backoff or, on the last attempt, an AwsSdkException.
        List<AwsWorkspace> workspaces = null;
        boolean retryable = true;

        for (int attempts=1; attempts<=MAX_RETRIES; attempts++) {
            String error;
            try {
                workspaces = terminateWorkspacesCore(workspaceIds);
                // Relies on terminateWorkspacesCore being given one id and returning one entry for
                // it.
                assert (workspaces.size() == 1);
                AwsWorkspace workspace = workspaces.get(0);
                if (!workspace.hasFailures) {
                    break;
                }
                error = String.format("Failed to terminate workspaceId %s in attempt %d/%d. Error:%s - %s",
                   workspace.workspaceId, attempts, MAX_RETRIES, workspace.errorCode, workspace.errorMessage);
                logger.error(error);
            } catch (Exception e) {
                error = String.format("Failed to terminate workspaces %s in attempt %d/%d.", workspaceIds.toString(), attempts, MAX_RETRIES);
                retryable = handleException(e, error);
            }
            if (!retryable || attempts == MAX_RETRIES) {
                throw new AwsSdkException(error);
            }
            AwsSdkHelper.exponentialBackoffWait(attempts);
        }
        return workspaces;
    }

    /**
     * the method terminates the workspace instances for the given workspaceIds via a single AWS SDK call.
     * @param workspaceIds - list of the workspaceIds to be terminated.
     * @return the fail/success information of the terminated instances.
     * @throws AwsSdkException when the AWS SDK call fails.
     */
    public List<AwsWorkspace> terminateWorkspacesCore(List<String> workspaceIds) throws AwsSdkException {

        List<TerminateRequest> terminateRequests = new ArrayList<>();
        List<AwsWorkspace> wsList = new ArrayList<>();
        // Only one id per call is allowed by the second assert, although the request building
        // below would handle several.
        assert(workspaceIds.size() <= MAXIMAL_INSTANCES_PER_SDK_CALL);
        assert(workspaceIds.size() == 1);
        for (String workspaceId:workspaceIds) {
            TerminateRequest tr = TerminateRequest.builder().
                    workspaceId(workspaceId).
                    build();
            terminateRequests.add(tr);
        }

        TerminateWorkspacesRequest terminateWorkspacesRequest = TerminateWorkspacesRequest.builder().
                terminateWorkspaceRequests(terminateRequests).build();
        TerminateWorkspacesResponse response;
        try {
            // Wrapped with the cause so handleException can find the service exception.
            response = workSpacesClient.terminateWorkspaces(terminateWorkspacesRequest);
        } catch (Exception e) {
            throw new AwsSdkException("terminateWorkspaces failed", e);
        }

        // Successes are found by subtraction: every input id not named in failedRequests counts as
        // terminated. For example, input [a] with no failures yields one entry for a with
        // hasFailures false.
        List<String> terminatedWsIds = new ArrayList<>(workspaceIds);
        if (response.hasFailedRequests()) {
            // Failed requests are reported back so that the caller can retry.
            for (FailedWorkspaceChangeRequest resp:response.failedRequests()) {
                AwsWorkspace awsWS = new AwsWorkspace();
                awsWS.workspaceId = resp.workspaceId();
                awsWS.errorCode   = resp.errorCode();
                awsWS.errorMessage = resp.errorMessage();
                awsWS.hasFailures = true;
                wsList.add(awsWS);
                // Removes the failed id from the success candidates; an id the service reports but
                // that was never sent removes nothing.
                terminatedWsIds.remove(awsWS.workspaceId);
            }
        }

        // put the success terminated to list
        while(!terminatedWsIds.isEmpty()) {
            AwsWorkspace awsWS = new AwsWorkspace();
            // remove(Object) drops the first equal element, which is the one just read, so each
            // loop pass consumes exactly one element, duplicates included, and the loop ends.
            awsWS.workspaceId = terminatedWsIds.get(0);
            wsList.add(awsWS);
            terminatedWsIds.remove(awsWS.workspaceId);
            logger.debug("terminateWorkspacesCore succeeded. workspaceId:{}", awsWS.workspaceId);
        }

        return wsList;
    }

    public boolean startWorkspaces(List<String> workspaceIds) {
        // Every batch is attempted even after a failure; the result is false if any batch reported
        // a failure.
        return batchProcessFunction(this::startWorkspacesCore, workspaceIds, MAXIMAL_INSTANCES_PER_SDK_CALL);
    }

    private boolean startWorkspacesCore(List<String> workspaceIds) {
        boolean hasFailedRequests = false;
        List<StartRequest> startRequests = new ArrayList<>();

        assert(workspaceIds.size() <= MAXIMAL_INSTANCES_PER_SDK_CALL);
        for (String workspaceId:workspaceIds) {
            StartRequest sr = StartRequest.builder().workspaceId(workspaceId).build();
            startRequests.add(sr);
        }

        StartWorkspacesRequest startWorkspacesRequest = StartWorkspacesRequest.builder().startWorkspaceRequests(startRequests).build();
        StartWorkspacesResponse response = null;

        try {
            // Exceptions are not rethrown: handleException logs them, the call counts as failed,
            // and response stays null for the check below.
            response = workSpacesClient.startWorkspaces(startWorkspacesRequest);
        } catch (Exception e) {
            handleException(e, "startWorkspaces failed");
            hasFailedRequests = true;
        }

        // A response can still name per-workspace failures even though the call itself succeeded;
        // any listed failure makes the whole batch fail.
        if (response != null && response.hasFailedRequests() && !response.failedRequests().isEmpty()) {
            logger.error("startWorkspaces failed: {}", response.failedRequests().toString());
            for (FailedWorkspaceChangeRequest resp:response.failedRequests()) {
                logger.error("Failed to start workspace. workspaceId:{}. Error:{} - {}", resp.workspaceId(), resp.errorCode(), resp.errorMessage());
                hasFailedRequests = true;
            }
        }

        if (!hasFailedRequests) {
            logger.debug("startWorkspaces succeeded: {}", workspaceIds.toString());
        }

        // True only when the call returned and no workspace in this batch was reported as failed.
        return !hasFailedRequests;
    }

    /**
     * Stops the given workspaces, retrying up to MAX_RETRIES times.
     * @param workspaceIds ids of the workspaces to stop.
     * @return true when the workspaces were stopped.
     * @throws AwsSdkException when all attempts fail or the failure is not retryable.
     */
    public boolean stopWorkspacesRetryable(List<String> workspaceIds) throws AwsSdkException {
        // stopWorkspacesCore is called directly with the whole list, without batching, so lists
        // longer than 25 rely on the caller.
        boolean succeeded = false;
        boolean retryable = true;

        for (int attempts=1; attempts<=MAX_RETRIES; attempts++) {
            String error;
            try {
                // stopWorkspacesCore turns SDK exceptions into a false result rather than
                // throwing, so such failures take this branch and retryable keeps its value.
                succeeded = stopWorkspacesCore(workspaceIds);
                if (succeeded) {
                    return succeeded;
                }
                error = String.format("Failed to stop workspace with workspaceIds %s in attempt %d/%d", workspaceIds, attempts, MAX_RETRIES);
                logger.error(error);
            } catch (Exception e) {
                error = String.format("Failed to stop workspace with workspaceIds %s in attempt %d/%d.", workspaceIds, attempts, MAX_RETRIES);
                retryable = handleException(e, error);
            }
            // Because retryable starts true and handleException returns true, the loop only throws
            // after attempt 10 fails.
            if (!retryable || attempts == MAX_RETRIES) {
                throw new AwsSdkException(error);
            }
            AwsSdkHelper.exponentialBackoffWait(attempts);
        }
        return succeeded;
    }

   public boolean stopWorkspaces(List<String> workspaceIds) {
        // Same batching as startWorkspaces; the result is false if any batch's stop call failed or
        // listed a failed workspace.
        return batchProcessFunction(this::stopWorkspacesCore, workspaceIds, MAXIMAL_INSTANCES_PER_SDK_CALL);
    }

    private boolean stopWorkspacesCore(List<String> workspaceIds) {
        boolean hasFailedRequests = false;
        List<StopRequest> stopRequests = new ArrayList<>();

        // Only checked with -ea; stopWorkspaces keeps batches within the limit.
        assert(workspaceIds.size() <= MAXIMAL_INSTANCES_PER_SDK_CALL);
        for (String workspaceId:workspaceIds) {
            StopRequest sr = StopRequest.builder().workspaceId(workspaceId).build();
            stopRequests.add(sr);
        }

        StopWorkspacesRequest stopWorkspacesRequest = StopWorkspacesRequest.builder().stopWorkspaceRequests(stopRequests).build();
        StopWorkspacesResponse response = null;

        try {
            // Exceptions are logged and counted as a failure instead of propagating, leaving
            // response null.
            response = workSpacesClient.stopWorkspaces(stopWorkspacesRequest);
        } catch (Exception e) {
            handleException(e, "stopWorkspaces failed");
            hasFailedRequests = true;
        }

        // Per-workspace failures in an otherwise successful reply also fail the batch.
        if (response != null && response.hasFailedRequests() && !response.failedRequests().isEmpty()) {
            logger.error("stopWorkspaces failed: {}", response.failedRequests().toString());
            for (FailedWorkspaceChangeRequest resp:response.failedRequests()) {
                logger.error("Failed to stop workspace. workspaceId:{}. Error:{} - {}", resp.workspaceId(), resp.errorCode(), resp.errorMessage());
                hasFailedRequests = true;
            }
        }

        if (!hasFailedRequests) {
            logger.debug("stopWorkspaces succeeded: {}", workspaceIds.toString());
        }

        return !hasFailedRequests;
    }

    public AwsSdkHelper getAwsSdkHelper() {
        return awsSdkHelper;
    }

   /**
    * Invokes the AWS SDK reboot workspace method for a single workspace.
    * It sends the reboot request with multiple retries as configured by the MAX_RETRIES parameter.
    * @param workspaceIds - the workspaceId to reboot.
    * @return the retry success/fail information.
    * @throws AwsSdkException when the AWS SDK call fails.
    */
   public List<AwsWorkspace> rebootWorkspaces(List<String> workspaceIds) throws AwsSdkException {
		// Same retry shape as terminateWorkspaces, built around rebootWorkspacesCore.
		List<AwsWorkspace> workspaces = null;
        boolean retryable = true;

        for (int attempts=1; attempts<=MAX_RETRIES; attempts++) {
            String error;
			try {
                workspaces = rebootWorkspacesCore(workspaceIds);
                // One id in, one entry out: either the failure record or the success record.
                assert (workspaces.size() == 1);
                AwsWorkspace workspace = workspaces.get(0);
                if (!workspace.hasFailures) {
                    break;
                }
		        error = String.format("Failed to reboot workspaceId %s in attempt %d/%d. Error:%s - %s", workspace.workspaceId, attempts, MAX_RETRIES, workspace.errorCode, workspace.errorMessage);
		        logger.error(error);
		    } catch (Exception e) {
		        error = String.format("Failed to reboot workspaces %s in attempt %d/%d.", workspaceIds.toString(), attempts, MAX_RETRIES);
		        retryable = handleException(e, error);
			}
            if (!retryable || attempts == MAX_RETRIES) {
                throw new AwsSdkException(error);
            }
            AwsSdkHelper.exponentialBackoffWait(attempts);
		}
		return workspaces;
    }

    /**
     * Invokes the AWS SDK reboot workspace method.
     * It sends a list of workspace reboot requests.
     * @param workspaceIds ids of the workspace to reboot.
     * @return the success/fail information.
     * @throws AwsSdkException when the AWS SDK call fails.
     */
    public List<AwsWorkspace> rebootWorkspacesCore(List<String> workspaceIds) throws AwsSdkException {
        List<RebootRequest> rebootRequests = new ArrayList<>();
        List<AwsWorkspace> wsList = new ArrayList<>();
        // The second assert restricts each call to a single workspace id.
        assert(workspaceIds.size() <= MAXIMAL_INSTANCES_PER_SDK_CALL);
        assert (workspaceIds.size() == 1);
        for (String workspaceId:workspaceIds) {
            RebootRequest rr = RebootRequest.builder().
                    workspaceId(workspaceId).
                    build();
            rebootRequests.add(rr);
        }

        RebootWorkspacesRequest rebootWorkspacesRequest = RebootWorkspacesRequest.builder().
                rebootWorkspaceRequests(rebootRequests).build();

        RebootWorkspacesResponse response;
        try {
            // Wrapped with the cause so handleException can recognise service and throttling
            // errors.
            response = workSpacesClient.rebootWorkspaces(rebootWorkspacesRequest);
        } catch (Exception e) {
            throw new AwsSdkException("rebootWorkspaces failed", e);
        }

        // Successes are derived by removing failed ids from a copy of the input, as in
        // terminateWorkspacesCore.
        List<String> rebootedWsIds = new ArrayList<>(workspaceIds);

        if (response.hasFailedRequests()) {
            // Failed requests are reported back so that the caller can retry.
            for (FailedWorkspaceChangeRequest resp : response.failedRequests()) {
                AwsWorkspace awsWS = new AwsWorkspace();
                awsWS.workspaceId = resp.workspaceId();
                awsWS.errorCode   = resp.errorCode();
                awsWS.errorMessage = resp.errorMessage();
                awsWS.hasFailures = true;
                wsList.add(awsWS);
                rebootedWsIds.remove(awsWS.workspaceId);
            }
        }

        // put the success rebooted to list
        while(!rebootedWsIds.isEmpty()) {
            AwsWorkspace awsWS = new AwsWorkspace();
            // The first remaining element is read and then removed by value on the next lines, so
            // each pass consumes one id.
            awsWS.workspaceId = rebootedWsIds.get(0);
            awsWS.hasFailures = false;
            wsList.add(awsWS);
            rebootedWsIds.remove(awsWS.workspaceId);
            logger.debug("Reboot AWS workspace sucessfully. workspaceId:{}", awsWS.workspaceId);
        }

        return wsList;
    }

    /**
	 * Rebuild AWS workspaces.
	 * @param workspaceIds workspace IDs.
	 * @return: the unparsed success/fail information.
     * @throws AwsSdkException when the AWS SDK call fails.
	 */
    public String rebuildWorkspaces(List<String> workspaceIds) throws AwsSdkException {
        // No retry, batching or wrapping: exceptions thrown by the client reach the caller as
        // thrown, and per-workspace failures are only logged.
        List<RebuildRequest> rebuildRequests = new ArrayList<>();
        // Only enforced with -ea; nothing here splits larger lists.
        assert(workspaceIds.size() <= MAXIMAL_INSTANCES_PER_SDK_CALL);
        for(String workspaceId:workspaceIds) {
            RebuildRequest sr = RebuildRequest.builder().workspaceId(workspaceId).build();
            rebuildRequests.add(sr);
        }

        RebuildWorkspacesRequest rebuildWorkspacesRequest = RebuildWorkspacesRequest.builder().
            rebuildWorkspaceRequests(rebuildRequests).build();

        RebuildWorkspacesResponse response = workSpacesClient.rebuildWorkspaces(rebuildWorkspacesRequest);

        if (response.hasFailedRequests()) {
            logger.error("rebuildWorkspaces failed: {}", response.failedRequests().toString());
        }

        // The caller receives the response's text form, including any failed requests, rather than
        // parsed results.
        return response.toString();
    }

	/**
	* Restores an AWS WorkSpace instance.
	*
	* @param workspaceId Id of Workspace instance to be restored.
    * @throws AwsSdkException when the AWS SDK call fails.
	*/
    public void restoreWorkspace(String workspaceId) throws AwsSdkException {
        // A single restore request with no retry.
        RestoreWorkspaceRequest restoreWorkspaceRequest =
            RestoreWorkspaceRequest.builder().workspaceId(workspaceId).build();
        
        RestoreWorkspaceResponse response =
            workSpacesClient.restoreWorkspace(restoreWorkspaceRequest);
        
        // Success is judged only by the HTTP status. A missing HTTP response or a non-success
        // status is logged and turned into an AwsSdkException.
        if (response.sdkHttpResponse() != null &&
            response.sdkHttpResponse().isSuccessful()) {
            return;
        }
        
        String err = String.format("Failed to restore workspace. workspaceId:%s" , workspaceId);
        logger.error(err);
        throw new AwsSdkException(err);
    }

    /**
     * Needed because java.util.function.Function cannot throw the checked AwsSdkException that the
     * retryable getters declare.
     */
    @FunctionalInterface
    public interface ThrowableFunction<T, R> {
        R apply(T workspaceId) throws AwsSdkException;
    }

    private List<AwsWorkspace> batchProcessThrowableFunction(ThrowableFunction<List<String>, List<AwsWorkspace>> function,
                                                  List<String> dataList, int batchSize) throws AwsSdkException {

	  // A list that fits in one batch is handed over directly, so exceptions propagate to the
	  // caller and no placeholder entries are made.
	  if (dataList.size() <= batchSize) {
        return function.apply(dataList);
      }

      List<AwsWorkspace> workspaces = new ArrayList<>();
      // Frame 0 is getStackTrace and frame 1 is this helper, so frame 2 names the method that
      // called it; the name is used only in log lines.
      String caller = Thread.currentThread().getStackTrace()[2].getMethodName();
      // Rounds up so the final partial batch is included. For example, 60 ids with size 25 gives
      // ceil(2.4) = 3 batches.
      int batchCount = (int) Math.ceil((double) dataList.size() / batchSize);

      logger.debug("Processing data size of {} for {} in {} batch(es) of size {}", dataList.size(), caller, batchCount, batchSize);

      for (int batchId = 0; batchId < batchCount; batchId++) {
        int batchNum = batchId + 1;
        // With 60 ids and size 25 the bounds are [0,25), [25,50), and [50,75) clamped to [50,60).
        int batchStart = batchId * batchSize;
        int batchEnd = batchStart + batchSize;
        if (batchEnd > dataList.size()) {
          batchEnd = dataList.size();
        }

        // subList is a view backed by dataList, so the caller's list must not be structurally
        // changed while batches run.
        List<String> dataSubList = dataList.subList(batchStart, batchEnd);
        logger.debug("Processing batch #{} of {} with workspaceIds={}", batchNum, caller, dataSubList.toString());

        try {
          List<AwsWorkspace> batchWorkspaces = function.apply(dataSubList);
          // Failures reported inside a successful batch are kept in the result and only logged
          // here.
          for (AwsWorkspace workspace : batchWorkspaces) {
            workspaces.add(workspace);
            if (workspace.hasFailures) {
              logger.warn("{} failed for workspaceId={} in batch #{}", caller, workspace.workspaceId, batchNum);
            }
          }
        } catch (Exception e) {
          logger.warn("Batch #{} of {} with workspaceIds={} failed. Error: {}", batchNum, caller, dataSubList.toString(), e.getMessage());
          // A thrown batch becomes one entry per id in that batch, carrying the exception message
          // with hasFailures set, so later batches still run.
          for (String wsId: dataSubList) {
            AwsWorkspace workspace = new AwsWorkspace();
            workspace.workspaceId = wsId;
            workspace.errorMessage = e.getMessage();
            workspace.hasFailures = true;
            workspaces.add(workspace);
          }
        }

        try{
          // Pauses only while more batches remain: with 60 ids it sleeps after ends 25 and 50 but
          // not after 60.
          if (batchEnd < dataList.size()) {
            Thread.sleep(THROTTLE_DELAY_MS);
          }
        }catch (InterruptedException ignored) {
          // Restores the interrupt flag instead of swallowing it. Any later sleep in this loop
          // then throws at once, so the remaining batches run without pauses.
          Thread.currentThread().interrupt();
        }
      }

    return workspaces;
  }

    private boolean batchProcessFunction(Function<List<String>, Boolean> function,
                                         List<String> dataList, int batchSize) {
        // A list that fits in one batch is passed straight through, and its boolean is returned
        // unchanged.
        if (dataList.size() <= batchSize) {
            return function.apply(dataList);
        }

        boolean hasFailedBatches = false;
        String caller = Thread.currentThread().getStackTrace()[2].getMethodName();
        // Same rounding and caller lookup as batchProcessThrowableFunction; 26 ids make 2 batches
        // of 25 and 1.
        int batchCount = (int) Math.ceil((double) dataList.size() / batchSize);

        logger.debug("Processing data size of {} for {} in {} batch(es) of size {}", dataList.size(), caller, batchCount, batchSize);

        for (int batchId = 0; batchId < batchCount; batchId++) {
            int batchNum = batchId + 1;
            int batchStart = batchId * batchSize;
            int batchEnd = batchStart + batchSize;
            if (batchEnd > dataList.size()) {
                batchEnd = dataList.size();
            }

            List<String> dataSubList = dataList.subList(batchStart, batchEnd);
            logger.debug("Processing batch #{} of {} with workspaceIds={}", batchNum, caller, dataSubList.toString());
            // Each Core call catches its own SDK exceptions, so a failing batch shows up here as
            // false and the loop continues with the next batch.
            boolean success = function.apply(dataSubList);
            if (!success) {
                logger.warn("Batch #{} of {} with workspaceIds={} has failures",
                        batchNum, caller, dataSubList.toString());
                hasFailedBatches = true;
            }

            try{
                // Same inter-batch pause as the throwable variant, skipped after the last batch.
                if (batchEnd < dataList.size()) {
                    Thread.sleep(THROTTLE_DELAY_MS);
                }
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }

        return !hasFailedBatches;
    }

   private boolean handleException(Exception e, String error) {
      // Nothing below changes this value, so every caller sees true, and each retry loop keeps
      // retrying until its attempt limit.
      boolean retryable = true;
      AwsServiceException ase = null;
      String exMsg;
      String errorMsg;

      // Looks for a service exception either directly or one level down. The Core methods wrap
      // client exceptions in AwsSdkException, so the cause check is what finds them.
      if (e instanceof  AwsServiceException) {
         ase = (AwsServiceException)e;
         exMsg = ase.getMessage();
      } else if (e.getCause() instanceof AwsServiceException) {
         ase = (AwsServiceException)e.getCause();
         exMsg = ase.getMessage();
      } else {
         exMsg = e.getMessage();
      }

      // The caller's context is prefixed when given; with a null context only the exception
      // message is logged.
      errorMsg = (error == null) ? exMsg : error + " Error: " + exMsg;

      if (ase != null) {
         // Throttling is expected under load and is logged at debug only. Other service errors get
         // the full detail dump plus an error line.
         if (ase.isThrottlingException()) {
            logger.debug(errorMsg);
         } else {
            logAwsException(ase);
            logger.debug(errorMsg, e);
            logger.error(errorMsg);
         }
      } else {
         // Non-service exceptions, such as network or argument errors, log the stack trace at
         // debug and the message at error.
         logger.debug(errorMsg, e);
         logger.error(errorMsg);
      }

      return retryable;
   }

   private void logAwsException(AwsServiceException we) {
      // Collects the exception's status, retry and throttling flags, and clock-skew flag into one
      // debug line.
      StringBuilder builder = new StringBuilder();
      builder.append("Message = ").append(we.toString()).append(", ")
            .append("statusCode = ").append(we.statusCode()).append(", ")
            .append("retryable = ").append(we.retryable()).append(", ")
            .append("isThrottlingException = ").append(we.isThrottlingException()).append(", ")
            .append("isClockSkewException = ").append(we.isClockSkewException()).append(", ");

      // Adds the service error code, message, service name and HTTP status taken from the error
      // details.
      AwsErrorDetails awsErrorDetails = we.awsErrorDetails();

      builder.append("awsErrorDetails = ").append(awsErrorDetails.toString()).append(", ")
      .append("errorMessage = ").append(awsErrorDetails.errorMessage()).append(", ")
      .append("errorCode = ").append(awsErrorDetails.errorCode()).append(", ")
      .append("serviceName = ").append(awsErrorDetails.serviceName()).append(", ")
      .append("httpIsSuccessful = ").append(awsErrorDetails.sdkHttpResponse().isSuccessful()).append(", ")
      .append("httpStatusCode = ").append(awsErrorDetails.sdkHttpResponse().statusCode()).append(", ")
      .append("httpStatusText = ").append(we.awsErrorDetails().sdkHttpResponse().statusText());

      logger.debug(builder.toString());
      // Logs the exception object itself at debug in addition to the assembled summary.
      logger.debug(we);
   }
}
