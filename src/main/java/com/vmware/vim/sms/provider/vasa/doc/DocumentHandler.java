/*
 * Turns VASA provider data into query service XML documents, each wrapped in a DocumentItem whose
 * URI equals the document's qs:id. Every document is built as an XML string and then parsed by
 * createDocument with a namespace-aware DOM builder. The root start tag of each string comes from
 * createDocumentHeader. getRootNode builds an empty root this way, and the getDocumentList
 * variants import each provider child node into such a root. Ids follow
 * urn:namespace:type:uuid:providerId from createQSId, and createLinkableRef writes xlink
 * references in the same layout. DataObject input is serialized with a marshaller that is created
 * once and then kept in static fields.
 */
package com.vmware.vim.sms.provider.vasa.doc;

import com.ctc.wstx.stax.WstxOutputFactory;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.MessageCatalog;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.storage.common.fault.QsDocumentException;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import com.vmware.vim.vmomi.server.impl.Fields;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class provides methods to convert vasa objects to query service
 * documents.
 */
public class DocumentHandler {

   private static Log log = LogFactory.getLog(DocumentHandler.class);

   private static final String DOCUMENT_SEPARATOR = ":";

   private static final String DOCUMENT_NAMESPACE_PREFIX = "urn";

   private static final String VASA_DOCUMENT_NAMESPACE = "vasa";

   private static final String UNIQUE_IDENTIFIER  = "uniqueIdentifier";

   private static final String BACKING_CONFIG  = "backingConfig";

   private static final String THIN_PROVISION_BACKING_IDENTIFIER  = "thinProvisionBackingIdentifier";

   private static final String DEDUPLICATION_BACKING_IDENTIFIER  = "deduplicationBackingIdentifier";

   /**
    * Set on the first serializeObject call; after that, version and marshaller are reused by every
    * later call.
    */
   private static boolean isMarshallerInitialized = false;

   private static EvdatixVersion version = null;

   private static Marshaller marshaller = null;

   /**
    * Woodstox factory that serializeObject uses to create a fresh stream writer for each object.
    */
   private static XMLOutputFactory outFactory = new WstxOutputFactory();

   /**
    * Creates one document per child node of the given element. The document
    * id format is urn:<namespace>:<entity_type>:<uuid>:<provider_id>.
    *
    * @param domElement
    *           XML element whose child nodes contain the data objects.
    * @param provider
    * @param objectType
    * @param arrayId
    * @return
    * @throws Exception
    *            if a document cannot be created.
    */
   public static List<DocumentItem> getDocumentList(Element domElement, VasaProviderInt provider,
         String objectType, String arrayId) throws Exception {
      List<DocumentItem> documentList = new ArrayList<DocumentItem>();
      NodeList nodeList = domElement.getChildNodes();

      String providerId = provider.getProviderUid();
      String namespace = provider.getNamespace();

      // Each child node of domElement becomes its own document. getLocalName is called on the
      // children of every node here, so the input must hold element nodes.
      for (int i = 0; i < nodeList.getLength(); i++) {
         Node node = nodeList.item(i);
         // Must run before importNode. createDocumentId rewrites the source node's
         // uniqueIdentifier text, so abc becomes vendor:abc, and the deep import below copies that
         // rewritten value into the new document.
         String id = createDocumentId(node, providerId, objectType, namespace);
         /*
          * If object is StorageLun / StorageFileSystem then backing storage
          * pool identifier(s) are prefixed with namespace.
          */
         if (objectType.equals("StorageLun")
               || objectType.equals("StorageFileSystem")) {
            if (log.isTraceEnabled()) {
               log.trace("Prefix namespace to backing storage pool identifiers of " + objectType);
            }
            // Also runs before the import, so the prefixed backing ids are carried into the copied
            // node.
            updateBackingConfig(node, namespace);
         }
         // The arrayId is namespace-prefixed here, so vendor and arr1 give vendor:arr1. The header
         // writes it as the arrayId attribute unless the entity type is StorageCapability.
         Document doc = getRootNode(
               objectType,
               id,
               namespace,
               getArrayIdwithNamespace(namespace, arrayId));
         // A DOM node cannot be appended to a document other than its own. importNode therefore
         // makes a deep copy owned by doc, with all descendants.
         Node importedNode = doc.importNode(node, true);
         Element root = doc.getDocumentElement();
         root.appendChild(importedNode);
         // The URI is the qs:id itself, for example urn:vendor:StorageLun:abc:p1.
         URI uri = createURI(id);
         DocumentItem item = new DocumentItem(doc, uri, providerId);
         documentList.add(item);
      }
      return documentList;
   }

