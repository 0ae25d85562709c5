package com.vmware.vim.license.qs.util;

import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for performing common QS operations
 */
public class QsUtil {
    private static final String VALIDATION_QUERY =
            "<dummyValidationQueryResult/>";

    /**
     * Performs a simple validation query on the given QS client stub to ensure
     * that QS is running and resolvable. Will return successfully if the query
     * completed without any errors. Will throw a {@link ClientException} or an
     * {@link IOException} exception if the query failed.
     *
     * @param qsClientStub
     *            The QS client stub to validate
     *
     * @throws ClientException
     * @throws IOException
     */
    public static void runValidationQuery(QsClientStub qsClientStub)
            throws ClientException, IOException {
        QueryDispatcher dispatcher = qsClientStub.getQueryDispatcher();
        Map<String, Object> options = new HashMap<String, Object>();
        options.put(QueryDispatcher.QueryOption.FEDERATED.name(), false);
        QueryDispatcher.QueryResponse response = dispatcher.query(VALIDATION_QUERY,
                options);
        InputStream responseStream = response.getResponseStream();
        responseStream.close();
    }
}
