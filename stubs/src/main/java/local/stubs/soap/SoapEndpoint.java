package local.stubs.soap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.MethodNotFound;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Stand-in: the SOAP side of a management server, for tests and examples. It reads a request with
 * the project's core unmarshaller (the parameters typed by the binding method that the _this
 * reference and the operation name pick), calls the handler registered under the operation's wire
 * name, and writes the result, or the fault the handler throws, with the core marshaller. Add a
 * call with {@link #register}.
 */
public class SoapEndpoint implements HttpHandler {

   /** A call as the handler sees it. */
   public static final class Call {
      public final ManagedObjectReference target;
      public final Map<String, Object> args;
      public final String sessionId;
      /** The subject (NameID) of the SAML token in the request's security header, or null. */
      public final String tokenSubject;
      private String newSessionId;

      Call(ManagedObjectReference target, Map<String, Object> args, String sessionId,
            String tokenSubject) {
         this.target = target;
         this.args = args;
         this.sessionId = sessionId;
         this.tokenSubject = tokenSubject;
      }

      /** Sets the session cookie of the response. */
      public void startSession(String id) {
         newSessionId = id;
      }
   }

   /** Answers one operation: returns its result (null for none) or throws its fault. */
   public interface Handler {
      Object handle(Call call) throws Exception;
   }

   private static final String SESSION_COOKIE = "vmware_soap_session";

   private final EvdatixContext _context;
   private final EvdatixVersion _version;
   private final Map<String, EvdatixVersion> _packageVersions = new ConcurrentHashMap<String, EvdatixVersion>();
   private final Map<String, Handler> _handlers = new ConcurrentHashMap<String, Handler>();

   /**
    * @param packages the binding packages the endpoint serves
    * @param version the API version the endpoint speaks (a version class of the bindings)
    */
   public SoapEndpoint(String[] packages, Class<?> version) {
      _context = EvdatixContext.createContext(packages);
      _version = _context.getEvdatixVersionMap().getVersion(version);
   }

   /**
    * Speaks {@code version} for the calls of the managed-object types of {@code bindingPackage}
    * (and its subpackages): their arguments and results are read and written in that version.
    */
   public SoapEndpoint speak(String bindingPackage, Class<?> version) {
      _packageVersions.put(bindingPackage + ".", _context.getEvdatixVersionMap().getVersion(version));
      return this;
   }

   private EvdatixVersion versionOf(Method method) {
      for (Map.Entry<String, EvdatixVersion> e : _packageVersions.entrySet()) {
         if (method.getDeclaringClass().getName().startsWith(e.getKey())) {
            return e.getValue();
         }
      }
      return _version;
   }

   public SoapEndpoint register(String operation, Handler handler) {
      _handlers.put(operation, handler);
      return this;
   }

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      byte[] answer;
      int status = 200;
      Call call = null;
      EvdatixVersion base = _version;
      try {
         if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            return;
         }
         XMLStreamReader in = XMLInputFactory.newFactory().createXMLStreamReader(
               exchange.getRequestBody());
         String tokenSubject = null;
         while (!(in.next() == XMLStreamConstants.START_ELEMENT
               && Constants.BODY_QNAME.getLocalPart().equals(in.getLocalName()))) {
            // the header: only the subject of a SAML token is read
            if (in.getEventType() == XMLStreamConstants.START_ELEMENT
                  && "NameID".equals(in.getLocalName())) {
               tokenSubject = in.getElementText().trim();
            }
         }
         in.nextTag();
         String operation = in.getLocalName();
         base = requestedVersion(exchange.getRequestHeaders().getFirst("SOAPAction"));
         Unmarshaller unmarshaller = _context.createResponseUnmarshaller(base);
         in.nextTag();
         ManagedObjectReference target = (ManagedObjectReference) unmarshaller.unmarshal(
               new EvdatixFieldImpl("_this", TypeBuilder.typeOf(ManagedObjectReference.class),
                     base, false), in);
         Method method = bindingMethod(target, operation);
         EvdatixVersion version = base != _version ? base : versionOf(method);
         if (version != _version) {
            unmarshaller = _context.createResponseUnmarshaller(version);
         }
         Map<String, Class<?>> paramTypes = paramTypes(method);
         Map<String, List<Object>> values = new HashMap<String, List<Object>>();
         while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
            String param = in.getLocalName();
            Class<?> type = paramTypes.get(param);
            Class<?> itemType = type != null && type.isArray() ? type.getComponentType() : type;
            Object value = unmarshaller.unmarshal(new EvdatixFieldImpl(param,
                  itemType != null ? TypeBuilder.typeOf(itemType) : null, version, true), in);
            values.computeIfAbsent(param, k -> new ArrayList<Object>()).add(value);
         }
         Map<String, Object> args = new HashMap<String, Object>();
         for (Map.Entry<String, List<Object>> e : values.entrySet()) {
            Class<?> type = paramTypes.get(e.getKey());
            if (type != null && type.isArray()) {
               Object array = Array.newInstance(type.getComponentType(), e.getValue().size());
               for (int i = 0; i < e.getValue().size(); i++) {
                  Array.set(array, i, e.getValue().get(i));
               }
               args.put(e.getKey(), array);
            } else {
               args.put(e.getKey(), e.getValue().get(0));
            }
         }
         call = new Call(target, args, sessionId(exchange), tokenSubject);
         Handler handler = _handlers.get(operation);
         if (handler == null) {
            throw new MethodNotFound(target, operation);
         }
         Object result = handler.handle(call);
         answer = response(operation, resultType(method), result, version, base);
      } catch (Exception e) {
         status = 500;
         answer = fault(e, base);
      }
      if (call != null && call.newSessionId != null) {
         exchange.getResponseHeaders().add("Set-Cookie",
               SESSION_COOKIE + "=\"" + call.newSessionId + "\"; Path=/; HttpOnly");
      }
      exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
      exchange.sendResponseHeaders(status, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(answer);
      }
   }

   /**
    * The version a SOAPAction ("urn:&lt;namespace&gt;/&lt;version id&gt;") names, where its namespace is
    * none that this endpoint speaks already (a client of the internal API); else the endpoint's own,
    * or the later version of it that the client names.
    */
   private EvdatixVersion requestedVersion(String soapAction) {
      if (soapAction == null) {
         return _version;
      }
      String action = soapAction.replace("\"", "").trim();
      int slash = action.lastIndexOf('/');
      if (!action.startsWith("urn:") || slash < 0) {
         return _version;
      }
      String namespace = action.substring(4, slash);
      if (namespace.equals(_version.getNamespace())) {
         // a client of a later version of the endpoint's API is answered in that version
         EvdatixVersion later = _context.getEvdatixVersionMap().findVersion(namespace,
               action.substring(slash + 1));
         return later != null && later.isCompatible(_version) ? later : _version;
      }
      for (EvdatixVersion spoken : _packageVersions.values()) {
         if (namespace.equals(spoken.getNamespace())) {
            return _version;
         }
      }
      EvdatixVersion requested = _context.getEvdatixVersionMap().findVersion(namespace,
            action.substring(slash + 1));
      return requested != null ? requested : _version;
   }

   private Method bindingMethod(ManagedObjectReference target, String operation) {
      EvdatixType type = TypeBuilder.typeOfWsdlName(target.getType());
      ManagedMethod method = type instanceof ManagedObjectType
            ? ((ManagedObjectType) type).getMethod(operation) : null;
      if (method == null && DECLARED.containsKey(operation)) {
         return DECLARED.get(operation);
      }
      if (method == null) {
         throw new MethodNotFound(target, operation);
      }
      return method.getMethod();
   }

   /** Operations that no binding type declares, by wire name: the methods that type them. */
   private static final Map<String, Method> DECLARED = new ConcurrentHashMap<String, Method>();

   /**
    * Types an operation that the target's binding type lacks: its parameters (by their @name) and
    * its result are read and written as {@code method} declares them.
    */
   public static void declare(String operation, Method method) {
      DECLARED.put(operation, method);
   }

   private static Map<String, Class<?>> paramTypes(Method method) {
      Map<String, Class<?>> types = new HashMap<String, Class<?>>();
      Annotation[][] annotations = method.getParameterAnnotations();
      for (int i = 0; i < annotations.length; i++) {
         for (Annotation a : annotations[i]) {
            if (a instanceof name) {
               types.put(((name) a).value(), method.getParameterTypes()[i]);
            }
         }
      }
      return types;
   }

   private static Class<?> resultType(Method method) {
      Class<?>[] params = method.getParameterTypes();
      if (params.length == 0 || !Future.class.isAssignableFrom(params[params.length - 1])) {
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
         EvdatixVersion version, EvdatixVersion base) throws Exception {
      Marshaller marshaller = _context.createMarshaller(version);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(bytes, "UTF-8");
      SoapHelper.outputEnvelopeStart(out);
      SoapHelper.outputBodyStart(out);
      SoapHelper.outputElementStart(out, operation + "Response", base.getNamespace(), false);
      if (result != null) {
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

   private byte[] fault(Exception fault, EvdatixVersion version) {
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

   private static String sessionId(HttpExchange exchange) {
      List<String> cookies = exchange.getRequestHeaders().get("Cookie");
      if (cookies != null) {
         for (String header : cookies) {
            for (String cookie : header.split(";")) {
               cookie = cookie.trim();
               if (cookie.startsWith(SESSION_COOKIE + "=")) {
                  return cookie.substring(SESSION_COOKIE.length() + 1).replace("\"", "");
               }
            }
         }
      }
      return null;
   }
}
