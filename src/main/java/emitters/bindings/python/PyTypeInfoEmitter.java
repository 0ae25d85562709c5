/*
 * Generates a Python module that registers API versions and types by emitting calls to functions
 * it imports from a support module. emitObjects writes the imports and any breaking-change
 * records. It then makes two passes over the versions (AddVersion lines first, AddVersionParent
 * lines second), adds alias lines where the file name allows, and finishes with one Create*Type
 * call per object, nested objects included. Each object, property, method and parameter goes
 * through the base class's simplifyVersion. Entries whose _emitAPIs is false are left out, and the
 * version name written for an entry comes from the simplified version, not the raw one.
 */
package emitters.bindings.python;

import emitters.NsVersionAliases;
import emitters.Services;
import emitters.Versions;
import emitters.model.DataObject;
import emitters.model.ManagedObject;
import emitters.model.MetaVersion;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Emit Python type info
 */
public class PyTypeInfoEmitter extends PythonEmitter {
   /**
    * Output file name, passed to beginFile and also checked by emitMaturityInfo to decide whether
    * alias lines are written.
    */
   private final String _filename;

   public PyTypeInfoEmitter(String filename, boolean isInternal) {
      super(isInternal);
      _filename = filename;
   }

   /**
    * Renders a privilege id for the emitted tuples: null becomes the bare Python None, not a
    * quoted string, and any other id is quoted.
    */
   private String privqq(String privilegeId) {
      if (privilegeId == null) {
         return "None";
      }
      return qq(privilegeId);
   }

   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      beginFile(_filename);

      emitLine("from .VmomiSupport import CreateDataType, CreateManagedType");
      emitLine("from .VmomiSupport import CreateEnumType");
      emitLine("from .VmomiSupport import AddVersion, AddVersionParent");
      emitLine("from .VmomiSupport import AddBreakingChangesInfo");
      emitLine("from .VmomiSupport import F_LINK, F_LINKABLE");
      emitLine("from .VmomiSupport import F_OPTIONAL, F_SECRET");
      emitLine("from .VmomiSupport import newestVersions, ltsVersions, oldestVersions");

      emitLine();

      // Breaking-change records are written only when a meta version exists for the namespace.
      // Each entry becomes one call with the quoted key, the quoted namespace and the unquoted
      // integer value.
      MetaVersion mv = Versions.getMetaVersion(Versions.getEvdatixNamespace());
      if (mv != null) {
         for (Map.Entry<String, Integer> e : mv.getBreakingChanges()) {
            emitLine("AddBreakingChangesInfo(" + qq(e.getKey()) + ", " +
                  qq(Versions.getEvdatixNamespace()) +
                  ", " + e.getValue() + ")");
         }
      }
      // Pass1, emit all version info
      Version targetVersion = Versions.getTargetVersion();
      // Pass one writes AddVersion only for versions whose kind shouldEmit accepts and for which
      // targetVersion.isAncestor(version) holds. The legacy flag is written as the integer 1 or 0.
      for (Version version : Versions.getVersions()) {
         if (shouldEmit(version) && targetVersion.isAncestor(version)) {
            final String printableWireId = version.getPrintableWireId();
            emitLine("AddVersion(" + qq(version.getEvdatixName()) + ", " +
                  qq(version.getWireNs()) + ", " +
                  qq(printableWireId) + ", " +
                  (version.isLegacy() ? "1" : "0") +
                  ", " +
                  qq(Services.schemaNamespaceId(version)) + ")");
         }
      }
      // Pass two starts only after every AddVersion line is written. For each kept version it
      // scans all versions again and writes one AddVersionParent per parent that passes isAncestor
      // and shouldEmit, so the work grows with the square of the version count.
      for (Version version : Versions.getVersions()) {
         if (!shouldEmit(version) || !targetVersion.isAncestor(version)){
            continue;
         }
         for (Version parent : Versions.getVersions()) {
            if (version.isAncestor(parent) && shouldEmit(parent))
               emitLine("AddVersionParent(" + qq(version.getEvdatixName()) + ", " +
                        qq(parent.getEvdatixName()) + ")");
         }
      }
      // The alias name is the lowercased label plus "Versions". For example, a label "Newest"
      // gives newestVersions.Add(...), which matches a name imported above. Entries whose version
      // shouldEmit rejects are skipped.
      if (emitMaturityInfo()) {
         emitLine();
         for (NsVersionAliases.Entry entry : Versions.getNsVersionAliases()) {
            if (!shouldEmit(entry.version)) {
               continue;
            }
            emitLine(entry.label.toLowerCase() + "Versions.Add(" + qq(entry.version.getEvdatixName()) + ")");
         }
      }
      emitLine();

