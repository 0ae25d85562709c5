package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for managing any type of policies
 *
 * @param <T> - the policy type
 */
public abstract class PolicyManager <T extends Policy> {
   /**
    * Passed as attributesToLoad by the existence and duplicate-name lookups below; getPolicy and
    * getPolicyByName ignore that argument anyway.
    */
   public static final Set<PolicyAttribute> EMPTY_ATTR_SET = new HashSet<PolicyAttribute>();

   private  static Logger logger = Logger.getLogger(PolicyManager.class);

   private final VDIContext context;


   public PolicyManager(VDIContext c) {
      this.context = c;
   }

   protected abstract T              makePolicy();
   protected abstract PolicyComposite<T>   makePolicyComposite();

   protected abstract Policy.PolicyType    getManagerPolicyType();
   protected abstract AdamPolicyManager<T> getAdamPolicyManager();
   protected abstract T              makeHardcodedDefaultPolicy();


   /**
    * Finds every link under this manager's base DN that matches the template, with a type mask of
    * 0. Never returns null: a null search result becomes an empty list.
    */
   private List<PolicyLink> findPolicyLinks(PolicyLink templateLink) throws PolicyException {
      Utility.validateNotNull(templateLink, "null templateLink");
      Utility.validateNotNull(templateLink.getAppliesTo(), "null appliesTo");

      AdamPolicyLinkManager linkManager = AdamPolicyLinkManager.getInstance();
      List<PolicyLink> links = null;
      try {
         links = linkManager.findPolicyLinks(context, templateLink, getManagerPolicyType().getBaseDn(), 0, null);
      } catch (ADAMServerException e) {
         rethrow("Error searching for links matching " + templateLink.toString(), e);
      }
      if (links == null)
         links = new ArrayList<PolicyLink>();
      return links;
   }

   /**
    * Looks up the one link stored for exactly this relation. Returns null when there is none. When
    * there are several, it logs an error and returns the lowest by ID.
    */
   private PolicyLink findDirectPolicyLink(PolicyLink templateLink) throws PolicyException {
      Utility.validateNotNull(templateLink, "null templateLink");
      Utility.validateNotNull(templateLink.getAppliesTo(), "null appliesTo");

      AdamPolicyLinkManager linkManager = AdamPolicyLinkManager.getInstance();
      
      // The mask ORs the type bit of each item in the relation, so a user-desktop relation
      // searches with both the USER and DESKTOP bits set.
      int typeBits = 0;
      for (PolicyLinkItem item : templateLink.getAppliesTo()) {
         typeBits |= item.getType().getTypeBit();
      }

      List<PolicyLink> links = null;
      try {
         links = linkManager.findPolicyLinks(context, templateLink, getManagerPolicyType().getBaseDn(), typeBits, null);
      } catch (ADAMServerException e) {
         rethrow("Error searching for links matching " + templateLink.toString(), e);
      }

      if (links != null && !links.isEmpty()) {
         if (links.size() > 1) {
            // Sorting by ID makes the choice among duplicate links the same on every call.
            Collections.sort(links, PolicyLink.ID_COMPARATOR);
            logger.error("Found more than one policy link associated with the relation "
                  + templateLink.toString() + "; the links are " + links.toString());
         }
         return links.get(0);
      }

      return null;
   }

   private PolicyComposite<T> makeComposite(PolicyLink link, Set<PolicyAttribute> attributesToLoad) throws PolicyException {

      Utility.validateNotNull(link, "appliesTo is null");
      // A link whose policy object is gone is an error here; it is not skipped.
      T policy = getPolicy(link.getPolicyId(), attributesToLoad);
      if (policy == null) {
         String msg = "Cannot find associated policy for link ID " + link.getId();
         logger.error(msg);
         throw new PolicyException(5000, msg);
      }

      PolicyComposite<T> c = makePolicyComposite();
      c.setPolicy(policy);
      c.setAppliesTo(link);
      return c;
   }


