/*
 * Turns a list of model objects into Java source files, once for each filter named in the options.
 * processOptions must run first: it builds the filters and looks up the three root objects that
 * emitHeader leaves out of extends clauses. For each filter, emitObjects writes one file per
 * top-level object, and dispatchEmitObject recurses into nested types, properties and methods,
 * asking the current filter at every level. While annotations are built, each element's version is
 * gathered into a set. emitVersions then turns that set into package-info files and one
 * annotation-definition file per version.
 */
package emitters.generators.evdatix;

import emitters.ObjectRegistry;
import emitters.Services;
import emitters.Utils;
import emitters.EvdatixEmitter;
import emitters.model.DataObject;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixApi;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import evdatix.dynamic;
import evdatix.internal;
import evdatix.internalBefore;
import evdatix.link;
import evdatix.linkable;
import evdatix.localizable;
import evdatix.map;
import evdatix.optional;
import evdatix.privilege;
import evdatix.readonly;
import evdatix.secret;
import evdatix.service;
import evdatix.sessionSpecific;
import evdatix.set;
import evdatix.silent;
import evdatix.subprivilege;
import evdatix.subprivileges;
import evdatix.supportsManagedObjectsOf;
import evdatix.task;
import evdatix.undocumented;
import evdatix.versionDef;
import evdatix.versionedSupertype;
import evdatix.versionedSupertypes;
import evdatix.wsdlName;

/**
 * Output is Java source that re-declares the model with evdatix annotations, written once per
 * requested filter into that filter's own subfolder.
 */
public class SourceEmitter extends EvdatixEmitter {

   /**
    * Keys read from the emitter options map; the last three are also the accepted filter names and
    * become output subfolder names.
    */
   private static final String FILTER           = "filter";
   private static final String FOLDER_EXT       = "folder.ext";
   private static final String STABLE_EVDATIX     = "stable";
   private static final String RELEASED_ONLY    = "released";
   private static final String PREV_RELEASE     = "previous.release";


   /**
    * The filter map stays empty until processOptions fills it, so emitObjects writes nothing
    * before that call.
    */
   public SourceEmitter(Map<String, String> options, String folder) {
      super(options);
      _originalFolder =  folder;
      _filterMap = new HashMap<String, ReemitFilter>();
   }

   @Override
   public boolean isBindingEmitter() {
      return true;
   }

   @Override
   public boolean nonDynamicEmitter() {
      return false;
   }

