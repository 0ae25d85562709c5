/*
 * Common paged id lookup; @NoRepositoryBean keeps Spring Data from creating a repository instance
 * for this interface itself.
 */
package com.vmware.cl.unified.upgrade.repositories;

import java.net.URI;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface PageableIdRepository {

   Page<URI> findAllIds(Pageable pageable);

}
