/*
 * Gathers the issues of one replication server and returns them as a list of IssueInfo, but only
 * when the server's version is compatible with version14; older servers get an empty list. Three
 * lookups run together: certificate issues for the server, issues from its own site manager, and
 * issues from the peer server's site manager, which is skipped for ROBO. Local issues lose
 * certificate entries and connection entries aimed at servers other than the peer, while only
 * hbrConnectionIssue entries are taken from the peer. Certificate results, or one error issue if
 * that lookup fails, are placed ahead of the site issues.
 */
package com.vmware.vr.client.replications;

import com.vmware.dr.client.shared.issues.data.IssueInfo;
import com.vmware.dr.client.shared.issues.utils.IssuesUtils;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.BooleanDrData;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.vmomi.version.VersionUtils;
import com.vmware.vim.binding.hms.Issue;
import com.vmware.vim.binding.hms.remote.SiteManager;
import com.vmware.vim.binding.hms.version.internal.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler used to compute site issues.
 */
@DrInputType(BooleanDrData.class)
public class VrSiteIssuesDataHandler extends VrIssuesDataHandlerBase {
   private static final Logger LOGGER = LoggerFactory.getLogger(VrSiteIssuesDataHandler.class);

   /**
    * Zero-length array used in place of null or empty results, so later stream and merge steps
    * never see null.
    */
   private static final Issue[] EMPTY_ISSUES_ARRAY = new Issue[0];

   @Override
   protected Promise<DrDataList<IssueInfo>> getIssues(HmsServer hmsServer,
            HmsServer peerHmsServer, ManagedObjectReference peerRef, boolean isLocal, boolean isRobo) {
      HmsService service = hmsServer.service();
      HmsService peerService = peerHmsServer != null ? peerHmsServer.service() : null;
      // peerRef must not be null, as its value is read without a check; the GUID found here must
      // be non-empty or the filter step later throws.
      String peerHmsGuid = VrIssuesDataHandlerBase.getRemoteHmsGuid(peerRef.getValue());
      EvdatixVersion v14 = VersionUtils.getHmsEvdatixVersion(version14.class);
      // Throws at once if no version14 descriptor can be resolved, before any remote call is made.
      Validate.notNull(v14, "hms version14");
      Promise<EvdatixVersion> currentVersionPromise = service.getVersion();
      return currentVersionPromise.thenCompose(currentVersion -> {
         // For example, a server whose version is not compatible with version14 returns an empty
         // list here without starting the certificate or site lookups.
         if (!currentVersion.isCompatible(v14)) {
            LOGGER.trace("Can't get HMS site issues with {}", currentVersion.getVersionId());
            return Promises.resolve(DrDataList.empty());
         } else {
            Promise<DrDataList<IssueInfo>> serverCertificateIssues =
                     getServerCertificateIssues(hmsServer);
            Promise<Issue[]> siteIssues = getSiteIssues(service);
            Promise<Issue[]> peerSiteIssues = getPeerSiteIssues(isRobo, peerService);
            // Each result is read through its own PromiseResult, so a failure in one lookup does
            // not discard the results of the others.
            return Promises.allWithException(serverCertificateIssues, siteIssues, peerSiteIssues)
                     .thenApply(promiseResultAccessor -> {
                        PromiseResult<DrDataList<IssueInfo>> certificateIssuesResult = promiseResultAccessor
                                 .getResult(serverCertificateIssues);
                        PromiseResult<Issue[]> siteIssuesResult = promiseResultAccessor
                                 .getResult(siteIssues);
                        PromiseResult<Issue[]> peerSiteIssuesResult = promiseResultAccessor
                                 .getResult(peerSiteIssues);
                        Issue[] issues = getMergedIssues(siteIssuesResult, peerSiteIssuesResult,
                                 peerHmsGuid, hmsServer);
                        DrDataList<IssueInfo> result = new DrDataList<>(
                                 prepareSiteIssuesResult(issues));
                        // Certificate issues are inserted at index 0, so they come before every
                        // site issue in the returned list.
                        if (certificateIssuesResult.isSuccessful()) {
                           result.addAll(0, certificateIssuesResult.getResult());
                        } else {
                           Issue errorIssue = IssuesUtils.createErrorIssue(hmsServer,
                                    certificateIssuesResult.getError());
                           // A failed certificate lookup becomes one error issue at the head of
                           // the list instead of failing the whole result.
                           result.add(0, IssuesUtils.getIssueInfo(errorIssue));

                           LOGGER.error(ReplicationsL10N.localize("issues.certificates.retrieve.error"),
                                    certificateIssuesResult.getError());
                        }
                        return result;
                     });
         }
      });
   }

   private Promise<Issue[]> getPeerSiteIssues(boolean isRobo, HmsService peerService) {
      // Skipping fetching site issues from remote HMS server for ROBO type.
      if (isRobo) {
         // ROBO sites never query the peer, so only local site issues reach the merge.
         return Promises.resolve(new Issue[0]);
      }
      return getSiteIssues(peerService);
   }

