package com.vmware.vdi.events.enums;

/** The component an event comes from. */
public enum EventModule {
   Broker, Agent, Admin, Vlsi, Framework
}
