package com.vmware.vsphere.client.vcextension.impl;

import static com.vmware.vsphere.client.vcextension.DsProperties.RELATION_EXTENSION_SERVER;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vsphere.client.vcextension.common.DataProviderAdapterBase;
import com.vmware.vsphere.client.vcextension.common.ExtensionUriSpec;
import com.vmware.vsphere.client.vcextension.common.ResultObject;
import com.vmware.vsphere.client.vcextension.common.SearchUtil;
import com.vmware.vsphere.client.vcextension.common.VcExtensionManagerProxy;
import com.vmware.vsphere.client.vcextension.util.VcExtensionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is a data provider which searches for the server VMs of configured VC
 * extensions.
 */
@type("VirtualMachine") // result type of the provider
public class ExtensionServerVmProvider extends DataProviderAdapterBase {
   public static final Log _logger = LogFactory.getLog(ExtensionServerVmProvider.class);

   private static final String TYPE_VIRTUAL_MACHINE = "VirtualMachine";
   /**
    * Query option telling each sub-query to attach the vcExtensionRelatedObjectType property. The
    * composite path sets it to true.
    */
   private static final String OPTION_STORE_RELATION_TYPE_PROPERTY =
                                                        "storeRelationType";

   private final DataService _dataService;
   private final VcExtensionManagerProxy _extensionManagerProxy;

   public ExtensionServerVmProvider(DataService dataService,
         VcExtensionManagerProxy extensionManagerProxy) {
      assert (dataService != null) : "Data service null";
      assert (extensionManagerProxy != null) : "Extension manager proxy null";

      _dataService = dataService;
      _extensionManagerProxy = extensionManagerProxy;
   }

   /**
    * Returns a single result which is the extension server VM of the extension
    * that is related to the specified object.
    */
   @Override
   protected ResultSet processQuery(RelationalConstraint constraint,
         QuerySpec query) {
      // Only the inverse extensionServer relation is answered. Any other relational constraint
      // yields an empty set, not an error.
      if(constraint.hasInverseRelation && RELATION_EXTENSION_SERVER.equals(constraint.relation)) {
         ExtensionUriSpec extensionSpec = SearchUtil.getRelatedExtensionSpec(constraint);
         if (extensionSpec == null) {
            return ResultUtil.newEmptyResultSet();
         }

         try {
            // get extension from the extension manager
            Extension ext = VcExtensionUtil.getExtension(extensionSpec, _extensionManagerProxy);

            if(ext == null) {
               _logger.warn("Server VM requested for a VC extension that does not exist");
               return ResultUtil.newEmptyResultSet();
            }

            // An extension without a server VM is not an error; it simply has no result.
            ManagedObjectReference serverVm = VcExtensionUtil.getServerVm(ext);

            if(serverVm == null) {
               return ResultUtil.newEmptyResultSet();
            }

            // A maxResultCount of 0 asks for no items, so no ResultItem is built and only the
            // single match is reported.
            if (query.resultSpec.maxResultCount != 0) {
               ResultSet result = new ResultSet();
               result.totalMatchedObjectCount = 1;
               result.items = new ResultItem[1];
               result.items[0] = new ResultItem();
               result.items[0].resourceObject = serverVm;

               // Add the property for the relation type:
               if (SearchUtil.queryHasOption(query,
                        OPTION_STORE_RELATION_TYPE_PROPERTY, true)
                     || SearchUtil.isPropertyRequested(
                           "vcExtensionRelatedObjectType", query)) {
                  // The property is added when the composite path set the option or when the query
                  // names it directly. Its value is the localized server VM relation label.
                  PropertyValue relationProperty = ResultUtil.newProperty(
                        "vcExtensionRelatedObjectType", VcExtensionUtil
                              .getLocalizedString("serverVm.relationType"));
                  result.items[0].properties = new PropertyValue[] { relationProperty };
               }

               return result;
            }

            return SearchUtil.createResultSet(1);
         } catch (Exception e) {
            // extensionSpec is non-null here because it was checked before the try, so it can be
            // used in the message.
            _logger.error("Exception trying to get ExtensionManager on VC " +
                  extensionSpec.getServerGuid(), e);
            return ResultUtil.newErrorResultSet(e);
         }
      }

      return ResultUtil.newEmptyResultSet();
   }

