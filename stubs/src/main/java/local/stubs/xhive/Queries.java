/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveLibraryChildIf;
import com.xhive.dom.interfaces.XhiveNodeIf;
import com.xhive.error.xquery.XhiveXQueryException;
import com.xhive.query.interfaces.XhivePreparedQueryIf;
import com.xhive.query.interfaces.XhiveXQueryExtensionFunctionIf;
import com.xhive.query.interfaces.XhiveXQueryFilterIf;
import com.xhive.query.interfaces.XhiveXQueryPolicyIf;
import com.xhive.query.interfaces.XhiveXQueryQueryIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;
import com.xhive.util.interfaces.IterableIterator;

import java.io.PrintWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.dom.DOMSource;

import net.sf.saxon.dom.DOMNodeWrapper;
import net.sf.saxon.expr.StaticProperty;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.lib.ModuleURIResolver;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.Sequence;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.s9api.DOMDestination;
import net.sf.saxon.s9api.DocumentBuilder;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XQueryCompiler;
import net.sf.saxon.s9api.XQueryEvaluator;
import net.sf.saxon.s9api.XQueryExecutable;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmEmptySequence;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;
import net.sf.saxon.s9api.XdmValue;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.value.SequenceType;
import net.sf.saxon.value.StringValue;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * XQuery over the database with Saxon-HE. A query runs against each document of its context
 * (the documents of a library and of the libraries below it, those a document filter lets
 * through) as the context item, and the results are joined; a query that uses no context runs
 * once. doc(".") is the context document; xhive:metadata(node, key) reads the metadata of the
 * node's document. A function the query declares external (local:name) calls the extension
 * function that the caller binds to the name. "import module ... at '/lib/doc'" reads the
 * module's text from that document of the database. fn:collection() (any URI) is the documents
 * of the query's context, and a path from the root ("/*") runs over all of them.
 */
final class Queries {
   static final String XHIVE_NS = "http://www.x-hive.com/2001/08/xquery-functions";
   private static final String EXT_NS = "urn:local-stubs-xhive:extension";

   private static final Processor PROCESSOR = new Processor(false);
   private static final Set<String> REGISTERED = ConcurrentHashMap.newKeySet();
   private static final ThreadLocal<Map<String, XhiveXQueryExtensionFunctionIf>> FUNCTIONS =
         new ThreadLocal<Map<String, XhiveXQueryExtensionFunctionIf>>();
   /** The documents of the query running on this thread: its fn:collection(). */
   private static final ThreadLocal<List<DocState>> COLLECTION = new ThreadLocal<List<DocState>>();
   private static final Pattern EXTERNAL = Pattern.compile(
         "declare\\s+function\\s+local:([\\w.-]+)\\s*\\([^;]*?\\)\\s*(as\\s+[^;]*?)?\\s*external\\s*;");
   private static final Pattern DOC_DOT = Pattern.compile("(?:fn:)?doc\\(\\s*(\"\\.\"|'\\.')\\s*\\)");

   static {
      PROCESSOR.registerExtensionFunction(new Metadata());
      PROCESSOR.getUnderlyingConfiguration().setDefaultCollection("xhive:context");
      PROCESSOR.getUnderlyingConfiguration().setCollectionFinder((ctx, uri) -> {
         List<DocState> docs = COLLECTION.get();
         return new Collection(docs == null ? new ArrayList<DocState>() : docs);
      });
   }

   private Queries() {
   }

   static Prepared compile(String query, Database db) {
      String text = query;
      List<String> externals = new ArrayList<String>();
      Matcher m = EXTERNAL.matcher(text);
      while (m.find()) {
         externals.add(m.group(1));
      }
      text = EXTERNAL.matcher(text).replaceAll("");
      for (String name : externals) {
         register(name);
         text = text.replaceAll("local:" + Pattern.quote(name) + "\\s*\\(", "xhiveext:" + name + "(");
      }
      boolean perDocument = DOC_DOT.matcher(text).find();
      text = DOC_DOT.matcher(text).replaceAll("(root(.))");
      text = absolutePaths(text);
      XQueryCompiler compiler = PROCESSOR.newXQueryCompiler();
      compiler.declareNamespace("xhive", XHIVE_NS);
      compiler.declareNamespace("xhiveext", EXT_NS);
      if (db != null) {
         compiler.setModuleURIResolver(modules(db));
      }
      try {
         XQueryExecutable exec = compiler.compile(text);
         int deps = exec.getUnderlyingCompiledQuery().getExpression().getDependencies();
         return new Prepared(exec, db, perDocument || (deps & StaticProperty.DEPENDS_ON_FOCUS) != 0);
      } catch (SaxonApiException e) {
         throw new XhiveXQueryException(e.getMessage(), e);
      }
   }

