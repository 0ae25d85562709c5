package emitters.javac;

import emitters.EvdatixEmitter;
import emitters.ObjectRegistry;
import emitters.Processor;
import emitters.Versions;
import emitters.core.EvdatixProcessor;
import emitters.core.Options;
import emitters.model.EvdatixObject;
import emitters.model.Method;
import emitters.model.Product;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.FileObject;
import javax.tools.StandardLocation;

/**
 * The API-definition compiler as a javac annotation processor. Over the definitions given to
 * javac (the evdatix package and the namespaces written in it) it loads the versions and the
 * objects, gives each type its version, checks the definitions and runs the emitters that the -A
 * options name. Output files go under javac's generated-source directory (-s, else -d).
 *
 * It is not registered as a service: name it with -processor, e.g.
 * javac -proc:only -processor emitters.javac.EvdatixAnnotationProcessor -processorpath target/classes
 * -cp target/classes -d out -Aver.prefix.evdatix=evdatix.version.version0 -Aversions=sample sources.
 * An error stops the run with its message.
 */
public class EvdatixAnnotationProcessor extends AbstractProcessor implements EvdatixProcessor {
   @Override
   public Set<String> getSupportedAnnotationTypes() {
      return Set.of("*");
   }

   /**
    * Every -A option given is this processor's; the unknown ones stop the run.
    */
   @Override
   public Set<String> getSupportedOptions() {
      return processingEnv.getOptions().keySet();
   }

   @Override
   public SourceVersion getSupportedSourceVersion() {
      return SourceVersion.latestSupported();
   }

   @Override
   public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
      if (_done || roundEnv.processingOver()) {
         return false;
      }
      _done = true;
      Platform.init(processingEnv, roundEnv);
      try {
         resetModel();
         emitters.backend.Platform.setOutputRoot(outputRoot());
         _options = new JavacOptions(processingEnv.getOptions());
         Processor.evdatixMain(this, _options);
      } catch (RuntimeException e) {
         processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, String.valueOf(e.getMessage()));
      }
      return false;
   }

   /**
    * The model is static: a run in the same virtual machine starts from nothing.
    */
   private static void resetModel() {
      Versions.reset();
      ObjectRegistry.reset();
      Product.products.clear();
      Method.resetTaskReturnDecl();
      EvdatixEmitter._packageMap.clear();
      Options.taskTypeName = null;
   }

   /**
    * @return the generated-source directory, or null (the current directory) if javac has none.
    */
   private File outputRoot() {
      try {
         FileObject probe = processingEnv.getFiler().getResource(StandardLocation.SOURCE_OUTPUT, "", "evdatix");
         return Paths.get(probe.toUri()).getParent().toFile();
      } catch (Exception e) {
         return null;
      }
   }

   //
   // EvdatixProcessor
   //

   /**
    * Loads the definitions: versions and namespaces, the objects and their versions, then the
    * members; checks @linkable keys and subclass privileges and computes the synthetic wire ids.
    */
   @Override
   public void init() {
      new VersionsLoader().load();
      _loader = new ObjectLoader();
      _loader.loadObjects();
      Processor.computeVersions();
      _loader.loadMembers();
      Processor.validateLinkableFields(ObjectRegistry.getDataObjects());
      Processor.validateSubclassPrivileges(ObjectRegistry.getManagedObjects());
      Versions.computeWireIds(ObjectRegistry.getTopLevelObjects());
   }

   /**
    * The model stays loaded; emitters keep no state between passes.
    */
   @Override
   public void reset() {
   }

   /**
    * Runs each emitter over the top-level objects that are to be emitted: those of the sources
    * that -Aemit/-Anoemit select, without the core (evdatix) types unless
    * -Aevdatix.want.core.objects, and without the dynamic types when asked.
    */
   @Override
   public void processEmitters(Iterable<EvdatixEmitter> emitters, boolean skipDynamic) {
      List<EvdatixObject> objects = new ArrayList<EvdatixObject>();
      for (EvdatixObject obj : ObjectRegistry.getTopLevelObjects()) {
         if (!_options.shouldEmit(obj.getSource())) {
            continue;
         }
         if (_options.skipCoreObjects && isCore(obj)) {
            continue;
         }
         if (skipDynamic && _loader.isDynamic(obj)) {
            continue;
         }
         objects.add(obj);
      }
      for (EvdatixEmitter emitter : emitters) {
         emitter.processOptions();
         emitter.emitObjects(objects);
      }
   }

   private static boolean isCore(EvdatixObject obj) {
      return obj.getPackage().equals(CORE_PACKAGE) || obj.getPackage().startsWith(CORE_PACKAGE + ".");
   }

   private static final String CORE_PACKAGE = "evdatix";

   private boolean _done;
   private JavacOptions _options;
   private ObjectLoader _loader;
}
