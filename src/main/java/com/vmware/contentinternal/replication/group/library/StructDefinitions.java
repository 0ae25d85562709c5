/*
 * Declares StructDefinitions, a public class with only an empty public constructor.
 */
package com.vmware.contentinternal.replication.group.library;

public class StructDefinitions {
    public StructDefinitions() {
    }

}