   /**
    * Returns direct policy for a given link, or null if not found
    * @param templateLink - the relation to query
    * @param attributesToLoad - the attributes to load
    * @return  the direct policy
    * @throws PolicyException
    */
   public PolicyComposite<T> getDirectPolicy(PolicyLink templateLink,
                                             Set<PolicyAttribute> attributesToLoad) throws PolicyException {
      PolicyLink link = findDirectPolicyLink(templateLink);
      if (link == null)
         return null;
      return makeComposite(link, attributesToLoad);
   }


   /**
    * Returns the direct policy if it exists for the given template link and returns
    * a new empty policy in case there is no direct policy
    * @param templateLink - the relation to query for
    * @param attributesToLoad - the attributes to load
    * @return the policy
    * @throws PolicyException
    */
   public PolicyComposite<T> getDirectOrNewPolicy(PolicyLink templateLink,
                                                  Set<PolicyAttribute> attributesToLoad) throws PolicyException {
      // When no policy is stored for the relation, the result is an unsaved empty policy with a
      // link that has no ID.
      PolicyComposite<T> c = getDirectPolicy(templateLink, attributesToLoad);
      if (c == null) {
         T policy = makePolicy();
         
         // clone the appliesTo
         Set<PolicyLinkItem> clonedAppliesTo = new HashSet<PolicyLinkItem>();
         // The copy keeps later edits to the composite's item set from changing the caller's
         // templateLink.
         clonedAppliesTo.addAll(templateLink.getAppliesTo());
         
         PolicyLink link = new PolicyLink();
         link.setAppliesTo(clonedAppliesTo);
         
         c = makePolicyComposite();
         c.setPolicy(policy);
         c.setAppliesTo(link);
      }
      
      return c;
   }




   /**
    * Compute and retrieve the effective policy for the given templateLink
    *
    * @param templateLink - the template link to compute for
    * @param attributesToLoad - the attributes to load
    * @return the computed policy
    * @throws PolicyException
    */
   public PolicyComposite<T> getEffectivePolicy(PolicyLink templateLink,
                                                Set<PolicyAttribute> attributesToLoad) throws PolicyException {
      return getEffectivePolicy(templateLink, attributesToLoad, (String) null);
   }
 
   
   /**
    * Compute effective policy for the given templateLink and folderId
    * @param templateLink
    * @param attributesToLoad
    * @param folderId
    * @return effective policy
    * @throws PolicyException
    */
   public PolicyComposite<T> getEffectivePolicy(PolicyLink templateLink,
                                                Set<PolicyAttribute> attributesToLoad,
                                                String folderId
                                                ) throws PolicyException {
      Utility.validateNotNull(templateLink, "null templateLink");
      Utility.validateNotNull(templateLink.getAppliesTo(), "null appliesTo");

      // Starts empty. Every unique attribute of this policy type is then set, either from the
      // resolved value or from the attribute's default.
      T effectivePolicy = makePolicy();
      List<PolicyComposite<T>> policies = getApplicablePolicies(templateLink, attributesToLoad, folderId);

      // getApplicablePolicies always adds at least the relation and global default entries, so
      // this only fires if that method is overridden.
      if (policies == null || policies.isEmpty()) {
         String errorMessage = "List of applicable policies for " + templateLink + " is null or empty";
         throw new PolicyException(5000, errorMessage);
      }

      PolicyConflictResolution conflictResolution = null;
      // Each attribute is resolved on its own, using its default conflict resolution. An unknown
      // resolution aborts the whole computation with an unchecked exception.
      for (PolicyAttribute attribute : PolicyAttribute.getUniquePolicyAttributes(this.getManagerPolicyType())) {
         PolicyAttributeAccessor accessor = attribute.getAccessor();
         Object attributeValue =  null;
         
         conflictResolution = attribute.getDefaultConflictResolution();
         
         if (conflictResolution == PolicyConflictResolution.MOST_RESTRICTIVE_WITH_UD_OVERRIDE )  
            attributeValue = resolveMostRestrictive(policies, attribute);
         else if (conflictResolution == PolicyConflictResolution.MOST_SPECIFIC_PERMISSION_SEQ )  
            attributeValue = resolveMostSpecificPermissionSeq(policies, attribute);
         else if (conflictResolution == PolicyConflictResolution.MOST_SPECIFIC_LINK ) 
            attributeValue = resolveMostSpecificLink(policies, attribute);
         else
            throw new UnsupportedOperationException("This conflict resolution method is not supported yet");
            

         // A null resolved value means no applicable policy sets the attribute.
         if (attributeValue == null)
            attributeValue = attribute.getDefaultValue();
         accessor.setValue(effectivePolicy, attributeValue);
      }
      
      PolicyComposite<T> effectivePolicyComposite = makePolicyComposite();
      effectivePolicyComposite.setPolicy(effectivePolicy);
      // The result points at the caller's templateLink itself, not a copy, and no rank is assigned
      // to it.
      effectivePolicyComposite.setAppliesTo(templateLink);

      return effectivePolicyComposite;
   }
   

