package com.vmware.vim.vmomi.client.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.exception.VmomiProtocolException;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.CompiledHttpConfigurationImpl;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapHelper;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.impl.EvdatixFieldImpl;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * SOAP over HTTP: a managed method call is marshalled by the core marshaller into a SOAP request,
 * POSTed to the endpoint, and its response (or SOAP fault) is read back by the core unmarshaller.
 * The session is the {@code vmware_soap_session} cookie the server sets. A request context with
 * sign information carries its token in a WS-Security header.
 */
class SoapHttpBinding implements HttpProtocolBinding {

   static final String SESSION_COOKIE = "vmware_soap_session";
   static final String WSSE_NS =
         "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

   /** An argument of a call: its wire name, declared class and value. */
   static final class Argument {
      final String name;
      final Class<?> type;
      final Object value;

      Argument(String name, Class<?> type, Object value) {
         this.name = name;
         this.type = type;
         this.value = value;
      }
   }

   private static final XMLInputFactory INPUT = XMLInputFactory.newFactory();
   private static final XMLOutputFactory OUTPUT = XMLOutputFactory.newFactory();

   private final URI _uri;
   private final EvdatixContext _context;
   private final EvdatixVersion _version;
   private final CompiledHttpConfigurationImpl _compiled;
   private final CloseableHttpClient _http;
   private volatile Session _session;
   private final SessionHttpClient _impl = new SessionHttpClient();
   private final HttpConfiguration _config;

   SoapHttpBinding(URI uri, HttpConfiguration config, EvdatixContext context,
         EvdatixVersion version) {
      _uri = uri;
      _config = config;
      _context = context;
      _version = version;
      _compiled = (CompiledHttpConfigurationImpl) config.getCompiledConfiguration();
      RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(config.getTimeoutMs())
            .setConnectTimeout(config.getConnectTimeoutMs()).setExpectContinueEnabled(false)
            .build();
      _http = HttpClients.custom().setConnectionManager(_compiled.getConnectionManager())
            .setConnectionManagerShared(true).setDefaultRequestConfig(requestConfig)
            .setUserAgent(config.getUserAgent()).disableCookieManagement()
            .setProxy(proxy(uri, config))
            .addInterceptorLast((org.apache.http.HttpRequestInterceptor) (request, ctx) -> {
               Session session = getSession();
               if (session != null && !request.containsHeader("Cookie")) {
                  request.setHeader("Cookie", SESSION_COOKIE + "=\"" + session.getId() + "\"");
               }
            })
            .addInterceptorLast((org.apache.http.HttpResponseInterceptor) (response, ctx) -> readSession(response))
            .build();
   }

   /** The configured proxy the calls go through; none when it is unset or names the endpoint itself. */
   private static HttpHost proxy(URI uri, HttpConfiguration config) {
      String host = config.getDefaultProxyHost();
      if (host == null || (host.equalsIgnoreCase(uri.getHost()) && config.getDefaultProxyPort() == uri.getPort())) {
         return null;
      }
      return new HttpHost(host, config.getDefaultProxyPort(), config.getDefaultProxyScheme());
   }

   /**
    * The HTTP client the calls are sent with, as a {@link DefaultHttpClient}: other requests sent
    * with it carry the session too, and its cookie store holds the session cookie (a session
    * cookie put there is the session of the next calls).
    */
   @Override
   public Object getImpl() {
      return _impl;
   }

   /** Sends through the binding's client; its cookie store is the binding's session. */
   private final class SessionHttpClient extends DefaultHttpClient {

      @Override
      public CloseableHttpResponse execute(HttpHost target, HttpRequest request, HttpContext context)
            throws IOException {
         return _http.execute(target, request, context);
      }

      @Override
      public CloseableHttpResponse execute(HttpHost target, HttpRequest request) throws IOException {
         return _http.execute(target, request);
      }

      @Override
      public CloseableHttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException {
         return _http.execute(request, context);
      }

      @Override
      public CloseableHttpResponse execute(HttpUriRequest request) throws IOException {
         return _http.execute(request);
      }
   }

   @Override
   public HttpConfiguration getConfiguration() {
      return _config;
   }

   @Override
   public Object invoke(ManagedObjectReference moRef, String wsdlName, String[] paramNames,
         Class<?>[] paramTypes, Object[] args, Class<?> resultType, RequestContext requestContext)
         throws Exception {
      List<Argument> arguments = new ArrayList<Argument>();
      for (int i = 0; i < paramTypes.length; i++) {
         arguments.add(new Argument(paramNames[i], paramTypes[i], args[i]));
      }
      return invoke(moRef, wsdlName, arguments, resultType, requestContext);
   }

