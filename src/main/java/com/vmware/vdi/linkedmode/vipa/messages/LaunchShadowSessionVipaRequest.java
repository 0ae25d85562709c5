/*
 * Carries a request to launch a shadow session for a user to another server. The sending side
 * fills it through the full constructor, and packVipaBody writes each field into the body map
 * under a fixed key. The receiving side starts from the no-argument constructor, and
 * unpackVipaBody reads the same keys back. processMessage then checks the two required ids,
 * attaches any reverse-connection info to a servlet request and passes everything to the server
 * utilities' launchShadowSession. The result comes back as a LaunchShadowSessionVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class LaunchShadowSessionVipaRequest extends VipaAuthenticatedRequest {

   private static final Logger logger = Logger.getLogger(LaunchShadowSessionVipaRequest.class);
   public static final String messageType = "launchShadowSession";

   private final String userSidKey = "userSid";
   private final String shadowSessionIdKey = "shadowSessionId";
   private final String gatewayInfoKey = "gatewayInfo";
   private final String reverseConnInfoKey = "reverseConnInfo";
   private final String gatewayHostKey = "gatewayHost";
   private final String clientFeaturesKey = "clientFeatures";

   private String userSid;
   private String shadowSessionId;
   private String reverseConnInfo;
   private String gatewayHost;
   private List<Map<String, String>> gatewayInfo;
   private Set<String> clientFeatures;


   /**
    * resourceId is stored as shadowSessionId. A null clientFeatures is allowed here, and
    * packVipaBody then writes null under its key.
    */
   public LaunchShadowSessionVipaRequest(LinkedModeAuthenticationContext securityContext,
         String userSid, String resourceId, String gatewayHost, List<Map<String, String>> gatewayInfo,
         String reverseConnInfo, boolean crumbTrail, Target targetType, String targetId, Set<String> clientFeatures) {
      super(messageType, securityContext, crumbTrail, targetType, targetId);
      this.userSid = userSid;
      this.shadowSessionId = resourceId;
      this.gatewayHost = gatewayHost;
      this.gatewayInfo = gatewayInfo;
      this.reverseConnInfo = reverseConnInfo;
      this.clientFeatures = clientFeatures;
   }

   /**
    * Leaves every field null until unpackVipaBody fills them from a received body.
    */
   public LaunchShadowSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      // The parent's entries are already in the map. Each key added here must match the key read
      // back in unpackVipaBody, or the value is lost in the round trip.
      Map<String, Object> body = super.packVipaBody();
      body.put(userSidKey, userSid);
      body.put(shadowSessionIdKey, shadowSessionId);
      body.put(gatewayInfoKey, gatewayInfo);
      body.put(gatewayHostKey, gatewayHost);
      body.put(reverseConnInfoKey, reverseConnInfo);
      body.put(clientFeaturesKey, clientFeatures);
      return body;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);
      userSid = (String) body.get(userSidKey);
      shadowSessionId = (String) body.get(shadowSessionIdKey);
      // Because of erasure, this cast checks nothing about the elements. A body holding another
      // shape fails only when the list or its maps are used.
      gatewayInfo = (List<Map<String, String>>) body.get(gatewayInfoKey);
      gatewayHost = (String) body.get(gatewayHostKey);
      reverseConnInfo = (String) body.get(reverseConnInfoKey);
      // The features arrive as a list and are copied into a HashSet. If the key is absent, the
      // field keeps its earlier value, which is null on a fresh instance.
      if (body.containsKey(clientFeaturesKey)) {
         clientFeatures = new HashSet<String>((List<String>) body.get(clientFeaturesKey));
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer va) throws VipaException {
      LaunchShadowSessionVipaReply resp = new LaunchShadowSessionVipaReply(isBreadcrumbTrail());

      // Blank covers null, empty and whitespace-only values. The reply fails before any server
      // call is made.
      if (StringUtils.isBlank(userSid) || StringUtils.isBlank(shadowSessionId)) {
         return resp.fail("userSid and shadowSessionId are required parameters.");
      }

      try {
         HttpServletRequest request = getServletRequest(va, userSid, null, null);
         // The reverse connection info is wrapped in a map under "reverseConnection" and set as
         // the "clientRequestProtocol" attribute. Code that reads the request can find it there.
         // When the info is null, no attribute is set.
         if (null != reverseConnInfo) {
            Map<String, String> clientConnectionInfo = new HashMap<String, String>();
            clientConnectionInfo.put("reverseConnection", reverseConnInfo);
            request.setAttribute("clientRequestProtocol", clientConnectionInfo);
         }
         // The reply object is passed in as well as filled afterwards, so the launch code can
         // write into the same reply that is returned.
         Map<String, Object> launchInfo = va.getServerUtils().launchShadowSession(request,
                                                                                  userSid,
                                                                                  shadowSessionId,
                                                                                  gatewayHost,
                                                                                  gatewayInfo,
                                                                                  resp,
                                                                                  clientFeatures);
         // A null or empty result leaves the reply's launch info unset, but the status is still
         // OK.
         if (launchInfo != null && !launchInfo.isEmpty()) {
            resp.setLaunchInfo(launchInfo);
         }
         resp.setStatus("OK");
      } catch (Exception e) {
         logger.error("LMV: Error processing launchShadowSession VIPA message");
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Error processing launchShadowSession VIPA message: " + e);
         }
         resp.fail(e.getMessage());
      }

      return resp;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LaunchShadowSessionVipaRequest [userSid=");
      builder.append(userSid);
      builder.append(", shadowSessionId=");
      builder.append(shadowSessionId);
      builder.append("]");
      return builder.toString();
   }
}
