package com.vmware.vr.client.replications.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * An enumeration of supported virtual disk formats.
 */
public enum VirtualDiskFormat implements DrData {
   /**
    * The constants carry no data. Only their names and declaration order tell them apart.
    */
   SAME_AS_SOURCE, SAME_AS_PRIMARY, AS_DEFINED_IN_PROFILE, FLAT, THICK, NATIVE_THICK, THIN, RDM
}
