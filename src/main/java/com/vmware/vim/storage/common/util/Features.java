package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.io.IOException;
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

/**
 * Feature flags. Each feature flag is identifed using a String.
 * The flag can be enabled or disabled and new flags added using the features.properties file
 */
public class Features {

   private static final Logger log = SPSLoggerFactory.getLogger(Features.class);

   private static final String FEATURE_DISABLED_MSG = "Feature %s is not enabled.%s";

   public static final String PROFILE_PARAM = "ProfileParam";
   public static final String PMEM_V2 = "PMemV2";
   public static final String VSAN_REBRAND = "vSANRebranding";
   public static final String REDESIGN_PRIV_CHECK = "redesignPrivilegeCheck";
   public static final String VSAN_MANAGED_PMEM = "VSAN_MANAGED_PMEM";
   public static final String PBM_DATA_PROVIDER = "pbmDataProvider";
   public static final String SPS_SIDECAR_URL="VC_FIPS_SIDECAR";
   public static final String SPS_JAVA_BC_TLS_FIPS="VC_JAVA_FIPS";
   public static final String VAPI_TAGGING_SPBM="VAPI_TAGGING_SPBM";
   public static final String VSAN_OBJECT_SUPPORT="vsanObjectSupport";
   public static final String PANDORA_REMOVAL = "PANDORA_REMOVAL";
   public static final String CNS_RELOCATE_VOLUME = "CNS_RELOCATE_VOLUME";
   public static final String CNS_RELOCATE_COLD_VOLUME = "CNS_RELOCATE_COLD_VOLUME";
   public static final String SPBM_DISK_PROV_VIA_POLICY = "SPBM_DISK_PROV_VIA_POLICY";
   public static final String NDU_Limited_Downtime = "NDU_Limited_Downtime";
   public static final String SPBM_FetchEntityHealthStatusExt = "spbmFetchEntityHealthStatusExt";
   public static final String NVMeVVols3_VASA4 = "NVMeVVols3_VASA4";

   // Feature activated state.
   public static final String ENABLED = "ENABLED";
   public static final String DISABLED = "DISABLED";

   /**
    * Shared by every thread and replaced as a whole by init. Thread-local copies start from its
    * contents at the moment they are made.
    */
   private static Properties featureStates = new Properties();
   private static final String propFileName = "features.properties";

   // precomputed enabled features
   private static List<String> enabledFeatures = null;

   /**
    * Being inheritable, threads started after an override see the same Properties object. Their
    * enableFeature or disableFeature calls therefore also change the parent's view.
    */
   private static final ThreadLocal<Properties> featuresTL = new InheritableThreadLocal<Properties>();

   /**
    * Global features, each mapped to a set of control switch features.
    * When a Global feature is enabled, all the corresponding control
    * switches are enabled.
    * Note: The string NAME of the feature in the enum matters.
    * The FeatureState getters are looked up by it.
    */
   enum GlobalFeature {
      /**
       * PMemV2 has no entry in globalFeatureToControlSwitches. Its FeatureState value is read but
       * never written into featureStates, so only the properties file decides it.
       */
      PMemV2,
      VSAN_MANAGED_PMEM,
      pbmDataProvider,
      VC_FIPS_SIDECAR,
      VAPI_TAGGING_SPBM,
      vsanObjectSupport,
      VC_JAVA_FIPS,
      PANDORA_REMOVAL,
      CNS_RELOCATE_VOLUME,
      CNS_RELOCATE_COLD_VOLUME,
      SPBM_DISK_PROV_VIA_POLICY,
      NDU_Limited_Downtime,
      spbmFetchEntityHealthStatusExt,
      NVMeVVols3_VASA4;
   }

   /**
    * Maps global Features to a list of Control switches.
    */
   private static Map<GlobalFeature, List<String>> globalFeatureToControlSwitches = new HashMap<GlobalFeature, List<String>>();

