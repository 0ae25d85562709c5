/*
 * Writes an OpenAPI 3 YAML description of the JSON API. The constructor reads the options, chooses
 * the public or "eve" profile and its link resolver, gathers the managed objects, data objects and
 * enums to publish, and fixes the release string. emitObjects then writes the header, one path per
 * released method and property getter, the tags, and the components section. While the paths are
 * written, method parameter objects are registered and, under "eve", returned objects are recorded
 * in _responseObjects; the schema pass reads both, so paths must be written before schemas.
 */
package emitters.generators.joap;

import com.sun.source.util.DocTreePath;

import emitters.ObjectRegistry;
import emitters.Utils;
import emitters.doc.JavadocLinkResolver;
import emitters.doc.MarkdownRenderer;
import emitters.lists.CoreObjects;
import emitters.model.DataObject;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Product;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixApi;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generate the OpenAPI v3 YAML file for JOAP
 */
public class OpenAPI3 extends JoapEmitter {
   
   /**
    * Read when the instance is built; used in the server URL and, under "eve", as the prefix of
    * link targets.
    */
   private final String _baseUrl = _targetVersion.getWireNs();
   /**
    * Shown as the document version and the default of the release server variable, and substituted
    * for {$RELEASE} in the description file.
    */
   private final String _release;
   /**
    * True only when the "profile" option is "eve". It switches on the per-path release segment,
    * per-type MoRef schemas, added-in annotations and disabled links in response schemas.
    */
   private final boolean _eve;
   private final String _pathToDescription;
   private final String _defaultNamespace;
   private final Set<ManagedObject> _managedObjects;
   private final Set<emitters.model.DataObject> _dataObjects;
   /**
    * Objects returned by operations. It is a mutable set only under "eve"; otherwise it is an
    * immutable empty set, and every add to it is guarded by _eve.
    */
   private final Set<EvdatixObject> _responseObjects;
   private final Set<emitters.model.Enum> _enums;
   private final OpenAPILinkResolver _linkResolver;
   private final MarkdownRenderer _docRenderer;
   /**
    * Shared schema for managed object references, built over the enum of managed object type
    * names.
    */
   private final DataObject _MoRef;
   private final MoTypesList _moTypesList;
   
   public OpenAPI3(Map<String, String> options, String path) {
      super(path);
      
      // A missing or "public" profile selects the public branch, "eve" selects the eve branch, and
      // any other value fails construction.
      String profile = options.get("profile");
      if (profile != null && ! profile.equals("public")) {
         if (! profile.equals("eve")) {
            throw new RuntimeException("Unknown profile: " + profile);
         }
         // Eve links point under the base URL followed by "/release/".
         String baseUrl = _baseUrl +  "/" + "release" + "/";
         _linkResolver = new OpenAPIEveLinkResolver(baseUrl);
         _eve = true;
      } else {
         _linkResolver = new OpenAPIDisabledLinkResolver();
         _eve = false;
      }
      
      // Versions in this namespace get no namespace segment in their operation paths.
      _defaultNamespace = options.get("default.namespace");
      // The flag is true only for the public profile.
      _docRenderer = new MarkdownRenderer(
            _linkResolver, _linkResolver,
            ! _eve);

      _pathToDescription = options.get("description");

      // The filter drops the core objects listed in OBJECTS_TO_SKIP, because emitCoreObjects
      // writes their schemas by hand.
      ObjectsEnumerator enumerator = enumerateObjects(_defaultNamespace);
      _managedObjects = enumerator.getManagedObjects();
      _dataObjects = enumerator.getDataObjects();
      _enums = enumerator.getEnums();

      // The same enum backs both the MoRef schema and MoTypesList, which fills it from the managed
      // objects when the schemas are written.
      final emitters.model.Enum moTypesEnum = MoTypesList.createEnum();
      _moTypesList = new MoTypesList(moTypesEnum);
      _MoRef = createMoRef(moTypesEnum, ! _eve);

      if (_eve) {
         _responseObjects = new HashSet<EvdatixObject>();
      } else {
         _responseObjects = Collections.emptySet();
      }

      // OpenAPI uses two-space indent
      setIndentSpaces(INDENT_SPACES);
      
      // Defaults to the wire id of the target version. When exactly one product is registered and
      // it lists releases, the first release its collection yields is used instead.
      String release = _targetVersion.getWireId();
      if (Product.products.size() == 1) {
         Product p = Product.products.values().iterator().next();
         Collection<String> releases = p.getViJsonReleases();
         if (! releases.isEmpty()) {
            release = releases.iterator().next();
         }
      }
      _release = release;
   }
   
   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      this.beginFile(_path);

