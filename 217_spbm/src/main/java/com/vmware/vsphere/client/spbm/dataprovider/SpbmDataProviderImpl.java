/*
 * Answers filter queries about virtual machines' storage policy compliance for one vCenter, doing
 * all filtering itself. executeQuery turns each filter predicate into a set of VM references,
 * either from the PBM compliance and profile managers or from a data-service query for all VMs of
 * this vCenter. mergeResultSets then intersects or unions those sets according to the filter's
 * logical operator, and buildResultSet returns only the @modelKey and @type of each VM. The
 * PbmService is resolved on each filtered query from the HTTP session captured at construction; if
 * no service is available, or the query has no filter, an empty result is returned instead of an
 * error. getSchema advertises the two filterable properties that executeQuery accepts.
 */
package com.vmware.vsphere.client.spbm.dataprovider;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.profile.QueryProfileResult;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.util.ManagedUtil;
import com.vmware.vsphere.client.spbm.util.PbmSessionUtil;
import com.vmware.vsphere.client.spbm.util.PbmUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * See {@link SpbmDataProviderConnector} for interface description.
 */
public class SpbmDataProviderImpl implements DataProvider {

   private static final Log _logger = LogFactory
         .getLog(SpbmDataProviderImpl.class);

   private final static String VIRTUAL_MACHINE_MODEL = "VirtualMachine";

   /**
    * Predicate property names are compared with these qualified strings exactly, so a property
    * must carry the VirtualMachine model prefix to match.
    */
   private final static String PROPERTY_VM_COMPLIANCE_STATUS = VIRTUAL_MACHINE_MODEL
         + "/pbm:storProfComplStatus";
   private final static String PROPERTY_VM_HAS_ROLLUP_COMPLIANCE = VIRTUAL_MACHINE_MODEL
         + "/pbm:hasRollupComplianceResult";
   /**
    * A compliance value equal to this string is answered by queryOutOfDateEntities instead of the
    * rollup compliance query.
    */
   private final static String VM_SPBM_OUT_OF_DATE_STATUS = "out-of-date";

   private final PbmServiceFactory _pbmServiceFactory;
   private final LegacyAuthorizationService _authorizationService;
   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;
   /**
    * Captured by the connector when the provider is created; it is used later to find the linked
    * vCenter registry and the PBM session.
    */
   private final HttpSession _httpSession;
   /**
    * Selects the VcService, scopes the all-VMs query and is passed to the version and privilege
    * checks.
    */
   private final String _vcGuid;

