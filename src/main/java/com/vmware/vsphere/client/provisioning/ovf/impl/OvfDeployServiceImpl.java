/*
 * Drives an OVF import session on the server through a deployment context, which is a plain list
 * holding one DeploySession plus OVF parameter structures that callers pass back on each call.
 * newRpContext builds that list without contacting the server. queryFileInfo and queryOvf create
 * the server session on first use and store its id on the shared DeploySession object, and
 * deployOvf instantiates the session, recreating it first if it has expired or failed. Readiness
 * is tracked by polling the session state until a wanted state, an error or completion is seen.
 * Only parameter types registered through setSupportedOvfParameterTypes are sent to the server or
 * taken back from it.
 */
package com.vmware.vsphere.client.provisioning.ovf.impl;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.ovf.ImportSession;
import com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec;
import com.vmware.vcenter.ovf.ImportSessionTypes.Info;
import com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult;
import com.vmware.vcenter.ovf.ImportSessionTypes.Preview;
import com.vmware.vcenter.ovf.ImportSessionTypes.PreviewFile;
import com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceContentType;
import com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceOvfOption;
import com.vmware.vcenter.ovf.ImportSessionTypes.SourceType;
import com.vmware.vcenter.ovf.ImportSessionTypes.State;
import com.vmware.vcenter.ovf.OvfError;
import com.vmware.vcenter.ovf.OvfFileInfo;
import com.vmware.vcenter.ovf.OvfFileInfo.FileType;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.concurrent.BlockingUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vsphere.client.provisioning.ovf.OvfDeployService;
import com.vmware.vsphere.client.provisioning.ovf.OvfErrorFormatter;
import com.vmware.vsphere.client.provisioning.ovf.OvfFileInfoResult;
import com.vmware.vsphere.client.provisioning.ovf.OvfParametersUtil;
import com.vmware.vsphere.client.provisioning.ovf.OvfQueryResult;
import com.vmware.vsphere.client.provisioning.ovf.OvfSessionError;
import com.vmware.vsphere.client.util.VcdeI18nUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;
import com.vmware.vsphere.client.util.vapi.VapiUtil;
import com.vmware.vsphere.client.vapi.tasks.VapiAsyncCallback;
import com.vmware.vsphere.client.vapi.tasks.VapiTaskMonitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OvfDeployServiceImpl implements OvfDeployService {

   private final static Log _logger = LogFactory.getLog(OvfDeployServiceImpl.class);

   /**
    * Pause between state polls; waitForSession sleeps this long before each fetch of the session.
    */
   private final static long CREATE_SESSION_POLL_INTERVAL = 200;
   /**
    * Total polling budget, counted down by the poll interval: 900000 / 200 allows at most 4500
    * polls before a TimeoutException.
    */
   private final static long CREATE_SESSION_POLL_TIMEOUT = 900000;
   
   /**
    * File types that extractFiles reports as upload targets after a push-source instantiate;
    * manifest, certificate and OVF descriptor entries are left out.
    */
   private final static List<FileType> RESOURCE_FILE_TYPES = Arrays.asList(FileType.DISK, FileType.CONTENT, FileType.OVA);

   /**
    * Exact classes that may be sent to and taken back from the server; while this is null,
    * isTypeSupported is false for every class, so no parameters are sent and none are kept from
    * server results.
    */
   private Set<Class<? extends Structure>> _supportedOvfParameterTypes;

   private final ImportSession _importSession;
   private final OvfErrorFormatter _errorFormatter;
   private final VapiTaskMonitor _vapiTaskMonitor;

   /**
    * All three collaborators are required; Validate.notNull throws IllegalArgumentException with
    * the given message when one is null.
    */
   public OvfDeployServiceImpl(ImportSession importSession, VapiTaskMonitor vapiTaskMonitor, OvfErrorFormatter errorFormatter) {
      Validate.notNull(importSession, "importSession param is not specified.");
      Validate.notNull(errorFormatter, "errorFormatter param is not specified.");
      Validate.notNull(vapiTaskMonitor, "vapiTaskMonitor param is not specified.");

      _importSession = importSession;
      _vapiTaskMonitor = vapiTaskMonitor;
      _errorFormatter = errorFormatter;
   }

   /**
    * Applications can set the set of parameter types they are providing custom
    * user interfaces for via {@link #setSupportedOvfParameterTypes(Set)}. This
    * indicates to this service that all other parameter types must be elided
    * from queries to the backing {@link ImportSession}.
    * 
    * @param types The {@link Structure} types that the application will handle custom user interfaces for.
    */
   public void setSupportedOvfParameterTypes(Set<Class<? extends Structure>> types) {
      // Stored as given, without copying, so later changes to the passed set change which types
      // are treated as supported.
      _supportedOvfParameterTypes = types;
   }

   /**
    * Builds a fresh context for a resource pool deployment without contacting the server; the
    * session in it keeps a null id until queryFileInfo or queryOvf creates the server session.
    */
   public List<Object> newRpContext(URI source,
                                    SourceType sourceType,
                                    PushSourceContentType pushContentType,
                                    PushSourceOvfOption pushOvfOption,
                                    ManagedObjectReference rp,
                                    ManagedObjectReference host,
                                    ManagedObjectReference folder,
                                    List<Object> additionalParameters) {
      // The cast holds because newSession always constructs a ResourcePoolDeploySession; source,
      // type and rp are validated there, so null or unsupported values throw before host and
      // folder are set.
      ResourcePoolDeploySession session = (ResourcePoolDeploySession) newSession(source, sourceType, rp);
      session.host = host;
      session.folder = folder;
      session.pushContentType = pushContentType;
      session.pushOvfOption = pushOvfOption;
      
      return newContext(session, additionalParameters);
   }

   /**
    * {@inheritDoc}
    */
   public OvfFileInfoResult queryFileInfo(List<Object> deploymentContext) {
      // Throws IllegalArgumentException when the context holds no DeploySession.
      DeploySession session = getSession(deploymentContext);
      OvfFileInfoResult result = new OvfFileInfoResult();

      try {
         // The server session is created on first use and its id is kept on the session object, so
         // later calls reuse it.
         if (session.sessionId == null) {
            session.sessionId = createSession(session);
         }
         Info sessionInfo = _importSession.get(session.sessionId);
         // Later entries overwrite earlier ones: an OVF entry and an OVA entry both land in
         // descriptorURI, so whichever is listed last wins, while disk and content entries reach
         // the warning branch.
         for (OvfFileInfo fileInfo : sessionInfo.getFiles()) {
            if (fileInfo.getFileType().equals(FileType.MANIFEST)) {
               result.manifestURI = fileInfo.getFileUrl();
            } else if (fileInfo.getFileType().equals(FileType.CERT)) {
               result.certificateURI = fileInfo.getFileUrl();
            } else if (fileInfo.getFileType().equals(FileType.OVF)) {
               result.descriptorURI = fileInfo.getFileUrl();
            } else if (fileInfo.getFileType().equals(FileType.OVA)) {
               result.descriptorURI = fileInfo.getFileUrl();
            } else {
               _logger.warn("Unexpected file type returned :" + fileInfo.getFileType());
            }
         }
         // The session already holds its new id; setSession returns a copy of the context with
         // this session object placed last.
         result.newContext = setSession(deploymentContext, session);
         return result;

      } catch (OvfSessionError sessionError) {
         _logger.error("OVF import session entered ERROR state.", sessionError);
         throw sessionError;
      } catch (com.vmware.vapi.std.errors.Error vapiError) {
         _logger.error("Unexpected server error occurred while trying to query OVF.", vapiError);
         throw vapiError;
      } catch (TimeoutException e) {
         // Only createSession throws TimeoutException here; it is wrapped with a localized
         // message, while session and server errors are rethrown unchanged.
         _logger.error("Timed out while executing CL session operations", e);
         throw new RuntimeException(VcdeI18nUtil.text("ovfQuery.genericError"), e);
      }

   }

   /**
    * {@inheritDoc}
    */
   public OvfQueryResult queryOvf(List<Object> deploymentContext) {
      DeploySession session = getSession(deploymentContext);
      OvfQueryResult result = null;

      try {
         if (session.sessionId == null) {
            session.sessionId = createSession(session);
         }
         // Only Structure entries whose class is registered are sent; every other context entry is
         // dropped from the server call.
         List<Structure> ovfParameters = convertToApiParameters(deploymentContext);
         OvfValidationResult tryResult = tryInstantiate(session, ovfParameters);
         // The returned context keeps the same DeploySession object, which now carries the session
         // id, so no setSession call is needed here.
         result = createQueryResult(tryResult, deploymentContext);
         return result;

      } catch (OvfSessionError sessionError) {
         _logger.error("OVF import session entered ERROR state.", sessionError);
         throw sessionError;
      } catch (com.vmware.vapi.std.errors.Error vapiError) {
         _logger.error("Unexpected server error occurred while trying to query OVF.", vapiError);
         throw vapiError;
      } catch (Exception genericError) {
         // Catch order matters: OvfSessionError and vapi errors are rethrown as they are, and only
         // what is left, including TimeoutException from session creation, is wrapped.
         _logger.error("Unable to query OVF.", genericError);
         throw new RuntimeException(VcdeI18nUtil.text("ovfQuery.genericError"), genericError);
      }
   };

   /**
    * {@inheritDoc}
    */
   public OvfFileInfoResult deployOvf(List<Object> deploymentContext) {
      DeploySession session = getSession(deploymentContext);
      OvfFileInfoResult result = new OvfFileInfoResult();

      try {
         List<Structure> ovfParameters = convertToApiParameters(deploymentContext);
         // instantiate may replace session.sessionId with a newly created session, so the
         // push-source wait below reads the id after this call.
         result.task = instantiate(session, ovfParameters);

         if(session.sourceType == SourceType.PUSH_SOURCE) {
            // For push sources the content is uploaded by the caller, so this waits until the
            // session reaches IMPORT_FILE_TRANSFER and then hands back the upload URIs in
            // fileByUri.
            Info sessionInfo = waitForSession(session.sessionId, State.IMPORT_FILE_TRANSFER, CREATE_SESSION_POLL_INTERVAL, CREATE_SESSION_POLL_TIMEOUT);
            // waitForSession also returns on ERROR and COMPLETED, so the state is checked here; an
            // error becomes an OvfSessionError built from the server's error list.
            if (State.IMPORT_ERROR.equals(sessionInfo.getState())) {
               List<OvfError> errors = sessionInfo.getErrors();
               throw new OvfSessionError(_errorFormatter.format(errors), errors);
            }
            _logger.debug(session.sessionId + " entered IMPORT_FILE_TRANSFER state");
            result.fileByUri = extractFiles(sessionInfo);
         }

         return result;
      } catch (OvfSessionError sessionError) {
         _logger.error("OVF import session entered ERROR state.", sessionError);
         throw sessionError;
      } catch (com.vmware.vapi.std.errors.Error vapiError) {
         _logger.error("Unexpected server error occurred while trying to query OVF.", vapiError);
         throw vapiError;
      } catch (Exception genericError) {
         _logger.error("Unable to deploy OVF.", genericError);
         throw new RuntimeException(VcdeI18nUtil.text("ovfDeploy.genericError"), genericError);
      }
   };

   /**
    * Returns the names of files listed by the server's preview of the descriptor that match none
    * of the given references; an empty list means every listed file is covered.
    */
   public List<String> checkOvfReferences(String[] references, String ovfDescriptorContents) {
      List<String> fileErrs = new ArrayList<>();
      // The descriptor is sent to preview as Base64 text of its gzip-compressed UTF-8 bytes.
      byte[] ovfDescriptorBytes = ovfDescriptorContents.getBytes(StandardCharsets.UTF_8);
      try (ByteArrayOutputStream baos = new ByteArrayOutputStream(ovfDescriptorBytes.length);
         GZIPOutputStream gzipOut = new GZIPOutputStream(baos);) {
         gzipOut.write(ovfDescriptorBytes);
         // Closing the gzip stream here writes the remaining compressed data and the gzip trailer;
         // reading baos before this would give an incomplete archive.
         gzipOut.close();
         byte[] gzipData = baos.toByteArray();
         String ovfDescriptor = new String(Base64.encodeBase64(gzipData));
         Preview ovfValidationResult = _importSession.preview(ovfDescriptor);
         // Each file named by the preview is looked up among the references, stopping at the first
         // match.
         for (PreviewFile file : ovfValidationResult.getFiles()) {
            boolean found = false;
            for (String ref : references) {
               // Case-insensitive match, so reference "Disk1.VMDK" matches file "disk1.vmdk".
               if(ref.equalsIgnoreCase(file.getName())) {
                  found = true;
                  break;
               }
               // check equality in the NFC and NFKC normalization forms
               String ref_norm_nfc = Normalizer.normalize(ref, Normalizer.Form.NFC);
               String ref_norm_nfkc = Normalizer.normalize(ref, Normalizer.Form.NFKC);
               // These comparisons are case-sensitive; they catch names that differ only in
               // Unicode composition, such as an accented letter written as a base letter plus a
               // combining mark.
               if(ref_norm_nfc.equals(file.getName()) || ref_norm_nfkc.equals(file.getName())) {
                  found = true;
                  break;
               }
            }
            if(!found) {
               fileErrs.add(file.getName());
            }
         }
      } catch (InvalidArgument e) {
         // An invalid descriptor is rethrown to the caller after logging.
         _logger.error("Failed to preview OVF descriptor", e);
         throw e;
      } catch (IOException e) {
         // IOException comes from the gzip steps; it is logged and not rethrown, and the names
         // collected so far are returned.
         _logger.error("Failed to preview OVF descriptor", e);
      }
      return fileErrs;
   }

   /**
    * Maps file name to upload URI for each disk, content or OVA file that the server lists with no
    * bytes transferred yet; files already partly or fully transferred are omitted.
    */
   private Map<String, URI> extractFiles(Info sessionInfo) {
      Map<String, URI> result = new HashMap<>();
      for (OvfFileInfo fileInfo : sessionInfo.getFiles()) {
         if (!RESOURCE_FILE_TYPES.contains(fileInfo.getFileType())) {
            continue;
         } else if (fileInfo.getBytesTransferred() <= 0) {
            result.put(fileInfo.getName(), fileInfo.getFileUrl());
         }
      }
      return result;
   }

   /**
    * Creates the server session for the session's source, waits until it is ready and returns its
    * id; each call stores a fresh client token on the session, which instantiate later passes to
    * its async callback.
    */
   private String createSession(DeploySession session)
         throws OvfSessionError, TimeoutException {
      CreateSpec parameters = new CreateSpec();
      parameters.setSourceType(session.sourceType);
      // Pull and content library sources are ready once OVF parameters can be selected; push
      // sources wait only for IMPORT_OVF_TRANSFER (set below), and tryInstantiate later waits for
      // IMPORT_SELECTING_OVF_PARAMS.
      State requiredState = State.IMPORT_SELECTING_OVF_PARAMS;
      if (session.sourceType.equals(SourceType.PULL_SOURCE)) {
         parameters.setPullSource(session.source);
      } else if (session.sourceType.equals(SourceType.CONTENT_LIBRARY_SOURCE)) {
         // The content library item id is taken from the source URI by UriSchemeUtil.
         parameters.setContentLibraryItem(UriSchemeUtil.getId(session.source));
      } else if (session.sourceType.equals(SourceType.PUSH_SOURCE)) {
         // Type of OVF or OVA to be created and transferred
         PushSourceContentType contentType = session.pushContentType;
         parameters.setPushSourceContentType(contentType);
         // The OVF option is only set for non-OVA content
         if(session.pushContentType != PushSourceContentType.OVA_SOURCE) {
            PushSourceOvfOption ovfOption = session.pushOvfOption;
            parameters.setPushSourceOvfOption(ovfOption);
         }

         requiredState = State.IMPORT_OVF_TRANSFER;
      }
      // The server receives the current locale in Locale.toString form, such as "en_US", and an
      // empty list of import flags.
      parameters.setLocale(ResourceUtil.getLocale().toString());
      parameters.setImportFlags(new ArrayList<String>());

      String sessionId = null;
      Info sessionInfo = null;
      session.clientToken = VapiUtil.newClientToken();
      try {
        _logger.debug("Creating ovf import session. Client token: " + session.clientToken);
        // newSession always builds a ResourcePoolDeploySession, so sessions from newRpContext take
        // this branch; target, host and folder are converted to global ids, and a null host or
        // folder becomes a null id.
        if (session instanceof ResourcePoolDeploySession) {
          ResourcePoolDeploySession rpss = (ResourcePoolDeploySession) session;
          sessionId = _importSession.createForResourcePool(session.clientToken,
                  getManagedObjectId(rpss.provisioningTarget),
                  getManagedObjectId(rpss.host),
                  getManagedObjectId(rpss.folder),
                  parameters,
                  VapiUtil.newInvocationConfig(session.clientToken));
        }

         sessionInfo = waitForSession(sessionId, requiredState, CREATE_SESSION_POLL_INTERVAL, CREATE_SESSION_POLL_TIMEOUT);
         // An ERROR state becomes an OvfSessionError; a session that reports COMPLETED is returned
         // like one that reached the required state.
         if (State.IMPORT_ERROR.equals(sessionInfo.getState())) {
            List<OvfError> errors = sessionInfo.getErrors();

            throw new OvfSessionError(_errorFormatter.format(errors), errors);
         }
         _logger.debug(String.format("Successfully created OVF import session. Client token: %s. Session id %s", session.clientToken, sessionId));

         return sessionId;
      } catch (TimeoutException error) {
        // On timeout the server session, if one was created, is deleted before the exception is
        // rethrown.
        _logger.error(String.format("Failed to create OVF import session.\nClient token: %s\nSession id: %s\nSession info: %s\n", session.clientToken, sessionId, sessionInfo), error);
        if (sessionId != null) {
           deleteSession(sessionId);
        }
        throw error;
      }
   }

   /**
    * Validates the parameters against the session without deploying and returns the server's
    * errors, warnings, information and resulting parameters.
    */
   private OvfValidationResult tryInstantiate(DeploySession session,
                                              List<Structure> ovfParameters) throws Exception {
      OvfValidationResult tryResult = null;
      try {
         // A push session was only waited up to IMPORT_OVF_TRANSFER at creation, so here it must
         // reach IMPORT_SELECTING_OVF_PARAMS before parameters can be tried.
         if(session.sourceType == SourceType.PUSH_SOURCE) {
            Info sessionInfo = waitForSession(session.sessionId, State.IMPORT_SELECTING_OVF_PARAMS, CREATE_SESSION_POLL_INTERVAL, CREATE_SESSION_POLL_TIMEOUT);
            if (State.IMPORT_ERROR.equals(sessionInfo.getState())) {
               List<OvfError> errors = sessionInfo.getErrors();
               throw new OvfSessionError(_errorFormatter.format(errors), errors);
            }
         }
         _logger.debug(String.format("Invoking try-instantiate with parameters:\n%s", ObjectUtil.prettyPrint(ovfParameters)));
         tryResult = _importSession.tryInstantiate(session.sessionId, ovfParameters);
      } catch (NotFound nf) {
         // Looks like the session has expired. Try to recreate the session and retry.
         session.sessionId = createSession(session);
         // The catch covers the push-source wait as well as the first call; the retry runs once on
         // the new session without that wait, and any failure in it propagates.
         tryResult = _importSession.tryInstantiate(session.sessionId, ovfParameters);
      }

      _logger.debug(String.format("Finished try-instantiate. Result:\n%s", ObjectUtil.prettyPrint(tryResult)));

      return tryResult;
   }

   /**
    * Starts deployment of the session and blocks until the activation task reference is known;
    * deployOvf returns that reference as result.task.
    */
   private ManagedObjectReference instantiate(DeploySession session,
                                              List<Structure> ovfParameters) throws Exception {
      _logger.debug(String.format("Invoking instantiate with parameters:\n%s", ObjectUtil.prettyPrint(ovfParameters)));
      boolean newSessionRequired = false;
      try {
         // A session in ERROR, or one the server no longer finds, is replaced by a new one created
         // from the same DeploySession fields.
         Info nfo = _importSession.get(session.sessionId);
         newSessionRequired = State.IMPORT_ERROR.equals(nfo.getState());
      } catch (NotFound nf) {
         // Looks like the session has expired. Try to recreate the session and retry.
         newSessionRequired = true;
      }

      // If the old session is no longer valid, create a new one.
      if (newSessionRequired) {
         session.sessionId = createSession(session);
      }

      // The callback uses session.clientToken, which createSession refreshed if the session was
      // just recreated.
      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<>(session.clientToken, _vapiTaskMonitor);
      _importSession.instantiate(session.sessionId, ovfParameters, asyncCallback);

      ManagedObjectReference result = asyncCallback.waitForActivationTask();

      return result;
   }

   /**
    * Cleanup only: a null id is ignored and any failure is logged, so the caller's own exception
    * still propagates.
    */
   private void deleteSession(String sessionId) {
      try {
         if (sessionId != null) {
            _importSession.delete(sessionId);
         }
      } catch (Exception error) {
         _logger.error("Unable to destroy session.", error);
      }
   }

   private boolean isTypeSupported(Class<?> parameterType) {
      // Exact class match through Set.contains, so a subclass of a registered type does not count
      // as supported.
      return _supportedOvfParameterTypes != null && _supportedOvfParameterTypes.contains(parameterType);
   }

   /**
    * Polls until the session reaches expectedState, ERROR or COMPLETED and returns the last Info
    * in each of these cases, so callers must check for ERROR themselves; if the budget runs out
    * without the expected state, TimeoutException is thrown.
    */
   private Info waitForSession(String sessionId,
                                      State expectedState,
                                      long pollInterval, long pollTimeout) throws TimeoutException {
      boolean isReady = false;
      Info refreshedSession;
      long timeToWait = pollTimeout;
      do {
         //Sleep is at the beginning when called after a session was created.
         BlockingUtil.sleep(pollInterval);
         refreshedSession = _importSession.get(sessionId);
         // The budget counts poll intervals only, not time spent in the get call, so the real wait
         // can exceed pollTimeout.
         timeToWait -= pollInterval;
         if (State.IMPORT_ERROR.equals(refreshedSession.getState())) {
            _logger.warn("waitForSession : reached terminal state ERROR while waiting for "
                    + expectedState.toString());
            return refreshedSession;
         }
         if(State.IMPORT_COMPLETED.equals(refreshedSession.getState())) {
            _logger.debug("waitForSession : reached terminal state COMPLETED while waiting for "
                  + expectedState.toString());
            return refreshedSession;
         }
         isReady = expectedState.equals(refreshedSession.getState());
      } while (!isReady && timeToWait > 0);

      // If timed out then throw Exception
      if (!isReady) {
         throw new TimeoutException("Session did not enter state: " + expectedState.getEnumValue().toString());
      }

      return refreshedSession;
   }

   /**
    * Returns the global CIS id of a ManagedObjectReference, built with its own server GUID, or
    * null for anything else, including null.
    */
   private static String getManagedObjectId(Object obj) {
      String id = null;
      if (obj instanceof ManagedObjectReference) {
         ManagedObjectReference mor = (ManagedObjectReference) obj;
         id = CisIdConverter.toGlobalCisId(mor, mor.getServerGuid());
      }
      return id;
   }

   /**
    * Converts the supported client-side parameters into dynamic structures for the API.
    * Filters out types that are not supported.
    */
   private List<Structure> convertToApiParameters(List<Object> parameters) {
      List<Structure> apiParams = new ArrayList<Structure>();

      // A null context gives an empty list rather than an exception.
      if (parameters == null) {
         return apiParams;
      }

      for (Object param : parameters) {
         // Entries that are not Structures, and Structures whose class is not registered, are
         // skipped; kept ones are converted to dynamic structures for the API.
         if (param instanceof Structure && isTypeSupported(((Structure)param).getClass())) {
            apiParams.add(OvfParametersUtil.toDynamicStructure((Structure)param));
         }
      }
      return apiParams;
   }

   /**
    * Processes output from server.
    */
   private OvfQueryResult createQueryResult(OvfValidationResult tryResult, List<Object> oldContext) {
      OvfQueryResult ovfResult = new OvfQueryResult();

      // Server parameters are turned back into static structures, limited to the supported types.
      List<Structure> newParameters = OvfParametersUtil.convertToStaticStructureParams(tryResult.getParameters(), _supportedOvfParameterTypes);
      // The caller's context is copied, not changed.
      List<Object> contextCopy = new ArrayList<Object>(oldContext);

      List<Object> oldParameters = new ArrayList<Object>();
      for (Object object : contextCopy) {
         if (isTypeSupported(object.getClass())) {
            oldParameters.add(object);
         }
      }
      // Supported-type entries are swapped for the server's versions: a context [session, A, B]
      // where only A's class is supported becomes [session, B, A'], with A' taken from the server.
      contextCopy.removeAll(oldParameters);
      contextCopy.addAll(newParameters);

      ovfResult.newContext = contextCopy;
      // Errors, warnings and information are passed through from the try-instantiate result.
      ovfResult.errors = tryResult.getErrors();
      ovfResult.warnings = tryResult.getWarnings();
      ovfResult.infos = tryResult.getInformation();

      return ovfResult;
   }

   /**
    * Returns the first DeploySession in the context, or throws IllegalArgumentException when the
    * list is null, empty or holds none.
    */
   private static DeploySession getSession(List<Object> deploymentContext) {
      DeploySession session = null;
      if (deploymentContext != null && deploymentContext.size() > 0) {
         for (Object obj : deploymentContext) {
            if (obj instanceof DeploySession) {
               session = (DeploySession) obj;
               break;
            }
         }
      }

      if (session == null) {
         throw new IllegalArgumentException("DeploySession not found in deploymentContext.");
      }

      return session;
   }

   /**
    * Returns a copy of the context in which the last DeploySession seen is passed to List.remove
    * and newSession is appended at the end; a null or empty context throws
    * IllegalArgumentException, and the given list is not changed.
    */
   private List<Object> setSession(List<Object> deploymentContext, DeploySession newSession) {
      DeploySession existingSession = null;
      if (deploymentContext != null && deploymentContext.size() > 0) {
         List<Object> result = new ArrayList<>(deploymentContext);

         for(Object sessionElement : result) {
            if(sessionElement instanceof DeploySession) {
               existingSession = (DeploySession) sessionElement;
            }
         }

         if(existingSession != null) {
            result.remove(existingSession);
         }

         result.add(newSession);
         return result;
      } else {
         throw new IllegalArgumentException("Passed an invalid deployment context");
      }
   }

   /**
    * Creates a new deployment session object
    *
    * @param source
    *           URI value pointing to the location of the OVF descriptor
    * @param provisioningTarget
    *           Any provisioningTarget type that can be used as a parent for a Virtual Machine.
    */
   private static DeploySession newSession(URI source, SourceType sourceType, Object provisioningTarget) {
      // Throws IllegalArgumentException for a null target, source or type, or an unsupported type,
      // before anything is built.
      validateSessionParameters(source, sourceType, provisioningTarget);

      // Always a ResourcePoolDeploySession, which newRpContext casts to and createSession checks
      // for.
      DeploySession session = new ResourcePoolDeploySession();
      session.source = source;
      session.sourceType = sourceType;
      session.provisioningTarget = provisioningTarget;

      return session;
   }

   /**
    *
    * @param session
    *           A DeploySession that has fields - source, sourceType and provisioningTarget set.
    * @param additionalParameters
    *           null or a List of ovf Structures.
    * @return A new List of Objects that will contain the session as the first element and every additional parameter
    *         following it, if the additionalParameters are non-null.
    */
   private static List<Object> newContext(DeploySession session, List<Object> additionalParameters) {
      List<Object> newContext = new ArrayList<Object>();
      newContext.add(session);

      // A null or empty list adds nothing, leaving a context that holds only the session.
      if (additionalParameters != null && additionalParameters.size() > 0) {
         newContext.addAll(additionalParameters);
      }
      return newContext;
   }

   /**
    * Checks run target, then source, then type, so when several are missing only the first is
    * reported; only pull, push and content library sources pass.
    */
   private static void validateSessionParameters(URI source, SourceType sourceType, Object provisioningTarget) {
      if (provisioningTarget == null) {
         throw new IllegalArgumentException("provisioningTarget not set.");
      }
      if (source == null) {
         throw new IllegalArgumentException("source not set.");
      }
      if (sourceType == null) {
         throw new IllegalArgumentException("sourceType not set.");
      } else if (!sourceType.equals(SourceType.PULL_SOURCE) &&
                 !sourceType.equals(SourceType.PUSH_SOURCE) &&
                 !sourceType.equals(SourceType.CONTENT_LIBRARY_SOURCE)) {
         throw new IllegalArgumentException("Unsupported sourceType: " + sourceType.toString());
      }
   }
}
