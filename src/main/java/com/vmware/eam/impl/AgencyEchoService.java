package com.vmware.eam.impl;

import com.vmware.eam.util.EamConnection;
import com.vmware.eam.util.EamUtil;
import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.common.data.DataProviderAdapterBase;
import com.vmware.vsphere.client.vcextension.common.SearchUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The EAM agency searchable type is used by the VC solution framework
 * to return result items for agency targets in search context.
 *
 * For any given agency query, this type checks if the agency exists
 * and returns a result item
 * with the provided agency target. If the agency does not exist, no item is
 * returned.
 */
@type("eam:Agency")
public class AgencyEchoService extends DataProviderAdapterBase {
   private static final Log _logger = LogFactory
         .getLog(AgencyEchoService.class);
   private static final String TYPE_AGENCY = "eam:Agency";

   @Override
   protected ResultSet processQuery(ObjectIdentityConstraint constraint,
         QuerySpec query) {
      // Other target types get an empty result rather than an error, so this type can be asked
      // about any target.
      if (!TYPE_AGENCY.equals(constraint.targetType)) {
         //  Not for me
         return ResultUtil.newEmptyResultSet();
      }

      // The cast below needs a ManagedObjectReference. Any other target is logged and yields no
      // items.
      if (!(constraint.target instanceof ManagedObjectReference)) {
         _logger.error("Object identity constraint with target type '"
               + TYPE_AGENCY + "' must contain a target object of type "
               + ManagedObjectReference.class.getSimpleName());
         return ResultUtil.newEmptyResultSet();
      }

      ManagedObjectReference agencyRef =
            (ManagedObjectReference)constraint.target;
      // The server GUID selects which EAM instance agencyExists connects to.
      assert (!StringUtil.isNullOrEmpty(agencyRef.getServerGuid()));

      try {
         if (agencyExists(agencyRef)) {
            // The count is 1 for both kinds of query. Items are attached only when the caller
            // asked for objects rather than just a count.
            ResultSet result = SearchUtil.createResultSet(1);
            if (!SearchUtil.isObjectCountQuery(query)) {
               result.items = new ResultItem[] { new ResultItem() };
               result.items[0].resourceObject = agencyRef;
            }
            return result;
         } else {
            //  If agency does not exist, we should not return any results
            return ResultUtil.newEmptyResultSet();
         }
      } catch (Exception eamException) {
         // Any failure to reach EAM becomes an error result carrying a localized message, with the
         // original exception kept as the cause.
         _logger
               .error(
                     "Exception occured while communicating with the ESX Agent Manager",
                     eamException);
         String message = EamUtil.getLocalizedString("error.unableToContactEam");
         return ResultUtil.newErrorResultSet(new Exception(message, eamException));
      }
   }

   @Override
   protected ResultSet processQuery(CompositeConstraint constraint,
         QuerySpec query) {
      // Only OR composites, or composites with a single sub-constraint,
      // are handled; anything else yields no results.
      if (constraint.conjoiner != Conjoiner.OR
            && constraint.nestedConstraints.length > 1) {
         return ResultUtil.newEmptyResultSet();
      }
      // Let the base class call processQuery(ObjectIdentityConstraint) for each
      // sub-constraint and then consolidate the sub-results
      return super.getUnionOfSubConstraintResults(constraint, query);
   }

   /**
    * Checks if agency exists.
    *
    * @param agencyRef
    *           : the EAM managed object reference of the agency
    *
    * @return true if the agency exists, otherwise false.
    * @throws Exception
    *           if the ESX Agent Manager cannot be queried
    */
   private boolean agencyExists(ManagedObjectReference agencyRef) throws Exception {
      // Stays null if newInstance throws, and that null is what reaches tryClose.
      EamConnection eamConnection = null;
      try {
         eamConnection =
               EamConnection.newInstance(agencyRef.getServerGuid());

         EsxAgentManager eam = eamConnection.getEsxAgentManager();
         ManagedObjectReference[] agencies = eam.queryAgency();
         for (ManagedObjectReference eamAgencyRef : agencies) {
            // Only the moRef value is compared. The list comes from the same server as agencyRef,
            // so the server GUID is not compared.
            if (eamAgencyRef.getValue().equals(agencyRef.getValue())) {
               return true;
            }
         }
         return false;
      } finally {
         // Runs on every path: after a match, after no match, and after an exception.
         EamConnection.tryClose(eamConnection);
      }
   }
}
