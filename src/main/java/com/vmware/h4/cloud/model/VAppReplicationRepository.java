package com.vmware.h4.cloud.model;

import org.springframework.data.jpa.repository.JpaRepository;

public interface VAppReplicationRepository extends JpaRepository<VAppReplicationEntity, String> {
}
