package emitters.model.raw;

import emitters.Versions;
import emitters.core.SyntaxException;
import emitters.model.MetaVersion;
import emitters.model.Version;

import evdatix.feature;
import evdatix.releasedFeature;

/**
 * Raw representation of versioned element in the metamodel.
 */
public abstract class RawVersion extends RawElement
{
    /**
     * Version tag.
     */
    protected String _versionTag;

    /**
     * Gets version of element.
     *
     * @return Version object corresponding to version annotations.
     */
    public Version getVersion()
    {
        // Each accessor is called once here and its result kept, so every check below sees the
        // same set of annotations.
        String versionTag = getVersionTag();
        ReleaseInNamespace releaseInNs = getReleaseInNamespace();
        feature feature = getFeature();
        releasedFeature releasedFeature = getReleasedFeature();
        boolean isLegacy = isLegacy();

        // An explicit version, given as a @versionX tag or a release in namespace, may not be
        // combined with any dev marker: feature, released feature or legacy.
        if (versionTag != null || releaseInNs != null) {
            if (feature != null || releasedFeature != null || isLegacy) {
                throw SyntaxException.at(
                        getSourcePos(),
                        "Mixed release-related annotations");
            }

            // Only one explicit form is allowed, so the return below never has to choose between
            // two present values.
            if (releaseInNs != null && versionTag != null) {
                throw SyntaxException.at(
                        getSourcePos(),
                        "Mixed @versionX and @released tags");
            }

            return (releaseInNs != null)
                    ? releaseInNs.getVersion()
                    : Versions.getVersion(versionTag);

        } else if (feature == null && releasedFeature == null && !isLegacy) {
            // An element with no release-related annotation at all has no version; null is
            // returned rather than an error.
            return null;

        } else if ((feature != null || releasedFeature != null) && isLegacy ||
                (feature != null && releasedFeature != null))
        {
            // Feature, released feature and legacy exclude each other, so the dev branch below
            // sees exactly one of them.
            throw SyntaxException.at(
                    getSourcePos(),
                    "Tagged with multiple dev versions");
        } else {
            // This is a dev version
            String context = getContext();
            MetaVersion metaVersion = Versions.getMetaVersion(context);
            // Every dev marker needs a meta version registered for the element's context.
            if (metaVersion == null) {
                throw SyntaxException.at(getSourcePos(), "No meta version for %s", context);
            }

            if (isLegacy) {
                return metaVersion.getDisabledVersion();

            } else if (releasedFeature != null) {
                // Versions returned for a released feature or a named feature are marked used; the
                // disabled version returned for legacy is not.
                Version version = metaVersion.getSyntheticBase();
                if (version != null) {
                    version.setUsed();
                    return version;
                } else {
                    throw SyntaxException.at(getSourcePos(),
                            "No synthetic base for %s", context);
                }

            } else {
                //
                // It is a dev feature
                //
                String featureName = feature.value();
                Version version =
                        metaVersion.getFeatureVersion(featureName);
                if (version != null) {
                    version.setUsed();
                    return version;
                } else {
                    // An unknown feature name is a syntax error, never a null return.
                    throw SyntaxException.at(getSourcePos(),
                        "Unknown feature: %s", featureName);
                }
            }
        }
    }

    /**
     * Gets version tag of element.
     *
     * @return Version tag.
     */
    protected abstract String getVersionTag();

    /**
     * Gets release in namespace of element.
     *
     * @return Release in namespace.
     */
    protected abstract ReleaseInNamespace getReleaseInNamespace();

    /**
     * Gets feature annotation.
     *
     * @return Feature annotation
     */
    protected abstract feature getFeature();

    /**
     * Gets released feature annotation.
     *
     * @return Released feature annotation
     */
    protected abstract releasedFeature getReleasedFeature();

    /**
     * Checks if a legacy annotation is present.
     *
     * @return True if annotation is present otherwise false.
     */
    protected abstract boolean isLegacy();

    /**
     * Gets version tagging context.
     *
     * @return Version tagging context
     */
    protected abstract String getContext();

    /**
     * Process annotation.
     *
     * @param annotationName Annotation name.
     */
    protected void processAnnotation(String annotationName)
    {
        // Index 6 is just past "evdatix.", so names directly in that package, such as
        // "evdatix.feature", are skipped, while "evdatix.version.version1" has a later dot and is
        // checked.
        if (!annotationName.startsWith("evdatix.") ||
                annotationName.indexOf('.', 6) != -1)
        {
            if (Versions.isVersion(annotationName)) {
                // version0 is never accepted as an explicit annotation.
                if (annotationName.equals("evdatix.version.version0")) {
                    throw SyntaxException.at(getSourcePos(),
                            "%s can only be implicit",
                            "evdatix.version.version0");
                }

                // A second version annotation fails, and the message names the first one, which
                // stays recorded.
                if (_versionTag != null) {
                    throw SyntaxException.at(getSourcePos(),
                            "Multiple version annotations: %s and %s",
                            _versionTag, annotationName);
                } else {
                    _versionTag = annotationName;
                }
            }
        }
    }
}
