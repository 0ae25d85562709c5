/*
 * Lists the seven request kinds, PRIME through INTERNAL, as an Evdatix data class.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * Request types for submitted requests.
 */
@EvdatixDataClass
public enum RequestType {
   PRIME,
   UNPRIME,
   ACTIVATE,
   PROVISION,
   DELETE,
   RESYNC,
   INTERNAL
}
