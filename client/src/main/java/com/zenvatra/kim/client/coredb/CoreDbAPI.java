package com.zenvatra.kim.client.coredb;

import com.zenvatra.kim.client.coredb.query.CoreDbEntity;
import com.zenvatra.kim.client.coredb.query.CoreDbQuery;
import com.zenvatra.kim.client.documentrepository.DocumentRepositoryException;
import com.zenvatra.kim.client.query.KIMQueryException;

import java.rmi.RemoteException;
import java.util.Set;

/**
 * Provides high level operations on the CoreDB server, for adding and querying
 * document metadata.
 */
public interface CoreDbAPI extends CoreAPI {

	/**
	 * Configures how the CoreDB is managed.
	 */
	void manageCoreDb(boolean autoFlush, boolean autoSync, boolean emptyDbOnStart,
			boolean indexInstances) throws DocumentRepositoryException, RemoteException;

	/**
	 * Synchronizes a single document with all KB entities that are mentioned
	 * within it, adding their names and types to the document's metadata.
	 * 
	 * @param repoID
	 *            The ID of the repository.
	 * @param documentID
	 *            The ID of corresponding document.
	 * @throws DocumentRepositoryException
	 */
	void syncKBEntities(String repoID, String documentID) throws DocumentRepositoryException;

	/**
	 * Adds document class or class instance metadata, described by the provided
	 * CoreDbEntity object, to CoreDB.
	 * 
	 * @param entity
	 *            The newly added class or class instance.
	 * @return The ID associated with the new entity.
	 * @throws DocumentRepositoryException
	 */
	String addEntity(CoreDbEntity entity) throws DocumentRepositoryException;

	/**
	 * Removes metadata, corresponding to the CoreDbEntity with the provided ID.
	 * 
	 * @param entityId
	 *            The ID of the entity to be removed.
	 * @throws DocumentRepositoryException
	 */
	void removeEntity(String entityId) throws DocumentRepositoryException;


	/**
	 * Retrieves document entities, which fit the provided filter constraints.
	 * 
	 * @param filters
	 *            The set of filter constraints to be applied when retrieving
	 *            entities, e.g. 'Instance of class X', 'Class is subclass of
	 *            Y', etc.
	 * @return The entities that fit the filtering constraints.
	 * @throws KIMQueryException
	 */
	ResultSetIterator getEntities(Set filters)
			throws KIMQueryException;

	/**
	 * Gets the number of entities from CoreDb, which fit in the specified
	 * filterConstraints
	 * 
	 * @param filters
	 *            the set of filters
	 * @return the number of entities in CoreDb, which correspond to the set of
	 *         filters
	 * @throws KIMQueryException
	 */
	int getEntitiesCount(Set filters) throws KIMQueryException;

	/**
	 * Retrieves document entities, which fit the provided filter constraints
	 * and fulltext keyword query.
	 * 
	 * @param filters
	 *            The set of filter constraints to be applied when retrieving
	 *            entities, e.g. 'Instance of class X', 'Class has metadata Y',
	 *            etc.
	 * @param coreDbQuery
	 *            The metadata keyword query.
	 * @return Entities matching the metadata keyword query and the set of
	 *         filters.
	 */
	ResultSetIterator getEntities(Set filters,
			CoreDbQuery coreDbQuery) throws KIMQueryException;

	/**
	 * Gets the number of entities in CoreDb, which correspond to a specified
	 * CoreDbQuery and a set of filter constraints.
	 * 
	 * @param filters
	 *            the set of filter constraints to be applied when retrieving
	 *            entities, e.g. 'Instance of class X', 'Class has metadata Y',
	 *            etc.
	 * @param coreDbQuery
	 *            the specified query
	 * @return the number of entities in CoreDb, which correspond to the
	 *         specified CoreDbQuery and the set of filter constraints
	 */
	int getEntitiesCount(Set filters, CoreDbQuery coreDbQuery)
			throws KIMQueryException;

}