   public SpbmDataProviderImpl(PbmServiceFactory pbmServiceFactory,
         LegacyAuthorizationService authorizationService, QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder, HttpSession httpSession, String vcGuid) {
      _pbmServiceFactory = pbmServiceFactory;
      _authorizationService = authorizationService;
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
      _httpSession = httpSession;
      _vcGuid = vcGuid;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.cis.data.provider.DataProvider#executeQuery(com.vmware.cis.
    * data .api.Query)
    */
   @Override
   public ResultSet executeQuery(Query query) {

      // Without a filter there is nothing to match, so the result has no items and a total count
      // of 0 when a count was requested, or null otherwise.
      if (query.getFilter() == null) {
         return ResultSet.Builder
               .properties(query.getProperties())
               .totalCount(query.getWithTotalCount() ? Integer.valueOf(0) : null).build();
      }

      // Null when the vCenter is unknown or not connected, is older than 6.1, the user lacks the
      // view privilege, or the lookup throws; each of these gives an empty result rather than an
      // error.
      PbmService pbmService = getSpbmService();
      if (pbmService == null) {
         return ResultSet.Builder
               .properties(query.getProperties())
               .totalCount(query.getWithTotalCount() ? Integer.valueOf(0) : null).build();
      }

      /*
       * This implementation does the filtering entirely by itself.
       *
       * It runs through each of the filtered properties, collects the matching
       * VMs per predicate and then combines the collected sets through logical
       * join/intersect operations.
       *
       * The model provided as part of the filter is assumed to correspond to
       * the data returned; this is not checked.
       */
      List<Set<ManagedObjectReference>> vmResults = new ArrayList<Set<ManagedObjectReference>>();

      // Each predicate adds at most one set. A supported property with an unsupported operator or
      // value type adds none, so under AND it does not narrow the result.
      for (PropertyPredicate propPredicate : query.getFilter().getCriteria()) {
         if (PROPERTY_VM_COMPLIANCE_STATUS.equals(propPredicate.getProperty())) {
            // EQUAL needs a String value; for example "compliant" yields exactly the VMs returned
            // for that rollup status.
            if (propPredicate.getOperator() == PropertyPredicate.ComparisonOperator.EQUAL
                  && propPredicate.getComparableValue() instanceof String) {
               String complianceStatus = (String) propPredicate.getComparableValue();

               vmResults.add(getVmsByCompliance(complianceStatus, pbmService));
            } else if (propPredicate.getOperator() == PropertyPredicate.ComparisonOperator.IN
                  && propPredicate.getComparableValue() instanceof Collection) {
               // IN unions the matches of every String in the collection and skips null and
               // non-String entries. For example, ["compliant", "out-of-date"] yields compliant
               // VMs plus out-of-date VMs, while an empty collection adds an empty set that
               // empties an AND result.
               Set<ManagedObjectReference> vmsByCompliance = new HashSet<ManagedObjectReference>();
               for (Object complianceStatusObj : (Collection) propPredicate
                     .getComparableValue()) {
                  if (complianceStatusObj != null
                        && complianceStatusObj instanceof String) {
                     String complianceStatus = (String) complianceStatusObj;
                     vmsByCompliance
                           .addAll(getVmsByCompliance(complianceStatus, pbmService));
                  }
               }
               vmResults.add(vmsByCompliance);
            }
         } else if (PROPERTY_VM_HAS_ROLLUP_COMPLIANCE.equals(propPredicate
               .getProperty())) {
            // A non-Boolean value adds no set for this predicate.
            if (propPredicate.getComparableValue() instanceof Boolean) {
               boolean hasRollupComplianceValue = (Boolean) propPredicate
                     .getComparableValue();
               if (hasRollupComplianceValue) {
                  vmResults.add(getAllVmsWithProfiles(pbmService));
               } else {
                  // The false case is derived: all VMs of this VC minus those with profiles. If
                  // the profile lookup fails, the query fails.
                  Set<ManagedObjectReference> vmsWithoutProfiles = getAllVms();
                  // getAllVms logs its failures and returns an empty set, so in that case the
                  // difference is empty as well.
                  vmsWithoutProfiles.removeAll(getAllVmsWithProfiles(pbmService));
                  vmResults.add(vmsWithoutProfiles);
               }
            }
         } else {
            // Any property outside the two schema properties fails the whole query, even under OR.
            _logger.error("Unsupported propPredicate: " + propPredicate.getProperty());
            throw new IllegalArgumentException("Unsupported propPredicate: "
                  + propPredicate.getProperty());
         }
      }

      // With AND, {a,b} and {b,c} give {b}; with OR they give {a,b,c}.
      Set<ManagedObjectReference> resultVmSet = mergeResultSets(query.getFilter()
            .getOperator(), vmResults);
      return buildResultSet(query, resultVmSet);
   }

   /**
    * Depending on the logical operator, get all results.
    */
   private Set<ManagedObjectReference> mergeResultSets(LogicalOperator operator,
         List<Set<ManagedObjectReference>> resultSets) {
      // Empty when no predicate produced a set, for example when every predicate used an
      // unsupported operator.
      if (resultSets == null || resultSets.isEmpty()) {
         return new HashSet<ManagedObjectReference>();
      }

      // The first set is changed in place and returned; each set in the list is built fresh for
      // this query.
      Set<ManagedObjectReference> result = resultSets.get(0);

      // A single set is returned as is, and with any operator other than AND or OR only the first
      // set is kept.
      if (resultSets.size() > 1) {
         if (operator == LogicalOperator.AND) {
            for (int i = 1; i < resultSets.size(); i++) {
               result.retainAll(resultSets.get(i));
            }
         } else if (operator == LogicalOperator.OR) {
            for (int i = 1; i < resultSets.size(); i++) {
               result.addAll(resultSets.get(i));
            }
         }
      }

      return result;
   }

