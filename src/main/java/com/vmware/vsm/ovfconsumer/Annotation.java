/*
 * Annotates an OVF section tree (OST) by rewriting each vService dependency section in it with the
 * providers that could satisfy it. annotateOst picks the tree to work on and builds the root
 * instance specification. annotateTree then walks the nodes depth-first, deriving each child's
 * specification from the parent's. For each node, annotateNode unmarshals the sections and checks
 * the dependency sections. annotateDependencySection queries providers of the dependency's type
 * and validates each through validateProviders and validateProvider, and annotateNode marshals the
 * result back into the section. Faults go into one shared list that ends up in the result handed
 * to the future; they are not thrown.
 */
package com.vmware.vsm.ovfconsumer;

import com.vmware.vim.binding.impl.vim.OvfConsumer_Impl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.fault.OvfDuplicateElement;
import com.vmware.vim.binding.vim.fault.OvfElementInvalidValue;
import com.vmware.vim.binding.vim.fault.OvfFault;
import com.vmware.vim.binding.vim.fault.OvfInvalidValue;
import com.vmware.vim.binding.vim.fault.OvfInvalidValueEmpty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.VServiceManager;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.model.ProviderCallbackStub;
import com.vmware.vsm.utils.ArrayUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.ProviderUtils;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.StringUtils;
import com.vmware.vsm.utils.ValidationUtils;
import com.vmware.vsm.vc.InstanceSpecBuilder;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.vc.VcConnection;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;
import com.vmware.vsm.xml.vsm.VServiceDependencySectionType;
import com.vmware.vsm.xml.vsm.VServiceProviderType;
import com.vmware.vsm.xml.vsm.ValidateBindingResultType;
import com.vmware.vsm.xml.vsm.ValidationResultEnum;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements OST annotation for consumer extension.
 */
public class Annotation extends OvfConsumerHelper {
   /**
    * Passes the repository, vCenter connection, localizer and provider stub factory to the helper
    * base; the methods here read them as _repo, _vcConnection, _l10n and _providerStubFactory.
    */
   public Annotation(ObjectRepository repo,
                     VcConnection vcConnection,
                     L10n l10n,
                     ProviderStubFactory providerStubFactory) {
      super(repo, vcConnection, l10n, providerStubFactory);
   }
   
   private static Log _logger = LogFactory.getLog(Annotation.class);

   /**
    * Creates a provider node for the annotated vService configuration.
    * @param p provider
    * @param valRes validation result
    * @return provider node
    */
   private VServiceProviderType createProviderNode(Provider p, ValidateBindingResultType valRes) {
      // The node id is the same selection key that validateProviders passes to setSelected, so the
      // selected value always names one of the listed provider nodes; the validation result and
      // message are copied from valRes as they are.
      VServiceProviderType providerNode = XmlBindings.VSM_FACTORY.createVServiceProviderType();
      providerNode.setId(ProviderUtils.createSelectionKey(p.getEntityKey(), p.getId()));
      providerNode.setName(p.getName());
      providerNode.setAutobind(p.isAutoBind());
      providerNode.setDescription(p.getDescription());
      providerNode.setValidationResult(valRes.getResult());
      providerNode.setValidationMessage(valRes.getMessage());
      return providerNode;
   }
   
   /**
    * Helper method for creating a validation result.
    * @param result result
    * @param message message
    * @return validation result
    */
   private static ValidateBindingResultType createValidateBindingResultType(ValidationResultEnum result,
                                                                     String message) {
      ValidateBindingResultType validateResult = new ValidateBindingResultType();
      validateResult.setResult(result);
      validateResult.setMessage(message);
      return validateResult;
   }
   
