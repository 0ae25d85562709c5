package com.vmware.cis.core.tagging.internal.api;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.InvalidConfigurationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.List;
import java.util.Set;

/**
 * Category operations. Every call takes the caller's session, except listInt and the managed
 * object registry methods.
 */
public interface CategoryManager {
    /**
     * Create a Category.
     *
     * @param categoryInfo Data of the Category
     * @param session Authentication info (evdatix.RequestContent) e.g. Session
     * @throws AlreadyExistsException AlreadyExists exception
     * @throws InvalidArgumentException InvalidArgument exception
     * @throws UnauthorizedException Unauthorized Fault (wrapped in VapiException)
     */
    void create(CategoryInfoInt categoryInfo, Session session) throws AlreadyExistsException,
        InvalidArgumentException, UnauthorizedException;


    /**
     * Get a Category by its id.
     *
     * @param id The GUID of the Category
     * @param session Authentication info (evdatix.RequestContent) e.g. Session
     * @return Data of the Category
     * @throws UnauthorizedException Unauthorized Fault (wrapped in VapiException)
     * @throws TaggingObjectNotFoundException NotFound exception
     */
    CategoryInfoInt get(
        String id,
        Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;

    /**
     * Get a set of Categories
     * @param ids The set of GUIDs of the Categories
     * @param session Authentication info (evdatix.RequestContent) e.g. Session
     * @return Set of Categories
     */
    Set<CategoryInfoInt> getSome(
        List<String> ids,
        Session session);

    /**
     * Get all available Categories
     *
     * @param session Authentication info (evdatix.RequestContent) e.g. Session
     * @return Set of Categories
     */
    Set<CategoryInfoInt> getAll(Session session);

    /**
     * Modifies the Category described by categoryInfo
     * @param categoryInfo Data of the Category
     * @param session Authentication info (evdatix.RequestContent) e.g. Session
     *
     * @throws InvalidArgumentException InvalidArgument exception
     * @throws TaggingObjectNotFoundException NotFound exception
     * @throws AlreadyExistsException AlreadyExists exception
     * @throws UnauthorizedException UnauthorizedOp exception
     * @throws InvalidConfigurationException InvalidConfiguration exception
     */
    void update(
        CategoryInfoInt categoryInfo,
        Session session)
        throws AlreadyExistsException, InvalidArgumentException,
        InvalidConfigurationException, TaggingObjectNotFoundException, UnauthorizedException;

    /**
     * Delete a Category.
     *
     * @param id The GUID of the Category
     * @param session Authentication info (evdatix.RequestContent) e.g. Session
     * @throws TaggingObjectNotFoundException NotFound exception
     * @throws UnauthorizedException Unauthorized exception
     */
    void delete(
        String id,
        Session session)
        throws TaggingObjectNotFoundException, UnauthorizedException;


    /**
     * Returns the guids of categories visible to the session; listInt returns the wider internal
     * set.
     */
    Set<String> list(
        Session session);

    /**
     * lists the guids of categories that internally have info access. this includes system writable categories apart
     * from those listed in {@link CategoryManager#list(Session) list}
     * @return Set of Category guids
     */
    Set<String> listInt();


    /**
     * Returns category guids filtered by the given usedBy value. A usedBy value that is not
     * accepted raises InvalidArgumentException.
     */
    Set<String> listUsedBy(String usedBy,
        Session session) throws InvalidArgumentException;

    /**
     * The category must exist, or TaggingObjectNotFoundException is thrown.
     */
    void addToUsedBy(
        String id,
        String usedBy,
        Session session) throws TaggingObjectNotFoundException,
        UnauthorizedException, InvalidArgumentException;

    /**
     * Reverse of addToUsedBy, with the same declared failures.
     */
    void removeFromUsedBy(
        String id,
        String usedBy,
        Session session) throws TaggingObjectNotFoundException,
        UnauthorizedException, InvalidArgumentException;

    /**
     * Registry of managed object ids for categories, kept apart from the stored category data.
     * Unregister and the lookup report their outcome as a boolean.
     */
    public void registerCategoryMo(String moId);

    public boolean unregisterCategoryMo(String moId);

    public boolean isCategoryMoRegistered(String moId);
}