   /**
    * Builds ResultSet object based on discovered VMs.
    */
   private ResultSet buildResultSet(Query query, Set<ManagedObjectReference> resultVmSet) {
      // An empty match gives a result with no items and a count of 0 when a count was requested.
      if (resultVmSet.isEmpty()) {
         return ResultSet.Builder
               .properties(query.getProperties())
               .totalCount(query.getWithTotalCount() ? Integer.valueOf(0) : null).build();
      }

      List<List<Object>> resourceItems = new ArrayList<List<Object>>();
      // One row per VM, with values in the order of the requested properties; row order follows
      // HashSet iteration and is unspecified.
      for (ManagedObjectReference vmRef : resultVmSet) {
         List<Object> resourceItemValues = new ArrayList<Object>(query.getProperties()
               .size());
         for (String property : query.getProperties()) {
            // Any requested property other than @modelKey or @type throws, so the whole query
            // fails.
            Object value = getProperty(property, vmRef);
            resourceItemValues.add(value);
         }
         resourceItems.add(resourceItemValues);
      }

      ResultSet result = ResultSet
            .Builder
            .properties(query.getProperties())
            .items(resourceItems)
            .totalCount(query.getWithTotalCount() ? Integer.valueOf(resultVmSet.size())
                  : null).build();
      return result;
   }

   /**
    * Returns the value of a requested property for the given VM.
    */
   private Object getProperty(String property, ManagedObjectReference vmRef) {
      switch (property) {
      case "@modelKey":
         return vmRef;
      case "@type":
         return vmRef.getType();
      default:
         throw new IllegalArgumentException("Unsupported property requested: "
               + property);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.cis.data.provider.DataProvider#getSchema()
    */
   @Override
   public QuerySchema getSchema() {
      // Only these two properties are declared, both filterable; their STRING and BOOLEAN types
      // match the instanceof checks in executeQuery.
      Map<String, QuerySchema.PropertyInfo> propertyInfoByQualifiedName = new HashMap<String, QuerySchema.PropertyInfo>();
      propertyInfoByQualifiedName.put(PROPERTY_VM_COMPLIANCE_STATUS,
            QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.STRING));
      propertyInfoByQualifiedName.put(PROPERTY_VM_HAS_ROLLUP_COMPLIANCE,
            QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.BOOLEAN));
      return QuerySchema.forProperties(propertyInfoByQualifiedName);
   }

   /**
    * Attempts to retrieve all VMs with associated profiles.
    */
   private Set<ManagedObjectReference> getAllVmsWithProfiles(PbmService pbmService) {
      Set<ManagedObjectReference> result = new HashSet<ManagedObjectReference>();
      try {
         QueryProfileResult[] profileResults = pbmService.getProfileManager()
               .queryAssociatedEntities(null);
         // A null array, a null entry or an entry without an object contributes nothing.
         if (profileResults != null) {
            for (QueryProfileResult profileResult : profileResults) {
               if (profileResult == null || profileResult.getObject() == null) {
                  continue;
               }
               // Results whose conversion returns null are dropped.
               ManagedObjectReference vmRef = ManagedUtil.serverObjectRefToVmMor(
                     profileResult.getObject(), profileResult.getObject().getServerUuid());
               if (vmRef != null) {
                  result.add(vmRef);
               }
            }
         }
      } catch (Exception ex) {
         // On failure the error is logged and the query fails rather than returning an
         // incomplete set.
         _logger.error("Failed to retrieve VMs with profiles. ", ex);
         // Unlike getAllVms and getVmsByCompliance, a failure here propagates, so the query fails
         // instead of matching a wrong set.
         throw new IllegalStateException("Failed to retrieve VMs with profiles.", ex);
      }
      return result;
   }

