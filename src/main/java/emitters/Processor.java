package emitters;

import emitters.core.Options;
import emitters.core.SyntaxException;
import emitters.core.EvdatixProcessor;
import emitters.model.DataObject;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;
import emitters.wsdl.BaseXMLGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import evdatix.service;

public class Processor {
   private static Options _options;

   private static Collection<EvdatixEmitter> _filteredList;
   private static Collection<EvdatixEmitter> _filteredNonDynamicList;

   private static Collection<EvdatixEmitter> _unfilteredList;
   private static Collection<EvdatixEmitter> _unfilteredNonDynamicList;

   private static EvdatixProcessor _processor;

   public static void computeVersions() {
      // Compute the version of data objects, managed objects and enums.
      // The version of such objects should be the version of its base
      // if the user did not specify a version for the object.
      boolean versionSetForAll = false;
      // Repeats whole passes until one pass assigns no new version and leaves no object waiting. A
      // derived object whose base has no version yet is skipped and retried on a later pass, so it
      // picks up the base's version once that is set.
      while(!versionSetForAll) {
         versionSetForAll = true;
         for (EvdatixObject obj: ObjectRegistry.getAllObjects()) {
            String name = obj.getQualifiedEvdatixType();
            Version objVersion = obj.getVersion();
            EvdatixObject baseObj = obj.getBaseObject();

            switch (obj.getKind()) {
               case DataObject:
               case ManagedObject:
               case Enum:
                  // Handle computing the versions of base data objects
                  if (name.equals(Utils.ManagedObjectClassName) ||
                      name.equals(Utils.DataObjectClassName) ||
                      name.equals(Utils.DynamicDataClassName) ||
                      name.equals(Utils.DynamicPropertyClassName) ||
                      name.equals(Utils.DynamicArrayClassName)) {
                     // The root classes always resolve to version0 whether or not a version is
                     // given. Any other explicit version is rejected.
                     if (objVersion == null) {
                        // Make sure the version of the data objects have to be version0
                        objVersion = Versions._evdatixVersion0;
                     } else {
                        // Base data object must be evdatix0
                        if (objVersion != Versions._evdatixVersion0) {
                           throw new RuntimeException("Version of class " + name
                                                      + " (" + obj.getVersion().getEvdatixName()
                                                      +") should be version0");
                        }
                     }
                  } else { // Handle computing version for derived data objects
                     if (baseObj != null) {
                        Version baseObjVersion = baseObj.getVersion();
                        if (baseObjVersion != null) {
                           if (objVersion == null) {
                              if (baseObjVersion == Versions._evdatixVersion0) {
                                 // A type derived directly from a version0 root gets the default
                                 // release version rather than version0.
                                 objVersion = Versions.onUnspecifiedReleaseTag(name);
                              } else {
                                 // That this object's version is the same as the base type
                                 // should be fine, as the new properties on the object may be
                                 // considered as not present on the earlier versions

                                 // However, we do need to be careful when the base type is in a
                                 // different package (pod). This may happens when we expose something
                                 // from the old pod for backward compat.

                                 String sourcePackage = baseObjVersion.getPackage();
                                 // Keeps the package up to and including its last dot, e.g.
                                 // "vim.vm" becomes "vim.". If the package has no dot, lastIndexOf
                                 // gives -1, the prefix becomes empty, and every name passes the
                                 // check below.
                                 int lastDotPos = sourcePackage.lastIndexOf(".");
                                 sourcePackage = sourcePackage.substring(0, lastDotPos+1);

                                 // Maps the "hostd." prefix (6 characters) onto "vim." before the
                                 // package check, e.g. "hostd.Foo" is tested as "vim.Foo".
                                 String sanitizedName = name.startsWith("hostd.") ? "vim." + name.substring(6) : name;
                                 if (sanitizedName.startsWith(sourcePackage)) {
                                    objVersion = baseObjVersion;
                                 } else {
                                    // Warn the user
                                    throw new RuntimeException("Cannot assign version of parent object '" + baseObjVersion.getEvdatixName() +
                                                               "' to object " + name + ". Please add an explicit version tag.");
                                 }
                              }
                           } else {
                              // An explicit version must descend from the base type's version. The
                              // check only runs once the base has a version.
                              if (!objVersion.isAncestor(baseObjVersion)) {
                                 throw new RuntimeException("Version of type " + name
                                                            + " (" + obj.getVersion().getEvdatixName()
                                                            +") is not a child of the parent class "
                                                            + baseObj.getQualifiedEvdatixType() + " version ("
                                                            + baseObjVersion.getEvdatixName() + ")");
                              }
                           }
                        }
                     } else {
                        // A type with no base takes the default release version when it has none
                        // of its own.
                        if (objVersion == null) {
                           objVersion = Versions.onUnspecifiedReleaseTag(name);
                        }
                     }
                  }
                  // If we can assign the version, just do that
                  if (objVersion != null) {
                     // Setting the same version again is allowed and counts as no progress. Only a
                     // first assignment clears versionSetForAll and forces another pass.
                     if (obj.getVersion() == null || obj.getVersion().equals(objVersion)) {
                        if (obj.getVersion() == null) {
                           obj.setVersion(objVersion);
                           // if we can assign a version to one object, we need report we made progress
                           // this is because we may not be able to assign versions to some objects
                           // until others get a version.  On the other hand if no progress is made, we can
                           // exit the loop
                           versionSetForAll = false;
                        }
                     } else {
                        throw new RuntimeException("Type " + name + " already has a version" + obj.getVersion() +
                                                   " attempted to set" + objVersion);
                     }
                  } else {
                     // Retry on the next pass
                     versionSetForAll = false;
                  }
                  break;
               default:
                  // Only data objects, managed objects and enums may be registered. Any other kind
                  // aborts the whole computation.
                  throw new RuntimeException("Type " + name + " is not a MO/Data Object or Enum");
            }
         }
      }

      // Every version needs either a wire namespace or service information
      Iterator<Version> versions = Versions.getVersions().iterator();
      // Runs only after all object versions are settled. A version with a non-empty wire namespace
      // needs nothing more.
      while (versions.hasNext()) {
         Version version = versions.next();
         String wireNs = version.getWireNs();
         if (wireNs != null && !wireNs.isEmpty()) {
            continue;
         }
         service svc = null;
         try {
            // Any exception from the service lookup is handled the same as a null result and
            // reported as a syntax error.
            svc = Services.getService(version);
         } catch (Exception e) {
            // treated as missing service information below
         }
         if (svc == null) {
            throw new SyntaxException("Either @wsdlName or service information is required for version %s",
                  version.getEvdatixName());
         }
      }
   }