   /**
    * If storage object is either LUN or FileSystem then its BackingConfig
    * object may have ThinProvisioningBackingId and/or DeduplicationBackingId.
    * This function prefixes these Ids with the namespace.
    *
    * @param node
    *           node which contains the BackingConfig node.
    * @param namespace
    */
   private static void updateBackingConfig(Node node, String namespace) {
      // Names are matched case-insensitively. The break below stops the scan after the first
      // backingConfig child, so only that one is rewritten.
      NodeList cNodes = node.getChildNodes();
      for (int k = 0; k < cNodes.getLength(); k++) {
         Node cNode = cNodes.item(k);
         if (cNode.getLocalName().equalsIgnoreCase(BACKING_CONFIG)) {
            NodeList cChildNodes = cNode.getChildNodes();
            if (log.isTraceEnabled()) {
               log.trace("Found BackingConfig object...");
            }
            for (int j = 0; j < cChildNodes.getLength(); j++) {
               Node cChildNode = cChildNodes.item(j);
               if (cChildNode.getLocalName().equalsIgnoreCase(THIN_PROVISION_BACKING_IDENTIFIER)
                     || cChildNode.getLocalName().equalsIgnoreCase(DEDUPLICATION_BACKING_IDENTIFIER)) {
                  String uuid = cChildNode.getTextContent();
                  // For example, pool-7 becomes vendor:pool-7. This is the same namespace:uuid
                  // form that createDocumentId gives uniqueIdentifier values.
                  cChildNode.setTextContent(namespace + DOCUMENT_SEPARATOR + uuid);

                  if (log.isTraceEnabled()) {
                     log.trace("Namespace prefixed " + cChildNode.getLocalName() + ": "
                           + cChildNode.getTextContent());
                  }
               }
            }
            break;
         }
      }
   }

   /**
    * Same per-child flow as the four-argument overload, but without backing config rewriting and
    * with a null arrayId. The header therefore never gets an arrayId attribute.
    */
   public static List<DocumentItem> getDocumentList(
         Element element, VasaProviderInt provider, String objectName) throws Exception {
      List<DocumentItem> documentList = new ArrayList<DocumentItem>();
      NodeList nodeList = element.getChildNodes();
      String providerId = provider.getProviderUid();
      String namespace = provider.getNamespace();

      for (int i = 0; i < nodeList.getLength(); i++) {
         Node node = nodeList.item(i);
         String id = createDocumentId(node, providerId, objectName, namespace);
         Document doc = getRootNode(objectName, id, namespace,null);
         Node importedNode = doc.importNode(node, true);
         Element root = doc.getDocumentElement();
         root.appendChild(importedNode);
         URI uri = createURI(id);
         DocumentItem item = new DocumentItem(doc, uri, providerId);
         documentList.add(item);
      }
      return documentList;
   }

