package emitters.core;

import emitters.Utils;
import emitters.Versions;
import emitters.EvdatixEmitter;
import emitters.generators.RecursiveDefsInfo;
import emitters.generators.VersionsEmitter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects -A option settings and the emitters they create. Subclasses implement Parse, may extend
 * processOption, and use finalizeParsing for checks that need every option seen.
 */
public abstract class Options {
   /*
    * The emit options flags. They are communicated to processing using Set<String> sets
    * of source file names.
    *
    * The semantics are as follows:
    * - if _emitSourceSet is non-empty, emit from only files in that set.
    *   If it is empty, check _noEmitSourceSet.
    * - if _noEmitSourceSet is non-empty, emit from all files but ones in that set.
    * - else, emit everything.
    */
   public boolean shouldEmit(String source) {
      // A null or empty source is never emitted, even when both sets are empty.
      if (source == null || source.isEmpty()) {
         return false;
      }
      else if (!_emitSourceSet.isEmpty()) {
         // A non-empty emit set makes the noemit set irrelevant; finalizeParsing rejects having
         // both.
         return _emitSourceSet.contains(source);
      }
      else {
         return !_noEmitSourceSet.contains(source);
      }
   }

   //
   // Options that control output
   //
   public Collection<EvdatixEmitter> filteredEmitters;
   public Collection<EvdatixEmitter> filteredNonDynamicEmitters;
   public Collection<EvdatixEmitter> unfilteredEmitters;
   public Collection<EvdatixEmitter> unfilteredNonDynamicEmitters;
   public String verTarget = null;

   /*
    * The name of a managed type (can be mobj or mptr).
    * Task-based methods belonging to this type will generate the task result type switch.
    */
   public static String taskTypeName;

   /**
    * wsdlRequested is set by any processor-accepted name starting with "wsdl" and by any "xsd"
    * name; wsdl2Requested only by "wsdl.sharing".
    */
   public boolean wsdl2Requested;
   public boolean wsdlRequested;

   // Whether core objects are skipped in code gens
   public boolean skipCoreObjects = true;

   // XML/XSD options
   public Map<String, String> xmlOptions = new HashMap<String, String>();
   public Map<String, String> wsdlOptions = new HashMap<String, String>();

   // Versions
   public Map<String, String> versionsOptions = new HashMap<String, String>();

   /*
    * Run-time data for asserting version IDs.
    */
   public Map<String, String> expectedVersionIds = new HashMap<>();

   //
   // Helpers for options processing
   //
   protected Options() {
      filteredEmitters = new ArrayList<EvdatixEmitter>();
      filteredNonDynamicEmitters = new ArrayList<EvdatixEmitter>();
      unfilteredEmitters = new ArrayList<EvdatixEmitter>();
      unfilteredNonDynamicEmitters = new ArrayList<EvdatixEmitter>();

      // Order matters: parseWithProcessors stops at the first processor that accepts a name. Exact
      // emitter names come before the prefix groups, so "cpp.dir", "cs.priv.consts",
      // "events.base.event", "openapi3.folder", "reemit.folder" and "lifecycle.folder" create
      // emitters instead of landing in the "cpp.", "cs.", "events.", "openapi3.", "reemit." and
      // "lifecycle." maps.
      _optionProcessors = new OptionProcessor[] {
         new EmitterFactory("hpp.dir") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.cpp.CppInterfaceEmitter", _cppOptions, value);
            }
         },

