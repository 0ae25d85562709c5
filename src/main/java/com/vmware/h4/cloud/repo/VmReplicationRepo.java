package com.vmware.h4.cloud.repo;

import com.vmware.h4.cloud.model.ReplicationIdsAndTypes;
import com.vmware.h4.cloud.model.VmReplicationRepository;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * VM replications as recovery plans see them: their ids, vApp and kind, limited to the owner's
 * unless the caller is admin. Ids that the owner may not see are left out of the results.
 */
@Repository
public class VmReplicationRepo {

   @Autowired
   protected VmReplicationRepository vmReplicationRepository;

   /** The found ones of the given VM replications, by id. */
   @Transactional(readOnly = true)
   public Map<String, ReplicationIdsAndTypes> findByOwnerAndReplicationIds(String owner, boolean isAdmin, Set<String> ids) {
      return vmReplicationRepository.findByIdsAndOwner(ids, owner, isAdmin).stream()
            .map(ReplicationIdsAndTypes::new)
            .collect(Collectors.toMap(r -> r.id, Function.identity()));
   }

   /** The VM replications of the found ones of the given vApp replications, by vApp replication id. */
   @Transactional(readOnly = true)
   public Map<String, Set<ReplicationIdsAndTypes>> findByOwnerAndVappReplicationIds(String owner, boolean isAdmin,
         Set<String> vappReplicationIds) {
      return vmReplicationRepository.findByVappReplicationIdsAndOwner(vappReplicationIds, owner, isAdmin).stream()
            .map(ReplicationIdsAndTypes::new)
            .collect(Collectors.groupingBy(r -> r.vappReplicationId, Collectors.toSet()));
   }
}
