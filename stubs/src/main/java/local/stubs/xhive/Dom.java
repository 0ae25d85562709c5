/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveElementIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveNamedNodeMapIf;
import com.xhive.dom.interfaces.XhiveNodeIf;
import com.xhive.dom.interfaces.XhiveNodeListIf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The database's nodes are JDK DOM nodes seen through proxies that add the database's members:
 * a call goes to the node's extra object (a document's name and metadata, a library) when that
 * has a public method of the name and arguments, else to the DOM node, with proxies unwrapped on
 * the way in and wrapped on the way out. A DOM change marks the document as touched by the
 * current transaction, which takes a snapshot of it first.
 */
final class Dom {
   private static final String PROXY_KEY = "local.stubs.xhive.proxy";
   static final String DOC_KEY = "local.stubs.xhive.doc";

   private static final Set<String> MUTATORS = new HashSet<String>(Arrays.asList("appendChild",
         "removeChild", "replaceChild", "insertBefore", "setAttribute", "setAttributeNS",
         "setAttributeNode", "setAttributeNodeNS", "removeAttribute", "removeAttributeNS",
         "removeAttributeNode", "setTextContent", "setNodeValue", "setData", "appendData",
         "deleteData", "insertData", "replaceData", "normalize", "setPrefix", "renameNode",
         "adoptNode", "setIdAttribute", "setIdAttributeNS", "setIdAttributeNode"));

   private static final Map<String, Method> METHODS = new ConcurrentHashMap<String, Method>();
   private static final Method NONE;
   static {
      try {
         NONE = Object.class.getMethod("toString");
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException(e);
      }
   }

   private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();
   static {
      FACTORY.setNamespaceAware(true);
   }

   private Dom() {
   }

   static Document newDocument() {
      try {
         synchronized (FACTORY) {
            return FACTORY.newDocumentBuilder().newDocument();
         }
      } catch (ParserConfigurationException e) {
         throw new IllegalStateException(e);
      }
   }

   static DocumentBuilderFactory factory() {
      return FACTORY;
   }

   /** The proxy of a DOM node (made once per node), or the value unchanged. */
   static Object wrap(Object value) {
      if (value instanceof Proxy || value == null) {
         return value;
      }
      if (value instanceof Node) {
         Node node = (Node) value;
         Object proxy = node.getUserData(PROXY_KEY);
         if (proxy == null) {
            Object extra;
            Class<?> type;
            if (node instanceof Document) {
               DocState state = (DocState) node.getUserData(DOC_KEY);
               if (state == null) {
                  state = new DocState((Document) node);
                  node.setUserData(DOC_KEY, state, null);
               }
               extra = state;
               type = XhiveDocumentIf.class;
            } else if (node.getNodeType() == Node.ELEMENT_NODE) {
               extra = new ElementExtras(node);
               type = XhiveElementIf.class;
            } else {
               extra = null;
               type = XhiveNodeIf.class;
            }
            // a fragment stays one for its callers (a parse context, edit's nodes to append)
            proxy = Proxy.newProxyInstance(Dom.class.getClassLoader(), node instanceof org.w3c.dom.DocumentFragment
                  ? new Class<?>[] {type, org.w3c.dom.DocumentFragment.class} : new Class<?>[] {type},
                  new Handler(extra, node));
            node.setUserData(PROXY_KEY, proxy, null);
         }
         return proxy;
      }
      if (value instanceof NodeList) {
         return Proxy.newProxyInstance(Dom.class.getClassLoader(),
               new Class<?>[] {XhiveNodeListIf.class}, new Handler(null, value));
      }
      if (value instanceof NamedNodeMap) {
         return Proxy.newProxyInstance(Dom.class.getClassLoader(),
               new Class<?>[] {XhiveNamedNodeMapIf.class}, new Handler(null, value));
      }
      return value;
   }

   /** The library proxy of a library. */
   static XhiveLibraryIf library(Library library) {
      return (XhiveLibraryIf) Proxy.newProxyInstance(Dom.class.getClassLoader(),
            new Class<?>[] {XhiveLibraryIf.class}, new Handler(library, null));
   }

   /** The DOM node behind a proxy, or the value unchanged. */
   static Object unwrap(Object value) {
      if (value instanceof Proxy && Proxy.getInvocationHandler(value) instanceof Handler) {
         Handler h = (Handler) Proxy.getInvocationHandler(value);
         return h._delegate != null ? h._delegate : value;
      }
      return value;
   }

   /** What the proxy stands for: its library, document state or element extras. */
   static Object extra(Object proxy) {
      if (proxy instanceof Proxy && Proxy.getInvocationHandler(proxy) instanceof Handler) {
         return ((Handler) Proxy.getInvocationHandler(proxy))._extra;
      }
      return null;
   }

