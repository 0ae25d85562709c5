package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.rest.common.model.Filter;

import java.util.List;

/**
 * Declares interface for all farm read operations.
 * <p/>
 * Extension classes might be needed to extend existing queries but the overall class usage should provide
 * access to the model objects without letting the caller handle model instance definition directly.
 *
 * @param <T> Generic type
 * @param <S> Generic type
 */
public interface FarmReadOperation<T, S> {

   /**
    * Performs search of all farms according the DAL and returns all farms mapped as model objects.
    *
    * @return List of all farms as model objects (actual type is dependent on the actual implementation).
    */
   List<T> listFarms();

   /**
    * Performs search of all farms according the DAL and returns all farms mapped as model objects
    * following paging and filters information.
    *
    * @param pagedResultControls Paging information.
    * @param filter              Filtering information.
    *
    * @return List of all farms as model objects (actual type is dependent on the actual implementation).
    */
   List<T> listFarms(final DALPagedResultControls pagedResultControls, Filter.BaseFilter filter);

   /**
    * Retrieve a specific farm by id
    *
    * @param farmId The unique identifier of the requested farm
    *
    * @return The farm with the given identifier.
    */
   T getFarm(final String farmId);

}