   /**
    * Each pass overwrites item, so the result is the document for the last child node, or null
    * when domElement has no children. Unlike the list variant, the arrayId is passed on without a
    * namespace prefix.
    */
   public static DocumentItem getDocument(Element domElement, VasaProviderInt provider,
         String objectName, String arrayId) throws Exception {
      DocumentItem item = null;
      NodeList nodeList = domElement.getChildNodes();
      String providerId = provider.getProviderUid();
      String namespace = provider.getNamespace();

      for (int i = 0; i < nodeList.getLength(); i++) {
         Node node = nodeList.item(i);
         String id = createDocumentId(node, providerId, objectName, namespace);
         Document doc = getRootNode(objectName, id, namespace,arrayId);
         Node importedNode = doc.importNode(node, true);
         Element root = doc.getDocumentElement();
         root.appendChild(importedNode);
         URI uri = createURI(id);
         item = new DocumentItem(doc, uri, providerId);
      }
      return item;
   }

   /**
    * This function receives a collection of VasaAssociationObject and returns
    * a list of DocumentItem, each containing linkable object references.
    */
   public static List<DocumentItem> getLinkableDocuments(VasaAssociationObject[] vao,
         VasaProviderInt provider, String docName, String sourceEntity, String targetEntity,String arrayId) throws Exception {

      List<DocumentItem> documentList = new ArrayList<DocumentItem>();
      if (vao == null || vao.length == 0) {
         return documentList;
      }

      for (int i = 0; i < vao.length; i++) {
         VasaAssociationObject association = vao[i];
         BaseStorageEntity[] entities = association.getEntityId();
         // The document id comes from the first entity's unique identifier. With no entity,
         // createQSId substitutes a random UUID, so such a document gets a new id on every call.
         String qsId = createQSId(provider.getNamespace(),
               docName, (entities == null || entities.length == 0) ? null
                     : entities[0].getUniqueIdentifier().toString(),
               provider.getProviderUid());
         StringBuffer buff = new StringBuffer();
         String namespace = provider.getNamespace();
         // docName is followed by a space and then the header, which closes the start tag.
         buff.append("<" + docName + " ");
         buff.append(createDocumentHeader(qsId, namespace,
               getArrayIdwithNamespace(namespace,arrayId)));
         BaseStorageEntity[] entityId =  vao[i].getEntityId();
         BaseStorageEntity[] associationId = vao[i].getAssociatedId();

         /*
          * This is check to handle if entity id or associated Ids are uninitialized
          * fields and do not have any element in array.
          */
         if (entityId != null && entityId.length > 0) {
            for (int j = 0; j < entityId.length; j++) {
               // Each source entity becomes an xlink reference of type sourceEntity, such as
               // urn:vendor:StorageLun:abc:p1. Associated ids below use targetEntity instead.
               buff.append(createLinkableRef(sourceEntity, entityId[j].getUniqueIdentifier(),
                     provider.getProviderUid(), provider.getNamespace()));
            }
         }
         if (associationId != null && associationId.length > 0) {
            for (int k = 0; k < associationId.length; k++) {
               buff.append(createLinkableRef(targetEntity, associationId[k].getUniqueIdentifier(),
                     provider.getProviderUid(), provider.getNamespace()));
            }
         }
         buff.append("</" + docName + "> ");
         // If the assembled string is not well-formed, parsing throws. That ends the whole call,
         // and no partial list is returned.
         Document doc = createDocument(buff);
         URI uri = createURI(qsId);
         documentList.add(new DocumentItem(doc, uri, provider.getProviderUid()));
      }
      return documentList;
   }

