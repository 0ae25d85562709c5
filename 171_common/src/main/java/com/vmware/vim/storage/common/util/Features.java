package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple utility for the features switches implementation.
 */
public class Features {

   private static Logger log = LoggerFactory.getLogger(Features.class);

   private static final String FEATURE_DISABLED_MSG = "Feature %s is not enabled.%s";

   // Global features that we use to control the feature switches
   enum GlobalFeature {
      RISE, RISE_vSphere,
      VASA3,
      PMem,
      VMcrypt,
      FCD,
      VpxdUser,
      SIOCv2
   };

   // Control switch features that various SPS components check for their enablement
   public static final String RISE = "RISE";
   public static final String VASA3_PROVIDER = "vasa3Provider";
   public static final String TAG_NEGATION = "tagNegation";
   public static final String DATA_SERVICE = "dataService";
   public static final String PMEM = "PMem";
   public static final String RSM = "rsm";
   public static final String EVDATIX_VASA_PROVIDER = "evdatixVasaProvider";
   public static final String VMCRYPT = "VMcrypt";
   public static final String VPXDUSER = "VpxdUser";
   public static final String FCD = "FCD";
   public static final String SIOCV2 = "SIOCv2";
   public static final String ENABLED = "ENABLED";
   public static final String DISABLED = "DISABLED";

   // declare the feature states
   private static Properties featureStates;

   // Initialize the feature states
   static {
      featureStates = new Properties();
   }

   // The file from which to load the features from.
   private static final String propFileName = "features.properties";
   private static List<String> enabledFeatures = null;
   /**
    * Inheritable means child threads created after a set share the same Properties object. Changes
    * on either thread are seen by both.
    */
   private static final ThreadLocal<Properties> featuresTL = new InheritableThreadLocal<Properties>();

   public Features() {
      // load the features from the features.properties file.
      try {
         // Do nothing if we already have the features loaded
         if (featureStates.isEmpty()) {
            this.init();
         }
      } catch (IOException ioe) {
         log.error("Could not load the features.properties file", ioe);
         // Make this an unchecked exception, since we don't expect this to
         // happen.
         throw new RuntimeException("Could not load the features.properties file", ioe);
      }
   }

   /**
    * Read features.properties file and load it into featureStates.
    * Each key in featureStates is the name of a feature-enabled component.
    * And each value indicates whether the component is enabled or disabled.
    * @throws IOException
    */
   private void init() throws IOException {
      // Clearing first means only the file's contents and the global overrides below remain.
      featureStates.clear();
      InputStream inputStream =
            Features.class.getClassLoader().getResourceAsStream(propFileName);

      if (inputStream != null) {
         try {
            featureStates.load(inputStream);
         } finally {
            inputStream.close();
         }
      } else {
         throw new FileNotFoundException(propFileName + " not found!");
      }

      log.debug("Loaded these feature states from {}: {}", propFileName, featureStates);

      initGlobalFeatureToControlSwitches();

      // Override the loaded feature states with the GlobalFeatureStates,
      // to give the value of GlobalFeatureStates higher priority.
      Map<GlobalFeature, Boolean> globalFeatureStates = readGlobalFeatureStates();
      // The order matters. File values are loaded first and then overwritten by global states, and
      // the enabled list is built last so it reflects the overrides.
      computeRiseState(globalFeatureStates);
      overrideControlSwitches(globalFeatureStates);
      addGlobalSwitches(globalFeatureStates);

      log.info("SPS running with feature states: {}", featureStates);
      precomputeEnabledFeatures();
   }

   // Who relies on which global switch.
   private static Map<GlobalFeature, List<String>> globalFeatureToControlSwitches =
         new HashMap<GlobalFeature, List<String>>();

   private void initGlobalFeatureToControlSwitches() {
      // One global feature can drive several control switches; VASA3 sets three. Switches not
      // listed here, such as rsm, keep their file value.
      globalFeatureToControlSwitches.put(GlobalFeature.VASA3, Arrays.asList(new String[] {
            VASA3_PROVIDER, TAG_NEGATION, DATA_SERVICE }));
      globalFeatureToControlSwitches.put(GlobalFeature.PMem, Arrays.asList(new String[] { PMEM }));
      globalFeatureToControlSwitches.put(GlobalFeature.VMcrypt, Arrays
            .asList(new String[] { VMCRYPT }));
      globalFeatureToControlSwitches.put(GlobalFeature.VpxdUser, Arrays
            .asList(new String[] { VPXDUSER }));
      globalFeatureToControlSwitches.put(GlobalFeature.FCD, Arrays.asList(new String[] { FCD }));
      globalFeatureToControlSwitches.put(GlobalFeature.SIOCv2, Arrays.asList(new String[] { SIOCV2 }));
   }