      for (EvdatixObject obj : objects) {
         emitObject(obj);
      }
      endFile();
   }

   /**
    * Returns false when the file name contains any of the three substrings. For example,
    * "foo_typeinfo_core.py" gets no alias lines, while "foo_typeinfo.py" does.
    */
   private boolean emitMaturityInfo() {
      // Maturity information is not written into the core, query and hostd type info files.
      final boolean isBlacklisted =
              _filename.contains("_typeinfo_core") ||
              _filename.contains("_typeinfo_query") ||
              _filename.contains("_typeinfo_hostd");

      return !isBlacklisted;
   }

   /**
    * Writes the object's own call first and then recurses into its nested objects, so each nested
    * type follows its enclosing type. A kind outside the three handled ones throws.
    */
   private void emitObject(EvdatixObject obj) {
      switch (obj.getKind()) {
         case DataObject:
            emitDataObject((DataObject)obj);
            break;
         case Enum:
            emitEnum((emitters.model.Enum)obj);
            break;
         case ManagedObject:
            emitManagedObject((ManagedObject)obj);
            break;
         default:
            throw new RuntimeException("Unexpected object type");
      }
      for (EvdatixObject nestedObj : obj.getNestedList()) {
         emitObject(nestedObj);
      }
   }

   /**
    * Builds one CreateManagedType call whose arguments are the type name, wsdl name, base type,
    * version, property list and method list. A skipped object emits nothing, while a skipped
    * property or method only drops that entry. An empty list is written as None, not [].
    */
   private void emitManagedObject(ManagedObject obj) {
      final SimplifiedVersion sv = simplifyVersion(obj);
      if (!sv._emitAPIs) {
         return;
      }
      String str = "CreateManagedType(";
      str += qq(obj.getQualifiedEvdatixType()) + ", ";
      str += qq(obj.getWsdlName()) + ", ";
      str += qq(obj.getBaseObject().getQualifiedEvdatixType()) + ", ";
      str += qq(sv._version.getEvdatixName()) + ", ";
      // Add property info
      List<String> properties = new ArrayList<>();
      List<String> methods = new ArrayList<>();
      for (Property property : obj.getPropertyList()) {
         final SimplifiedVersion svProp = simplifyVersion(property);
         if (!svProp._emitAPIs) {
            continue;
         }
         properties.add("(" + qq(property.getName()) + ", " +
                        qq(evdatixTypeName(property.getDecl())) + ", " +
                        qq(svProp._version.getEvdatixName()) + ", " +
                        fieldFlags(property.getDecl()) + ", " +
                        privqq(property.getPrivilegeId()) + ")");
      }
      // Add method info
      for (Method method : obj.getMethodList()) {
         final SimplifiedVersion svMeth = simplifyVersion(method);
         if (!svMeth._emitAPIs) {
            continue;
         }
         // The method tuple holds, in order: name, wsdl name, version, parameter tuple, return
         // tuple, privilege, and fault list.
         String s = "(" + qq(method.getName()) + ", ";
         s += qq(method.getWsdlName()) + ", ";
         s += qq(svMeth._version.getEvdatixName()) + ", (";
         for (Parameter param : method.getParameterList()) {
            final SimplifiedVersion svParam = simplifyVersion(param);
            if (!svParam._emitAPIs) {
               continue;
            }
            // Every parameter entry ends with a comma, so one parameter yields "((...),)", a real
            // one-element Python tuple. Zero or all-skipped parameters yield "()".
            s += "(" + qq(param.getName()) + ", " +
                 qq(evdatixTypeName(param.getDecl())) + ", " +
                 qq(svParam._version.getEvdatixName()) + ", " +
                 fieldFlags(param.getDecl()) + ", " +
                 privqq(param.getPrivilegeId()) + "),";
         }
         s += "), ";
         EvdatixDecl methodReturnDecl = method.getReturnDecl();
         // For a task, when a shared task return declaration exists, the return tuple's second
         // element names that declaration. The third element and the flags still come from the
         // method's declared return. For a non-task method, the second and third elements are
         // equal.
         EvdatixDecl decl =  method.isTask() && (Method.taskReturnDecl() != null)
               ? Method.taskReturnDecl()
               : methodReturnDecl;
         s += "(" + fieldFlags(methodReturnDecl) + ", " +
              qq(evdatixTypeName(decl)) + ", " +
              qq(evdatixTypeName(methodReturnDecl)) + "), ";
         s += privqq(method.getPrivilegeId()) + ", ";
         List<DataObject> faults = method.getFaultList();
         // Each fault is followed by ", ", so the list ends with a trailing comma, which Python
         // accepts. A null or empty fault list becomes None.
         if (faults != null && faults.size() > 0) {
            s += "[";
            for (EvdatixObject fault : faults) {
               s += qq(fault.getQualifiedEvdatixType()) + ", ";
            }
            s += "]";
         } else {
            s += "None";
         }
         s += ")";
         methods.add(s);
      }
      if (properties.size() > 0) {
         str += "[" + join(properties, ", ") + "]";
      } else {
         str += "None";
      }
      str += ", ";
      if (methods.size() > 0) {
         str += "[" + join(methods, ", ") + "]";
      } else {
         str += "None";
      }
      str += ")";
      emitLine(str);
   }

   /**
    * Follows the same shape as emitManagedObject, except that property tuples carry no privilege
    * and there is no method list. An empty property list again becomes None.
    */
   private void emitDataObject(DataObject obj) {
      final SimplifiedVersion sv = simplifyVersion(obj);
      if (!sv._emitAPIs) {
         return;
      }
      String str = "CreateDataType(";
      str += qq(obj.getQualifiedEvdatixType()) + ", ";
      str += qq(obj.getWsdlName()) + ", ";
      str += qq(obj.getBaseObject().getQualifiedEvdatixType()) + ", ";
      str += qq(sv._version.getEvdatixName()) + ", ";
      // Add property info
      List<String> properties = new ArrayList<>();
      for (Property property : obj.getPropertyList()) {
         final SimplifiedVersion svProp = simplifyVersion(property);
         if (!svProp._emitAPIs) {
            continue;
         }
         final EvdatixDecl decl = property.getDecl();
         properties.add("(" + qq(property.getName()) + ", " +
                        qq(evdatixTypeName(decl)) + ", " +
                        qq(svProp._version.getEvdatixName()) + ", " +
                        fieldFlags(decl) + ")");
      }
      if (properties.size() > 0) {
         str += "[" + join(properties, ", ") + "]";
      } else {
         str += "None";
      }
      str += ")";
      emitLine(str);
   }

   /**
    * Joins the set flags with " | ". For example, a link that is also optional gives "F_LINK |
    * F_OPTIONAL". With no flags set it returns "0", so the emitted integer slot stays a valid
    * expression.
    */
   private String fieldFlags(EvdatixDecl decl) {
      List<String> flags = new ArrayList<>();
      if (decl.isLink()) {
         flags.add("F_LINK");
      }
      if (decl.isLinkable()) {
         flags.add("F_LINKABLE");
      }
      if (decl.isOptional()) {
         flags.add("F_OPTIONAL");
      }
      if (decl.isSecret()) {
         flags.add("F_SECRET");
      }
      String result = join(flags, " | ");
      return result.isEmpty() ? "0" : result;
   }

   /**
    * Enum values are quoted in model order. An empty value list gives "[]", unlike the None used
    * for empty lists in the other Create*Type calls.
    */
   private void emitEnum(emitters.model.Enum obj) {
      final SimplifiedVersion sv = simplifyVersion(obj);
      if (!sv._emitAPIs) {
         return;
      }
      String str = "CreateEnumType(";
      str += qq(obj.getQualifiedEvdatixType()) + ", ";
      str += qq(obj.getWsdlName()) + ", ";
      str += qq(sv._version.getEvdatixName()) + ", ";
      List<String> values = new ArrayList<>();
      for (String value: obj.getValueList()) {
         values.add(qq(value));
      }
      str += "[" + join(values, ", ") + "])";
      emitLine(str);
   }

   /**
    * Maps a declaration's type id to the type name written in properties, parameters and returns.
    * Primitives map to fixed names, object kinds use the resolved object's qualified name, and any
    * other id throws.
    */
   public static String evdatixTypeName(EvdatixDecl decl) {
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
            typeName = "string";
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
            typeName = "anyType";
            break;
         case VOID:
            typeName = "void";
            break;
         case ENUM:
         case MANAGED:
         case DATA: {
            EvdatixObject obj = decl.getObject();
            // With no resolved object, the generic base name is used, chosen by isData; enums fall
            // back to evdatix.ManagedObject.
            if (obj != null) {
               typeName = obj.getQualifiedEvdatixType();
            } else {
               if (decl.isData()) {
                  typeName = "evdatix.DataObject";
               } else {
                  typeName = "evdatix.ManagedObject";
               }
            }
            break;
         }
         default:
            throw new RuntimeException("Unexpected object type");
      }
      // Arrays add "[]" after the element name, for example "evdatix.DataObject[]".
      if (decl.isArray()) {
         typeName += "[]";
      }
      return typeName;
   }
}
