package com.vmware.vise.host;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.model.Property;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.QueryFilterRegistry;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.common.api.filters.exceptions.QueryFilterNotFoundException;
import com.vmware.vise.core.model.service;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import flex.messaging.io.SerializationContext;
import flex.messaging.validators.ClassDeserializationValidator;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.Version;
import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.introspect.VisibilityChecker;
import org.codehaus.jackson.map.module.SimpleModule;
import org.codehaus.jackson.type.JavaType;
import org.springframework.context.ApplicationContext;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The host's HTTP routes, all answering JSON:
 * <ul>
 * <li>POST /login {"userName", "password"}: logs the HTTP session in to the management server
 * (and, with an {@link SsoServiceImpl} in the context, to single sign-on), then tells the
 * plug-ins' {@link UserSessionListener}s;</li>
 * <li>GET /data/properties?target=Type:id&amp;properties=a,b/c[&amp;parameter=JSON]: properties of
 * an object (the parameter, e.g. ["class name", {...}], goes to the property providers);</li>
 * <li>GET /data/model?target=Type:id&amp;class=C: an instance of a {@code @QueryBinding} class
 * whose {@code @Property} fields are filled for the object;</li>
 * <li>POST /mutation/OPERATION {"target", "specType", "spec"}: a mutation through the providers;</li>
 * <li>POST /filter/ID [args]: the query filter a registered builder makes, and the objects that
 * pass it;</li>
 * <li>POST /service/BEAN/METHOD [args]: a method of a bean whose interface is a {@code @service};</li>
 * <li>GET or POST /controller/BEAN: the bean's {@code @RequestMapping(request, response)} method
 * of that HTTP method, which answers itself (a download, for instance);</li>
 * <li>GET /messages: the messages sent to this session since the last call.</li>
 * </ul>
 * Targets are written "Type:value". Objects held as Object in a spec carry their class the
 * Jackson 1 way: ["class name", {...}]; so may data objects of the bindings (those held as an
 * interface or as a base class).
 */
public class HostServlet extends HttpServlet {
   private static final long serialVersionUID = 1L;

   /** The classes AMF3 parameters may create besides the basic ones: the plug-ins' own. */
   private static final String PLUGIN_CLASSES = "com\\.vmware\\..+";

   private final transient ApplicationContext _context;
   private final transient ManagementServer _managementServer;
   private final transient ObjectMapper _in = new ObjectMapper();
   private final transient ObjectMapper _out = new ObjectMapper();

   public HostServlet(ApplicationContext context, ManagementServer managementServer) {
      _context = context;
      _managementServer = managementServer;
      // Values held as Object carry their class: ["class name", {...}]; so may values of the
      // bindings' data types (an interface's class is its XImpl, or a subtype's), which are read
      // as the declared class when written plain.
      _in.setDefaultTyping(new ObjectMapper.DefaultTypeResolverBuilder(
            ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT) {
         @Override
         public boolean useForType(JavaType type) {
            Class<?> raw = type.getRawClass();
            return super.useForType(type) || raw.getName().startsWith("com.vmware.vim.binding.")
                  && !raw.isEnum() && !java.lang.reflect.Modifier.isFinal(raw.getModifiers());
         }
      }.init(JsonTypeInfo.Id.CLASS, null).inclusion(JsonTypeInfo.As.WRAPPER_ARRAY)
            .defaultImpl(Object.class));
      _out.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
      // The bindings' data objects have both getX() and isX() for a Boolean property; for them
      // the get form is the one written.
      _out.setVisibilityChecker(new VisibilityChecker.Std(VisibilityChecker.Std.class
            .getAnnotation(JsonAutoDetect.class)) {
         @Override
         public boolean isIsGetterVisible(Method method) {
            return !method.getDeclaringClass().getName().startsWith("com.vmware.vim.binding.")
                  && super.isIsGetterVisible(method);
         }
      });
      SimpleModule module = new SimpleModule("host", new Version(1, 0, 0, null));
      module.addSerializer(Throwable.class, new JsonSerializer<Throwable>() {
         @Override
         public void serialize(Throwable error, JsonGenerator json, SerializerProvider provider)
               throws IOException {
            json.writeString(error.getClass().getSimpleName() + ": " + error.getMessage());
         }
      });
      _out.registerModule(module);
   }

