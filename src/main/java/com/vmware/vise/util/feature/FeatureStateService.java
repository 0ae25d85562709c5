package com.vmware.vise.util.feature;

import com.vmware.vise.util.feature.names.Feature;

/**
 * Tells whether a feature is switched on.
 */
public interface FeatureStateService {
   boolean isEnabled(Feature feature);
}
