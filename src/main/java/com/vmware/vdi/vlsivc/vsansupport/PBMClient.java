package com.vmware.vdi.vlsivc.vsansupport;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.DuplicateName;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ResourceTypeEnum;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.HostCommunication;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vdi.vlsivc.common.VLSIClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.StringUtils;

/**
 * Client for profile operations against one VC's PBM service. There is one instance per vcDn, kept
 * in clientMap. Each public call makes up to NUM_TRIES attempts and reconnects between them. SSL
 * faults and unclassified exceptions are not retried and surface as PBMException.
 */
public class PBMClient extends VLSIClient {

   /**
    * Registers the vim and pbm binding packages once per class load. The VC and PBM stubs built
    * below depend on these types.
    */
   private final static EvdatixContext context = EvdatixContext
         .initContext(new String[] { "com.vmware.vim.binding.vim",
               "com.vmware.vim.binding.pbm" });

   private static final Logger log = Logger.getLogger(PBMClient.class);
   /**
    * With 3 tries: try 0 fails and reconnects at once, try 1 fails and waits WAIT_BEFORE_RECONNECT
    * before reconnecting, and try 2 fails with PBMException.
    */
   private static final int NUM_TRIES = 3;
   private static final int WAIT_BEFORE_RECONNECT = 15000; // Time in millisecs

   private static final String RECONNECT_FAILED = "Unable to automatically reconnect to PBM subsystem. "
         + "The VC might be possibly down.";
   private static final int MAX_INITIAL_ENTRIES = 10;
   /**
    * Outage logging prints the first MAX_INITIAL_ENTRIES events, then every
    * REPEATED_LOG_ENTRIES-th one; see isLogEntryRequiredForPBMOutage().
    */
   private static final int REPEATED_LOG_ENTRIES = 10;

   private static final Map<String, PBMClient> clientMap =
         new HashMap<String, PBMClient>();

   /**
    * True while one thread runs reconnect(). Other failing threads wait on this object's monitor
    * until it is set back to false.
    */
   private final AtomicBoolean reconnecting = new AtomicBoolean(false);
   /**
    * Every PBM call holds the read lock around its stub use. reconnect() takes the write lock so
    * that profManager is never replaced during a call.
    */
   private final ReentrantReadWriteLock readWriteLock =
         new ReentrantReadWriteLock();
   /**
    * Elapsed-time millis of the last good connect. A failed call that started after this value
    * triggers a reconnect; one that started at or before it just retries.
    */
   private volatile long timeAtLastSuccessfulConnect;
   /**
    * Outage events since the last successful reconnect, used only to throttle logging.
    */
   private int numberOfLogEntry = 0;

   private Client pbmClientInternal;
   private VIMClient vimClient;
   private ProfileManager profManager;
   private String userName;
   private String password;
   private String vcUrl;
   private final String vcDn;

   /**
    * Return the PBMClient instance for a given vc with the given vcDn.
    *
    * @param vcDn
    * @return instance for the corresponding vc
    */
   public static synchronized PBMClient getClientInstance(String vcDn) {
      // Null when no client is registered for vcDn.
      if (clientMap.isEmpty()) {
         return null;
      } else {
         return clientMap.get(vcDn);
      }
   }

   /**
    * Create a PBMClient instance for a given vc with the given vcDn.
    *
    * @param vcDn
    * @param userName
    * @param password
    * @param vcUrl
    * @return new client instance, or null if connecting failed
    */
   public static synchronized PBMClient createClientInstance(String vcDn,
         String userName, String password, String vcUrl) {
      PBMClient pbmClient = null;
      try {
         // The constructor connects. Any exception it lets through is logged here, and null is
         // returned.
         pbmClient = new PBMClient(vcDn, userName, password, vcUrl);
      } catch (Exception e) {
         log.error("Unexpected error: " + e.getMessage()
               + " connecting to PBM subsystem for " + vcUrl);
      }

      // initialize() swallows login faults by nulling vimClient, so success is judged from the
      // fields rather than from an exception. Only a fully connected client enters the map, and a
      // failed attempt leaves the map unchanged.
      if ((pbmClient != null) && (pbmClient.vimClient != null)
            && (pbmClient.pbmClientInternal != null)) {
         clientMap.put(vcDn, pbmClient);
         pbmClient.timeAtLastSuccessfulConnect = TimeUtil.getElapsedTimeMillis();
      } else {
         pbmClient = null;
      }
      return pbmClient;
   }

