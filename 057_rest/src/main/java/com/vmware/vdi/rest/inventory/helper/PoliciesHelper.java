/*
 * Reads and writes per-pool and per-user policy overrides in an LDAP directory, and merges them
 * with global policy settings. Each override is a container object plus a link object named
 * beneath it; the link records the pool DN, an optional user DN and a bit mask of link types. Each
 * PolicyStoreType picks one container store and one link store from the pairs built in the
 * constructor. createPolicyObjects writes the pair, getPoliciesLinkPo and getPolicyPo find it
 * again from the same pool/user DN set, and deleteContainer removes the container together with
 * its subtree. The stored hardware acceleration string is encoded by
 * hardwareAccelerationToPartialObject and decoded by getResourcePoliciesOverride.
 */
package com.vmware.vdi.rest.inventory.helper;

import static com.vmware.vdi.dal.AttrFilter.EqualsIgnoreCase;
import static com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories.APPLICATION;
import static com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL;

import com.vmware.vdi.adamwrapper.ldap.TreeDeleteControlRequest;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.LDAPObjectStoreFactory;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.PoliciesSettings;
import com.vmware.vdi.rest.common.model.PoliciesSettingsUpdateSpec;
import com.vmware.vdi.rest.common.model.PolicyEnums;
import com.vmware.vdi.rest.common.model.PolicyEnums.PCoIPHardwareAccelerationPriority;
import com.vmware.vdi.rest.common.model.PolicyEnums.PoliciesOptions;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.service.GlobalPoliciesService;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;

import java.util.HashSet;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Helper to get and store policies entries in ADAM
 */
@Component
public class PoliciesHelper {

   private static final Logger LOGGER = Logger.getLogger(PoliciesHelper.class);

   /**
    * Bits combined into the link's LINKED_OBJECT_TYPES value. Every link gets the pool bit, and
    * user overrides also get the user bit, so a pool-and-user link stores 0x1 | 0x8 = 0x9.
    */
   static final int POOL_LINK_TYPE_BIT = 0x1;
   static final int USER_LINK_TYPE_BIT = 0x8;

   public enum PolicyStoreType {
      VDM_POLICY_STORE, MVDI_POLICY_STORE, VIRTUAL_PROFILE_STORE
   }

   /**
    * Stores come in container/link pairs, one pair for each PolicyStoreType, and are chosen
    * through getContainerStore and getLinkObjectStore.
    */
   private final DALObjectStore vdmPoliciesContainerStore;
   private final DALObjectStore vdmPoliciesLinkObjectStore;
   private final DALObjectStore mvdiPoliciesContainerStore;
   private final DALObjectStore mvdiPoliciesLinkObjectStore;
   private final DALObjectStore virtualProfilePoliciesContainerStore;
   private final DALObjectStore virtualProfilePoliciesLinkObjectStore;
   /**
    * Shared context used as the template for the separate tree-delete context built in
    * deleteContainer.
    */
   private final LdapContext ldapContext;


   // desktop pool helper to get the pool po
   private final DesktopPoolHelper desktopPoolHelper;
   // desktop pool read object store
   private final DALObjectStore desktopPoolReadStore;

   private final GlobalPoliciesService globalPoliciesService;


