/*
 * Turns a VC object into a map of reportable properties for telemetry, running each value through
 * a ScrubUtil scrubber before it is stored under its key.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.objects.VC;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VCScrubbedProperty implements IScrubbedProperty<VC> {

   /**
    * No-arg Constructor.
    */
   public VCScrubbedProperty() {

   }

   @Override
   public Map<String, Object> getProps(VC vc) {
      // A null VC yields an empty map rather than null, so callers can use the result without a
      // null check.
      if (vc == null) {
         return Collections.emptyMap();
      }

      Map<String, Object> props = new HashMap<String, Object>();

      ScrubUtil.addProp(props, vc.getAllRefitDampFactor(), "allRefitDampFactor", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.getCBRCRequiredCacheSize(), "cbrcRequiredCacheSize", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.getCreateDampFactor(), "createDampFactor", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.getDeleteDampFactor(), "deleteDampFactor", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.getDisabled(), "disabled", ScrubUtil.getNullScrubber());
      // Display name is the only property here that is hashed; every other value goes through the
      // null scrubber.
      ScrubUtil.addProp(props, vc.getDisplayName(), "displayName", ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(props, vc.getSviCreateDampFactor(), "sviCreateDampFactor", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.getSviType(), "sviType", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.getUseSSL(), "useSSL", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.getUseSviSSL(), "useSVISSL", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.isCBRCEnable(), "cbrcEnabled", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vc.isSeSparseReclamationEnable(), "seSparseReclamationEnabled",
            ScrubUtil.getNullScrubber());

      return props;
   }
}
