// The OAuth token retriever against the token-endpoint stand-in: a client's token and a user's token;
// a wrong client secret is refused (BadCredentialsException).
import com.vmware.vcac.authentication.oauth.support.OAuthAccessTokenRetriever;
import com.vmware.vcac.platform.rest.client.RestClientFactory;

public class OAuthToken {
   public static void main(String[] args) {
      OAuthAccessTokenRetriever tokens = new OAuthAccessTokenRetriever(new RestClientFactory(java.net.URI.create(args[0])));
      System.out.println("client app: " + tokens.getAccessTokenByClientIdAndSecret("acme", "app", "app-secret").getAccessToken());
      System.out.println("user jane: " + tokens.getAccessTokenByUserNameAndPassword("acme", "jane@corp.local", "jane-pw", "app", "app-secret").getAccessToken());
      try {
         tokens.getAccessTokenByClientIdAndSecret("acme", "app", "wrong");
      } catch (RuntimeException e) {
         System.out.println("wrong secret: " + e.getClass().getSimpleName() + " " + e.getMessage());
      }
   }
}