   /**
    * A failed request with its HTTP status.
    */
   static class HttpError extends RuntimeException {
      private static final long serialVersionUID = 1L;
      final int status;

      HttpError(int status, String message) {
         super(message);
         this.status = status;
      }
   }

   @Override
   protected void service(HttpServletRequest request, HttpServletResponse response)
         throws IOException {
      String path = request.getPathInfo() == null ? "/" : request.getPathInfo();
      HttpSession session = request.getSession("/login".equals(path));
      int status = HttpServletResponse.SC_OK;
      Object body;
      try {
         if (!"/login".equals(path) && (session == null
               || session.getAttribute(HostSessions.CONNECTION_ATTRIBUTE) == null)) {
            throw new HttpError(HttpServletResponse.SC_UNAUTHORIZED, "Log in first: POST /login");
         }
         SessionUtil.setHttpSession(session);
         if (path.startsWith("/controller/")) {
            callController(path.substring("/controller/".length()), request, response);
            return;
         }
         body = route(request, path, session);
      } catch (HttpError e) {
         status = e.status;
         body = Collections.singletonMap("error", e.getMessage());
      } catch (QueryFilterNotFoundException e) {
         status = HttpServletResponse.SC_NOT_FOUND;
         body = Collections.singletonMap("error", e.getMessage());
      } catch (Exception e) {
         Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
         status = cause instanceof IllegalArgumentException
               ? HttpServletResponse.SC_BAD_REQUEST : HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
         body = Collections.singletonMap("error", cause.toString());
         log("Request " + path + " failed", cause);
      } finally {
         SessionUtil.setHttpSession(null);
      }
      response.setStatus(status);
      response.setContentType("application/json;charset=UTF-8");
      _out.writeValue(response.getOutputStream(), body);
   }

   private Object route(HttpServletRequest request, String path, HttpSession session)
         throws Exception {
      String[] parts = path.substring(1).split("/");
      boolean post = "POST".equals(request.getMethod());
      if (post && "/login".equals(path)) {
         JsonNode login = _in.readTree(request.getInputStream());
         ManagementServer.Connection connection = _managementServer.login(
               text(login, "userName"), text(login, "password"));
         session.setAttribute(HostSessions.CONNECTION_ATTRIBUTE, connection);
         SessionUtil.setData(HostSessions.CONNECTION_ATTRIBUTE, connection, SessionUtil.getClientId(session));
         SessionUtil.setData("LINKED_VC_GROUP_REGISTRY",
               VimSessionUtil.getLinkedVcGroupRegistry(session), session);
         for (SsoServiceImpl sso : _context.getBeansOfType(SsoServiceImpl.class).values()) {
            AuthSessionUtil.setSsoToken(
                  sso.acquireToken(text(login, "userName"), text(login, "password")), session);
         }
         for (UserSessionListener listener
               : _context.getBeansOfType(UserSessionListener.class).values()) {
            listener.sessionStarted(new HttpSessionEvent(session), request.getLocale());
         }
         return Collections.singletonMap("session", session.getId());
      }
      if (!post && "/data/properties".equals(path)) {
         Object target = target(request.getParameter("target"));
         String properties = request.getParameter("properties");
         if (properties == null) {
            throw new HttpError(HttpServletResponse.SC_BAD_REQUEST, "properties missing");
         }
         Map<String, Object> result = new LinkedHashMap<String, Object>();
         String parameter = request.getParameter("parameter");
         if (parameter != null) {
            Object value = _in.readValue(parameter, Object.class);
            for (String name : properties.split(",")) {
               result.put(name, _context.getBean(DataServiceImpl.class)
                     .getPropertyValue(target, name, value));
            }
            return result;
         }
         PropertyValue[] values = QueryUtil.getProperties(_context.getBean(DataServiceImpl.class),
               target, properties.split(","));
         for (PropertyValue value : values == null ? new PropertyValue[0] : values) {
            result.put(value.propertyName, value.value);
         }
         return result;
      }
      if (!post && "/data/model".equals(path)) {
         return fillModel(target(request.getParameter("target")),
               Class.forName(request.getParameter("class")));
      }
      if (post && parts.length == 2 && "mutation".equals(parts[0])) {
         JsonNode mutation = _in.readTree(request.getInputStream());
         JsonNode target = mutation.get("target");
         Object spec = _in.readValue(mutation.get("spec"), Class.forName(text(mutation, "specType")));
         return _context.getBean(MutationDispatcher.class).mutate(parts[1],
               target == null || target.isNull() ? null : target(target.getTextValue()), spec);
      }
      if (post && parts.length == 2 && "filter".equals(parts[0])) {
         JsonNode args = _in.readTree(request.getInputStream());
         Filter filter = _context.getBean(QueryFilterRegistry.class).get(parts[1],
               arguments(args, filterParameterTypes(parts[1])));
         Map<String, Object> result = new LinkedHashMap<String, Object>();
         result.put("filter", filter);
         result.put("objects", filteredObjects(filter));
         return result;
      }
      if (post && parts.length == 3 && "service".equals(parts[0])) {
         return callService(parts[1], parts[2], _in.readTree(request.getInputStream()));
      }
      if (!post && "/messages".equals(path)) {
         return _context.getBean(MessagingServiceImpl.class).takeMessages(session);
      }
      throw new HttpError(HttpServletResponse.SC_NOT_FOUND, "No route " + request.getMethod()
            + " " + path);
   }

