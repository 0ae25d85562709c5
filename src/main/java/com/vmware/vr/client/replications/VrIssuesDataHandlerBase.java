package com.vmware.vr.client.replications;

import com.vmware.dr.client.shared.issues.data.IssueInfo;
import com.vmware.dr.client.shared.issues.data.IssueStatus;
import com.vmware.dr.client.shared.issues.utils.IssuesUtils;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.dr.ui.tools.utilities.EnumUtils;
import com.vmware.srm.client.infrastructure.commonData.BooleanDrData;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.infrastructure.utils.ManagedObjectUtil;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.Issue;
import com.vmware.vim.binding.hms.PrimaryGroup;
import com.vmware.vim.binding.hms.ReplicationIssue;
import com.vmware.vim.binding.hms.SecondaryGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for VR issues DrData handling.
 */
public abstract class VrIssuesDataHandlerBase implements HmsRequestHandler {
   private static final Logger LOGGER =
                                 LoggerFactory.getLogger(VrIssuesDataHandlerBase.class);

   /**
    * getRemoteHmsGuid looks for this marker and treats everything after its first occurrence as
    * the remote HMS guid.
    */
   private static final String REMOTE_HMS_PREFIX = "HMSSRV-";

   @Override
   @SuppressWarnings({"rawtypes","unchecked"})
   public Promise<DrDataList<IssueInfo>> handle(DrData input, final HmsRequestContext context) {
      // The input must be a BooleanDrData, or this cast throws. True asks for the issues of the
      // HMS that received the request, and false asks for those of its pair.
      final boolean isLocal = ((BooleanDrData) input).getValue();

      // ROBO setup: the VC of the local HMS is also the VC of the pair
      boolean isRobo = Objects.equals(context.extServer().vc().guid(),
            context.pairSetup().pairVcGuid());

      final Promise<HmsServer> pHmsServer;
      final Promise<HmsServer> pPeerHmsServer;
      // isLocal decides which server is queried as the primary one. The other server becomes the
      // peer.
      if(isLocal) {
         pHmsServer = Promises.resolve(context.extServer());
         pPeerHmsServer = context.pairSetup().getPairServer();
      } else {
         pHmsServer = context.pairSetup().getPairServer();
         pPeerHmsServer = Promises.resolve(context.extServer());
      }
      // materialize turns each rejection into a result, so thenCombineCompose always sees both
      // outcomes. Without it, a failed peer lookup would fail the whole request instead of only
      // being logged.
      Promise<PromiseResult<HmsServer>> pHmsServerPromiseResult = pHmsServer.materialize();
      Promise<PromiseResult<HmsServer>> pPeerHmsServerPromiseResult = pPeerHmsServer.materialize();

      return pHmsServerPromiseResult.thenCombineCompose(pPeerHmsServerPromiseResult, (hmsServerResult, peerHmsServerResult) -> {
         // Handle failure retrieving the local HmsServer.
         if(!hmsServerResult.isSuccessful()) {
            // Without the primary server there is nothing to query, so the request is rejected and
            // the cause is kept.
            return Promises.<DrDataList<IssueInfo>>reject(new Exception(ReplicationsL10N
                     .localize("issues.server.error"), hmsServerResult.getError()));
         }

         // We have the local HmsServer
         HmsServer hmsServer = hmsServerResult.getResult();

         // Handle unsuccessful retrieval of the peer HMS server but with the appropriate error message.
         if(!peerHmsServerResult.isSuccessful()) {
            LOGGER.warn(ReplicationsL10N.localize("issues.pairServer.error"), peerHmsServerResult.getError());
         }

         // We may or may not have the peer HmsServer, due to successful or failed retrieval of it.
         HmsServer peerHmsServer = peerHmsServerResult.isSuccessful() ? peerHmsServerResult.getResult() : null;
         // peerHmsServer is null when its lookup failed. getIssues implementations must accept
         // that.
         return handleRequest(context, isLocal, hmsServer, peerHmsServer, isRobo);
      });
   }