   @Autowired
   public PoliciesHelper(DefaultDALContext defaultDALContext,
                         DesktopPoolHelper desktopPoolHelper,
                         GlobalPoliciesService globalPoliciesService,
                         VDIContext vdiContext) {
      // Every store is built from its entity definition over the same DAL context, and the LDAP
      // context is fetched once here for later deletes.
      this.desktopPoolReadStore = DesktopPoolEntityDefinition.DESKTOP_POOL_READ_ENTITY.getObjectStore(defaultDALContext);
      this.vdmPoliciesContainerStore = DesktopPoolEntityDefinition.DESKTOP_POLICIES_ENTITY.getObjectStore(defaultDALContext);
      this.vdmPoliciesLinkObjectStore = DesktopPoolEntityDefinition.VDM_POLICY_OVERRIDES_ENTITY.getObjectStore(defaultDALContext);

      this.mvdiPoliciesContainerStore = DesktopPoolEntityDefinition.MVDI_POLICIES_ENTITY.getObjectStore(defaultDALContext);
      this.mvdiPoliciesLinkObjectStore = DesktopPoolEntityDefinition.MVDI_POLICY_OVERRIDES_ENTITY.getObjectStore(defaultDALContext);

      this.virtualProfilePoliciesContainerStore = DesktopPoolEntityDefinition.VIRTUAL_PROFILE_POLICIES_ENTITY.getObjectStore(defaultDALContext);
      this.virtualProfilePoliciesLinkObjectStore = DesktopPoolEntityDefinition.VIRTUAL_PROFILE_POLICY_OVERRIDES_ENTITY.getObjectStore(defaultDALContext);

      this.desktopPoolHelper = desktopPoolHelper;

      this.globalPoliciesService = globalPoliciesService;
      ldapContext = vdiContext.getLdapContext();
   }

   /**
    * Gets the desktop pool reference object if it exists or throws a 404 error
    */
   public DALObjectStore.DALPartialObject getDesktopPo(final String id) {
      DALObjectStore.DALPartialObject desktopPo = null;
      try {
         // If the lookup fails, the desktop pool helper's not-found or data-layer handler is
         // called and the method goes on to return desktopPo.
         desktopPo = desktopPoolReadStore.getByObjectGUID(id);
      } catch (ObjectNotFound e) {
         desktopPoolHelper.handleDesktopPoolEntityNotFound(id, e);
      } catch (DataLayerException e) {
         desktopPoolHelper.handleDataLayerException(e);
      }
      return desktopPo;
   }

   /*
    * Merges properties from one level of policies to another
    */
   public PoliciesSettings computeEffectivePolicies(PoliciesSettings basePolicies, PoliciesSettings resourcePolicies) {
      // Starts from the base values and replaces each one the resource does not mark INHERIT. For
      // example, base USB ALLOW with resource USB DENY gives DENY, while resource INHERIT keeps
      // ALLOW.
      PoliciesSettings effectivePolicies = new PoliciesSettings();

      // Make copy of base (could be global or inherited) settings
      effectivePolicies.setAllowMultimediaRedirection(basePolicies.getAllowMultimediaRedirection());
      effectivePolicies.setAllowUsbAccess(basePolicies.getAllowUsbAccess());
      effectivePolicies.setAllowRemoteMode(basePolicies.getAllowRemoteMode());
      effectivePolicies.setAllowPcoipHardwareAcceleration(basePolicies.getAllowPcoipHardwareAcceleration());


      if (resourcePolicies.getAllowMultimediaRedirection() != PoliciesOptions.INHERIT) {
         effectivePolicies.setAllowMultimediaRedirection(resourcePolicies.getAllowMultimediaRedirection());
      }

      if (resourcePolicies.getAllowUsbAccess() != PoliciesOptions.INHERIT) {
         effectivePolicies.setAllowUsbAccess(resourcePolicies.getAllowUsbAccess());
      }

      if (resourcePolicies.getAllowRemoteMode() != PoliciesOptions.INHERIT) {
         effectivePolicies.setAllowRemoteMode(resourcePolicies.getAllowRemoteMode());
      }

      // The priority travels with the acceleration option, so it is taken from whichever level
      // supplied the option and is never mixed across levels.
      if (resourcePolicies.getAllowPcoipHardwareAcceleration() != PoliciesOptions.INHERIT) {
         effectivePolicies.setAllowPcoipHardwareAcceleration(resourcePolicies.getAllowPcoipHardwareAcceleration());
         effectivePolicies.setPcoipHardwareAccelerationPriority(resourcePolicies.getPcoipHardwareAccelerationPriority());
      } else {
         effectivePolicies.setPcoipHardwareAccelerationPriority(basePolicies.getPcoipHardwareAccelerationPriority());
      }

      return effectivePolicies;
   }