   private static String text(JsonNode node, String field) {
      JsonNode value = node == null ? null : node.get(field);
      if (value == null || value.isNull()) {
         throw new HttpError(HttpServletResponse.SC_BAD_REQUEST, field + " missing");
      }
      return value.getTextValue();
   }

   private static Object target(String reference) {
      if (reference == null) {
         throw new HttpError(HttpServletResponse.SC_BAD_REQUEST, "target missing");
      }
      // plug-ins of objects outside the management server name them by URI (urn:vri:type:id)
      if (reference.startsWith(DefaultUriSchemeUtil.SCHEME_PREFIX)) {
         return java.net.URI.create(reference);
      }
      return ManagedObjectUtil.stringToMoref(reference);
   }

   /**
    * An instance of the class with each {@code @Property("Model/path")} field set to the
    * object's property at that path; answered as its fields by name, whatever their visibility.
    */
   private Object fillModel(Object target, Class<?> modelClass) throws Exception {
      Map<String, Object> fields = new LinkedHashMap<String, Object>();
      Constructor<?> constructor = modelClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      Object model = constructor.newInstance();
      DataServiceImpl dataService = _context.getBean(DataServiceImpl.class);
      for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
         for (Field field : c.getDeclaredFields()) {
            Property property = field.getAnnotation(Property.class);
            if (property == null) {
               continue;
            }
            String path = property.value();
            path = path.contains("/") ? path.substring(path.indexOf('/') + 1) : path;
            Object value = dataService.getPropertyValue(target, path, null);
            field.setAccessible(true);
            if (value != null && !field.getType().isInstance(value)) {
               value = _out.convertValue(value, _out.constructType(field.getGenericType()));
            }
            if (value != null || !field.getType().isPrimitive()) {
               field.set(model, value);
            }
            fields.put(field.getName(), field.get(model));
         }
      }
      return fields;
   }

   /**
    * The objects that pass the filter, among those of the types its "@modelKey" conditions name
    * (the list a query filter narrows holds objects of that type); null when it names none.
    */
   private List<Object> filteredObjects(Filter filter) {
      Set<String> models = new LinkedHashSet<String>();
      for (PropertyPredicate predicate : filter == null
            ? Collections.<PropertyPredicate>emptyList() : filter.getCriteria()) {
         if (!DataServiceImpl.MODEL_KEY.equals(predicate.getProperty())) {
            continue;
         }
         for (Object key : DataServiceImpl.asList(predicate.getComparableValue())) {
            if (key instanceof ManagedObjectReference) {
               models.add(((ManagedObjectReference) key).getType());
            }
         }
      }
      if (models.isEmpty()) {
         return null;
      }
      List<Object> objects = new ArrayList<Object>();
      for (ResourceItem item : _context.getBean(QueryServiceImpl.class)
            .select(DataServiceImpl.MODEL_KEY).from(models.toArray(new String[0])).where(filter)
            .fetch().getItems()) {
         objects.add(item.getPropertyValues().get(0));
      }
      return objects;
   }

   private Type[] filterParameterTypes(String filterId) {
      for (QueryFilterBuilder builder : _context.getBeansOfType(QueryFilterBuilder.class).values()) {
         for (Method method : builder.getClass().getDeclaredMethods()) {
            QueryFilter filter = method.getAnnotation(QueryFilter.class);
            if (filter != null && filter.value().equals(filterId)) {
               return method.getGenericParameterTypes();
            }
         }
      }
      return null;
   }

   /**
    * The JSON array's elements as the given parameter types (as they came when none are known).
    */
   private Object[] arguments(JsonNode args, Type[] types) throws IOException {
      if (args == null || !args.isArray()) {
         throw new HttpError(HttpServletResponse.SC_BAD_REQUEST, "A JSON array of arguments");
      }
      Object[] values = new Object[args.size()];
      for (int i = 0; i < values.length; i++) {
         JavaType type = _in.constructType(types != null && i < types.length ? types[i]
               : Object.class);
         values[i] = _in.readValue(args.get(i), type);
      }
      return values;
   }

   /**
    * Hands the request to the bean's {@code @RequestMapping} method of its HTTP method (a
    * controller of the plug-in set), which writes the answer itself.
    */
   private void callController(String beanName, HttpServletRequest request,
         HttpServletResponse response) throws Exception {
      if (!_context.containsBean(beanName)) {
         throw new HttpError(HttpServletResponse.SC_NOT_FOUND, "No controller " + beanName);
      }
      Object bean = _context.getBean(beanName);
      for (Method method : bean.getClass().getMethods()) {
         RequestMapping mapping = method.getAnnotation(RequestMapping.class);
         if (mapping == null || method.getParameterCount() != 2
               || method.getParameterTypes()[0] != HttpServletRequest.class
               || method.getParameterTypes()[1] != HttpServletResponse.class) {
            continue;
         }
         boolean accepted = mapping.method().length == 0;
         for (RequestMethod accepts : mapping.method()) {
            accepted |= accepts.name().equals(request.getMethod());
         }
         if (accepted) {
            // AMF3 parameters of the request may hold the plug-ins' own data objects
            SerializationContext amf = new SerializationContext();
            ClassDeserializationValidator validator = new ClassDeserializationValidator();
            validator.addAllowClassPattern(PLUGIN_CLASSES);
            amf.setDeserializationValidator(validator);
            SerializationContext.setSerializationContext(amf);
            try {
               method.invoke(bean, request, response);
            } finally {
               SerializationContext.clearThreadLocalObjects();
            }
            return;
         }
      }
      throw new HttpError(HttpServletResponse.SC_NOT_FOUND,
            "No " + request.getMethod() + " mapping in controller " + beanName);
   }

   private Object callService(String beanName, String methodName, JsonNode args) throws Exception {
      if (!_context.containsBean(beanName)) {
         throw new HttpError(HttpServletResponse.SC_NOT_FOUND, "No service " + beanName);
      }
      Object bean = _context.getBean(beanName);
      for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
         for (Class<?> api : c.getInterfaces()) {
            if (api.getAnnotation(service.class) == null) {
               continue;
            }
            for (Method method : api.getMethods()) {
               if (method.getName().equals(methodName)
                     && method.getParameterCount() == (args == null ? 0 : args.size())) {
                  return method.invoke(bean, args == null ? new Object[0]
                        : arguments(args, method.getGenericParameterTypes()));
               }
            }
         }
      }
      throw new HttpError(HttpServletResponse.SC_NOT_FOUND,
            "No service method " + beanName + "." + methodName);
   }
}
