package com.vmware.vsphere.client.cm.util;

import com.vmware.vim.sso.client.util.codec.Base64;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;

import java.net.URI;

/**
 * Utility class providing methods for getting the various information contained
 * within the URI references of internal CM object representations
 */
public final class CmReferenceUtil {

   public static final String SERVER_TYPE = "cm:Server";
   public static final String SERVICE_TYPE = "cm:Service";

   // segments of the generated URI corresponding to various pieces of identifying data
   private static final int ID_SEGMENT = 0;
   private static final int SERVER_ID_SEGMENT = 1;

   /**
    * Fixed first segment of server references, so getServerId reads the host from segment 1 for
    * both reference types.
    */
   private static final String SERVER_PLACEHOLDER_ID = "__node";

   /**
    * Extracts the object's Id from the URI.
    * @param uri that belongs to a container with an ID segment
    * @return the string with the ID of the object represented by the URI
    */
   public static String getId(URI uri) {
      assert (uri != null);
      String[] idSegments = DefaultUriSchemeUtil.getIdSegments(uri);
      return idSegments[ID_SEGMENT];
   }

   /**
    * Extracts the server Id from the provided reference URI.
    * @param uri that belongs to a container with an ID segment
    * @return the decoded String with the Id of the server
    */
   public static String getServerId(URI uri) {
      assert (uri != null);
      String[] idSegments = DefaultUriSchemeUtil.getIdSegments(uri);
      // A reference with only an ID segment yields "" rather than null. Null comes back only for
      // the literal "null" segment.
      if (idSegments.length > SERVER_ID_SEGMENT) {
         return decodeString(idSegments[SERVER_ID_SEGMENT]);
      }
      return "";
   }

   /**
    * Constructs and returns a Server reference.
    *
    * @param serverHostname
    *           hostname of the Server being referenced
    * @return valid CM Server reference that can be used to retrieve cm Server
    *         information using a Javascript Data Services Query
    */
   public static URI getServerReference(String serverHostname) {
      assert (serverHostname != null);
      // The host name is URL-safe Base64 without padding, so no '+', '/' or '=' can end up in the
      // segment. For example, "ab" becomes "YWI".
      return DefaultUriSchemeUtil.createUri(SERVER_TYPE, new String[] {
            SERVER_PLACEHOLDER_ID, encodeString(serverHostname) });
   }

   /**
    * Constructs and returns a Server reference.
    *
    * @param internalServerInfo
    *           the actual Server for which a reference is being created
    * @return valid CM Server reference that can be used to retrieve cm Server
    *         information using a Javascript Data Services Query
    */
   public static URI getServerReference(InternalServerInfo internalServerInfo) {
      assert (internalServerInfo != null);
      return getServerReference(internalServerInfo.getHostname());
   }

   /**
    * Constructs and returns a Service reference.
    * @param serviceTypeId unique ID of the Service type being referenced
    * @param serverHostname hostname of the Server hosting the Service provided
    * @return valid CM Service reference that can be used to retrieve cm Service
    *         information using a Javascript Data Services Query
    */
   public static URI getServiceReference(String serviceTypeId,
         String serverHostname) {
      assert (serviceTypeId != null);
      assert (serverHostname != null);
      return DefaultUriSchemeUtil.createUri(SERVICE_TYPE, new String[] {
            serviceTypeId, encodeString(serverHostname) });
   }

   /**
    * Constructs and returns a Service reference.
    *
    * @param internalServiceInfo
    *           the actual Service for which a reference is being created
    * @return valid CM Service reference that can be used to retrieve cm Service
    *         information using a Javascript Data Services Query
    */
   public static URI getServiceReference(
         InternalServiceInfo internalServiceInfo) {
      assert (internalServiceInfo != null);
      return getServiceReference(internalServiceInfo.getServiceId(),
            internalServiceInfo.getServerHostname());
   }

   /**
    * Utility method for determining whether the given object is a reference
    * of the given type.
    *
    * @param obj
    *           some object which is to be tested for validity as a reference
    * @param serviceType
    *           the expected resource object type
    * @param objectReferenceService
    *           service used to resolve the object's type
    * @return true if the object is a reference of the given type, false if not
    */
   public static boolean isReferenceOfType(Object obj, String serviceType,
         ObjectReferenceService objectReferenceService) {
      assert (serviceType != null);
      // Non-URI objects are rejected before the reference service is asked for a type.
      if (obj == null || !(obj instanceof URI)) {
         return false;
      }
      return serviceType.equals(objectReferenceService.getResourceObjectType(obj));
   }

   /**
    * Decodes a Base64-encoded string parsed from a reference URI
    * @param encoded Base64-encoded String which is to be decoded
    * @return decoded String
    */
   private static String decodeString(String encoded) {
      // "null" is the marker written by encodeString for a null host. A host literally named
      // "null" encodes to "bnVsbA", so the two never collide.
      if (encoded == null || encoded.equals("null")) {
         return null;
      }
      byte[] decoded = Base64.decodeBase64(encoded);
      // Bytes are decoded with the platform default charset, the same one encodeString uses.
      // Non-ASCII host names round-trip only if both sides run with the same default.
      return new String(decoded);
   }

   /**
    * Encodes a string into a Base64 string that can be parsed from the URI
    * reference
    * @param toEncode the String we want to encode
    * @return encoded string that can be safely parsed from a URI
    */
   private static String encodeString(String toEncode) {
      if (toEncode == null) {
         return "null";
      }
      return Base64.encodeBase64URLSafeString(toEncode.getBytes());
   }
}
