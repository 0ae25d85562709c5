package com.vmware.vsm.vc;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.utils.ArrayUtils;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.StringUtils;
import com.vmware.vsm.utils.SystemUtils;
import com.vmware.vsm.xml.vsm.DeploymentInfo;
import com.vmware.vsm.xml.vsm.EntityType;
import com.vmware.vsm.xml.vsm.InstanceSpecType;
import com.vmware.vsm.xml.vsm.VirtualAppType;

import java.util.List;

import javax.xml.bind.JAXBElement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds a {@link InstanceSpecType} object that can be transmitted to a solution.
 */
public class InstanceSpecBuilder
{
   private static Log _logger = LogFactory.getLog(InstanceSpecBuilder.class);
   
   /**
    * Returns the first section that unmarshals to DeploymentInfo, or null. A section that fails to
    * unmarshal ends the search with null, even if a later section would match.
    */
   private static DeploymentInfo getDeploymentInfo(OvfConsumer.OstNode n)
   {
      for (OvfConsumer.OvfSection sec : ArrayUtils.asList(n.getSection()))
      {
         String xml = sec.getXml();
         
         Object o;
         try
         {
            o = XmlBindings.unmarshall(xml);
         }
         catch (Exception e)
         {
            _logger.warn("Unable to unmarshall OVF section: " + xml, e);
            return null;
         }
         
         if (o instanceof DeploymentInfo)
            return (DeploymentInfo)o;
      }
      return null;
   }
   
   /**
    * Only vApp and VM nodes are converted; any other node type yields null and is dropped by the
    * caller.
    */
   private static EntityType ostNodeToNode(OvfConsumer.OstNode n)
   {
      DeploymentInfo di = getDeploymentInfo(n);

      EntityType node = null;
      if (n.getType().equals(OvfConsumer.OstNodeType.virtualSystemCollection.name()))
      {
         // vApp
         node = XmlBindings.VSM_FACTORY.createVirtualAppType(); 
         ((VirtualAppType)node).setChildren(XmlBindings.VSM_FACTORY.createVirtualAppTypeChildren());
      }
      else if (n.getType().equals(OvfConsumer.OstNodeType.virtualSystem.name()))
      {
         // VM
         node = XmlBindings.VSM_FACTORY.createVirtualMachineType();
      }
      else
         return null;
         
      node.setOvfId(n.getId());
      
      // platform element containing MoRef and Resource Pool
      node.setPlatform(XmlBindings.VSM_FACTORY.createPlatformType());
      
      // MoRef goes first and ResourcePool second. MoRef is empty; only the resource pool comes
      // from the deployment info.
      JAXBElement<String> moRefNode = XmlBindings.VSM_FACTORY.createMoRef("");
      node.getPlatform().getAny().add(moRefNode);
      
      // Without deployment info the resource pool is an empty string rather than absent, so
      // getResourcePool returns "" for it.
      JAXBElement<String> resPoolNode = XmlBindings.VSM_FACTORY.createResourcePool(di != null ? di.getResourcePool() : "");
      node.getPlatform().getAny().add(resPoolNode);
      
      // if the node is a vApp and has any child nodes, we must recurse and build them too
      if (node instanceof VirtualAppType)
      {
         // recurse into vApp children
         for (OvfConsumer.OstNode child : ArrayUtils.asList(n.getChild()))
         {
            // Children of unsupported types are skipped instead of failing the whole tree.
            EntityType et = ostNodeToNode(child);
            if (et != null)
               ((VirtualAppType)node).getChildren().getEntity().add(et);
         }
      }
      
      return node;
   }
   
   /**
    * Returns null when the root node is neither a vApp nor a VM.
    */
   public static InstanceSpecType buildFromOst(OvfConsumer.OstNode rootOstNode)
   {
      EntityType rootNode = ostNodeToNode(rootOstNode);
      if (rootNode == null)
         return null;

      // remove OVF ID from root node
      rootNode.setOvfId(null);
      
      InstanceSpecType iSpec = XmlBindings.VSM_FACTORY.createInstanceSpecType();
      iSpec.setEntity(rootNode);
      
      return iSpec;
   }

   /**
    * Throws IllegalArgumentException for anything other than a vApp or VM. A vApp's resource pool
    * is taken from its parent reference.
    */
   private static EntityType managedEntityToNode(ManagedEntity mo)
   {
      EntityType node = null;
      ManagedObjectReference resPoolRef;
      
      if (mo instanceof VirtualApp)
      {
         node = XmlBindings.VSM_FACTORY.createVirtualAppType();
         resPoolRef = ((VirtualApp)mo).getParent();
      }
      else if (mo instanceof VirtualMachine)
      {
         node = XmlBindings.VSM_FACTORY.createVirtualMachineType();
         resPoolRef = ((VirtualMachine)mo).getResourcePool();
      }
      else
         throw new IllegalArgumentException();
         
      // add <platform> element
      node.setPlatform(XmlBindings.VSM_FACTORY.createPlatformType());
      
      // add MoRef & Resource Pool
      JAXBElement<String> moRefElement = XmlBindings.VSM_FACTORY.createMoRef(MoRefUtils.moRefToId(mo._getRef()));
      node.getPlatform().getAny().add(moRefElement);
      
      JAXBElement<String> resPoolElement = XmlBindings.VSM_FACTORY.createResourcePool(MoRefUtils.moRefToId(resPoolRef));
      node.getPlatform().getAny().add(resPoolElement);

      return node;
   }

