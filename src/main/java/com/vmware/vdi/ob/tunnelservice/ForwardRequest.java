package com.vmware.vdi.ob.tunnelservice;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.servercommon.commonobjects.AjpRequestAttributes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A request to forward over an AJP/1.3 tunnel: its request line, connection details, headers in
 * order and request attributes (certificate and TLS details under the names the broker reads,
 * {@link AjpRequestAttributes}). It keeps to its limits: a header longer than the URI limit or
 * more headers than allowed is a header-limit failure when abortOnMax is set (else the header is
 * dropped); the body is read from its source while it is forwarded, up to maxBodyLength.
 */
public class ForwardRequest {

   /** Where the body of the request is read from while it is forwarded. */
   public interface BodySource {
      InputStream getBody() throws IOException;
   }

   private final int maxBodyLength;
   private final int maxUriLength;
   private final int maxElements;
   private final boolean abortOnMax;

   private String method;
   private String protocol;
   private String path;
   private String query;
   private String remoteAddress;
   private String remoteHost;
   private String serverName;
   private int serverPort;
   private boolean ssl;
   private BodySource bodySource;

   private final List<String[]> headers = new ArrayList<>();
   private final Map<String, String> attributes = new LinkedHashMap<>();
   private String sslSession;
   private String sslCipher;

   private boolean constraintFailure;
   private boolean headerLimitExceeded;

   public ForwardRequest(int maxBodyLength, int maxUriLength, int maxElements, boolean abortOnMax) {
      this.maxBodyLength = maxBodyLength;
      this.maxUriLength = maxUriLength;
      this.maxElements = maxElements;
      this.abortOnMax = abortOnMax;
   }

   /**
    * Sets the request line and the connection details.
    *
    * @param peerAddress the address of the direct peer (logged)
    * @param remoteAddress the client address the request is forwarded for
    */
   public void init(String method, String protocol, String path, String query, String requestId,
         long arrivalTime, String peerAddress, String peerHostName, int remotePort, String serverName,
         String remoteAddress, int serverPort, boolean ssl, BodySource bodySource) {
      this.method = method;
      this.protocol = protocol;
      this.path = path;
      this.query = query;
      this.remoteAddress = remoteAddress != null ? remoteAddress : peerAddress;
      this.remoteHost = peerHostName;
      this.serverName = serverName == null ? "" : serverName;
      this.serverPort = serverPort;
      this.ssl = ssl;
      this.bodySource = bodySource;
      attributes.put(AjpRequestAttributes.AJP_ATTR_REQUEST_ID, requestId);
      attributes.put(AjpRequestAttributes.AJP_ATTR_ARR_TIME, Long.toString(arrivalTime));
      if (remotePort >= 0) {
         attributes.put("AJP_REMOTE_PORT", Integer.toString(remotePort));
      }
   }

   public void setSslInfo(String sessionId, String sslProtocol, String cipherSuite) {
      this.sslSession = sessionId;
      this.sslCipher = cipherSuite;
      attributes.put(AjpRequestAttributes.AJP_ATTR_PROTOCOL, sslProtocol);
   }

   public void setCertError(int code) {
      attributes.put(AjpRequestAttributes.AJP_ATTR_ERROR, Integer.toString(code));
   }

   /** The client certificate's signed details; lists go as Base64 of their comma-joined form. */
   public void setCertificateInfo(String signature, String thumbprint, String sid, List<String> customStrings,
         List<String> legacyUpns, List<String> legacySubjectDNs, List<String> legacyIssuerDNs) {
      putAttribute(AjpRequestAttributes.AJP_ATTR_SIGNATURE, signature);
      putAttribute(AjpRequestAttributes.AJP_ATTR_THUMBPRINT, thumbprint);
      putAttribute(AjpRequestAttributes.AJP_ATTR_SID, sid);
      putAttribute(AjpRequestAttributes.AJP_ATTR_ALTSECID, encodeList(customStrings));
      putAttribute(AjpRequestAttributes.AJP_ATTR_UPN, encodeList(legacyUpns));
      putAttribute(AjpRequestAttributes.AJP_ATTR_SUBJECT_DN, encodeList(legacySubjectDNs));
      putAttribute(AjpRequestAttributes.AJP_ATTR_ISSUER_DN, encodeList(legacyIssuerDNs));
   }

   private static String encodeList(List<String> list) {
      String s = RenderList.stringFromList(list);
      return s == null ? null : Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8));
   }

   private void putAttribute(String name, String value) {
      if (value != null) {
         attributes.put(name, value);
      }
   }

   public void addAttribute(String name, String value) {
      putAttribute(name, value);
   }

   public void addRawHeader(String name, byte[] value) {
      addHeader(name, new String(value, StandardCharsets.ISO_8859_1));
   }

   public void addHeader(String name, String value) {
      if (headers.size() >= maxElements || name.length() + value.length() > maxUriLength) {
         if (abortOnMax) {
            constraintFailure = true;
            headerLimitExceeded = true;
         }
         return;
      }
      headers.add(new String[] { name, value });
   }

   /** Removes the named header (any case); its values, or null when it was not there. */
   public List<String> removeHeader(String name) {
      List<String> removed = null;
      for (Iterator<String[]> it = headers.iterator(); it.hasNext();) {
         String[] h = it.next();
         if (h[0].equalsIgnoreCase(name)) {
            if (removed == null) {
               removed = new ArrayList<>();
            }
            removed.add(h[1]);
            it.remove();
         }
      }
      return removed;
   }

   /** The headers whose lower-case name is one of the names, by name as received. */
   public Map<String, List<String>> extractHeaders(Set<String> names) {
      Map<String, List<String>> found = new LinkedHashMap<>();
      for (String[] h : headers) {
         if (names.contains(h[0].toLowerCase(Locale.ENGLISH))) {
            found.computeIfAbsent(h[0], k -> new ArrayList<>()).add(h[1]);
         }
      }
      return found;
   }

   public boolean hasConstraintFailure() {
      return constraintFailure;
   }

   public boolean isHeaderLimitExceeded() {
      return headerLimitExceeded;
   }

   String getMethod() {
      return method;
   }

   String getProtocol() {
      return protocol;
   }

   String getPath() {
      return path;
   }

   String getQuery() {
      return query;
   }

   String getRemoteAddress() {
      return remoteAddress;
   }

   String getRemoteHost() {
      return remoteHost;
   }

   String getServerName() {
      return serverName;
   }

   int getServerPort() {
      return serverPort;
   }

   boolean isSsl() {
      return ssl;
   }

   String getSslSession() {
      return sslSession;
   }

   String getSslCipher() {
      return sslCipher;
   }

   List<String[]> getHeaders() {
      return headers;
   }

   Map<String, String> getAttributes() {
      return attributes;
   }

   int getMaxBodyLength() {
      return maxBodyLength;
   }

   BodySource getBodySource() {
      return bodySource;
   }
}