   @SuppressWarnings({"rawtypes","unchecked"})
   private Promise<DrDataList<IssueInfo>> handleRequest(final HmsRequestContext context,
                                                        final boolean isLocal,
                                                        final HmsServer hmsServer,
                                                        final HmsServer remoteHmsServer,
                                                        final boolean isRobo) {
      // Take the 'remote' HMS guid based on the scenario
      final String peerHmsGuid = isLocal
         ? context.pairSetup().pairServerGuid()        // Need the guid of the site that is 'paired' with active site
         : context.extServer().guid();               // Need the guid of the 'active' site
      // For local issues, only the context's own pairing is searched. For remote issues, every
      // pair of the server owning that pairing is searched, so the pairing back to the active site
      // can be found.
      final Stream<HmsPairSetup> pairs = isLocal
         ? Streams.<HmsPairSetup>from(
         Collections.<HmsPairSetup>singletonList(context.<HmsPairSetup>pairSetup())
      )
         : (context.pairSetup()).server().getPairs();

      // If no matching pairing is found, the rejection propagates and getIssues is never called.
      return getPeerRefPromise(peerHmsGuid, pairs)
         .thenCompose(peerRef -> getIssues(hmsServer, remoteHmsServer, peerRef, isLocal, isRobo));
   }

   /**
    * Pairing reference promise.
    * @param peerHmsGuid peer HMS guid to look for
    * @param pairs the list of pairs
    * @return promise for peer reference
    */
   @SuppressWarnings("rawtypes")
   private Promise<ManagedObjectReference> getPeerRefPromise(final String peerHmsGuid,
                                                             final Stream<HmsPairSetup> pairs) {
      // Fails with IllegalArgumentException on a null or empty guid before the stream is touched.
      Validate.notEmpty(peerHmsGuid, "peerHmsGuid");

      return pairs
         .filter(hmsPairSetup -> {
            String peerGuid = hmsPairSetup.pairServerGuid();
            if (StringUtils.isEmpty(peerGuid)) {
               return false;
            }
            // Pairs without a guid never match, and guids are compared ignoring case.
            return peerGuid.equalsIgnoreCase(peerHmsGuid);
         })
         .next()
         .materialize()
         .thenCompose(hmsPairSetupResult -> {
            // A StreamCompleteException means no pair matched. It is dropped as the cause so only
            // the localized pairing error is reported, while any other error is kept as the cause.
            if (!hmsPairSetupResult.isSuccessful()) {
               Exception error = hmsPairSetupResult.getError();
               return Promises.reject(
                  new Exception(
                     ReplicationsL10N.localize("issues.pairing.error"),
                     error instanceof Stream.StreamCompleteException ? null : error
                  )
               );
            }
            // Only the first matching pairing is used.
            return Promises.resolve(hmsPairSetupResult.getResult().pairServerVmomiRef());
         });
   }

   /**
    * Get issues list.
    * @param hmsServer HMS of the instantiating site
    * @param peerHmsServer HMS of the remote site
    * @param peerRef remote site reference
    * @param isLocal is local site
    * @param isRobo is this a ROBO setup
    * @return list of issues
    */
   protected abstract Promise<DrDataList<IssueInfo>> getIssues(HmsServer hmsServer,
                                                               HmsServer peerHmsServer,
                                                               ManagedObjectReference peerRef,
                                                               boolean isLocal,
                                                               boolean isRobo);

