package com.vmware.daas.cloneprep.vapisubsystem;

import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.CategoryTypes;
import com.vmware.cis.tagging.TagTypes;
import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vcenter.compute.PoliciesTypes;
import com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.CreateSpec;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

/**
 * Vapi tag, category utility.
 */

public class VapiUtil
{
   /**
    * HIC Category Name.
    */
   public static final String CATEGORY_NAME = "VIEW_HIC_CATEGORY";

   /**
    * Category description.
    */
   public static final String CATEGORY_DESCRIPTION = "Autocreated by Horizon Instant Clones. Do not delete.";

   /**
    * DRS Policy name autocreated by HIC.
    */
   public static final String POLICY_NAME = "VIEW_HIC_POLICY";

   /**
    * Tag and Policy description.
    */
   public static final String POLICY_DESCRIPTION = "Autocreated by Horizon Instant Clones. Do not delete.";

   /**
    * DRS Tag name autocreated by HIC.
    */
   public static final String TAG_NAME = "VIEW_HIC_TAG";

   /**
    * Tag description.
    */
   private static final String TAG_DESCRIPTION = "Autocreated by Horizon Instant Clones. Do not delete.";

   /**
    * DRS policy to disable vMotion.
    */
   private static final String  CAPABILITY_DISABLE_DRS_VMOTION   = "com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion";

   /**
    * Logger.
    */
   private static final Logger logger = Logger.getLogger(VapiUtil.class);


   /**
    * Attaches the tag to the given virtual machine managed object id.
    *
    * @param tagId Tag MO id to attach.
    * @param vmMoid virtual machine mo id to attach to.
    * @param vapiSubsystem vapi subsystem object.
    * @throws CPVapiException error attaching tag.
    */
   static public void attachTag(final String tagId, final String vmMoid, final IVapiSubsystem vapiSubsystem) throws CPVapiException {

      // Empty strings are rejected as well as null, so a blank id never reaches the vAPI call.
      Assert.notNullOrEmpty(tagId,  "tagId can not be null");
      Assert.notNullOrEmpty(vmMoid, "vmMoid can not be null");
      Assert.notNull(vapiSubsystem, "vapiSubsystem can not be null");

      vapiSubsystem.attachTagToVM(tagId, vmMoid);
   }

   /**
    * Create the Category.
    *
    * @param vapiSubsystem  Vapi subsystem.
    * @return CategoryID.
    * @throws CPVapiException error occurred creating category.
    */
   static private String createCategory(final IVapiSubsystem vapiSubsystem) throws CPVapiException {
      Assert.notNull(vapiSubsystem, "vapiSubsystem can not be null");

      final CategoryTypes.CreateSpec createCategorySpec = new CategoryTypes.CreateSpec();

      // Tags in this category can be attached only to virtual machines, and SINGLE cardinality
      // allows a VM at most one tag from this category.
      final Set<String> set = new HashSet<String>(Arrays.asList(MoType.VIRTUAL_MACHINE.toString()));
      createCategorySpec.setAssociableTypes(set);
      createCategorySpec.setCardinality(CategoryModel.Cardinality.SINGLE);
      createCategorySpec.setDescription(CATEGORY_DESCRIPTION);

      try {
         createCategorySpec.setName(CATEGORY_NAME);
         // Any exception, including runtime ones, is logged and rethrown wrapped in
         // CPVapiException, so callers only need to handle that type.
         final String catId = vapiSubsystem.createCategory(createCategorySpec);
         logger.info("Sucessfully created category with nameVIEW_HIC_CATEGORY id :" + catId);
         return catId;
      } catch (Exception e) {
         logger.warn("Error creating category with name " + CATEGORY_NAME);
         throw new CPVapiException(e);
      }
   }

   /**
    * Create the Tag with the given category id.
    *
    * @param catId  category id.
    * @param vapiSubsystem  Vapi subsystem object.
    * @return Tag id.
    * @throws CPVapiException error occurred creating tag.
    */
   static private String createTag(final String catId, final IVapiSubsystem vapiSubsystem) throws CPVapiException {
      Assert.notNull(vapiSubsystem, "vapiSubsystem can not be null");
      // The tag must belong to a category, so the category has to exist before this is called.
      Assert.notNullOrEmpty(catId,  "catId can not be null");

      try {
         final TagTypes.CreateSpec createTagSpec = new TagTypes.CreateSpec();
         createTagSpec.setDescription(TAG_DESCRIPTION);
         createTagSpec.setCategoryId(catId);
         createTagSpec.setName(VapiUtil.TAG_NAME);

         final String tagId = vapiSubsystem.createTag(createTagSpec);
         logger.info("Sucessfully created tag with name " + VapiUtil.TAG_NAME + " id :" + tagId);
         return tagId;
      } catch (Exception e) {
         logger.warn("Error creating tag with name " + VapiUtil.TAG_NAME);
         throw new CPVapiException(e);
      }
   }

