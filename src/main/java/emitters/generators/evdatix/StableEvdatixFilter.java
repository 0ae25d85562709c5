/*
 * Accepts an element only when its version's kind comes before DEV in the Version.Kind declaration
 * order, so elements of later kinds are left out.
 */
package emitters.generators.evdatix;

import emitters.model.Parameter;
import emitters.model.Version;
import emitters.model.EvdatixApi;

class StableEvdatixFilter implements ReemitFilter {
   public boolean shouldEmit(EvdatixApi api) {
      return shouldEmit(api.getVersion());
   }

   public boolean shouldEmit(Parameter param) {
      return shouldEmit(param.getVersion());
   }

   public boolean shouldEmit(Version version) {
      Version.Kind kind = version.getKind();
      return kind.ordinal() < Version.Kind.DEV.ordinal();
   }
}