   /**
    * A path that starts at the root ("/*", "//x") runs over all the documents of the query's
    * context, as over a library: it becomes "collection()/*", "collection()//x". Text in string
    * literals and comments is left as it is.
    */
   static String absolutePaths(String query) {
      StringBuilder out = new StringBuilder(query.length() + 32);
      int i = 0;
      int n = query.length();
      while (i < n) {
         char c = query.charAt(i);
         if (c == '"' || c == '\'') {
            int end = query.indexOf(c, i + 1);
            end = end < 0 ? n : end + 1;
            out.append(query, i, end);
            i = end;
            continue;
         }
         if (c == '(' && i + 1 < n && query.charAt(i + 1) == ':') {
            int end = query.indexOf(":)", i + 2);
            end = end < 0 ? n : end + 2;
            out.append(query, i, end);
            i = end;
            continue;
         }
         if (c == '/' && startsExpression(out) && i + 1 < n) {
            char next = query.charAt(i + 1);
            if (next == '*' || next == '/' || next == '@' || Character.isLetter(next)) {
               out.append("collection()");
            }
         }
         out.append(c);
         i++;
      }
      return out.toString();
   }

   /** Whether what was written so far ends where an expression may start. */
   private static boolean startsExpression(StringBuilder before) {
      int j = before.length() - 1;
      while (j >= 0 && Character.isWhitespace(before.charAt(j))) {
         j--;
      }
      if (j < 0) {
         return true;
      }
      char p = before.charAt(j);
      if ("(,=[{;".indexOf(p) >= 0) {
         return true;
      }
      int k = j;
      while (k >= 0 && Character.isLetter(before.charAt(k))) {
         k--;
      }
      String word = before.substring(k + 1, j + 1);
      return (k < 0 || !Character.isLetterOrDigit(before.charAt(k)) && before.charAt(k) != '$'
            && before.charAt(k) != '-' && before.charAt(k) != ':')
            && (word.equals("in") || word.equals("return") || word.equals("then")
                  || word.equals("else") || word.equals("and") || word.equals("or")
                  || word.equals("satisfies"));
   }

   private static ModuleURIResolver modules(final Database db) {
      return (moduleURI, baseURI, locations) -> {
         List<javax.xml.transform.stream.StreamSource> sources =
               new ArrayList<javax.xml.transform.stream.StreamSource>();
         for (String location : locations) {
            // a location the compiler resolved against the query's base URI (file:/lib/doc)
            String path = location.matches("^[a-z]+:/.*") ? java.net.URI.create(location).getPath()
                  : location;
            Object at = Dom.unwrap(db._root.getByPath(path));
            if (at instanceof Document) {
               javax.xml.transform.stream.StreamSource s = new javax.xml.transform.stream.StreamSource(
                     new StringReader(((Document) at).getDocumentElement().getTextContent()));
               s.setSystemId("xhive:" + location);
               sources.add(s);
            }
         }
         if (sources.isEmpty()) {
            throw new XPathException("module not found: " + Arrays.toString(locations));
         }
         return sources.toArray(new javax.xml.transform.stream.StreamSource[0]);
      };
   }

