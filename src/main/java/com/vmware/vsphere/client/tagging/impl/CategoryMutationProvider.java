/*
 * Creates, updates and deletes tagging categories by turning a CategoryCreateSpec into a
 * CategoryInfo and passing it to the TagService that the locator returns. Creation goes through
 * addMulti, which turns each new category reference into an OperationResult. Update and delete
 * report their outcome in one OperationResult whose entity is the category reference. Failures are
 * logged and returned as faults in the result rather than thrown. Create and update map a spec to
 * CategoryInfo the same way, including the conversion of associable type specs into QNames.
 */
package com.vmware.vsphere.client.tagging.impl;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.impl.dataservice.QNameImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.search.impl.NamespaceUtils;
import com.vmware.vise.util.xml.NamespaceUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.tagging.CategoryCreateSpec;
import com.vmware.vsphere.client.tagging.TagService;
import com.vmware.vsphere.client.tagging.TagServiceLocator;
import com.vmware.vsphere.client.tagging.Util;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of CRUD operations for categories
 */
public class CategoryMutationProvider implements MutationProvider {
   private final static Log _logger = LogFactory.getLog(CategoryMutationProvider.class);
   /**
    * Asked for a service on every operation; every call in this class passes null as the server
    * GUID.
    */
   private final TagServiceLocator _tagServiceLocator;
   /**
    * Prepended to each type spec's namespace, so a namespace n becomes the URI urn:n.
    */
   private static final String DEFAULT_NAMESPACE_PREFIX = "urn:";

   public CategoryMutationProvider(TagServiceLocator tagServiceLocator) {
      _tagServiceLocator = tagServiceLocator;
   }

   /**
    * Convenience method that converts a string array of type specs
    * to a corresponding array of QNames.
    *
    * @param typeSpecs a string array of type specs.
    * @return an array of QName.
    */
   private static QName[] typeSpecsToQNames(String[] typeSpecs) {
      // A null array gives null, not an empty array, and that null is then passed on to
      // setAssociableEntityType.
      if (typeSpecs == null) {
         return null;
      }
      List<QName> result = new LinkedList<>();
      for (String typeSpec : typeSpecs) {
         // Each type spec yields exactly one QName, in input order, built from the namespace URI
         // and the unqualified name taken from two different helpers.
         String namespaceUri = DEFAULT_NAMESPACE_PREFIX + NamespaceUtils.getNamespace(typeSpec);
         String unqualifiedTypeName = NamespaceUtil.getUnqualifiedTypeName(typeSpec);
         result.add(new QNameImpl(namespaceUri, unqualifiedTypeName));
      }
      return result.toArray(new QName[result.size()]);
   }

   public OperationResult add(CategoryCreateSpec spec) {
      // The spec is wrapped in a one-element array, and addMulti returns exactly one result for
      // it, either success or error, so index 0 exists; a null spec fails inside createCategory
      // and comes back as an error.
      return addMulti(new CategoryCreateSpec[] { spec })[0];
   }

   public OperationResult[] addMulti(CategoryCreateSpec[] specs) {
      List<OperationResult> result = new LinkedList<>();
      try {
         // Any exception from here on, including one raised by the null check, is caught below and
         // becomes a single error result.
         Util.checkNotNull(specs, "specs");
         if (specs.length > 0) {
            // Specs are created one at a time; the first failure leaves the loop, so later specs
            // are not attempted and the array holds the successes so far plus one error.
            for (CategoryCreateSpec spec : specs) {
               TagService tagService = _tagServiceLocator.getTagService(null);
               OperationResult opResult = new OperationResult();
               opResult.result = createCategory(tagService, spec);
               // Both result and entity carry the new category's reference.
               opResult.entity = opResult.result;
               result.add(opResult);
            }
         }
      } catch (Exception e) {
         _logger.error("A problem occurred while creating categories", e);
         OperationResult opResult = new OperationResult();
         // The service fault is tested as the cause of the caught exception, so invalid names and
         // duplicate categories get localized messages while anything else is wrapped as a method
         // fault.
         if (e.getCause() instanceof InvalidArgument) {
            opResult.error = MixedUtil.getRuntimeFault(Util.getLocalizedString("error.invalidNameInput"));
         } else if (e.getCause() instanceof AlreadyExistsFault) {
            opResult.error = MixedUtil.getRuntimeFault(Util.getLocalizedString("tag.create.form.error.category.duplicate"));
         } else {
            opResult.error = MixedUtil.getMethodFault(e);
         }
         result.add(opResult);
      }
      return result.toArray(new OperationResult[result.size()]);
   }

   public OperationResult apply(ManagedObjectReference moRef, CategoryCreateSpec spec) {
      OperationResult result = new OperationResult();
      // The entity is set before the checks so that even a failed update names the reference it
      // was given.
      result.entity = moRef;
      try {
         Util.checkNotNull(moRef, "moRef");
         Util.checkNotNull(spec, "spec");
         TagService tagService = _tagServiceLocator.getTagService(null);
         // Name, description, cardinality and associable types are all sent, so a spec field left
         // null is passed as null; multipleCardinality true maps to multiple, false to single.
         CategoryInfo categoryInfo = new CategoryInfoImpl();
         categoryInfo.setName(spec.categoryName);
         categoryInfo.setDescription(spec.categoryDescription);
         categoryInfo.setCardinality(spec.multipleCardinality ? CategoryInfo.Cardinality.multiple
               : CategoryInfo.Cardinality.single);
         categoryInfo.setAssociableEntityType(typeSpecsToQNames(spec.associableEntityTypes));
         tagService.updateCategory(moRef, categoryInfo);
      } catch (Exception e) {
         _logger.error("A problem occurred while updating category details", e);
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }

   public OperationResult remove(ManagedObjectReference moRef, CategoryCreateSpec spec) {
      OperationResult result = new OperationResult();
      // The entity is set first so that even a failed delete names the reference it was given.
      result.entity = moRef;
      try {
         Util.checkNotNull(moRef, "moRef");
         TagService tagService = _tagServiceLocator.getTagService(null);
         tagService.deleteCategory(moRef);
      } catch (Exception e) {
         _logger.error("A problem occurred while deleting a category", e);
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }

   private ManagedObjectReference createCategory(TagService tagService, CategoryCreateSpec spec)
         throws InterruptedException, ExecutionException {
      CategoryInfo categoryInfo = new CategoryInfoImpl();
      categoryInfo.setName(spec.categoryName);
      categoryInfo.setDescription(spec.categoryDescription);
      categoryInfo.setCardinality(spec.multipleCardinality ? CategoryInfo.Cardinality.multiple
            : CategoryInfo.Cardinality.single);
      categoryInfo.setAssociableEntityType(typeSpecsToQNames(spec.associableEntityTypes));
      // Blocks until the service returns the new category's reference; its checked exceptions
      // reach the catch in addMulti.
      return tagService.createCategory(categoryInfo);
   }
}