   /**
    * The keyness requirement for linkable fields:
    * 
    * We may encounter linkable fields whose output parameters are data objects
    * that don't have key fields. We decide to enforce that all linkable fields must refer to
    * data objects that have key fields. So, for the ones we introduced above,
    * we should create these key fields for them.
    * @param dataObjects
    */
   public static void validateLinkableFields(Map<String, DataObject>dataObjects) {
      for (DataObject dobj: dataObjects.values()) {
         for (Property prop: dobj.getPropertyList()) {
            if (prop.getDecl().isLinkable()) {
               EvdatixDecl ldecl = prop.getDecl();
               // The linked property must be data whose object is a DataObject with a key.
               // Anything else is rejected at the linked object.
               if (ldecl.isData() && ldecl.getObject().getKind() == EvdatixObject.Kind.DataObject) {
                  DataObject lobj = (DataObject)ldecl.getObject();
                  if (!lobj.hasKey()) {
                     throw SyntaxException.at(
                           lobj,
                           "@linkable property %s of data object %s must refer to a data " +
                           "object that contains a String key property",
                           prop.getName(),
                           dobj.getClassName());
                  }
               } else {
                  throw SyntaxException.at(
                        ldecl.getObject(),
                        "@linkable property %s of data object %s must refer to a data object",
                        prop.getName(),
                        dobj.getClassName());
               }
            }
         }
      }
   }