   /**
    * A user-desktop policy's own value wins outright. Otherwise the value that sorts first by the
    * attribute's comparator across the remaining policies is used. Only index 0 is checked for
    * USER_DESKTOP, so this relies on the sorted order from getApplicablePolicies placing such an
    * entry first.
    */
   private Object resolveMostRestrictive(List<PolicyComposite<T>> policies, PolicyAttribute attribute) throws PolicyException {
      PolicyComposite<T> udComposite = null;
      Object value = null;
      PolicyAttributeAccessor accessor = attribute.getAccessor();
      
      List<PolicyComposite<T>>  nonUDPolicies = policies;
      PolicyComposite<T> firstComposite = policies.get(0);
      if (firstComposite.getRank() == PolicyRank.USER_DESKTOP) {
         udComposite = firstComposite;
         // Copied so that dropping the user-desktop entry does not change the shared list, which
         // is reused for later attributes.
         nonUDPolicies = new ArrayList<PolicyComposite<T>>(policies);
         nonUDPolicies.remove(0);
      }
      
      if (udComposite != null && udComposite.getPolicy() != null) {
         value = accessor.getValue(udComposite.getPolicy());
      }
      
      if (value == null)
         value = firstSortedValue(nonUDPolicies, attribute);
      return value;
   }
   
   
   /**
    * Merges permission strings position by position in list order. The first non-null string is
    * the base. A later string fills only the positions that are still '-'. Null strings are
    * skipped. Example: "r-x-" then "-wxw" gives "rwxw". Strings must be the same length: the
    * result takes permissionSeq's length and indexes the current result at each position.
    */
   private Object resolveMostSpecificPermissionSeq(List<PolicyComposite<T>> policies, PolicyAttribute attribute) throws PolicyException {
      String effectivePermissionSeq = null;
      PolicyAttributeAccessor accessor = attribute.getAccessor();
      
      for (PolicyComposite<T> policyComposite : policies) {
         String permissionSeq = (String) accessor.getValue(policyComposite.getPolicy());
         if (effectivePermissionSeq == null) {
            effectivePermissionSeq = permissionSeq;
         } else {
            if (permissionSeq != null) {
               char[] c = new char[permissionSeq.length()];
               for (int index = 0; index < permissionSeq.length(); index++) {
                  // If the current value in the effectivePermissionSeq
                  //  is "-", the new value in the computed effectivePermissionSeq is the new char in the permissionSeq.
                  //  If the current value in the effectivePermissionSeq is not "-", the new value in the computed effectivePermissionSeq is the char in the effectivePermissionSeq.
                  c[index] = 
                        (effectivePermissionSeq.charAt(index) == '-') ? permissionSeq.charAt(index) : effectivePermissionSeq.charAt(index);

               }
               effectivePermissionSeq = String.valueOf(c);
            }
         }
      }
      return effectivePermissionSeq;
   }
 
   
   /**
    * The first policy in sorted order that sets the attribute wins. Returns null if none does.
    */
   private Object resolveMostSpecificLink(List<PolicyComposite<T>> policies, PolicyAttribute attribute) throws PolicyException {
      Object value = null;
      PolicyAttributeAccessor accessor = attribute.getAccessor();
      
      // Sorts the caller's list in place, so later attributes see this order. It matches the order
      // getApplicablePolicies already returns.
      Collections.sort(policies);
      for (PolicyComposite<T> policyComposite : policies) {
         Object attributeValue = accessor.getValue(policyComposite.getPolicy());
         if (attributeValue != null) {
            value = attributeValue;
            break;
         }
      }
      
      return value;
   }
   

