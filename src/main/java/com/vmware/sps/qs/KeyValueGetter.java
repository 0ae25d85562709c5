/*
 * Loads the stream into a DOM through XmlParser, takes the resultSet node, and reads a key and a
 * value from each of its child nodes into a map.
 */
package com.vmware.sps.qs;

import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.XmlParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Query result callback for queries for key/value queries
 */
public class KeyValueGetter implements QsQueryResultCallback<Map<String, String>> {

  private static final Log _logger = LogFactory.getLog(KeyValueGetter.class);

  /**
   * Names of the root node and of the two elements read from each child.
   */
  private final static String RESULT_SET = "resultSet";
  private final static String KEY_TAG = "key";
  private final static String VALUE_TAG = "value";

  @Override
  public Map<String, String> resolveQueryResult(InputStream inputStream) 
    throws QsQueryException {

      // Returned as it is when the result set has no children, so callers get an empty map rather
      // than null.
      Map<String, String> data = new HashMap<String, String>();
      try {
        XmlParser xp = new XmlParser();
        xp.loadInputStream(inputStream);
        Node rootNode = xp.getNode(RESULT_SET, null);

        if (!rootNode.hasChildNodes()) {
          _logger.debug("[KeyValueGetter] queryResponse is empty!");
          return data;
        }

        NodeList children = rootNode.getChildNodes();

        Node keyvalueInstance;

        // Entries with a missing or empty key or value are logged and skipped rather than failing
        // the whole result.
        for (int i = 0; i < children.getLength(); i++) {
          keyvalueInstance = children.item(i);

          /* 1. get key */
          String key = xp.getString(KEY_TAG, keyvalueInstance);

          /* 2. get value */
          String value = xp.getString(VALUE_TAG, keyvalueInstance);

          /* Add deserialized key/value to map */
          if (key == null || key.isEmpty() || value == null 
              || value.isEmpty()) {
            _logger.warn("[KeyValueGetter] invalid data - key=" + key 
                + ", value=" + value);
            /* Do not fail upon one invalid entry - continue with other
              data */
          } else {
            // HashMap.put keeps the last value read for a key that appears more than once.
            data.put(key, value);
            if (_logger.isDebugEnabled()) {
              _logger.debug("[KeyValueGetter] deserialized output - key=" + key 
                  + ", value=" + value);
            }
          }
        }

        return data;
      } catch (Exception e) {
        // Parse or stream errors are logged and rethrown wrapped in QsQueryException.
        _logger.error("Error during KeyValueGetter", e);
        throw new QsQueryException("Error during KeyValueGetter", e);
      }

  } //end of resolveQueryResult()
}