   private static final class Handler implements InvocationHandler {
      private final Object _extra;
      private final Object _delegate;

      Handler(Object extra, Object delegate) {
         _extra = extra;
         _delegate = delegate;
      }

      @Override
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
         if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
               case "equals":
                  return proxy == args[0];
               case "hashCode":
                  return System.identityHashCode(proxy);
               default:
                  return String.valueOf(_extra != null ? _extra : _delegate);
            }
         }
         Object[] a = args == null ? new Object[0] : args;
         if ("toXml".equals(method.getName()) && _delegate instanceof Node) {
            return Parser.serializer().writeToString((Node) _delegate);
         }
         if (_extra != null) {
            Method m = find(_extra.getClass(), method, false);
            if (m != null) {
               return call(m, _extra, a);
            }
         }
         if (_delegate == null) {
            throw new UnsupportedOperationException(method.getName() + " is not supported on "
                  + _extra);
         }
         Method m = find(_delegate.getClass(), method, true);
         if (m == null) {
            throw new UnsupportedOperationException(method.getName());
         }
         Object[] plain = new Object[a.length];
         for (int i = 0; i < a.length; i++) {
            plain[i] = unwrap(a[i]);
         }
         if (MUTATORS.contains(method.getName()) && _delegate instanceof Node) {
            Node node = (Node) _delegate;
            Transactions.touch(node instanceof Document ? (Document) node : node.getOwnerDocument());
         }
         Object result = call(m, _delegate, plain);
         if (NodeList.class.isAssignableFrom(method.getReturnType()) && result instanceof NodeList) {
            // a DOM node that is its own child list (getChildNodes) is handed on as the list
            return Proxy.newProxyInstance(Dom.class.getClassLoader(),
                  new Class<?>[] {XhiveNodeListIf.class}, new Handler(null, result));
         }
         return wrap(result);
      }

      private static Object call(Method m, Object target, Object[] args) throws Throwable {
         try {
            return m.invoke(target, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      }

      /**
       * The public method of the target's class (or of a DOM interface it implements) with the
       * name of the called one and parameters that take its arguments (a database node type
       * stands for a DOM node).
       */
      private static Method find(Class<?> target, Method called, boolean dom) {
         String key = target.getName() + "#" + called.toString();
         Method m = METHODS.get(key);
         if (m == null) {
            m = NONE;
            Class<?>[] wanted = called.getParameterTypes();
            search:
            for (Method c : dom ? domMethods(target) : target.getMethods()) {
               if (!c.getName().equals(called.getName()) || c.getParameterCount() != wanted.length
                     || c.getDeclaringClass() == Object.class) {
                  continue;
               }
               Class<?>[] have = c.getParameterTypes();
               for (int i = 0; i < have.length; i++) {
                  Class<?> w = wanted[i];
                  if (dom && w.getName().startsWith("com.xhive.")) {
                     w = Node.class;
                  }
                  if (!have[i].isAssignableFrom(w) && !w.isAssignableFrom(have[i])) {
                     continue search;
                  }
               }
               m = c;
               break;
            }
            METHODS.put(key, m);
         }
         return m == NONE ? null : m;
      }

      private static Method[] domMethods(Class<?> target) {
         java.util.List<Method> all = new java.util.ArrayList<Method>();
         collect(target, all, new HashSet<Class<?>>());
         return all.toArray(new Method[0]);
      }

      private static void collect(Class<?> c, java.util.List<Method> all, Set<Class<?>> seen) {
         if (c == null || !seen.add(c)) {
            return;
         }
         if (c.isInterface() && c.getName().startsWith("org.w3c.dom.")) {
            all.addAll(Arrays.asList(c.getMethods()));
         }
         for (Class<?> i : c.getInterfaces()) {
            collect(i, all, seen);
         }
         collect(c.getSuperclass(), all, seen);
      }
   }

   /** The element walks the database adds to DOM elements. */
   public static final class ElementExtras {
      private final Node _node;

      ElementExtras(Node node) {
         _node = node;
      }

      public XhiveElementIf getFirstElementChild() {
         return (XhiveElementIf) wrap(next(_node.getFirstChild(), Node.ELEMENT_NODE));
      }

      public XhiveElementIf getNextElementSibling() {
         return (XhiveElementIf) wrap(next(_node.getNextSibling(), Node.ELEMENT_NODE));
      }

      public XhiveNodeIf getFirstChildByType(short type) {
         return (XhiveNodeIf) wrap(next(_node.getFirstChild(), type));
      }

      private static Node next(Node n, short type) {
         while (n != null && n.getNodeType() != type) {
            n = n.getNextSibling();
         }
         return n;
      }

      @Override
      public String toString() {
         return String.valueOf(_node);
      }
   }
}
