/*
 * Streams a ZIP of log bundles back to an HTTP POST, downloading each bundle from a URL and
 * writing it as one ZIP entry. The request carries either a Base64-encoded AMF list of download
 * specs, whose URLs parseParameters turns into named entries for writeZipFile, or one
 * selected-logs spec. From that spec, writeHostLogsToStream builds one vm-support URL per host,
 * and, if VC logs are wanted, a bundle-generation task is started, polled and its bundles fetched
 * by writeVcLogsToStream. The writing runs in a FutureTask on the injected executor and, while
 * running, is registered with TaskUtil under the DownloadingLogsTask key together with the ZIP
 * stream; progress and the final state are reported to that task. Entry names combine the URL
 * host, a bundle name prefix, a timestamp and a suffix, capped at 255 characters.
 */
package com.vmware.vsphere.client.logbundle;

import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.messaging.amf.AmfMessageDeserializer;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.logbundle.exception.ReadIOException;
import com.vmware.vsphere.client.logbundle.exception.WriteIOException;
import com.vmware.vsphere.client.logbundle.helper.DownloadingLogsTask;
import com.vmware.vsphere.client.task.TaskRegistry;
import com.vmware.vsphere.client.task.impl.TaskUtil;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.TypeMarshallingContext;
import flex.messaging.io.amf.Amf3Input;
import flex.messaging.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.util.InetAddressUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Handles log bundle download requests.
 * <p>
 * The request is expected to contain a POST parameter named
 * "DownloadLogSpecs" or "SelectedLogsSpec".
 * <p>
 * The purpose of this POST parameter is to determine for which URLs a ZIP entry
 * will be created.
 * <p>
 * The parameter value is a AMF serialized collection of {@link LogBundleDownloadSpec}
 * objects. Each {@link LogBundleDownloadSpec} serves as data transfer object
 * for a ZIP entry.
 * <p>
 * The ZIP file will be streamed to the client with Content-Type header set to
 * application/zip.
 */
@Controller
public class DownloadLogController {

   private static final Log _logger = LogFactory.getLog(DownloadLogController.class);

   /**
    * Hosts whose reported product version compares below this value get their SSL thumbprint
    * copied into the download spec.
    */
   private static final Version VERSION_6_0_0 = new Version("6.0.0");

   /**
    * Poll interval used by monitorTask while the VC bundle-generation task is queued or running.
    */
   private static final long FIVE_SECONDS = TimeUnit.SECONDS.toMillis(5);

   /**
    * Each value of this parameter is decoded separately and may hold several specs; all of them
    * are merged.
    */
   private static final String LOG_SPECS_PARAMETER_KEY = "DownloadLogSpecs";
   /**
    * Only the first value of this parameter is read, and only the first spec found in it is used.
    */
   private static final String SELECTED_LOGS_SPEC_PARAMETER_NAME = "SelectedLogsSpec";
   /**
    * Parsed as an int for DownloadingLogsTask; a missing or non-numeric value becomes 0.
    */
   private static final String FILE_ID_PARAM_NAME = "FileId";

   /**
    * Searched for in the URL query (or extension); when found, the entry gets the .tgz suffix.
    */
   private static final String MANIFEST_CHECK = "manifests";
   private static final String FILE_SUFFIX = ".tgz";
   /**
    * writeZipFile renames entries ending in this suffix to end in FILE_SUFFIX instead.
    */
   private static final String VMX_SUFFIX = ".vmx";

   // true - the process of writing all the entries will be cancelled if error occurs;
   // false - the process of the current entry will be cancelled if error occurs
   // and the error is skipped to try to proceed with the other entries
   private static final boolean INTERRUPT_ON_ERROR = false;

   /**
    * Timestamp format.
    */
   private static final String TIME_FORMAT = "%1$tY-%1$te-%1$tm@%1$tH-%1$tM-%1$tS";

   /**
    * The ZIP entry name format is: hostName-bundleNamePrefix[timestamp][suffix]
    */
   private static final String FILENAME_FORMAT = "%s-%s%s%s";

   /**
    * Maximum number of characters in zip entry name.
    */
   private static final int MAX_FILENAME_LENGTH = 255;

   /**
    * The HTTP content type header value for a zip response.
    */
   private static final String ZIP_RESPONSE_CONTENT_TYPE = "application/zip";

   /**
    * Property paths for HostSystem - used for getting hosts properties from VC.
    */
   private static final String NAME_PROPERTY = "name";
   /**
    * These paths are also the keys of the per-host maps built by getHostsProperties, so lookups
    * must use the same constants.
    */
   private static final String VERSION_PROPERTY = "summary/config/product/version";
   /**
    * Read for every host but copied into the spec only for hosts older than VERSION_6_0_0.
    */
   private static final String THUMBPRINT_PROPERTY = "summary/config/sslThumbprint";

   /**
    * URL prefix for downloading host logs.
    */
   private static final String HTTPS_URL_PREFIX = "https://";

   /**
    * URL part that contains the manifests check for downloading host logs.
    */
   private static final String MANIFEST_URL = "/cgi-bin/vm-support.cgi?manifests=";

