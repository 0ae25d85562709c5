/*
 * Builds the shared schema types that JOAP emitters need on top of the model registry: the root
 * Any type that carries the type-name discriminator, the MoRef reference type, boxed wrappers for
 * primitives, enums and arrays, and one parameter type for each method. The constructor creates
 * Any and MoRef, then gives Any as base to every registered data object that lacks one. Subclasses
 * then call the create and register methods while emitting, and supply getLink, which
 * updateJavadocLinks uses to rewrite {@link} and @see targets in comments. The static version
 * filter depends on a constructor having set _targetVersion.
 */
package emitters.generators.joap;

import emitters.ObjectRegistry;
import emitters.Versions;
import emitters.EvdatixEmitter;
import emitters.lists.CoreObjects;
import emitters.model.DataObject;
import emitters.model.DataProperty;
import emitters.model.Entity;
import emitters.model.Enum;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Version;
import emitters.model.EvdatixApi;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixDecl.TypeId;
import emitters.model.EvdatixObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class JoapEmitter extends EvdatixEmitter {
   protected JoapEmitter(String folder) {
      this(folder, false);
   }
   /**
    * Order matters here. setDefaultBase needs _Any to exist, and the MoTypes enum is created empty
    * and filled later through _moTypesList. With isEvdatix2, the MoRef "type" property is a plain
    * string instead of that enum.
    */
   protected JoapEmitter(String folder, boolean isEvdatix2) {
      _folderPrefix = folder + File.separator;
      _targetVersion = Versions.getTargetVersion();
      _Any = createAnyType();
      Enum moTypesEnum = MoTypesList.createEnum();
      _moTypesList = new MoTypesList(moTypesEnum);
      _MoRef = createMoRef(isEvdatix2 ? null : moTypesEnum);
      setDefaultBase(_Any);
      _methodParams = new ArrayList<DataObject>(128);
   }
   /**
    * Any has one string property, the discriminator "_typeName", so every data object given Any as
    * base by setDefaultBase carries it.
    */
   private static DataObject createAnyType() {
      DummyRawObject rawAny = new DummyRawObject(ANY_SCHEMA_NAME, "",
            "The base of all data types. Not to be used directly on the wire.");
      DataObject any = new DataObject(rawAny, null);
      any.setVersion(Version._root);
      EvdatixDecl stringDecl = new EvdatixDecl(TypeId.STRING);
      addDataProperty(any, DISCRIMINATOR, stringDecl);
      return any;
   }

   /**
    * A null moTypes makes the "type" property a plain string; otherwise it is typed by the MoTypes
    * enum, which is still empty here and filled later.
    */
   private static DataObject createMoRef(Enum moTypes) {
      DummyRawObject rawMoRef = new DummyRawObject(MOREF_SCHEMA_NAME, "",
            "A reference to a managed object on the server.");
      DataObject moRef = new DataObject(rawMoRef, null);
      moRef.setVersion(Version._root);
      EvdatixDecl stringDecl = new EvdatixDecl(TypeId.STRING);
      EvdatixDecl moTypesDecl = moTypes != null ? new EvdatixDecl(TypeId.ENUM, moTypes) : stringDecl;
      addDataProperty(moRef, "type", moTypesDecl);
      addDataProperty(moRef, MOID_PARAM_SCHEMA_NAME, stringDecl);
      return moRef;
   }

   /**
    * Only objects already in ObjectRegistry when this runs are touched, and an existing base is
    * never replaced.
    */
   private static void setDefaultBase(DataObject defaultBase) {
      for(EvdatixObject object : ObjectRegistry.getAllObjects()) {
         if (object.getKind() != EvdatixObject.Kind.DataObject)
            continue;
         DataObject dataObject = (DataObject) object;
         if (dataObject.getBaseObject() == null) {
            dataObject.setBaseObject(defaultBase);
         }
      }
   }

   /**
    * For a managed object with JSON name "vim.Folder" and method "createFolder", the helper gets
    * JSON name "vim.Folder.createFolder.params", and it gets one property per method parameter in
    * parameter-list order.
    */
   private DataObject createParamsType(ManagedObject managedObject, Method method) {
      String jsonName = managedObject.getJsonName() + "." + method.getName();
      String comment = "The parameters of {@link " + managedObject.getQualifiedEvdatixType() + "#" + method.getName() + "}";
      DataObject paramsType = createHelperType(jsonName, PARAMS, PARAMS_SUFFIX, comment);
      for (Parameter parameter : method.getParameterList()) {
         addDataProperty(paramsType, parameter.getName(), parameter.getDecl());
      }
      return paramsType;
   }
   /**
    * The jsonName must contain a dot; otherwise lastIndexOf returns -1 and substring(0, -1)
    * throws. For "a.B" with suffix "Params", the package is "a", the type name is "B" plus
    * capitalize("Params"), and the JSON name is "a.B" plus dottedSuffix.
    */
   private DataObject createHelperType(String jsonName, String suffix, String dottedSuffix, String comment) {
      // Extract package and name (which should be appended with suffix)
      int dotPos = jsonName.lastIndexOf('.');
      String packageName = jsonName.substring(0, dotPos);
      String typeName = jsonName.substring(dotPos + 1) + capitalize(suffix);
      DummyRawObject rawHelper = new DummyRawObject(typeName, packageName, comment);
      DataObject helperType = new DataObject(rawHelper, null);
      helperType.setJsonName(jsonName + dottedSuffix);
      return helperType;
   }

   /**
    * Pairs a boxed single-value type with its boxed array type, as returned by the createBoxed
    * methods.
    */
   protected class BoxedPair {
      BoxedPair(DataObject boxedObject, DataObject boxedArray) {
         _boxedObject = boxedObject;
         _boxedArray = boxedArray;
      }
      final DataObject _boxedObject;
      final DataObject _boxedArray;
   }
   /**
    * For "Int" this gives type "IntValue" in the "core" namespace with JSON name "core.Int", plus
    * an array type with JSON name "core.Int.array"; the array comment is null because no model
    * object is passed.
    */
   protected BoxedPair createBoxedPrimitive(Primitive primitive) {
      String typeName = primitive.typeName;
      DummyRawObject rawObject = new DummyRawObject(typeName + "Value", CORE_NAMESPACE,
            "A boxed " + primitive.typeName + " primitive" + IN_ANY_PLACEHOLDER);
      DataObject boxedPrimitive = new DataObject(rawObject, null);
      boxedPrimitive.setJsonName(CORE_PACKAGE + typeName);
      EvdatixDecl primitiveDecl = new EvdatixDecl(primitive.typeId);
      initBoxedType(boxedPrimitive, primitiveDecl);
      DataObject boxedPrimitiveArray = createBoxedArray(primitive.typeId, null, boxedPrimitive.getJsonName());
      return new BoxedPair(boxedPrimitive, boxedPrimitiveArray);
   }

   /**
    * The enum JSON name must end with ".enum", which is cut off unchecked: "x.Color.enum" becomes
    * "x.Color". The empty suffixes keep that JSON name unchanged for the boxed enum, while the
    * array becomes "x.Color.array".
    */
   protected BoxedPair createBoxedEnum(Enum enum_) {
      String enumName = enum_.getJsonName();
      String jsonName = enumName.substring(0, enumName.length() - ENUM_SUFFIX.length());
      String comment = "A boxed {@link " + enum_.getQualifiedEvdatixType() + "} enum" + IN_ANY_PLACEHOLDER;
      DataObject boxedEnum = createHelperType(jsonName, "", "", comment);
      EvdatixDecl enumDecl = new EvdatixDecl(TypeId.ENUM, enum_);
      initBoxedType(boxedEnum, enumDecl);
      return new BoxedPair(boxedEnum, createBoxedArray(TypeId.ENUM, enum_, jsonName));
   }

   protected DataObject createBoxedArray(DataObject dataObject) {
      return createBoxedArray(TypeId.DATA, dataObject, dataObject.getJsonName());
   }
   /**
    * The array declaration refers to the element object, so the array type takes that object's
    * version through initBoxedType, or the root version for primitives.
    */
   private DataObject createBoxedArray(TypeId typeId, EvdatixObject object, String jsonName) {
      String comment = object == null ? null :
         "A boxed array of {@link " + object.getQualifiedEvdatixType() + "}" + IN_ANY_PLACEHOLDER;
      DataObject boxedArray = createHelperType(jsonName, ARRAY, ARRAY_SUFFIX, comment);
      EvdatixDecl arrayDecl = new EvdatixDecl(typeId, object);
      arrayDecl.setArray();
      initBoxedType(boxedArray, arrayDecl);
      return boxedArray;
   }
   private static final String IN_ANY_PLACEHOLDER = ". To be used in {@link Any} placeholders";

   /**
    * Each boxed type holds its value in a single "_value" property and has Any as base, so it can
    * stand in Any placeholders.
    */
   private void initBoxedType(DataObject boxedType, EvdatixDecl decl) {
      boxedType.setVersion(getVersion(decl));
      boxedType.setBaseObject(_Any);
      addDataProperty(boxedType, "_value", decl);
   }
   /**
    * The property's version follows the type it refers to, so a property of a newer type is
    * versioned with that type; built-in types get the root version.
    */
   private static void addDataProperty(EvdatixObject container, String name, EvdatixDecl decl) {
      DataProperty dataProperty = new DataProperty(container, name, null, decl, false, null, getVersion(decl), null, -1);
      container.addProperty(dataProperty);
   }
   private static Version getVersion(EvdatixDecl decl) {
      EvdatixObject object = decl.getObject();
      return object != null ? object.getVersion() : Version._root;
   }

   /**
    * Internal APIs are excluded even when their version passes the target-version check.
    */
   protected static boolean shouldEmit(EvdatixApi evdatixApi) {
      return shouldEmit((Entity)evdatixApi) && !evdatixApi.isInternal();
   }
   protected static boolean shouldEmit(Entity versioned) {
      return shouldEmit(versioned.getVersion());
   }
   /**
    * True when _targetVersion.isAncestor(version) holds; _targetVersion is static but set by each
    * constructor.
    */
   protected static boolean shouldEmit(Version version) {
      return _targetVersion.isAncestor(version);
   }

   /**
    * Returns null for a method without parameters, so callers must handle null; otherwise the new
    * type is also collected in _methodParams.
    */
   protected DataObject registerMethodParams(ManagedObject managedObject, Method method) {
      List<Parameter> parameters = method.getParameterList();
      if (parameters.isEmpty()) {
         return null;
      }
      DataObject methodParams = createParamsType(managedObject, method);
      _methodParams.add(methodParams);
      return methodParams;
   }

   private static final String AT_LINK = "{@link ";
   private static final String AT_LINK_TERMINATORS = " #}\n";
   private static final String AT_SEE = "@see ";
   private static final String AT_SEE_TERMINATORS = " #)\n";

   protected String updateJavadocLinks(String comment, EvdatixObject context) {
      if (comment == null) {
         return null;
      }
      comment = updateLinks(comment, context, AT_LINK, AT_LINK_TERMINATORS);
      return updateLinks(comment, context, AT_SEE, AT_SEE_TERMINATORS);
   }
   private String updateLinks(String comment, EvdatixObject context, String prefix, String terminators) {
      StringBuilder result = new StringBuilder();
      int offset = 0;
      for (int pos; (pos = comment.indexOf(prefix, offset)) != -1;) {
         // First, skip white spaces
         int idStart = pos + prefix.length();
         for (; idStart < comment.length() && comment.charAt(idStart) == ' '; ++idStart) {
         }
         result.append(comment.substring(offset, idStart));
         // Get the EVDATIX identifier
         for (pos = idStart; pos < comment.length() && terminators.indexOf(comment.charAt(pos)) == -1; ++pos) {
         }
         if (pos != idStart) {
            String evdatixName = comment.substring(idStart, pos);
            EvdatixObject object = getObject(evdatixName, context);
            result.append(getLink(object));
         }
         offset = pos;
      }
      if (offset == 0) {
         return comment;
      }
      result.append(comment.substring(offset));
      return result.toString();
   }

   /**
    * A name is tried as given and then relative to the context path, moving outwards. With context
    * "a.b.C" and name "D", the lookups are "D", "a.b.C.D", "a.b.D" and "a.D", after which a
    * RuntimeException is thrown.
    */
   private EvdatixObject getObject(String evdatixName, EvdatixObject context) {
      if (ANY_SCHEMA_NAME.equals(evdatixName)) {
         return _Any;
      }
      EvdatixObject result = ObjectRegistry.getObject(evdatixName);
      if (result != null) {
         return result;
      }
      // Try to resolve the name within current namespace or above
      for (String path = context.getQualifiedEvdatixType();;) {
         // Try to lookup "the current path".evdatix name
         result = ObjectRegistry.getObject(path + "." + evdatixName);
         if (result != null) {
            return result;
         }
         // Go up the namespace
         int pos = path.lastIndexOf(".");
         if (pos == -1) {
            break;
         }
         path = path.substring(0, pos);
      }
      throw new RuntimeException("Unknown reference to " + evdatixName + " in " + context.getQualifiedEvdatixType());
   }

   protected abstract String getLink(EvdatixObject object);

   protected final String _folderPrefix;
   protected static Version _targetVersion;

   /**
    * Shared with the MoTypes enum that types MoRef's "type" property, so managed objects added
    * here fill that enum.
    */
   protected final MoTypesList _moTypesList;
   protected final DataObject _Any;
   protected final DataObject _MoRef;

   /**
    * Parameter types made by registerMethodParams, in registration order.
    */
   protected final List<DataObject> _methodParams;

   // Common constants
   protected static final String CORE_NAMESPACE = "core";
   protected static final String CORE_PACKAGE = CORE_NAMESPACE + ".";
   protected static final String ANY_SCHEMA_NAME = "Any";
   protected static final String MOREF_SCHEMA_NAME = "MoRef";
   protected static final String MOID_PARAM_NAME = "moId";
   protected static final String MOID_PARAM_SCHEMA_NAME = MOID_PARAM_NAME;
   protected static final String DISCRIMINATOR = "_typeName";
   protected static final String ARRAY_SUFFIX = ".array";
   protected static final String ENUM_SUFFIX = ".enum";
   protected static final String PARAMS_SUFFIX = ".params";
   /**
    * These are the suffixes without their leading dot, passed through capitalize, and
    * createHelperType appends them to type names.
    */
   protected static final String ARRAY = capitalize(ARRAY_SUFFIX.substring(1));
   protected static final String ENUM = capitalize(ENUM_SUFFIX.substring(1));
   protected static final String PARAMS = capitalize(PARAMS_SUFFIX.substring(1));

   protected static final CoreObjects CORE_OBJECTS = new CoreObjects();

   protected static class Primitive {
      Primitive(String typeName, TypeId typeId) {
         this.typeName = typeName;
         this.typeId = typeId;
      }
      String typeName;
      TypeId typeId;
   }
   /**
    * Each entry yields one boxed type through createBoxedPrimitive; "MoRef" maps to
    * TypeId.MANAGED, so its boxed value is a managed-object reference.
    */
   protected static final Primitive[] PRIMITIVES = new Primitive[] {
      new Primitive("Boolean", TypeId.BOOLEAN),
      new Primitive("Byte", TypeId.BYTE),
      new Primitive("Short", TypeId.SHORT),
      new Primitive("Int", TypeId.INT),
      new Primitive("Long", TypeId.LONG),
      new Primitive("Float", TypeId.FLOAT),
      new Primitive("Double", TypeId.DOUBLE),
      new Primitive("String", TypeId.STRING),
      new Primitive("DateTime", TypeId.DATETIME),
      new Primitive("URI", TypeId.URI),
      new Primitive("Binary", TypeId.BINARY),
      new Primitive("TypeName", TypeId.TYPENAME),
      new Primitive("PropPath", TypeId.PROPPATH),
      new Primitive("MethodName", TypeId.METHODNAME),
      new Primitive("MoRef", TypeId.MANAGED),
   };
}
