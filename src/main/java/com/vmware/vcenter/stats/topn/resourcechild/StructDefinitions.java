/*
 * Empty class with no members in the resourcechild package.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

public class StructDefinitions {

}