   /**
    * Read global states from FeatureState.
    * @return the state of each global feature
    */
   private Map<GlobalFeature, Boolean> readGlobalFeatureStates() {
      GlobalFeature[] globalFeatures = GlobalFeature.values();
      Map<GlobalFeature, Boolean> globalFeatureStates = new HashMap<GlobalFeature, Boolean>(
            globalFeatures.length);

      // FeatureState is initialized before any getter is called reflectively.
      FeatureState.init();

      // Reflection: For each property name represented by the enum,
      //   check if a method exists named get<PropertyName>
      //   If yes, invoke it.
      //   Otherwise throw an exception
      for (GlobalFeature key : globalFeatures) {
         // The getter name is built from the enum constant name, for example getVASA3 or
         // getRISE_vSphere. Renaming a constant requires a matching getter.
         String getMethodName = "get" + key;
         try {
            Method getMethod = FeatureState.class.getMethod(getMethodName);
            // invoke(null) requires the getter to be static.
            globalFeatureStates.put(key, (Boolean) getMethod.invoke(null));
         } catch (NoSuchMethodException e) {
            String msg = key + " is not a global switch in FeatureState";
            // A missing getter aborts loading. Other reflection failures only log and leave the
            // key absent, which later steps treat as disabled.
            throw new RuntimeException(msg);
         } catch (SecurityException e) {
            log.warn("Not able to invoke FeatureState.get{}", key, e);
         } catch (IllegalAccessException e) {
            log.warn("Illegal access invoking FeatureState.get{}", key, e);
         } catch (IllegalArgumentException e) {
            log.warn("Illegal argument to FeatureState.get{}", key, e);
         } catch (InvocationTargetException e) {
            log.warn("Invocation exception in FeatureState.get{}", key, e);
         }
      }

      return globalFeatureStates;
   }

   // Derive the RISE control switch and the RISE_vSphere state from the global states.
   protected static Properties computeRiseState(Map<GlobalFeature, Boolean> globalFeatureStates) {
      // An absent key counts as false.
      boolean globalRiseState = globalFeatureStates.containsKey(GlobalFeature.RISE) &&
           globalFeatureStates.get(GlobalFeature.RISE);
      boolean globalRiseVsphereState = globalFeatureStates.containsKey(GlobalFeature.RISE_vSphere) &&
           globalFeatureStates.get(GlobalFeature.RISE_vSphere);

      // RISE is on if either flag is on. For example, RISE=true with RISE_vSphere=false gives RISE
      // ENABLED but RISE_vSphere DISABLED.
      boolean riseEnabled = globalRiseState || globalRiseVsphereState;
      featureStates.setProperty(RISE, riseEnabled ? ENABLED : DISABLED);

      featureStates.setProperty(GlobalFeature.RISE_vSphere.name(),
                                globalRiseVsphereState ? ENABLED : DISABLED);

      return featureStates;
   }

   // Override control switches with globalFeatureStates, based on the dependencies.
   protected static Properties overrideControlSwitches(
                                  Map<GlobalFeature, Boolean> globalFeatureStates) {

      for (Map.Entry<GlobalFeature, List<String>> featureToControl :
             globalFeatureToControlSwitches.entrySet()) {
         GlobalFeature feature = featureToControl.getKey();
         List<String> controlSwitches = featureToControl.getValue();
         for (String controlSwitch : controlSwitches) {
            if (globalFeatureStates.containsKey(feature) && globalFeatureStates.get(feature)) {
               featureStates.setProperty(controlSwitch, ENABLED);
            } else {
               featureStates.setProperty(controlSwitch, DISABLED);
            }
         }
      }

      return featureStates;
   }

   // Also add global switch with correct feature states
   protected static void addGlobalSwitches(Map<GlobalFeature, Boolean> globalFeatureStates) {
      // RISE and RISE_vSphere are not in this map; their properties come only from
      // computeRiseState.
      for (GlobalFeature globalFeature : globalFeatureToControlSwitches.keySet()) {
         if (globalFeatureStates.containsKey(globalFeature) && globalFeatureStates.get(globalFeature)) {
            featureStates.setProperty(globalFeature.name(), ENABLED);
         } else {
            featureStates.setProperty(globalFeature.name(), DISABLED);
         }
      }
   }

