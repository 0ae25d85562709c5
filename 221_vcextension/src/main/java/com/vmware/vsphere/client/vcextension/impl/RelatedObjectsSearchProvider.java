package com.vmware.vsphere.client.vcextension.impl;

import static com.vmware.vsphere.client.vcextension.DsProperties.RELATION_EXTENSION_SERVER;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.vcextension.common.DataProviderAdapterBase;
import com.vmware.vsphere.client.vcextension.common.ExtensionUriSpec;
import com.vmware.vsphere.client.vcextension.common.SearchUtil;
import com.vmware.vsphere.client.vcextension.util.VcExtensionUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is a data provider which searches for the related objects of the
 * extension. The related object are the Vms and vApps that are created or
 * managed by the extension that are registered with the currently connected VC
 * server.
 */
@type("VirtualMachine,VirtualApp") // result type of the provider
public class RelatedObjectsSearchProvider extends DataProviderAdapterBase {
   private static final Log _logger = LogFactory
         .getLog(RelatedObjectsSearchProvider.class);

   private static final String RELATION_EXTENSION_VM = "extensionVirtualMachine";
   private static final String RELATION_EXTENSION_VAPP = "extensionVirtualApp";
   /**
    * Relations from the VC root folder, used to limit managed-by VMs and vApps to that vCenter.
    */
   private static final String RELATION_VC_VMS = "dcFolderedVm";
   private static final String RELATION_VC_VAPPS = "allVApps";

   private static final String TYPE_VIRTUAL_MACHINE = "VirtualMachine";
   private static final String TYPE_VAPP = "VirtualApp";

   /**
    * Property paths compared with the extension key to find the objects the extension manages.
    */
   private static final String PROPERTY_VM_MANAGED_BY = "config.managedBy.extensionKey";
   private static final String PROPERTY_VAPP_MANAGED_BY = "vAppConfig.managedBy.extensionKey";

   private final DataService _dataService;

   public RelatedObjectsSearchProvider(DataService dataService) {
      _dataService = dataService;
   }

   /**
    * The following query will be processed:
    *
    * inverseRelationalConstraint("extensionVirtualMachine",
    *    objectIdentityConstraint('urn:vmomi:ExtensionServerInfo:com.vmware.vsphere.client:3',
    *          'VcExtension'), false, 'VirtualMachine')
    *
    * inverseRelationalConstraint("extensionVirtualApp",
    *    objectIdentityConstraint('urn:vmomi:ExtensionServerInfo:com.vmware.vsphere.client:3',
    *          'VcExtension'), false, 'VirtualApp')
    */
   @Override
   protected ResultSet processQuery(RelationalConstraint relationalConstraint,
         QuerySpec query) {
      // Validate the relation
      if (!isValidRelation(relationalConstraint)) {
         return ResultUtil.newEmptyResultSet();
      }

      ExtensionUriSpec extensionSpec = SearchUtil
            .getRelatedExtensionSpec(relationalConstraint);
      if (extensionSpec == null) {
         return ResultUtil.newEmptyResultSet();
      }

      // The plain relational form has no extra constraint, so only the related-object query
      // applies.
      return getResult(extensionSpec, null, query);
   }

   /**
    * Processes queries of the following form:
    *
    * compositeConstraint._and[ relationalConstraint[
    * objectIdentityConstraint(targetType:"VcExtension", target:Moref) ],
    * propertyConstraint[ propertyName:"vcExtensionRelatedObjectType" ... ]
    */
   @Override
   protected ResultSet processQuery(CompositeConstraint constraint,
         QuerySpec query) {
      // get the related extension constraint
      List<RelationalConstraint> relConstraints = SearchUtil
            .getElementsOfType(RelationalConstraint.class,
                  constraint.nestedConstraints);
      // Exactly one relational sub-constraint is required. Zero or several give an empty set,
      // since only one extension can be resolved.
      if (relConstraints.size() != 1) {
         return ResultUtil.newEmptyResultSet();
      }
      RelationalConstraint relationalConstraint = relConstraints.get(0);

      // Validate the relation
      if (!isValidRelation(relationalConstraint)) {
         return ResultUtil.newEmptyResultSet();
      }

      ExtensionUriSpec extensionSpec = SearchUtil
            .getRelatedExtensionSpec(relationalConstraint);
      if (extensionSpec == null) {
         _logger.warn("Invalid related object for the relation "
               + RELATION_EXTENSION_VM + ": "
               + relationalConstraint.constraintOnRelatedObject);
         return ResultUtil.newEmptyResultSet();
      }

      // The rest of the composite becomes extra filtering on the child query. It is null when the
      // relation was the only nested constraint.
      Constraint remainingConstraint = removeSubConstraint(constraint,
            relationalConstraint);
      return getResult(extensionSpec, remainingConstraint, query);
   }

