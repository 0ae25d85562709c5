package com.vmware.eam.util;

import com.vmware.eam.ManagedObject;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork;
import com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode;
import com.vmware.vim.binding.eam.issue.VibRequiresHostReboot;
import com.vmware.vim.binding.eam.issue.VmCorrupted;
import com.vmware.vim.binding.eam.issue.VmMarkedAsTemplate;
import com.vmware.vim.binding.eam.issue.VmNotDeployed;
import com.vmware.vim.binding.eam.issue.VmPoweredOff;
import com.vmware.vim.binding.eam.issue.VmSuspended;
import com.vmware.vim.binding.eam.issue.VmWrongFolder;
import com.vmware.vim.binding.eam.issue.VmWrongResourcePool;
import com.vmware.vim.binding.eam.issue.HostInMaintenanceMode;
import com.vmware.vim.binding.eam.issue.HostInStandbyMode;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Static helpers of the agent manager: reference strings, XPath over the host update and bundle
 * XML, retries and waits, copies, versions and certificates.
 */
public final class Utils {

   private Utils() {
   }

   // ---- references and types

   /** The wire name of a binding type: its {@code @wsdlName}, else its simple name. */
   public static String getWsdlType(Class<?> type) {
      wsdlName name = type.getAnnotation(wsdlName.class);
      return name != null ? name.value() : type.getSimpleName();
   }

   /** "Type:value", the form the key/value store keeps references in. */
   public static String toMoRefString(ManagedObjectReference ref) {
      return ref == null ? null : ref.getType() + ":" + ref.getValue();
   }

   public static ManagedObjectReference fromMoRefString(String s) {
      if (s == null) {
         return null;
      }
      int colon = s.indexOf(':');
      if (colon < 0) {
         throw new IllegalArgumentException("Not a managed object reference: " + s);
      }
      return new ManagedObjectReference(s.substring(0, colon), s.substring(colon + 1));
   }

   /** A reference to one of this server's own objects: the server guid is this server's. */
   public static ManagedObjectReference fromMoRefEamString(String s) {
      ManagedObjectReference ref = fromMoRefString(s);
      if (ref != null) {
         ref.setServerGuid(ManagedObject.SERVER_GUID);
      }
      return ref;
   }

   public static ManagedObjectReference[] getMoRefs(Collection<? extends ManagedObject> objects) {
      List<ManagedObjectReference> refs = new ArrayList<ManagedObjectReference>();
      for (ManagedObject mo : objects) {
         refs.add(mo._getRef());
      }
      return refs.toArray(new ManagedObjectReference[0]);
   }

   /** The object the adapter server hosts under this reference, or null. */
   public static Object lookupObject(ManagedObjectReference ref) {
      if (ref == null) {
         return null;
      }
      AdapterServer server = (AdapterServer) SpringContext.getInstance().getBean("adapterServer");
      return server.lookupManagedObject(ref.getValue());
   }

   /** The object the adapter server hosts under this managed-object id, or null. */
   public static Object lookupObject(String moId) {
      AdapterServer server = (AdapterServer) SpringContext.getInstance().getBean("adapterServer");
      return server.lookupManagedObject(moId);
   }

   public static boolean isSubType(Class<?> type, Class<?> candidate) {
      return candidate != null && type.isAssignableFrom(candidate);
   }

   public static boolean isSubType(Class<?> type, Object candidate) {
      return candidate != null && type.isInstance(candidate);
   }

   /** The class and every interface it (or its superclasses) implements. */
   public static Set<Class<?>> getInterfaceInheritance(Class<?> type) {
      Set<Class<?>> result = new LinkedHashSet<Class<?>>();
      List<Class<?>> todo = new ArrayList<Class<?>>();
      todo.add(type);
      while (!todo.isEmpty()) {
         Class<?> c = todo.remove(0);
         if (c == null || !result.add(c)) {
            continue;
         }
         todo.addAll(Arrays.asList(c.getInterfaces()));
         todo.add(c.getSuperclass());
      }
      return result;
   }

   // ---- values

   public static boolean nullEquals(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }

   public static <T> Set<T> asSet(T... items) {
      Set<T> set = new LinkedHashSet<T>();
      if (items != null) {
         Collections.addAll(set, items);
      }
      return set;
   }

   public static <T> List<T> asList(T... items) {
      List<T> list = new ArrayList<T>();
      if (items != null) {
         Collections.addAll(list, items);
      }
      return list;
   }

   /** A deep copy through Java serialization. */
   public static Object clone(Object o) {
      return o == null ? null : deserialize(serialize(o));
   }

