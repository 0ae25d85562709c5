package emitters.javac;

import emitters.Versions;
import emitters.model.Namespace;
import emitters.model.SourcePos;
import emitters.model.raw.RawVersion;
import emitters.model.raw.ReleaseInNamespace;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import evdatix.feature;
import evdatix.legacy;
import evdatix.releasedFeature;

/**
 * The version annotations of a source element.
 */
class JavacRawVersion extends RawVersion {
   JavacRawVersion(Element element) {
      _element = element;
      _sourcePos = Platform.getSourcePos(element);
      for (AnnotationMirror mirror : element.getAnnotationMirrors()) {
         TypeElement type = (TypeElement)mirror.getAnnotationType().asElement();
         processAnnotation(type.getQualifiedName().toString());
      }
   }

   @Override
   public SourcePos getSourcePos() {
      return _sourcePos;
   }

   @Override
   protected String getVersionTag() {
      return _versionTag;
   }

   /**
    * The definitions name releases by version only, so no element has one.
    */
   @Override
   protected ReleaseInNamespace getReleaseInNamespace() {
      return null;
   }

   @Override
   protected feature getFeature() {
      return _element.getAnnotation(feature.class);
   }

   @Override
   protected releasedFeature getReleasedFeature() {
      return _element.getAnnotation(releasedFeature.class);
   }

   @Override
   protected boolean isLegacy() {
      return _element.getAnnotation(legacy.class) != null;
   }

   /**
    * The namespace the element's package belongs to, else the package.
    */
   @Override
   protected String getContext() {
      String pkg = Platform.getElementUtils().getPackageOf(_element).getQualifiedName().toString();
      Namespace namespace = Versions.findNamespace(pkg);
      return namespace != null ? namespace.getName() : pkg;
   }

   private final Element _element;
   private final SourcePos _sourcePos;
}
