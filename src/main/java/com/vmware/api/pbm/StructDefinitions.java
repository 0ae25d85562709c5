/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.api.pbm;

public class StructDefinitions {

}