   /**
    * Reads the features.properties file and stores them in a static Map
    */
   public Features() {
      try {
         // Loads only while the map is empty, so a construction after a failed file read tries
         // again. Once the override steps have run, the map is never empty.
         if (featureStates.isEmpty()) {
            init();
         }
      } catch (IOException ioe) {
         log.error( "Could not load the features.properties file", ioe );
         throw new RuntimeException("Could not load the features.properties file", ioe);
      }
   }

   /**
    * Order matters. File values come first and are then overwritten from FeatureState for every
    * mapped switch. The enabled list is computed last so it includes those overrides.
    */
   private void init() throws IOException {
      Features.featureStates = PropertiesWrapper.getProperties(propFileName);
      log.debug( "Loaded these feature states : {}",Features.featureStates );

      initGlobalFeatureToControlSwitches();
      Map<GlobalFeature, Boolean> globalFeatureStates = readGlobalFeatureStates();
      overrideControlSwitches(globalFeatureStates);
      // Use GlobalFeatures as Control switches for runtime usage.
      addGlobalSwitches(globalFeatureStates);
      log.info("SPS running with feature states: {}", featureStates);

      precomputeEnabledFeatures();
   }

   /**
    * Construct the mapping from Global Feature to a set of control switches.
    */
   private void initGlobalFeatureToControlSwitches() {
      globalFeatureToControlSwitches.put(GlobalFeature.VSAN_MANAGED_PMEM, Arrays.asList(new String[] {VSAN_MANAGED_PMEM}));
      globalFeatureToControlSwitches.put(GlobalFeature.pbmDataProvider, Arrays.asList(new String[] {PBM_DATA_PROVIDER}));
      globalFeatureToControlSwitches.put(GlobalFeature.VC_FIPS_SIDECAR, Arrays.asList(new String[] {SPS_SIDECAR_URL}));
      globalFeatureToControlSwitches.put(GlobalFeature.VC_JAVA_FIPS, Arrays.asList(new String[] {SPS_JAVA_BC_TLS_FIPS}));
      globalFeatureToControlSwitches.put(GlobalFeature.VAPI_TAGGING_SPBM, Arrays.asList(new String[] {VAPI_TAGGING_SPBM}));
      globalFeatureToControlSwitches.put(GlobalFeature.vsanObjectSupport, Arrays.asList(new String[] {VSAN_OBJECT_SUPPORT}));
      globalFeatureToControlSwitches.put(GlobalFeature.PANDORA_REMOVAL, Arrays.asList(new String[] {PANDORA_REMOVAL}));
      globalFeatureToControlSwitches.put(GlobalFeature.CNS_RELOCATE_VOLUME, Arrays.asList(new String[] {CNS_RELOCATE_VOLUME}));
      globalFeatureToControlSwitches.put(GlobalFeature.CNS_RELOCATE_COLD_VOLUME, Arrays.asList(new String[] {CNS_RELOCATE_COLD_VOLUME}));
      globalFeatureToControlSwitches.put(GlobalFeature.SPBM_DISK_PROV_VIA_POLICY, Arrays.asList(new String[] {SPBM_DISK_PROV_VIA_POLICY}));
      globalFeatureToControlSwitches.put(GlobalFeature.NDU_Limited_Downtime, Arrays.asList(new String[] {NDU_Limited_Downtime}));
      globalFeatureToControlSwitches.put(GlobalFeature.spbmFetchEntityHealthStatusExt, Arrays.asList(new String[] {SPBM_FetchEntityHealthStatusExt}));
      globalFeatureToControlSwitches.put(GlobalFeature.NVMeVVols3_VASA4, Arrays.asList(new String[] {NVMeVVols3_VASA4}));
   }

