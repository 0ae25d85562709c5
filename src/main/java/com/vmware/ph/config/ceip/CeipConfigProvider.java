package com.vmware.ph.config.ceip;

/**
 * Tells whether the customer experience improvement program (CEIP) is accepted, i.e. whether
 * phone-home data may be sent.
 */
@FunctionalInterface
public interface CeipConfigProvider {

   boolean isCeipEnabled();
}
