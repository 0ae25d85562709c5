package com.vmware.h4.cloud.events.model;

/**
 * The severity of an event.
 */
public enum LogLevel {
   info,
   warning,
   error
}
