/*
 * Defines the base contract for exporters: each one asynchronously produces, through a Promise, a
 * list of Configurable items.
 */
package com.vmware.vr.client.impex.exporters;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vr.client.impex.configurables.Configurable;

import java.util.List;

public abstract class Exporter<T extends Configurable> {
   public abstract Promise<? extends List<T>> getConfigurables();
}