   /**
    * Null values are dropped. The smallest remaining value by the accessor's comparator is
    * returned, or null if every policy leaves the attribute unset.
    */
   private Object firstSortedValue(List<PolicyComposite<T>> policies, PolicyAttribute attribute) throws PolicyException {
      Object value = null;
      PolicyAttributeAccessor accessor = attribute.getAccessor();

      List<Object> values = new ArrayList<Object>();
      for (PolicyComposite<T> policyComposite : policies) {
         Object attributeValue = accessor.getValue(policyComposite.getPolicy());
         if (attributeValue != null)
               values.add(attributeValue);
      }

      if (!values.isEmpty()) {
         Collections.sort(values, accessor.getComparator());
         value = values.get(0);
      }
      return value;
   }


   /**
    * Compute effective policy for the given templatelink based on attributeConflictResolution.
    * Not implemented yet.
    * @param templateLink - the relation
    * @param attributesToLoad - the attributes to return from effective policy
    * @param attributeConflictResolution - conflict resolution rules specified by user
    * @return the computed effective policy
    * @throws PolicyException
    */
   public PolicyComposite<T> getEffectivePolicy(PolicyLink templateLink,
                                                Set<PolicyAttribute> attributesToLoad,
                                                Map<PolicyAttribute, PolicyConflictResolution> attributeConflictResolution
                                                ) throws PolicyException {
      return getEffectivePolicyWithDescription(templateLink, attributesToLoad, attributeConflictResolution, null);
   }



   public PolicyComposite<T> getEffectivePolicyWithDescription(PolicyLink templateLink,
                                                               Set<PolicyAttribute> attributesToLoad,
                                                               Map<PolicyAttribute, PolicyConflictResolution> conflictResolution,
                                                               StringBuilder conflictDescription
                                                               ) throws PolicyException {

      // Always throws. The map-based getEffectivePolicy overload also reaches this point.
      throw new UnsupportedOperationException("This method is not implemented yet");
   }


   /** logs and throws for a PolicyComposite that cannot be ranked. */
   private static <T extends Policy> void failBadRank(PolicyComposite<T> composite) throws PolicyException {
      String msg = "Bad PolicyComposite to set rank to: " + composite;
      logger.error(msg);
      throw new PolicyException(5000, msg);
   }

   /** validates the PolicyComposite and assigns the rank if it is valid, throws otherwise. */
   private static <T extends Policy> void assignRank(PolicyComposite<T> composite) throws PolicyException {
      if (composite == null || composite.getAppliesTo() == null)
         failBadRank(composite);

      // appliesTo non-null here.
      if (composite.getAppliesTo().getAppliesTo() == null)
         failBadRank(composite);

      PolicyRank rankEnum = PolicyRank.calcRankFromPolicyLink(composite.getAppliesTo());
      if (rankEnum == PolicyRank.NOT_CONFIGURED)
         failBadRank(composite);

      composite.setRank(rankEnum);
   }


   public List<PolicyComposite<T>> getApplicablePolicies(PolicyLink templateLink,
                                                         Set<PolicyAttribute> attributesToLoad) throws PolicyException {
      
      
      return getApplicablePolicies(templateLink,attributesToLoad,null);
   }
   