   /**
    *  Create the Ldap objects associated with a new policy override
    *  @param poolName the name of the pool
    *  @param userId A user id for pool overrides if necessary
    *  @param policyStoreType which store to use
    */
   public void createPolicyObjects(final String poolName, final String userId, PolicyStoreType policyStoreType) {
      DALObjectStore containerStore = getContainerStore( policyStoreType );
      DALObjectStore linkObjectStore = getLinkObjectStore( policyStoreType );

      // Create the CN=policies object
      DALPartialObject containerPo = containerStore.createPartialObject(Utility.allocGUID());
      containerPo.create();

      // Create link to CN=Policies object
      int linkType = POOL_LINK_TYPE_BIT;
      // The link name has the form CN=<new guid>,CN=<container id>, and getPolicyPo relies on this
      // when it reads element 1 of the DN back as the container.
      DALPartialObject linkPo = linkObjectStore.createPartialObject(String.format("CN=%s,CN=%s", Utility.allocGUID(), containerPo.getObjectId()));

      // User specific override
      if (null != userId) {
         LOGGER.debug("Setting member with user id: " + userId);
         linkPo.set(DesktopPoolEntityDefinition.MEMBER, userId);
         linkType |= USER_LINK_TYPE_BIT;
      }
      // Writes the same DN set that getPoliciesLinkPo later filters on, so a lookup finds this
      // link only with the same pool name and user id.
      linkPo.set(DesktopPoolEntityDefinition.PAE_DN, createDNSet(poolName, userId));
      linkPo.set(DesktopPoolEntityDefinition.LINKED_OBJECT_TYPES, linkType);
      linkPo.create();
   }


   /**
    * Delete a container and the contained links
    * @param containerFactory Factory for the container type
    * @throws NamingException
    */
   public void deleteContainer(DALPartialObject policiesContainer, LDAPObjectStoreFactory containerFactory) throws NamingException {
      LdapContext ldapCtxForDelete = null;
      try{
      // delete the policies container - must use ldap treeContext here
      // as delete by OU support provided by ldap directly
      // get an isolated ldap context
      ldapCtxForDelete = ldapContext.newInstance(new Control[] { new TreeDeleteControlRequest() });
      final String unbindDN = containerFactory.getDN(policiesContainer.getObjectId());
      LOGGER.debug("Deleting container " + unbindDN);
      ldapCtxForDelete.unbind(unbindDN);
      } finally {
         // The isolated context is closed even if unbind throws. A failure to close is swallowed
         // so it cannot replace the unbind exception.
         if (ldapCtxForDelete != null) {
            try {
               ldapCtxForDelete.close();
            } catch (NamingException ignore) {
               // ignore the close exception
            }
         }
      }
   }

   /**
    * Gets the resource overrides PartialObject
    */
   public DALObjectStore.DALPartialObject getPolicyPo(String poolName, String userId,
                                               PolicyStoreType policyStoreType) {
      String policiesContainerCN = null;
      DALObjectStore containerObjectStore = getContainerStore( policyStoreType );
      DALObjectStore linkObjectStore = getLinkObjectStore( policyStoreType );

      DALPartialObject overridesPolicyLinkPo = getPoliciesLinkPo(poolName, userId, linkObjectStore);
      if (null != overridesPolicyLinkPo) {
         // Splits the link's DN on unescaped commas and takes element 1, the parent RDN. For
         // CN=g1,CN=c42,... that is CN=c42, and stripping the first CN= leaves c42, the container
         // id.
         policiesContainerCN = Utility.splitByUnescapedComma((String) overridesPolicyLinkPo.get(DesktopPoolEntityDefinition.DISTINGUISHED_NAME))[1];
         policiesContainerCN = policiesContainerCN.replaceFirst("CN=", "");
      }

      DALPartialObject desktopPoliciesPo = null;
      // Returns null when no link matches the pool/user pair.
      if (null != policiesContainerCN) {
         LOGGER.debug("Getting container: {}", policiesContainerCN);
         desktopPoliciesPo = containerObjectStore.get(policiesContainerCN);
      }
      return desktopPoliciesPo;
   }


