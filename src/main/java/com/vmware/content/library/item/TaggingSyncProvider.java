package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * <p>Tagging interface to attach meta data to a library item in key value
 * pairs.</p>
 */
public interface TaggingSyncProvider extends Service, TaggingTypes {

    /**
     * <p>This method associates a key value pair to an item.</p>
     * 
     * <p>Key value pairs eg Short Descriptors can be added to an existing
     * library item.</p>
     *
     * @param libraryItemId &lt;&gt;LibraryItem Identifier&lt;&gt; of the
     *     &lt;&gt;item&gt;&lt;&gt; to be associated with data represented by
     *     the key value pair.
     * @param key Id for &lt;&gt;metadata&gt;&lt;&gt;.
     * @param value Metadata for the library item.
     * @throws NotFound              <p>If a Library corresponding to
     *     &lt;i&gt;libraryItemId&lt;i&gt; is not found
     *      in the &lt;&gt;inventory&gt;&lt;&gt; system.</p>
     * @throws InvalidElementType              <p>if data to be added/modified
     *     for a library item is invalid eg empty value for key is not allowed
     *      not supported in the current implementation.</p>
     */
    public void create(String libraryItemId, String key, String value, InvocationContext ctx);

    /**
     * <p>Removes association of a tag in key value format with library
     * item..</p>
     *
     * @param libraryItemId &lt;&gt;LibraryItem Local ID&lt;&gt; of the
     *     &lt;&gt;item&gt;&lt;&gt;.
     * @param key &lt;&gt;tag name&gt;&lt;&gt; associated with the
     *     &lt;&gt;LibraryItem&lt;&gt;.
     * @throws NotFound              <p>If a tag corresponding to
     *     &lt;i&gt;key&lt;/i&gt; is not found in the library item corresponding
     *      to &lt;i&gt;libraryItemId&lt;/i&gt;.</p>
     * @throws InvalidElementType              <p>if removing the key value pair
     *     is unsupported.</p>
     */
    public void delete(String libraryItemId, String key, InvocationContext ctx);

    /**
     * <p>Returns all tags in key value format that have been associated with a
     * library item..</p>
     *
     * @param libraryItemId Library Item Identifier of the item whose tags are
     *     being queried.
     * @return <p>List of tags associated with the library item identific by
     *     libraryItemId.</p>
     * @throws NotFound              <p>If a Library corresponding to
     *     &lt;i&gt;libraryItemId&lt;i&gt; is not found
     *      in the &lt;&gt;inventory&gt;&lt;&gt; system.</p>
     */
    public List<Info> list(String libraryItemId, InvocationContext ctx);

    /**
     * <p>Returns a tag associated with a library item..</p>
     *
     * @param libraryItemId &lt;&gt;LibraryItem Local ID&lt;&gt; of the
     *     &lt;&gt;item&gt;&lt;&gt;.
     * @param key &lt;&gt;tag name&gt;&lt;&gt; associated with the
     *     &lt;&gt;LibraryItem&lt;&gt;.
     * @return <p>Information for a tag corresponding to key</p> associated with
     *     the library item.
     * @throws NotFound              <p>If a tag corresponding to
     *     &lt;i&gt;key&lt;/i&gt; is not found in the library item corresponding
     *      to &lt;i&gt;libraryItemId&lt;/i&gt;.</p>
     */
    public String get(String libraryItemId, String key, InvocationContext ctx);
}
