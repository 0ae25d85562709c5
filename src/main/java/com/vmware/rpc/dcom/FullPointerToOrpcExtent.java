/*
 * Full NDR pointer to an ORPC extent, built empty for decoding or around an existing extent.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.FullPointer;

public class FullPointerToOrpcExtent extends FullPointer<OrpcExtent> {

    public FullPointerToOrpcExtent() {
        super(OrpcExtent.class);
    }

    public FullPointerToOrpcExtent(OrpcExtent orpcExtent) {
        super(orpcExtent);
    }
}