   /**
    * Validates a provider binding.
    * @param configuration configuration
    * @param ispec instance specification
    * @param provider provider
    * @param sessionId session identifier
    * @return validation result
    * @throws NoVCenterConnection
    */
   private ValidateBindingResultType validateProvider(VServiceConfigurationType configuration,
                                                     InstanceSpecType ispec,
                                                     Provider provider,
                                                     String sessionId) throws NoVCenterConnection {
      ManagedObjectReference privMoRef;
      // The entity's own moref is preferred for the privilege check; when the instance spec has
      // none, the resource pool id from the spec is checked instead.
      if (StringUtils.isNullOrEmpty(InstanceSpecBuilder.getMoRef(ispec.getEntity()))) {
         privMoRef = MoRefUtils.idToMoRef(InstanceSpecBuilder.getResourcePool(ispec.getEntity()));
      } else {
         privMoRef = MoRefUtils.idToMoRef(InstanceSpecBuilder.getMoRef(ispec.getEntity()));
      }

      // Neither id could be turned into a reference, so the privilege check cannot run; this fault
      // is thrown rather than returned as a RED result, and nothing in this class catches it.
      if (privMoRef == null) {
         throw new ManagedObjectNotFound();
      }

      // A session lacking the provider's privilege gets a RED result and the provider is never
      // contacted, so such a provider is still listed but cannot be selected.
      if (!_vcConnection.getInvoker().hasPrivilegeOnEntity(privMoRef, sessionId, provider.getPrivilegeId())) {
         ValidateBindingResultType result = XmlBindings.VSM_FACTORY.createValidateBindingResultType();
         result.setMessage(_l10n.localize("l10n.dependency.noProviderPrivilege"));
         result.setResult(ValidationResultEnum.RED); 
         return result;
      }
            
      // Only after the privilege check passes is the provider asked to validate the configuration
      // against the instance spec; its result is returned unchanged, and the two communication
      // failures become RED results with a localized message instead of faults.
      try {
         ProviderCallbackStub stub = _providerStubFactory.createStub(provider);
         ValidateBindingResultType result = stub.validate(configuration, ispec);
         return result;
      } catch (ProviderCallbackStub.ProviderNotAccessible e) {
         return createValidateBindingResultType(ValidationResultEnum.RED, _l10n.localize("l10n.provider.noCommunication"));
      } catch (ProviderCallbackStub.InvalidProviderResponse e) {
         return createValidateBindingResultType(ValidationResultEnum.RED, _l10n.localize("l10n.provider.invalidResponse"));
      }
   }
   
   /**
    * Validates a collection of providers for the given dependency.
    * @param context context
    * @param vServiceDependency vService dependency section
    * @param ispec instance specification
    * @param providers collection of providers
    * @return providers node
    * @throws NoVCenterConnection
    */
   private VServiceDependencySectionType.Annotations.Providers validateProviders(OvfConsumer.Context context,
                                                            VServiceDependencySectionType vServiceDependency,
                                                            InstanceSpecType ispec,
                                                            Collection<Provider> providers) throws NoVCenterConnection {
      VServiceDependencySectionType.Annotations.Providers providerNodes =
         XmlBindings.VSM_FACTORY.createVServiceDependencySectionTypeAnnotationsProviders();
         
      // Checked before any provider is contacted; the empty node returned here makes
      // annotateDependencySection leave the Providers element off entirely.
      String resourcePool = InstanceSpecBuilder.getResourcePool(ispec.getEntity());
     
      // If there is no resource pool, then don't return any providers.
      if (StringUtils.isNullOrEmpty(resourcePool)) {
         return providerNodes;
      }

      // Each provider is validated with the caller's session, so every provider costs one
      // privilege check and, if that passes, one provider validation call.
      for (Provider provider : providers) {
         ValidateBindingResultType valRes =
            validateProvider(vServiceDependency.getConfiguration(), ispec, provider, context.getSessionId());       
         
         // Only select one provider, and only if it is an autobind provider.
         if (provider.isAutoBind() && valRes.getResult() != ValidationResultEnum.RED) {
            String selectionKey = ProviderUtils.createSelectionKey(provider.getEntityKey(), provider.getId());
            providerNodes.setSelected(selectionKey);
         }
         
         // Every provider is listed, RED ones included, so the caller can see each validation
         // message.
         VServiceProviderType node = createProviderNode(provider, valRes);
         providerNodes.getProvider().add(node);         
      }

      return providerNodes;
   }
   