   /**
    * Attempts to retrieve all VMs.
    */
   private Set<ManagedObjectReference> getAllVms() {
      HashSet<ManagedObjectReference> result = new HashSet<ManagedObjectReference>();

      PropertyConstraint constraint = new PropertyConstraint();
      // Selects VirtualMachine objects whose serverGuid equals this provider's vCenter; "name" is
      // requested, but only each item's resourceObject is read.
      constraint.targetType = VirtualMachine.class.getSimpleName();
      constraint.propertyName = "serverGuid";
      constraint.comparator = Comparator.EQUALS;
      constraint.comparableValue = _vcGuid;
      QuerySpec query = _querySpecBuilder.buildQuerySpec(constraint,
            new String[] { "name" });
      try {
         com.vmware.vise.data.query.ResultSet resultSet = _queryExecutor
               .getData(query);
         if (resultSet != null && resultSet.items != null) {
            for (ResultItem resultItem : resultSet.items) {
               // Items whose resource object is not a ManagedObjectReference are ignored.
               if (resultItem.resourceObject instanceof ManagedObjectReference) {
                  result.add((ManagedObjectReference) resultItem.resourceObject);
               }
            }
         }
      } catch (Exception ex) {
         // The failure is only logged; the set gathered so far, usually empty, is returned.
         _logger.error("Failed to retrieve all VMs.", ex);
      }
      return result;
   }

   /**
    * Gets VMs that match given compliance status.
    */
   private Set<ManagedObjectReference> getVmsByCompliance(String complianceStatus,
         PbmService pbmService) {
      Set<ManagedObjectReference> result = new HashSet<ManagedObjectReference>();
      try {
         ComplianceManager complianceManager = pbmService.getComplianceManager();
         ServerObjectRef[] vmSor;
         // "out-of-date" is not passed to the rollup query; it uses the separate out-of-date
         // query.
         if (VM_SPBM_OUT_OF_DATE_STATUS.equals(complianceStatus)) {
            vmSor = complianceManager.queryOutOfDateEntities();
         } else {
            vmSor = complianceManager.queryByRollupComplianceStatus(complianceStatus);
         }
         if (vmSor != null) {
            for (ServerObjectRef sor : vmSor) {
               // Each ServerObjectRef is converted using its own server UUID.
               result.add(ManagedUtil.serverObjectRefToManagedObjectRef(sor, sor
                     .getServerUuid()));
            }
         }
      } catch (Exception ex) {
         // A failure is logged and yields an empty set, so an EQUAL predicate then matches no VMs.
         _logger.error("Failed to retrieve VMs by compliance status for PbmService. ",
               ex);
      }
      return result;
   }

   /**
    * Loads PbmService for current user.
    */
   private PbmService getSpbmService() {
      VcService vcService = this.getVcService();
      if (vcService == null) {
         return null;
      }
      // The vCenter connection must report exactly "noError"; any other code makes the query
      // return empty.
      if (!"noError".equals(vcService.getConnectionInfo().getErrorCode())) {
         return null;
      }
      try {
         // Both conditions must hold: the vCenter must be 6.1 or later and the user must have the
         // SPBM view privilege.
         if (VcServiceUtil.isVc61OrLater(_vcGuid)
               && PbmUtil.hasSpbmViewPrivilege(_authorizationService, _vcGuid)) {
            PbmService pbmService = PbmSessionUtil.getService(_vcGuid,
                  _httpSession, _pbmServiceFactory);
            return pbmService;
         } else {
            // unsupported VC version or no privilege to view policies
            return null;
         }
      } catch (Exception ex) {
         // Only the exception message is logged, not the stack trace, and null is returned so the
         // query answers empty.
         _logger.error("Failed to load PbmService for VC: " + ex.getMessage());
         return null;
      }
   }

   /**
    * Loads VcService model object from the linked VC group registry for current
    * user.
    */
   private VcService getVcService() {
      LinkedVcGroupRegistry vcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistry(_httpSession);
      if (vcGroupRegistry == null) {
         return null;
      }

      // Groups are searched in order, and the first one that knows this vCenter GUID provides the
      // service.
      LinkedVcGroup[] linkedVcGroups = vcGroupRegistry.getUtils().getStartupLinkedVcGroups();
      if (linkedVcGroups == null) {
         return null;
      }

      for (LinkedVcGroup linkedVcGroup : linkedVcGroups) {
         VcService vcService = linkedVcGroup.getVcService(_vcGuid);
         if (vcService != null) {
            return vcService;
         }
      }
      return null;
   }
}
