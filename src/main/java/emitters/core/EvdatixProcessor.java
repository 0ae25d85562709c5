package emitters.core;

import emitters.EvdatixEmitter;

/**
 * A processor acquires outside resources in init and releases them in reset; emitting happens
 * through processEmitters.
 */
public interface EvdatixProcessor {
   /*
    * Init method is used to initialize required outside resources.
    * Implementation may throw exceptions if resources can't be found
    * or other errors happen.
    */
   void init();

   /*
    * Reset method is used to release or drop outside resources.
    */
   void reset();

   // This method asks processor to emit stuff
   void processEmitters(Iterable<EvdatixEmitter> emitters, boolean legacy);
}