   /**
    * Annotates a tree of nodes, starting with the given node and then descending into its children.
    *
    * @param context context
    * @param node OST node
    * @param ispec instance specification
    * @param errors list of errors
    * @throws NoVCenterConnection
    */
   private void annotateTree(OvfConsumer.Context context,
                             OvfConsumer.OstNode node,
                             InstanceSpecType ispec,
                             List<OvfFault> errors) throws NoVCenterConnection {
      // The node is annotated before its children, giving a pre-order walk in which every level
      // appends to the same errors list.
      annotateNode(context, node, ispec, errors);
      
      // Propagate instance specification to children.
      for (OvfConsumer.OstNode child : ArrayUtils.asList(node.getChild())) {
         // Each child gets its own spec from its OST node, and ensureChildResourcePool is applied
         // with the parent's spec before recursing; this is the only place a parent's spec reaches
         // its children.
         InstanceSpecType childISpec = InstanceSpecBuilder.buildFromOst(child);
         InstanceSpecBuilder.ensureChildResourcePool(ispec, childISpec);
         annotateTree(context, child, childISpec, errors);
      }
   }

   /**
    * Annotates a node with instance specifications.
    *
    * @param context context
    * @param node OST node
    * @param ispec instance specification
    * @param errors list of errors
    * @throws NoVCenterConnection
    */
   private void annotateNode(OvfConsumer.Context context,
                             OvfConsumer.OstNode node,
                             InstanceSpecType ispec,
                             List<OvfFault> errors) throws NoVCenterConnection {
      // dependencyIds is local to this node, so the same dependency id in two different nodes is
      // not reported as a duplicate.
      List<OvfConsumer.OvfSection> sections = ArrayUtils.asList(node.getSection());
      Set<String> dependencyIds = new HashSet<String>();

      for (OvfConsumer.OvfSection sec: sections) {
         String xml = sec.getXml();
         Object o;
         try {
            // A section that fails to unmarshal is only logged and left as it is; the loop moves
            // on to the next section.
            o = XmlBindings.unmarshall(xml);
         } catch (Exception e) {
            _logger.warn("Unable to unmarshall OVF section: " + xml, e);
            continue;
         } 

         // Sections of any other type are passed through untouched.
         if (!(o instanceof VServiceDependencySectionType)) {
            continue;
         }

         VServiceDependencySectionType dependency = (VServiceDependencySectionType) o;
				
			// At the first dependency section with unsupported elements the node stops: later
			// sections are neither checked nor rewritten, though annotateTree still goes on into
			// the child nodes.
			if (!ValidationUtils.validateUnsupportedElements(dependency, _l10n, errors)) {
				// errors are filled with the validation errors
				return;
			}
			
			String dependencyId = dependency.getId();
		   // A repeated id adds one duplicate fault and also stops this node; the earlier section
		   // with that id has already been rewritten.
		   if (dependencyIds.contains(dependencyId)) {
		      errors.add(new OvfDuplicateElement(-1, "vServiceDependencySection"));
		      return;
		   }
		   dependencyIds.add(dependencyId);

		   // Faults from annotation go into the list without stopping the loop, and the section is
		   // re-marshalled either way, so a rejected section is written back without new
		   // annotations.
		   annotateDependencySection(context, dependency, ispec, errors);
			
		   JAXBElement<VServiceDependencySectionType> dependencySection =
		         XmlBindings.VSM_FACTORY.createVServiceDependencySection(dependency);
		      // A marshal failure is rethrown as SystemError, which ends the whole annotation
		      // instead of being added to errors.
		      try {
		         xml = XmlBindings.marshalToDocument(dependencySection);
		      } catch (JAXBException e) {
		         _logger.error("Unable to marshal vService dependency section", e);
		         throw new SystemError(e.getMessage());
		      }

		      // The section's XML is replaced, so the returned tree carries the annotated form.
		      sec.setXml(xml);
      }
   }
   
