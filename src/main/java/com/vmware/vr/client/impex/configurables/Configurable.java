/*
 * Empty Serializable base class; IeInventoryTree extends it.
 */
package com.vmware.vr.client.impex.configurables;

import java.io.Serializable;

public class Configurable implements Serializable {
}
