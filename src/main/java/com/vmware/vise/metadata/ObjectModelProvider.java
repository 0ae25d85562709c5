package com.vmware.vise.metadata;

/** A source of object model types that the search service registers under a namespace. */
public interface ObjectModelProvider {
}
