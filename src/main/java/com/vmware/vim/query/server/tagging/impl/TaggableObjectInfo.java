/*
 * Looks up stored documents by their object URI in a single XQuery. For each id, it reports
 * whether the document exists, its root element type, the tag ids attached to it, a tag generation
 * read from the parent's "mg-tags" metadata, and a provider UUID. getObjectInfo escapes the ids,
 * joins them into one sequence literal, and runs the query. It then reads each result element's
 * children into a new TaggableObjectInfo, filled in the order the results arrive. It throws
 * URINotFoundException at the first result whose found flag is false. The single-URI overload
 * wraps the array form and returns its first slot.
 */
package com.vmware.vim.query.server.tagging.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.server.common.VmomiUtil;
import com.vmware.vim.query.server.store.QueryResultIterator;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.QueryException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.tagging.exception.URINotFoundException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Information about a taggable object in the query service.
 */
public class TaggableObjectInfo {

   private URI _object;
   private QName _documentType;
   /**
    * The tags are gathered from repeated tag elements into a set, so duplicate tag ids collapse
    * into one entry.
    */
   private Set<ManagedObjectReference> _attachedTags = new HashSet<ManagedObjectReference>();
   /**
    * The value stays -1 when the tagGen element comes back empty.
    */
   private long _currentTagGeneration = -1;
   private String _providerUuid;

   /**
    * Instances come only from getObjectInfo, which fills them from query results.
    */
   private TaggableObjectInfo() {
   }

   public URI getObject() {
      return _object;
   }

   public void setObject(URI object) {
      _object = object;
   }

   /**
    * Returns the field itself, so changes the caller makes to this set show up in the object.
    */
   public Set<ManagedObjectReference> getAttachedTags() {
      return _attachedTags;
   }

   public void addAttachedTag(ManagedObjectReference tag) {
      _attachedTags.add(tag);
   }

   public long getCurrentTagGeneration() {
      return _currentTagGeneration;
   }

   public void setCurrentTagGeneration(long currentTagGeneration) {
      _currentTagGeneration = currentTagGeneration;
   }

   public String getProviderUuid() {
      return _providerUuid;
   }

   public void setProviderUuid(String providerUuid) {
      _providerUuid = providerUuid;
   }

   public QName getDocumentType() {
      return _documentType;
   }

   public void setDocumentType(QName documentType) {
      _documentType = documentType;
   }

   /**
    * Slots are filled in the order results come back, one per id. If the store yields fewer
    * results than ids, the trailing slots stay null.
    */
   public static TaggableObjectInfo[] getObjectInfo(Store store, URI[] objects) throws URINotFoundException {
      TaggableObjectInfo[] infos = new TaggableObjectInfo[objects.length];
      String[] ids = new String[objects.length];
      for (int i = 0; i < objects.length; i++) {
         // A null URI stays null in ids rather than being skipped, so the join below keeps one
         // entry per input position.
         ids[i] = objects[i] == null ? null : escapeStringLiteral(objects[i].toString());
      }
      // The ids are joined with "," inside the %1$s quotes, so the ids a and b give ("a","b"), and
      // the for clause then yields one result element per id.
      String query = String
            .format(
                    "declare namespace qs = \"urn:vmware:queryservice\";\n"
                    + "declare function local:providerUuid($node as node()) as xs:string* external;\n"
                    + "import module namespace tagging = 'urn:vmware:queryservice:tagging' at '/builtin-functions/tagging';\n"
                    + "for $id in (\"%1$s\")"
                    + "let $doc := /*[@qs:id = $id]\n"
                    + "let $docType := (\n"
                    + "let $docElementNs := fn:namespace-uri($doc)\n"
                    + "let $docElementLocalPart := fn:local-name($doc)\n"
                    + "return if ($docElementNs)\n"
                    + "then fn:concat(\"{\", $docElementNs, \"}\", $docElementLocalPart)\n"
                    + "else  $docElementLocalPart)\n"
                    + "let $tagIds := tagging:tagsOnDoc($doc)\n"
                    + "let $tagGen := xhive:metadata($doc/.., \"mg-tags\")\n"
                    + "let $providerUuid := local:providerUuid($doc)\n"
                    + "return <result>\n" + "<inputId>{$id}</inputId>\n"
                    + "<found>{fn:boolean($doc)}</found>\n"
                    + "<docType>{$docType}</docType>\n"
                    + "{for $tagId in $tagIds return <tag>{$tagId}</tag>}\n"
                    + "<tagGen>{$tagGen}</tagGen>\n" + "<providerUuid>{$providerUuid}</providerUuid>\n"
                    + "</result>", StringUtils.join(ids, "\",\""));
      QueryResultIterator queryResults;
      // Query and store failures are rethrown as unchecked IllegalStateException, so the only
      // checked exception callers see is URINotFoundException.
      try {
         queryResults = store.query(query, null);
      } catch (QueryException e) {
         throw new IllegalStateException(e);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      int index = 0;
      // The finally block closes the iterator even when a URINotFoundException or a parsing error
      // leaves the loop early.
      try {
         while (queryResults.hasNext()) {
            Node resultNode = queryResults.next().asNode();
            boolean documentExists = false;
            TaggableObjectInfo info = new TaggableObjectInfo();
            NodeList nodes = resultNode.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
               Node n = nodes.item(i);
               String localName = n.getLocalName();
               // Every child of a result must be one of the six expected elements; any other local
               // name ends the call with IllegalStateException.
               if (localName.equals("inputId")) {
                  try {
                     info.setObject(new URI(n.getTextContent()));
                  } catch (URISyntaxException e) {
                     throw new IllegalStateException(e); // shouldn't happen
                  }
               } else if (localName.equals("found")) {
                  // The query writes fn:boolean($doc) here, which is true when the lookup found a
                  // document.
                  documentExists = Boolean.parseBoolean(n.getTextContent());
               } else if (localName.equals("tag")) {
                  info.addAttachedTag(VmomiUtil.createMoRef(n.getTextContent()));
               } else if (localName.equals("tagGen")) {
                  String text = n.getTextContent();
                  // An empty tagGen means the metadata read returned nothing, so the default -1 is
                  // kept.
                  if (text != null && !text.isEmpty()) {
                     info.setCurrentTagGeneration(Long.parseLong(text));
                  }
               } else if (localName.equals("providerUuid")) {
                  info.setProviderUuid(n.getTextContent());
               } else if (localName.equals("docType")) {
                  // QName.valueOf parses the "{ns}local" form that the query builds with
                  // fn:concat, or a bare local name when the root element has no namespace.
                  info.setDocumentType(QName.valueOf(n.getTextContent()));
               } else {
                  throw new IllegalStateException("Unexpected XML format");
               }
            }
            // The check runs after all children are read, so the exception carries the URI taken
            // from inputId.
            if (!documentExists) {
               throw new URINotFoundException(info.getObject());
            }
            infos[index++] = info;
         }
      } finally {
         queryResults.close();
      }
      return infos;
   }

   public static TaggableObjectInfo getObjectInfo(Store store, URI object) throws URINotFoundException {
      TaggableObjectInfo[] result = getObjectInfo(store, new URI[] { object });
      // One URI in means one result; if the document is missing, getObjectInfo has already thrown.
      return result[0];
   }

   /**
    * Doubles quotes as an XQuery string literal needs, and writes & as &amp; because the literal
    * treats & as the start of a reference. a"b becomes a""b.
    */
   private static String escapeStringLiteral(String value) {
      return value.replace("&", "&amp;").replace("\"", "\"\"");
   }

}