   /*
    * Shared function to find the option override link entry.
    */
   public DALPartialObject getPoliciesLinkPo(final String poolName, final String userId, DALObjectStore linkObjectStore) {
      // The paged result is closed by try-with-resources, and only the first match from the first
      // page is returned if several links share the DN set.
      try (DALPagedResult policyLinkPages = linkObjectStore.filter(EqualsIgnoreCase(DesktopPoolEntityDefinition.PAE_DN, createDNSet(poolName, userId)))) {
         if (policyLinkPages.hasMore()) {
            return policyLinkPages.next(1).get(0);
         }
      }
      LOGGER.debug("No overrides found for: {}", poolName);
      return null;
   }

   /*
    * Builds the set of DNs for the pool and the optional user
    */
   private Set<String> createDNSet(final String poolName, final String userId) {

      // Holds zero, one or two DNs: the user as a foreign security principal and the pool as an
      // application. Both null gives an empty set.
      Set<String> dnSet = new HashSet<>();

      if(null != userId) {
         final String userDn = FOREIGN_SECURITY_PRINCIPAL.getDN(userId);
         dnSet.add(userDn);
      }

      if (null != poolName) {
         final String poolDn = APPLICATION.getDN(poolName);
         dnSet.add(poolDn);
      }
      return dnSet;
   }

   public PoliciesSettings getGlobalPoliciesInfo() {
      return globalPoliciesService.getGlobalPolicies();
   }

   /*
    * Get the resource policies object associated with the Partial Object
    */
   public PoliciesSettings getResourcePoliciesOverride(DALEntityDefinition entityDefinition, DALPartialObject po) {
      // A single stored attribute holds both the acceleration option and its priority. Blank means
      // INHERIT with no priority, and any other value is read both as an option and as a priority.
      PoliciesSettings resourcePolicies = new PoliciesSettings();
      //get remaining properties from PO if they are set
      MappingUtils.read(resourcePolicies, entityDefinition, po);

      String hostCardAcceleration = (String) po.get(DesktopPoolEntityDefinition.PCOIP_HARDWARE_ACCELERATION_STORED);
      resourcePolicies.setAllowPcoipHardwareAcceleration(PolicyEnums.PoliciesOptions.getValueOf(hostCardAcceleration));
      if(RestStringUtils.isBlank(hostCardAcceleration)) {
         resourcePolicies.setAllowPcoipHardwareAcceleration(PoliciesOptions.INHERIT);
      } else {
         resourcePolicies.setPcoipHardwareAccelerationPriority(PCoIPHardwareAccelerationPriority.getValueOf(hostCardAcceleration));
      }

      return resourcePolicies;
   }

   /**
    * Returns a model with policy types (of a resource) set to inherit
    */
   public PoliciesSettings getInheritedResourcePolicies() {
      // Only the four option fields are set to INHERIT, and the hardware acceleration priority is
      // left as the model's default.
      PoliciesSettings resourcePolicies = new PoliciesSettings();
      resourcePolicies.setAllowMultimediaRedirection(PoliciesOptions.INHERIT);
      resourcePolicies.setAllowUsbAccess(PoliciesOptions.INHERIT);
      resourcePolicies.setAllowRemoteMode(PoliciesOptions.INHERIT);
      resourcePolicies.setAllowPcoipHardwareAcceleration(PoliciesOptions.INHERIT);
      return resourcePolicies;
   }

   /**
    * Returns a model with policy types (of a resource) set to inherit
    */
   public static PoliciesSettingsUpdateSpec getInheritedResourcePoliciesUpdateSpec() {
      PoliciesSettingsUpdateSpec resourcePolicies = new PoliciesSettingsUpdateSpec();
      resourcePolicies.setAllowMultimediaRedirection(PoliciesOptions.INHERIT);
      resourcePolicies.setAllowUsbAccess(PoliciesOptions.INHERIT);
      resourcePolicies.setAllowRemoteMode(PoliciesOptions.INHERIT);
      resourcePolicies.setAllowPcoipHardwareAcceleration(PoliciesOptions.INHERIT);
      return resourcePolicies;
   }