   /**
    * Validate subclassPrivileges on methods of all managed objects.
    *
    * @param mobjs - map of all managed objects
    */
   public static void validateSubclassPrivileges(Map<String, ManagedObject> mobjs) {

      for (ManagedObject mobj: mobjs.values()) {
         List<Method> methods = mobj.getMethodList();
         for (int i = 0; i < methods.size(); i++) {
            Map<String, String> subclassPrivs = methods.get(i).getSubclassPrivileges();
            if (subclassPrivs != null) {
               for (String subclass: subclassPrivs.keySet()) {
                  // Subclass names are looked up as keys of the same managed object map, so they
                  // must be fully qualified the same way.
                  if (!mobjs.containsKey(subclass)) {
                     throw SyntaxException.at(mobj, "%s: unknown subclass %s",
                           mobj.getQualifiedEvdatixType(), subclass);
                  }
                  EvdatixObject obj = mobjs.get(subclass);

                  // loop through the base objects
                  while (obj != null) {
                     if (obj == mobj) {
                        break;
                     }
                     obj = obj.getBaseObject();
                  }
                  if (obj != mobj) {
                     throw SyntaxException.at(mobj, "%s: %s is not a subclass of this object",
                           mobj.getQualifiedEvdatixType(), subclass);
                  }
               }
            }
         }
      }
   }

   /**
    * Exclude any nested objects greater than the target API.
    *
    * @param obj the base parent object
    */
   public static void filterNestedObjects(EvdatixObject obj) {
      // Build up the new nested object list then set it once we done processing
      List<EvdatixObject> nestedList = new ArrayList<EvdatixObject>();
      // Nested objects that fail the target check are dropped together with all of their own
      // nested objects. Only kept objects are filtered recursively.
      for (EvdatixObject nestedObject : obj.getNestedList()) {
         // Check if the nested object's version is newer than our target API version
         if (Versions.isTargetNewerThan(nestedObject.getVersion())) {
            // Call ourself recursively for the nested object
            filterNestedObjects(nestedObject);
            //Add the nested object to the list
            nestedList.add(nestedObject);
         }
      }

      // Set the filtered nested list
      obj.setNestedList(nestedList);
   }

   private enum XmlMaturity { DEV, LTS }

   /**
    * Setup the emitter lists to be used by the main emitter flow.
    * @param options
    */
   private static void setupEmitterLists(Options options) {
      _options = options;

      // Copies the option lists so the addAll and clear calls below leave the Options collections
      // unchanged.
      _filteredList = new ArrayList<EvdatixEmitter>(options.filteredEmitters);
      _unfilteredList = new ArrayList<EvdatixEmitter>(options.unfilteredEmitters);
      _filteredNonDynamicList = new ArrayList<EvdatixEmitter>(options.filteredNonDynamicEmitters);
      _unfilteredNonDynamicList = new ArrayList<EvdatixEmitter>(options.unfilteredNonDynamicEmitters);
   }

   /**
    * Implementation of the evdatix main flow.
    * @param processor - application specific processor
    * @param options
    */
   private static void evdatixMainImpl(EvdatixProcessor processor, Options options) {
      setupEmitterLists(options);

      _processor = processor;

      // Do the intialization for the application
      _processor.init();

      Versions.init(_options.versionsOptions, _options.verTarget);

      // With a target version, every emitter runs once, in the filtered pass below. Without one,
      // the unfiltered emitters run before any version switch.
      if (_options.verTarget != null) {
         // make every emitter a filtered one
         _filteredList.addAll(_unfilteredList);
         _filteredNonDynamicList.addAll(_unfilteredNonDynamicList);
      } else {
         // Process the unfiltered emitters first.  Some emitters require that certain
         // intermediate data structures to persist from one call to emitters.process()
         // to the next. This behavior is only available in unfiltered mode.
         processList(_unfilteredList, false);
         processList(_unfilteredNonDynamicList, true);
      }

      // The unfiltered emitter will be no longer used so release memory now
      _unfilteredList.clear();
      _unfilteredNonDynamicList.clear();

      // If the target version is disabled, set dev API as a temporary target
      // and process the XML emitters.
      if (Versions.getTargetVersion().getKind() == Version.Kind.DISABLED) {
         Versions.moveToDevVersion();
         processXmlEmitters(XmlMaturity.DEV);
      }

      Versions.moveToNonDevVersion();

      // Process the filtered emitters
      processList(_filteredList, false);
      processList(_filteredNonDynamicList, true);

      // Process XML emitters based on LongTermSupport
      Versions.moveToLtsVersion();
      processXmlEmitters(XmlMaturity.LTS);
   }

