package com.vmware.vise.host;

import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;

import java.util.EnumSet;
import java.util.Set;

/**
 * The features switched on in the host's configuration, as a comma-separated list of names.
 */
public class FeatureStateServiceImpl implements FeatureStateService {
   private final Set<Feature> _enabled = EnumSet.noneOf(Feature.class);

   public FeatureStateServiceImpl(String enabledFeatures) {
      for (String name : enabledFeatures.split(",")) {
         if (!name.trim().isEmpty()) {
            _enabled.add(Feature.valueOf(name.trim()));
         }
      }
   }

   @Override
   public boolean isEnabled(Feature feature) {
      return _enabled.contains(feature);
   }
}
