package com.vmware.vise.core.model;

/**
 * One mutation of a batch: the entity and the spec to apply to it.
 */
@data
public class EntitySpecPair {
   public Object entity;
   public Object spec;
}
