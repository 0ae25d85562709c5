/*
 * Holds a resource pool's name, config spec and VM references as the per-node information of a
 * resource pool tree. It is filled either from an RpDataModel or by readExternal. It writes itself
 * as the name object, then the config spec through ResourceConfigSpecSerDes, then an int VM count
 * and each VM through MorSerDes.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RpInfo implements Externalizable {

   private static final long serialVersionUID = 1L;

   private String name;

   private ResourceConfigSpec configSpec;

   private List<ManagedObjectReference> vms = new LinkedList<ManagedObjectReference>();

   private ResourceConfigSpecSerDes resourceConfigSpecSerDes = new ResourceConfigSpecSerDes();
   private MorSerDes morSerDes = new MorSerDes();

   /**
    * Externalizable needs a public no-arg constructor to create the instance that readExternal
    * fills.
    */
   public RpInfo() {
   }

   public RpInfo(RpDataModel rpDataModel) {

      ValidationUtil.paramsNotNull(rpDataModel);
      this.name = rpDataModel.name;
      // The spec is kept by reference, not copied, so later changes to the data model's spec
      // object show here.
      this.configSpec = rpDataModel.configSpec;
      if (rpDataModel.vms != null) {
         for (ManagedObjectReference vm : rpDataModel.vms) {
            this.vms.add(vm);
         }
      }
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ResourceConfigSpec getConfigSpec() {
      return configSpec;
   }

   public void setConfigSpec(ResourceConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   public void addVm(ManagedObjectReference vmRef) {

      ValidationUtil.paramsNotNull(vmRef);
      vms.add(vmRef);
   }

   public boolean removeVm(ManagedObjectReference vmRef) {
      ValidationUtil.paramsNotNull(vmRef);
      return vms.remove(vmRef);
   }

   /**
    * Returns a copy, so callers cannot change the internal list; duplicates are kept as added.
    */
   public List<ManagedObjectReference> getVms() {
      return new ArrayList<ManagedObjectReference>(vms);
   }

   @Override
   public void writeExternal(ObjectOutput out) throws IOException {

      // name
      out.writeObject(name);

      // config spec
      resourceConfigSpecSerDes.serialize(configSpec, out);

      // vms count
      out.writeInt(vms.size());
      // vms
      for (ManagedObjectReference vmMor : vms) {
         morSerDes.serialize(vmMor, out);
      }
   }

   @Override
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      // name
      this.name = (String) in.readObject();

      // config spec
      configSpec = resourceConfigSpecSerDes.deserialize(in);

      // vms
      int vmsSize = in.readInt();
      for (int i = 0; i < vmsSize; ++i) {
         // Entries are appended to the existing list, and a null marker adds a null entry.
         vms.add(morSerDes.deserialize(in));
      }

   }

}
