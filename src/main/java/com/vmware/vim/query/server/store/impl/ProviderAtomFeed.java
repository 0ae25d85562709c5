package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.store.VmomiAtomFeed;
import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveMetadataMapIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;
import com.xhive.util.interfaces.IterableIterator;

import java.io.IOException;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProviderAtomFeed {

   private static final Log _log = LogFactory.getLog(ProviderAtomFeed.class);

   private static final String FEED_BEGIN_TEMPLATE =
         "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
         +"<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:qs=\"urn:vmware:queryservice\">"
         +"<title>%1$s</title>"
         +"<id>%1$s</id>"
         +"<updated>%2$s</updated>"
         +"<qs:generation>%3$d</qs:generation>";

   private static final String FEED_END = "</feed>";

   private static final String ENTRY_BEGIN_TEMPLATE =
      "<entry>"
         +"<title>%1$s</title>"
         +"<id>%1$s</id>"
         +"<updated>%2$s</updated>"
         +"<link href=\"%3$s?%4$s\"/>"
         +"<qs:changekind>%5$s</qs:changekind>"
         +"<qs:generation>%6$s</qs:generation>"
         +"<qs:type>%7$s</qs:type>";

   private static final String ENTRY_END = "</entry>";

   private static final String ENTRY_PROP_TEMPLATE =
         "<qs:property qs:generation=\"%1$s\">%2$s</qs:property>";

   private static final String ENTRY_META_TEMPLATE =
         "<qs:metadata qs:generation=\"%1$s\">%2$s</qs:metadata>";

   private static final String ENTRY_QUERY = "doc(\".\")[xhive:metadata(., \"generation\") > %1$d]";

   private static final String OBJECT_FILTERED_QUERY = "declare namespace qs = \"urn:vmware:queryservice\";" +
         " for $doc in doc(\".\")[xhive:metadata(., \"generation\") > %1$d] where node-name($doc/*) = %2$s return $doc";

   private static final String FILTERED_QUERY = "declare namespace qs = \"urn:vmware:queryservice\";" +
   "for $doc in doc(\".\")[xhive:metadata(., \"generation\") > %1$d] %2$s return $doc";

   private static final String NODE_NAME_COMPARE_CLAUSE = "xhive:metadata($doc, \"type\") = (%1$s)";

   private static final String ID_COMPARE_CLAUSE = " xhive:metadata($doc, \"uri\") = (%1$s) ";

   private XhiveLibraryIf _providerLib;
   private String _n2rPath;
   private long _generation;
   private Set<String> _objectFilter;
   private Map<String, List<String>> _propertyFilter;
   private Set<String> _idFilter;
   private Set<String> _changeTypeFilter;
   private Writer _out;

   public ProviderAtomFeed(XhiveLibraryIf providerLib, String n2rPath, long generation, Writer out) {
      _providerLib = providerLib;
      _n2rPath = n2rPath;
      _generation = generation;
      _out = out;
   }

   public ProviderAtomFeed(XhiveLibraryIf providerLib, String n2rPath, long generation, Set<String> objectFilter,
         Map<String, List<String>> propertyFilter, Set<String> idFilter, Set<String> changeTypeFilter, Writer out) {
      _providerLib = providerLib;
      _n2rPath = n2rPath;
      _generation = generation;
      _objectFilter = objectFilter;
      _propertyFilter = propertyFilter;
      _idFilter = idFilter;
      _changeTypeFilter = changeTypeFilter;
      _out = out;
   }

   private String formatObjectQueryFilter(){
      Set<String> objectFilterSet = new HashSet<String>();

      // Construct the object filter
      if(_objectFilter != null && _objectFilter.size() != 0){
         objectFilterSet.addAll(_objectFilter);
      }

      /** If property filter passed in, then we need events for those types to
       * get property level results later
      */
      if(_propertyFilter != null && _propertyFilter.size() != 0){
         objectFilterSet.addAll(_propertyFilter.keySet());
      }

      /**
       * Without any type or id filter, all documents newer than the generation are returned
       * (ENTRY_QUERY). Otherwise a where clause on the document type and/or uri metadata is
       * added (FILTERED_QUERY).
       */

      boolean objectFilterNeeded = objectFilterSet.size() == 0 && (_idFilter == null || _idFilter.size() == 0);
      if(objectFilterNeeded){
         return String.format(ENTRY_QUERY,_generation);
      }else{
         String whereClause = "where ";
         String objectFilterClause = createObjectFilterClause(objectFilterSet);
         whereClause += objectFilterClause;
         boolean needAnd = objectFilterClause.length() > 0;
         String idFilterClause = createIdFilterClause(_idFilter);
         if(idFilterClause.length() > 0 && needAnd){
            whereClause += " and ";
         }
         whereClause += idFilterClause;
         return String.format(FILTERED_QUERY, _generation, whereClause);
      }
   }

   /**
    * @param objectFilterSet type names to match
    * @return the type comparison clause, or an empty string if there are no types
    */
   private String createObjectFilterClause(Set<String> objectFilterSet) {
      if(objectFilterSet != null && objectFilterSet.size() != 0){
         Iterator it = objectFilterSet.iterator();
         String qnamesForXquery ="";
         boolean addComma = false;
         while(it.hasNext()){
            QName qn = QName.valueOf((String)it.next());
            if(addComma){
               qnamesForXquery += ", ";
            }
            qnamesForXquery += "\"" + quoteForXquery(qn.toString()) + "\"";
            addComma = true;
         }
         return String.format(NODE_NAME_COMPARE_CLAUSE, qnamesForXquery);
      }else{
         return "";
      }
   }

   /**
     * @param idFilterSet uris to match
     * @return the uri comparison clause, or an empty string if there are no ids
     */
    private String createIdFilterClause(Set<String> idFilterSet) {
       if(idFilterSet != null && idFilterSet.size() != 0){
          Iterator it = idFilterSet.iterator();
          String idsForXquery ="";
          boolean addComma = false;
          while(it.hasNext()){
             if(addComma){
                idsForXquery += ", ";
             }
             idsForXquery += "\"" + quoteForXquery((String)it.next()) + "\"";
             addComma = true;
          }
          return String.format(ID_COMPARE_CLAUSE, idsForXquery);
       }else{
          return "";
       }
    }

   // Escape a value for use inside a double-quoted XQuery string literal
   private static String quoteForXquery(String value) {
      String text = String.valueOf(value);
      return text.replace("&", "&amp;").replace("\"", "&quot;");
   }

   // Escape a value for use as XML element text
   private static String escapeXml(String value) {
      String text = String.valueOf(value);
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
   }

   public void writeFeed() throws IOException {
      XhiveMetadataMapIf metadata = _providerLib.getMetadata();
      long currentGen = Long.parseLong((metadata.get("provider_generation")));
      final String lastUpdate = (metadata.get("provider_lastmodified"));

      _out.write(String.format(FEED_BEGIN_TEMPLATE, _providerLib.getName(), lastUpdate, currentGen));

      // If passed in generation less than current generation, something has changed, so we must write entries
      if (_generation < currentGen) {
         formatObjectQueryFilter();

         XhiveLibraryIf providerLib = _providerLib;

         IterableIterator<? extends XhiveXQueryValueIf> updatedEntries = providerLib.executeXQuery(formatObjectQueryFilter());
         while (updatedEntries.hasNext()) {
            XhiveDocumentIf doc = (XhiveDocumentIf) ((XhiveXQueryValueIf) updatedEntries.next()).asNode();

            final XhiveMetadataMapIf entryMetadata = doc.getMetadata();
            Set<String> objectProperties = new HashSet<String>();

            // Contruct objectProperties set to check which properties to include
            // If filter not set or type not in property filter, include all properties -
            // an empty set lets every property through
            // otherwise put properties for this object to be reported in the feed in a set
            if(_propertyFilter != null && _propertyFilter.size() > 0){
               List<String> typeProperties = _propertyFilter.get(entryMetadata.get("type"));
               if (typeProperties != null) {
                  objectProperties.addAll(typeProperties);
               }
            }

            String changeKind = entryMetadata.get("changekind");
            long createdGen = Long.parseLong(entryMetadata.get("created"));
            boolean property = changeKind.equals(VmomiAtomFeed.ChangeKind.edit.name());
            // an edit of an object created after the passed in generation is reported as a creation
            if (property && _generation < createdGen) {
               changeKind = VmomiAtomFeed.ChangeKind.create.name();
               property = false;
            }
            // clients send the change types in upper case (CREATE, EDIT, DELETE)
            if (_changeTypeFilter != null && !_changeTypeFilter.isEmpty() && !_changeTypeFilter.contains(changeKind)
                  && !_changeTypeFilter.contains(changeKind.toUpperCase(Locale.ENGLISH))) {
               continue;
            }

               _out.write(String.format(ENTRY_BEGIN_TEMPLATE,
                  escapeXml(entryMetadata.get("uri")),
                  entryMetadata.get("lastmodified"),
                  _n2rPath,
                  URLEncoder.encode(entryMetadata.get("uri"), "utf-8"),
                  changeKind,
                  entryMetadata.get("generation"),
                  entryMetadata.get("type")
                  ));

            if (property) {
               for(Map.Entry<String, String> mdEntry : entryMetadata.entrySet()) {
                  String mdKey = mdEntry.getKey();
                  if (mdKey.startsWith("pg-")) {
                     String propGen = mdEntry.getValue();
                     String propName = mdKey.substring("pg-".length());
                     if (Long.parseLong(propGen) > _generation) {
                        // Now check to see if objectProperties empty or includes propname,
                        // i.e include this property in feed result
                        if (objectProperties.isEmpty() || objectProperties.contains(propName)) {
                           _out.write(String.format(ENTRY_PROP_TEMPLATE, propGen, escapeXml(propName)));
                        }
                     }
                  } else if (mdKey.startsWith("mg-")) {
                     //report metadata changes newer than the passed in generation
                     String metaGen = mdEntry.getValue();
                     String metaName = mdKey.substring("mg-".length());
                     if (Long.parseLong(metaGen) > _generation) {
                        _out.write(String.format(ENTRY_META_TEMPLATE, metaGen, escapeXml(metaName)));
                     }
                  }
               }
            }
            _out.write(ENTRY_END);
         }
      }
      _out.write(FEED_END);
   }
}