   private static void register(final String name) {
      if (!REGISTERED.add(name)) {
         return;
      }
      PROCESSOR.registerExtensionFunction(new ExtensionFunctionDefinition() {
         @Override
         public StructuredQName getFunctionQName() {
            return new StructuredQName("xhiveext", EXT_NS, name);
         }

         @Override
         public int getMinimumNumberOfArguments() {
            return 0;
         }

         @Override
         public int getMaximumNumberOfArguments() {
            return 20;
         }

         @Override
         public SequenceType[] getArgumentTypes() {
            SequenceType[] types = new SequenceType[20];
            Arrays.fill(types, SequenceType.ANY_SEQUENCE);
            return types;
         }

         @Override
         public SequenceType getResultType(SequenceType[] argumentTypes) {
            return SequenceType.ANY_SEQUENCE;
         }

         @Override
         public boolean hasSideEffects() {
            return true;
         }

         @Override
         public ExtensionFunctionCall makeCallExpression() {
            return new ExtensionFunctionCall() {
               @Override
               public Sequence call(XPathContext context, Sequence[] arguments) throws XPathException {
                  Map<String, XhiveXQueryExtensionFunctionIf> bound = FUNCTIONS.get();
                  XhiveXQueryExtensionFunctionIf f = bound == null ? null : bound.get(name);
                  if (f == null) {
                     throw new XPathException("no function bound to local:" + name);
                  }
                  @SuppressWarnings("unchecked")
                  Iterator<? extends XhiveXQueryValueIf>[] args = new Iterator[arguments.length];
                  for (int i = 0; i < arguments.length; i++) {
                     List<XhiveXQueryValueIf> values = new ArrayList<XhiveXQueryValueIf>();
                     SequenceIterator it = arguments[i].iterate();
                     for (Item item; (item = it.next()) != null;) {
                        values.add(Value.of(item));
                     }
                     args[i] = values.iterator();
                  }
                  Object[] result = f.call(args);
                  List<XdmItem> items = new ArrayList<XdmItem>();
                  for (Object o : result == null ? new Object[0] : result) {
                     if (o instanceof Boolean) {
                        items.add(new XdmAtomicValue((Boolean) o));
                     } else if (o instanceof Long || o instanceof Integer) {
                        items.add(new XdmAtomicValue(((Number) o).longValue()));
                     } else if (o instanceof Number) {
                        items.add(new XdmAtomicValue(((Number) o).doubleValue()));
                     } else if (o instanceof Node) {
                        try {
                           items.add(PROCESSOR.newDocumentBuilder().build(
                                 new DOMSource((Node) Dom.unwrap(o))));
                        } catch (SaxonApiException e) {
                           throw new XPathException(e.getMessage());
                        }
                     } else if (o != null) {
                        items.add(new XdmAtomicValue(o.toString()));
                     }
                  }
                  return new XdmValue(items).getUnderlyingValue();
               }
            };
         }
      });
   }

   /**
    * xhive:metadata(node, key): the metadata value of the node's document (untyped, so that it
    * compares as a number with a number, as a stored generation does), or ().
    */
   private static final class Metadata extends ExtensionFunctionDefinition {
      @Override
      public StructuredQName getFunctionQName() {
         return new StructuredQName("xhive", XHIVE_NS, "metadata");
      }

      @Override
      public SequenceType[] getArgumentTypes() {
         return new SequenceType[] {SequenceType.OPTIONAL_NODE, SequenceType.OPTIONAL_STRING};
      }

      @Override
      public SequenceType getResultType(SequenceType[] argumentTypes) {
         return SequenceType.OPTIONAL_ATOMIC;
      }

      @Override
      public ExtensionFunctionCall makeCallExpression() {
         return new ExtensionFunctionCall() {
            @Override
            public Sequence call(XPathContext context, Sequence[] arguments) throws XPathException {
               Item node = arguments[0].head();
               Item key = arguments[1].head();
               Node dom = node instanceof NodeInfo ? realNode((NodeInfo) node) : null;
               if (dom == null || key == null) {
                  return XdmEmptySequence.getInstance().getUnderlyingValue();
               }
               Document doc = dom instanceof Document ? (Document) dom : dom.getOwnerDocument();
               DocState state = doc == null ? null : (DocState) doc.getUserData(Dom.DOC_KEY);
               Object value = state == null ? null : state._metadata.get(key.getStringValue());
               return value == null ? XdmEmptySequence.getInstance().getUnderlyingValue()
                     : new StringValue(value.toString(), BuiltInAtomicType.UNTYPED_ATOMIC);
            }
         };
      }
   }