   public List<PolicyComposite<T>> getApplicablePolicies(
                                        PolicyLink templateLink,
                                        Set<PolicyAttribute> attributesToLoad,
                                        String folderId
                                        ) throws PolicyException 
   {      
      Utility.validateNotNull(templateLink, "templateLink is null");
      // calcRankFromPolicyLink already gives NOT_CONFIGURED for null, empty or over-two item sets,
      // so those are rejected here, before the size checks below.
      PolicyRank rank = PolicyRank.calcRankFromPolicyLink(templateLink);

      if ((rank == PolicyRank.NOT_CONFIGURED)
            || (rank == PolicyRank.TEMPLATE_FOLDER)
            || (rank == PolicyRank.TEMPLATE)) {
         throw new PolicyException(5000,
               "The templateLink does not have valid rank :" + rank);
      }

      Set<PolicyLinkItem> appliesTo = templateLink.getAppliesTo();
      Utility.validateNotNull(appliesTo, "appliesTo is null");
      if (appliesTo.isEmpty()) {
         throw new PolicyException(5000, "Template link doesn't point to any objects");
      }
      else if (appliesTo.size() > 2) {
         throw new PolicyException(5000,
                                   "Policies applied to a relation of more than two objects are not supported");
      }

      List <PolicyComposite<T>> applicablePolicies = new ArrayList<PolicyComposite<T>>();

      // 1: Policy direct to the relation
      PolicyComposite<T> relationPolicy = getDirectOrNewPolicy(templateLink, attributesToLoad);
      assignRank(relationPolicy);
      applicablePolicies.add(relationPolicy);

      // 2: The default global config
      T globalDefaultPolicy = getDefaultPolicy();
      PolicyComposite<T>   g = makePolicyComposite();
      g.setPolicy(globalDefaultPolicy);
      // Set directly because the global default has no link to rank from.
      g.setRank(PolicyRank.DEFAULT_GLOBAL);
      applicablePolicies.add(g);

      // Steps 3-4 apply if a FolderId was supplied
      //
      if (folderId != null)
      {
         // 3: Policy for the Folder
         PolicyComposite<T> folderPolicy = getDirectPolicy(PolicyUtil.makeSingleLink(PolicyLinkItemType.FOLDER, folderId), attributesToLoad);
         if (folderPolicy != null) {
            assignRank(folderPolicy);
            applicablePolicies.add(folderPolicy);
         }
         
         // 4: Policy for the Template Folder
         PolicyComposite<T> tpFolderPolicy = getDirectPolicy(PolicyUtil.makeSingleLink(PolicyLinkItemType.TEMPLATE_FOLDER, folderId), attributesToLoad);
         if (tpFolderPolicy != null) {
            assignRank(tpFolderPolicy);
            applicablePolicies.add(tpFolderPolicy);
         }
      }
      
      // 5, 6: Find the template policy & apply only for
      //  2nd level policies: user-desktop, group-desktop.
      if (rank.compareTo(PolicyRank.TEMPLATE) >= 0)
      {
          String templateId= null;
          for (PolicyLinkItem item : appliesTo) {
             if (item.getType() == PolicyLinkItemType.DESKTOP) {
                // The template policy is keyed by the desktop item's ID.
                templateId = item.getId();
                break;
             }
          }
          if (templateId != null) {
             T templateCntr = null;
             PolicyComposite<T> templatePolicy = getDirectPolicy(
                   PolicyUtil.makeSingleLink(PolicyLinkItemType.TEMPLATE, templateId),
                   attributesToLoad);
             if (templatePolicy != null) {
                assignRank(templatePolicy);
                applicablePolicies.add(templatePolicy);
             }
          }
      }
      
      
      // 7: collect the group SIDs of the user or group.
      List<String> groups = null;
      // 8: find policy for each single item of the relation
      for (PolicyLinkItem item : appliesTo) {
         PolicyLink grpLink = PolicyUtil.makeSingleLink(item.getType(), item.getId());
         // For a single-item relation, this link is the relation already loaded in step 1.
         if (! templateLink.equals(grpLink)) {
            PolicyComposite<T> groupPolicy = getDirectPolicy(grpLink, attributesToLoad);
            if (groupPolicy != null) {
               assignRank(groupPolicy);
               applicablePolicies.add(groupPolicy);
            }
         }

         if ((item.getType() == PolicyLinkItemType.USER) || (item.getType() == PolicyLinkItemType.GROUP)) {
            // If more than one USER or GROUP item carries group SIDs, the last one iterated
            // supplies the list.
            if (item.getGroupSIDs() != null) {
               groups = item.getGroupSIDs();
            }
         }
      }
      if (groups != null) {
         for (String grpId : groups) {
            PolicyLink grpLink = PolicyUtil.makeSingleLink(PolicyLinkItemType.GROUP, grpId);
            // If a group link matches the input link, we don't need to get the policy again.
            if (! templateLink.equals(grpLink)) {
               PolicyComposite<T> groupPolicy = getDirectPolicy(grpLink, attributesToLoad);
               if (groupPolicy != null) {
                  assignRank(groupPolicy);
                  applicablePolicies.add(groupPolicy);
               }
            }
         }
      }

      // The resolvers depend on this order. resolveMostRestrictive inspects only the first entry,
      // and MOST_SPECIFIC_LINK takes the first non-null value.
      Collections.sort(applicablePolicies);
      return applicablePolicies;
   }
   
   

