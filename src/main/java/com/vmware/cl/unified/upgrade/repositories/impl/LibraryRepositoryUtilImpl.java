/*
 * Implements the library utility queries on top of LibraryRepository, StorageRepository and a JPA
 * EntityManager. Storage lookups go through the library's storage set; getStorages copies that set
 * into a new list, and findStorageByStorageUriAndLibraryId scans that list. updateStorageEntities
 * saves the given storages and then rebuilds the library's set from reloaded entities in one
 * transaction. findBySpec builds a Criteria query and adds a filter only for each spec field that
 * is set.
 */
package com.vmware.cl.unified.upgrade.repositories.impl;

import com.vmware.cl.unified.upgrade.models.LibraryEntity;
import com.vmware.cl.unified.upgrade.models.StorageEntity;
import com.vmware.cl.unified.upgrade.repositories.LibraryRepository;
import com.vmware.cl.unified.upgrade.repositories.LibraryRepositoryUtil;
import com.vmware.cl.unified.upgrade.repositories.StorageRepository;
import com.vmware.content.LibraryModel;
import com.vmware.content.LibraryTypes;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class LibraryRepositoryUtilImpl implements LibraryRepositoryUtil {

   @Autowired
   private LibraryRepository libraryRepo;

   @Autowired
   private StorageRepository storageRepo;

   @PersistenceContext
   private EntityManager em;

   @Override
   public List<LibraryEntity> findByStorageId(URI storageId) {
      // Builds a storage that carries only the id, which the derived findByStorages query matches
      // against each library's storages.
      return libraryRepo.findByStorages(StorageEntity.withId(storageId));
   }

   @Override
   public List<StorageEntity> getStorages(URI libraryId) {
      List<StorageEntity> storageList = new ArrayList<>();
      // A missing library and a null storage set both give an empty, modifiable list rather than
      // null.
      LibraryEntity library = libraryRepo.findById(libraryId).orElse(null);
      if (library == null) {
         return storageList;
      }
      Set<StorageEntity> storageSet = library.getStorages();
      if (storageSet == null) {
         return storageList;
      }

      storageList.addAll(storageSet);

      return storageList;
   }

   @Override
   @Transactional
   public void updateStorageEntities(URI libraryId, List<StorageEntity> storages) {
      // Storages are saved first so that the findById calls below can find each one by its id.
      storageRepo.saveAll(storages);
      LibraryEntity model = libraryRepo.findById(libraryId).orElse(null);
      // Clearing and then re-adding replaces the whole set, so storages left out of the argument
      // are removed from the library.
      model.getStorages().clear();
      for (StorageEntity storage : storages) {
         model.getStorages().add(storageRepo.findById(storage.getId()).orElse(null));
      }
      libraryRepo.save(model);
   }

   @Override
   public List<URI> findBySpec(LibraryTypes.FindSpec spec) {
      final CriteriaBuilder builder = em.getCriteriaBuilder();
      final CriteriaQuery<URI> criteria = builder.createQuery(URI.class);
      final Root<LibraryEntity> root = criteria.from(LibraryEntity.class);
      final List<Predicate> predicates = new ArrayList<>();

      // Both sides are lowercased, making the match case-insensitive but still whole-name, not a
      // substring.
      if (spec.getName() != null) {
         final Expression<String> name = root.get("name").as(String.class);
         predicates.add(builder.equal(builder.lower(name), spec.getName().toLowerCase()));
      }
      if (spec.getType() != null) {
         // The spec type is mapped to the entity enum through its string form; a name with no
         // matching constant makes valueOf throw IllegalArgumentException.
         predicates
            .add(builder.equal(root.get("type"),
               LibraryModel.LibraryType.Values.valueOf(spec.getType().toString())));
      }

      criteria.select(root.get("id").as(URI.class));
      // With neither field set, the predicate array is empty and the query returns every library
      // id.
      criteria.where(predicates.toArray(new Predicate[predicates.size()]));

      return em.createQuery(criteria).getResultList();
   }

   @Override
   public StorageEntity findStorageByStorageUriAndLibraryId(URI storageUri, URI libraryId) {
      // Linear scan comparing URIs with equals; returns the first match, or null when the library
      // is missing or nothing matches.
      List<StorageEntity> storages = getStorages(libraryId);
      for (StorageEntity storage : storages) {
         if (storage.getStorageUri().equals(storageUri)) {
            return storage;
         }
      }
      return null;
   }
}
