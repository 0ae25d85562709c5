/*
 * Empty marker interface; InventoryConverter implements it.
 */
package com.vmware.vr.client.impex.configurables;

public interface ConfigurableConverter {
}