      emitHeader("Virtual Infrastructure JSON API");
      // INDENT as the last argument opens a nested level after the line, and the matching unindent
      // closes it.
      emitLine("paths:", INDENT);

      // Besides writing paths, this loop registers method parameter objects and, under "eve",
      // fills _responseObjects; both are read by the schema calls below.
      for (ManagedObject managedObject: _managedObjects) {
         emitMethods(managedObject);
         emitManagedPropertyGetters(managedObject);
      }
      unindent();
      
      emitLine("tags:", INDENT);
      // Managed objects whose rendered description is empty get no tag entry.
      _managedObjects.forEach(this::emitTag);
      unindent();

      emitLine("components:", INDENT);
      {
         emitLine("securitySchemes:", INDENT);
         {
            emitLine(SECURITY_SCHEME_NAME, ":");
            indent();
            {
               emitLine("type: apiKey");
               emitLine("in: header");
               emitLine("name: ", "vmware-api-session-id");
               emitLine("description: A session token, placed in the `",
                        "vmware-api-session-id",
                        "` HTTP header, returned by the `Login` operation of the `SessionManager` interface.");
            }
            unindent();
         }
         unindent();
         
         emitLine("schemas:", INDENT);
         emitCoreObjects();
         emitMethodParamsObjects();
         emitDataObjects();
         emitEnums();
         unindent();
         
         // Under "eve" the shared parameter is the release, and moId is written inline in each
         // operation; the public profile shares moId instead and carries the release in the server
         // URL.
         emitLine("parameters:", INDENT);
         if (_eve) {
            emitVersionParameter();
         } else {
            emitMoIdParameter();
         }
         unindent();
      }
      unindent();
      