   /**
    * Get any overrideable policies. A override policy is defines any policy
    * set to any 2-item relations that could apply in addition to the template.
    *
    * The returned set will not include any policies that are defined on the
    * template's direct base policy. YOU NEED TO QUERY THE TEMPLATE EFFECTIVE
    * POLICY TO GET THE BASE VALUES OF A GIVEN ATTRIBUTE.
    *
    * @param templateLink - the target relation
    * @param attributesToLoad - the attributes to load
    * @return the override policies
    * @throws PolicyException
    */
   public Set<PolicyComposite<T>> getOverridePolicies(PolicyLink templateLink,
                                                      Set<PolicyAttribute> attributesToLoad) throws PolicyException {

      // Getting all policies and then filtering the 2-item relation policies.
      Set<PolicyComposite<T>> overrideSet = new HashSet<PolicyComposite<T>>();
      // Only two-item links other than the template relation itself count, and only when they rank
      // as GROUP_DESKTOP or USER_DESKTOP. Single-item and template-level links are filtered out.
      List<PolicyLink> allLinks = findPolicyLinks(templateLink);
      for (PolicyLink l : allLinks) {
         if (! templateLink.equalAppliesTo(l)
               && l.getAppliesTo().size() == 2) {
            PolicyRank r = PolicyRank.calcRankFromPolicyLink(l);
            if ((r == PolicyRank.GROUP_DESKTOP)
                  || (r == PolicyRank.USER_DESKTOP)) {
               overrideSet.add(makeComposite(l, attributesToLoad));
            }
         }
      }

      return overrideSet;
   }

   /** make the DN for a given policy ID */
   protected String makePolicyDn(String policyId) {
      // Policy IDs become the CN under the type's base DN, e.g. ID "0" gives "CN=0," followed by
      // the base DN.
      return "CN=" + policyId + "," + getManagerPolicyType().getBaseDn();
   }

   /**
    * Always throws, so code after a catch that calls this never runs with the still-null result of
    * the failed call.
    */
   private void rethrow(String msg, Exception e) throws PolicyException {
      logger.error(msg, e);
      throw new PolicyException(5000, msg, e);
   }

   /**
    * Get any policy for a given policy Id.
    * @param policyId - the id of the policy
    * @param attributesToLoad - the attributes to load
    * @return the policy
    * @throws PolicyException
    */
   public T getPolicy(String policyId, Set<PolicyAttribute> attributesToLoad) throws PolicyException {
      // attributesToLoad is ignored
      Utility.validateNotNull(policyId, "null policyId");
      // Passes on whatever getByDN returns. getDefaultPolicy treats a null result as a missing
      // policy.
      String policyDn = makePolicyDn(policyId);
      AdamPolicyManager<T> policyManager = getAdamPolicyManager();
      T policy = null;
      try {
         policy = policyManager.getByDN(context, policyDn);
      } catch (ADAMServerException e) {
         rethrow("Error reading policy with id " + policyId, e);
      }
      return policy;
   }
   
   public T getPolicyByName(String name,Set<PolicyAttribute> attributesToLoad) throws PolicyException {
      // attributesToLoad is ignored
      Utility.validateNotNull(name, "null name");
      AdamPolicyManager<T> policyManager = getAdamPolicyManager();
      T policy = null;
      try {
         policy = policyManager.findByName(context, name);
      } catch (ADAMServerException e) {
         rethrow("Error finding policy by name = " + name, e);
      }
      return policy;
   }

