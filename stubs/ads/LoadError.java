// Stand-in for the ads SDK's ad error (code, message, domain) (not served here); just the members TaskRouter uses.
package ads;

import java.util.HashMap;
import java.util.Map;

public class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as the details a listener is given. */
    public Map<String, Object> toDetails() {
        Map<String, Object> details = new HashMap<>();
        details.put("code", code);
        details.put("message", message);
        details.put("domain", domain);
        return details;
    }
}
