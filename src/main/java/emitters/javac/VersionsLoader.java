/*
 * Turns the annotated elements of the current annotation-processing round, obtained through
 * Platform, into namespaces, versions, meta-versions and products registered through Versions.
 * loadNamespaces walks packages carrying nsDescription: it creates their inline versionDef
 * versions unless the namespace uses legacy versions, then the namespace, then a meta-version when
 * metaVersion is present. loadClassBasedVersions walks top-level types in versions containers and
 * builds each version from either a versionDef or separate annotations. Products are shared
 * through the Product.products cache, keyed by simple class name.
 */
package emitters.javac;

import emitters.Services;
import emitters.Versions;
import emitters.model.Product;
import emitters.model.Version;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.MirroredTypeException;
import javax.lang.model.type.MirroredTypesException;
import javax.lang.model.type.TypeMirror;

import evdatix.breakingChangesList;
import evdatix.compatible;
import evdatix.displayName;
import evdatix.featureList;
import evdatix.metaVersion;
import evdatix.nsConfig;
import evdatix.nsDescription;
import evdatix.releasedFeaturesList;
import evdatix.service;
import evdatix.supportsManagedObjectsOf;
import evdatix.syntheticBaseList;
import evdatix.versionDef;
import evdatix.versionId;
import evdatix.viJsonReleases;
import evdatix.wsdlName;

/**
 * Loader of versions from the javac-based input.
 */
public class VersionsLoader extends emitters.backend.VersionsLoader {
   public VersionsLoader() {
   }

   /**
    * Builds the map from package name to nsConfig on the first call and returns that same cached
    * map afterwards, so packages the round environment reports later are not added. Every element
    * carrying nsConfig is cast to PackageElement.
    */
   public Map<String, nsConfig> getNsConfigMap() {
      if (_nsConfigMap == null) {
         _nsConfigMap = new HashMap<String, nsConfig>();
         RoundEnvironment roundEnv = Platform.getRoundEnv();
         for (Element el : roundEnv.getElementsAnnotatedWith(nsConfig.class)) {
            PackageElement pkg = (PackageElement)el;
            String ns = pkg.getQualifiedName().toString();
            nsConfig nsConfig = pkg.getAnnotation(nsConfig.class);
            _nsConfigMap.put(ns, nsConfig);
         }
      }
      return _nsConfigMap;
   }

   /**
    * Load info for all namespaces (i.e., all packages with
    * the nsDescription annotation).
    */
   public void loadNamespaces() {
      RoundEnvironment roundEnv = Platform.getRoundEnv();
      for (Element el : roundEnv.getElementsAnnotatedWith(nsDescription.class)) {
         PackageElement pkg = (PackageElement)el;
         String pkgName = pkg.getQualifiedName().toString();
         nsDescription ns = pkg.getAnnotation(nsDescription.class);
         service svc = pkg.getAnnotation(service.class);
         if (svc == null) {
            svc = Services.defaultService;
         }
         if (!ns.useLegacyVersions()) {
            // Inline versions are named after their package, e.g. package p with versionDef id v1
            // becomes p.version.v1, the prefix MetaVersion also uses.
            String versionPrefix = pkgName + ".version.";
            for (versionDef def : ns.versions()) {
               createNewGenerationVersion(versionPrefix + def.id(), svc, def);
            }
         }
         // Resolving the product throws when nsDescription has none, before the namespace is
         // registered.
         Product product = getProduct(ns);
         Versions.createNamespace(pkgName, ns, product);
         metaVersion mv = pkg.getAnnotation(metaVersion.class);
         // breakingChangesList is optional and is passed on as null when absent.
         if (mv != null) {
            breakingChangesList breakingChanges = pkg.getAnnotation(breakingChangesList.class);
            Versions.createMetaVersion(mv, pkgName, breakingChanges, svc, product);
         }
      }
   }

   /**
    * Only FEATURE and LTS are mapped; any other kind stops processing with a RuntimeException.
    */
   private emitters.model.Version.Kind sublimateVersionClass(versionDef.Kind kind) {
      switch (kind) {
      case FEATURE:
         return emitters.model.Version.Kind.FEATURE;
      case LTS:
         return emitters.model.Version.Kind.LTS;
      default:
         throw new RuntimeException("Unknown version kind " + kind);
      }
   }

   /**
    * Each missing wsdlName, versionId or displayName annotation becomes null, the parents come
    * from the compatible classes, and the kind is always LTS.
    */
   private void createOldStyleVersion(String versionName, service svc, TypeElement declaration) {
      wsdlName wireNs = declaration.getAnnotation(wsdlName.class);
      versionId versionIdAnno = declaration.getAnnotation(versionId.class);
      displayName displayNameAnno = declaration.getAnnotation(displayName.class);
      List<String> parents = new ArrayList<String>();
      compatible comp = declaration.getAnnotation(compatible.class);
      if (comp != null) {
         try {
            // Reading a Class-valued annotation member during annotation processing throws
            // MirroredTypesException, whose mirrors supply the parents' names; if the call returns
            // normally, no parents are recorded.
            comp.value();
         } catch (MirroredTypesException mte) {
            for (TypeMirror tm : mte.getTypeMirrors()) {
               parents.add(tm.toString());
            }
         }
      }
      supportsManagedObjectsOf supportedMO = declaration.getAnnotation(supportsManagedObjectsOf.class);
      Versions.createVersion(versionName,
                             (wireNs != null) ? wireNs.value() : null,
                             (versionIdAnno != null) ? versionIdAnno.value() : null,
                             (displayNameAnno != null) ? displayNameAnno.value() : null,
                             svc,
                             parents,
                             supportedMO,
                             emitters.model.Version.Kind.LTS);
   }

