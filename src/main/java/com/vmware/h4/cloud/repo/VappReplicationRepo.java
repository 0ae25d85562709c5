package com.vmware.h4.cloud.repo;

import com.vmware.h4.cloud.model.VAppReplicationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * vApp replications of the cloud service. The recovery-plan service holds one; it calls none of its
 * members in this build.
 */
@Repository
public class VappReplicationRepo {

   @Autowired
   protected VAppReplicationRepository vappReplicationRepository;
}
