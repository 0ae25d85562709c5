package com.vmware.vise.data.mutation;

/**
 * Marks a bean whose public add/apply/remove/validate methods, and their "...Deferred" forms,
 * carry out mutations of the model. A method is chosen by its name, the classes of its arguments
 * and, when annotated with {@link com.vmware.vise.data.query.type}, the type of its target.
 */
public interface MutationProvider {
}
