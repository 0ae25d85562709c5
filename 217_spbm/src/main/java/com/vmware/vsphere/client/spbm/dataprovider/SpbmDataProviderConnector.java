package com.vmware.vsphere.client.spbm.dataprovider;

import com.vmware.cis.data.provider.DataProvider;
import com.vmware.cis.data.provider.vcenter.VcenterDataProviderFactory;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.Validate;

/**
 * Implements the DataProviderFactory+Connector pattern to provide data
 * providers against a specific VC system.
 * 
 * Simply speaking the interface flow goes like this:
 * 
 * 1. VC calls getDataProviderForVcenter(vcGuid) and asks for creation of
 * DataProvider. A new SpbmDataProviderImpl instance bound to that VC is
 * returned. VC will then call the newly returned DataProvider again.
 * 
 * 2. VC calls getSchema() to deduce the filterable properties and their types
 * 
 * 3. VC calls executeQuery on the newly created instance.
 */
public class SpbmDataProviderConnector implements VcenterDataProviderFactory {

   private final PbmServiceFactory _pbmServiceFactory;
   private final LegacyAuthorizationService _authorizationService;
   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;

   public SpbmDataProviderConnector(PbmServiceFactory pbmServiceFactory,
         LegacyAuthorizationService authorizationService,
         QueryExecutor queryExecutor, QuerySpecBuilder querySpecBuilder) {
      // All four collaborators are required and are handed unchanged to every provider this
      // factory creates, so a null is rejected here at construction rather than later inside a
      // query.
      Validate.notNull(pbmServiceFactory);
      Validate.notNull(authorizationService);
      Validate.notNull(queryExecutor);
      Validate.notNull(querySpecBuilder);

      _pbmServiceFactory = pbmServiceFactory;
      _authorizationService = authorizationService;
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.cis.data.provider.vcenter.VcenterDataProviderFactory#getDataProviderForVcenter
    * (java.lang.String)
    */
   @Override
   public DataProvider getDataProviderForVcenter(String vcGuid) {
      // A null vcGuid is rejected; the provider itself does not check it again.
      Validate.notNull(vcGuid);

      // The session is captured at creation time and kept by the provider, which later resolves
      // the linked VC registry and the PBM service from it.
      HttpSession httpSession = SessionUtil.getHttpSession();
      // A new provider is created on every call, bound to one VC GUID and the current session.
      DataProvider dataProvider = new SpbmDataProviderImpl(_pbmServiceFactory,
            _authorizationService, _queryExecutor, _querySpecBuilder,
            httpSession, vcGuid);
      return dataProvider;
   }
}