   /**
    * Builds one document, keyed by arrayId, that links the array to each file system id, so the
    * list holds exactly one item. An empty fsId gives a document with only the array link.
    */
   public static List<DocumentItem> getFileSystemAssociation(VasaProviderInt provider,
         String arrayId, String[] fsId) throws Exception  {
      List<DocumentItem> docList = new ArrayList<DocumentItem>();

      String providerId = provider.getProviderUid();
      String namespace = provider.getNamespace();
      String objectName = "AssociatedFileSystemsForArray";
      String qsId = createQSId(namespace, objectName, arrayId, providerId);
      StringBuffer buff = new StringBuffer();
      buff.append("<");
      buff.append(objectName);
      // The header starts with a space, so it can follow objectName directly without merging into
      // the tag name.
      buff.append(createDocumentHeader(qsId, namespace, getArrayIdwithNamespace(namespace, arrayId)));
      buff.append(createLinkableRef("StorageArray", arrayId,
            provider.getProviderUid(), provider.getNamespace()));

      for (int i = 0; i < fsId.length; i++) {
         String fsUuid = fsId[i];
         buff.append(createLinkableRef("StorageFileSystem", fsUuid,
               providerId, namespace));
      }
      buff.append("</");
      buff.append(objectName);
      buff.append(">");
      Document doc = createDocument(buff);
      URI uri = createURI(qsId);
      DocumentItem item = new DocumentItem(doc, uri, providerId);
      docList.add(item);
      return docList;
   }

   /**
    * Uses the fixed vasa namespace instead of the provider's, and passes a null arrayId, so no
    * arrayId attribute is written. Properties go into ns2 elements inside an ns1:return element
    * typed as VendorProviderInfo.
    */
   public static DocumentItem createVendorProviderInfoDocument(String moId, String providerId,
         String documentRootNode, VasaProviderInfo providerInfo) throws Exception {

      if (log.isDebugEnabled()) {
         log.debug("[createProviderDocument] Creating VendorProviderInfo document...");
      }
      String qsId = createQSId(VASA_DOCUMENT_NAMESPACE, documentRootNode, moId, providerId);
      StringBuffer buff = new StringBuffer();
      buff.append("<");
      buff.append(documentRootNode);
      buff.append(createDocumentHeader(qsId, VASA_DOCUMENT_NAMESPACE, null));

      buff.append("<ns1:return xmlns:ns1=\"http://com.vmware.vim.vasa/3.0/xsd\" ");
      buff.append(" xmlns:ns2=\"http://data.vasa.vim.vmware.com/xsd\" ");
      buff.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
      buff.append(" xsi:type=\"ns2:VendorProviderInfo\">");

      // getProperty escapes each value, but a null value is written as the text null. Absent
      // fields such as description therefore still appear as elements.
      buff.append(getProperty("moId", moId));
      buff.append(getProperty("uid", providerInfo.getUid()));
      buff.append(getProperty("name", providerInfo.getName()));
      buff.append(getProperty("description", providerInfo.getDescription()));
      buff.append(getProperty("version", providerInfo.getVersion()));
      buff.append(getProperty("url", providerInfo.getUrl()));
      buff.append(getProperty("certificate", providerInfo.getCertificate()));
      buff.append(getProperty("status", providerInfo.getStatus()));
      buff.append(getProperty("vasaVersion", providerInfo.getVasaVersion()));
      buff.append(getProperty("namespace", providerInfo.getNamespace()));
      buff.append(getProperty("lastSyncTime", providerInfo.getLastSyncTime()));

      com.vmware.vim.binding.sms.provider.VasaProviderInfo.
         SupportedVendorModelMapping[] mapping = providerInfo.getSupportedVendorModelMapping();
      // The null and empty checks leave out these repeated elements entirely when there is nothing
      // to write.
      if(null != mapping && mapping.length > 0){
         for (com.vmware.vim.binding.sms.provider.VasaProviderInfo.
               SupportedVendorModelMapping m:mapping){
            buff.append("<ns2:supportedVendorModelMapping>");
            buff.append(getProperty("vendorId", m.getVendorId()));
            buff.append(getProperty("modelId", m.getModelId()));
            buff.append("</ns2:supportedVendorModelMapping>");
         }
      }

      String[] profile = providerInfo.getSupportedProfile();
      if(null!= profile && profile.length > 0){
         for(String prof:profile){
            buff.append(getProperty("supportedProfile", prof));
         }
      }

      String[] providerProfiles = providerInfo.getSupportedProviderProfile();
      if(null != providerProfiles && providerProfiles.length > 0) {
         for(String providerProfile : providerProfiles) {
            buff.append("<ns2:supportedProviderProfile>");
            buff.append(providerProfile);
            buff.append("</ns2:supportedProviderProfile>");
         }
      }

      com.vmware.vim.binding.sms.provider.VasaProviderInfo.
         RelatedStorageArray[] relatedStorageArray = providerInfo.getRelatedStorageArray();
      if(null != relatedStorageArray && relatedStorageArray.length > 0){
         for(com.vmware.vim.binding.sms.provider.VasaProviderInfo.
               RelatedStorageArray relatedArray: relatedStorageArray){
            buff.append("<ns2:relatedStorageArray>");
            buff.append(getProperty("arrayId", relatedArray.getArrayId()));
            // active, manageable and priority are primitives here, so they are turned into text
            // with the wrapper toString methods.
            buff.append(getProperty("active", Boolean.toString(relatedArray.isActive())));
            buff.append(getProperty("manageable", Boolean.toString(relatedArray.isManageable())));
            buff.append(getProperty("priority", Integer.toString(relatedArray.getPriority())));
            buff.append("</ns2:relatedStorageArray>");
         }
      }

      // Unlike most fields above, providerId and the two Boolean flags below are left out when
      // null rather than written as the text null.
      if(providerInfo.getProviderId() != null){
         buff.append(getProperty("providerId", providerInfo.getProviderId()));
      }
      buff.append(getProperty("certificateStatus", providerInfo.getCertificateStatus()));
      buff.append(getProperty("certificateExpiryDate", providerInfo.getCertificateExpiryDate()));
      buff.append(getProperty("serviceLocation", providerInfo.getServiceLocation()));
      if (providerInfo.getNeedsExplicitActivation() != null) {
         buff.append(getProperty("needsExplicitActivation",
               Boolean.toString(providerInfo.getNeedsExplicitActivation())));
      }
      if (providerInfo.getRetainVasaProviderCertificate() != null) {
         buff.append(getProperty("retainVasaProviderCertificate",
               Boolean.toString(providerInfo.getRetainVasaProviderCertificate())));
      }

      // ns1:return must be closed before the root element so that the nesting stays well-formed.
      buff.append("</ns1:return></");
      buff.append(documentRootNode);
      buff.append(">");

      Document doc = createDocument(buff);
      URI uri = createURI(qsId);
      return new DocumentItem(doc, uri, providerId);
   }

