package com.vmware.vise.core.model;

/**
 * A generation number of an object, under the key of the source that counts it.
 */
@data
public class IdentifiableGenerationNumber {
   public String key;
   public Long value;
}
