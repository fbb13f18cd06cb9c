// Stand-in for the Crisp chat SDK's im.crisp.sdk.Crisp (not served): keeps the website id, the locale and this session's messages; no server.
package im.crisp.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Crisp {

    private static Crisp instance;

    private final Context context;
    private String websiteId;
    private String locale;
    final List<String> messages = new ArrayList<>();

    private Crisp(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        instance = new Crisp(context.getApplicationContext());
    }

    public static synchronized Crisp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call Crisp.initialize(Context) first");
        }
        return instance;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    boolean isSpanish() {
        return "es".equalsIgnoreCase(locale);
    }
}
