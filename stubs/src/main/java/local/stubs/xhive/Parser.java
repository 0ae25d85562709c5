/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSParser;
import org.w3c.dom.ls.LSParserFilter;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.InputSource;

/**
 * Parses into the database's nodes: {@link #parse} makes a new document (named and placed in a
 * library by the caller), {@link #parseWithContext} puts the parsed element in place of the
 * context node, or into a fragment.
 */
final class Parser implements LSParser {
   @Override
   public Document parse(LSInput input) {
      return (Document) Dom.wrap(read(input));
   }

   static Document read(LSInput input) {
      InputSource source;
      Reader chars = input.getCharacterStream();
      InputStream bytes = input.getByteStream();
      if (chars != null) {
         source = new InputSource(chars);
      } else if (bytes != null) {
         source = new InputSource(bytes);
      } else if (input.getStringData() != null) {
         source = new InputSource(new StringReader(input.getStringData()));
      } else if (input.getSystemId() != null) {
         source = new InputSource(input.getSystemId());
      } else {
         source = new InputSource(new ByteArrayInputStream(new byte[0]));
      }
      try {
         javax.xml.parsers.DocumentBuilder builder;
         synchronized (Dom.factory()) {
            builder = Dom.factory().newDocumentBuilder();
         }
         builder.setErrorHandler(new org.xml.sax.helpers.DefaultHandler() {
            @Override
            public void fatalError(org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException {
               throw e;
            }
         });
         return builder.parse(source);
      } catch (Exception e) {
         throw new org.w3c.dom.ls.LSException(org.w3c.dom.ls.LSException.PARSE_ERR, e.getMessage());
      }
   }

   @Override
   public Node parseWithContext(LSInput input, Node context, short action) {
      Node target = (Node) Dom.unwrap(context);
      Document owner = target instanceof Document ? (Document) target : target.getOwnerDocument();
      Transactions.touch(owner);
      Node parsed = owner.importNode(read(input).getDocumentElement(), true);
      Node parent = target.getParentNode();
      if (target instanceof DocumentFragment || parent == null || action == ACTION_REPLACE_CHILDREN) {
         while (target.getFirstChild() != null) {
            target.removeChild(target.getFirstChild());
         }
         target.appendChild(parsed);
      } else if (action == ACTION_REPLACE) {
         parent.replaceChild(parsed, target);
      } else if (action == ACTION_INSERT_BEFORE) {
         parent.insertBefore(parsed, target);
      } else if (action == ACTION_INSERT_AFTER) {
         parent.insertBefore(parsed, target.getNextSibling());
      } else {
         target.appendChild(parsed);
      }
      return (Node) Dom.wrap(parsed);
   }

   @Override
   public Document parseURI(String uri) {
      LSInput input = Library.ls().createLSInput();
      input.setSystemId(uri);
      return parse(input);
   }

   @Override
   public DOMConfiguration getDomConfig() {
      return null;
   }

   @Override
   public LSParserFilter getFilter() {
      return null;
   }

   @Override
   public void setFilter(LSParserFilter filter) {
   }

   @Override
   public boolean getAsync() {
      return false;
   }

   @Override
   public boolean getBusy() {
      return false;
   }

   @Override
   public void abort() {
   }

   /** The JDK serializer, with the database's nodes unwrapped before it sees them. */
   static LSSerializer serializer() {
      final LSSerializer jdk = Library.ls().createLSSerializer();
      jdk.getDomConfig().setParameter("xml-declaration", Boolean.FALSE);
      return (LSSerializer) Proxy.newProxyInstance(Parser.class.getClassLoader(),
            new Class<?>[] {LSSerializer.class}, (proxy, method, args) -> {
               Object[] plain = args == null ? null : new Object[args.length];
               for (int i = 0; plain != null && i < args.length; i++) {
                  plain[i] = Dom.unwrap(args[i]);
               }
               try {
                  return method.invoke(jdk, plain);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            });
   }
}
