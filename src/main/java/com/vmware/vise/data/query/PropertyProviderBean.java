package com.vmware.vise.data.query;

/**
 * Marks a bean whose public getX(target[, parameter]) methods, annotated with {@link type},
 * provide property X of objects of those types.
 */
public interface PropertyProviderBean {
}
