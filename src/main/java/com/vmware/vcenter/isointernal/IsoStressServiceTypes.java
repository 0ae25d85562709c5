/*
 * Declares no members; IsoStressService needs no extra types here.
 */
package com.vmware.vcenter.isointernal;

public interface IsoStressServiceTypes {

}
