/*
 * Provides linked-mode session administration through one shared instance: querying sessions,
 * counting them per entry, reading pod health counts, and killing, disconnecting, messaging or
 * operating on sessions. It also resolves home sites and looks up artifact attributes. Most public
 * methods follow the same order: reject blank or missing arguments with IllegalArgumentException,
 * fetch the ILinkedModeUtils from VipaServer, throw a plain Exception if LMV is not enabled, and
 * only then delegate to that utils object. The session actions catch any delegate failure and
 * report it as ReturnCode.UNKNOWN, while the queries and helpdeskOperation let failures propagate.
 * Sessions are addressed by a LinkedModeSessionId that pairs a pod id with a session id.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.coreadmin.monitor.PodMonitor;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class LinkedModeBrokeringService {

   private static final Logger logger = Logger.getLogger(LinkedModeBrokeringService.class);
   /**
    * The instance is created eagerly when the class initializes, so getInstance needs no locking
    * or null check.
    */
   private static LinkedModeBrokeringService instance = new LinkedModeBrokeringService();

   //this return code used for most LinkedModeBrokeringService operations
   public static enum ReturnCode {OK,
                                  /**
                                   * killSession, disconnectSession, sessionOperation and
                                   * sendMessage return UNKNOWN when the delegate call throws, and
                                   * the exception itself is dropped.
                                   */
                                  UNKNOWN,
                                  ACCESS_DENIED}

   /**
    * These are keys into the per-session maps returned by the session queries.
    * querySessionsSummary looks up SESSION_GEID in each session, so changing that value changes
    * which sessions count as carrying an entitlement id.
    */
   public static final String SESSION_USERSID = "USERSID";
   public static final String SESSION_BROKERUSERSID = "BROKERUSERSID";
   public static final String SESSION_MACHINENAME = "MACHINENAME";
   public static final String SESSION_SITEID = "SITEID";
   public static final String SESSION_GEID = "ENTITLEMENTID";
   public static final String SESSION_STATE = "STATE";
   public static final String SESSION_SERVERDNS = "SERVERDNSNAME";
   public static final String SESSION_PROTOCOL = "PROTOCOL";
   public static final String SESSION_LOCATIONID = "LOCATIONID";
   public static final String SESSION_USERNAME = "USERNAME";
   public static final String SESSION_DOMAINNAME = "DOMAINNAME";
   public static final String SESSION_PODID = "PODID";
   public static final String SESSION_BROKERINGPODID = "BROKERINGPODID";
   public static final String SESSION_STARTTIME = "STARTTIME";
   public static final String SESSION_START_TICK = "STARTTICK";
   public static final String SESSION_LAST_CONNECT_TICK = "LASTCONNECTTICK";
   public static final String SESSION_DISCONNECT_TICK = "LASTDISCONNECTTICK";
   public static final String SESSION_ID = "SCASESSIONID";
   public static final String SESSION_SECGATEWAY_ID = "SECURITYGATEWAYID";
   public static final String SESSION_SECGATEWAY_IP_ADDRESS = "SECURITYGATEWAYIPADDRESS";
   public static final String SESSION_SECGATEWAY_LOCATION = "SECURITYGATEWAYLOCATION";
   public static final String SESSION_SESSIONTYPE = "SESSIONTYPE";
   public static final String SESSION_SITENAME = "SITENAME";
   public static final String SESSION_ENTITLEMENTNAME = "ENTITLEMENTNAME";
   public static final String SESSION_DESKTOPNAME = "DESKTOPNAME";
   public static final String SESSION_PODNAME = "PODNAME";
   public static final String SESSION_BROKERINGPODNAME = "BROKERINGPODNAME";
   public static final String SESSION_APPLICATIONNAME = "APPLICATIONNAME";
   public static final String SESSION_POOLTYPE = "POOLTYPE";
   public static final String UNAUTHENTICATED_ACCESS = "UNAUTHENTICATEDACCESS";
   public static final String SESSION_CLIENTNAME = "CLIENTNAME";
   public static final String SESSION_CLIENTADDRESS = "CLIENTADDRESS";
   public static final String SESSION_CLIENTTYPE = "CLIENTTYPE";
   public static final String SESSION_GAES = "GLOBALAPPLICATIONENTITLEMENTS";
   public static final String SESSION_AGENTVERSION = "AGENTVERSION";
   public static final String SESSION_CLIENTVERSION = "CLIENTVERSION";
   public static final String SESSION_IDLEDURATION = "IDLEDURATION";
   public static final String SESSION_APPIDHISTORY = "APPIDHISTORY";

   /**
    * All state the methods use is fetched per call from VipaServer, TopologyManager or
    * TrackerManager, not held in this instance.
    */
   public static LinkedModeBrokeringService getInstance()
   {
      return instance;
   }

   /**
    * Returns the delegate's result unchanged after validation. As querySessionsSummary reads it,
    * each value is a list of session maps.
    */
   public Map<String, Object> querySessions(
         String userSid,
         String filterByUsername,
         String filterByDomainName,
         String filterByMachineName,
         String filterByIpAddress,
         String filterByClientName,
         String filterByEntitledSessions
         ) throws Exception {

      if( StringUtils.isBlank(userSid)){
         logger.error( "Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }

      //Validate query criteria
      if( StringUtils.isBlank( filterByUsername) &&
            StringUtils.isBlank(filterByDomainName) &&
            StringUtils.isBlank(filterByMachineName) &&
            StringUtils.isBlank(filterByIpAddress) &&
            StringUtils.isBlank(filterByEntitledSessions)
         ){
         // This is reached when the username, domain, machine, IP and entitled-sessions filters
         // are all blank. filterByClientName is not part of the check, so a query that sets only a
         // client name, with every other filter null, is rejected here.
         logger.warn( "Invalid session query parameters");
         throw new IllegalArgumentException("Invalid query criteria");
      }

      // LMV is checked only after the arguments pass, so bad arguments are reported as
      // IllegalArgumentException even when LMV is off.
      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      if( !lmvUtils.isLMVEnabled()){
         logger.warn( "Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      // The delegate takes the client name second, ahead of the username, so its argument order
      // differs from this method's parameters. Both query methods here pass the literal true in
      // the same position.
      return lmvUtils.querySessions(
            userSid,
            filterByClientName,
            filterByUsername,
            filterByDomainName,
            filterByMachineName,
            filterByIpAddress,
            true,
            filterByEntitledSessions
            );
   }

   /**
    * Runs the same delegate query as querySessions, then counts the sessions in each entry of the
    * result and returns those counts under the same keys. The entitlement-id filtering is done
    * locally.
    */
   public Map<String, Integer> querySessionsSummary(
         String userSid,
         String filterByUsername,
         String filterByDomainName,
         String filterByMachineName,
         String filterByIpAddress,
         String filterByClientName,
         Set<String> notAllowedEntitlementIds,
         Set<String> allowedEntitlementIds,
         String filterByEntitledSessions
         ) throws Exception
   {
      if( StringUtils.isBlank(userSid)){
         logger.error( "Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }

      //Validate query criteria
      if( StringUtils.isBlank( filterByUsername) &&
            StringUtils.isBlank(filterByDomainName) &&
            StringUtils.isBlank(filterByMachineName) &&
            StringUtils.isBlank(filterByIpAddress) &&
            StringUtils.isBlank(filterByClientName)){
         // Here the client name does count as a criterion, but filterByEntitledSessions does not,
         // so the accepted filters differ from querySessions. A query with only the
         // entitled-sessions filter set is rejected here but accepted there.
         logger.warn( "Invalid session query parameters");
         throw new IllegalArgumentException("Invalid query criteria");
      }
      
      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      if( !lmvUtils.isLMVEnabled()){
         logger.warn( "Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      // This uses the same argument order and flag as querySessions. The two entitlement sets are
      // not passed to the delegate; they are applied in the loop below.
      Map<String, Object> map = lmvUtils.querySessions(
            userSid,
            filterByClientName,
            filterByUsername,
            filterByDomainName,
            filterByMachineName,
            filterByIpAddress,
            true,
            filterByEntitledSessions
            );

      // Every key in the delegate's map gets an entry, and a key whose value is null maps to 0.
      Map<String, Integer> podSummaryMap = new HashMap<> ();
      for (Map.Entry<String, Object> e: map.entrySet()) {
         int counter = 0;
         if (e.getValue() != null) {
            // Each non-null value is cast unchecked to a list of session maps, so a value of
            // another type fails here with ClassCastException.
            for (Map<String, Object> session: (List<Map<String, Object>>)e.getValue()) {
               if (session.containsKey(SESSION_GEID)) {
                  String globalEntitlementId = (String) session.get(SESSION_GEID);

                  // A session that carries an entitlement id is counted only if that id is in
                  // allowedEntitlementIds and not in notAllowedEntitlementIds, so both sets must be
                  // non-null whenever such a session is returned.
                  // Example: a pod with three sessions, one without an entitlement id, one whose
                  // id is in allowedEntitlementIds and one whose id is in neither set, gets a
                  // count of 2.
                  if (!notAllowedEntitlementIds.contains(globalEntitlementId) && allowedEntitlementIds.contains(globalEntitlementId)) {
                     ++counter;
                  }
               }
               else {
                  // A session with no SESSION_GEID key is always counted, whatever the two sets
                  // hold.
                  ++counter;
               }
            }
         }
         // The summary ends up with exactly the delegate map's key set.
         podSummaryMap.put(e.getKey(), counter);
      }
      return podSummaryMap;
   }

   /**
    * Plain holder for one pod's row in querySessionMonitoringDetails. The counts are boxed, so an
    * unset view reports null, but that method always sets both counts to a number.
    */
   public static final class PodMonitorView {

      private String podId;
      private String podName;
      /**
       * Defaults to false. querySessionMonitoringDetails only ever sets it to true, for the pod
       * whose id equals the current pod's id.
       */
      private boolean localPod;
      private Integer hostedSessionCount;
      private Integer brokeredSessionCount;

      public String getPodId() {
         return podId;
      }

      public void setPodId(String podId) {
         this.podId = podId;
      }

      public String getPodName() {
         return podName;
      }

      public void setPodName(String podName) {
         this.podName = podName;
      }

      public boolean isLocalPod() {
         return localPod;
      }

      public void setLocalPod(boolean isLocalPod) {
         localPod = isLocalPod;
      }

      public Integer getHostedSessionCount() {
         return hostedSessionCount;
      }

      public void setHostedSessionCount(Integer hostedSessionCount) {
         this.hostedSessionCount = hostedSessionCount;
      }

      public Integer getBrokeredSessionCount() {
         return brokeredSessionCount;
      }

      public void setBrokeredSessionCount(Integer brokeredSessionCount) {
         this.brokeredSessionCount = brokeredSessionCount;
      }
   }

   /**
    * Builds one view per pod returned by getAllPods, in that order, with session counts read from
    * the "LmvHealth" tracker.
    */
   public List<PodMonitorView> querySessionMonitoringDetails() throws Exception {

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      if( !lmvUtils.isLMVEnabled()){
         logger.warn( "Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      List<PodMonitorView> podMonitorViewList = new ArrayList<> ();
      // A new TopologyManager is created on each call, and nothing is cached between calls.
      TopologyManager mgr = new TopologyManager();
      List<Pod> podList = mgr.getAllPods();
      Pod localPod = mgr.getCurrentPod();

      for( Pod pod: podList){
         String podId = pod.getId();
         //Check tracker for session counts
         PodMonitorView podMonitorView = new PodMonitorView();
         podMonitorView.setPodId( podId );
         podMonitorView.setPodName( pod.getFriendlyName() );
         // The comparison calls equals on the pod's id, so each id returned by getId must be
         // non-null.
         if( podId.equals( localPod.getId() )){
            podMonitorView.setLocalPod( true );
         }
         // The tracker object is looked up by pod id. A pod with no tracker object, or an object
         // missing a count attribute, reports 0 rather than null.
         TrackerObject lmvHealthTrackerObject = TrackerManager.getInstance().getTrackerInstance( "LmvHealth" ).getTrackerObject( pod.getId() );
         if( lmvHealthTrackerObject != null ){
            Integer brokeredCount = lmvHealthTrackerObject.getInteger( PodMonitor.TrackerAttributes.ATTR_BROKERED_SESSION_COUNT.toString() );
            Integer hostedCount = lmvHealthTrackerObject.getInteger( PodMonitor.TrackerAttributes.ATTR_HOSTED_SESSION_COUNT.toString() );
            // For example, an object holding a brokered count of 5 and no hosted count yields
            // brokered 5 and hosted 0.
            podMonitorView.setBrokeredSessionCount( brokeredCount == null? 0: brokeredCount );
            podMonitorView.setHostedSessionCount( hostedCount == null? 0: hostedCount );
         }
         else{
            podMonitorView.setBrokeredSessionCount( 0 );
            podMonitorView.setHostedSessionCount( 0 );
         }
         podMonitorViewList.add( podMonitorView );
      }
      return podMonitorViewList;
   }

   /**
    * Immutable pair naming a session on a given pod. The constructor accepts any values, and each
    * session action rejects a blank podId or sessionId before use.
    */
   public static final class LinkedModeSessionId {
      public final String podId;
      public final String sessionId;
      public LinkedModeSessionId( String podId, String sessionId){
         this.podId = podId;
         this.sessionId = sessionId;
      }
   }

   /**
    * Kill session
    */
   public ReturnCode killSession (LinkedModeSessionId linkedModeSessionId, boolean forceLogoff) throws Exception {
      // A null linkedModeSessionId fails here with NullPointerException rather than
      // IllegalArgumentException; only helpdeskOperation checks for null first.
      if( StringUtils.isBlank(linkedModeSessionId.podId)){
         logger.warn("Invalid kill session podId parameter");
         throw new IllegalArgumentException("Invalid podId parameter provided for kill session request");
      }
      if( StringUtils.isBlank(linkedModeSessionId.sessionId)){
         logger.warn("Invalid kill session sessionId parameter");
         throw new IllegalArgumentException("Invalid sessionId parameter provided for kill session request");
      }

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      //check if LMV is enabled
      if( !lmvUtils.isLMVEnabled()){
         logger.warn( "Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }
      // rc stays OK only if the delegate call returns normally.
      ReturnCode rc = ReturnCode.OK;
      try{
         lmvUtils.killSession(linkedModeSessionId.podId, linkedModeSessionId.sessionId, forceLogoff);
      }
      catch( Exception e){
         // Any delegate failure is swallowed here without logging and reported as UNKNOWN, so
         // callers must check the return code. The only checked exception this method throws is
         // the LMV-disabled one.
         rc = ReturnCode.UNKNOWN;
      }
      return rc;
   }

   //disconnect session by session Id
   public ReturnCode disconnectSession (LinkedModeSessionId linkedModeSessionId,
         RemoteSession.SessionDisconnectReason reason) throws Exception
   {
      if( StringUtils.isBlank(linkedModeSessionId.podId)){
         logger.warn("Invalid disconnect session podId parameter");
         throw new IllegalArgumentException("Invalid podId parameter provided for disconnect session request");
      }
      if( StringUtils.isBlank(linkedModeSessionId.sessionId)){
         logger.warn("Invalid disconnect session sessionId parameter");
         throw new IllegalArgumentException("Invalid sessionId parameter provided for disconnect session request");
      }

      // Here rc is set before the LMV check. The outcome is the same as in killSession, since the
      // check throws before rc is used.
      ReturnCode rc = ReturnCode.OK;
      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      //check if LMV is enabled
      if( !lmvUtils.isLMVEnabled()){
         logger.warn( "Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }
      try{
         // reason is passed to the delegate as given, without a null check.
         lmvUtils.disconnectSessionBySessionId(linkedModeSessionId.podId, linkedModeSessionId.sessionId, reason);
      }
      catch( Exception e){
         // As in killSession, the failure is dropped without logging and mapped to UNKNOWN.
         rc = ReturnCode.UNKNOWN;
      }
      return rc;
   }

   /**
    * Perform the given operation on a session
    */
   public ReturnCode sessionOperation (LinkedModeSessionId linkedModeSessionId, DesktopOperationType operation) throws Exception {
      if( StringUtils.isBlank(linkedModeSessionId.podId)){
         // The operation is concatenated into the log and exception text, so a null operation
         // prints as "null" here rather than failing.
         logger.warn("Invalid " + operation + " session podId parameter");
         throw new IllegalArgumentException("Invalid podId parameter provided for " +operation + " session request");
      }
      if( StringUtils.isBlank(linkedModeSessionId.sessionId)){
         logger.warn("Invalid " + operation + " session sessionId parameter");
         throw new IllegalArgumentException("Invalid sessionId parameter provided for " + operation + " session request");
      }

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      // check if LMV is enabled
      if (!lmvUtils.isLMVEnabled()) {
         logger.warn("Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }
      ReturnCode rc = ReturnCode.OK;
      try {
         // operation itself is not validated here; handling of each operation type is left to the
         // delegate.
         lmvUtils.sessionOperation(linkedModeSessionId.podId, linkedModeSessionId.sessionId, operation);
      } catch (Exception e) {
         rc = ReturnCode.UNKNOWN;
      }
      return rc;
   }

   public ReturnCode sendMessage (LinkedModeSessionId linkedModeSessionId, String message, ILinkedModeUtils.IconType messageType) throws Exception {
      if( StringUtils.isBlank(linkedModeSessionId.podId)){
         logger.warn("Invalid send message podId parameter");
         throw new IllegalArgumentException("Invalid podId parameter provided for send message request");
      }
      if( StringUtils.isBlank(linkedModeSessionId.sessionId)){
         logger.warn("Invalid send message sessionId parameter");
         throw new IllegalArgumentException("Invalid sessionId parameter provided for send message request");
      }
      // The message must contain at least one non-whitespace character. messageType is passed on
      // without a check.
      if( StringUtils.isBlank( message)){
         logger.warn("Invalid send message 'message' parameter");
         throw new IllegalArgumentException("Invalid message parameter provided for send message request");
      }

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      //check if LMV is enabled
      if( !lmvUtils.isLMVEnabled()){
         logger.warn( "Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }
      ReturnCode rc = ReturnCode.OK;
      try{
         lmvUtils.sendMessage(linkedModeSessionId.podId, linkedModeSessionId.sessionId, message, messageType);
      }
      catch( Exception e){
         // Failures map to UNKNOWN without logging, as in the other session actions.
         rc = ReturnCode.UNKNOWN;
      }
      return rc;
   }

   /**
    * Resolve effective Home Site for given User SID and GlobalEntitlement
    */
   public String resolveEffectiveHomeSite(String userSid, String globalEntitlementId) throws Exception {

      // Both ids must be non-blank before LMV is checked, so a blank id never reaches the
      // delegate.
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid userSid argument");
         throw new IllegalArgumentException("Invalid userSid argument");
      }
      if (StringUtils.isBlank(globalEntitlementId)) {
         logger.error("Invalid globalEntitlementId argument");
         throw new IllegalArgumentException("Invalid globalEntitlementId argument");
      }

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      // Check if LMV is enabled.
      if (!lmvUtils.isLMVEnabled()) {
         logger.warn("Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      // The delegate's answer is returned unchanged, and its exceptions propagate, unlike in the
      // session actions.
      return lmvUtils.resolveEffectiveHomeSite(userSid, globalEntitlementId);
   }


   /**
    * Resolve all possible Home Sites that users may home at
    */
   public List<String> resolveAllHomeSites (String userSid, String globalEntitlementId) throws Exception {
      // These are the same checks as in resolveEffectiveHomeSite, in the same order, before the
      // LMV check.
      if( StringUtils.isBlank(userSid)){
         logger.error("Invalid userSid argument");
         throw new IllegalArgumentException("Invalid userSid argument");
      }
      if( StringUtils.isBlank(globalEntitlementId)){
         logger.error("Invalid globalEntitlementId argument");
         throw new IllegalArgumentException("Invalid globalEntitlementId argument");
      }

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      // Check if LMV is enabled.
      if( !lmvUtils.isLMVEnabled()){
         logger.warn( "Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      return lmvUtils.resolveAllHomeSites(userSid, globalEntitlementId);
   }


   /**
    * Resolve all possible Home Sites that users may home at, by object GUID
    */
   public List<String> resolveAllHomeSitesByObjectGUID(String ObjectGUID, String globalEntitlementId) throws Exception {
      
      // No argument checks are made here, so once LMV is enabled, blank or null ids reach the
      // delegate as given.
      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      
      // Check if LMV is enabled.
      if (!lmvUtils.isLMVEnabled()) {
         logger.warn("Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }
      
      return lmvUtils.resolveAllHomeSitesByObjectGUID(ObjectGUID, globalEntitlementId);
   }


   /**
    * Helpdesk support
    */
   public Map<String, Object> helpdeskOperation(LinkedModeSessionId linkedModeSessionId, HelpdeskOperationCode opcode,
         HashMap<String, Object> resultmap, int timeout) throws Exception
   {
      // Unlike the other session actions, a null id is checked explicitly and reported as
      // IllegalArgumentException instead of a NullPointerException.
      if (linkedModeSessionId == null) {
         logger.error("Invalid Session id parameter");
         throw new IllegalArgumentException("Invalid Session id parameter");
      }
      if (StringUtils.isBlank(linkedModeSessionId.podId)) {
         logger.warn("Invalid session podId parameter");
         throw new IllegalArgumentException("Invalid podId provided for helpdeskOperation request");
      }
      if (StringUtils.isBlank(linkedModeSessionId.sessionId)) {
         logger.warn("Invalid sessionId parameter");
         throw new IllegalArgumentException("Invalid sessionId provided for helpdeskOperation request");
      }
      // opcode must be non-null, while resultmap and timeout are passed on without checks.
      if (opcode == null) {
         logger.warn("Invalid opcode parameter");
         throw new IllegalArgumentException("Invalid opcode provided for helpdeskOperation request");
      }

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      // check if LMV is enabled
      if (!lmvUtils.isLMVEnabled()) {
         logger.warn("Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }
      // rc is returned as the delegate produced it; this method builds no result of its own.
      Map<String, Object> rc = null;
      try {
         rc = lmvUtils.helpdeskOperation(linkedModeSessionId.podId, linkedModeSessionId.sessionId, opcode, resultmap,
               timeout);
      } catch (Exception e) {
         // Failures are logged with their message and rethrown unchanged, so helpdesk callers get
         // the delegate's exception rather than a return code.
         logger.warn("Unexpected fault:" + e.getMessage());
         throw e;
      }
      return rc;
   }

   public Map<String, Object> resolveArtifactAndGetAttributes(String base64EncodedSamlArtifactId, Map<String, Boolean> emptyResult, String callerSid) throws Exception {
      // Only null is rejected, so an empty or blank artifact string still reaches the delegate.
      if( base64EncodedSamlArtifactId == null) {
         logger.error("Invalid SamlArtifact ID");
         throw new IllegalArgumentException("Invalid Saml Artifact ID");
      }

      // A null or empty attribute map returns an immutable empty map before LMV is checked, so a
      // disabled LMV goes unreported for such a request. This case logs an error but does not
      // throw.
      if( emptyResult == null || emptyResult.isEmpty()) {
         logger.error("Invalid attribute list");
         return Collections.<String, Object>emptyMap();
      }

      ILinkedModeUtils lmvUtils = VipaServer.getInstance().getUtils();
      //check if LMV is enabled
      if (!lmvUtils.isLMVEnabled()) {
         logger.warn("Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      // emptyResult is forwarded as given, along with callerSid, which is not validated here.
      return lmvUtils.resolveArtifactAndGetAttributes(base64EncodedSamlArtifactId, emptyResult, callerSid);
   }
}
