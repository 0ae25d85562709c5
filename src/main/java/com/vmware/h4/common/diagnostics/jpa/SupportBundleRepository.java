package com.vmware.h4.common.diagnostics.jpa;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SupportBundleRepository extends JpaRepository<SupportBundleEntity, UUID> {
}