   @Override
   public void processOptions() {
      String rawFilterOption = _emitterOptions.get(FILTER);
      // Filter names are separated by colons, and every name must be one of the three constants
      // below. A repeated name keeps a single entry because the map is keyed by name. Without the
      // option no filter is given, which fails below.
      String[] filters = rawFilterOption == null ? new String[0] : rawFilterOption.split(":");
      for (String filter: filters) {
         if (filter.equals(STABLE_EVDATIX)) {
            _filterMap.put(filter, new StableEvdatixFilter());
         } else if (filter.equals(RELEASED_ONLY)) {
            _filterMap.put(filter, new ReleasedOnlyFilter());
         }else if (filter.equals(PREV_RELEASE)) {
            _filterMap.put(filter, new PreviousReleaseFilter());
         } else {
            throw new RuntimeException("Unknown filter option given: \"" + filter + "\"");
         }
      }
      if (_filterMap.isEmpty()) {
         throw new RuntimeException("No filter given for EvdatixReemitter");
      }

      // The extension is optional; when absent, null tells emitObjects to add no extra folder
      // level.
      if (_emitterOptions.containsKey(FOLDER_EXT)) {
         _folderExt = _emitterOptions.get(FOLDER_EXT);
      } else {
         _folderExt = null;
      }


      // These three objects are later compared by identity in emitHeader, so they must be the same
      // instances the model's base-object links point to.
      _managedObject = ObjectRegistry.getObject(Utils.ManagedObjectClassName);
      _dataObject    = ObjectRegistry.getObject(Utils.DataObjectClassName);
      _dynamicData    = ObjectRegistry.getObject(Utils.DynamicDataClassName);
   }

   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      // Filters are visited in HashMap order, so the order in which the per-filter folders are
      // written is not fixed. For example, folder "gen", filter "released" and extension "src"
      // give "gen/released/src".
      for (Map.Entry<String, ReemitFilter> entry: _filterMap.entrySet()) {
         _folder = _originalFolder + "/" + entry.getKey();
         if (_folderExt != null) {
            _folder += "/" + _folderExt;
         }
         _filter = entry.getValue();

         // The set is rebuilt for each filter because emitAnnotationsEvdatixApi fills it while
         // objects are written. Its comparator looks only at the namespace, so it keeps one
         // version per namespace; emitVersions then recovers the other versions of that namespace.
         _versionSet = new TreeSet<Version>(new Comparator<Version>() {
            public int compare(Version lhs, Version rhs) {
               return lhs.getNamespace().compareTo(rhs.getNamespace());
           }
         });

         for (EvdatixObject obj: objects) {
            if (!_filter.shouldEmit(obj)) {
               continue;
            }
            beginFileForObject(obj);
            dispatchEmitObject(obj, true);
            endFile();
         }
         // Must follow the object loop, since only then does _versionSet hold every version
         // referenced by an emitted element.
         emitVersions();
      }
   }

   /**
    * For each namespace, writes one package-info file and then a file for each version in that
    * namespace's family (parents, children and itself) that the filter accepts.
    */
   private void emitVersions() {
      for (Version version: _versionSet) {
         emitPackageInfo(Services.getService(version), version.getNamespace());

         Set<Version> allVersionsOfNs = version.getAllParents();
         allVersionsOfNs.addAll(version.getAllChildren());
         allVersionsOfNs.add(version);

         for (Version ver: allVersionsOfNs) {
            if (!_filter.shouldEmit(ver)) {
               continue;
            }
            beginFileForVersion(ver);
            emitVersion(ver);
            endFile();
         }
      }
   }

   /**
    * Builds the source text of a qualified enum constant, the canonical name of versionDef.Kind
    * followed by a dot and the constant, for use as the kind value.
    */
   private static final String VERSION_KIND_PREFIX  = versionDef.Kind.class.getCanonicalName() + ".";
   private static final String VERSION_KIND_FEATURE = VERSION_KIND_PREFIX + versionDef.Kind.FEATURE;
   private static final String VERSION_KIND_LTS     = VERSION_KIND_PREFIX + versionDef.Kind.LTS;
   private static final String VERSION_KIND_TP      = VERSION_KIND_PREFIX + versionDef.Kind.TP;

   /**
    * Only FEATURE, TP and LTS map to source text; any other kind makes emitVersion fail with the
    * version's name in the message.
    */
   private String getVersionKind(Version version) {
      switch (version.getKind()) {
         case FEATURE:
            return VERSION_KIND_FEATURE;
         case TP:
            return VERSION_KIND_TP;
         case LTS:
            return VERSION_KIND_LTS;
         default:
            throw new RuntimeException("Unsupported version kind: " + version.getEvdatixName());
      }
   }

   /**
    * Writes the versionDef annotation with its elements on separate indented lines, then the empty
    * annotation type that names the version.
    */
   private void emitVersion(final Version version) {
      emitLine("package " + version.getPackage() + ";");
      emitGap();

      emitLine("@" + versionDef.class.getCanonicalName() + "(");
      indent();
      emitLine("id = \"" + version.getSimpleName() + "\",");
      emitLine("kind = " + getVersionKind(version) + ",");
      emitLine("wsdlName = \"" + version.getWireNs() + "\",");
      emitLine("versionId = \"" + version.getWireId() + "\",");
      emitLine("displayName = \"" + version.getDisplayName() + "\",");

      supportsManagedObjectsOf supportedMOs = version.getSupportedMO();
      if (supportedMOs != null) {
         String[] mos = supportedMOs.value();
         List<String> outMOs = new ArrayList<String>();
         // Produces supportedMO = @…supportsManagedObjectsOf({"A","B"}), on one line; the joined
         // names are written as partial output and the closing text ends the line.
         emitPartial("supportedMO = ");
         emitPartial(makeAnnotation(supportsManagedObjectsOf.class) + "({");
         for (String mo: mos) {
            outMOs.add("\"" + mo + "\"");
         }
         emitJoin(outMOs, ",");
         emitLine("}),");
      }

      // Handle compatibleVersions.
      Set<Version> parents = version.getDirectParents();
      // Parent names are kept sorted in a TreeSet, so the compatible list has a stable order and
      // no duplicates, and filtered-out parents are left out.
      TreeSet<String> asStrings = new TreeSet<String>();
      for (Version parent: parents) {
         if (!_filter.shouldEmit(parent)) {
            continue;
         }
         asStrings.add("\"" + parent.getEvdatixName() + "\"");
      }

      // Written, empty, also without parents, so that no element ends on a comma.
      String compatibleVersions = "{ " + join(asStrings, ", ") + " }";
      emitLine("compatible = " + compatibleVersions);
      unindent(")");

      emitLine("public @interface " + version.getSimpleName() + " {}");
   }

   /**
    * A managed object becomes an interface: nested types first, then properties written as
    * no-argument methods, then its methods.
    */
   private void emitMo(ManagedObject obj, boolean topLevel) {
      emitHeader(obj, "interface", "extends", topLevel);
      indent("{");

      emitNestedObjects(obj);
      emitProperties(obj, true);
      emitMethods(obj);

      unindent("}");
   }

   private void emitMethods(ManagedObject obj) {
      // Methods are written in WSDL-name order; because the TreeSet uses only that name, two
      // methods with the same WSDL name count as one entry.
      SortedSet<Method> methods = new TreeSet<Method>(new MethodComparator());
      methods.addAll(obj.getMethodList());
      for (Method meth: methods) {
         if (!_filter.shouldEmit(meth)) {
            continue;
         }
         emitGap();

         emitAnnotations(meth);
         emitPartial(evdatixTypeName(meth.getReturnDecl()));
         List<Parameter> params = meth.getParameterList();
         String methodHeader = " " + meth.getName() + "(";
         // With parameters, the header ends its line so that each parameter sits on its own doubly
         // indented line; with none, the closing parenthesis follows directly, as in "void foo()".
         if (params.size() != 0) {
            emitLine(methodHeader);
         } else {
            emitPartial(methodHeader);
         }
         indent();
         indent();

         boolean needComma = false;
         for (Parameter param: meth.getParameterList()) {
            if (!_filter.shouldEmit(param)) {
               continue;
            }
            // The comma is written only before the second and later accepted parameters, so
            // filtered-out parameters leave no stray comma.
            if (needComma) {
               emitLine(",");
            }
            emitAnnotations(param);
            emitPartial(evdatixTypeName(param.getDecl()));
            emitPartial(" ");
            emitPartial(param.getName());
            needComma = true;
         }
         emitLine(")");

         ArrayList<String> faults = new ArrayList<String>();
         for (EvdatixObject fault: meth.getFaultList()) {
            if (!_filter.shouldEmit(fault)) {
               continue;
            }
            faults.add(fault.getQualifiedEvdatixType());
         }
         // The throws clause goes on the line after the closing parenthesis, and the terminating
         // semicolon ends that same line.
         if (faults.size() != 0) {
            emitPartial("throws ");
            emitJoin(faults, ", ");
         }
         emitLine(";");

         unindent();
         unindent();
      }
   }

   private void emitEnum(emitters.model.Enum obj, boolean topLevel) {
      emitHeader(obj, "enum", null, topLevel);
      indent("{");

      // The version list runs parallel to the value list by index. A null version means the value
      // is always written and gets no version annotation.
      List<Version> vers = obj.getValueVersionList();
      List<String> values = obj.getValueList();
      for (int i = 0; i < values.size(); ++i) {
         Version ver = vers.get(i);

         // Make sure this value should be emitted.
         if (ver != null && !_filter.shouldEmit(ver)) {
            continue;
         }

         // Add the version annotation.
         if (ver != null) {
            emitPartial(makeAnnotation(ver.getEvdatixName()));
            emitPartial(" ");
         }
         // Every value, the last one included, ends with a comma.
         emitLine(values.get(i) + ",");
      }

      unindent("}");
   }

   /**
    * A data object becomes a class holding its nested types and its properties written as fields.
    */
   private void emitDo(DataObject obj, boolean topLevel) {
      emitHeader(obj, "class", "extends", topLevel);
      indent("{");

      emitNestedObjects(obj);
      emitProperties(obj, false);

      unindent("}");
   }

   /**
    * Orders nested objects by class name; objects with equal class names count as one entry in the
    * TreeSet that uses this comparator.
    */
   private static class EvdatixObjectComparator implements Comparator<EvdatixObject> {
      public int compare(EvdatixObject lhs, EvdatixObject rhs) {
         return lhs.getClassName().compareTo(rhs.getClassName());
      }
   }

   private void emitNestedObjects(EvdatixObject obj) {
      SortedSet<EvdatixObject> nestedObjects = new TreeSet<EvdatixObject>(new EvdatixObjectComparator());
      nestedObjects.addAll(obj.getNestedList());

      for (EvdatixObject nested: nestedObjects) {
         if (!_filter.shouldEmit(nested)) {
            continue;
         }
         dispatchEmitObject(nested, false);
      }
   }

   private static class MethodComparator implements Comparator<Method> {
      public int compare(Method lhs, Method rhs) {
         return lhs.getWsdlName().compareTo(rhs.getWsdlName());
      }
   }

   /**
    * Managed properties end in "();" so that they read as interface methods; data properties end
    * in ";" so that they read as fields.
    */
   private void emitProperties(EvdatixObject obj, boolean isManaged) {
      for (Property prop: obj.getPropertyListWithOverrides()) {
         if (!_filter.shouldEmit(prop)) {
            continue;
         }
         emitGap();

         emitAnnotations(prop);
         emitPartial(evdatixTypeName(prop.getDecl()));
         emitPartial(" " + prop.getName());
         if (isManaged) {
            emitLine("();");
         } else {
            emitLine(";");
         }
      }
   }

   /**
    * Parameter annotations share the parameter's line, separated by spaces.
    */
   private void emitAnnotations(Parameter param) {
      List<String> annotations = new ArrayList<String>();

      // Handle privilege.
      String priv = param.getPrivilegeId();
      if (priv != null) {
         annotations.add(makeParametrizedAnnotation(privilege.class, priv));
      }

      // Add optional and set, if applicable.
      EvdatixDecl decl = param.getDecl();
      emitAnnotationsEvdatixDecl(annotations, decl);

      // If optional, add the versioned annotation.
      if (decl.isOptional()) {
         // Only optional parameters carry their own version annotation.
         annotations.add(makeAnnotation(param.getVersion().getEvdatixName()));
      }

      // Emit.
      annotations.add(""); // For space.
      emitJoin(annotations, " ");
   }

   private void emitAnnotations(Property prop) {
      List<String> annotations = new ArrayList<String>();

      // Handle privilege.
      String priv = prop.getPrivilegeId();
      if (priv != null) {
         annotations.add(makeParametrizedAnnotation(privilege.class, priv));
      }

      if (prop.isReadonly()) {
         annotations.add(makeAnnotation(readonly.class));
      }

      emitAnnotationsEvdatixDecl(annotations, prop.getDecl());
      emitAnnotationsEvdatixApi(annotations, prop);

      // Joining with a newline writes each annotation on its own line above the property.
      emitJoin(annotations, "\n");
   }

   private void emitAnnotations(Method meth) {
      List<String> annotations = new ArrayList<String>();

      // Add the privileges annotation.
      String priv = meth.getPrivilegeId();
      // A method with no privilege id but with dynamic privileges is annotated with the literal
      // privilege "dynamic".
      if ((priv == null) && meth.isDynamicPrivs()) {
         priv = "dynamic";
      }
      if (priv != null) {
         annotations.add(makeParametrizedAnnotation(privilege.class, priv));
      }

      // Subprivileges.
      Map<String, String> subPrivs = meth.getSubclassPrivileges();
      // Each map entry becomes its own subprivilege line, className from the key and privilegeId
      // from the value, between the opening and closing lines of the subprivileges block.
      if (subPrivs != null && subPrivs.size() != 0) {
         annotations.add("@" + subprivileges.class.getCanonicalName() + "({");
         for (Map.Entry<String, String> entry: subPrivs.entrySet()) {
            String subpriv = "     @" + subprivilege.class.getCanonicalName() + "(";
            subpriv += "className = \"" + entry.getKey() + "\", ";
            subpriv += "privilegeId = \"" + entry.getValue() + "\"";
            subpriv += "),";
            annotations.add(subpriv);
         }
         annotations.add("})");
      }

      // Add the WSDL annotation.
      String wsdl = meth.getWsdlName();
      // Task methods carry the wsdl name without its "_Task" suffix, so "CreateVM_Task" becomes
      // "CreateVM" and @task marks the difference. A task method's name must contain "_Task",
      // because lastIndexOf returns -1 otherwise and substring then throws.
      if (meth.isTask()) {
         wsdl = wsdl.substring(0, wsdl.lastIndexOf("_Task"));
      }
      annotations.add(makeParametrizedAnnotation(wsdlName.class, wsdl));

      // Add the task annotation, if needed.
      if (meth.isTask()) {
         annotations.add(makeAnnotation(task.class));
      }

      if (meth.isDeprecated()) {
         annotations.add(makeAnnotation("Deprecated"));
      }

      EvdatixDecl decl = meth.getReturnDecl();
      emitAnnotationsEvdatixDecl(annotations, decl);

      // Emit.
      emitAnnotationsEvdatixApi(annotations, meth);
      emitJoin(annotations, "\n");
   }

   /**
    * Writes the annotations for a type declaration one per line, in a fixed order: dynamic,
    * versioned supertypes, WSDL name, the API flags with the version, and, for managed objects,
    * sessionSpecific.
    */
   private void emitAnnotations(EvdatixObject obj, boolean isDynamic) {
      List<String> annotations = new ArrayList<String>();

      if (isDynamic) {
         annotations.add(makeAnnotation(dynamic.class));
      }

      // Do we need to add superclass annotations.
      List<EvdatixObject.SuperTypePair> superTypes = obj.getVersionedSuperTypes();
      if (superTypes != null) {
         // The block is spread over several list entries, an opening line, one line per pair and a
         // closing line, so that the newline join writes it as a multi-line annotation.
         annotations.add(makeAnnotation(versionedSupertypes.class) + "({");
         for (EvdatixObject.SuperTypePair pair: superTypes) {
            String superType = "    " + makeAnnotation(versionedSupertype.class) + "(";
            superType += "version = " + pair.version.getEvdatixName() + ".class, ";
            superType += "baseClass = " + pair.object.getQualifiedEvdatixType() + ".class";
            superType += "),";
            annotations.add(superType);
         }
         annotations.add("})");
      }

      // Add the WSDL attribute.
      annotations.add(makeParametrizedAnnotation(wsdlName.class, obj.getWsdlName()));

      emitAnnotationsEvdatixApi(annotations, obj);

      if (obj.getKind() == EvdatixObject.Kind.ManagedObject) {
         ManagedObject mo = (ManagedObject) obj;
         if (mo.isSessionSpecific()) {
            annotations.add(makeAnnotation(sessionSpecific.class));
         }
      }

      emitJoin(annotations, "\n");
   }

   /**
    * Adds one marker annotation for each flag set on the declaration, always in the same order, so
    * the output stays stable between runs.
    */
   private void emitAnnotationsEvdatixDecl(final List<String> annotations, final EvdatixDecl decl) {
      if (decl.isSet()) {
         annotations.add(makeAnnotation(set.class));
      }
      if (decl.isMap()) {
         annotations.add(makeAnnotation(map.class));
      }
      if (decl.isSecret()) {
         annotations.add(makeAnnotation(secret.class));
      }
      if (decl.isOptional()) {
         annotations.add(makeAnnotation(optional.class));
      }
      if (decl.isSilent()) {
         annotations.add(makeAnnotation(silent.class));
      }
      if (decl.isLink()) {
         annotations.add(makeAnnotation(link.class));
      }
      if (decl.isLinkable()) {
         annotations.add(makeAnnotation(linkable.class));
      }
      if (decl.isLocalizable()) {
         annotations.add(makeAnnotation(localizable.class));
      }
   }

   /**
    * Used for properties, methods and types; besides adding annotations it records each element's
    * version in _versionSet, which is how emitVersions later learns which versions to write.
    */
   private void emitAnnotationsEvdatixApi(final List<String> annotations, final EvdatixApi api) {
      // Add the internal annotation, if present.
      if (api.isInternal()) {
         annotations.add(makeAnnotation(internal.class));
      }

      // Add the internalBefore annotation, if present.
      Version ib = api.getInternalBefore();
      if (ib != null) {
         // The version goes in as a class literal, unquoted, which is why the raw variant is used
         // here.
         annotations.add(makeRawParamAnnotation(internalBefore.class, ib.getEvdatixName() + ".class"));
      }

      if (api.isUndocumented()) {
         annotations.add(makeAnnotation(undocumented.class));
      }

      // Add a versioned annotation and remember the version for later emission.
      Version version = api.getVersion();
      annotations.add(makeAnnotation(version.getEvdatixName()));
      _versionSet.add(version);
   }

   private String makeParametrizedAnnotation(Class<?> annotation, String param) {
      // The parameter is wrapped in quotes, for example privilege "System.Read" becomes
      // @evdatix.privilege("System.Read").
      return makeAnnotation(annotation.getCanonicalName() + "(\"" + param + "\")");
   }

   /**
    * Unlike makeParametrizedAnnotation, the parameter is inserted as is, for values such as
    * "X.class".
    */
   private String makeRawParamAnnotation(Class<?> annotation, String param) {
      return makeAnnotation(annotation.getCanonicalName() + "(" + param + ")");
   }

   private String makeAnnotation(String str) {
      return "@" + str;
   }

   private String makeAnnotation(Class<?> cls) {
      return "@" + cls.getCanonicalName();
   }

   /**
    * The namespace "a.b.c" becomes the file "a/b/c/package-info", and the overridden beginFile
    * adds the filter folder and ".java".
    */
   private void emitPackageInfo(final service serviceInfo, final String ns) {
      beginFile(ns.replace('.', '/') + "/package-info");

      emitPartial("@" + service.class.getCanonicalName() + "(");
      emitPartial("name=\"" + serviceInfo.name() + "\", ");
      emitPartial("namespace=\"" + serviceInfo.namespace() + "\"");
      emitLine(")");

      emitLine("package " + ns + ";");

      endFile();
   }

   /**
    * Top-level calls add a package line and plain public visibility; nested calls, made from
    * emitNestedObjects, produce static members.
    */
   private void dispatchEmitObject(EvdatixObject obj, boolean topLevel) {
      switch(obj.getKind()) {
         case DataObject:
            emitDo((DataObject) obj, topLevel);
            break;
         case Enum:
            emitEnum((emitters.model.Enum) obj, topLevel);
            break;
         case ManagedObject:
            emitMo((ManagedObject) obj, topLevel);
            break;
         default:
            throw new RuntimeException("Unexpected EvdatixObject Kind");
      }
   }

   /**
    * Maps a declaration to the Java type text used in the output. ENUM requires a referenced
    * object; MANAGED and DATA fall back to the root types when there is none, and unknown type ids
    * throw.
    */
   private String evdatixTypeName(EvdatixDecl decl) {
      String typeName;
      switch (decl.getTypeId()) {
         case BOOLEAN:
            typeName = "boolean";
            break;
         case BYTE:
            typeName = "byte";
            break;
         case SHORT:
            typeName = "short";
            break;
         case INT:
            typeName = "int";
            break;
         case LONG:
            typeName = "long";
            break;
         case FLOAT:
            typeName = "float";
            break;
         case DOUBLE:
            typeName = "double";
            break;
         case STRING:
            typeName = "String";
            break;
         case DATETIME:
            typeName = "evdatix.DateTime";
            break;
         case TYPENAME:
            typeName = "evdatix.TypeName";
            break;
         case METHODNAME:
            typeName = "evdatix.MethodName";
            break;
         case PROPPATH:
            typeName = "evdatix.PropertyPath";
            break;
         case URI:
            typeName = "evdatix.URI";
            break;
         case BINARY:
            typeName = "evdatix.Binary";
            break;
         case ANY:
            typeName = "evdatix.Any";
            break;
         case VOID:
            typeName = "void";
            break;
         case ENUM:
            EvdatixObject enumobj = decl.getObject();
            typeName = enumobj.getQualifiedEvdatixType();
            break;
         case MANAGED:
            EvdatixObject moobj = decl.getObject();
            // A managed or data reference without a concrete object falls back to the root evdatix
            // type.
            if (moobj != null) {
               typeName = moobj.getQualifiedEvdatixType();
            } else {
               typeName = evdatix.ManagedObject.class.getCanonicalName();
            }
            break;
         case DATA:
            EvdatixObject obj = decl.getObject();
            if (obj != null) {
               typeName = obj.getQualifiedEvdatixType();
            } else {
               typeName = evdatix.DataObject.class.getCanonicalName();
            }
            break;
         default:
            throw new RuntimeException("Unexpected object type : " + decl.getTypeId());
      }

      // Arrays append "[]" to the element type, so an array of INT gives "int[]".
      if (decl.isArray()) {
         typeName += "[]";
      }
      return typeName;
   }

   private void emitHeader(EvdatixObject obj, String decltype, String inheritance, boolean topLevel) {
      String pub = "static public ";

      // A top level header gets the package line and plain public visibility;
      // nested objects are emitted as static members.
      if (topLevel) {
         emitLine("package " + obj.getPackage() + ";");
         pub = "public ";
      }
      emitGap();

      // Emit Annotations.
      boolean isDynamic = false;
      if ((obj.getKind() == EvdatixObject.Kind.DataObject) &&
          ((DataObject)obj).hasDynamicProperties()) {
          isDynamic = true;
      }
      emitAnnotations(obj, isDynamic);

      emitLine(pub + decltype + " " + obj.getName());
      EvdatixObject baseObj = obj.getBaseObject();
      // An extends clause is written only when the base is not one of the three root objects from
      // processOptions, since every type implicitly derives from them.
      if (null != baseObj &&
          baseObj != _managedObject &&
          baseObj != _dataObject &&
          baseObj != _dynamicData) {
         emitLine ("        " + inheritance + " " + obj.getBaseObject().getQualifiedEvdatixType());
      }
   }

   /**
    * A version's name, with dots turned into slashes, gives its file path under the current filter
    * folder.
    */
   private void beginFileForVersion(Version ver) {
      beginFile(ver.getEvdatixName().replace('.', '/'));
   }

   private void beginFileForObject(EvdatixObject obj) {
      beginFile(obj.getQualifiedEvdatixType().replace('.', '/'));
   }

   /**
    * All files, package-info included, end up under the current filter's folder: "out/stable" plus
    * "a/b/Foo" gives "out/stable/a/b/Foo.java".
    */
   @Override
   protected void beginFile(String filename) {
      super.beginFile(_folder + '/' + filename + ".java");
   }

   /**
    * A newline separator writes each entry as a full line; any other separator produces one joined
    * fragment and leaves the line open.
    */
   private void emitJoin(List<String> toEmit, String sep) {
      if (sep.equals("\n")) {
         for (String str: toEmit) {
            emitLine(str);
         }
      } else {
         String joined = join(toEmit, sep);
         emitPartial(joined);
      }
   }

   private Map<String, ReemitFilter> _filterMap;
   private final String _originalFolder;
   private String _folderExt;
   private String _folder;
   private ReemitFilter _filter;
   private EvdatixObject _managedObject;
   private EvdatixObject _dataObject;
   private EvdatixObject _dynamicData;
   private Set<Version> _versionSet;
}
