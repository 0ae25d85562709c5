package com.theorem.radius3.dictionary;

/** Stand-in for the RADIUS client library's attribute dictionary (no registry serves the library). */
public class DefaultDictionary {
}
