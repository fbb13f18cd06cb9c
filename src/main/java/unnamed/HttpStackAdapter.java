/*
 * Adapts an Apache-style HttpStack to Volley's BaseHttpStack. It runs the request and copies the
 * status code and every header into a NetworkResponse. The entity body is passed on as an unread
 * stream together with its length.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public class HttpStackAdapter extends BaseHttpStack {
    public final HttpStack httpStack;

    public HttpStackAdapter(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request, Map<String, String> map) throws AuthFailureError, IOException {
        HttpResponse httpResponse;
        try {
            httpResponse = this.httpStack.execute(request, map);
        } catch (ConnectTimeoutException e) {
            // Connect timeouts are rethrown as SocketTimeoutException, keeping the exception
            // message.
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        Header[] allHeaders = httpResponse.getAllHeaders();
        List<HttpHeader> headers = new ArrayList<>(allHeaders.length);
        for (Header header : allHeaders) {
            headers.add(new HttpHeader(header.getName(), header.getValue()));
        }
        if (httpResponse.getEntity() == null) {
            // A response without an entity is built from status and headers only.
            return new NetworkResponse(statusCode, headers);
        }
        long contentLength = httpResponse.getEntity().getContentLength();
        // The content length must fit in an int. An unknown length of -1 passes this check, while
        // 3,000,000,000 fails and is rejected with an IOException below.
        if (((int) contentLength) == contentLength) {
            return new NetworkResponse(statusCode, headers, (int) httpResponse.getEntity().getContentLength(), httpResponse.getEntity().getContent());
        }
        throw new IOException("Response too large: " + contentLength);
    }
}
