package emitters.javac;

import emitters.ObjectRegistry;
import emitters.Utils;
import emitters.Versions;
import emitters.core.SyntaxException;
import emitters.model.DataObject;
import emitters.model.DataProperty;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixDecl.TypeId;
import emitters.model.EvdatixObject;
import emitters.model.ManagedObject;
import emitters.model.ManagedProperty;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.Version;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.MirroredTypesException;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

import evdatix.constants;
import evdatix.dynamic;
import evdatix.event;
import evdatix.internal;
import evdatix.link;
import evdatix.linkable;
import evdatix.localizable;
import evdatix.managed;
import evdatix.map;
import evdatix.multibody;
import evdatix.optional;
import evdatix.privilege;
import evdatix.readonly;
import evdatix.secret;
import evdatix.set;
import evdatix.silent;
import evdatix.ssoToken;
import evdatix.subprivilege;
import evdatix.subprivileges;
import evdatix.task;
import evdatix.undocumented;
import evdatix.wsdlName;

/**
 * Reads the types of the input into the object registry. loadObjects creates the objects with
 * their explicit versions, nesting and bases; once Processor.computeVersions has given every
 * object its version, loadMembers adds the properties and methods, which default to the version of
 * their object.
 *
 * Enums are enum types; interfaces and @managed classes are managed objects; other classes are
 * data objects (faults when they extend evdatix.MethodFault). Annotation types, and the types of
 * the version packages, are language and not objects.
 */
class ObjectLoader {
   void loadObjects() {
      for (TypeElement type : Platform.getRootElements()) {
         PackageElement pkg = Platform.getElementUtils().getPackageOf(type);
         if (!Versions.isVersionsContainer(pkg.getQualifiedName().toString())) {
            loadObject(type, null);
         }
      }
      for (Map.Entry<EvdatixObject, TypeElement> entry : _elements.entrySet()) {
         entry.getKey().setBaseObject(findBase(entry.getValue()));
      }
   }

   private void loadObject(TypeElement type, EvdatixObject container) {
      EvdatixObject obj;
      JavacRawObject raw = new JavacRawObject(type);
      JavacRawVersion rawVersion = new JavacRawVersion(type);
      switch (type.getKind()) {
         case ENUM:
            emitters.model.Enum enumObj =
                  new emitters.model.Enum(raw, rawVersion, type.getAnnotation(constants.class) != null);
            for (Element member : type.getEnclosedElements()) {
               if (member.getKind() == ElementKind.ENUM_CONSTANT) {
                  enumObj.addValue(member.getSimpleName().toString(),
                                   new JavacRawVersion(member).getVersion());
               }
            }
            obj = enumObj;
            break;
         case INTERFACE:
            obj = new ManagedObject(raw, rawVersion);
            break;
         case CLASS:
            if (type.getAnnotation(managed.class) != null) {
               obj = new ManagedObject(raw, rawVersion);
            } else {
               DataObject dataObj = new DataObject(raw, rawVersion);
               if (type.getAnnotation(dynamic.class) != null) {
                  dataObj.setDynamicProperties();
               }
               obj = dataObj;
            }
            break;
         default:
            return;
      }
      obj.setSourcePos(Platform.getSourcePos(type));
      if (container != null) {
         obj.setContainer(container);
      }
      ObjectRegistry.register(obj);
      _elements.put(obj, type);
      for (Element member : type.getEnclosedElements()) {
         if (member instanceof TypeElement) {
            loadObject((TypeElement)member, obj);
         }
      }
   }

   /**
    * The base is the superclass when it is an object, else the first interface that is one.
    */
   private EvdatixObject findBase(TypeElement type) {
      EvdatixObject base = objectOf(type.getSuperclass());
      if (base == null) {
         for (TypeMirror iface : type.getInterfaces()) {
            base = objectOf(iface);
            if (base != null) {
               break;
            }
         }
      }
      return base;
   }

   private static EvdatixObject objectOf(TypeMirror type) {
      if (type.getKind() != TypeKind.DECLARED) {
         return null;
      }
      TypeElement element = (TypeElement)((DeclaredType)type).asElement();
      return ObjectRegistry.getObject(element.getQualifiedName().toString());
   }

   /**
    * @return true if the object or one of its bases is @dynamic.
    */
   boolean isDynamic(EvdatixObject obj) {
      for (EvdatixObject it = obj; it != null; it = it.getBaseObject()) {
         TypeElement type = _elements.get(it);
         if (type != null && type.getAnnotation(dynamic.class) != null) {
            return true;
         }
      }
      return false;
   }

