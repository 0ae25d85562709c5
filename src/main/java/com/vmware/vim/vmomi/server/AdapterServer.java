package com.vmware.vim.vmomi.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.MethodNotFound;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapHelper;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.impl.EvdatixFieldImpl;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionIdGenerator;
import com.vmware.vim.vmomi.server.session.SessionImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The server side of the SOAP wire: an HTTP handler that reads a request with the core
 * unmarshaller, calls the operation on the registered managed object that the request's _this
 * names, and writes the result, or the fault, with the core marshaller. An operation's
 * asynchronous form gets a {@link ServerFuture} that carries the call's {@link Activation}. The
 * request speaks the version its SOAPAction names ("urn:namespace/versionId"), else the server's.
 */
public class AdapterServer implements HttpHandler {
   private static final Log _log = LogFactory.getLog(AdapterServer.class);
   /** The call that reads a property of any managed object. */
   private static final String FETCH = "Fetch";
   /** The cookie that carries a client's session id. */
   public static final String SESSION_COOKIE = "vmware_soap_session";

   private final EvdatixContext _context;
   private final EvdatixVersion _version;
   private final Map<String, ManagedObject> _objects = new ConcurrentHashMap<String, ManagedObject>();
   private final Map<String, Session> _sessions = new ConcurrentHashMap<String, Session>();
   private final String _serverGuid = UUID.randomUUID().toString();
   private volatile java.util.List<X509Certificate> _stsCertificates;
   private volatile SessionIdGenerator _sessionIdGenerator;
   private final List<ActivationValidator> _validators = new CopyOnWriteArrayList<ActivationValidator>();

   /**
    * @param packages the binding packages served
    * @param version the version a request that names none speaks (a version class of the bindings)
    */
   public AdapterServer(String[] packages, Class<?> version) {
      _context = EvdatixContext.createContext(packages);
      _version = _context.getEvdatixVersionMap().getVersion(version);
   }

   public void registerManagedObject(ManagedObject mo) {
      _objects.put(mo._getRef().getValue(), mo);
   }

   /**
    * Unregisters the object served under the id of this one (callers may hand in a new object for
    * the same id).
    * @return whether an object was registered under that id
    */
   public boolean unregisterManagedObject(ManagedObject mo) {
      return mo != null && _objects.remove(mo._getRef().getValue()) != null;
   }

   /** The registered managed object with the given id, or null. */
   public ManagedObject lookupManagedObject(String moId) {
      return _objects.get(moId);
   }

   /** The guid this server puts in the references of the objects it serves. */
   public String getServerGuid() {
      return _serverGuid;
   }

   /** Adds a check that every call passes before it is dispatched, in the order added. */
   public void addActivationValidator(ActivationValidator validator) {
      _validators.add(validator);
   }

   public void setActivationValidators(List<ActivationValidator> validators) {
      _validators.clear();
      _validators.addAll(validators);
   }

   /** The fault the first validator that refuses the call gives, or null. */
   private Exception validate(Activation activation) {
      for (ActivationValidator v : _validators) {
         com.vmware.vim.vmomi.server.impl.ValidatorFutureImpl future =
               new com.vmware.vim.vmomi.server.impl.ValidatorFutureImpl(activation);
         v.validate(activation, future);
         if (future.getFault() != null || !future.isValid()) {
            return future.getFault() != null ? future.getFault() : new SystemError("call refused");
         }
      }
      return null;
   }

   /** The token-service certificates that {@link Activation#findSamlToken()} trusts. */
   public java.util.List<X509Certificate> getSTSCertificates() {
      return _stsCertificates;
   }