   /**
    * Host name wrapping for IPv6 addresses.
    */
   private static final String IPV6_HOSTNAME_PREFIX = "[";
   /**
    * The brackets keep an IPv6 literal in the URL host from being read as host and port, as
    * standard URL syntax requires.
    */
   private static final String IPV6_HOSTNAME_SUFFIX = "]";

   /**
    * Used for updating the progress of downloading logs task.
    */
   private static final int FIFTY_PERCENT_INT = 50;
   /**
    * Hosts and VC each get FIFTY_PERCENT_INT of the progress when both are downloaded; a single
    * source gets HUNDRED_PERCENT_INT.
    */
   private static final int HUNDRED_PERCENT_INT = 100;

   /**
    * Share (40%) of the vCenter logs progress reserved for the log bundle
    * generation task; the rest is for downloading the generated bundles.
    */
   private static final float PERCENTAGE_FOR_VC_LOG_GENERATION_TASK = 0.4f;

   /**
    * Handed only to DownloadingLogsTask, which reports the download progress.
    */
   private final TaskRegistry _taskRegistry;
   // the query executor is used for retrieving host properties from VC (name, version, thumbprint)
   private final QueryExecutor _queryExecutor;
   /**
    * Runs the download runnable; the request thread hands the work to it through ExecutorUtil.
    */
   private final Executor _executor;
   /**
    * Its keystore is loaded only on the download-spec path; the selected-logs path passes null to
    * UrlZipEntry.
    */
   private final KeystoreService _keystoreService;
   /**
    * Passed to every UrlZipEntry that is created.
    */
   private final SSLConfigurationProvider _sslConfigurationProvider;

   /**
    * Spring-built controller; all five collaborators are checked with ValidationUtil.paramsNotNull
    * before being stored.
    */
   public DownloadLogController(TaskRegistry taskRegistry, QueryExecutor queryExecutor,
         KeystoreService keystoreService, SSLConfigurationProvider sslConfigurationProvider,
         Executor executor) {
      ValidationUtil.paramsNotNull(taskRegistry, queryExecutor, keystoreService,
            sslConfigurationProvider, executor);
      this._taskRegistry = taskRegistry;
      this._queryExecutor = queryExecutor;
      this._keystoreService = keystoreService;
      this._sslConfigurationProvider = sslConfigurationProvider;
      this._executor = executor;
   }