   void loadMembers() {
      for (Map.Entry<EvdatixObject, TypeElement> entry : _elements.entrySet()) {
         EvdatixObject obj = entry.getKey();
         int index = 0;
         for (Element member : entry.getValue().getEnclosedElements()) {
            if (member.getKind() == ElementKind.FIELD && !member.getModifiers().contains(Modifier.STATIC)) {
               obj.addProperty(loadProperty(obj, (VariableElement)member, index++));
            } else if (member.getKind() == ElementKind.METHOD && obj instanceof ManagedObject
                       && !member.getModifiers().contains(Modifier.STATIC)) {
               ((ManagedObject)obj).addMethod(loadMethod(obj, (ExecutableElement)member));
            }
         }
      }
   }

   private Property loadProperty(EvdatixObject obj, VariableElement field, int index) {
      String name = field.getSimpleName().toString();
      EvdatixDecl decl = makeDecl(field.asType(), field);
      Version version = versionOf(field, obj.getVersion());
      String privId = privilegeOf(field);
      String comment = Platform.getElementUtils().getDocComment(field);
      wsdlName wsdl = field.getAnnotation(wsdlName.class);
      Property property;
      if (obj instanceof ManagedObject) {
         ManagedProperty managedProperty = new ManagedProperty(
               obj, name, wsdl != null ? wsdl.value() : Utils.capitalize(name), decl, privId, version, comment);
         managedProperty.setInternalBefore(JavacRawObject.internalBefore(field));
         property = managedProperty;
      } else {
         DataProperty dataProperty = new DataProperty(
               obj, name, wsdl != null ? wsdl.value() : Utils.capitalize(name), decl,
               field.getAnnotation(readonly.class) != null, privId, version, comment, index);
         dataProperty.setInternalBefore(JavacRawObject.internalBefore(field));
         property = dataProperty;
      }
      property.setSourcePos(Platform.getSourcePos(field));
      return property;
   }

   private Method loadMethod(EvdatixObject obj, ExecutableElement element) {
      Version version = versionOf(element, obj.getVersion());
      Method method = new Method(obj, element.getSimpleName().toString(),
                                 makeDecl(element.getReturnType(), element), privilegeOf(element),
                                 version, Platform.getElementUtils().getDocComment(element));
      method.setSourcePos(Platform.getSourcePos(element));
      wsdlName wsdl = element.getAnnotation(wsdlName.class);
      method.setWsdlName(wsdl != null ? wsdl.value() : Utils.capitalize(method.getName()));
      for (VariableElement param : element.getParameters()) {
         method.addParameter(new Parameter(param.getSimpleName().toString(),
                                           makeDecl(param.asType(), param), privilegeOf(param),
                                           versionOf(param, version), null));
      }
      for (TypeMirror thrown : element.getThrownTypes()) {
         EvdatixObject fault = objectOf(thrown);
         if (!(fault instanceof DataObject) || !fault.isFault()) {
            throw SyntaxException.at(method, "%s throws %s, which is not a fault",
                                     method.getQualifiedName(), thrown);
         }
         method.addFault((DataObject)fault);
      }
      if (element.getAnnotation(task.class) != null) {
         method.setTask();
      }
      if (element.getAnnotation(multibody.class) != null) {
         method.setMultibody();
      }
      if (element.getAnnotation(internal.class) != null) {
         method.setInternal();
         method.setExplicitlyInternal(true);
      }
      if (element.getAnnotation(undocumented.class) != null) {
         method.setUndocumented();
      }
      if (element.getAnnotation(Deprecated.class) != null) {
         method.setDeprecated();
      }
      method.setInternalBefore(JavacRawObject.internalBefore(element));
      ssoToken token = element.getAnnotation(ssoToken.class);
      if (token != null) {
         method.setSSOToken(token);
      }
      subprivileges subprivs = element.getAnnotation(subprivileges.class);
      if (subprivs != null) {
         Map<String, String> subclassPrivs = new LinkedHashMap<String, String>();
         for (subprivilege subpriv : subprivs.value()) {
            subclassPrivs.put(subpriv.className(), subpriv.privilegeId());
         }
         method.setSubclassPrivileges(subclassPrivs);
      }
      event events = element.getAnnotation(event.class);
      if (events != null) {
         try {
            events.value();
         } catch (MirroredTypesException e) {
            for (TypeMirror eventType : e.getTypeMirrors()) {
               method.addEvent(eventType.toString());
            }
         }
      }
      return method;
   }

