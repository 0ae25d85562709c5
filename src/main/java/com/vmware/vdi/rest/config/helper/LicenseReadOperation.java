package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * Generic interface: License related read operations set
 * @param <T> it is the info model
 */
public interface LicenseReadOperation<T> {

   /**
    * Returns every license entry as an info model of type T.
    */
   List<T> listLicenses();

}