   /**
    * Find links that point to the policy.
    * @param policyId - the policyId to query for
    * @return the list of links
    * @throws PolicyException
    */
   public Set<PolicyLink> getDirectlyAppliesTo(String policyId) throws PolicyException {
      Utility.validateNotNull(policyId, "null policyId");

      Set<PolicyLink> links = new HashSet<PolicyLink>();

      AdamPolicyLinkManager linkManager = AdamPolicyLinkManager.getInstance();
      String policyDn = makePolicyDn(policyId);
      List<PolicyLink> allLinks = null;
      try {
         allLinks = linkManager.getAllPolicyLinks(context, policyDn, null);
      } catch (ADAMServerException e) {
         rethrow("Cannot retrieve links for policy ID = " + policyId, e);
      }
      if (allLinks != null)
         links.addAll(allLinks);

      return links;
   }

   /**
    * Get the default policy.
    * If nothing is found, it generates a hardcoded default value.
    *
    * @return the default policy
    * @throws PolicyException
    */
   public T getDefaultPolicy() throws PolicyException {
      // "0" is the fixed ID of the stored default policy. removePolicy refuses to delete that ID.
      T policy = getPolicy("0", null);
      if (policy == null)
         policy = makeHardcodedDefaultPolicy();
      return policy;
   }


   /**
    * Add a new policy.
    *
    * NOTE: policy name SHOULD be unique.
    *
    * @param policy - the policy to add
    * @return The generated policy ID
    * @throws PolicyException
    */
   public String addPolicy(T policy) throws PolicyException {
      Utility.validateNotNull(policy, "null policy");

      // Unnamed policies skip the uniqueness check.
      if (policy.getName() != null) {
         T namedPolicy = getPolicyByName(policy.getName(), EMPTY_ATTR_SET);
         if (namedPolicy != null)
            throw new PolicyException(5000, "Cannot add policy with a duplicate name " + policy.getName());
      }
      
      // A fresh GUID always replaces any ID already set on the object.
      String policyId = Utility.allocGUID();
      policy.setId(policyId);
      AdamPolicyManager<T> policyManager = getAdamPolicyManager();
      try {
         policyManager.create(context, policy);
      } catch (ADAMServerException e) {
         rethrow("Error creating policy: " + policy.toString(), e);
      }
      return policyId;
   }

   /**
    * Update existing policy in DB with the given policy.
    * @param policy - the policy to update
    * @param dependencies : currently unused.
    * @throws PolicyException
    */
   public void updatePolicy(T policy, Set<PolicyAttribute> dependencies) throws PolicyException {
      Utility.validateNotNull(policy, "null policy");
      Utility.validateNotNull(policy.getId(), "null policy ID");

      // A lookup by ID confirms the policy exists before any write.
      Policy existingPolicy = getPolicy(policy.getId(), EMPTY_ATTR_SET);
      if (existingPolicy == null)
         throw new PolicyException(5000, "Cannot update a non-existent policy " + policy.toString());


      // policy with the same name cannot be added.
      String newName = policy.getName();
      // check if policy name already in use
      if (newName != null && !newName.equals(existingPolicy.getName())) {
         T namedPolicy = getPolicyByName(newName, EMPTY_ATTR_SET);
         if (namedPolicy != null)
            throw new PolicyException(5000, "Cannot add policy with a duplicate name " + newName);
      }

      AdamPolicyManager<T> policyManager = getAdamPolicyManager();
      try {
         policyManager.update(context, policy);
      } catch (ADAMServerException e) {
         rethrow("Error updating policy: " + policy.toString(), e);
      }
   }


   /**
    * Remove a policy with the given ID. If the policy is applied to any objects,
    * this call would throw.
    * @param id - the policy id to remove
    * @throws PolicyException
    */
   public void removePolicy(String id) throws PolicyException {
      removePolicy(id, false);
   }


   /**
    * Remove the policy. Will auto remove any links that the policy might
    * have, then will delete the policy object.
    *
    * @param id - the policy id to remove
    * @throws PolicyException
    */
   public void removePolicyWithLinks(String id) throws PolicyException {
      removePolicy(id, true);
   }