   Object invoke(ManagedObjectReference moRef, String method, List<Argument> args,
         Class<?> resultType, RequestContext requestContext) throws Exception {
      byte[] request = marshalRequest(moRef, method, args, requestContext);
      HttpPost post = new HttpPost(_uri);
      post.setHeader("SOAPAction", "\"urn:" + _version.getNamespace() + "/"
            + _version.getVersionId() + "\"");
      Session session = getSession();
      if (session != null) {
         post.setHeader("Cookie", SESSION_COOKIE + "=\"" + session.getId() + "\"");
      }
      post.setEntity(new ByteArrayEntity(request, ContentType.create("text/xml", "UTF-8")));
      byte[] response;
      int status;
      try {
         HttpResponse httpResponse = _http.execute(post);
         status = httpResponse.getStatusLine().getStatusCode();
         readSession(httpResponse);
         response = httpResponse.getEntity() != null
               ? EntityUtils.toByteArray(httpResponse.getEntity()) : new byte[0];
      } catch (SSLException e) {
         Throwable cause = e;
         while (cause != null && !(cause instanceof CertificateValidationException)) {
            cause = cause.getCause();
         }
         throw new SslException(e.getMessage(), cause != null ? cause : e);
      } catch (IOException e) {
         throw new ConnectionException("The request to " + _uri + " failed: " + e, e);
      }
      return readResponse(method, response, status, resultType);
   }

   private byte[] marshalRequest(ManagedObjectReference moRef, String method, List<Argument> args,
         RequestContext requestContext) throws Exception {
      Marshaller marshaller = _context.createMarshaller(_version);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XMLStreamWriter out = OUTPUT.createXMLStreamWriter(bytes, "UTF-8");
      SoapHelper.outputEnvelopeStart(out);
      Map<String, Object> header = new HashMap<String, Object>();
      if (requestContext != null) {
         header.putAll(requestContext);
      }
      SignInfo signInfo = requestContext != null ? requestContext.getSignInfo() : null;
      if (signInfo != null && signInfo.getSamlToken() != null) {
         writeSecurityHeader(signInfo.getSamlToken().toXml(), out);
      } else {
         SoapHelper.outputHeader(marshaller, out, header, _version);
      }
      SoapHelper.outputBodyStart(out);
      SoapHelper.outputElementStart(out, method, _version.getNamespace(), false);
      marshaller.marshal(new EvdatixFieldImpl("_this",
            TypeBuilder.typeOf(ManagedObjectReference.class), _version, false), moRef, out);
      for (Argument arg : args) {
         marshaller.marshal(new EvdatixFieldImpl(arg.name, TypeBuilder.typeOf(arg.type), _version,
               true), arg.value, out);
      }
      out.writeEndElement();
      out.writeEndElement();
      out.writeEndElement();
      out.writeEndDocument();
      out.close();
      return bytes.toByteArray();
   }

   /**
    * Writes a WS-Security header that carries the token of the request context, copied element by
    * element from its XML.
    */
   private static void writeSecurityHeader(String tokenXml, XMLStreamWriter out)
         throws XMLStreamException {
      out.writeStartElement(Constants.HEADER_QNAME.getPrefix(), Constants.HEADER_QNAME.getLocalPart(),
            Constants.HEADER_QNAME.getNamespaceURI());
      out.writeStartElement("wsse", "Security", WSSE_NS);
      out.writeNamespace("wsse", WSSE_NS);
      XMLStreamReader in = INPUT.createXMLStreamReader(new java.io.StringReader(tokenXml));
      while (in.hasNext()) {
         switch (in.next()) {
         case XMLStreamConstants.START_ELEMENT:
            String prefix = in.getPrefix() == null ? "" : in.getPrefix();
            out.writeStartElement(prefix, in.getLocalName(), in.getNamespaceURI() == null ? "" : in.getNamespaceURI());
            for (int i = 0; i < in.getNamespaceCount(); i++) {
               String p = in.getNamespacePrefix(i);
               if (p == null || p.isEmpty()) {
                  out.writeDefaultNamespace(in.getNamespaceURI(i));
               } else {
                  out.writeNamespace(p, in.getNamespaceURI(i));
               }
            }
            for (int i = 0; i < in.getAttributeCount(); i++) {
               String ns = in.getAttributeNamespace(i);
               if (ns == null || ns.isEmpty()) {
                  out.writeAttribute(in.getAttributeLocalName(i), in.getAttributeValue(i));
               } else {
                  out.writeAttribute(in.getAttributePrefix(i), ns, in.getAttributeLocalName(i),
                        in.getAttributeValue(i));
               }
            }
            break;
         case XMLStreamConstants.END_ELEMENT:
            out.writeEndElement();
            break;
         case XMLStreamConstants.CHARACTERS:
         case XMLStreamConstants.CDATA:
            out.writeCharacters(in.getText());
            break;
         default:
            break;
         }
      }
      out.writeEndElement();
      out.writeEndElement();
   }

