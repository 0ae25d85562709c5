package emitters.model;

import emitters.backend.FeatureState;
import emitters.backend.FssConfig;
import emitters.backend.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import evdatix.featureList;
import evdatix.featureSpec;
import evdatix.releasedFeaturesList;
import evdatix.syntheticBase;
import evdatix.syntheticBaseList;
import evdatix.viJsonReleases;

/**
 * A product
 */

public class Product {

    /*
     * Construct from the featureList, releasedFeaturesList, syntheticBaseList and viJsonReleases annotations of a product.
     */
    public Product(String name, featureList featureList, releasedFeaturesList releasedFeaturesList,
            syntheticBaseList syntheticBaseList, viJsonReleases releaseList) {
        _name = name;
        // The config class name is derived from the product name. For example, "Foo" gives
        // "emitters.config.FooFssConfig".
        String configClass = "emitters.config." + name + "FssConfig";
        _fssConfig = Platform.fetchFssConfig(configClass);
        // The FSS config must be fetched first, because both feature passes query feature states.
        retrieveFeatures(featureList.value());
        retrieveReleasedFeatures(releasedFeaturesList.value());
        retrieveSyntheticBases(syntheticBaseList.value());
        retrieveReleases(releaseList.value());
    }

    /*
     * Retrieve featureSpec aggregates
     */
    private void retrieveFeatures(featureSpec[] featureList) {
        validateFeatureSpec(featureList);
        fillFeatureMap(featureList, 0);
    }

    /*
     * Verify that the features are sorted in lexicographical order
     */
    private void validateFeatureSpec(featureSpec[] featureList) {
        // Products whose name contains "Test" skip the ordering check.
        if (_name.contains("Test")) {
            return;
        }
        String previousName = "";
        for (featureSpec feature : featureList) {
            String name = feature.name();
            int result = name.compareToIgnoreCase(previousName);
            // A result of zero or less rejects both an out-of-order name and a case-insensitive
            // duplicate. For example, "b" after "a" passes, while "A" after "a" throws.
            if (result <= 0) {
                throw new RuntimeException(
                        "Features in non-alphabetical order in product " + _name +
                                ": " + previousName + " followed by " + name);
            }
            previousName = name;
        }
    }

    /*
     * Recursively fill the featureMap first by following the parent's direction.
     */
    private void fillFeatureMap(featureSpec[] featureSpecs, int index) {
        // Each feature is defined only after all its dependencies are in the map. Names already in
        // the map are skipped, so features defined by a nested pass are never defined twice.
        for (int i = index; i < featureSpecs.length; i++) {
            featureSpec fspec = featureSpecs[i];
            String featureName = fspec.name();
            String[] featureDeps = fspec.dependencies();
            if (!_featureMap.containsKey(featureName)) {
                // Map parents.
                List<Feature> foundParents;
                if (featureDeps.length == 0) {
                    // There are no parents, use static zero-length list.
                    foundParents = NO_PARENTS;
                } else {
                    boolean recurse = false;
                    foundParents = new ArrayList<>();
                    int j = 0;
                    while (j < featureDeps.length) {
                        // A missing dependency triggers one nested pass over the later specs. If
                        // the dependency is still missing on the retry, it is either undefined or
                        // part of a cycle.
                        if (_featureMap.containsKey(featureDeps[j])) {
                            foundParents.add(_featureMap.get(featureDeps[j]));
                            j++;
                            continue;
                        }
                        if (recurse) {
                            throw new RuntimeException("Feature '" + featureName +
                                    "' depends on '" + featureDeps[j] +
                                    "' which is not defined or there is a circular dependency in  product " +
                                    _name);
                        } else {
                            // Define the remaining features, then retry the same dependency
                            recurse = true;
                            // The nested pass can define features after i, and the outer loop then
                            // skips them. It can also recurse further for their own forward
                            // dependencies.
                            fillFeatureMap(featureSpecs, i + 1);
                        }
                    }
                }
                // Handle the feature state
                switch (_fssConfig.getState(featureName)) {
                    case ENABLED:
                        String message = "The feature '" + featureName +
                                "' is enabled. " +
                                "Remove references from @featureList and add the feature name to @releasedFeaturesList.\n" +
                                "To ensure backward compatibility during product development, " +
                                "follow the below RULES for the @releasedFeaturesList content:\n" +
                                "- The list of enabled/released features must be kept in reverse chronological order " +
                                "(the latest enabled feature is on the top).\n" +
                                "- Do NOT remove the feature's name as a part of the feature cleanup.\n";
                        throw new RuntimeException(message);
                    case DISABLED:
                        Feature feature = new Feature(featureName, foundParents);
                        _features.add(feature);
                        _featureMap.put(featureName, feature);
                        break;
                    default:
                        throw new RuntimeException("Unsupported state for feature " + featureName);
                }
            }
        }
    }

