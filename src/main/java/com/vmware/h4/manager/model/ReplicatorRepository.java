package com.vmware.h4.manager.model;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ReplicatorRepository extends JpaRepository<ReplicatorEntity, String> {
}
