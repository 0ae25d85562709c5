package com.vmware.cis.data.legacysvc.interop;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.cis.data.legacysvc.exception.ConversionException;
import com.vmware.cis.data.legacysvc.exception.ProviderAuthenticationException;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.vim.data.adapters.search.QueryServiceAuthenticationError;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.ArrayUtils;

/**
 * Adapter for EVDATIX-based Data Service model
 *
 */
public class DataServiceEvdatixAdapter {

   /**
    * Shared by all queries of this adapter, so names are unique per instance and start at
    * cis-ds-query-1.
    */
   private final AtomicLong _queryNameGen = new AtomicLong(0);
   private final DataService _viseDataService;

   public DataServiceEvdatixAdapter(DataService viseDataService) {
      if (viseDataService == null) {
         throw new IllegalArgumentException("Argument viseDataService shouldn't be null");
      }
      _viseDataService = viseDataService;
   }

   public ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec)
         throws ConversionException {

      RequestSpec viseRequest = ViseRequestConverter.toViseRequest(querySpec);
      // Must run after conversion and before getData, since it overwrites the name in the
      // converted request.
      createQueryName(viseRequest);

      Response viseResponse = _viseDataService.getData(viseRequest);
      List<ResourceModelTypes.ResultSet> evdatixResponse =
            EvdatixResponseConverter.toEvdatixResponse(viseResponse, querySpec.getPropertySpec());
      // Conversion runs before this check, so an exception from it is raised instead of
      // ProviderAuthenticationException.
      checkProviderAuthenticationError(viseResponse);

      // Only the first result set is returned, matching the single query that was sent.
      ResourceModelTypes.ResultSet evdatixResultSet = evdatixResponse.get(0);
      // Null counts as false: unless the total was requested explicitly, it is cleared from the
      // result.
      if (querySpec.getComputeTotalItemCount() == null
            || !querySpec.getComputeTotalItemCount()) {
         evdatixResultSet.setTotalItemCount(null);
      }

      return evdatixResultSet;
   }

   /**
    * Assigns a unique name to the single query of the request.
    *
    * @param request the VISE request holding exactly one query
    */
   private void createQueryName(RequestSpec request) {
      // These assertions run only with -ea; otherwise a malformed request fails at the assignment
      // below.
      assert request.querySpec != null;
      assert request.querySpec.length == 1;
      assert request.querySpec[0] != null;

      request.querySpec[0].name =
            "cis-ds-query-" + Long.toString(_queryNameGen.incrementAndGet());
   }

   /**
    * Lifts an authentication error of the first result set to a
    * {@link ProviderAuthenticationException}, if that result set has no items.
    *
    * @param viseResponse the VISE response to check
    * @throws ProviderAuthenticationException if the provider authentication failed
    */
   private void checkProviderAuthenticationError(Response viseResponse) throws ProviderAuthenticationException {
      // The error is raised only when the first set has no items; a set that has both items and an
      // error is returned as it is.
      if (!ArrayUtils.isEmpty(viseResponse.resultSet)
            && ArrayUtils.isEmpty(viseResponse.resultSet[0].items)
            && viseResponse.resultSet[0].error instanceof QueryServiceAuthenticationError) {
         Exception e = viseResponse.resultSet[0].error;
         throw new ProviderAuthenticationException(e.getMessage(), e);
      }

   }

}