   /** Java serialization, as Base64 text for the key/value store. */
   public static String serialize(Object o) {
      if (o == null) {
         return null;
      }
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(o);
         }
         return Base64.getEncoder().encodeToString(bytes.toByteArray());
      } catch (IOException e) {
         throw new RuntimeException("Cannot serialize " + o.getClass().getName(), e);
      }
   }

   public static Object deserialize(String s) {
      if (s == null) {
         return null;
      }
      try (ObjectInputStream in = new ObjectInputStream(
            new ByteArrayInputStream(Base64.getDecoder().decode(s)))) {
         return in.readObject();
      } catch (IOException | ClassNotFoundException e) {
         throw new RuntimeException("Cannot deserialize a stored value", e);
      }
   }

   public static Locale localeFromString(String s) {
      if (s == null || s.isEmpty()) {
         return Locale.getDefault();
      }
      String[] parts = s.split("[_-]");
      return parts.length == 1 ? new Locale(parts[0])
            : parts.length == 2 ? new Locale(parts[0], parts[1])
            : new Locale(parts[0], parts[1], parts[2]);
   }

   public static long getDiffInMillis(Calendar from, Calendar to) {
      if (from == null || to == null) {
         return Long.MAX_VALUE;
      }
      return to.getTimeInMillis() - from.getTimeInMillis();
   }

   public static String cleanNetworkNames(NoCustomAgentVmNetwork issue) {
      return joinNames(issue.getCustomAgentVmNetworkName());
   }

   public static String cleanDatastoreNames(NoCustomAgentVmDatastore issue) {
      return joinNames(issue.getCustomAgentVmDatastoreName());
   }

   private static String joinNames(String[] names) {
      if (names == null) {
         return "";
      }
      List<String> clean = new ArrayList<String>();
      for (String name : names) {
         if (name != null && !name.trim().isEmpty()) {
            clean.add(name.trim());
         }
      }
      return String.join(", ", clean);
   }

   /** Issues that a resolve call remedies by itself (a task or a scheduled host operation). */
   public static boolean isRemediable(Issue issue) {
      for (Class<?> type : new Class<?>[] { VmWrongResourcePool.class, VmWrongFolder.class,
            VmPoweredOff.class, VmSuspended.class, VmNotDeployed.class, VmMarkedAsTemplate.class,
            HostInMaintenanceMode.class, HostInStandbyMode.class, VmCorrupted.class,
            VibRequiresHostInMaintenanceMode.class, VibRequiresHostReboot.class }) {
         if (type.isInstance(issue)) {
            return true;
         }
      }
      return false;
   }

   // ---- versions

   /** A host version pattern: dotted numbers, where any part may be "*". */
   public static boolean isVersionValid(String version) {
      return version != null && version.matches("(\\d+|\\*)(\\.(\\d+|\\*))*");
   }

   /** Whether a host's version matches a pattern such as "5.*" or "6.7.0". */
   public static boolean compatibleVersions(String hostVersion, String pattern) {
      if (hostVersion == null || pattern == null) {
         return false;
      }
      String[] have = hostVersion.split("\\.");
      String[] want = pattern.split("\\.");
      for (int i = 0; i < want.length; i++) {
         if (want[i].equals("*")) {
            return true;
         }
         if (i >= have.length || !want[i].equals(have[i])) {
            return false;
         }
      }
      return true;
   }

   /** The vib matching rules whose name or version expression is no regular expression. */
   public static List<String> getInvalidRegex(Agent.ConfigInfo config) {
      List<String> invalid = new ArrayList<String>();
      if (config.getVibMatchingRules() != null) {
         for (Agent.VibMatchingRule rule : config.getVibMatchingRules()) {
            for (String regex : new String[] { rule.getVibNameRegex(), rule.getVibVersionRegex() }) {
               if (regex == null) {
                  continue;
               }
               try {
                  Pattern.compile(regex);
               } catch (PatternSyntaxException e) {
                  invalid.add(regex);
               }
            }
         }
      }
      return invalid;
   }

   // ---- configuration

   /** Copies the option values named in keys from an option-manager "setting" change. */
   public static void processOptionManagerChange(PropertyCollector.Change change,
         Map<String, Object> settings, Set<String> keys) {
      Object val = change.getVal();
      OptionValue[] values = val instanceof OptionValue[] ? (OptionValue[]) val
            : val instanceof OptionValue ? new OptionValue[] { (OptionValue) val } : new OptionValue[0];
      for (OptionValue value : values) {
         if (keys.contains(value.getKey())) {
            if (value.getValue() == null) {
               settings.remove(value.getKey());
            } else {
               settings.put(value.getKey(), value.getValue());
            }
         }
      }
   }

   public static boolean hasPortGroup(NetworkConfig config, String portGroup, String vswitch) {
      if (config == null || config.getPortgroup() == null) {
         return false;
      }
      for (PortGroup.Config pg : config.getPortgroup()) {
         if (pg.getSpec() != null && portGroup.equals(pg.getSpec().getName())
               && vswitch.equals(pg.getSpec().getVswitchName())) {
            return true;
         }
      }
      return false;
   }

   /**
    * The vApp property specs that set the given values on the VM's properties (by property id):
    * an edit for each property that has a value in the map. Where {@code userConfigurableOnly}
    * holds, only user-configurable properties are set.
    */
   public static Collection<PropertySpec> createPropertySpec(ConfigInfo config, ConfigSpec spec,
         Map<String, String> idToValue, boolean userConfigurableOnly) {
      List<PropertySpec> specs = new ArrayList<PropertySpec>();
      if (config == null || config.getVAppConfig() == null
            || config.getVAppConfig().getProperty() == null) {
         return specs;
      }
      for (PropertyInfo info : config.getVAppConfig().getProperty()) {
         if (!idToValue.containsKey(info.getId())) {
            continue;
         }
         if (userConfigurableOnly && !Boolean.TRUE.equals(info.getUserConfigurable())) {
            continue;
         }
         PropertyInfo copy = new PropertyInfo();
         copy.setKey(info.getKey());
         copy.setId(info.getId());
         copy.setValue(idToValue.get(info.getId()));
         PropertySpec ps = new PropertySpec();
         ps.setOperation(com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation.edit);
         ps.setInfo(copy);
         specs.add(ps);
      }
      return specs;
   }

   // ---- streams, URLs, XML

   public static void closeStream(Closeable c) {
      if (c != null) {
         try {
            c.close();
         } catch (IOException e) {
            // nothing left to do
         }
      }
   }

   public static String readStringFromInputStream(InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      int n;
      while ((n = in.read(buf)) > 0) {
         out.write(buf, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
   }

   public static String readStringFromUrl(String url) throws IOException {
      URLConnection con = new URL(url).openConnection();
      try (InputStream in = con.getInputStream()) {
         return readStringFromInputStream(in);
      }
   }

   /**
    * Checks that the URL can be read: a malformed URL, an unknown host, a refused connection or
    * an HTTP answer other than 2xx is an InvalidUrl fault that says which.
    */
   public static void validateUrl(String url) throws InvalidUrl {
      URL u;
      try {
         u = new URL(url);
      } catch (java.net.MalformedURLException e) {
         throw new InvalidUrl(url, true, false, false, null);
      }
      try {
         URLConnection con = u.openConnection();
         con.setConnectTimeout(30000);
         con.setReadTimeout(30000);
         if (con instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) con).getResponseCode();
            ((HttpURLConnection) con).disconnect();
            if (code < 200 || code >= 300) {
               throw new InvalidUrl(url, false, false, false, code);
            }
         } else {
            con.getInputStream().close();
         }
      } catch (java.net.UnknownHostException e) {
         throw new InvalidUrl(url, false, true, false, null);
      } catch (IOException e) {
         throw new InvalidUrl(url, false, false, true, null);
      }
   }

   public static boolean isServerReachable(String host, int port) {
      try (Socket socket = new Socket()) {
         socket.connect(new InetSocketAddress(host, port), 5000);
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   public static boolean isIpV6(String address) {
      return address != null && address.indexOf(':') >= 0;
   }

   /**
    * Accepts on an HTTPS connection the server certificate whose SHA-1 thumbprint is given, or,
    * with no thumbprint, leaves the default trust in place.
    */
   public static void configureAcceptedCertificates(URLConnection con, Object unused,
         final String sslThumbprint) throws IOException {
      if (!(con instanceof HttpsURLConnection) || sslThumbprint == null) {
         return;
      }
      TrustManager tm = new X509TrustManager() {
         @Override
         public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String auth) {
         }

         @Override
         public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String auth)
               throws java.security.cert.CertificateException {
            if (chain == null || chain.length == 0
                  || !sslThumbprint.equalsIgnoreCase(generateSslThumbprint(chain[0]))) {
               throw new java.security.cert.CertificateException("Thumbprint mismatch");
            }
         }

         @Override
         public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return new java.security.cert.X509Certificate[0];
         }
      };
      SSLContext ctx;
      try {
         ctx = SSLContext.getInstance("TLS");
         ctx.init(null, new TrustManager[] { tm }, null);
      } catch (java.security.GeneralSecurityException e) {
         throw new IOException(e);
      }
      ((HttpsURLConnection) con).setSSLSocketFactory(ctx.getSocketFactory());
      ((HttpsURLConnection) con).setHostnameVerifier((h, s) -> true);
   }

   /** SHA-1 of the encoded certificate, as colon-separated upper-case hex. */
   public static String generateSslThumbprint(Certificate certificate) {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded());
         StringBuilder sb = new StringBuilder();
         for (byte b : digest) {
            if (sb.length() > 0) {
               sb.append(':');
            }
            sb.append(String.format("%02X", b));
         }
         return sb.toString();
      } catch (Exception e) {
         throw new RuntimeException("Cannot compute a certificate thumbprint", e);
      }
   }

   private static Object xmlSource(Object source) throws XPathExpressionException {
      if (source instanceof String) {
         try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            return f.newDocumentBuilder().parse(new InputSource(new StringReader((String) source)));
         } catch (Exception e) {
            throw new XPathExpressionException(e);
         }
      }
      return source;
   }

   private static XPath xpath() {
      return XPathFactory.newInstance().newXPath();
   }

   /** The nodes that the expression selects in an XML text or under a node. */
   public static Collection<Node> getXPath(String expression, Object source) throws XPathExpressionException {
      NodeList list = (NodeList) xpath().evaluate(expression, xmlSource(source), XPathConstants.NODESET);
      List<Node> nodes = new ArrayList<Node>();
      for (int i = 0; i < list.getLength(); i++) {
         nodes.add(list.item(i));
      }
      return nodes;
   }

   /** The text of the first node selected, or null where none is. */
   public static String getXPathString(String expression, Object source) throws XPathExpressionException {
      Node node = (Node) xpath().evaluate(expression, xmlSource(source), XPathConstants.NODE);
      return node == null ? null : node.getTextContent();
   }

   public static List<String> getXPathStrings(String expression, Object source) throws XPathExpressionException {
      List<String> result = new ArrayList<String>();
      for (Node node : getXPath(expression, source)) {
         result.add(node.getTextContent());
      }
      return result;
   }

   public static boolean getXpathBoolean(String expression, Object source) throws XPathExpressionException {
      String s = getXPathString(expression, source);
      return s != null && Boolean.parseBoolean(s.trim());
   }

   // ---- threads

   /**
    * Runs the asynchronous form of a call on this thread and returns what it set on its future
    * (the blocking forms of the API delegate here); the fault it set is thrown.
    */
   public static <T> T syncCall(java.util.function.Consumer<com.vmware.vim.vmomi.core.Future<T>> call)
         throws Exception {
      com.vmware.vim.vmomi.core.impl.BlockingFuture<T> future =
            new com.vmware.vim.vmomi.core.impl.BlockingFuture<T>();
      call.accept(future);
      try {
         return future.get();
      } catch (java.util.concurrent.ExecutionException e) {
         throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
      }
   }

   /** {@link #syncCall} for calls that declare no fault: a checked fault comes wrapped. */
   public static <T> T sync(java.util.function.Consumer<com.vmware.vim.vmomi.core.Future<T>> call) {
      try {
         return syncCall(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /** "class.method(file:line)" of the frame {@code depth} levels up the caller's stack. */
   public static String getCallSite(int depth) {
      StackTraceElement[] stack = Thread.currentThread().getStackTrace();
      return depth < stack.length ? stack[depth].toString() : "unknown";
   }

   public static String getStackTrace() {
      StringWriter sw = new StringWriter();
      new Throwable().printStackTrace(new PrintWriter(sw));
      return sw.toString();
   }

   public static String getStackTrace(Throwable t) {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      return sw.toString();
   }

   /** Waits on the lock (held by the caller) until notified or interrupted. */
   public static void wait(Object lock) {
      try {
         lock.wait();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   /** Waits on the lock (held by the caller) until the condition holds or the time is up. */
   public static boolean waitFor(Callable<Boolean> condition, Object lock, long timeoutMillis) {
      long end = System.currentTimeMillis() + timeoutMillis;
      try {
         while (!condition.call()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
               return false;
            }
            lock.wait(left);
         }
         return true;
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         return false;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /** Calls until it succeeds, at most {@code attempts} times, {@code delayMillis} apart. */
   public static <T> T retry(int attempts, long delayMillis, Logger log, String what,
         Callable<T> call) throws Exception {
      Exception last = null;
      for (int i = 1; i <= attempts; i++) {
         try {
            return call.call();
         } catch (Exception e) {
            last = e;
            log.warn("Failed to " + what + " (attempt " + i + " of " + attempts + "): " + e);
            if (i < attempts) {
               Thread.sleep(delayMillis);
            }
         }
      }
      throw last;
   }
}
