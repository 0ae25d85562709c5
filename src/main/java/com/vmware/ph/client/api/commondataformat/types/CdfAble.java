package com.vmware.ph.client.api.commondataformat.types;

/**
 * A value that can be sent in the common data format (CDF).
 */
public interface CdfAble {
}