   /**
    * Annotates a dependency section with provider information.
    * @param context context
    * @param vsvcDep vService dependency section
    * @param ispec instance specification
    * @param errors list of errors
    * @throws NoVCenterConnection 
    */
   private void annotateDependencySection(OvfConsumer.Context context,
                                          VServiceDependencySectionType vsvcDep,
                                          InstanceSpecType ispec, 
                                          List<OvfFault> errors) throws NoVCenterConnection {

	   // Checks run in a fixed order (id, type, name, description); the first that fails logs,
	   // records one fault and returns before any provider is queried.
	   String depId = vsvcDep.getId();

	   if (!ValidationUtils.isValidDependencyId(depId)) {
		   _logger.info("Invalid dependency id: '" + depId + "' in dependency section");
		   // An empty id gets its own empty-value fault; any other invalid id is reported with its
		   // value.
		   if (depId.length() == 0) {
			   errors.add(new OvfInvalidValueEmpty(-1, "vServiceDependencySection", "id", ""));
		   } else {
			   errors.add(new OvfInvalidValue(-1, "vServiceDependencySection", "id", depId));
		   }
		   return;
	   }
      
	   String vsType = vsvcDep.getType();

	   if (!ValidationUtils.isValidVServiceType(vsType)) {
		   _logger.info("Invalid vService type: '" + vsType + "' in dependency section");
		   errors.add(new OvfElementInvalidValue(-1, "vServiceType", vsType));
		   return;
	   }
	   
	   // Name and description are read through getValue() directly, so both elements must be
	   // present in the parsed section.
	   String dependencyName = vsvcDep.getName().getValue();

	   if (!ValidationUtils.isValidDependencyName(dependencyName)) {
		   _logger.info("Invalid dependency name: '" + dependencyName + "' in dependency section");
		   errors.add(new OvfElementInvalidValue(-1, "Name", dependencyName));
		   return;
	   }
	   
	   String dependencyDescription = vsvcDep.getDescription().getValue();

	   if (!ValidationUtils.isValidDependencyDescription(dependencyDescription)) {
		   _logger.info("Invalid dependency description: '" + dependencyDescription + "' in dependency section");
		   errors.add(new OvfElementInvalidValue(-1, "Description", dependencyDescription));
		   return;
	   }
	            
	   _logger.info("Annotating vService dependency '" + depId + "' of type '" + vsType + "'");
	      
	   // The repository is queried by vService type only; privilege and the provider's own
	   // validation are applied afterwards in validateProviders.
	   Collection<Provider> providers = VServiceManager.queryProvidersByType(vsType, _repo);
	         
	   _logger.info(Integer.toString(providers.size()) + " providers of vService type " + vsType + " found.");

	   VServiceDependencySectionType.Annotations.Providers providersNode =
		   validateProviders(context, vsvcDep, ispec, providers);
	            
	   // Any annotations already on the section are replaced by a fresh element; Providers is
	   // attached only when the list is non-empty, which needs a resource pool and at least one
	   // provider of this type.
	   vsvcDep.setAnnotations(new VServiceDependencySectionType.Annotations());

	   if (!providersNode.getProvider().isEmpty()) {
		   vsvcDep.getAnnotations().setProviders(providersNode);
	   }
   }

   /**
    * OVF Consumer extension method for annotating an OST.
    * @param context method context
    * @param sourceOst source OST
    * @param annotatedOst annotated OST
    * @param msgBundle message bundle
    * @param f the future, set to the OST with the vService dependency sections annotated and any errors
    */
	@SuppressWarnings("unused")
	public void annotateOst(OvfConsumer.Context context,
			OvfConsumer.OstNode sourceOst,
			OvfConsumer.OstNode annotatedOst,
			KeyValue[] msgBundle,
			Future<OvfConsumer.OstResult> f) throws NoVCenterConnection {
		
		// When an already annotated tree is supplied, it is annotated again in place and the
		// source tree is ignored; otherwise the source tree itself is modified and returned.
		OvfConsumer.OstNode ost = sourceOst;

		if (annotatedOst != null) {
			_logger.debug("OST is already annotated, ignoring source OST");
			ost = annotatedOst;
		}
		
		// Faults from every node collect here and are returned in the result; if
		// NoVCenterConnection or a runtime fault is thrown during the walk, this method does not
		// set the future.
		List<OvfFault> errors = new LinkedList<OvfFault>();

		// Only the root spec is built here; annotateTree derives each child's spec from its
		// parent's.
		InstanceSpecType ispec = InstanceSpecBuilder.buildFromOst(ost);
		annotateTree(context, ost, ispec, errors);
		
		OvfConsumer.OstResult res = new OvfConsumer_Impl.OstResultImpl();
		res.setTree(ost);
		// An empty array means no faults; the tree is returned even when faults were found.
		res.setError(errors.toArray(new Exception[0]));
		f.set(res);
	}
}
