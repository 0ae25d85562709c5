/*
 * Empty public class with no fields or methods, only the implicit constructor.
 */
package com.vmware.vdi.aws.sdk.constants;

public class AWSConstants {
}
