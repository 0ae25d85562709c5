package com.vmware.h4.manager.repo;

import com.vmware.h4.manager.api.model.ReplicatorInfo;
import com.vmware.h4.manager.model.ReplicatorRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * The replicator services the manager knows.
 */
@Repository
public class ReplicatorRepo {

   @Autowired
   protected ReplicatorRepository replicatorRepository;

   @Transactional(readOnly = true)
   public List<ReplicatorInfo> all() {
      return replicatorRepository.findAll().stream().map(e -> new ReplicatorInfo(e.getId(), e.getApiUrl()))
            .collect(Collectors.toList());
   }
}