   private Object readResponse(String method, byte[] response, int status, Class<?> resultType)
         throws Exception {
      XMLStreamReader in;
      try {
         in = INPUT.createXMLStreamReader(new ByteArrayInputStream(response));
         toBody(in);
      } catch (XMLStreamException e) {
         throw new VmomiProtocolException("The server answered " + method + " with HTTP " + status
               + " and no SOAP envelope", e);
      }
      Unmarshaller unmarshaller = _context.createResponseUnmarshaller(_version);
      if (in.nextTag() != XMLStreamConstants.START_ELEMENT) {
         throw new VmomiProtocolException("The response of " + method + " has an empty body");
      }
      if (Constants.FAULT_QNAME.getLocalPart().equals(in.getLocalName())
            && Constants.SOAPENV_NS.equals(in.getNamespaceURI())) {
         throw unmarshaller.unmarshalSoapFault(in);
      }
      // byte[] is one base64Binary value, not an array of bytes
      boolean array = resultType.isArray() && resultType != byte[].class;
      Class<?> itemType = array ? resultType.getComponentType() : resultType;
      EvdatixFieldImpl field = new EvdatixFieldImpl("returnval",
            resultType == void.class || resultType == Void.class ? null : TypeBuilder.typeOf(itemType),
            _version, true);
      List<Object> items = new ArrayList<Object>();
      while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
         items.add(unmarshaller.unmarshal(field, in));
      }
      if (array) {
         Object result = Array.newInstance(itemType, items.size());
         for (int i = 0; i < items.size(); i++) {
            Array.set(result, i, items.get(i));
         }
         return items.isEmpty() ? null : result;
      }
      return items.isEmpty() ? null : items.get(0);
   }

   private static void toBody(XMLStreamReader in) throws XMLStreamException {
      while (in.hasNext()) {
         if (in.next() == XMLStreamConstants.START_ELEMENT
               && Constants.BODY_QNAME.getLocalPart().equals(in.getLocalName())) {
            return;
         }
      }
      throw new XMLStreamException("No SOAP body");
   }

   private void readSession(HttpResponse response) {
      for (Header header : response.getHeaders("Set-Cookie")) {
         String value = header.getValue();
         if (value.startsWith(SESSION_COOKIE + "=")) {
            String id = value.substring(SESSION_COOKIE.length() + 1);
            int end = id.indexOf(';');
            id = (end >= 0 ? id.substring(0, end) : id).replace("\"", "");
            setSession(createSession(id));
         }
      }
   }

   /** The version the binding speaks. */
   EvdatixVersion getVersion() {
      return _version;
   }

   @Override
   public URI getEndpointUri() {
      return _uri;
   }

   @Override
   public Session getSession() {
      Session session = _session;
      if (session == null) {
         for (Cookie cookie : _impl.getCookieStore().getCookies()) {
            if (SESSION_COOKIE.equals(cookie.getName()) && cookie.getValue() != null) {
               session = createSession(cookie.getValue().replace("\"", ""));
               _session = session;
            }
         }
      }
      return session;
   }

   @Override
   public void setSession(Session session) {
      _session = session;
      CookieStore store = _impl.getCookieStore();
      List<Cookie> others = new ArrayList<Cookie>();
      for (Cookie cookie : store.getCookies()) {
         if (!SESSION_COOKIE.equals(cookie.getName())) {
            others.add(cookie);
         }
      }
      store.clear();
      for (Cookie cookie : others) {
         store.addCookie(cookie);
      }
      if (session != null) {
         BasicClientCookie cookie = new BasicClientCookie(SESSION_COOKIE, session.getId());
         cookie.setDomain(_uri.getHost());
         cookie.setPath("/");
         store.addCookie(cookie);
      }
   }

   @Override
   public Session createSession(final String id) {
      return new Session() {
         @Override
         public String getId() {
            return id;
         }
      };
   }

   void shutdown() {
      try {
         _http.close();
      } catch (IOException e) {
         // the pool is shut down below either way
      }
      _compiled.shutdown();
   }
}
