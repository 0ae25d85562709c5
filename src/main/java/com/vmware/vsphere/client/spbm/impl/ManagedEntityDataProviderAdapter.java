package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.util.ManagedUtil;
import com.vmware.vsphere.client.spbm.util.PbmSessionUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DataProviderAdapter adding a filter capability to vCenter objects data
 * providers.
 */
@type("VirtualMachine,Datastore")
public class ManagedEntityDataProviderAdapter implements DataProviderAdapter {

   private static final Log _logger = LogFactory
         .getLog(ManagedEntityDataProviderAdapter.class);

   private DataService _dataService;
   private PbmServiceFactory _pbmServiceFactory;
   // Relations selecting only vm templates, or both vms and vm templates;
   // any other relation selects only vms.
   private static final String VM_TEMPLATE_RELATION = "vmTemplate";
   private static final String VM_AND_VM_TEMPLATE_RELATION = "vmAndVmTemplate";

   public ManagedEntityDataProviderAdapter(DataService dataService,
         PbmServiceFactory pbmServiceFactory) {
      _pbmServiceFactory = pbmServiceFactory;
      _dataService = dataService;
   }

   /**
    * Produces one result set per query spec, in the same order as request.querySpec. A slot is
    * null when this adapter does not handle that query, so positions still line up with the
    * request.
    */
   @Override
   public Response getData(RequestSpec request) throws Exception {
      ValidationUtil.paramsNotNull(request);
      QuerySpec[] querySpecs = request.querySpec;

      ResultSet[] resultSets = new ResultSet[querySpecs.length];
      for (int i = 0; i < querySpecs.length; i++) {
         resultSets[i] = processQuery(querySpecs[i]);
      }

      Response response = new Response();
      response.resultSet = resultSets;

      return response;
   }

   /**
    * Validate the query and process the inner objects if validation passes.
    *
    * @param querySpec
    * @return - the result set, or null if the query is not handled here.
    */
   private ResultSet processQuery(QuerySpec querySpec) {
      // A query without a resource spec has no constraint to rewrite, so it is left unhandled.
      if (querySpec.resourceSpec == null) {
         return null;
      }

      // relational constraint is required to resolve
      RelationalConstraint relConstraint = extractRelationalConstraint(querySpec.resourceSpec.constraint);
      if (relConstraint == null) {
         return null;
      }

      // only object identity constraints are supported for related resources
      if (!ObjectIdentityConstraint.class.isInstance(relConstraint.constraintOnRelatedObject)) {
         return null;
      }

      ObjectIdentityConstraint identityConstraint = (ObjectIdentityConstraint) relConstraint.constraintOnRelatedObject;

      // the query will be resolved and processed only if the related object is
      // a profile
      if (!ManagedUtil.isProfileObject(identityConstraint.target)) {
         return null;
      }

      ResultSet resultSet = null;
      try {
         // get all moRefs in the relation
         ManagedObjectReference[] moRefs = getTargetMoRefs(
               (URI) identityConstraint.target,
               relConstraint.targetType, relConstraint.relation);
         // Leaves the query unhandled rather than answering it with an empty OR constraint. This
         // happens when no entity is associated with the profile, or the target type is neither
         // Datastore nor VirtualMachine.
         if (moRefs == null || moRefs.length == 0) {
            return null;
         }

         // build a single query matching any of the obtained object identities
         Constraint moRefObjectIdentityConstraint = buildObjIdentityConstraints(moRefs);
         QuerySpec newQuerySpec = createQuerySpecForObjIdentityConstraints(
               querySpec, moRefObjectIdentityConstraint);
         resultSet = QueryUtil.getData(_dataService, newQuerySpec);
      } catch (Exception e) {
         // A failure while calling SPBM or the data service is reported inside this query's result
         // set with zero matches. The other queries in the same request are still answered.
         resultSet = new ResultSet();
         resultSet.error = e;
         resultSet.queryName = querySpec.name;
         resultSet.totalMatchedObjectCount = 0;
      }

      return resultSet;
   }