   /**
    * Parses both request parameters, creates a progress task when a target exists, then runs the
    * ZIP writing in a FutureTask and unregisters the task once execution returns. With neither
    * parameter present it logs and returns without writing to the response.
    */
   @RequestMapping(method = RequestMethod.POST)
   public void downloadLogBundles(final HttpServletRequest request,
                                  final HttpServletResponse response)
           throws IOException, HttpException, Exception {

      // Captured here because the runnable runs on an executor thread and re-installs the session
      // there through SessionUtil.
      final HttpSession session = request.getSession();
      final Map<String, String[]> parameterMap = request.getParameterMap();
      // A null client id is only logged; it is still passed to every VC lookup and to the task.
      final String clientId = SessionUtil.getClientId(session);

      if(clientId == null) {
         _logger.warn("ClientId is null.");
      }

      // Both parameters are parsed; if both are present, the runnable uses only the selected spec,
      // since it checks selectedLogsSpec first.
      final SelectedLogsSpec selectedLogsSpec = processSelectedLogsSpecParameter(parameterMap);
      final Collection<LogBundleDownloadSpec> logBundleDownloadSpecs = processLogBundleDownloadSpecs(parameterMap);

      if(selectedLogsSpec == null && logBundleDownloadSpecs == null) {
         _logger.error("There is no spec for downloading logs in the request.");
         return;
      }

      // When no target is found, downloadingLogsTask stays null and every later progress and state
      // update is skipped.
      final ManagedObjectReference target =
            DownloadingLogsTask.findTaskTarget(selectedLogsSpec, logBundleDownloadSpecs);

      final DownloadingLogsTask downloadingLogsTask;
      if (target != null) {
         final int fileId = extractFileIdParam(parameterMap);
         downloadingLogsTask = new DownloadingLogsTask(clientId,
                 target,
                 fileId,
                 _queryExecutor,
                 _taskRegistry);
      } else {
         // if there is nothing to target for a task we won't create task
         downloadingLogsTask = null;
      }

      try {
        // Created outside the runnable so the same stream can be registered with the task key for
        // cancellation before writing starts.
        final ZipOutputStream zipStream = new ZipOutputStream(response.getOutputStream());
        Runnable downloader = new Runnable() {

           public void run() {
              try {
                 // Installs the caller's request and session on the worker thread before any VC
                 // call is made from it.
                 SessionUtil.setHttpRequest(request);
                 SessionUtil.setHttpSession(session);
                 // Set before any ZIP bytes reach the response, as a header cannot change after
                 // output is committed.
                 response.setContentType(ZIP_RESPONSE_CONTENT_TYPE);

                 if (selectedLogsSpec == null) {
                    // only the requested log bundle URLs are downloaded
                    KeyStore keyStore = _keystoreService.getKeyStore();
                    // Entry names are computed here, in spec order, before any entry is written.
                    Map<String, UrlZipEntry> parsedParameters = parseParameters(logBundleDownloadSpecs, clientId, keyStore);
                    // writeZipFile calls finish itself, so only the other branch needs the finish
                    // call below.
                    writeZipFile(parsedParameters, zipStream, clientId, downloadingLogsTask);
                 } else {
                    // the logs will be downloaded from the selected hosts and optionally vCenter
                    if (selectedLogsSpec.vCenterLogsIncluded) {
                       // The generation task is started first so the server can build the VC
                       // bundles while host bundles stream; writeVcLogsToStream then waits for it.
                       ManagedObjectReference taskReference =
                             invokeGenerateLogBundlesTask(selectedLogsSpec.targetObjectReference, clientId);

                       writeHostLogsToStream(zipStream, selectedLogsSpec, clientId, downloadingLogsTask);
                       writeVcLogsToStream(zipStream, taskReference, selectedLogsSpec, clientId, downloadingLogsTask);
                    } else {
                       writeHostLogsToStream(zipStream, selectedLogsSpec, clientId, downloadingLogsTask);
                    }
                    // Writes the ZIP central directory; without it the client gets an unreadable
                    // archive.
                    zipStream.finish();
                 }
                 // Reached only when every step above returned without throwing.
                 if (downloadingLogsTask != null) {
                    downloadingLogsTask.updateState(TaskState.SUCCESS, null);
                 }
              } catch (InterruptedException e) {
                 _logger.info("Downloading logs task thread was interrupted.");
                 // Restores the interrupt flag that catching InterruptedException cleared.
                 Thread.currentThread().interrupt();
              } catch (WriteIOException e) {
                 // could be cancelation or any error related to the output stream
                 if (downloadingLogsTask != null) {
                    // Without a task, a WriteIOException ends the download with no log and no
                    // state update.
                    _logger.info("Downloading logs is cancelled.");
                    _logger.debug("Exception in downloading logs: ", e);
                    downloadingLogsTask.updateState(TaskState.CANCELED, null);
                 }
              } catch (Exception e) {
                 // should not fail when state is canceled
                 _logger.error("Error downloading logs.", e);
                 if (downloadingLogsTask != null) {
                    // A cancel may already have set CANCELED; that state is kept and not
                    // overwritten with ERROR.
                    TaskState state = downloadingLogsTask.getState();
                    if (!TaskState.CANCELED.equals(state)) {
                       downloadingLogsTask.updateState(TaskState.ERROR, e);
                    }
                 }
              }
           }
        };

        // The FutureTask wrapper gives the download a cancellable handle; it produces no value, so
        // its result is null.
        FutureTask<?> cancelableTask = new FutureTask<Void>(downloader, null);
        // register the task so that the download can be cancelled
        if (downloadingLogsTask != null) {
           // Registered before execution so a cancel request can find the future and the ZIP
           // stream as soon as writing begins.
           TaskUtil.addClientTaskKeyFutureCloseablePair(
                   downloadingLogsTask.getKey(),
                   cancelableTask,
                   zipStream);
        }
        try {
           // An interrupt of the request thread here is swallowed, and the task key below is still
           // removed.
           ExecutorUtil.executeTasks(
                   Collections.singleton((Runnable) cancelableTask),
                   _executor);
        } catch (InterruptedException ignored) {
        }
        if (downloadingLogsTask != null) {
           // Unregisters the key so the finished download no longer appears cancellable.
           TaskUtil.removeClientTaskKeyFromMap(downloadingLogsTask.getKey());
        }
      } catch (Exception e) { // on failure update task state and rethrow
         // Only setup failures outside the runnable land here; the state is changed to ERROR only
         // while it is still RUNNING.
         if (downloadingLogsTask != null &&
                 TaskState.RUNNING == downloadingLogsTask.getClientTaskInfo().state) {
            downloadingLogsTask.updateState(TaskState.ERROR, e);
         }
         throw e;
      }
   }