   private void removePolicy(String id, boolean removeLinks) throws PolicyException {
      Utility.validateNotNull(id, "null policyId");

      // Guards the stored default policy, ID "0", which getDefaultPolicy reads.
      if (id.equals("0"))
         throw new PolicyException(5000, "Cannot remove default policy");

      Policy existingPolicy = getPolicy(id, EMPTY_ATTR_SET);
      if (existingPolicy == null)
         throw new PolicyException(5000, "Cannot remove a non-existent policy ID = " + id);

      // Without removeLinks, an applied policy cannot be deleted. With it, links are removed one
      // by one first. A failure partway leaves the earlier links removed and the policy in place.
      Set<PolicyLink> links = getDirectlyAppliesTo(id);
      if (!links.isEmpty()) {
         if (!removeLinks) {
            String msg = "Cannot remove a policy which has been applied. Please un-apply first. Policy ID = " + id;
            logger.error(msg);
            throw new PolicyException(5000, msg);
         }
         else {
            for (PolicyLink l : links) {
               unApplyPolicy(l.getId());
            }
         }
      }

      AdamPolicyManager<T> policyManager = getAdamPolicyManager();
      try {
         policyManager.delete(context, id);
      } catch (ADAMServerException e) {
            rethrow("Error deleting policy with ID " + id, e);
      }
   }

   /**
    * Apply existing policy to the given relation
    * @param policyId - the policy ID to apply
    * @param link - the target relation
    * @return  - the policy Link ID
    * @throws PolicyException
    */
   public String applyPolicy(String policyId, PolicyLink link) throws PolicyException {
      Utility.validateNotNull(policyId, "null policyId");
      Utility.validateNotNull(link, "null link");

      // Verify that the relation does not already have another policy applied
      PolicyComposite<T> existingPolicy = getDirectPolicy(link, null);
      if (existingPolicy != null) {
         String msg = "Found another policy applied to the same relation: " + existingPolicy.toString();
         logger.error(msg);
         throw new PolicyException(5000, msg);
      }

      AdamPolicyLinkManager linkManager = AdamPolicyLinkManager.getInstance();

      // The link ID is derived from the policy ID and type, and it is written onto the caller's
      // link object.
      String linkId = PolicyUtil.makePolicyLinkId(policyId, getManagerPolicyType());
      link.setId(linkId);
      try {
         linkManager.create(context, link);
      } catch (ADAMServerException e) {
         rethrow("Cannot apply link " + link.toString() + " to policy ID = " + policyId, e);
      }
      return linkId;
   }

   /**
    * un-apply the given policy link id
    * @param policyLinkId - the link ID to remove
    * @throws PolicyException
    */
   public void unApplyPolicy(String policyLinkId) throws PolicyException {
      Utility.validateNotNull(policyLinkId, "null policyLinkId");
      AdamPolicyLinkManager linkManager = AdamPolicyLinkManager.getInstance();
      try {
         linkManager.delete(context, policyLinkId);
      } catch (ADAMServerException e) {
         rethrow("Cannot delete link with ID = " + policyLinkId, e);
      }
   }


   /**
    * Apply or modify a link constraint to an existing policy Link.
    * Not implemented yet.
    * @param policyLinkId - the link ID
    * @param constraint - the contrasints to set
    * @throws PolicyException
    */
   public void modifyPolicyLink(String policyLinkId, PolicyConstraint constraint) throws PolicyException {
      throw new UnsupportedOperationException("This method is not implemented yet");
   }


   /**
    * Query all policies that match the attribute set.
    * @param filter - the filter to query for
    * @param attributesToLoad - the attributes to load
    * @return the matching set
    * @throws PolicyException
    */
   public Set<T> findPolicyByAttributes(Map<PolicyAttribute, Object> filter, Set<PolicyAttribute> attributesToLoad) throws PolicyException {
      Utility.validateNotNull(filter, "null filter");
      AdamPolicyManager<T> policyManager = getAdamPolicyManager();
      List<T> policyList = null;
      try {
         policyList = policyManager.findPolicyByAttributes(context, filter);
      } catch (ADAMServerException e) {
         rethrow("Cannot retrieve matching policies for filter " + filter, e);
      }

      // Duplicates in the search result collapse according to T's equals and hashCode.
      Set<T> policySet = new HashSet<T>();
      if (policyList != null)
         policySet.addAll(policyList);

      return policySet;
   }
}
