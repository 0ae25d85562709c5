package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.vsancommon.data.VsanReconfigureCostData;

import java.util.List;

/**
 * Data object for HCI Reapply Vms and Datastore dialog.
 */
@data
public class ReapplyCostDatastoreData extends DataObjectImpl {

   /**
    * Space fields are long so datastore-sized values do not overflow int. The delta fields
    * describe all selected VMs together, while reconfigureCosts holds the effect of each VM on
    * this datastore.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A ref to Datastore.
    */
   public ManagedObjectReference datastoreRef;

   /**
    * Datastore name.
    */
   public String datastoreName;

   /**
    * Datastore type.
    */
   public String datastoreType;

   /**
    * Datastore free capacity.
    */
   public long freeSpace;

   /**
    * Current space consumption on datastore.
    */
   public long currentConsumption;

   /**
    * Delta space consumption on datastore
    * for all the selected VMs.
    */
   public long deltaConsumption;

   /**
    * Current space consumption on SSD.
    */
   public long currentSsdConsumption;

   /**
    * Delta space consumption change on SSD
    * for all the selected VMs.
    */
   public long deltaSsdConsumption;

   /**
    * Required free space for vsanSparseSwap migration.
    */
   public long copyDataSize;

   /**
    * Effects of each VM on the datastore.
    */
   public List<VsanReconfigureCostData> reconfigureCosts;

}
