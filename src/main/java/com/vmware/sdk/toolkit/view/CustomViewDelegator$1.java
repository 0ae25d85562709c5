/*
 * Empty package-private class with no members, fields or behavior.
 */
package com.vmware.sdk.toolkit.view;

class CustomViewDelegator$1 {
}
