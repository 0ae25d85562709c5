package com.vmware.vdi.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.EnumSet;
import java.util.Map;

import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/** The REST API describes itself (Swagger2Config's Docket) at /rest/v2/api-docs. */
class ApiDescriptionTest {

   @Test
   void describesTheControllersPathsAndModelsUnderRest() throws Exception {
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))));
      try (RestApiServer api = RestApiServer.start(0, auth)) {
         HttpResponse<String> response = HttpClient.newHttpClient().send(
               HttpRequest.newBuilder(api.baseUri().resolve("v2/api-docs"))
                     .header("Authorization", "Bearer admin-token").build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(200, response.statusCode(), response.body());
         JsonNode doc = new ObjectMapper().readTree(response.body());
         assertEquals("2.0", doc.get("swagger").asText());
         assertEquals("/rest", doc.get("basePath").asText());
         assertEquals("Authorization", doc.at("/securityDefinitions/Bearer/name").asText());
         assertTrue(doc.at("/paths").has("/monitor/v1/licenses/usage-metrics"), doc.at("/paths").toString());
         // the models are described as the API writes them: properties in snake_case
         assertTrue(doc.at("/definitions/APIError/properties").has("error_key"), doc.at("/definitions/APIError").toString());
      }
   }
}
