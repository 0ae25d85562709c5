/*
 * Turns a flat string property map back into entity lists, one method per entity kind plus one
 * that extracts everything. Each method reads the same map and returns its own list.
 * extractSolutionUsers declares ExportException and extractAllEntities declares ImportException,
 * and the other methods declare no checked exception.
 */
package com.vmware.identity.migration.entities.persister;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.Entity;

import java.util.List;
import java.util.Map;

public interface EntitiesDeserializer {
	public List<Entity> extractPersonUsers(Map<String, String> properties);
	public List<Entity> extractSolutionUsers(Map<String, String> properties) throws ExportException;
	public List<Entity> extractGroups(Map<String, String> properties);
	public List<Entity> extractIssuer(Map<String, String> properties);
	public List<Entity> extractSigner(Map<String, String> properties);
	public List<Entity> extractLocalOs(Map<String, String> properties);
	public List<Entity> extractPasswordPolicy(Map<String, String> properties);
	public List<Entity> extractLockoutPolicy(Map<String, String> properties);
	public List<Entity> extractSTSConfig(Map<String, String> properties);
	public List<Entity> extractExternalIdentitySources(Map<String, String> properties);
	/**
	 * Declares ImportException, unlike the per-kind methods, so callers of the combined extraction
	 * must handle failure.
	 */
	public List<Entity> extractAllEntities(Map<String, String> properties) throws ImportException;
}