   /**
    * ManagedObjectNotFound from any entity in the hierarchy propagates to buildFromConsumer
    * unhandled.
    */
   private static EntityType buildTree(ManagedEntity mo, VcConnection conn) throws NoVCenterConnection
   {
      EntityType node = managedEntityToNode(mo);
      
      // vApps require special handling because of their child entities
      // (iteration is preorder: parent nodes are written into results before children)
      if (mo instanceof VirtualApp)
      {
         VirtualApp vApp = (VirtualApp)mo;
         VirtualAppType iSpecNode = (VirtualAppType)node;
         
         // add <children> element to vApp node
         iSpecNode.setChildren(XmlBindings.VSM_FACTORY.createVirtualAppTypeChildren());
         
         // add all the child entities
         EntityConfigInfo[] ecis = vApp.getVAppConfig().getEntityConfig();
         // A vApp with no entity config still keeps an empty children element.
         if (ecis == null)
            return node;
         for (EntityConfigInfo eci : ecis)
         {
            // get the OVF ID of the child node
            String ovfId = eci.getTag();
            
            // get the child's managed object
            ManagedObjectReference childMoRef = eci.getKey();
            ManagedEntity childMo = conn.createStub(childMoRef);
            
            // recurse
            EntityType childNode = buildTree(childMo, conn);
            // Child OVF IDs come from the parent vApp's entity tag; the root node keeps none.
            childNode.setOvfId(ovfId);
            
            // add the child node to the vApp's list of children
            iSpecNode.getChildren().getEntity().add(childNode);
         }
      }

      return node;
   }
   
   /**
    * Builds an InstanceSpec element for the entity represented by the given consumer entity key string. For vApps,
    * includes an InstanceSpec of the entire vApp hierarchy, not just the top node.
    */
   public static InstanceSpecType buildFromConsumer(String entityKey, VcConnection conn) 
         throws NoVCenterConnection
   {
      // create the consumer stub
      ManagedEntity consumerMo = conn.createConsumerStub(entityKey);
      
      // create the InstanceSpec object
      InstanceSpecType iSpec = XmlBindings.VSM_FACTORY.createInstanceSpecType();
      
      EntityType rootNode = null;
      // If any entity in the hierarchy disappears during the walk, the whole build returns null
      // rather than a partial tree.
      try
      {
         rootNode = buildTree(consumerMo, conn);
      }
      catch (ManagedObjectNotFound monf)
      {
         _logger.warn("Managed object " + entityKey + " (or a child) was deleted while building an instance " +
               "spec for it.");
         return null;
      }
      
      iSpec.setEntity(rootNode);
      
      return iSpec;
   }

   /**
    * Returns the value of the EntityType object's platform element with the given local name.
    * 
    * @param entity the EntityType object in which to look for the platform element
    * @param localName the local name of the platform element (e.g. "MoRef" or "ResourcePool")
    * @return the element value, or null if not found
    */
   public static String getPlatformElement(EntityType entity, String localName)
   {
      // Precondition: entity has a platform element. Every item is cast to JAXBElement, so any
      // other object throws ClassCastException.
      List<Object> platformElements = entity.getPlatform().getAny();
      for (int i = 0; i < platformElements.size(); ++i)
      {
         JAXBElement<?> e = (JAXBElement<?>)platformElements.get(i);
         // Only string-valued elements in the vserviceprovider namespace count; the first match
         // wins.
         if (e.getName().getNamespaceURI().equals("http://www.vmware.com/schema/vserviceprovider") &&
             e.getName().getLocalPart().equals(localName) && e.getValue() instanceof String)
         {
            return (String)e.getValue();
         }
      }
      return null;
   }
   
   /**
    * Returns the value of the platform's ResourcePool element, or null if one was not found.
    */
   public static String getResourcePool(EntityType entity)
   {
      return getPlatformElement(entity, "ResourcePool");
   }
   
   /**
    * Returns the value of the platform's MoRef element, or null if one was not found.
    */
   public static String getMoRef(EntityType entity)
   {
      return getPlatformElement(entity, "MoRef");
   }

   /**
    * If the given ISPEC contains a child ISPEC and that child does not have a resource pool specified, then set
    * the child's resource pool to the same value as the parent's resource pool. 
    */
   public static void ensureChildResourcePool(InstanceSpecType ispec, InstanceSpecType childISpec)
   {
      // A null parent is a no-op, but childISpec must be non-null.
      if (ispec == null)
         return;
      
      EntityType entity = ispec.getEntity();
      EntityType childEntity = childISpec.getEntity();
      SystemUtils.Assert(entity != null && childEntity != null, "No Entity element on InstanceSpec");
         
      // return if the child already has a Resource Pool
      String childRespool = InstanceSpecBuilder.getResourcePool(childEntity);
      // Empty counts as missing, which covers the "" written when no deployment info was found.
      if (!StringUtils.isNullOrEmpty(childRespool))
         return;
   
      // if parent has no resource pool either, then abort
      String parentResPool = InstanceSpecBuilder.getResourcePool(ispec.getEntity());
      if (StringUtils.isNullOrEmpty(parentResPool))
         return;
         
      JAXBElement<String> resPoolElement = XmlBindings.VSM_FACTORY.createResourcePool(parentResPool);
      
      // overwrite the first ResourcePool element (the one getResourcePool() returns), or add one
      List<Object> platformElementList = childEntity.getPlatform().getAny();
      for (int i = 0; i < platformElementList.size(); ++i)
      {
         JAXBElement<?> e = (JAXBElement<?>)platformElementList.get(i);
         if (e.getName().equals(resPoolElement.getName()) && e.getValue() instanceof String)
         {
            platformElementList.set(i, resPoolElement);
            return;
         }
      }
      platformElementList.add(resPoolElement);
   }
}