   /**
    * Check if a feature is enabled
    *
    * @param feature
    * @return boolean
    */
   public static boolean isEnabled(String feature) {
      // First check if any features are enable or disabled on the Thread Local
      if (featuresTL.get() != null) {
         // Once a thread-local set exists, it alone decides the answer. The shared states and the
         // unknown-feature warning are bypassed.
         String state = featuresTL.get().getProperty(feature);
         return ENABLED.equalsIgnoreCase(state);
      }

      if (!featureStates.containsKey(feature)) {
         log.warn("Unknown feature {}", feature);
      }
      String state = featureStates.getProperty(feature);
      // Matching is case-insensitive. A missing property counts as disabled.
      return ENABLED.equalsIgnoreCase(state);
   }

   private void precomputeEnabledFeatures() {
      enabledFeatures = new ArrayList<String>(featureStates.size());
      for (String feature : featureStates.stringPropertyNames()) {
         String state = featureStates.getProperty(feature);

         if (ENABLED.equalsIgnoreCase(state)) {
            enabledFeatures.add(feature);
         }
      }
   }

   /**
    * Get all currently enabled features
    *
    * @return the names of the enabled features
    */
   public static String[] getEnabledFeatures() {
      // The thread-local list is rebuilt on every call. The shared list was fixed at load time.
      if (featuresTL.get() != null) {
         Properties threadLocalProperties = featuresTL.get();
         Set<Map.Entry<Object, Object>> featureSet = threadLocalProperties.entrySet();
         List<String> enabledFeatures = new ArrayList<String>();

         for (Map.Entry<Object,Object> feature : featureSet) {
            if (ENABLED.equalsIgnoreCase((String)feature.getValue())) {
               enabledFeatures.add((String)feature.getKey());
            }
         }
         return enabledFeatures.toArray(new String[0]);
      }
      // Before loading, or when nothing is enabled, an empty array is returned rather than null.
      return enabledFeatures != null && enabledFeatures.size() != 0 ? enabledFeatures
                .toArray(new String[enabledFeatures.size()])
            : new String[] {};
   }

   /**
    * Enable a feature at run time
    *
    * @param feature
    */
   public static void enableFeature(String feature) {
      // The first run-time change copies the loaded states, so all other features keep their
      // loaded values on this thread.
      initThreadLocal();
      Properties threadLocalProperties = featuresTL.get();
      threadLocalProperties.put(feature, ENABLED);
   }

   /**
    * Method to clear out any feature enablement/disablement in
    * run time.
    */
   public static void resetFeatureState() {
      if (featuresTL.get() == null) {
         // Threads that never changed a feature have nothing to reset.
         return;
      }
      // Run-time values are dropped and the thread-local is removed, so the loaded states apply
      // again on this thread.
      Properties threadLocalProperties = featuresTL.get();
      // Restore the loaded feature states
      threadLocalProperties.clear();
      threadLocalProperties.putAll(featureStates);
      featuresTL.remove();
   }

   /**
    * Disable a feature in run time
    *
    * @param feature
    */
   public static void disableFeature(String feature) {
      initThreadLocal();
      Properties threadLocalProperties = featuresTL.get();
      threadLocalProperties.put(feature, DISABLED);
   }

   /**
    * Convenience method to throw exception if feature is disabled
    *
    * @param feature
    * @throws InvalidArgument
    */
   public static void throwInvalidIfDisabled(String feature) throws InvalidArgument {
      throwInvalidIfDisabled(feature, "");
   }

   /**
    * Convenience method to throw exception if feature is disabled
    *
    * @param feature
    * @param errorMessageFormat
    * @param args
    * @throws InvalidArgument
    */
   public static void throwInvalidIfDisabled(String feature, String errorMessageFormat, Object... args)
                                             throws InvalidArgument {
      // A null feature becomes "", which is normally unknown and therefore disabled.
      String featureName = StringUtils.defaultString(feature);
      if (!isEnabled(featureName)) {
         // The formatted text is appended directly after "is not enabled." with no separator. For
         // example, "FCD" with " Need %s" and "x" gives "Feature FCD is not enabled. Need x".
         String message = String.format(StringUtils.defaultString(errorMessageFormat), args);
         String msg = String.format(FEATURE_DISABLED_MSG, featureName, message);
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage(msg);
         log.error(msg);
         throw fault;
      }
   }

   /**
    * Initialize the thread local if not present
    */
   private static void initThreadLocal() {
      if (featuresTL.get() == null) {
         Properties threadLocalProperties = new Properties();
         // This is a snapshot taken at first use. Later reloads of the shared states do not reach
         // an existing thread-local.
         threadLocalProperties.putAll(featureStates);
         featuresTL.set(threadLocalProperties);
      }
   }
}