   /**
    *
    * Format is,
    *
    * <MessageCatalog type="catalog_name" locale="locale" module="module_name" version="version">
    * <item>
    *  <key>key</key>
    *  <value>value</value>
    * </item>
    * </MessageCatalog>
    */
   public static DocumentItem createCatalogDocument(MessageCatalog catalog,
         VasaProviderInt provider, String documentId) throws Exception {
      String providerId = provider.getProviderUid();
      String namespace = provider.getNamespace();
      String objectName = "MessageCatalog";
      String qsId = createQSId(namespace, objectName, documentId, providerId);
      StringBuffer buff = new StringBuffer();
      buff.append("<");
      buff.append(objectName);
      // Attributes must be appended before createDocumentHeader, because the header ends by
      // closing the start tag with >.
      buff.append(" type=\"" + escapeXml(catalog.getCatalogName()) + "\"");
      buff.append(" locale=\"" + escapeXml(catalog.getLocale()) + "\"");
      buff.append(" module=\"" + escapeXml(catalog.getModuleName()) + "\"");
      buff.append(" version=\"" + escapeXml(catalog.getCatalogVersion()) + "\"");
      buff.append(createDocumentHeader(qsId, namespace, null));

      Map<String, String> data = catalog.getData();
      // Writes one item element per map entry, with key and value escaped. The item order follows
      // the map's iteration order.
      for (Object key : data.keySet()) {
         Object value = data.get(key);
         buff.append("<item>");
         buff.append("<key>" + escapeXml(key) + "</key>");
         buff.append("<value>" + escapeXml(value) + "</value>");
         buff.append("</item>");
      }

      buff.append("</");
      buff.append(objectName);
      buff.append(">");

      Document doc = createDocument(buff);

      URI uri = createURI(qsId);
      return new DocumentItem(doc, uri, providerId);
   }