    /*
     * Retrieve releasedFeaturesList aggregate
     */
    private void retrieveReleasedFeatures(String[] releasedFeatures) {
        /*
         * The released features have to be processed according to the order specified in the annotation,
         * i.e. reversed from its iteration order.
         * A feature whose state is not found is accepted.
         */
        for (int i = releasedFeatures.length - 1; i >= 0; i--) {
            // Names are added last to first, so the set iterates in the reverse of the
            // annotation's order. A repeated name keeps its first inserted position.
            String releasedFeature = releasedFeatures[i];
            FeatureState fs = _fssConfig.checkState(releasedFeature);
            // A null state, meaning the feature is unknown to the config, is accepted. Only a
            // known state other than ENABLED throws.
            if (fs != null && fs != FeatureState.ENABLED) {
                String message = "The feature '" + releasedFeature +
                        "' is not marked as released." +
                        " Remove the feature's name from @releasedFeaturesList," +
                        " and update @featureList.";
                throw new RuntimeException(message);
            }
            _releasedFeatures.add(releasedFeature);
        }
    }

    /*
     * Retrieve syntheticBaseList aggregate
     */
    private void retrieveSyntheticBases(syntheticBase[] syntheticBases) {
        for (syntheticBase base : syntheticBases) {
            // put returns the previous wire ID, so a second entry for the same namespace throws.
            if (_syntheticBases.put(base.namespace(), base.wireId()) != null) {
                throw new RuntimeException(
                        "Re-definition of sytnehtic base for namespace " + base.namespace());
            }
        }
    }

    /*
     * Retrieve releaseList aggregate
     */
    private void retrieveReleases(String[] releaseList) {
        /*
         * The releases have to be processed according to the order specified in the annotation,
         * i.e. reversed from its iteration order.
         */
        for (int i = releaseList.length - 1; i >= 0; i--) {
            // As with released features, the set holds the annotation's entries in reverse order.
            _releases.add(releaseList[i]);
        }
    }

    /*
     * Retrieve a feature by name.
     */
    public Feature getFeature(final String name) {
        return _featureMap.get(name);
    }

    /*
     * Retrieve the feature state configuration
     */
    public FssConfig getFssConfig() {
        return _fssConfig;
    }

    /*
     * Retrieve all features.
     */
    public Set<Feature> getFeatures() {
        return _features;
    }

    /*
     * Retrieve the names of all released features. The iteration order is from
     * the reverse chronological order.
     */
    public Set<String> getReleasedFeatures() {
        return _releasedFeatures;
    }

    /*
     * Retrieve the specified wire id for the namespace
     */
    public String getSyntheticBase(Namespace namespace) {
        String name = namespace.getName();
        String syntheticBase = _syntheticBases.get(name);
        // A namespace with no entry throws. An entry configured as the empty string means no
        // synthetic base and is returned as null.
        if (syntheticBase == null) {
            throw new RuntimeException(
                    "Missing synthetic base config for namespace " + name);
        }
        return syntheticBase.isEmpty() ? null : syntheticBase;
    }

    /*
     * Retrieve the supported releases. The iteration order is from
     * the reverse chronological order.
     */
    public Set<String> getReleases() {
        return _releases;
    }

    /** Mapping between product name and product */
    public static Map<String, Product> products = new HashMap<>();

    /** name of the product */
    private final String _name;

    /** fssConfig instance used by this product */
    private FssConfig _fssConfig;

    /** Set of features */
    private final Set<Feature> _features = new HashSet<>();

    /** Mapping between feature name and feature */
    private final Map<String, Feature> _featureMap = new HashMap<>();

    /** Set of released feature names */
    private final Set<String> _releasedFeatures = new LinkedHashSet<>();

    /** Mapping between namespace and synthetic base */
    private final Map<String, String> _syntheticBases = new HashMap<>();

    /** Set of supported releases */
    private final Set<String> _releases = new LinkedHashSet<>();

    /** default no parents */
    private static final List<Feature> NO_PARENTS = new ArrayList<>(0);
}
