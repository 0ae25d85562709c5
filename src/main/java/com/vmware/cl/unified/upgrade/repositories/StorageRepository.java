/*
 * Repository for StorageEntity keyed by URI. findByType returns every storage whose type string
 * equals the argument, such as Datastore or file.
 */
package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.StorageEntity;

import java.net.URI;
import java.util.List;

import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * Repository used to find StorageEntities
 */
public interface StorageRepository extends PagingAndSortingRepository<StorageEntity, URI> {

   List<StorageEntity> findByType(String type);
}
