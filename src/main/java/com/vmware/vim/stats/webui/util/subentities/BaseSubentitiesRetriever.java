package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet;
import com.vmware.cis.data.legacy.ResourceModelTypes.TypedID;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.props.VirtualAppProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Base implementation for {@link SubentitiesRetriever}, providing common functionality for retrieving sub-entities. <br/>
 * Implementing classes should be introduced for retrieving sub-entities for corresponding parent type, such as
 * {@link HostSubentitiesRetriever}, {@link ClusterSubentitiesRetriever}, {@link DatacenterSubentitiesRetriever} and
 * {@link DatastoreSubentitiesRetriever}.
 */
public abstract class BaseSubentitiesRetriever implements SubentitiesRetriever {

   /** The entity reference of the entity to get subentities for. */
   protected final ManagedObjectReference _parentRef;
   /** Client to Virtual Center. */
   protected final VimClient _vcConnection;
   /** Client used for resource model queries to the Data Service. */
   protected final ResourceModelClient _resourceModelClient;
   /** Flag indicating whether the name properties of managed objects should be parsed. */
   protected final boolean _populateNameProps;

   /**
    * Not final: setSubentitiesCriteria can change it after construction, and getSubentities
    * dispatches on whatever value it holds at call time.
    */
   protected String _subentitiesCriteria;

   /**
    * Criteria values that subclasses compare with equals against _subentitiesCriteria. Each
    * subclass accepts only some of them and throws IllegalArgumentException carrying any other
    * value, including null.
    */
   public static final String DATASTORES = "DATASTORES";
   public static final String CLUSTERS = "CLUSTERS";
   public static final String VMS = "VMS";
   public static final String HOSTS = "HOSTS";
   public static final String RPVMS = "RPVMS";
   public static final String ITSELF = "ITSELF";
   public static final String SECONDARYVMS = "SECONDARYVMS";

   private static final Logger LOGGER = Logger.getLogger(BaseSubentitiesRetriever.class);

   /**
    * Constructor that initializes immutable properties and sets the string criteria representing the requested sub-
    * entity type.
    * 
    * @param subentitiesCriteria - string identifying the sub-entity type.
    * @param parentRef - entity reference for the parent of the sub-entities.
    * @param vcConnection - {@link VimClient} instance.
    * @param resourceModelClient - {@link ResourceModelClient} instance.
    * @param populateNameProps - flag indicating whether the name properties of managed objects should be parsed.
    */
   protected BaseSubentitiesRetriever(String subentitiesCriteria, ManagedObjectReference parentRef,
                                      VimClient vcConnection, ResourceModelClient resourceModelClient,
                                      boolean populateNameProps) {
      _subentitiesCriteria = subentitiesCriteria;
      _parentRef = parentRef;
      _vcConnection = vcConnection;
      _resourceModelClient = resourceModelClient;
      _populateNameProps = populateNameProps;
   }

   public String getSubentitiesCriteria() {
      return _subentitiesCriteria;
   }

   public void setSubentitiesCriteria(String subentitiesCriteria) {
      _subentitiesCriteria = subentitiesCriteria;
   }

   @Override
   abstract public Collection<ManagedEntityProperties> getSubentities() throws
            IllegalArgumentException, Exception;

   /** Retrieves Virtual Machines and Resource Pools from a Resource Pool */
   protected Collection<ManagedEntityProperties> getResourcePoolRPVMs(ManagedObjectReference resourcePoolRef,
                                                                      ResourceModelClient resourceModelClient,
                                                                      boolean isNameProps) throws Exception {
      // Create filters
      TypedID parRes = FilterHelper.getTypedIDFromRef(resourcePoolRef);
      // Both filters match direct members of the pool only: child pools whose parent is this pool,
      // and VMs whose resourcePool is this pool. Nested pools are not descended into.
      ResourceFilter RPFilter = FilterHelper.propEqualIdFilter("ResourcePool/parent", parRes);
      ResourceFilter VMFilter = FilterHelper.propEqualIdFilter("VirtualMachine/resourcePool", parRes);

      final QuerySpec rpQuerySpec, vmQuerySpec;
      // Without name properties the queries request no properties, so the returned items identify
      // entities only.
      if (isNameProps) {
         // Create query specs
         rpQuerySpec = FilterHelper.getQueryFromFilter(RPFilter, "ResourcePool/name");
         vmQuerySpec = FilterHelper.getQueryFromFilter(VMFilter, "VirtualMachine/name");
      } else {
         // Create query specs
         rpQuerySpec = FilterHelper.getQueryFromFilter(RPFilter, new String[0]);
         vmQuerySpec = FilterHelper.getQueryFromFilter(VMFilter, new String[0]);
      }

      // Get child Resource Pools and vApps of the Resource Pool
      List<ManagedEntityProperties> managedEntityProperties = new ArrayList<ManagedEntityProperties>();

      ResultSet rpResultSet = resourceModelClient.query(rpQuerySpec);

      if (rpResultSet != null && rpResultSet.getItems() != null) {
         // The double cast through raw List reinterprets the untyped item list without a check. An
         // element of another type would throw ClassCastException inside the loop.
         for (ResourceItem rpResultItem : (List<ResourceItem>) (List) rpResultSet.getItems()) {
            // A null item or null id is logged and skipped, so one bad entry does not abort the
            // whole listing.
            TypedID rresID = rpResultItem != null ? rpResultItem.getResourceId() : null;

            if (rresID == null) {
               LOGGER.error("ResourceItem or ResourceId is null");
               continue;
            }

            // The ResourcePool/parent query can also return vApps. The id's type picks the
            // wrapper, and any type other than VirtualApp is treated as a resource pool.
            if (ManagedEntityType.VirtualApp.name().equals(rresID.getType())) {
               managedEntityProperties.add(new VirtualAppProperties(rpResultItem, isNameProps));
            } else {
               managedEntityProperties.add(new ResourcePoolProperties(rpResultItem, isNameProps));
            }
         }
      } else
         LOGGER.error("Null result set or result items.");

      // Get VMs in the Resource Pool
      ResultSet rpResultSet2 = resourceModelClient.query(vmQuerySpec);

      // As with the pool query, a missing result set is only logged. The method still returns
      // whatever was collected, possibly an empty list.
      if (rpResultSet2 != null && rpResultSet2.getItems() != null) {
         for (ResourceItem rpResultItem : (List<ResourceItem>) (List) rpResultSet2.getItems()) {
            managedEntityProperties.add(new VirtualMachineProperties(rpResultItem, isNameProps));
         }
      } else {
         LOGGER.error("Null ResultSet or ResultItems.");
      }

      // Pools and vApps come first, followed by VMs.
      return managedEntityProperties;
   }

}