   /**
    * Returns the current state of the Global features as reported by FeatureState
    *
    * @return Map of flag and enabled/disabled state
    */
   private Map<GlobalFeature, Boolean> readGlobalFeatureStates() {
      GlobalFeature[] globalFeatures = GlobalFeature.values();
      Map<GlobalFeature, Boolean> globalFeatureStates = new HashMap<GlobalFeature, Boolean>(globalFeatures.length);

      FeatureState.init();
      for(GlobalFeature key: globalFeatures) {
         // Example: PMemV2 is read through FeatureState.getPMemV2(). A missing getter stops
         // startup. Any other reflective failure is only logged and leaves the feature out of the
         // map, where it later counts as disabled.
         String getMethodName = "get" + key;
         try {
            Method getMethod = FeatureState.class.getMethod(getMethodName);
            globalFeatureStates.put(key, (Boolean) getMethod.invoke(null));
         } catch (NoSuchMethodException e) {
            String msg = key +  " is not a global switch in FeatureState";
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

   /**
    * Enables the control switches of the Global features that are enabled
    * and disables the control switches of all other Global features.
    *
    * @param globalFeatureStates map of global features to their states
    * @return the updated feature states
    */
   protected static Properties overrideControlSwitches(
         Map<GlobalFeature, Boolean> globalFeatureStates) {
      //for each global feature
      for (Map.Entry<GlobalFeature, List<String>> featureToControl : globalFeatureToControlSwitches.entrySet()) {
         GlobalFeature feature = featureToControl.getKey();
         List<String> controlSwitches = featureToControl.getValue();
         for (String controlSwitch : controlSwitches) {
            // An absent or false global state writes DISABLED, so the file can never enable a
            // mapped switch on its own.
            if (globalFeatureStates.containsKey(feature)
                  && globalFeatureStates.get(feature)) {
               featureStates.setProperty(controlSwitch, ENABLED);
            } else {
               featureStates.setProperty(controlSwitch, DISABLED);
            }
         }
      }
      return featureStates;
   }

   /**
    * Add the global switches into the feature states.
    * @param globalFeatureStates
    */
   protected static void addGlobalSwitches(Map<GlobalFeature, Boolean> globalFeatureStates) {
      for (GlobalFeature globalFeature : globalFeatureToControlSwitches.keySet()) {
         if (globalFeatureStates.containsKey(globalFeature) && globalFeatureStates.get(globalFeature)) {
            // Every switch string in the mapping equals its global feature's name, so this
            // rewrites the same key with the same value. It differs only for a switch named unlike
            // its feature.
            featureStates.setProperty(globalFeature.name(), ENABLED);
         } else {
            featureStates.setProperty(globalFeature.name(), DISABLED);
         }
      }
   }

   /**
    * Returns true if the specified feature is enabled, false otherwise
    *
    * @param feature : feature in question
    * @return true if feature is enabled
    */
   public static boolean isEnabled(String feature) {
      // Once a thread-local override exists, it answers alone. Global states and the
      // unknown-feature warning are not consulted.
      if( null != featuresTL.get() ) {
         String state = featuresTL.get().getProperty(feature);
         return ENABLED.equalsIgnoreCase(state);
      }
      // Unknown features are only logged and count as disabled. So does any value other than
      // ENABLED, in any letter case.
      if (!Features.featureStates.containsKey(feature)) {
         log.warn("Unknown feature {}", feature);
      }
      String state =  Features.featureStates.getProperty(feature);
      return ENABLED.equalsIgnoreCase(state);
   }

   /**
    * Returns true if the specified feature is disabled, false otherwise
    *
    * @param feature : feature in question
    * @return true if feature is disabled
    */
   public static boolean isDisabled(String feature) {
      return !isEnabled(feature);
   }

   /**
    * precomputed list of enabled featured, avoid iterating over all features controlled by SPS
    */
   private void precomputeEnabledFeatures() {
      // Snapshot taken at init. Thread-local enable or disable calls never change it.
      Features.enabledFeatures = new ArrayList<String>(Features.featureStates.size());
      for (String feature : Features.featureStates.stringPropertyNames()) {
         String state  = Features.featureStates.getProperty(feature);
         if( ENABLED.equalsIgnoreCase(state) ) {
            Features.enabledFeatures.add(feature);
         }
      }
   }

   public static String[] getEnabledFeatures() {
      if( null != featuresTL.get() ) {
         Properties threadLocalProperties = featuresTL.get();
         Set<Map.Entry<Object, Object>> featureSet = threadLocalProperties.entrySet();
         List<String> enabledFeatures = new ArrayList<String>();
         for (Map.Entry<Object, Object> feature : featureSet) {
            if (ENABLED.equalsIgnoreCase((String) feature.getValue())) {
               enabledFeatures.add((String) feature.getKey());
            }
         }
         return enabledFeatures.toArray(new String[0]);
      }

      // Null until the first Features instance has been built, which yields an empty array.
      return ((Features.enabledFeatures == null) || (Features.enabledFeatures.size() == 0)) ?
            new String[0] :
            Features.enabledFeatures.toArray(new String[Features.enabledFeatures.size()]);
   }

   /**
    * Affects the calling thread only, plus threads it starts later. The first call copies the
    * global states so other features keep their values.
    */
   public static void enableFeature(String feature) {
      initThreadLocal();
      Properties threadLocalProperties = featuresTL.get();
      threadLocalProperties.put(feature, ENABLED);
   }

   public static void resetFeatureState() {
      // There is nothing to reset without a thread-local copy. Run-time values are dropped and
      // the thread-local is removed, so the loaded states apply again on this thread.
      if(null == featuresTL.get() ) {
         return;
      }
      Properties threadLocalProperties = featuresTL.get();
      threadLocalProperties.clear();
      threadLocalProperties.putAll(Features.featureStates);
      featuresTL.remove();
   }

   public static void disableFeature(String feature) {
      initThreadLocal();
      Properties threadLocalProperties = featuresTL.get();
      threadLocalProperties.put(feature, DISABLED);
   }

   /**
    * Throws InvalidArgument if the specified feature is not enabled <br/>
    *
    * @param feature
    */
   public static void throwInvalidIfDisabled(String feature) throws InvalidArgument {
      throwInvalidIfDisabled(feature, "");
   }

   /**
    * Like {@link #throwInvalidIfDisabled(String)}, but allows
    * to configure a custom error message. The message is formatted like
    * {@link String#format(String, Object...)}.
    *
    * @param feature
    * @param errorMessageFormat
    * @param args
    *
    * @throws InvalidArgument
    */
   public static void throwInvalidIfDisabled(String feature,
         String errorMessageFormat, Object... args) throws InvalidArgument {
      // A null feature or format becomes "". Example: feature "X" with format " Use %s." and
      // argument "Y" gives "Feature X is not enabled. Use Y.". The format needs its own leading
      // space because the template adds none.
      String featureName = StringUtils.defaultString(feature);
      if (!isEnabled(featureName)) {
         String message = String.format(
               StringUtils.defaultString(errorMessageFormat), args);
         String msg = String.format(FEATURE_DISABLED_MSG,
               featureName ,message);
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage(msg);
         log.error(msg);
         throw fault;
      }
   }

   /**
    * Throws assertion if the specified feature is enabled in the current circumstance.
    *
    * @param feature
    */
   public static void assertDisabled(String feature) {
      if (isEnabled(feature)) {
         // AssertionError is thrown directly, so this check runs whether or not assertions are
         // enabled.
         throw new AssertionError(String.format("Legacy code invoked when %s is enabled.", feature));
      }
   }

   /**
    * Created once per thread. If called before any Features instance exists, the copy starts empty
    * and every feature reads as disabled unless set on this thread.
    */
   private static void initThreadLocal()  {
      if( null == featuresTL.get() ) {
         Properties threadLocalProperties = new Properties();
         threadLocalProperties.putAll(Features.featureStates);
         featuresTL.set(threadLocalProperties);
      }
   }


}