   /**
    * Waits for the VC generation task and writes each returned bundle as one ZIP entry. Progress
    * example: with hosts selected the total is 50, the generation share is (int)(0.4 * 50) = 20
    * and each bundle write gets the remaining 30; with no hosts it is 100, 40 and 60. Each
    * bundle's write call receives the whole remaining share.
    */
   private void writeVcLogsToStream(ZipOutputStream zipStream,
                                          ManagedObjectReference taskReference,
                                          SelectedLogsSpec selectedLogsSpec,
                                          String clientId,
                                          DownloadingLogsTask downloadingLogsTask)
           throws Exception {
      // Blocks, polling every five seconds, until the task leaves the queued and running states.
      TaskInfo taskInfo = monitorTask(taskReference, clientId);

      // should not be null but to handle possible errors write error and return
      if (taskInfo == null || taskInfo.result == null) {
         _logger.error("Generate log bundles task returned null result.");
         return;
      }

      // The task result is cast directly to a BundleInfo array; any other result type throws
      // ClassCastException, which the runnable reports as ERROR.
      DiagnosticManager.BundleInfo[] bundleInfos = (DiagnosticManager.BundleInfo[]) taskInfo.result;

      // 100% for all task if there are no hosts logs will be downloaded
      int totalProgress = ArrayUtil.isNullOrEmpty(selectedLogsSpec.selectedHosts) ?
            HUNDRED_PERCENT_INT : FIFTY_PERCENT_INT;

      // taskPercentage is 40% (0.4) of the total progress, so updating of the progress
      // will be up till 40% of FIFTY_PERCENT_INT or HUNDRED_PERCENT_INT
      int vcLogsPercentage = (int) (PERCENTAGE_FOR_VC_LOG_GENERATION_TASK * totalProgress);

      // update progress to specific percentage after task finished returning the files to download
      if (downloadingLogsTask != null ) {
         // Jumps progress to the generation share once the bundles exist, before any of them are
         // downloaded.
         downloadingLogsTask.updateProgress(vcLogsPercentage);
      }

      for (DiagnosticManager.BundleInfo bundleInfo : bundleInfos) {
         LogBundleDownloadSpec logBundleInfo = new LogBundleDownloadSpec();
         logBundleInfo.vcReference = selectedLogsSpec.targetObjectReference;
         // All VC bundles take their service UUID from the selected target's server GUID.
         logBundleInfo.serviceUuid = logBundleInfo.vcReference.getServerGuid();

         // Resolved once per bundle, although the reference is the same on every iteration.
         String hostName = getVcHostName(logBundleInfo.vcReference, clientId);
         logBundleInfo.bundleUrl = translateAsterisk(bundleInfo.url, hostName);

         String entryName = getZipFileName(logBundleInfo.bundleUrl);
         // No keystore is passed for VC bundles, unlike the download-spec path.
         UrlZipEntry urlZipEntry = UrlZipEntry.getInstance(logBundleInfo, null, _sslConfigurationProvider);
         ZipEntry zipEntry = new ZipEntry(entryName);
         try {
            // A ReadIOException skips just this bundle; other exceptions, such as
            // WriteIOException, leave the loop and reach the runnable's handlers.
            zipStream.putNextEntry(zipEntry);
            // remaining percentage to the total progress
            int remainedPercentage = totalProgress - vcLogsPercentage;
            urlZipEntry.write(zipStream, clientId, downloadingLogsTask, remainedPercentage);
         } catch (ReadIOException e) {
            // if the read IO fails it will attempt to read other entries
            _logger.error("Error writing zip entry from URL: " + bundleInfo.url, e);
         } finally {
            // Closing in finally keeps the stream ready for the next putNextEntry even after a
            // failed read.
            zipStream.closeEntry();
         }
      }
   }

   /**
    * Polls the task info every FIVE_SECONDS while the state is queued or running, and returns the
    * first info in any other state, or null if the info is null. There is no time limit: the loop
    * ends only on such a state, a null info, or an InterruptedException from Thread.sleep.
    */
   private TaskInfo monitorTask(ManagedObjectReference taskRef, String clientId)
           throws Exception {
      Task task = (Task) ManagedObjectUtil.getManagedObjectByClientId(taskRef, clientId);
      TaskInfo taskInfo = task.getInfo();

      while (taskInfo != null &&
              (taskInfo.state == TaskInfo.State.queued || taskInfo.state == TaskInfo.State.running)) {
         Thread.sleep(FIVE_SECONDS);
         taskInfo = task.getInfo();
      }

      return taskInfo;
   }

   private void writeHostLogsToStream(ZipOutputStream zipStream,
                                               SelectedLogsSpec selectedLogsSpec,
                                               String clientId, DownloadingLogsTask downloadingLogsTask)
           throws Exception {
      // An empty host list only returns here; downloadLogBundles still goes on to the VC logs when
      // they are included.
      if(ArrayUtil.isNullOrEmpty(selectedLogsSpec.selectedHosts)) {
         _logger.error("Empty list of hosts.");
         return;
      }

      // Get all the needed host information in a single retrieve from VC.
      Map<ManagedObjectReference, Map<String, Object>> hostsProperties = getHostsProperties(selectedLogsSpec.selectedHosts);
      List<LogBundleDownloadSpec> logBundleInfos = new ArrayList<LogBundleDownloadSpec>();
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> hostProperties : hostsProperties.entrySet()) {
         ManagedObjectReference hostRef = hostProperties.getKey();
         Map<String, Object> properties = hostProperties.getValue();
         LogBundleDownloadSpec logBundleInfo = new LogBundleDownloadSpec();
         String name = (String) properties.get(NAME_PROPERTY);
         if (InetAddressUtils.isIPv6Address(name)) {
            name = IPV6_HOSTNAME_PREFIX + name + IPV6_HOSTNAME_SUFFIX;
         }
         logBundleInfo.bundleUrl = HTTPS_URL_PREFIX + name + MANIFEST_URL + selectedLogsSpec.selectedManifestString;
         // The encryption password is copied only when non-empty, so an empty string leaves the
         // spec's field untouched.
         if (!StringUtil.isNullOrEmpty(selectedLogsSpec.encryptPassword)) {
            logBundleInfo.encryptPassword = selectedLogsSpec.encryptPassword;
         }
         logBundleInfo.serviceUuid = hostRef.getServerGuid();
         // The version string read from VC is parsed and compared with 6.0.0 to decide whether a
         // thumbprint is copied.
         Version version = new Version((String) properties.get(VERSION_PROPERTY));
         if (version.compareTo(VERSION_6_0_0) < 0) {
            logBundleInfo.thumbprint = (String) properties.get(THUMBPRINT_PROPERTY);
         }
         logBundleInfos.add(logBundleInfo);
      }

