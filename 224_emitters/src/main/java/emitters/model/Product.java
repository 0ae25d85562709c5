/*
 * Builds the model of one product from its feature and release spec arrays and keeps it in a
 * static registry by name. Each feature spec becomes a Feature in _features, linked to its
 * dependency Features as parents and given a maturity from the product's FSS config state. Release
 * specs then become Release objects that look those features up by name, so features must be
 * filled first. Features that no release names are sorted into the proposed or changing set by
 * maturity, and any bad input stops construction with a RuntimeException.
 */
package emitters.model;

import emitters.backend.FeatureState;
import emitters.backend.FssConfig;
import emitters.backend.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import evdatix.featureList;
import evdatix.featureSpec;
import evdatix.release;
import evdatix.releaseList;

// It contains specific info of the product
public class Product {
    /**
     * Package-private, so outside the package products are built through createProduct. The steps
     * run in a fixed order: the config comes first because fillFeatureMap reads feature states
     * from it, and features come before releases because release lookup throws on unknown
     * features.
     */
    Product(String name, releaseList releases, featureList features) {
        _name = name;

        // Standard way to construct the fss config class name
        String configClass = "emitters.config." + name + "FssConfig";
        // For name "Foo" this fetches "emitters.config.FooFssConfig".
        _fssConfig = Platform.fetchFssConfig(configClass);

        retrieveFeatures(features.value());
        retrieveReleases(releases.value());
    }

    private void retrieveFeatures(featureSpec[] featureList) {
        validateFeatureSpec(featureList);
        fillFeatureMap(featureList, 0);
    }

    // All features must be specified in alphabetical ascending order.
    private void validateFeatureSpec(featureSpec[] featureList) {
        // Test products are exempt from the ordering check.
        if (_name.contains("Test")) return;

        String previousName = "";
        for (featureSpec feature : featureList) {
            String name = feature.name();
            // Unlike C, Java string compare returns integer difference
            int result = name.compareToIgnoreCase(previousName);
            // The case-insensitive compare must be strictly positive. "beta" after "Alpha" passes,
            // but "alpha" after "Alpha" gives zero and fails, so repeated names are rejected along
            // with misordered ones.
            if (result <= 0)
                throw new RuntimeException("Features in non-alphabetical" +
                        " order in product " + _name + ": " +
                        previousName + " followed by " + name);
            previousName = name;
        }
    }

    /**
     * Specs are sorted by name rather than by dependency, so a dependency may come later in the
     * array. When one is missing, the method fills the rest of the array first and then retries.
     * Features added by that inner call are skipped when the outer loop reaches them, and for Test
     * products a repeated name keeps its first spec. Example: for [A depends on B, B], B is
     * missing at A, the call from index 1 adds B, the retry finds it, and A gets parent B.
     */
    private void fillFeatureMap(featureSpec[] featureSpecs, int index) {
        for (int i = index; i < featureSpecs.length; ++i) {
            featureSpec fspec = featureSpecs[i];
            String featureName = fspec.name();
            String[] featureDeps = fspec.dependencies();

            // We could probably add the validation of name duplication here,
            // but again, with non-alphabetical ascending order check, the
            // duplication can be quickly rejected.
            if (_features.containsKey(featureName)) continue;

            List<Feature> parents;
            if (featureDeps.length == 0) {
                parents = NO_PARENTS;
            } else {
                boolean recurse = false;
                parents = new ArrayList<>();
                // j advances only when the dependency is found, so a missing one is looked up
                // again after the recursive fill.
                for (int j = 0; j < featureDeps.length; ) {
                    if (_features.containsKey(featureDeps[j])) {
                        parents.add(_features.get(featureDeps[j]));
                        ++j;
                    } else {
                        // Layer parents should have been added
                        if (recurse)
                            throw new RuntimeException("Feature '" +
                                    featureName + "' depends on '" +
                                    featureDeps[j] + "' which is not defined" +
                                    " or there is a circular dependency in " +
                                    " product " + _name);
                        // Only one recursive fill is allowed per feature, and it covers every
                        // later spec, so a dependency still missing after it is undefined or
                        // circular. Example: if A depends on B and B on A, B's own fill adds
                        // nothing, A is still absent, and B's retry throws.
                        recurse = true;
                        // Fill in the parents first and redo this dependency
                        fillFeatureMap(featureSpecs, i + 1);
                    }
                }
            }

            // Make sure the fssConfig was created before filling product's features
            FeatureState featureState = _fssConfig.getState(featureName);

            // If fss config is frozen, don't ever add new enabled feature
            if (featureState == FeatureState.ENABLED && _fssConfig.isFrozen()) {
                // A frozen config rejects a newly enabled feature only when the config's product
                // matches this name. For any other product, the feature is added as usual.
                String product = _fssConfig.getProduct();
                if (product != null && product.equals("vSphere")){
                    String message = "The automatic generation of next" +
                            " release's EVDATIX version is currently disabled." +
                            " To ensure EVDATIX APIs associated with the enabled feature '" +
                            featureName + "' are included in the release, do replace annotations @feature(\"" +
                            featureName + "\") with @released(\"7.0.x.y\")." +
                            " In addition, the line containing @featureSpec(name = \"" +
                            featureName + "\") has to be removed from bora/vim/vmomi/product/vSphere.java";
                    throw new RuntimeException(message);
                }
            }

            // Every state except DISABLED gives TP, so ENABLED and TECH_PREVIEW features share
            // that maturity and differ only by the tech-preview flag.
            Maturity maturity = (featureState != FeatureState.DISABLED
                    ? Maturity.TP
                    : Maturity.DEV);
            Feature fd = new Feature(featureName, maturity, parents);
            fd.setTechPreview(featureState == FeatureState.TECH_PREVIEW);
            _features.put(featureName, fd);
        }
    }