   /**
    * Same shape as getFileSystemAssociation, but it links the array to StorageContainer ids under
    * the AssociatedContainersForArray root.
    */
   public static List<DocumentItem> getContainersAssociatedWithArray(VasaProviderInt provider,
         String arrayId, String[] containerId) throws Exception  {
      List<DocumentItem> docList = new ArrayList<DocumentItem>();
      String providerId = provider.getProviderUid();
      String namespace = provider.getNamespace();
      String objectName = "AssociatedContainersForArray";
      String qsId = createQSId(namespace, objectName, arrayId, providerId);
      StringBuffer buff = new StringBuffer();
      buff.append("<");
      buff.append(objectName);
      buff.append(createDocumentHeader(qsId, namespace, getArrayIdwithNamespace(namespace, arrayId)));
      buff.append(createLinkableRef("StorageArray", arrayId,
            provider.getProviderUid(), provider.getNamespace()));

      for ( int i = 0; i < containerId.length; i++) {
         String containerUuid = containerId[i];
         buff.append(createLinkableRef("StorageContainer", containerUuid,
               providerId, namespace));
      }
      buff.append("</");
      buff.append(objectName);
      buff.append(">");
      Document doc = createDocument(buff);
      URI uri = createURI(qsId);
      DocumentItem item = new DocumentItem(doc, uri, providerId);
      docList.add(item);
      return docList;
   }

   /**
    * Builds and parses an empty root element that carries only the header; callers import content
    * into it afterwards. For example, StorageLun with qs:id urn:vendor:StorageLun:abc:p1,
    * namespace vendor and arrayId vendor:arr1 gives a StorageLun root in namespace urn:vendor with
    * those qs:id and arrayId attributes.
    */
   public static Document getRootNode(String objectType, String qsId, String namespace, String arrayId) throws Exception {
      StringBuffer buff = new StringBuffer();
      buff.append("<");
      buff.append(objectType);
      buff.append(createDocumentHeader(qsId, namespace,arrayId));
      buff.append("</");
      buff.append(objectType);
      buff.append(">");
      return createDocument(buff);
   }

   /**
    * Finds the first uniqueIdentifier child (case-insensitive), rewrites its text in place and
    * builds the qs:id from the raw value. StorageContainer ids are canonicalized by
    * VasaProviderUtils.getCanonicalUuid, and all others become namespace:uuid. So abc gives the id
    * urn:vendor:StorageLun:abc:p1 while the node now holds vendor:abc. Without such a child, the
    * id gets a random UUID.
    */
   private static String createDocumentId(Node node, String providerId, String objectType,
         String namespace) throws QsDocumentException {
      String uuid = null;
      NodeList cNodes = node.getChildNodes();
      for (int k = 0; k < cNodes.getLength(); k++) {
         Node cNode = cNodes.item(k);
         if (cNode.getLocalName().equalsIgnoreCase(UNIQUE_IDENTIFIER)) {
            uuid = cNode.getTextContent();
            if (objectType.equals("StorageContainer")) {
               cNode.setTextContent(VasaProviderUtils.getCanonicalUuid(uuid, namespace));
            } else {
               cNode.setTextContent((namespace + DOCUMENT_SEPARATOR + uuid));
            }
            break;
         }
      }
      return createQSId(namespace, objectType, uuid, providerId);
   }

   private static URI createURI(String id) throws URISyntaxException {
      return new URI(id);
   }