   private ResultSet getResult(ExtensionUriSpec extensionSpec,
         Constraint remainingConstraint, QuerySpec query) {
      assert ((extensionSpec != null) && (query != null));

      QuerySpec childQuery = createRelatedObjectsQuery(extensionSpec, query,
            remainingConstraint);

      ResultSet result = null;
      try {
         result = QueryUtil.getData(_dataService, childQuery);
      } catch (Exception e) {
         _logger.error(
               "Data service exception on on requesting related objects for "
                     + extensionSpec, e);
         return ResultUtil.newErrorResultSet(e);
      }
      assert (result != null);

      // The data service cannot sort by the vcExtensionRelatedObjectType
      // property, so queries that sort by it and are not object count queries
      // are handled in the following fashion: 1) A remote relational query is
      // issued to the server without paging, so that all related objects are
      // returned. 2) The original sort spec and paging are then applied
      // locally on the whole data acquired from the remote query.
      if (SearchUtil.isObjectCountQuery(query) || result.items == null
            || result.items.length <= 0) {
         // Count queries and empty results skip both the added property and local sorting.
         return result;
      }

      // The property must be in place before sorting, because local sorting may order by it.
      addRelationTypeProperty(query, result);

      // Paging follows sorting so pages are cut from the fully ordered list. In this case the
      // child query fetched all items.
      if (isLocalSortingRequired(query)) {
         // Local sorting.
         ResultUtil.sortResult(result, query.resultSpec);
         // Local paging.
         ResultUtil.pageResult(result, query.resultSpec);
      }

      return result;
   }

   private void addRelationTypeProperty(QuerySpec query, ResultSet resultSet) {
      // Relation type property might be requested in the query for sorting /
      // filtering purposes but not returned by the data service. Add this
      // requested property to the result.
      if (!SearchUtil
            .isPropertyRequested("vcExtensionRelatedObjectType",
                  query)) {
         return;
      }

      String relationType = VcExtensionUtil
            .getLocalizedString("managedVmOrVApp.relationType");
      // Items that already carry the property keep their value. Only missing ones get the managed
      // label.
      for (ResultItem item : resultSet.items) {
         if (!ResultUtil.hasProperty(item,
               "vcExtensionRelatedObjectType")) {
            ResultUtil.addProperty(item, ResultUtil.newProperty(
                  "vcExtensionRelatedObjectType", relationType,
                  item.resourceObject));
         }
      }

   }

   private QuerySpec createRelatedObjectsQuery(ExtensionUriSpec extensionSpec,
         QuerySpec query, Constraint remainingConstraint) {
      // The target type comes from the outer constraint and chooses between the vApp and VM child
      // constraint.
      String targetType = query.resourceSpec.constraint.targetType;
      assert (TYPE_VAPP.equals(targetType) || TYPE_VIRTUAL_MACHINE
            .equals(targetType));

      Constraint constraint = null;
      // Create constraint to query related vApps and Vms
      if (TYPE_VAPP.equals(targetType)) {
         constraint = createManagedByConstraint(extensionSpec, TYPE_VAPP);
      } else { // (TYPE_VIRTUAL_MACHINE.equals(targetType))
         // VMs can be related in three ways, vApps only through managed-by.
         constraint = createRelatedVmsConstraint(extensionSpec);
      }

      Constraint matchedObjectConstraint = transformMatchedObjectConstraint(remainingConstraint,
            targetType, extensionSpec);

      Constraint combinedConstraint = null;
      if (matchedObjectConstraint != null) {
         combinedConstraint = QueryUtil.createCompositeConstraint(
               new Constraint[] { constraint, matchedObjectConstraint },
               Conjoiner.AND);
      } else {
         combinedConstraint = constraint;
      }

      QuerySpec newQuerySpec = new QuerySpec();
      newQuerySpec.name = query.name + "-childQuery";
      newQuerySpec.resourceSpec = new ResourceSpec();
      newQuerySpec.resourceSpec.constraint = combinedConstraint;
      // Property specs are shared by reference with the outer query.
      newQuerySpec.resourceSpec.propertySpecs = query.resourceSpec.propertySpecs;
      if (isLocalSortingRequired(query)) {
         // do not request pagination in the remote query, because it leads to
         // incorrect results if there are more than one extensions with related
         // sub-queries
         assert (query.resultSpec != null);
         // This is a shallow copy, so the -1 below leaves the caller's spec intact. Local paging
         // later reads its original maxResultCount.
         newQuerySpec.resultSpec = ObjectUtil.shallowCopy(query.resultSpec,
               ResultSpec.class);
         newQuerySpec.resultSpec.maxResultCount = -1;
         newQuerySpec.resultSpec.offset = 0;
      } else {
         // Without local sorting the remote service sorts and pages, so the caller's spec is
         // passed through unchanged.
         newQuerySpec.resultSpec = query.resultSpec;
      }

      return newQuerySpec;
   }