   /**
    * Return the constraint itself if it is a RelationalConstraint, otherwise
    * the first RelationalConstraint nested in an AND composite constraint.
    *
    * @param constraint
    * @return the relational constraint, or null if none is found
    */
   private RelationalConstraint extractRelationalConstraint(Constraint constraint) {
      if (constraint instanceof RelationalConstraint) {
         return (RelationalConstraint) constraint;
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;

         // only conjoiner.And is supported
         if (compositeConstraint.conjoiner.equals(Conjoiner.AND)) {
            // verify that the AND contains a relational constraint
            if (compositeConstraint.nestedConstraints != null){
               // Only the first relational constraint is returned.
               // createQuerySpecForObjIdentityConstraints still replaces every relational
               // constraint in the AND with the same identity constraint.
               for (Constraint nestedConstraint : compositeConstraint.nestedConstraints) {
                  if (nestedConstraint instanceof RelationalConstraint) {
                     return (RelationalConstraint) nestedConstraint;
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Create a new querySpec with object-identity constraint in place of the
    * relational constraint from the original.
    *
    * @param originalQuerySpec
    * @param objIdentityConstraint
    * @return the query spec
    */
   private QuerySpec createQuerySpecForObjIdentityConstraints(
         QuerySpec originalQuerySpec,
         Constraint objIdentityConstraint) {
      QuerySpec querySpec = new QuerySpec(originalQuerySpec);
      if (querySpec.resourceSpec.constraint instanceof RelationalConstraint){
         // SPBM REL - ObjId becomes ObjId
         querySpec.resourceSpec.constraint = objIdentityConstraint;
      }else if (querySpec.resourceSpec.constraint instanceof CompositeConstraint){
         // SPBM AND REL - ObjId becomes ObjId AND ObjId
         CompositeConstraint originalCompositeConstraint =
               (CompositeConstraint)querySpec.resourceSpec.constraint;
         // A non-AND composite, or an AND with no nested constraints, is left as is. processQuery
         // never reaches this method with those, because extractRelationalConstraint returns null
         // for them.
         if (originalCompositeConstraint.conjoiner.equals(Conjoiner.AND) &&
               originalCompositeConstraint.nestedConstraints != null){
            CompositeConstraint newCompositeConstraint = new CompositeConstraint();
            newCompositeConstraint.conjoiner = originalCompositeConstraint.conjoiner;
            newCompositeConstraint.nestedConstraints = new Constraint[originalCompositeConstraint.nestedConstraints.length];

            // Nested constraints keep their positions. Example: AND(rel, A) with two resolved refs
            // becomes AND(OR(id1, id2), A).
            for(int i=0; i < originalCompositeConstraint.nestedConstraints.length; i++){
               if (originalCompositeConstraint.nestedConstraints[i] instanceof RelationalConstraint){
                  newCompositeConstraint.nestedConstraints[i] = objIdentityConstraint;
               }else{
                  newCompositeConstraint.nestedConstraints[i] = originalCompositeConstraint.nestedConstraints[i];
               }
            }

            querySpec.resourceSpec.constraint = newCompositeConstraint;
         }
      }

      return querySpec;
   }

   /**
    * Compose an ObjectIdentityConstraint for each of the profile's associated
    * entities.
    *
    * @param moRefs
    * @return constraints
    */
   private Constraint buildObjIdentityConstraints(ManagedObjectReference[] moRefs) {
      // Example: two moRefs give OR(identity(ref1), identity(ref2)). moRefs is non-empty here,
      // since processQuery returns before calling this when no refs are found.
      CompositeConstraint cc = new CompositeConstraint();
      // match any of the given objects
      cc.conjoiner = Conjoiner.OR;
      Constraint[] nestedConstraints = new Constraint[moRefs.length];
      for (int i = 0; i < moRefs.length; i++) {
         nestedConstraints[i] = QueryUtil
               .createObjectIdentityConstraint(moRefs[i]);
      }
      cc.nestedConstraints = nestedConstraints;
      return cc;
   }

   /**
    * Get all required moRefs based on the type and relation from spbm logic.
    *
    * @param profileUri
    * @param targetType
    * @param relation
    * @return the related moRefs, or null if the target type is not supported
    * @throws Exception
    */
   private ManagedObjectReference[] getTargetMoRefs(URI profileUri, String targetType,
         String relation) throws Exception {
      // The profile URI carries the vCenter GUID. It selects the PBM session and is set on every
      // moRef built below.
      String vcServiceGuid = ManagedUtil.getVcGuid(profileUri);
      PbmService pbmService = PbmSessionUtil.getService(
            vcServiceGuid,
            _pbmServiceFactory);
      ProfileId profileId = ManagedUtil.uriToProfileId(profileUri);

      // Only Datastore and VirtualMachine are resolved, matching the @type annotation. Any other
      // type yields null and leaves the query unhandled.
      if ("Datastore".equals(targetType)) {
         return getRelatedDatastores(vcServiceGuid, pbmService, profileId);
      } else if ("VirtualMachine".equals(targetType)) {
         return getRelatedVMs(vcServiceGuid, pbmService, profileId, relation);
      }

      return null;
   }

   /**
    * Get all VMs and VM Templates for type VirtualDiskId and VM.
    *
    * @param vcServiceGuid
    * @param pbmService
    * @param profileId
    * @param relation
    * @return the VM moRefs matching the relation
    * @throws Exception
    */
   private ManagedObjectReference[] getRelatedVMs(
         String vcServiceGuid,
         PbmService pbmService,
         ProfileId profileId, String relation)
            throws Exception {
      // get VMs
      BlockingFuture<ServerObjectRef[]> vmsFuture = new BlockingFuture<ServerObjectRef[]>();
      // Two blocking calls run one after the other: VMs associated with the profile directly, then
      // virtual disks associated with it.
      pbmService.getProfileManager().queryAssociatedEntity(profileId,
            ServerObjectRef.ObjectType.virtualMachine.toString(),
            vmsFuture);
      ServerObjectRef[] vmSoRefs = vmsFuture.get();

      // get VM Disks
      BlockingFuture<ServerObjectRef[]> diskFuture = new BlockingFuture<ServerObjectRef[]>();
      pbmService.getProfileManager().queryAssociatedEntity(profileId,
            ServerObjectRef.ObjectType.virtualDiskId.toString(),
            diskFuture);
      ServerObjectRef[] diskSoRefs = diskFuture.get();

      // Returns null only when both lists are null. If only one of them is null, the other is
      // still processed.
      if (vmSoRefs == null && diskSoRefs == null) {
         return null;
      }

      // A set is used because a VM can be reached both directly and through one or more of its
      // disks. It must appear only once.
      HashSet<ManagedObjectReference> uniqueVmRefs = new HashSet<ManagedObjectReference>();
      if (vmSoRefs != null) {
         for (ServerObjectRef vmSoRef : vmSoRefs) {
            uniqueVmRefs.add(ManagedUtil.buildMoRef(vmSoRef.getKey(),
                  "VirtualMachine", vcServiceGuid));
         }
      }

      if (diskSoRefs != null) {
         for (ServerObjectRef diskSoRef : diskSoRefs) {
            // Disk keys have the form <vm-id>:<device-key>, and only the VM part is kept. Example:
            // key "vm-42:2000" adds VM vm-42. Keys that do not split into exactly two parts are
            // logged and skipped.
            String[] diskArtifacts = diskSoRef.getKey().split(":");
            if (diskArtifacts.length != 2) {
               _logger.error("Failed to parse virtual disk key. Expected <vm-id>:<device-key>, got: " + diskSoRef.getKey());
               continue;
            }
            uniqueVmRefs.add(ManagedUtil.buildMoRef(diskArtifacts[0],
                  "VirtualMachine", vcServiceGuid));
         }
      }

      return getVMsForRelation(uniqueVmRefs.toArray(new ManagedObjectReference[0]), relation);
   }

   /**
    * Get all datastores for type datastore.
    *
    * @param vcServiceGuid
    * @param pbmService
    * @param profileId
    * @return the datastore moRefs, or null if none are associated
    * @throws Exception
    */
   private ManagedObjectReference[] getRelatedDatastores(String vcServiceGuid,
         PbmService pbmService, ProfileId profileId) throws Exception {
      BlockingFuture<ServerObjectRef[]> datastoreFuture = new BlockingFuture<ServerObjectRef[]>();
      pbmService.getProfileManager().queryAssociatedEntity(profileId,
            ServerObjectRef.ObjectType.datastore.toString(), datastoreFuture);
      ServerObjectRef[] soRefs = datastoreFuture.get();
      // A null answer from PBM propagates as null, which processQuery treats as unhandled.
      if (soRefs == null) {
         return null;
      }
      ManagedObjectReference[] targetMoRefs = new ManagedObjectReference[soRefs.length];
      for (int i = 0; i < targetMoRefs.length; i++) {
         targetMoRefs[i] = ManagedUtil.serverObjectRefToManagedObjectRef(
               soRefs[i],
               vcServiceGuid);
      }

      return targetMoRefs;
   }

   /**
    * Obtain all VMs for a given relation.
    *
    * The given VMs and VM Templates are filtered by their config.template
    * property depending on the requested relation.
    *
    * @throws Exception
    */
   private ManagedObjectReference[] getVMsForRelation(ManagedObjectReference[] vmRefs, String relation)
         throws Exception{
      // Null or empty input is returned unchanged and skips the property query.
      if (vmRefs == null || vmRefs.length == 0) {
         return vmRefs;
      }

      ArrayList<ManagedObjectReference> result = new ArrayList<ManagedObjectReference>();

      // fetch template condition for each ref
      PropertyValue[] propertyValues = QueryUtil.getProperties(_dataService,
            vmRefs, new String[] { "config.template" });
      for (PropertyValue value : propertyValues) {
         // vmAndVmTemplate keeps every ref without reading the property. vmTemplate keeps only
         // templates. Any other relation, including null, keeps only non-templates.
         if (VM_AND_VM_TEMPLATE_RELATION.equals(relation)) {
            // both vms and vm templates
            result.add((ManagedObjectReference) value.resourceObject);
         } else {
            Boolean isVmTemplate = (Boolean) value.value;
            if (VM_TEMPLATE_RELATION.equals(relation)) {
               // only vm templates
               if (isVmTemplate) {
                  result.add((ManagedObjectReference) value.resourceObject);
               }
            } else {
               // only vms
               if (!isVmTemplate) {
                  result.add((ManagedObjectReference) value.resourceObject);
               }
            }
         }
      }

      return result.toArray(new ManagedObjectReference[0]);
   }
}
