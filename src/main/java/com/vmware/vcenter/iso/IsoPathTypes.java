/*
 * Declares no members; IsoPath needs no extra types here.
 */
package com.vmware.vcenter.iso;

public interface IsoPathTypes {

}
