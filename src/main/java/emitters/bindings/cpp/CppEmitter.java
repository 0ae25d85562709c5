package emitters.bindings.cpp;

import emitters.EvdatixEmitter;
import emitters.Versions;
import emitters.model.DataObject;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base of the C++ bindings emitters: the -Acpp.* options, header files with include guards and
 * includes, C++ namespaces, and the C++ spelling of the model's names, types and methods.
 *
 * Options (prefix "cpp." stripped): "api" the export macro name (default EVDATIX_&lt;NS&gt;_API),
 * "api.header" a header defining it, "namespace" the namespace whose Versions.h is written (default
 * the newest one), "async.stubs" and "diff" ("true" adds async stub methods and the _IsEqual and
 * _DiffProperties members); any other key goes to {@link #processCppOption}.
 */
public abstract class CppEmitter extends EvdatixEmitter {
   protected CppEmitter(Map<String, String> options) {
      super(options);
   }

   @Override
   public boolean isBindingEmitter() {
      return true;
   }

   @Override
   public void processOptions() {
      super.processOptions();
      for (Map.Entry<String, String> entry : _emitterOptions.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         if (key.equals("api")) {
            _apiName = value;
         } else if (key.equals("api.header")) {
            _apiHeaderFile = value;
         } else if (key.equals("namespace")) {
            _targetNs = value;
         } else if (key.equals("async.stubs")) {
            _emitAsyncStubMethods = Boolean.parseBoolean(value);
         } else if (key.equals("diff")) {
            _emitDiffMethod = Boolean.parseBoolean(value);
         } else {
            processCppOption(key, value);
         }
      }
      if (_targetNs == null) {
         _targetNs = Versions.getEvdatixNamespace();
      }
      _capitalizedNamespace = namespace(_targetNs);
      if (_apiName == null) {
         _apiName = "EVDATIX_" + _targetNs.replace('.', '_').toUpperCase() + "_API";
      }
      _apiDecl = _apiName + " ";
   }

   /**
    * An option of the cpp group that this class does not know.
    */
   protected void processCppOption(String key, String value) {
   }

   /**
    * @param directory the folder the headers are written to; include paths are relative to it.
    */
   protected void setHeadersDir(String directory) {
      _outputDir = directory;
   }

   //
   // Files, includes and namespaces
   //

   /**
    * Begins a header file, a path relative to the headers folder, with its include guard; {@link
    * #endFile} closes the guard.
    */
   protected void beginHeader(String header) {
      beginFile(_outputDir + "/" + header);
      _guard = "_" + header.replaceAll("[^A-Za-z0-9]", "_").toUpperCase() + "_";
      emitLine("#ifndef " + _guard);
      emitLine("#define " + _guard);
      emitLine();
   }

   @Override
   protected void endFile() {
      if (_guard != null) {
         setNamespace("");
         emitGap();
         emitLine("#endif // " + _guard);
         _guard = null;
      }
      super.endFile();
   }

   /** Adds a header that {@link #emitIncludes()} includes in every declaration header. */
   protected void addHeader(String header) {
      _headers.add(header);
   }

   protected void emitIncludes() {
      emitIncludes(_headers);
   }

   protected void emitIncludes(Set<String> headers) {
      for (String header : headers) {
         emitInclude(header);
      }
   }

   protected void emitInclude(String header) {
      emitLine("#include " + qq(header));
   }

   /**
    * Closes the C++ namespaces that are open and opens those of ns, a dotted name such as
    * "sample.sub" ("Sample::Sub"); an empty name closes them all.
    */
   protected void setNamespace(String ns) {
      List<String> wanted = ns.isEmpty() ? Collections.<String>emptyList()
                                         : Arrays.asList(namespace(ns).split("[.]"));
      if (wanted.equals(_openNs)) {
         return;
      }
      for (int i = _openNs.size() - 1; i >= 0; i--) {
         emitLine("} // namespace " + _openNs.get(i));
      }
      if (!_openNs.isEmpty()) {
         emitLine();
      }
      for (String name : wanted) {
         emitLine("namespace " + name + " {");
      }
      if (!wanted.isEmpty()) {
         emitLine();
      }
      _openNs = wanted;
   }

   protected void emitComment(String comment) {
      emitComment(comment, null);
   }

   protected void emitComment(String comment, String supplementalComment) {
      if (comment != null) {
         emitLine("// " + comment.trim());
      }
      if (supplementalComment != null) {
         emitLine("// " + supplementalComment.trim());
      }
   }

   /**
    * Writes a declaration up to its end, which the caller adds; an audited declaration is prefixed
    * with the audit attribute that vmomi/ApiAudit.h defines.
    */
   protected void emitMethodDecl(String decl, String apiAuditMsg) {
      emitPartial(apiAuditMsg != null ? apiAuditMsg + " " + decl : decl);
   }

   protected void emitFunctionDecl(String decl, String apiAuditMsg) {
      emitMethodDecl(decl, apiAuditMsg);
   }

   /** Checks a data object property after it is set, through its index in the type. */
   protected void emitValidation(String memberName, int propIndex) {
      emitLine("Vmomi::Validator::Check(_GetDataType(), " + propIndex + ", " + memberName + ");");
   }

   //
   // Names
   //

   protected String getHeaderFilePrefix(EvdatixObject obj) {
      EvdatixObject root = obj.getRootContainer();
      if (root.getPackage().equals("evdatix")) {
         return "vmomi/" + root.getClassName();
      }
      return root.getNamespace().replace('.', '/') + "/" + root.getClassName();
   }

   protected String getHeaderFile(EvdatixObject obj) {
      return getHeaderFilePrefix(obj) + ".h";
   }

   /**
    * The class name with its containers and C++ namespace, e.g. "Sample::Greeter". The core types
    * are those of the Vmomi runtime.
    */
   protected String getFullClassName(EvdatixObject obj) {
      String ns = obj.getPackage().equals("evdatix") ? "Vmomi" : namespace(obj.getNamespace());
      return ns.replace(".", "::") + "::" + obj.getFullClassName().replace(".", "::");
   }

   protected String getQualifiedClassName(EvdatixObject obj) {
      return getFullClassName(obj);
   }

   protected String getStubName(ManagedObject obj) {
      return obj.getClassName() + "Stub";
   }

   protected String getQualifiedStubName(ManagedObject obj) {
      return getFullClassName(obj) + "Stub";
   }

   protected String formatTypeInfo(EvdatixObject obj) {
      return getFullClassName(obj).replace("::", "_") + "_TypeInfo";
   }

   protected String formatMethodObjects(ManagedObject obj) {
      return getFullClassName(obj).replace("::", "_") + "_MethodObjects";
   }

   protected String getMemberName(Property property) {
      return "_" + property.getName();
   }

   protected String getFormalName(Property property) {
      return property.getName();
   }

   //
   // Types
   //

   protected String getBaseTypeString(EvdatixDecl decl) {
      switch (decl.getTypeId()) {
         case VOID: return "void";
         case BOOLEAN: return "bool";
         case BYTE: return "int8";
         case SHORT: return "int16";
         case INT: return "int32";
         case LONG: return "int64";
         case FLOAT: return "float";
         case DOUBLE: return "double";
         case STRING: return "Vmomi::String";
         case ANY: return "Vmomi::Any";
         case BINARY: return "Vmomi::Binary";
         case DATETIME: return "Vmomi::DateTime";
         case URI: return "Vmomi::Uri";
         case TYPENAME: return "Vmomi::TypeName";
         case PROPPATH: return "Vmomi::PropertyPath";
         case METHODNAME: return "Vmomi::MethodName";
         default: return getQualifiedClassName(decl.getObject());
      }
   }

   /** The type of a data object member: a value, an optional value, or a reference. */
   protected String getTypeString(EvdatixDecl decl) {
      if (decl.isSingleValue()) {
         return decl.isOptional() ? formatTemplate("Vmomi::Optional", getBaseTypeString(decl))
                                  : getBaseTypeString(decl);
      }
      return formatTemplate("Vmomi::Ref", getReferredTypeString(decl));
   }

   private String getReferredTypeString(EvdatixDecl decl) {
      return decl.isArray() ? formatTemplate("Vmomi::Array", getBaseTypeString(decl))
                            : getBaseTypeString(decl);
   }

   protected String getClassVariableDeclString(EvdatixDecl decl) {
      return getTypeString(decl);
   }

   protected String getPropertyReturnString(EvdatixDecl decl) {
      if (decl.isSingleValue()) {
         return decl.isOptional() ? "const " + getTypeString(decl) + "&" : getBaseTypeString(decl);
      }
      return getReferredTypeString(decl) + " *";
   }

   protected String getInParamString(EvdatixDecl decl) {
      if (decl.isSingleValue()) {
         boolean plain = !decl.isOptional() && decl.getTypeId().ordinal() <= EvdatixDecl.TypeId.DOUBLE.ordinal();
         return plain || decl.isEnum() ? getTypeString(decl) : "const " + getTypeString(decl) + "&";
      }
      return getReferredTypeString(decl) + " *";
   }

   protected String getSwapPropertyInParamString(EvdatixDecl decl) {
      return getTypeString(decl) + " *";
   }

   protected String getPeekPropertyReturnString(EvdatixDecl decl) {
      return decl.isSingleValue() ? "const " + getBaseTypeString(decl) + " *"
                                  : getReferredTypeString(decl) + " *";
   }

   protected String getGetPtrPropertyReturnString(EvdatixDecl decl) {
      return getBaseTypeString(decl) + " *";
   }

   private String getResultParamString(EvdatixDecl decl) {
      return (decl.isSingleValue() ? getTypeString(decl) : formatTemplate("Vmomi::Ref", getReferredTypeString(decl)))
             + "&";
   }

   protected String formatDecl(String type, String name) {
      return type.endsWith("*") ? type + name : type + " " + name;
   }

   protected String formatTemplate(String template, String argument) {
      return template + "<" + argument + ">";
   }

   /**
    * A method returns its result through a last "result" parameter, e.g.
    * "void Greet(const Vmomi::String& name, Vmomi::Ref&lt;Sample::Greeting&gt;& result)".
    */
   protected String formatMethodDecl(Method method) {
      return "void " + capitalize(method.getName()) + "(" + join(getParams(method), ", ") + ")";
   }

   protected String formatAsyncMethodDecl(Method method) {
      List<String> params = new ArrayList<String>();
      for (Parameter param : method.getParameterList()) {
         params.add(formatDecl(getInParamString(param.getDecl()), param.getName()));
      }
      params.add("Vmomi::Completion *completion");
      return "void " + capitalize(method.getName()) + "Async(" + join(params, ", ") + ")";
   }

   private List<String> getParams(Method method) {
      List<String> params = new ArrayList<String>();
      for (Parameter param : method.getParameterList()) {
         params.add(formatDecl(getInParamString(param.getDecl()), param.getName()));
      }
      if (method.getReturnDecl().getTypeId() != EvdatixDecl.TypeId.VOID) {
         params.add(formatDecl(getResultParamString(method.getReturnDecl()), "result"));
      }
      return params;
   }

   //
   // Constructor properties: the required properties, those of the base types first
   //

   protected List<Property> getConstructorProperties(DataObject obj) {
      List<Property> props = new ArrayList<Property>();
      for (Property prop : obj.getPropertyList()) {
         if (!prop.getDecl().isOptional()) {
            props.add(prop);
         }
      }
      return props;
   }

   protected List<Property> getRecursiveConstructorProperties(EvdatixObject obj) {
      if (!(obj instanceof DataObject) || obj.getPackage().equals("evdatix")) {
         return new ArrayList<Property>();
      }
      List<Property> props = getRecursiveConstructorProperties(obj.getBaseObject());
      props.addAll(getConstructorProperties((DataObject)obj));
      return props;
   }

   protected List<String> getPropDeclList(DataObject obj) {
      List<String> decls = new ArrayList<String>();
      for (Property prop : getRecursiveConstructorProperties(obj)) {
         decls.add(formatDecl(getInParamString(prop.getDecl()), getFormalName(prop)));
      }
      return decls;
   }

   protected List<String> getPropArgList(DataObject obj) {
      List<String> args = new ArrayList<String>();
      for (Property prop : getRecursiveConstructorProperties(obj)) {
         args.add(getFormalName(prop));
      }
      return args;
   }

   /** The versions of a namespace, by name. */
   protected TreeSet<Version> getVersionSet(String ns) {
      TreeSet<Version> versions = new TreeSet<Version>();
      for (Version version : Versions.getVersions()) {
         if (ns.equals(version.getNamespace())) {
            versions.add(version);
         }
      }
      return versions;
   }

   protected String _apiName;
   protected String _apiDecl = "";
   protected String _apiHeaderFile;
   protected String _targetNs;
   protected String _capitalizedNamespace;
   protected String _headersDir = "";
   protected boolean _emitAsyncStubMethods;
   protected boolean _emitDiffMethod;

   private String _outputDir;
   private String _guard;
   private List<String> _openNs = Collections.<String>emptyList();
   private final Set<String> _headers = new LinkedHashSet<String>();
}
