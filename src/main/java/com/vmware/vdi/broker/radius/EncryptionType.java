/*
 * Names four RADIUS authentication schemes: PAP, CHAP, MS-CHAP version one and version two.
 */
package com.vmware.vdi.broker.radius;

public enum EncryptionType {
   PAP,
   CHAP,
   MSCHAP1,
   MSCHAP2;
}