   private Constraint createRelatedVmsConstraint(ExtensionUriSpec extensionSpec) {
      Constraint constraint = null;

      // Create the constraint that picks all VMs associated with specified VC extension
      Constraint[] relConstraints = new Constraint[3];
      ObjectIdentityConstraint oidConstraint = new ObjectIdentityConstraint();
      oidConstraint.target = extensionSpec.getUri();
      oidConstraint.targetType = "VcExtension";
      relConstraints[0] = QueryUtil.createRelationalConstraint(
            RELATION_EXTENSION_SERVER, oidConstraint, true,
            TYPE_VIRTUAL_MACHINE);
      relConstraints[1] = QueryUtil.createRelationalConstraint(
            "esxAgent", oidConstraint, true,
            TYPE_VIRTUAL_MACHINE);
      relConstraints[2] = createManagedByConstraint(extensionSpec,
            TYPE_VIRTUAL_MACHINE);

      constraint = QueryUtil.combineIntoSingleConstraint(relConstraints,
            Conjoiner.OR);
      // targetType is set after combining so the combined constraint is typed as VirtualMachine.
      constraint.targetType = TYPE_VIRTUAL_MACHINE;

      return constraint;
   }

   // This constraint picks up objects of type Vm or vApp type depending on targetType
   // that are managed by the extension and located under the VC root folder
   private Constraint createManagedByConstraint(ExtensionUriSpec extensionSpec,
         String targetType) {
      assert (TYPE_VAPP.equals(targetType) || TYPE_VIRTUAL_MACHINE
               .equals(targetType));
      Constraint constraint = null;

      PropertyConstraint propertyConstraint = createManagedByPropertyConstraint(
            extensionSpec, targetType);
      // The root folder is rebuilt from the server guid, so the search is limited to the vCenter
      // the extension belongs to.
      ManagedObjectReference rootFolder = serverGuidToRootFolder(extensionSpec
            .getServerGuid());
      Constraint relationConstraint = null;
      if (TYPE_VIRTUAL_MACHINE.equals(targetType)) {
         relationConstraint = QueryUtil.createConstraintForRelationship(
               rootFolder, RELATION_VC_VMS, targetType);
      } else { // assert(TYPE_VAPP.equals(targetType))
         relationConstraint = QueryUtil.createConstraintForRelationship(
               rootFolder, RELATION_VC_VAPPS, targetType);
      }

      constraint = QueryUtil.createCompositeConstraint(
            new Constraint[] { propertyConstraint, relationConstraint },
            Conjoiner.AND);
      constraint.targetType = targetType;
      return constraint;
   }

   private PropertyConstraint createManagedByPropertyConstraint(
         ExtensionUriSpec extensionSpec, String targetType) {
      assert ((TYPE_VAPP.equals(targetType) || TYPE_VIRTUAL_MACHINE
               .equals(targetType)));

      // This is exact equality on the extension key. Only the property path differs between VM
      // config and vApp config.
      if (TYPE_VIRTUAL_MACHINE.equals(targetType)) {
         return QueryUtil.createPropertyConstraint(targetType,
               PROPERTY_VM_MANAGED_BY, Comparator.EQUALS,
               extensionSpec.getKey());
      } else {
         return QueryUtil.createPropertyConstraint(targetType,
               PROPERTY_VAPP_MANAGED_BY, Comparator.EQUALS,
               extensionSpec.getKey());
      }
   }