   /**
    * & is replaced first; otherwise the & in entities added by the later replacements would be
    * escaped again, turning < into &amp;lt;. A null argument becomes the text null.
    */
   private static String escapeXml(Object text) {
      return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
   }

   /**
    * The ns2 prefix must be declared by an enclosing element. createDocumentHeader and the
    * ns1:return start tag both declare it.
    */
   private static String getProperty(String property, String value){
      StringBuffer buff = new StringBuffer();
      buff.append("<ns2:"+property+">");
      buff.append(escapeXml(value));
      buff.append("</ns2:"+property+">");
      return buff.toString();
   }

   /**
    * Returns the rest of a root start tag, from a leading space to the closing >, so callers
    * append it right after the element name and any attributes. The default namespace is
    * urn:namespace, and the qs, ns2, xsi, xlink and xsd prefixes are declared for the content.
    */
   private static String createDocumentHeader(String qsId, String namespace, String arrayId) {
      StringBuffer buff = new StringBuffer();
      buff.append(" xmlns=\"" + DOCUMENT_NAMESPACE_PREFIX + DOCUMENT_SEPARATOR + namespace + "\""
            + " xmlns:qs=\"" + "urn:vmware:queryservice" + "\" ");
      buff.append(" qs:id=\"" + qsId);

      // arrayId is written only when it is non-null and the entity type taken from the qs:id is
      // not StorageCapability.
      if (null != arrayId && isAssociatedWithArray(getEntityType(qsId))) {
         buff.append("\" arrayId=\"" + arrayId);
      }

      buff.append("\" xmlns:ns2=\"http://data.vasa.vim.vmware.com/xsd\" ");
      buff.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
      buff.append(" xmlns:xlink=\"http://www.w3.org/1999/xlink\" ");
      buff.append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">");
      return buff.toString();
   }

   /**
    * Takes the third colon-separated field of a qs:id, so urn:vendor:StorageLun:abc:p1 gives
    * StorageLun. This holds only while the namespace contains no colon.
    */
   private static String getEntityType(String qsId){
      return qsId.split(":")[2];
   }

   /**
    * Returns urn:<namespace>:<type>:<uuid>:<provider_id>. A random uuid is
    * used if none is given.
    * @param namespace
    * @param type
    * @param uuid
    * @param providerId
    * @return
    */
   private static String createQSId(String namespace, String type, String uuid,String providerId) {
      // The random fallback means repeated calls with no uuid produce different ids for the same
      // input.
      if (uuid == null) {
         uuid = UUID.randomUUID().toString();
      }
      StringBuilder qsId = new StringBuilder();
      qsId.append(DOCUMENT_NAMESPACE_PREFIX)
          .append(DOCUMENT_SEPARATOR).append(namespace)
          .append(DOCUMENT_SEPARATOR).append(type)
          .append(DOCUMENT_SEPARATOR).append(uuid)
          .append(DOCUMENT_SEPARATOR).append(providerId);

      if (log.isTraceEnabled()) {
         log.trace("[createQsId] QsId constructed from " + "namespace - " + namespace
               + " , type - " + type + " , uuid - " + uuid + " , providerId - " + providerId
               + " is : " + qsId.toString());
      }
      return qsId.toString();
   }

   /**
    * Writes an empty ns2:entity simple link whose href uses the same
    * urn:namespace:type:id:provider layout as createQSId. It therefore equals the qs:id of a
    * document built with the same namespace, type, id and provider.
    */
   private static String createLinkableRef(String entityType, String entityId, String providerId,
         String namespace) {
      StringBuffer buff = new StringBuffer();
      buff.append("<ns2:entity");
      buff.append(" xlink:type=\"simple\"");
      buff.append(" type=\"" + entityType + "\"");
      buff.append(" xlink:href=");

      buff.append("\"");
      buff.append(DOCUMENT_NAMESPACE_PREFIX);
      buff.append(DOCUMENT_SEPARATOR);
      buff.append(namespace);
      buff.append(DOCUMENT_SEPARATOR);
      buff.append(entityType);
      buff.append(DOCUMENT_SEPARATOR);
      buff.append(entityId);
      buff.append(DOCUMENT_SEPARATOR);
      buff.append(providerId);
      buff.append("\"");

      buff.append(" />");
      return buff.toString();
   }

   /**
    * Only StorageCapability documents skip the arrayId attribute; every other type gets it when an
    * arrayId is given.
    */
   private static boolean isAssociatedWithArray(String entityType) {
      if (entityType.equals("StorageCapability")) {
         return false;
      }
      return true;
   }

   /**
    * Namespace awareness is needed so that parsed nodes report the local names that
    * createDocumentId and updateBackingConfig compare. A new factory and builder are created on
    * each call.
    */
   private static Document createDocument(StringBuffer buff) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      DocumentBuilder db = factory.newDocumentBuilder();
      return db.parse(new InputSource(new StringReader(buff.toString())));
   }

   /**
    * Each DataObject gets its own document with a random UUID in its qs:id, so ids are not stable
    * across calls. The marshalled XML sits inside the root, which has no arrayId attribute.
    */
   public static List<DocumentItem> getEvdatixDocument(DataObject[] dataObject,
         VasaProviderInt provider, String objectName) throws Exception {
      String providerId = provider.getProviderUid();
      String namespace = provider.getNamespace();
      List<DocumentItem> documentList = new ArrayList<DocumentItem>();

      for (DataObject obj : dataObject) {
         String objectId = UUID.randomUUID().toString();
         String qsId = createQSId(namespace, objectName, objectId, providerId);

         StringBuffer buff = new StringBuffer();
         buff.append("<" + objectName);
         buff.append(createDocumentHeader(qsId, namespace, null));
         buff.append(serializeObject(obj));
         buff.append("</" + objectName + ">");
         Document doc = createDocument(buff);
         URI uri = createURI(qsId);
         documentList.add(new DocumentItem(doc, uri, providerId));
      }
      return documentList;
   }

   private static String serializeObject(DataObject object) throws Exception {
      StringWriter writer = new StringWriter();

      // One-time setup: the version is resolved for version1 and a marshaller is created from it.
      // Both stay in static fields for later calls.
      if(!isMarshallerInitialized) {
         version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version1.class);
         marshaller = EvdatixContext.getContext().createMarshaller(version);
         isMarshallerInitialized = true;
      }
      // Marshals the object through a new stream writer into the StringWriter; the collected text
      // is then embedded inside the caller's root element.
      marshaller.marshal(new Fields.ThisField(version), object, outFactory.createXMLStreamWriter(writer));
      return writer.toString();
   }

   /**
    * Serializes only the document element, with indenting switched on and a two-space indent set
    * through the Xalan indent-amount property. A null document yields null.
    */
   public static String getXML(Document document) throws Exception {
      if (document == null) {
         return null;
      }
      TransformerFactory transformerFactory = TransformerFactory.newInstance();
      Transformer transformer = transformerFactory.newTransformer();
      transformer.setOutputProperty(OutputKeys.METHOD, "xml");
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty(
            "{http://xml.apache.org/xslt}indent-amount", Integer.toString(2));
      StringWriter stringWriter = new StringWriter();
      StreamResult result = new StreamResult(stringWriter);
      DOMSource source = new DOMSource(document.getDocumentElement());
      transformer.transform(source, result);
      return stringWriter.toString();
   }

   /**
    * For example, vendor and arr1 give vendor:arr1. A null arrayId gives vendor:null, which is a
    * non-null string, so the header still writes it.
    */
   private static String getArrayIdwithNamespace(String namespace, String arrayId){
      return namespace + ":" + arrayId;
   }
}