   @Override
   protected ResultSet processQuery(CompositeConstraint constraint,
         QuerySpec query) {
      // First filter the matching relational constraint with the "extensionServer" relation.
      Set<RelationalConstraint> relationalConstraints =
         SearchUtil.getSubConstraints(
               constraint, RelationalConstraint.class, TYPE_VIRTUAL_MACHINE, Conjoiner.OR, true);
      Iterator<RelationalConstraint> iterator = relationalConstraints.iterator();
      while(iterator.hasNext()){
         // Only extensionServer relations are kept. Other relational sub-constraints are not
         // answered by this provider.
         if(!RELATION_EXTENSION_SERVER.equals(iterator.next().relation)){
            iterator.remove();
         }
      }
      if (relationalConstraints.isEmpty()) {
         return ResultUtil.newEmptyResultSet();
      }

      // Collect all the sub-queries corresponding to all the extensions. If
      // the relationType property is constrained, the query options are
      // extended with the storeRelationType option which is set to true.
      // That way each sub-query returns result items with the relationType
      // property initialized.
      Set<PropertyConstraint> propertyConstraints =
         SearchUtil.getSubConstraints(
               constraint, PropertyConstraint.class, TYPE_VIRTUAL_MACHINE, Conjoiner.OR, true);
      if (SearchUtil.isPropertyConstrained(propertyConstraints,
            "vcExtensionRelatedObjectType")) {
         // This mutates the caller's query: the option stays in query.options after return, and
         // every sub-query below sees it.
         if (query.options == null) {
            query.options = new HashMap<String, Object>(1);
         }
         query.options.put(OPTION_STORE_RELATION_TYPE_PROPERTY, true);
      }

      // The property constraints are applied to the sub-results' items, so a count-only query
      // still asks the sub-queries for their items; the caller's spec applies when filtering.
      QuerySpec subQuery = query;
      if (!propertyConstraints.isEmpty() && SearchUtil.isObjectCountQuery(query)) {
         subQuery = ObjectUtil.shallowCopy(query, QuerySpec.class);
         subQuery.resultSpec = ObjectUtil.shallowCopy(query.resultSpec, ResultSpec.class);
         subQuery.resultSpec.maxResultCount = -1;
      }

      List<ResultSet> selectedResults = new ArrayList<ResultSet>();
      for (RelationalConstraint relationalConstraint : relationalConstraints) {
         // Every relation runs with the same query, so its options and result spec apply to each
         // sub-result.
         ResultSet result = processQuery(relationalConstraint, subQuery);
         selectedResults.add(result);
      }

      // No property constraint to be applied, just merge the sub-results.
      if (propertyConstraints.isEmpty()) {
         return SearchUtil.mergeResultSets(selectedResults);
      }

      // Construct a list of resultObjects that wrap each matched related
      // object and include the related object's properties too.
      List<ResultObject> resultObjects = new ArrayList<ResultObject>();
      for (ResultSet rSet : selectedResults) {
         // Empty, error and item-less sub-results are dropped. A match with items carries exactly
         // one item, the server VM.
         if (rSet.totalMatchedObjectCount > 0 && rSet.items != null
               && rSet.items.length > 0) {
            assert (rSet.items.length == 1);
            assert (rSet.items[0].resourceObject instanceof ManagedObjectReference);
            ResultObject resultObject = ResultObject
                  .newInstance((ManagedObjectReference) rSet.items[0].resourceObject);
            resultObject.add(rSet.items[0].properties);
            resultObjects.add(resultObject);
         }
      }

      // Filter the resultObjects by applying the propertyConstraints.
      return SearchUtil.createFilteredResultSet(resultObjects, propertyConstraints, query,
            _dataService);
   }

}