   /**
    * Prepares ReplicationIssue objects. Sets the serverGuid of the target group
    * reference to the site GUID of the issue. Collects ReplicationIssue objects
    * in a list with IssueInfo, ready to be used in IssuesTable.
    * @param issues ReplicationIssue objects
    * @param isIncoming whether issues are incoming or the outgoing
    * @param isLocal whether the issues are of the local or the peer site
    * @return list of issues
    */
   @SuppressWarnings("deprecation")
   private ArrayList<IssueInfo> prepareResult(ReplicationIssue[] issues,
                                              boolean isIncoming,
                                              boolean isLocal) {
      ArrayList<IssueInfo> result = new ArrayList<>();

      // Both null and empty input give an empty, modifiable list.
      if (issues == null || issues.length == 0) {
         return result;
      }

      // Each issue is changed in place, because its targetObject reference is replaced below.
      for (ReplicationIssue issue : issues) {
         // We do not want to add duplicate ROBO issues (same VM appears 2
         // times in incoming and outgoing issues), so we are adding only
         // outgoing ones for ROBO.
         if (isIncoming && isRoboReplicationIssue(issue)) {
            LOGGER.trace(
                  "Skipping incoming ROBO issue, it should have been added as outgoing: {}",
                  issue);
            continue;
         }
         // The reference gets the UUID of the site owning the group. For local issues that is the
         // destination for incoming and the source for outgoing. For peer issues it is the
         // reverse.
         if (isLocal) {
            // Local outgoing references that already carry a serverGuid are kept as they are
            if (isIncoming || issue.targetObject.getServerGuid() == null) {
               String localHmsGuid = isIncoming ? issue.getDestinationSiteUuid() : issue.getSourceSiteUuid();
               LOGGER.trace("Converting incoming to outgoing group ref: {}, setting serverGuid to: {}",
                     issue.targetObject, localHmsGuid);
               issue.targetObject = new ManagedObjectReference(issue.targetObject.getType(),
                     issue.targetObject.getValue(), localHmsGuid);
            }
         } else {
            // Peer issues are always rewritten, even when their reference already carries a
            // serverGuid.
            String localHmsGuid = isIncoming ? issue.getSourceSiteUuid() : issue.getDestinationSiteUuid();
            LOGGER.trace("Converting incoming to outgoing group ref: {}, setting serverGuid to: {}",
                  issue.targetObject, localHmsGuid);
            issue.targetObject = new ManagedObjectReference(issue.targetObject.getType(),
                  issue.targetObject.getValue(), localHmsGuid);
         }

         final IssueInfo issueInfo = getIssueInfo(issue, isIncoming, isLocal);
         result.add(issueInfo);
      }

      return result;
   }

   /**
    * Never rejects. A failed retrieval becomes a one-element list holding an error issue for
    * hmsServer, so the table still shows something.
    */
   Promise<? extends DrDataList<IssueInfo>> handleResult(
         PromiseResult<ReplicationIssue[]> promiseResult,
         String errorResKey,
         boolean isIncoming,
         boolean isLocal,
         HmsServer hmsServer) {
      DrDataList<IssueInfo> issueInfos;

      if (promiseResult.isSuccessful()) {
         issueInfos = new DrDataList<IssueInfo>(prepareResult(promiseResult.getResult(), isIncoming, isLocal));
      } else {
         // The localized message of the original error is formatted into the resource text and may
         // be null.
         String errorMessage = ReplicationsL10N.localize(
               errorResKey,
               promiseResult.getError().getLocalizedMessage());
         Exception error = new RuntimeException(errorMessage);

         // We'll return a single "error" issue in this case:
         issueInfos = new DrDataList<IssueInfo>(
               Arrays.asList(IssuesUtils.getIssueInfo(IssuesUtils
                     .createErrorIssue(hmsServer, error))));
         // The full error is only logged here. The returned issue carries just the formatted
         // message.
         LOGGER.error("Failed to get {} replication issues", isIncoming ? "incoming"
               : "outgoing", promiseResult.getError());
      }

      return Promises.resolve(issueInfos);
   }

