package com.vmware.vim.binding.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.legacy;
import com.vmware.vim.vmomi.core.Future;

/**
 * Interface for upgrading the virtual infrastructure
 * and virtual machines.
 * 
 * <p>The VCenterUpgradeManager contains the actions
 * for migrating managed object ids.</p>
 */
@managed
@versionClass(value=legacy.class)
@wsdlName("VCenterUpgradeManager") 
public interface UpgradeManager
                        extends ManagedObject
{   
   /**
    * @param  moId
    * @legacy 
    */
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @wsdlName("UpdateMinimumMoId") 
   void updateMinimumMoId(
      @versionClass(value=legacy.class)
      @name("moId") int moId, 
 Future<Void> result);
   
   /**
    * @param  moIdList
    * list of objects and moId
    * @legacy 
    */
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @wsdlName("UpdateMoIdMap") 
   void updateMoIdMap(
      @versionClass(value=legacy.class)
      @name("moIdList")
      @list MoIdMapEntry[] moIdList, 
 Future<Void> result);
   
   /**
    * @param  moType
    * Entity managed object type.
    * @param  refEntity
    * @optional Refering entity for moId registration.
    * @param  identifier
    * Any identifier for moId locator in the entity group.
    * @return String The returned moId
    * @legacy 
    */
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @wsdlName("FindMoId") 
   void findMoId(
      @versionClass(value=legacy.class)
      @name("moType") TypeName moType, 
      @versionClass(value=legacy.class)
      @name("refEntity")
      @optional
      @managedObjectType(value="com.vmware.vim.binding.vim.ManagedEntity")    
      ManagedObjectReference refEntity, 
      @versionClass(value=legacy.class)
      @name("identifier") String identifier, 
 Future<String> result);
   
   /**
    * @legacy 
    */
   @wsdlName("MarkMigrateDone") 
   @versionClass(value=legacy.class)
   void markMigrateDone(Future<Void> result);
   
   /**
    * Mapping for block of moIds per entity.
    * 
    * <p>The mapping
    * requires the managed object type,
    * the entity managed object identifier assigned,
    * (optional)1-level up parent managed entity ref,
    * and a string-format range of moIds as "mini-id:max-id".</p>
    * @legacy 
    */
   @wsdlName("VCenterUpgradeManagerMoIdMapEntry") 
   @propertyOrder(value={"moType", "identifier", "refEntity", "moId"} )
   @data
   @versionClass(value=legacy.class)
   interface MoIdMapEntry
                        extends DynamicData
   {
      /**
       * Managed type.
       * @legacy 
       */
      @versionClass(value=legacy.class)
      TypeName getMoType();
      
      /**
       * Managed type.
       * @legacy 
       */
      @versionClass(value=legacy.class)
      void setMoType( TypeName moType);
      
      /**
       * Managed id locator.
       * @legacy 
       */
      @versionClass(value=legacy.class)
      String getIdentifier();
      
      /**
       * Managed id locator.
       * @legacy 
       */
      @versionClass(value=legacy.class)
      void setIdentifier( String identifier);
      
      /**
       * (Optional) containing entity.
       * @optional 
       * @legacy 
       */
      @managedObjectType(value="com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(value=legacy.class)
      @optional ManagedObjectReference getRefEntity();
      
      /**
       * (Optional) containing entity.
       * @optional 
       * @legacy 
       */
      @managedObjectType(value="com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(value=legacy.class)
      @optional 
      void setRefEntity( ManagedObjectReference refEntity);
      
      /**
       * Entity moId in string format "mini-id:max-id".
       * 
       * <p>For
       * example "5321:6543" is a 1223 moId range. For managed object per
       * instance, mini-id and max-id are the same.</p>
       * @legacy 
       */
      @versionClass(value=legacy.class)
      String getMoId();
      
      /**
       * Entity moId in string format "mini-id:max-id".
       * 
       * <p>For
       * example "5321:6543" is a 1223 moId range. For managed object per
       * instance, mini-id and max-id are the same.</p>
       * @legacy 
       */
      @versionClass(value=legacy.class)
      void setMoId( String moId);
   }
}