   /**
    * Returns a dALPagedResult for the given user object filter
    */
   public DALPagedResult policiesFilterPages(AttrFilter usersFilterForPool) {
      // Always queries the VDM link store, whatever the policy store type. The returned result is
      // closeable and belongs to the caller, as in getPoliciesLinkPo.
      return vdmPoliciesLinkObjectStore.filter(usersFilterForPool);
   }

   /**
    * Get an empty dto for use as null object
    */
   public static PoliciesSettings getEmptySettings() {
      // Unlike the inherited models, all four options are null here, which marks that there are no
      // settings instead of inheriting them.
      PoliciesSettings resourcePolicies = new PoliciesSettings();
      resourcePolicies.setAllowMultimediaRedirection(null);
      resourcePolicies.setAllowUsbAccess(null);
      resourcePolicies.setAllowRemoteMode(null);
      resourcePolicies.setAllowPcoipHardwareAcceleration(null);

      return resourcePolicies;
   }

   /**
    * Construct a log descriptor for a policy of a pool and an optional user
    */
   public static String policyLogDescriptor(String poolId, String userId) {
      if (userId == null) {
         return String.format("pool %s", poolId);
      } else {
         return String.format("pool %s and user %s", poolId, userId);
      }
   }

   public void hardwareAccelerationToPartialObject(DALPartialObject policiesPo,
                                                   PoliciesOptions pcoipHardwareAcceleration,
                                                   PCoIPHardwareAccelerationPriority pCoIPHardwareAccelerationPriority) {
      // Encodes the option into the single stored attribute read by getResourcePoliciesOverride:
      // INHERIT becomes an empty string, DENY becomes Deny, and ALLOW becomes the priority's name.
      // The option must be non-null for the switch, and ALLOW also needs a non-null priority.
      switch (pcoipHardwareAcceleration) {
         case INHERIT :
            policiesPo.set(DesktopPoolEntityDefinition.PCOIP_HARDWARE_ACCELERATION_STORED, "");
            break;
         case DENY :
            policiesPo.set(DesktopPoolEntityDefinition.PCOIP_HARDWARE_ACCELERATION_STORED, "Deny");
            break;
         case ALLOW :
            policiesPo.set(DesktopPoolEntityDefinition.PCOIP_HARDWARE_ACCELERATION_STORED, pCoIPHardwareAccelerationPriority.getName());
            break;
         default : break;
      }
   }

   private DALObjectStore getContainerStore(PolicyStoreType policyStoreType) {
      DALObjectStore objectStore;
      // A null policyStoreType fails at the switch, and any value without a case throws
      // UnexpectedServerException.
      switch(policyStoreType){
      case VDM_POLICY_STORE:
         objectStore = vdmPoliciesContainerStore;
         break;
      case MVDI_POLICY_STORE:
         objectStore = mvdiPoliciesContainerStore;
         break;

      case VIRTUAL_PROFILE_STORE:
         objectStore = virtualProfilePoliciesContainerStore;
         break;
      default:
         throw new UnexpectedServerException("inventory.desktop-pool.policies.overrides.write.unexpected.error", null);
      }
      return objectStore;
   }

   private DALObjectStore getLinkObjectStore(PolicyStoreType policyStoreType) {
      DALObjectStore objectStore;
      // Uses the same cases as getContainerStore, so both methods return the stores of one pair
      // for a given type.
      switch(policyStoreType){
      case VDM_POLICY_STORE:
         objectStore = vdmPoliciesLinkObjectStore;
         break;
      case MVDI_POLICY_STORE:
         objectStore = mvdiPoliciesLinkObjectStore;
         break;

      case VIRTUAL_PROFILE_STORE:
         objectStore = virtualProfilePoliciesLinkObjectStore;
         break;
      default:
         throw new UnexpectedServerException("inventory.desktop-pool.policies.overrides.write.unexpected.error", null);
      }
      return objectStore;
   }
}