   /** The DOM node a Saxon node wraps, or null for a node Saxon built. */
   static Node realNode(NodeInfo node) {
      if (node instanceof DOMNodeWrapper) {
         return (Node) ((DOMNodeWrapper) node).getRealNode();
      }
      if (node instanceof net.sf.saxon.tree.wrapper.VirtualNode) {
         Object real = ((net.sf.saxon.tree.wrapper.VirtualNode) node).getRealNode();
         return real instanceof Node ? (Node) real : null;
      }
      return null;
   }

   /** A compiled query. */
   static final class Prepared implements XhivePreparedQueryIf {
      final XQueryExecutable _exec;
      final Database _db;
      final boolean _perDocument;

      Prepared(XQueryExecutable exec, Database db, boolean perDocument) {
         _exec = exec;
         _db = db;
         _perDocument = perDocument;
      }

      @Override
      public XhiveXQueryQueryIf createQuery(XhiveLibraryChildIf context) {
         return new Query(this, context);
      }
   }

   /** A compiled query with its context, variables, functions and filter. */
   static final class Query implements XhiveXQueryQueryIf {
      private final Prepared _prepared;
      private final XhiveLibraryChildIf _context;
      private final Map<String, XhiveXQueryExtensionFunctionIf> _functions =
            new HashMap<String, XhiveXQueryExtensionFunctionIf>();
      private final Map<String, XdmValue> _variables = new LinkedHashMap<String, XdmValue>();
      private XhiveXQueryFilterIf _filter;

      Query(Prepared prepared, XhiveLibraryChildIf context) {
         _prepared = prepared;
         _context = context;
      }

      @Override
      public void setFunction(String name, XhiveXQueryExtensionFunctionIf function) {
         _functions.put(name, function);
      }

      @Override
      public void setVariable(String name, String value) {
         _variables.put(name, new XdmAtomicValue(value));
      }

      @Override
      public void setVariable(String name, Iterator<?> values) {
         List<XdmItem> items = new ArrayList<XdmItem>();
         while (values.hasNext()) {
            Object v = values.next();
            if (v instanceof Node) {
               items.add(wrap((Node) Dom.unwrap(v)));
            } else if (v != null) {
               items.add(new XdmAtomicValue(v.toString()));
            }
         }
         _variables.put(name, new XdmValue(items));
      }

      @Override
      public void setDocumentFilter(XhiveXQueryFilterIf filter, int flags) {
         _filter = filter;
      }

      @Override
      public void setSecurityPolicy(XhiveXQueryPolicyIf policy) {
         // queries of the stand-in never change the database
      }

      @Override
      public void setOption(String option, String value) {
         // no query plans to show
      }

      @Override
      public void setDebugStream(PrintWriter debug) {
         // no query plans to show
      }

      private List<DocState> documents() {
         Object c = Dom.extra(_context);
         List<DocState> docs = new ArrayList<DocState>();
         if (c instanceof Library) {
            docs.addAll(((Library) c).documents());
         } else if (c instanceof DocState) {
            docs.add((DocState) c);
         }
         if (_filter != null) {
            List<XhiveXQueryFilterIf.Item> items = new ArrayList<XhiveXQueryFilterIf.Item>();
            for (final DocState d : docs) {
               items.add(() -> d.proxy());
            }
            items = _filter.filter(items, null);
            List<DocState> kept = new ArrayList<DocState>();
            for (int i = 0; i < items.size(); i++) {
               if (items.get(i) != null) {
                  kept.add(docs.get(i));
               }
            }
            docs = kept;
         }
         return docs;
      }

      @Override
      public IterableIterator<? extends XhiveXQueryValueIf> execute() {
         Database db = _prepared._db;
         if (db != null) {
            db._lock.lock();
         }
         Map<String, XhiveXQueryExtensionFunctionIf> before = FUNCTIONS.get();
         FUNCTIONS.set(_functions);
         List<DocState> collectionBefore = COLLECTION.get();
         try {
            List<XhiveXQueryValueIf> results = new ArrayList<XhiveXQueryValueIf>();
            XQueryEvaluator evaluator = _prepared._exec.load();
            List<DocState> context = documents();
            COLLECTION.set(context);
            for (Map.Entry<String, XdmValue> v : _variables.entrySet()) {
               evaluator.setExternalVariable(new QName(v.getKey()), v.getValue());
            }
            if (_prepared._perDocument) {
               for (DocState doc : context) {
                  evaluator.setContextItem(wrap(doc._dom));
                  collect(evaluator.evaluate(), results);
               }
            } else {
               collect(evaluator.evaluate(), results);
            }
            return new Indexes.Results<XhiveXQueryValueIf>(results.iterator());
         } catch (SaxonApiException e) {
            throw new XhiveXQueryException(e.getMessage(), e);
         } finally {
            COLLECTION.set(collectionBefore);
            FUNCTIONS.set(before);
            if (db != null) {
               db._lock.unlock();
            }
         }
      }