    private static final List<Feature> NO_PARENTS = new ArrayList<Feature>(0);

    private final String _name;
    private FssConfig _fssConfig;

    private void retrieveReleases(release[] releaseList) {
        // We need to process the releases in reverse order to fill in
        // each release's TechPreview features
        Set<String> releasedFeatures = new HashSet<>();
        Set<Feature> carryOverFeatures = new HashSet<>();
        // Walking from the last release to the first, a TechPreview feature is carried into the TP
        // set of each earlier release until one lists it as LTS, which drops it from the
        // carry-over. Example: with [R0, R1, R2], F as TP in R2 and LTS in R0, R2 and R1 hold F in
        // tpFeatures, and R0 holds it only in ltsFeatures.
        for (int i = releaseList.length-1; i >= 0; i--) {
            release releaseSpec = releaseList[i];
            // First put in LTS features
            Set<Feature> ltsFeatures = new HashSet<>();
            Set<Feature> tpFeatures = new HashSet<>();
            for (String ltsFeature : releaseSpec.ltsFeatures()) {
                Feature desc = getFeature(ltsFeature, "LTS feature");
                ltsFeatures.add(desc);
                releasedFeatures.add(ltsFeature);
                carryOverFeatures.remove(desc);
            }
            for (String tpFeature : releaseSpec.tpFeatures()) {
                Feature desc = getFeature(tpFeature, "TechPreview feature");
                tpFeatures.add(desc);
                releasedFeatures.add(tpFeature);
                // Carry over for the next release
                carryOverFeatures.add(desc);
            }
            // And finally, put all the carry-over features
            tpFeatures.addAll(carryOverFeatures);

            Release rel =
                    new Release(ltsFeatures, tpFeatures, releaseSpec.ltsId(),
                            releaseSpec.tpId(), releaseSpec.type());
            // Entries are inserted last spec first, so getReleases iterates in reverse spec order,
            // and a repeated id replaces the earlier entry.
            _releases.put(releaseSpec.id(), rel);
        }
        fillLayeredFeatures(releasedFeatures);
    }

    /**
     * Unlike the public getFeature, this throws on an unknown name and says what kind of reference
     * it was.
     */
    private Feature getFeature(final String id, final String type) {
        Feature result = _features.get(id);
        if (result != null) return result;
        throw new RuntimeException("Unknown feature requested '" + id + "'" +
                " for " + type);
    }

    private void fillLayeredFeatures(Set<String> releasedFeatures) {
        // Now fill in the layered release features by those that are not
        // used by any release
        for (Map.Entry<String, Feature> entry : _features.entrySet()) {
            Feature desc = entry.getValue();
            // Was it used by any release?
            if (releasedFeatures.contains(entry.getKey())) continue;
            // An unreleased TP feature (enabled or tech preview) goes to the proposed set, and an
            // unreleased DEV feature (disabled) goes to the changing set.
            switch (desc.maturity) {
                case TP:
                    _proposedFeatures.add(entry.getValue());
                    break;
                case DEV:
                    _changingFeatures.add(entry.getValue());
                    break;
                default:
                    break;
            }
        }
    }

    public Feature getFeature(final String name) { return _features.get(name); }

    public Release getRelease(final String id) {
        Release result = _releases.get(id);
        if (result != null) return result;
        throw new RuntimeException("Unknown release id given '" + id + "'");
    }

    public FssConfig getFssConfig() { return _fssConfig; }

    public Set<Feature> getProposedFeatures()  { return _proposedFeatures; }
    public Set<Feature> getChangingFeatures()  { return _changingFeatures; }
    public Map<String, Release> getReleases()  { return _releases; }

    private final Set<Feature> _proposedFeatures = new HashSet<>();
    private final Set<Feature> _changingFeatures = new HashSet<>();
    private final Map<String, Feature> _features = new HashMap<>();
    private final Map<String, Release> _releases = new LinkedHashMap<>();

    public static Product createProduct(String name, releaseList releases,
                                        featureList features)
    {
        Product product = new Product(name, releases, features);
        // The product is fully built, config fetch included, before the name check, so a duplicate
        // name still constructs one and then throws; the first registration stays.
        if (_products.putIfAbsent(name, product) == null) return product;
        throw new RuntimeException("Product '" + name + "' is already created");
    }

    public static Product getProduct(String name) { return _products.get(name); }

    private static Map<String, Product> _products = new HashMap<>();
}