   /**
    * Create a PBMClient instance for a given vc with the given vcDn with
    * Http configuration. Used for test purposes.
    *
    * @param vcDn
    * @param userName
    * @param password
    * @param vcUrl
    * @param overrideClientConfig
    * @return new client instance, or null if connecting failed
    */
   public static synchronized PBMClient createTestClientInstance(String vcDn,
         String userName, String password, String vcUrl,
         HttpClientConfiguration overrideClientConfig) {

      PBMClient pbmClient = null;
      try {
         pbmClient = new PBMClient(vcDn, userName, password, vcUrl, overrideClientConfig);
      } catch (Exception e) {
         log.error("Unexpected error: " + e.getMessage()
               + " connecting to PBM subsystem for " + vcUrl);
      }

      if ((pbmClient != null) && (pbmClient.vimClient != null)
            && (pbmClient.pbmClientInternal != null)) {
         clientMap.put(vcDn, pbmClient);
         pbmClient.timeAtLastSuccessfulConnect = TimeUtil.getElapsedTimeMillis();
      } else {
         pbmClient = null;
      }
      return pbmClient;
   }

   private PBMClient(String vcDn, String userName, String password, String vcUrl,
         HttpClientConfiguration config) {

      // The override configuration becomes clientConfig, which both the VC and PBM connections
      // use.
      super(config);
      this.vcDn = vcDn;
      this.userName = userName;
      this.password = password;
      this.vcUrl = vcUrl;
      initialize();
   }

   private PBMClient(String vcDn, String userName, String password, String vcUrl) {
      this.vcDn = vcDn;
      this.userName = userName;
      this.password = password;
      this.vcUrl = vcUrl;

      initialize();
   }

   /**
    * Initialize the client instance
    */
   public void initialize()
   {
      try {
         vimClient = new VIMClient(vcUrl, clientConfig);

         // The stored password is passed as is; VIMClient.login decrypts it.
         vimClient.login(userName, password);
      }
      catch (InvalidLogin  e) {
         vimClient = null;
         log.error("Invalid VC login: '" + e.getMessage() +
               "' Check username and password for VirtualCenter " +
               vcDn + " at " + vcUrl);
      }
      catch (InvalidLocale e) {
         vimClient = null;
         log.error("Invalid VC login: '" +
               e.getMessage() + "' Check the locale " +
               vcDn + " at " + vcUrl);

      }
      catch (URISyntaxException e) {
         vimClient = null;
         log.error("Invalid URL specified for VirtualCenter "
               + vcDn + " at " + vcUrl);

      }
      catch (NoPermission e) {
         vimClient = null;
         log.error("The credentials specified for the Virtual Center " +
               "do not have the appropriate privilege " +
               vcDn + " at " + vcUrl );
         if (log.isDebugEnabled()) {
            log.debug("Lacking permissions", e);
         }
      }
      // PBM requests carry the VC session id in the "vcSessionCookie" request-context entry.
      // Reading that id needs a logged-in vimClient, so this must follow the login.
      if (vimClient != null) {
         RequestContext requestContext = new RequestContextImpl();
         requestContext.put("vcSessionCookie", vimClient.getSessionId());
         clientConfig.setRequestContext(requestContext);

         URI pbmEndPoint;
         try {
            pbmEndPoint = getPBMUri(vcUrl);
         } catch (URISyntaxException e) {
            // should not happen
            pbmClientInternal = null;
            log.error("Unable to parse PBM URL for the VirtualCenter " + vcDn + " at " + vcUrl);
            return;
         }
         pbmClientInternal =
               Client.Factory.createClient(pbmEndPoint, version1.class, clientConfig);
         ManagedObjectReference svcRef = new ManagedObjectReference();
         svcRef.setType("PbmProfileProfileManager");
         svcRef.setValue("ProfileManager");
         profManager = pbmClientInternal.createStub(ProfileManager.class, svcRef);
      }

   }