      private static void collect(XdmValue value, List<XhiveXQueryValueIf> results) {
         for (XdmItem item : value) {
            results.add(Value.of(item.getUnderlyingValue()));
         }
      }

      @Override
      public String toString() {
         return "query on " + _context;
      }
   }

   /** fn:collection(), whatever its URI: the documents the query runs over. */
   private static final class Collection implements net.sf.saxon.lib.ResourceCollection {
      private final List<DocState> _docs;

      Collection(List<DocState> docs) {
         _docs = docs;
      }

      @Override
      public String getCollectionURI() {
         return "xhive:context";
      }

      @Override
      public Iterator<String> getResourceURIs(XPathContext context) {
         List<String> uris = new ArrayList<String>();
         for (int i = 0; i < _docs.size(); i++) {
            uris.add("xhive:context/" + i);
         }
         return uris.iterator();
      }

      @Override
      public Iterator<net.sf.saxon.lib.Resource> getResources(XPathContext context) {
         List<net.sf.saxon.lib.Resource> resources = new ArrayList<net.sf.saxon.lib.Resource>();
         for (DocState doc : _docs) {
            resources.add(new net.sf.saxon.resource.XmlResource(wrap(doc._dom).getUnderlyingNode()));
         }
         return resources.iterator();
      }

      @Override
      public boolean isStable(XPathContext context) {
         return true;
      }
   }

   static XdmNode wrap(Node node) {
      DocumentBuilder builder = PROCESSOR.newDocumentBuilder();
      Document doc = node instanceof Document ? (Document) node : node.getOwnerDocument();
      XdmNode docNode = builder.wrap(doc);
      if (node == doc) {
         return docNode;
      }
      net.sf.saxon.dom.DocumentWrapper wrapper =
            (net.sf.saxon.dom.DocumentWrapper) docNode.getUnderlyingNode().getTreeInfo();
      return new XdmNode(wrapper.wrap(node));
   }

   /** A result item: a node of the database (or a copy of a node the query built), or a value. */
   static final class Value implements XhiveXQueryValueIf {
      private final Node _node;
      private final String _string;

      private Value(Node node, String string) {
         _node = node;
         _string = string;
      }

      static Value of(Item item) {
         if (item instanceof NodeInfo) {
            NodeInfo n = (NodeInfo) item;
            Node real = realNode(n);
            if (real != null) {
               return new Value(real, n.getStringValue());
            }
            XdmNode x = new XdmNode(n);
            if (x.getNodeKind() == XdmNodeKind.ELEMENT || x.getNodeKind() == XdmNodeKind.DOCUMENT) {
               Document copy = Dom.newDocument();
               try {
                  PROCESSOR.writeXdmValue(x, new DOMDestination(copy));
               } catch (SaxonApiException e) {
                  throw new XhiveXQueryException(e.getMessage(), e);
               }
               return new Value(x.getNodeKind() == XdmNodeKind.DOCUMENT ? copy
                     : copy.getDocumentElement(), n.getStringValue());
            }
            return new Value(null, n.getStringValue());
         }
         return new Value(null, item.getStringValue());
      }

      @Override
      public boolean isNode() {
         return _node != null;
      }

      @Override
      public XhiveNodeIf asNode() {
         return _node == null ? null : (XhiveNodeIf) Dom.wrap(_node);
      }

      @Override
      public String asString() {
         return _string;
      }

      @Override
      public String toString() {
         return _string;
      }
   }

   static XhiveDocumentIf proxy(Document doc) {
      return (XhiveDocumentIf) Dom.wrap(doc);
   }
}