   /**
    * Constructs IssueInfo object using {@link ReplicationIssue} object.
    * @param issue an issue to be converted
    * @param isIncoming whether the issue is incoming or outgoing
    * @param isLocal whether the issue is of the local or the peer site
    * @return corresponding IssueInfo object
    */
   private IssueInfo getIssueInfo(ReplicationIssue issue, boolean isIncoming,
         boolean isLocal) {
      IssueInfo issueInfo = new IssueInfo();
      final String targetObjWsdlType;
      // The group type mirrors the serverGuid choice in prepareResult. On the local side, incoming
      // maps to SecondaryGroup and outgoing to PrimaryGroup, and the peer side is reversed.
      if (isLocal) {
         targetObjWsdlType = isIncoming ? ManagedObjectUtil
               .getTypeWsdlName(SecondaryGroup.class) : ManagedObjectUtil
               .getTypeWsdlName(PrimaryGroup.class);
      } else {
         targetObjWsdlType = isIncoming ? ManagedObjectUtil
               .getTypeWsdlName(PrimaryGroup.class) : ManagedObjectUtil
               .getTypeWsdlName(SecondaryGroup.class);
      }

      issueInfo.setEntityRef(new MoRefData(targetObjWsdlType,
            issue.targetObject.getValue(), issue.targetObject.getServerGuid()));
      issueInfo.setEntityName(issue.targetObjectName);
      issueInfo.setTypeDisplayName(ReplicationsL10N.localize("issues.displayTypeVr"));
      issueInfo.setTimestamp(issue.getTriggeredTime().getTime());
      // getSeverity() must not be null. Any value other than the error name is shown as a warning.
      issueInfo.setStatus(issue.getSeverity().equals(Issue.Severity.error.name()) ? IssueStatus.error
            : IssueStatus.warning);

      // Issue type strings that match no Group.IssueType constant give null here rather than
      // failing.
      final Group.IssueType type = EnumUtils.tryGet(
            Group.IssueType.class,
            issue.getIssueType(),
            null);

      // For known types other than configurationError and replicationError, message stays null.
      String message = null;
      if (type == null && issue.getFault() != null) {
         message = issue.getFault().getLocalizedMessage();
      } else if (type == Group.IssueType.configurationError
            || type == Group.IssueType.replicationError) {
         message =
               issue.getFault() != null ? issue.getFault().getLocalizedMessage() : ReplicationsL10N
                     .localize("issues.status.unknownError");
      }

      // A known type uses the key "issues.status.<type>". An unknown type with a fault uses
      // "unknownWithMessage", and otherwise "unknown". The arguments are always the target name,
      // then the message, which may be null.
      issueInfo
            .setDescription(String.format(
                  ReplicationsL10N.localize("issues.status."
                        + (type != null ? type.name() : message != null ? "unknownWithMessage" : "unknown")),
                  issue.targetObjectName, message));

      return issueInfo;
   }

   /**
    * Checks if the replication issue is for Robo site.
    *
    * The issue is reported twice (as outgoing and incoming) for Robo,
    * which leads to duplicate entries.
    *
    * Robo replication issue object has the same identifiers of source and
    * destination sites.
    *
    * @param issue replication issue
    * @return true  if the issue is for Robo site
    */
   private boolean isRoboReplicationIssue(ReplicationIssue issue) {
      // Source and destination UUIDs are compared ignoring case. The source UUID must not be null.
      return issue.getSourceSiteUuid().equalsIgnoreCase(issue.getDestinationSiteUuid());
   }

   /**
    * Get remote HMS guid from an HMS object reference
    * The header is of type HMSSRV-{0}, where {0} is the remote HMS guid.
    * @param refValue HMS reference value
    * @return the remote HMS guid.
    */
   protected static String getRemoteHmsGuid(final String refValue) {
      // A null or empty value, or one without the prefix, gives null.
      if(StringUtils.isEmpty(refValue)) return null;
      // Find the prefix
      int prefixStart = refValue.indexOf(REMOTE_HMS_PREFIX);
      if(prefixStart < 0) return null;
      // For example, "HMSSRV-abc" and "x-HMSSRV-abc" both give "abc". Anything after the guid is
      // kept as part of it.
      return refValue.substring(prefixStart + REMOTE_HMS_PREFIX.length());
   }
}
