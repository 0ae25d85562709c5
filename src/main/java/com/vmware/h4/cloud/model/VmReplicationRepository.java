package com.vmware.h4.cloud.model;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface VmReplicationRepository extends JpaRepository<VmReplicationEntity, String> {

   /** The given VM replications that the owner may see (any owner's when anyOwner). */
   @Query("select vmr from VmReplicationEntity vmr where vmr.id in ?1 "
         + "and (TRUE = ?3 or lower(vmr.owner) = lower( ?2 ))")
   List<VmReplicationEntity> findByIdsAndOwner(Set<String> ids, String owner, boolean anyOwner);

   /** The VM replications of the given vApp replications that the owner may see. */
   @Query("select vmr from VmReplicationEntity vmr where vmr.vAppReplication.id in ?1 "
         + "and (TRUE = ?3 or lower(vmr.vAppReplication.owner) = lower( ?2 ))")
   List<VmReplicationEntity> findByVappReplicationIdsAndOwner(Set<String> vappReplicationIds, String owner, boolean anyOwner);
}
