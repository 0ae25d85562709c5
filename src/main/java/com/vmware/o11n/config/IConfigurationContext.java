package com.vmware.o11n.config;

/** The orchestrator's settings, by key. */
public interface IConfigurationContext {
   Object get(String key);
}