   public void setSTSCertificates(java.util.List<X509Certificate> certificates) {
      _stsCertificates = certificates;
   }

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      if (!"POST".equals(exchange.getRequestMethod())) {
         exchange.sendResponseHeaders(405, -1);
         exchange.close();
         return;
      }
      Answer answer = serve(exchange.getRequestBody().readAllBytes(),
            exchange.getRequestHeaders().getFirst("SOAPAction"),
            exchange.getRequestHeaders().getFirst("Cookie"), exchange.getRemoteAddress().getAddress());
      if (answer.getSetCookie() != null) {
         exchange.getResponseHeaders().add("Set-Cookie", answer.getSetCookie());
      }
      exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
      exchange.sendResponseHeaders(answer.getStatus(), answer.getBody().length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(answer.getBody());
      }
   }

   /** What the server answers a SOAP request: status, body and the session cookie to set. */
   public static final class Answer {
      private final int _status;
      private final byte[] _body;
      private final String _setCookie;

      Answer(int status, byte[] body, String setCookie) {
         _status = status;
         _body = body;
         _setCookie = setCookie;
      }

      public int getStatus() {
         return _status;
      }

      public byte[] getBody() {
         return _body;
      }

      /** The Set-Cookie header of a new session, or null. */
      public String getSetCookie() {
         return _setCookie;
      }
   }

   /**
    * Answers one SOAP request (any HTTP host hands it on: the JDK server through
    * {@link #handle}, a servlet container through its servlet).
    */
   public Answer serve(byte[] request, String soapAction, String cookies) {
      return serve(request, soapAction, cookies, null);
   }

   /** {@link #serve(byte[], String, String)} for a caller at the given address (null: unknown). */
   public Answer serve(byte[] request, String soapAction, String cookies, java.net.InetAddress peer) {
      EvdatixVersion version = version(soapAction);
      Session session = session(cookies);
      String setCookie = null;
      if (session == null) {
         SessionIdGenerator ids = _sessionIdGenerator;
         session = new SessionImpl(ids == null ? null : ids.generateId(cookieValue(cookies)));
         _sessions.put(session.getId(), session);
         setCookie = SESSION_COOKIE + "=\"" + session.getId() + "\"; Path=/; HttpOnly";
      }
      try {
         return new Answer(200, invoke(request, version, session, peer), setCookie);
      } catch (Exception e) {
         return new Answer(500, fault(e, version), setCookie);
      }
   }

   private EvdatixVersion version(String soapAction) {
      if (soapAction != null) {
         String action = soapAction.replace("\"", "");
         int slash = action.lastIndexOf('/');
         if (action.startsWith("urn:") && slash > 4) {
            EvdatixVersion v = _context.getEvdatixVersionMap().findVersion(
                  action.substring(4, slash), action.substring(slash + 1));
            if (v != null) {
               return v;
            }
         }
      }
      return _version;
   }

   /**
    * Opens a session that no call has named yet, for a login made beside the SOAP endpoint (a
    * servlet of the same server); its client sends it back in the {@link #SESSION_COOKIE} cookie.
    */
   public Session openSession() {
      SessionIdGenerator ids = _sessionIdGenerator;
      Session session = new SessionImpl(ids == null ? null : ids.generateId(null));
      _sessions.put(session.getId(), session);
      return session;
   }

   /** Names the sessions opened from now on; null (the default) makes random ids. */
   public void setSessionIdGenerator(SessionIdGenerator generator) {
      _sessionIdGenerator = generator;
   }

   /** The session id that a Cookie header carries, or null. */
   private static String cookieValue(String cookies) {
      if (cookies != null) {
         for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
               return pair[1].replace("\"", "");
            }
         }
      }
      return null;
   }

   /** The open session that a request's Cookie header names, or null. */
   public Session findSession(String cookies) {
      return session(cookies);
   }

   private Session session(String cookies) {
      if (cookies == null) {
         return null;
      }
      for (String cookie : cookies.split(";")) {
         String[] pair = cookie.trim().split("=", 2);
         if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
            Session s = _sessions.get(pair[1].replace("\"", ""));
            if (s != null && s.isClosed()) {
               _sessions.remove(s.getId());
               return null;
            }
            return s;
         }
      }
      return null;
   }

   private byte[] invoke(byte[] request, EvdatixVersion version, Session session, java.net.InetAddress peer)
         throws Exception {
      XMLStreamReader in = XMLInputFactory.newFactory().createXMLStreamReader(
            new ByteArrayInputStream(request));
      while (!(in.next() == XMLStreamConstants.START_ELEMENT
            && Constants.BODY_QNAME.getLocalPart().equals(in.getLocalName()))) {
         // the header is read by Activation when a managed object asks for it
      }
      in.nextTag();
      String operation = in.getLocalName();
      Unmarshaller unmarshaller = _context.createResponseUnmarshaller(version);
      in.nextTag();
      ManagedObjectReference target = (ManagedObjectReference) unmarshaller.unmarshal(
            new EvdatixFieldImpl("_this", TypeBuilder.typeOf(ManagedObjectReference.class), version,
                  false), in);
      ManagedObject mo = _objects.get(target.getValue());
      if (mo == null || (mo._getRef().getType() != null && !mo._getRef().getType().equals(target.getType()))) {
         throw new ManagedObjectNotFound(target);
      }
      if (FETCH.equals(operation)) {
         return fetch(mo, in, version);
      }
      EvdatixType type = TypeBuilder.typeOfWsdlName(target.getType());
      ManagedMethod method = ((ManagedObjectType) type).getMethod(operation);
      if (method == null) {
         throw new MethodNotFound(target, operation);
      }
      Method javaMethod = method.getMethod();
      Class<?>[] paramTypes = javaMethod.getParameterTypes();
      List<String> names = paramNames(javaMethod);
      List<List<Object>> values = new ArrayList<List<Object>>();
      for (int i = 0; i < paramTypes.length; i++) {
         values.add(new ArrayList<Object>());
      }
      while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
         int i = names.indexOf(in.getLocalName());
         Class<?> itemType = i < 0 ? null
               : paramTypes[i].isArray() ? paramTypes[i].getComponentType() : paramTypes[i];
         Object value = unmarshaller.unmarshal(new EvdatixFieldImpl(in.getLocalName(),
               itemType != null ? TypeBuilder.typeOf(itemType) : null, version, true), in);
         if (i >= 0) {
            values.get(i).add(value);
         }
      }
      Object[] args = new Object[paramTypes.length];
      for (int i = 0; i < args.length; i++) {
         List<Object> v = values.get(i);
         if (paramTypes[i].isArray() && !v.isEmpty()) {
            Object array = Array.newInstance(paramTypes[i].getComponentType(), v.size());
            for (int j = 0; j < v.size(); j++) {
               Array.set(array, j, v.get(j));
            }
            args[i] = array;
         } else if (!v.isEmpty()) {
            args[i] = v.get(0);
         }
      }
      Activation activation = new Activation(method, request, session, this, mo);
      activation.setVersion(version);
      if (peer != null) {
         activation.setBindingInfo(new com.vmware.vim.vmomi.server.common.TcpBindingInfo(peer));
      }
      Exception refused = validate(activation);
      if (refused != null) {
         throw refused;
      }
      Object result;
      boolean async = paramTypes.length > 0
            && Future.class.isAssignableFrom(paramTypes[paramTypes.length - 1]);
      try {
         if (async) {
            ServerFuture<Object> future = new ServerFuture<Object>(activation);
            args[args.length - 1] = future;
            javaMethod.invoke(mo, args);
            try {
               result = future.get();
            } catch (ExecutionException e) {
               throw (Exception) e.getCause();
            }
         } else {
            result = javaMethod.invoke(mo, args);
         }
      } catch (InvocationTargetException e) {
         throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
      }
      return response(operation, resultType(javaMethod, async), result, version);
   }

   /**
    * Fetch: the value of a property of the object (the prop argument), read through the object's
    * accessor of that name (@name), its asynchronous form given a future of the call.
    */
   private byte[] fetch(ManagedObject mo, XMLStreamReader in, EvdatixVersion version) throws Exception {
      String path = null;
      while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
         String element = in.getLocalName();
         String text = in.getElementText();
         if ("prop".equals(element)) {
            path = text;
         }
      }
      for (Method m : mo.getClass().getMethods()) {
         Class<?>[] params = m.getParameterTypes();
         boolean async = params.length == 1 && Future.class.isAssignableFrom(params[0]);
         if ((async || params.length == 0) && isProperty(m, path)) {
            Object value;
            try {
               if (async) {
                  ServerFuture<Object> future = new ServerFuture<Object>(new Activation(null, null));
                  m.invoke(mo, future);
                  try {
                     value = future.get();
                  } catch (ExecutionException e) {
                     throw (Exception) e.getCause();
                  }
               } else {
                  value = m.invoke(mo);
               }
            } catch (InvocationTargetException e) {
               throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
            return response(FETCH, resultType(m, async), value, version);
         }
      }
      throw new InvalidArgument(String.valueOf(path));
   }

   /** Whether the method, or the binding method it implements, is the accessor of the property. */
   private static boolean isProperty(Method m, String path) {
      for (Class<?> iface : m.getDeclaringClass().getInterfaces()) {
         try {
            name n = iface.getMethod(m.getName(), m.getParameterTypes()).getAnnotation(name.class);
            if (n != null && n.value().equals(path)) {
               return true;
            }
         } catch (NoSuchMethodException e) {
            // not declared there
         }
      }
      return false;
   }

   private static List<String> paramNames(Method method) {
      List<String> names = new ArrayList<String>();
      for (Annotation[] annotations : method.getParameterAnnotations()) {
         String n = null;
         for (Annotation a : annotations) {
            if (a instanceof name) {
               n = ((name) a).value();
            }
         }
         names.add(n);
      }
      return names;
   }

   private static Class<?> resultType(Method method, boolean async) {
      if (!async) {
         return method.getReturnType();
      }
      Type[] generic = method.getGenericParameterTypes();
      Type arg = ((ParameterizedType) generic[generic.length - 1]).getActualTypeArguments()[0];
      if (arg instanceof GenericArrayType) {
         return Array.newInstance((Class<?>) ((GenericArrayType) arg).getGenericComponentType(), 0)
               .getClass();
      }
      return (Class<?>) arg;
   }

   private byte[] response(String operation, Class<?> resultType, Object result,
         EvdatixVersion version) throws Exception {
      Marshaller marshaller = _context.createMarshaller(version);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(bytes, "UTF-8");
      SoapHelper.outputEnvelopeStart(out);
      SoapHelper.outputBodyStart(out);
      SoapHelper.outputElementStart(out, operation + "Response", version.getNamespace(), false);
      if (result != null && resultType != Void.class && resultType != void.class) {
         marshaller.marshal(new EvdatixFieldImpl("returnval", TypeBuilder.typeOf(resultType),
               version, true), result, out);
      }
      out.writeEndElement();
      out.writeEndElement();
      out.writeEndElement();
      out.writeEndDocument();
      out.close();
      return bytes.toByteArray();
   }

   /** A fault of the bindings is sent as it is, any other exception as a SystemError. */
   private byte[] fault(Exception fault, EvdatixVersion version) {
      if (TypeBuilder.typeOf(fault.getClass()) == null) {
         _log.error("A call failed", fault);
         fault = new SystemError(String.valueOf(fault.getMessage()));
      }
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(bytes, "UTF-8");
         SoapHelper.outputEnvelopeStart(out);
         SoapHelper.outputBodyStart(out);
         _context.createMarshaller(version).marshalSoapFault(fault, String.valueOf(fault.getMessage()),
               out);
         out.writeEndElement();
         out.writeEndElement();
         out.writeEndDocument();
         out.close();
         return bytes.toByteArray();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }
}
