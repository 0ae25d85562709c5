/*
 * Stores tag and category objects as XML documents in a query store and manages which tags are
 * attached to other stored objects by rewriting those objects' "tags" metadata. Reads run XQuery
 * strings built with String.format through _store.query and close the result iterator in a finally
 * block, while writes build feeds with TagFeedFactory and send them through pushFeed to
 * _store.update. init must run before any other method because it loads the tagging function
 * module and fills the type map, version, marshaller and unmarshaller that every query and
 * serialization uses. Attaching and detaching retry optimistically on a tag-generation conflict,
 * and most store, query and serialization failures surface as IllegalStateException.
 */
package com.vmware.vim.query.server.tagging.impl;

import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.server.common.VmomiUtil;
import com.vmware.vim.query.server.provider.AbstractProviderBase;
import com.vmware.vim.query.server.provider.InternalProvider;
import com.vmware.vim.query.server.provider.ProviderConfigUtil;
import com.vmware.vim.query.server.store.QueryResultIterator;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.VmomiPushAtomFeed;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.QueryException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;
import com.vmware.vim.query.server.tagging.exception.AlreadyExistsException;
import com.vmware.vim.query.server.tagging.exception.InvalidConfigurationException;
import com.vmware.vim.query.server.tagging.exception.InvalidTagAssociationException;
import com.vmware.vim.query.server.tagging.exception.ManagedObjectNotFoundException;
import com.vmware.vim.query.server.tagging.exception.URINotFoundException;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixField;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.xhive.query.interfaces.XhiveXQueryValueIf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.ClassPathResource;

public class TagProvider extends AbstractProviderBase implements InternalProvider {

   private static final Log _log = LogFactory.getLog(TagProvider.class);

   /**
    * Argument 1 is the element name, taken from the reference's raw type string, argument 2 the
    * version namespace placed after "urn:", argument 3 the object URI written as qs:id, and
    * argument 4 the marshalled property XML; for type "Tag" this yields <Tag xmlns="urn:..." ...
    * qs:id="...">...</Tag>, the shape readFieldFromDb later matches by element name and qs:id.
    */
   public final static String OBJECT_CONTENT_TEMPLATE = "<%1$s xmlns=\"urn:%2$s\" xmlns:qs=\"urn:vmware:queryservice\" qs:id=\"%3$s\">%4$s</%1$s>";

