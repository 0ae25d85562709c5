package com.swiftmq.tools.util;

/**
 * Stand-in (stubs/) for the router's interface of a program that embeds the router under its own
 * licence; the served client does not hold it. The router asks it whether that licence is valid.
 */
public interface ForeignLicense {

   boolean isValid();
}
