package com.vmware.cis.notif.client;

import java.io.Serializable;

/**
 * Represents the version of things passed throughout the classes in the client
 * library.
 * 
 * 
 */
public interface Version extends Serializable {

}
