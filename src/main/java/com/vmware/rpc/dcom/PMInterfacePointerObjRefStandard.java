package com.vmware.rpc.dcom;

/*
PMInterfacePointer whose binary data abData is parsed as
an MInterfacePointer followed by an ObjRefStandard.
 */
public class PMInterfacePointerObjRefStandard extends PMInterfacePointer<ObjRefStandard> {

    /**
     * Supplies a fresh ObjRefStandard so unmarshalling has an object to fill.
     */
    public PMInterfacePointerObjRefStandard() {
        super(new ObjRefStandard());
    }
}