         new EmitterFactory("cpp.dir") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.cpp.CppImplementationEmitter", _cppOptions, value);
            }
         },

         new EmitterFactory("privhpp") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.cpp.CppPrivilegeEmitter", _cppPrivOptions, value);
            }
         },

         new EmitterFactory("cs") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.csharp.CsEmitter", _csOptions, value);
            }
         },

         new EmitterFactory("cs.priv.consts") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.csharp.CsPrivilegeEmitter", _csOptions, value);
            }
         },

         new EmitterFactory("events.base.event") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.generators.xml.EventExtensionEmitter", _eventOptions, value);
            }
         },

         new EmitterFactory("py") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.PythonStubEmitter", value, false);
            }
         },

         new EmitterFactory("pypublic") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.PythonStubEmitter", value, true);
            }
         },

         new EmitterFactory("xti") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.wsdl.XMLTypeInfoEmitter", value);
            }
         },

         // C Bindings
         new EmitterFactory("header.dir") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.gobject.GObjectInterfaceEmitter", _cOptions, value);
            }
         },

         new EmitterFactory("c") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.gobject.GObjectImplementationEmitter", _cOptions, value);
            }
         },

         new EmitterFactory("privheader") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.gobject.GObjectPrivilegeEmitter", _cPrivOptions, value);
            }
         },

         new EmitterFactory("java.vmomi") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.bindings.JavaServerEmitter", _javaOptions, value);
            }
         },

         // Versions emitter
         new EmitterFactory("versions") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return new VersionsEmitter(versionsOptions, value);
            }
         },

         // OpenApi Spec emitter
         new EmitterFactory("openapi3.folder") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.generators.joap.OpenApi3Emitter", _openapi3Options, value);
            }
         },

         // Re-emitter
         new EmitterFactory("reemit.folder") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.generators.evdatix.SourceEmitter", _reemitterOptions, value);
            }
         },

         new EmitterFactory("bean.types") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.generators.xml.BeanTypesEmitter", value);
            }
         },

         new EmitterFactory("list.api") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.generators.xml.ListInternalApiEmitter", value);
            }
         },

         //Lifecycle module xml and dependency files
         new EmitterFactory("lifecycle.folder") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return newEmitter("emitters.generators.LifecycleEmitter", _lifecycleOptions, value);
            }
         },

         new EmitterFactory("rdef.output") {
            @Override
            EvdatixEmitter newInstance(String value) {
               return new RecursiveDefsInfo(value);
            }
         },

         //
         // Emitter groups
         // To add new emitter group:
         // 1. Create the emitter and its options collection
         // 2. Add a line below with the group name (option prefix) and options collection

         new OptionGroup("ver.prefix.", Versions._onUnspecifiedVersion),
         new OptionGroup("package.", EvdatixEmitter._packageMap),
         new OptionGroup("cpp.", _cppOptions),
         new OptionGroup("privhpp.", _cppPrivOptions),
         new OptionGroup("cs.", _csOptions),
         new OptionGroup("dot.", _dotOptions),
         new OptionGroup("c.", _cOptions),
         new OptionGroup("privheader.", _cPrivOptions),
         new OptionGroup("java.", _javaOptions),
         new OptionGroup("xml.", xmlOptions),
         new OptionGroup("wsdl.", wsdlOptions),
         new OptionGroup("versions.", versionsOptions),
         new OptionGroup("events.", _eventOptions),
         new OptionGroup("reemit.", _reemitterOptions),
         new OptionGroup("openapi3.", _openapi3Options),
         new OptionGroup("lifecycle.",_lifecycleOptions),

         new OptionSet("ver.is.legacy", Versions._legacyVersionNames),
         new OptionSet("ver.is.default", Versions._legacyVersionNames),
      };
   }

   // This method parses single option. Sub-classes can override this method
   // to parse all other options of command line input and call its base version
   // to parse built-in options.
   protected void processOption(String optionName, final String optionValue) {
      if (parseWithProcessors(optionName, optionValue) == true) {
         if (optionName.startsWith("wsdl")) {
            wsdlRequested = true;
         }
         if (optionName.equals("wsdl.sharing")) {
            wsdl2Requested = true;
         }
      } else if (handleEmit(optionName, optionValue)) {
         // -Aemit and -Anoemit take comma-separated lists and add to the sets, so repeating the
         // option accumulates.
         _haveEmitArg = true;
      } else if (optionName.equals("emit.defs.file")) {
         // Command line may refer to a file with emit arguments.
         Path path = Paths.get(optionValue);
         // Each line must look like a -A option, "-Aname=value", and only emit and noemit names
         // are accepted.
         _haveEmitFile = true;
         List<String> lines;

         try {
            lines = Files.readAllLines(path, Charset.defaultCharset());
         } catch (Exception e) {
            throw new RuntimeException("Can't read args file '" + path + "': " + e.toString());
         }

         for (String line : lines) {
            // A line needs exactly one '='. Blank lines, "x=" (the trailing empty part is dropped)
            // and values containing '=' all fail.
            String pair[] = line.split("=");
            if (pair.length != 2) {
               throw new RuntimeException("Illegal string format in emit arg file: " + line);
            }

            // The first two characters are dropped: "-Aemit=a,b" gives option "emit" with value
            // "a,b".
            String opt = pair[0].substring(2);
            String val = pair[1];

            if (!handleEmit(opt, val)) {
               throw new RuntimeException("Illegal option in emit args file: " + opt);
            }
         }
      } else if (optionName.equals("emit.dir")) {
         /*
          * Discover emitter files.
          */
         _emitSourceSet = Utils.discoverEmitFiles(optionValue);
      } else if (optionName.equals("dir")) {
         /*
          * Resolve emit/noemit file sets from directories if they are already set up.
          */
         _emitSourceSet = Utils.resolve(_emitSourceSet, optionValue);
         _noEmitSourceSet = Utils.resolve(_noEmitSourceSet, optionValue);
      } else if (optionName.equals("task.return.type")) {
         taskTypeName = optionValue;
      } else if (optionName.equals("ver.target")) {
         verTarget = optionValue;
      } else if (optionName.equals("two.operations.for.task.methods")) {
         Versions.setTwoOperationsForTaskMethod(Boolean.parseBoolean(optionValue));
      } else if (optionName.startsWith("xsd")) {
         // Every name beginning with "xsd" lands under the single "xsd" key, so a later one
         // overwrites an earlier one.
         wsdlOptions.put("xsd", optionValue);
         wsdlRequested = true;
      } else if (optionName.equals("evdatix.want.core.objects")) {
         // The value is ignored; the option's presence alone turns core objects on.
         skipCoreObjects = false;
      } else if (optionName.equals("xml")) {
         // Plain -Axml is stored under the empty key; "xml."-prefixed names were already taken by
         // the xml group with the prefix stripped.
         xmlOptions.put("", optionValue);
      } else if (optionName.equals("debug.digest")) {
         // Only "true", in any letter case, enables logging; other values leave it as it was.
         if (Boolean.parseBoolean(optionValue)) {
            Versions.enableDigestLogging();
         }
      } else if (optionName.equals("assert.ver.id")) {
         /*
          * The argument has the form "vid:value" and is split on ":".
          */
         String keys[] = optionValue.split(":");

         // "v1:abc" maps v1 to abc. A missing ':', a second ':' or an empty value ("v1:", whose
         // trailing empty part is dropped) fails; a repeated id keeps the last value. Asserting
         // also turns on digest logging.
         if (keys.length != 2) {
            throw new RuntimeException(
            "assert.ver.id's argument should be 'version_id:value'");
         }

         expectedVersionIds.put(keys[0], keys[1]);

         // see 'debug.digest' handling above
         Versions.enableDigestLogging();
      } else {
         throw new RuntimeException("Unsupported option -A" + optionName);
      }
   }

   private boolean handleEmit(final String optionName, final String optionValue) {
      if (optionName.equals("emit")) {
         handleEmit(_emitSourceSet, optionValue);
      } else if (optionName.equals("noemit")) {
         handleEmit(_noEmitSourceSet, optionValue);
      } else {
         return false;
      }

      return true;
   }

   private void handleEmit(Set<String> emitSet, final String optionValue) {
      // A repeated name collapses into one entry; "a,,b" adds an empty name, which still makes the
      // set non-empty.
      for (String value : optionValue.split(",")) {
         emitSet.add(value);
      }
   }

   /**
    * Each check involves two options that may come in any order, so it belongs after the last
    * option is processed.
    */
   protected void finalizeParsing() {
      if (_haveEmitArg && _haveEmitFile) {
         throw new RuntimeException("Usage of both -A(no)emit and -Aemit.defs.file is forbidden");
      }

      // -Aemit.dir fills the emit set too, so it also conflicts with -Anoemit here.
      if (!_emitSourceSet.isEmpty() && !_noEmitSourceSet.isEmpty()) {
         throw new RuntimeException("Cannot specify both -Aemit and -Anoemit");
      }
   }

   private abstract class OptionProcessor {
      // This method checks option name and its value against the processor.
      // If it matches then processor is definitely performs its own action
      // otherwise - it does nothing and returns false
      abstract boolean processOption(final String optionName, final String optionValue);
   }

   /**
    * Each occurrence of the option creates and registers a new emitter, so repeating it registers
    * one emitter per occurrence.
    */
   private abstract class EmitterFactory extends OptionProcessor {
      EmitterFactory(String optionName) {
         _optionName = optionName;
      }

      @Override
      boolean processOption(final String optionName, final String optionValue) {
         if (!_optionName.equals(optionName)) {
            return false;
         }

         registerEmitter(newInstance(optionValue));
         return true;
      }

      abstract EvdatixEmitter newInstance(String value);

      private final String _optionName;
   };

   private class OptionGroup extends OptionProcessor {
      OptionGroup(String prefix, Map<String, String> optionsList) {
         _prefix = prefix;
         _optionsList = optionsList;
      }

      @Override
      boolean processOption(String optionName, String optionValue) {
         if (!optionName.startsWith(_prefix)) {
            return false;
         }

         // Example: "privheader.xml=p.xml" stores key "xml" with value "p.xml" in _cPrivOptions; a
         // repeated key overwrites.
         String innerOption = optionName.substring(_prefix.length());
         _optionsList.put(innerOption, optionValue);
         return true;
      }

      private final String _prefix;
      private final Map<String, String> _optionsList;
   }

   private class OptionSet extends OptionProcessor {
      OptionSet(String optionName, Set<String> set) {
         _optionName = optionName;
         _set = set;
      }

      @Override
      boolean processOption(String optionName, String optionValue) {
         if (!optionName.equals(_optionName)) {
            return false;
         }

         // Values accumulate; the same value given twice is kept once.
         _set.add(optionValue);
         return true;
      }

      private final String _optionName;
      private final Set<String> _set;
   }

   /**
    * Binding emitters go to the unfiltered lists and all others to the filtered ones; each side
    * splits further on nonDynamicEmitter.
    */
   private void registerEmitter(EvdatixEmitter emitter) {
      if (emitter.isBindingEmitter()) {
         if (emitter.nonDynamicEmitter()) {
            unfilteredNonDynamicEmitters.add(emitter);
         } else {
            unfilteredEmitters.add(emitter);
         }
      } else {
         if (emitter.nonDynamicEmitter()) {
            filteredNonDynamicEmitters.add(emitter);
         } else {
            filteredEmitters.add(emitter);
         }
      }
   }

   /**
    * Creates the emitter of a generator by class name, with the constructor taking the given
    * arguments. The generators that are not part of this build yet stop the run with their name.
    */
   public static EvdatixEmitter newEmitter(String className, Object... args) {
      try {
         for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
            if (constructor.getParameterCount() == args.length) {
               return (EvdatixEmitter)constructor.newInstance(args);
            }
         }
         throw new RuntimeException("No constructor for " + args.length + " arguments in " + className);
      } catch (ClassNotFoundException e) {
         throw new RuntimeException("The generator " + className + " is not in this build", e);
      } catch (InvocationTargetException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
         }
         throw new RuntimeException(e.getCause());
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Can't create " + className, e);
      }
   }

   protected abstract void Parse(Map<String, String> options);

   private boolean parseWithProcessors(String optionName, String optionValue) {
      for (OptionProcessor optionProcessor : _optionProcessors) {
         if (optionProcessor.processOption(optionName, optionValue)) {
            return true;
         }
      }

      return false;
   }

   // Sources to emit & not to emit. If the emit set is empty, all sources
   // except those not to emit will be emitted.
   private Set<String> _emitSourceSet = new HashSet<String>();
   private Set<String> _noEmitSourceSet = new HashSet<String>();

   /**
    * These maps are set by field initializers, which run before the constructor body, so the
    * groups and factories built there hold these live instances.
    */
   private Map<String, String> _cppOptions = new HashMap<String, String>();
   private Map<String, String> _cppPrivOptions = new HashMap<String, String>();
   private Map<String, String> _csOptions = new HashMap<String, String>();
   private Map<String, String> _dotOptions = new HashMap<String, String>();
   private Map<String, String> _eventOptions = new HashMap<String, String>();
   private Map<String, String> _cOptions = new HashMap<String, String>();
   private Map<String, String> _cPrivOptions = new HashMap<String, String>();
   private Map<String, String> _javaOptions = new HashMap<String, String>();
   private Map<String, String> _reemitterOptions = new HashMap<String, String>();
   private Map<String, String> _openapi3Options = new HashMap<String, String>();
   private Map<String, String> _lifecycleOptions = new HashMap<String, String>();

   // Supported option processors
   private OptionProcessor[] _optionProcessors;

   // Whether emit sets came from an emit args file or from -A(no)emit options
   private boolean _haveEmitFile = false;
   /**
    * Both flags exist only for the conflict check in finalizeParsing.
    */
   private boolean _haveEmitArg = false;
}