      this.endFile();
   }

   private void emitHeader(String title) {
      emitLine("openapi: 3.0.0");
      emitLine("info:", INDENT);
      {
         emitLine("title: ", qs(title));
         emitLine("version: ", _release);

         // When the option is given, the file is read as UTF-8 and its {$RELEASE} placeholders are
         // replaced. A read failure aborts with the file's absolute path in the message.
         if (_pathToDescription != null) {
            Path p = Paths.get(_pathToDescription);
            String description;
            try {
               description = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            } catch (IOException e) {
               throw new RuntimeException("Error while reading description file " + p.toAbsolutePath(), e);
            }
            description = description.replace("{$RELEASE}", _release);
            emitOpenAPI_description(description);
         }
      }
      unindent();
      emitGap();
      
      // The saved level is restored by popIndent, so the indent calls nested inside servers need
      // no matching unindent.
      pushIndent();
      
      emitLine("servers:", INDENT);
      {
         // The public profile appends a /{release} path variable to the server URL; eve instead
         // places that segment at the front of each operation path.
         emitPartial("- url: https://{vcenter-host}/", _baseUrl);
         if (! _eve) {
            emitPartial("/{", VERSION_PARAM_NAME, "}");
         }
         emitLine();
         indent();
         {
            emitLine("variables:", INDENT);
            {
               emitLine("vcenter-host:", INDENT);
               {
                  emitLine("default: localhost");
               }

               if (! _eve) {
                  // Steps back out of the host variable so the release variable becomes its
                  // sibling under variables.
                  unindent();
                  emitLine(VERSION_PARAM_NAME, ":");
                  indent();
                  {
                     emitLine("default: ", _release);
                     emitVersionParamDescription();
                  }
               }
            }
         }
      }
      
      popIndent();
      emitGap();
   }

   private void emitVersionParamDescription() {
      emitLine("description: The vSphere release schema. The current specification covers vSphere ", _release, " APIs.");
   }

   /**
    * Methods come filtered and name-sorted. Each one yields a path entry, an optional request body
    * and responses, and pushIndent/popIndent resets the level left open by those writers.
    */
   private void emitMethods(ManagedObject managedObject) {
      String moType = _linkResolver.getId(managedObject);

      for (Method method: getReleasedMethods(managedObject)) {
         pushIndent();

         Version version = method.getVersion();
         // The added-in annotation is written only under "eve"; null suppresses it in
         // emitOperation.
         String xVmwDocAddedIn = _eve? version.getDisplayName(): null;
         emitOperation(version, moType,
                       _linkResolver.getId(method), _linkResolver.getOperationId(managedObject, method),
                       _linkResolver.getHttpMethod(method),
                       _docRenderer.renderSummary(method),
                       _docRenderer.renderDescription(method, method.getPrivilegeId(), null),
                       "method", xVmwDocAddedIn,
                       isAnonymous(method.getPrivilegeId()),
                       method.isDeprecated());
         
         // A null result means the method has no parameter object, so no request body is written.
         // Registered objects are later written by emitMethodParamsObjects.
         DataObject methodParams = registerMethodParams(method);
         if (methodParams != null) {
            emitRequestBody(_linkResolver.getId(methodParams));
         }
         
         // Task methods report the task return declaration and the task doc instead of the
         // declared return.
         EvdatixDecl result = method.isTask()? Method.taskReturnDecl(): method.getReturnDecl();
         if (_eve) {
            // Recording the result makes emitSchemaObject write that object's schema with links
            // disabled.
            _responseObjects.add(result.getObject());
         }
         DocTreePath returnJavadoc = method.isTask()? method.getTaskDoc(): method.getReturnDoc();
         String returnDoc = _docRenderer.renderDescription(returnJavadoc, result, JavadocLinkResolver.LinkContext.MANAGED_METHOD);
         String faultsDoc = _docRenderer.renderFaults(method);
         emitResponse(result, returnDoc, method.getFaultList(), faultsDoc);

         popIndent();
         emitGap();
      }
   }

   private void emitTag(ManagedObject managedObject) {
      String description = _docRenderer.renderDescription(managedObject);
      if (description == null  ||  description.length() == 0) {
         return;
      }
      
      emitLine("- name: ", _linkResolver.getId(managedObject));
      indent();
      {
         emitOpenAPI_description(description);
      }
      unindent();
   }
   
   /**
    * The anonymous privilege makes emitOperation add an empty security requirement, so the session
    * header becomes optional.
    */
   private static boolean isAnonymous(String privilige) {
      return "System.Anonymous".equals(privilige);
   }

   /**
    * Mirrors emitMethods for the released properties of a managed object. Getters take no request
    * body and declare no faults, so no 500 response is written.
    */
   private void emitManagedPropertyGetters(ManagedObject managedObject) {
      String moType = _linkResolver.getId(managedObject);
      
      for (Property property: getReleasedProperties(managedObject)) {
         pushIndent();

         Version version = property.getVersion();
         String xVmwDocAddedIn = _eve? version.getDisplayName(): null;
         emitOperation(version, moType,
                       _linkResolver.getId(property), _linkResolver.getOperationId(managedObject, property),
                       _linkResolver.getHttpMethod(property),
                       _docRenderer.renderSummary(property),
                       _docRenderer.renderDescription(property, property.getPrivilegeId(), null),
                       "property", xVmwDocAddedIn,
                       isAnonymous(property.getPrivilegeId()),
                       property.getDecl().isDeprecated());
         
         String returnDoc = _docRenderer.renderDescription(property.getReturnDoc(), property.getDecl(), JavadocLinkResolver.LinkContext.MANAGED_PROPERTY);
         if (_eve) {
            _responseObjects.add(property.getDecl().getObject());
         }
         emitResponse(property.getDecl(), returnDoc, NO_FAULTS, null);

         popIndent();
         emitGap();
      }
   }
   
   /**
    * Builds the path key from an optional "/{release}" segment (eve only), a "/namespace" segment
    * for versions outside the default namespace, then "/type/{moId}/resource:". For example, eve
    * with type T and resource R in the base namespace gives "/{release}/T/{moId}/R:".
    */
   private void emitOperation(Version version,
                              String typeName, String resource, String operationId,
                              String httpMethod,
                              String summary, String comment, String entity,
                              String xVmwDocAddedIn, boolean anonymous, boolean deprecated) {
      emitOperationSchema();

   	// The namespace segment is part of the same key line because emitPartial does not end the
   	// line.
   	if (! version.isBaseNamespace(_defaultNamespace)) {
         emitPartial("/", version.getNamespace());
   	}
      emitLine("/", typeName, "/{", "moId", "}/", resource, ":");
      // Each INDENT-led line nests one level deeper; the levels are closed by the caller's
      // popIndent.
      emitLine(INDENT, httpMethod, ":");
      emitLine(INDENT, "tags: [", typeName, "]");

      emitOpenAPI_summary(summary);
      emitLine("operationId: ", operationId);

      if (deprecated) {
      	emitLine("deprecated: true");
      }
      
      if (xVmwDocAddedIn != null) {
         emitLine("x-vmw-doc-added-in: ", xVmwDocAddedIn);
      }
      emitOpenAPI_description(comment);
      emitLine("parameters:", INDENT);
      {
         if (_eve) {
            emitMoIdParameter(typeName, entity);
         } else {
            emitLine("- $ref: '#/components/parameters/", "moId", "'");
         }
         // Under "eve" this appends the shared release parameter reference after the moId
         // parameter.
         emitOperationSchemaParams();
      }
      unindent();
      
      emitLine("security:", INDENT);
      {
         emitLine("- ", SECURITY_SCHEME_NAME, ": []");
         // A second, empty requirement lets the operation be called with or without the session
         // header.
         if (anonymous) {
            emitLine("- {}");
         }
      }
      unindent();
   }


   private void emitOperationSchema() {
      if (_eve) {
         // This literal must match VERSION_PARAM_NAME so the path variable binds to the release
         // parameter.
         emitPartial("/{", "release", "}");
      }
   }


   private void emitOperationSchemaParams() {
      if (_eve) {
         emitLine("- $ref: '#/components/parameters/", VERSION_PARAM_SCHEMA_NAME, "'");
      }
   }


   /**
    * push/pop discards the three levels that emitContentTags leaves open.
    */
   private void emitRequestBody(String schemaId) {
      pushIndent();
      emitLine("requestBody:", INDENT);
      emitLine("required: true");
      emitContentTags();
      emitRef(schemaId);
      popIndent();
   }

   /**
    * A void result gets 204 "No Content". Any other result gets 200, with "OK" used when returnDoc
    * is empty and nullable marked for optional results. A non-empty fault list adds a 500 response
    * whose schema is the deepest common base of all the faults.
    */
   private void emitResponse(EvdatixDecl result, String returnDoc, List<DataObject> faults, String faultsDescription) {
      emitLine("responses:", INDENT);
      pushIndent();
      if (result.getTypeId() == EvdatixDecl.TypeId.VOID) {
         emitLine("'204':", INDENT);
         emitOpenAPI_description("No Content");
      } else {
         emitLine("'200':", INDENT);
         emitOpenAPI_description(returnDoc, "OK");
         emitContentTags();
         if (result.isOptional()) {
            emitLine("nullable: true");
         }
         emitDecl(result);
      }
      // Restores the level just inside "responses:", so the 500 entry becomes a sibling of the 200
      // or 204 entry. The levels that 500 leaves open are closed by the caller's popIndent.
      popIndent();

      if (faults.size() > 0) {
         emitLine("'500':", INDENT);
         emitOpenAPI_description(faultsDescription, "Failure");
         emitContentTags();
         emitRef(getCommonAncestor(faults));
      }
   }
   
   /**
    * Requires a non-empty list. faultsList is the chain of the first fault from itself up to its
    * root, and index is the position in that chain of the deepest base shared so far. Each fault's
    * chain is compared from the root downward. For example, with chains [A,B,C] and [D,B,C], C and
    * B match and A differs from D, so index becomes 1 and B is returned.
    */
   EvdatixObject getCommonAncestor(List<DataObject> faults) {
      EvdatixObject firstFault = faults.get(0);
      if (faults.size() == 1) {
         return firstFault;
      }
      ArrayList<EvdatixObject> faultsList = getParentsList(firstFault);

      int index = 0;
      for (DataObject fault: faults) {
         ArrayList<EvdatixObject> parentsList = getParentsList(fault);

         int faultsIndex = faultsList.size();
         int parentsIndex = parentsList.size();

         while (faultsIndex > index  &&  parentsIndex > 0) {
            EvdatixObject candidate = faultsList.get(--faultsIndex);
            // Identity comparison: chains only match on the same model instances.
            if (candidate != parentsList.get(--parentsIndex)) {
               index = faultsIndex + 1;
               break;
            }
         }
         // The whole chain of this fault is shared: the fault itself is the ancestor
         if (parentsIndex == 0  &&  faultsIndex > index) {
            index = faultsIndex;
         }
      }
      return faultsList.get(index);
   }

   /**
    * The chain runs from the given object (index 0) to its root (last index). The argument must be
    * non-null because it is added before any check.
    */
   ArrayList<EvdatixObject> getParentsList(EvdatixObject fault) {
      ArrayList<EvdatixObject> result = new ArrayList<EvdatixObject>();
      do {
         result.add(fault);
         fault = fault.getBaseObject();
      } while (fault != null);
      return result;
   }

   /**
    * Leaves three nested levels open for the schema body that follows; callers close them with
    * popIndent.
    */
   private void emitContentTags() {
      emitLine("content:", INDENT);
      emitLine(APPLICATION_JSON, INDENT);
      emitLine("schema:", INDENT);
   }

   /**
    * These schemas are written by hand because enumerateObjects filters the matching model objects
    * out.
    */
   private void emitCoreObjects() {
      emitAnySchema ();
      emitMoRefSchema();
      for (final Primitive primitive : PRIMITIVES) {
         emitBoxedPrimitive(primitive);
      }
   }

   private void emitAnySchema() {
      // No gap is written here, so the discriminator lines below stay attached to the Any schema.
      emitSchemaObject(_Any, false);
      
      // Changing the casing of the type name to match those used by the JSON wire.
      pushIndent();
      {
         emitLine(INDENT, "discriminator:");
         // The discriminator property is the JSON wire type field. Each primitive's wire name maps
         // to its Primitive schema, and an extra ArrayOf alias is added only when the capitalized
         // wire name differs from the schema type name.
         emitLine(INDENT, "propertyName: ", "_typeName");
         emitLine("mapping:");
         indent();
         {
            for (Primitive p: PRIMITIVES) {
               emitLine(p.wsdlName, ": '#/components/schemas/", "Primitive", p.typeName, "'");
               String arrayItemsType = capitalize(p.wsdlName);
               if (! arrayItemsType.equals(p.typeName)) {
                  emitLine("ArrayOf", arrayItemsType, ": '#/components/schemas/", "ArrayOf", p.typeName, "'");
               }
            }
         }
         unindent();
      }
      popIndent();
      emitGap();
      
      emitSchemaObject(createBoxedArray(EvdatixDecl.TypeId.DATA, _Any, "AnyType", null));
   }

   private void emitMoRefSchema() {
      // Under "eve" this adds a discriminator on "type" that maps each managed object id to its
      // own MoRef schema, followed by one MoRef schema per managed object.
      emitSchemaObject(_MoRef, ! _eve);

      if (_eve) {
         pushIndent();
         {
            emitLine(INDENT, "discriminator:");
            emitLine(INDENT, "propertyName: type");
            emitLine("mapping:", INDENT);
            {
               for (ManagedObject managedObject: _managedObjects) {
                  emitPartial(_linkResolver.getId(managedObject), ": ");
                  emitSchemaRef(getMoRefSchemaName(managedObject));
               }
            }
         }
         popIndent();
         emitGap();
         
         _managedObjects.forEach(this::emitMoRefSchema);
      }

      // Filling the enum here lists the type names of the enumerated managed objects, and an array
      // schema over MoRef follows.
      emitEnumSchema(_moTypesList.fillEnum(_managedObjects));
      emitSchemaObject(createBoxedArray(_MoRef));   }

   /**
    * Managed objects without a base are skipped, since getMoRefSchemaName gives them the shared
    * name. A child of a root object extends _MoRef; a deeper object extends its base, which
    * emitRef resolves to the base's MoRef schema. For example, with C extending B extending root
    * A, MoRefC extends MoRefB, and MoRefB extends _MoRef.
    */
   private void emitMoRefSchema(ManagedObject managedObject) {
      EvdatixObject base = managedObject.getBaseObject();
      if (base == null) {
         return;
      }
      String schemaName = getMoRefSchemaName(managedObject);
      String description = "Reference to an instance of the "
            + getLink(managedObject, JavadocLinkResolver.LinkContext.DATA_OBJECT)
            + " managed object.";
      DummyRawObject rawMoRef = new DummyRawObject(schemaName, description);
      emitters.model.DataObject moRef = new emitters.model.DataObject(rawMoRef, null);
      moRef.setVersion(managedObject.getVersion());
      moRef.setBaseObject(base.getBaseObject() == null  ?  _MoRef  :  base);
      emitSchemaObject(moRef);
   }

   /**
    * The public profile always uses the shared name, so every managed reference points to one
    * schema.
    */
   private String getMoRefSchemaName(ManagedObject managedObject) {
      if (_eve  &&  managedObject.getBaseObject() != null) {
         return "MoRef" + _linkResolver.getId(managedObject);
      } else {
         return "ManagedObjectReference";
      }
   }

   private void emitBoxedPrimitive(final Primitive primitive) {
      BoxedPair boxedPair = createBoxedPrimitive(primitive);
      emitSchemaObject(boxedPair._boxedObject);
      emitSchemaObject(boxedPair._boxedArray);
   }

   private void emitMethodParamsObjects() {
      // Sorting by JSON name makes the output order independent of the map's iteration order.
      DataObject[] sortedArray = _methodParams.values().toArray(new DataObject[0]);
      Arrays.sort(sortedArray, EvdatixObjectComparator);

      // Under "eve" links are disabled in parameter objects, and property privileges are included
      // in their descriptions.
      JavadocLinkResolver.LinkContext context = _eve? JavadocLinkResolver.LinkContext.DISABLED: null;
      for (DataObject methodParams: sortedArray) {
         emitSchemaObject(methodParams, context, true);
      }
   }

   /**
    * Each data object is followed by its array form.
    */
   private void emitDataObjects() {
      for (emitters.model.DataObject dataObject: _dataObjects) {
         emitSchemaObject(dataObject);
         emitSchemaObject(createBoxedArray(dataObject));
      }
   }
   
   private void emitEnums() {
      for (emitters.model.Enum enum_: _enums) {
         if (shouldEmit(enum_)) {
            emitEnumSchema(enum_);
            // Constant enums get no boxed value or array schemas.
            if (! enum_.isConstants()) {
               BoxedPair boxedPair = createBoxedEnum(enum_);
               emitSchemaObject(boxedPair._boxedObject);
               emitSchemaObject(boxedPair._boxedArray);
            }
         }
      }
   }

   private void emitEnumSchema(emitters.model.Enum enum_) {
      pushIndent();
      {
         emitSchemaEntry(_linkResolver.getId(enum_));
         emitLine("type: string");
         emitOpenAPI_description(_docRenderer.renderDescription(enum_));
         emitLine("enum:", INDENT);
         for (String value: enum_.getValueList()) {
            emitLine("- ", value);
         }
         emitGap();
      }
      popIndent();
   }

   private void emitSchemaObject(emitters.model.DataObject object) {
      emitSchemaObject(object, true);
   }
   
   private void emitSchemaObject(emitters.model.DataObject object, JavadocLinkResolver.LinkContext context, boolean withPrivilege) {
      emitSchemaObject(object, true, context, withPrivilege);
   }

   private void emitSchemaObject(emitters.model.DataObject object, boolean emitGap) {
      // Under "eve", objects returned by operations have their links disabled. This is only
      // complete once emitObjects has written all paths.
      JavadocLinkResolver.LinkContext context = _eve && _responseObjects.contains(object)?
            JavadocLinkResolver.LinkContext.DISABLED:
            null;
      emitSchemaObject(object, emitGap, context, false);
   }
   
   private void emitSchemaObject(emitters.model.DataObject object, boolean emitGap, JavadocLinkResolver.LinkContext context, boolean withPrivilege) {
      // push/pop undoes the indent that emitSchemaEntry opens and any level left open inside the
      // object.
      pushIndent();
      {
         emitSchemaEntry(_linkResolver.getId(object));
         emitOpenAPI_object(object, context, withPrivilege);
         if (emitGap) {
            emitGap();
         }
      }
      popIndent();
   }
   
   private void emitSchemaEntry(String id) {
      emitLine(id, ":");
      indent();
   }

   private void emitDashRef(EvdatixObject object) {
      emitPartial("- ");
      emitRef(object);
   }
   
   /**
    * Managed objects are referenced through their MoRef schema, not their own id.
    */
   private void emitRef(EvdatixObject object) {
      String ref = object.getKind() == EvdatixObject.Kind.ManagedObject?
            getMoRefSchemaName((ManagedObject) object):
            _linkResolver.getId(object);
      emitRef(ref);
   }
   
   private void emitRef(String typeName) {
      emitPartial("$ref: ");
      emitSchemaRef(typeName);
   }
   
   private void emitSchemaRef(String schemaId) {
      emitLine("'#/components/schemas/", schemaId, "'");
   }
   
   /**
    * Arrays wrap the element schema in "items:", and that level is closed by the caller's
    * popIndent. Byte and short become plain integers with explicit minimum and maximum, and secret
    * strings use the password format. An unlisted type id aborts the generation.
    */
   private void emitDecl(EvdatixDecl decl) {
      if (decl.isArray()) {
         emitLine("type: array");
         emitLine("items:", INDENT);
      }

      switch (decl.getTypeId()) {
         case BOOLEAN:
            emitOpenAPI_type("boolean");
            break;

         case BYTE:
            emitOpenAPI_int(BYTE_MIN, BYTE_MAX);
            break;

         case SHORT:
            emitOpenAPI_int(SHORT_MIN, SHORT_MAX);
            break;

         case INT:
            emitOpenAPI_type("integer", "int32");
            break;

         case LONG:
            emitOpenAPI_type("integer", "int64");
            break;

         case FLOAT:
            emitOpenAPI_type("number", "float");
            break;

         case DOUBLE:
            emitOpenAPI_type("number", "double");
            break;

         case BINARY:
            emitOpenAPI_type("string", "byte");
            break;

         case DATETIME:
            emitOpenAPI_type("string", "date-time");
            break;

         case URI:
         case METHODNAME:
         case PROPPATH:
         case TYPENAME:
            emitOpenAPI_type("string");
            break;
            
         case STRING:
            if (decl.isSecret()) {
               emitOpenAPI_type("string", "password");
            } else {
               emitOpenAPI_type("string");
            }
            break;

         case ANY:
            emitRef("Any");
            break;
            
         case MANAGED:
            EvdatixObject mo = decl.getObject();
            // A managed declaration with no object points to the shared reference schema.
            String moSchema = mo == null  ?
                  "ManagedObjectReference":
                  getMoRefSchemaName((ManagedObject) decl.getObject());
            emitRef(moSchema);
            break;

         case ENUM:
         case DATA:
            emitRef(decl.getObject());
            break;
            
         default:
            throw new RuntimeException("Unexpected object type: " + decl.getTypeId());
      }
   }

   private void emitOpenAPI_type(String type) {
      emitLine("type: ", type);
   }

   private void emitOpenAPI_type(String type, String format) {
      emitOpenAPI_type(type);
      emitLine("format: ", format);
   }
   
   private void emitOpenAPI_int(String min, String max) {
      emitOpenAPI_type("integer");
      emitLine("minimum: ", min);
      emitLine("maximum: ", max);
   }

   /**
    * Only properties passing shouldEmit are written, overrides included. Non-optional ones are
    * collected and listed under "required" after the properties block. When no property passes,
    * neither block appears, and a base object is added through allOf.
    */
   private void emitOpenAPI_object(EvdatixObject object, JavadocLinkResolver.LinkContext context, boolean withPrivilege) {
      emitLine("type: object");
      if (object.isDeprecated()) {
         emitLine("deprecated: true");
      }
      if (_eve) {
         Version version = object.getVersion();
         if (version != null  &&  version.getDisplayName() != null) {
            emitLine("x-vmw-doc-added-in: ", version.getDisplayName());
         }
      }
      emitOpenAPI_description(_docRenderer.renderDescription(object));
      Iterator<Property> properties = object.getPropertyListWithOverrides().stream()
            .filter(p -> shouldEmit(p))
            .iterator();
      if (properties.hasNext()) {
         emitLine("properties:", INDENT);
         List<String> requiredFields = new ArrayList<String>();
         while (properties.hasNext()) {
            Property property = properties.next();
            EvdatixDecl decl = property.getDecl();
            String name = property.getName();
            if (! decl.isOptional()) {
               requiredFields.add(name);
            }
            pushIndent();
            {
               emitLine(name, ":");
               indent();
               if (decl.isDeprecated()) {
                  emitLine("deprecated: true");
                  
               }
               // Property privileges appear in descriptions only when withPrivilege is set, as it
               // is for method parameter objects.
               String privilege = withPrivilege? property.getPrivilegeId(): null;
               emitOpenAPI_description(_docRenderer.renderDescription(property, privilege, decl, context));
               emitDecl(decl);
            }
            popIndent();
         }
         // Returns from "properties:" so "required:" is its sibling.
         unindent();
         if (! requiredFields.isEmpty()) {
            emitLine("required:", INDENT);
            for (String name: requiredFields) {
               emitLine("- ", name);
            }
            unindent();
         }
      }
      
      EvdatixObject base = object.getBaseObject();
      if (base != null) {
         emitLine("allOf:", INDENT);
         emitDashRef(base);
         unindent();
      }
   }

   private void emitOpenAPI_summary(String summary) {
      emitOpenAPI_multiline("summary", summary, null);
   }

   private void emitOpenAPI_description(String description) {
      emitOpenAPI_description(description, null);
   }

   private void emitOpenAPI_description(String description, String defaultValue) {
      emitOpenAPI_multiline("description", description, defaultValue);
   }

   /**
    * An empty or null text falls back to defaultValue, and when that is also null nothing is
    * written.
    */
   private void emitOpenAPI_multiline(String identifier, String description, String defaultValue) {
      if (description == null || description.length() == 0) {
         if (defaultValue == null) {
            return;
         }
         description = defaultValue;
      }

      emitPartial(identifier, ": ");
      // Block scalar with an explicit indentation indicator
      emitLine("|", String.valueOf(INDENT_SPACES.length()));
      indent();
      emitMultiline(description);
      unindent();
   }

   /**
    * Shared public-profile moId parameter, referenced by each operation through $ref.
    */
   private void emitMoIdParameter() {
      pushIndent();
      {
         emitLine("moId", ":");
         emitLine(INDENT, "name: ", "moId");
         emitLine("in: path");
         emitLine("required: true");
         emitLine("description: ",
            "A unique identifier (within this vCenter Server instance) for a specific managed object such as `group-d1` or `vm-015` or `ServiceInstance`.");
         emitLine("schema:", INDENT);
         {
            emitLine("type: string");
         }
         
         emitGap();
      }
      popIndent();
   }

   /**
    * Inline eve-profile moId parameter. Its description names the entity kind ("method" or
    * "property") and the type, forming the `type/{moId}` pattern.
    */
   private void emitMoIdParameter(String typeName, String entity) {
      pushIndent();
      {
         emitLine("- name: ", "moId");
         emitLine(INDENT, "in: path");
         emitLine("required: true");
         emitLine("description: ",
            "The unique identifier for the managed object to which the ",
            entity,
            " attaches; the serialized managed object reference for a request has the form `moType/moId`, in this case `",
            typeName,
            "/{moId}`."
         );
         emitLine("schema:", INDENT);
         {
            emitLine("type: string");
         }
         
         emitGap();
      }
      popIndent();
   }

   /**
    * Shared eve-profile release parameter, referenced by emitOperationSchemaParams.
    */
   private void emitVersionParameter() {
      pushIndent();
      {
         emitLine(VERSION_PARAM_SCHEMA_NAME, ":");
         emitLine(INDENT, "name: ", VERSION_PARAM_NAME);
         emitLine("in: path");
         emitLine("required: true");
         emitVersionParamDescription();
         emitLine("schema:", INDENT);
         {
            emitLine("type: string");
         }
         
         emitGap();
      }
      popIndent();
   }

   @Override
   protected String getLink(EvdatixApi object, JavadocLinkResolver.LinkContext context) {
      return _linkResolver.getLink(object, context);
   }

   /**
    * A local filter class adds the OBJECTS_TO_SKIP exclusion to the base emitter's shouldEmit
    * test.
    */
   private static ObjectsEnumerator enumerateObjects(String defaultNamespace) {
      class EnumeratorFilter implements ObjectsEnumerator.Filter {
         @Override
         public boolean shouldEmit(EvdatixObject object) {
            return JoapEmitter.shouldEmit(object)
                   &&  ! OBJECTS_TO_SKIP.contains(object);
         }
      }
      return new ObjectsEnumerator(ObjectRegistry.getAllObjects(), new EnumeratorFilter(), defaultNamespace);
   }

   /**
    * Filtering first keeps the sort to the emitted methods only; the result is a new list sorted
    * by name.
    */
   protected static List<Method> getReleasedMethods(ManagedObject managedObject) {
      // Filter methods before sorting
      List<Method> allMethods = managedObject.getFullMethodList();
      List<Method> methods = new ArrayList<Method>(allMethods.size());
      for (Method method: allMethods) {
         if (shouldEmit(method)) {
            methods.add(method);
         }
      }

      methods.sort(NameComparator);
      return methods;
   }

   /**
    * Same filter-then-sort as getReleasedMethods, applied to properties.
    */
   protected static List<Property> getReleasedProperties(ManagedObject object) {
      // Filter properties before sorting
      List<Property> allProperties = object.getFullPropertyList();
      List<Property> properties = new ArrayList<Property>(allProperties.size());
      for (Property property: allProperties) {
         if (shouldEmit(property)) {
            properties.add(property);
         }
      }

      properties.sort(NameComparator);
      return properties;
   }

   /**
    * Uses String.compareTo, so the order is case-sensitive and uppercase names sort before
    * lowercase ones.
    */
   private static final Comparator<EvdatixApi> NameComparator =
      new Comparator<EvdatixApi>() {
         @Override
         public int compare(EvdatixApi lhs, EvdatixApi rhs) {
            return lhs.getName().compareTo(rhs.getName());
         }
      };
   
   /**
    * Orders by JSON name, which is used for the method parameter schemas.
    */
   private static final Comparator<EvdatixObject> EvdatixObjectComparator =
      new Comparator<EvdatixObject>() {
         @Override
         public int compare(EvdatixObject lhs, EvdatixObject rhs) {
            return lhs.getJsonName().compareTo(rhs.getJsonName());
         }
      };

   /**
    * Key of the security scheme; each operation's security entry refers to it.
    */
   private static final String SECURITY_SCHEME_NAME    = "Session";
   
   /**
    * Path variable and shared parameter key carry the same name, which keeps "{release}" bound to
    * the parameter.
    */
   private static final String VERSION_PARAM_NAME        = "release";
   private static final String VERSION_PARAM_SCHEMA_NAME = "release";
   
   /**
    * Empty fault list used for getters, which suppresses the 500 response.
    */
   private static final List<DataObject> NO_FAULTS = Collections.emptyList();
   
   /**
    * Core objects plus the dynamic data and managed object reference classes, whose schemas
    * emitCoreObjects writes itself.
    */
   private static final Collection<EvdatixObject> OBJECTS_TO_SKIP = new CoreObjects()
         .extend(Utils.DynamicDataClassName, Utils.ManagedObjectReferenceClassName);
   
   /**
    * Bounds of Java's byte and short, written verbatim as the minimum and maximum.
    */
   private static final String BYTE_MIN  = "-128";
   private static final String BYTE_MAX  = "127";
   private static final String SHORT_MIN = "-32768";
   private static final String SHORT_MAX = "32767";
   
   /**
    * Ends with a colon because it is written as a YAML key.
    */
   private static final String APPLICATION_JSON = "application/json:";

   /**
    * Its length also sets the block scalar indentation indicator.
    */
   private static final String INDENT_SPACES = "  ";

}
