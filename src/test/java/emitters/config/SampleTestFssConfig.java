package emitters.config;

import emitters.backend.FeatureState;
import emitters.backend.FssConfig;

/**
 * Feature switches of the test product SampleTest that EvdatixAnnotationProcessorTest declares.
 */
public class SampleTestFssConfig extends FssConfig {
   public SampleTestFssConfig() {
      super("SampleTest", false);
      setState(FeatureState.DISABLED, "base", "extra");
   }
}