      // such percentage will be used for every log
      // if only hosts log are need the percentage is 100
      // if logs from vCenter will be also downloaded the percentage is 50
      int percentageInt = selectedLogsSpec.vCenterLogsIncluded ? FIFTY_PERCENT_INT : HUNDRED_PERCENT_INT;
      // Integer division per host: three hosts with 100 give 33 each (99 in total); with VC logs
      // the 50 gives 16 each.
      int logPercentageProgress = percentageInt / logBundleInfos.size();
      for (LogBundleDownloadSpec logBundleInfo : logBundleInfos) {
         String entryName = getZipFileName(logBundleInfo.bundleUrl);
         UrlZipEntry urlZipEntry = UrlZipEntry.getInstance(logBundleInfo, null, _sslConfigurationProvider);
         ZipEntry zipEntry = new ZipEntry(entryName);
         try {
            zipStream.putNextEntry(zipEntry);
            // A ReadIOException skips just this host; closeEntry in finally still closes its
            // entry.
            urlZipEntry.write(zipStream, clientId, downloadingLogsTask, logPercentageProgress);
         } catch (ReadIOException e) {
            // if the read IO fails it will attempt to read other entries
            _logger.error("Error writing zip entry from URL: " + logBundleInfo.bundleUrl, e);
         } finally {
            zipStream.closeEntry();
         }
      }
   }

   /**
    * Fetches name, version and thumbprint for all hosts in one query and groups the flat
    * PropertyValue results into one map per host, keyed by property path. A host with no returned
    * values has no map entry, and if a property repeats for a host, the last value wins.
    */
   private Map<ManagedObjectReference, Map<String, Object>> getHostsProperties(ManagedObjectReference[] hosts) throws Exception {
      PropertyValue[] propertyValues = _queryExecutor.getProperties(hosts, new String[] { NAME_PROPERTY, VERSION_PROPERTY, THUMBPRINT_PROPERTY });
      Map<ManagedObjectReference, Map<String, Object>> resourceProperties = new HashMap<ManagedObjectReference, Map<String, Object>>();
      for (PropertyValue propertyValue : propertyValues) {
         ManagedObjectReference referenceKey = (ManagedObjectReference) propertyValue.resourceObject;
         Map<String, Object> properties = resourceProperties.get(referenceKey);
         if (properties == null) {
            properties = new HashMap<String, Object>();
            resourceProperties.put(referenceKey, properties);
         }
         properties.put(propertyValue.propertyName, propertyValue.value);
      }
      return resourceProperties;
   }

   /**
    * Looks up the VC service by the reference's server GUID and client id, gets its
    * DiagnosticManager, and calls generateLogBundles(true, null, null). It returns the task
    * reference without waiting; monitorTask does the waiting.
    */
   private ManagedObjectReference invokeGenerateLogBundlesTask(final ManagedObjectReference vcRef, String vcClientId)
           throws Exception {
      if (vcRef == null) {
         // Thrown inside the runnable, this reaches the general catch and sets the task to ERROR
         // unless it is already CANCELED.
         throw new Exception("vCenter Server reference is null");
      }

      VcService vcService = VimSessionUtil.getServiceByClientId(vcRef.getServerGuid(), vcClientId);
      DiagnosticManager diagMgr = (DiagnosticManager) ManagedObjectUtil.getManagedObjectByClientId(
              vcService.getServiceContent().getDiagnosticManager(), vcClientId);
      return diagMgr.generateLogBundles(true, null, null);
   }

   private SelectedLogsSpec processSelectedLogsSpecParameter(Map<String, String[]> parameterMap)
           throws IOException {

      String[] selectedLogsSpecParameter = parameterMap.get(SELECTED_LOGS_SPEC_PARAMETER_NAME);

      if(ArrayUtil.isNullOrEmpty(selectedLogsSpecParameter)) {
         // A missing or empty parameter gives null, which downloadLogBundles treats as "no
         // selected spec".
         return null;
      }

      return parseSelectedLogsSpec(selectedLogsSpecParameter[0]);
   }

   private int extractFileIdParam(Map<String, String[]> parameterMap) {
      String[] fileIds = parameterMap.get(FILE_ID_PARAM_NAME);
      if(ArrayUtil.isNullOrEmpty(fileIds)) {
         _logger.error("FileId parameter is empty.");
         // 0 is the fallback id both when the parameter is missing and when it is not a number.
         return 0;
      }

      try {
         return Integer.parseInt(fileIds[0]);
      } catch (NumberFormatException e) {
         _logger.error("Error parsing FileId param", e);
         return 0;
      }
   }

   private Collection<LogBundleDownloadSpec> processLogBundleDownloadSpecs(Map<String, String[]> parameterMap)
           throws IOException {

      String[] downloadSpecsAmfParameters = parameterMap.get(LOG_SPECS_PARAMETER_KEY);
      if(ArrayUtil.isNullOrEmpty(downloadSpecsAmfParameters)) {
         // Null here, together with a null selected spec, makes downloadLogBundles return without
         // output.
         return null;
      }

      Collection<LogBundleDownloadSpec> logBundleDownloadSpecs =
              new ArrayList<LogBundleDownloadSpec>();

      for (String downloadSpecsAmfParameter : downloadSpecsAmfParameters) {
         Collection<LogBundleDownloadSpec> amfDownloadSpecs = parseDownloadSpecs(downloadSpecsAmfParameter);
         logBundleDownloadSpecs.addAll(amfDownloadSpecs);
      }

      return logBundleDownloadSpecs;
   }

   /**
    * Maps generated entry names to UrlZipEntry objects, keeping spec order through the
    * LinkedHashMap. Two specs that produce the same name in the same second collide: the later
    * spec replaces the earlier value and keeps the first one's position.
    */
   private Map<String, UrlZipEntry> parseParameters(
           Collection<LogBundleDownloadSpec> logBundleInfos,
           String vcClientId,
           KeyStore keyStore) throws IOException {

      Map<String, UrlZipEntry> entries = new LinkedHashMap<String, UrlZipEntry>();

      for (LogBundleDownloadSpec logBundleInfo : logBundleInfos) {
         // When downloading from vCenter we have to substitute "*" with the current vCenter host name.
         if(logBundleInfo.vcReference != null) {
            String hostName = getVcHostName(logBundleInfo.vcReference, vcClientId);
            logBundleInfo.bundleUrl =
                    translateAsterisk(logBundleInfo.bundleUrl, hostName);
         }
         String entryName = getZipFileName(logBundleInfo.bundleUrl);
         _logger.info("Add log bundle: " + logBundleInfo.bundleUrl);
         entries.put(entryName, UrlZipEntry.getInstance(logBundleInfo, keyStore, _sslConfigurationProvider));
      }
      return entries;
   }

   /**
    * Base64-decodes the value, then reads AMF objects until the input is exhausted, taking a
    * LogBundleDownloadSpec directly, from an Object array, or from a Map's values; anything else
    * is ignored. A ClassNotFoundException stops reading and returns the specs collected so far.
    */
   private static Collection<LogBundleDownloadSpec> parseDownloadSpecs(String valueAmf)
           throws IOException {
      final Base64.Decoder decoder = new Base64.Decoder();
      decoder.decode(valueAmf);
      final byte[] valueArray = decoder.flush();

      ClassLoader previous = TypeMarshallingContext
              .getTypeMarshallingContext().getClassLoader();

      Amf3Input amfInput = new Amf3Input(getAmfSerializationContextForLogBundleDownloadSpec());
      amfInput.setInputStream(new ByteArrayInputStream(valueArray));
      Collection<LogBundleDownloadSpec> downloadSpecs = new ArrayList<LogBundleDownloadSpec>();

      try {
         while (amfInput.available() > 0) {
            Object obj = amfInput.readObject();
            if (obj instanceof LogBundleDownloadSpec) {
               downloadSpecs.add((LogBundleDownloadSpec) obj);
            } else if (obj instanceof Object[]) {
               for (Object o : (Object[]) obj) {
                  if (o instanceof LogBundleDownloadSpec) {
                     downloadSpecs.add((LogBundleDownloadSpec) o);
                  }
               }
            } else if (obj instanceof Map<?,?>) {
               for (Object o : ((Map<?,?>) obj).values()) {
                  if (o instanceof LogBundleDownloadSpec) {
                     downloadSpecs.add((LogBundleDownloadSpec) o);
                  }
               }
            }
         }
      } catch (ClassNotFoundException e) {
         _logger.warn("The AMF deserialization fails.", e);
      } finally {
         amfInput.close();
         // Restores the class loader in finally, so the thread leaves with its original loader
         // even when reading fails.
         TypeMarshallingContext.getTypeMarshallingContext().setClassLoader(previous);
      }

      return downloadSpecs;
   }

   /**
    * Same decoding as parseDownloadSpecs, but keeps only the first SelectedLogsSpec found, either
    * at the top level or inside an array or map. Returns null if none is found or if a
    * ClassNotFoundException occurs first.
    */
   private static SelectedLogsSpec parseSelectedLogsSpec(String valueAmf)
           throws IOException {
      final Base64.Decoder decoder = new Base64.Decoder();
      decoder.decode(valueAmf);
      final byte[] valueArray = decoder.flush();

      ClassLoader previous = TypeMarshallingContext
              .getTypeMarshallingContext().getClassLoader();

      Amf3Input amfInput = new Amf3Input(getAmfSerializationContextForSelectedLogsSpec());
      amfInput.setInputStream(new ByteArrayInputStream(valueArray));

      SelectedLogsSpec selectedLogsSpec = null;

      try {
         while (amfInput.available() > 0) {
            Object obj = amfInput.readObject();
            if (obj instanceof SelectedLogsSpec) {
               selectedLogsSpec = (SelectedLogsSpec) obj;
            } else if (obj instanceof Object[]) {
               for (Object o : (Object[]) obj) {
                  if (o instanceof SelectedLogsSpec) {
                     selectedLogsSpec = (SelectedLogsSpec) o;
                     break;
                  }
               }
            } else if (obj instanceof Map<?,?>) {
               for (Object o : ((Map<?,?>) obj).values()) {
                  if (o instanceof SelectedLogsSpec) {
                     selectedLogsSpec = (SelectedLogsSpec) o;
                     break;
                  }
               }
            }
            // Stop at the first spec found
            if(selectedLogsSpec != null) {
               break;
            }
         }
      } catch (ClassNotFoundException e) {
          _logger.warn("The AMF deserialization fails.", e);
      } finally {
         amfInput.close();
         TypeMarshallingContext.getTypeMarshallingContext().setClassLoader(previous);
      }

      return selectedLogsSpec;
   }

   /**
    * Sets this thread's TypeMarshallingContext class loader to the one that loaded
    * LogBundleDownloadSpec, so AMF class names can resolve to it. The caller must restore the
    * previous loader, as parseDownloadSpecs does in its finally block.
    */
   private static SerializationContext getAmfSerializationContextForLogBundleDownloadSpec() {
      final ClassLoader classLoader = LogBundleDownloadSpec.class.getClassLoader();
      TypeMarshallingContext.getTypeMarshallingContext().setClassLoader(classLoader);

      final SerializationContext serializationContext = SerializationContext.getSerializationContext();
      serializationContext.setDeserializerClass(AmfMessageDeserializer.class);
      return serializationContext;
   }

   /**
    * Same as the download-spec variant, but uses SelectedLogsSpec's class loader;
    * parseSelectedLogsSpec restores the old loader.
    */
   private static SerializationContext getAmfSerializationContextForSelectedLogsSpec() {
      final ClassLoader classLoader = SelectedLogsSpec.class.getClassLoader();
      TypeMarshallingContext.getTypeMarshallingContext().setClassLoader(classLoader);

      final SerializationContext serializationContext = SerializationContext.getSerializationContext();
      serializationContext.setDeserializerClass(AmfMessageDeserializer.class);
      return serializationContext;
   }

   private static String getZipFileName(String urlPath) throws MalformedURLException {
      String bundleName = getBundleName(urlPath);

      String host = getHostName(urlPath);
      // A URL with no host part falls back to the local machine's name or IP.
      if (StringUtil.isNullOrEmpty(host)) {
         host = getHostNameOrIp();
      }

      String namePrefix = getBundlePrefix(bundleName);
      final String suffix = getBundleSuffix(urlPath);
      final String time = getCurrentTimestamp();
      String entryName = String.format(FILENAME_FORMAT, host, namePrefix, time, suffix);

      int exceedent = entryName.length() - MAX_FILENAME_LENGTH;
      // Shortens the prefix first, then the host; the timestamp and suffix are kept. Example: 10
      // characters too long with a 30-character prefix leaves a 20-character prefix; with a
      // 4-character prefix, the prefix is dropped and 6 characters come off the host.
      if (exceedent > 0) {
         int namePrefixLength = namePrefix.length();

         if (namePrefixLength > exceedent) {
            namePrefix = namePrefix.substring(0, namePrefixLength - exceedent);
         } else {
            namePrefix = "";
            host = host.substring(0, host.length() - (exceedent - namePrefixLength));
         }
         entryName = String.format(FILENAME_FORMAT, host, namePrefix, time, suffix);
      }

      return entryName;
   }

   /**
    * Returns the text after the last '/' or '\', query included; with neither present, lastIndexOf
    * gives -1 and the whole string is returned.
    */
   private static String getBundleName(String urlPath) {
      // The index of the last slash or backslash
      int parameterIndex = Math.max(urlPath.lastIndexOf('/'), urlPath.lastIndexOf('\\'));
      return urlPath.substring(parameterIndex + 1);
   }

   /**
    * Returns the text before the earlier of the first '?' and the first '-'. When only one is
    * present, Math.max picks it because the other index is -1; with neither, the index is 0 and
    * the result is empty. Example: "syslog-1.tgz" gives "syslog".
    */
   private static String getBundlePrefix(String bundleName) {
      // The index of the first parameter (question) separator occurence if present
      int parameterIndex = bundleName.indexOf('?');
      // The index of the first name (dash) separator occurence if present
      int fileSuffixIdx = bundleName.indexOf('-');
      // Prefix length is calculated from the first separator depending on which is more important
      boolean hasParamAndDashSign = parameterIndex != -1;
      boolean hasFileSuffix = fileSuffixIdx != -1;
      int endOfPrefixIdx;
      if (hasParamAndDashSign && hasFileSuffix) {
         endOfPrefixIdx = Math.min(parameterIndex, fileSuffixIdx);
      } else if (hasParamAndDashSign || hasFileSuffix ){
         endOfPrefixIdx = Math.max(parameterIndex, fileSuffixIdx);
      } else {
         endOfPrefixIdx = 0;
      }
      return bundleName.substring(0, endOfPrefixIdx);
   }

   /**
    * Gets the suffix for the bundle, to be used as suffix of the zip entry.
    * 
    * @param urlPath
    * @return .tgz in case of manifest checks, otherwise returns the bundle name extension
    */
   private static String getBundleSuffix(String urlPath) {
      // Uses the last '?', so only the final query segment is checked for MANIFEST_CHECK.
      int indexOfParam = urlPath.lastIndexOf("?");
      if(indexOfParam != -1 && urlPath.substring(indexOfParam + 1).contains(MANIFEST_CHECK)) {
         return FILE_SUFFIX;
      }

      String urlCopy = urlPath;
      if(indexOfParam != -1) {
         urlCopy = urlPath.substring(0, indexOfParam);
      }

      int indexOfExtensionDate = -1;
      String dataSuffix = "";
      // The extension runs from the last '.' of the query-free URL, e.g. ".../bundle.zip?x=1"
      // gives ".zip"; with no dot the suffix is empty.
      if((indexOfExtensionDate = urlCopy.lastIndexOf(".")) > -1) {
         dataSuffix = urlCopy.substring(indexOfExtensionDate);
         if(dataSuffix.contains(MANIFEST_CHECK)) {
            dataSuffix = FILE_SUFFIX;
         }
      }
      return dataSuffix;
   }

   private static String getCurrentTimestamp() {
      // Fields are year, day of month (unpadded), month, then @hour-minute-second in the default
      // time zone, so names differ only at one-second resolution.
      return String.format(TIME_FORMAT, Calendar.getInstance());
   }

   private static String translateAsterisk(String str, String host) {
      // Replaces every literal '*', not only the first one.
      return str.replace("*", host);
   }

   /**
    * Returns the instance name of the first non-null endpoint whose protocol equals vimApi
    * (ignoring case) and whose VC GUID matches the reference. If none matches, it falls back to
    * the host part of the service URL.
    */
   private static String getVcHostName(ManagedObjectReference vcReference, String vcClientId)
           throws MalformedURLException {
      //Getting the host name from the Vim service endpoints.
      VcService vcService = VimSessionUtil.getServiceByClientId(vcReference.getServerGuid(), vcClientId);
      for(ServiceEndpointEx endpoint : vcService.getServiceEndPoints()) {
         if (endpoint != null && ServiceDirectory.ServiceProtocol.vimApi.name().equalsIgnoreCase(endpoint.getProtocol()) &&
             endpoint.getVcGuid().equals(vcReference.getServerGuid())) {
            return endpoint.instanceName;
         }
      }

      // We were not able to locate the endpoint, we'll resort to the service URL.
      _logger.warn("Unable to find VIM endpoint for VC service, resorting to service URL for retrieving the hostname.");
      String url = vcService.getServiceUrl();
      return getHostName(url);
   }

   /**
    * Get hostname for a service url.
    * @throws MalformedURLException
    */
   private static String getHostName(String urlPath) throws MalformedURLException {
      // An unparseable URL throws MalformedURLException; a URL without a host gives an empty
      // string, which getZipFileName replaces.
      URL url = new URL(urlPath);
      return url.getHost();
   }

   /**
    * Get the hostname of the local server. Return the IP if the hostname is empty.
    */
   private static String getHostNameOrIp() {
      String hostname = null;
      InetAddress addr;
      String message = "The localhost has no IP address configured.";
      try {
         addr = InetAddress.getLocalHost();
      } catch(UnknownHostException e) {
         _logger.error(message);
         throw new IllegalStateException(message, e);
      }
      hostname = addr.getHostName();
      if (StringUtil.isNullOrEmpty(hostname)) {
         hostname = addr.getHostAddress();
      }
      return hostname;
   }

   /**
    * Writes each prepared entry in map order, giving each an equal share of progress, e.g. 100 / 3
    * = 33 per entry. Because INTERRUPT_ON_ERROR is false, an IOException only marks that entry's
    * data as invalid and the loop goes on; the finally block closes every entry.
    */
   private void writeZipFile(Map<String, UrlZipEntry> parsedParameters,
         ZipOutputStream zipOutputStream, String clientId, DownloadingLogsTask downloadingLogsTask)
         throws IOException, HttpException, Exception {

      // Each entry gets an equal share of the total progress.
      int percentOfProgress =  HUNDRED_PERCENT_INT / parsedParameters.size();
      for (Map.Entry<String, UrlZipEntry> entryEntry : parsedParameters.entrySet()) {
         String entryName = entryEntry.getKey();
         // Only the final name changes, e.g. "...@12-00-00.vmx" becomes "...@12-00-00.tgz"; the
         // map keys stay as they are.
         if (entryName.endsWith(VMX_SUFFIX)) {
            String truncatedEntryName = entryName.substring(0, entryName.length() - VMX_SUFFIX.length());
            entryName = truncatedEntryName + FILE_SUFFIX;
         }
         ZipEntry zipEntry = new ZipEntry(entryName);
         try {
            zipOutputStream.putNextEntry(zipEntry);
            entryEntry.getValue().write(zipOutputStream, clientId, downloadingLogsTask, percentOfProgress);
            if(_logger.isDebugEnabled()) {
               _logger.debug("Zip entry " + entryName + " has been successfully written.");
            }
         } catch (IOException e) {
            if (INTERRUPT_ON_ERROR) {
               throw e;
            }
            // the data for this entry will be invalid because writing to the stream fails
            _logger.warn("The zip data under '" + entryName + "' will be invalid.", e);
         } finally {
            zipOutputStream.closeEntry();
         }
      }
      if(_logger.isDebugEnabled()) {
         _logger.debug("The zip writing process has finished.");
      }
      // Writes the ZIP central directory without closing the response stream.
      zipOutputStream.finish();
   }
}