   /**
    * Returns the constraint unchanged if it is null or not relevant for
    * remote filtering.
    *
    * Relevant constraint have the following signature: or[PropertyConstraint[
    * propertyName:"vcExtensionRelatedObjectType") ].
    *
    * If this is a relevant constraint a 'managed-by' property constraint
    * corresponding to the given type is added to it with Conjoiner.OR.
    */
   private Constraint transformMatchedObjectConstraint(Constraint constraint,
         String targetType, ExtensionUriSpec extensionSpec) {
      if (constraint == null) {
         return constraint;
      }

      Set<PropertyConstraint> propertyConstraints = SearchUtil
            .getSubConstraints(constraint, PropertyConstraint.class, targetType,
                  Conjoiner.OR, true);
      PropertyConstraint propertyConstraint = SearchUtil.getPropertyConstraint(
            propertyConstraints, "vcExtensionRelatedObjectType");

      // no property constraint found
      if (propertyConstraint == null) {
         return constraint;
      }

      String value = VcExtensionUtil.getLocalizedString("managedVmOrVApp.relationType");
      // property constraint does not correspond to what this provider needs
      if (!SearchUtil.meetsConstraint(value, propertyConstraint)) {
         return constraint;
      }

      // The managed-by match is ORed in so that objects carrying the extension key pass remote
      // filtering as the managed relation type.
      Constraint relationshipConstraint = createManagedByPropertyConstraint(
            extensionSpec, targetType);
      // An existing OR composite is changed in place, so the caller's object gains an element. For
      // example, OR[a, b] becomes OR[a, b, managedBy].
      if ((constraint instanceof CompositeConstraint)
            && (((CompositeConstraint) constraint).conjoiner == Conjoiner.OR)) {
         // update constraint by appending relationshipConstraint
         CompositeConstraint cConstraint = (CompositeConstraint) constraint;
         int oldLength = cConstraint.nestedConstraints.length;
         cConstraint.nestedConstraints = Arrays
               .copyOfRange(cConstraint.nestedConstraints, 0, oldLength + 1);
         cConstraint.nestedConstraints[oldLength] = relationshipConstraint;
         return cConstraint;
      } else {
         // constraint and relationshipConstraint are conjoined with Conjoiner.OR
         return QueryUtil.combineIntoSingleConstraint(new Constraint[] {
               constraint, relationshipConstraint }, Conjoiner.OR);
      }
   }

   /**
    * Removes the given <code>subConstraint</code> from a
    * <code>constraint</code> and returns a new constraint with the same
    * conjoiner and the nested constraints, apart the removed
    * <code>subConstraint</code>.
    */
   private Constraint removeSubConstraint(CompositeConstraint constraint,
         Constraint subConstraint) {
      // Removal compares by reference, so subConstraint must be the very object held in the array.
      assert ArrayUtil.contains(subConstraint, constraint.nestedConstraints);

      Constraint resultConstraint = null;
      // If the only sub-constraint was removed, no constraint remains
      if (constraint.nestedConstraints.length > 1) {
         // The array is sized for one removal. For example, [a, r, b] without r gives [a, b].
         Constraint[] nestedConstraints = new Constraint[constraint.nestedConstraints.length - 1];
         int idx = 0;
         for (Constraint subConst : constraint.nestedConstraints) {
            if (subConst != subConstraint) {
               nestedConstraints[idx++] = subConst;
            }
         }
         resultConstraint = QueryUtil.combineIntoSingleConstraint(
               nestedConstraints, constraint.conjoiner);
      }

      return resultConstraint;
   }

   private boolean isLocalSortingRequired(QuerySpec query) {
      // If there is no sort specification, then local sorting should not be
      // performed.
      if (query.resultSpec == null || query.resultSpec.order == null
            || SearchUtil.isObjectCountQuery(query)) {
         return false;
      }

      // Check whether there is at least one ordering property specification
      // including the VC Extension Relation Type property. In such a case local
      // sorting should be performed.
      for (OrderingPropertySpec propertySpec : query.resultSpec.order.orderingProperties) {
         for (String propertyName : propertySpec.propertyNames) {
            if ("vcExtensionRelatedObjectType".equals(propertyName)) {
               return true;
            }
         }
      }

      return false;
   }

   private boolean isValidRelation(RelationalConstraint relationalConstraint) {
      // Only inverse relations are accepted. The relation name must also fit the target type, so
      // extensionVirtualMachine with VirtualApp is rejected.
      if (!relationalConstraint.hasInverseRelation) {
         return false;
      }

      if (TYPE_VIRTUAL_MACHINE.equals(relationalConstraint.targetType)
            && RELATION_EXTENSION_VM.equals(relationalConstraint.relation)) {
         return true;
      } else if (TYPE_VAPP.equals(relationalConstraint.targetType)
            && RELATION_EXTENSION_VAPP.equals(relationalConstraint.relation)) {
         return true;
      }

      return false;
   }

   private ManagedObjectReference serverGuidToRootFolder(String serverGuid) {
      // The folder part of the URN is fixed; only the server guid varies.
      return ManagedObjectUtil.stringToMoref("urn:vmomi:Folder:group-d1:" + serverGuid);
   }

}