   private static XMLOutputFactory _outFactory = new WstxOutputFactory();
   static {
      // With namespace repairing on, each writer declares the namespaces the marshalled properties
      // use, because createObjectContent writes every property through its own writer into one
      // shared buffer.
      _outFactory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, true);
   }

   /**
    * Shared by every getField call to parse field XML read back from the store.
    */
   private static XMLInputFactory _inputFactory = new WstxInputFactory();

   /**
    * Must be set before init, because init registers the tag and category managed objects with it.
    */
   private AdapterServer _adapterServer;

   private EvdatixTypeMap _typeMap;
   private EvdatixVersion _version;

   private Marshaller _marshaller;
   private Unmarshaller _unmarshaller;

   public void setAdapterServer(AdapterServer adapterServer) {
      _adapterServer = adapterServer;
   }

   @Override
   public void init(Store s, ProviderConfiguration c) throws StoreException {
      // Runs before loadDefaultFunctions, which relies on the inherited _store.
      super.init(s, c);

      // load built-in functions
      loadDefaultFunctions();

      // prepare EvdatixContext
      _typeMap = EvdatixTypeMap.Factory.getTypeMap();
      // The version fixes the namespace placed in every query and document, and the marshaller and
      // unmarshaller below are created for that same version, so stored XML and parsed XML agree.
      _version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version2.class);
      _marshaller = EvdatixContext.getContext().createQSMarshaller(_version);
      _unmarshaller = EvdatixContext.getContext().createQSResponseUnmarshaller(_version, null);

      // register Tag MOs
      Set<ManagedObjectReference> tagRefs = getManagedObjectsOfType(Tag.class);
      // These queries need _typeMap and _version from the steps above, so registration has to come
      // last; each stored Tag document becomes an MoTag built from the id value of its reference.
      for (ManagedObjectReference tagRef : tagRefs) {
         MoTag moTag = new MoTag(_adapterServer, this, tagRef.getValue());
         _adapterServer.registerManagedObject(moTag);
      }
      // register Category MOs
      Set<ManagedObjectReference> categoryRefs = getManagedObjectsOfType(Category.class);
      // Each stored Category document gets the same treatment as tags, as an MoCategory.
      for (ManagedObjectReference categoryRef : categoryRefs) {
         MoCategory moCategory = new MoCategory(_adapterServer, this, categoryRef.getValue());
         _adapterServer.registerManagedObject(moCategory);
      }
   }

   @Override
   public Store getStore() {
      return _store;
   }

   /**
    * Loads the classpath file builtin-functions/tagging.xml into the store under the name
    * "tagging", which is the module the getAttachedObjects query imports. A failure to open the
    * file is logged and rethrown unchecked, while a failure to close it is only logged.
    */
   private void loadDefaultFunctions() throws StoreException {
      ClassPathResource res = new ClassPathResource("builtin-functions/tagging.xml");
      InputStream stream;
      try {
         stream = res.getInputStream();
      } catch (IOException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot load built-in tagging functions", e);
         }
         // A missing resource stops init with an unchecked exception rather than a StoreException.
         throw new IllegalStateException(e);
      }
      try {
         _store.loadBuiltinFunctions(stream, "tagging");
      } finally {
         try {
            stream.close();
         } catch (IOException e) {
            if (_log.isErrorEnabled()) {
               _log.error(e);
            }
         }
      }
   }

   /**
    * Calls the tagging:docsWithTag module function with the tag's URI and returns the qs:id of the
    * first child element of each matching document, parsed as a URI. Unlike the other queries,
    * this one passes null instead of the library path. The set removes duplicate ids, and an id
    * that cannot be parsed fails with IllegalStateException.
    */
   public Set<URI> getAttachedObjects(ManagedObjectReference tag) {
      QueryResultIterator queryResults;
      try {
         queryResults = _store.query(String.format(
               "declare namespace qs = \"urn:vmware:queryservice\";\n" +
               "import module namespace tagging = 'urn:vmware:queryservice:tagging' at '/builtin-functions/tagging';\n" +
               "let $docsWithTag := tagging:docsWithTag(\"%1$s\")\n" +
               "return data($docsWithTag/*[1]/@qs:id)",
               VmomiUtil.createURI(tag)), null);
      } catch (QueryException e) {
         throw new IllegalStateException(e);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      try {
         Set<URI> results = new HashSet<URI>();
         while (queryResults.hasNext()) {
            try {
               results.add(new URI(queryResults.next().asString()));
            } catch (URISyntaxException e) {
               throw new IllegalStateException(e);
            }
         }
         return results;
      } finally {
         // Closed in all cases, including when URI parsing throws partway through.
         queryResults.close();
      }
   }

   /**
    * Throws URINotFoundException from TaggableObjectInfo when the object is not in the store.
    */
   public Set<ManagedObjectReference> getAttachedTags(URI object) throws URINotFoundException {
      TaggableObjectInfo info = TaggableObjectInfo.getObjectInfo(_store, object);
      return info.getAttachedTags();
   }

   /**
    * Pushes a delete feed for the object's document; nothing here checks for references to it,
    * which is why deleteTag detaches the tag first.
    */
   public void deleteObject(ManagedObjectReference obj) {
      VmomiPushAtomFeed feed = TagFeedFactory.newDeleteFeed(_config, obj);
      try {
         pushFeed(feed);
      } catch (ProviderNotFoundException e) {
         throw new IllegalStateException(e);
      } catch (UnexpectedGenerationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Category names must be unique across every stored category.
    */
   private void validateCreateCategory(CategoryInfo info) throws AlreadyExistsException {
      if (categoryWithNameExists(info.getName())) {
         throw new AlreadyExistsException("Category with name already exists: " + info.getName());
      }
   }

   /**
    * Reads the stored info first, so a missing category fails with ManagedObjectNotFoundException
    * before anything is written; only the "info" property is then rewritten.
    */
   public void updateCategoryInfo(ManagedObjectReference categoryRef, CategoryInfo newInfo)
         throws AlreadyExistsException, InvalidConfigurationException, ManagedObjectNotFoundException {

      CategoryInfo oldInfo = (CategoryInfo) getField(categoryRef, "info");
      validateUpdateCategory(oldInfo, newInfo);

      Map<String, Object> props = new HashMap<String, Object>();
      props.put("info", newInfo);
      editObject(categoryRef, props);
   }

   public void createTag(ManagedObjectReference categoryRef, ManagedObjectReference tagRef, TagInfo tagInfo) throws AlreadyExistsException {
      validateCreateTag(categoryRef, tagInfo);

      Map<String, Object> props = new HashMap<String, Object>();
      props.put("info", tagInfo);
      props.put("category", categoryRef);
      createObject(tagRef, props);
   }

   /**
    * Enforces that an update may only widen a category. Changing cardinality from multiple to
    * single is rejected, while single to multiple is allowed. For the associable types, an empty
    * new list means any type and always passes, an empty old list with a non-empty new list is
    * rejected, and otherwise the new set must contain the old one. For example, old {A, B} to new
    * {A} fails, and old {A, B} to new {A, B, C} passes.
    */
   private void validateUpdateCategory(CategoryInfo oldInfo, CategoryInfo newInfo) throws AlreadyExistsException, InvalidConfigurationException {
      if (oldInfo.getCardinality() == CategoryInfo.Cardinality.multiple
            && newInfo.getCardinality() == CategoryInfo.Cardinality.single) {
         throw new InvalidConfigurationException("Cardinality cannot decrease");
      }
      QName[] oldTypesArr = oldInfo.getAssociableEntityType();
      QName[] newTypesArr = newInfo.getAssociableEntityType();
      if (newTypesArr == null || newTypesArr.length == 0) {
         // any tag can be attached
      } else if (oldTypesArr == null || oldTypesArr.length == 0) {
         // any tag can be attached, but new version specifies some associable types
         throw new InvalidConfigurationException("Associable entity types cannot decrease");
      } else {
         // Converting to javax.xml.namespace.QName gives sets that compare entries by namespace
         // URI and local part.
         Set<javax.xml.namespace.QName> oldTypesSet = entityTypesToQNames(oldTypesArr);
         Set<javax.xml.namespace.QName> newTypesSet = entityTypesToQNames(newTypesArr);
         if (!newTypesSet.containsAll(oldTypesSet)) {
            throw new InvalidConfigurationException("Associable entity types cannot decrease");
         }
      }
      // The uniqueness check runs only on a rename, so keeping a category's own name does not
      // count as a clash with itself.
      if (!oldInfo.getName().equals(newInfo.getName())) {
         // name is updated
         if (categoryWithNameExists(newInfo.getName())) {
            throw new AlreadyExistsException("Category with name already exists: " + newInfo.getName());
         }
      }
   }

   /**
    * Repeated types collapse into one set entry.
    */
   private Set<javax.xml.namespace.QName> entityTypesToQNames(QName[] arr) {
      Set<javax.xml.namespace.QName> result = new HashSet<javax.xml.namespace.QName>();
      for (QName type : arr) {
         result.add(new javax.xml.namespace.QName(type.getNamespaceURI(), type.getLocalPart()));
      }
      return result;
   }

   /**
    * Reads both the category and the info before validating, so a missing tag fails early; only
    * "info" is edited, so a tag's category cannot change here.
    */
   public void updateTagInfo(ManagedObjectReference tagRef, TagInfo newInfo) throws AlreadyExistsException, ManagedObjectNotFoundException {
      ManagedObjectReference category = (ManagedObjectReference) getField(tagRef, "category");
      TagInfo oldInfo = (TagInfo) getField(tagRef, "info");
      validateUpdateTag(category, oldInfo, newInfo);

      Map<String, Object> props = new HashMap<String, Object>();
      props.put("info", newInfo);
      editObject(tagRef, props);
   }

   private void validateCreateTag(ManagedObjectReference categoryRef, TagInfo info) throws AlreadyExistsException {
      if (tagWithNameExists(categoryRef, info.getName())) {
         throw new AlreadyExistsException("Category with name already exists: " + info.getName());
      }
   }

   /**
    * The uniqueness check runs only when the name changes, and only among tags of the same
    * category.
    */
   public void validateUpdateTag(ManagedObjectReference categoryRef, TagInfo oldInfo, TagInfo newInfo) throws AlreadyExistsException {
      if (!oldInfo.getName().equals(newInfo.getName())) {
         // name is updated
         if (tagWithNameExists(categoryRef, newInfo.getName())) {
            throw new AlreadyExistsException("Category with name already exists: " + newInfo.getName());
         }
      }
   }

   private boolean categoryWithNameExists(String name) {
      ManagedObjectType evdatixType = (ManagedObjectType) _typeMap.getEvdatixType(Category.class);
      QueryResultIterator queryResults;
      try {
         queryResults = _store.query(String.format(
               "declare default element namespace \"urn:%1$s\";\n" +
               "declare namespace qs = \"urn:vmware:queryservice\";\n" +
               "declare namespace xlink = \"http://www.w3.org/1999/xlink\";\n" +
               "//%2$s[%3$s = \"%4$s\"]/@qs:id",
               _version.getNamespace(),
               evdatixType.getWsdlName(),
               "info/name",
               StringEscapeUtils.escapeXml(name)),
               ProviderConfigUtil.getLibraryPath(_config),
               null);
      } catch (QueryException e) {
         throw new IllegalStateException(e);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      try {
         return queryResults.hasNext();
      } finally {
         queryResults.close();
      }
   }

   private boolean tagWithNameExists(ManagedObjectReference categoryRef, String name) {
      ManagedObjectType evdatixType = (ManagedObjectType) _typeMap.getEvdatixType(Tag.class);
      QueryResultIterator queryResults;
      try {
         queryResults = _store.query(String.format(
               "declare default element namespace \"urn:%1$s\";\n" +
               "declare namespace qs = \"urn:vmware:queryservice\";\n" +
               "declare namespace xlink = \"http://www.w3.org/1999/xlink\";\n" +
               "//%2$s[%3$s = \"%4$s\" and %5$s/@xlink:href=\"%6$s\"]/@qs:id",
               _version.getNamespace(),
               evdatixType.getWsdlName(),
               "info/name",
               StringEscapeUtils.escapeXml(name),
               "category",
               VmomiUtil.createURI(categoryRef)),
               ProviderConfigUtil.getLibraryPath(_config),
               null);
      } catch (QueryException e) {
         throw new IllegalStateException(e);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      try {
         return queryResults.hasNext();
      } finally {
         queryResults.close();
      }
   }

   /**
    * The reference is supplied by the caller; only the name is validated before the document is
    * written.
    */
   public void createCategory(ManagedObjectReference categoryRef, CategoryInfo categoryInfo) throws AlreadyExistsException {
      validateCreateCategory(categoryInfo);
      Map<String, Object> props = new HashMap<String, Object>();
      props.put("info", categoryInfo);
      createObject(categoryRef, props);
   }

   /**
    * Serializes the properties into a full object document and pushes it as a create feed. Both
    * checked feed exceptions become IllegalStateException here, because no retry applies to
    * creation.
    */
   public void createObject(ManagedObjectReference obj, Map<String, Object> props) {
      String content = createObjectContent(obj, props);
      VmomiPushAtomFeed feed = TagFeedFactory.newCreateFeed(_config, obj, content);
      try {
         pushFeed(feed);
      } catch (ProviderNotFoundException e) {
         throw new IllegalStateException(e);
      } catch (UnexpectedGenerationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Writes the full content for the given properties and also passes the version namespace and
    * the property names, so the edit feed knows which elements the content covers.
    */
   public void editObject(ManagedObjectReference obj, Map<String, Object> props) {
      String content = createObjectContent(obj, props);
      VmomiPushAtomFeed feed = TagFeedFactory.newEditFeed(_config, obj, _version.getNamespace(), props.keySet(), content);
      try {
         pushFeed(feed);
      } catch (ProviderNotFoundException e) {
         throw new IllegalStateException(e);
      } catch (UnexpectedGenerationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Turns store and feed errors into unchecked exceptions, but lets ProviderNotFoundException and
    * UnexpectedGenerationException through so each caller decides. attachTags and detachTags retry
    * on a generation conflict and turn a missing provider into URINotFoundException, while create,
    * edit and delete wrap both exceptions.
    */
   private void pushFeed(VmomiPushAtomFeed feed) throws ProviderNotFoundException, UnexpectedGenerationException {
      try {
         _store.update(feed);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      } catch (AtomFeedException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Looks up the managed property descriptor for each key on the object's type and marshals the
    * value as XML into one buffer, then wraps the result in OBJECT_CONTENT_TEMPLATE. Property
    * order follows the map's iteration order, so for a HashMap it is not fixed; createTag's {info,
    * category} becomes two child elements of a Tag element.
    */
   private String createObjectContent(ManagedObjectReference obj, Map<String, Object> props) {
      String objId = VmomiUtil.createURI(obj);
      String objType = obj.getType();
      ManagedObjectType evdatixType = (ManagedObjectType) _typeMap.getEvdatixType(objType);
      StringWriter propString = new StringWriter();
      for (String propKey : props.keySet()) {
         EvdatixField evdatixField = evdatixType.getManagedProperty(propKey);
         try {
            // A new writer is opened for each property but writes into the same StringWriter, so
            // the property fragments sit side by side in the output.
            XMLStreamWriter writer = _outFactory.createXMLStreamWriter(propString);
            _marshaller.marshal(evdatixField, props.get(propKey), writer);
         } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
         } catch (MarshallException e) {
            throw new IllegalStateException(e);
         }
      }
      return String.format(OBJECT_CONTENT_TEMPLATE, objType, _version.getNamespace(), objId, propString.toString());
   }

   /**
    * Finds documents of the reference type whose element at referencePath links to referredObj
    * through xlink:href. For example, (category, Tag.class, "category") returns every tag in that
    * category. referencePath is placed into the XPath as given.
    */
   public <T> Set<ManagedObjectReference> getObjectReferences(ManagedObjectReference referredObj, Class<T> referenceClass, String referencePath) {
      ManagedObjectType referenceType = (ManagedObjectType) _typeMap.getEvdatixType(referenceClass);
      QueryResultIterator queryResults;
      try {
         queryResults = _store.query(String.format(
               "declare default element namespace \"urn:%1$s\";\n" +
               "declare namespace qs = \"urn:vmware:queryservice\";\n" +
               "declare namespace xlink = \"http://www.w3.org/1999/xlink\";\n" +
               "//%2$s[%3$s/@xlink:href = \"%4$s\"]/@qs:id",
               _version.getNamespace(),
               referenceType.getWsdlName(),
               referencePath,
               VmomiUtil.createURI(referredObj)),
               ProviderConfigUtil.getLibraryPath(_config),
               null);
      } catch (QueryException e) {
         throw new IllegalStateException(e);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      try {
         Set<ManagedObjectReference> result = new HashSet<ManagedObjectReference>();
         while (queryResults.hasNext()) {
            String uri = queryResults.next().asString();
            result.add(VmomiUtil.createMoRef(uri));
         }
         return result;
      } finally {
         queryResults.close();
      }
   }

   /**
    * Returns every stored object whose element name is the type's WSDL name, converting each qs:id
    * back into a reference.
    */
   public <T> Set<ManagedObjectReference> getManagedObjectsOfType(Class<T> type) {
      ManagedObjectType evdatixType = (ManagedObjectType) _typeMap.getEvdatixType(type);
      QueryResultIterator queryResults;
      try {
         queryResults = _store.query(String.format(
               "declare default element namespace \"urn:%1$s\";\n" +
               "declare namespace qs = \"urn:vmware:queryservice\";\n" +
               "//%2$s/@qs:id",
               _version.getNamespace(),
               evdatixType.getWsdlName()),
               ProviderConfigUtil.getLibraryPath(_config),
               null);
      } catch (QueryException e) {
         throw new IllegalStateException(e);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      try {
         Set<ManagedObjectReference> result = new HashSet<ManagedObjectReference>();
         while (queryResults.hasNext()) {
            String uri = queryResults.next().asString();
            result.add(VmomiUtil.createMoRef(uri));
         }
         return result;
      } finally {
         queryResults.close();
      }
   }

   /**
    * Removes the tag from every object that carries it before deleting its document, so objects
    * are not left pointing at a missing tag. An object that can no longer be found has nothing to
    * clean up, which is why that exception is ignored.
    */
   public void deleteTag(ManagedObjectReference tag) {
      Set<URI> objects = getAttachedObjects(tag);
      for (URI object : objects) {
         try {
            detachTags(object, new ManagedObjectReference[] { tag });
         } catch (URINotFoundException e) {
            // just making sure that all references to this tag are removed
         }
      }
      deleteObject(tag);
   }

   /**
    * Returns the tags that can be attached to every given object and are not already attached to
    * all of them. Example: object 1 can take {t1, t2, t3} and has {t1}, and object 2 can take {t1,
    * t2} and has {t1, t2}. The intersections are {t1, t2} and {t1}, so the result is {t2}.
    */
   public Set<ManagedObjectReference> queryAttachableTags(URI[] objects) throws URINotFoundException {
      Set<ManagedObjectReference> attachableToAll = null;
      Set<ManagedObjectReference> attachedToAll = null;
      for (TaggableObjectInfo info : TaggableObjectInfo.getObjectInfo(_store, objects)) {
         Set<ManagedObjectReference> attachable = getAttachableTags(info);
         Set<ManagedObjectReference> attached = info.getAttachedTags();
         if (attachableToAll == null) {
            attachableToAll = new HashSet<ManagedObjectReference>(attachable);
         } else {
            attachableToAll.retainAll(attachable);
         }
         if (attachedToAll == null) {
            attachedToAll = new HashSet<ManagedObjectReference>(attached);
         } else {
            attachedToAll.retainAll(attached);
         }
      }
      // getAttachableTags also counts the tags already attached, so a tag is removed here only
      // when every object already has it.
      attachableToAll.removeAll(attachedToAll);
      return attachableToAll;
   }

   /**
    * Keeps each existing category unless it lists associable types that exclude the object's
    * document type, or it has single cardinality and already has a tag on the object. It then
    * collects the tags of the remaining categories and adds back the tags currently attached. Each
    * category costs one info lookup, and each surviving category one more query.
    */
   private Set<ManagedObjectReference> getAttachableTags(TaggableObjectInfo objInfo) {

      Set<ManagedObjectReference> allCategories = getManagedObjectsOfType(Category.class);
      Set<ManagedObjectReference> attachableCategories = new HashSet<ManagedObjectReference>();
      Set<ManagedObjectReference> attachedTags = objInfo.getAttachedTags();
      Set<ManagedObjectReference> attachedCategories = new HashSet<ManagedObjectReference>();
      // A dangling tag is removed through the iterator, so it is not added back to the result at
      // the end.
      for (Iterator<ManagedObjectReference> it = attachedTags.iterator(); it.hasNext();) {
         ManagedObjectReference attachedTag = it.next();
         try {
            attachedCategories.add((ManagedObjectReference) getField(attachedTag, "category"));
         } catch (ManagedObjectNotFoundException e) {
            // drop tags that do not exist
            it.remove();
         }
      }
      for (Iterator<ManagedObjectReference> it = allCategories.iterator(); it.hasNext();) {
         ManagedObjectReference category = it.next();
         CategoryInfo info;
         try {
            info = (CategoryInfo) getField(category, "info");
         } catch (ManagedObjectNotFoundException e) {
            // drop categories that do not exist
            it.remove();
            continue;
         }
         QName[] allowedTypes = info.getAssociableEntityType();
         if (allowedTypes != null && allowedTypes.length > 0) {
            // associable types are specified
            Set<javax.xml.namespace.QName> allowedDocumentTypes = new HashSet<javax.xml.namespace.QName>();
            for (QName type : allowedTypes) {
               allowedDocumentTypes.add(new javax.xml.namespace.QName(type.getNamespaceURI(), type.getLocalPart()));
            }
            if (!allowedDocumentTypes.contains(objInfo.getDocumentType())) {
               // not associable to this type of document
               continue;
            }
         }
         // Example: if single-cardinality category C already has t1 on this object, C's other tags
         // are skipped here, and t1 is still returned through the attached tags added at the end.
         if (info.getCardinality() == CategoryInfo.Cardinality.single
               && attachedCategories.contains(category)) {
            // for single cardinality categories, exclude the tags of an already attached category
            continue;
         }
         attachableCategories.add(category);
      }
      Set<ManagedObjectReference> attachableTags = new HashSet<ManagedObjectReference>();
      for (ManagedObjectReference category : attachableCategories) {
         attachableTags.addAll(getObjectReferences(category, Tag.class, "category"));
      }
      attachableTags.addAll(attachedTags);
      return attachableTags;
   }

   /**
    * Checks only the requested tags that are not yet attached. Each one must exist, its category
    * must exist and allow the object's document type, and a single-cardinality category must not
    * already be represented. A missing tag or category throws ManagedObjectNotFoundException.
    */
   private void validateAttachTags(TaggableObjectInfo objInfo, ManagedObjectReference[] tags)
         throws ManagedObjectNotFoundException, InvalidTagAssociationException  {
      Set<ManagedObjectReference> attachedTags = objInfo.getAttachedTags();
      Set<ManagedObjectReference> attachedCategories = new HashSet<ManagedObjectReference>();
      for (Iterator<ManagedObjectReference> it = attachedTags.iterator(); it.hasNext();) {
         ManagedObjectReference attachedTag = it.next();
         try {
            attachedCategories.add((ManagedObjectReference) getField(attachedTag, "category"));
         } catch (ManagedObjectNotFoundException e) {
            // drop tags that do not exist
            it.remove();
         }
      }
      for (ManagedObjectReference tag : tags) {
         if (attachedTags.contains(tag)) {
            // tag already attached, skip
            continue;
         }
         ManagedObjectReference category = (ManagedObjectReference) getField(tag, "category");
         CategoryInfo info = (CategoryInfo) getField(category, "info");
         QName[] allowedTypes = info.getAssociableEntityType();
         if (allowedTypes != null && allowedTypes.length > 0) {
            // associable types are specified
            Set<javax.xml.namespace.QName> allowedDocumentTypes = new HashSet<javax.xml.namespace.QName>();
            for (QName type : allowedTypes) {
               allowedDocumentTypes.add(new javax.xml.namespace.QName(type.getNamespaceURI(), type.getLocalPart()));
            }
            if (!allowedDocumentTypes.contains(objInfo.getDocumentType())) {
               // not associable to this type of document
               throw new InvalidTagAssociationException("associable types violation");
            }
         }
         if (info.getCardinality() == CategoryInfo.Cardinality.single
               && attachedCategories.contains(category)) {
            throw new InvalidTagAssociationException("cardinality violation");
         }
         // Recording the category makes the cardinality rule apply within one request as well. For
         // example, two new tags t2 and t3 from single category C: t2 passes and adds C, then t3
         // fails with "cardinality violation".
         attachedCategories.add(category);
      }
   }

   /**
    * Uses an optimistic loop. Each pass rereads the object with its current tag generation,
    * validates, and writes the union of existing and requested tags, keyed to that generation. An
    * UnexpectedGenerationException means another writer changed the tags in between, so the pass
    * starts again with fresh data and a fresh validation. It repeats until the push succeeds or
    * another exception escapes.
    */
   public void attachTags(URI object, ManagedObjectReference[] tags)
         throws URINotFoundException, InvalidTagAssociationException, ManagedObjectNotFoundException {
      while (true) {
         // retry in case of conflict
         TaggableObjectInfo info  = TaggableObjectInfo.getObjectInfo(_store, object);
         validateAttachTags(info, tags);
         Set<ManagedObjectReference> attachedTags = info.getAttachedTags();
         attachedTags.addAll(Arrays.asList(tags));
         // The metadata holds the whole tag set as space-separated URIs, not a change list; the
         // URIs come from a HashSet, so their order is not fixed.
         String tagString = StringUtils.join(urisFromMoRefs(attachedTags), ' ');

         // The feed goes to the provider that owns the object's document, not to this provider's
         // own configuration; if no provider matches, the object is reported as not found.
         ProviderConfiguration config = getProviderConfig(info.getProviderUuid());
         if (config == null) {
            throw new URINotFoundException(object);
         }
         // The store accepts the feed only if the object's tag generation still equals this value.
         long expectedGeneration = info.getCurrentTagGeneration();
         VmomiPushAtomFeed feed = TagFeedFactory.newEditMetadataFeed(config, object, Collections.singletonMap("tags", tagString), expectedGeneration);
         try {
            pushFeed(feed);
            return;
         } catch (ProviderNotFoundException e) {
            throw new URINotFoundException(object);
         } catch (UnexpectedGenerationException e) {
            if (_log.isDebugEnabled()) {
               _log.debug("Hit conflict while attaching tags, trying again");
            }
         }
      }
   }

   /**
    * Follows the same retry loop as attachTags but without validation. Requested tags that are not
    * attached are ignored by removeAll, and the full remaining set is still pushed even when
    * nothing changed.
    */
   public void detachTags(URI object, ManagedObjectReference[] tags) throws URINotFoundException {
      while (true) {
         // retry in case of conflict
         TaggableObjectInfo info  = TaggableObjectInfo.getObjectInfo(_store, object);
         Set<ManagedObjectReference> attachedTags = info.getAttachedTags();
         attachedTags.removeAll(Arrays.asList(tags));
         String tagString = StringUtils.join(urisFromMoRefs(attachedTags), ' ');

         ProviderConfiguration config = getProviderConfig(info.getProviderUuid());
         if (config == null) {
            throw new URINotFoundException(object);
         }
         long expectedGeneration = info.getCurrentTagGeneration();
         VmomiPushAtomFeed feed = TagFeedFactory.newEditMetadataFeed(config, object, Collections.singletonMap("tags", tagString), expectedGeneration);
         try {
            pushFeed(feed);
            return;
         } catch (ProviderNotFoundException e) {
            throw new URINotFoundException(object);
         } catch (UnexpectedGenerationException e) {
            if (_log.isDebugEnabled()) {
               _log.debug("Hit conflict while detaching tags, trying again");
            }
         }
      }
   }

   /**
    * Looks up the field descriptor from the reference's own type, reads the stored field XML, and
    * unmarshals it with that descriptor. A missing object or field surfaces as
    * ManagedObjectNotFoundException from readFieldFromDb, and the stream is closed even when
    * parsing fails.
    */
   public Object getField(ManagedObjectReference obj, String fieldName) throws ManagedObjectNotFoundException {
      EvdatixField evdatixField = ((ManagedObjectType) _typeMap.getEvdatixType(obj.getType())).getManagedProperty(fieldName);
      InputStream stream = readFieldFromDb(obj, fieldName);
      try {
         // The UTF-8 encoding named here matches the bytes readFieldFromDb produces.
         XMLStreamReader reader = _inputFactory.createXMLStreamReader(stream, "utf-8");
         return _unmarshaller.unmarshal(evdatixField, reader);
      } catch (UnmarshallException e) {
         throw new IllegalStateException(e);
      } catch (XMLStreamException e) {
         throw new IllegalStateException(e);
      } finally {
         try {
            stream.close();
         } catch (IOException e) {
            if (_log.isWarnEnabled()) {
               _log.warn(e);
            }
         }
      }
   }

   /**
    * Turns each reference into the same URI form used as qs:id and in xlink:href, for writing into
    * tag metadata.
    */
   private Set<URI> urisFromMoRefs(Set<ManagedObjectReference> morefs) {
      Set<URI> uris = new HashSet<URI>();
      for (ManagedObjectReference ref : morefs) {
         try {
            uris.add(new URI(VmomiUtil.createURI(ref)));
         } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
         }
      }
      return uris;
   }

   /**
    * Scans the store's providers for one with a matching UUID and returns null when none matches;
    * callers turn that null into URINotFoundException.
    */
   private ProviderConfiguration getProviderConfig(String providerUuid)  {
      try {
         for (ProviderConfiguration pc : _store.getProvider()) {
            if (pc.getProviderUuid().equals(providerUuid)) {
               return pc;
            }
         }
         return null;
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
   }

   private InputStream readFieldFromDb(ManagedObjectReference obj, String fieldName) throws ManagedObjectNotFoundException {
      String objId = VmomiUtil.createURI(obj);
      String objType = obj.getType();
      QueryResultIterator queryResults;
      try {
         queryResults = _store.query(String.format(
               "declare default element namespace \"urn:%1$s\";\n" +
               "declare namespace qs = \"urn:vmware:queryservice\";\n" +
               "//%2$s[@qs:id=\"%3$s\"]/%4$s",
               _version.getNamespace(),
               objType,
               objId,
               fieldName),
               ProviderConfigUtil.getLibraryPath(_config),
               null);
      } catch (QueryException e) {
         throw new IllegalStateException(e);
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      try {
         if (!queryResults.hasNext()) {
            throw new ManagedObjectNotFoundException(obj);
         }
         // Several matching elements, such as the entries of an array-valued field, are
         // concatenated in result order into one XML fragment for the unmarshaller.
         String serializedField = "";
         while (queryResults.hasNext()) {
            XhiveXQueryValueIf res = queryResults.next();
            serializedField += res.asNode().toXml();
         }
         try {
            InputStream is = new ByteArrayInputStream(serializedField.getBytes("utf-8"));
            return is;
         } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
         }
      } finally {
         queryResults.close();
      }
   }
}
