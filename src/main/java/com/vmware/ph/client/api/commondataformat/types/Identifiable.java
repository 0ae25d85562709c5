package com.vmware.ph.client.api.commondataformat.types;

/**
 * A CDF value with an id that is unique within its type.
 */
public interface Identifiable {

   String getId();
}