   /**
    * Create the policy with given tag id.
    *
    * @param tagId  tag id.
    * @param vapiSubsystem  Vapi subsystem object.
    * @return policy id.
    * @throws CPVapiException error occurred creating policy.
    */
   static private String createPolicy(final String tagId, final IVapiSubsystem vapiSubsystem) throws CPVapiException {
      Assert.notNull(vapiSubsystem, "vapiSubsystem can not be null");

      try {

         // Build DRS policy spec
         final CreateSpec.Builder builder = new com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion.CreateSpec.Builder(tagId, POLICY_NAME, POLICY_DESCRIPTION);

         // The built policy disables DRS vMotion for every VM that carries the tag passed in as
         // tagId.
         final CreateSpec createPolicySpec = builder.build();
         final String policyId = vapiSubsystem.createPolicy(createPolicySpec);
         logger.info("Sucessfully created policy with name " + VapiUtil.POLICY_NAME + " id :" + policyId);
         return policyId;
      } catch (Exception e) {
         logger.warn("Error creating policy with name " + VapiUtil.POLICY_NAME);
         throw new CPVapiException(e);
      }
   }

   /**
    * Create vapi tag, category and policy.
    *
    * @param vapiSubsystem Vapi subsystem object.
    * @return Tag id
    * @throws CPVapiException generic vapi error.
    */
   synchronized static public String buildPolicy(final IVapiSubsystem vapiSubsystem) throws CPVapiException {
      // Synchronized on the class so that concurrent callers in this JVM cannot each create their
      // own category, tag and policy. The steps run in dependency order: the category is needed
      // for the tag, and the tag is needed for the policy.
      Assert.notNull(vapiSubsystem, "vapiSubsystem can not be null");

      String tagId  = null;

      // We don't want to create multiple tags, policy
      tagId = getExistingTagForDRSPolicy(vapiSubsystem);
      // An existing policy of ours with a tag short-circuits all creation. A null or empty id
      // falls through to the lookup and create steps.
      if( (tagId != null) && (!tagId.isEmpty())) {
         return tagId;
      }

      // Create Category
      String catId  = vapiSubsystem.getCategoryByName();
      // The existing category is reused, and a new one is created only when the lookup returns
      // null.
      if( catId == null ) {
         catId = createCategory(vapiSubsystem);
      }

      // Create Tag.
      tagId = vapiSubsystem.getTagByName();

      // The existing tag is reused, and a new one is created under catId only when the lookup
      // returns null.
      if( tagId == null ) {
         tagId = createTag(catId, vapiSubsystem);
      }

      // Create Policy.
      createPolicy(tagId, vapiSubsystem);
      // The policy id is dropped. Callers get the tag id, which is what attachTag expects.
      return tagId;
   }

   /**
    * Returns the lowest count, starting at 1, that appears in neither set. Examples: {1,2} and {4}
    * give 3, two empty sets give 1, and {2,3} gives 1. The loop relies on ascending iteration, so
    * tagCountSet must be a sorted set such as the one parseCount builds. tagCountSet is modified
    * in place.
    */
   static private int getUnusedCount( final Set<Integer> categoryCountSet, final Set<Integer> tagCountSet) {

      // Merge both the sets
      tagCountSet.addAll(categoryCountSet);

      // Get the lowest unused count
      int emptySlot = 1;
      for (final Integer slot : tagCountSet) {
         if (slot != emptySlot) {
            break;
         }
         ++emptySlot;
      }
      return emptySlot;
   }

   /**
    * Parses the text after the last '_', so "X_3" gives 3. A name with no numeric suffix is logged
    * and skipped. Duplicate numbers collapse, and the TreeSet keeps them in ascending order.
    */
   static private Set<Integer> parseCount( final List<String> names) {
      final Set<Integer> countSet =  new TreeSet<Integer>();
      for( final String name : names) {
         final String[] countArray = name.split("_");
         try {
            final Integer num = Integer.parseInt(countArray[countArray.length-1]);
            countSet.add(num);
         } catch (final NumberFormatException e) {
            logger.warn("Error parsing the name " + name);
         }
      }
      return countSet;
   }

   /**
    * Returns null when no matching policy exists or that policy has no tags. Sorting by name picks
    * the same policy every time, but the order is lexicographic: "VIEW_HIC_POLICY_10" sorts before
    * "VIEW_HIC_POLICY_2".
    */
   static public String getExistingTagForDRSPolicy(final IVapiSubsystem vapiSubsystem) throws CPVapiException {

      Assert.notNull(vapiSubsystem, "vapiSubsystem can not be null");

      String tagId = null;

      // Find the first DRS policy of our own and get the tag.
      final Optional<PoliciesTypes.Summary> policyList = vapiSubsystem.getPolicies()
                                                               .stream()
                                                               .filter(pol -> pol.getCapability().equals(CAPABILITY_DISABLE_DRS_VMOTION))
                                                               .filter(pol -> pol.getName().startsWith(POLICY_NAME))
                                                               .sorted((pol1, pol2) -> pol1.getName().compareTo(pol2.getName()))
                                                               .findFirst();

      if(policyList.isPresent()) {
         final PoliciesTypes.Summary policy = policyList.get();
         final Set<String> policies = new HashSet<String>();
         policies.add(policy.getPolicy());
         final List<String> tagIds = vapiSubsystem.getVmTagsByPolicy( policies );
         // When the policy maps to several tags, only the first one is used.
         if( (tagIds != null) && (!tagIds.isEmpty())) {
            tagId = tagIds.get(0);
         }
      }
      return tagId;
   }

}
