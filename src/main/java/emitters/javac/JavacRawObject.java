package emitters.javac;

import emitters.Utils;
import emitters.Versions;
import emitters.model.SourcePos;
import emitters.model.Version;
import emitters.model.raw.RawObject;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.MirroredTypeException;
import javax.lang.model.type.TypeMirror;

import evdatix.httpMapping;
import evdatix.internal;
import evdatix.internalBefore;
import evdatix.sessionSpecific;
import evdatix.undocumented;
import evdatix.wsdlName;

/**
 * A type of the definitions as javac reads it.
 */
class JavacRawObject extends RawObject {
   JavacRawObject(TypeElement element) {
      _element = element;
   }

   @Override
   public SourcePos getSourcePos() {
      return Platform.getSourcePos(_element);
   }

   @Override
   public String getName() {
      return _element.getSimpleName().toString();
   }

   @Override
   public String getPackage() {
      return Platform.getElementUtils().getPackageOf(_element).getQualifiedName().toString();
   }

   @Override
   public String getQualifiedName() {
      return _element.getQualifiedName().toString();
   }

   @Override
   public String getSource() {
      return Platform.getSourceFile(_element);
   }

   /**
    * The name given by @wsdlName, else the simple name.
    */
   @Override
   public String getWsdlName() {
      wsdlName name = _element.getAnnotation(wsdlName.class);
      return name != null ? name.value() : getName();
   }

   @Override
   public String getComment() {
      return Platform.getElementUtils().getDocComment(_element);
   }

   @Override
   public boolean isDeprecated() {
      return _element.getAnnotation(Deprecated.class) != null;
   }

   @Override
   public boolean isUndocumented() {
      return _element.getAnnotation(undocumented.class) != null;
   }

   @Override
   public boolean isInternal() {
      return _element.getAnnotation(internal.class) != null;
   }

   @Override
   public Version internalBefore() {
      return internalBefore(_element);
   }

   @Override
   public boolean isFault() {
      TypeElement methodFault = Platform.getElementUtils().getTypeElement(Utils.MethodFaultClassName);
      return methodFault != null
            && Platform.getTypeUtils().isSubtype(_element.asType(), methodFault.asType());
   }

   @Override
   public httpMapping.Status getHttpMapping() {
      httpMapping mapping = _element.getAnnotation(httpMapping.class);
      return mapping != null ? mapping.value() : null;
   }

   @Override
   public boolean isSessionSpecific() {
      return _element.getAnnotation(sessionSpecific.class) != null;
   }

   /**
    * @return the version that @internalBefore names on the element, or null.
    */
   static Version internalBefore(Element element) {
      internalBefore before = element.getAnnotation(internalBefore.class);
      if (before == null) {
         return null;
      }
      TypeMirror version;
      try {
         before.value();
         return null;
      } catch (MirroredTypeException e) {
         version = e.getTypeMirror();
      }
      return Versions.getVersion(version.toString());
   }

   private final TypeElement _element;
}
