package com.vmware.openstack.dal;

import com.vmware.openstack.entity.VcEntity;

import java.util.List;

/**
 * The store of the management servers the clusters use.
 */
public interface IVcDAO {

   /** @return the server of that instance UUID, or null */
   VcEntity findByVcUUID(String uuid);

   /** @return the server of that address, or null */
   VcEntity findByHostname(String hostname);

   List<VcEntity> findAll();

   void insert(VcEntity vc);

   void update(VcEntity vc);

   void delete(VcEntity vc);
}
