package emitters.bindings.python;

import emitters.model.EvdatixApi;
import emitters.model.Parameter;

/**
 * Tells which elements are left out of a module tree: true filters the element out.
 */
public interface AstNodeFilter {
    boolean filter(EvdatixApi evdatixApi);
    boolean filter(Parameter parameter);
}