   /**
    * Logs out and shuts down before removing the entry. An unknown vcDn is a no-op.
    */
   public static synchronized void exitInstance(String vcDn) {

      PBMClient pbmClient = clientMap.get(vcDn);
      if (pbmClient == null) {
         return;
      }

      pbmClient.shutdown();
      clientMap.remove(vcDn);
   }

   /**
    * Force update the password, username and vc url for the PBMClient
    *
    * @param userName
    * @param password
    * @param vcUrl
    */
   public void forceUpdateDetails(String userName, String password, String vcUrl) {
      // Stores the new details, then reconnects at once with index 0: no wait and no last-try
      // branch, so a null exception is fine. A failure is only logged, leaving this client
      // disconnected until a later call reconnects.
      this.password = password;
      this.userName = userName;
      this.vcUrl = vcUrl;
      if (log.isDebugEnabled()) {
         log.debug("Updating PBMClient attributes for vc " + vcDn);
      }

      try {
         reconnect(null, 0);
      } catch (PBMException e) {
         log.error("Problem reconnecting to VC: " + vcDn + " Got error: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Reconnection failed while updating", e);
         }
      }
   }

   /**
    * Shut down the PBMClient with the vimClient logging out
    * and the pbmClientInternal shutting down
    */
   public void shutdown() {

      // logout() sends a request through vimClient, so it must come before vimClient.shutdown().
      // Both swallow their own errors.
      if (vimClient != null) {
         vimClient.logout();
         vimClient.shutdown();
      }
      try {
         if (pbmClientInternal != null) {
            pbmClientInternal.shutdown();
         }
      } catch(Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("PBM subsystem: Error while shutting down pbm client: " + e.getMessage()
               + ". Ignoring.");
         }
      }
   }

   /**
    * Index 0 reconnects immediately, and indexes 1 to NUM_TRIES-2 sleep first. Index NUM_TRIES-1
    * or higher throws using e's message, which is the only branch that reads e. Synchronized on
    * this, the same monitor that waiting threads use.
    */
   private synchronized void reconnect(Exception e, int index) throws PBMException {

      if ((index >= 1) && (index < NUM_TRIES - 1)) {
         if (isLogEntryRequiredForPBMOutage()) {
            log.warn("Previous VC reconnection attempt didn't work, "
                  + "will wait before attempting again.");
         }
         // Not the first try and not the last try, wait before trying
         if (log.isDebugEnabled()) {
            log.debug("Waiting for: " + WAIT_BEFORE_RECONNECT + "ms.");
         }
         try {
            // An interrupt only shortens the wait; the reconnect still proceeds.
            Thread.sleep(WAIT_BEFORE_RECONNECT);
         } catch (InterruptedException e1) {
            log.warn("Interrupted from sleep before VC reconnect: " + e1);
         }
      } else if (index >= NUM_TRIES - 1) {
         // Last try, fail
         String msg = null;
         if (StringUtils.isNotEmpty(e.getMessage())) {
            msg = e.getMessage();
         } else {
            msg = RECONNECT_FAILED;
         }
         log.error("Exceeded maximum number of VC reconnection attempts. "
               + msg);
         throw new PBMException(msg);
      }

      if (log.isDebugEnabled()) {
         log.debug("reconnect(): Started reconnection... [index=" + index
               + "]");
      }

      // The write lock waits for in-flight calls holding the read lock and blocks new ones until
      // fresh stubs are in place.
      readWriteLock.writeLock().lock();
      try {
         shutdown();
         initialize();
      } finally {
         readWriteLock.writeLock().unlock();
      }

      // initialize() reports login failure through null fields, not an exception.
      if ((vimClient == null) || (pbmClientInternal == null)) {
         // Login to VC has failed
         if (log.isDebugEnabled()) {
            log.debug("reconnect(): ...reconnection has failed. [index=" + index + "]");
         }
      } else {
         timeAtLastSuccessfulConnect = TimeUtil.getElapsedTimeMillis();
         // Resets throttling so that the next outage logs its first entries again.
         numberOfLogEntry = 0;
         if (log.isDebugEnabled()) {
            log.debug("reconnect(): ...finished reconnection. index=" + index + "]");
         }
      }
   }

   /**
    * VC SDK connection used only to log in, supply the session id for PBM, and log out.
    */
   private static class VIMClient extends VLSIClient {

      private Client vimClient;
      SessionManager sessionManager;

      private VIMClient(String vcUrl, HttpClientConfiguration config)
            throws URISyntaxException {

         super(config);
         URI endPoint = new URI(vcUrl);
         vimClient = Client.Factory.createClient(endPoint, version5.class, clientConfig);
      }

      private void login(String userName, String password) throws InvalidLogin, InvalidLocale {
         ManagedObjectReference serviceInstanceMoRef = new ManagedObjectReference();
         serviceInstanceMoRef.setType("ServiceInstance");
         serviceInstanceMoRef.setValue("ServiceInstance");
         ServiceInstance si = vimClient.createStub(ServiceInstance.class, serviceInstanceMoRef);
         ServiceInstanceContent sic = si.retrieveContent();
         sessionManager = vimClient.createStub(SessionManager.class, sic.getSessionManager());

         // The password is held encrypted in fields; plaintext exists only in this local variable.
         // The locale argument is null.
         String decryptedPassword = SecurityManagerUtil.decryptAsText(password);
         sessionManager.login(userName, decryptedPassword, null);
      }

      private void logout() {
         try {
            sessionManager.logout();
         } catch(Exception e) {
            if (log.isDebugEnabled()) {
               log.debug("PBM subsystem: Error while logging out vim client: " + e.getMessage()
                  + ". Ignoring.");
            }
         }
      }

      private void shutdown() {
         try {
            vimClient.shutdown();
         } catch (Exception e) {
            if (log.isDebugEnabled()) {
               log.debug("PBM subsystem: Error while shutting down vim client: " + e.getMessage()
                  + ". Ignoring.");
            }
         }
      }

      private String getSessionId() {
         return vimClient.getBinding().getSession().getId();
      }
   }

   /**
    * Get array of profiles with the given names
    *
    * @param names
    * @return array of PBM profiles for the input names
    * @throws PBMException
    */
   public Profile[] getProfilesByName(String[] names) throws PBMException {

      long timeOfVlsiCall = 0;
      // Aligned with names: retProfiles[j] answers names[j] and stays null when nothing matches.
      // If no profiles exist, the result is all nulls of names.length.
      Profile[] retProfiles = new Profile[names.length];

      // Has its own retry loop, so a failure there may already have reconnected.
      ProfileId[] profileIds = getAllProfileIds();
      if ((profileIds == null) || (profileIds.length == 0)) {
         return retProfiles;
      }

      for (int i = 0; i < NUM_TRIES; i++) {
         try {
            timeOfVlsiCall = TimeUtil.getElapsedTimeMillis();
            Profile[] profs = null;
            readWriteLock.readLock().lock();

            try {
               profs = profManager.retrieveContent(profileIds);
            } finally {
               readWriteLock.readLock().unlock();
            }
            // Return the profiles in the same order they are passed in
            for (int j = 0; j < names.length; j++) {
               for (Profile prof : profs) {
                  // Matching ignores case. If several profiles differ only by case, the first
                  // returned wins.
                  if (names[j].equalsIgnoreCase(prof.getName())) {
                     retProfiles[j] = prof;
                     break;
                  }
               }
            }
            // Successful
            return retProfiles;

         } catch (SslException e) {
            // Thrown at once, without retry.
            logAndThrowException("SSL problem with the VC", e);
         } catch (ClientException e) {
            // Returns after reconnecting or waiting so the loop can retry, and throws on the last
            // try. The loop therefore ends by a return or an exception.
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (SecurityError | SystemError | HostCommunication e ) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (IllegalStateException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (Exception e) {
            logAndThrowException("Problem with PBM subsystem while querying profiles", e);
         }
      }
      return retProfiles;
   }

   /**
    * Get profile with the given profile id
    *
    * @param profId
    * @return PBM profile with the id
    * @throws PBMException
    */
   public Profile getProfileById(ProfileId profId) throws PBMException {

      long timeOfVlsiCall = 0;
      Profile prof = null;

      for (int i = 0; i < NUM_TRIES; i++) {
         try {
            timeOfVlsiCall = TimeUtil.getElapsedTimeMillis();
            Profile[] profs = null;
            readWriteLock.readLock().lock();

            try {
               profs = profManager.retrieveContent(new ProfileId[] { profId });
            } finally {
               readWriteLock.readLock().unlock();
            }

            // An empty result throws ArrayIndexOutOfBoundsException. It reaches the generic catch
            // and becomes PBMException without a retry.
            prof = profs[0];
            return prof;

         } catch (SslException e) {
            logAndThrowException("SSL problem with the VC", e);
         } catch (ClientException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (SecurityError | SystemError | HostCommunication e ) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (IllegalStateException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (Exception e) {
            logAndThrowException("Problem with PBM subsystem while querying profiles", e);
         }
      }
      return prof;
   }

   /**
    * Get all profile ids for storage user defined profiles
    *
    * @return array of all storage profile ids defined by user
    * @throws PBMException
    */
   public ProfileId[] getAllProfileIds() throws PBMException {

      long timeOfVlsiCall = 0;
      ProfileId[] profileIds = null;

      for (int i = 0; i < NUM_TRIES; i++) {
         try {
            timeOfVlsiCall = TimeUtil.getElapsedTimeMillis();
            readWriteLock.readLock().lock();
            try {
               profileIds = profManager.queryProfile(new ResourceTypeImpl(
                     ResourceTypeEnum.STORAGE.toString()),
                     CapabilityBasedProfile.ProfileCategoryEnum.REQUIREMENT.toString());
            } finally {
               readWriteLock.readLock().unlock();
            }
            return profileIds;
         } catch (SslException e) {
            logAndThrowException("SSL problem with the VC", e);
         } catch (ClientException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (SecurityError | SystemError | HostCommunication e ) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (IllegalStateException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (Exception e) {
            logAndThrowException("Problem with PBM subsystem while querying profiles", e);
         }
      }
      return profileIds;
   }

   /**
    * Create a storage profile with the given specification
    *
    * @param profileCreateSpec
    * @return returns the profile id of the new profile created if successful
    * @throws DuplicateName
    * @throws PBMException
    */
   public ProfileId createSPBMProfile(CapabilityBasedProfileCreateSpec profileCreateSpec)
         throws PBMException, DuplicateName {

      ProfileId profId = null;
      long timeOfVlsiCall = 0;

      for (int i = 0; i < NUM_TRIES; i++) {
         try {
            timeOfVlsiCall = TimeUtil.getElapsedTimeMillis();
            readWriteLock.readLock().lock();
            try {
               profId = profManager.create(profileCreateSpec);
            } finally {
               readWriteLock.readLock().unlock();
            }
            return profId;

         } catch (SslException e) {
            logAndThrowException("SSL problem with the VC", e);
         } catch (DuplicateName e) {
            // Profile exists
            if (log.isDebugEnabled()) {
               log.debug("Profile name already exists", e);
            }
            // Rethrown unwrapped so callers can tell an existing name from a PBM failure.
            throw e;
         } catch (ClientException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (SecurityError | SystemError | HostCommunication e ) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (IllegalStateException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (Exception e) {
            logAndThrowException("Problem with PBM subsystem while creating profile "
                  + profileCreateSpec.getName(), e);
         }
      }
      return profId;
   }

   /**
    * Update a profile with given name and the given specification
    *
    * @param profileName
    * @param profileUpdateSpec
    * @throws PBMException
    */
   public void updateSPBMProfileByName(String profileName,
         CapabilityBasedProfileUpdateSpec profileUpdateSpec) throws PBMException {

      // profile is null when no profile has this name. The getProfileId() call below then throws
      // NullPointerException, which the generic catch turns into PBMException.
      Profile profile = getProfilesByName(new String[] { profileName })[0];
      long timeOfVlsiCall = 0;

      for (int i = 0; i < NUM_TRIES; i++) {
         try {
            timeOfVlsiCall = TimeUtil.getElapsedTimeMillis();
            readWriteLock.readLock().lock();
            try {
               profManager.update(profile.getProfileId(), profileUpdateSpec);
            } finally {
               readWriteLock.readLock().unlock();
            }
            return;

         } catch (SslException e) {
            logAndThrowException("SSL problem with the VC", e);
         } catch (ClientException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (SecurityError | SystemError | HostCommunication e ) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (IllegalStateException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (Exception e) {
            logAndThrowException("Problem with PBM subsystem while updating profile "
                  + profileName, e);
         }
      }

   }

   /**
    * Delete a profile with the given profile name
    *
    * @param profileName
    * @throws PBMException
    */
   public void deleteSPBMProfileByName(String profileName) throws PBMException {

      // Same null case as in updateSPBMProfileByName when the name is unknown.
      Profile profile = getProfilesByName(new String[] { profileName })[0];
      long timeOfVlsiCall = 0;

      for (int i = 0; i < NUM_TRIES; i++) {
         try {
            timeOfVlsiCall = TimeUtil.getElapsedTimeMillis();
            readWriteLock.readLock().lock();
            try {
               profManager.delete(new ProfileId[] { profile.getProfileId() });
            } finally {
               readWriteLock.readLock().unlock();
            }
            return;

         } catch (SslException e) {
            logAndThrowException("SSL problem with the VC", e);
         } catch (ClientException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (SecurityError | SystemError | HostCommunication e ) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (IllegalStateException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (Exception e) {
            logAndThrowException("Problem with PBM subsystem while deleting profile "
                  + profileName, e);
         }
      }
   }

   /**
    * Get the virtual disks associated with the given profile id
    *
    * @param profileId
    * @return List of virtual disk ids attached to the profile
    * @throws PBMException
    */
   public List<String> getAssociatedDisksByProfile(ProfileId profileId) throws PBMException {

      List<String> diskKeys = new ArrayList<String>();
      ServerObjectRef[] result = null;
      long timeOfVlsiCall = 0;

      for (int i = 0; i < NUM_TRIES; i++) {
         try {
            timeOfVlsiCall = TimeUtil.getElapsedTimeMillis();
            readWriteLock.readLock().lock();
            try {
               result = profManager.queryAssociatedEntity(profileId, null);
            } finally {
               readWriteLock.readLock().unlock();
            }
            // break rather than return, because the filtering below runs on the result.
            break;
         } catch (SslException e) {
            logAndThrowException("SSL problem with the VC", e);
         } catch (ClientException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (SecurityError | SystemError | HostCommunication e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (IllegalStateException e) {
            handleExceptionAndRetry(e, i, timeOfVlsiCall);
         } catch (Exception e) {
            logAndThrowException("Problem with PBM subsystem while query entities associated"
                  + " with profile: " + profileId.getUniqueId(), e);
         }
      }

      if (result != null) {
         for (ServerObjectRef ref : result) {
            // Keeps only entries whose object type is "virtualDiskId", ignoring case. The list is
            // empty when there are none.
            if ("virtualDiskId".equalsIgnoreCase(ref.getObjectType())) {
               diskKeys.add(ref.getKey());
            }
         }
      }
      return diskKeys;
   }

   /*
    * Helper Methods
    */

   private void logAndThrowException(String msg, Exception e) throws PBMException {
      if (log.isDebugEnabled()) {
         log.debug(msg, e);
      }
      throw new PBMException(msg, e);
   }

  /**
   * Returns normally so the caller retries. Throws PBMException on the last try, or if interrupted
   * while waiting for another thread's reconnect.
   */
  private void handleExceptionAndRetry(Exception e, int index, long timeOfVlsiErrorCall)
         throws PBMException {

      if (isLogEntryRequiredForPBMOutage()) {
         log.warn("Connection Lost to PBM subsystem.", e);
      }

      /*
       * The logic for processing exceptions is as follows:
       *
       * If a reconnect is going on already, wait for it, and try
       * again returning success if the reconnect succeeded, or
       * throwing an exception if it didn't. If no reconnect is going on
       * then follow the process below:
       *
       * During the next code block, we will check to see if the call to
       * reconnect is needed. Let's say that a given thread A made some
       * PBM call and it failed at time Ta. Assume another thread B
       * also made a PBM call at time Tb < Ta and it also failed with the
       * same exception as method, i.e. some lost communication with
       * PBM subsystem. Thread A will be holding the lock, and begin to
       * reconnect. At the time that A finishes, it will have
       * updated timeAtLastSuccessfulConnect to be a value greater
       * than Ta. Since Tb < Ta, it is known that the failure that
       * thread B got happened before the success for thread A.
       * Therefore, A need not do anything about this exception.
       *
       * Every successful reconnect records the time at which it
       * finished. The local variable timeOfVlsiErrorCall contains the time
       * at which this thread started the call and is able to
       * atomically compare against the last time we connected.
       */

      if (index >= NUM_TRIES - 1) {
         // Last try
         String msg = null;
         if (StringUtils.isNotEmpty(e.getMessage())) {
            msg = e.getMessage();
         } else {
            msg = RECONNECT_FAILED;
         }
         if (isLogEntryRequiredForPBMOutage()) {
            log.error("Exceeded maximum number of VC reconnection attempts.");
            log.error(msg);
         }
         throw new PBMException(msg);
      }

      // Counted before deciding whether to reconnect, so every retried failure counts toward
      // throttling.
      numberOfLogEntry++;

      // Equal times count as already reconnected, so no new reconnect is started.
      if (timeOfVlsiErrorCall > timeAtLastSuccessfulConnect) {
         // Only the winning thread reconnects; the others go to the wait branch.
         if (reconnecting.compareAndSet(false, true)) {
            if (isLogEntryRequiredForPBMOutage()) {
               log.warn("PBM subsystem for VC " + vcUrl + " is currently "
                     + "unavailable - attempting to reconnect");
            }

            synchronized (this) {
               try {
                  // index is below NUM_TRIES-1 here, so reconnect() does not throw for the last
                  // try. Anything it does throw is logged and swallowed, and the caller retries
                  // regardless.
                  reconnect(e, index);

               } catch (Exception ex) {
                  log.error("Unexpected error: " + ex.getMessage()
                        + " reconnecting to PBM subsystem for " + vcUrl);
               } finally {
                  // flag that reconnection is over and wake up all threads
                  // waiting on this monitor, so they can re-invoke the
                  // preceding PBM method
                  reconnecting.set(false);
                  // In finally, so waiters are released even when the reconnect fails.
                  notifyAll();
               }
            }
         } else {
            // A reconnect is going on in another thread. Wait for it.
            if (log.isDebugEnabled()) {
               log.debug("PBM subsystem: Waiting for reconnection... [index=" + index
                  + "]");
            }
            synchronized (this) {
               // The loop re-checks the flag after every wakeup. wait() releases the monitor that
               // reconnect() needs.
               while (reconnecting.get() == true) {
                  try {
                     wait();
                  } catch (InterruptedException e1) {
                     // An interrupt aborts the whole call instead of retrying.
                     throw new PBMException("Interrupted waiting for reconnection");
                  }
               }
               if (log.isDebugEnabled()) {
                  if ((vimClient == null) || (pbmClientInternal == null)) {
                     // Login to VC has failed
                     if (log.isDebugEnabled()) {
                        log.debug("PBM subsystem.handleException(): ...reconnection has failed. [index="
                           + index + "]");
                     }
                  } else {
                   log.debug("handleException(): ...finished waiting for reconnection. [index="
                        + index + "]");
                  }
               }
            }
         }
      } else {
         // The failure began before the last successful reconnect, so the stubs are already fresh.
         if (log.isDebugEnabled()) {
            log.debug("PBM subsystem: Reconnected since the last call. "
                  + "Trying again immediately [index=" + index + "]");
         }
      }
   }

   /**
    * With both limits at 10, counts 0 to 9 log, 10 logs, 11 to 19 are silent, 20 logs, and so on.
    */
   private boolean isLogEntryRequiredForPBMOutage() {
      // Print the logs in the first 10 occurrences and continue printing
      // the logs only every 10th time onwards.
      if (numberOfLogEntry < MAX_INITIAL_ENTRIES
            || numberOfLogEntry % REPEATED_LOG_ENTRIES == 0) {
         if (log.isTraceEnabled()) {
            log.trace("isLogEntryRequiredForPBMOutage(): numberOfLogEntry written = "
                  + numberOfLogEntry);
         }
         return true;
      } else {
         return false;
      }
   }

   private static URI getPBMUri(String vcUrl) throws URISyntaxException {
      URI vcUri = new URI(vcUrl);
      // Keeps scheme, host and port, and replaces the path with /pbm/sdk. A port of -1 (none
      // given) stays absent. User info, query and fragment are dropped.
      return new URI(vcUri.getScheme(), null, vcUri.getHost(), vcUri.getPort(), "/pbm/sdk", null,
         null);
   }
}
