package com.vmware.vdi.ceip;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.vmware.vdi.logger.Logger;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

/**
 * Client to push telemetry data to the Artemis backend.
 *
 */
public class ArtemisClient {

    private static final Logger LOG = Logger.getLogger(ArtemisClient.class);

    private static String PRODUCTION_HOST = "api.collector.example";
    private static String STAGING_HOST = "api.collector-stg.example";

    private static String host;
    private static String url;

    /**
     * Sends data to the backend for a given batch ID.
     *
     * @param batch   List of records to be sent.
     * @param batchID The ID of the batch.
     * @return True if data is successfully sent, false otherwise.
     */
    public static boolean sendData(IRecordList batch, String batchID) {

        // The host is chosen again on every call, so a change to CEIP.HORIZON_VAC_ENVIRONMENT
        // takes effect on the next send.
        url = buildUrl(batchID);

        // An empty batch still produces a POST, with the body [].
        JsonArray jsonData = toJsonArray(batch);

        // Create an instance of HttpClient.
        HttpClient client = HttpClient.newHttpClient();
        HttpResponse<String> response;

        try {
            String jsonPayload = new Gson().toJson(jsonData);
            response = client.send(
                    HttpRequest.newBuilder()
                            .uri(URI.create(url))
                            .POST(HttpRequest.BodyPublishers.ofString(jsonPayload))
                            .header("Content-Type", "application/json")
                            .build(),
                    HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            // Every failure in building or sending the request, including a malformed URI, ends
            // here as false. The caller cannot tell these failures apart.
            LOG.error("Error while sending data to Artemis: {}", e.getMessage());
            return false;
        }

        // Any HTTP status outside the 2xx range counts as a failed send.
        String responseBody = response.body();
        int status = response.statusCode();
        if (status < 200 || status >= 300) {
            LOG.error("Artemis rejected data with HTTP status {}", String.valueOf(status));
            return false;
        }

        LOG.debug("Successfully pushed data to Artemis: {}", responseBody);

        return true;
    }

    private static String buildUrl(String batchID) {

        // Only TESTING selects the staging host. Every other environment value goes to production.
        if (CEIP.HORIZON_VAC_ENVIRONMENT == CEIP.Environment.TESTING) {
            host = STAGING_HOST;
        } else {
            host = PRODUCTION_HOST;
        }

        url = String.format("https://%s/dp/api/batch/%s/instances/%s", host, batchID, CEIP.getProductInstanceId());

        return url;
    }

    /**
     * Converts a list of records to a JSON array.
     *
     * @param batch List of records.
     * @return JSON array representation of the records.
     */
    private static JsonArray toJsonArray(IRecordList batch) {
        JsonArray jsonArray = new JsonArray();

        // Parse each record and add to payload.
        for (IRecord record : batch) {
            Map group = record.getBody();
            IRecord.Header header = record.getHeader();

            // The entity type and ID are written into the body map under "@table" and "id". They
            // replace any values already stored under those keys.
            String type = header.getEntityType();
            String id = header.getEntityId();

            // Add record type and ID to the JSON object.
            group.put("@table", type);
            group.put("id", id);

            // Parse each type of record object in the group.
            jsonArray.add(JsonParser.parseString(new Gson().toJson(group)));
        }

        return jsonArray;
    }
}