   /**
    *  Same main flow as above, except we catch any(perhaps random) exceptions
    *  coming our way and dump info so it's possible to make sense of log files,
    *  particularly when multiple evdatix invocations occur.
    */
   public static void evdatixMain(EvdatixProcessor processor, Options options) {
      try {
         evdatixMainImpl(processor, options);
      }
      catch (Exception e) {
         String cmdLine = System.getProperty("sun.java.command");
         System.err.println("Caught top level emitter exception.");
         System.err.println("EVDATIX Emitter invocation context: " + cmdLine);
         // And rethrow exception so it gets logged too.
         throw e;
      }
   }

   /**
    * Process XML emitters based on a given maturity, which controls
    * the API target for the emission.
    * @param maturity - maturity for the XML emitter.
    */
   private static void processXmlEmitters(XmlMaturity maturity) {
      // With no XML or WSDL output requested, nothing is built and the processor is not reset.
      if (_options.xmlOptions.isEmpty() && !_options.wsdl2Requested && ! _options.wsdlRequested) {
         return;
      }

      List<EvdatixEmitter> xmlEmitters = new ArrayList<EvdatixEmitter>();

      // We always process XMLGenerator, except if no XML option is provided.
      if (!_options.xmlOptions.isEmpty()) {
         BaseXMLGenerator xmlEmitter = (BaseXMLGenerator)Options.newEmitter("emitters.wsdl.XMLGenerator", _options.xmlOptions);
         if (shouldRunEmitter(xmlEmitter, maturity)) {
            xmlEmitters.add(xmlEmitter);
         }
      }

      // WSDLGenerator2 is processed if requested; otherwise WSDLGenerator is
      // processed if requested.
      if (_options.wsdl2Requested) {
         BaseXMLGenerator wsdl2Emitter = (BaseXMLGenerator)Options.newEmitter("emitters.wsdl.WSDLGenerator2", _options.wsdlOptions);
         if (shouldRunEmitter(wsdl2Emitter, maturity)) {
            xmlEmitters.add(wsdl2Emitter);
         }
      } else if (_options.wsdlRequested) {
         BaseXMLGenerator wsdlEmitter = (BaseXMLGenerator)Options.newEmitter("emitters.wsdl.WSDLGenerator", _options.wsdlOptions);
         if (shouldRunEmitter(wsdlEmitter, maturity)) {
            xmlEmitters.add(wsdlEmitter);
         }
      }

      // Always process the XML-based emitters in a non-dynamic manner
      _processor.processEmitters(xmlEmitters, true);

      // Reset processor in case other Emitters run after XML emitters
      _processor.reset();
   }

   /**
    * Should run the requested XmlMaturity's emitter?
    * @param xmlEmitter - xmlEmitter instance to check
    * @param maturity - requested maturity
    * @return true if the emitter should run
    */
   private static boolean shouldRunEmitter(BaseXMLGenerator xmlEmitter, XmlMaturity maturity) {
      switch(maturity) {
         case DEV:
            // A DEV pass runs only emitters that asked for changing output, and it redirects their
            // output directory first. Every LTS pass runs.
            if (!xmlEmitter.isChangingRequested()) {
               return false;
            } else {
               xmlEmitter.setChangingOutputDirPath();
            }
            break;
         case LTS:
            // Do nothing.
      }
      return true;
   }

   /**
    * Process an emitter list.
    * @param emitterList - list of emitters
    * @param skipDynamic - should we skip dynamic types
    */
   private static void processList(Iterable<EvdatixEmitter> emitterList, boolean skipDynamic) {
      // An empty list skips both processing and the reset.
      if (!emitterList.iterator().hasNext()) {
         return;
      }

      _processor.processEmitters(emitterList, skipDynamic);

      // Reset processor in case other Emitters run after these
      _processor.reset();
   }
}