   /**
    * The compatible names are used as written, an empty wsdlName, versionId or displayName counts
    * as unset, and the kind is mapped through sublimateVersionClass.
    */
   private void createNewGenerationVersion(String versionName, service svc, versionDef versionDefAnno) {
      String wireNs = versionDefAnno.wsdlName();
      String wireId = versionDefAnno.versionId();
      String displayName = versionDefAnno.displayName();
      List<String> parents = new ArrayList<String>();
      for (String parent : versionDefAnno.compatible()) {
         parents.add(parent);
      }
      supportsManagedObjectsOf supportedMO = versionDefAnno.supportedMO();
      // An empty supportedMO is treated like the absent annotation of the old-style path.
      if (supportedMO.value().length == 0) {
         supportedMO = null;
      }
      Versions.createVersion(versionName,
                             nullIfEmpty(wireNs),
                             nullIfEmpty(wireId),
                             nullIfEmpty(displayName),
                             svc,
                             parents,
                             supportedMO,
                             sublimateVersionClass(versionDefAnno.kind()));
   }

   private String nullIfEmpty(String s) {
      return s.isEmpty() ? null : s;
   }

   /**
    * Load all "version declarations" and create a version for each of them.
    */
   public void loadClassBasedVersions() {
      for (TypeElement declaration : getVersionDeclarations()) {
         String versionName = declaration.getQualifiedName().toString();
         versionDef versionDefAnno = declaration.getAnnotation(versionDef.class);
         service svc = findService(declaration);
         if (svc == null) {
            svc = Services.defaultService;
         }
         if (versionDefAnno != null) {
            createNewGenerationVersion(versionName, svc, versionDefAnno);
         } else {
            createOldStyleVersion(versionName, svc, declaration);
         }
      }
   }

   /**
    * Returns the nearest service annotation: first on the type and each element enclosing it, then
    * on its package and each parent package, found by dropping the last dotted segment (a.b.c,
    * then a.b, then a). The first one found wins, and null means none was found.
    */
   private service findService(TypeElement type) {
      service svc = null;
      Element it = type;
      while (it != null && svc == null) {
         svc = it.getAnnotation(service.class);
         it = it.getEnclosingElement();
      }
      if (svc == null) {
         PackageElement pkg = Platform.getElementUtils().getPackageOf(type);
         while (svc == null && pkg != null) {
            svc = pkg.getAnnotation(service.class);
            String pkgName = pkg.getQualifiedName().toString();
            int index = pkg.getQualifiedName().toString().lastIndexOf('.');
            if (index != -1) {
               pkg = Platform.getPackage(pkgName.substring(0, pkgName.lastIndexOf('.')));
            } else {
               pkg = null;
            }
         }
      }
      return svc;
   }

   /**
    * @return A list of all the declarations of the versions in the input.
    */
   private Iterable<TypeElement> getVersionDeclarations() {
      List<TypeElement> versionDeclarations = new ArrayList<TypeElement>();
      for (TypeElement el : Platform.getRootElements()) {
         Element ee = el.getEnclosingElement();
         // Because && binds tighter than ||, a root type is kept when its enclosing package is a
         // versions container or when its own qualified name is one.
         if (ee instanceof PackageElement &&
             Versions.isVersionsContainer(((PackageElement)ee).getQualifiedName().toString()) ||
             Versions.isVersionsContainer(el.getQualifiedName().toString()))
         {
            versionDeclarations.add(el);
         }
      }
      return versionDeclarations;
   }

   private Map<String, nsConfig> _nsConfigMap;

   /**
    * Reading the Class-valued product member throws MirroredTypeException, and its mirror is
    * mapped back to the product's TypeElement. The final throw is reached only when the member
    * returns normally.
    */
   private static Product getProduct(nsDescription nsDesc) {
      try {
         nsDesc.product();
      } catch (MirroredTypeException mte) {
         TypeMirror typeMirror = mte.getTypeMirror();
         return getProduct((TypeElement)Platform.getTypeUtils().asElement(typeMirror));
      }
      throw new RuntimeException("Missing product in nsDescription");
   }

   /**
    * Reuses the cached product with this simple name, even if it was declared in another package.
    * Otherwise it builds one from the four list annotations, any of which may be null, and caches
    * it.
    */
   private static Product getProduct(TypeElement element) {
      String productName = element.getSimpleName().toString();
      Product product = Product.products.get(productName);
      if (product == null) {
         product = new Product(productName,
            element.getAnnotation(featureList.class),
            element.getAnnotation(releasedFeaturesList.class),
            element.getAnnotation(syntheticBaseList.class),
            element.getAnnotation(viJsonReleases.class));
         Product.products.put(productName, product);
      }
      return product;
   }
}