   /**
    * A failed local lookup is turned into a single error issue, while a failed peer lookup counts
    * as no peer issues and is not logged.
    */
   private Issue[] getMergedIssues(PromiseResult<Issue[]> siteIssuesResult,
            PromiseResult<Issue[]> peerSiteIssuesResult, String peerHmsGuid, HmsServer hmsServer) {
      Issue[] siteIssues;
      // get site issues for current server and filter connectivity issues for peer HMS
      if (siteIssuesResult.isSuccessful()) {
         siteIssues = getFilteredSiteIssues(nullToEmpty(siteIssuesResult.getResult()), peerHmsGuid);
      } else {
         siteIssues = new Issue[] { IssuesUtils.createErrorIssue(hmsServer,
                  ExceptionUtil.getRuntimeException(
                           ReplicationsL10N.localize("issues.site.retrieve.error"),
                           siteIssuesResult.getError())) };
         LOGGER.error(ReplicationsL10N.localize("issues.site.retrieve.error"),
                  siteIssuesResult.getError());
      }
      // get hbrConnectionIssues from peer HMS
      Issue[] peerSiteIssues = Arrays.stream(nullToEmpty((peerSiteIssuesResult.isSuccessful() ? peerSiteIssuesResult.getResult() : null)))
              .filter(issue -> issue.issueType.equals("hbrConnectionIssue"))
              .toArray(Issue[]::new);
      // Local issues come first, then peer issues; with 2 filtered local issues and 1 peer
      // hbrConnectionIssue the result holds 3 entries. The cast is needed because
      // ArrayUtils.addAll is declared to return Object[].
      return (Issue[]) ArrayUtils.addAll(siteIssues, peerSiteIssues);
   }

   private Issue[] nullToEmpty(Issue[] issues) {
      // Null and empty input both map to the shared empty array; a non-empty array is returned as
      // it is.
      return (issues == null || issues.length == 0) ? EMPTY_ISSUES_ARRAY : issues;
   }

   private Promise<Issue[]> getSiteIssues(HmsService service) {
      // A null service occurs when there is no peer server, and yields no issues rather than an
      // error.
      if (service == null) {
         return Promises.resolve(EMPTY_ISSUES_ARRAY);
      }
      return service.getContent()
               .thenApply(sic -> (SiteManager) service.createStub(sic.getSiteManager()))
               .thenCompose(siteManager -> {
                  FuturePromise<Issue[]> siteIssuesFuture = new FuturePromise<>();
                  // The site manager reports through a callback, so the FuturePromise is handed in
                  // and completes when the server answers.
                  siteManager.getIssues(null, siteIssuesFuture);
                  return siteIssuesFuture;
               });
   }

   /**
    * Filters out
    * - hmsCertificateIssue issues
    * - connection issues for remote HMS servers other than the peer HMS
    *
    * @param issues all site issues for this hms
    * @param peerHmsGuid the GUID of the peer HMS
    * @return the filtered site issues
    */
   private Issue[] getFilteredSiteIssues(Issue[] issues, String peerHmsGuid) {
      Validate.notNull(issues, "issues");
      Validate.notEmpty(peerHmsGuid, "peerHmsGuid");

      return Arrays.stream(issues)
               .filter(issue -> {
                  // Certificate issues are dropped here because they are fetched separately and
                  // would otherwise appear twice.
                  if (issue.issueType.equals("hmsCertificateIssue")) {
                     return false;
                  } else if (issue.issueType.equals("hmsConnectionIssue") && issue.targetObject != null
                             && issue.targetObject.getType().equals("HmsRemoteHmsServer")) {
                        // For example, an hmsConnectionIssue whose target is an HmsRemoteHmsServer
                        // for a different remote GUID is removed, while one for the peer GUID is
                        // kept.
                        String remoteHmsGuid = VrIssuesDataHandlerBase.getRemoteHmsGuid(issue.targetObject.getValue());
                        // The GUIDs are compared ignoring case, and an issue whose GUID cannot be
                        // extracted is dropped.
                        return remoteHmsGuid != null ? remoteHmsGuid.equalsIgnoreCase(peerHmsGuid) : false;
                  }
                  // Every other issue type, and connection issues without a remote-server target,
                  // pass through unchanged.
                  return true;
               })
               .toArray(Issue[]::new);
   }

   private Promise<DrDataList<IssueInfo>> getServerCertificateIssues(HmsServer hmsServer) {
      return IssuesUtils.getCertificateIssues(hmsServer)
               .thenApply(hmsIssues -> {
                  // A null or empty certificate list resolves to an empty DrDataList.
                  if (CollectionUtils.isEmpty(hmsIssues)) {
                     return DrDataList.empty();
                  }
                  // The stream is collected straight into a DrDataList, which the ArrayList::add
                  // accumulator shows is an ArrayList subtype.
                  return hmsIssues.stream()
                           .collect(DrDataList::new, ArrayList::add, ArrayList::addAll);
               });
   }

   private List<IssueInfo> prepareSiteIssuesResult(Issue[] issues) {
      if (ArrayUtils.isEmpty(issues)) {
         // An empty list here is still copied into a new DrDataList by the caller, so certificate
         // or error issues can be inserted into it afterwards.
         return Collections.emptyList();
      }
      return Arrays.stream(issues)
               .map(IssuesUtils::getIssueInfo)
               .collect(Collectors.toList());
   }
}
