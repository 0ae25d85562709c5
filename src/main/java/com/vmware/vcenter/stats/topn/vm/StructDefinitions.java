/*
 * Empty class with no members in the vm package.
 */
package com.vmware.vcenter.stats.topn.vm;

public class StructDefinitions {

}