   /**
    * @return the version the element is tagged with, else the given default.
    */
   private static Version versionOf(Element element, Version defaultVersion) {
      Version version = new JavacRawVersion(element).getVersion();
      return version != null ? version : defaultVersion;
   }

   private static String privilegeOf(Element element) {
      privilege priv = element.getAnnotation(privilege.class);
      return priv != null ? priv.value() : null;
   }

   /**
    * The declaration of a type used by an element, with the flags the element's annotations set.
    */
   private EvdatixDecl makeDecl(TypeMirror type, Element element) {
      boolean isArray = type.getKind() == TypeKind.ARRAY;
      EvdatixDecl decl = makeTypeDecl(isArray ? ((ArrayType)type).getComponentType() : type, element);
      if (isArray) {
         decl.setArray();
      }
      if (element.getAnnotation(optional.class) != null) {
         decl.setOptional();
      }
      if (element.getAnnotation(link.class) != null) {
         decl.setLink();
      }
      if (element.getAnnotation(linkable.class) != null) {
         decl.setLinkable();
      }
      if (element.getAnnotation(secret.class) != null) {
         decl.setSecret();
      }
      if (element.getAnnotation(set.class) != null) {
         decl.setSet();
      }
      if (element.getAnnotation(map.class) != null) {
         decl.setMap();
      }
      if (element.getAnnotation(localizable.class) != null) {
         decl.setLocalizable();
      }
      if (element.getAnnotation(internal.class) != null) {
         decl.setInternal();
      }
      if (element.getAnnotation(undocumented.class) != null) {
         decl.setUndocumented();
      }
      if (element.getAnnotation(Deprecated.class) != null) {
         decl.setDeprecated();
      }
      if (element.getAnnotation(silent.class) != null) {
         decl.setSilent();
      }
      return decl;
   }

   private EvdatixDecl makeTypeDecl(TypeMirror type, Element element) {
      switch (type.getKind()) {
         case VOID: return new EvdatixDecl(TypeId.VOID);
         case BOOLEAN: return new EvdatixDecl(TypeId.BOOLEAN);
         case BYTE: return new EvdatixDecl(TypeId.BYTE);
         case SHORT: return new EvdatixDecl(TypeId.SHORT);
         case INT: return new EvdatixDecl(TypeId.INT);
         case LONG: return new EvdatixDecl(TypeId.LONG);
         case FLOAT: return new EvdatixDecl(TypeId.FLOAT);
         case DOUBLE: return new EvdatixDecl(TypeId.DOUBLE);
         case DECLARED:
            String name = ((TypeElement)((DeclaredType)type).asElement()).getQualifiedName().toString();
            EvdatixObject obj = ObjectRegistry.getObject(name);
            TypeId typeId = CORE_TYPES.get(name);
            if (typeId != null) {
               return new EvdatixDecl(typeId, obj);
            }
            if (obj instanceof emitters.model.Enum) {
               return new EvdatixDecl(TypeId.ENUM, obj);
            }
            if (obj instanceof ManagedObject) {
               return new EvdatixDecl(TypeId.MANAGED, obj);
            }
            if (obj instanceof DataObject) {
               return new EvdatixDecl(TypeId.DATA, obj);
            }
            break;
         default:
            break;
      }
      throw SyntaxException.at(Platform.getSourcePos(element), "Unknown type %s of %s", type,
                               element.getSimpleName());
   }

   private static final Map<String, TypeId> CORE_TYPES = new HashMap<String, TypeId>();

   static {
      CORE_TYPES.put("java.lang.String", TypeId.STRING);
      CORE_TYPES.put("evdatix.Any", TypeId.ANY);
      CORE_TYPES.put("evdatix.Binary", TypeId.BINARY);
      CORE_TYPES.put("evdatix.DateTime", TypeId.DATETIME);
      CORE_TYPES.put("evdatix.URI", TypeId.URI);
      CORE_TYPES.put("evdatix.TypeName", TypeId.TYPENAME);
      CORE_TYPES.put("evdatix.PropertyPath", TypeId.PROPPATH);
      CORE_TYPES.put("evdatix.MethodName", TypeId.METHODNAME);
   }

   private final Map<EvdatixObject, TypeElement> _elements = new LinkedHashMap<EvdatixObject, TypeElement>();
}
