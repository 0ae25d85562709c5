/*
 * Kinds of check a rule can ask for on one annotation parameter.
 */
package com.vmware.vide.vwcsdktools.processors;

public enum CheckType {
   WHITE_LIST, EXIST_CLASSES, REMOTE_JAVA_CLASSES;
}
