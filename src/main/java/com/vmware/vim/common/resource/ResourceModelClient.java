package com.vmware.vim.common.resource;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vapi.data.DataValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.sso.client.SamlToken;

/**
 * The Resource Model Client interface.
 *
 */
public interface ResourceModelClient {

   /**
    * Shutdown the client.
    */
   public void shutdown();

   /**
    * Logout the client.
    */
   public void logout();

   /**
    * Execute a query spec. For filters to work correctly the property name
    * that is used has to be in the following format: <br>
    * <ul>
    * <li><b>[entityType]/[propathFragment]</b>, where entityType can be
    * HostSystem, VirtualMachine, etc.</li>
    * </ul>
    * 
    * @param querySpec
    *           The query spec.
    * @return The result set.
    * @throws ResourceModelQueryException
    *            If a problem occurred during the query.
    */
   public ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec)
         throws ResourceModelQueryException;

   /**
    * Retrieves a single property of the given entity. The passed
    * ManagedObjectReference should match the property passed.
    * 
    * @exception ResourceModelQueryException
    *               if a general exception occurs
    * @return DataValue if the property is single
    * @throws StatsReportException
    */
   public DataValue retrieveSinglePropertyOfEntity(ManagedObjectReference moRef, String property)
         throws ResourceModelQueryException, StatsReportException;

   /**
    * 
    * @return the token expiration time
    */
   public long getTokenExpirationTime();

   /**
    * 
    * @return the act-as SAML token
    */
   public SamlToken getActAsToken();
}
